/*
 * Builds the node for the '+' alternative of an additive operator, which holds one token child and
 * a location annotation. Its only defined synthesized attribute, ast, builds an addition
 * expression from the leftExpr, rightExpr and exprLocation values that the surrounding context
 * supplies, so the '+' token is never consulted. Attribute definitions live in static arrays
 * shared by every instance, and the getters below index into them. The Prodleton rebuilds nodes
 * from reflected ASTs or from plain child and annotation arrays, and the Factory builds them from
 * argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PaddExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0 extends NAdditiveOp_c  {

public static final int i__G_0 = 0;
/**
 * Holds one entry per child, and the only child's entry is null.
 */
public static final String[] childTypes = new String[] { null };
/**
 * The count comes from Init and sizes each of the local-attribute tables below.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized by the nonterminal's synthesized-attribute count and indexed by Init constants, such as
 * the ast slot filled in initProductionAttributeDefinitions.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NAdditiveOp_c.num_syn_attrs];
/**
 * Has one row, for the single child, and each row holds that child's inherited-attribute
 * definitions.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAdditiveOp_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * The value -1 is given for the only child, index 0.
 */
public static final int[] childInhContextTypeVars = new int[] { -1 }; 
public static final int[] localInhContextTypeVars = new int[num_local_attrs];


/**
 * The three shorter constructors delegate here, defaulting origin to null and isUniqueInvocation
 * to false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
  super(isUniqueInvocation, location);
  // The child may arrive unevaluated and stays that way until getChild__G_0 demands it.
  this.child = child;
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0(final NOriginInfo origin, final Object child, final Object location) { this(origin, false, child, location); }
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0(final boolean isUniqueInvocation, final Object child, final Object location) { this(null, isUniqueInvocation, child, location); }
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0(final Object child, final Object location) { this(null, child, location); }

private  Object child;
/**
 * Util.demand forces the stored value, and writing the result back means later calls skip
 * re-evaluation. getChildLazy returns whatever the field holds, which is the unforced value before
 * the first demand and the token after it.
 */
public final TPlus_t getChild__G_0() {
  final TPlus_t result = (TPlus_t)Util.demand(child);
  child = result;
  return result;
}
@Override
public Object getChild(final int index) {
  switch (index) {
  case i__G_0: return getChild__G_0();
  // Any index other than 0 yields null, because the node has exactly one child.
  default: return null;
  }
}
@Override
public Object getChildLazy(final int index) {
  switch (index) {
  case i__G_0: return child;
  default: return null;
  }
}
@Override
public Lazy getChildDecSite(final int index) {
  // No child has a declaration-site definition, so every index returns null.
  switch (index) {
  default: return null;
  }
}
@Override
public final int getNumberOfChildren() { return 1; }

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
 * Undecorating gives back this node itself.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) { return this; }
@Override
public boolean hasForward() { return false; }
@Override
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0 erroneously claimed to forward");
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
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

@Override
public String getName() {
  return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0";
}

@Override
public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c");
}

static void initProductionAttributeDefinitions() {
  // Installs the ast definition, which runs only when the attribute is demanded on a decorated
  // node.
  synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
    
      final OriginContext originCtx = context.originCtx;
      // The first argument to PaddExpr is false, and the operands and location come from
      // context.contextInheritedLazy for leftExpr, rightExpr and exprLocation. Any parent using
      // this operator must therefore supply those three inherited attributes.
      final Object result = 
      new PaddExpr
      (false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c));
      return result;
    }
  };
}

public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0> {
  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0 reify(final NAST origAST,
      final ConsCell rules, 
      final TypeRep resultType, 
      final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  
    // Each annotation name must pair with exactly one annotation AST.
    assert(annotationNames.length == annotationASTs.length);
  
    // check the type
    final int locationIndex = 0;
  
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c");
    // The requested result type must unify with AdditiveOp_c; for example, reifying this
    // production where another nonterminal is expected raises a SilverError naming both types.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() +
        ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0 AST.");
    }
  
  
    // Exactly one child AST is accepted, and zero or two children fail with the count found.
    if (childASTs.length != 1) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0 expected " +
          1 + " child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
    // The names must match ["silver:core:location"] exactly and in order, so a missing or extra
    // annotation is rejected.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0 expected " +
          Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
  
    Object child = null;
    Object location = null;
    try {
      // The child is rebuilt as a Plus_t token, and a failure is wrapped with the production name,
      // the child name _G_0, the child count 1 and the index 0 for tracing.
      child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Plus_t"), childASTs[0]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0", "_G_0", 1, 0, e);
    }
  
    try {
      // The location annotation is rebuilt as silver:core:Location, and a failure is wrapped with
      // the annotation's name.
      location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (final SilverException e) {
      throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0", "silver:core:location", e);
    }
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0(child, location) ;
  }
  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0 constructDirect(final Object[] children, final Object[] annos) {
  
    // The method reads children[0] and then annos[0], resetting counter to 0 because each array is
    // indexed from its own start. Lengths are not checked, so an empty array throws
    // ArrayIndexOutOfBoundsException.
    int counter;
    counter = 0;
    final Object child = children[counter];
    counter++;
    counter = 0;
    final Object location = annos[counter];
    counter++;
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0(child, location);
  
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0";
  }
  @Override
  public RTTIManager.Nonterminalton<NAdditiveOp_c> getNonterminalton() {
    return NAdditiveOp_c.nonterminalton;
  }
  @Override
  public String getTypeUnparse() {
    // Shows the production's signature: an AdditiveOp_c built from a single '+' token.
    return " => top::AdditiveOp_c ::= '+' ";
  }
  @Override
  public int getChildCount() { return 1; }
  @Override
  public int getAnnoCount() { return 1; }
  @Override
  public String[] getOccursInh() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0.occurs_inh;
  }
  @Override
  public String[] getChildTypes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0.childTypes;
  }
  @Override
  public Lazy[][] getChildInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0.childInheritedAttributes;
  }
};

@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0> getProdleton() {
  return prodleton;
}

public static final NodeFactory<NAdditiveOp_c> factory = new Factory();

public static final class Factory extends NodeFactory<NAdditiveOp_c> {
  @Override
  public final NAdditiveOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {

    // Uses children[0] as the token and annotations[0] as the location, and originCtx plays no
    // part in construction.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0(children[0], annotations[0] );

  }

  @Override
  public final AppTypeRep getType() {
    // The type is a curried function type with one positional parameter and a "location"
    // annotation, applied in turn to Plus_t and Location and yielding AdditiveOp_c.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Plus_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c"));
  }
  @Override
  public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_268_0"; }
}

}
