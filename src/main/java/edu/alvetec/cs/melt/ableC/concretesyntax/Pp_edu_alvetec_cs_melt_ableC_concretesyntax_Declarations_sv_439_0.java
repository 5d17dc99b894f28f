/*
 * Defines one kind of tree node whose result type is InitiallyUnqualifiedDeclarationList_c. It
 * holds a head declaration h, a tail list t and a location annotation. Children are stored as
 * possibly unevaluated objects, forced on first typed access and then cached in the same field.
 * Attribute equations live in static Lazy tables shared by every instance, and
 * initProductionAttributeDefinitions fills two of their slots. Nodes come from the constructors,
 * from plain arrays through Prodleton.constructDirect or Factory.invoke, or from ASTs through
 * Prodleton.reify, which first checks the type, the child count and the annotations.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.ConsCell;
import common.Node;
import common.OriginsUtil;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final
			class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NInitiallyUnqualifiedDeclarationList_c {
	/**
	 * Child indices used by getChild and getChildLazy: h is 0 and t is 1. childTypes and
	 * childInheritedAttributes follow the same order.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	/**
	 * Type names of the children in index order, returned by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {
			"edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c",
			"edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c"
		};
	/**
	 * Sizes every per-local table below, so they all share one index space with occurs_local.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0;
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0.num_local_attrs];
	/**
	 * Shared by all instances and indexed by synthesized-attribute number from Init.
	 * initProductionAttributeDefinitions fills two of the slots.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInitiallyUnqualifiedDeclarationList_c.num_syn_attrs];
	/**
	 * The outer index is the child index (0 for h, 1 for t). The static block below sizes each
	 * inner array by that child nonterminal's inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0.num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited-attribute count and returned as is by
	 * getForwardInheritedAttributes.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInitiallyUnqualifiedDeclarationList_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0.num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0.num_local_attrs];
	/**
	 * Holds either an unevaluated child or, once getChild_h has run, the forced
	 * NInitiallyUnqualifiedDeclaration_c.
	 */
	private Object child_h;
	private Object child_t;
	static {
		childInheritedAttributes[0] = new common.Lazy[NInitiallyUnqualifiedDeclaration_c.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NDeclarationList_c.num_inh_attrs];
	}
	/**
	 * Main constructor, to which the other three delegate. When arguments are left out they pass
	 * null for origin and false for isUniqueInvocation.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0(final NOriginInfo origin, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(origin, false, c_h, c_t, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0(final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_h, c_t, a_silver_core_location);
	}
	/**
	 * Equivalent to calling the main constructor with (null, false, c_h, c_t, location).
	 * evalUndecorate and constructDirect use this form.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0(final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(null, c_h, c_t, a_silver_core_location);
	}
	public final edu.alvetec.cs.melt.ableC.concretesyntax.NInitiallyUnqualifiedDeclaration_c getChild_h() {
		// demand forces a possibly lazy value. Writing the result back means later calls skip the
		// forcing and return the same object.
		final edu.alvetec.cs.melt.ableC.concretesyntax.NInitiallyUnqualifiedDeclaration_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NInitiallyUnqualifiedDeclaration_c)common.Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}
	public final edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationList_c getChild_t() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationList_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationList_c)common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}
	/**
	 * Forces the child. Index 0 gives h, 1 gives t, and any other index, negative ones included,
	 * gives null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_h();
			case 1: return getChild_t();
			default: return null;
		}
	}
	/**
	 * Uses the same index mapping as getChild, but returns the stored field without forcing it, so
	 * the result may still be unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_h;
			case 1: return this.child_t;
			default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * The index is an attribute number from Init. A number at or past num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Builds a fresh node from the context's lazy undecorated children 0 and 1 plus this node's
	 * own location annotation.
	 */
	public Node evalUndecorate(common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so any call that reaches here breaks that rule and is turned into
	 * an internal error.
	 */
	public Node evalForward(common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0 erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	/**
	 * The key indexes localAttributes, which shares its size num_local_attrs with occurs_local and
	 * localDecSites.
	 */
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0";
	}
	/**
	 * Returns a new BaseTypeRep on each call, so compare the result by its contents, not by
	 * reference.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c");
	}
	/**
	 * Runtime descriptor for this production. It builds nodes from ASTs or from plain arrays and
	 * reports the production's child and annotation shape.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0> {
		public Prodleton() {}
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0 reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// sanity check
			assert(annotationNames.length == annotationASTs.length);
			// type-unify against our type
			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c");
			// Unifying with the requested resultType fails when the caller asked for a different
			// nonterminal than InitiallyUnqualifiedDeclarationList_c.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0 AST.");
			}
			// sanity check on the length of the child ASTs array
			if(childASTs.length != 2) {
				// For example, three child ASTs are rejected here before any child is reified.
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			// The names must match exactly and in order. An empty list, a different name or an
			// extra name is rejected.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Declare local variables for each child
			Object c_h = null;
			// construct Object (i.e. InitiallyUnqualifiedDeclaration_c) for h.
			try {
				// Reifies h at its declared type. A failure is wrapped with the production name,
				// child name h, child count 2 and index 0, so the trace points at this child.
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0", "h", 2, 0, e);
			}
			Object c_t = null;
			// construct Object (i.e. DeclarationList_c) for t.
			try {
				// Reifies t the same way and reports a failure with index 1.
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0", "t", 2, 1, e);
			}
			Object a_silver_core_location;
			try {
				// Reifies the location annotation as silver:core:Location and reports a failure
				// against the annotation name.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0", "silver:core:location", e);
			}
			// The origin records the source AST and rules and is marked as set from reification.
			// The four-argument constructor leaves isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t, a_silver_core_location);
		}
		/**
		 * Reads children[0] as h and children[1] as t, and takes annos[0] as the location. Shorter
		 * arrays throw ArrayIndexOutOfBoundsException, and extra entries are ignored.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_h = children[counter];
			counter++;
			Object c_t = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0(c_h, c_t, annos[0]);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0"; }
		public common.RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclarationList_c> getNonterminalton() {
			return NInitiallyUnqualifiedDeclarationList_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Readable signature: one result of type InitiallyUnqualifiedDeclarationList_c from
			// children h and t, in index order.
			return " => top::InitiallyUnqualifiedDeclarationList_c ::= h::InitiallyUnqualifiedDeclaration_c t::DeclarationList_c ";
		}
		public int getChildCount() { return 2; }
		/**
		 * One annotation, silver:core:location, matching the check in reify.
		 */
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0.occurs_inh; }
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0.childInheritedAttributes; }
	}
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0> getProdleton() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0.prodleton; }
	/**
	 * Single shared descriptor, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0.Prodleton();
	static void initProductionAttributeDefinitions() {
		// Equation for ast: passes the ast of h (looked up as an InitiallyUnqualifiedDeclaration_c
		// attribute) and the ast of t (looked up as a DeclarationList_c attribute) to Pcons as
		// lazy child values, so neither is forced here.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.Pcons.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclaration_c), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationList_c));
		}};
		// isDeclListEmpty is constant false, because this production always has a head child h.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(false);
			}};
	}

	public final static class Factory extends common.NodeFactory<NInitiallyUnqualifiedDeclarationList_c> {
		/**
		 * The origin comes from the caller's OriginContext through
		 * makeNewConstructionOrigin(true). children[0] is h, children[1] is t and annotations[0]
		 * is the location.
		 */
		public final NInitiallyUnqualifiedDeclarationList_c invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// Curried function type that takes h, then t, then the location annotation named
			// location, and yields InitiallyUnqualifiedDeclarationList_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0";
		}
	}
	/**
	 * Shared factory instance that builds this production from argument arrays.
	 */
	public final static common.NodeFactory<NInitiallyUnqualifiedDeclarationList_c> factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_439_0.Factory();
}
