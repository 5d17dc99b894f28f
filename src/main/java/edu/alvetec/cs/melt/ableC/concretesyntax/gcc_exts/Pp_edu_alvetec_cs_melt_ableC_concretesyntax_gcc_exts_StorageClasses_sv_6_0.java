/*
 * Builds a storage-class-specifier tree node whose one child is a '__thread' token and which
 * carries a location annotation. Each instance keeps its child lazily and forces it on the first
 * typed access. Attribute lookups read static arrays that all instances share.
 * initProductionAttributeDefinitions fills two of those slots: isTypedef is false, and
 * storageClass is a one-element list holding a PthreadLocalStorageClass. The node reports no
 * forward, the nested Prodleton rebuilds nodes from AST values after validating them, and the
 * nested Factory builds nodes from plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

/**
 * The GNU thread-local storage class specifier ({@code __thread}).
 * <p>It corresponds to the {@code edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0} production.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NStorageClassSpecifier_c  {

  public static final int i__G_0 = 0;
  /**
   * Holds one entry per child, so its length is 1; Prodleton.getChildTypes hands back this same
   * array.
   */
  public static final String[] childTypes = new String[]{null};

  
  /**
   * Taken from Init and used to size every local-attribute array below, so a key that is valid in
   * one of them is valid in all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by every instance and sized by the nonterminal's synthesized-attribute count; a slot
   * stays null unless initProductionAttributeDefinitions assigns it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NStorageClassSpecifier_c.num_syn_attrs];

  /**
   * Has one row for the single child; getChildInheritedAttributes(0) returns that row, which is
   * null until something assigns it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Sized by the nonterminal's inherited-attribute count and returned unchanged by
   * getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NStorageClassSpecifier_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * Holds one value for the single child.
   */
  public static final int[] childInhContextTypeVars = new int[]{
      (-1)
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the unforced child until getChild__G_0 runs and the forced TGNU_Thread_t after that;
   * getChildLazy returns whichever of the two is stored.
   */
  private Object child;
  
  /**
   * The other three constructors all end here, with origin defaulting to null and
   * isUniqueInvocation defaulting to false; location is passed to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);
    this.child = child;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0(final silver.core.NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0(final boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0(final Object child, final Object location) {
    this(null, child, location);
  }

  public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_Thread_t getChild__G_0() {
    // demand forces the stored value, and the cast throws ClassCastException if that value is not
    // a TGNU_Thread_t; writing the result back means later calls skip the demand.
    final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_Thread_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_Thread_t) (common.Util.demand(this.child));
    child = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Index 0 is the only child; any other index returns null rather than throwing.
    switch (index) {
      case 0: return getChild__G_0();
      default: return null;
  }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child;
      default: return null;
  }
  }
  
  /**
   * No declaration site is defined for the child, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
  }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public common.Lazy getSynthesized(final int index) {
    // Has no bounds check: an index outside the synthesized-attribute count throws
    // ArrayIndexOutOfBoundsException, and a valid index with no definition returns null.
    return synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Returns the node itself.
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reached only by a caller that ignores hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0 erroneously claimed to forward");
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0";
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
  }
  static void initProductionAttributeDefinitions() {
    // Writes into the shared static array, so this must run before getSynthesized is called for
    // these indices on any instance; otherwise the caller gets null.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // A '__thread' specifier never makes a declaration a typedef.
        return false;
      }
    };
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Builds a one-element list by consing onto nil; a new PthreadLocalStorageClass,
        // constructed with false, is created on each evaluation.
        return new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PthreadLocalStorageClass(false), common.ConsCell.nil);
      }
    };
  }
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This check runs only when assertions are enabled, so in normal runs mismatched lengths are
      // caught later, if at all.
      assert annotationNames.length == annotationASTs.length;
      // Stays 0 because location is the only annotation.
      int locationIndex = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
      // Fails before any child is reified if the requested type does not unify with
      // StorageClassSpecifier_c; for example, a request for a different nonterminal is rejected
      // here.
      if (!(common.TypeRep.unify(resultType, givenType))) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0 AST.");
      }
      // Exactly one child AST is accepted, so both 0 and 2 children raise an error.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals checks length and order, so only exactly ["silver:core:location"] passes; an
      // empty array or one with an extra name fails.
      if (!(java.util.Arrays.equals(annotationNames, expectedAnnotationNames))) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      final Object child;
      {
        Object child_a = null;
        try {
          // The child is reified against the GNU_Thread_t type, and any failure is wrapped with
          // the production name, the child name, the child count 1 and the index 0 so that the
          // trace points to this child.
          child_a = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_Thread_t"), childASTs[0]);
        } catch(final common.exceptions.SilverException _childReifyException_0) {
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0", "_G_0", 1, 0, _childReifyException_0);
        }
        child = child_a;
      }
      final Object location;
      {
        Object location_a = null;
        try {
          // The location is reified through the same rules as the child, and a failure here is
          // wrapped with the annotation's name instead of a child index.
          location_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
        } catch(final common.exceptions.SilverException _annoReifyException_location) {
          throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0", "silver:core:location", _annoReifyException_location);
        }
        location = location_a;
      }
      // Uses the two-argument constructor, so the rebuilt node has a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0(child, location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0 constructDirect(final Object[] children, final Object[] annos) {
      // counter restarts at 0 between children and annotations because each array is indexed from
      // its own start; extra entries are ignored, and an empty array throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object child = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0(child, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0";
    }
    /**
     * Links the production back to its StorageClassSpecifier_c nonterminal for runtime type
     * lookups.
     */
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NStorageClassSpecifier_c> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.NStorageClassSpecifier_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Gives the production's signature as readable text, with the result named top and the
      // single token child.
      return " => top::StorageClassSpecifier_c ::= '__thread' ";
    }
    public int getChildCount() {
      return 1;
    }
    /**
     * Returns 1, which must match the one name that reify checks in expectedAnnotationNames.
     */
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NStorageClassSpecifier_c> factory = new Factory();

  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NStorageClassSpecifier_c> {
    @Override
    public final edu.alvetec.cs.melt.ableC.concretesyntax.NStorageClassSpecifier_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not passed to the node; children[0] becomes the child and annotations[0]
      // becomes the location.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0(children[0], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes a curried function type: a function of one positional argument plus the named
      // argument location, applied first to GNU_Thread_t, then to Location, and yielding
      // StorageClassSpecifier_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_Thread_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c"));
    }
    @Override
    public final String toString() {
      // Returns the same production name that getName reports, so factory and node print alike.
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0";
    }
  }
}
