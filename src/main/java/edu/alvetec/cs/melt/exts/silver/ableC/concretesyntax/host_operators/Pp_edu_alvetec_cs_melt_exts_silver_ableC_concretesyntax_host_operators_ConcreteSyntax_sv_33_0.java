/*
 * Represents a LogicalOrOp_c node for the `||` operator, holding one HostOrOp_t child and a
 * location annotation. Attribute equations live in static per-production tables shared by all
 * instances. Its ast entry stays null until initProductionAttributeDefinitions runs. That equation
 * builds a PorExpr from the leftExpr, rightExpr and exprLocation values inherited from the parent
 * context, not from the child. Nodes come from the constructors, from Factory with positional
 * children and annotations, or from Prodleton, which rebuilds a node from an AST after checking
 * its type, child count and annotation names.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PorExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NLogicalOrOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0 extends NLogicalOrOp_c {
  /**
   * The count comes from Init and sizes every per-local table below; a count of zero gives
   * zero-length arrays, and any local key then indexes out of bounds.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0;
  /**
   * Names of the local attributes, indexed by the same key that getNameOfLocalAttr receives.
   */
  public static final String occurs_local[] =  new String[num_local_attrs];

  /**
   * Indexed by the nonterminal-wide synthesized attribute index;
   * initProductionAttributeDefinitions fills only the ast slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the single row matches the operator child at index i__G_0.
   */
  public static final Lazy [][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Position of the operator child, used by getChild and getChildLazy to select it.
   */
  public static final int i__G_0 = 0;
  public static final String[] childTypes = {null};

  /**
   * invoke reads c[0] as the operator and a[0] as the location; the origin context is not passed
   * on.
   */
  public static final class Factory extends NodeFactory<NLogicalOrOp_c> {
    @Override public final NLogicalOrOp_c invoke(final OriginContext originCtx, final Object[] c, final Object[] a) { return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0(c[0], a[0]); }
    @Override public final AppTypeRep getType() {
      // Curried type: a one-argument function with a named location parameter, applied to the
      // HostOrOp_t child type, then Location, then the LogicalOrOp_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostOrOp_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrOp_c"));
    }

    @Override public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0";
    }
  }

  /**
   * Holds either an unevaluated value or, after getChild__G_0, the demanded THostOrOp_t.
   */
  private Object operator;

  /**
   * The origin argument is accepted but not stored here; location and the uniqueness flag go to
   * the superclass.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0(final NOriginInfo origin, final boolean isUniqueInvocation,  final Object operator, final Object location) {
    super(isUniqueInvocation, location);
    this.operator = operator;
  }

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0(final NOriginInfo origin,  final Object operator, final Object location) {
    this(origin, false, operator, location);
  }

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0(final boolean isUniqueInvocation, final Object operator, final Object location) {
    this(null, isUniqueInvocation, operator, location);
  }

  /**
   * Convenience form with no origin and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0(final Object operator, final Object location) {
    this(null, operator, location);
  }

  // Child access
  public final THostOrOp_t getChild__G_0() {
    // Forces the child; the cast throws ClassCastException if the demanded value is not a
    // THostOrOp_t.
    final THostOrOp_t result = (THostOrOp_t) Util.demand(operator);
    // Caches the forced value so later calls skip Util.demand and return the same object.
    operator = result;
    return result;
  }
  /**
   * Any index other than 0 yields null rather than an exception.
   */
  public Object getChild(int index) { switch(index) {
    case i__G_0: return getChild__G_0();
    default: return null;
  }}
  public Object getChildLazy(int index) { switch(index) {
    // Returns the field as it stands: possibly still unevaluated, or already cached by
    // getChild__G_0.
    case i__G_0: return operator;
    default: return null;
  }}

  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(int index) { switch (index) {
    default: return null;
  }}

  public final int getNumberOfChildren() { return 1; }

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
   * The node carries no decoration-dependent state, so undecorating returns the same instance.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * Callers should check this before evalForward, which only throws.
   */
  public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0";
  }

  @Override public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrOp_c");
  }

  static void initProductionAttributeDefinitions() {
    // Equation for the ast synthesized attribute, stored at the index Init assigns to ast on
    // LogicalOrOp_c.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrOp_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;

        // The three arguments are lazy handles on attributes inherited from the parent, so the
        // operands of `a || b` come from context; the operator child is never read here.
        return
        new PorExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrOp_c))
        ;
      }
    };

  }

  /**
   * Runtime type information for this production, used to rebuild nodes from AST values or from
   * raw child and annotation arrays.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0> {
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when assertions are enabled; the annotation loop below indexes annotationASTs
      // by position.
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      TypeRep givenType;
      givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrOp_c");
      // Unification may bind type variables in resultType; failure means the caller asked for a
      // different nonterminal.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0 AST.");
      }
      // Exactly one child AST is required, e.g. two children fail here before any reification.
      if(childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0 expected 1 child(ren), "
                            + "but got "+childASTs.length+".");
      }
      // The names must match exactly and in order, so an empty annotationNames array is rejected
      // with a message reading "none".
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0 expected " + Util.namesToString(expectedAnnotationNames, "no") +
            " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object child_operator;
      final Object location;
      Object child_operator_result = null;
      try {
        // Reifies the child against the HostOrOp_t type; a failure is rethrown with the production
        // and child name to trace where in the tree it occurred.
        child_operator_result = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostOrOp_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0", "_G_0", 1, 0, e);
      }
      child_operator = child_operator_result;
      Object location_result = null;
      try {
        // The single location annotation sits at index 0, as the names check above guarantees.
        location_result = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0", "silver:core:location", e);
      }
      location = location_result;
      // Built through the two-argument constructor, so origin is null and isUniqueInvocation is
      // false.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0(child_operator, location);
    }
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      final Object child_operator;
      final Object location;
      // counter is reset to 0 for each array, so only children[0] and annos[0] are read; extra
      // elements are ignored and an empty array throws ArrayIndexOutOfBoundsException.
      counter = 0; child_operator = children[counter]; counter++;
      counter = 0; location = annos[counter]; counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0(child_operator, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0";
    }
    public RTTIManager.Nonterminalton<NLogicalOrOp_c> getNonterminalton() { return NLogicalOrOp_c.nonterminalton; }
    /**
     * Human-readable signature: the result LogicalOrOp_c built from the `||` terminal.
     */
    public String getTypeUnparse() { return " => top::LogicalOrOp_c ::= '||' "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
  
    /**
     * occurs_inh comes from the NLogicalOrOp_c superclass, so all its productions share it.
     */
    public String[] getOccursInh() { return occurs_inh; }
  
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  /**
   * One shared instance returned by getProdleton for every node of this production.
   */
  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0> prodleton = new Prodleton();
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0> getProdleton() { return prodleton; }

  /**
   * Shared factory whose invoke takes children and annotations as positional arrays.
   */
  public static final NodeFactory<NLogicalOrOp_c> factory = new Factory();
}
