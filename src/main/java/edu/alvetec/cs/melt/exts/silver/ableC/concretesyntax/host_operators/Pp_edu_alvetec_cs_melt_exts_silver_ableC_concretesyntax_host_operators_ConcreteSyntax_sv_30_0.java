/*
 * Defines a Silver tree node for the AssignOp_c nonterminal that has one child of type
 * HostOrAssign_t and a location annotation, and prints as '|='. Its only attribute rule makes the
 * ast attribute a PorEqExpr built from the leftExpr, rightExpr and exprLocation inherited
 * attributes given to the node, so the child token plays no part in that result. Nodes are made by
 * the constructors, by the Factory from child and annotation arrays, or by the Prodleton, which
 * rebuilds a node from an AST and checks it first. Attribute tables are static and shared by every
 * instance, and initProductionAttributeDefinitions must run before ast is demanded.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public  final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0 extends NAssignOp_c {
  public static final int i__G_0 = 0;
  /**
   * One entry for the single child; the entry itself is null.
   */
  public static final String[] childTypes = {null};
  /**
   * Taken from Init; this count sizes every per-local array below, so all of them share the same
   * length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0;
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0.num_local_attrs];
  /**
   * Indexed by NAssignOp_c's synthesized attribute numbers; all slots start null and only the ast
   * slot is filled, by initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAssignOp_c.num_syn_attrs];

  /**
   * One row for the one child; the row is left null here, so getChildInheritedAttributes(0)
   * returns null unless other code fills it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0.num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAssignOp_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0.num_local_attrs];
  /**
   * Holds -1 for the single child.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0.num_local_attrs];
  /**
   * Starts as whatever was passed in, possibly an unevaluated thunk, and is replaced by the
   * demanded value on the first getChild__G_0 call.
   */
  private Object child;

  /**
   * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
   * to false; origin is not passed to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);
    this.child = child;
  }

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0(final NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
  }

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0(final boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
  }

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0(final Object child, final Object location) {
    this(null, child, location);
  }

  public final THostOrAssign_t getChild__G_0() {
    // Forces the stored value through common.Util.demand and caches it, so later calls skip
    // evaluation; a value that is not a THostOrAssign_t fails the cast.
    final THostOrAssign_t result = (THostOrAssign_t)common.Util.demand(this.child); this.child = result;
    return result;
  }

  /**
   * Only index 0 exists; any other index yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return getChild__G_0();
      default:
        return null;
    }
  }

  /**
   * Returns the stored field as is, without forcing it, so it may still be a thunk if
   * getChild__G_0 has not yet run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() { return 1; }

  /**
   * Reads the shared static table, so an index with no rule returns null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * The node carries no decoration-specific state, so undecorating gives back the same instance.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }

  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0 erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0"; }

  public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"); }

  /**
   * Fills the ast slot of the shared synthesized table; until this has run, getSynthesized returns
   * null for that attribute.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Passes the three inherited attributes of the decorated context through
        // contextInheritedLazy, in the order left expression, right expression, location, with
        // false as the first argument.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PorEqExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c));
      }
    };
  }

  /**
   * One shared instance; getProdleton returns it for every node of this class.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0> {
    /**
     * Checks run in order: the result type must unify with AssignOp_c, then there must be exactly
     * one child AST, then the annotation names must be exactly the single location name. For
     * example, two child ASTs fail with "expected 1 child(ren), but got 2." before anything is
     * reified.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int locationIndex = 0;

      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0 AST.");
      }

      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares length and order, so an empty array or any extra annotation fails
      // here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object child = null;
      Object location = null;

      try {
        // Failures are rewrapped with the production name, the child name "_G_0", the child count
        // 1 and index 0, so the error points at the child.
        child = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostOrAssign_t"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0", "_G_0", 1, 0, e);
      }
 
      try {
        // Index 0 is within range only when annotationASTs matches annotationNames in length,
        // which the assert checks only when assertions are enabled.
        location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
       } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0", "silver:core:location", e);
      }
      // Uses the two-argument constructor, so the rebuilt node has a null origin and is not marked
      // as a unique invocation.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0(child, location);
    }

    /**
     * Reads the first child and the first annotation; counter is reset to 0 between them because
     * the two arrays are indexed separately. Extra entries are ignored, and an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0(child, location);
    }

    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0"; }
    public common.RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() { return NAssignOp_c.nonterminalton; }
    /**
     * The printed form lists no children, only the '|=' symbol, while getChildCount still reports
     * one child.
     */
    public String getTypeUnparse() { return " => top::AssignOp_c ::= '|=' "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NAssignOp_c> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NAssignOp_c> {
    /**
     * The origin context is ignored; this takes children[0] as the child and annotations[0] as the
     * location, in the same way as constructDirect.
     */
    public final NAssignOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0(children[0], annotations[0]);
    }

    public final common.AppTypeRep getType() {
      // Starts from a one-parameter function type with a named location parameter and applies it,
      // in order, to the child type HostOrAssign_t, to Location and to the result type AssignOp_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep (1, new String[] {"location",}), new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostOrAssign_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"));
    }

    public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0"; }
  }
}
