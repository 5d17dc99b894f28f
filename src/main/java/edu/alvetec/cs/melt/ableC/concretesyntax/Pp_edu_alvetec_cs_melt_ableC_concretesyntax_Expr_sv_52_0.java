/*
 * Defines the concrete-syntax node for the `*=` assignment operator, which holds one `MulAssign_t`
 * token child and a `silver:core:location` annotation. Its only attribute rule sets the `ast`
 * synthesized attribute to a `PmulEqExpr`, built from the `leftExpr`, `rightExpr` and
 * `exprLocation` values the parent passes down. The node does not forward. Instances can be built
 * three ways: directly through the constructors, from child and annotation arrays through
 * `Factory` or `Prodleton.constructDirect`, or from a generic AST through `Prodleton.reify`, which
 * checks the type, arity and annotation names first.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Node;
import common.OriginContext;
import common.RTTIManager;

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmulEqExpr;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0 extends NAssignOp_c {
	/**
	 * Position of the only child, used by the `getChild` switches and by `reify` to select
	 * `childASTs[0]`.
	 */
	public final static int i__G_0 = 0;
	/**
	 * Holds one entry, left null, for the single child.
	 */
	public final static java.lang.String[] childTypes = new java.lang.String[] {
		null
	};
	/**
	 * The count comes from `Init` and sizes every per-local array below, so these arrays all share
	 * one length.
	 */
	public final static int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0;
	public final static java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
	/**
	 * Static, so every instance shares one table indexed by attribute number; the `ast` slot stays
	 * null until `initProductionAttributeDefinitions` runs.
	 */
	public final static common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row for the one child; the row itself is not filled here.
	 */
	public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The single `-1` lines up with the single child at index 0.
	 */
	public final static int[] childInhContextTypeVars = new int[] {
		-1
	};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or, after the first `getChild__G_0`, the demanded token
	 * itself.
	 */
	private java.lang.Object child__G_0;

	/**
	 * The child is stored as given, without forcing, so building the node costs nothing even when
	 * the token is lazy.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0(final NOriginInfo origin, final  boolean isUniqueInvocation, final  java.lang.Object c__G_0, final  java.lang.Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child__G_0 = c__G_0;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0(final NOriginInfo origin, final  java.lang.Object c__G_0, final  java.lang.Object a_silver_core_location) {
		this(origin, false, c__G_0, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0(final  boolean isUniqueInvocation, final  java.lang.Object c__G_0, final  java.lang.Object a_silver_core_location) {
		this(null, isUniqueInvocation, c__G_0, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0(final  java.lang.Object c__G_0, final  java.lang.Object a_silver_core_location) {
		this(null, c__G_0, a_silver_core_location);
	}

	/**
	 * `common.Util.demand` forces the stored value, and writing the result back caches it, so
	 * later calls skip the evaluation and `getChildLazy` then returns the forced token.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TMulAssign_t getChild__G_0() {
		edu.alvetec.cs.melt.ableC.concretesyntax.TMulAssign_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TMulAssign_t)common.Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	@Override
	public java.lang.Object getChild(final int index) {
		switch(index) {
			case i__G_0:
				return this.getChild__G_0();
			default:
				// Any index other than 0 gives null rather than an exception; for example,
				// `getChild(1)` returns null.
				return null;
		}
	}

	@Override
	public java.lang.Object getChildLazy(final int index) {
		switch(index) {
			case i__G_0:
				// Returns the field as it stands, which is the thunk before the first
				// `getChild(0)` and the token after it.
				return child__G_0;
			default:
				return null;
		}
	}

	/**
	 * Every index, 0 included, returns null, so the child has no decoration-site attribute.
	 */
	public common.Lazy getChildDecSite(int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public common.Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The node is returned as it is, because it keeps no state that depends on decoration.
	 */
	public Node evalUndecorate(DecoratedNode context) { return this; }

	public boolean hasForward()
	{ return false; }

	/**
	 * Reachable only if a caller ignores `hasForward()` returning false; the call then fails at
	 * once instead of returning a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0 erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0.forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public common.Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0.localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final java.lang.String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
	}

	/**
	 * Fills the shared `ast` slot; until this runs, `getSynthesized` for that index returns null.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each of the three inherited values is passed as a lazy reference taken from the
				// context, so none is evaluated until `PmulEqExpr` uses it.
				return new PmulEqExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c));
			}
		};
	}

	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0.Prodleton();
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0> {
		@Override public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, java.lang.String[] annotationNames, silver.core.NAST[] annotationASTs) {
			// Each annotation name must pair with exactly one annotation AST, which is why the
			// lengths must match.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			// Check that resultType and this production's signature's type agree.
			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
			// The requested result type must unify with `AssignOp_c`; any other type stops
			// reification before the children are looked at.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0 AST.");
			}
			// Check that the right number of children was provided.
			if (childASTs.length != 1) {
				// For example, two child ASTs give "expected 1 child(ren), but got 2."
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0 expected 1 child(ren), but got " + Integer.toString(childASTs.length) + ".");
			}
			// Check that annotationNames match the expected annotation names.
			String[] expectedAnnotationNames = new String[] {
				"silver:core:location"
			};
			// `Arrays.equals` checks both length and order, so an empty array fails and the
			// message reports "none".
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// reify the children.
			java.lang.Object c__G_0 = null;
			java.lang.Object a_silver_core_location;
			try {
				// The child is reified as a `MulAssign_t`, which matches the type `getChild__G_0`
				// later casts to.
				c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MulAssign_t"), childASTs[i__G_0]);
				a_silver_core_location = null;
			} catch (common.exceptions.SilverException e) {
				// Wraps the failure with the production name, the child name `_G_0`, the child
				// count 1 and the index 0, so the caller can see which child failed.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0", "_G_0", 1, i__G_0, e);
			}
			// reify the annotations.
			try {
				// Index 0 is the one and only expected annotation, `silver:core:location`.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0", "silver:core:location", e);
			}
			// The node is built with the reified child and location, and no origin is passed.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0(c__G_0, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads positions 0 in order and does not check lengths, so an empty `children` or
			// `annos` array throws `ArrayIndexOutOfBoundsException`.
			int counter_child = 0;
			final java.lang.Object c__G_0 = children[counter_child];
			counter_child += 1;
			int counter_anno = 0;
			final java.lang.Object a_silver_core_location = annos[counter_anno];
			counter_anno += 1;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0(c__G_0, a_silver_core_location);
		}

		@Override
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() {
			return edu.alvetec.cs.melt.ableC.concretesyntax.NAssignOp_c.nonterminalton;
		}

		@Override
		public java.lang.String getTypeUnparse() {
			// Gives the production's signature in source form: one `'*='` token producing an
			// `AssignOp_c`.
			return " => top::AssignOp_c ::= '*=' ";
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
		public java.lang.String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0.occurs_inh;
		}

		@Override
		public java.lang.String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0> getProdleton() {
		return prodleton;
	}

	public final static common.NodeFactory<NAssignOp_c> factory = new Factory();
	public final static class Factory extends common.NodeFactory<NAssignOp_c> {
		public final NAssignOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The `originCtx` argument is not used; only `children[0]` and `annotations[0]` are
			// read.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0(children[0], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes a function that takes one `MulAssign_t` child plus a `location` annotation
			// of type `Location` and returns an `AssignOp_c`, matching the checks in `reify`.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MulAssign_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"));
		}
		public final java.lang.String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_52_0";
		}

	}
}
