/*
 * Defines the injectable greater-than expression node, which holds two lazily supplied operand
 * expressions and a location annotation and gets most of its attributes by forwarding to a host
 * greater-than node. The forward wraps that host node in a qualifier wrapper and a warning
 * wrapper, fed by the local collections injectedQualifiers and lerrors. The operands handed to the
 * host node are the pair held in the modLhsRhs local, which PapplyLhsRhsMods builds from
 * runtimeMods and the decorated operands. The static tables are filled by
 * initProductionAttributeDefinitions, which copies env and controlStmtContext to both children,
 * defines the pretty-print and sets the bases of the three collections. Factory and Prodleton
 * build instances from child arrays or from reflected ASTs.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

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
import common.PatternLazy;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Alocation;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Every attribute table below is static and shared by all instances; an instance stores only its
 * two child slots, plus what its constructor passes to the superclass.
 */
public final class PgtExpr extends NExpr {
  /**
   * Child positions: lhs is 0 and rhs is 1. getChild, evalUndecorate, the factory and every
   * childDecorated lookup use these positions, so they must stay in step with childTypes and the
   * constructor order.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = i_lhs + 1;
  /**
   * Nonterminal names of the children in index order; both operands are host Expr.
   */
  public static final String[] childTypes =
      { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
        "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };

  /**
   * Count of local attributes on this production, read from Init. It sizes all of the per-local
   * arrays below, so any local index from Init must be below it or the lookup throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gtExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized attribute index; only the pp slot is assigned in
   * initProductionAttributeDefinitions, so every other slot in this table stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, giving the inherited attributes each child receives; the rows are allocated
   * in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Rows are never allocated here, so getLocalInheritedAttributes yields null for every local.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both children carry -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or the NExpr it produced; the typed getters replace the
   * thunk with its value on first use.
   */
  private Object child_lhs;
  private Object child_rhs;
  static {
    // Each row has one slot per inherited attribute index of Expr; the rows must exist before
    // initProductionAttributeDefinitions stores the env and controlStmtContext equations into
    // them.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }
  
  /**
   * Forces the stored value with Util.demand and writes the result back, so later calls return the
   * cached node without forcing again; the cast throws if the value is not an NExpr.
   */
  public final NExpr getChild_lhs() {
    NExpr u = (NExpr) Util.demand(child_lhs);
    child_lhs = u;
    return u;
  }
  
  /**
   * Same force-and-cache step as getChild_lhs, for the right operand.
   */
  public final NExpr getChild_rhs() {
    NExpr u = (NExpr) Util.demand(child_rhs);
    child_rhs = u;
    return u;
  }
  
  /**
   * Forces children 0 and 1 through the typed getters; any other index gives null instead of
   * throwing.
   */
  public final Object getChild(int i) {
    switch (i) {
      case 0: return getChild_lhs();
      case 1: return getChild_rhs();
      default: return null; 
    }
  }
  
  /**
   * Returns the slot as stored, without forcing, so the result is a thunk until a typed getter has
   * run and the evaluated node afterwards.
   */
  public final Object getChildLazy(int i) {
    switch (i) {
      case 0: return child_lhs;
      case 1: return child_rhs;
      default: return null; 
    }
  }
  
  /**
   * Neither child has a decoration site, so every index gives null.
   */
  public final Lazy getChildDecSite(int i) {
    switch (i) {
      default: return null; 
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  public final Lazy getSynthesized(int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }
  
  /**
   * The argument indexes localInheritedAttributes, whose length is num_local_attrs, not the child
   * count.
   */
  public final Lazy[] getLocalInheritedAttributes(int childIndex) {
    return localInheritedAttributes[childIndex];
  }
  
  public final Lazy[] getChildInheritedAttributes(int childIndex) {
    return childInheritedAttributes[childIndex];
  }
  
  /**
   * Rebuilds a fresh node from the undecorated forms of both children taken from the decorated
   * context, keeping this node's location annotation.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PgtExpr(context.childUndecoratedLazy(i_lhs), context.childUndecoratedLazy(i_rhs), anno_silver_core_location);
  }
  
  /**
   * Reports that this node forwards, so evalForward supplies its forward tree.
   */
  public final boolean hasForward() {
    return true;
  }
  
  /**
   * Builds wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, host gtExpr(fst of
   * modLhsRhs, snd of modLhsRhs, loc), loc), loc). Every loc is read from the location annotation
   * of the term that was decorated. The inner expression and each operand are thunks, so modLhsRhs
   * is computed only when the forward tree's children are demanded. For a > b the host node gets
   * whatever operands the runtime modifications produced, not necessarily a and b themselves.
   */
  public final Node evalForward(final DecoratedNode context) {
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gtExpr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gtExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgtExpr(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.uncheckedCast(((Afst) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_498_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gtExpr)).getAnno_silver_core_fst());}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.uncheckedCast(((Asnd) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_498_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gtExpr)).getAnno_silver_core_snd());}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}})); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}}));
  }
  
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public final boolean getLocalIsForward(int i) {
    return localIsForward[i];
  }
  
  public final Lazy getLocal(int attrIndex) {
    return localAttributes[attrIndex];
  }
  
  public final Lazy getLocalDecSite(int attrIndex) {
    return localDecSites[attrIndex];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int attrIndex) {
    return occurs_local[attrIndex];
  }
  
  /**
   * Qualified production name; the same string is returned by Factory.toString and
   * Prodleton.getName and appears in the reify error messages.
   */
  public final String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:gtExpr";
  }
  
  /**
   * Convenience constructors chain into the full constructor, defaulting origin to null and
   * isUniqueInvocation to false.
   */
  public PgtExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(((NOriginInfo)null), false, c_lhs, c_rhs, a_silver_core_location);
  }
  
  public PgtExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(((NOriginInfo)null), isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }
  
  public PgtExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }
  
  /**
   * Full constructor: the uniqueness flag and location go to the superclass, and the children are
   * stored unforced so that operand evaluation stays lazy.
   */
  public PgtExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_lhs = c_lhs;
    child_rhs = c_rhs;
  }
  
  /**
   * Type of every node of this production is the host Expr nonterminal.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  
  /**
   * Builds nodes from positional arrays: children are read at i_lhs and i_rhs and the location
   * from annotations[0]. The origin context is not used, and arrays that are too short throw
   * ArrayIndexOutOfBoundsException.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
      return new PgtExpr(children[i_lhs], children[i_rhs], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Function type taking two positional Expr arguments and the named location annotation of
      // type Location, and returning Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep((2), new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:gtExpr";
    }
  }
  
  /**
   * Single shared factory instance for this production.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  
  /**
   * Runtime type description of the production, used to rebuild nodes from AST values and from raw
   * child and annotation arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PgtExpr> {
    public final PgtExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when JVM assertions are enabled; annotationASTs is indexed by position below,
      // so the two arrays must line up.
      assert(annotationNames.length == annotationASTs.length);
      
      final int ia_silver_core_location = 0;
      
      {
        // The requested result type must unify with Expr; otherwise a SilverError reports both
        // types.
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
        if (!TypeRep.unify(resultType, givenType))
          throw new SilverError("reify is constructing " + resultType.toString() +
                ", but found " + givenType.toString() +
                " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:gtExpr AST.");
      }
      
      // Exactly two child ASTs are accepted; any other count raises a SilverError that states the
      // count received.
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:gtExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals also compares order and length, so the only accepted name list is the single
      // location annotation; an empty or longer list is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:gtExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_lhs = null;
      try {
        // Each child is reified as Expr under the given rules. A failure is rethrown as a
        // ChildReifyTraceException naming the child, the arity 2 and its index, so the error trace
        // shows which operand failed.
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:gtExpr", "lhs", 2, 0, e);
      }
      
      Object c_rhs = null;
      try {
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:gtExpr", "rhs", 2, 1, e);
      }
      
      Object a_silver_core_location = null;
      try {
        // The location annotation is reified as a Location from the first annotation AST, and a
        // failure is wrapped with the annotation's name.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:gtExpr", "silver:core:location", e);
      }
      
      return new PgtExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    /**
     * The counter walks the children, then resets to read the annotations. For example, children
     * [a, b] and annos [loc] give PgtExpr(a, b, loc), and any extra entries are ignored.
     */
    public final PgtExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child0 = children[counter];
      counter++;
      final Object child1 = children[counter];
      counter++;
      counter = 0;
      final Object anno_silver_core_location = annos[counter];
      counter++;
      return new PgtExpr(child0, child1, anno_silver_core_location);
    }
    public final String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:gtExpr";
    }
    public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public final String getTypeUnparse() {
      // Surface signature: both operands and the result are host Expr.
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }
    public final int getChildCount() {
      return 2;
    }
    public final int getAnnoCount() {
      return 1;
    }
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    public final String[] getChildTypes() {
      return childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  /**
   * Shared Prodleton returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PgtExpr> prodleton = new Prodleton();
  
  public final RTTIManager.Prodleton<PgtExpr> getProdleton() {
    return prodleton;
  }
  
  /**
   * Fills the static equation tables; until it runs, pp is missing from synthesizedAttributes and
   * both children lack env and controlStmtContext.
   */
  static void initProductionAttributeDefinitions() {
    // The left operand receives this node's inherited env unchanged.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }};
    // The right operand receives the same env, so both operands see identical scope.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }};
    // controlStmtContext is passed through unchanged to the left operand.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }};
    // controlStmtContext is passed through unchanged to the right operand.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }};
    // Pretty-prints as parens over the concatenation of the lhs pp, a space, the text ">", a space
    // and the rhs pp. For operands printing x and 1 this is x > 1 inside parentheses. The child pp
    // values are taken lazily from the decorated children.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return Pspace.invoke(new OriginContext(context.getNode(), null));}}), new ConsCell(new Ptext(false, new StringCatter(">")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return Pspace.invoke(new OriginContext(context.getNode(), null));}}), new ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));}}));
    }};
    
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gtExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      // Base of the lerrors collection, which evalForward passes to the warning wrapper. The cast
      // requires this slot to already hold a CollectionAttribute.
      final OriginContext originCtx = context.originCtx;
      // The env is fetched lazily and then matched by following its forward chain.
      return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}});
        
        // Decorates the inherited controlStmtContext with this context and no extra inherited
        // attributes, then reads its returnType. The value is held in a thunk, so it is only
        // computed once the env match reaches an emptyEnv_i node.
        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {Thunk<NMaybe> returnTypeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);}});
          
          // Fallback branch for shapes the match does not cover; the block ends by returning the
          // empty list.
          return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {Thunk<ConsCell> matchFailInner = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell) Util.<ConsCell>uncheckedCast((Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:494:13\n"))));}});
          
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell) matchFailInner.eval();}});          
                    return ConsCell.nil;
                  }}).eval();
          }}).eval();}});          
            // Loop: if the current env node is emptyEnv_i, match on the return type; otherwise
            // step to the node's forward and test again, and use the fallback once a node has no
            // forward. For example, an env that forwards twice before reaching emptyEnv_i matches
            // on the third pass.
            return new PatternLazy<DecoratedNode, ConsCell>(){public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter){
            while(true){
            
            final DecoratedNode scrutinee = scrutineeIter;
            
            final Node scrutineeNode = scrutinee.getNode();
            
            if (scrutineeNode instanceof PemptyEnv_i) return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {Thunk<ConsCell> matchFailEmpty = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell) matchFail.eval();}});          
            
              return new PatternLazy<NMaybe, ConsCell>(){public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter){
              
              final NMaybe scrutineeNode = scrutineeIter;
              
              
              // A nothing return type gives the empty list; any other Maybe value goes to the
              // fallback.
              if (scrutineeNode instanceof Pnothing) return ConsCell.nil;
              return (ConsCell) matchFailEmpty.eval();
              }}.eval(context, (NMaybe) returnTypeMaybe.eval());
            }}).eval();
        
            // Termination depends on the forward chain ending, either at an emptyEnv_i node or at
            // a node without a forward.
            if (!scrutineeIter.getNode().hasForward()) return (ConsCell) matchFail.eval();
            else scrutineeIter = scrutineeIter.forward();
            
            }
            }}.eval(context, (DecoratedNode) envScrutinee.eval());
          }}).eval();
        }}).eval();
      }}).eval();
    }});
    
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gtExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Base of runtimeMods, matched the same way as lerrors: walk the env's forwards to
      // emptyEnv_i, then check that returnType is nothing. It differs only in its failure message,
      // and its value is the modification list read by modLhsRhs.
      return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}});
        
        // Same lazy returnType lookup through the decorated controlStmtContext as in lerrors.
        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {Thunk<NMaybe> returnTypeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);}});
          
          return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {Thunk<ConsCell> matchFailInner = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell) Util.<ConsCell>uncheckedCast((Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:497:17\n"))));}});
          
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell) matchFailInner.eval();}});          
                    return ConsCell.nil;
                  }}).eval();
          }}).eval();}});          
            // Same forward-following loop over the env as in lerrors.
            return new PatternLazy<DecoratedNode, ConsCell>(){public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter){
            while(true){
            
            final DecoratedNode scrutinee = scrutineeIter;
            
            final Node scrutineeNode = scrutinee.getNode();
            
            if (scrutineeNode instanceof PemptyEnv_i) return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {Thunk<ConsCell> matchFailEmpty = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell) matchFail.eval();}});          
            
              return new PatternLazy<NMaybe, ConsCell>(){public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter){
              
              final NMaybe scrutineeNode = scrutineeIter;
              
              
              // A nothing return type gives the empty list.
              if (scrutineeNode instanceof Pnothing) return ConsCell.nil;
              return (ConsCell) matchFailEmpty.eval();
              }}.eval(context, (NMaybe) returnTypeMaybe.eval());
            }}).eval();
        
            // Nodes with neither a match nor a forward go to the fallback.
            if (!scrutineeIter.getNode().hasForward()) return (ConsCell) matchFail.eval();
            else scrutineeIter = scrutineeIter.forward();
            
            }
            }}.eval(context, (DecoratedNode) envScrutinee.eval());
          }}).eval();
        }}).eval();
      }}).eval();
    }});
    
    // Applies the runtimeMods list to the decorated operands through PapplyLhsRhsMods. evalForward
    // casts the result to Afst and Asnd and reads its fst and snd annotations as the new left and
    // right operands, so the result must carry both annotations.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_498_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gtExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gtExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
    }};
    
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gtExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Base of injectedQualifiers, which evalForward passes to the qualifier wrapper. It uses the
      // same env and returnType match as the other two collections.
      return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}});
        
        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {Thunk<NMaybe> returnTypeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);}});
          
          return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {Thunk<ConsCell> matchFailInner = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell) Util.<ConsCell>uncheckedCast((Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:501:24\n"))));}});
          
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell) matchFailInner.eval();}});          
                    return ConsCell.nil;
                  }}).eval();
          }}).eval();}});          
            // Same forward-following loop over the env as in the other collections.
            return new PatternLazy<DecoratedNode, ConsCell>(){public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter){
            while(true){
            
            final DecoratedNode scrutinee = scrutineeIter;
            
            final Node scrutineeNode = scrutinee.getNode();
            
            if (scrutineeNode instanceof PemptyEnv_i) return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {Thunk<ConsCell> matchFailEmpty = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell) matchFail.eval();}});          
            
              return new PatternLazy<NMaybe, ConsCell>(){public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter){
              
              final NMaybe scrutineeNode = scrutineeIter;
              
              
              // A nothing return type gives the empty list of qualifiers.
              if (scrutineeNode instanceof Pnothing) return ConsCell.nil;
              return (ConsCell) matchFailEmpty.eval();
              }}.eval(context, (NMaybe) returnTypeMaybe.eval());
            }}).eval();
        
            // Nodes with neither a match nor a forward go to the fallback.
            if (!scrutineeIter.getNode().hasForward()) return (ConsCell) matchFail.eval();
            else scrutineeIter = scrutineeIter.forward();
            
            }
            }}.eval(context, (DecoratedNode) envScrutinee.eval());
          }}).eval();
        }}).eval();
      }}).eval();
    }});
    
  }
  
  
}
