/*
 * Represents a Constant_c concrete-syntax node built from one character-constant terminal plus a
 * location annotation. Its ast attribute turns the terminal's lexeme into an abstract-syntax
 * character constant with no prefix. Per-production attribute tables are static and shared by
 * every instance. initProductionAttributeDefinitions fills the ast entry, and decoration later
 * reads it through getSynthesized. Prodleton rebuilds the node from a reflected AST and Factory
 * builds it from argument arrays; both end in the constructors below.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c {
/**
 * Index of the only child; getChild and getChildLazy switch on it.
 */
public static final int i_c = 0;
public static final String[] childTypes = {null};
/**
 * Size of every local-attribute table, taken from the shared Init counts.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by attribute numbers from Init; entries stay null unless
 * initProductionAttributeDefinitions assigns them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; this class assigns no rows, so lookups for child 0 return null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, -1 for the single child c.
 */
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * c1 may be a pending thunk; it is stored unevaluated and forced only when getChild_c runs.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0(NOriginInfo origin, final boolean isUniqueInvocation, final Object c1, final Object a_silver_core_location) {
super(isUniqueInvocation, a_silver_core_location);
c = c1;
}
/**
 * The shorter constructors default isUniqueInvocation to false and origin to null.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0(NOriginInfo origin, final Object c1, final Object a_silver_core_location) {
this(origin, false, c1, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0(final boolean isUniqueInvocation, final Object c1, final Object a_silver_core_location) {
this(null, isUniqueInvocation, c1, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0(final Object c1, final Object a_silver_core_location) {
this(null, c1, a_silver_core_location);
}
/**
 * Holds either a pending value or, after the first getChild_c call, the forced terminal.
 */
private Object c;
/**
 * Forces the child with Util.demand and writes the result back, so later calls and getChildLazy
 * skip evaluation; a value that is not a TCharConstant_t fails the cast.
 */
public final edu.alvetec.cs.melt.ableC.concretesyntax.TCharConstant_t getChild_c() {
final edu.alvetec.cs.melt.ableC.concretesyntax.TCharConstant_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TCharConstant_t) common.Util.demand(c);
c = result;
return result;
}
/**
 * Index 0 yields the forced child; any other index yields null rather than throwing.
 */
public Object getChild(final int i) {
switch(i) {
case i_c: return getChild_c();
default: return null;
}
}

/**
 * Returns the stored value without forcing it, which may still be a thunk.
 */
public Object getChildLazy(final int i) {
switch(i) {
case i_c: return c;
default: return null;
}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int i) {
switch(i) {
default: return null;
}
}

public final int getNumberOfChildren() {
return 1;
}
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int index) {
return localInheritedAttributes[index];
}
public Lazy[] getChildInheritedAttributes(final int index) {
return childInheritedAttributes[index];
}
/**
 * The node keeps no decorated state of its own, so undecorating returns it unchanged.
 */
public Node evalUndecorate(common.DecoratedNode context) {
return this;
}
/**
 * Because this returns false, evalForward should never be called, and reaching it raises an
 * internal error.
 */
public boolean hasForward() {
return false;
}
public Node evalForward(final common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0 erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(int i) {
return localIsForward[i];
}
public Lazy getLocal(int i) {
return localAttributes[i];
}
public Lazy getLocalDecSite(int i) {
return localDecSites[i];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(int i) {
return occurs_local[i];
}
public String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0";
}
public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
}
/**
 * Must run before any instance is decorated, since getSynthesized reads the table it fills.
 */
static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {

        common.OriginContext originCtx = context.originCtx;
        // Reads the lexeme from child 0 as-is, without decorating the terminal. It passes two
        // thunks, so the PnoCharPrefix node and the location lookup on the term that was decorated
        // are built only when the abstract node demands them.
        return
        new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharacterConstant(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((edu.alvetec.cs.melt.ableC.concretesyntax.TCharConstant_t)context.childAsIs(0)).lexeme, new Thunk(new Thunk.Evaluable<Object>() {
        @Override public final Object eval() {
        return
        new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoCharPrefix(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
        }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
      }
    };
  }

/**
 * Single shared instance used for runtime type lookup and reification.
 */
public static final RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0> {
public Prodleton() {
}
/**
 * Checks run in a fixed order: result type, child count, annotation names, then the child, then
 * the annotation. Each failure raises an error that names this production.
 */
public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");

// resultType may be a type variable; unification fails only if it cannot match Constant_c.
if (!TypeRep.unify(resultType, givenType))
	throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0 AST.");

// For example, two child ASTs fail here with the message "expected 1 child(ren), but got 2."
if (childASTs.length != 1)
	throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0 expected " + Integer.toString(1) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
String[] expectedAnnotationNames = {"silver:core:location"};
// Arrays.equals needs the same length and order, so an empty annotation list fails with "none" in
// the message.
if (!Arrays.equals(annotationNames, expectedAnnotationNames))
	throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

Object _call_c = null;
try {
// Wraps a child failure with the child name c, a child count of 1 and an index of 0, so the trace
// points at this position.
_call_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstant_t"), childASTs[0]);
} catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0", "c", 1, 0, e); }

Object a_silver_core_location;
try {
	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch (common.exceptions.SilverException e) {
	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0", "silver:core:location", e);
}
// The origin records that the node came from reification of origAST.
return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), _call_c, a_silver_core_location);
}
/**
 * Reads children[0] and annos[0] only; shorter arrays throw an index exception. No origin is
 * recorded.
 */
public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0 constructDirect(Object[] children, Object[] annos) {
int counter = 0;
final Object _call_c = children[counter]; counter++;
counter = 0;
return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0(_call_c, annos[0]);
}
public String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0";
}
public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() { return NConstant_c.nonterminalton; }
public String getTypeUnparse() {
// Human-readable signature reported for this production.
return " => top::Constant_c ::= c::CharConstant_t ";
}
public int getChildCount() { return 1; }
public int getAnnoCount() { return 1; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0> getProdleton() {
return prodleton;
}
/**
 * Shared factory used when the production is invoked as a function value.
 */
public static final NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c> factory = new Factory();
public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c> {
public Factory() {
// Intentionally blank
}
/**
 * Unlike constructDirect, this derives an origin from the caller's origin context.
 */
public final edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
}
public final AppTypeRep getType() {
// The curried type takes a CharConstant_t and then a Location, and yields Constant_c. The function
// type has one positional argument and one named annotation, location.
return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstant_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
}
public final String toString() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_635_0";
}
}
}
