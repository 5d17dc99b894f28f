/*
 * Represents one parsed postfix expression of the form lambda, capture list, parenthesised
 * parameters, '->', parenthesised result type and an empty pair of braces, as a node holding
 * eleven children. Each child is stored unevaluated and is forced and cached the first time a
 * getter asks for it. The static tables describe attributes and are shared by every instance.
 * Their ast entry stays null until initProductionAttributeDefinitions installs the equation that
 * turns the captures, parameters and result type into a lambda whose body is a null statement. The
 * Prodleton rebuilds a node from a reflected AST, and the Factory builds one from plain child and
 * annotation arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldParameterDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt;
import edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountLambdaStmtExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0 extends NPostfixExpr_c {
	/**
	 * Child positions 0 to 10 follow the order of the tokens in the rule. getChild, getChildLazy,
	 * childTypes, reify and constructDirect all rely on this same order, so renumbering one of
	 * them means renumbering all of them.
	 */
	public static final int i__G_10 = 0;
	public static final int i_captured = 1;
	public static final int i__G_8 = 2;
	public static final int i_params = 3;
	public static final int i__G_6 = 4;
	public static final int i__G_5 = 5;
	public static final int i__G_4 = 6;
	public static final int i_res = 7;
	public static final int i__G_2 = 8;
	public static final int i__G_1 = 9;
	public static final int i__G_0 = 10;

	/**
	 * Only positions 1, 3 and 7 (captures, parameters, result type) are nonterminals and carry a
	 * type name. The terminal positions hold null because they take no inherited attributes.
	 */
	public static final String[] childTypes = { null /* _G_10 */, "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c", null /* _G_8 */, "edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c", null /* _G_6 */, null /* _G_5 */, null /* _G_4 */, "edu:umn:cs:melt:ableC:concretesyntax:TypeName_c", null /* _G_2 */, null /* _G_1 */, null /* _G_0 */ };

	/**
	 * The local-attribute count comes from the package Init class and sizes every local table
	 * below, so all of those tables have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Each attribute table is static and therefore shared by all instances of this production; the
	 * shown code fills only the ast slot of synthesizedAttributes.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * This table has one row per child, but the static block allocates only rows 1, 3 and 7, so
	 * getChildInheritedAttributes returns null for any terminal child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[11][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * There is one -1 entry for each of the eleven children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each nonterminal child's row is sized by that nonterminal's own inherited-attribute
		// count, so the row can be indexed by that child's attribute numbers.
		childInheritedAttributes[1] = new Lazy[NMaybeCaptureList_c.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NParameterList_c.num_inh_attrs];
		childInheritedAttributes[7] = new Lazy[NTypeName_c.num_inh_attrs];
	}

	/**
	 * The child fields are not final because each getter overwrites the stored value (possibly a
	 * thunk) with its demanded result.
	 */
	private Object child_lambda;
	private Object child_captured;
	private Object child_lparen;
	private Object child_params;
	private Object child_rparen;
	private Object child_ptrDot;
	private Object child_lparen2;
	private Object child_res;
	private Object child_rparen2;
	private Object child_lcurly;
	private Object child_rcurly;

	/**
	 * Hands isUniqueInvocation and location to the superclass and stores every child exactly as
	 * given, without forcing any of them.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lambda, final Object c_captured, final Object c_lparen, final Object c_params, final Object c_rparen, final Object c_ptrDot, final Object c_lparen2, final Object c_res, final Object c_rparen2, final Object c_lcurly, final Object c_rcurly, final Object location) {
		super(isUniqueInvocation, location);
		this.child_lambda = c_lambda;;
		this.child_captured = c_captured;;
		this.child_lparen = c_lparen;;
		this.child_params = c_params;;
		this.child_rparen = c_rparen;;
		this.child_ptrDot = c_ptrDot;;
		this.child_lparen2 = c_lparen2;;
		this.child_res = c_res;;
		this.child_rparen2 = c_rparen2;;
		this.child_lcurly = c_lcurly;;
		this.child_rcurly = c_rcurly;;
	}
	/**
	 * The shorter constructors chain down to the full one. If omitted, isUniqueInvocation defaults
	 * to false and origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0(final NOriginInfo origin, final Object c_lambda, final Object c_captured, final Object c_lparen, final Object c_params, final Object c_rparen, final Object c_ptrDot, final Object c_lparen2, final Object c_res, final Object c_rparen2, final Object c_lcurly, final Object c_rcurly, final Object location) {
		this(origin, false, c_lambda, c_captured, c_lparen, c_params, c_rparen, c_ptrDot, c_lparen2, c_res, c_rparen2, c_lcurly, c_rcurly, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0(final boolean isUniqueInvocation, final Object c_lambda, final Object c_captured, final Object c_lparen, final Object c_params, final Object c_rparen, final Object c_ptrDot, final Object c_lparen2, final Object c_res, final Object c_rparen2, final Object c_lcurly, final Object c_rcurly, final Object location) {
		this(null, isUniqueInvocation, c_lambda, c_captured, c_lparen, c_params, c_rparen, c_ptrDot, c_lparen2, c_res, c_rparen2, c_lcurly, c_rcurly, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0(final Object c_lambda, final Object c_captured, final Object c_lparen, final Object c_params, final Object c_rparen, final Object c_ptrDot, final Object c_lparen2, final Object c_res, final Object c_rparen2, final Object c_lcurly, final Object c_rcurly, final Object location) {
		this(null, c_lambda, c_captured, c_lparen, c_params, c_rparen, c_ptrDot, c_lparen2, c_res, c_rparen2, c_lcurly, c_rcurly, location);
	}
	/**
	 * Util.demand forces the stored value, the cast checks that it is the expected terminal type,
	 * and writing the result back means later calls skip evaluation. A value of the wrong type
	 * fails here with a ClassCastException.
	 */
	public final TLambda_t getChild__G_10() {
		final TLambda_t result = (TLambda_t)Util.demand(child_lambda);
		child_lambda = result;
		return result;
	}
	/**
	 * The same force, cast and cache pattern applies to the capture-list child at index 1; the
	 * other getters below differ only in field and type.
	 */
	public final NMaybeCaptureList_c getChild_captured() {
		final NMaybeCaptureList_c result = (NMaybeCaptureList_c)Util.demand(child_captured);
		child_captured = result;
		return result;
	}
	public final TLParen_t getChild__G_8() {
		final TLParen_t result = (TLParen_t)Util.demand(child_lparen);
		child_lparen = result;
		return result;
	}
	public final NParameterList_c getChild_params() {
		final NParameterList_c result = (NParameterList_c)Util.demand(child_params);
		child_params = result;
		return result;
	}
	public final TRParen_t getChild__G_6() {
		final TRParen_t result = (TRParen_t)Util.demand(child_rparen);
		child_rparen = result;
		return result;
	}
	public final TPtrDot_t getChild__G_5() {
		final TPtrDot_t result = (TPtrDot_t)Util.demand(child_ptrDot);
		child_ptrDot = result;
		return result;
	}
	public final TLParen_t getChild__G_4() {
		final TLParen_t result = (TLParen_t)Util.demand(child_lparen2);
		child_lparen2 = result;
		return result;
	}
	public final NTypeName_c getChild_res() {
		final NTypeName_c result = (NTypeName_c)Util.demand(child_res);
		child_res = result;
		return result;
	}
	public final TRParen_t getChild__G_2() {
		final TRParen_t result = (TRParen_t)Util.demand(child_rparen2);
		child_rparen2 = result;
		return result;
	}
	public final TLCurly_t getChild__G_1() {
		final TLCurly_t result = (TLCurly_t)Util.demand(child_lcurly);
		child_lcurly = result;
		return result;
	}
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t)Util.demand(child_rcurly);
		child_rcurly = result;
		return result;
	}
	/**
	 * Unlike getChildLazy, this forces the child it returns. An index outside 0 to 10 yields null
	 * rather than an exception.
	 */
	@Override
	public final Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_10();
		case 1: return getChild_captured();
		case 2: return getChild__G_8();
		case 3: return getChild_params();
		case 4: return getChild__G_6();
		case 5: return getChild__G_5();
		case 6: return getChild__G_4();
		case 7: return getChild_res();
		case 8: return getChild__G_2();
		case 9: return getChild__G_1();
		case 10: return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the stored object without forcing it. After a getter has run, that object is already
	 * the demanded value rather than a thunk.
	 */
	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_lambda;
		case 1: return child_captured;
		case 2: return child_lparen;
		case 3: return child_params;
		case 4: return child_rparen;
		case 5: return child_ptrDot;
		case 6: return child_lparen2;
		case 7: return child_res;
		case 8: return child_rparen2;
		case 9: return child_lcurly;
		case 10: return child_rcurly;
		default: return null;
		}
	}

	/**
	 * No child of this production has a decoration site, so every index yields null.
	 */
	@Override
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	/**
	 * This count must stay 11 to agree with the index constants, the reify length check and
	 * getChildCount.
	 */
	@Override public final int getNumberOfChildren() {
		return 11;
	}
	/**
	 * Looks up the shared table, so the result is null for any attribute that has no equation
	 * installed.
	 */
	@Override
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Builds a fresh node from the undecorated forms of the nonterminal children 1, 3 and 7,
	 * reusing the stored terminal fields and the location as they are. Because it uses the
	 * twelve-argument constructor, the copy has isUniqueInvocation false and a null origin.
	 */
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0(this.child_lambda, context.childUndecoratedLazy(1), this.child_lparen, context.childUndecoratedLazy(3), this.child_rparen, this.child_ptrDot, this.child_lparen2, context.childUndecoratedLazy(7), this.child_rparen2, this.child_lcurly, this.child_rcurly, this.anno_silver_core_location);
	}
	/**
	 * The production defines its ast directly and has no forward.
	 */
	@Override public final boolean hasForward() { return false; }

	/**
	 * This method is reached only if something ignores hasForward returning false, and it always
	 * throws.
	 */
	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0 erroneously claimed to forward");
	}
	/**
	 * Returns the shared forward table, which the shown code never fills.
	 */
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Returns true when the local attribute at key is a forward; the table keeps its default false
	 * values unless other code sets them.
	 */
	@Override
	public final boolean getLocalIsForward(
		final int key) {
		return localIsForward[key];
	}
	/**
	 * Locals are indexed by key into the shared tables; a key must be below num_local_attrs or the
	 * array access throws.
	 */
	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * Returns the name stored for the local at index; the occurs_local entries stay null unless
	 * other code fills them.
	 */
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Returns the fully qualified production name, the same string used in the error messages, the
	 * Prodleton and the Factory.
	 */
	@Override
	public final String getName() {
		return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0";
	}

	/**
	 * The type is fixed, because every instance is a PostfixExpr_c.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
	}

	/**
	 * Installs the ast equation into the shared synthesized table. Until this runs, getSynthesized
	 * returns null for ast on every instance.
	 */
	static void initProductionAttributeDefinitions() {
		// The ast of an empty-bodied lambda is a refCountLambdaStmtExpr with a null statement body.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Pulls the capture list's and result type's ast lazily from children 1 and 7 and
				// supplies PnullStmt as the body. The parameters and the location are wrapped in
				// Thunks, so neither is computed until the abstract lambda asks for it.
				return new edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountLambdaStmtExpr(false, context.childDecoratedSynthesizedLazy(i_captured, edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_MaybeCaptureList_c), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					// Folds the parameter list's ast (child 3) into parameter declarations, using
					// a new origin context that points at this node.
					return PfoldParameterDecl.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_params, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c));
				}}), context.childDecoratedSynthesizedLazy(i_res, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c), new PnullStmt(false), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				// Recovers the undecorated term behind this context, casts it to Alocation and
				// reads its location annotation. The lambda therefore carries the same location
				// this node was built with.
				return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}}));
			}
		};
	}

	/**
	 * Gives the runtime type system a way to describe this production and to rebuild it, either
	 * from a reflected AST or from raw arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This length check runs only when Java assertions are enabled. Otherwise a mismatch
			// surfaces later, for instance as an index error.
			assert (annotationNames.length == annotationASTs.length);
			int locationIndex = 0;

			// Check that the rules ask to construct a PostfixExpr_c.
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
			// Rejects with a SilverError any request to build a type that does not unify with
			// PostfixExpr_c, before any child is reified.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0 AST.");
			// Ensure child counts match up.
			if (childASTs.length != 11)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0 expected 11 child(ren), but got " + childASTs.length + ".");
			// Ensure annotation names match up.
			final String[] expectedAnnotationNames_0 = {"silver:core:location"};
			// Arrays.equals requires exactly one annotation named silver:core:location. A missing,
			// extra or differently named annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames_0))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0 expected " + Util.namesToString(expectedAnnotationNames_0, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// Child 0
			final Object c_lambda;
			// Each child is reified against its expected type. A failure is rethrown with the
			// production name, child name, child count and index, so the error shows which child
			// broke; the ten blocks that follow repeat this pattern.
			try {
				c_lambda = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:Lambda_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "_G_10", 11, 0, e);
			}

			// Child 1
			final Object c_captured;
			try {
				c_captured = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "captured", 11, 1, e);
			}

			// Child 2
			final Object c_lparen;
			try {
				c_lparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "_G_8", 11, 2, e);
			}

			// Child 3
			final Object c_params;
			try {
				c_params = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "params", 11, 3, e);
			}

			// Child 4
			final Object c_rparen;
			try {
				c_rparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "_G_6", 11, 4, e);
			}

			// Child 5
			final Object c_ptrDot;
			try {
				c_ptrDot = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "_G_5", 11, 5, e);
			}

			// Child 6
			final Object c_lparen2;
			try {
				c_lparen2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[6]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "_G_4", 11, 6, e);
			}

			// Child 7
			final Object c_res;
			try {
				c_res = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[7]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "res", 11, 7, e);
			}

			// Child 8
			final Object c_rparen2;
			try {
				c_rparen2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[8]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "_G_2", 11, 8, e);
			}

			// Child 9
			final Object c_lcurly;
			try {
				c_lcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[9]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "_G_1", 11, 9, e);
			}

			// Child 10
			final Object c_rcurly;
			try {
				c_rcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[10]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "_G_0", 11, 10, e);
			}

			// Annotation silver:core:location
			final Object location;
			// The location is reified as silver:core:Location from slot 0, which exists once the
			// name check above has passed and the AST array matches the name array.
			try {
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "silver:core:location", e);
			}

			// The twelve-argument constructor is used, so a reified node has a null origin and
			// isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0(c_lambda, c_captured, c_lparen, c_params, c_rparen, c_ptrDot, c_lparen2, c_res, c_rparen2, c_lcurly, c_rcurly, location);
		}

		/**
		 * Takes children positionally in rule order with no type or count checks. A children array
		 * shorter than 11, or an empty annos array, throws an ArrayIndexOutOfBoundsException.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0 constructDirect(final Object[] children, final Object[] annos) {
			{
				int counter = 0;

				final Object c_lambda = children[counter];
				counter++;
				final Object c_captured = children[counter];
				counter++;
				final Object c_lparen = children[counter];
				counter++;
				final Object c_params = children[counter];
				counter++;
				final Object c_rparen = children[counter];
				counter++;
				final Object c_ptrDot = children[counter];
				counter++;
				final Object c_lparen2 = children[counter];
				counter++;
				final Object c_res = children[counter];
				counter++;
				final Object c_rparen2 = children[counter];
				counter++;
				final Object c_lcurly = children[counter];
				counter++;
				final Object c_rcurly = children[counter];
				counter++;

				// The counter restarts because annotations come from a separate array whose own
				// index starts at 0.
				counter = 0;

				final Object location = annos[counter];
				counter++;

				return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0(c_lambda, c_captured, c_lparen, c_params, c_rparen, c_ptrDot, c_lparen2, c_res, c_rparen2, c_lcurly, c_rcurly, location);
			}
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0";
		}

		/**
		 * Ties this production to the PostfixExpr_c nonterminal's shared descriptor.
		 */
		@Override
		public RTTIManager.Nonterminalton<NPostfixExpr_c> getNonterminalton() {
			return NPostfixExpr_c.nonterminalton;
		}

		/**
		 * Readable signature of the rule. The empty '{' '}' pair is what makes this the empty-body
		 * form that the ast equation pairs with a null statement.
		 */
		@Override
		public String getTypeUnparse() {
			return " => top::PostfixExpr_c ::= 'lambda' captured::MaybeCaptureList_c '(' params::ParameterList_c ')' '->' '(' res::TypeName_c ')' '{' '}' ";
		}

		/**
		 * This value must agree with getNumberOfChildren and with the child count that reify
		 * checks.
		 */
		@Override
		public int getChildCount() {
			return 11;
		}

		/**
		 * The single annotation is location.
		 */
		@Override
		public int getAnnoCount() {
			return 1;
		}

		/**
		 * Returns the occurs_inh table inherited from the nonterminal class rather than one
		 * declared here.
		 */
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * Exposes the same shared per-child table that the node instances use.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Every instance returns the same shared Prodleton.
	 */
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0> prodleton = new Prodleton();

	/**
	 * Builds nodes from positional arrays. originCtx is not passed on, so nodes made here also
	 * have a null origin.
	 */
	static public final class Factory extends NodeFactory<NPostfixExpr_c> {
		@Override
		public final NPostfixExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Expects at least 11 children and one annotation, in rule order; shorter arrays throw
			// an ArrayIndexOutOfBoundsException.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], annotations[0]);
		}

		/**
		 * Describes the constructor as an eleven-child function that also takes a location
		 * annotation. Each nested AppTypeRep applies one argument type in rule order, then the
		 * Location type, and the outermost one gives the PostfixExpr_c result.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(11, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:Lambda_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_24_0";
		}
	}

	/**
	 * A single shared factory instance serves all callers.
	 */
	public static final NodeFactory<NPostfixExpr_c> factory = new Factory();
}
