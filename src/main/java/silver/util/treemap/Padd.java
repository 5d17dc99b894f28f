/*
 * Adds a list of key/value pairs to a sorted map without changing the map passed in. invoke
 * decorates a node holding the two unevaluated arguments and reads them back through getChild_lst
 * and getChild_m. It then copies the map and prepends each pair's value onto its key's list. The
 * Factory lets callers apply the function by position, and getType describes it as [Pair<k,v>] ->
 * Map<k,v> -> Map<k,v>.
 */
package silver.util.treemap;

/**
 * The map m with the pairs of lst added; a key added again keeps its earlier values after the new one.
 */
public final class Padd extends common.FunctionNode {
public static final int i_lst = 0;
public static final int i_m = 1;
/**
 * Read once, when the class is initialized, so the local-attribute arrays below keep this length
 * even if the counter in Init grows later.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_util_treemap_add;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_lst;
private Object child_m;
public Padd(final Object c_lst, final Object c_m) {
	super();
	this.child_lst = c_lst;
	this.child_m = c_m;
}
public final common.ConsCell getChild_lst() {
	// The demanded value replaces the stored child, so later calls return it without demanding
	// again, and getChildLazy then also sees the demanded value.
	final common.ConsCell result = (common.ConsCell) common.Util.demand(child_lst);
	child_lst = result;
	return result;
}
public final java.util.TreeMap<Object, common.ConsCell> getChild_m() {
	final java.util.TreeMap<Object, common.ConsCell> result = (java.util.TreeMap<Object, common.ConsCell>) common.Util.demand(child_m);
	child_m = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_lst();
	case 1:
		return getChild_m();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_lst;
	case 1:
		return child_m;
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
	return "silver:util:treemap:add";
}
public static java.util.TreeMap<Object, common.ConsCell> invoke(final common.OriginContext originCtx, final Object c_lst, final Object c_m) {
	try {
		final common.DecoratedNode context = new Padd(c_lst, c_m).decorate(originCtx);
		// The TreeMap copy constructor, given a sorted map, keeps that map's comparator, so keys
		// stay ordered by the same Ord; every put goes to the copy, leaving the argument map as it
		// was.
		final java.util.TreeMap<Object, common.ConsCell> result = new java.util.TreeMap<Object, common.ConsCell>(((Padd) context.getNode()).getChild_m());
		for (common.ConsCell l = ((Padd) context.getNode()).getChild_lst(); !l.nil(); l = l.tail()) {
			final Object pair = l.head();
			// Keys are matched by the map's comparator, so two keys that compare equal share one
			// entry.
			final Object key = ((silver.core.Afst) pair).getAnno_silver_core_fst();
			final common.ConsCell values = result.get(key);
			// The new value goes in front of the key's old list, so pairs later in lst end up
			// nearer the front: m = {k→[a]} with lst = [(k,b),(k,c)] gives k→[c,b,a]. The thunk
			// reads snd only when that value is demanded.
			result.put(key, new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((silver.core.Asnd) pair).getAnno_silver_core_snd();
				}
			}), values == null ? common.ConsCell.nil : values));
		}
		return result;
	} catch(java.lang.Throwable t) {
		// Any failure, including one from demanding a child, is rethrown wrapped with this
		// function's name.
		throw new common.exceptions.TraceException("Error while evaluating function silver:util:treemap:add", t);
	}
}
public static final common.NodeFactory<java.util.TreeMap<Object, common.ConsCell>> factory = new Factory();
public static final class Factory extends common.NodeFactory<java.util.TreeMap<Object, common.ConsCell>> {
	@Override
	public final java.util.TreeMap<Object, common.ConsCell> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// children[0] is lst and children[1] is m, matching i_lst and i_m.
		return Padd.invoke(originCtx, children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		// Each call makes fresh type variables.
		final common.VarTypeRep k = new common.VarTypeRep();
		final common.VarTypeRep v = new common.VarTypeRep();
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), k), v))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), k), v)), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), k), v));
	}
	@Override
	public final String toString() {
		return "silver:util:treemap:add";
	}
}
}
