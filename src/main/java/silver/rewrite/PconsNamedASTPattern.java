/*
 * Holds one cons cell of a NamedASTPatterns list: a head NamedASTPattern and a tail
 * NamedASTPatterns. The children stay as passed until getChild_h or getChild_t forces them through
 * common.Util.demand and keeps the forced node. Attribute storage is a set of static arrays shared
 * by all instances, sized from Init and the nonterminal counts; this production leaves them
 * untouched. The nested Prodleton checks a reflected AST's type, child count and annotations
 * before reifying the head and then the tail. Factory and constructDirect create the node from two
 * array entries, and hasForward is false.
 */
package silver.rewrite;

/**
 * A list of annotation patterns. Its equations appear nowhere in the first commit: it has its children and registration only
 * (prodCallASTPattern and prodCallASTExpr read these lists directly).
 */
public final class PconsNamedASTPattern extends NNamedASTPatterns {
/**
 * Fixed child order: the head at 0 and the tail at 1. getChild, getChildLazy, the
 * childInheritedAttributes rows and reify all assume it.
 */
public static final int i_h = 0;
public static final int i_t = 1;
public static final String[] childTypes = { "silver:rewrite:NamedASTPattern", "silver:rewrite:NamedASTPatterns" };
/**
 * This Init count sizes every per-local table below; they have to agree in length or the local
 * accessors index past one of them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consNamedASTPattern;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNamedASTPatterns.num_syn_attrs];
/**
 * Two rows, one per child. The static blocks give row 0 the NamedASTPattern inherited count and
 * row 1 the NamedASTPatterns count.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static { childInheritedAttributes[0] = new common.Lazy[NNamedASTPattern.num_inh_attrs]; }
static { childInheritedAttributes[1] = new common.Lazy[NNamedASTPatterns.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNamedASTPatterns.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the unforced argument until getChild_h replaces it with the forced NNamedASTPattern.
 */
private Object child_h;
private Object child_t;
/**
 * The origin parameter is dropped. isUniqueInvocation goes to the superclass and the children are
 * stored unforced.
 */
public PconsNamedASTPattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
	super(isUniqueInvocation);
	child_h = c_h;
	child_t = c_t;
}
public PconsNamedASTPattern(final silver.core.NOriginInfo origin, final Object c_h, final Object c_t) {
	this(origin, false, c_h, c_t);
}
public PconsNamedASTPattern(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
	this(null, isUniqueInvocation, c_h, c_t);
}
public PconsNamedASTPattern(final Object c_h, final Object c_t) {
	this((silver.core.NOriginInfo) null, c_h, c_t);
}
public final NNamedASTPattern getChild_h() {
	// Demand forces the child, and the cast requires an NNamedASTPattern, throwing
	// ClassCastException otherwise. The write-back lets later reads skip the demand.
	final NNamedASTPattern result = (NNamedASTPattern) common.Util.demand(child_h);
	child_h = result;
	return result;
}
public final NNamedASTPatterns getChild_t() {
	final NNamedASTPatterns result = (NNamedASTPatterns) common.Util.demand(child_t);
	child_t = result;
	return result;
}
/**
 * Forces for 0 and 1 and returns null for every other index, so an out-of-range index is not
 * reported.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_h();
	case 1:
		return getChild_t();
	default:
		return null;
	}
}
/**
 * Hands back whatever the field holds now: the raw argument before the getter has run, the node
 * after.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_h;
	case 1:
		return child_t;
	default:
		return null;
	}
}
/**
 * No declaration sites: null for any index.
 */
public common.Lazy getChildDecSite(final int index) {
	return null;
}
public final int getNumberOfChildren() {
	return 2;
}
/**
 * Looks up the shared static table; unfilled slots come back null.
 */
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
	// Rebuilds from the decorated node's children with the two-argument constructor, giving no
	// origin and isUniqueInvocation false.
	return new PconsNamedASTPattern(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
	return false;
}
/**
 * Throws unconditionally, matching hasForward returning false; enabling forwarding requires
 * replacing this body too.
 */
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:rewrite:consNamedASTPattern erroneously claimed to forward");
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
	return "silver:rewrite:consNamedASTPattern";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:rewrite:NamedASTPatterns");
}
/**
 * Nothing is registered, so no synthesized or inherited equation for this production enters the
 * static tables.
 */
static void initProductionAttributeDefinitions() {
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PconsNamedASTPattern> {
	@Override
	public PconsNamedASTPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Checked only when assertions are enabled. After it, type, child count and annotations
		// are checked in that order, and the first failure throws.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:NamedASTPatterns");
		// A result type that does not unify with NamedASTPatterns is refused here, before either
		// child is reified.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:consNamedASTPattern AST.");
		}
		// Example: an AST with no children fails with "expected 2 child(ren), but got 0."
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:rewrite:consNamedASTPattern expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		// The expected names are an empty array, so the check passes only when no annotations are
		// present.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:rewrite:consNamedASTPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_h = null;
		try {
			// Reified as NamedASTPattern before the tail; an exception here means the tail is
			// skipped.
			c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:NamedASTPattern"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			// Records the production, child name h, the child count 2 and index 0 around the
			// cause.
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:consNamedASTPattern", "h", 2, 0, e);
		}
		Object c_t = null;
		try {
			c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:NamedASTPatterns"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			// The tail's failure is wrapped the same way with child name t and index 1.
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:consNamedASTPattern", "t", 2, 1, e);
		}
		// Both children are already built by reification and go through the constructor without an
		// origin.
		return new PconsNamedASTPattern(c_h, c_t);
	}
	@Override
	public PconsNamedASTPattern constructDirect(final Object[] children, final Object[] annos) {
		// Reads the first two entries of children and ignores annos.
		return new PconsNamedASTPattern(children[0], children[1]);
	}
	public String getName() {
		return "silver:rewrite:consNamedASTPattern";
	}
	public common.RTTIManager.Nonterminalton<NNamedASTPatterns> getNonterminalton() {
		return NNamedASTPatterns.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::NamedASTPatterns ::= h::NamedASTPattern t::NamedASTPatterns ";
	}
	public int getChildCount() {
		return 2;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return PconsNamedASTPattern.occurs_inh;
	}
	public String[] getChildTypes() {
		return PconsNamedASTPattern.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return PconsNamedASTPattern.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<PconsNamedASTPattern> getProdleton() {
	return prodleton;
}
/**
 * Single instance shared by every node through getProdleton.
 */
public static final common.RTTIManager.Prodleton<PconsNamedASTPattern> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NNamedASTPatterns> {
	@Override
	public final NNamedASTPatterns invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// originCtx and annotations play no part; at least two children are required, or the array
		// index throws.
		return new PconsNamedASTPattern(children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		// A two-argument function type applied to NamedASTPattern, then to NamedASTPatterns, with
		// NamedASTPatterns as the final argument giving the result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:rewrite:NamedASTPattern")), new common.BaseTypeRep("silver:rewrite:NamedASTPatterns")), new common.BaseTypeRep("silver:rewrite:NamedASTPatterns"));
	}
	@Override
	public final String toString() {
		return "silver:rewrite:consNamedASTPattern";
	}
}
public static final common.NodeFactory<NNamedASTPatterns> factory = new Factory();
}
