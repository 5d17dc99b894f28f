/*
 * Adds the elements of a list to a sorted set by delegating to RawTreeSet.add. invoke decorates a
 * node holding the two unevaluated arguments, then demands the list and the set and passes them
 * on. The Factory applies it by position, typed [a] -> Set a -> Set a.
 */
package silver.util.treeset;

/**
 * The set s with the elements of lst added.
 */
public final class Padd extends common.FunctionNode {
public static final int i_lst = 0;
public static final int i_s = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_util_treeset_add;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_lst;
private Object child_s;
public Padd(final Object c_lst, final Object c_s) {
	super();
	this.child_lst = c_lst;
	this.child_s = c_s;
}
/**
 * Demands lst and caches the value in child_lst; getChild_s follows the same pattern.
 */
public final common.ConsCell getChild_lst() {
	final common.ConsCell result = (common.ConsCell) common.Util.demand(child_lst);
	child_lst = result;
	return result;
}
public final java.util.TreeSet<Object> getChild_s() {
	final java.util.TreeSet<Object> result = (java.util.TreeSet<Object>) common.Util.demand(child_s);
	child_s = result;
	return result;
}
/**
 * Out-of-range indexes return null rather than throwing.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_lst();
	case 1:
		return getChild_s();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_lst;
	case 1:
		return child_s;
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	return null;
}
/**
 * Fixed at two, matching i_lst and i_s and the length of childInheritedAttributes.
 */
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
	return "silver:util:treeset:add";
}
public static java.util.TreeSet<Object> invoke(final common.OriginContext originCtx, final Object c_lst, final Object c_s) {
	try {
		final common.DecoratedNode context = new Padd(c_lst, c_s).decorate(originCtx);
		// The arguments are demanded from c_lst and c_s directly, not through the node's getters,
		// so child_lst and child_s keep what was passed in. The list must demand to a ConsCell and
		// the set to a TreeSet, or the casts fail inside the try.
		return common.rawlib.RawTreeSet.add((common.ConsCell) common.Util.demand(c_lst), (java.util.TreeSet<Object>) common.Util.demand(c_s));
	} catch(java.lang.Throwable t) {
		// Any failure, whether a bad cast or one inside RawTreeSet.add, is rethrown wrapped with
		// this function's name.
		throw new common.exceptions.TraceException("Error while evaluating function silver:util:treeset:add", t);
	}
}
public static final common.NodeFactory<java.util.TreeSet<Object>> factory = new Factory();
public static final class Factory extends common.NodeFactory<java.util.TreeSet<Object>> {
	@Override
	public final java.util.TreeSet<Object> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// children[0] is lst and children[1] is s, matching i_lst and i_s.
		return Padd.invoke(originCtx, children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		// One fresh variable links the list's element type to the set's.
		final common.VarTypeRep typeVar = new common.VarTypeRep();
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), typeVar)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), typeVar)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), typeVar));
	}
	@Override
	public final String toString() {
		return "silver:util:treeset:add";
	}
}
}
