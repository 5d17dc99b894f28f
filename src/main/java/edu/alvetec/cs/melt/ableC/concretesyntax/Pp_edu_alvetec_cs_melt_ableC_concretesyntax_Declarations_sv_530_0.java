/*
 * Defines a grammar production that builds an OptTypeQualifierList_c node from no children and one
 * location annotation. Both of its synthesized attributes, typeQualifiers and attributes, evaluate
 * to empty lists (PnilQualifier and PnilAttribute). Attribute equations live in static Lazy tables
 * that are indexed by Init constants and shared by every instance, so
 * initProductionAttributeDefinitions must run before decoration reads them. Nodes come either from
 * the Factory during ordinary construction or from the Prodleton, which rebuilds one from a
 * reflected AST after checking its shape.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0 extends NOptTypeQualifierList_c {

	public static final String[] childTypes = {
	};

	/**
	 * Sizes every local-attribute table below, so all of them stay the same length as Init's count
	 * for this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One slot per synthesized attribute of the nonterminal; slots this production never assigns
	 * stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NOptTypeQualifierList_c.num_syn_attrs];
	/**
	 * Has zero rows because the production has no children, so getChildInheritedAttributes fails
	 * with an index error for any argument.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NOptTypeQualifierList_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The origin argument is accepted here but not passed to the superclass; only the
	 * unique-invocation flag and the location reach it.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0(final NOriginInfo origin , boolean isUniqueInvocation, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0(final NOriginInfo origin, final Object a_silver_core_location) {
		this(origin, false, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0(boolean isUniqueInvocation, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0(final Object a_silver_core_location) {
		this(null, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		// With no children, every index, including negative ones, falls through to null rather
		// than throwing.
		switch(index) {
		default: return null;
		}

	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		default: return null;
		}

	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(int i) {
		// Reads the shared static table, so the result is null until
		// initProductionAttributeDefinitions has filled slot i.
		return synthesizedAttributes[i];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * Undecorating gives back this same node, since it has no children whose decorated forms would
	 * need stripping.
	 */
	public Node evalUndecorate( DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward, which always reports false here.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0 erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	public Lazy getLocal(int i) {
		return localAttributes[i];
	}
	public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0.num_local_attrs;
	}
	public final String getNameOfLocalAttr(int i) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0.occurs_local[i];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0";
	}
	@Override
	public final TypeRep getType() {
		// Builds a fresh type representation on each call; callers compare it by unification, not
		// by identity.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c");
	}

	/**
	 * Fills the two synthesized slots this production defines; any other slot of
	 * synthesizedAttributes stays null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c] = new Lazy() {
			@Override
			public final Object eval( final DecoratedNode context) {
				// The new nil node's origin is built from a fresh OriginContext around this node,
				// so it records this production as its source instead of the caller's context.
				OriginContext originCtx = context.originCtx;
				return new PnilQualifier(
					    new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true) , false);
			}
		};
		// Same pattern as typeQualifiers, giving an empty attribute list for an absent qualifier
		// list.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c] = new Lazy() {
			@Override
			public final Object eval( final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PnilAttribute(
					    new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true) , false);
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name must pair with exactly one AST, because later checks index
			// annotationASTs by position.
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c");
			// Unification lets a caller asking for a more general type still accept this
			// OptTypeQualifierList_c; a mismatch such as an expected Expr stops reification here.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0 AST.");
			}

			// For example, one child AST yields the error "expected 0 child(ren), but got 1."
			if(childASTs.length != 0) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0 expected 0 child(ren), but got " + childASTs.length + ".");
			}

			// Arrays.equals checks both order and count, so a missing location, or any extra
			// annotation, is rejected before annotationASTs[0] is read.
			String[] expectedAnnotationNames = {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object a_silver_core_location;
			try {
				// The single annotation AST is turned into a Location value; a failure is
				// rewrapped so the error names this production and the annotation.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0", "silver:core:location", e);
			}
			// The origin marks the node as set by reification and keeps the source AST and rules
			// with it.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0(new PoriginOriginInfo(origAST,true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), a_silver_core_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			// Only the first annotation is used, as the location; the children array is ignored
			// because the production takes none.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0(annos[0]);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NOptTypeQualifierList_c> getNonterminalton() {
			return NOptTypeQualifierList_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Nothing follows "::=" because the production's right-hand side is empty.
			return " => top::OptTypeQualifierList_c ::= ";
		}
		@Override
		public int getChildCount() {
			return 0;
		}
		@Override
		public int getAnnoCount() {
			// Matches the one expected annotation name checked in reify.
			return 1;
		}
		@Override
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so this returns the static table inherited
			// from the parent nonterminal class.
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0.occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
		 	return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NOptTypeQualifierList_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NOptTypeQualifierList_c> {
		@Override
		public final NOptTypeQualifierList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and annotations[0] is taken as the
			// location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0(originCtx.makeNewConstructionOrigin(true), annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function with zero positional parameters and one named parameter,
			// location, of type Location, that returns OptTypeQualifierList_c.
			return new AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(0, new String[] {"location"}), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_530_0";
		}
	}
}
