/*
 * A list node of the StructDeclarationList_c nonterminal with exactly one StructDeclaration_c
 * child, whose ast synthesized attribute is copied from that child. Static tables sized from Init
 * counts hold the attribute definitions that every instance shares.
 * initProductionAttributeDefinitions fills the one synthesized slot set here; until it runs, that
 * slot reads as null. Instances come from the constructors, from Factory given child and
 * annotation arrays, or from Prodleton.reify, which first checks the AST's type, child count and
 * annotation names. The child may be stored unevaluated and is forced and cached on first demand.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0 extends NStructDeclarationList_c {
/**
 * Position of child h in the child arrays, matching case 0 in getChild and getChildLazy.
 */
public static final int i_h = 0;
/**
 * One entry per child, so its length agrees with getNumberOfChildren and getChildCount.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"};
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by Init's attribute indices; initProductionAttributeDefinitions fills only the ast slot,
 * and every other slot stays null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * One row per child; the static block sizes row 0 to the inherited-attribute count of
 * StructDeclaration_c, so child equations are looked up by those indices.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static {
childInheritedAttributes[0] = new common.Lazy[NStructDeclaration_c.num_inh_attrs];
}
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, with -1 for child h.
 */
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated value or the forced StructDeclaration_c; getChild_h replaces the
 * first with the second.
 */
private Object h;
/**
 * Every other constructor funnels into this one; only isBridge and location reach the superclass.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0(final NOriginInfo originInfo, final boolean isBridge, final Object h, final Object location) {
  super(isBridge,location);
  this.h = h;
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0(final NOriginInfo originInfo, final Object h, final Object location) {
  this(originInfo, false, h,location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0(final boolean isBridge, final Object h, final Object location) {
  this(null, isBridge,h,location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0(final Object h, final Object location) {
  this(null, h,location);
}
// Forces the possibly lazy child and caches the evaluated value.
public final NStructDeclaration_c getChild_h() {
  final NStructDeclaration_c tmp_child_h = (NStructDeclaration_c) common.Util.demand(this.h);
  // Writing the value back means later getChildLazy calls return the evaluated child rather than
  // the thunk, and demand runs at most once per successful force.
  this.h = tmp_child_h;
  return tmp_child_h;
}
/**
 * Any index other than 0 yields null rather than an exception.
 */
public Object getChild(final int index) {
  switch(index) {
    case 0: return this.getChild_h();
  }
  return null;
}
/**
 * Returns the stored value without forcing it, unlike getChild.
 */
public Object getChildLazy(final int index) {
  switch(index) {
    case 0: return this.h;
  }
  return null;
}
/**
 * Has no cases, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
  switch(index) {
  }
  return null;
}
public final int getNumberOfChildren() {
  return 1;
}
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
 * Builds a fresh node from the context's undecorated child, left lazy, and reuses this node's
 * location annotation.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0(context.childUndecoratedLazy(0), anno_silver_core_location);
}
/**
 * Because this is false, evalForward is never expected to run; it throws if it is reached.
 */
public boolean hasForward() {
  return false;
}
public common.Node evalForward(final DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0 erroneously claimed to forward");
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
  return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0";
}
public final common.TypeRep getType() {
  return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c");
}
/**
 * Builds nodes from positional arrays: children[0] is the child and annotations[0] the location;
 * any further entries are ignored.
 */
public final static class Factory extends common.NodeFactory<NStructDeclarationList_c> {
  public final NStructDeclarationList_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0(children[0],annotations[0]);
  }
  public final common.AppTypeRep getType() {
    // Describes a function taking one StructDeclaration_c and a named location argument of type
    // Location, and returning StructDeclarationList_c.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c"));
  }
  public final String toString() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0";
  }
}
public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0> {
  /**
   * Checks run in a fixed order, result type, then child count, then annotation names, before any
   * child is reified, so a malformed AST fails fast with a message naming this production.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checked only when Java assertions are enabled.
    assert annotationNames.length == annotationASTs.length;
    int ia_common_Location = 0;
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c");
    // unify lets a general requested type match here, while any other nonterminal throws.
    if(!TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0 AST.");
    }
    // For example, an AST with 2 children throws with "expected 1 child(ren), but got 2."
    if(childASTs.length != 1) {
      throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = { "silver:core:location" };
    // Arrays.equals needs the same names in the same order, so a missing or extra annotation
    // fails, and so does the absence of location.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    Object h;
    h = null;
    try {
      // The child is reified eagerly as StructDeclaration_c, using the same rules.
      h = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"), childASTs[0]);
    } catch (final common.exceptions.SilverException e) {
      // Wraps the failure with the production name, child name h, child count 1 and index 0 so the
      // error shows where in the tree reification failed.
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0", "h", 1, 0, e);
    }
    Object a_common_Location;
    a_common_Location = null;
    try {
      // annotationASTs[0] is location, which the name check above has already guaranteed.
      a_common_Location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0", "silver:core:location", e);
    }
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0(h,a_common_Location);
  }
  /**
   * Same positional layout as Factory.invoke, but without any type or count checks.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0 constructDirect(final Object[] children, final Object[] annotations) {
    int counter = 0;
    final Object h = children[counter];
    ++counter;
    // The counter restarts at 0 because annotations are indexed separately from children.
    counter = 0;
    final Object a_common_Location = annotations[counter];
    ++counter;
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0(h,a_common_Location);
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0";
  }
  public common.RTTIManager.Nonterminalton<NStructDeclarationList_c> getNonterminalton() {
    return NStructDeclarationList_c.nonterminalton;
  }
  public String getTypeUnparse() {
    return " => top::StructDeclarationList_c ::= h::StructDeclaration_c ";
  }
  public int getChildCount() {
    return 1;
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
  public common.Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0> getProdleton() {
  return prodleton;
}
/**
 * Shared singleton returned by getProdleton for every instance.
 */
public final static common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_388_0> prodleton = new Prodleton();
public static final NodeFactory<NStructDeclarationList_c> factory = new Factory();
static void initProductionAttributeDefinitions() {
  // The ast equation delegates straight to the child, so this list's ast is exactly its single
  // declaration's ast.
  synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c] =
    new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // childDecorated(0) decorates child h in this context, and the child's own ast attribute,
        // looked up by its StructDeclaration_c index, becomes the result.
        return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaration_c);
      }
    };
}
}
