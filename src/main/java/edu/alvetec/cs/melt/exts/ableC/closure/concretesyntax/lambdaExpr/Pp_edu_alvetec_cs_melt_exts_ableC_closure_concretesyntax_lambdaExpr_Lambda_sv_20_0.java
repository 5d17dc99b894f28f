/*
 * A concrete-syntax node of type AssignExpr_c for the form 'lambda' allocator captured '(' params
 * ')' '->' DisallowSEUDecl_t res AllowSEUDecl_t, whose ast attribute builds an abstract
 * PlambdaExpr. The ten children are kept as raw objects and forced on first access by typed
 * getters, which write the forced value back into the field. Static tables are shared by every
 * instance and indexed by the i_ constants. initProductionAttributeDefinitions fills the ast slot,
 * so it must run before that attribute is demanded. The nested Prodleton and Factory build
 * instances from reflected ASTs, from positional arrays or by invocation, and all of them use the
 * same child order.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldParameterDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TAllowSEUDecl_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TDisallowSEUDecl_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaExpr;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0 extends NAssignExpr_c {
	/**
	 * Each i_ constant is a child's position, and it must agree with the constructor's argument
	 * order, the getChild and getChildLazy switches, childTypes and the reify loop. For example,
	 * i_res = 8 selects res in every one of them, so renumbering one place means renumbering all
	 * of them.
	 */
	public static final int i__G_9 = 0;
	public static final int i_allocator = 1;
	public static final int i_captured = 2;
	public static final int i__G_6 = 3;
	public static final int i_params = 4;
	public static final int i__G_4 = 5;
	public static final int i__G_3 = 6;
	public static final int i__G_2 = 7;
	public static final int i_res = 8;
	public static final int i__G_0 = 9;
	/**
	 * Only the nonterminal children at 1, 2, 4 and 8 carry a type name here. The terminal slots
	 * stay null, which matches the rows that the static block below allocates in
	 * childInheritedAttributes.
	 */
	public static final String[] childTypes = { null, "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c","edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c", null, "edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c", null, null, null, "edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c", null };
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0;
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.num_local_attrs];
	/**
	 * Sized by the nonterminal's count rather than a production-specific one, so the slots line up
	 * with NAssignExpr_c's attribute indices. For example, the ast slot is set at the index Init
	 * gives for AssignExpr_c.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAssignExpr_c.num_syn_attrs];
	/**
	 * One row per child (ten in all). Only the nonterminal rows are allocated, in the static
	 * block, so getChildInheritedAttributes returns null for keys 0, 3, 5, 6, 7 and 9.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[10][];
	public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAssignExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.num_local_attrs];
	/**
	 * Ten entries, one per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.num_local_attrs];
	static {
		// Each nonterminal child's row is sized by that child's own nonterminal
		// inherited-attribute count, not by this production's.
		childInheritedAttributes[1] = new common.Lazy[NMaybeAllocator_c.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NMaybeCaptureList_c.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[NParameterList_c.num_inh_attrs];
		childInheritedAttributes[8] = new common.Lazy[NAssignExpr_c.num_inh_attrs];
	}
	/**
	 * Each child field first holds whatever the constructor received, which may be a lazy value.
	 * The matching getter replaces it with the forced result, so getChildLazy may return either
	 * form.
	 */
	private Object childLambda;
	private Object child_allocator;
	private Object child_captured;
	private Object childLparen;
	private Object child_params;
	private Object childRparen;
	private Object childPtrDot;
	private Object childDisallowSEU;
	private Object child_res;
	private Object childAllowSEU;
	/**
	 * The origin argument is not stored here. Only isUniqueInvocation and location go to the
	 * superclass, and the ten children are assigned in position order 0 through 9.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lambda, final Object allocator, final Object captured, final Object lparen, final Object params, final Object rparen, final Object ptrDot, final Object disallowSEU, final Object res, final Object allowSEU, final Object location) {
		super(isUniqueInvocation, location);
		this.childLambda = lambda;
		this.child_allocator = allocator;
		this.child_captured = captured;
		this.childLparen = lparen;
		this.child_params = params;
		this.childRparen = rparen;
		this.childPtrDot = ptrDot;
		this.childDisallowSEU = disallowSEU;
		this.child_res = res;
		this.childAllowSEU = allowSEU;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0(final NOriginInfo origin, final Object lambda, final Object allocator, final Object captured, final Object lparen, final Object params, final Object rparen, final Object ptrDot, final Object disallowSEU, final Object res, final Object allowSEU, final Object location) {
		this(origin, false, lambda, allocator, captured, lparen, params, rparen, ptrDot, disallowSEU, res, allowSEU, location);
	}
	/**
	 * Defaults origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0(final boolean isUniqueInvocation, final Object lambda, final Object allocator, final Object captured, final Object lparen, final Object params, final Object rparen, final Object ptrDot, final Object disallowSEU, final Object res, final Object allowSEU, final Object location) {
		this(null, isUniqueInvocation, lambda, allocator, captured, lparen, params, rparen, ptrDot, disallowSEU, res, allowSEU, location);
	}
	/**
	 * Defaults both origin and isUniqueInvocation, through the previous overloads. Reify,
	 * constructDirect and the Factory all use this form.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0(final Object lambda, final Object allocator, final Object captured, final Object lparen, final Object params, final Object rparen, final Object ptrDot, final Object disallowSEU, final Object res, final Object allowSEU, final Object location) {
		this(null, lambda, allocator, captured, lparen, params, rparen, ptrDot, disallowSEU, res, allowSEU, location);
	}
	/**
	 * common.Util.demand forces the stored object, and storing the result back means later calls
	 * skip the forcing. The cast throws ClassCastException if the forced child is not the expected
	 * terminal type. The other nine getters follow the same pattern.
	 */
	public final TLambda_t getChild__G_9() {
		final TLambda_t result = (TLambda_t)common.Util.demand(childLambda);
		childLambda = result;
		return result;
	}
	public final NMaybeAllocator_c getChild_allocator() {
		final NMaybeAllocator_c result = (NMaybeAllocator_c)common.Util.demand(child_allocator);
		child_allocator = result;
		return result;
	}
	public final NMaybeCaptureList_c getChild_captured() {
		final NMaybeCaptureList_c result = (NMaybeCaptureList_c)common.Util.demand(child_captured);
		child_captured = result;
		return result;
	}
	public final TLParen_t getChild__G_6() {
		final TLParen_t result = (TLParen_t)common.Util.demand(childLparen);
		childLparen = result;
		return result;
	}
	public final NParameterList_c getChild_params() {
		final NParameterList_c result = (NParameterList_c)common.Util.demand(child_params);
		child_params = result;
		return result;
	}
	public final TRParen_t getChild__G_4() {
		final TRParen_t result = (TRParen_t)common.Util.demand(childRparen);
		childRparen = result;
		return result;
	}
	public final TPtrDot_t getChild__G_3() {
		final TPtrDot_t result = (TPtrDot_t)common.Util.demand(childPtrDot);
		childPtrDot = result;
		return result;
	}
	public final TDisallowSEUDecl_t getChild__G_2() {
		final TDisallowSEUDecl_t result = (TDisallowSEUDecl_t)common.Util.demand(childDisallowSEU);
		childDisallowSEU = result;
		return result;
	}
	public final NAssignExpr_c getChild_res() {
		final NAssignExpr_c result = (NAssignExpr_c)common.Util.demand(child_res);
		child_res = result;
		return result;
	}
	public final TAllowSEUDecl_t getChild__G_0() {
		final TAllowSEUDecl_t result = (TAllowSEUDecl_t)common.Util.demand(childAllowSEU);
		childAllowSEU = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return this.getChild__G_9();
			case 1:
				return this.getChild_allocator();
			case 2:
				return this.getChild_captured();
			case 3:
				return this.getChild__G_6();
			case 4:
				return this.getChild_params();
			case 5:
				return this.getChild__G_4();
			case 6:
				return this.getChild__G_3();
			case 7:
				return this.getChild__G_2();
			case 8:
				return this.getChild_res();
			case 9:
				return this.getChild__G_0();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return this.childLambda;
			case 1:
				return this.child_allocator;
			case 2:
				return this.child_captured;
			case 3:
				return this.childLparen;
			case 4:
				return this.child_params;
			case 5:
				return this.childRparen;
			case 6:
				return this.childPtrDot;
			case 7:
				return this.childDisallowSEU;
			case 8:
				return this.child_res;
			case 9:
				return this.childAllowSEU;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 10;
	}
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
	 * Rebuilds an undecorated copy. The nonterminal children (1, 2, 4 and 8) are taken undecorated
	 * from the context. The terminal children and the location annotation are reused directly from
	 * this node's fields.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0(this.childLambda, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.childLparen, context.childUndecoratedLazy(4), this.childRparen, this.childPtrDot, this.childDisallowSEU, context.childUndecoratedLazy(8), this.childAllowSEU, this.anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0" + " erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * The local tables below are indexed by a key below num_local_attrs. A key outside that range
	 * makes the array access throw.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0";
	}
	@Override
	public final common.TypeRep getType() {
		// Builds a fresh BaseTypeRep on each call, naming the nonterminal the node belongs to.
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c");
	}
	/**
	 * Runtime type information for this production, used to rebuild nodes from AST values and to
	 * describe the production's shape.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks that annotation names and values pair up one to one, before annoIndex would
			// be used.
			assert annotationNames.length == annotationASTs.length;
			int annoIndex = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c");
			// Rejects a request for any result type that does not unify with AssignExpr_c, before
			// any child is reified.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0" + " AST.");
			}
			// The AST must supply exactly ten children. For example, nine children fail here with
			// "expected 10 child(ren), but got 9."
			if (childASTs.length != 10) {
				throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0" + " expected " + 10 + " child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals requires exactly one name, "silver:core:location". A missing, extra or
			// differently named annotation fails before any reification starts.
			final String[] expectedAnnotationNames = { "silver:core:location" };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object lambda = null, allocator = null, captured = null, lparen = null, params = null, rparen = null, ptrDot = null, disallowSEU = null, res = null, allowSEU = null, location = null;
			// Children are reified one at a time in position order, each against its declared
			// type. A failure is wrapped with the production name, the child's name, the count 10
			// and its index. For example, a bad parameter list reports "params" at index 4. Later
			// children are not tried after the first failure.
			try {
				lambda = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Lambda_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "_G_9", 10, 0, e);
			}
			try {
				allocator = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "allocator", 10, 1, e);
			}
			try {
				captured = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "captured", 10, 2, e);
			}
			try {
				lparen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "_G_6", 10, 3, e);
			}
			try {
				params = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "params", 10, 4, e);
			}
			try {
				rparen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "_G_4", 10, 5, e);
			}
			try {
				ptrDot = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[6]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "_G_3", 10, 6, e);
			}
			try {
				disallowSEU = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DisallowSEUDecl_t"), childASTs[7]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "_G_2", 10, 7, e);
			}
			try {
				res = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[8]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "res", 10, 8, e);
			}
			try {
				allowSEU = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t"), childASTs[9]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "_G_0", 10, 9, e);
			}
			try {
				// The single annotation value is reified as a Location, and its failures are
				// wrapped as an annotation trace rather than a child trace.
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "silver:core:location", e);
			}
			// Uses the eleven-argument constructor, so the result has a null origin and
			// isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0(lambda, allocator, captured, lparen, params, rparen, ptrDot, disallowSEU, res, allowSEU, location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads children strictly in i_ order by stepping counter. There is no length check,
			// so a short array throws ArrayIndexOutOfBoundsException. The counter is reset to 0 so
			// that location is read from annos[0].
			int counter = 0;
			final Object lambda = children[counter];
			counter++;
			final Object allocator = children[counter];
			counter++;
			final Object captured = children[counter];
			counter++;
			final Object lparen = children[counter];
			counter++;
			final Object params = children[counter];
			counter++;
			final Object rparen = children[counter];
			counter++;
			final Object ptrDot = children[counter];
			counter++;
			final Object disallowSEU = children[counter];
			counter++;
			final Object res = children[counter];
			counter++;
			final Object allowSEU = children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0(lambda, allocator, captured, lparen, params, rparen, ptrDot, disallowSEU, res, allowSEU, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0";
		}
		public common.RTTIManager.Nonterminalton<NAssignExpr_c> getNonterminalton() {
			return NAssignExpr_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Shows the grammar form this production matches. Of the ten children, only allocator,
			// captured, params and res are named.
			return " => top::AssignExpr_c ::= 'lambda' allocator::MaybeAllocator_c captured::MaybeCaptureList_c '(' params::ParameterList_c ')' '->' DisallowSEUDecl_t res::AssignExpr_c AllowSEUDecl_t ";
		}
		public int getChildCount() {
			return 10;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			// Returns the inherited-attribute name list that this type reaches through its
			// superclass.
			return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.childInheritedAttributes;
		}
	}
	/**
	 * A single shared Prodleton instance, returned by every node's getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0> prodleton = new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.prodleton;
	}
	/**
	 * Shared factory that builds this production from positional arguments.
	 */
	public static final common.NodeFactory<NAssignExpr_c> factory = new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.Factory();
	public static final class Factory extends common.NodeFactory<NAssignExpr_c> {
		public final NAssignExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken by position 0 to 9 and the location from annotations[0]. The
			// originCtx argument is not passed on, so the node gets a null origin.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The innermost FunctionTypeRep has ten positional parameters and one named location.
			// It is applied in turn to the ten child types in i_ order, then to Location, and then
			// to the result type AssignExpr_c. That makes twelve AppTypeRep layers in all.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(10, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Lambda_t")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DisallowSEUDecl_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0";
		}
	}
	/**
	 * Must run before any node's ast attribute is demanded, because until then the shared
	 * synthesizedAttributes slot is null.
	 */
	static void initProductionAttributeDefinitions() {
		// The ast attribute builds the abstract lambdaExpr from the children's ast values.
		Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Passes false as the first PlambdaExpr argument, followed by the allocator and
				// capture-list ast values as lazy child attributes. The params argument is a thunk
				// around PfoldParameterDecl, so the fold over the parameter list's ast only runs
				// when the lambda needs it. The res ast and a location thunk follow. The six
				// terminal children do not contribute to the result.
				return new PlambdaExpr(false, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.i_allocator, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeAllocator_c), context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.i_captured, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeCaptureList_c), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PfoldParameterDecl.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.i_params, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c));
					}
				}), context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.i_res, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Recovers the undecorated node behind this context and casts it to
						// Alocation, so the abstract lambda gets this concrete node's location
						// annotation. If the node does not implement Alocation, the cast fails.
						return ((Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
	}
}
