/*
 * Defines a tree node for an EnumeratorList_c made of exactly one Enumerator_c child named h, plus
 * a location annotation. Nodes are built by the constructors, by Factory.invoke, or by the
 * Prodleton's reify and constructDirect, and every path ends in the two-argument constructor.
 * Static tables of attribute slots are shared by all instances and are read through the
 * getSynthesized, getLocal and inherited-attribute getters. initProductionAttributeDefinitions
 * fills the only synthesized slot, so the ast attribute of the list is the ast attribute of its
 * single child.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0 extends NEnumeratorList_c {

	/**
	 * Index of the child h; getChild and getChildLazy accept only this value and return null for
	 * any other.
	 */
	public static final int i_h = 0;
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:concretesyntax:Enumerator_c"};
	/**
	 * Count of local attributes, taken from Init; it sizes every per-local array below, so they
	 * all share one length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0;
	public static final String[] occurs_local =
		new String[num_local_attrs];
	/**
	 * Static and shared by every instance, indexed by the nonterminal's synthesized-attribute
	 * numbers; entries stay null until initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NEnumeratorList_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][]; //one lazy for each inherited attribute per child;
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NEnumeratorList_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// One row per child; the single child is an Enumerator_c, so its row is sized by that
		// nonterminal's inherited-attribute count.
		for(int i = 0; i < childInheritedAttributes.length; ++i) { 
			childInheritedAttributes[i] = new Lazy[NEnumerator_c.num_inh_attrs];

		}
	}

	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the child either still unevaluated or already demanded; getChild_h swaps in the
	 * demanded value.
	 */
	private Object child_h;

	/**
	 * Main constructor that every other constructor reaches; the others pass null for origin and,
	 * where omitted, false for isUniqueInvocation.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0 (final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_h, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		this.child_h = child_h;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0 (final NOriginInfo origin, final Object child_h, final Object anno_silver_core_location) {
		
		this(origin, false, child_h, anno_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0 (final boolean isUniqueInvocation, final Object child_h, final Object anno_silver_core_location) {
		
		this(null, isUniqueInvocation, child_h, anno_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0 (Object child_h, Object anno_silver_core_location) {
		
		this(null, child_h, anno_silver_core_location);
	}

	/**
	 * Demands the stored child, casts it to NEnumerator_c and writes the result back into child_h,
	 * so later calls read the stored value instead of demanding it again.
	 */
	public final NEnumerator_c getChild_h() {
		final NEnumerator_c result = (NEnumerator_c) Util.demand(this.child_h);
		this.child_h = result;

		return result;
	}

	@Override
	public final Object getChild(final int i) {
		switch(i) {
			case i_h: return this.getChild_h();
			default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
			// Returns child_h as currently stored, which may still be unevaluated, unlike
			// getChild.
			case i_h: return this.child_h;
			default: return null;
		}
	}

	@Override
	public final Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Matches the single entry in childTypes and the 1 checked by reify and returned by
		// getChildCount.
		return 1;
	}

	@Override
	public final Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	@Override
	public final Node evalUndecorate(DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's undecorated child 0 and this node's
		// location; the two-argument constructor leaves origin null.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0(context.childUndecoratedLazy(0), anno_silver_core_location);
	}

/* This is NOT a forwarding production */

	@Override
	public final boolean hasForward() {
		return false;
	}

	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0 erroneously claimed to forward");
	}

	@Override
	public final Lazy getLocal(int i) {
		return localAttributes[i];
	}

	@Override
	public final Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EnumeratorList_c");
	}

	static void initProductionAttributeDefinitions() {
		// The list's ast is read from the decorated child 0 using the Enumerator_c ast attribute
		// index, so no work happens here beyond delegating to the child.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EnumeratorList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Enumerator_c);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] children, String[] annoNames, NAST[] annoASTs) {
			// Each annotation name must line up with one annotation AST at the same index.
			assert annoNames.length == annoASTs.length;

			Object location = null;

			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EnumeratorList_c");
			// Fails early when the requested result type cannot unify with EnumeratorList_c,
			// before any children are looked at.
			if(!common.TypeRep.unify(resultType, givenType)){
				throw new common.exceptions.SilverError("reify is constructing "+ resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0 AST.");
			}

			if(children.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0 expected 1 child(ren), but got " + children.length + ".");
			}

			String[] annosExpected = {"silver:core:location"};
			// The names must equal exactly the single entry silver:core:location, so an empty
			// array or an extra annotation is rejected here, which also makes annoASTs[0] below
			// safe to read.
			if(!java.util.Arrays.equals(annoNames, annosExpected)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0 expected " + common.Util.namesToString(annosExpected, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			}

			Object h_reified = null;
			// Reifies the single child as an Enumerator_c, and wraps any failure in a
			// ChildReifyTraceException that names child h of this production.
			try {
				h_reified = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Enumerator_c"), children[0]);
			}
			catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0", "h", 1, 0, e);
			}

			// Reified only after the child succeeds, so a bad child is reported before a bad
			// location.
			try {
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annoASTs[0]);
			}
			catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0(h_reified, location);
		}
		
		@Override
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0 constructDirect(final Object[] child, final Object[] anno) {
			
				// Reads children from child in declaration order; the index is reset to 0 before
				// reading anno because the two arrays are indexed separately.
				int i = 0;
				final Object h_reified = (Object)child[i];
				++i;
				
				i = 0;
				final Object location = (Object)anno[i];
				++i;
				
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0(h_reified, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0";
		}

		public common.RTTIManager.Nonterminalton<NEnumeratorList_c> getNonterminalton() {
			return NEnumeratorList_c.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			// Signature text for the production: one Enumerator_c child h yielding an
			// EnumeratorList_c named top.
			return " => top::EnumeratorList_c ::= h::Enumerator_c ";
		}

		@Override
		public final int getChildCount() {
			return 1;
		}

		@Override
		public final int getAnnoCount() {
			return 1;
		}
		
		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	@Override
	public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NEnumeratorList_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NEnumeratorList_c> {
		@Override
		public final NEnumeratorList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads only children[0] and annotations[0]; originCtx is not passed on to the node.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0(children[0], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Nested applications describe a function that takes an Enumerator_c and then a
			// Location and returns an EnumeratorList_c; the 1 and the name list mark location as
			// the one annotation parameter.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Enumerator_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EnumeratorList_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_440_0";
		}
	}
}
