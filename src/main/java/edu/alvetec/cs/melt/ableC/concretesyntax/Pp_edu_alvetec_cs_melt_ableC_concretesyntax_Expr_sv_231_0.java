/*
 * Defines one production of the ShiftOp_c nonterminal, whose single child is a LeftShift_t token
 * and which carries a location annotation handed to the superclass. Its one attribute equation,
 * installed by initProductionAttributeDefinitions, computes the ast synthesized attribute as a
 * PlshExpr built from the leftExpr, rightExpr and exprLocation attributes inherited from the
 * decoration context; the token child itself is not read. The node never forwards. Two routes
 * build instances besides the constructors: Prodleton.reify rebuilds one from an AST after
 * checking its shape, and Factory.invoke or constructDirect build one from plain child and
 * annotation arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PlshExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0 extends NShiftOp_c {
	/**
	 * Position of the only child, shared by getChild, getChildLazy and reify so they agree on
	 * where the token lives.
	 */
	public static final int i__G_0 = 0;
	
	/**
	 * Sizes every local-attribute table below; all accessors keyed by local index depend on it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0;
	
	/**
	 * Holds either an unevaluated value or, once getChild__G_0 has run, the demanded token itself.
	 */
	private Object leftShift;
	
	/**
	 * The location goes to the superclass, while the child is kept as given, without being forced.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object leftShift, final Object location) {
		super(isUniqueInvocation, location);
		this.leftShift = leftShift;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0 (final NOriginInfo origin, final Object leftShift, final Object location) {
		this(origin, false, leftShift, location);
	}
 /**
  * Chains to the main constructor with a null origin.
  */
 public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0(final boolean isUniqueInvocation, final Object leftShift, final Object location) { this(null, isUniqueInvocation, leftShift, location); }
	/**
	 * Goes through the three-argument form, so origin ends up null and isUniqueInvocation false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0(final Object leftShift, final Object location) { this(null, leftShift, location); }
	
	/**
	 * Forces the stored value with Util.demand and writes the result back, so later calls skip the
	 * demand; a value that is not a TLeftShift_t fails the cast.
	 */
	public final TLeftShift_t getChild__G_0() {
		final TLeftShift_t result = (TLeftShift_t)Util.demand(leftShift);
		leftShift = result;
		return result;
	}
	
	/**
	 * Only index 0 is a child; any other index yields null rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	
	/**
	 * Returns the field as it stands, so the result is an unforced value before the first
	 * getChild__G_0 call and the token after it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_0: return leftShift;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * One entry per child, left null.
	 */
	public static final String[] childTypes = { null };
	
	/**
	 * Indexed by synthesized-attribute number; slots without an equation hold null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	/**
	 * One row per child; nothing in this class assigns the row, so lookups return null unless it
	 * is set elsewhere.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Undecorating returns this same node, because its children and annotation already hold all of
	 * its state.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:" +
				"p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0 erroneously claimed" +
				" to forward");
	}
	
	/**
	 * The local-attribute accessors below index tables of length num_local_attrs, so an
	 * out-of-range key throws ArrayIndexOutOfBoundsException.
	 */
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
	
	@Override
	public String getName() {return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0";}
	
	@Override
	public final TypeRep getType() {
		// Builds a fresh BaseTypeRep on each call.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c");
	}
	
	//////////////////////////////////////////////////////////////////
	//////////////////// BEGIN ANALYSIS INFO /////////////////////////
	//////////////////////////////////////////////////////////////////
	
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Filled by initProductionAttributeDefinitions; until that runs, getSynthesized returns null
	 * for every index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * -1 for the single child.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	static void initProductionAttributeDefinitions() {
		
		// contextInheritedLazy passes the three inherited attributes in unevaluated, so they are
		// only computed if the PlshExpr demands them.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (new PlshExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c)));
		}};
		
	}
	
	/**
	 * Single shared instance, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0> {
		@Override
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			// Position 0 is sound because the names check that follows admits exactly one
			// annotation.
			final int locationIndex = 0;
			
			// Make sure this actually builds the correct production
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c");
			if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0 AST."); }
			if(childASTs.length != 1) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0 expected 1 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares length and order, so an extra or differently named annotation
			// is rejected here.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			
			// Build all of the children
			Object leftShift;
			{
				leftShift = null;
				try {
					// A failure here is rethrown as ChildReifyTraceException naming child _G_0, so
					// the trace shows which child broke.
					leftShift = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LeftShift_t"), childASTs[i__G_0]);
				} catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0", "_G_0", 1, i__G_0, e); }
			}
			
			// Build all of the annotations
			Object location = null;
			{
				try {
					// Annotation failures get their own trace exception naming
					// silver:core:location.
					location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
				} catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0", "silver:core:location", e); }
			}
			// The two-argument constructor gives a null origin and isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0(leftShift, location);
		}
		
		@Override
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object leftShift = children[counter]; counter++;
			counter = 0;
			final Object location = annos[counter]; counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0(leftShift, location);
		}
		
		public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0"; }
		public final RTTIManager.Nonterminalton<NShiftOp_c> getNonterminalton() { return NShiftOp_c.nonterminalton; }
		/**
		 * Signature text shows one child, the '<<' token.
		 */
		public final String getTypeUnparse() { return " => top::ShiftOp_c ::= '<<' ";}
		public final int getChildCount() { return 1; }
		public final int getAnnoCount() { return 1; }
		/**
		 * occurs_inh is not declared in this class and is reached through the superclass.
		 */
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0> getProdleton() { return prodleton; }
	
	/**
	 * Shared factory for building this node from child and annotation arrays.
	 */
	public static final NodeFactory<NShiftOp_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NShiftOp_c> {
		@Override
		public final NShiftOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0(children[0], annotations[0]); }
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LeftShift_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c")); }
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_231_0"; }
	}
	
	//////////////////////////////////////////////////////////////////
	//////////////////// END ANALYSIS INFO ///////////////////////////
	//////////////////////////////////////////////////////////////////

}
