/*
 * Looks a key up in a sorted map and returns the list of values stored for it. invoke decorates a
 * node holding the key and map unevaluated, demands both through getChild_key and getChild_m, and
 * asks the TreeMap for the key. The Factory applies it by position, typed k -> Map<k,v> -> [v].
 */
package silver.util.treemap;

/**
 * The values of key in m, the most recently added first; none if key is absent.
 */
public final class Plookup extends common.FunctionNode {
public static final int i_key = 0;
public static final int i_m = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_util_treemap_lookup;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_key;
private Object child_m;
public Plookup(final Object c_key, final Object c_m) {
	super();
	this.child_key = c_key;
	this.child_m = c_m;
}
public final Object getChild_key() {
	// The cast to Object never fails; the demanded key is cached back into child_key, as the map
	// is in getChild_m.
	final Object result = (Object) common.Util.demand(child_key);
	child_key = result;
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
		return getChild_key();
	case 1:
		return getChild_m();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_key;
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
	return "silver:util:treemap:lookup";
}
public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_key, final Object c_m) {
	try {
		final common.DecoratedNode context = new Plookup(c_key, c_m).decorate(originCtx);
		// TreeMap.get compares with the map's comparator, so for a map made by Pempty each probe
		// calls the Ord's compare. A key that compare finds equal to a stored key finds that entry
		// even if it is a different object.
		final common.ConsCell values = ((Plookup) context.getNode()).getChild_m().get(((Plookup) context.getNode()).getChild_key());
		// An absent key maps to null, which becomes the empty list here; a present key returns the
		// stored list itself, so k→[c,b,a] yields [c,b,a].
		return values == null ? common.ConsCell.nil : values;
	} catch(java.lang.Throwable t) {
		// Failures, including a compare error thrown during get, are wrapped with this function's
		// name.
		throw new common.exceptions.TraceException("Error while evaluating function silver:util:treemap:lookup", t);
	}
}
public static final common.NodeFactory<common.ConsCell> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.ConsCell> {
	@Override
	public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// children[0] is the key and children[1] the map, matching i_key and i_m.
		return Plookup.invoke(originCtx, children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		// Both variables are fresh per call: k appears in the key and map types, and v in the map
		// and result types.
		final common.VarTypeRep k = new common.VarTypeRep();
		final common.VarTypeRep v = new common.VarTypeRep();
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), k), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), k), v)), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("")), v));
	}
	@Override
	public final String toString() {
		return "silver:util:treemap:lookup";
	}
}
}
