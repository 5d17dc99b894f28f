/*
 * Defines one concrete-syntax production of the postfix-expression nonterminal: a lambda made of a
 * keyword, a capture list, a parenthesised parameter list, an arrow, a parenthesised result type
 * and a braced body, twelve children in all plus one location annotation. The node class stores
 * the children lazily, forces them on demand and answers index-based queries from the
 * attribute-evaluation runtime. The static attribute tables are shared by every node of this
 * production, and initProductionAttributeDefinitions fills the one synthesized ast equation. That
 * equation turns the four nonterminal children into a reference-counting lambda
 * statement-expression. The Factory and Prodleton nested classes build instances from positional
 * child arrays or from reflected ASTs.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStmt;
import edu.alvetec.cs.melt.ableC.concretesyntax.NBlockItemList_c;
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

/**
 * Forwarding is disabled for this production (see hasForward), so every attribute this node
 * supplies must come from the shared static tables declared further down.
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0 extends NPostfixExpr_c {
/**
 * Main constructor. Each child is stored exactly as passed, which may be an unevaluated thunk, and
 * is forced only when a getChild accessor asks for it. The origin argument is accepted but not
 * forwarded to the superclass.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_lambdaKeyword, final Object c_captured, final Object c_openParams, final Object c_params, final Object c_closeParams, final Object c_arrow, final Object c_openRes, final Object c_res, final Object c_closeRes, final Object c_openBody, final Object c_body, final Object c_closeBody, final Object location) {
super(isUniqueInvocation, location);

child_lambdaKeyword = c_lambdaKeyword;
child_captured = c_captured;
child_openParams = c_openParams;
child_params = c_params;
child_closeParams = c_closeParams;
child_arrow = c_arrow;
child_openRes = c_openRes;
child_res = c_res;
child_closeRes = c_closeRes;
child_openBody = c_openBody;
child_body = c_body;
child_closeBody = c_closeBody;
}
/**
 * Convenience overload that marks the node as not a unique invocation.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0(
        NOriginInfo origin, final Object c_lambdaKeyword , final Object c_captured, final Object c_openParams, final Object c_params, final Object c_closeParams, final Object c_arrow, final Object c_openRes, final Object c_res, final Object c_closeRes, final Object c_openBody, final Object c_body, final Object c_closeBody, final Object location) {
		this(origin, false, c_lambdaKeyword, c_captured, c_openParams, c_params, c_closeParams, c_arrow, c_openRes, c_res, c_closeRes, c_openBody, c_body, c_closeBody, location);
	}
/**
 * Convenience overload that passes no origin information.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0(
        boolean isUniqueInvocation, final Object c_lambdaKeyword, final Object c_captured, final Object c_openParams, final Object c_params, final Object c_closeParams, final Object c_arrow, final Object c_openRes, final Object c_res, final Object c_closeRes, final Object c_openBody, final Object c_body, final Object c_closeBody, final Object location) {
		this(null, isUniqueInvocation, c_lambdaKeyword, c_captured, c_openParams, c_params, c_closeParams, c_arrow, c_openRes, c_res, c_closeRes, c_openBody, c_body, c_closeBody, location);
	}
/**
 * Shortest overload: no origin and not a unique invocation; the Factory, reify and constructDirect
 * paths all use it.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0(
        final Object c_lambdaKeyword, final Object c_captured, final Object c_openParams, final Object c_params, final Object c_closeParams, final Object c_arrow, final Object c_openRes, final Object c_res, final Object c_closeRes, final Object c_openBody, final Object c_body, final Object c_closeBody, final Object location) {
		this(null, c_lambdaKeyword, c_captured, c_openParams, c_params, c_closeParams, c_arrow, c_openRes, c_res, c_closeRes, c_openBody, c_body, c_closeBody, location);
	}
/**
 * Util.demand forces the stored child if it is still lazy. The forced value is then written back
 * into the field, so later calls skip the forcing step and return the cached node. A child of the
 * wrong runtime type fails here with a ClassCastException, not at construction time.
 */
public final TLambda_t getChild__G_11() {
	final TLambda_t child = (TLambda_t)Util.demand(child_lambdaKeyword);
	child_lambdaKeyword = child;
	return child;
}
private Object child_lambdaKeyword;
/**
 * Index constants match the positions used by getChild, getChildLazy, childTypes and the reify
 * child order; for example i_params is 3 and getChild(3) returns the parameter list.
 */
public static final int i__G_11 = 0;
/**
 * Same force-then-cache pattern as the other accessors; this capture-list child is one of the four
 * nonterminal children whose ast the lambda equation reads.
 */
public final NMaybeCaptureList_c getChild_captured() {
	final NMaybeCaptureList_c child = (NMaybeCaptureList_c)Util.demand(child_captured);
	child_captured = child;
	return child;
}
private Object child_captured;
public static final int i_captured = 1;
public final TLParen_t getChild__G_9() {
	final TLParen_t child = (TLParen_t)Util.demand(child_openParams);
	child_openParams = child;
	return child;
}
private Object child_openParams;
public static final int i__G_9 = 2;
public final NParameterList_c getChild_params() {
	final NParameterList_c child = (NParameterList_c)Util.demand(child_params);
	child_params = child;
	return child;
}
private Object child_params;
public static final int i_params = 3;
public final TRParen_t getChild__G_7() {
	final TRParen_t child = (TRParen_t)Util.demand(child_closeParams);
	child_closeParams = child;
	return child;
}
private Object child_closeParams;
public static final int i__G_7 = 4;
public final TPtrDot_t getChild__G_6() {
	final TPtrDot_t child = (TPtrDot_t)Util.demand(child_arrow);
	child_arrow = child;
	return child;
}
private Object child_arrow;
public static final int i__G_6 = 5;
public final TLParen_t getChild__G_5() {
	final TLParen_t child = (TLParen_t)Util.demand(child_openRes);
	child_openRes = child;
	return child;
}
private Object child_openRes;
public static final int i__G_5 = 6;
public final NTypeName_c getChild_res() {
	final NTypeName_c child = (NTypeName_c)Util.demand(child_res);
	child_res = child;
	return child;
}
private Object child_res;
public static final int i_res = 7;
public final TRParen_t getChild__G_3() {
	final TRParen_t child = (TRParen_t)Util.demand(child_closeRes);
	child_closeRes = child;
	return child;
}
private Object child_closeRes;
public static final int i__G_3 = 8;
public final TLCurly_t getChild__G_2() {
	final TLCurly_t child = (TLCurly_t)Util.demand(child_openBody);
	child_openBody = child;
	return child;
}
private Object child_openBody;
public static final int i__G_2 = 9;
public final NBlockItemList_c getChild_body() {
	final NBlockItemList_c child = (NBlockItemList_c)Util.demand(child_body);
	child_body = child;
	return child;
}
private Object child_body;
public static final int i_body = 10;
public final TRCurly_t getChild__G_0() {
	final TRCurly_t child = (TRCurly_t)Util.demand(child_closeBody);
	child_closeBody = child;
	return child;
}
private Object child_closeBody;
public static final int i__G_0 = 11;
/**
 * Dispatches a numeric index to the typed accessor, so any child fetched here is forced and
 * cached. Indices outside 0 to 11, such as 12 or -1, return null and do not throw.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild__G_11();
	case 1: return getChild_captured();
	case 2: return getChild__G_9();
	case 3: return getChild_params();
	case 4: return getChild__G_7();
	case 5: return getChild__G_6();
	case 6: return getChild__G_5();
	case 7: return getChild_res();
	case 8: return getChild__G_3();
	case 9: return getChild__G_2();
	case 10: return getChild_body();
	case 11: return getChild__G_0();
	default: return null;
	}
}
/**
 * Returns the raw stored value without forcing it, so the caller may get either a thunk or an
 * already evaluated child, depending on whether a getChild accessor has run before.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return child_lambdaKeyword;
	case 1: return child_captured;
	case 2: return child_openParams;
	case 3: return child_params;
	case 4: return child_closeParams;
	case 5: return child_arrow;
	case 6: return child_openRes;
	case 7: return child_res;
	case 8: return child_closeRes;
	case 9: return child_openBody;
	case 10: return child_body;
	case 11: return child_closeBody;
	default: return null;
	}
}
/**
 * No child of this production has a decoration site, so every index, valid or not, yields null.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null;
	}
}
/**
 * Must agree with the twelve-way switches above, the childInheritedAttributes outer length and the
 * count checked in reify.
 */
public final int getNumberOfChildren() {
return 12;
}
/**
 * Reads the shared per-production table, so the returned equation is the same object for every
 * node of this production; an index past the array length throws rather than returning null.
 */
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
 * Rebuilds an undecorated copy. The nonterminal children at indices 1, 3, 7 and 10 are taken from
 * the decorated context through childUndecoratedLazy. The terminal children and the location
 * annotation are reused unchanged from this node.
 */
public Node evalUndecorate(final DecoratedNode context) { return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0(child_lambdaKeyword, context.childUndecoratedLazy(1), child_openParams, context.childUndecoratedLazy(3), child_closeParams, child_arrow, child_openRes, context.childUndecoratedLazy(7), child_closeRes, child_openBody, context.childUndecoratedLazy(10), child_closeBody, anno_silver_core_location); }
/**
 * With no forward, attribute lookups never fall through to a forwarded tree, and evalForward below
 * is reachable only through an internal inconsistency.
 */
public boolean hasForward() { return false; }
/**
 * Throws unconditionally, because hasForward reports false and the runtime should never ask for a
 * forward tree here.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0 erroneously claimed to forward");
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
/**
 * The number of local attributes comes from the package Init class. Because it is read in a static
 * initializer, Init must have set its count before this class is initialised, or every local table
 * below is sized from whatever value Init holds at that moment.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0;
/**
 * Local attribute names indexed like the local tables; getNameOfLocalAttr reads from here.
 */
public static final String[] occurs_local = new String[num_local_attrs];
public String getName() {
	return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0";
}
public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
}
/**
 * Synthesized-attribute equations indexed by the postfix-expression nonterminal's attribute
 * numbering; only the ast slot is assigned in this class, and every other slot stays null.
 */
public static final Lazy synthesizedAttributes[] = new Lazy[NPostfixExpr_c.num_syn_attrs];
/**
 * One inner array per child, indexed by child position. Only the four nonterminal positions get an
 * inner array, in the static block below; the eight terminal positions stay null.
 */
public static final Lazy[] childInheritedAttributes[] = new Lazy[12][];
public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
/**
 * The local tables are all sized by num_local_attrs, so a key valid for one is valid for all of
 * them.
 */
public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
public static final Lazy forwardInheritedAttributes[] = new Lazy[NPostfixExpr_c.num_inh_attrs];
/**
 * Per-local flag read by getLocalIsForward; all entries start false, and nothing in this class
 * sets any of them.
 */
public static final boolean localIsForward[] = new boolean[num_local_attrs];
/**
 * Installs the production's equations into the shared tables. It must run before any node of this
 * production is asked for its ast, since until then the slot is null and getSynthesized returns
 * null.
 */
static void initProductionAttributeDefinitions() {
// The ast is a refCountLambdaStmtExpr built from the captures, folded parameters, result type and folded body.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c] = new Lazy() {
	// Builds the result from five lazy pieces: the capture list's ast, the folded parameter
	// declarations, the result type's ast, the folded body statement and the location. Nothing is
	// evaluated until the constructed node demands it.
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new PrefCountLambdaStmtExpr(false, context.childDecoratedSynthesizedLazy(i_captured, edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_MaybeCaptureList_c), new Thunk(new Thunk.Evaluable<Object>() {
			
			// Wrapped in a Thunk so the parameter list's ast is read and folded into one
			// declaration only when the lambda node needs its parameters.
			public final Object eval() {
						return PfoldParameterDecl.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_params, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c));
					}
		}), context.childDecoratedSynthesizedLazy(i_res, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c), new Thunk(new Thunk.Evaluable<Object>() {
			
			// Also deferred: the body's block-item list ast is folded into a single statement by
			// PfoldStmt on first demand.
			public final Object eval() {
						return PfoldStmt.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_body, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItemList_c));
					}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			
			public final Object eval() {
						// Recovers the undecorated term behind this context and reads its location
						// annotation. The cast to Alocation assumes the term carries that
						// annotation, which every constructor of this class requires.
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
		})
		);
	}
};
}
/**
 * All twelve entries are -1, one per child, meaning no child's inherited context is tied to a type
 * variable.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Nonterminal type names by child index. Terminal positions 0, 2, 4, 5, 6, 8, 9 and 11 hold null,
 * and positions 1, 3, 7 and 10 name the nonterminal types whose ast the equation reads.
 */
public static final String[] childTypes = {
null,
"edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c",
null,
"edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c",
null,
null,
null,
"edu:umn:cs:melt:ableC:concretesyntax:TypeName_c",
null,
null,
"edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c",
null
};
static {
// Each nonterminal child gets a slot array sized by its own nonterminal's inherited-attribute
// count, so inherited equations can later be stored per child; terminals receive no array.
childInheritedAttributes[i_captured] = new Lazy[NMaybeCaptureList_c.num_inh_attrs];
childInheritedAttributes[i_params] = new Lazy[NParameterList_c.num_inh_attrs];
childInheritedAttributes[i_res] = new Lazy[NTypeName_c.num_inh_attrs];
childInheritedAttributes[i_body] = new Lazy[NBlockItemList_c.num_inh_attrs];
}

/**
 * Builds nodes from positional arrays, used where the production is applied like a function value.
 */
public static final class Factory extends NodeFactory<NPostfixExpr_c> {
/**
 * Takes children[0] to children[11] in declaration order and annotations[0] as the location.
 * Arrays shorter than that throw an ArrayIndexOutOfBoundsException, and the origin context is not
 * used.
 */
public final NPostfixExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0(
		children[0],
		children[1],
		children[2],
		children[3],
		children[4],
		children[5],
		children[6],
		children[7],
		children[8],
		children[9],
		children[10],
		children[11],
			annotations[0]);
}
/**
 * Curried function type: the innermost FunctionTypeRep declares twelve positional parameters and
 * the named annotation location. The fourteen nested applications then supply, in order, the
 * twelve child types, the Location type and finally the PostfixExpr_c result type.
 */
@Override
public final AppTypeRep getType() {
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(12, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:Lambda_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"));
}

public final String toString()
{
	return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0";
}

}
/**
 * Runtime type information for this production; it reconstructs nodes from reflected ASTs and
 * reports arity, child types and signature.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0> {
	/**
	 * Rebuilds a node from a reflected AST. It checks the requested result type, the child count
	 * and the annotation names first, then reifies each child in order against its expected type
	 * and finally the location annotation.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);
		final int ia_silver_core_location = 0;
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
		// Unification fails when a caller asks for a nonterminal other than the postfix
		// expression, and a SilverError then reports both types.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0 AST.");
		}
		// Exactly twelve child ASTs are required; for example eleven children produce the error
		// "expected 12 child(ren), but got 11".
		if (childASTs.length != 12) {
			throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0 expected 12 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = {
			"silver:core:location"
		};
		// Arrays.equals compares names and order, so the annotation list must be exactly the
		// single location name, with no extras or omissions.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_lambdaKeyword = null;
		Object c_captured;
		// A failure while reifying a child is rethrown as a ChildReifyTraceException carrying the
		// production name, the child's name, the arity 12 and the child's index, so the trace
		// shows which position failed. Children are reified in index order, so the first failing
		// index is the one reported.
		try {
			c_lambdaKeyword = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:Lambda_t"), childASTs[0]);
			c_captured = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "_G_11", 12, 0, e);
		}
		Object c_openParams;
		try {
			c_captured = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c"), childASTs[1]);
			c_openParams = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "captured", 12, 1, e);
		}
		Object c_params;
		try {
			c_openParams = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[2]);
			c_params = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "_G_9", 12, 2, e);
		}
		Object c_closeParams;
		try {
			c_params = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c"), childASTs[3]);
			c_closeParams = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "params", 12, 3, e);
		}
		Object c_arrow;
		try {
			c_closeParams = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[4]);
			c_arrow = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "_G_7", 12, 4, e);
		}
		Object c_openRes;
		try {
			c_arrow = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[5]);
			c_openRes = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "_G_6", 12, 5, e);
		}
		Object c_res;
		try {
			c_openRes = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[6]);
			c_res = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "_G_5", 12, 6, e);
		}
		Object c_closeRes;
		try {
			c_res = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[7]);
			c_closeRes = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "res", 12, 7, e);
		}
		Object c_openBody;
		try {
			c_closeRes = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[8]);
			c_openBody = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "_G_3", 12, 8, e);
		}
		Object c_body;
		try {
			c_openBody = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[9]);
			c_body = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "_G_2", 12, 9, e);
		}
		Object c_closeBody;
		try {
			c_body = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c"), childASTs[10]);
			c_closeBody = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "body", 12, 10, e);
		}
		Object location;
		try {
			c_closeBody = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[11]);
			location = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "_G_0", 12, 11, e);
		}
		// The location annotation is reified last and wrapped in its own trace exception naming
		// the annotation rather than a child index.
		try {
			location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (final SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0", "silver:core:location", e);
		}
		// All twelve children and the location are reified by this point, so the node is built
		// fully evaluated, with no thunks among its fields.
		return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0(c_lambdaKeyword, c_captured, c_openParams, c_params, c_closeParams, c_arrow, c_openRes, c_res, c_closeRes, c_openBody, c_body, c_closeBody, location);
	}
/**
 * Builds a node from positional arrays without any type checks. A single counter walks the twelve
 * children in order, then restarts at zero for the annotations.
 */
@Override
public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0 constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		Object c_lambdaKeyword = (Object) children[counter++];
		Object c_captured = (Object) children[counter++];
		Object c_openParams = (Object) children[counter++];
		Object c_params = (Object) children[counter++];
		Object c_closeParams = (Object) children[counter++];
		Object c_arrow = (Object) children[counter++];
		Object c_openRes = (Object) children[counter++];
		Object c_res = (Object) children[counter++];
		Object c_closeRes = (Object) children[counter++];
		Object c_openBody = (Object) children[counter++];
		Object c_body = (Object) children[counter++];
		Object c_closeBody = (Object) children[counter++];
		// Resetting the counter makes annos[0] the location; without it the read would start at
		// index 12 and fail on a one-element annotation array.
		counter = 0;
		Object location = (Object)annos[counter++];
		return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0(c_lambdaKeyword, c_captured, c_openParams, c_params, c_closeParams, c_arrow, c_openRes, c_res, c_closeRes, c_openBody, c_body, c_closeBody, location);
	}
public final String getName() {
		return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0";
	}

public final common.RTTIManager.Nonterminalton<NPostfixExpr_c> getNonterminalton() {
		return NPostfixExpr_c.nonterminalton;
	}

/**
 * Signature text listing the twelve children in the same order as the index constants, with the
 * four nonterminal children named.
 */
public final String getTypeUnparse() {
		return " => top::PostfixExpr_c ::= 'lambda' captured::MaybeCaptureList_c '(' params::ParameterList_c ')' '->' '(' res::TypeName_c ')' '{' body::BlockItemList_c '}' ";
	}

public final int getChildCount() {
		return 12;
	}

/**
 * One annotation, location, matching the single expected name checked in reify.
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

public final Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

/**
 * Every node returns the same shared Prodleton instance.
 */
@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0> getProdleton() {
	return prodleton;
}

/**
 * Stateless singleton holding the reflection and arity metadata for this production.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_20_0> prodleton = new Prodleton();

/**
 * Shared factory instance for building nodes from positional child and annotation arrays.
 */
public static final NodeFactory<NPostfixExpr_c> factory = new Factory();
}
