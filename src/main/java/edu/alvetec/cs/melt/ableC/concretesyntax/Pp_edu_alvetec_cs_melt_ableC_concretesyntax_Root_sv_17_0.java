/*
 * Represents one node of type TranslationUnit_c whose two children are an earlier
 * TranslationUnit_c (h) and one ExternalDeclaration_c (t), plus a location annotation. Children
 * are stored as given and are forced and cached on first typed access, while the generic accessors
 * dispatch on the index constants i_h and i_t. Attribute equations live in static tables shared by
 * every instance. initProductionAttributeDefinitions fills the one synthesized equation, which
 * appends h's attribute list to a one-element list holding t's attribute. Prodleton rebuilds nodes
 * from AST descriptions after checking them, and Factory builds nodes from plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0 extends NTranslationUnit_c {
  /**
   * These index constants are the shared key for getChild, getChildLazy, evalUndecorate, the
   * childInheritedAttributes rows and the attribute equation, so they must stay 0 and 1 to match
   * the order of children everywhere.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;

  /**
   * Each child field starts as whatever the caller passed, which may be an unevaluated value. The
   * typed getters overwrite it with the demanded result, so later reads see that result.
   */
  private Object child_h;
  private Object child_t;

  /**
   * This is the main constructor. The other three delegate to it, supplying false for
   * isUniqueInvocation and a null origin where those are omitted.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    
    this.child_h = c_h;
    this.child_t = c_t;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0(final NOriginInfo origin, final Object c_h, final Object c_t, final Object a_silver_core_location) {
    this(origin, false, c_h, c_t, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0(final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
    this((NOriginInfo)null, isUniqueInvocation, c_h, c_t, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0(final Object c_h, final Object c_t, final Object a_silver_core_location) {
    this((NOriginInfo)null, c_h, c_t, a_silver_core_location);
  }

  /**
   * The cast fails with ClassCastException if the demanded child is not an NTranslationUnit_c.
   * Storing the result back means the next call demands the already-computed value.
   */
  public final NTranslationUnit_c getChild_h() {
    NTranslationUnit_c result = (NTranslationUnit_c)common.Util.demand(child_h);
    child_h = result;
    return result;
  }

  public final NExternalDeclaration_c getChild_t() {
    NExternalDeclaration_c result = (NExternalDeclaration_c)common.Util.demand(child_t);
    child_t = result;
    return result;
  }

  /**
   * An index other than 0 or 1 yields null rather than an exception, so callers must check the
   * count from getNumberOfChildren.
   */
  public Object getChild(int index) {
    switch (index) {
      case i_h: return getChild_h();
      case i_t: return getChild_t();
    default: return null;
    }
  }
  /**
   * Unlike getChild, this returns the field without demanding it. Before the typed getter has run,
   * that is the original argument; afterwards it is the cached result.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case i_h: return child_h;
      case i_t: return child_t;
    default: return null;
    }
  }
  /**
   * No child has a declaration site here, so every index returns null.
   */
  public common.Lazy getChildDecSite(int index) {
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * These getters index the static tables directly. A key outside the table's size throws, and a
   * slot no equation filled returns null.
   */
  public common.Lazy getSynthesized(int key) {
    return synthesizedAttributes[key];
  }
  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The rebuilt node takes the context's undecorated children and this node's own location.
   * Because it uses the three-argument constructor, its origin is null and isUniqueInvocation is
   * false.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0(context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t), anno_silver_core_location);
  }

  /**
   * hasForward reports false, so evalForward is not expected to run, and it throws an internal
   * error if it does.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0 erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /* These methods are for local attributes */
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public common.Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c");
  }

  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c", "edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c" };

  /**
   * All local-attribute tables below are sized from this count when the class initializes. They
   * start filled with nulls, or with false for localIsForward.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTranslationUnit_c.num_syn_attrs];
  /**
   * The outer array has one row per child. The static block sizes each row separately because the
   * two children have different nonterminal types with their own inherited-attribute counts.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTranslationUnit_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    childInheritedAttributes[i_h] = new common.Lazy[NTranslationUnit_c.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[NExternalDeclaration_c.num_inh_attrs];
  }

  /* Set up the functions that define production attribute equations */
  static void initProductionAttributeDefinitions() {
    // The equation builds a Semigroup instance over lists, takes its append member and calls it
    // with h's attribute and a cons cell holding t's attribute followed by nil. For example, if h
    // yields [a, b] and t yields c, the call appends [a, b] and [c] to give [a, b, c]. Each new
    // declaration therefore lands after those of the earlier unit.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TranslationUnit_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return ((common.NodeFactory)(Object)((silver.core.Isilver_core_Semigroup_a0_a1)(Object)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TranslationUnit_c), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExternalDeclaration_c), common.ConsCell.nil)}, null);
      }
    };
  }

  /**
   * reify validates the result type, the child count and the annotation names before reifying
   * anything. Each failure throws a SilverError describing the mismatch.
   */
  public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0> {
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // The location annotation is the only one expected, so its position in annotationASTs is 0.
      int ia_silver_core_location = 0;

      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0 AST.");
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0 expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals requires the same length and order, so the call accepts exactly one
      // annotation named silver:core:location and nothing else.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_h = null;
      Object c_t = null;
      // Each child is reified against its expected type. A failure is rethrown with the child's
      // name, the total of 2 and its position, so the error shows which child broke.
      try {
        c_h = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0", "h", 2, 0, e);
      }
      try {
        c_t = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0", "t", 2, 1, e);
      }
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0(c_h, c_t, a_silver_core_location);
    }

    /**
     * The counter resets to 0 before the annotations because annos is a separate array. Extra
     * elements are ignored, and arrays shorter than two children or one annotation throw
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_h = children[counter];
      counter++;
      Object c_t = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0(c_h, c_t, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0";
    }
    public common.RTTIManager.Nonterminalton<NTranslationUnit_c> getNonterminalton() {
      return NTranslationUnit_c.nonterminalton;
    }
    public String getTypeUnparse() {
      return " => top::TranslationUnit_c ::= h::TranslationUnit_c t::ExternalDeclaration_c ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    /**
     * occurs_inh is not declared in this class, so it resolves to an inherited field.
     */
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

  /* Singleton prodleton */
  public final static common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0> prodleton = new Prodleton();
  /**
   * Every instance returns the same shared Prodleton.
   */
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0> getProdleton() { return prodleton; }

  /* Singleton node factory */
  public final static NodeFactory<NTranslationUnit_c> factory = new Factory();

  public final static class Factory extends NodeFactory<NTranslationUnit_c> {
    public final AppTypeRep getType() {
      // The nested AppTypeRep applies a two-parameter function type with a named location
      // parameter to the h type, the t type, the Location type and the TranslationUnit_c result
      // type, in that order.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c"));
    }

    /**
     * The node is built positionally from children[0], children[1] and annotations[0], so the
     * argument arrays must follow the order in getType.
     */
    public final NTranslationUnit_c invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0(children[0], children[1], annotations[0]);
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_17_0";
    }
  }

}
