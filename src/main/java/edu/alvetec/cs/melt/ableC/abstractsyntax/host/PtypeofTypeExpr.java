/*
 * Builds the attribute-grammar node for a `__typeof__` base type expression with two children:
 * qualifiers `q` and an expression-or-type-name `e`. A static initializer allocates per-child
 * inherited-attribute tables, and `initProductionAttributeDefinitions` fills shared static tables
 * with lazy equations keyed by `Init` indices; decorated nodes read those equations through
 * `getSynthesized` and `getChildInheritedAttributes`. The equations pass `env` and
 * `controlStmtContext` down to `e`, merge errors from both children, take `globalDecls`,
 * `functionDecls`, `defs` and `freeVariables` from `e` alone, and build the type as a noncanonical
 * typeof type. `Prodleton` and `Factory` construct instances from reflected ASTs or argument
 * arrays, and each instance holds its children lazily until they are demanded.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

/**
 * Syntax for:
 *    __typeof__
 */
public final class PtypeofTypeExpr extends NBaseTypeExpr {

/**
 * Child slot numbers: `q` is 0 and `e` is 1, matching the order every constructor takes its
 * children and the order `reify` reads `childASTs`; they index `childInheritedAttributes` and the
 * `getChild` switches.
 */
public static final int i_q = 0;
public static final int i_e = 1;

// Child types
public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:ExprOrTypeName" };

// Local attributes and attribute definition tables.
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeofTypeExpr;
/**
 * Local attribute tables are sized from `Init`'s count for this production; this file stores
 * nothing into them, and `getLocal`, `getLocalDecSite` and `getNameOfLocalAttr` read them directly
 * by key.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per synthesized attribute of `BaseTypeExpr`, indexed by that attribute's `Init` id,
 * holding the equation this production uses; the same array is shared by every instance.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NBaseTypeExpr.num_syn_attrs];
/**
 * The outer index is the child slot (`i_q` or `i_e`); each inner array is allocated in the static
 * block, sized to that child's nonterminal inherited-attribute count.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NBaseTypeExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Fills the static equation tables; it indexes the inner arrays of `childInheritedAttributes`,
 * which the class's static block has already allocated before any static method of the class can
 * run.
 */
static void initProductionAttributeDefinitions() {

// `e` receives exactly this node's own inherited `env`, so the names visible where `__typeof__`
// appears are visible to its operand.
childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName] = new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
}};


// The `host` translation rebuilds the same production from each child's `host` result, passing the
// children lazily so they are only translated if the new node reads them.
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  return new PtypeofTypeExpr(
    false,
    context.childDecoratedSynthesizedLazy(i_q, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers),
    context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName)
  );
}};


// For each collection attribute, a collection object is created only if the slot is still empty,
// so an object already registered by other code is kept; `setBase` then sets this production's
// starting value, which contributions are combined with.
if (null == synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]) {//       collection attribute errors
  synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;

// Errors are the `q` list appended with the `e` list through the list semigroup's append, so
// qualifier errors come first; if `q` reports none, the result is just `e`'s errors.
return (/* unchecked */ (((/* unchecked */ NodeFactory)(((/* unchecked */ Isilver_core_Semigroup_a0_a1)(new Isilver_core_Semigroup_a0_a1((new Isilver_core_Alt_List())))).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{
	context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers),
	context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName)
}, null)));
}});

if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]) {//       collection attribute globalDecls
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
}
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
// `globalDecls` comes from `e` alone; the qualifiers add nothing to it.
return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName);
}});

if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]) {//       collection attribute functionDecls
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
}
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
// As with `globalDecls`, only `e` supplies `functionDecls`.
return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName);
}});

if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]) {//       collection attribute defs
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
}
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
// `defs` made by the operand, for example a tagged type declared inside it, come from `e` alone.
return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName);
}});

if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]) {//       collection attribute decls
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAdecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
}
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
// `decls` starts from the list monoid's empty value rather than from either child.
return (/* unchecked */ (((/* unchecked */ Isilver_core_Monoid_a0_a1)(new Isilver_core_Monoid_a0_a1((new Isilver_core_Plus_List())))).getMember_mempty()));
}});

if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]) {//       collection attribute freeVariables
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
}
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
// Free variables are those of the operand only; qualifiers cannot name variables here.
return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName);
}});

childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName] = new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  // `controlStmtContext` is forwarded unchanged to `e`, the only child that takes it.
  return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
}};


// The type is a `typeofType` built from the undecorated qualifiers and `e`'s `typerep`, wrapped as
// noncanonical. The equation reads `q` only by undecorating it, never through an attribute of `q`.
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  return new PnoncanonicalType(
    false,
    new PtypeofType(
    false,
    Thunk.<NQualifiers>transformUndecorate(context.childDecoratedLazy(i_q)),
    context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName)
  )
  );
}};


synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  // Pretty-prints as the text `__typeof__` followed by `e`'s printout in parentheses; the
  // qualifiers are not printed. The parenthesized part sits in a `Thunk`, so `e`'s `pp` is
  // computed only when the list element is forced.
  return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(new Ptext(false, new StringCatter("__typeof__")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return Pparens.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName));
}}), ConsCell.nil)));
}};


// Base type expressions carry no declarator modifier, so `typeModifier` is the plain
// `baseTypeExpr`.
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifier__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  return new PbaseTypeExpr(
    false
  );
}};


// `q` qualifies this node's own `typerep`. This is not circular, because the `typerep` equation
// reads `q` only through undecoration and does not need `typeToQualify`.
childInheritedAttributes[i_q][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeToQualify__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers] = new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  return context.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
}};

}

static {
  // This runs during class initialization, before `initProductionAttributeDefinitions` can store
  // into these arrays; without it, the writes at `i_q`/`i_e` would hit a null inner array.
  childInheritedAttributes[i_q] = new Lazy[NQualifiers.num_inh_attrs];
  childInheritedAttributes[i_e] = new Lazy[NExprOrTypeName.num_inh_attrs];
}


/**
 * Runtime-type handle for this production, used for reflection: it rebuilds nodes from ASTs and
 * reports the production's name, signature and table references.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PtypeofTypeExpr> {

@Override
public PtypeofTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  // `reify` checks three things in order before touching any child: the requested result type
  // unifies with `BaseTypeExpr`, there are exactly 2 child ASTs, and there are no annotations.
  // Each failure raises a `SilverError` naming the production.
  assert(annotationNames.length == annotationASTs.length);

  final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
  if (!TypeRep.unify(resultType, givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:typeofTypeExpr AST.");
  }

  if (childASTs.length != 2) {
    throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:typeofTypeExpr expected " + 2 + " child(ren), but got " + childASTs.length + ".");
  }

  // No annotations are expected, so any non-empty `annotationNames` fails this equality check.
  String[] __expectedAnnotationNames = {};
  if (!Arrays.equals(annotationNames, __expectedAnnotationNames)) {
    throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:typeofTypeExpr expected " + Util.namesToString(__expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  }

  Object c_q = null;
  Object c_e = null;
  // Each child is reified against its own nonterminal type. A failure is rethrown with the
  // production name, the child name, the child count 2 and the child's index, so a deep error
  // shows which child it came from.
  try {
  c_q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[0]);
  } catch(final SilverException e) {
    throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:typeofTypeExpr", "q", 2, 0, e);
  }
  try {
  c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExprOrTypeName"), childASTs[1]);
  } catch(final SilverException e) {
    throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:typeofTypeExpr", "e", 2, 1, e);
  }

  return new PtypeofTypeExpr(c_q, c_e);
}

/**
 * Takes `children[0]` as `q` and `children[1]` as `e`, with no type checks. `annos` is not read,
 * because the production has no annotations.
 */
@Override
public PtypeofTypeExpr constructDirect(final Object[] children, final Object[] annos) {
  int counter = 0;
  final Object c_q = children[counter];
  counter++;
  final Object c_e = children[counter];
  counter++;
  counter = 0;
  return new PtypeofTypeExpr(c_q, c_e);
}

@Override
public String getName() {
  return "edu:umn:cs:melt:ableC:abstractsyntax:host:typeofTypeExpr";
}

@Override
public RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() {
  return NBaseTypeExpr.nonterminalton;
}

@Override
public String getTypeUnparse() {
  return "top::BaseTypeExpr ::= q::Qualifiers e::ExprOrTypeName ";
}

@Override
public int getChildCount() {
  return 2;
}

@Override
public int getAnnoCount() {
  return 0;
}

@Override
public String[] getOccursInh() {
  return occurs_inh;
}

@Override
public String[] getChildTypes() {
  return childTypes;
}

@Override
public Lazy[][] getChildInheritedAttributes() {
  return childInheritedAttributes;
}
}

/**
 * Each child is stored as an `Object` that may be either a finished node or a deferred value; the
 * typed getters force it.
 */
private Object child_q;
private Object child_e;

public PtypeofTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_e) {
  super(isUniqueInvocation);
  this.child_q = c_q;
  this.child_e = c_e;
}

public PtypeofTypeExpr(final NOriginInfo origin, final Object c_q, final Object c_e) {
  this(origin, false, c_q, c_e);
}

public PtypeofTypeExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_e) {
  this(null, isUniqueInvocation, c_q, c_e);
}

public PtypeofTypeExpr(final Object c_q, final Object c_e) {
  this(null, c_q, c_e);
}

/**
 * `demand` forces a possibly deferred child, and the result is written back so later calls do not
 * evaluate it again.
 */
public final NQualifiers getChild_q() {
  final NQualifiers undecorated = Util.<NQualifiers>demand(child_q);
  child_q = undecorated;
  return undecorated;
}

public final NExprOrTypeName getChild_e() {
  final NExprOrTypeName undecorated = Util.<NExprOrTypeName>demand(child_e);
  child_e = undecorated;
  return undecorated;
}

@Override
public Object getChild(final int index) {
  switch (index) {
    case i_q: return getChild_q();
    case i_e: return getChild_e();
    default: return null;
  }
}

/**
 * Unlike `getChild`, this returns the stored value as is, possibly still deferred. Any index other
 * than 0 or 1 yields null.
 */
@Override
public Object getChildLazy(final int index) {
  switch (index) {
    case i_q: return child_q;
    case i_e: return child_e;
    default: return null;
  }
}

/**
 * No child of this production has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
  switch (index) {
    default: return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 2;
}

@Override
public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * Undecorating rebuilds the node from each child's undecorated form, again passed lazily.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
  return new PtypeofTypeExpr(
    context.childUndecoratedLazy(i_q),
    context.childUndecoratedLazy(i_e)
  );
}

/**
 * `typeofTypeExpr` defines all its attributes itself and never forwards. `evalForward` therefore
 * throws if it is ever called.
 */
@Override
public boolean hasForward() {
  return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:typeofTypeExpr erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int localKey) {
  return localIsForward[localKey];
}

@Override
public Lazy getLocal(final int localKey) {
  return localAttributes[localKey];
}

@Override
public Lazy getLocalDecSite(final int localKey) {
  return localDecSites[localKey];
}

@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int localKey) {
  return occurs_local[localKey];
}

/**
 * One shared `Prodleton` instance serves every node of this production.
 */
public static final RTTIManager.Prodleton<PtypeofTypeExpr> prodleton = new Prodleton();

@Override
public RTTIManager.Prodleton<PtypeofTypeExpr> getProdleton() {
  return prodleton;
}

@Override
public String getName() {
  return "edu:umn:cs:melt:ableC:abstractsyntax:host:typeofTypeExpr";
}

/**
 * A fresh `BaseTypeRep` is built on each call; callers compare types by unification, not by
 * identity.
 */
@Override
public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
}

/**
 * Builds nodes from a positional argument array: `children[0]` is `q` and `children[1]` is `e`.
 * The origin context and annotations are not used.
 */
public static final class Factory extends NodeFactory<NBaseTypeExpr> {

  public final NBaseTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PtypeofTypeExpr(children[0], children[1]);
  }

  /**
   * Curried function type: `Qualifiers` to `ExprOrTypeName` to `BaseTypeExpr`, built as two nested
   * applications of a 2-argument function type to its parameter types, then to the result type.
   */
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExprOrTypeName")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
  }

  public final String toString() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:typeofTypeExpr";
  }
}

public static final NodeFactory<NBaseTypeExpr> factory = new Factory();
}
