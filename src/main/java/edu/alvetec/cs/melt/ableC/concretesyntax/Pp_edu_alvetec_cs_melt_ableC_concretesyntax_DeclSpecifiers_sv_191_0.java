/*
 * Defines one kind of tree node, InitiallyUnqualifiedDeclarationSpecifiers_c, built from a
 * FunctionSpecifier_c child h followed by a DeclarationSpecifiers_c child t and carrying a
 * location annotation. Children are held as possibly unevaluated values, and the typed getters
 * force them on first use and cache the result. Attribute evaluation reads static tables shared by
 * every instance, and initProductionAttributeDefinitions fills those tables, so it has to run
 * before any attribute is demanded. Most synthesized attributes are copied straight from t, while
 * specialSpecifiers appends h's list to t's. The nested Prodleton rebuilds nodes from reflected
 * ASTs or plain arrays, and Factory builds them from positional arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

// Production
public final  class  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0 extends NInitiallyUnqualifiedDeclarationSpecifiers_c {
  /**
   * Child positions: 0 is h and 1 is t. The getChild switches, the childDecorated calls and the
   * row order of childInheritedAttributes and childTypes all rely on this numbering.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  // Constructor and accessors
  private Object child_h;
  private Object child_t;
  // Reference constructor
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_h = c_h;
    this.child_t = c_t;
    }
  // Reference constructor that is not a unique invocation.
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0(final NOriginInfo origin, final Object c_h, final Object c_t, final Object a_silver_core_location) {
    this(origin, false, c_h, c_t, a_silver_core_location);
    }
// Reference constructors without origin info
public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0(final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_h, c_t, a_silver_core_location);
  }
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0(final Object c_h, final Object c_t, final Object a_silver_core_location) {
    this(null, c_h, c_t, a_silver_core_location);
  }
  /**
   * Demands the stored value, casts it to NFunctionSpecifier_c and writes it back into child_h, so
   * the demand is not repeated from the raw value. A child of another type fails here with a
   * ClassCastException.
   */
  public final NFunctionSpecifier_c getChild_h() {
    final NFunctionSpecifier_c g = (NFunctionSpecifier_c)common.Util.demand(child_h);
    child_h = g;
    return g;
  }
  /**
   * Same pattern as getChild_h, but for t, cast to NDeclarationSpecifiers_c.
   */
  public final NDeclarationSpecifiers_c getChild_t() {
    final NDeclarationSpecifiers_c g = (NDeclarationSpecifiers_c)common.Util.demand(child_t);
    child_t = g;
    return g;
  }
  /**
   * Forces the child through its typed getter. Any index other than 0 or 1 returns null instead of
   * throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_h: return getChild_h();
      case i_t: return getChild_t();
    default: return null;
    }
  }
  /**
   * Returns the stored value without demanding it, so it may still be unevaluated if the typed
   * getter has not run yet.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_h: return child_h;
      case i_t: return child_t;
    default: return null;
    }
  }
  /**
   * No child of this node has a declaration-site entry, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  // Number of Children
  public final int getNumberOfChildren() {
    return 2;
  }
  // Attributes
  public Lazy getSynthesized(final int attrOccurrence) {
    return synthesizedAttributes[attrOccurrence];
  }
  public Lazy[] getLocalInheritedAttributes(final int prodOccurrence) {
    return localInheritedAttributes[prodOccurrence];
  }
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }
    /**
     * Builds a fresh node from the context's undecorated children 0 and 1 and reuses this node's
     * own location annotation.
     */
    public Node evalUndecorate(final DecoratedNode context) {
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
    }
  /**
   * Returns false, so callers should never reach evalForward, which throws if asked to forward.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0 erroneously claimed to forward");
  }
  // Inherited Attributes on forward
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  // Local Attributes
  public boolean getLocalIsForward(final int prodOccurrence) {
    return localIsForward[prodOccurrence];
  }
  public Lazy getLocal(final int prodOccurrence) {
    return localAttributes[prodOccurrence];
  }
  public Lazy getLocalDecSite(final int prodOccurrence) {
    return localDecSites[prodOccurrence];
  }
  // Number of Local Attributes
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  // Name of local attribute
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c");
  }
  // Set up of static members (attribute definitions, etc)
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the parent nonterminal's synthesized-attribute count.
   * initProductionAttributeDefinitions fills only the slots this node defines.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInitiallyUnqualifiedDeclarationSpecifiers_c.num_syn_attrs];
  /**
   * Has one row per child, and each row is sized by that child's own inherited-attribute count:
   * row 0 for FunctionSpecifier_c and row 1 for DeclarationSpecifiers_c.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
         childInheritedAttributes[0] = new Lazy[NFunctionSpecifier_c.num_inh_attrs];
         childInheritedAttributes[1] = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitiallyUnqualifiedDeclarationSpecifiers_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Type names in child order, matching i_h and i_t.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c", "edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c" };
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Runtime description of this node kind, used for reflective reconstruction. Its counts of 2
   * children and 1 annotation must agree with the checks in reify and the reads in
   * constructDirect.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0> {
    public  Prodleton() { }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0";
    }
    public String getTypeUnparse() {
      return " => top::InitiallyUnqualifiedDeclarationSpecifiers_c ::= h::FunctionSpecifier_c t::DeclarationSpecifiers_c ";
    }
    public RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclarationSpecifiers_c> getNonterminalton() {
      return NInitiallyUnqualifiedDeclarationSpecifiers_c.nonterminalton;
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    /**
     * Checks, in order, that the requested type unifies with this node's type, that there are
     * exactly two child ASTs and that the annotation names match. Only then does it reify h, t and
     * the location. For example, three child ASTs fail with "expected 2 child(ren), but got 3."
     * before any child is reified.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType;
      int ia_silver_core_location = 0;
      givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0 AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0 expected 2 child(ren), but got " + childASTs.length  + ".");
      }
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals needs the same length and order, so an extra annotation, a missing one or a
      // differently named one all fail this check.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "  + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_h = null;
      try {
        c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c"), childASTs[0]);
      } catch (final SilverException e) {
        // Wraps the failure with the child's name, the child count 2 and its index 0, so the error
        // shows which subtree could not be rebuilt.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0", "h", 2, 0, e);
      }
      Object c_t = null;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[1]);
      } catch (final SilverException e) {
        // Same wrapping for t, at index 1.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0", "t", 2, 1, e);
      }
      Object a_silver_core_location = null;
      try {
        // The single annotation is always read from slot 0, which the name check above has already
        // confirmed.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0(c_h, c_t, a_silver_core_location);
    }
    /**
     * Reads children by position (h at 0, t at 1), then resets the counter to read annotations
     * from 0. Nothing checks the array lengths, so arrays that are too short throw
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0 constructDirect(final Object[] children, final Object[] annos) {
      int c = 0;
      Object c_h = children[c];
      c++;
      Object c_t = children[c];
      c++;
      c = 0;
      Object a_silver_core_location = annos[c];
      c++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0(c_h, c_t, a_silver_core_location);
    }
  };

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0> getProdleton() {
    return prodleton;
  }

  /**
   * One shared instance, returned by getProdleton for every node of this kind.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0> prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NInitiallyUnqualifiedDeclarationSpecifiers_c> {
    public  Factory() { }
    /**
     * Positional construction: children[0] becomes h, children[1] becomes t and annotations[0]
     * becomes the location.
     */
    public final NInitiallyUnqualifiedDeclarationSpecifiers_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0(children[0], children[1], annotations[0]);
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_191_0"; }
    public final AppTypeRep getType() {
      // Describes the constructor as a function of two children plus one annotation named
      // "location". It is applied in turn to FunctionSpecifier_c, DeclarationSpecifiers_c and
      // Location, and the result type is InitiallyUnqualifiedDeclarationSpecifiers_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c"));
    }
  };
  public static final NodeFactory<NInitiallyUnqualifiedDeclarationSpecifiers_c> factory = new Factory();

  /**
   * Fills one synthesized-attribute slot per defined attribute with a Lazy that is evaluated
   * against the decorated node. Seven of the eight attributes take t's value unchanged, and h
   * contributes only to specialSpecifiers.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      // Eval wrapper node
      final OriginContext originCtx = context.originCtx;
      // Reads the same-named attribute from the decorated t, so a leading function specifier has
      // no effect on the isTypedef result.
      return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
    }};
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      // Eval wrapper node
      final OriginContext originCtx = context.originCtx;
      // storageClass comes only from t, and h cannot supply one.
      return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
    }};
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      // Eval wrapper node
      final OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
    }};
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      // Eval wrapper node
      final OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
    }};
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      // Eval wrapper node
      final OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
    }};
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      // Eval wrapper node
      final OriginContext originCtx = context.originCtx;
      // Gets append from a Semigroup instance built on the list Alt instance and calls it with h's
      // list first and t's second, so h's special specifiers come before t's. The children's
      // values are passed through childDecoratedSynthesizedLazy, not demanded here.
      return (((NodeFactory<?>)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_FunctionSpecifier_c), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)}, null));
    }};
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      // Eval wrapper node
      final OriginContext originCtx = context.originCtx;
      // mutateTypeSpecifiers is taken from t without any change.
      return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
    }};
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      // Eval wrapper node
      final OriginContext originCtx = context.originCtx;
      // attributes is read from t alone, so nothing from h is added to it.
      return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
    }};
  }

}
