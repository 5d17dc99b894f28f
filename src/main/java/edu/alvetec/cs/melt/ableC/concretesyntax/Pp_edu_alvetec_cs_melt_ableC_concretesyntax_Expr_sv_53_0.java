/*
 * Models the '/=' compound-assignment operator as an AssignOp_c node whose one child is the
 * DivAssign_t token and which carries a location annotation. Its only defined synthesized
 * attribute, ast, builds a PdivEqExpr from the leftExpr, rightExpr and exprLocation inherited
 * attributes supplied by the enclosing expression, so this node contributes only the operator
 * kind. Nodes come from the constructors, from Factory (positional arrays), or from
 * Prodleton.reify, which checks an AST's type, child count and annotation names before rebuilding
 * the child and location. The static attribute tables are shared by every instance and are indexed
 * by attribute numbers from Init. initProductionAttributeDefinitions must run before ast is
 * demanded, or getSynthesized returns null for it.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PdivEqExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0 extends NAssignOp_c {
	public static final int i__G_0 = 0;
	public static final String[] childTypes = { null };
	/**
	 * The local-attribute arrays below are all sized by this count, so they are empty when the
	 * production declares no locals.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized for every synthesized attribute of the nonterminal, but only the ast slot is filled
	 * here; all other slots stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAssignOp_c.num_syn_attrs];
	/**
	 * One row per child; the single row starts null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAssignOp_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the demanded token; getChild__G_0 overwrites it with
	 * the forced value.
	 */
	private Object child;

	/**
	 * The origin argument is accepted but not stored.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
		super(isUniqueInvocation, location);
		this.child = child;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0(final NOriginInfo origin, final Object child, final Object location) {
		this(origin, false, child, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0(final boolean isUniqueInvocation, final Object child, final Object location) {
		this(null, isUniqueInvocation, child, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0(final Object child, final Object location) {
		this(null, child, location);
	}
	/**
	 * Forcing and then caching the value means later calls skip re-evaluation; the cast throws if
	 * the demanded value is not a TDivAssign_t.
	 */
	public final TDivAssign_t getChild__G_0() {
		final TDivAssign_t result = (TDivAssign_t)Util.demand(this.child);
		child = result;
		return result;
	}
	/**
	 * Only index 0 exists; any other index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored value without forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child;
			default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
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
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	/**
	 * Because this returns false, evalForward is never expected to run and throws if it does.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0 erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
	}
	/**
	 * The Lazy is evaluated separately for each decorated node, reading that node's inherited
	 * attributes through the context.
	 */
	static void initProductionAttributeDefinitions() {
		// synthesized attributes
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The operands are passed as lazy inherited values, so they are not evaluated
				// until PdivEqExpr demands them; false is the isUniqueInvocation flag.
				return new PdivEqExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c));
			}
		};
	}
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled; the annotation checks below enforce the
			// names regardless.
			assert(annotationNames.length == annotationASTs.length);
			int childIndex;
			int annoIndex;
			
			childIndex = 0;
			annoIndex = 0;
			
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
			// A resultType of AssignOp_c, or a type variable that unifies with it, passes; asking
			// for any other nonterminal raises a SilverError.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0 AST.");

			if (childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0 expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals compares length and order, so the names must be exactly the single
			// entry silver:core:location.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object childValue = null;
			Object location = null;
			try {
				// childIndex++ reads childASTs[0] and advances the index to 1.
				childValue = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DivAssign_t"), childASTs[childIndex ++]);
				location = null;
			} catch (final SilverException e1) {
				// Wraps the failure with the production name, child name _G_0, child count 1 and
				// index 0, so the trace points at the failing child.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0", "_G_0", 1, 0, e1);
			}
			try {
				// annoIndex++ reads the only annotation AST, at index 0.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[annoIndex ++]);
			} catch (final SilverException e1) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0", "silver:core:location", e1);
			}
			// The two-argument constructor leaves origin null and isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0(childValue, location);
		}
		/**
		 * No length checks are made: only children[0] and annos[0] are read, and empty arrays
		 * raise ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			final Object childValue = children[counter];
			counter ++;
			counter = 0;
			final Object location = annos[counter];
			counter ++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0(childValue, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0";
		}
		public RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() {
			return NAssignOp_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// The readable signature: an AssignOp_c built from the '/=' terminal.
			return " => top::AssignOp_c ::= '/=' ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			// Counts the location annotation, matching the one name reify expects.
			return 1;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Every instance returns the same shared static prodleton.
	 */
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0> getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<NAssignOp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAssignOp_c> {
		/**
		 * The OriginContext is ignored; children[0] becomes the token and annotations[0] the
		 * location.
		 */
		public final NAssignOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// The curried type reads as a function of one positional argument with a named
			// location annotation, applied to DivAssign_t, then Location, yielding AssignOp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DivAssign_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_53_0";
		}
	}
}
