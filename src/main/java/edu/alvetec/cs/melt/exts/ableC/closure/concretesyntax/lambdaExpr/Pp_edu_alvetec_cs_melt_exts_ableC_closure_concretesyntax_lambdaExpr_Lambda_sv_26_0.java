/*
 * Represents one parsed form of a lambda expression with empty parentheses, as a node of the
 * AssignExpr_c nonterminal. The node has twelve children: terminal tokens plus four nonterminal
 * children, which are allocator, capture list, result type name and body. Children are held as
 * possibly-unevaluated objects, and the typed getters force them on first use. The one synthesized
 * attribute defined here, filled in by initProductionAttributeDefinitions, turns the children's
 * ast values into a PlambdaStmtExpr. The nested Prodleton rebuilds nodes from reflected ASTs or
 * child arrays, and Factory builds them from positional arrays; all of these use the child order
 * fixed by the i_ constants.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0 extends NAssignExpr_c {
	/**
	 * Child positions 0 to 11, in the order the symbols appear in the string from getTypeUnparse;
	 * getChild, getChildLazy, childTypes, reify, constructDirect and Factory.invoke all assume
	 * this same numbering, so reordering one without the others misassigns children.
	 */
	public static final int i__G_11 = 0;
	public static final int i_allocator = 1;
	public static final int i_captured = 2;
	public static final int i__G_8 = 3;
	public static final int i__G_7 = 4;
	public static final int i__G_6 = 5;
	public static final int i__G_5 = 6;
	public static final int i_res = 7;
	public static final int i__G_3 = 8;
	public static final int i__G_2 = 9;
	public static final int i_body = 10;
	public static final int i__G_0 = 11;
	/**
	 * Parallel to the child indices: a type name appears only at positions 1, 2, 7 and 10, the
	 * nonterminal children, while every terminal position holds null.
	 */
	public static final String[] childTypes = {
		null,
		"edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c",
		"edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c",
		null,
		null,
		null,
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:TypeName_c",
		null,
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c",
		null,
	};
	/**
	 * One shared count sizes every local-attribute table below (names, forward flags, equations,
	 * declaration sites, inherited tables, context type vars), so an index valid in one is valid
	 * in all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static and shared by every instance of this class, so equations are stored once per class,
	 * not per node; a slot left null has no equation from this class.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAssignExpr_c.num_syn_attrs];
	/**
	 * Twelve rows, one per child index, matching getNumberOfChildren; rows for terminal children
	 * stay null because the static block fills only the nonterminal positions.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[12][];
	// Inherited-attribute slots exist only for the nonterminal children
	static {
		// Each row is sized by the inherited-attribute count of that child's own nonterminal, so
		// an inherited-attribute index from NMaybeAllocator_c fits row 1, and likewise for rows 2,
		// 7 and 10.
		childInheritedAttributes[1] = new common.Lazy[edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeAllocator_c.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeCaptureList_c.num_inh_attrs];
		childInheritedAttributes[7] = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c.num_inh_attrs];
		childInheritedAttributes[10] = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NBlockItemList_c.num_inh_attrs];
	}
	/**
	 * Lookups go straight to the static tables, so any node of this class answers with the same
	 * equation object for a given index.
	 */
	@Override public common.Lazy getSynthesized(int attrIndex) { return synthesizedAttributes[attrIndex]; }
	@Override public common.Lazy[] getLocalInheritedAttributes(int prodIndex) { return localInheritedAttributes[prodIndex]; }
	@Override public common.Lazy[] getChildInheritedAttributes(int childIndex) { return childInheritedAttributes[childIndex]; }
	/**
	 * Rebuilds an undecorated copy: terminal children are reused from this node's fields, while
	 * the four nonterminal children (1, 2, 7, 10) come from the decorated context, so they reflect
	 * the decorated tree's undecorated forms. The 13-argument constructor used here leaves origin
	 * null and isUniqueInvocation false.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0(this.childLambda, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.childLParen, this.childRParen, this.childPtrDot, this.childDisallowSEUDecl, context.childUndecoratedLazy(7), this.childAllowSEUDecl, this.childLCurly, context.childUndecoratedLazy(10), this.childRCurly, this.anno_silver_core_location);
	}
	/**
	 * Because this is false, evalForward below is never meant to be reached; it throws
	 * SilverInternalError if called, so callers must check hasForward first.
	 */
	public final boolean hasForward() { return false; }
	public common.Node evalForward(common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0 erroneously claimed to forward");
	}
	/**
	 * Returns a static array sized by NAssignExpr_c's inherited-attribute count; nothing in this
	 * class writes into it.
	 */
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Java initializes boolean arrays to false, so every local reads as not-forward unless another
	 * initializer sets an entry.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public final boolean getLocalIsForward(int attrIndex) { return localIsForward[attrIndex]; }

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	@Override public common.Lazy getLocal(int attrIndex) { return localAttributes[attrIndex]; }
	/**
	 * Declaration-site equations for locals, indexed by the same local-attribute index as
	 * localAttributes.
	 */
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	@Override public common.Lazy getLocalDecSite(int index) { return localDecSites[index]; }
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }
	public final String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0"; }
	public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAssignExpr_c.num_inh_attrs];

	/**
	 * One -1 entry per child, twelve in total, matching the child count checked in reify.
	 */
	public final static int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Reports the base type AssignExpr_c, the same type reify unifies against, so a node of this
	 * class is always typed as that nonterminal.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c");
	}
	/**
	 * Each child field holds either an already-built value or a deferred one; the matching
	 * getChild_ getter forces it and writes the result back, so later reads through getChildLazy
	 * see the forced value.
	 */
	private Object childLambda;
	private Object childAllocator;
	private Object childCaptured;
	private Object childLParen;
	private Object childRParen;
	private Object childPtrDot;
	private Object childDisallowSEUDecl;
	private Object childRes;
	private Object childAllowSEUDecl;
	private Object childLCurly;
	private Object childBody;
	private Object childRCurly;

	/**
	 * Hands isUniqueInvocation and location to the superclass and stores all twelve children
	 * exactly as passed, without forcing them; the origin argument is not stored by this
	 * constructor.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lambda, final Object c_allocator, final Object c_captured, final Object c_lParen, final Object c_rParen, final Object c_ptrDot, final Object c_disallowSEUDecl, final Object c_res, final Object c_allowSEUDecl, final Object c_lCurly, final Object c_body, final Object c_rCurly, final Object location) {
		super(isUniqueInvocation, location);
		this.childLambda = c_lambda;
		this.childAllocator = c_allocator;
		this.childCaptured = c_captured;
		this.childLParen = c_lParen;
		this.childRParen = c_rParen;
		this.childPtrDot = c_ptrDot;
		this.childDisallowSEUDecl = c_disallowSEUDecl;
		this.childRes = c_res;
		this.childAllowSEUDecl = c_allowSEUDecl;
		this.childLCurly = c_lCurly;
		this.childBody = c_body;
		this.childRCurly = c_rCurly;
	}

	/**
	 * Fixes isUniqueInvocation to false and passes origin on to the main constructor.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0(final silver.core.NOriginInfo origin, final Object c_lambda, final Object c_allocator, final Object c_captured, final Object c_lParen, final Object c_rParen, final Object c_ptrDot, final Object c_disallowSEUDecl, final Object c_res, final Object c_allowSEUDecl, final Object c_lCurly, final Object c_body, final Object c_rCurly, final Object location) {
		this(origin, false, c_lambda, c_allocator, c_captured, c_lParen, c_rParen, c_ptrDot, c_disallowSEUDecl, c_res, c_allowSEUDecl, c_lCurly, c_body, c_rCurly, location);
	}
	
	/**
	 * Fixes origin to null and forwards the uniqueness flag unchanged.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0(final boolean isUniqueInvocation, final Object c_lambda, final Object c_allocator, final Object c_captured, final Object c_lParen, final Object c_rParen, final Object c_ptrDot, final Object c_disallowSEUDecl, final Object c_res, final Object c_allowSEUDecl, final Object c_lCurly, final Object c_body, final Object c_rCurly, final Object location) {
		this(null, isUniqueInvocation, c_lambda, c_allocator, c_captured, c_lParen, c_rParen, c_ptrDot, c_disallowSEUDecl, c_res, c_allowSEUDecl, c_lCurly, c_body, c_rCurly, location);
	}
	
	/**
	 * Shortest form, used by reify, constructDirect and Factory: it chains through the
	 * origin-taking constructor, so it ends up with origin null and isUniqueInvocation false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0(final Object c_lambda, final Object c_allocator, final Object c_captured, final Object c_lParen, final Object c_rParen, final Object c_ptrDot, final Object c_disallowSEUDecl, final Object c_res, final Object c_allowSEUDecl, final Object c_lCurly, final Object c_body, final Object c_rCurly, final Object location) {
		this(null, c_lambda, c_allocator, c_captured, c_lParen, c_rParen, c_ptrDot, c_disallowSEUDecl, c_res, c_allowSEUDecl, c_lCurly, c_body, c_rCurly, location);
	}

	/**
	 * common.Util.demand forces a deferred child or returns a plain value. The cast then fixes the
	 * child's Java type, and a value of the wrong kind fails here with ClassCastException. Storing
	 * the result back means the child is forced at most once per node; every getter below follows
	 * the same pattern.
	 */
	public final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.TLambda_t getChild__G_11() {
		final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.TLambda_t result = (edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.TLambda_t) common.Util.demand(this.childLambda);
		this.childLambda = result;
		return result;
	}
	
	/**
	 * Nonterminal child 1; the ast equation reads this child's ast attribute through the decorated
	 * context rather than through this getter.
	 */
	public final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeAllocator_c getChild_allocator() {
		final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeAllocator_c result = (edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeAllocator_c) common.Util.demand(this.childAllocator);
		this.childAllocator = result;
		return result;
	}
	
	/**
	 * Nonterminal child 2, the capture list, forced and cached like the other children.
	 */
	public final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeCaptureList_c getChild_captured() {
		final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeCaptureList_c result = (edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeCaptureList_c) common.Util.demand(this.childCaptured);
		this.childCaptured = result;
		return result;
	}
	
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t getChild__G_8() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t) common.Util.demand(this.childLParen);
		this.childLParen = result;
		return result;
	}
	
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t getChild__G_7() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t) common.Util.demand(this.childRParen);
		this.childRParen = result;
		return result;
	}
	
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t getChild__G_6() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t) common.Util.demand(this.childPtrDot);
		this.childPtrDot = result;
		return result;
	}
	
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TDisallowSEUDecl_t getChild__G_5() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TDisallowSEUDecl_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TDisallowSEUDecl_t) common.Util.demand(this.childDisallowSEUDecl);
		this.childDisallowSEUDecl = result;
		return result;
	}
	
	/**
	 * Nonterminal child 7, the result type name whose ast feeds the result-type argument of
	 * PlambdaStmtExpr.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c getChild_res() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c) common.Util.demand(this.childRes);
		this.childRes = result;
		return result;
	}
	
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TAllowSEUDecl_t getChild__G_3() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TAllowSEUDecl_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TAllowSEUDecl_t) common.Util.demand(this.childAllowSEUDecl);
		this.childAllowSEUDecl = result;
		return result;
	}
	
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t getChild__G_2() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t) common.Util.demand(this.childLCurly);
		this.childLCurly = result;
		return result;
	}
	
	/**
	 * Nonterminal child 10, the block item list whose ast is folded into one statement by the ast
	 * equation.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.NBlockItemList_c getChild_body() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.NBlockItemList_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NBlockItemList_c) common.Util.demand(this.childBody);
		this.childBody = result;
		return result;
	}
	
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t getChild__G_0() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t) common.Util.demand(this.childRCurly);
		this.childRCurly = result;
		return result;
	}
	
	/**
	 * Maps an index to its forcing getter, so the returned child is always evaluated; an index
	 * outside 0 to 11 yields null instead of an exception.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case i__G_11: return this.getChild__G_11();
			case i_allocator: return this.getChild_allocator();
			case i_captured: return this.getChild_captured();
			case i__G_8: return this.getChild__G_8();
			case i__G_7: return this.getChild__G_7();
			case i__G_6: return this.getChild__G_6();
			case i__G_5: return this.getChild__G_5();
			case i_res: return this.getChild_res();
			case i__G_3: return this.getChild__G_3();
			case i__G_2: return this.getChild__G_2();
			case i_body: return this.getChild_body();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}
	
	/**
	 * Same mapping as getChild but with no forcing: the result is a deferred value if that child's
	 * getter has not yet run, or the cached value if it has.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case i__G_11: return this.childLambda;
			case i_allocator: return this.childAllocator;
			case i_captured: return this.childCaptured;
			case i__G_8: return this.childLParen;
			case i__G_7: return this.childRParen;
			case i__G_6: return this.childPtrDot;
			case i__G_5: return this.childDisallowSEUDecl;
			case i_res: return this.childRes;
			case i__G_3: return this.childAllowSEUDecl;
			case i__G_2: return this.childLCurly;
			case i_body: return this.childBody;
			case i__G_0: return this.childRCurly;
			default: return null;
		}
	}
	
	/**
	 * No child of this class has a declaration-site equation, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	
	/**
	 * Must stay equal to the length of childTypes, childInheritedAttributes and
	 * childInhContextTypeVars, and to getChildCount in the Prodleton.
	 */
	public final int getNumberOfChildren() {
		return 12;
	}
	
	/**
	 * Runtime type information for this class, used to rebuild nodes from reflected ASTs and from
	 * plain arrays and to describe their shape.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0> {
		
		/**
		 * Validates before building anything. The assert on annotation array lengths runs only
		 * with assertions enabled. The type check, child count and annotation names then each
		 * throw SilverError with a message naming what was expected. Each child is reified in
		 * index order with its expected type. A failure is wrapped with the child's name, the
		 * count 12 and its index; for example, a bad childASTs[7] is reported as "res" at 7 of 12.
		 */
		public final Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final int locationIndex = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c");
			// Unification may bind type variables inside resultType; because the given type is a
			// fixed base type, failure means the caller asked for a different nonterminal.
			if(!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0 AST."); }
			if(childASTs.length != 12) { throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0 expected 12 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals needs the same length and order, so exactly one annotation, the
			// location, is accepted; with no annotations the message reports "none".
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
			Object c_lambda = null;
			Object c_allocator = null;
			Object c_captured = null;
			Object c_lParen = null;
			Object c_rParen = null;
			Object c_ptrDot = null;
			Object c_disallowSEUDecl = null;
			Object c_res = null;
			Object c_allowSEUDecl = null;
			Object c_lCurly = null;
			Object c_body = null;
			Object c_rCurly = null;
			Object location = null;
			// Position 0 is reified as the Lambda_t terminal, matching i__G_11 and the first child
			// of the constructor.
			try { c_lambda = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Lambda_t"), childASTs[0]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "_G_11", 12, 0, e); }
			try { c_allocator = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c"), childASTs[1]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "allocator", 12, 1, e); }
			try { c_captured = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c"), childASTs[2]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "captured", 12, 2, e); }
			try { c_lParen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[3]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "_G_8", 12, 3, e); }
			try { c_rParen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[4]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "_G_7", 12, 4, e); }
			try { c_ptrDot = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[5]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "_G_6", 12, 5, e); }
			try { c_disallowSEUDecl = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DisallowSEUDecl_t"), childASTs[6]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "_G_5", 12, 6, e); }
			// The result type child is reified as TypeName_c; its name "res" in the wrapped
			// exception matches the field childRes.
			try { c_res = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[7]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "res", 12, 7, e); }
			try { c_allowSEUDecl = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t"), childASTs[8]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "_G_3", 12, 8, e); }
			try { c_lCurly = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[9]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "_G_2", 12, 9, e); }
			try { c_body = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c"), childASTs[10]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "body", 12, 10, e); }
			try { c_rCurly = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[11]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "_G_0", 12, 11, e); }
			// The location comes from annotationASTs[0], which the name check above guarantees is
			// the location annotation; failure is wrapped as an AnnotationReifyTraceException
			// rather than a child trace.
			try { location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0", "silver:core:location", e); }
			// Built with the short constructor, so the reified node has no origin and is not
			// marked as a unique invocation.
			return new edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0(c_lambda, c_allocator, c_captured, c_lParen, c_rParen, c_ptrDot, c_disallowSEUDecl, c_res, c_allowSEUDecl, c_lCurly, c_body, c_rCurly, location);
		}
		
		/**
		 * Reads children strictly by position 0 to 11, in the order the i_ constants define. There
		 * is no length check, so a shorter array raises ArrayIndexOutOfBoundsException.
		 */
		public final Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_lambda = children[counter]; counter++;
			Object c_allocator = children[counter]; counter++;
			Object c_captured = children[counter]; counter++;
			Object c_lParen = children[counter]; counter++;
			Object c_rParen = children[counter]; counter++;
			Object c_ptrDot = children[counter]; counter++;
			Object c_disallowSEUDecl = children[counter]; counter++;
			Object c_res = children[counter]; counter++;
			Object c_allowSEUDecl = children[counter]; counter++;
			Object c_lCurly = children[counter]; counter++;
			Object c_body = children[counter]; counter++;
			Object c_rCurly = children[counter]; counter++;
			// Annotations come in their own array, so the counter restarts at 0 to read the
			// location from annos[0].
			counter = 0;
			Object location = annos[counter]; counter++;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0(c_lambda, c_allocator, c_captured, c_lParen, c_rParen, c_ptrDot, c_disallowSEUDecl, c_res, c_allowSEUDecl, c_lCurly, c_body, c_rCurly, location);
		}
		
		public final String getName() {
			return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0";
		}
		
		public final common.RTTIManager.Nonterminalton<NAssignExpr_c> getNonterminalton() {
			return NAssignExpr_c.nonterminalton;
		}
		
		/**
		 * The signature text lists the twelve children in index order; the unnamed symbols occupy
		 * the positions whose constants carry no child name.
		 */
		public final String getTypeUnparse() {
			return " => top::AssignExpr_c ::= 'lambda' allocator::MaybeAllocator_c captured::MaybeCaptureList_c '(' ')' '->' DisallowSEUDecl_t res::TypeName_c AllowSEUDecl_t '{' body::BlockItemList_c '}' ";
		}
		
		/**
		 * Kept equal to getNumberOfChildren and the count reify enforces.
		 */
		public final int getChildCount() {
			return 12;
		}
		
		/**
		 * One annotation, the location, matching expectedAnnotationNames in reify and
		 * anno_nodes[0] in Factory.
		 */
		public final int getAnnoCount() {
			return 1;
		}
		
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		
		public final String[] getChildTypes() {
			return childTypes;
		}
		
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	/**
	 * One shared Prodleton per class, returned by getProdleton for every instance.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0> prodleton = new Prodleton();
	@Override
	public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0> getProdleton() { return prodleton; }
	
	/**
	 * Shared factory that builds nodes of this class from positional arrays, typed as the
	 * AssignExpr_c nonterminal.
	 */
	public static final common.NodeFactory<NAssignExpr_c> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NAssignExpr_c> {
	
		/**
		 * Takes children[0] through children[11] in index order and anno_nodes[0] as the location;
		 * originCtx is not passed to the constructor.
		 */
		@Override
		public final NAssignExpr_c invoke(common.OriginContext originCtx, final Object[] children, final Object[] anno_nodes) {
			return new edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11], anno_nodes[0]);
		}
	
		@Override
		public final common.AppTypeRep getType() {
			// Builds a curried function type: FunctionTypeRep for 12 positional parameters plus a
			// location annotation is applied innermost-first to each child type, Lambda_t first
			// and RCurly_t last. It is then applied to Location and finally to the result type
			// AssignExpr_c, so the nesting depth is fourteen applications.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(12, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Lambda_t")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DisallowSEUDecl_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"));
		}
		
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0";
		}
	
	}
	
	/**
	 * Installs the ast equation into the shared synthesizedAttributes table; until this runs,
	 * getSynthesized returns null for that index on every node of this class.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c] = new common.Lazy() {
			// Builds the abstract lambda lazily. Children 1, 2 and 7 contribute their ast
			// attributes as lazy references through the decorated context, and the parameter list
			// is always nilParameters because this form has empty parentheses. The body and
			// location are wrapped in thunks, so neither is computed until PlambdaStmtExpr demands
			// it.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Argument order matters: not-unique flag, allocator, captures, parameters, result
				// type, body statement and location, matching PlambdaStmtExpr's constructor
				// positions.
				return new edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaStmtExpr(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeAllocator_c), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeCaptureList_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters(false), context.childDecoratedSynthesizedLazy(7, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Folds the body's ast (child 10) into one statement with PfoldStmt,
						// giving it a fresh OriginContext that points at this node.
						return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStmt.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(10, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItemList_c));
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Recovers the undecorated term behind the context, casts it to the
						// location-bearing interface and reads its location annotation, so the
						// abstract node carries the same location this node was built with.
						return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		
		};
	}
}
