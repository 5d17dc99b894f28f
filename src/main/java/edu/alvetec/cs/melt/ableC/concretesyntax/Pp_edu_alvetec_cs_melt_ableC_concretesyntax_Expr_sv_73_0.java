/*
 * Defines a tree node with one child, a LogicalOrExpr_c, that produces a ConditionalExpr_c. Its
 * ast and directName attributes are copied straight from that child. The attribute tables are
 * static, so every instance shares them, and initProductionAttributeDefinitions fills them. Each
 * instance holds only its child, which may not have been evaluated yet, and its location. A node
 * is built from a constructor, from Factory using arrays, or by Prodleton.reify from an AST once
 * that AST passes the type, child-count and annotation checks. The node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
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

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0 extends NConditionalExpr_c {

  /**
   * Index of the only child, e; getChild, getChildLazy and both attribute definitions use it.
   */
  public static final int i_e = 0;
  /**
   * Has one entry because the node has exactly one child.
   */
  public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:LogicalOrExpr_c"};
  /**
   * This count comes from Init and sets the size of every per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by attribute ids from Init and filled by initProductionAttributeDefinitions; any slot
   * not assigned there stays null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NConditionalExpr_c.num_syn_attrs];
  /**
   * One row per child; the static block allocates row 0.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NConditionalExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by the inherited-attribute count of the child's type, LogicalOrExpr_c, not by this
    // node's own type.
    childInheritedAttributes[0] = new common.Lazy[NLogicalOrExpr_c.num_inh_attrs];
  }
  /**
   * Holds either an undemanded value or the NLogicalOrExpr_c it produced; getChild_e swaps the
   * first for the second.
   */
  private Object e;

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0(final NOriginInfo origin, final
      boolean isUniqueInvocation, final Object e, final Object location) {
    super(isUniqueInvocation, location);

    this.e = e;
  }

  /**
   * Every constructor ends in the four-argument form; this one fixes isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0(final NOriginInfo origin, final Object e, final Object location) {
    this(origin, false, e, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0(final boolean isUniqueInvocation, final Object e, final Object location) {
    this(null, isUniqueInvocation, e, location);
  }

  /**
   * Used by reify, constructDirect and Factory, so nodes built that way have a null origin and are
   * not unique invocations.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0(final Object e, final Object location) {
    this(null, e, location);
  }

  public final NLogicalOrExpr_c getChild_e() {
    // Forces e and stores the result back, so later calls skip evaluation and only repeat the
    // cast.
    final NLogicalOrExpr_c result = (NLogicalOrExpr_c) Util.demand(e);
    e = result;
    return result;
  }

  public Object getChild(final int index) {
    switch (index) {
    // Any index other than 0 returns null.
    case i_e: return getChild_e();
    default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
    // Returns e as stored, without forcing it: an undemanded value before getChild_e runs, the
    // node afterwards.
    case i_e: return e;
    default: return null;
    }
  }

  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    // No child has a declaration site, so every index yields null.
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public final common.Lazy getSynthesized(final int index) {
    // The index is not range-checked; an id outside the table throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public final Node evalUndecorate(final DecoratedNode context) {
    // Builds a fresh copy from the context's undecorated child 0 and this node's location; the
    // copy has a null origin.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  public final boolean hasForward() {
    // Because this returns false, evalForward is not expected to run, and it throws an internal
    // error if it does.
    return false;
  }

  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0 erroneously claimed to forward");
  }

  public final common.Lazy[] getForwardInheritedAttributes() {
    // Nothing in this code stores entries in this array, so they stay null.
    return forwardInheritedAttributes;
  }

  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public final common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public final String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConditionalExpr_c");
  }

  static void initProductionAttributeDefinitions() {
    // This node's ast is the child's ast: child 0 is decorated and its ast attribute is read.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ConditionalExpr_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_e).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrExpr_c);
    }};
    // directName passes through from the child in the same way.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ConditionalExpr_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrExpr_c);
    }};
  }


  /**
   * Runtime descriptor for this production, used to rebuild nodes from an AST or from plain
   * arrays.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0> {
    public Prodleton() {}

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      // location is the only annotation, so it is at index 0.
      int locationIndex = 0;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConditionalExpr_c");
      // The requested type must unify with ConditionalExpr_c; for example, asking for
      // LogicalOrExpr_c throws a SilverError.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0 AST.");
      }

      // Exactly one child AST is accepted; zero or two fail.
      if(childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0 "+ "expected " + Integer.toString(1) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");

      }

      String[] _annotationNamesExpected = new String[] {"silver:core:location"};
      // Names must match exactly and in order; for example, an empty array fails and
      // {"silver:core:location"} passes.
      if(!Arrays.equals(annotationNames, _annotationNamesExpected)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0 " + "expected "
          + common.Util.namesToString(_annotationNamesExpected, "no") + " annotation(s), but got "
          + common.Util.namesToString(annotationNames, "none") + ".");
      }

      final Object e;
      final Object location;

      // Construct child 'e'
      try {
        // The child is reified as a LogicalOrExpr_c; a failure is wrapped with the production and
        // child names, and the original exception is kept as the cause.
        e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrExpr_c"), childASTs[0]);
      } catch(SilverException s) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0", "e",
          1, 0, s);
      }

      // Construct annotation 'location'
      try {
        // A failure reifying the location annotation is wrapped the same way, with the annotation
        // name.
        location = (Object)Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch(SilverException s) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0", "silver:core:location", s);
      }
      // Built with the two-argument constructor, so the origin is null.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0(e, location);
    }

    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0 constructDirect(final Object[] children, final Object[] annos) {
      // Construct child 'e'
      int counter = 0;
      final Object e = (Object) children[counter];
      counter++;
      // Construct annotation 'location'
      counter = 0;
      final Object location = (Object) annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0(e, location);
    }

    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0";
    }

    /**
     * Returns the descriptor shared by all ConditionalExpr_c productions.
     */
    public final common.RTTIManager.Nonterminalton<NConditionalExpr_c> getNonterminalton() {
      return NConditionalExpr_c.nonterminalton;
    }

    /**
     * Signature text: one LogicalOrExpr_c child producing a ConditionalExpr_c.
     */
    public final String getTypeUnparse() { return " => top::ConditionalExpr_c ::= e::LogicalOrExpr_c "; }

    public final int getChildCount() { return 1; }

    public final int getAnnoCount() { return 1; }

    public final String[] getOccursInh() { return occurs_inh; }

    public final String[] getChildTypes() { return childTypes; }

    public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0> getProdleton() {
    return prodleton;
  }

  /**
   * The single shared descriptor instance, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0> prodleton = new Prodleton();
  public static final NodeFactory<NConditionalExpr_c> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NConditionalExpr_c>
  {
    /**
     * Takes element 0 of each array; originCtx is not used, and arrays with no elements throw.
     */
    public final NConditionalExpr_c invoke(final OriginContext originCtx, final Object[] originalChildren, final Object[] originalAnnotations) {
      // Construct child 'e'
      final Object e = (Object) originalChildren[0];

      // Construct annotation 'location'
      final Object location = (Object) originalAnnotations[0];
      return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0(e, location);
    }

    public final AppTypeRep getType() {
      // The nested applications give a one-parameter function type with annotation location, in
      // order, the child type, the Location type and the result type ConditionalExpr_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConditionalExpr_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_73_0";
    }
  }

}
