/*
 * Defines a NamedASTPattern production made of a String child n and an ASTPattern child v, with no
 * attribute equations. Each child is kept as an Object that may be a thunk; the typed getters
 * force it once and store the value back in its field. Reflection rebuilds the node through the
 * Prodleton, which checks the result type, the child count and the absence of annotations before
 * reifying n and then v. The Factory and constructDirect both read the children from an array with
 * n at index 0 and v at index 1.
 */
package silver.rewrite;

/**
 * A pattern for the annotation named n. Its equations appear nowhere in the first commit: it has its children and registration only
 * (prodCallASTPattern and prodCallASTExpr read these lists directly).
 */
public final class PnamedASTPattern extends NNamedASTPattern {
/**
 * Child positions used by getChild, getChildLazy, reify and the constructors.
 */
public static final int i_n = 0;
public static final int i_v = 1;
/**
 * Null for the String child n; only the ASTPattern child v carries a type name.
 */
public static final String[] childTypes = { null, "silver:rewrite:ASTPattern" };
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_namedASTPattern;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNamedASTPattern.num_syn_attrs];
/**
 * Only the ASTPattern child at index 1 gets an inherited-attribute array; index 0 stays null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static { childInheritedAttributes[1] = new common.Lazy[NASTPattern.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNamedASTPattern.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * May hold an unevaluated thunk until getChild_n swaps in the forced String.
 */
private Object child_n;
private Object child_v;
/**
 * Children are stored without being forced; only the uniqueness flag goes to the superclass, and
 * origin is dropped.
 */
public PnamedASTPattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_v) {
	super(isUniqueInvocation);
	child_n = c_n;
	child_v = c_v;
}
public PnamedASTPattern(final silver.core.NOriginInfo origin, final Object c_n, final Object c_v) {
	this(origin, false, c_n, c_v);
}
public PnamedASTPattern(final boolean isUniqueInvocation, final Object c_n, final Object c_v) {
	this(null, isUniqueInvocation, c_n, c_v);
}
public PnamedASTPattern(final Object c_n, final Object c_v) {
	this((silver.core.NOriginInfo) null, c_n, c_v);
}
/**
 * Forces child n through demand and overwrites the field with the result, so the thunk is
 * evaluated at most once through this getter.
 */
public final common.StringCatter getChild_n() {
	final common.StringCatter result = (common.StringCatter) common.Util.demand(child_n);
	child_n = result;
	return result;
}
/**
 * Same force-and-cache step for v, cast to NASTPattern.
 */
public final NASTPattern getChild_v() {
	final NASTPattern result = (NASTPattern) common.Util.demand(child_v);
	child_v = result;
	return result;
}
/**
 * Index 0 forces n, index 1 forces v; any other index gives null.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_n();
	case 1:
		return getChild_v();
	default:
		return null;
	}
}
/**
 * Gives back whatever each field holds, forced or not, and leaves the field unchanged.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_n;
	case 1:
		return child_v;
	default:
		return null;
	}
}
/**
 * Null for every child.
 */
public common.Lazy getChildDecSite(final int index) {
	return null;
}
public final int getNumberOfChildren() {
	return 2;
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
/**
 * Builds a new instance from the context's undecorated children, lazily, n first and v second.
 */
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return new PnamedASTPattern(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:rewrite:namedASTPattern erroneously claimed to forward");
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
	return "silver:rewrite:namedASTPattern";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:rewrite:NamedASTPattern");
}
/**
 * No equations, so each synthesized-attribute slot stays null.
 */
static void initProductionAttributeDefinitions() {
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PnamedASTPattern> {
	@Override
	public PnamedASTPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Annotation names and annotation ASTs line up by position.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:NamedASTPattern");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:namedASTPattern AST.");
		}
		// A count other than 2 fails here, before any child is reified.
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:rewrite:namedASTPattern expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:rewrite:namedASTPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_n = null;
		// n is reified as String; a failure is rewrapped with the production name, child "n" and
		// position 0 of 2.
		try {
			c_n = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:namedASTPattern", "n", 2, 0, e);
		}
		Object c_v = null;
		// v is reified as ASTPattern; for example, an ASTExpr in childASTs[1] is reported as child
		// "v" at position 1 of 2, with the original error attached.
		try {
			c_v = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTPattern"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:namedASTPattern", "v", 2, 1, e);
		}
		return new PnamedASTPattern(c_n, c_v);
	}
	@Override
	public PnamedASTPattern constructDirect(final Object[] children, final Object[] annos) {
		return new PnamedASTPattern(children[0], children[1]);
	}
	public String getName() {
		return "silver:rewrite:namedASTPattern";
	}
	public common.RTTIManager.Nonterminalton<NNamedASTPattern> getNonterminalton() {
		return NNamedASTPattern.nonterminalton;
	}
	public String getTypeUnparse() {
		// Children appear in the same order as i_n and i_v.
		return "top::NamedASTPattern ::= n::String v::ASTPattern ";
	}
	public int getChildCount() {
		return 2;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return PnamedASTPattern.occurs_inh;
	}
	public String[] getChildTypes() {
		return PnamedASTPattern.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return PnamedASTPattern.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<PnamedASTPattern> getProdleton() {
	return prodleton;
}
/**
 * The single Prodleton that getProdleton returns for every instance.
 */
public static final common.RTTIManager.Prodleton<PnamedASTPattern> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NNamedASTPattern> {
	@Override
	public final NNamedASTPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Reads n and v positionally from children, which must have at least two entries.
		return new PnamedASTPattern(children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		// A two-parameter function type applied first to String and then to ASTPattern, producing
		// NamedASTPattern.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:rewrite:ASTPattern")), new common.BaseTypeRep("silver:rewrite:NamedASTPattern"));
	}
	@Override
	public final String toString() {
		return "silver:rewrite:namedASTPattern";
	}
}
public static final common.NodeFactory<NNamedASTPattern> factory = new Factory();
}
