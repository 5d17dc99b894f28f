/*
 * Represents a relational operator node whose only child is a greater-than token and which carries
 * a location annotation. Its one attribute definition builds a PgtExpr from the left expression,
 * right expression and expression location that the node inherits. Instances come from the
 * constructors, from Factory.invoke with positional children and annotations, or from
 * Prodleton.reify, which first checks an AST's result type, child count and annotation names. All
 * attribute tables are static arrays shared by every instance, so
 * initProductionAttributeDefinitions must have run before the synthesized attribute is demanded,
 * or its slot is still null.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0 extends NRelationalOp_c {
	/**
	 * Position of the single child; getChild, getChildLazy and Factory.invoke all index by it.
	 */
	public static final int i__G_0 = 0;

	public static final String childTypes[] = { null };

	/**
	 * The local attribute count from Init sets the size of every per-local table below, so they
	 * all share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0;

	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.num_local_attrs];

	/**
	 * Indexed by RelationalOp_c's synthesized attribute numbers;
	 * initProductionAttributeDefinitions fills only the slot for the ast attribute and leaves the
	 * rest null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NRelationalOp_c.num_syn_attrs];
	/**
	 * One row for the one child; the row itself is left null here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.num_local_attrs][];
	/**
	 * Sized for RelationalOp_c's inherited attributes even though hasForward reports false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NRelationalOp_c.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.num_local_attrs];

	/**
	 * One entry per child, set to -1 for the token child.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.num_local_attrs];

	/**
	 * Holds either an undemanded value or the demanded token; getChild__G_0 overwrites it with the
	 * demanded form.
	 */
	private Object greaterThan;

	/**
	 * The origin argument is not stored; only isUniqueInvocation and location go to the
	 * superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object greaterThan, final Object location) {
		super(isUniqueInvocation, location);
		this.greaterThan = greaterThan;
	}

	/**
	 * The shorter constructors fill the omitted arguments with false for isUniqueInvocation and
	 * null for origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0(final NOriginInfo origin, final Object greaterThan, final Object location) {
		this(origin, false, greaterThan, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0(final boolean isUniqueInvocation, final Object greaterThan, final Object location) {
		this(null, isUniqueInvocation, greaterThan, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0(final Object greaterThan, final Object location) {
		this(null, greaterThan, location);
	}

	public final TGreaterThan_t getChild__G_0() {
		// Util.demand forces the stored value, and the result is cast to the token type; a value
		// of another type fails here with ClassCastException.
		final TGreaterThan_t result = (TGreaterThan_t)common.Util.demand(this.greaterThan);
		// Writing the result back means later calls receive the token directly instead of forcing
		// it again.
		this.greaterThan = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i__G_0:
			return this.getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_0:
			return this.greaterThan;
		default:
			return null;
		}
	}

	/**
	 * The token child has no decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * These accessors read the shared static tables directly; an index outside a table's size
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.childInheritedAttributes[key];
	}

	/**
	 * The node holds no decoration state of its own, so its undecorated form is itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false, so the call always fails.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError(
			"Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0 erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.localIsForward[key];
	}

	public common.Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c");
	}

	static void initProductionAttributeDefinitions() {
		// Registers the ast equation: on demand it builds a PgtExpr from the three inherited
		// attributes taken lazily from the decorated context. None of them is evaluated until
		// PgtExpr asks for it.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PgtExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c));
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0> {
		public Prodleton() {
			super();
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so the two arrays must be the same length.
			assert annotationNames.length == annotationASTs.length;

			int locationIndex = 0;

			// validate
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c");
			// Rejects a reify that asked for any type that cannot unify with RelationalOp_c.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0 AST.");
			}
			// Exactly one child AST is accepted; zero or two fail with the count shown in the
			// message.
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}

			// The names must match this array exactly and in order; an empty array or one with an
			// extra name fails.
			final String[] expectedAnnotationNames = { "silver:core:location" };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object greaterThan = null;
			Object location;

			try {
				// Failures while rebuilding the child are rethrown with the production and child
				// name attached, so the error shows where in the tree reification stopped.
				greaterThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[0]);
			} catch (final SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0", "_G_0", 1, 0, s);
			}

			try {
				// Reading index 0 relies on the name check above having confirmed exactly one
				// annotation name.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException s) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0", "silver:core:location", s);
			}
			// Uses the two-argument constructor, so the rebuilt node has a null origin and
			// isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0(greaterThan, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0 constructDirect(final Object[] children, final Object[] annos) {

			// Children and annotations keep separate counters, reset between the arrays, so this
			// reads children[0] and annos[0].
			int counter = 0;
			final Object greaterThan = children[counter];
			counter++;

			counter = 0;
			final Object location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0(greaterThan, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0";
		}

		public RTTIManager.Nonterminalton<NRelationalOp_c> getNonterminalton() {
			return NRelationalOp_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Signature shown for this production: a RelationalOp_c built from a single '>' token.
			return " => top::RelationalOp_c ::= '>' ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0> getProdleton() {
		// Every instance returns the same static prodleton.
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.prodleton;
	}

	public static final NodeFactory<NRelationalOp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NRelationalOp_c> {
		public Factory() {}

		@Override
		public final NRelationalOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The child is taken at index i__G_0 and the only annotation, location, at index 0;
			// originCtx is not passed to the node.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0(children[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0.i__G_0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Nested applications give the function type constructor its argument types in order:
			// the GreaterThan_t child, the Location annotation, then the RelationalOp_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_210_0";
		}
	}
}
