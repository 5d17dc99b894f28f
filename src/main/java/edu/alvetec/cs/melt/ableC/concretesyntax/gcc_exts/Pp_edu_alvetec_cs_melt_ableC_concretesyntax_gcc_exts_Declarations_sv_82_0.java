/*
 * Represents one node of the TypeofStarter_c nonterminal, built from a single '__typeof' token
 * child and a location annotation. It also supplies the runtime with the tables and factories used
 * to build, inspect and rebuild such nodes. The child is held as a possibly unevaluated value
 * until getChild__G_0 forces it and caches the result. The static arrays hold attribute tables
 * shared by every instance, and initProductionAttributeDefinitions adds no equations to them.
 * Prodleton rebuilds a node from an AST after checking its type, children and annotations, Factory
 * and constructDirect build one from positional arrays, and the node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0 extends NTypeofStarter_c  {

/**
 * Index of the only child, the key that getChild and getChildLazy answer for.
 */
public  static final int i__G_0 = 0;

public  static final String[] childTypes = {null};

/**
 * Every local-attribute table below is sized by this count, so a key at or above it makes
 * getLocal, getLocalDecSite and related lookups throw ArrayIndexOutOfBoundsException.
 */
public  static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0;

public  static final String[] occurs_local = new String[num_local_attrs];

/**
 * getSynthesized returns entries from this shared array as they are, so an index with no entry
 * yields null.
 */
public  static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

/**
 * The outer dimension of one matches the single child, and getChildInheritedAttributes(key)
 * returns that child's inner array, which is null until it is assigned.
 */
public  static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public  static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public  static final Lazy[] localDecSites = new Lazy[num_local_attrs];

public  static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public  static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

public  static final boolean[] localIsForward = new boolean[num_local_attrs];

public  static final int[] childInhContextTypeVars = {
		-1
};

public  static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds the child as passed in until the first getChild__G_0 call replaces it with the demanded
 * value.
 */
private  Object child;
/**
 * The origin argument is not stored by this class, and isUniqueInvocation and location are passed
 * to the parent constructor.
 */
public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
super(isUniqueInvocation, location);

	this.child = child;
}
/**
 * Delegates with isUniqueInvocation set to false.
 */
public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0(final NOriginInfo origin, final Object child, final Object location) {
	this(origin, false, child, location);
}
/**
 * Delegates with a null origin.
 */
public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0(final boolean isUniqueInvocation, final Object child, final Object location) {
	this(null, isUniqueInvocation, child, location);
}
public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0(final Object child, final Object location) {
	this(null, child, location);
}

/**
 * Util.demand evaluates the stored value, and writing it back means later calls skip
 * re-evaluation; a value of another type fails the cast with ClassCastException.
 */
public final TCPP_UUTypeof_t getChild__G_0() { TCPP_UUTypeof_t result = (TCPP_UUTypeof_t) Util.demand(child); this.child = result; return result; }

@Override
public  Object getChild(final int index) {
	switch(index) {
		// Forces and caches the child, while getChildLazy returns the stored value without
		// evaluating it.
		case 0: return getChild__G_0();
		default: return null;
	}
}

@Override
public  Object getChildLazy(final int index) {
	switch(index) {
		case 0: return child;
		default: return null;
	}
}

@Override
public  Lazy getChildDecSite(final int index) {
	// No child has a declaration site, so every index yields null.
	switch(index) {
		default: return null;
	}
}

/**
 * Must agree with childTypes and with Prodleton.getChildCount, which both describe one child.
 */
public final int getNumberOfChildren() {
	return 1;
}

@Override
public  Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

@Override
public  Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
@Override
public  Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

@Override
public  Node evalUndecorate(final DecoratedNode context) { return this; }

/**
 * Returns false, so evalForward is not expected to be reached.
 */
public boolean hasForward() {
	return false;
}

@Override
public  Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0 erroneously claimed to forward");
}

@Override
public  Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

@Override
public  boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

@Override
public  Lazy getLocal(final int key) {
	return localAttributes[key];
}

@Override
public  Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public  String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0";
}

/**
 * Builds a fresh type descriptor on each call.
 */
public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:TypeofStarter_c");
}

/**
 * Empty, so this production registers no attribute equations.
 */
static void initProductionAttributeDefinitions() {
}

public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0> {

	/**
	 * Checks run in order: result type, child count, then annotation names, and only then are the
	 * child and the location reified. For example, two child ASTs fail with "expected 1
	 * child(ren), but got 2." before any reification starts.
	 */
	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {	
		assert(annotationNames.length == annotationASTs.length);

		int locationIndex = 0;

		TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:TypeofStarter_c");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0 AST.");

		if (childASTs.length != 1)
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0 expected 1 child(ren), but got " + childASTs.length + ".");

		// Arrays.equals needs the same names in the same order, so an empty or reordered
		// annotation list is rejected.
		String[] expectedAnnotationNames = new String[] {"silver:core:location", };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object child = null;
		Object location = null;

		try {
			child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_UUTypeof_t"), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0", "_G_0", 1, 0, e);
		}

		try {
			location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch(SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0", "silver:core:location", e);
		}

		return new  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0(child, location);
	}

	@Override
	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0 constructDirect(final Object[] children, final Object[] annos) {
		int counter;
		counter = 0;
		Object child = children[counter];
		counter++;
		counter = 0;
		Object location = annos[counter];
		counter++;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0(child, location);
	}

	public Prodleton() {}

	@Override
public  String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0";
	}

	@Override
	public  RTTIManager.Nonterminalton<NTypeofStarter_c> getNonterminalton() {
		return NTypeofStarter_c.nonterminalton;
	}

	@Override
	public  String getTypeUnparse() {
		// Signature text used when describing this production.
		return " => top::TypeofStarter_c ::= '__typeof' ";
	}

	@Override
	public  int getChildCount() {
		return 1;
	}

	@Override
	public  int getAnnoCount() {
		return 1;
	}

	@Override
	public  String[] getOccursInh() {
		return occurs_inh;
	}

	@Override
	public  String[] getChildTypes() {
		return childTypes;
	}

	@Override
	public  Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}

}

public  RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0> getProdleton() {
	return prodleton;
}

/**
 * Shared factory for building nodes of this production as a function value.
 */
public static final NodeFactory<NTypeofStarter_c> factory = new Factory();

public static final class Factory extends NodeFactory<NTypeofStarter_c> {
	public Factory() {}

	@Override
public final  NTypeofStarter_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// originCtx is not used, and a missing element in either array throws
		// ArrayIndexOutOfBoundsException.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0(children[0], annotations[0]);
	}

	@Override
public final AppTypeRep getType() {
		// Describes a function with one positional child of type CPP_UUTypeof_t and the named
		// annotation location of type Location, returning TypeofStarter_c.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_UUTypeof_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:TypeofStarter_c"));
	}

	@Override
	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0";
	}
}
}
