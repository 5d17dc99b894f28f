/*
 * Defines one tree production whose single child h is an Attribute_c, whose result type is
 * Attributes_c, and which carries a silver:core:location annotation. Its only attribute equation,
 * installed by initProductionAttributeDefinitions, gives the node a one-element list: a
 * PconsAttribute holding the child's ast value in front of an empty PnilAttribute. The static
 * tables are indexed by attribute numbers from Init, are shared by every instance, and are read
 * through the getter overrides. Nodes are built by the constructors, by Factory.invoke, or by
 * Prodleton, which either checks and rebuilds an AST in reify or takes positional arrays in
 * constructDirect.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0 extends NAttributes_c {
  
  
  /**
   * Position of the only child in every per-child array and switch below.
   */
  public static final int i_h = 0;
  
  /**
   * Type names listed in child order, so this holds one entry for h.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attribute_c"};
  
  /**
   * Number of local attributes as counted in Init; it sizes each per-local table that follows.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  
  /**
   * One row per child; the row for h is allocated in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = new int[]{-1};
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either a not-yet-evaluated value or the evaluated child node; getChild_h overwrites it
   * with the result once forced.
   */
  private Object h;
  
  static {
    
    // Sized by the inherited-attribute count of NAttribute_c so that equations for h's inherited
    // attributes can be stored at their Init indices.
    childInheritedAttributes[i_h] = new Lazy[NAttribute_c.num_inh_attrs];
    
    
  }
  
  
  /**
   * The other three constructors delegate here, passing null for origin and false for
   * isUniqueInvocation when those are omitted.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.h = h;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0(final NOriginInfo origin, final Object h, final Object a_silver_core_location) {
    this(origin, false, h, a_silver_core_location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0(final boolean isUniqueInvocation, final Object h, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, h, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0(final Object h, final Object a_silver_core_location) {
    this(null, h, a_silver_core_location);
  }
  
  
  /**
   * Util.demand forces h, and writing the result back means later calls reuse the node instead of
   * evaluating again; the cast throws if the value is not an NAttribute_c.
   */
  public final NAttribute_c getChild_h() {
    NAttribute_c result = (NAttribute_c)Util.demand(h);
    h = result;
    return result;
  }
  
  
  /**
   * Index 0 yields the forced child; any other index yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_h:
        return getChild_h();
    }
    return null;
  }
  
  
  /**
   * Unlike getChild, this returns h unforced, so the caller may receive a pending value rather
   * than a node.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_h:
        return h;
    }
    return null;
  }
  
  /**
   * No child of this production has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    }
    return null;
  }
  
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  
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
   * Rebuilds a fresh node of this production from the context's undecorated child, keeping the
   * same location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0(context.childUndecoratedLazy(i_h), anno_silver_core_location);
  }
  
  /**
   * The production never forwards, so evalForward is reached only through a caller error and
   * throws.
   */
  public boolean hasForward() { return false; }
  
  public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0 erroneously claimed to forward");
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
  
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  static void initProductionAttributeDefinitions() {
    
    
    // The slot is Init's index for ast on Attributes_c. Its value asks the child for its own ast
    // attribute lazily and wraps it as a cons cell before nil, so one attribute h becomes a list
    // of length one.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c] = 
      new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PconsAttribute(false, context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attribute_c), new PnilAttribute(false));
      }
    };
    
  }
  
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c");
  }
  
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0> {
    
    
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0 reify(final NAST origAST,
        final ConsCell rules,
        final TypeRep resultType,
        final NAST[] childASTs,
        final String[] annotationNames,
        final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; later code reads annotationASTs[0] on the
      // assumption that the two arrays line up.
      assert(annotationNames.length == annotationASTs.length);
      Object a_silver_core_location = null;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c");
      // The requested result type must unify with Attributes_c; otherwise a SilverError names both
      // types.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
          " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0 AST.");
      }
      // Exactly one child AST is accepted, matching the single child h.
      if(childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // The names must equal the one-element array exactly, so a missing, extra or differently
      // named annotation is rejected before any child is reified.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0 expected " +
          common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
          common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object h = null;
      try {
        // A failure while reifying the child is rethrown with the child name h, the child count 1
        // and its index 0 for the trace.
        h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attribute_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0", "h", 1, 0, e);
      }
      try {
        // The name check above guarantees exactly one annotation name, so index 0 is the location
        // annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0(h, a_silver_core_location);
    }
    
    
    /**
     * Children and annotations are separate positional arrays; counter restarts at 0 because annos
     * has its own numbering. Here children[0] is h and annos[0] is the location.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object h = children[counter];
      counter++;
      
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0(h, a_silver_core_location);
    }
    
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0"; }
    public common.RTTIManager.Nonterminalton<NAttributes_c> getNonterminalton() { return nonterminalton; }
    /**
     * Signature text shown to users: the node is top of type Attributes_c, built from h of type
     * Attribute_c.
     */
    public String getTypeUnparse() { return " => top::Attributes_c ::= h::Attribute_c "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0.childInheritedAttributes; }
    
  }
  
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0> getProdleton() { return prodleton; }
  
  /**
   * One Prodleton instance shared by all nodes of this production and returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0.Prodleton();
  
  
  public static final NodeFactory<NAttributes_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NAttributes_c> {
    
    
    public final NAttributes_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the same layout as constructDirect: child 0 is h and annotation 0 is the location;
      // originCtx is not passed on.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0(children[0], annotations[0]);
    }
    
    public final AppTypeRep getType() {
      // The nesting applies the function type first to the child type Attribute_c, then to
      // Location for the named location argument, and finally to the result type Attributes_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attribute_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0";
    }
    
  }
  
}
