/*
 * Builds and evaluates one binary additive expression node of a concrete syntax tree, made of a
 * left operand, an operator and a right operand plus a source location annotation. The node's ast
 * is taken straight from the operator child, and the operator child in turn receives the left and
 * right operands' ast values and the expression's location as inherited attributes, so the
 * operator child builds the resulting tree. All attribute equations sit in static Lazy tables
 * shared by every instance, filled by initProductionAttributeDefinitions; until that runs, the
 * table slots are null. Instances come from the constructors, from Factory, or from a reflected
 * AST through Prodleton.reify, and all of these take children in the order l, op, r.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0 extends NAdditiveExpr_c {
/**
 * Child indices, in the same order used by getChild, getChildLazy, childTypes, the constructor
 * arguments and the arrays read by Factory and constructDirect.
 */
public static final int i_l = 0;
public static final int i_op = 1;
public static final int i_r = 2;
/**
 * Nonterminal names of the three children in index order; Prodleton.getChildTypes hands this array
 * out directly.
 */
public static final String[] childTypes = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AdditiveExpr_c","edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c","edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_c" };
/**
 * The count of local attributes comes from Init, and every local table below is sized by it, so
 * getLocal and related lookups accept keys from 0 up to that count minus one.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the nonterminal's synthesized attribute numbering; in this file only the ast slot
 * receives an equation.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NAdditiveExpr_c.num_syn_attrs];
/**
 * One row per child, with rows sized in the static block by the inherited attribute count of each
 * child's own nonterminal, because row 1 (the operator) is indexed by AdditiveOp_c attribute
 * numbers rather than AdditiveExpr_c ones.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAdditiveExpr_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
childInheritedAttributes[0] = new Lazy[NAdditiveExpr_c.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NAdditiveOp_c.num_inh_attrs];
childInheritedAttributes[2] = new Lazy[NAddMulLeft_c.num_inh_attrs];
}
/**
 * Each child field holds either a value still to be demanded or the already demanded node; the
 * typed getters overwrite the field with the demanded result.
 */
private Object left;
private Object op;
private Object right;
/**
 * Main constructor; the uniqueness flag and the location annotation are handed to the superclass,
 * and the children are stored without being evaluated.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object _l, Object _op, Object _r, Object _location) {
super(isUniqueInvocation, _location);
this.left = _l;
this.op = _op;
this.right = _r;
}
/**
 * Shorthand that sets isUniqueInvocation to false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0(final NOriginInfo origin, Object _l, Object _op, Object _r, Object _location)  {
this(origin, false, _l, _op, _r, _location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0(final boolean isUniqueInvocation, Object _l, Object _op, Object _r, Object _location)  {
this(null, isUniqueInvocation, _l, _op, _r, _location);
}
/**
 * Shortest form, reaching the main constructor with a null origin and isUniqueInvocation false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0(Object _l, Object _op, Object _r, Object _location) {
this(null, _l, _op, _r, _location);
}
/**
 * Util.demand forces a pending value and the result is written back, so later calls skip the
 * forcing; a child of the wrong type fails here with a ClassCastException.
 */
public final NAdditiveExpr_c getChild_l() {
NAdditiveExpr_c tmp = (NAdditiveExpr_c)Util.demand(this.left);
this.left = tmp;
return tmp;
}
public final NAdditiveOp_c getChild_op() {
NAdditiveOp_c tmp = (NAdditiveOp_c)Util.demand(this.op);
this.op = tmp;
return tmp;
}
public final NAddMulLeft_c getChild_r() {
NAddMulLeft_c tmp = (NAddMulLeft_c)Util.demand(this.right);
this.right = tmp;
return tmp;
}
/**
 * Forces the child at indices 0 to 2; any other index yields null rather than an exception.
 */
public Object getChild(final int index) {
switch (index) {
case 0: {
return this.getChild_l();
}
case 1: {
return this.getChild_op();
}
case 2: {
return this.getChild_r();
}
default: {
return null;
}
}
}
/**
 * Returns the stored field as it is, forced or not, so it never triggers evaluation of a child.
 */
public Object getChildLazy(final int index) {
switch (index) {
case 0: {
return this.left;
}
case 1: {
return this.op;
}
case 2: {
return this.right;
}
default: {
return null;
}
}
}
/**
 * No child of this production has a decoration site, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
switch (index) {
default: {
return null;
}
}
}
public final int getNumberOfChildren() {
return 3;
}
public Lazy getSynthesized(final int index) {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0.synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0.localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0.childInheritedAttributes[key];
}
/**
 * Rebuilds an undecorated copy from the context's undecorated children while keeping this node's
 * own location annotation; the copy goes through the four-argument constructor, so its uniqueness
 * flag is false.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), anno_silver_core_location);
}
/**
 * Since this returns false, evalForward is only reached through an internal inconsistency, and it
 * throws in that case.
 */
public boolean hasForward() {
return false;
}
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0 erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0.forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0.localIsForward[key];
}
public Lazy getLocal(final int key) {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0.localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0.localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0.num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0.occurs_local[index];
}
public String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0";
}
public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveExpr_c");
}
static void initProductionAttributeDefinitions() {
// The node's ast is whatever the decorated operator child (index 1) synthesizes for its own ast,
// so the operator decides the shape of the result.
Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveExpr_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c);
}
};
// Feeds the left operand's ast to the operator as leftExpr; evaluation stays lazy, so child 0 is
// decorated only when the operator actually asks for leftExpr.
Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveExpr_c);
}
};
// Feeds the right operand's ast, synthesized on the AddMulLeft_c child at index 2, to the operator
// as rightExpr.
Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.childDecorated(2).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulLeft_c);
}
};
// The lookup uses a fresh OriginContext built from this node instead of the local originCtx, and
// the cast to Alocation assumes the decorated term carries a location annotation.
Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// location annotation of the term this node was decorated from
return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}
};
}
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0> {
/**
 * Checks run in a fixed order: result type, child count, annotation names, then the children from
 * left to right and finally the location, and the first failure stops everything; a child failure
 * is wrapped with the production name, the child's name, the child count 3 and its index, for
 * example "op" at index 1.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
int locationIndex = 0;
final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveExpr_c");
// Unification fails when the caller expects a nonterminal other than AdditiveExpr_c, and the error
// message names both types.
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0 AST.");
}
if (childASTs.length != 3) {
throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0 expected 3 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = { "silver:core:location" };
// The names must match exactly and in order, so only a single silver:core:location annotation
// passes; an empty array is rejected and reported as "none".
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object l = null;
Object op = null;
Object r = null;
Object location;
try {
l = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveExpr_c"), childASTs[0]);
}
catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0", "l", 3, 0, e);
}
try {
op = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c"), childASTs[1]);
}
catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0", "op", 3, 1, e);
}
try {
r = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_c"), childASTs[2]);
}
catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0", "r", 3, 2, e);
}
try {
location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
}
catch (SilverException e) {
throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0", "silver:core:location", e);
}
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0(l, op, r, location);
}
/**
 * Reads the children and annotations by position, resetting the counter to 0 before the annotation
 * array; entries past the third child or past the first annotation are ignored, and shorter arrays
 * throw ArrayIndexOutOfBoundsException.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0 constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object l = children[counter];
++counter;
Object op = children[counter];
++counter;
Object r = children[counter];
++counter;
counter = 0;
Object location = annos[counter];
++counter;
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0(l, op, r, location);
}
public String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0";
}
public RTTIManager.Nonterminalton<NAdditiveExpr_c> getNonterminalton() {
return NAdditiveExpr_c.nonterminalton;
}
public String getTypeUnparse() {
// Human-readable signature showing the result nonterminal and the named, typed children in
// constructor order.
return " => top::AdditiveExpr_c ::= l::AdditiveExpr_c op::AdditiveOp_c r::AddMulLeft_c ";
}
public int getChildCount() {
return 3;
}
public int getAnnoCount() {
return 1;
}
public String[] getOccursInh() {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0.occurs_inh;
}
public String[] getChildTypes() {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0.childTypes;
}
public Lazy[][] getChildInheritedAttributes() {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0.childInheritedAttributes;
}
}
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0> getProdleton() {
return prodleton;
}
/**
 * A single Prodleton shared by all instances and returned by getProdleton.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0> prodleton = new Prodleton();
public static final class Factory extends NodeFactory<NAdditiveExpr_c> {
/**
 * Takes children[0] to children[2] as l, op and r, and annotations[0] as the location.
 */
public final NAdditiveExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0(children[0], children[1], children[2], annotations[0]);
}
public final AppTypeRep getType() {
// Describes the constructor as a curried function with three positional children and one named
// location argument, applied in turn to each argument type and then to the AdditiveExpr_c result
// type.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveExpr_c"));
}
public final String toString() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_255_0";
}
}
/**
 * Shared factory instance; it holds no state, so one instance serves every call.
 */
public static final NodeFactory<NAdditiveExpr_c> factory = new Factory();
}
