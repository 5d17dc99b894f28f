/*
 * Represents a multiplicative-operator node whose only child is a '*' token, with a required
 * location annotation. The node's ast attribute builds a multiplication expression from the
 * leftExpr and rightExpr values that the node inherits. Static tables of Lazy slots hold attribute
 * definitions shared by every instance, and initProductionAttributeDefinitions must run before
 * decoration evaluates ast, because it is what fills that slot. Instances come from the
 * constructors, from Factory.invoke with arrays of children and annotations, or from
 * Prodleton.reify. Reify checks a generic AST's type, child count and annotation names before
 * rebuilding the child and the location. The child may be stored unevaluated and is forced on
 * first access.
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

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0 extends NMultiplicativeOp_c {

	/**
	 * Index of the single child, the '*' token, shared by getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childTypes = {null};
	/**
	 * Local attribute count taken from Init; it sizes every per-local array declared below.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized attribute numbers. Only the ast slot is assigned,
	 * in initProductionAttributeDefinitions; other slots stay null and getSynthesized hands them
	 * back unchanged.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NMultiplicativeOp_c.num_syn_attrs];
	/**
	 * One row per child; the row starts null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMultiplicativeOp_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the token or a deferred value until getChild__G_0 forces it. The forced result
	 * then overwrites this field, so later calls skip evaluation.
	 */
	private Object star;

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object star, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.star = star;
	}
	/**
	 * Convenience constructors chain down to the full one, defaulting isUniqueInvocation to false
	 * and origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0(final NOriginInfo origin, final Object star, final Object a_silver_core_location) { this(origin, false, star, a_silver_core_location); }
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0(final boolean isUniqueInvocation, final Object star, final Object a_silver_core_location) { this(null, isUniqueInvocation, star, a_silver_core_location); }
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0(final Object star, final Object a_silver_core_location) { this(null, star, a_silver_core_location); }

	public final TStar_t getChild__G_0() {
		// Util.demand resolves the stored child; the cast fails with ClassCastException if the
		// result is not a TStar_t.
		final TStar_t result = (TStar_t)Util.demand(this.star);
		this.star = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Only index 0 exists; any other index returns null rather than throwing.
		switch(index) {
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the stored object without forcing it, so callers may get either a deferred
			// value or the already forced token.
			case i__G_0: return this.star;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a declaration site, so every index yields null.
		switch (i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		// No bounds check: an index outside num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int prodNum) {
		return localInheritedAttributes[prodNum];
	}

	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The node keeps no decoration-specific state, so undecorating returns this same instance.
		return this;
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final DecoratedNode context)	{
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int localNum) {
		return localIsForward[localNum];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs () {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c");
	}

	static void initProductionAttributeDefinitions() {
		// Defines ast as a multiplication expression with a fresh construction origin from the
		// undecorated node. The leftExpr and rightExpr inherited values are passed lazily, so they
		// are computed only if the new expression demands them. The location is a Thunk that
		// fetches the annotation of the decorated term when first needed.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmulExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
		}};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0> prodleton = new Prodleton();
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0> {

		/**
		 * Attempts to reify a raw production "embedded" in a specific context
		 * in the AST.
		 *
		 * @param origAST  The NAST (AST to be reified) node from the user grammar
		 * @param rules    The rules ConsCell value
		 * @param resultType  The static-expected type of the *RESULTING NODE*
		 * @param childASTs  Raw-NAST "inline embedded" children to lift up
		 * @param annotationNames  The names of inline annotations provided
		 * @param annotationASTs  The corresponding "inline embedded" AST values
		 *
		 * @throws SilverError  If anything went wrong reifying this production specifically,
		 *                      e.g. reifying something of type A as type B, that failed.
		 * @throws SilverException  If anything went wrong underneath reification
		 *
		 * @return  The reified node
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0 reify(final NAST origAST, final ConsCell rules,
				     final TypeRep resultType,
				     final NAST[] childASTs,
				     final String[] annotationNames, final NAST[] annotationASTs)
		{
			// Checked only when assertions are enabled; reify relies on it when indexing
			// annotationASTs by the position of a name.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c");
			// The expected result type must unify with MultiplicativeOp_c; otherwise the error
			// names both types.
			if( !TypeRep.unify(resultType, givenType) )
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0 AST.");

			// Exactly one child is accepted; for example, two children give the message ending
			// "but got 2.".
			if( childASTs.length != 1 )
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0 expected 1 child(ren), but got "
					+ childASTs.length + ".");
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals requires the same length, order and content, so a missing, extra or
			// differently named annotation is rejected.
			if( !java.util.Arrays.equals(annotationNames, expectedAnnotationNames) )
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0 expected "
					+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
					+ Util.namesToString(annotationNames, "none") + ".");

			Object _reified__G_0 = null;
			// The child is rebuilt as a Star_t. A failure is rewrapped with the production and
			// child names so the trace shows where reification stopped.
			try {
				_reified__G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t"),
					childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0",
					"_G_0", 1 , 0, e);
			}

			Object a_silver_core_location;
			try {
				// Index 0 is valid because the names check accepted exactly one name, and
				// annotationASTs has the same length.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0", "silver:core:location", e);
			}
			// The origin records the source AST and rules, tagged as set from reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0(new PoriginOriginInfo(origAST,
					Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _reified__G_0, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0 constructDirect(final Object[] children, final Object[] annos) {
			// children[0] is the token and annos[0] the location; arrays shorter than that throw
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object star = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0(star, annos[0]);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0";
		}
		public RTTIManager.Nonterminalton<NMultiplicativeOp_c> getNonterminalton() {
			return NMultiplicativeOp_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Human-readable signature: the node is built from a single '*' terminal.
			return " => top::MultiplicativeOp_c ::= '*' ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			// occurs_inh is inherited from NMultiplicativeOp_c, so every production of that
			// nonterminal reports the same names.
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NMultiplicativeOp_c> factory = new Factory();
	public final static class Factory extends NodeFactory<NMultiplicativeOp_c> {

		@Override
		public final NMultiplicativeOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] must be the token and annotations[0] the location; the origin is marked
			// as a new construction from originCtx.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0(originCtx.makeNewConstructionOrigin(true),
				children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried type. A one-child function type with the named annotation "location" is
			// applied to Star_t, then to Location, and finally yields MultiplicativeOp_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_368_0";
		}
	}
}
