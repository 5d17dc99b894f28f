/*
 * Builds and describes one tree node of type TypeSpecifier_c whose only child is an Imagin_t
 * value, and whose source form is given as '_Imaginary'. The node can be created four ways:
 * through the constructors, through Prodleton.reify from an AST, through
 * Prodleton.constructDirect, or through Factory.invoke. Attribute tables are static arrays shared
 * by every instance. initProductionAttributeDefinitions fills the two synthesized entries, and
 * until it runs getSynthesized returns null for them, because new array slots start as null.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.BaseTypeRep;
import common.Reflection;

import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0 extends NTypeSpecifier_c {

  /**
   * Index of the single child; getChild and getChildLazy switch on it, so any other index yields
   * null rather than an exception.
   */
  public static final int i__G_0 = 0;
  /**
   * One entry per child, left null; Prodleton.getChildTypes hands this same array out.
   */
  public static final String[] childTypes = {null};

  /**
   * Size of every local-attribute table below, read from Init so all of them stay the same length.
   */
  public static final int num_local_attrs =  Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0;
/**
 * Accessor and evaluation
 */
  private Object child;
  /**
   * Main constructor; the origin argument is accepted but not kept, while the unique flag and
   * location go to the superclass. The child is stored as passed, possibly still unevaluated, and
   * is forced later by getChild__G_0.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);
    this.child = child;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0(final NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
  }

  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0(final boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
  }

  /**
   * Delegates with a null origin and isUniqueInvocation false; reify and both factories end up
   * here.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0(final Object child, final Object location) {
    this(null, child, location);
  }


  /**
   * Forces the stored child, casts it to TImagin_t and writes the forced value back into the
   * field, so later calls return it without demanding again. A child of another type fails here
   * with a ClassCastException.
   */
  public final TImagin_t getChild__G_0() {
    TImagin_t result;
    result = (TImagin_t)common.Util.demand(child);
    child = result;
    return result;
  }
  public Object getChild(final int i) {
    switch(i) {
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the raw field without forcing it, so the caller may get a thunk or an already-forced
   * TImagin_t, depending on whether getChild ran first.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case i__G_0: return child;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 1; }

  /**
   * Sized for all synthesized attributes of TypeSpecifier_c, but only the two set in
   * initProductionAttributeDefinitions are filled; other indices give null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTypeSpecifier_c.num_syn_attrs];
  /**
   * One row for the single child; nothing here assigns the row, so it stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  
  public final common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  /**
   * Looks up a row by local-attribute key; a key at or beyond num_local_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public final common.Lazy[] getLocalInheritedAttributes(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0.localInheritedAttributes[key]; }
  public final common.Lazy[] getChildInheritedAttributes(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0.childInheritedAttributes[key]; }
/**
 * Undecorating and forwarding
 */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The node holds nothing decorated, so undecorating returns it unchanged.
    return this;
  }
  /**
   * Because this returns false, callers are not expected to reach evalForward, which only throws.
   */
  public final boolean hasForward() {
    return false; // no forward, only local and/or synthesized attrs
  }
  public final common.Node evalForward(final common.DecoratedNode context) { // should not be called, here for definiteness
    throw new common.exceptions.SilverInternalError(
      "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0 erroneously claimed to forward");
  }
  public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public final boolean getLocalIsForward(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0.localIsForward[key]; }
/**
 * Attribute getter code
 */
  public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0.num_local_attrs][];
  /**
   * Sized for the inherited attributes of TypeSpecifier_c and never filled here, so every slot is
   * null.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTypeSpecifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0.num_local_attrs];

  public final common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public final common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

/**
 * Access to meta-information regarding attributes
 */
  public static final int[] childInhContextTypeVars = {-1};
  /**
   * All entries start at zero, since nothing in this class assigns them.
   */
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0.num_local_attrs];
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0.num_local_attrs];

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0.occurs_local[index]; }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0";
  }

  /**
   * Builds a fresh type representation on each call, naming the result type TypeSpecifier_c.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
  }

  
  /**
   * Registers the two synthesized equations, neither of which reads the node or its child.
   * realTypeSpecifiers always evaluates to the empty list. preTypeSpecifiers always evaluates to
   * the one-element list holding "_Imaginary", so for any node the pair is [] and ["_Imaginary"].
   */
  static void initProductionAttributeDefinitions() {
     synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = 
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }};    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = 
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(new common.StringCatter("_Imaginary"), common.ConsCell.nil);
      }};}

/**
 * Get the prodleton for this type.
 */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0> prodleton = new Prodleton();

/**
 * Reifies the production by converting an AST describing the production into the Silver production
 * representation.
 */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0> {
    /**
     * Rebuilds a node from an AST in four checks. It requires that the result type unifies with
     * TypeSpecifier_c, that there is exactly one child AST, and that the annotations are exactly
     * silver:core:location. It then reifies the child and the location, and throws a SilverError
     * if any check fails.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0 reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
      // The length check runs only when JVM assertions are enabled; otherwise mismatched arrays
      // are caught by the name comparison or the indexing below.
      assert annotationNames.length == annotationASTs.length;int locationIndex = 0;

      // ensure the result type is what is expected
      common.TypeRep givenType = new common.BaseTypeRep(
          "edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
      // Unification lets a caller pass a type that is still open and have it resolved to
      // TypeSpecifier_c. A concrete type other than TypeSpecifier_c is rejected.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + 
          resultType.toString() + ", but found " + givenType.toString() + " production " +
          "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0 AST.");
      }

      // check the number of children
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0" +
          " expected 1 child(ren), but got " + childASTs.length + ".");
      }

      // validate annotation AST children are all annotations
      String[] expectedAnnotationNames = {
          "silver:core:location"};
      // Arrays.equals needs the same length and order, so an empty list or any extra annotation is
      // rejected before annotationASTs[0] is read.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production " + 
            "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0" + " expected " +
            common.Util.namesToString(expectedAnnotationNames, "no") +
            " annotation(s), but got " +
            common.Util.namesToString(annotationNames, "none") + ".");
      }

      // reify the child and the location annotation
      Object _G_child_0, anno_silver_core_location; {
        _G_child_0 = null;
        anno_silver_core_location = null;
        try {
          // The child must reify as Imagin_t. Any SilverException is rewrapped with the production
          // name and child name _G_0, so the error trace shows where in the tree the failure
          // occurred.
          _G_child_0 = Reflection.reify(rules, new  BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Imagin_t"), childASTs[0]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException(
              "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0", "_G_0", 1, 0, e);
         }
        try {
          // The location annotation is reified as silver:core:Location; a failure is rewrapped
          // with the annotation's name.
          anno_silver_core_location = Reflection.reify(rules, new  BaseTypeRep("silver:core:Location"), annotationASTs[0]);
        } catch(common.exceptions.SilverException e) {
          throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0", "silver:core:location", e);
        }
      } // end of reification

      // Uses the two-argument constructor, so the rebuilt node gets a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0(_G_child_0,anno_silver_core_location );
    }

    /**
     * Takes children[0] and annos[0] without checking array lengths or element types. The counter
     * resets to 0 because the annotation array is indexed on its own.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object _G_child_0 = children[counter]; counter++;
      counter = 0;
      final Object anno_silver_core_location = annos[counter]; counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0(_G_child_0,anno_silver_core_location );
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0";
    }

    public common.RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
      return NTypeSpecifier_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // The printable signature: one '_Imaginary' child producing TypeSpecifier_c.
      return " => top::TypeSpecifier_c ::= '_Imaginary' ";
    }

    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0.occurs_inh; }

    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0.childTypes; }

    public common.Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0.childInheritedAttributes; }
  };

  public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0> getProdleton() {
    return prodleton;
  }
  /**
   * Reflection implementation
   */
  public static final common.NodeFactory<NTypeSpecifier_c> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NTypeSpecifier_c> {
    /**
     * originCtx is ignored; children[0] becomes the child and annotations[0] the location, with no
     * type or length checks.
     */
    public final NTypeSpecifier_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0(children[0], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Builds the constructor's type from the inside out. A function type made with 1 and the
      // name list {"location"} is applied in turn to Imagin_t, then Location, then TypeSpecifier_c
      // as the result.
      return new common.AppTypeRep(
		new common.AppTypeRep(
		  new common.AppTypeRep(
		    new common.FunctionTypeRep(1,
			  new String[]{"location"}),
		    new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Imagin_t")),
		  new common.BaseTypeRep("silver:core:Location")),
		new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_320_0"; }
  }

}
