/*
 * Defines one grammar production of the shift-operator nonterminal: a node with a single
 * right-shift token child and a location annotation, whose only attribute definition builds a
 * right-shift expression. The operands are not children here; the parent supplies them as
 * inherited attributes, and this node packs them into a PrshExpr. Attribute tables are static
 * arrays shared by every instance and indexed by numbers from Init, so
 * initProductionAttributeDefinitions must run before any node's attributes are demanded. Nodes
 * come from the constructors, from Factory given plain arrays, or from Prodleton.reify, which
 * rebuilds one from a reflected AST after checking its type, child count and annotation names. The
 * production never forwards.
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
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PrshExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0 extends NShiftOp_c {

	/**
	 * Index of the sole child, matching case 0 in the child accessors.
	 */
	static final public int i__G_0 = 0;
	public static final String[] childTypes = { null };

	/**
	 * The local-attribute count comes from Init and sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static, so every node of this production reads the same attribute
	 * definitions; slots stay null until initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row, for the single child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child; this production has one.
	 */
	public static final int[] childInhContextTypeVars = {
		-1 };
		public static final int[] localInhContextTypeVars = new int[num_local_attrs];

		// Children
		private Object rightShift;

		// Constructors
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object rightShift, final Object location) {
			// The child is stored as given and may still be unevaluated; getChild__G_0 forces it
			// on first access.
			super(isUniqueInvocation, location);
			this.rightShift = rightShift;
		}
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0(final NOriginInfo origin, final Object rightShift, final Object location) {
			// Overloads default origin to null and isUniqueInvocation to false.
			this(origin, false, rightShift, location);
		}
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0(final boolean isUniqueInvocation, final Object rightShift, final Object location) {
			this(null, isUniqueInvocation, rightShift, location);
		}
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0(final Object rightShift, final Object location) {
			this(null, rightShift, location);
		}

		// Child access
		public final TRightShift_t getChild__G_0() {
			// Util.demand forces a possibly lazy child, and writing it back lets later calls reuse
			// the forced value. The cast throws ClassCastException if the child is not a
			// TRightShift_t.
			final TRightShift_t result = (TRightShift_t) Util.demand(rightShift);
			rightShift = result;
			return result;
		}
		@Override
		public Object getChild(final int index) {
			// Only index 0 exists; any other index yields null rather than throwing.
			switch (index) {
			case 0:
				return getChild__G_0();
			default:
				return null;
			}
		}
		@Override
		public Object getChildLazy(final int index) {
			switch (index) {
			case 0:
				// Returns the stored child without forcing it, so the caller may get a thunk, or
				// the value once getChild__G_0 has run.
				return rightShift;
			default:
				return null;
			}
		}
		@Override
		public Lazy getChildDecSite(final int index) {
			// No child has a decoration site, so every index yields null.
			switch (index) {
			default:
				return null;
			}
		}
		@Override
		public final int getNumberOfChildren() {
			return 1;
		}

		// Occurs access
		@Override
		public Lazy getSynthesized(final int index) {
			// Plain array lookups; an index outside the table throws
			// ArrayIndexOutOfBoundsException.
			return synthesizedAttributes[index];
		}
		@Override
		public Lazy[] getLocalInheritedAttributes(final int key) {
			return localInheritedAttributes[key];
		}
		@Override
		public Lazy[] getChildInheritedAttributes(final int key) {
			return childInheritedAttributes[key];
		}

		// Forwarding evaluation/access
		@Override
		public Node evalUndecorate(final DecoratedNode context) {
			// With no forward, undecorating returns the node itself.
			return this;
		}
		@Override
		public boolean hasForward() {
			// Because this is false, the runtime should not call evalForward.
			return false;
		}
		@Override
		public Node evalForward(final DecoratedNode context) {
			// shouldn't happen, but possible if grammar bug
			throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0 erroneously claimed to forward");
		}
		@Override
		public Lazy[] getForwardInheritedAttributes() {
			return forwardInheritedAttributes;
		}
		@Override
		public boolean getLocalIsForward(final int key) {
			return localIsForward[key];
		}
		@Override
		public Lazy getLocal(final int key) {
			return localAttributes[key];
		}
		@Override
		public Lazy getLocalDecSite(final int key) {
			return localDecSites[key];
		}

		// Full list occurs access
		@Override
		public final int getNumberOfLocalAttrs() {
			return num_local_attrs;
		}
		@Override
		public final String getNameOfLocalAttr(final int index) {
			return occurs_local[index];
		}

		// Prod info access
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0";
		}
		@Override
		public final TypeRep getType() {
			return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c");
		}

		static void initProductionAttributeDefinitions() {
			// Fills the ast slot for this production. The left and right operands and the
			// expression location are read from the parent as inherited attributes and passed as
			// lazy values, so each is evaluated only if the PrshExpr demands it.
			Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new PrshExpr(false, (context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c)), (context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c)), (context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c)));
				}
			};
		}

		// Prodleton doer
		public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0> prodleton = new Prodleton();

		// Prodleton stuff
		public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0> {

			// Access
			@Override
			public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
				// Only checked when Java assertions are enabled.
				assert(annotationNames.length == annotationASTs.length);

				// Location is the only annotation, so its AST sits at index 0.
				int locationIndex = 0;

				// Type unification
				final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c");
				// Fails when the caller asked for a type that cannot unify with ShiftOp_c.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0 AST.");
				}

				// Children
				// Restrict # of children matches
				if (childASTs.length != 1)
				{
					// The '>>' production takes exactly one child, so any other child count is
					// rejected.
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0 expected 1 child(ren), but got " + childASTs.length + ".");
				}

				final String[] expectedAnnotationNames = {
					"silver:core:location"
				};
				// Arrays.equals needs the same names in the same order, so the array must be
				// exactly {"silver:core:location"}.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				{
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}

				// begin _G_0
				Object _G_0 = null;
				Object location;
				try {
					// The child AST is rebuilt as a RightShift_t; a failure is wrapped with the
					// child's position given both one-based (1) and zero-based (0).
					_G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RightShift_t"), childASTs[0]);
					location = null;
				} catch (final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0", "_G_0", 1 /* One-based */, 0, e);
				}
				// end _G_0

				// Annotations
				try {
					// Rebuilds the annotation as a Location; a failure is reported against the
					// annotation name.
					location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
				} catch (final common.exceptions.SilverException e) {
					throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0", "silver:core:location", e);
				}
				// end location

				return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0(_G_0, location);
			}
			@Override
			public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0 constructDirect(final Object[] children, final Object[] annos) {
				// Children and annotations come in separate arrays, so the counter restarts at 0
				// for annotations; with children {tok} and annos {loc}, both reads use index 0.
				int counter = 0;

				// Children
				final Object _G_0 = children[counter];
				counter += 1;

				counter = 0;

				// Annotations
				final Object location = annos[counter];
				counter += 1;

				return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0(_G_0, location);
			}

			// RTTI access
			@Override
			public String getName() {
				return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0";
			}
			@Override
			public RTTIManager.Nonterminalton<NShiftOp_c> getNonterminalton() {
				// Ties this production to the shared runtime descriptor of its nonterminal.
				return NShiftOp_c.nonterminalton;
			}
			@Override
			public String getTypeUnparse() {
				// Signature text: the result is a ShiftOp_c built from a '>>' token.
				return " => top::ShiftOp_c ::= '>>' ";
			}
			@Override
			public int getChildCount() {
				return 1;
			}
			@Override
			public int getAnnoCount() {
				return 1;
			}
			@Override
			public String[] getOccursInh() {
				return occurs_inh;
			}
			@Override
			public String[] getChildTypes() {
				return childTypes;
			}
			@Override
			public Lazy[][] getChildInheritedAttributes() {
				return childInheritedAttributes;
			}

		}

		@Override
		public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0> getProdleton() {
			return prodleton;
		}

		// Factory for constructing instances
		public static final NodeFactory<NShiftOp_c> factory = new Factory();

		// Factory stuff
		public static final class Factory extends NodeFactory<NShiftOp_c> {

			// Access
			@Override
			public final NShiftOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
				// Takes children[0] and annotations[0], so both arrays need at least one element.
				// originCtx is not passed on.
				return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0(children[0], annotations[0]);
			}
			@Override
			public final AppTypeRep getType() {
				// Curried type: a RightShift_t, then the named location argument of type Location,
				// then the result ShiftOp_c. FunctionTypeRep(1, {"location"}) marks one positional
				// parameter and one named parameter.
				return new AppTypeRep(
					new AppTypeRep(
					new AppTypeRep(
						  new FunctionTypeRep(1, new String[]{"location"}),
					      new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RightShift_t")
					),
					new BaseTypeRep("silver:core:Location")
					),
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c")
				);
			}
			@Override
			public final String toString() {
				return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_232_0";
			}

		}
}
