/*
 * Represents an empty initially-unqualified declaration list as a childless node that carries only
 * a location annotation. Its two synthesized attribute equations give an empty list for the AST
 * attribute and true for isDeclListEmpty. These equations live in static tables that every
 * instance shares. initProductionAttributeDefinitions fills those tables, and until it runs, the
 * matching slots read as null. Prodleton rebuilds nodes from reflective ASTs after checking the
 * result type, the child count and the annotation names, while Factory builds them directly from
 * an annotation array.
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
import common.TypeRep;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

// Production for an empty InitiallyUnqualifiedDeclarationList_c: no children, one location annotation.
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0 extends NInitiallyUnqualifiedDeclarationList_c {

/**
 * Every shorter constructor ends up here, but only isUniqueInvocation and location are handed to
 * the superclass; origin is not passed on.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object location) {
    super(isUniqueInvocation, location);
}

/**
 * Defaults isUniqueInvocation to false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0(final NOriginInfo origin, final Object location) {
    this(origin, false, location);
}

/**
 * Supplies a null origin.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0(final boolean isUniqueInvocation, final Object location) {
    this(null, isUniqueInvocation, location);
}

/**
 * Combines both defaults: null origin and false for isUniqueInvocation.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0(final Object location) {
    this(null, location);
}



/**
 * Empty because this production has no children, which matches getNumberOfChildren and
 * getChildCount returning 0.
 */
public static final String[] childTypes = new String[] {};
/**
 * The count of locals comes from Init and sizes every per-local array below.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Slots are indexed by the synthesized-attribute indices from Init, and each stays null until
 * initProductionAttributeDefinitions assigns an equation.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * There are zero rows, so calling getChildInheritedAttributes with any key throws
 * ArrayIndexOutOfBoundsException.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Kept for the forwarding interface; this production reports that it does not forward.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
/**
 * All entries start false, because Java initializes boolean arrays that way.
 */
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[0];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * With no children, every index falls to the default and yields null.
 */
@Override
public Object getChild(final int index) {
    switch(index) {

    default:
        return null;
    }
}

@Override
public Object getChildLazy(final int index) {
    switch(index) {

    default:
        return null;
    }
}

public Lazy getChildDecSite(final int index) {
    switch(index) {

    default:
        return null;
    }
}

/**
 * Fixed at zero, in agreement with childTypes and the Prodleton's child count.
 */
@Override
public final int getNumberOfChildren() {
    return 0;
}

/**
 * Returns null for any attribute index that has no equation in initProductionAttributeDefinitions.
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
 * Returns the node itself unchanged.
 */
public Node evalUndecorate(final DecoratedNode context){
  return this;
}
/**
 * Because this returns false, callers are expected never to reach evalForward.
 */
@Override
public boolean hasForward() {
  return false;
}

/**
 * Reaching this means the forwarding claim was inconsistent, so it fails with an internal error
 * instead of returning a node.
 */
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0 erroneously claimed to forward");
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

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

@Override
public String getName() {
  return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0";
}

@Override
public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c");
}

/**
 * Must run before decorated nodes ask for these attributes; otherwise getSynthesized returns null
 * for both slots.
 */
static void initProductionAttributeDefinitions() {
    // The abstract-syntax result of an empty list is the empty cons list.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
    }};
    // Always true here, since this production stands for the list with no declarations.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return true;
    }};
}

public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0> {
  /**
   * Rebuilds a node from a reflective AST, rejecting a mismatched result type, any children, or an
   * annotation set other than exactly location.
   */
  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    // Index 0 is correct because the expected annotation array holds a single name.
    final int locationIndex = 0;
    final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c");
    // For example, a resultType naming a different nonterminal fails to unify, and the error
    // reports both types.
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0 AST.");
    }
    // Any nonzero length is rejected; a length of 2, for instance, produces "expected 0
    // child(ren), but got 2."
    if (childASTs.length != 0) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0 expected 0 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
    // Arrays.equals compares length and order, so an empty names array or one with an extra name
    // fails, and only exactly {"silver:core:location"} passes.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    Object location = null;
    // Turns the annotation AST into a Location value, wrapping any Silver failure so the trace
    // names this production and the location annotation.
    try {
      location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0", "silver:core:location", e);
    }
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0(location);
  }
  /**
   * Builds a node from already-evaluated arguments, ignoring children because there are none.
   */
  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0 constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    counter = 0;
    // Annotations are read in declaration order, so slot 0 is location; after the increment,
    // counter would point at a second annotation if one existed.
    final Object location = annos[counter];
    ++counter;
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0(location);
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0";
  }
  public RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclarationList_c> getNonterminalton() {
    return NInitiallyUnqualifiedDeclarationList_c.nonterminalton;
  }
  public String getTypeUnparse() {
    return " => top::InitiallyUnqualifiedDeclarationList_c ::= ";
  }
  public int getChildCount() {
    return 0;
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
}

@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0> getProdleton() {
  return prodleton;
}

/**
 * The shared factory that callers use to build this production without reflection.
 */
public static final NodeFactory<NInitiallyUnqualifiedDeclarationList_c> factory = new Factory();
public static final class Factory extends NodeFactory<NInitiallyUnqualifiedDeclarationList_c> {
  @Override
  public final NInitiallyUnqualifiedDeclarationList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Both originCtx and children are ignored; only the first annotation, the location, is passed
    // to the constructor.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0(annotations[0]);
  }
  @Override
  public final AppTypeRep getType() {
    // Describes a function with zero positional parameters and one named parameter, location of
    // type Location, that returns InitiallyUnqualifiedDeclarationList_c.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[] {"location"}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c"));
  }
  @Override
  public final String toString() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_449_0";
  }
}

}
