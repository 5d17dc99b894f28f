/*
 * Defines the tree node for a production of Asm_Starter_c that has one child of type Asm_t and one
 * location annotation. Attribute tables are static arrays shared by every node of this production,
 * and each instance holds only its child. That child may arrive unevaluated and is forced and
 * cached on first access. Prodleton.reify rebuilds a node from a generic AST after checking its
 * type, arity and annotation names. Prodleton.constructDirect and Factory.invoke build a node from
 * plain arrays of children and annotations.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.Node;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0 extends NAsm_Starter_c {

  /**
   * Index of the only child, matching the single case handled in getChild and getChildLazy.
   */
  public static final int i__G_0 = 0;
  /**
   * Holds one entry per child, and the only entry is null.
   */
  public static final String[] childTypes = {
    null};
  /**
   * Every local-attribute array below is sized by this count, so getLocal, getLocalDecSite and
   * getNameOfLocalAttr accept keys from 0 up to this value minus one.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These arrays are static, so every node of this production reads the same definitions through
   * getSynthesized, getLocal and the related accessors, and an out-of-range index throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAsm_Starter_c.num_syn_attrs];
  /**
   * Has one row for the single child, and a row stays null until something assigns it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAsm_Starter_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds a single -1 entry for the only child.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Constructor
  private Object child;
  /**
   * The three shorter constructors all end here, defaulting origin to null and isUniqueInvocation
   * to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0(final NOriginInfo origin, boolean isUniqueInvocation, Object child, Object location) {
    super(isUniqueInvocation, location);
    this.child = child;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0(final NOriginInfo origin, Object child, Object location) {
    this(origin, false, child, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0(boolean isUniqueInvocation, Object child, Object location) {
    this(null, isUniqueInvocation, child, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0(Object child, Object location) {
    this(null, child, location);
  }

  // Child access
  public final TAsm_t getChild__G_0() {
    // The cast throws ClassCastException if the demanded value is not a TAsm_t.
    TAsm_t result = (TAsm_t) common.Util.demand(child);
    // Replace the lazy child with its demanded value.
    this.child = result;
    return result;
  }
  /**
   * Only index 0 is valid, and any other index returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the field as it stands, so the value is still lazy before getChild__G_0 runs and
   * already demanded after it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child;
      default: return null;
    }
  }
  /**
   * No child has a declaration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }

  // Attribute access
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Undecorating returns this node unchanged.
   */
  public Node evalUndecorate(common.DecoratedNode context) { return this; }
  /**
   * Since this returns false, callers should never reach evalForward, which only throws.
   */
  public boolean hasForward() { return false; }
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0 erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0";
  }
  /**
   * Builds a new type representation on each call instead of caching one.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Asm_Starter_c");
  }

  /**
   * Has no body, so it adds nothing to the static attribute tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0> {
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Asm_Starter_c");
      // unify may bind type variables inside resultType, and the build fails if the requested type
      // cannot match Asm_Starter_c.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0 AST.");

      // Rejects any AST whose child count is not exactly one.
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0 expected 1 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = {
        "silver:core:location",
      };
      // Arrays.equals needs the exact same names in the same order, so a missing, extra or renamed
      // annotation all fail here.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object child = null;
      Object location = null;
      try {
        // A failure to reify the child is rethrown as a trace exception naming the production, the
        // child "_G_0", the child count 1 and the index 0.
        child = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Asm_t"), childASTs[0]);

      } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0", "_G_0", 1, 0, e);
      }
      try {
        // Index 0 is the location annotation, because the name check above allows only that single
        // name.
        location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0", "silver:core:location", e); }

      // Uses the two-argument constructor, so the new node gets a null origin and
      // isUniqueInvocation set to false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0(child, location);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0 constructDirect(Object[] children, Object[] annos) {
      // There is no length check, so an empty children or annos array throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object child = children[counter];
      counter++;

      // The counter is reset because annotations are read from their own array, starting at index
      // 0.
      counter = 0;
      Object location = annos[counter];
      counter++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0(child, location);
    }

    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0"; }

    public common.RTTIManager.Nonterminalton<NAsm_Starter_c> getNonterminalton() { return NAsm_Starter_c.nonterminalton; }

    /**
     * Gives a readable form of the production signature, with the 'asm' terminal as the only
     * child.
     */
    public String getTypeUnparse() { return " => top::Asm_Starter_c ::= 'asm' "; }

    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }

    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NAsm_Starter_c> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NAsm_Starter_c> {
    /**
     * Like constructDirect, takes the first child and the first annotation, and the origin context
     * is not used to build the node.
     */
    public final NAsm_Starter_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0(children[0], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Encodes a curried function type: a function with one positional argument and the named
      // annotation "location", applied first to Asm_t, then to Location, then to the Asm_Starter_c
      // result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Asm_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Asm_Starter_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0"; }
  }
}
