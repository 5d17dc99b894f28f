/*
 * Defines one Silver production of the ableC concrete-syntax nonterminal AssignOp_c; its unparse
 * string shows the '&=' operator form, with a single HostAndAssign_t token child and a location
 * annotation. Instances hold the child lazily and force it on first access. The only equation, the
 * AST synthesized attribute, builds a PandEqExpr from the leftExpr, rightExpr and exprLocation
 * attributes inherited by the node; it does not read the child token. The Prodleton rebuilds
 * instances from reflected ASTs, and the Factory builds them from argument arrays. The static
 * attribute tables are shared by every instance and are filled by
 * initProductionAttributeDefinitions.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PandEqExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0 extends NAssignOp_c {

  /**
   * Index of the only child, used by getChild and getChildLazy.
   */
  public static final int i__G_0 = 0;

  /**
   * Util.demand forces the stored value if it is still a thunk, and the result is written back so
   * later calls skip the forcing. The cast assumes the forced value is a THostAndAssign_t token.
   */
  public final THostAndAssign_t getChild__G_0() {
    final THostAndAssign_t result = (THostAndAssign_t) Util.demand(this.hostAndAssign);
    this.hostAndAssign = result;
    return result;
  }

  /**
   * Holds either an unevaluated thunk or, after getChild__G_0 runs, the forced token; getChildLazy
   * returns whichever is currently stored.
   */
  private Object hostAndAssign;

  /**
   * The uniqueness flag and the location go to the NAssignOp_c constructor; only the child is kept
   * in this class.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ref_hostAndAssign, final Object ref__location) {
    super(isUniqueInvocation, ref__location);
    hostAndAssign = ref_hostAndAssign;
  }

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0(final NOriginInfo origin, final Object ref_hostAndAssign, final Object ref__location) {
    this(origin, false, ref_hostAndAssign, ref__location);
  }

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0(final boolean isUniqueInvocation, final Object ref_hostAndAssign, final Object ref__location) {
    this(null, isUniqueInvocation, ref_hostAndAssign, ref__location);
  }

  /**
   * Goes through the origin-taking overload with a null origin and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0(final Object ref_hostAndAssign, final Object ref__location) {
    this(null, ref_hostAndAssign, ref__location);
  }

  /**
   * Index 0 forces and caches the child; any other index yields null, not an exception.
   */
  @Override
  public Object getChild(final int i) {
    switch(i) {
      case 0: return this.getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the child without forcing it, so callers can pass the thunk along unevaluated.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.hostAndAssign;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Local attribute count comes from Init; every per-local array below is sized by it, so a count
   * of zero leaves them empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the nonterminal's synthesized-attribute numbers; slots with no equation stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAssignOp_c.num_syn_attrs] ;
  /**
   * One row for the single child; a null row means no inherited equations are supplied to it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAssignOp_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry for the single child; -1 marks it as having no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
  public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

  /**
   * No child needs undecorating, so the node is returned unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() { return false; }

  /**
   * hasForward returns false, so this is reached only if a caller ignores that and asks for a
   * forward anyway.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

  public Lazy getLocal(final int i) { return localAttributes[i]; }
  public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0";
  }
  public static final String[] childTypes = new String[] { null };

  @Override
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"); }

  /**
   * Must run before the AST attribute is demanded on any instance; otherwise that table slot is
   * still null.
   */
  static void initProductionAttributeDefinitions() {
    // -----------------------------------PROD SYNTHESIZED
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The false flag and three thunks are passed straight to PandEqExpr. contextInheritedLazy
        // defers each inherited value, so the parent's leftExpr, rightExpr and exprLocation are
        // only evaluated if PandEqExpr demands them.
        return new PandEqExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c));
      }
    };
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0> {

    /**
     * Checks the expected type, the child count and the annotation names before reifying anything,
     * so a malformed AST fails with a SilverError before any child work is done.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int locationAnnoIndex = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
      // Unification may bind type variables in resultType; a failure means the caller expected a
      // different nonterminal.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0 AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals requires exactly one annotation, named silver:core:location; an empty array
      // or any extra name is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object hostAndAssign = null;
      Object location = null;
      try {
        // A failure while reifying the child is rewrapped with the production name, child label,
        // child count 1 and index 0, so the error trace points at this child.
        hostAndAssign = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAndAssign_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0", "_G_0", 1, 0, e);
      }
      try {
        // Annotation index 0 is valid because the name check above guarantees exactly one
        // annotation.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0(hostAndAssign, location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object hostAndAssign = children[counter];
      counter += 1;
      counter = 0;
      Object location = annos[counter];
      counter += 1;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0(hostAndAssign, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0";
    }
    public RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() {
      return NAssignOp_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature of this production, showing the result nonterminal and the '&='
      // token.
      return " => top::AssignOp_c ::= '&=' ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0.childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0> getProdleton() { return prodleton; }

  /**
   * Shared factory that callers use to build this production from argument arrays.
   */
  public static final NodeFactory<NAssignOp_c> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NAssignOp_c> {
    @Override
    public final NAssignOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not used; children[0] becomes the token child and annotations[0] the
      // location.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a one-child function with a named annotation "location", applied in turn to
      // HostAndAssign_t, Location and the AssignOp_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" } ), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAndAssign_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0";
    }
  }

}
