/*
 * Models the C inequality expression `lhs != rhs` as a node with two Expr children and a location
 * annotation, and defines how each attribute of that node is computed from its children. The
 * equations sit in per-production static tables, which initProductionAttributeDefinitions must
 * fill before any node is decorated; decoration then looks them up by Init indices. Environment
 * flows left to right: the lhs sees the inherited env, and the rhs sees that env extended with the
 * lhs defs, with free variables combined to match. The typerep equation always gives a signed int,
 * and the constant value, when both operands have one, is 1 or 0. Prodleton rebuilds nodes from
 * reflected ASTs, while Factory builds them from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Applicative_silver_core_Maybe;
import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Every equation lives in static tables shared by all instances, so each instance holds only its
 * two children, and the superclass receives the uniqueness flag and location; the node never
 * forwards.
 */
public final class PnotEqualsExpr extends NExpr {

/**
 * Child positions used by getChild, by the per-child inherited tables and by Factory.invoke: lhs
 * is 0 and rhs is 1.
 */
public static final int i_lhs = 0;
public static final int i_rhs = 1;
/**
 * Type names of the two children in index order, returned by Prodleton.getChildTypes for
 * reflection.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_notEqualsExpr;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Synthesized equations indexed by the Init attribute index; a slot left null means this
 * production gives no equation for that attribute.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One inherited-equation array per child, with outer length 2 matching getNumberOfChildren; the
 * inner arrays are allocated in the static block below.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static{
// These inner arrays must exist before initProductionAttributeDefinitions stores the env and
// controlStmtContext equations, or those stores would throw NullPointerException.
childInheritedAttributes[0] = new Lazy[num_inh_attrs];
childInheritedAttributes[1] = new Lazy[num_inh_attrs];
}
/**
 * Holds either an unevaluated thunk or the NExpr itself; the getter replaces the thunk with its
 * value on first demand.
 */
private Object child_lhs;
private Object child_rhs;
/**
 * Demands the child and writes the value back, so later calls skip evaluation; the cast throws
 * ClassCastException if the thunk yields something other than an NExpr.
 */
public final NExpr getChild_lhs() {
  NExpr result = (NExpr) common.Util.demand(child_lhs);
  child_lhs = result;
  return result;
}
public final NExpr getChild_rhs() {
  NExpr result = (NExpr) common.Util.demand(child_rhs);
  child_rhs = result;
  return result;
}
/**
 * Forces the chosen child; any index other than 0 or 1 yields null rather than an exception.
 */
public final Object getChild(final int index) {
  switch (index) {
  case i_lhs : return getChild_lhs();
  case i_rhs : return getChild_rhs();
  default: return null;
}}
/**
 * Returns the field as stored, possibly still a thunk, so callers can inspect a child without
 * forcing it.
 */
public final Object getChildLazy(final int index) {
  switch (index) {
  case i_lhs : return (Object) child_lhs;
  case i_rhs : return (Object) child_rhs;
  default: return null;
}}
public final int getNumberOfChildren() { return 2; }

public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
/**
 * No child has a decoration site in this production, so every index yields null.
 */
public final Lazy getChildDecSite(final int index) {
  switch (index) {
  default: return null;
  }
}
public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

/**
 * Rebuilds an undecorated copy from the context's undecorated children, which may still be lazy,
 * and reuses this node's own location annotation.
 */
public final Node evalUndecorate(final DecoratedNode context) {
  return new PnotEqualsExpr(((Object) context.childUndecoratedLazy(0)), ((Object) context.childUndecoratedLazy(1)), anno_silver_core_location);
}

/**
 * Every attribute is defined directly here, so evalForward is not meant to be reached and throws
 * if it is.
 */
public final boolean hasForward() { return false; }
public final Node evalForward(final DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:notEqualsExpr erroneously claimed to forward");
}
public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public final Lazy getLocal(final int key) { return localAttributes[key]; }
public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public final String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:notEqualsExpr"; }
/**
 * The static type is Expr for every node built here, whatever the children are.
 */
public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
/**
 * Primary constructor, which the other three chain into, defaulting origin to null and
 * isUniqueInvocation to false; the children are stored without being evaluated.
 */
public PnotEqualsExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
super(isUniqueInvocation, a_silver_core_location);
this.child_lhs = c_lhs;
this.child_rhs = c_rhs;
}
public PnotEqualsExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
this(origin, false, c_lhs, c_rhs, a_silver_core_location);
}
public PnotEqualsExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
}
public PnotEqualsExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
this(null, c_lhs, c_rhs, a_silver_core_location);
}
/**
 * Installs all attribute equations into the static tables; it must run before any node of this
 * production is decorated, since an empty slot means no equation.
 */
static final void initProductionAttributeDefinitions() {
  // The host equation rebuilds the same production from each child's host attribute, so `a != b`
  // becomes `host(a) != host(b)`; the location is computed lazily from the term that was
  // decorated.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
        public final Object eval(final DecoratedNode context) { OriginContext _origin_tmp_origin = context.originCtx; return new PnotEqualsExpr(false, ((Object) context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), ((Object) context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() { return ((Alocation) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}))
; }
};
// A collection-attribute slot may already hold a contributor object, so one is created only when
// the slot is empty; setBase then sets this production's base to the lhs errors followed by the
// rhs errors, joined by list append. Example: lhs [e1] and rhs [e2, e3] give [e1, e2, e3].
if (null == synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]) {((Object[]) synthesizedAttributes)[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { 
        public final Object eval(final DecoratedNode context) { OriginContext _origin_tmp_origin = context.originCtx; return (((NodeFactory) common.Util.uncheckedCast(((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())))).invoke(new common.OriginContext(context.getNode(), null), new Object[] {((Object) context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), ((Object) context.childDecoratedSynthesizedLazy(i_rhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))}, null)
; }
});
// Same pattern for globalDecls: the lhs list, then the rhs list.
if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]) {((Object[]) synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { 
        public final Object eval(final DecoratedNode context) { OriginContext _origin_tmp_origin = context.originCtx; return (((NodeFactory) common.Util.uncheckedCast(((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())))).invoke(new common.OriginContext(context.getNode(), null), new Object[] {((Object) context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), ((Object) context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))}, null)
; }
});
// Same pattern for functionDecls: the lhs list, then the rhs list.
if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]) {((Object[]) synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { 
        public final Object eval(final DecoratedNode context) { OriginContext _origin_tmp_origin = context.originCtx; return (((NodeFactory) common.Util.uncheckedCast(((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())))).invoke(new common.OriginContext(context.getNode(), null), new Object[] {((Object) context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), ((Object) context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))}, null)
; }
});
// The defs are the lhs defs followed by the rhs defs; the rhs env and the freeVariables equation
// also read the lhs defs directly.
if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]) {((Object[]) synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { 
        public final Object eval(final DecoratedNode context) { OriginContext _origin_tmp_origin = context.originCtx; return (((NodeFactory) common.Util.uncheckedCast(((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())))).invoke(new common.OriginContext(context.getNode(), null), new Object[] {((Object) context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), ((Object) context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))}, null)
; }
});
// controlStmtContext is passed unchanged to the lhs here and to the rhs by the equation that
// follows.
childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
        public final Object eval(final DecoratedNode context) { OriginContext _origin_tmp_origin = context.originCtx; return ((Object) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
; }
};childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
        public final Object eval(final DecoratedNode context) { OriginContext _origin_tmp_origin = context.originCtx; return ((Object) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
; }
};
// The pretty print wraps the whole expression in parentheses, so nesting stays unambiguous: x
// compared with (y != z) prints as `(x != (y != z))`.
synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
        public final Object eval(final DecoratedNode context) { OriginContext _origin_tmp_origin = context.originCtx; return Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() { return PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
      // The operator text sits between two Pspace documents, each built lazily through its own
      // thunk.
      public final Object eval() { return Pspace.invoke(new common.OriginContext(context.getNode(), null)); }}), new common.ConsCell(new Ptext(false, new StringCatter("!=")), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() { return Pspace.invoke(new common.OriginContext(context.getNode(), null)); }}), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil)))))); }}))
; }
};
// freeVariables is the lhs free variables followed by the result of PremoveDefsFromNames, applied
// to the lhs defs and the rhs free variables. This mirrors the rhs env, which also includes the
// lhs defs.
if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]) {((Object[]) synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { 
        public final Object eval(final DecoratedNode context) { OriginContext _origin_tmp_origin = context.originCtx; return (((NodeFactory) common.Util.uncheckedCast(((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())))).invoke(new common.OriginContext(context.getNode(), null), new Object[] {((Object) context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), ((Object) (new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() { return PremoveDefsFromNames.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)); }})))}, null)
; }
});
// The result type is PbuiltinType over PsignedType(PintType) with PnilQualifier, independent of
// the operand types.
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
        public final Object eval(final DecoratedNode context) { OriginContext _origin_tmp_origin = context.originCtx; return new PbuiltinType(false, new PnilQualifier(false), new PsignedType(false, new PintType(false)))
; }
};
// The lhs env is the inherited env, unchanged.
childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
        public final Object eval(final DecoratedNode context) { OriginContext _origin_tmp_origin = context.originCtx; return ((Object) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
; }
};childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
        // The rhs env comes from PaddEnv over the lhs defs and the lhs's own env, so the rhs is
        // decorated in a scope that already holds what the lhs defines; rhs lookups therefore
        // depend on lhs decoration.
        public final Object eval(final DecoratedNode context) { OriginContext _origin_tmp_origin = context.originCtx; return PaddEnv.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), (new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() { return context.childDecorated(i_lhs).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }})))
; }
};
// The result of != is a computed value, so it is never an lvalue.
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
        public final Object eval(final DecoratedNode context) { OriginContext _origin_tmp_origin = context.originCtx; return false
; }
};
// Combines both operands' constant values with Maybe bind. An inner three-argument lambda yields
// Maybe Boolean, and an outer bind turns that Boolean into 1 or 0. If either operand has no
// constant value, bind short-circuits and the result is empty.
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
        public final Object eval(final DecoratedNode context) { OriginContext _origin_tmp_origin = context.originCtx; return (new Isilver_core_Bind_silver_core_Maybe().getMember_bind()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {(new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() { return (new NodeFactory<NMaybe>() {
    // Argument 0 is the lhs Maybe Integer, argument 1 the rhs Maybe Integer and argument 2 the
    // comparison; the nested binds unwrap 0 and then 1.
    public final NMaybe invoke(final common.OriginContext originCtx, final Object[] lambda_136892_args, final Object[] namedArgs) {
      return (NMaybe)((new Isilver_core_Bind_silver_core_Maybe().getMember_bind()).invoke(originCtx, new Object[] {(new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() { return common.Util.demandIndex(lambda_136892_args, 0); }})), ((Object) new NodeFactory<NMaybe>() {
    public final NMaybe invoke(final common.OriginContext originCtx, final Object[] lambda_136893_args, final Object[] namedArgs) {
      return (NMaybe)((new Isilver_core_Bind_silver_core_Maybe().getMember_bind()).invoke(originCtx, new Object[] {(new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() { return common.Util.demandIndex(lambda_136892_args, 1); }})), ((Object) new NodeFactory<NMaybe>() {
    public final NMaybe invoke(final common.OriginContext originCtx, final Object[] lambda_136894_args, final Object[] namedArgs) {
      return (NMaybe)((new Isilver_core_Applicative_silver_core_Maybe().getMember_pure()).invoke(originCtx, new Object[] {(new common.Thunk(new common.Thunk.Evaluable<Object>() {
      // Applies the comparison from argument 2 to the two unwrapped integers and wraps the Boolean
      // with pure.
      public final Object eval() { return ((NodeFactory) common.Util.demandIndex(lambda_136892_args, 2)).invoke(originCtx, new Object[] {(new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() { return common.Util.demandIndex(lambda_136893_args, 0); }})), (new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() { return common.Util.demandIndex(lambda_136894_args, 0); }}))}, null); }}))}, null));
    }
    // Runtime type descriptor of this continuation: Integer to Maybe Boolean.
    public final common.TypeRep getType() {
return (new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(1, new String[] {})), (new common.BaseTypeRep("Integer")))), (new common.AppTypeRep((new common.BaseTypeRep("silver:core:Maybe")), (new common.BaseTypeRep("Boolean")))))); }
    public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:340:7"; }
  })}, null));
    }
    public final common.TypeRep getType() {
return (new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(1, new String[] {})), (new common.BaseTypeRep("Integer")))), (new common.AppTypeRep((new common.BaseTypeRep("silver:core:Maybe")), (new common.BaseTypeRep("Boolean")))))); }
    public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:340:7"; }
  })}, null));
    }
    // Descriptor of the three-argument lambda: two Maybe Integer values and an
    // Integer-Integer-Boolean function, giving Maybe Boolean.
    public final common.TypeRep getType() {
return (new common.AppTypeRep(
  (new common.AppTypeRep(
    (new common.AppTypeRep(
      (new common.AppTypeRep((new common.FunctionTypeRep(3, new String[] {})), (new common.AppTypeRep((new common.BaseTypeRep("silver:core:Maybe")), (new common.BaseTypeRep("Integer")))))),
      (new common.AppTypeRep((new common.BaseTypeRep("silver:core:Maybe")), (new common.BaseTypeRep("Integer")))))),
    (new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(2, new String[] {})), (new common.BaseTypeRep("Integer")))), (new common.BaseTypeRep("Integer")))), (new common.BaseTypeRep("Boolean")))))),
  (new common.AppTypeRep((new common.BaseTypeRep("silver:core:Maybe")), (new common.BaseTypeRep("Boolean")))))); }
    public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:340:7"; }
  }).invoke(new common.OriginContext(context.getNode(), null), new Object[] {((Object) context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), ((Object) context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), (new common.Thunk(new common.Thunk.Evaluable<Object>() {
      // The comparison passed in is Eq Integer's neq, so the Boolean is true exactly when the two
      // constants differ.
      public final Object eval() { return new Isilver_core_Eq_Integer().getMember_neq(); }}))}, null); }})), (new common.Thunk(new common.Thunk.Evaluable<Object>() {
      // The choice lambda returns pure of its argument 1 when its argument 0 is true, and pure of
      // its argument 2 otherwise; invokePartial fixes argument 1 to 1 and argument 2 to 0, leaving
      // only the Boolean. Example: constants 3 and 5 give neq true and so 1, while constants 4 and
      // 4 give 0.
      public final Object eval() { return new NodeFactory<NMaybe>() {
    public final NMaybe invoke(final common.OriginContext originCtx, final Object[] lambda_136895_args, final Object[] namedArgs) {
      return ((Boolean) common.Util.demandIndex(lambda_136895_args, 0)).booleanValue() ? (NMaybe)((new Isilver_core_Applicative_silver_core_Maybe().getMember_pure()).invoke(originCtx, new Object[] {(new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() { return common.Util.demandIndex(lambda_136895_args, 1); }}))}, null)) : (NMaybe)((new Isilver_core_Applicative_silver_core_Maybe().getMember_pure()).invoke(originCtx, new Object[] {(new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() { return common.Util.demandIndex(lambda_136895_args, 2); }}))}, null));
    }
    // Descriptor of the choice lambda: Boolean, Integer and Integer, giving Maybe Integer.
    public final common.TypeRep getType() {
return (new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(3, new String[] {})), (new common.BaseTypeRep("Boolean")))), (new common.BaseTypeRep("Integer")))), (new common.BaseTypeRep("Integer")))), (new common.AppTypeRep((new common.BaseTypeRep("silver:core:Maybe")), (new common.BaseTypeRep("Integer")))))); }
    public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1604:8"; }
  }.invokePartial(new int[] {1, 2}, new Object[] {1, 0}); }}))}, null)
; }
};
}
/**
 * Reflection support: rebuilds nodes of this production from AST values and reports its arity,
 * types and inherited tables.
 */
public final static class Prodleton extends common.RTTIManager.Prodleton<PnotEqualsExpr> {
  /**
   * Checks the result type, the child count and the annotation names before reifying anything, so
   * a malformed AST fails with a SilverError that names this production.
   */
  public final PnotEqualsExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    int ia_silver_core_location = 0;
    common.TypeRep givenType = (new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    // The requested result type must unify with Expr, or the call throws.
    if (!(common.TypeRep.unify(resultType, givenType))) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:notEqualsExpr AST."); }
    // Exactly two child ASTs are accepted; any other count throws.
    if (childASTs.length != 2) { throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:notEqualsExpr expected 2 child(ren), but got " + childASTs.length + "."); }
    final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
    // Arrays.equals demands the same length and order, so a missing or extra annotation fails
    // here.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:notEqualsExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_lhs = null;
    Object c_rhs = null;
    // The lhs is reified before the rhs; a failure is rethrown wrapped with the child's name and
    // index, so the trace points to the failing child.
    try {
    c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
    }
    catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:notEqualsExpr", "lhs", 2, i_lhs, e);
    }
    try {
    c_rhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
    }
    catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:notEqualsExpr", "rhs", 2, i_rhs, e);
    }
    Object a_silver_core_location = null;
    try {
    // Index 0 exists because the name check above allowed exactly one annotation.
    a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    }
    catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:notEqualsExpr", "silver:core:location", e);
    }
    // Uses the plain constructor, so the node gets a null origin and is not marked unique.
    return new PnotEqualsExpr(c_lhs, c_rhs, a_silver_core_location);
  }
  /**
   * Takes children and annotations by position with no length check, so children needs at least 2
   * entries and annos at least 1, or an ArrayIndexOutOfBoundsException follows. The counter is
   * reset because both arrays start at index 0.
   */
  public final PnotEqualsExpr constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_lhs = children[counter++];
    final Object c_rhs = children[counter++];
    counter = 0;
    final Object a_silver_core_location = annos[counter++];
    return new PnotEqualsExpr(c_lhs, c_rhs, a_silver_core_location);
  }
  public final String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:notEqualsExpr"; }
  public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
  /**
   * Signature text for diagnostics: one Expr result from two Expr children.
   */
  public final String getTypeUnparse() { return "top::Expr ::= lhs::Expr rhs::Expr "; }
  public final int getChildCount() { return 2; }
  public final int getAnnoCount() { return 1; }
  public final String[] getOccursInh() { return occurs_inh; }
  public final String[] getChildTypes() { return childTypes; }
  public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  public Prodleton() { super(); }
}
/**
 * One shared instance, returned by every node's getProdleton.
 */
public static final RTTIManager.Prodleton<PnotEqualsExpr> prodleton = new PnotEqualsExpr.Prodleton();
public common.RTTIManager.Prodleton<PnotEqualsExpr> getProdleton() { return prodleton; }
/**
 * Shared factory for building nodes from argument arrays.
 */
public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
  /**
   * children[0] becomes lhs, children[1] rhs and annotations[0] the location; the origin context
   * is not used.
   */
  public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnotEqualsExpr(children[i_lhs], children[i_rhs], annotations[0]); }
  /**
   * Function type with two positional Expr arguments and a named location annotation of type
   * Location, giving Expr.
   */
  public final AppTypeRep getType() {
    return (new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(2, new String[] {"location"})), (new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")))), (new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")))), (new common.BaseTypeRep("silver:core:Location")))), (new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))));
  }
  /**
   * Reports the full production name, matching getName.
   */
  public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:notEqualsExpr"; }
}
}
