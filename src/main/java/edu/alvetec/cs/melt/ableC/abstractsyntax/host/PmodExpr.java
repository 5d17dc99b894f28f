/*
 * Represents the C remainder expression lhs % rhs as a tree node with two expression children and
 * a source location, and supplies the attribute equations that give it meaning. Static tables
 * indexed by attribute number hold lazily evaluated equations; initProductionAttributeDefinitions
 * fills them, and the decorated-node machinery reads them back through getSynthesized,
 * getChildInheritedAttributes and the other accessors. Environment and control context flow down
 * to the children, left child first, while errors, declarations, definitions, free variables, a
 * printed form, a result type and an optional folded constant flow back up. Prodleton and Factory
 * are two further ways to build a node, one from a reflected AST and one from argument arrays.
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
import silver.core.Isilver_core_Applicative_silver_core_Maybe;
import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

public final class PmodExpr extends NExpr  {
/**
 * Child positions used by getChild, getChildLazy and the per-child inherited-attribute tables; lhs
 * is always index 0 and rhs index 1.
 */
public static final int i_lhs = 0;
public static final int i_rhs = 1;
/**
 * Both children are expressions, in the same order as the indices above.
 */
public static final String childTypes[] = new String[] {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_modExpr;
public static final String occurs_local[] = new String[num_local_attrs];
/**
 * Equation tables are shared by every instance, so an equation is written once and evaluated
 * against each node's own DecoratedNode context.
 */
public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
/**
 * One row per child; the rows are sized in the static block below, so they exist before any
 * equation is stored into them.
 */
public static final Lazy childInheritedAttributes[][] = new Lazy[2][];
public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];
public static final boolean localIsForward[] = new boolean[num_local_attrs];

/**
 * A value of -1 for both children marks that neither child's inherited context is tied to a type
 * variable.
 */
public static final int childInhContextTypeVars[] = {-1, -1};
public static final int localInhContextTypeVars[] = new int[num_local_attrs];

static {
// Both rows are sized to the full inherited-attribute count so any inherited attribute index can
// be set for either child.
childInheritedAttributes[0] = new Lazy[num_inh_attrs];
childInheritedAttributes[1] = new Lazy[num_inh_attrs];
}

/**
 * Shared singleton that reflection uses to rebuild this node kind.
 */
public static final RTTIManager.Prodleton<PmodExpr> prodleton = new Prodleton();

/**
 * Children arrive as either values or lazy thunks and are stored unforced; the origin argument is
 * not stored here.
 */
public PmodExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  super(isUniqueInvocation, a_silver_core_location);
  child_lhs = c_lhs;
  child_rhs = c_rhs;
  
}
private Object child_lhs;
// Forces the lazy child and caches the demanded value.
public final NExpr getChild_lhs() {
  NExpr result = (NExpr) Util.demand(child_lhs);
  child_lhs = result;
  return result;
}
private Object child_rhs;
/**
 * Same force-and-cache pattern as getChild_lhs; after the first call, child_rhs holds the forced
 * NExpr instead of the thunk.
 */
public final NExpr getChild_rhs() {
  NExpr result = (NExpr) Util.demand(child_rhs);
  child_rhs = result;
  return result;
}

/**
 * Defaults isUniqueInvocation to false.
 */
public PmodExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  this(origin, false, c_lhs, c_rhs, a_silver_core_location);
}
public PmodExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
}
/**
 * Shortest form, with no origin and a non-unique invocation; reify, constructDirect, Factory and
 * evalUndecorate all build through it.
 */
public PmodExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  this(null, c_lhs, c_rhs, a_silver_core_location);
}

@Override public final int getNumberOfChildren() { return 2; }
/**
 * Forces the child, so callers receive an NExpr; an index other than 0 or 1 yields null instead of
 * throwing.
 */
public Object getChild(final int index) {
  switch(index) {
  case 0: return getChild_lhs();
  case 1: return getChild_rhs();
  default: return null;
  }
}
/**
 * Returns whatever is stored without forcing it: a thunk before the first getChild call and the
 * cached NExpr after it.
 */
public Object getChildLazy(final int index) {
  switch(index) {
  case 0: return child_lhs;
  case 1: return child_rhs;
  default: return null;
  }
}
/**
 * No child has a separate decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
  switch(index) {
  default: return null;
  }
}

@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

/**
 * Builds a fresh node from the undecorated forms of both children and reuses this node's location,
 * dropping any attribute values already computed.
 */
@Override public Node evalUndecorate(final DecoratedNode context) { return new PmodExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location); }
@Override public boolean hasForward() { return false; }
/**
 * Only reached if a caller ignores hasForward returning false.
 */
@Override public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:modExpr erroneously claimed to forward"); }
@Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
@Override public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:modExpr"; }
/**
 * A new BaseTypeRep is built on each call; the node's type is always Expr.
 */
@Override public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }

/**
 * Must run before any attribute of a PmodExpr is demanded, because until then the synthesized and
 * inherited tables hold null for these indices.
 */
static void initProductionAttributeDefinitions() { {
// The host attribute rebuilds the same remainder node from each child's own host version, giving a
// tree in which extension constructs below it are replaced.
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return new PmodExpr(false,
    context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
    context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
    new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // The location is taken from the term that was decorated, so the rebuilt node reports the
      // same source position as the original.
      return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (String)null), context))).getAnno_silver_core_location();
    }}));
} };
} { if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
  // For collection attributes, the collection object is created only if absent, so contributions
  // stored on an existing one are kept; this sets only the base value.
  OriginContext originCtx = context.originCtx;
  // The error base is the lhs errors followed by the rhs errors, via list append; two empty lists
  // give an empty list.
  return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), (String)null), new Object[] {
    context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
    context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
  }, (Object[])null);
} }); } { if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
  // Global declarations from both children, lhs first, with no declarations added by the remainder
  // itself.
  OriginContext originCtx = context.originCtx;
  return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), (String)null), new Object[] {
    context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
    context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
  }, (Object[])null);
} }); } { if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
  // Function declarations are combined the same way, lhs entries before rhs entries.
  OriginContext originCtx = context.originCtx;
  return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), (String)null), new Object[] {
    context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
    context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
  }, (Object[])null);
} }); } { if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
  // Definitions also concatenate lhs then rhs; the env equation for rhs and the free-variable
  // equation both read the lhs part of this.
  OriginContext originCtx = context.originCtx;
  return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), (String)null), new Object[] {
    context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
    context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
  }, (Object[])null);
} }); } { childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
  // The control-statement context is handed down unchanged to both children.
  OriginContext originCtx = context.originCtx;
  return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
} }; } { childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
} }; } { synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
  // Pretty-print is the two operands joined by spaces around a percent sign and wrapped in
  // parentheses, so operands x and y print as (x % y) whatever the surrounding precedence.
  OriginContext originCtx = context.originCtx;
  return Pparens.invoke(new OriginContext(context.getNode(), (String)null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
    // The parts are a five-element list: lhs, space, the text %, space, rhs.
    return PppConcat.invoke(new OriginContext(context.getNode(), (String)null), new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(
      new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return Pspace.invoke(new OriginContext(context.getNode(), (String)null));
      }}),
    new ConsCell(new Ptext(false, new StringCatter("%")),
    new ConsCell(
      new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return Pspace.invoke(new OriginContext(context.getNode(), (String)null));
      }}),
    new ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
      ConsCell.nil))))));
  }}));
} }; } { if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
  // Free variables are all of the lhs ones plus those rhs ones that the lhs does not define.
  OriginContext originCtx = context.originCtx;
  return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), (String)null), new Object[] {
    context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
    new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // Filters the rhs free variables against lhs definitions, matching the env equation where
      // rhs sees the names the lhs defines; if lhs defines x and rhs uses x and y, only y is
      // added.
      return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), (String)null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
    }})
  }, (Object[])null);
} }); } { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
  // The result type comes from applying the usual arithmetic conversions to the two operand types;
  // any rejection of unsuitable operand types happens in that call, not here.
  OriginContext originCtx = context.originCtx;
  return PusualArithmeticConversionsOnTypes.invoke(new OriginContext(context.getNode(), (String)null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
} }; } { childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
  // The lhs sees the parent environment as is.
  OriginContext originCtx = context.originCtx;
  return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
} }; } { childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
  // The rhs sees the lhs environment extended with the lhs definitions, so anything the lhs
  // declares is visible while checking the rhs.
  OriginContext originCtx = context.originCtx;
  return PaddEnv.invoke(new OriginContext(context.getNode(), (String)null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
    // Reads the environment already given to child 0 rather than this node's own, keeping the two
    // in step if the lhs equation changes.
    return context.childDecorated(0).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }}));
} }; } { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
  // A remainder result can never be assigned to, so isLValue is always false.
  OriginContext originCtx = context.originCtx;
  return false;
} }; } { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  // Outer bind over the lhs constant: if lhs has no constant value the result is nothing and the
  // rhs is never examined.
  return new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(new OriginContext(context.getNode(), (String)null), new Object[] {
    context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
    new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // Nested bind over Maybe. The constant folds to a value only when both children have an
      // integer constant value and the right one is not zero; otherwise the attribute is nothing.
      return new NodeFactory<NMaybe>() {public final NMaybe invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) { return (NMaybe) new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(originCtx, new Object[] {
    new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // Position 1 of the outer arguments holds the rhs constant, filled in by invokePartial
      // below; position 0 is the lhs integer supplied by the outer bind.
      return Util.demandIndex(outerArgs, 1);
    }}),
    new NodeFactory<NMaybe>() {public final NMaybe invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) { if ((Integer)Util.demandIndex(innerArgs, 0) == 0) return new Pnothing(); return (NMaybe) new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx, new Object[] {
    new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // Java remainder takes the sign of the dividend, so -7 and 3 fold to -2 and 7 and -3 fold to
      // 1; Integer.MIN_VALUE with -1 folds to 0 without an exception.
      return (Integer)Util.demandIndex(outerArgs, 0) % (Integer)Util.demandIndex(innerArgs, 0);
    }})
  }, (Object[])null); }
// The inner function takes the rhs integer and returns an optional integer.
public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))); }
public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:2074:11"; }}
  }, (Object[])null); }
// The outer function takes the lhs integer and the rhs optional constant and returns an optional
// integer.
public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))); }
// Fixing argument 1 to the rhs constant turns the two-argument function into the one-argument
// function that bind applies to the lhs value.
public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:2070:8"; }}.invokePartial(new int[] {1}, new Object[] {
    context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
  }); }
})
  }, (Object[])null);
} }; } }

/**
 * Rebuilds this node kind from a reflected AST and reports its shape to the runtime type
 * machinery.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PmodExpr> {

  public Prodleton() { super(); }
  /**
   * Checks the requested type, the child count and the annotation names before reifying anything,
   * so a malformed AST fails with a message naming the mismatch.
   */
  public PmodExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Each annotation name must pair with exactly one AST.
    assert annotationNames.length == annotationASTs.length;
    // Fails unless the requested result type unifies with Expr.
    int ia_silver_core_location = 0;TypeRep givenType=new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:modExpr AST."); 
    if (childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:modExpr expected 2 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[] {"silver:core:location" };
    // Names must match exactly and in order; only the single location annotation is allowed, so
    // none or an extra one is rejected.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:modExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    Object c_lhs = null, c_rhs = null, a_silver_core_location = null;
    // A failure is rethrown with the child's name, the total child count and its position, here 0
    // of 2, so the trace shows which operand was malformed.
    try { c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:modExpr", "lhs", 2, 0, e); }
    try { c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:modExpr", "rhs", 2, 1, e); }
    // The location annotation is reified separately, and failures are labelled with the annotation
    // name instead of a child position.
    try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:modExpr", "silver:core:location", e); }
    return new PmodExpr(c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Expects children ordered lhs then rhs and annos holding just the location; a shorter array
   * fails with an index exception.
   */
  public PmodExpr constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_lhs = children[counter]; counter++;
    final Object c_rhs = children[counter]; counter++;
    // Resets the counter because annotations are indexed from 0 in their own array.
    counter = 0;
    final Object a_silver_core_location = annos[counter]; counter++;
    return new PmodExpr(c_lhs, c_rhs, a_silver_core_location);
  }

  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:modExpr"; }
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
  /**
   * Shows the production signature: one Expr result built from two Expr children.
   */
  public String getTypeUnparse() { return "top::Expr ::= lhs::Expr rhs::Expr "; }
  public int getChildCount() { return 2; }
  /**
   * The one annotation is the location.
   */
  public int getAnnoCount() { return 1; }
  public String[] getOccursInh() { return occurs_inh; }
  public String[] getChildTypes() { return childTypes; }
  /**
   * Shares the same per-child inherited equation table used by decorated nodes.
   */
  public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

public RTTIManager.Prodleton<PmodExpr> getProdleton() { return prodleton; }
/**
 * Shared factory used where the node constructor is called as a function value.
 */
public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
  /**
   * Children are positional, lhs then rhs, and the location is the only annotation.
   */
  public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PmodExpr(children[0], children[1], annotations[0]); }
  /**
   * Function type of two positional Expr arguments plus a named location argument of type
   * Location, returning an Expr.
   */
  public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")); }
  public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:modExpr"; }
}
}
