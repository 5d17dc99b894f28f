/*
 * Models a binary multiplication expression with two Expr children and a location annotation, and
 * keeps its attribute equations in static tables that every instance shares. Children are stored
 * as given and forced on first access, and decoration looks equations up by attribute index
 * through getters such as getSynthesized and getChildInheritedAttributes. Until
 * initProductionAttributeDefinitions runs, getSynthesized returns null for every index. The
 * equations pass the environment from left to right, append both children's collection attributes,
 * print "lhs * rhs" and fold constant products. Prodleton rebuilds nodes from reflected ASTs, and
 * Factory builds them from plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.BaseTypeRep;
import common.ConsCell;
import common.Reflection;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

/**
 * An NExpr production that does not forward; all attribute tables are static, so instances differ
 * only in their two children and their location annotation.
 */
public final class PmulExpr extends NExpr {
  /**
   * Child positions shared by getChild, getChildLazy, the childInheritedAttributes rows and the
   * children arrays of reify and constructDirect: 0 is the left operand, 1 the right.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  /**
   * One entry per child, both the Expr nonterminal; Prodleton.getChildTypes hands this array out.
   */
  public static final String[] childTypes = new String [] {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Sizes the five local tables below; nothing here fills them, so their entries stay null or
   * false.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_mulExpr;
  public static final String[] occurs_local = new String[PmulExpr.num_local_attrs];
  /**
   * Indexed by the Init constants for attributes on Expr and sized by NExpr.num_syn_attrs; slots
   * that initProductionAttributeDefinitions does not assign stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  /**
   * The outer index is the child position, so there are 2 rows; the inner arrays are allocated in
   * the static block.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[PmulExpr.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PmulExpr.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PmulExpr.num_local_attrs][];
  /**
   * Nothing here assigns these entries, which matches hasForward returning false.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PmulExpr.num_local_attrs];
  /**
   * Holds -1 for each of the two children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PmulExpr.num_local_attrs];
  static {
        // Both rows must exist before initProductionAttributeDefinitions writes into
        // childInheritedAttributes[0] and [1], otherwise those writes throw NullPointerException.
        PmulExpr.childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
        PmulExpr.childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs];
        // Assigns the blank static final fields prodleton and factory declared further down, which
        // Java allows inside a static initializer.
        prodleton = new Prodleton();
        factory = new Factory();
  }
  /**
   * Holds either the value passed to the constructor, possibly unevaluated, or the forced NExpr
   * once getChild_lhs has run, because that getter overwrites it.
   */
  private java.lang.Object child_lhs;
  private java.lang.Object child_rhs;
  
  
  /**
   * Stores both children exactly as given, without forcing them; the uniqueness flag and location
   * go to the NExpr constructor.
   */
  public PmulExpr(final NOriginInfo origin,final boolean isUniqueInvocation,final java.lang.Object c_lhs,final java.lang.Object c_rhs,final java.lang.Object a_silver_core_location) {
    super(isUniqueInvocation,a_silver_core_location);
    
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }
  public PmulExpr(final NOriginInfo origin,final java.lang.Object c_lhs,final java.lang.Object c_rhs,final java.lang.Object a_silver_core_location) {
    this(origin,false,c_lhs,c_rhs,a_silver_core_location);
  }
  public PmulExpr(final boolean isUniqueInvocation,final java.lang.Object c_lhs,final java.lang.Object c_rhs,final java.lang.Object a_silver_core_location) {
    this(null,isUniqueInvocation,c_lhs,c_rhs,a_silver_core_location);
  }
  /**
   * Shortest form, used by evalUndecorate, reify, constructDirect and Factory: null origin and a
   * non-unique invocation.
   */
  public PmulExpr(final java.lang.Object c_lhs,final java.lang.Object c_rhs,final java.lang.Object a_silver_core_location) {
    this(null,c_lhs,c_rhs,a_silver_core_location);
  }
  /**
   * Forces the stored value through Util.demand and casts it to NExpr, so a value of another type
   * fails here with ClassCastException. The result is cached back into the field, so later calls
   * return the same object without demanding again.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr)common.Util.demand(this.child_lhs);
    this.child_lhs = result;
    return result;
  }
  /**
   * Same force-and-cache step as getChild_lhs, applied to the right operand.
   */
  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr)common.Util.demand(this.child_rhs);
    this.child_rhs = result;
    return result;
  }
  /**
   * Indexes 0 and 1 give the forced children; any other index, including a negative one, gives
   * null instead of throwing.
   */
  public java.lang.Object getChild(final int index) {
    switch(index) {
      case 0:  return getChild_lhs();
      case 1:  return getChild_rhs();
      default:  return null;
    }
  }
  /**
   * Unlike getChild, this returns the raw field, which is unevaluated or already forced depending
   * on whether the matching getter has run.
   */
  public java.lang.Object getChildLazy(final int index) {
    switch(index) {
      case 0:  return this.child_lhs;
      case 1:  return this.child_rhs;
      default:  return null;
    }
  }
  /**
   * Neither child has a declaration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default:  return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Returns null for any attribute index that has no equation on this production.
   */
  public common.Lazy getSynthesized(final int index) {
    return PmulExpr.synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PmulExpr.localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PmulExpr.childInheritedAttributes[key];
  }
  /**
   * Builds a fresh, non-unique node from the context's undecorated children and keeps this node's
   * own location annotation.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PmulExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }
  @java.lang.Override
  public boolean hasForward() {
    return false;
  }
  @java.lang.Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:mulExpr erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return PmulExpr.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return PmulExpr.localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return PmulExpr.localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return PmulExpr.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PmulExpr.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PmulExpr.occurs_local[index];
  }
  /**
   * The same qualified production name is returned by Prodleton.getName and Factory.toString.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:mulExpr";
  }
  @java.lang.Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  /**
   * Fills the static tables with one Lazy per equation, each evaluated against a DecoratedNode.
   * Child attributes are requested through childDecoratedSynthesizedLazy, so no child is computed
   * until an equation's result is actually demanded.
   */
  static void initProductionAttributeDefinitions() {
    // The host attribute builds a new multiplication from the host values of both children rather
    // than reusing this node.
    PmulExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx=context.originCtx;
          return new PmulExpr(false,
          context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
          context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval(){
                  // This thunk reads the location annotation of the term that was decorated, and
                  // it runs only when that annotation is demanded.
                  return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
        }};
    // The collection object is created only when the slot is empty, so one already installed is
    // kept; setBase then gives it this production's base value. The cast requires the slot to hold
    // a CollectionAttribute.
    if(PmulExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
                PmulExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((common.CollectionAttribute)PmulExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy(){ public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx=context.originCtx;
          // The base value is the left child's errors followed by the right child's, joined with
          // List's Semigroup append; the product adds no errors of its own. For example [e1] and
          // [e2, e3] give [e1, e2, e3].
          return ((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
        }});if(PmulExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
                PmulExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((common.CollectionAttribute)PmulExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy(){ public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx=context.originCtx;
          // Same pattern for globalDecls: the left child's entries come before the right child's.
          return ((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
        }});if(PmulExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
                PmulExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((common.CollectionAttribute)PmulExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy(){ public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx=context.originCtx;
          // Same append for functionDecls, keeping the left child's entries first.
          return ((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
        }});if(PmulExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
                PmulExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((common.CollectionAttribute)PmulExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy(){ public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx=context.originCtx;
          // The defs from both children are appended, left first; the right child's env below
          // depends on the left child's defs.
          return ((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
        }});PmulExpr.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx=context.originCtx;
          // Each child receives the parent's controlStmtContext unchanged; the equation for child
          // 1 is identical.
          return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }};
    PmulExpr.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx=context.originCtx;
          return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }};
    // Prints the concatenation of the left text, a space, "*", a space and the right text, and
    // passes the result to Pparens. With operands printing a and b, the concatenation is "a * b".
    PmulExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx=context.originCtx;
          return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval(){
                  // Each list element is lazy, so a child's pp is computed only when the document
                  // is rendered.
                  return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval(){
                  return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null)); }}), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("*")), new common.ConsCell(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval(){
                  return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null)); }}), new common.ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
        }})); }};
    // Same create-if-empty step as the other collections, here for freeVariables.
    if(PmulExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
                PmulExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((common.CollectionAttribute)PmulExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy(){ public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx=context.originCtx;
          // The left child's free variables come first. The right child's free variables follow
          // after PremoveDefsFromNames filters them against the left child's defs, so a name the
          // left operand defines is not reported as free in the right one.
          return ((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval(){
                  return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PremoveDefsFromNames.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)); }})}, null);
        }});PmulExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx=context.originCtx;
          // The result type comes from PusualArithmeticConversionsOnTypes applied to both operand
          // types, not from either operand alone.
          return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PusualArithmeticConversionsOnTypes.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)); }};
    PmulExpr.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx=context.originCtx;
          // The left child receives the parent's env unchanged.
          return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }};
    PmulExpr.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx=context.originCtx;
          // The right child sees the left child's env extended with the left child's defs, which
          // gives a left-to-right scope order. The left child's defs therefore must not depend on
          // the right child, or evaluation would loop.
          return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval(){
                  // Thunk for the left child's inherited env, which by the equation above equals
                  // the parent's env.
                  return context.childDecorated(0).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }})); }};
    PmulExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx=context.originCtx;
          // A product is never an lvalue, whatever its operands are.
          return false;
        }};
    PmulExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx=context.originCtx;
          // Binds the left value, then the right value, and yields their product
          return (new silver.core.Isilver_core_Bind_silver_core_Maybe()).getMember_bind().invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval(){
                  // A two-argument lambda whose position 1 is fixed to the right child's Maybe
                  // value by invokePartial below. The outer bind supplies the unwrapped left
                  // integer as position 0, so if the left value is absent, this lambda never runs.
                  return new common.NodeFactory<silver.core.NMaybe>() {
                    public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final java.lang.Object[] outerArgs, final Object[] namedArgs) {
                      final common.OriginContext df_origin=originCtx;
                      return (silver.core.NMaybe)(new silver.core.Isilver_core_Bind_silver_core_Maybe()).getMember_bind().invoke(df_origin, new java.lang.Object[]{new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval(){
                              // Position 1 is the right operand's Maybe, which the inner bind
                              // unwraps; if it is absent the result is absent as well.
                              return common.Util.demandIndex(outerArgs, 1); }}), new common.NodeFactory<silver.core.NMaybe>() {
                              public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final java.lang.Object[] innerArgs, final Object[] namedArgs) {
                                final common.OriginContext df_origin=originCtx;
                                return (silver.core.NMaybe)(new silver.core.Isilver_core_Applicative_silver_core_Maybe()).getMember_pure().invoke(df_origin, new java.lang.Object[]{new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval(){
                                          // Plain Java int multiplication, which wraps on
                                          // overflow: 65536 * 65536 is 2^32, which wraps to 0.
                                          // Both unboxing casts fail if a value is not an Integer.
                                          return ((int)common.Util.demandIndex(outerArgs, 0) * (int)common.Util.demandIndex(innerArgs, 0)); }})}, null);
                              }
                              // Type representation of the inner lambda: one Integer argument
                              // returning Maybe Integer.
                              public final common.TypeRep getType() {
                                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[]{}), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("Integer")));
                              }
                              // Label returned when the lambda is displayed as a string.
                              public final java.lang.String toString() {
                                return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1894:11";
                              }
                            }}, null);
                    }
                    // Type of the outer lambda: an Integer and a Maybe Integer returning Maybe
                    // Integer, before partial application.
                    public final common.TypeRep getType() {
                      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[]{}), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("Integer"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("Integer")));
                    }
                    public final java.lang.String toString() {
                      return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1890:8";
                    }
                  }.invokePartial(new int[] {1}, new java.lang.Object[] {context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)})
                  ; }})}, null);
        }};
  }
  /**
   * Runtime type information for this production, including the reify path that turns a reflected
   * AST back into a node.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PmulExpr> {
    public PmulExpr reify(final NAST origAST,final ConsCell rules,final TypeRep resultType,final NAST[] childASTs,final String[] annotationNames,final NAST[] annotationASTs) {
      // The check runs only when Java assertions are enabled; names and ASTs are matched by
      // position.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // The requested result type must unify with Expr, otherwise reify throws SilverError before
      // looking at any child.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:mulExpr AST.");
      }
      // Exactly 2 child ASTs are accepted; any other count throws SilverError naming the expected
      // and actual counts.
      if(childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:mulExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares element by element in order, so only the single name
      // silver:core:location passes; a missing or extra annotation fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:mulExpr expected " + common.Util.namesToString( expectedAnnotationNames, "no" ) + " annotation(s), but got " + common.Util.namesToString( annotationNames, "none" ) + ".");
      }
      java.lang.Object c_lhs = null;
      java.lang.Object c_rhs = null;
      try {
        // A failure in the left child is wrapped with the child name lhs, the child count 2 and
        // the index 0, so the trace shows where the reflected AST broke; the right child uses
        // index 1.
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:mulExpr", "lhs", 2, 0, e);
      }
      try {
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:mulExpr", "rhs", 2, 1, e);
      }
      java.lang.Object a_silver_core_location = null;
      try {
        // ia_silver_core_location is 0, matching the only accepted annotation name; the AST is
        // reified as a Location.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:mulExpr", "silver:core:location", e);
      }
      return new PmulExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    /**
     * Reads children[0], children[1] and annos[0] without checking lengths, so shorter arrays
     * throw ArrayIndexOutOfBoundsException.
     */
    public PmulExpr constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
      int counter = 0;
      java.lang.Object c_lhs = children[counter++];
      java.lang.Object c_rhs = children[counter++];
      // The counter is reset because annotations are read from their own array starting at index
      // 0.
      counter = 0;
      java.lang.Object a_silver_core_location = annos[counter++];
      return new PmulExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    public java.lang.String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:mulExpr";
    }
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public java.lang.String getTypeUnparse() {
      return "top::Expr ::= lhs::Expr rhs::Expr ";
    }
    /**
     * Both counts agree with getNumberOfChildren and the single accepted annotation.
     */
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    /**
     * occurs_inh is not declared in this class, so the reference resolves to a static field of a
     * superclass.
     */
    public java.lang.String[] getOccursInh() {
      return PmulExpr.occurs_inh;
    }
    public java.lang.String[] getChildTypes() {
      return PmulExpr.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PmulExpr.childInheritedAttributes;
    }
  }
  /**
   * Assigned in the static block at the top of the class.
   */
  public static final common.RTTIManager.Prodleton<PmulExpr> prodleton;
  public common.RTTIManager.Prodleton<PmulExpr> getProdleton() {
    return prodleton;
  }
  /**
   * Builds a node from positional arrays: children[0] and children[1] as operands and
   * annotations[0] as the location.
   */
  public static final class Factory extends common.NodeFactory<NExpr> {
    /**
     * originCtx is not passed on; the node is built with the shortest constructor, which supplies
     * a null origin.
     */
    public final NExpr invoke(final common.OriginContext originCtx,final java.lang.Object[] children, final Object[] annotations) {
      return new PmulExpr(children[0], children[1], annotations[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes a function of two positional Expr arguments plus a named location argument of
      // type Location, returning Expr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final java.lang.String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:mulExpr";
    }

  }
  /**
   * Assigned in the static block; shared by every caller that needs a function value that
   * constructs this production.
   */
  public static final common.NodeFactory<NExpr> factory;
}
