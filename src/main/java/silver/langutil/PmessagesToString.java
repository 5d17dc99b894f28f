/*
 * Function messagesToString joins the output attribute of each message in a list into one string,
 * one output per line. invoke decorates a function node over the list and walks it from that
 * node's child. It reads each message's output through NMessage.synthesized. Pnested calls it to
 * render its nested messages, and Factory forwards to invoke.
 */
package silver.langutil;

/**
 * The output of each message, one per line.
 */
public final class PmessagesToString extends common.FunctionNode {
public static final int i_msgs = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_messagesToString;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_msgs;
public PmessagesToString(final Object c_msgs) {
	super();
	this.child_msgs = c_msgs;
}
public final common.ConsCell getChild_msgs() {
	final common.ConsCell result = (common.ConsCell) common.Util.demand(child_msgs);
	child_msgs = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_msgs();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_msgs;
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	return null;
}
public final int getNumberOfChildren() {
	return 1;
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}
public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
public String getName() {
	return "silver:langutil:messagesToString";
}
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_msgs) {
	try {
		final common.DecoratedNode context = new PmessagesToString(c_msgs).decorate(originCtx);
		final StringBuilder text = new StringBuilder();
		// The list is forced here; an empty list leaves the builder empty and gives an empty
		// string.
		for (common.ConsCell l = ((PmessagesToString) context.getNode()).getChild_msgs(); !l.nil(); l = l.tail()) {
			// A separator goes before each output after the first, so there is no trailing
			// newline: outputs "A" and "B" give "A\nB".
			if (text.length() > 0)
				text.append("\n");
			// Each head is cast to NMessage, whose synthesized decorates it to read output.
			text.append(((NMessage) l.head()).synthesized(Init.silver_langutil_output__ON__silver_langutil_Message));
		}
		return new common.StringCatter(text.toString());
	} catch(java.lang.Throwable t) {
		// Any failure while walking or reading outputs is rethrown as a TraceException naming this
		// function.
		throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:messagesToString", t);
	}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.StringCatter> {
	@Override
	public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return PmessagesToString.invoke(originCtx, children[0]);
	}
	@Override
	public final common.TypeRep getType() {
		// Type [Message] -> String.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))), new common.BaseTypeRep("String"));
	}
	@Override
	public final String toString() {
		return "silver:langutil:messagesToString";
	}
}
}
