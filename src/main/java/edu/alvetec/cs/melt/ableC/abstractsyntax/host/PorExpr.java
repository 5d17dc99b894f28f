/*
 * Represents a two-operand logical-or expression node, written `lhs || rhs`, in an
 * attribute-grammar runtime where children and attributes are evaluated lazily. Each instance
 * holds its two operand children and its location annotation. The behaviour is shared by all
 * instances through static tables indexed by attribute number, which
 * initProductionAttributeDefinitions fills and decoration reads back through getSynthesized,
 * getChildInheritedAttributes and the local getters. The computed attributes are a rebuilt host
 * tree, collected errors and declarations, definitions and free variables, printed text, an int
 * result type, and a folded constant value. Prodleton rebuilds a node from reflected AST values
 * with shape checks, while Factory builds one directly from argument arrays.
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
 * Node for `lhs || rhs`; declares no forward, so every attribute it answers comes from the static
 * tables filled below.
 */
public final class PorExpr extends NExpr {
 /**
  * Child slot of the left operand; used both as an index into the children arrays and in getChild.
  */
 public static final int i_lhs = 0;
 /**
  * Child slot of the right operand, evaluated after the left by the environment rule that gives
  * the rhs the lhs definitions.
  */
 public static final int i_rhs = 1;
 /**
  * Nonterminal names of the children, in the same order as i_lhs and i_rhs; Prodleton hands this
  * array out unchanged.
  */
 public static final String[] childTypes = new String[] { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", };
 /**
  * Number of local attributes, taken from Init so that every per-local array below has the same
  * length.
  */
 public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_orExpr;
 /**
  * Names of the locals by index; getNameOfLocalAttr reads from it.
  */
 public static final String[] occurs_local = new String[PorExpr.num_local_attrs];

 /**
  * Synthesized attribute definitions indexed by the Init attribute numbers; an entry stays null
  * until initProductionAttributeDefinitions sets it.
  */
 public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
 /**
  * One inherited-attribute table per child, row 0 for lhs and row 1 for rhs; the rows are
  * allocated in the static block below.
  */
 public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
 public static final Lazy[] localAttributes = new Lazy[PorExpr.num_local_attrs];
 public static final Lazy[] localDecSites = new Lazy[PorExpr.num_local_attrs];
 public static final Lazy[][] localInheritedAttributes = new Lazy[PorExpr.num_local_attrs][];

 static {
  // Both rows are sized by the number of inherited attributes on Expr, so any Init inherited index
  // for Expr can be stored in them.
  PorExpr.childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  PorExpr.childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
 }

 /**
  * Stays empty because the node never forwards; it is returned only to satisfy the node contract.
  */
 public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
 public static final boolean[] localIsForward = new boolean[PorExpr.num_local_attrs];
 /**
  * One entry per child, both -1, with the same order as childTypes.
  */
 public static final int[] childInhContextTypeVars = new int[] { -1, -1, };
 public static final int[] localInhContextTypeVars = new int[PorExpr.num_local_attrs];
 /**
  * Holds either an unevaluated thunk or an already demanded NExpr; getChild_lhs swaps the thunk
  * for its value.
  */
 private Object child_lhs;
 private Object child_rhs;
 /**
  * Single shared reflection descriptor for this production, returned by every instance.
  */
 public static final RTTIManager.Prodleton<PorExpr> prodleton = new Prodleton();
 @Override
 public RTTIManager.Prodleton<PorExpr> getProdleton() { return PorExpr.prodleton; }
 /**
  * Shared factory that builds a node from positional child arrays.
  */
 public static final NodeFactory<NExpr> factory = new Factory();

 /**
  * Main constructor; the other three delegate to it and fill in a null origin, a false uniqueness
  * flag, or both. Children may be thunks and are forced only on first access.
  */
 public PorExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_lhs, final Object child_rhs, final Object anno_silver_core_location) {
  super(isUniqueInvocation, anno_silver_core_location);
  this.child_lhs = child_lhs;
  this.child_rhs = child_rhs;
 }

 public PorExpr(final NOriginInfo origin, final Object child_lhs, final Object child_rhs, final Object anno_silver_core_location) {
  this(origin, false, child_lhs, child_rhs, anno_silver_core_location);
 }

 public PorExpr(final boolean isUniqueInvocation, final Object child_lhs, final Object child_rhs, final Object anno_silver_core_location) {
  this((NOriginInfo)null, isUniqueInvocation, child_lhs, child_rhs, anno_silver_core_location);
 }

 public PorExpr(final Object child_lhs, final Object child_rhs, final Object anno_silver_core_location) {
  this((NOriginInfo)null, child_lhs, child_rhs, anno_silver_core_location);
 }

 /**
  * Forces the left child and writes the result back into the field, so later calls and
  * getChildLazy see the value and not the thunk.
  */
 public final NExpr getChild_lhs() {
  final NExpr result;
  result = (NExpr)Util.demand(this.child_lhs);
  this.child_lhs = result;
  return result;
 }

 /**
  * Same demand-and-cache step for the right child, so it is evaluated at most once through this
  * getter.
  */
 public final NExpr getChild_rhs() {
  final NExpr result;
  result = (NExpr)Util.demand(this.child_rhs);
  this.child_rhs = result;
  return result;
 }

 /**
  * Maps a child index to its forced value; an index other than 0 or 1 gives null rather than an
  * exception.
  */
 @Override
 public Object getChild(final int index) {
  switch (index) {
  case PorExpr.i_lhs:
   return this.getChild_lhs();
  case PorExpr.i_rhs:
   return this.getChild_rhs();
  default:
   return null;
  }
 }

 /**
  * Returns a child without forcing it. Before any getter call that is the original thunk, and
  * afterwards it is the cached NExpr.
  */
 @Override
 public Object getChildLazy(final int index) {
  switch (index) {
  case PorExpr.i_lhs:
   return this.child_lhs;
  case PorExpr.i_rhs:
   return this.child_rhs;
  default:
   return null;
  }
 }

 /**
  * Neither child has a decoration site, so every index gives null.
  */
 public Lazy getChildDecSite(final int index) {
  switch (index) {
  default:
   return null;
  }
 }

 @Override
 public final int getNumberOfChildren() {
  return 2;
 }

 /**
  * Looks up the shared definition by attribute index; the caller must pass a valid Expr
  * synthesized index.
  */
 @Override
 public Lazy getSynthesized(final int index) {
  return PorExpr.synthesizedAttributes[index];
 }

 @Override
 public Lazy[] getLocalInheritedAttributes(final int key) {
  return PorExpr.localInheritedAttributes[key];
 }

 @Override
 public Lazy[] getChildInheritedAttributes(final int key) { return PorExpr.childInheritedAttributes[key]; }

 /**
  * Builds a fresh undecorated node from the undecorated forms of both children in the given
  * context, and reuses this node's location annotation.
  */
 @Override
 public Node evalUndecorate(final DecoratedNode context) 
 {
  return new PorExpr(context.childUndecoratedLazy(0),context.childUndecoratedLazy(1),this.anno_silver_core_location);
 }

 @Override
 public boolean hasForward() { return false; }

 /**
  * hasForward returns false, so reaching this method means the runtime broke that contract and it
  * fails loudly.
  */
 @Override
 public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:orExpr erroneously claimed to forward");
 }

 @Override
 public Lazy[] getForwardInheritedAttributes() { return PorExpr.forwardInheritedAttributes; }

 @Override
 public boolean getLocalIsForward(final int key) {
  return PorExpr.localIsForward[key];
 }

 @Override
 public Lazy getLocal(final int key) {
  return PorExpr.localAttributes[key];
 }

 @Override
 public Lazy getLocalDecSite(final int key) {
  return PorExpr.localDecSites[key];
 }
 @Override
 public final int getNumberOfLocalAttrs() {
  return PorExpr.num_local_attrs;
 }

 @Override
 public final String getNameOfLocalAttr(final int index) {
  return PorExpr.occurs_local[index];
 }

 @Override
 public String getName() {
  return "edu:umn:cs:melt:ableC:abstractsyntax:host:orExpr";
 }

 @Override
 public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
 }

 /**
  * Fills the static tables once. It must run before any node of this production is decorated, or
  * lookups return null. Collection attributes get a base value here and are created only when the
  * slot is still empty.
  */
 @SuppressWarnings("unchecked")
 static void initProductionAttributeDefinitions() {
  // Host attribute: rebuilds the or-node from each child's host value, and reads the location
  // lazily from the annotation of the term that was decorated.
  PorExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {

    final common.OriginContext originCtx = context.originCtx;

   	// The location thunk is evaluated only when the rebuilt node's location is read, so building
   	// the host tree never forces it.
   	return new PorExpr(false,context.childDecoratedSynthesizedLazy(PorExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),context.childDecoratedSynthesizedLazy(PorExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),new Thunk(new Thunk.Evaluable() {public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
   }
  };
  // The collection object is created only if the slot is empty, so an instance already installed
  // by other initialization code is kept and not replaced.
  if (PorExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
    PorExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  ((CollectionAttribute)PorExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
   public final Object eval(final DecoratedNode context) {

    final common.OriginContext originCtx = context.originCtx;

   	return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object [] {context.childDecoratedSynthesizedLazy(PorExpr.i_lhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),context.childDecoratedSynthesizedLazy(PorExpr.i_rhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
   }
  });
  // Same create-if-absent step for globalDecls, whose base concatenates the lhs list before the
  // rhs list.
  if (PorExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
    PorExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  ((CollectionAttribute)PorExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
   public final Object eval(final DecoratedNode context) {

    final common.OriginContext originCtx = context.originCtx;

   	return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object [] {context.childDecoratedSynthesizedLazy(PorExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),context.childDecoratedSynthesizedLazy(PorExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
   }
  });
  // functionDecls is built like globalDecls: create the collection only if absent, then set its
  // base to lhs ++ rhs.
  if (PorExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
    PorExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  ((CollectionAttribute)PorExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
   public final Object eval(final DecoratedNode context) {

    final common.OriginContext originCtx = context.originCtx;

   	return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object [] {context.childDecoratedSynthesizedLazy(PorExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),context.childDecoratedSynthesizedLazy(PorExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
   }
  });
  // defs of the node are the lhs defs followed by the rhs defs, so anything either operand defines
  // is exported upward.
  if (PorExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
    PorExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  ((CollectionAttribute)PorExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
   public final Object eval(final DecoratedNode context) {

    final common.OriginContext originCtx = context.originCtx;

   	return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object [] {context.childDecoratedSynthesizedLazy(PorExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),context.childDecoratedSynthesizedLazy(PorExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
   }
  });
  // Left operand gets the parent's controlStmtContext unchanged.
  PorExpr.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {

    final common.OriginContext originCtx = context.originCtx;

   	return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
   }
  };
  // Right operand also gets the parent's controlStmtContext unchanged; evaluating the lhs does not
  // alter it.
  PorExpr.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {

    final common.OriginContext originCtx = context.originCtx;

   	return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
   }
  };
  // Pretty-prints as the parenthesized sequence lhs, space, `||`, space, rhs; operands a and b
  // print as `(a || b)`, so nested ors need no precedence logic.
  PorExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {

    final common.OriginContext originCtx = context.originCtx;

   	return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() { return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(PorExpr.i_lhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),new ConsCell(new Thunk(new Thunk.Evaluable() {public final Object eval() { return Pspace.invoke(new OriginContext(context.getNode(), null)); }}),new ConsCell(new Ptext(false, new StringCatter("||")),new ConsCell(new Thunk(new Thunk.Evaluable() {public final Object eval() { return Pspace.invoke(new OriginContext(context.getNode(), null)); }}),new ConsCell(context.childDecoratedSynthesizedLazy(PorExpr.i_rhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),ConsCell.nil)))))); }}));
   }
  };
  // freeVariables base is lhs free names plus rhs free names with the lhs definitions removed. A
  // name the lhs defines and the rhs uses is therefore not free in the whole expression.
  if (PorExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
    PorExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  ((CollectionAttribute)PorExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
   public final Object eval(final DecoratedNode context) {

    final common.OriginContext originCtx = context.originCtx;

   	return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object [] {context.childDecoratedSynthesizedLazy(PorExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),new Thunk(new Thunk.Evaluable() {public final Object eval() { return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PorExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),context.childDecoratedSynthesizedLazy(PorExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)); }})}, null);
   }
  });
  // Result type is a builtin signed int with an empty qualifier list, whatever types the operands
  // have, matching C's rule for `||`.
  PorExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {

    final common.OriginContext originCtx = context.originCtx;

   	return new PbuiltinType(false,new PnilQualifier(false),new PsignedType(false,new PintType(false)));
   }
  };
  // Left operand sees the parent's env as is.
  PorExpr.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {

    final common.OriginContext originCtx = context.originCtx;

   	return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
   }
  };
  // Right operand sees the lhs env extended with the lhs defs. This ties the order: definitions
  // made while analysing the lhs are visible in the rhs.
  PorExpr.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {

    final common.OriginContext originCtx = context.originCtx;

   	return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PorExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),new Thunk(new Thunk.Evaluable() {public final Object eval() { return context.childDecorated(PorExpr.i_lhs).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }}));
   }
  };
  // An or-expression never yields an lvalue, so assigning to or taking the address of it can be
  // rejected.
  PorExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {

    final common.OriginContext originCtx = context.originCtx;

   	return false;
   }
  };
  // Gives Maybe Integer. The lhs constant is tested against 0. True short-circuits to Just 1
  // without reading the rhs, false falls through to the rhs test, and the final Boolean maps to 1
  // or 0. Traces: lhs Just 5 gives Just 1. Lhs Just 0 with rhs Just 0 gives Just 0. Lhs Nothing
  // gives Nothing even when the rhs is Just 3, and lhs Just 0 with rhs Nothing gives Nothing.
  PorExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {

    final common.OriginContext originCtx = context.originCtx;

    // Folds like C's ||: 1 once the lhs is a nonzero constant, otherwise the rhs decides
   	return new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(new OriginContext(context.getNode(), null), new Object [] {
     new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
       // Inner bind: its first input is the lhs test, a Maybe Boolean, and its continuation is the
       // short-circuit step.
       return new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(new OriginContext(context.getNode(), null), new Object [] {
        new Thunk(new Thunk.Evaluable() {
         public final Object eval() {
          // Lambda taking (maybe integer, zero, neq): binds the maybe and wraps neq(value, zero)
          // in Just, so Just 7 becomes Just true and Nothing stays Nothing.
          return new NodeFactory<NMaybe>() {
           public final NMaybe invoke(final OriginContext originCtx, final Object [] lhsCheckArgs, final Object [] namedArgs) {
            // Argument 0 is the Maybe Integer; a Nothing here stops the whole fold with Nothing.
            return (NMaybe)new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(originCtx, new Object[] {
             new Thunk(new Thunk.Evaluable() {
              public final Object eval() { return Util.demandIndex(lhsCheckArgs, 0); }
             }),
             new NodeFactory<NMaybe>() {
              public final NMaybe invoke(final OriginContext originCtx, final Object [] lhsInnerArgs, final Object [] namedArgs) {
               return (NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                 // Calls the supplied comparison (argument 2) on the unwrapped value and the
                 // supplied zero (argument 1), in that order.
                 return ((NodeFactory)Util.demandIndex(lhsCheckArgs, 2)).invoke(originCtx, new Object[] {
                  new Thunk(new Thunk.Evaluable() {
                   public final Object eval() { return Util.demandIndex(lhsInnerArgs, 0); }
                  }),
                  new Thunk(new Thunk.Evaluable() {
                   public final Object eval() { return Util.demandIndex(lhsCheckArgs, 1); }
                  })}, null);
                }
               })}, null);
              }
              // Type of the inner lambda: Integer to Maybe Boolean.
              public final TypeRep getType() {
               return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")),
                 new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));
              }
              public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:222:7"; }
             }}, null);
           }
           // Type of the outer test lambda: Maybe Integer, Integer and a two-Integer Boolean
           // function to Maybe Boolean.
           public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]),
                  new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))),
                 new BaseTypeRep("Integer")),
                new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")),
                  new BaseTypeRep("Integer")),
                 new BaseTypeRep("Boolean"))),
               new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));
           }
           public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:222:7"; }
          }.invoke(new OriginContext(context.getNode(), null), new Object [] {
           context.childDecoratedSynthesizedLazy(PorExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
           0,
           new Thunk(new Thunk.Evaluable() {
            public final Object eval() { return new Isilver_core_Eq_Integer().getMember_neq(); }
           })}, null);
         }
        }),
        new Thunk(new Thunk.Evaluable() {
         public final Object eval() {
          // Short-circuit step: given the lhs Boolean and the rhs test, true gives Just true and
          // false returns the rhs test result unchanged.
          return new NodeFactory<NMaybe>() {
           public final NMaybe invoke(final OriginContext originCtx, final Object [] shortCircuitArgs, final Object [] namedArgs) {
            // Only the false branch demands argument 1, so the rhs constant is never evaluated
            // when the lhs is a nonzero constant.
            return ((Boolean)Util.demandIndex(shortCircuitArgs, 0)).booleanValue()
              ? (NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx, new Object[] {Boolean.valueOf(true)}, null)
              : (NMaybe)Util.demandIndex(shortCircuitArgs, 1);
           }
           public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")),
                new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean"))),
               new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));
           }
           public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1421:8"; }
          }.invokePartial(new int[] {1}, new Object[] {
           new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
             return new NodeFactory<NMaybe>() {
              // Same Maybe Integer to Maybe Boolean test as for the lhs, applied here to the rhs
              // constant.
              public final NMaybe invoke(final OriginContext originCtx, final Object [] rhsCheckArgs, final Object [] namedArgs) {
               return (NMaybe)new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(originCtx, new Object[] {
                new Thunk(new Thunk.Evaluable() {
                 public final Object eval() { return Util.demandIndex(rhsCheckArgs, 0); }
                }),
                new NodeFactory<NMaybe>() {
                 public final NMaybe invoke(final OriginContext originCtx, final Object [] rhsInnerArgs, final Object [] namedArgs) {
                  return (NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
                   public final Object eval() {
                    // Calls neq(rhs value, 0) through the function passed at argument 2.
                    return ((NodeFactory)Util.demandIndex(rhsCheckArgs, 2)).invoke(originCtx, new Object[] {
                     new Thunk(new Thunk.Evaluable() {
                      public final Object eval() { return Util.demandIndex(rhsInnerArgs, 0); }
                     }),
                     new Thunk(new Thunk.Evaluable() {
                      public final Object eval() { return Util.demandIndex(rhsCheckArgs, 1); }
                     })}, null);
                   }
                  })}, null);
                 }
                 // Type of the rhs inner lambda: Integer to Maybe Boolean.
                 public final TypeRep getType() {
                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")),
                    new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));
                 }
                 public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:222:40"; }
                }}, null);
              }
              // Type of the rhs test lambda, the same shape as the lhs one.
              public final TypeRep getType() {
               return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]),
                     new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))),
                    new BaseTypeRep("Integer")),
                   new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")),
                     new BaseTypeRep("Integer")),
                    new BaseTypeRep("Boolean"))),
                  new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));
              }
              public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:222:40"; }
             }.invoke(new OriginContext(context.getNode(), null), new Object [] {
              context.childDecoratedSynthesizedLazy(PorExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
              0,
              new Thunk(new Thunk.Evaluable() {
               public final Object eval() { return new Isilver_core_Eq_Integer().getMember_neq(); }
              })}, null);
            }
           })});
         }
        })}, null);
      }
     }),
     new Thunk(new Thunk.Evaluable() {
      // Outer continuation: converts the final Boolean into an integer result.
      public final Object eval() {
       // Lambda (flag, a, b) returning Just a when flag is true and Just b otherwise.
       return new NodeFactory<NMaybe>() {
        public final NMaybe invoke(final OriginContext originCtx, final Object [] toIntegerArgs, final Object [] namedArgs) {
         // With positions 1 and 2 fixed to 1 and 0 below, true becomes Just 1 and false becomes
         // Just 0.
         return ((Boolean)Util.demandIndex(toIntegerArgs, 0)).booleanValue()
           ? (NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
              public final Object eval() { return Util.demandIndex(toIntegerArgs, 1); }
             })}, null)
           : (NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
              public final Object eval() { return Util.demandIndex(toIntegerArgs, 2); }
             })}, null);
        }
        // Type of the conversion lambda: Boolean, Integer, Integer to Maybe Integer.
        public final TypeRep getType() {
         return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Integer")),
             new BaseTypeRep("Integer")),
            new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")));
        }
        public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1604:8"; }
       }.invokePartial(new int[] {1, 2}, new Object[] {1, 0});
      }
     })}, null);
   }
  };
 }

 /**
  * Reflection descriptor; it builds nodes from AST values and reports the production's shape to
  * the runtime.
  */
 public static final class Prodleton extends RTTIManager.Prodleton<PorExpr> {
  /**
   * Rebuilds a node from reflected ASTs. It checks, in order, the result type, the child count of
   * 2, and annotation names equal to exactly ["silver:core:location"], failing with SilverError on
   * the first mismatch.
   */
  @Override
  public PorExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

      // Names and values must pair up; the check runs only with Java assertions enabled.
      assert(annotationNames.length == annotationASTs.length);

    // The location annotation is the only one, so it sits at position 0 of the annotation arrays.
    final int ia_silver_core_location = 0;
    final Object reifiedChildren[] = new Object[2];
    final Object reifiedAnnotations[] = new Object[1];
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
    // Unification lets a caller asking for a compatible type, such as a type variable, accept an
    // Expr.
    if (!TypeRep.unify(resultType, givenType)) {
     throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:orExpr AST.");
    }
    if (childASTs.length != 2) {
     throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:orExpr expected 2 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = new String[] { "silver:core:location", };
    // Arrays.equals compares order and length, so an extra or missing annotation name is rejected,
    // as is a different name.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
     throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:orExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }

      // Each child is reified as an Expr. A failure is rethrown with the production name, child
      // name, child count and child index, so a nested error shows its path.
      try {
       final TypeRep tr = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");      
       reifiedChildren[PorExpr.i_lhs] = Reflection.reify(rules, tr, childASTs[0]);
      } catch (SilverException e) { 
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:orExpr", "lhs", 2, 0, e);}
      try {
       final TypeRep tr = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");      
       reifiedChildren[PorExpr.i_rhs] = Reflection.reify(rules, tr, childASTs[1]);
      } catch (SilverException e) { 
          // The location annotation is reified as a Location; a failure is wrapped with the
          // production and annotation names.
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:orExpr", "rhs", 2, 1, e);}try {
      	reifiedAnnotations[ia_silver_core_location] = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      }  catch (SilverException e) {
          throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:orExpr", "silver:core:location", e);}

   // The reified values may still be unevaluated; the constructor stores them as they are.
   return new PorExpr(reifiedChildren[PorExpr.i_lhs], reifiedChildren[PorExpr.i_rhs], reifiedAnnotations[ia_silver_core_location]);
  }

  /**
   * Builds without checks; children must be in i_lhs, i_rhs order, with the location at annos[0].
   */
  @Override
  public PorExpr constructDirect(final Object[] children, final Object[] annos) {
   return new PorExpr(children[PorExpr.i_lhs], children[PorExpr.i_rhs], annos[0]);
  }

  @Override
  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:orExpr"; }

  @Override
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

  /**
   * Signature text of the production: an Expr built from two Expr children.
   */
  @Override
  public String getTypeUnparse() {
   return "top::Expr ::= lhs::Expr rhs::Expr ";
  }

  @Override
  public int getChildCount() { return 2; }

  /**
   * One annotation, the location, which matches the single slot used by reify and the
   * constructors.
   */
  @Override
  public int getAnnoCount() { return 1; }

  @Override
  public String[] getOccursInh() { return PorExpr.occurs_inh; }

  @Override
  public String[] getChildTypes() { return PorExpr.childTypes; }

  @Override
  public Lazy[][] getChildInheritedAttributes() { return PorExpr.childInheritedAttributes; }

 }

 /**
  * Positional constructor function for this production, usable wherever a NodeFactory of Expr is
  * expected.
  */
 public final static class Factory extends NodeFactory<NExpr> {
  public Factory() {
   super();
  }

  /**
   * Children are read by slot index and the location from anno[0]; the origin context is not
   * passed to the node.
   */
  @Override
  public final NExpr invoke(final OriginContext originCtx, final Object [] children, final Object [] anno) {
   return new PorExpr(children[PorExpr.i_lhs], children[PorExpr.i_rhs], anno[0]);
  }

  /**
   * Function type of two Expr arguments plus a named location of type Location, returning Expr.
   */
  @Override
  public final AppTypeRep getType() { return new AppTypeRep(
   new AppTypeRep(new AppTypeRep( new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
       new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
       new BaseTypeRep("silver:core:Location")),
       new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));}

  @Override
  public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:orExpr"; }

 }
}
