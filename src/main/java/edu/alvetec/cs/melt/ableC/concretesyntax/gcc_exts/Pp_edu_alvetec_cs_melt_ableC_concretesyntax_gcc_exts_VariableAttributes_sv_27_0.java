/*
 * Represents a tree node of type AttributeList_c that wraps one Attrib_c child and a location
 * annotation. The child is stored as given, possibly unevaluated, and getChild_h forces it on
 * first access and caches the result. Attribute equations live in static Lazy tables that every
 * instance shares, and initProductionAttributeDefinitions fills them. The only equation set here
 * turns the child's attribute at one Init index into a one-element list. The nested Prodleton
 * rebuilds nodes from reflected ASTs after checking type, arity and annotations, while Factory
 * builds them straight from arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.DecoratedNode;
import common.Node;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0 extends NAttributeList_c {
  /**
   * Index of the only child, which the synthesized equation uses to address it.
   */
  public static final int i_h = 0;
  /**
   * Holds one entry per child, in child order, and the Prodleton returns it as is.
   */
  public static final String[] childTypes =
      {"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attrib_c"};
  /**
   * Sizes every per-local array below, so any key passed to getLocal, getLocalDecSite or
   * getLocalIsForward must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * This table is static, so one set of equations serves every instance. Slots stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAttributeList_c.num_syn_attrs];
  /**
   * The outer index is the child index, and only 0 exists here. The inner array holds the
   * inherited-attribute equations supplied to that child and is sized by Attrib_c's inherited
   * count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static { childInheritedAttributes[0] = new common.Lazy[NAttrib_c.num_inh_attrs]; }
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAttributeList_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * The shorter constructors all delegate to the four-argument form, with origin defaulting to
   * null and isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0(final Object child_h, final Object anno_silver_core_location) {
    this(null, child_h, anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0(final NOriginInfo origin, final Object child_h, final Object anno_silver_core_location) {
    this(origin, false, child_h, anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0(final boolean isUniqueInvocation, final Object child_h, final Object anno_silver_core_location) {
    this(null, isUniqueInvocation, child_h, anno_silver_core_location);
  }
  /**
   * The origin argument is accepted here but never stored.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_h, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    // The value is kept as passed, possibly a thunk, so the child is evaluated only when it is
    // first demanded.
    this.child_h = child_h;
    
  }
  private Object child_h;
  public final NAttrib_c getChild_h() {
    // Util.demand forces the stored value before the cast, and a value that is not an NAttrib_c
    // makes the cast throw. Writing the result back into the field lets later calls skip the
    // demand.
    final Object tmp_child_h = common.Util.demand(child_h);
    final NAttrib_c tmpChild_h = (NAttrib_c) tmp_child_h;
    child_h = tmpChild_h;
    return tmpChild_h;
  }
  
  /**
   * Index 0 forces the child, and any other index yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild_h();
      
      default: return null;
    }
  }
  /**
   * Unlike getChild, this returns the stored value without forcing it. The result is a thunk
   * before getChild_h has run and the node itself afterwards.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child_h;
      
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * These lookups index straight into the static tables, so an out-of-range index throws
   * ArrayIndexOutOfBoundsException.
   */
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
   * Builds a fresh node from the context's undecorated child and keeps this node's location
   * annotation, but it does not carry over any origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  /**
   * Because this returns false, evalForward is not expected to be called, and it throws if it is.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttributeList_c");
  }
  /**
   * Must run before any attribute of this production is demanded, because the tables start empty.
   * Only one synthesized slot is filled.
   */
  static void initProductionAttributeDefinitions() {
    
    
    // If the child's attribute at the same index evaluates to X, this yields the list [X]. The
    // element is passed in lazily, so the child is not decorated until the list's head is used.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AttributeList_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attrib_c), common.ConsCell.nil);
      }
    };
    
    
    
    
  }
  
  public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0> {
    /**
     * Checks run in a fixed order: the result type must unify, there must be exactly one child,
     * and the annotation names must match exactly. Each failed check throws SilverError before any
     * child is reified.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Make sure we have enough annotation AST's to cover all our annotations.
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      
      // Check that we produce the type predicted:
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttributeList_c");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0 AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals compares both length and order, so the names must be exactly the single
      // entry "silver:core:location".
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Handle each child:
      Object tmp_child_h = null;
      try {
        // A failure while reifying the child is rethrown as a trace exception naming this
        // production and child "h", so the error shows where in the tree reification broke.
        tmp_child_h = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attrib_c"), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0", "h", 1, 0, e);
      }
      final Object child_h = tmp_child_h;
      
      // Handle each annotation:
      Object tmp_anno_silver_core_location = null;
      try {
        // Index 0 exists here because the name check passed with one entry, provided the lengths
        // match as the assert above expects.
        tmp_anno_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0", "silver:core:location", e);
      }
      final Object anno_silver_core_location = tmp_anno_silver_core_location;
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0(child_h, anno_silver_core_location);
    }
    /**
     * Reads children and annotations by position without checking type or length, so an empty
     * array throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child_h = children[counter]; counter++;
      // This should set up all the children and annotations only. Locals, etc should be lazy.
      counter = 0;
      final Object anno_silver_core_location = annos[counter]; counter++;
      // Now, the main construction.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0(child_h, anno_silver_core_location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0";
    }
    public common.RTTIManager.Nonterminalton<NAttributeList_c> getNonterminalton() { return NAttributeList_c.nonterminalton; }
    /**
     * Gives the production's signature as text: a result named top of AttributeList_c built from a
     * single child h of Attrib_c.
     */
    public String getTypeUnparse() {
      return " => top::AttributeList_c ::= h::Attrib_c ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0> getProdleton() { return prodleton; }
  /**
   * One shared instance that getProdleton returns for every node of this production.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0> prodleton = new Prodleton();
  public static final common.NodeFactory<NAttributeList_c> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NAttributeList_c> {
    /**
     * Takes the first child and the first annotation and ignores originCtx, so the new node
     * carries no origin.
     */
    public final NAttributeList_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0(children[0], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // The nested applications build the constructor's type in order: first the Attrib_c child,
      // then the Location annotation, then the AttributeList_c result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attrib_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttributeList_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0";     }
  } 
}
