/*
 * Defines a one-child node for the AsmOperands_c nonterminal whose only attribute work is building
 * its abstract syntax: the ast attribute wraps the child's AsmOperand_c ast in a PoneAsmOps node
 * with the same location. The child is stored as received and replaced by its demanded value the
 * first time getChild_asmOp runs. Static tables, sized from Init counts, hold attribute
 * definitions shared by all instances, and initProductionAttributeDefinitions must fill the ast
 * slot before any node's ast is demanded. Prodleton rebuilds nodes from reflected ASTs after
 * checking type, child count and annotations, while Factory builds them from arrays of children
 * and annotations.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PoneAsmOps;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production for {@link NAsmOperands_c}.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0 extends NAsmOperands_c {

  /**
   * Index of the sole child, matched by the switches in getChild and getChildLazy.
   */
  public static final int i_asmOp = 0;

  /**
   * One type name per child, in child order; Prodleton.getChildTypes hands this array out.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperand_c"};

  /**
   * Taken from Init, so every local-attribute array below is sized when the class loads; with a
   * count of zero they are all empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by every instance and indexed by synthesized-attribute id; only the ast slot is filled,
   * by initProductionAttributeDefinitions, and the rest stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row per child; the row is allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  static {
    // Sized from NAsmOperand_c so any inherited-attribute index of the child nonterminal is in
    // range.
    childInheritedAttributes[0] = new Lazy[NAsmOperand_c.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Stays empty of definitions, as hasForward returns false for this production.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, in child order.
   */
  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds whatever the constructor received until getChild_asmOp stores the demanded NAsmOperand_c
   * in its place.
   */
  private Object child_asmOp;

  /**
   * Standard production constructor, which creates a new NAsmOperands_c
   * using this production with the given child(ren).
   *
   * @param origin  the origin information for the newly-created node
   * @param c_asmOp  the demand-tracking structure for the asmOp child
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0(
      final NOriginInfo origin,
      final boolean isUniqueInvocation,
      final Object c_asmOp, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_asmOp = c_asmOp;
  }

  /**
   * Convenience constructor, which creates a new NAsmOperands_c
   * using this production with the given origin information and
   * child(ren), and with unique?=false.
   *
   * @param c_asmOp  the demand-tracking structure for the asmOp child
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0(
      final NOriginInfo origin,
      final Object c_asmOp, final Object a_silver_core_location) {
    // Fills in unique?=false and keeps the given origin.
    this(origin, false, c_asmOp, a_silver_core_location);
  }

  /**
   * Convenience constructor, which creates a new NAsmOperands_c
   * using this production with the given child(ren) and
   * <source unknown> origin information.
   *
   * @param c_asmOp  the demand-tracking structure for the asmOp child
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0(
      final boolean isUniqueInvocation,
      final Object c_asmOp, final Object a_silver_core_location) {
    // Fills in a null origin and keeps the given uniqueness flag.
    this(null, isUniqueInvocation, c_asmOp, a_silver_core_location);
  }

  /**
   * Convenience constructor, which creates a new NAsmOperands_c
   * using this production with the given child(ren),
   * with <source unknown> origin information, and unique?=false.
   *
   * @param c_asmOp  the demand-tracking structure for the asmOp child
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0(
      final Object c_asmOp, final Object a_silver_core_location) {
    // Chains through the origin-taking constructor with a null origin, which then sets
    // unique?=false.
    this(null, c_asmOp, a_silver_core_location);
  }

  public final NAsmOperand_c getChild_asmOp() {
    // Util.demand forces the stored value; writing the result back means later calls skip
    // evaluation, and getChildLazy then returns the evaluated node as well.
    final NAsmOperand_c result = (NAsmOperand_c) Util.demand(child_asmOp);
    child_asmOp = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_asmOp: return getChild_asmOp();
      // Any index other than 0 yields null rather than throwing.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the stored value without forcing it, so the result differs depending on whether
      // getChild_asmOp has already run.
      case i_asmOp: return child_asmOp;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      // No child has a declaration site, so every index gives null.
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Looks up the shared table by attribute id; ids other than ast give null.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy from the child's undecorated form and this node's location,
    // through the constructor that sets a null origin and unique?=false.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Only reachable if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0 erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    // Same string as Prodleton.getName and Factory.toString, so all three report the production
    // identically.
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0";
  }

  @Override
  public final TypeRep getType() {
    // A fresh BaseTypeRep on each call; the nonterminal takes no type arguments.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c");
  }

  /**
   * Until this runs, the ast slot in synthesizedAttributes is null and getSynthesized for it
   * returns null.
   */
  static final void initProductionAttributeDefinitions() {
    // One Lazy serves every node of this production; it reaches per-node data only through the
    // DecoratedNode context it is given.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The child's ast is passed through childDecoratedSynthesizedLazy, so the operand is
        // decorated and evaluated only if the PoneAsmOps node asks for it.
        return new PoneAsmOps(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperand_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0> {

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0 reify(
        final NAST origAST, final ConsCell rules,
        final TypeRep resultType, final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs
    ) {
      // Checked only when Java assertions are enabled; the checks below run regardless.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c");
      // Unification succeeds when the requested type is AsmOperands_c or can be unified with it;
      // any other nonterminal raises a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0 AST.");
      }
      // The reflected AST must carry exactly one child, matching asmOp.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0 expected 1 child(ren), " + "but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares order and length, so exactly one annotation, named
      // silver:core:location, is accepted.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s)" + ", but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_asmOp = null;
      try {
        // The child is reified recursively against AsmOperand_c with the same rules.
        c_asmOp = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperand_c"), childASTs[0]);
      } catch (final SilverException e) {
        // Wraps the failure with the production name, the child name, the child count of 1 and
        // index 0 so the trace shows which child failed.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0", "asmOp", 1, 0, e);
      }
      Object a_silver_core_location;
      try {
      	// Index 0 is within range because the annotation check above confirmed exactly one
      	// annotation.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules and marks the node as set from reification;
      // the chosen constructor sets unique?=false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_asmOp, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0 constructDirect(final Object[] children, final Object[] annos) {
      // counter walks the children array; it is reset to 0 after the single child, and the
      // annotation is read directly from annos[0].
      int counter = 0;
      final Object c_asmOp = children[counter];
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0(c_asmOp, annos[0]);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0";
    }

    public RTTIManager.Nonterminalton<NAsmOperands_c> getNonterminalton() {
      return NAsmOperands_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature: one AsmOperand_c child producing an AsmOperands_c.
      return " => top::AsmOperands_c ::= asmOp::AsmOperand_c ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public final String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0.childTypes;
    }

    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0.childInheritedAttributes;
    }

  }

  /**
   * Single shared instance, returned by every node's getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NAsmOperands_c> {

    public Factory() {
    }

    @Override
    public final NAsmOperands_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is built from the caller's context; children[0] is passed on unevaluated, so it
      // may still be a thunk until getChild_asmOp forces it.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds the curried type: a function over one AsmOperand_c child and a named location
      // annotation of type Location, producing AsmOperands_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperand_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0";
    }

  }

  /**
   * Shared factory instance; each invoke builds a new node.
   */
  public static final NodeFactory<NAsmOperands_c> factory = new Factory();

}
