/*
 * Defines a tree node for a capture list that holds exactly one identifier child, plus the runtime
 * tables and helpers that decorate, rebuild and reify such nodes. The child is stored unevaluated
 * and is demanded on first typed access. Attribute equations live in static arrays shared by all
 * instances and are indexed by slot numbers from Init. The Prodleton rebuilds a node from a
 * generic AST after checking type, child count and annotations, and the Factory builds one from a
 * plain child array. initProductionAttributeDefinitions installs the ast equation, which wraps the
 * identifier's ast in a one-element cons list ending in nil.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr;

import common.Util;

import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PconsCaptureList;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PnilCaptureList;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0 extends NCaptureList_c
{
	/**
	 * Index of the only child; getChild, getChildLazy, evalUndecorate, reify's error trace and the
	 * ast equation all address the identifier through this constant.
	 */
	public static final int i_id = 0;
	/**
	 * One entry per child, in child order, naming the child's nonterminal; the Prodleton exposes
	 * it for runtime inspection.
	 */
	public static final String childTypes[] =
	{
		"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c",
	};
	/**
	 * Sizes every per-local table below, so an index valid in one of them is valid in all of them.
	 */
	public static final int num_local_attrs =
		Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0;
	public static final String[] occurs_local =
		new String[num_local_attrs];
	/**
	 * Shared by every instance of this production and indexed by a synthesized attribute's Init
	 * slot; entries stay null until initProductionAttributeDefinitions fills them.
	 */
	public static final common.Lazy[]
		synthesizedAttributes =
			new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block sizes row 0.
	 */
	public static final common.Lazy[][]
		childInheritedAttributes =
			new common.Lazy[1][];
	public static final common.Lazy[] localAttributes =
		new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites =
		new common.Lazy[num_local_attrs];
	public static final common.Lazy[][]
		localInheritedAttributes =
			new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes =
		new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward =
		new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars =
		{
			-1,
		};
	public static final int[] localInhContextTypeVars =
		new int[num_local_attrs];
	/**
	 * Row 0 is sized to the identifier nonterminal's inherited-attribute count, so equations
	 * supplying inherited values to the child are indexed by that nonterminal's own attribute
	 * numbers.
	 */
	static
	{
		childInheritedAttributes[0] =
			new common.Lazy[
			edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c.num_inh_attrs];
	}
	/**
	 * Holds either the not-yet-evaluated child or, after getChild_id has run, the demanded
	 * Identifier_c; getChildLazy returns whichever is currently stored.
	 */
	private Object child_id;

	/**
	 * The origin argument is accepted but not kept; the other three constructors delegate here,
	 * filling in a null origin or false uniqueness.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0(
		final NOriginInfo origin,
		final boolean isUniqueInvocation,
		final Object c_id) {
		super(isUniqueInvocation);
		this.child_id = c_id;
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0(
		final NOriginInfo origin,
		final Object c_id) {
		this(origin, false, c_id);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0(
		final boolean isUniqueInvocation,
		final Object c_id) {
		this(null, isUniqueInvocation, c_id);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0(
		final Object c_id) {
		this(null, c_id);
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c
		getChild_id() {
		// The cast throws ClassCastException if the demanded child is not an Identifier_c.
		final edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c result =
			(edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c)common.Util.demand(
			this.child_id);
		// Overwriting the field lets later calls reuse the evaluated node instead of demanding the
		// child again.
		this.child_id = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Any index other than 0 yields null rather than an exception.
		switch (index) {
			case i_id : {
				return this.getChild_id();
			}
			default : {
				return null;
			}
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_id : {
				return this.child_id;
			}
			default : {
				return null;
			}
		}
	}

	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default : {
				return null;
			}
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(
		final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	/**
	 * Builds a fresh node from the context's undecorated child value, using the single-argument
	 * constructor, so the copy has no origin and is not a unique invocation.
	 */
	public common.Node evalUndecorate(
		final common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0(
			context.childUndecoratedLazy(i_id));
	}

	/**
	 * Returning false means evalForward must not be reached; if it is, it throws an internal
	 * error.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(
		final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError(
			"Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0 erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int attrIndex) {
		return occurs_local[attrIndex];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep(
			"edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c");
	}

	public static final class Prodleton extends
		common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0> {

		/**
		 * Checks run in this order: the requested type must unify with CaptureList_c, there must
		 * be exactly one child, and there must be no annotations; only then is the child itself
		 * reified.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0 reify(
			NAST orig,
			common.ConsCell rules,
			common.TypeRep resultType,
			NAST[] children,
			String[] annoNames,
			NAST[] annos)
			{
			assert annoNames.length == annos.length;
			final common.TypeRep res_t =
				new common.BaseTypeRep(
					"edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c");
			// For example, a request for some other nonterminal's type fails unification and
			// raises an error naming both types.
			if (!common.TypeRep.unify(resultType, res_t)) {
				throw new common.exceptions.SilverError(
					"reify is constructing " +
					resultType.toString() +
					", but found " +
					res_t.toString() +
					" production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0 AST.");
			}
			// For example, two children produce "expected 1 child(ren), but got 2.".
			if (children.length != 1) {
				throw new common.exceptions.SilverError(
					"Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0 expected 1 child(ren), but got " +
					children.length +
					".");
			}
			// Empty because this production takes no annotations, so any non-empty annoNames fails
			// the comparison below.
			final String[] expectedDecoratedAnnoNames = new String[] {

			};
			if (!Arrays.equals(annoNames, expectedDecoratedAnnoNames)) {
				throw new common.exceptions.SilverError(
					"Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0 expected " +
					Util.namesToString(expectedDecoratedAnnoNames, "no") +
					" annotation(s), but got " +
					Util.namesToString(annoNames, "none") +
					".");
			}
			Object c_id = null;
			// A failure while reifying the child is rethrown with the production name, the child
			// name "id", the child count 1 and position 0, so the error points at this child.
			try {
				c_id =
					common.Reflection.reify(
						rules,
						new common.BaseTypeRep(
							"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"),
						children[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(
					"edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0",
					"id", 1,
					0, e);
			}
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0(

			c_id);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0
			constructDirect(final Object[] i_childs, final Object[] i_annos) {
			// The counter starts at -1 so that the pre-increment reads slot 0; i_annos is not
			// read.
			int current_index = -1;
			final Object c_id = i_childs[++current_index];
			current_index = -1;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0(

			c_id);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0";
		}

		public common.RTTIManager.Nonterminalton<NCaptureList_c>
			getNonterminalton() {
			return NCaptureList_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::CaptureList_c ::= id::Identifier_c ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0>
		getProdleton() {
		return prodleton;
	}

	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0> prodleton = new Prodleton();

	/**
	 * Its type describes a one-argument function from Identifier_c to CaptureList_c; invoke uses
	 * only children[0] and ignores the origin context and annotations.
	 */
	public static final class Factory extends common.NodeFactory<
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.NCaptureList_c> {

		@Override
		public final edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.NCaptureList_c
			invoke(
				final common.OriginContext originCtx,
				final Object[] children,
				final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0(

			children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.FunctionTypeRep(1,
				new String[] {
				}),
					new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")),
				new common.BaseTypeRep(
					"edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_42_0";
		}
	}

	public static final common.NodeFactory<NCaptureList_c> factory = new Factory();

	/**
	 * This must run before the ast attribute is read through getSynthesized, because until then
	 * that slot holds null.
	 */
	static void initProductionAttributeDefinitions() {
		// Synthesized attribute definitions
		synthesizedAttributes[
			Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_CaptureList_c] =
			new common.Lazy() {
				// The child's ast is passed as a lazy value taken from the decorated context
				// rather than being evaluated here; PconsCaptureList places it at the head and
				// PnilCaptureList supplies the empty tail.
				@Override
				public final Object eval(
					final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// The single captured identifier becomes a one-element capture list
					return
					new PconsCaptureList(false,
					context.childDecoratedSynthesizedLazy(
						i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c),
					new PnilCaptureList(false));

				}
			};
	}
}
