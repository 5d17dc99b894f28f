/*
 * Builds and reflects AST nodes of the anyAST production, whose single child can hold a value of
 * any type. Constructors store the child unevaluated, and getChild_x forces and caches it.
 * Prodleton checks a reflected AST's result type, child count and annotations, then reifies the
 * child against a fresh type variable. Factory and constructDirect build nodes straight from
 * argument arrays. duplicate and updateOriginInfo return new nodes that share the same child and
 * carry new origin information, leaving this node unchanged.
 */
package silver.core;

/**
 * Production silver:core:anyAST of the reflected AST. Its equations appear nowhere in the first
 * commit: it has its children and its registration only.
 */
public final class PanyAST extends NAST {
public static final int i_x = 0;
/**
 * Holds one slot per child. The slot is null because the child has no nonterminal type name.
 */
public static final String[] childTypes = { null };
public static final int num_local_attrs = Init.count_local__ON__silver_core_anyAST;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAST.num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAST.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_x;
/**
 * Every other constructor funnels here. The origin-plus-child form passes false for the flag, the
 * flag-plus-child form passes a null origin, and the child-only form passes both null and false.
 */
public PanyAST(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_x) {
	super(origin, isUniqueInvocation);
	child_x = c_x;
}
public PanyAST(final silver.core.NOriginInfo origin, final Object c_x) {
	this(origin, false, c_x);
}
public PanyAST(final boolean isUniqueInvocation, final Object c_x) {
	this(null, isUniqueInvocation, c_x);
}
public PanyAST(final Object c_x) {
	this((silver.core.NOriginInfo) null, c_x);
}
/**
 * The cast to Object accepts any demanded value. The value is written back so the thunk is
 * evaluated only once through this accessor.
 */
public final Object getChild_x() {
	final Object result = (Object) common.Util.demand(child_x);
	child_x = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_x();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_x;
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
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
	// Rebuilds the node from the decorated context's undecorated view of child 0, keeping this
	// node's origin.
	return new PanyAST(origin, context.childUndecoratedLazy(0));
}
@Override
public boolean hasForward() {
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:core:anyAST erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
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
	return "silver:core:anyAST";
}
@Override
public final common.TypeRep getType() {
	final common.VarTypeRep a = new common.VarTypeRep();
	return new common.BaseTypeRep("silver:core:AST");
}
public NAST duplicate(final common.Node redex, final common.ConsCell notes) {
	// The copy records this node as its origin, with the supplied notes and the set-at-new marker.
	// It reuses the child field as it stands, whether evaluated or not.
	return new PanyAST(new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT), child_x);
}
public NAST updateOriginInfo(final silver.core.NOriginInfo oi) {
	return new PanyAST(oi, child_x);
}
static void initProductionAttributeDefinitions() {
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PanyAST> {
	@Override
	public PanyAST reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Three checks run in order: result type, then child count, then annotation names. Each
		// throws a SilverError describing the mismatch before any child is reified.
		assert(annotationNames.length == annotationASTs.length);
		final common.VarTypeRep a = new common.VarTypeRep();
		final common.TypeRep givenType = new common.BaseTypeRep("silver:core:AST");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:anyAST AST.");
		}
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:core:anyAST expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:core:anyAST expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_x = null;
		try {
			// The fresh type variable unifies with any type, so the child AST is reified at
			// whatever type it carries. A failure is rewrapped with the production name, child
			// name x, child count 1 and index 0.
			c_x = common.Reflection.reify(rules, a, childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:core:anyAST", "x", 1, 0, e);
		}
		return new PanyAST(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_x);
	}
	@Override
	public PanyAST constructDirect(final Object[] children, final Object[] annos) {
		// Gives the node a null origin and reads only the first child, ignoring the annotations
		// array.
		return new PanyAST(children[0]);
	}
	public String getName() {
		return "silver:core:anyAST";
	}
	public common.RTTIManager.Nonterminalton<NAST> getNonterminalton() {
		return NAST.nonterminalton;
	}
	public String getTypeUnparse() {
		return "";
	}
	public int getChildCount() {
		return 1;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return PanyAST.occurs_inh;
	}
	public String[] getChildTypes() {
		return PanyAST.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return PanyAST.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<PanyAST> getProdleton() {
	return prodleton;
}
public static final common.RTTIManager.Prodleton<PanyAST> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NAST> {
	@Override
	public final NAST invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Unlike constructDirect, this asks the calling context for a fresh construction origin.
		return new PanyAST(originCtx.makeNewConstructionOrigin(true), children[0]);
	}
	@Override
	public final common.TypeRep getType() {
		final common.VarTypeRep a = new common.VarTypeRep();
		// The type a -> AST, where a is a fresh type variable, so the factory accepts an argument
		// of any type.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), a), new common.BaseTypeRep("silver:core:AST"));
	}
	@Override
	public final String toString() {
		return "silver:core:anyAST";
	}
}
public static final common.NodeFactory<NAST> factory = new Factory();
}
