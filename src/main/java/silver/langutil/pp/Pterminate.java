/*
 * Combines a separator document sep with a list of documents ds. invoke decorates a node that
 * holds both children, then hands them as stored (still lazy) to PppConcat.concat, with the list
 * first, the separator second and the flag true. getChild_sep and getChild_ds force a child on
 * first use and cache the forced value in the same field, so getChildLazy afterwards returns the
 * forced form. Factory maps a two-element child array, in the order sep then ds, onto invoke.
 */
package silver.langutil.pp;

/**
 * Each document followed by sep.
 */
public final class Pterminate extends common.FunctionNode {
/**
 * Child slot indices, used by getChild and by invoke's childAsIsLazy calls. The order sep then ds
 * matches the constructor and the Factory's children array.
 */
public static final int i_sep = 0;
public static final int i_ds = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_pp_terminate;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * One -1 entry for each of the two children.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_sep;
private Object child_ds;
public Pterminate(final Object c_sep, final Object c_ds) {
	super();
	this.child_sep = c_sep;
	this.child_ds = c_ds;
}
public final NDocument getChild_sep() {
	// demand forces the stored value if it is still lazy. The cast fails with ClassCastException
	// if the forced value is not a Document.
	final NDocument result = (NDocument) common.Util.demand(child_sep);
	// Overwriting the field caches the forced value, so later calls skip the evaluation and
	// getChildLazy(0) returns the forced Document.
	child_sep = result;
	return result;
}
public final common.ConsCell getChild_ds() {
	final common.ConsCell result = (common.ConsCell) common.Util.demand(child_ds);
	child_ds = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_sep();
	case 1:
		return getChild_ds();
	default:
		return null;
	}
}
/**
 * Returns each field as it currently stands: the original lazy argument, or the forced value if
 * getChild_sep or getChild_ds has already run.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_sep;
	case 1:
		return child_ds;
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	return null;
}
public final int getNumberOfChildren() {
	return 2;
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
	return "silver:langutil:pp:terminate";
}
public static NDocument invoke(final common.OriginContext originCtx, final Object c_sep, final Object c_ds) {
	try {
		final common.DecoratedNode context = new Pterminate(c_sep, c_ds).decorate(originCtx);
		// The arguments are in the reverse of the constructor order: ds comes first and sep
		// second, both unforced, followed by true.
		return PppConcat.concat(context.childAsIsLazy(i_ds), context.childAsIsLazy(i_sep), true);
	} catch(java.lang.Throwable t) {
		throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:terminate", t);
	}
}
public static final common.NodeFactory<NDocument> factory = new Factory();
public static final class Factory extends common.NodeFactory<NDocument> {
	@Override
	public final NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// children[0] is the separator and children[1] the document list, matching the argument
		// order in getType.
		return Pterminate.invoke(originCtx, children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		// A curried type: a 2-ary function applied to Document (sep), then to [Document] (ds),
		// with result Document.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:pp:Document"))), new common.BaseTypeRep("silver:langutil:pp:Document"));
	}
	@Override
	public final String toString() {
		return "silver:langutil:pp:terminate";
	}
}
}
