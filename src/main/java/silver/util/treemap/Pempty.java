/*
 * Creates an empty sorted map whose key order comes from an Ord dictionary. invoke decorates a
 * childless node holding the dictionary, then builds a TreeMap whose Comparator calls the
 * dictionary's compare member on each pair of keys. Because the function has no children, its
 * Factory carries the dictionary, and getFactory makes one factory per dictionary.
 */
package silver.util.treemap;

/**
 * An empty map, its keys ordered by the Ord instance.
 */
public final class Pempty extends common.FunctionNode {
public static final int num_local_attrs = Init.count_local__ON__silver_util_treemap_empty;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Kept as a field rather than a child: getNumberOfChildren is 0 and getChild returns null for
 * every index.
 */
public final silver.core.COrd d_silver_core_Ord_a0;
public Pempty(final silver.core.COrd d_silver_core_Ord_a0) {
	super();
	this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
}
public Object getChild(final int index) {
	switch(index) {
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	return null;
}
public final int getNumberOfChildren() {
	return 0;
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
/**
 * childInheritedAttributes has length zero, so any key passed here is out of range.
 */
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
	return "silver:util:treemap:empty";
}
public static java.util.TreeMap<Object, common.ConsCell> invoke(final common.OriginContext originCtx, final silver.core.COrd d_silver_core_Ord_a0) {
	try {
		final common.DecoratedNode context = new Pempty(d_silver_core_Ord_a0).decorate(originCtx);
		final silver.core.COrd ord = ((Pempty) context.getNode()).d_silver_core_Ord_a0;
		// The comparator keeps ord and originCtx and runs compare on every insert or lookup in
		// this map and in any copy that keeps its comparator. The result must be an Integer whose
		// sign gives the order, a negative value putting l first. A failure in compare is thrown
		// from that later map call, outside this try block.
		return new java.util.TreeMap<Object, common.ConsCell>(new java.util.Comparator<Object>() {
			public int compare(final Object l, final Object r) {
				return ((Integer) ord.getMember_compare().invoke(originCtx, new Object[] {l, r}, null)).intValue();
			}
		});
	} catch(java.lang.Throwable t) {
		throw new common.exceptions.TraceException("Error while evaluating function silver:util:treemap:empty", t);
	}
}
/**
 * A new Factory per call, each bound to the dictionary passed in.
 */
public static final common.NodeFactory<java.util.TreeMap<Object, common.ConsCell>> getFactory(final silver.core.COrd d_silver_core_Ord_a0) {
	return new Factory(d_silver_core_Ord_a0);
}
public static final class Factory extends common.NodeFactory<java.util.TreeMap<Object, common.ConsCell>> {
	public final silver.core.COrd d_silver_core_Ord_a0;
	public Factory(final silver.core.COrd d_silver_core_Ord_a0) {
		this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
	}
	@Override
	public final java.util.TreeMap<Object, common.ConsCell> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// children is ignored; the map always uses the bound dictionary.
		return Pempty.invoke(originCtx, d_silver_core_Ord_a0);
	}
	@Override
	public final common.TypeRep getType() {
		final common.VarTypeRep k = new common.VarTypeRep();
		final common.VarTypeRep v = new common.VarTypeRep();
		// Zero arguments, with result Map<k,v>.
		return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), k), v));
	}
	@Override
	public final String toString() {
		return "silver:util:treemap:empty";
	}
}
}
