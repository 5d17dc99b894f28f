/*
 * Defines the production that builds an Asm_Starter_c node from a single CPP_UUAsm_t child
 * (unparsed as '__asm') plus a location annotation. Instances come from the constructors, from the
 * Prodleton's reify and constructDirect, or from the Factory's invoke, and all of these end in the
 * same primary constructor. The child may be stored as a lazy value and is forced the first time
 * getChild__G_0 asks for it. Attribute tables are static arrays, so every instance of the
 * production reads the same tables.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Node for the production whose type unparses as top::Asm_Starter_c ::= '__asm', with exactly one
 * child and one annotation.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0 extends NAsm_Starter_c {
  public static final int i__G_0 = 0;
  /**
   * Holds one entry because the production has one child, and that entry is null.
   */
  public static final String[] childTypes = new String[] {null};
  /**
   * The size of every local-attribute table below comes from this count, so these arrays and the
   * count must stay in step.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The static tables are shared by all instances and indexed by attribute number, so nothing
   * written into them is specific to one node.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Has a single -1 entry, one per child, matching childTypes.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Primary constructor that every other constructor and construction path reaches; the superclass
   * receives the flag and location, and the child is kept exactly as passed, possibly as an
   * unforced lazy value.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0(final NOriginInfo _origin,
      boolean isUniqueInvocation, Object _child, Object location) {
    super(isUniqueInvocation, location);
    this.child = _child;
  }
  
  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0(final NOriginInfo _origin,
      Object _child, Object location) {
    this(_origin, false, _child, location);
  }
  
  /**
   * Defaults the origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0(boolean isUniqueInvocation,
      Object _child, Object location) {
    this(null, isUniqueInvocation, _child, location);
  }
  
  /**
   * Used by reify, constructDirect and the Factory, so those nodes have a null origin and are not
   * unique invocations.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0(Object _child, Object location) {
    this(null, _child, location);
  }
  
  private Object child;
  
  /**
   * Forces the stored child and casts it to TCPP_UUAsm_t; because the field is overwritten with
   * the forced value, getChildLazy returns that value rather than the wrapper afterwards.
   */
  public final TCPP_UUAsm_t getChild__G_0() {
    // Unwrap our lazy wrapper
    final TCPP_UUAsm_t result = (TCPP_UUAsm_t) Util.demand(this.child);
    // Don't hold on to the lazy wrapper any longer
    this.child = result;
    return result;
  }
  
  /**
   * Only index 0 exists, and any other index yields null instead of throwing.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild__G_0();
      default:
        return null;
    }
  }
  
  /**
   * Returns the field without forcing it, so before the first getChild__G_0 call this can be the
   * lazy wrapper itself.
   */
  @Override public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child;
      default:
        return null;
    }
  }
  
  /**
   * The switch has only a default branch, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  @Override public final int getNumberOfChildren() { return 1; }
  
  /**
   * Indexes the shared static table, so an index outside num_syn_attrs throws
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
   * This node is its own undecorated form.
   */
  public Node evalUndecorate(DecoratedNode context) { return this; }
  
  /**
   * Reports no forwarding, which is why evalForward below only throws.
   */
  @Override public boolean hasForward() { return false; }
  
  /**
   * Reaching this means a caller ignored hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError(
        "Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0 erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  
  @Override public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0";
  }
  
  /* Unapplied nonterminal type. */
  @Override public final TypeRep getType() {
    return new BaseTypeRep(
        "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Asm_Starter_c");
  }
  
  /**
   * No attribute equations are registered for this production here.
   */
  static void initProductionAttributeDefinitions() {
  }
  
  /* Get an RTTIManager.Prodleton to access the static methods. */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0> prodleton = new Prodleton();
  
  /* Constructor functions */
  public static final class Prodleton
      extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0> {
    /**
     * Rebuilds a node from an AST in a fixed order: check the result type, the child count and the
     * exact annotation list, then reify the child, then the location, and finally construct.
     */
    @Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0 reify(final NAST origAST,
        final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs) {
      // Runs only when Java assertions are enabled; otherwise mismatched lengths surface later,
      // for example when annotationASTs[0] is read.
      assert annotationNames.length == annotationASTs.length;
      int index = 0;
      
      // Make sure the unificaton variables produced from reify match what we expect
      final TypeRep givenType = new BaseTypeRep(
          "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Asm_Starter_c");
      // Unification must succeed against Asm_Starter_c; for example, a resultType for any other
      // base type stops reify here with a SilverError.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " +
            resultType.toString() + ", but found " +
            givenType.toString() +
            " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0 AST.");
      
      // Make sure we have the expected number of children
      if (childASTs.length != 1)
        throw new SilverError(
            "Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0 expected 1 " +
            "child(ren), but got " + childASTs.length + ".");
      
      // Make sure we have the expected annotations
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs the same length and order, so both an empty annotation list and a list
      // with an extra name after silver:core:location are rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError(
            "Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0 expected " +
            Util.namesToString(expectedAnnotationNames, "no") +
            " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object child = null;
      Object location = null;
      
      try {
        child = Reflection.reify(rules,
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_UUAsm_t"),
            childASTs[0]);
      } catch (SilverException e) {
        // Wraps the failure so the error names this production and the child, keeping the inner
        // exception as the cause.
        throw new ChildReifyTraceException(
            "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0",
            "_G_0", 1, 0, e);
      }
      
      try {
        location = Reflection.reify(rules,
            new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        // Same wrapping for the location annotation, naming the annotation instead of a child.
        throw new AnnotationReifyTraceException(
            "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0",
            "silver:core:location", e);
      }
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0(child, location);
    }
    
    @Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0 constructDirect(
        final Object[] children, final Object[] annos) {
      // Takes the first entry of children and of annos and ignores any extra entries; an empty
      // array throws ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object child = children[counter];
      counter++;
      // The counter restarts at 0 because annotations live in their own array rather than after
      // the children.
      counter = 0;
      Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0(child, location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0";
    }
    
    /**
     * Links the production to the nonterminal it builds.
     */
    public RTTIManager.Nonterminalton<NAsm_Starter_c> getNonterminalton() {
      return NAsm_Starter_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // The text returned for this production's signature.
      return " => top::Asm_Starter_c ::= '__asm' ";
    }
    
    /**
     * Must agree with getNumberOfChildren and with the single entry in childTypes.
     */
    public int getChildCount() { return 1; }
    
    /**
     * Only the location annotation exists, matching the list that reify expects.
     */
    public int getAnnoCount() { return 1; }
    
    public String[] getOccursInh() { return occurs_inh; }
    
    public String[] getChildTypes() { return childTypes; }
    
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  /**
   * Returns the single static Prodleton shared by all instances.
   */
  @Override public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0> getProdleton() { return prodleton; }
  
  /* Factory for abstract nonterminal construction. */
  public static final NodeFactory<NAsm_Starter_c> factory = new Factory();
  
  /**
   * Builds nodes from positional arrays, child first and location annotation second.
   */
  public static final class Factory extends NodeFactory<NAsm_Starter_c> {
    @Override public final NAsm_Starter_c invoke(final OriginContext originCtx,
        final Object[] children, final Object[] annotations) {
      // Reads only the first element of each array and uses neither the origin context nor any
      // later entries.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0(children[0], annotations[0]);
    }
    
    @Override public final AppTypeRep getType() {
      // Describes a function taking the CPP_UUAsm_t child and then a Location and returning
      // Asm_Starter_c, applied in that order.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
          new String[] {"location"}), new BaseTypeRep(
          "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_UUAsm_t")),
      new BaseTypeRep("silver:core:Location")), new BaseTypeRep(
          "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Asm_Starter_c"));
    }
    
    @Override public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0";
    }
  }
}
