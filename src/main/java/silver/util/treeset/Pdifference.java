/*
 * Subtracts one sorted set from another by delegating to RawTreeSet.difference. invoke decorates a
 * node holding both unevaluated sets, then demands them and passes l before r. The Factory applies
 * it by position with the type Set a -> Set a -> Set a.
 */
package silver.util.treeset;

/**
 * The elements of l that are not in r.
 */
public final class Pdifference extends common.FunctionNode {
public static final int i_l = 0;
public static final int i_r = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_util_treeset_difference;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_l;
private Object child_r;
public Pdifference(final Object c_l, final Object c_r) {
	super();
	this.child_l = c_l;
	this.child_r = c_r;
}
/**
 * Demands l and caches it in child_l; getChild_r does the same for r.
 */
public final java.util.TreeSet<Object> getChild_l() {
	final java.util.TreeSet<Object> result = (java.util.TreeSet<Object>) common.Util.demand(child_l);
	child_l = result;
	return result;
}
public final java.util.TreeSet<Object> getChild_r() {
	final java.util.TreeSet<Object> result = (java.util.TreeSet<Object>) common.Util.demand(child_r);
	child_r = result;
	return result;
}
/**
 * Index 0 is l and index 1 is r; any other index gives null.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_l();
	case 1:
		return getChild_r();
	default:
		return null;
	}
}
/**
 * Returns what is stored without demanding it, which is the original argument until a getter has
 * cached a demanded value.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_l;
	case 1:
		return child_r;
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	return null;
}
/**
 * Two children, matching i_l and i_r.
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
	return "silver:util:treeset:difference";
}
public static java.util.TreeSet<Object> invoke(final common.OriginContext originCtx, final Object c_l, final Object c_r) {
	try {
		final common.DecoratedNode context = new Pdifference(c_l, c_r).decorate(originCtx);
		// Order matters, since swapping the arguments gives r minus l. Both values are demanded
		// straight from c_l and c_r, so the node's children stay as passed, and each must be a
		// TreeSet or the cast fails inside the try.
		return common.rawlib.RawTreeSet.difference((java.util.TreeSet<Object>) common.Util.demand(c_l), (java.util.TreeSet<Object>) common.Util.demand(c_r));
	} catch(java.lang.Throwable t) {
		// Failures are rethrown wrapped with this function's name.
		throw new common.exceptions.TraceException("Error while evaluating function silver:util:treeset:difference", t);
	}
}
public static final common.NodeFactory<java.util.TreeSet<Object>> factory = new Factory();
public static final class Factory extends common.NodeFactory<java.util.TreeSet<Object>> {
	@Override
	public final java.util.TreeSet<Object> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// children[0] is l and children[1] is r.
		return Pdifference.invoke(originCtx, children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		// One fresh variable is shared by both sets and the result.
		final common.VarTypeRep typeVar = new common.VarTypeRep();
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), typeVar)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), typeVar)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), typeVar));
	}
	@Override
	public final String toString() {
		return "silver:util:treeset:difference";
	}
}
}
