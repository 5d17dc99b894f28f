/*
 * Defines the tree node that builds a StringLiteral_c from one UTF-8 string constant token plus a
 * silver:core:location annotation. The token child is held lazily in s and forced on first access.
 * Attribute equations live in static tables shared by every instance and indexed by Init counters;
 * initProductionAttributeDefinitions fills the ast slot with the token's lexeme, so that slot is
 * null until it runs. Instances come from the constructors, from Prodleton.reify, which rebuilds a
 * node from an AST after checking its shape, or from Factory.invoke. The node never forwards.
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
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production building a StringLiteral_c from a UTF-8 string constant token.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0 extends NStringLiteral_c {
	public static final int i_s = 0;
	public static final String[] childTypes = new String[] {null};
	/**
	 * Local-attribute count from Init; it sizes every per-local table below, so occurs_local,
	 * localAttributes, localDecSites, localInheritedAttributes and localIsForward all share the
	 * same key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances of this production and indexed by Init's synthesized-attribute
	 * numbers; only the ast entry is set here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child at index i_s; getChildInheritedAttributes reads a row by child
	 * index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unforced value or the token itself; getChild_s replaces it with the forced
	 * token.
	 */
	private Object s;

	/**
	 * The other three constructors all delegate here, defaulting isUniqueInvocation to false and
	 * the origin to null; the location goes to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0(final NOriginInfo __origin__, final boolean isUniqueInvocation, final Object s, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.s = s;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0(final NOriginInfo __origin__, final Object s, final Object a_silver_core_location) {
		this(__origin__, false, s, a_silver_core_location);
		
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0(final boolean isUniqueInvocation, final Object s, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, s, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0(final Object s, final Object a_silver_core_location) {
		this(null, s, a_silver_core_location);
	}

	/**
	 * Util.demand forces s and the result is written back, so later calls skip the forcing step; a
	 * value that is not a TStringConstantU8_t fails the cast.
	 */
	public final TStringConstantU8_t getChild_s() {
		final TStringConstantU8_t result = (TStringConstantU8_t) Util.demand(s);
		s = result;
		return result;
	}
	/**
	 * Index 0 (i_s) yields the forced token; any other index yields null, since there is one
	 * child.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_s :
				return getChild_s();
			default :
				return null;
		}
	}
	/**
	 * Unlike getChild, this does not force s, so the result is a thunk or the cached token
	 * depending on whether getChild_s has already run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_s :
				return s;
			default :
				return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default :
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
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
	 * The node keeps no decoration state, so undecorating returns this same object.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * hasForward returns false, so callers must check it first; reaching this method throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0 erroneously claimed to forward");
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
		return this.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c");
	}

	/**
	 * Must run before any decoration asks for ast; the equation reads child 0 undemanded via
	 * childAsIs and returns the token's lexeme, the raw matched text.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringLiteral_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((TStringConstantU8_t) context.childAsIs(0)).lexeme;
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0> {

		public Prodleton() {
			
		}

		/**
		 * Checks run in order: result type unifies with StringLiteral_c, exactly 1 child AST,
		 * annotation names exactly ["silver:core:location"]; only then are child and annotation
		 * reified. For example, two child ASTs fail at the second check before any reification
		 * work.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when JVM assertions are enabled; otherwise mismatched lengths surface
			// later, when annotationASTs[0] is read.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals needs the same length, order and names; an empty annotationNames array
			// fails and the message reports "none".
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object s = null; try {
				// A failure while rebuilding the token is rethrown as ChildReifyTraceException
				// naming this production and child s, so the error shows where in the tree it
				// arose.
				s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstantU8_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0", "s", 1, 0, e);
			}
			Object a_silver_core_location;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0", "silver:core:location", e);
			}
			// The origin records the source AST and the rules, marked as set from reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0(new PoriginOriginInfo(origAST, (Boolean) true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s, a_silver_core_location);
		}

		/**
		 * Takes children[0] and annos[0] without any type or length check and passes no origin; an
		 * empty array throws ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			final Object s = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0(s, annos[0]);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0";
		}

		public RTTIManager.Nonterminalton<NStringLiteral_c> getNonterminalton() { return nonterminalton; }

		/**
		 * Human-readable signature: one child s of token type StringConstantU8_t, result
		 * StringLiteral_c.
		 */
		public String getTypeUnparse() { return " => top::StringLiteral_c ::= s::StringConstantU8_t "; }

		public int getChildCount() { return 1; }

		public int getAnnoCount() { return 1; }

		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildTypes() { return childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0> getProdleton() {
		return prodleton;
	}

	static public final NodeFactory<NStringLiteral_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NStringLiteral_c> {
		/**
		 * Origin comes from originCtx.makeNewConstructionOrigin(true); children[0] becomes s and
		 * annotations[0] becomes the location.
		 */
		public final NStringLiteral_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Nested applications spell the constructor's type: a StringConstantU8_t child, then a
			// silver:core:Location for the location annotation, giving StringLiteral_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstantU8_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_567_0";
		}
	}
}
