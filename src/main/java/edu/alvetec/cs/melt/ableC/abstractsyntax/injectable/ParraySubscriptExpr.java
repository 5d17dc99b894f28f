/*
 * Defines one way to build an array-subscript expression from a left and a right `Expr` plus a
 * location, and gives it the runtime tables a decorated tree needs. Each instance holds only its
 * two children, kept lazily, and its location annotation; the attribute equations live in static
 * arrays shared by every instance and filled by `initProductionAttributeDefinitions`. When
 * decorated, the node passes `env` and `controlStmtContext` unchanged to both children and prints
 * as the left operand followed by the bracketed right one. Its forward tree wraps a host
 * `arraySubscriptExpr` in a qualifier wrapper and a warning wrapper. That inner expression takes
 * its operands from the pair built by `applyLhsRhsMods`. `Factory` and `Prodleton` build instances
 * from positional arrays or from reflected ASTs.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Alocation;
import silver.core.Asnd;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pbrackets;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;

/**
 * Instance state is only `child_lhs`, `child_rhs` and the inherited location annotation; every
 * attribute equation sits in the static arrays below, so changing an equation changes it for all
 * nodes of this production.
 */
public final class ParraySubscriptExpr extends NExpr
 {
/**
 * Positions of the two children, used both to index `childInheritedAttributes` and as the child
 * numbers passed to `DecoratedNode` lookups such as `childDecoratedLazy(i_lhs)`.
 */
public static final int i_lhs = 0;
public static final int i_rhs = 1;
/**
 * Nonterminal names of the children, in child order; both operands have the host `Expr` type, and
 * `Prodleton.getChildTypes` exposes this same array.
 */
public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" , "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
/**
 * The count of locals comes from the package's `Init` class, so every per-local array below must
 * be sized from it to keep the local indices used in `initProductionAttributeDefinitions` in
 * range.
 */
public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_arraySubscriptExpr;
/**
 * Names of the locals indexed by local number, read by `getNameOfLocalAttr`; nothing in this class
 * fills the entries.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per synthesized attribute of `Expr`; only the `pp` slot is set here, by
 * `initProductionAttributeDefinitions`.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, each indexed by inherited-attribute number; a row entry holds the equation
 * that gives that child the attribute.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
// The rows are allocated at class load, before `initProductionAttributeDefinitions` writes into
// them, so those writes never hit a null row.
childInheritedAttributes[0] = new Lazy[num_inh_attrs];
childInheritedAttributes[1] = new Lazy[num_inh_attrs];
}
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
/**
 * Only the outer array is allocated; its rows stay null unless some other code assigns them, so
 * `getLocalInheritedAttributes` can return null.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, both set to -1.
 */
public static final int[] childInhContextTypeVars = new int[] { -1 , -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and is
 * replaced by the demanded `NExpr` the first time its getter runs.
 */
private Object child_lhs;
private Object child_rhs;
/**
 * The other three constructors all end here; the location goes to the superclass together with
 * `isUniqueInvocation`, and the children are stored without being evaluated.
 */
public ParraySubscriptExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
super(isUniqueInvocation, a_silver_core_location);
this.child_lhs = c_lhs;
this.child_rhs = c_rhs;
}
/**
 * The overloads fill in `isUniqueInvocation = false` and a null origin, so `new
 * ParraySubscriptExpr(l, r, loc)` is the same as the full form with `(null, false, l, r, loc)`.
 */
public ParraySubscriptExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) { this(origin, false, c_lhs, c_rhs, a_silver_core_location); }
public ParraySubscriptExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location); }
public ParraySubscriptExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) { this(null, c_lhs, c_rhs, a_silver_core_location); }
/**
 * Demanding the stored value and writing the result back means the thunk is forced at most once;
 * later calls just cast the cached node.
 */
public final NExpr getChild_lhs() {
// demand returns an Object but based on when you call this, we know what type it is.
NExpr result = (NExpr) common.Util.demand(child_lhs);
child_lhs = result;
return result;
}
public final NExpr getChild_rhs() {
// demand returns an Object but based on when you call this, we know what type it is.
NExpr result = (NExpr) common.Util.demand(child_rhs);
child_rhs = result;
return result;
}

/**
 * Index 0 yields the left operand and 1 the right, both forced through their getters; any other
 * index, negative included, yields null instead of throwing.
 */
public Object getChild(final int index) {
switch(index) {
case 0:
return getChild_lhs();
case 1:
return getChild_rhs();
default:
return null;
}
}
/**
 * Unlike `getChild`, this returns the field as stored, which may still be an unevaluated thunk,
 * and it forces nothing.
 */
public Object getChildLazy(final int index) {
switch(index) {
case 0:
return child_lhs;
case 1:
return child_rhs;
default:
return null;
}
}

/**
 * Neither child has a decoration site, so every index, including 0 and 1, yields null.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
default:
return null;
}
}

public final int getNumberOfChildren() {
return 2;
}

/**
 * The index is an attribute number into the shared table, and no bounds check is made here.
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
 * Builds a fresh node from the undecorated forms of both children, still lazy, and reuses this
 * node's own location annotation, so the copy carries the same position as the original.
 */
public Node evalUndecorate(final common.DecoratedNode context) {
return new ParraySubscriptExpr(
context.childUndecoratedLazy(0),
context.childUndecoratedLazy(1),
anno_silver_core_location
);
}
/**
 * Returning true tells the runtime this production has a forward tree and makes it call
 * `evalForward`.
 */
public boolean hasForward() {
return true;
}
/**
 * The result nests three calls: `wrapWarnExpr` takes the `lerrors` local, then `wrapQualifiedExpr`
 * takes the `injectedQualifiers` local, and last comes a host `arraySubscriptExpr`. Each level
 * after the first is a thunk, so the inner expressions are built only when demanded. All three
 * locations are read from the term that was decorated, so the forward tree keeps this node's
 * position.
 */
public Node evalForward(final common.DecoratedNode context) {
return PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_arraySubscriptExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval()  {
// The host node gets operands from the `modLhsRhs` local rather than the original children, so any
// rewriting done by `applyLhsRhsMods` reaches the forward tree.
return PwrapQualifiedExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_arraySubscriptExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParraySubscriptExpr(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval()  {
// The first component of the `modLhsRhs` pair becomes the new left operand; the cast needs that
// local to carry the `fst` annotation.
return common.Util.<Object>uncheckedCast(((Afst)(context.localAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_16_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_arraySubscriptExpr))).getAnno_silver_core_fst());
}
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval()  {
// Same as the left side, but taking the `snd` component as the new right operand.
return common.Util.<Object>uncheckedCast(((Asnd)(context.localAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_16_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_arraySubscriptExpr))).getAnno_silver_core_snd());
}
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval()  {
// Recovers the undecorated term behind `context` and reads its location, which is this node's own
// location since `context` decorates this node.
return ((Alocation)(common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
}
})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval()  {
return ((Alocation)(common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
}
}));
}
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval()  {
// The outer warning wrapper gets the same location as the two inner nodes.
return ((Alocation)(common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
}
}));
}
/**
 * Returns the shared static array as is; nothing in this class fills it.
 */
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
/**
 * Per-local flag read by key; all entries start false, and this class never changes them.
 */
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
 * The name string is used as given; it is also what `Factory.toString` and `Prodleton.getName`
 * return.
 */
public final String getName() {
return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:arraySubscriptExpr";
}
/**
 * The node's type is the plain host `Expr` base type, matching the result side of
 * `Prodleton.getTypeUnparse`.
 */
public final TypeRep getType() {
return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
}
/**
 * Builds instances from positional arrays when the production is passed around as a function
 * value.
 */
public static final class Factory extends NodeFactory<NExpr> {
public Factory() { super(); }
public final NExpr invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Only `children[0]`, `children[1]` and `annotations[0]` are read, so the arrays need at least two
// and one entries or Java throws `ArrayIndexOutOfBoundsException`; the origin context is not
// passed to the new node.
return new ParraySubscriptExpr(children[i_lhs], children[i_rhs], annotations[0]);
 }
public final AppTypeRep getType() {
// A function type taking two positional arguments plus the named `location` annotation, applied in
// order to `Expr`, `Expr`, `Location` and then the `Expr` result.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
}
public final String toString() {
return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:arraySubscriptExpr";
}
 }
/**
 * Both objects are created once at class load and shared; `getProdleton` hands out the same
 * instance every time.
 */
public static final common.RTTIManager.Prodleton<ParraySubscriptExpr> prodleton = new ParraySubscriptExpr.Prodleton();
public static final NodeFactory<NExpr> factory = new ParraySubscriptExpr.Factory();
public final common.RTTIManager.Prodleton<ParraySubscriptExpr> getProdleton() {
return prodleton;
}
 public static final class Prodleton extends common.RTTIManager.Prodleton<ParraySubscriptExpr> {
public Prodleton() { super(); }
/**
 * Rebuilds a node from an AST. It checks first that the requested type unifies with `Expr`, then
 * that there are exactly two child ASTs, then that the annotation names are exactly
 * `silver:core:location`, and only then reifies the children and the annotation in order. The
 * first failure stops the build.
 */
public final ParraySubscriptExpr reify(
 final silver.core.NAST origAST, final common.ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
// This is a Java `assert`, so it runs only when assertions are enabled; the later code indexes
// `annotationASTs[0]` on the assumption that the two arrays line up.
assert annotationNames.length == annotationASTs.length;
int ia_silver_core_location = 0;
TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
// `unify` may also bind type variables in `resultType`, so a polymorphic request is narrowed to
// `Expr` instead of rejected.
if (!common.TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:arraySubscriptExpr AST.");
}
// A count of 1 or 3 fails here with a message that gives the actual count, before any child is
// reified.
if (childASTs.length != 2) {
throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:arraySubscriptExpr expected 2 child(ren), but got " + childASTs.length + ".");
}
String[] expectedAnnotationNames = { "silver:core:location" };
// `Arrays.equals` compares length and order, so a missing location annotation, an extra one, or
// any other name is rejected.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:arraySubscriptExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object c_lhs = null;
Object c_rhs;
try {
// Each child is reified as `Expr`; a failure inside is wrapped with the production name, the child
// name `lhs`, the child count 2 and the index 0, so the error shows which child broke.
c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
c_rhs = null;
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:arraySubscriptExpr", "lhs", 2, 0, e);
}
Object a_silver_core_location;
try {
// Same for the right child, reported as `rhs` at index 1.
c_rhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
a_silver_core_location = null;
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:arraySubscriptExpr", "rhs", 2, 1, e);
}
try {
// The annotation is reified as `Location`, and any failure is wrapped with the annotation name
// rather than a child index.
a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch (SilverException e) {
throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:arraySubscriptExpr", "silver:core:location", e);
}
// Uses the three-argument constructor, so the rebuilt node has no origin and `isUniqueInvocation`
// is false.
return new ParraySubscriptExpr(c_lhs, c_rhs, a_silver_core_location);
 }
/**
 * Reads children and annotations purely by position, with no type or length checks; `counter` is
 * reset to 0 before reading `annos` because the two arrays are indexed separately, so `annos[0]`
 * is the location.
 */
public final ParraySubscriptExpr constructDirect(
 final Object[] children, final Object[] annos) {
int counter = 0;
Object c_lhs = (Object) children[counter];
counter++;
Object c_rhs = (Object) children[counter];
counter++;
counter = 0;
Object a_silver_core_location = (Object) annos[counter];
counter++;
return new ParraySubscriptExpr(c_lhs, c_rhs, a_silver_core_location);
 }
public final String getName() {
return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:arraySubscriptExpr";
}
public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
return NExpr.nonterminalton;
}
public final String getTypeUnparse() {
// A readable signature for the production: a host `Expr` built from two host `Expr` children named
// `lhs` and `rhs`.
return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
}
/**
 * These counts must agree with the length checks in `reify` (2 children) and with the single
 * annotation read by `constructDirect`.
 */
public final int getChildCount() {
return 2;
}
public final int getAnnoCount() {
return 1;
}
/**
 * Returns the `occurs_inh` array inherited from the superclass, not one declared here.
 */
public final String[] getOccursInh() {
return ParraySubscriptExpr.occurs_inh;
}
public final String[] getChildTypes() {
return ParraySubscriptExpr.childTypes;
}
public final common.Lazy[][] getChildInheritedAttributes() {
return ParraySubscriptExpr.childInheritedAttributes;
}
}
/**
 * Fills the shared equation tables, so it has to run before any node of this production is
 * decorated; the slots it leaves unset stay null. The three collection locals share one pattern on
 * `env`, the `modLhsRhs` local feeds `evalForward`, and `pp` is the only synthesized equation set
 * here.
 */
static void initProductionAttributeDefinitions() {
// Copy equations: each child receives the parent's own inherited `env` unchanged, so both operands
// see the same environment.
childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
};
// The right operand gets the identical copy of `env`.
childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
};
// `controlStmtContext` is passed down to both children the same way, with no changes.
childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
};
childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
};
// Prints the left operand's `pp` followed by the right operand's `pp` in `brackets`, and wraps the
// whole thing in `parens`. For a left side printing `a` and a right side printing `i`, that gives
// `a` then `[i]` inside one parenthesised group. Both child `pp` values stay lazy until the
// concatenation needs them.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval()  {
return PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval()  {
return Pbrackets.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
}
}), common.ConsCell.nil)));
}
}));
}
};
((common.CollectionAttribute)(localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_arraySubscriptExpr])).setBase(new common.Lazy() {
// Sets the base value of the `lerrors` collection local, a list built by matching on the inherited
// `env` and, in one case, on the `returnType` of `controlStmtContext`. Every path that finishes
// returns the empty list: the `emptyEnv_i` case with `nothing`, the `emptyEnv_i` case with
// anything else, and an `env` that is neither empty nor forwarding. The match only decides which
// of these paths is taken.
public final Object eval(final common.DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
// The `env` value is wrapped in a thunk so it is read only when the match below starts.
final common.Thunk<common.DecoratedNode> __SV_LOCAL_5774___match_expr_5775 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
public final common.DecoratedNode eval()  {
return (common.DecoratedNode)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
}
});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
// `controlStmtContext` is decorated with no inherited attributes and asked for its `returnType`;
// because this is a thunk, that work happens only in the `emptyEnv_i` branch, where it is
// demanded.
final common.Thunk<silver.core.NMaybe> __SV_LOCAL_5779___match_expr_5780 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval()  {
return (silver.core.NMaybe)((common.Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
}
});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
// Fallback result shared by the non-matching cases. It builds an error thunk, but its value is the
// empty list returned at the end.
final common.Thunk<common.ConsCell> __SV_LOCAL_5785___match_fail_5786 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
final common.Thunk<common.ConsCell> __SV_LOCAL_5782___match_fail_5781 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
// Builds the error call with its fixed message; this thunk is referenced below but its `eval` is
// never called there.
return common.Util.<common.ConsCell>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable Expr.sv:12:13\n")));
}
});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
return __SV_LOCAL_5782___match_fail_5781.eval();
}
});
// The fallback's actual value: the empty list.
return common.ConsCell.nil;
}
}).eval();
}
}).eval();
}
});
// Matches the decorated `env`. If the node is not `emptyEnv_i` but has a forward, the loop moves
// to the forward tree and tests again, so an `env` that forwards, even through several steps, to
// `emptyEnv_i` still matches.
return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter)  {
while(true) {
final common.DecoratedNode scrutinee = scrutineeIter;
common.Node scrutineeNode = scrutinee.getNode();
// The first pattern needs the `env` node to be `emptyEnv_i`, and only then is the `returnType`
// checked.
if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
final common.Thunk<common.ConsCell> __SV_LOCAL_5792___match_fail_5793 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
return __SV_LOCAL_5785___match_fail_5786.eval();
}
});
return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter)  {
silver.core.NMaybe scrutineeNode = scrutineeIter;
// Empty environment and no return type gives the empty list directly; any other `Maybe` value goes
// through `__SV_LOCAL_5792___match_fail_5793` to the shared fallback.
if (scrutineeNode instanceof Pnothing) {
return common.ConsCell.nil;
}
return __SV_LOCAL_5792___match_fail_5793.eval();
}
}.eval(context, __SV_LOCAL_5779___match_expr_5780.eval());
}
}).eval();
} else if (scrutineeIter.getNode().hasForward()) {
scrutineeIter = scrutineeIter.forward();
continue;
}
// Reached when `env` is neither `emptyEnv_i` nor forwarding, and it returns the shared fallback.
return __SV_LOCAL_5785___match_fail_5786.eval();
}
}
}.eval(context, __SV_LOCAL_5774___match_expr_5775.eval());
}
}).eval();
}
}).eval();
}
}).eval();
}
});
((common.CollectionAttribute)(localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_arraySubscriptExpr])).setBase(new common.Lazy() {
// Base value of the `runtimeMods` collection local, built with the same match on `env` and
// `returnType` as `lerrors`, so every path that finishes again returns the empty list. That list
// is what `modLhsRhs` hands to `applyLhsRhsMods`.
public final Object eval(final common.DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
final common.Thunk<common.DecoratedNode> __SV_LOCAL_5794___match_expr_5795 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
public final common.DecoratedNode eval()  {
return (common.DecoratedNode)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
}
});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
final common.Thunk<silver.core.NMaybe> __SV_LOCAL_5799___match_expr_5800 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval()  {
// As in `lerrors`, `controlStmtContext` is decorated and its `returnType` read only when the
// `emptyEnv_i` branch demands it.
return (silver.core.NMaybe)((common.Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
}
});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
final common.Thunk<common.ConsCell> __SV_LOCAL_5805___match_fail_5806 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
final common.Thunk<common.ConsCell> __SV_LOCAL_5802___match_fail_5801 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
return common.Util.<common.ConsCell>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable Expr.sv:15:17\n")));
}
});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
return __SV_LOCAL_5802___match_fail_5801.eval();
}
});
return common.ConsCell.nil;
}
}).eval();
}
}).eval();
}
});
// Same forward-following match as above; only `emptyEnv_i` with `nothing` returns from the inner
// pattern, and every other case ends in the empty-list fallback.
return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter)  {
while(true) {
final common.DecoratedNode scrutinee = scrutineeIter;
common.Node scrutineeNode = scrutinee.getNode();
if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
final common.Thunk<common.ConsCell> __SV_LOCAL_5812___match_fail_5813 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
return __SV_LOCAL_5805___match_fail_5806.eval();
}
});
return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter)  {
silver.core.NMaybe scrutineeNode = scrutineeIter;
if (scrutineeNode instanceof Pnothing) {
return common.ConsCell.nil;
}
return __SV_LOCAL_5812___match_fail_5813.eval();
}
}.eval(context, __SV_LOCAL_5799___match_expr_5800.eval());
}
}).eval();
} else if (scrutineeIter.getNode().hasForward()) {
// Moves to the forward tree of a non-matching `env` so the test can succeed later in the chain.
scrutineeIter = scrutineeIter.forward();
continue;
}
return __SV_LOCAL_5805___match_fail_5806.eval();
}
}
}.eval(context, __SV_LOCAL_5794___match_expr_5795.eval());
}
}).eval();
}
}).eval();
}
}).eval();
}
});
// Pairs the two operands after applying the `runtimeMods` list to the decorated left and right
// children. `evalForward` reads this pair's `fst` and `snd` as the new operands, so the pair has
// to carry those annotations.
localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_16_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_arraySubscriptExpr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_arraySubscriptExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
}
};
((common.CollectionAttribute)(localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_arraySubscriptExpr])).setBase(new common.Lazy() {
// Base value of the `injectedQualifiers` collection local, which `evalForward` passes to
// `wrapQualifiedExpr`. It uses the same `env` and `returnType` match, and every path that finishes
// returns the empty list.
public final Object eval(final common.DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
final common.Thunk<common.DecoratedNode> __SV_LOCAL_5814___match_expr_5815 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
public final common.DecoratedNode eval()  {
return (common.DecoratedNode)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
}
});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
final common.Thunk<silver.core.NMaybe> __SV_LOCAL_5819___match_expr_5820 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval()  {
return (silver.core.NMaybe)((common.Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
}
});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
final common.Thunk<common.ConsCell> __SV_LOCAL_5825___match_fail_5826 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
final common.Thunk<common.ConsCell> __SV_LOCAL_5822___match_fail_5821 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
return common.Util.<common.ConsCell>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable Expr.sv:19:24\n")));
}
});
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
return __SV_LOCAL_5822___match_fail_5821.eval();
}
});
return common.ConsCell.nil;
}
}).eval();
}
}).eval();
}
});
// Same loop as in the other two collections: it follows the forwards of `env` until it finds
// `emptyEnv_i`, and only there is the `returnType` checked for `nothing`.
return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter)  {
while(true) {
final common.DecoratedNode scrutinee = scrutineeIter;
common.Node scrutineeNode = scrutinee.getNode();
if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
final common.Thunk<common.ConsCell> __SV_LOCAL_5832___match_fail_5833 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval()  {
return __SV_LOCAL_5825___match_fail_5826.eval();
}
});
return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter)  {
silver.core.NMaybe scrutineeNode = scrutineeIter;
if (scrutineeNode instanceof Pnothing) {
return common.ConsCell.nil;
}
return __SV_LOCAL_5832___match_fail_5833.eval();
}
}.eval(context, __SV_LOCAL_5819___match_expr_5820.eval());
}
}).eval();
} else if (scrutineeIter.getNode().hasForward()) {
scrutineeIter = scrutineeIter.forward();
continue;
}
// An `env` that is neither empty nor forwarding falls back to the empty list.
return __SV_LOCAL_5825___match_fail_5826.eval();
}
}
}.eval(context, __SV_LOCAL_5814___match_expr_5815.eval());
}
}).eval();
}
}).eval();
}
}).eval();
}
});
}
}
