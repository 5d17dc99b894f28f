/*
 * Wraps a document in parentheses. invoke decorates a node that holds the single lazy child, then
 * builds cat(cat(text "(", inner), text ")") from that child without forcing it. The static arrays
 * are this function's attribute tables, sized by a count taken from Init. The Factory exposes
 * invoke as a value of type Document -> Document and reads the child from position 0 of its
 * argument array. Any throwable raised inside invoke is rethrown wrapped with the function's name.
 */
package silver.langutil.pp;

/**
 * inner between "(" and ")".
 */
public final class Pparens extends common.FunctionNode {
public static final int i_inner = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_pp_parens;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_inner;
public Pparens(final Object c_inner) {
	super();
	this.child_inner = c_inner;
}
/**
 * Forces the stored child on the first call and writes the result back, so later calls skip the
 * demand. The cast fails if the value is not a Document.
 */
public final NDocument getChild_inner() {
	final NDocument result = (NDocument) common.Util.demand(child_inner);
	child_inner = result;
	return result;
}
/**
 * Index 0 is the only child; any other index yields null rather than throwing.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_inner();
	default:
		return null;
	}
}
/**
 * Returns the stored child unforced. This is the original thunk or, once getChild_inner has run,
 * the forced document.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_inner;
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
	return "silver:langutil:pp:parens";
}
public static NDocument invoke(final common.OriginContext originCtx, final Object c_inner) {
	try {
		final common.DecoratedNode context = new Pparens(c_inner).decorate(originCtx);
		// childAsIsLazy passes inner unevaluated, so building the parenthesised document never
		// evaluates inner; it is demanded only when rendered. The nesting is left-leaning: ("("
		// then inner), then ")".
		return new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter("(")), context.childAsIsLazy(i_inner)), new Ptext(false, new common.StringCatter(")")));
	} catch(java.lang.Throwable t) {
		throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:parens", t);
	}
}
public static final common.NodeFactory<NDocument> factory = new Factory();
public static final class Factory extends common.NodeFactory<NDocument> {
	@Override
	public final NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return Pparens.invoke(originCtx, children[0]);
	}
	@Override
	public final common.TypeRep getType() {
		// Reads as a one-argument function applied to the Document parameter type, then to the
		// Document result type.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document"));
	}
	@Override
	public final String toString() {
		return "silver:langutil:pp:parens";
	}
}
}
