/*
 * Flattens a sorted map into a list of pairs, one pair per stored value. invoke decorates a node
 * holding the map, demands it through getChild_m, and builds the list by prepending, which is why
 * it walks the map from the largest key down. The Factory applies it by position, typed Map<k,v>
 * -> [Pair<k,v>].
 */
package silver.util.treemap;

/**
 * The pairs of m in key order (values of one key most recent first).
 */
public final class PtoList extends common.FunctionNode {
public static final int i_m = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_util_treemap_toList;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_m;
public PtoList(final Object c_m) {
	super();
	this.child_m = c_m;
}
/**
 * Demands the map once and stores it back in child_m for later calls.
 */
public final java.util.TreeMap<Object, common.ConsCell> getChild_m() {
	final java.util.TreeMap<Object, common.ConsCell> result = (java.util.TreeMap<Object, common.ConsCell>) common.Util.demand(child_m);
	child_m = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_m();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_m;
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
	return "silver:util:treemap:toList";
}
public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_m) {
	try {
		final common.DecoratedNode context = new PtoList(c_m).decorate(originCtx);
		common.ConsCell result = common.ConsCell.nil;
		// Prepending reverses order, so walking keys from largest to smallest leaves the smallest
		// key at the front of the result.
		for (final java.util.Map.Entry<Object, common.ConsCell> e : ((PtoList) context.getNode()).getChild_m().descendingMap().entrySet()) {
			final java.util.ArrayList<Object> values = new java.util.ArrayList<Object>();
			// headLazy takes each value without demanding it, so the values stay unevaluated in
			// the output pairs.
			for (common.ConsCell l = e.getValue(); !l.nil(); l = l.tail())
				values.add(l.headLazy());
			// Walking the values backwards keeps their stored order after prepending. For
			// {1→[x,y], 2→[z]}, key 2 gives [(2,z)], then (1,y) and (1,x) are prepended, ending
			// with [(1,x),(1,y),(2,z)].
			for (int i = values.size() - 1; i >= 0; i--)
				result = new common.ConsCell(new silver.core.Ppair(false, e.getKey(), values.get(i)), result);
		}
		// An empty map returns nil, and a key whose list is empty adds nothing.
		return result;
	} catch(java.lang.Throwable t) {
		// Any failure while demanding the map or walking it is wrapped with this function's name.
		throw new common.exceptions.TraceException("Error while evaluating function silver:util:treemap:toList", t);
	}
}
public static final common.NodeFactory<common.ConsCell> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.ConsCell> {
	@Override
	public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// children[0] is the map, matching i_m.
		return PtoList.invoke(originCtx, children[0]);
	}
	@Override
	public final common.TypeRep getType() {
		final common.VarTypeRep k = new common.VarTypeRep();
		final common.VarTypeRep v = new common.VarTypeRep();
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), k), v)), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), k), v)));
	}
	@Override
	public final String toString() {
		return "silver:util:treemap:toList";
	}
}
}
