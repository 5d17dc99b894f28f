/*
 * Builds the parse-tree node for a declaration-specifier list whose head is a TypeSpecifierItem_c
 * child h and whose tail is a DeclarationSpecifiers_c child t. The node has no forward. Two
 * list-valued synthesized attributes, preTypeSpecifiers and realTypeSpecifiers, append h's list
 * before t's, and the other six synthesized attributes are copied straight from t. The attribute
 * tables are static and shared by every instance, so initProductionAttributeDefinitions must fill
 * them before any decorated instance reads an attribute. Nodes are created directly through the
 * constructors, from positional arrays by Factory and Prodleton.constructDirect, or from an AST by
 * Prodleton.reify.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0 extends NDeclarationSpecifiers_c {
  /**
   * Child indexes used by getChild, the childInheritedAttributes rows and the childDecorated
   * lookups; they must stay in the same order as the constructor arguments and childTypes.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  /**
   * Nonterminal type names of the children in index order (h first, then t), handed out by
   * Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c",
                                             "edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * Static tables shared by all instances and indexed by attribute numbers from Init; entries stay
   * null until initProductionAttributeDefinitions or other setup code stores a Lazy there.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the static block below sizes each row by the inherited-attribute count of
   * that child's own nonterminal, not of this production's.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[i_h] = new Lazy[NTypeSpecifierItem_c.num_inh_attrs];
    childInheritedAttributes[i_t] = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
  }
  /**
   * Each child holds either an unevaluated thunk or the node it produced; the typed getters
   * overwrite the field with the forced node so later calls skip re-evaluation.
   */
  private Object child_h;
  private Object child_t;
  /**
   * Main constructor, which the other three reach by delegation, defaulting origin to null and
   * isUniqueInvocation to false; only uniqueness and location go to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_h = c_h;
    this.child_t = c_t;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0(final NOriginInfo origin, final Object c_h, final Object c_t, final Object a_silver_core_location) { this(origin, false, c_h, c_t, a_silver_core_location); }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0(final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_h, c_t, a_silver_core_location); }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0(final Object c_h, final Object c_t, final Object a_silver_core_location) { this(null, c_h, c_t, a_silver_core_location); }
  /**
   * Forces the head with Util.demand, casts it, and caches the result in child_h; a value that is
   * not an NTypeSpecifierItem_c fails with ClassCastException here.
   */
  public final NTypeSpecifierItem_c getChild_h() {
    NTypeSpecifierItem_c result = (NTypeSpecifierItem_c)Util.demand(child_h);
    child_h = result;
    return result;
  }
  /**
   * Same force-cast-cache step as getChild_h, applied to the tail and NDeclarationSpecifiers_c.
   */
  public final NDeclarationSpecifiers_c getChild_t() {
    NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c)Util.demand(child_t);
    child_t = result;
    return result;
  }
  /**
   * Returns forced children; an index other than 0 or 1 yields null rather than an exception.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_h();
      case 1: return this.getChild_t();
      default: return null;
    }
  }
  /**
   * Returns the stored value unforced, which may still be a thunk, so callers can pass children on
   * without evaluating them.
   */
  @Override public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_h;
      case 1: return this.child_t;
      default: return null;
    }
  }
  /**
   * No child has a declaration site in this production, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 2; }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return this.localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return this.childInheritedAttributes[key]; }
  /**
   * Rebuilds an undecorated copy from the context's lazy undecorated children, keeping this node's
   * location annotation; the three-argument constructor leaves origin null and uniqueness false.
   */
  public Node evalUndecorate(final DecoratedNode context) { return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location); }
  /**
   * Because this returns false, evalForward should never be reached and throws an internal error
   * if it is.
   */
  public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0 erroneously claimed to forward"); }
  public Lazy[] getForwardInheritedAttributes() { return this.forwardInheritedAttributes; }
  /**
   * Local-attribute accessors index static arrays directly; a key at or beyond num_local_attrs
   * throws ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(final int key) { return this.localIsForward[key]; }
  public Lazy getLocal(final int key) { return this.localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return this.localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return this.num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return this.occurs_local[index]; }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0"; }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"); }
  /**
   * Installs one Lazy evaluator per synthesized attribute, eight in all; each runs against the
   * decorated node passed in and reads children through that context.
   */
  static void initProductionAttributeDefinitions() {
    // isTypedef comes only from the tail, so the head item never changes it.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
    };
    // storageClass is likewise passed up unchanged from t.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
    };
    // preTypeSpecifiers concatenates the two children's lists using the append member of the
    // Semigroup instance built over Alt_List. For example, h giving [a] and t giving [b, c]
    // produces [a, b, c]. Both arguments are lazy, so each child's list is computed only when
    // append demands it.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // A fresh OriginContext naming this node is passed to the append call, and no annotations
        // are supplied (null).
        return ((common.NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{
          context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifierItem_c),
          context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)}, null);
      }
    };
    // realTypeSpecifiers follows the same rule: head's list first, then the tail's, joined by the
    // list append.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{
          context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifierItem_c),
          context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)}, null);
      }
    };
    // typeQualifiers, specialSpecifiers, mutateTypeSpecifiers and attributes below are all copied
    // from t without involving h.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
    };
  }
  /**
   * Runtime descriptor for this production, used to rebuild nodes from ASTs or arrays and to
   * report arity, child types and type signature.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0> {
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Takes effect only when assertions are enabled; otherwise mismatched lengths surface later,
      // when annotationASTs is indexed.
      assert (annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      // Checks run in a fixed order: result type against DeclarationSpecifiers_c, then exactly 2
      // children, then the annotation names, before any child is reified.
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");;
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0 AST.");      if (childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0 expected 2 child(ren), but got " + childASTs.length + ".");      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals demands exactly one name, "silver:core:location", in that position; a
      // missing or extra annotation is rejected with both name lists in the message.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");      Object c_h= null, c_t= null;
      Object a_silver_core_location= null;
      // Each child is reified against its declared type. A failure is rethrown with the production
      // name, the child's name, the child count 2 and the failing index, so the error shows where
      // the AST broke.
      try { c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c"), childASTs[0]); }
      catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0", "h", 2, 0, e); }
      try { c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[1]); }
      catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0", "t", 2, 1, e); }
      // The single annotation must reify as silver:core:Location, and a failure names the
      // annotation instead of a child.
      try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); }
      catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0", "silver:core:location", e); }
      // The reified values are passed as-is, so the node starts with already-built children rather
      // than thunks.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0(c_h, c_t, a_silver_core_location);
    }
    /**
     * Reads children and annotations by position with no length checks. The counter resets to 0
     * before the annotations are read, so annos[0] is the location. Arrays shorter than 2 children
     * or 1 annotation throw ArrayIndexOutOfBoundsException.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_h= children[counter];
      counter++;
      Object c_t= children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location= annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0(c_h, c_t, a_silver_core_location);
    }
    public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0"; }
    public final RTTIManager.Nonterminalton<NDeclarationSpecifiers_c> getNonterminalton() { return NDeclarationSpecifiers_c.nonterminalton; }
    /**
     * Signature text: a top DeclarationSpecifiers_c built from h and t.
     */
    public final String getTypeUnparse() { return " => top::DeclarationSpecifiers_c ::= h::TypeSpecifierItem_c t::DeclarationSpecifiers_c ";
 }
    /**
     * These counts must agree with childTypes, the checks in reify, and the positions read in
     * constructDirect.
     */
    public final int getChildCount() { return 2; }
    public final int getAnnoCount() { return 1; }
    public final String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0.occurs_inh; }
    public final String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0.childTypes; }
    public final Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0.childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0> getProdleton() { return prodleton; }
  /**
   * Single shared descriptor, returned by getProdleton for every instance.
   */
  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0> prodleton = new Prodleton();
  public final static NodeFactory<NDeclarationSpecifiers_c> factory = new Factory();
  public final static class Factory extends NodeFactory<NDeclarationSpecifiers_c> {
    /**
     * Positional construction like constructDirect: children[0] is h, children[1] is t and
     * annotations[0] is the location. The origin context is not passed to the node.
     */
    public final NDeclarationSpecifiers_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0(children[0], children[1], annotations[0]); }
    public final AppTypeRep getType() {
      // Curried function type of two positional arguments plus the named location, applied in turn
      // to TypeSpecifierItem_c, DeclarationSpecifiers_c and Location, and yielding
      // DeclarationSpecifiers_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"));
    }
    @Override public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_94_0"; }
  }
}
