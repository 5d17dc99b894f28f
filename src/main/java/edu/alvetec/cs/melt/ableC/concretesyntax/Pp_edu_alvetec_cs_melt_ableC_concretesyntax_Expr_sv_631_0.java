/*
 * Builds a Constant_c tree node from one long-double float constant token and a location
 * annotation, and gives that node an ast attribute. The ast attribute is a realConstant that wraps
 * a floatConstant built from the token's lexeme and a long-double suffix. Attribute definitions
 * live in static arrays shared by every instance, and initProductionAttributeDefinitions must fill
 * them before any instance is decorated. Instances come from the constructors, from the Prodleton
 * (by reifying an AST or directly from arrays), or from the Factory's argument arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongDoubleFloatSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0 extends NConstant_c {

	/**
	 * Position of the single child c in every per-child array and in getChild.
	 */
	public static final int i_c = 0;
	/**
	 * One entry per child, and the entry for c is null.
	 */
	public static final String[] childTypes = { null };

	/**
	 * Sizes every local-attribute array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by all instances and indexed by Init's synthesized-attribute constants; only the ast
	 * slot is filled here, so other slots stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One outer slot for child c; its inner array is not allocated in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * The entry for child c is -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or the token itself; getChild_c replaces it with the
	 * forced token.
	 */
	private Object child_c;

	/**
	 * The origin argument is not passed on; the invocation flag and the location go to
	 * NConstant_c.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_c, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		this.child_c = c_c;
	}
	/**
	 * The shorter constructors default isUniqueInvocation to false and origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0(final NOriginInfo origin, final Object c_c, final Object anno_silver_core_location) {
		this(origin, false, c_c, anno_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0(boolean isUniqueInvocation, final Object c_c, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, c_c, anno_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0(final Object c_c, final Object anno_silver_core_location) {
		this(null, c_c, anno_silver_core_location);
	}

	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip evaluation;
	 * the cast throws ClassCastException if c is not a FloatConstantLongDouble_t.
	 */
	public final TFloatConstantLongDouble_t getChild_c() {
		final TFloatConstantLongDouble_t result = (TFloatConstantLongDouble_t) Util.demand(this.child_c);
		this.child_c = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Only index 0 exists; any other index yields null instead of throwing.
		switch (index) {
		case 0: {
			return getChild_c();
		}
		default: {
			return null;
		}
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: {
			// Returns c without forcing it, unlike getChild.
			return this.child_c;
		}
		default: {
			return null;
		}
		}
	}

	/**
	 * This production gives no child a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: {
			return null;
		}
		}
	}

	@Override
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
	 * Undecorating returns this node unchanged, since it holds no decorated state.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward should never be reached; if it is, it throws.
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0 erroneously claimed to forward");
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

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}

	/**
	 * Must run before any instance's ast is demanded; until then the ast slot is null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reads the lexeme through childAsIs(0), so the token is used without being
				// decorated; for a lexeme such as 1.5L the result is
				// realConstant(floatConstant("1.5L", longDoubleFloatSuffix, loc), loc).
				return new PrealConstant(false,
				new PfloatConstant(false,
				((TFloatConstantLongDouble_t) context.childAsIs(0)).lexeme,
				new PlongDoubleFloatSuffix(false),
				new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Gets the term that was decorated and reads its silver:core:location
						// annotation; the unchecked cast assumes that term is an Alocation.
						return (((Alocation) Util.uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location());
					}})), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return (((Alocation) Util.uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location());
					}}));
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			// Checked only when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			// The caller's expected type must unify with Constant_c; otherwise reification stops
			// with a SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) {

				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0 AST.");

			}

			// Exactly one child AST is accepted; for example, two children give "expected 1
			// child(ren), but got 2."
			if (childASTs.length != 1) {

				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0 expected 1" + " child(ren), but got " + childASTs.length + ".");

			}

			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals compares name by name, so a missing, extra or differently named
			// annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {

				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			}

			Object ic = null;
			Object ia_silver_core_location = null;
			try {

				// Reifies child 0 as the token type; a failure is rethrown with the child name c,
				// the count 1 and the index 0 so the error trace points at this position.
				ic = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FloatConstantLongDouble_t"), childASTs[0]);

			} catch (final SilverException e) {

				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0", "c", 1, 0, e);

			}
			try {

				// Both reify steps must succeed before the node is built.
				ia_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);

			} catch (final SilverException e) {

				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0", "silver:core:location", e);

			}

			// Uses the two-argument constructor, so the node has a null origin and a false
			// invocation flag.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0(ic, ia_silver_core_location);

		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0 constructDirect(Object[] children, Object[] annos) {
			// The counter is reset before reading annotations because children and annotations are
			// separate arrays, each starting at 0.
			int counter = 0;
			// No length checks are made; an empty array throws ArrayIndexOutOfBoundsException.
			final Object ic = children[counter++];

			counter = 0;
			final Object ia_silver_core_location = annos[counter++];

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0(ic, ia_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0";
		}

		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
			return NConstant_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Printed form of the signature: one child c and a Constant_c result.
			return " => top::Constant_c ::= c::FloatConstantLongDouble_t ";
		}

		@Override
		public int getChildCount() {
			// Must agree with getNumberOfChildren and with the one-child check in reify.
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
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds this production from argument arrays.
	 */
	public static final NodeFactory<NConstant_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NConstant_c> {

		/**
		 * The origin context is ignored; only the first child and the first annotation are used.
		 */
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Nests the applications as function type, then the token child type, then Location,
			// with Constant_c as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FloatConstantLongDouble_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_631_0";
		}

	}

}
