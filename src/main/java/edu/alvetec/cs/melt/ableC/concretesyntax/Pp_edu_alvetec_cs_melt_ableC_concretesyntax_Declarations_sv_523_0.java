/*
 * Builds and evaluates a parse-tree node for the postfix modifier written `'[' '*' ']'`, as
 * getTypeUnparse shows; the node has three token children and a location annotation. Children are
 * kept as possibly unevaluated objects and are forced on first access by the getChild__G_ methods,
 * which cache the result. The attribute equations live in static tables filled by
 * initProductionAttributeDefinitions and are shared by every instance. Prodleton rebuilds a node
 * from AST values after checking the result type, the child count and the annotation names, while
 * Factory builds one directly from argument arrays. The node does not forward: hasForward returns
 * false and evalForward throws.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0 extends NPostfixModifier_c {
/**
 * The index constants run opposite to their suffixes: `_G_2` is child 0 (lBracket) and `_G_0` is
 * child 2 (rBracket). getChild, getChildLazy and the reify error traces all use these positions.
 */
public static final int i__G_2 = 0;
public static final int i__G_1 = 1;
public static final int i__G_0 = 2;
public static final String[] childTypes = { null, null, null };
/**
 * The local-attribute count comes from Init. It sizes every per-local table below, so all of those
 * tables share the same valid key range.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0 ;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * This table is static and shared by all instances, and it is indexed by the Init attribute
 * constants. A slot that initProductionAttributeDefinitions never sets stays null, and
 * getSynthesized returns that null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixModifier_c.num_syn_attrs];
/**
 * There is one row per child. No row is assigned in this class, so getChildInheritedAttributes
 * returns null for keys 0 to 2 unless a row is set elsewhere.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][] ;
public static final Lazy[] localAttributes =  new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes =  new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes =  new Lazy[NPostfixModifier_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[3];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Every one of the three children gets -1 as its context type variable.
for(int i = 0; i < 3; ++i)
	childInhContextTypeVars[i] = -1 ;

	}

/**
 * This holds either a thunk or the forced token. getChild__G_2 overwrites it with the forced
 * value.
 */
private Object lBracket;

private Object star;

private Object rBracket;

/**
 * The origin argument is accepted but not stored. The three shorter constructors delegate here,
 * passing null for origin and false for isUniqueInvocation when those are omitted.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lBracket, final Object star, final Object rBracket, final Object location) {
	super(isUniqueInvocation, location);
	
	this.lBracket = lBracket;
	this.star = star;
	this.rBracket = rBracket;
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0(final NOriginInfo origin, final Object lBracket, final Object star, final Object rBracket, final Object location) {
	this(origin, false, lBracket, star, rBracket, location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0(final boolean isUniqueInvocation, final Object lBracket, final Object star, final Object rBracket, final Object location) {
	this(null, isUniqueInvocation, lBracket, star, rBracket, location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0(final Object lBracket, final Object star, final Object rBracket, final Object location) {
	this(null, lBracket, star, rBracket, location);
}

/**
 * Util.demand forces the stored value, and writing it back means later calls skip the forcing. If
 * the value is not a TLBracket_t, the cast throws ClassCastException.
 */
public final edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t getChild__G_2() { edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t) Util.demand(lBracket); lBracket = result; return result; }

public final edu.alvetec.cs.melt.ableC.concretesyntax.TStar_t getChild__G_1() { edu.alvetec.cs.melt.ableC.concretesyntax.TStar_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TStar_t) Util.demand(star); star = result; return result; }

public final edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t getChild__G_0() { edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t) Util.demand(rBracket); rBracket = result; return result; }

/**
 * Children are forced through the typed getters. Any index other than 0, 1 or 2 yields null rather
 * than an exception.
 */
public Object getChild(final int index) {
	switch (index) {
	case i__G_2: return getChild__G_2(); 
	case i__G_1: return getChild__G_1(); 
	case i__G_0: return getChild__G_0(); 
	default: return null;
	}
}
/**
 * Unlike getChild, this returns the raw field without forcing it. The result is a thunk before the
 * first getChild call for that index and the forced token after it.
 */
public Object getChildLazy(final int index) {
	switch (index) {
	case i__G_2: return lBracket; 
	case i__G_1: return star; 
	case i__G_0: return rBracket; 
	default: return null;
	}
}
/**
 * No child has a declaration site, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 3;
}

public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * The node is already undecorated, so it returns itself.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return this;
}

public boolean hasForward() {
	return false;
}

/**
 * Callers must check hasForward first. It is false, so reaching this method is an internal error.
 */
public Node evalForward(final DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0 erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

public Lazy getLocal(final int key) {
	return localAttributes[key];
}

public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0";
}

/**
 * A fresh BaseTypeRep is created on each call, so results should be compared with unify or
 * equality, not identity.
 */
public final common.TypeRep getType() {
	return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
}

/**
 * This fills the shared synthesized table. It must run before any getSynthesized lookup on these
 * slots, or the lookups return null.
 */
static void initProductionAttributeDefinitions() {
	// declaredParamIdents is always nothing for this modifier.
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new silver.core.Pnothing(false);
		}
	};
	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The ast is an array type expression with an empty qualifier list and a star size.
			// givenType is passed lazily through contextInheritedLazy, so the inherited attribute
			// is evaluated only if the built expression demands it.
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithoutExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstarArraySize(false));
		}
	};
}

/**
 * A single shared Prodleton serves reflection for this production. getProdleton returns it.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0> {
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		// Location is the only annotation, so its AST sits at index 0.
		int locationIndex = 0;
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
		// The requested result type must unify with PostfixModifier_c; otherwise reification stops
		// before any child is touched.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0 AST.");

		// Check that we have the right numbers of everything
		if (childASTs.length != 3)
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0 expected 3 child(ren), but got " + childASTs.length + ".");
		// Arrays.equals requires exactly this one name in this position. An empty array, or one
		// with an extra name, fails here.
		final String[] expectedAnnotationNames = {"silver:core:location"};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); 

		Object lBracket = null ;
		try {
			// Child 0 is reified as LBracket_t. A failure is rethrown with the child name `_G_2`,
			// the child count 3 and index 0, so the trace pinpoints which child broke.
			lBracket = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
		} catch (SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0", "_G_2", 3, 0, e);
		}
		Object star = null ;
		try {
			star = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0", "_G_1", 3, 1, e);
		}
		Object rBracket = null ;
		try {
			rBracket = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[2]);
		} catch (SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0", "_G_0", 3, 2, e);
		}
		Object location = null ;
		try {
			// The location annotation is reified as silver:core:Location. A failure is wrapped
			// with the annotation name rather than a child index.
			location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
		} catch (SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0", "silver:core:location", e);
		} 

		// The four-argument constructor is used, so the node gets a null origin and
		// isUniqueInvocation false.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0(lBracket, star, rBracket, location);
	}

	/**
	 * Children are read in positions 0, 1 and 2, then the counter resets to 0 for the annotations.
	 * No length check is made, so arrays that are too short throw ArrayIndexOutOfBoundsException.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0 constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object lBracket = children[counter];
		counter++;
		final Object star = children[counter];
		counter++;
		final Object rBracket = children[counter];
		counter++;
		counter = 0;
		final Object location = annos[counter];
		counter++;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0(lBracket, star, rBracket, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0";
	}

	public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
		return NPostfixModifier_c.nonterminalton;
	}

	public String getTypeUnparse() {
		// This is the production signature as shown to users: a PostfixModifier_c built from the
		// three tokens.
		return " => top::PostfixModifier_c ::= \'[\' \'*\' \']\' ";
	}
	
	public int getChildCount() {
		return 3;
	}
	
	/**
	 * There is one annotation, location, matching expectedAnnotationNames in reify.
	 */
	public int getAnnoCount() {
		return 1;
	}

	public String[] getOccursInh() {
		return occurs_inh;
	}

	public String[] getChildTypes() {
		return childTypes;
	}

	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NPostfixModifier_c> factory = new Factory();

public static final class Factory extends NodeFactory<NPostfixModifier_c> {
	/**
	 * originCtx is not passed on. The node is built with the default null origin from children 0
	 * to 2 and the first annotation.
	 */
	public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0(children[0], children[1], children[2], annotations[0]);
	}

	public final AppTypeRep getType() {
		// The type is curried: a three-child function that also takes a named location annotation
		// is applied in turn to LBracket_t, Star_t, RBracket_t, Location and finally the
		// PostfixModifier_c result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
	}

	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_523_0";
	}
}
}
