/*
 * Defines the abstract-syntax node for a two-child expression whose children are both Expr, and
 * whose pretty print joins them with "=". Instances hold the two children lazily and carry a
 * location annotation. All attribute equations sit in static tables shared by every instance,
 * filled by initProductionAttributeDefinitions and read through the getters that take an index.
 * The nested Prodleton rebuilds a node from a reflected AST, checking child count and annotation
 * names first, while Factory builds one from positional arrays. Several attributes are
 * collections: the lhs and rhs contributions are appended in that order, and the rhs sees an
 * environment extended with the lhs definitions.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

public final class PeqExpr extends NExpr {

/**
 * Each child may be passed as an unevaluated thunk or as a ready node; it is kept as given and
 * only forced when first requested. The unique-invocation flag and the location go to NExpr.
 */
public PeqExpr(NOriginInfo origin, final boolean isUniqueInvocation,    Object c_lhs,    Object c_rhs, Object a_silver_core_location) {
super(isUniqueInvocation, a_silver_core_location);
this.child_lhs = c_lhs;
this.child_rhs = c_rhs;
}

/**
 * Keeps the origin and defaults the unique-invocation flag to false.
 */
public PeqExpr(NOriginInfo origin, Object c_lhs, Object c_rhs, Object a_silver_core_location) {
this(origin, false, c_lhs, c_rhs, a_silver_core_location);
}

/**
 * Passes a null origin through to the full constructor.
 */
public PeqExpr(final boolean isUniqueInvocation, Object c_lhs, Object c_rhs, Object a_silver_core_location) {
this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
}

/**
 * Supplies a null origin and a false unique flag, the form that evalUndecorate, reify,
 * constructDirect and Factory all use.
 */
public PeqExpr(Object c_lhs, Object c_rhs, Object a_silver_core_location) {
this(null, c_lhs, c_rhs, a_silver_core_location);
}

/**
 * These indices match the order of childTypes and the case labels in getChild and getChildLazy, so
 * lhs must stay 0 and rhs 1.
 */
public static final int i_lhs = 0;
public static final int i_rhs = 1;
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
/**
 * One row per child, each sized to every inherited attribute of Expr; a slot stays null unless
 * initProductionAttributeDefinitions sets an equation for it.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
}
private Object child_lhs;
/**
 * Util.demand forces the stored value, and writing the result back means later calls skip
 * evaluation and return the same node.
 */
public final NExpr getChild_lhs() {
NExpr result = (NExpr)Util.demand(child_lhs);
child_lhs = result;
return result;
}
private Object child_rhs;
public final NExpr getChild_rhs() {
NExpr result = (NExpr)Util.demand(child_rhs);
child_rhs = result;
return result;
}
/**
 * Forces the child through its getter; any index other than 0 or 1 yields null rather than
 * throwing.
 */
public Object getChild(final int index) {
switch (index) {
case 0: return getChild_lhs();
case 1: return getChild_rhs();
default: return null;
}
}
/**
 * Returns the stored value without forcing it, so it may still be a thunk if getChild has not yet
 * run for that index.
 */
public Object getChildLazy(final int index) {
switch (index) {
case 0: return child_lhs;
case 1: return child_rhs;
default: return null;
}
}
/**
 * No child of this node has a decoration site, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() { return 2; }
/**
 * The local attribute count comes from Init; all the local tables below are sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_eqExpr;
/**
 * Looks up the shared static table, so the result is the same equation for every instance, or null
 * if none was set for that index.
 */
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
/**
 * These local tables are sized by num_local_attrs but nothing in this class writes to them.
 */
public static final String[] occurs_local = new String[PeqExpr.num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
public static final Lazy[] localAttributes = new Lazy[PeqExpr.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PeqExpr.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PeqExpr.num_local_attrs][];
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
/**
 * Rebuilds the node from the children's undecorated forms taken from the context, while keeping
 * this node's own location annotation.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new PeqExpr(context.childUndecoratedLazy(i_lhs), context.childUndecoratedLazy(i_rhs), this.anno_silver_core_location);
}
/**
 * This node defines its attributes directly rather than forwarding, so evalForward is never
 * expected to run.
 */
public boolean hasForward() {
return false;
}
/**
 * Reaching this method means some caller ignored hasForward returning false; it fails with an
 * internal error.
 */
public Node evalForward(final common.DecoratedNode context) {
throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:eqExpr erroneously claimed to forward");
}
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public static final boolean[] localIsForward = new boolean[PeqExpr.num_local_attrs];
public boolean getLocalIsForward(int i) { return localIsForward[i]; }
public Lazy getLocal(int i) { return localAttributes[i]; }
public Lazy getLocalDecSite(int i) { return localDecSites[i]; }
public final int getNumberOfLocalAttrs() { return PeqExpr.num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
/**
 * Both entries are -1, one per child.
 */
public static final int[] childInhContextTypeVars = {-1,-1};
public static final int[] localInhContextTypeVars = new int[PeqExpr.num_local_attrs];
public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:eqExpr"; }
/**
 * Built fresh on each call; the nonterminal is always Expr.
 */
public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
}
public static final RTTIManager.Prodleton<PeqExpr> prodleton = new PeqExpr.Prodleton();
/**
 * Rebuilds nodes from reflected ASTs and reports the shape this production expects.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PeqExpr> {
/**
 * Checks run in a fixed order: result type, then child count, then annotation names, and then each
 * part is reified. For example, three child ASTs fail with "expected 2 child(ren), but got 3."
 * before any child is reified.
 */
public PeqExpr reify(final NAST origAST,
ConsCell rules, TypeRep resultType,
NAST[] childASTs,
String[] annotationNames,
NAST[] annotationASTs)
{
// This check only runs when Java assertions are enabled; the name comparison below is what rejects
// a mismatch otherwise.
assert annotationNames.length == annotationASTs.length;
int ia_silver_core_location = 0;
final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
// Unify rather than equals, so a result type that is still a type variable can be bound to Expr
// here.
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:eqExpr AST.");
}
if (childASTs.length != 2) {
throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:eqExpr expected 2 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames =
    
    new String[] { "silver:core:location" };
// Arrays.equals needs the same names in the same order; with one expected annotation, an empty
// array or an extra name both fail.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:eqExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object c_lhs = null;
try {
// The child's SilverException is wrapped with the production name, the child name, the child count
// and the index, so a failure deep in a nested AST shows its path.
c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:eqExpr", "lhs", 2, 0, e);
}
Object c_rhs = null;
try {
c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:eqExpr", "rhs", 2, 1, e);
}
Object a_silver_core_location = null;
try {
// Index 0 is the only annotation, which the name check above has already confirmed.
a_silver_core_location =  Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);   
} catch (SilverException e) {
throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:eqExpr", "silver:core:location", e);
}
return new PeqExpr(c_lhs, c_rhs, a_silver_core_location);
}// end method reify
/**
 * Children and annotations come in separate arrays, so the counter is reset to 0 before reading
 * annotations; with two children, it reaches 2 and then restarts.
 */
public PeqExpr constructDirect(final Object[] children,final Object[] annos)
{
int counter = 0;

Object c_lhs = children[counter];
counter++;
Object c_rhs = children[counter];
counter++;
counter = 0;

Object a_silver_core_location = annos[counter];
counter++;
return new PeqExpr(c_lhs, c_rhs, a_silver_core_location);
}

public String getName() {return "edu:umn:cs:melt:ableC:abstractsyntax:host:eqExpr";}
/**
 * Ties this production to the shared Expr nonterminal description.
 */
public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {return NExpr.nonterminalton;}
public String getTypeUnparse() { return "top::Expr ::= lhs::Expr rhs::Expr ";}
public int getChildCount() {return 2;}
public int getAnnoCount() { return 1;}
public String[] getOccursInh() {
return PeqExpr.occurs_inh;
}
public String[] getChildTypes() {
return PeqExpr.childTypes;
}
public Lazy[][] getChildInheritedAttributes() {
return PeqExpr.childInheritedAttributes;
}
}
public RTTIManager.Prodleton<PeqExpr> getProdleton() {return prodleton;}
public static final NodeFactory<NExpr> factory = new PeqExpr.Factory();
/**
 * Builds nodes from positional arrays: children[0] is lhs, children[1] is rhs and annotations[0]
 * is the location.
 */
public static final class Factory extends NodeFactory<NExpr> {
public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PeqExpr(children[0], children[1], annotations[0]);
}
/**
 * Reads as a function of 2 positional arguments plus one named "location" argument: Expr, Expr and
 * Location are applied in turn, giving Expr.
 */
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
}
public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:eqExpr"; }
}
/**
 * Fills the static tables that getSynthesized and the inherited-attribute getters read, and every
 * slot left unset stays null. The collection attributes rely on the order below: the null check
 * before each collection creates its object once, so a later addPiece on the same slot extends
 * what setBase put there instead of replacing it.
 */
static void initProductionAttributeDefinitions() {
// Produces a new node of this same production from each child's own host value. The location is
// read lazily from the term that was decorated, so it is only computed when needed.
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return new PeqExpr(false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
}};
// The errors collection is created here only if the slot is still empty; its base appends the lhs
// errors before the rhs errors using the list semigroup's append.
if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) ((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return ((NodeFactory<Object>)((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
}
});
// The globalDecls collection has the same shape: it is created once, and its base is the lhs
// contribution followed by the rhs contribution.
if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return ((NodeFactory<Object>)((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
}
});
// The functionDecls collection also appends lhs then rhs as its base value.
if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return ((NodeFactory<Object>)((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
}
});
// The defs collection's base is the lhs defs followed by the rhs defs; the rhs environment and the
// free-variable equation below both read the lhs defs again.
if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return ((NodeFactory<Object>)((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
}
});
// The lhs receives controlStmtContext unchanged from this node.
childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}};
// The rhs gets the same unchanged controlStmtContext, so neither child alters it.
childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}};
// Builds parens around a concat of lhs pp, a space, "=", a space and rhs pp. For children that
// print as x and 1, the result is "(x = 1)".
synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return (Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (Pspace.invoke(new OriginContext(context.getNode(), null))); }}), new ConsCell(new Ptext(false, new StringCatter("=")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (Pspace.invoke(new OriginContext(context.getNode(), null))); }}), new ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))))); }})));
}};
// The null check finds the collection that was made at the first errors equation, so this adds a
// piece to it. The piece is PassignErrors over both decorated children and the lazily read
// location, joined onto the appended child errors.
if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) ((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).addPiece(new Lazy() {
public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  // It receives the decorated children themselves, not just their errors, so it can read any of
  // their attributes.
  return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PassignErrors.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
}});
// The base is the lhs freeVariables followed by the rhs freeVariables, after PremoveDefsFromNames
// has taken out the lhs defs. The rhs part is wrapped in a thunk, so it is only computed if the
// list is walked that far.
if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return ((NodeFactory<Object>)((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)); }})}, null);
}
});
// The type comes from the lhs alone. Its typerep is decorated with this node as context and no
// inherited attributes, and defaultLvalueConversion is read from that; the rhs type is not
// consulted here.
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return ((Decorable) context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
}};
// The lhs gets this node's env unchanged.
childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}};
// The rhs env is built by PaddEnv from the lhs defs and the env the lhs received, read from the
// decorated lhs. This matches the freeVariables equation, where the same lhs defs are removed from
// the rhs names.
childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }}));
}};
// This is a constant: this production never yields an lvalue, whatever its children are.
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return false;
}};
}//end method initProductionAttributeDefinitions
}
