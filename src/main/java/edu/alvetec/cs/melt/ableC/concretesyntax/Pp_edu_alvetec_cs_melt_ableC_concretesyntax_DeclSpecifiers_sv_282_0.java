/*
 * Defines one tree-node variant whose single child, t, is a type-specifier node, wrapped as an
 * item that also carries a location annotation. Nodes are built in three ways: directly through a
 * constructor, by the nested Factory from argument arrays, or by the Prodleton from a reflected
 * AST after it checks the type, child count and annotation names. Attribute evaluation is
 * table-driven: static arrays shared by every instance hold lazy definitions, and the per-node
 * results come from the context passed to each definition. initProductionAttributeDefinitions must
 * fill the two synthesized slots before they are requested. Both definitions pass the child's
 * attribute of the same name up unchanged, and the node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.NodeFactory;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0 extends NTypeSpecifierItem_c {

  /**
   * Index of child t in every per-child array and in the context's childDecorated and
   * childUndecoratedLazy calls; it is 0 because t is the only child.
   */
  public static final int i_t = 0;
  public static final java.lang.String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"};

  /**
   * Taken from Init, this count sizes every local-attribute table below, so any index passed to
   * getLocal, getLocalDecSite, getLocalIsForward or getNameOfLocalAttr must be below it.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0;

  public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];

  /**
   * Slots are indexed by Init attribute ids and stay null until initProductionAttributeDefinitions
   * fills them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child; the row for t is sized in the static block below.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  static {
    // Sized by NTypeSpecifier_c's inherited-attribute count because child t is of that type, so
    // this row is indexed with that type's attribute ids.
    childInheritedAttributes[i_t] = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c.num_inh_attrs];
  }

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /** Access the 't' child, undecorated. */
  private Object child_t;
  /**
   * Forces the stored child through demand and writes the result back into child_t, so later calls
   * return the already evaluated node instead of evaluating it again.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c getChild_t() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c tmp_child_t = (edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c) common.Util.demand(child_t);
    child_t = tmp_child_t;
    return tmp_child_t;
  }

  /**
   * The other three constructors delegate here, supplying null for a missing origin and false for
   * a missing isUniqueInvocation; c_t may still be unevaluated until getChild_t forces it.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_t = c_t;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0(final silver.core.NOriginInfo origin, final Object c_t, final Object a_silver_core_location) {
    this(origin, false, c_t, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0(final boolean isUniqueInvocation, final Object c_t, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_t, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0(final Object c_t, final Object a_silver_core_location) {
    this(null, c_t, a_silver_core_location);
  }

  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_t();
    default: return null;
    }
  }

  /**
   * Returns the field as stored without forcing it, so the result is whatever child_t holds at
   * that moment: the original value before getChild_t runs, the forced node after.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return child_t;
    default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * The index is an Init attribute id; it yields null for any slot that has no definition.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  public common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  /**
   * Builds a fresh node from the context's undecorated child t and this node's own location, so
   * the copy keeps the location but no decoration.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0(context.childUndecoratedLazy(i_t), anno_silver_core_location);
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward returns false, so the runtime should never reach this; if it does, the internal
   * error reports the broken claim.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0 erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final java.lang.String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public java.lang.String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c");
  }

  static void initProductionAttributeDefinitions() {
    // realTypeSpecifiers on the item decorates child t through the context and returns the child's
    // own realTypeSpecifiers value unchanged.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifierItem_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c);
      }
    };

    // preTypeSpecifiers is passed up from the child in the same way; the two are separate lazies,
    // so demanding one does not evaluate the other.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifierItem_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c);
      }
    };
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0> {

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Names and ASTs are parallel arrays, so entry k of annotationASTs belongs to entry k of
      // annotationNames.
      assert(annotationNames.length == annotationASTs.length);
      // Position of the location annotation in those arrays; it is 0 because it is the only
      // annotation.
      int ia_silver_core_location = 0;

      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c");
      // Rejects the request when the result type the caller asked for cannot unify with
      // TypeSpecifierItem_c.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0 AST.");

      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0 expected 1 child(ren), but got " + childASTs.length + ".");

      final java.lang.String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals demands the exact names in the exact order, so an empty array, a missing
      // location or any extra annotation is rejected here before anything is reified.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      Object c_t = null;
      Object a_silver_core_location = null;

      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // Wraps the failure with the production name, the child name t, the child count 1 and the
        // index 0, so the trace shows which child could not be rebuilt.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0", "t", 1, 0, e);
      }
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0", "silver:core:location", e);
      }

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0(c_t , a_silver_core_location);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      // Children and annotations arrive in separate arrays, which is why counter is reset to 0
      // before the annotations are read; the arrays are not length-checked, so too short an array
      // throws ArrayIndexOutOfBoundsException.
      Object c_t = children[counter];
      ++counter;

      counter = 0;

      Object a_silver_core_location = annos[counter];
      ++counter;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0(c_t,  a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0";
    }

    public common.RTTIManager.Nonterminalton<NTypeSpecifierItem_c> getNonterminalton() {
      return NTypeSpecifierItem_c.nonterminalton;
    }

    public String getTypeUnparse() {
      return " => top::TypeSpecifierItem_c ::= t::TypeSpecifier_c ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0.childInheritedAttributes;
    }

  }

  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0> getProdleton() {
    return prodleton;
  }

  /**
   * A single Prodleton shared by all instances; getProdleton returns it.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0> prodleton = new Prodleton();

  public static final NodeFactory<NTypeSpecifierItem_c> factory = new Factory();

  public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifierItem_c> {
    /**
     * Reads the child from position 0 of children and the location from position 0 of annotations.
     */
    public final edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifierItem_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0(children[0], annotations[0]);
    }

    public final common.AppTypeRep getType() {
      // Built by applying a function type with one positional parameter and a named location
      // parameter first to TypeSpecifier_c, then to Location, then to the result
      // TypeSpecifierItem_c; the nesting order must match that argument order.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c"));
    }

    public final java.lang.String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0";
    }
  }
}
