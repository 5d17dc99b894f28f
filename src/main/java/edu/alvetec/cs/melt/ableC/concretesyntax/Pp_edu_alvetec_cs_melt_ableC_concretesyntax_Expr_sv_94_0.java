/*
 * Defines a LogicalOrOp_c production whose single child is an OrOp_t and which carries a location
 * annotation. Nodes are built in one of three ways: directly through the constructors, by
 * Factory.invoke from positional arrays, or by Prodleton.reify from an AST after it checks the
 * type, the child count and the annotation names. The child is stored lazily and forced on first
 * access through getChild__G_0, which caches the result. Attribute lookups go through static Lazy
 * tables shared by every node of this production. initProductionAttributeDefinitions fills the ast
 * slot so that it builds a PorExpr from three inherited attributes of the decorated node; until
 * that runs, the slot stays null.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * num_syn_attrs, num_inh_attrs and occurs_inh are used here unqualified and undeclared, so they
 * are inherited through NLogicalOrOp_c.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0 extends NLogicalOrOp_c {
  public static final int i__G_0 = 0;
  /**
   * One entry per child, so its length matches the single child index i__G_0.
   */
  public static final String[] childTypes = { null };
  /**
   * Every per-local table below is sized by this count, so they all share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so each definition is installed once for the production, not once per
   * node.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has exactly one row, for child index 0.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for the only child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the unevaluated value passed in or, after getChild__G_0 runs, the demanded
   * TOrOp_t.
   */
  private Object child__G_0;

  

  /**
   * The origin argument is neither stored nor passed to super; only the uniqueness flag and the
   * location reach the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child__G_0 = c__G_0;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0(final NOriginInfo origin, final Object c__G_0, final Object a_silver_core_location) {
    this(origin, false, c__G_0, a_silver_core_location);
  }

  /**
   * Defaults origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0(final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c__G_0, a_silver_core_location);
  }

  /**
   * Defaults both origin and uniqueness, so nodes built this way are null-origin and non-unique.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0(final Object c__G_0, final Object a_silver_core_location) {
    this(null, c__G_0, a_silver_core_location);
  }

  /**
   * Util.demand forces the stored value, and writing it back means later calls skip evaluation; a
   * value that is not a TOrOp_t fails here with ClassCastException.
   */
  public final TOrOp_t getChild__G_0() {
    TOrOp_t result = (TOrOp_t)Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }

  /**
   * Index 0 yields the forced child; any other index yields null instead of throwing.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
    case i__G_0 : return getChild__G_0();
    default : return null;
    }
  }

  

  /**
   * Returns the raw field without forcing it, so the caller may receive an unevaluated value.
   */
  @Override public Object getChildLazy(final int index) {
    switch (index) {
    case i__G_0 : return this.child__G_0;
    default : return null;
    }
  }

  

  /**
   * This production has no child decoration sites, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default : return null;
    }
  }

  @Override public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * The index is not range-checked; a value outside num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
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
   * A node of this production is already its own undecorated form.
   */
  public common.Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false; it always throws.
   */
  public common.Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0";
  }

  /**
   * Builds a fresh BaseTypeRep on each call instead of sharing one.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrOp_c");
  }

  static void initProductionAttributeDefinitions() {
    
    // Installs the ast definition in the slot that Init assigns to LogicalOrOp_c.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrOp_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // The three inherited attributes are passed as lazies, so leftExpr, rightExpr and
        // exprLocation are evaluated only if PorExpr demands them.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PorExpr(
          false,
          context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrOp_c),
          context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrOp_c),
          context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrOp_c));
      }
    };
    
  }

  
  
  /**
   * Single shared instance that the runtime type system uses to reify and describe this
   * production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0> {
    public Prodleton() { super(); }
    /**
     * Validation runs in order (type, child count, annotation names), and only then are the child
     * and annotation reified.
     */
    @Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0 reify(final NAST origAST, ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; with them off, a shorter annotationASTs surfaces
      // later as an index error.
      assert (annotationNames.length == annotationASTs.length);

      
      // location is the first and only annotation, so its AST is at index 0.
      final int ia_silver_core_location = 0;

      
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrOp_c");
      // If resultType cannot unify with LogicalOrOp_c, for example when a caller expects a
      // different nonterminal, reify stops with a SilverError naming both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0 AST.");
      }

      // check the correct number of children are present
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }

      // check the correct annotations are present
      final String annotationNamesExpected[] = { "silver:core:location" };
      // Arrays.equals needs the same length and order, so an empty array or one extra name both
      // fail.
      if (!Arrays.equals(annotationNames, annotationNamesExpected)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0 expected " + Util.namesToString(annotationNamesExpected, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // obtain the children
      Object c__G_0 = null;

      
      

      // obtain the annotations
      Object a_silver_core_location = null;
      // The child is reified as OrOp_t; a failure is rethrown tagged with the production, child
      // name _G_0, child count 1 and index 0.
      try {c__G_0 = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OrOp_t"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0", "_G_0", 1, 0, e);
      }

      
      // The location annotation is reified as silver:core:Location, and failures are wrapped with
      // the annotation name.
      try {a_silver_core_location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0", "silver:core:location", e);
      }

    

      // Uses the two-argument constructor, so a reified node has a null origin and is non-unique.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0(c__G_0, a_silver_core_location);
    }

    /**
     * Reads children and annotations positionally without length checks; a short array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0 constructDirect(final Object[] children, final Object[] annos) {

      int counter = 0;

      
      final Object c__G_0 = children[counter];
      counter++;

      
      // Resets the counter because annotations are indexed from 0 independently of children.
      counter = 0;

      
      final Object a_silver_core_location = annos[counter];
      counter++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0(c__G_0, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0";
    }

    public RTTIManager.Nonterminalton<NLogicalOrOp_c> getNonterminalton() {
      return NLogicalOrOp_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Text form of the signature: one '||' child producing top::LogicalOrOp_c.
      return " => top::LogicalOrOp_c ::= '||' ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NLogicalOrOp_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NLogicalOrOp_c> {
    public Factory() { super(); }
    /**
     * Takes children[0] and annotations[0]; any further entries are ignored.
     */
    public final NLogicalOrOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type: a function of one child and a named location annotation, applied to OrOp_t
      // and then Location, which yields LogicalOrOp_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,  new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OrOp_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrOp_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_94_0";
    }
  }
}
