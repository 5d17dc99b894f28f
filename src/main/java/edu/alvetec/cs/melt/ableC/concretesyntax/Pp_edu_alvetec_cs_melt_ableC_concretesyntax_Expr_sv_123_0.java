/*
 * Represents a parse-tree node that wraps a single ExclusiveOrExpr_c child as an InclusiveOrExpr_c
 * and carries a location annotation. The child is held lazily and forced on first typed access.
 * Attribute tables are static arrays shared by every instance and sized from counts in Init.
 * initProductionAttributeDefinitions fills the two synthesized entries, which copy ast and
 * directName up from the child, so it must run before those attributes are demanded. Nodes are
 * built through the constructors, through Prodleton (reify from an AST, or constructDirect from
 * arrays), or through Factory.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0 extends NInclusiveOrExpr_c {
	/**
	 * The other three constructors delegate here, supplying null for origin and false for
	 * isUniqueInvocation when those are omitted. Only the child and the location reach the object.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
		this(origin, false, c_e, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0(final Object c_e, final Object a_silver_core_location) {
		this(null, c_e, a_silver_core_location);
	}

	/**
	 * Holds either an unevaluated thunk or, once getChild_e has run, the demanded
	 * ExclusiveOrExpr_c itself.
	 */
	private Object child_e;

	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip the
	 * forcing. The cast throws ClassCastException if the demanded child is not an
	 * ExclusiveOrExpr_c.
	 */
	public final NExclusiveOrExpr_c getChild_e() {
		final NExclusiveOrExpr_c result = (NExclusiveOrExpr_c) Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Only i_e (0) names a child, so any other index yields null rather than throwing.
		switch (index) {
		case i_e:
			return this.getChild_e();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored object without forcing it, so the caller may get a thunk or an
		// evaluated node depending on whether getChild_e has run.
		switch (index) {
		case i_e:
			return this.child_e;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child of this production has a decoration site, so every index gives null.
		switch (index) {
		default:
			return null;
		}
	}

	public static final int i_e = 0;

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// These lookups index the shared static tables directly, so an index outside the table's
		// size throws ArrayIndexOutOfBoundsException. An entry never assigned returns null.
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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds a plain node from the context's undecorated child, kept lazy, and reuses this
		// node's location annotation. No origin is passed to the new node.
		return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0(context.childUndecoratedLazy(0), this.anno_silver_core_location);
	}

	// Forward Production
	@Override
	public boolean hasForward() {
		// The production never forwards, so evalForward is not reached through hasForward and
		// throws SilverInternalError if it is called anyway.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	// End Forward Production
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

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Every local-attribute table below is sized by this count, which keeps them the same length
	 * as one another.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrExpr_c");
	}

	/**
	 * Sized by the nonterminal's synthesized-attribute count. Entries not assigned in
	 * initProductionAttributeDefinitions stay null in this file.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInclusiveOrExpr_c.num_syn_attrs];

	/**
	 * Holds one row per child. Row 0 is sized to the inherited-attribute count of
	 * ExclusiveOrExpr_c, the child's type.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[NExclusiveOrExpr_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInclusiveOrExpr_c.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static void initProductionAttributeDefinitions() {
		// This node's ast is whatever the decorated child synthesizes for ast, so the wrapper adds
		// no layer of its own. It is evaluated lazily, per decorated node.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_e).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrExpr_c);
			}
		};
		// directName is passed up from the child in the same way.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrExpr_c);
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0> prodleton = new Prodleton();

	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order: result type unification, then exactly one child, then the
			// annotation names. Each failure throws SilverError with a message naming what was
			// expected.
			assert (annotationNames.length == annotationASTs.length);
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrExpr_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals requires the exact sequence. For example, an empty annotation list or
			// a second extra annotation both fail, and the message reports "none" or the names
			// that were found.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e = null;
			Object a_silver_core_location;
			// A child failure is rethrown as ChildReifyTraceException naming this production and
			// child "e", so the error trace shows where reification broke.
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrExpr_c"), childASTs[0]);
				a_silver_core_location = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0", "e", 1, 0, e);
			}
			// The annotation is reified in a separate try block, so its failures are reported as
			// AnnotationReifyTraceException under the name silver:core:location rather than as a
			// child error.
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0", "silver:core:location", e);
			}
			return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0(c_e, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations arrive in separate arrays, so counter is reset to 0 before
			// reading annos. The child is read from children[0] and the location from annos[0].
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0(c_e, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NInclusiveOrExpr_c> getNonterminalton() {
			return NInclusiveOrExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return " => top::InclusiveOrExpr_c ::= e::ExclusiveOrExpr_c ";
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
			// The returned arrays are the class's static tables, so callers see the same shared
			// instances that every node of this production uses.
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0> getProdleton() {
		return prodleton;
	}

	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrExpr_c" };

	public static final NodeFactory<NInclusiveOrExpr_c> factory = new Factory();

	/**
	 * The factory for building Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0 nodes.
	 */
	public final static class Factory extends NodeFactory<NInclusiveOrExpr_c> {
		@Override
		public final NInclusiveOrExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The node is built from the first child and the first annotation. originCtx is not
			// passed to the new node.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The nested AppTypeRep applies a one-parameter function type with a "location"
			// annotation to the child type and the Location type, and gives InclusiveOrExpr_c as
			// the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrExpr_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_123_0";
		}
	}

}
