/*
 * A tree node with one child for an assignment-operator form, described by its own type unparse as
 * `AssignOp_c ::= '>>='`. Its only attribute definition builds a `PrshEqExpr` from three inherited
 * attributes of the decorating context: leftExpr, rightExpr and exprLocation. The child is stored
 * as given and forced on first typed access. The static tables hold attribute definitions shared
 * by every instance and are indexed by `Init` attribute indices.
 * `initProductionAttributeDefinitions` must fill the ast slot before that attribute is evaluated.
 * The nested `Prodleton` rebuilds instances from reflected ASTs after checking type, arity and
 * annotations, while `Factory` builds them straight from argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PrshEqExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * The node has one child and one location annotation, and it never forwards, so every attribute
 * must come from the static tables below or from the base class.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0 extends NAssignOp_c {
	public static final int i__G_0 = 0;
	/**
	 * There is one entry per child, and it is left null for the single child.
	 */
	public static final String[] childTypes = {null};
	/**
	 * Every local-attribute table below is sized by this count, so they all stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The array is sized by the base class's synthesized-attribute count, and only the ast slot is
	 * filled, by `initProductionAttributeDefinitions`; other slots stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child, and the row for child 0 is never assigned here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Index 0 holds -1 for the sole child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Child
	private Object rightAssign;

	/**
	 * `origin` is accepted but not stored; the flag and `location` go to the base class, and
	 * `rightAssign` may be an unforced value.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object rightAssign, final Object location) {
		super(isUniqueInvocation, location);
		this.rightAssign = rightAssign;
	}

	/**
	 * Supplies false for `isUniqueInvocation`.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0(final NOriginInfo origin, final Object rightAssign, final Object location) {
		this(origin, false, rightAssign, location);
	}

	/**
	 * Supplies a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0(final boolean isUniqueInvocation, final Object rightAssign, final Object location) {
		this(null, isUniqueInvocation, rightAssign, location);
	}

	/**
	 * Supplies a null origin and, through the chained constructor, false for `isUniqueInvocation`.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0(final Object rightAssign, final Object location) {
		this(null, rightAssign, location);
	}

	/**
	 * `Util.demand` forces the stored child, and the result is written back so later calls skip
	 * forcing; the cast throws `ClassCastException` if the value is not a `TRightAssign_t`.
	 */
	public final TRightAssign_t getChild__G_0() {
		final TRightAssign_t result = (TRightAssign_t) Util.demand(this.rightAssign);
		this.rightAssign = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Only index 0 is valid; any other index yields null rather than an exception.
		switch (index) {
		case i__G_0:
			return getChild__G_0();

		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field without forcing it, so the caller may get either the original unforced
		// object or the value written back by `getChild__G_0`.
		switch (index) {
		case i__G_0:
			return this.rightAssign;

		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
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
	 * Reads from the class-wide table, so every instance shares the definition; an index outside
	 * `num_syn_attrs` throws `ArrayIndexOutOfBoundsException`.
	 */
	public Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0.childInheritedAttributes[key];
	}

	/**
	 * The node keeps no decoration state of its own, so undecorating returns the same object.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, `evalForward` should never be reached, and it throws if it
		// is.
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
				"Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0 erroneously claimed to forward");
	}

	/**
	 * Returns the shared table even though the node never forwards.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0.localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0.occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0";
	}

	@Override
	public final TypeRep getType() {
		// A new `BaseTypeRep` is built on every call.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
	}

	/**
	 * Must run before any decorated instance evaluates ast; until then that slot is null.
	 */
	static void initProductionAttributeDefinitions() {

		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] =
				new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						// The first argument is the constant false, followed by what
						// `contextInheritedLazy` returns for the leftExpr, rightExpr and
						// exprLocation attributes, in that order.
						return new PrshEqExpr(false,
								context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c),
								context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c),
								context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c));
					}
				};

	}

	/**
	 * This is the single shared instance, returned by `getProdleton` for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The check runs only when Java assertions are enabled, so mismatched lengths
			// otherwise go on to the name comparison below.
			assert annotationNames.length == annotationASTs.length;
			// The location annotation is the only one, so its AST sits at index 0.
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
			// If the requested result type does not unify with `AssignOp_c`, a `SilverError`
			// naming both types is thrown before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
						+ givenType.toString()
						+ " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0 AST.");
			}

			// Exactly one child AST is required; for example, 0 or 2 children throw with the count
			// in the message.
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0 expected 1 child(ren), but got "
						+ childASTs.length + ".");
			}
			// `Arrays.equals` demands the same names in the same order, so an empty array, or one
			// with an extra name, is rejected.
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0 expected "
						+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
						+ Util.namesToString(annotationNames, "none") + ".");
			}

			Object c__G_0 = null;
			Object a_silver_core_location = null;

			// The child is reified as `RightAssign_t`, and a failure is rethrown with the
			// production name, the child name, the count 1 and the index 0 for tracing.
			try {
				c__G_0 = Reflection.reify(rules,
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RightAssign_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0",
						"_G_0", 1, 0, e);

			}

			// This is reached only after the child has been reified, and a failure is wrapped with
			// the annotation name.
			try {
				a_silver_core_location = Reflection.reify(rules,
						new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0",
						"silver:core:location", e);

			}

			// Uses the two-argument constructor, so the node gets a null origin and a false
			// unique-invocation flag.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0(c__G_0, a_silver_core_location);

		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0 constructDirect(final Object[] children, final Object[] annos) {
			// The counter is reset between arrays because children and annotations are indexed
			// separately; only `children[0]` and `annos[0]` are read, extra entries are ignored,
			// and empty arrays throw.
			int counter = 0;
			final Object c__G_0 = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0(c__G_0, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0";
		}

		public RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() {
			return NAssignOp_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::AssignOp_c ::= '>>=' ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		/**
		 * `occurs_inh` is declared in the base class, not here.
		 */
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0.prodleton;
	}

	/**
	 * This is a shared factory used to build nodes from positional arrays.
	 */
	public static final NodeFactory<NAssignOp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAssignOp_c> {
		@Override
		public final NAssignOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// `originCtx` is ignored, and only the first element of each array is used.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Nested applications: the function type is applied to `RightAssign_t`, then
			// `Location`, with `AssignOp_c` as the last argument, matching the child and the
			// annotation named "location".
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }),
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RightAssign_t")), new BaseTypeRep(
							"silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_58_0";
		}
	}

}
