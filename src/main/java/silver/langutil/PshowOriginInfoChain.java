/*
 * Renders, as one string, the production names of the nodes in the origin chain of a value,
 * nearest first, joined by " <- ". invoke wraps the argument in a one-child function node and
 * decorates it under the caller's origin context. It hands the still-unevaluated child to
 * silver.core's getOriginInfoChain and then walks the returned cons list. Factory lets the same
 * call be made through the generic NodeFactory interface with an argument array.
 */
package silver.langutil;

/**
 * The kinds of origin info in the origin chain of a, nearest first.
 */
public final class PshowOriginInfoChain extends common.FunctionNode {
public static final int i_a = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_showOriginInfoChain;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Starts as the constructor argument; getChild_a replaces it with the demanded result, so a later
 * call demands the stored value instead of the original argument.
 */
private Object child_a;
public PshowOriginInfoChain(final Object c_a) {
	super();
	this.child_a = c_a;
}
public final Object getChild_a() {
	final Object result = (Object) common.Util.demand(child_a);
	child_a = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_a();
	default:
		return null;
	}
}
/**
 * Returns the stored object without demanding it, so the caller may get an unevaluated argument.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_a;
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
	return "silver:langutil:showOriginInfoChain";
}
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_a) {
	try {
		final common.DecoratedNode context = new PshowOriginInfoChain(c_a).decorate(originCtx);
		final StringBuilder text = new StringBuilder();
		// childAsIsLazy passes the child without forcing it. The loop stops at the nil cell, and
		// each head is cast to Node for its production name.
		for (common.ConsCell l = (common.ConsCell) silver.core.PgetOriginInfoChain.invoke(originCtx, context.childAsIsLazy(i_a)); !l.nil(); l = l.tail()) {
			// The separator goes before every name but the first. An empty chain gives the empty
			// string, and a chain with names n1 then n2 gives "n1 <- n2".
			if (text.length() > 0)
				text.append(" <- ");
			text.append(((common.Node) l.head()).getName());
		}
		return new common.StringCatter(text.toString());
	} catch(java.lang.Throwable t) {
		throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:showOriginInfoChain", t);
	}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.StringCatter> {
	@Override
	public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return PshowOriginInfoChain.invoke(originCtx, children[0]);
	}
	@Override
	public final common.TypeRep getType() {
		final common.VarTypeRep a = new common.VarTypeRep();
		// A one-argument function from a fresh type variable to String, so any argument type is
		// accepted.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), a), new common.BaseTypeRep("String"));
	}
	@Override
	public final String toString() {
		return "silver:langutil:showOriginInfoChain";
	}
}
}
