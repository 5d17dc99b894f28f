/*
 * Represents one production of the ExternalDeclaration_c nonterminal, which has a single
 * Declaration_c child d and a silver:core:location annotation. The child is held as given,
 * possibly unevaluated, and is forced on first access. The static Lazy arrays are shared by every
 * instance. initProductionAttributeDefinitions fills the single synthesized equation, which copies
 * the child's attribute at index silver_langutil_ast up to this node. Prodleton rebuilds a node
 * from an AST through Reflection, checking result type, child count and annotation names first.
 * Factory builds a node from positional child and annotation arrays.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0 extends NExternalDeclaration_c {

public static final int i_d = 0;
/**
 * One type name per child, in child order, so the array has exactly one entry for d.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"};

/**
 * Every local-attribute array below is sized by this count, so a key passed to getLocal,
 * getLocalDecSite or getLocalIsForward must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0;
public static final String[] occurs_local = new String[num_local_attrs];

// no decorated forward

public static final Lazy[] synthesizedAttributes = new Lazy[NExternalDeclaration_c.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

static {
	// Slot 0 holds inherited-attribute equations for child d and is sized by Declaration_c's
	// inherited attribute count.
	childInheritedAttributes[0] = new Lazy[NDeclaration_c.num_inh_attrs];
}

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[NExternalDeclaration_c.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[] {
	-1
};

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Stores the child unforced, so constructing a node never evaluates d; the other constructors all
 * delegate here.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object a_silver_core_location) {
	super(isUniqueInvocation, a_silver_core_location);
	child_d = c_d;
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0(final NOriginInfo origin, final Object c_d, final Object a_silver_core_location) {
	this(origin, false, c_d, a_silver_core_location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0(final boolean isUniqueInvocation, final Object c_d, final Object a_silver_core_location) {
	this(null, isUniqueInvocation, c_d, a_silver_core_location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0(final Object c_d, final Object a_silver_core_location) {
	this(null, c_d, a_silver_core_location);
}

private Object child_d;
/**
 * Util.demand forces the stored value and the result replaces the field. Later calls therefore
 * return the same NDeclaration_c without forcing again, and the cast fails if the forced value is
 * not a Declaration_c node.
 */
public final NDeclaration_c getChild_d() {
	final NDeclaration_c result = (NDeclaration_c) Util.demand(this.child_d);
	this.child_d = result;
	return result;
}

/**
 * Index 0 is the only child and returns the forced value; any other index returns null.
 */
public  Object getChild(final int index) {
	switch (index) {
	case 0: return this.getChild_d();
	default: return null;
	}
}

/**
 * Unlike getChild, this returns the stored field as it is, without forcing it.
 */
public  Object getChildLazy(final int index) {
	switch(index) {
	case 0: return this.child_d;
	default: return null;
	}
}

/**
 * This production defines no decoration site for any child, so every index yields null.
 */
public  Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 1;
}

public  Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

public  Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

public  Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * Builds a fresh node from the context's undecorated child 0 and keeps this node's location
 * annotation; the two-argument constructor passes a null origin.
 */
public  Node evalUndecorate(final DecoratedNode context) {
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0(context.childUndecoratedLazy(0), this.anno_silver_core_location);
}

public  boolean hasForward() { return false; }

/**
 * Reached only if a caller ignores hasForward, which always returns false here.
 */
public  Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0" + " erroneously claimed to forward");
}

public  Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public  boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

public  Lazy getLocal(final int key) {
	return localAttributes[key];
}

public  Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

public  final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public  final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public  String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0";
}

public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
}

static void initProductionAttributeDefinitions() {
	// Decorates child 0 through the context and returns its synthesized attribute at the index
	// named by Init, so this node's value equals the child's.
	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExternalDeclaration_c] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c);
		}
	};
}

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0> {
	/**
	 * Checks run before any child is reified: result type, then child count, then annotation
	 * names. A mismatched AST therefore fails with a SilverError and builds nothing.
	 */
	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		int ia_silver_core_location = 0;
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
		
		// Unification lets a caller's resultType with unresolved type variables match
		// ExternalDeclaration_c.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0 AST.");
		if (childASTs.length != 1)
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0 expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
		// Arrays.equals requires the exact single name silver:core:location. Zero annotations, an
		// extra one or a different name all fail, which makes annotationASTs[0] below the only
		// annotation.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		
		Object c_d = null;
		Object a_silver_core_location;
		
		try {
			// A failure here is rethrown with the production name, child name d, child count 1 and
			// position 0, so the error trace points at the failing child.
			c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"), childASTs[0]);
			a_silver_core_location = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0", "d", 1, 0, e);
		}
		
		try {
			// The location AST is reified as silver:core:Location. A failure is wrapped so the
			// trace names the annotation.
			a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0", "silver:core:location", e);
		}
		
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0(c_d, a_silver_core_location);
	}
	/**
	 * Reads children and annotations by position; counter is reset to 0 because both arrays start
	 * at index 0. Each array must have at least one element.
	 */
	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0 constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_d = children[counter];
		++counter;
		
		counter = 0;
		final Object a_silver_core_location = annos[counter];
		++counter;
		
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0(c_d, a_silver_core_location);

	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0";
	}
	public RTTIManager.Nonterminalton<NExternalDeclaration_c> getNonterminalton() {
		return NExternalDeclaration_c.nonterminalton;
	}
	public String getTypeUnparse() {
		// Signature text used when printing this production's type.
		return " => top::ExternalDeclaration_c ::= d::Declaration_c ";
	} 
	public int getChildCount() {
		return 1;
	}
	public int getAnnoCount() {
		return 1;
	}
	public String[] getOccursInh() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0.occurs_inh;
	}
	public String[] getChildTypes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0.childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0.childInheritedAttributes;
	}
}

public  RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0> getProdleton() {
	return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0.prodleton;
}

/**
 * The single Prodleton shared by all instances and returned by getProdleton.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0> prodleton = new Prodleton();

public static final class Factory extends NodeFactory<NExternalDeclaration_c> {
	/**
	 * Takes children[0] as d and annotations[0] as location; originCtx is not passed to the node.
	 */
	public final NExternalDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0(children[0], annotations[0]);
	}
	public final AppTypeRep getType() {
		// Curried function type taking a Declaration_c and then a Location, named location, to an
		// ExternalDeclaration_c, matching the constructor's argument order.
		return 
		new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
		new FunctionTypeRep(
		1, new String[] {"location"}),
		new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c")),
		new BaseTypeRep("silver:core:Location")),
		new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c"));
	}
	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:" + "p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_24_0";
	}
}

/**
 * Shared factory instance; it holds no state, so one instance serves every caller.
 */
public static final NodeFactory<NExternalDeclaration_c> factory = new Factory();

}
