/*
 * Defines a tree node that builds a TypeSpecifier_c from one TypeIdName_c child and a
 * silver:core:location annotation. initProductionAttributeDefinitions fills two synthesized
 * attributes. realTypeSpecifiers becomes a one-element list holding a typedef type expression,
 * built from the context's givenQualifiers and the child's ast attribute. preTypeSpecifiers
 * becomes an empty list. Every attribute table is a static array shared by all instances and
 * indexed by Init constants, so initProductionAttributeDefinitions must run before any attribute
 * is read, or getSynthesized returns null. Nodes are made through the constructors, through
 * Factory.invoke, or through Prodleton, which first checks an AST's type, child count and
 * annotation names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.Lazy;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0 extends NTypeSpecifier_c
{
  /**
   * Index of the only child; getChild, getChildLazy and childInheritedAttributes all use slot 0
   * for it.
   */
  public static final int i_t = 0;
  /**
   * One type name per child, in child order, handed out by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c"
  };
  /**
   * Sizes every local-attribute table below, so any key passed to getLocal, getLocalDecSite,
   * getLocalIsForward or getLocalInheritedAttributes must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized attribute count; only the two slots set in
   * initProductionAttributeDefinitions get a value, and every other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeSpecifier_c.num_syn_attrs];
  /**
   * One row per child; the static block sizes row 0 by the child's inherited attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeSpecifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for the single child, one entry per child.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[NTypeIdName_c.num_inh_attrs];
  }
  
  /**
   * Starts as whatever the caller passed, possibly an unevaluated thunk, and getChild_t overwrites
   * it with the forced value.
   */
  private Object child_t;

  /**
   * The other three constructors end here, passing null for origin and false for
   * isUniqueInvocation when those are omitted; origin itself is not stored.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _child_t, final Object _anno_silver_core_location)
  {
    super(isUniqueInvocation, _anno_silver_core_location);
    child_t = _child_t;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0(final NOriginInfo origin, final Object _child_t, final Object _anno_silver_core_location)
  {
    this(origin, false, _child_t, _anno_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0(final boolean isUniqueInvocation, final Object _child_t, final Object _anno_silver_core_location)
  {
    this(null, isUniqueInvocation, _child_t, _anno_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0(final Object _child_t, final Object _anno_silver_core_location)
  {
    this(null, _child_t, _anno_silver_core_location);
  }
  
  /**
   * Forces the child through Util.demand and caches the result in child_t, so later calls hand
   * back the same object; a value that is not a TypeIdName_c fails the cast.
   */
  public final NTypeIdName_c getChild_t() {
    final NTypeIdName_c result = (NTypeIdName_c)common.Util.demand(child_t);
    child_t = result;
    return result;
  }
  
  /**
   * Index 0 forces the child; any other index yields null, as there is only one child.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_t();
    default: return null;
    }
  }
  
  /**
   * Unlike getChild, returns child_t as held, without forcing it.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_t;
    default: return null;
    }
  }
  
  /**
   * No child has a declaration site here, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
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
  
  /**
   * Rebuilds an undecorated copy from the context's undecorated child 0, keeping this node's
   * location annotation.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  /**
   * Because this returns false, evalForward should never be reached, and it throws if it is.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
  } 
  /**
   * Runtime type information used to rebuild this node from a generic AST and to describe its
   * shape.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0> {
  
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int locationIndex = 0;
    
      // The requested result type must unify with TypeSpecifier_c; a request for any other
      // nonterminal stops here, before the children are looked at.
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0 AST.");
      }
      // Exactly one child AST is required; zero or two both fail with the count in the message.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // Arrays.equals compares length and order, so the annotation list must be exactly this one
      // name; an empty array fails and is reported as "none".
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no")  + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object _child_t = null;
      Object _anno_silver_core_location;
      try {
        // Child failures are rethrown as ChildReifyTraceException naming child t, so the error
        // shows which child broke.
        _child_t = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c"), childASTs[0]);
       } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0", "t", 1, 0, e);
      }
      try {
        // Only reached once the name check passed, so annotationASTs[0] is the location AST.
        _anno_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0", "silver:core:location", e);
      }
    
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0(_child_t, _anno_silver_core_location);
    }
  
    /**
     * Children and annotations are read from separate arrays, so the counter goes back to 0
     * between them; each array needs at least one element.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object _child_t = children[counter]; counter++;
      counter = 0;
      final Object _anno_silver_core_location = annos[counter]; counter++;
    
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0(_child_t, _anno_silver_core_location);
    }
  
    public Prodleton() {
      super();
    }
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0"; }
    public common.RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() { return NTypeSpecifier_c.nonterminalton; }
    /**
     * Human-readable signature: one TypeIdName_c child named t producing TypeSpecifier_c.
     */
    public String getTypeUnparse() { return " => top::TypeSpecifier_c ::= t::TypeIdName_c "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    @Override
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0> prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0> getProdleton() { return prodleton; }
  
  /**
   * Each Lazy is evaluated later against the DecoratedNode of a particular instance, which is how
   * static definitions serve every node. Without this call the two slots stay null.
   */
  static void initProductionAttributeDefinitions() {
    // Yields a single-element list; the typedef expression gets false, the context's
    // givenQualifiers and child 0's ast attribute.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeIdName_c)), common.ConsCell.nil);
      }
    };
    // This node adds nothing before the real specifiers, so the list is always empty.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }
    };
  }
  /**
   * Shared factory instance; invoke makes a new node on each call.
   */
  public static final common.NodeFactory<NTypeSpecifier_c> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NTypeSpecifier_c> {
    public Factory() { super(); }
  
    /**
     * originCtx is not used; the node takes children[0] as t and annotations[0] as its location.
     */
    @Override
    public final NTypeSpecifier_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0(children[0], /* silver:core:location */annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried shape: a one-child function taking the location annotation, applied to
      // TypeIdName_c, then Location, giving TypeSpecifier_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_332_0";
    }
  }

}
