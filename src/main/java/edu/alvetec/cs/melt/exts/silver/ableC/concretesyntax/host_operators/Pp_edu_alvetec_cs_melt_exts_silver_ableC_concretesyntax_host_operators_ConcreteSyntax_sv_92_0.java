/*
 * Represents a postfix-expression node for a parenthesised type name followed by a brace-enclosed
 * initializer list with a trailing comma, and turns it into an abstract compound-literal
 * expression. The seven children are stored in source order as possibly-lazy values. The typed
 * getters force each child on demand and cache the forced value back into its field. Attribute
 * tables are static arrays shared by every instance, and initProductionAttributeDefinitions fills
 * the ast entry from the type-name child, the initializer-list child and the node's location. The
 * nested Prodleton rebuilds nodes from reflected ASTs or raw arrays, and Factory builds them from
 * child and annotation arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcompoundLiteralExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NInitializerList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0 extends NPostfixExpr_c {

/**
 * Child positions in source order: i__G_6 is the opening parenthesis, i_ty the type name, i__G_4
 * the closing parenthesis, i__G_3 the opening brace, i_il the initializer list, i__G_1 the comma
 * and i__G_0 the closing brace. getChild, getChildLazy, reify and constructDirect all follow this
 * order.
 */
public static final int i__G_6 = 0;
public static final int i_ty = 1;
public static final int i__G_4 = 2;
public static final int i__G_3 = 3;
public static final int i_il = 4;
public static final int i__G_1 = 5;
public static final int i__G_0 = 6;

/**
 * Type names indexed by child position. The null entries are the terminal children, so only
 * positions 1 and 4 name nonterminals.
 */
public static final String[] childTypes = {
null,
"edu:umn:cs:melt:ableC:concretesyntax:TypeName_c",
null,
null,
"edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c",
null,
null
};



public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0;
public static final String[] occurs_local = new String [num_local_attrs];
/**
 * Shared by all instances and sized from counts defined on NPostfixExpr_c. Entries stay null
 * unless initProductionAttributeDefinitions assigns them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One slot per child position. The static block below allocates arrays only for positions 1 and 4,
 * so the slots for terminal children remain null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Every one of the seven child positions carries -1.
 */
public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	// Each array is sized by its child nonterminal's inherited-attribute count, so equations
	// supplying inherited attributes to ty and il have room to be stored.
	childInheritedAttributes[1] = new Lazy[NTypeName_c.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[NInitializerList_c.num_inh_attrs];
}

/**
 * Stores each child exactly as given, whether it is already forced or still pending. The
 * uniqueness flag and the location go to the superclass.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cLparen, final Object cTy, final Object cRparen, final Object cLcurly, final Object cIl, final Object cComma, final Object cRcurly, final Object location) {
	super(isUniqueInvocation, location);
	childLparen = cLparen;
	childTy = cTy;
	childRparen = cRparen;
	childLcurly = cLcurly;
	childIl = cIl;
	childComma = cComma;
	childRcurly = cRcurly;
}
/**
 * Convenience overloads that default isUniqueInvocation to false and origin to null, each
 * delegating down to the full constructor.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0(final NOriginInfo origin, final Object cLparen, final Object cTy, final Object cRparen, final Object cLcurly, final Object cIl, final Object cComma, final Object cRcurly, final Object location) {
	this(origin, false, cLparen, cTy, cRparen, cLcurly, cIl, cComma, cRcurly, location);
}
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0(final boolean isUniqueInvocation, final Object cLparen, final Object cTy, final Object cRparen, final Object cLcurly, final Object cIl, final Object cComma, final Object cRcurly, final Object location) {
	this(null, isUniqueInvocation, cLparen, cTy, cRparen, cLcurly, cIl, cComma, cRcurly, location);
}
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0(final Object cLparen, final Object cTy, final Object cRparen, final Object cLcurly, final Object cIl, final Object cComma, final Object cRcurly, final Object location) {
	this(null, cLparen, cTy, cRparen, cLcurly, cIl, cComma, cRcurly, location);
}


/**
 * Holds either a pending value or, after the first call to getChild__G_6, the forced terminal.
 */
private Object childLparen;
public final THostLParen_t getChild__G_6() {
	// Util.demand forces a pending value, and writing the result back lets later calls skip the
	// forcing. If the stored value is not this type, the cast throws ClassCastException.
	THostLParen_t result = (THostLParen_t)Util.demand(childLparen);
	childLparen = result;
	return result;
}

private Object childTy;
public final NTypeName_c getChild_ty() {
	NTypeName_c result = (NTypeName_c)Util.demand(childTy);
	childTy = result;
	return result;
}

private Object childRparen;
public final TRParen_t getChild__G_4() {
	TRParen_t result = (TRParen_t)Util.demand(childRparen);
	childRparen = result;
	return result;
}

private Object childLcurly;
public final TLCurly_t getChild__G_3() {
	TLCurly_t result = (TLCurly_t)Util.demand(childLcurly);
	childLcurly = result;
	return result;
}

private Object childIl;
public final NInitializerList_c getChild_il() {
	NInitializerList_c result = (NInitializerList_c)Util.demand(childIl);
	childIl = result;
	return result;
}

private Object childComma;
public final TComma_t getChild__G_1() {
	TComma_t result = (TComma_t)Util.demand(childComma);
	childComma = result;
	return result;
}

private Object childRcurly;
public final TRCurly_t getChild__G_0() {
	TRCurly_t result = (TRCurly_t)Util.demand(childRcurly);
	childRcurly = result;
	return result;
}


/**
 * Forcing accessor by position. An index outside 0..6 returns null rather than throwing.
 */
public Object getChild(final int index)
{
	switch(index) {

		case i__G_6: {
			return getChild__G_6();
		}

		case i_ty: {
			return getChild_ty();
		}

		case i__G_4: {
			return getChild__G_4();
		}

		case i__G_3: {
			return getChild__G_3();
		}

		case i_il: {
			return getChild_il();
		}

		case i__G_1: {
			return getChild__G_1();
		}

		case i__G_0: {
			return getChild__G_0();
		}
	default:
		return null;
	}
}

/**
 * Returns the stored value without forcing it, so the result may still be pending. An index
 * outside 0..6 gives null.
 */
public Object getChildLazy(final int index)
{
	switch(index) {

		case i__G_6: {
			return childLparen;
		}

		case i_ty: {
			return childTy;
		}

		case i__G_4: {
			return childRparen;
		}

		case i__G_3: {
			return childLcurly;
		}

		case i_il: {
			return childIl;
		}

		case i__G_1: {
			return childComma;
		}

		case i__G_0: {
			return childRcurly;
		}
	default:
		return null;
	}
}

/**
 * No child has a decoration site here, so every index yields null.
 */
public Lazy getChildDecSite(final int index)
{
	switch(index) {
		default:
			return null;
	}
}
public final int getNumberOfChildren()
{
	return 7;
}

/**
 * Looks up the shared static table by index. An index of num_syn_attrs or more throws, and an
 * entry with no equation yields null.
 */
public Lazy getSynthesized(final int index)
{
	return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key)
{
	return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key)
{
	return childInheritedAttributes[key];
}

/**
 * Builds an undecorated copy. ty and il come from the context's undecorated children, while the
 * five terminals and the location are reused from this node's fields as they stand.
 */
public Node evalUndecorate(final DecoratedNode context)
{
	return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0(childLparen, context.childUndecoratedLazy(i_ty), childRparen, childLcurly, context.childUndecoratedLazy(i_il), childComma, childRcurly, anno_silver_core_location);
}

/**
 * There is no forward, so reaching evalForward means hasForward was ignored, and it throws.
 */
public boolean hasForward() { return false; }

public Node evalForward(final DecoratedNode context)
{
	throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes()
{
	return forwardInheritedAttributes ;
}


public boolean getLocalIsForward(final int key)
{
	return localIsForward[key];
}

public Lazy getLocal(final int key)
{
	return localAttributes[key];
}

public Lazy getLocalDecSite(final int key)
{
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs()
{
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index)
{
	return occurs_local[index];
}
public String getName() {
	return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0";
}
/**
 * Allocates a fresh PostfixExpr_c base type on each call.
 */
public final TypeRep getType()
{
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
}

/**
 * Until this runs, getSynthesized returns null for the ast index.
 */
static void initProductionAttributeDefinitions() {
	// ast builds a compound-literal expression from three lazily computed parts: the type name's
	// own ast, the initializer list's ast folded by PfoldInit, and the location.
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new PcompoundLiteralExpr(false, 
				context.childDecoratedSynthesizedLazy(i_ty, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c),
				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
		// The fold runs only when this thunk is forced, using an origin context that points at
		// this node. The initializer list's ast is obtained lazily through the decorated context.
		return PfoldInit.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_il, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitializerList_c));
	}}), 
				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			// The location is read from the term that this context decorated, cast to Alocation,
			// and taken from its location annotation, again only when forced.
			common.OriginContext __ctx = new common.OriginContext(context.getNode(), null);
			final Object __tmp_pg$;
			__tmp_pg$ = PgetTermThatWasDecorated.invoke(__ctx, context);
			return ((Alocation)__tmp_pg$).getAnno_silver_core_location();
	}}));
}};

}

/**
 * Runtime type information for this production, used to rebuild nodes from reflected ASTs and to
 * describe the production's shape.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0> {

	@Override
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// annotationNames and annotationASTs are parallel arrays and must have equal length.
		assert(annotationNames.length == annotationASTs.length);
		int annoIndex = 0;

		// perform type unification
		TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
		// The requested result type must unify with PostfixExpr_c; otherwise reify throws before
		// any child is reified.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0" + " AST.");
		}

		// check the number of children
		if (childASTs.length != 7) {
			// Exactly seven child ASTs are required, one per position from i__G_6 to i__G_0, so
			// both six and eight fail here.
			throw new SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0" + " expected 7 child(ren), but got " + childASTs.length + ".");
		}

		// check that annotations are correct
		String[] expectedAnnotationNames = { "silver:core:location"};
		// The annotation names must equal, in order and count, the single name
		// silver:core:location. An empty array or any extra annotation fails.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		// reify children
		Object cLparen = null;
		// Children are reified in source order, each against its expected type. A failure is
		// rethrown wrapped with the production name, the child name, the child count 7 and the
		// failing index, so the first bad child stops the process.
		try { cLparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLParen_t"), childASTs[0]); } catch (SilverException se) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0", "_G_6", 7, 0, se); }
		Object cTy = null;
		try { cTy = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[1]); } catch (SilverException se) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0", "ty", 7, 1, se); }
		Object cRparen = null;
		try { cRparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]); } catch (SilverException se) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0", "_G_4", 7, 2, se); }
		Object cLcurly = null;
		try { cLcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[3]); } catch (SilverException se) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0", "_G_3", 7, 3, se); }
		Object cIl = null;
		try { cIl = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c"), childASTs[4]); } catch (SilverException se) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0", "il", 7, 4, se); }
		Object cComma = null;
		try { cComma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[5]); } catch (SilverException se) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0", "_G_1", 7, 5, se); }
		Object cRcurly = null;
		try { cRcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[6]); } catch (SilverException se) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0", "_G_0", 7, 6, se); }

		// reify annotations
		Object location = null;
		// The location annotation is reified from position 0 only after all seven children have
		// succeeded.
		try { location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (SilverException se) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0", "silver:core:location", se); }
		// Uses the constructor without origin, so isUniqueInvocation defaults to false.
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0(cLparen, cTy, cRparen, cLcurly, cIl, cComma, cRcurly, location);
	}

	@Override
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0 constructDirect(final Object[] children, final Object[] annos) {
		// Reads children positionally with a running counter, in the same order as reify. Arrays
		// with fewer than seven children or no annotation raise ArrayIndexOutOfBoundsException,
		// and any extra entries are ignored.
		int counter = 0; Object cLparen = children[counter]; counter += 1; 
		Object cTy = children[counter]; counter += 1; 
		Object cRparen = children[counter]; counter += 1; 
		Object cLcurly = children[counter]; counter += 1; 
		Object cIl = children[counter]; counter += 1; 
		Object cComma = children[counter]; counter += 1; 
		Object cRcurly = children[counter]; counter += 1; 
		counter = 0; Object location = annos[counter]; counter += 1; 

		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0(cLparen, cTy, cRparen, cLcurly, cIl, cComma, cRcurly, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0";
	}

	public RTTIManager.Nonterminalton<NPostfixExpr_c> getNonterminalton() {
		return NPostfixExpr_c.nonterminalton;
	}

	public String[] getOccursInh() {
		return occurs_inh;
	}

	public String[] getChildTypes() {
		return childTypes;
	}

	public String getTypeUnparse() {
		// Readable signature of the matched source shape, including the comma before the closing
		// brace.
		return " => top::PostfixExpr_c ::= '(' ty::TypeName_c ')' LCurly_t il::InitializerList_c ',' '}' ";
	}

	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}

	/**
	 * These counts must agree with getNumberOfChildren, the length check in reify, and the single
	 * location annotation.
	 */
	public int getChildCount() {
		return 7;
	}

	public int getAnnoCount() {
		return 1;
	}

}

/**
 * One instance shared by every node, returned by getProdleton.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0> prodleton = new Prodleton();

public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NPostfixExpr_c> factory = new Factory();

public static final class Factory extends NodeFactory<NPostfixExpr_c> {
	/**
	 * Builds positionally like constructDirect, taking children 0..6 in source order and
	 * annotations[0] as the location.
	 */
	public final NPostfixExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
	}

	public final AppTypeRep getType() {
		// Builds a curried function type: a seven-argument function with a location annotation,
		// applied in turn to the seven child types, then to Location, then to the PostfixExpr_c
		// result, nine applications in all.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"));
	}

	public final String toString() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0";
	}

}

}
