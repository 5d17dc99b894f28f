/*
 * Represents an Attributes_c list cell built from a head Attribute_c child h, a tail Attributes_c
 * child t and a location annotation. Children may arrive as unevaluated thunks; the getters force
 * them once and store the forced node back. Attribute definitions live in static tables shared by
 * every instance and indexed by slot numbers from Init, and initProductionAttributeDefinitions
 * fills the ast slot so that it builds a PconsAttribute from the two children's ast values.
 * Instances come from the constructors, from Prodleton.reify, which rebuilds one from a reflected
 * AST after checking its shape, or from constructDirect and Factory.invoke, which take positional
 * arrays.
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
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsAttribute;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0 extends NAttributes_c {
  /**
   * Child indexes; they match the order of childTypes, the rows of childInheritedAttributes and
   * the cases in getChild and getChildLazy.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  /**
   * Child type names in child order, h then t; Prodleton.getChildTypes returns this array.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attribute_c", "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c" };
  /**
   * The local-attribute count from Init sizes every per-local array below, so all of them share
   * this length and are indexed by the same key.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of Attributes_c, shared by all instances; a slot stays null
   * until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer index is the child index; each inner array gets its size in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributes_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Child 0 is an Attribute_c, so its row uses NAttribute_c's inherited count, while child 1
    // uses NAttributes_c's count.
    childInheritedAttributes[0] = new Lazy[NAttribute_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NAttributes_c.num_inh_attrs];
  }
  /**
   * Holds either a thunk or the forced node; getChild_h replaces a thunk with its forced value.
   */
  private Object child_h;
  private Object child_t;
  /**
   * The __origin argument is accepted but is neither stored nor passed to super.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0(final NOriginInfo __origin, final boolean __unique, final Object child_h, final Object child_t, final Object anno_silver_core_location) {
    super(__unique, anno_silver_core_location);
    this.child_h = child_h;
    this.child_t = child_t;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0(final NOriginInfo __origin, final Object child_h, final Object child_t, final Object anno_silver_core_location) {
    this(__origin, false, child_h, child_t, anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0(final boolean __unique, final Object child_h, final Object child_t, final Object anno_silver_core_location) {
    this(null, __unique, child_h, child_t, anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0(final Object child_h, final Object child_t, final Object anno_silver_core_location) {
    this(null, child_h, child_t, anno_silver_core_location);
  }
  public final NAttribute_c getChild_h() {
    // Util.demand forces the stored value, and writing it back means later calls skip evaluation;
    // a value that is not an Attribute_c fails the cast with a ClassCastException.
    final NAttribute_c result = (NAttribute_c)Util.demand(this.child_h);
    this.child_h = result;
    return result;
  }
  public final NAttributes_c getChild_t() {
    final NAttributes_c result = (NAttributes_c)Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }
  /**
   * Forces the requested child; an index outside 0 to 1 returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_h();
      case 1:
        return this.getChild_t();
    }
    return null;
  }
  /**
   * Returns the stored object without forcing it, so the result is a thunk until getChild_h or
   * getChild_t has run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_h;
      case 1:
        return this.child_t;
    }
    return null;
  }
  /**
   * No child has a declaration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * The index is a synthesized slot number from Init; it returns the shared Lazy, or null if that
   * slot was never defined.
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
   * Rebuilds an undecorated node from the context's undecorated children and keeps this node's
   * location; it calls the three-argument constructor, so the copy gets false for __unique and a
   * null origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0(
      context.childUndecoratedLazy(0),
      context.childUndecoratedLazy(1),
      this.anno_silver_core_location);
  }
  /**
   * Returns false, so evalForward is not expected to run; if it is called anyway, it throws
   * SilverInternalError.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0" + " erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c");
  }
  /**
   * Must run before ast is demanded on any instance, since until then the ast slot of the shared
   * table is null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Passes false first, then lazy handles to child 0's and child 1's ast attributes, keeping
        // head and tail in the same order as the children.
        return new PconsAttribute(
          false,
          context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attribute_c),
          context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c));
      }
    };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0> {
    /**
     * Checks run in order: the requested type must unify with Attributes_c, there must be exactly
     * two child ASTs, and the annotation names must equal exactly one entry, silver:core:location.
     * For example, three child ASTs raise a SilverError ending "expected 2 child(ren), but got 3."
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The length match between names and ASTs is checked only when assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      int annoIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +  givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0" + " AST.");
      }
      if (childASTs.length != 2)
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0" + " expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object child_h = null, child_t = null, anno_silver_core_location = null;
      // Each part is reified in its own try block, so a failure is wrapped with the part that
      // failed, not just the production.
      try {
        child_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attribute_c"), childASTs[0]);
      }
      catch (final SilverException e) {
        // The wrapper records the production name, the child name h, the child count 2 and the
        // failing index 0.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0", "h", 2, 0, e);
      }
      try {
        child_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[1]);
      }
      catch (final SilverException e) {
        // Same wrapping as for h, with child name t and index 1.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0", "t", 2, 1, e);
      }
      try {
        anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      }
      catch (final SilverException e) {
        // Annotation failures carry the annotation's full name instead of a child index.
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0(child_h, child_t, anno_silver_core_location);
    }
    /**
     * Reads children[0], children[1] and annos[0]; extra entries are ignored, and shorter arrays
     * throw ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child_h = children[counter];
      ++counter;
      final Object child_t = children[counter];
      ++counter;
      // The counter is reset because children and annotations are indexed in separate arrays.
      counter = 0;
      final Object anno_silver_core_location = annos[counter];
      ++counter;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0(child_h, child_t, anno_silver_core_location);
    }
    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0";
    }
    public RTTIManager.Nonterminalton<NAttributes_c> getNonterminalton() {
      return NAttributes_c.nonterminalton;
    }
    public final String getTypeUnparse() {
      // The production's signature as text: the result top is an Attributes_c built from
      // h::Attribute_c and t::Attributes_c.
      return " => top::Attributes_c ::= h::Attribute_c t::Attributes_c ";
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
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0> getProdleton() {
    return prodleton;
  }
  /**
   * A single static Prodleton; getProdleton returns this same object for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0> prodleton = new Prodleton();
  public static final NodeFactory<NAttributes_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NAttributes_c> {
    /**
     * originCtx is ignored; children and the annotation are taken by position, just as in
     * constructDirect.
     */
    public final NAttributes_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0(
        children[0],
        children[1],
        annotations[0]);
    }
    public final AppTypeRep getType() {
      // Builds the curried constructor type from the inside out: a function of two positional
      // arguments plus the named location, applied in turn to Attribute_c, Attributes_c and
      // Location, with Attributes_c as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attribute_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0";
    }
  }
}
