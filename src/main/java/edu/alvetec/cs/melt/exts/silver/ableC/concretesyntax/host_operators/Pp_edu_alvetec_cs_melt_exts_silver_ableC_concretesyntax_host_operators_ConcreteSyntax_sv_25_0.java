/*
 * Defines a node type for the AssignOp_c nonterminal that has one child of type HostSubAssign_t
 * (unparsed as '-=') and a location annotation, and that never forwards. Its one attribute
 * equation, installed by initProductionAttributeDefinitions, gives the ast synthesized attribute
 * as a PsubEqExpr built from the leftExpr, rightExpr and exprLocation values that the decorating
 * context supplies. Attribute tables are static arrays shared by every instance, and the instance
 * accessors only index into them. Nodes are built by the constructors, by the Prodleton from
 * reflected ASTs after type, child-count and annotation checks, or by the Factory from plain
 * arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsubEqExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Keeps its one child lazily in an instance field, while every attribute equation lives in the
 * static tables below.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0 extends NAssignOp_c {
public static final int i__G_0 = 0;
public static final String[] childTypes = {null};
/**
 * Sizes occurs_local and every local attribute table, so all of them share this one length from
 * Init.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0;

public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Has one slot per synthesized attribute of AssignOp_c, and only the ast slot is filled, by
 * initProductionAttributeDefinitions. Any other slot stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NAssignOp_c.num_syn_attrs];
/**
 * Has one row per child, indexed by child position. The -1 for child 0 in childInhContextTypeVars
 * goes with this single row.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAssignOp_c.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated value or the forced HostSubAssign_t. After the first getChild__G_0
 * call it holds the forced value.
 */
private Object child;

/**
 * op1 becomes the child and op2 goes to the superclass constructor. reify, constructDirect and
 * Factory all pass the location annotation as op2.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object op1, Object op2) {
super(isUniqueInvocation, op2);
this.child = op1;
}

public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0(final NOriginInfo origin, Object op1, Object op2) {
this(origin, false, op1, op2);
}

public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0(final boolean isUniqueInvocation, Object op1, Object op2) {
this(null, isUniqueInvocation, op1, op2);
}

public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0(Object op1, Object op2) {
this(null, op1, op2);
}

/**
 * Util.demand forces the stored value, and writing the result back means later calls skip the
 * forcing. A value of another type fails here with a ClassCastException.
 */
public final THostSubAssign_t getChild__G_0() {
THostSubAssign_t result = (THostSubAssign_t)Util.demand(child);
child = result;
return result;
}

/**
 * Any index other than 0 gives null instead of throwing, because this node has exactly one child.
 */
@Override public Object getChild(final int index) {
switch(index) {
case 0:
return this.getChild__G_0();
default:
return null;
}
}

/**
 * Unlike getChild, this returns the field as it stands without forcing it. It may be a thunk or an
 * evaluated child, depending on whether getChild__G_0 ran before.
 */
@Override public Object getChildLazy(final int index) {
switch(index) {
case 0:
return this.child;
default:
return null;
}
}

/**
 * No child has a declared decoration site, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
default:
return null;
}
}

@Override public final int getNumberOfChildren() {
return 1;
}

/**
 * The index comes from Init constants. A slot with no equation returns null.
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

public Node evalUndecorate(DecoratedNode context) {
return this;
}
/**
 * Because this returns false, callers must not call evalForward, which always throws.
 */
public boolean hasForward() {
return false;
}

public Node evalForward(DecoratedNode context) {
throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0 erroneously claimed to forward");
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

public String getName() {
return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0";
}

public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
}

/**
 * This must run before any instance is decorated for ast, or that slot is still null. Each
 * inherited attribute is passed through contextInheritedLazy, so none is evaluated until
 * PsubEqExpr needs it.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return new PsubEqExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c));
}
};
}

/**
 * A single shared instance serves every node of this production through getProdleton.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0> {
/**
 * The checks run in a fixed order: result type, then child count, then annotation names. Only
 * after all three pass does it reify the child and then the location. For example, two child ASTs
 * fail with "expected 1 child(ren), but got 2.", and no child is reified.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// This only runs with assertions enabled. Otherwise mismatched arrays are caught only by the
// annotation name check below.
assert(annotationNames.length == annotationASTs.length);
final int ia_silver_core_location = 0;
final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
// This throws if the requested resultType cannot unify with AssignOp_c, before any child work is
// done.
if(!TypeRep.unify(resultType, givenType))
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0 AST.");
if(childASTs.length != 1)
throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0 expected 1 child(ren), but got " + childASTs.length + ".");
final String expectedAnnotationNames[] = {"silver:core:location"};
// Arrays.equals demands exactly the one name silver:core:location. An empty array or any extra
// annotation fails.
if (!Arrays.equals(annotationNames, expectedAnnotationNames))
throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
Object child = null;
try {
child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostSubAssign_t"), childASTs[0]);
} catch (final SilverException e) {
// The failure is wrapped with the production name and the child name _G_0, so the error trace
// shows which child failed to reify.
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0", "_G_0", 1, 0, e);
}
Object location = null;
try {
location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch (final SilverException e) {
// This wraps the failure with the annotation name, just as the child failure is wrapped above.
throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0", "silver:core:location", e);
}
return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0(child, location);
}

/**
 * Only children[0] and annos[0] are read, and the counter is reset because each array is indexed
 * from zero. Shorter arrays throw ArrayIndexOutOfBoundsException, extra entries are ignored, and
 * no types are checked here.
 */
@Override public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0 constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object child = children[counter];
counter++;;
counter = 0;
Object location = annos[counter];
counter++;;
return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0(child, location);
}

public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0"; }
public RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() { return NAssignOp_c.nonterminalton; }
/**
 * This shows the concrete form this production matches, and it is used when describing the
 * production.
 */
public String getTypeUnparse() { return " => top::AssignOp_c ::= '-=' "; }
public int getChildCount() { return 1; }
public int getAnnoCount() { return 1; }

public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }

public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
/**
 * Returns the shared static prodleton, so every instance reports the same object.
 */
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0> getProdleton() {
return prodleton;
}
public static final NodeFactory<NAssignOp_c> factory = new Factory();

public static final class Factory extends NodeFactory<NAssignOp_c> {
/**
 * This matches constructDirect: child from position 0, location from annotations position 0, with
 * no type checks.
 */
public final NAssignOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0(children[0], annotations[0]);
}
/**
 * Builds a curried function type. A FunctionTypeRep with one positional slot and the named slot
 * location is applied first to HostSubAssign_t, then to Location, giving AssignOp_c. This matches
 * the constructor's argument order.
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostSubAssign_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c")); }
public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0"; }
}
}
