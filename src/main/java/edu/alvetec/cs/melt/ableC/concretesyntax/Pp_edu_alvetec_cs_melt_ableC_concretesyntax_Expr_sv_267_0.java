/*
 * Builds the node for an AdditiveOp_c production whose single child is a Plus_t token (the '+'
 * form) and which carries a silver:core:location annotation. Attribute definitions live in static
 * arrays indexed by Init constants, and the instance accessors only look entries up by index.
 * initProductionAttributeDefinitions fills the ast entry with a Lazy that builds a PaddExpr from
 * the leftExpr and rightExpr values inherited in the current context. The node can also be built
 * from an AST through Prodleton.reify, which checks type, child count and annotation names before
 * reifying, or from plain arrays through Factory and constructDirect.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PaddExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0 extends NAdditiveOp_c {

public static final int i__G_0=0;

/**
 * One entry per child, and the single entry is null.
 */
public static final String[] childTypes=
	{null};

/**
 * Every local-attribute array below is sized from this Init count, so index keys passed to the
 * local accessors must fall in 0 to num_local_attrs minus one.
 */
public static final int num_local_attrs=Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0;

public static final String[] occurs_local=new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes=new Lazy[num_syn_attrs];

/**
 * Outer length 1 matches the single child; the inner arrays are not allocated here.
 */
public static final Lazy[][] childInheritedAttributes=new Lazy[1][];

public static final Lazy[] localAttributes=new Lazy[num_local_attrs];

public static final Lazy[] localDecSites=new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes=new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes=new Lazy[num_inh_attrs];

public static final boolean[] localIsForward=new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars=new int[]{-1};

public static final int[] localInhContextTypeVars=new int[num_local_attrs];

// Child Variables
private Object child__G_0;

// Constructor
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
// The origin parameter is not forwarded to the superclass; only the uniqueness flag and the
// location annotation are.
super(isUniqueInvocation, a_silver_core_location);
child__G_0 = c__G_0;
}

/**
 * The shorter constructors default isUniqueInvocation to false and origin to null before reaching
 * the full constructor.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0(final NOriginInfo origin, final Object c__G_0, final Object a_silver_core_location) {
    this(origin, false, c__G_0, a_silver_core_location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0(final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c__G_0, a_silver_core_location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0(final Object c__G_0, final Object a_silver_core_location) {
    this(null, c__G_0, a_silver_core_location);
}

// Child Accessors
public final TPlus_t getChild__G_0()	{
// Util.demand forces the child if it is still deferred; writing the result back means later calls
// and getChildLazy see the forced value without evaluating again.
TPlus_t result = (TPlus_t) Util.<TPlus_t>demand(child__G_0);
child__G_0 = result;
return result;
}

public Object getChild(final int index) {
switch (index) {
case 0: return getChild__G_0();
// Any index other than 0 yields null instead of throwing.
default: return null;
}
}

public Object getChildLazy(final int index) {
switch (index) {
case 0: return child__G_0;
default: return null;
}
}

public Lazy getChildDecSite(final int index) {
switch(index) {
// No child has a declaration site, so every index returns null.
default: return null;
}
}

public final int getNumberOfChildren() { return 1; }

// Synthesized Accessor
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

// Inherited Accessors
public Lazy[] getLocalInheritedAttributes(final int key)	{
return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key)	{
return childInheritedAttributes[key];
}

public Node evalUndecorate(final DecoratedNode context)	{
// Undecorating returns this same node.
return this;
}

public boolean hasForward() { return false; }

public Node evalForward(final DecoratedNode context)	{
// hasForward reports false, so reaching this method means a caller ignored that flag.
throw new SilverInternalError ("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0 erroneously claimed to forward");
}


// Forward Inherited Accessor
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

// Local Information
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}

public Lazy getLocal(final int key) {
return localAttributes[key];
}

public Lazy getLocalDecSite(final int key)	{
return localDecSites[key];
}

// Local Info Getters
public final int getNumberOfLocalAttrs() { return num_local_attrs; }

public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

// Other Methods
public String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0";
}

public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c");
}

static void initProductionAttributeDefinitions() {
// The Lazy is evaluated per decorated context, so the ast value depends on the inherited
// attributes of that particular decoration.
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
    // leftExpr and rightExpr are passed lazily from the context, and the location is wrapped in a
    // Thunk that reads the location annotation of the term that was decorated, so none of them are
    // evaluated until PaddExpr needs them.
    return new PaddExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
}
};
}

// Reification

public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0> prodleton = new Prodleton ();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0> {

@Override
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)	{
// Names and ASTs are paired by position, so the two arrays must be the same length.
assert annotationNames.length == annotationASTs.length;
final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c");
// Unification lets a requested type with variables match AdditiveOp_c, while any other concrete
// type fails here.
if(!TypeRep.unify(resultType, givenType))		{
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0 AST.");
}
// Exactly one child AST is accepted; for example, two children produce "expected 1 child(ren), but
// got 2."
if(childASTs.length != 1)	{
throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0 expected 1 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = {"silver:core:location"};

// Arrays.equals compares by element and order, so the annotation list must be exactly the single
// name silver:core:location, with nothing missing and nothing extra.
if(!Arrays.equals(annotationNames, expectedAnnotationNames))	{
throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object c__G_0 = null;
try {
// The child is reified as Plus_t, and failures are rewrapped with the production name, the child
// name, the child count 1 and the index 0 for tracing.
c__G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Plus_t"), childASTs[i__G_0]);
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0", "_G_0", 1, 0, e);
}
Object a_silver_core_location;
try {
	// Index 0 is the location annotation, since the name check above admits only that one name.
	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch (common.exceptions.SilverException e) {
	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0", "silver:core:location", e);
}
// The origin records the source AST and rules and marks the node as set from reification.
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0((new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT)), c__G_0, a_silver_core_location);
}

@Override
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0 constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
// Only children[0] and annos[0] are read; the arrays are not length-checked, so empty arrays throw
// ArrayIndexOutOfBoundsException.
final Object c__G_0 = children[counter]; counter++;
counter = 0;
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0(c__G_0, annos[0]);
}

public String getName()	{ return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0"; }

/**
 * Links this production to the shared runtime type information of its nonterminal.
 */
public RTTIManager.Nonterminalton<NAdditiveOp_c> getNonterminalton() { return NAdditiveOp_c.nonterminalton; }

public String getTypeUnparse()	{ return " => top::AdditiveOp_c ::= '+' "; }

public int getChildCount()		{ return 1; }

public int getAnnoCount()		{ return 1; }

public String[] getOccursInh()	{ return occurs_inh; }

public String[] getChildTypes()	{ return childTypes; }

public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0> getProdleton() {
return prodleton;
}

// Factory
public static final NodeFactory<NAdditiveOp_c> factory = new Factory();

public static final class Factory extends NodeFactory<NAdditiveOp_c> {
@Override
public final NAdditiveOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)	{
// The origin is derived from the caller's OriginContext, and, as in constructDirect, only the
// first child and first annotation are used.
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0((originCtx.makeNewConstructionOrigin(true)), children[0], annotations[0]);
}
@Override
public final AppTypeRep getType() {
// The curried type reads as Plus_t, then the location annotation of type Location, giving
// AdditiveOp_c; FunctionTypeRep(1, {"location"}) encodes one positional argument plus that named
// annotation.
return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Plus_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c"));
}
@Override
public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_267_0"; }
}

}
