/*
 * Represents one ValueItem term whose single child, e, is an already-decorated Expr. The term
 * never forwards and computes three synthesized attributes: the child's typerep, the source
 * location of the term the child decorates, and a constant true for isItemValue. The child is held
 * as a possibly-lazy value and is demanded on first access. Instances are built three ways: by
 * direct constructors, by the Factory from a child array, or by the Prodleton, which rebuilds a
 * term from an AST after checking its type, child count and annotations.
 * initProductionAttributeDefinitions must run before any lookup through getSynthesized, because
 * until then the shared synthesizedAttributes entries are null.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class PautoValueItem extends NValueItem {
public static final int i_e = 0;
/**
 * Holds either the unevaluated child value or, after getChild_e has run, the demanded
 * DecoratedNode itself.
 */
private Object child_e;
public PautoValueItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e)
{
  super(isUniqueInvocation);
  
  this.child_e = c_e;
}
/**
 * These overloads default isUniqueInvocation to false and origin to null, and all of them chain to
 * the three-argument constructor.
 */
public PautoValueItem(final NOriginInfo origin, final Object c_e)
{
  this(origin, false, c_e);
}
public PautoValueItem(final boolean isUniqueInvocation, final Object c_e)
{
  this(null, isUniqueInvocation, c_e);
}
public PautoValueItem(final Object c_e)
{
  this(null, c_e);
}
/**
 * Has one entry per child, matching the count of 1 returned by getNumberOfChildren.
 */
public static final String[] childTypes = new String[]{null};
public final DecoratedNode getChild_e() {
  final DecoratedNode result = (DecoratedNode)Util.demand(child_e);
  // Writes the demanded node back so that later calls and getChildLazy see the node rather than
  // the original lazy value.
  child_e = result;
  return result;
}
@Override
public final Object getChild(final int index) {
  switch(index) {
    // Index i_e (0) is the only child, so any other index gives null instead of throwing.
    case i_e: return getChild_e();
    default: return null;
  }

}
@Override
public final Object getChildLazy(final int index) {
  switch(index) {
    // Returns the stored value as is, which may not yet be demanded unless getChild_e has already
    // run.
    case i_e: return child_e;
    default: return null;
  }

}
@Override
public final Lazy getChildDecSite(final int index) {
  switch(index) {
    // No child has a decoration site here, so every index yields null.
    default: return null;
  }

}
@Override
public final int getNumberOfChildren()
{
  return 1;
}
/**
 * Shared by every instance and indexed by the ValueItem synthesized-attribute numbering; only
 * three slots are filled, and the others stay null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NValueItem.num_syn_attrs];
@Override
public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
/**
 * Each local-attribute array below is sized by this count and indexed by the same key.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_autoValueItem;
public static final String[] occurs_local = new String[PautoValueItem.num_local_attrs];
/**
 * Holds one row per child; row 0 belongs to child e.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[PautoValueItem.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PautoValueItem.num_local_attrs];
@Override
public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public static final Lazy[][] localInheritedAttributes = new Lazy[PautoValueItem.num_local_attrs][];
@Override
public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
@Override
public Node evalUndecorate(final DecoratedNode context) {
  // Undecorating returns this same node unchanged.
  return this;
}
@Override
public final boolean hasForward() { return false; }
@Override
public final Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}
public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueItem.num_inh_attrs];
@Override
public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public static final boolean[] localIsForward = new boolean[PautoValueItem.num_local_attrs];
@Override
public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[PautoValueItem.num_local_attrs];
@Override
public final Lazy getLocal(final int key) { return localAttributes[key]; }
@Override
public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
@Override
public final int getNumberOfLocalAttrs()
{
  return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index)
{
  return occurs_local[index];
}
@Override
public final String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:autoValueItem";
}
@Override
public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem");
}
/**
 * Each Lazy runs against the DecoratedNode for a particular term, so the same static entries serve
 * every instance.
 */
static void initProductionAttributeDefinitions()
{
  // top.typerep = e.typerep;
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Reads child e exactly as stored, an already-decorated Expr, and returns the value of that
      // Expr's typerep attribute unchanged.
      return ((DecoratedNode)context.childAsIs(i_e)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
  // top.sourceLocation = location of the term that e is a decoration of
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Recovers the undecorated term behind child e, using an origin context built from this
      // node, and returns its location annotation.
      return ((Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_e)))).getAnno_silver_core_location();
    }
  };
  // top.isItemValue = true;
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Every autoValueItem reports true, with no dependence on its child.
      return true;
    }
  };
}
/**
 * A single shared instance that reflection uses to rebuild this production from an AST.
 */
public static final RTTIManager.Prodleton<PautoValueItem> prodleton = new PautoValueItem.Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PautoValueItem> {
  @Override
  public final PautoValueItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // The checks run in order: result type, then child count, then annotations. For example, an
    // AST with two children fails with "expected 1 child(ren), but got 2."
    assert(annotationNames.length == annotationASTs.length);
    TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem");
    if(!TypeRep.unify(resultType, givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:autoValueItem AST.");
    }
    if(childASTs.length != 1) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:autoValueItem expected 1 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = {};
    // The production takes no annotations, so any non-empty annotationNames array is rejected.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:autoValueItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_e = null;
    try {
      // The child is reified as a Decorated Expr. Any failure is rewrapped to name child "e", at
      // index 0 of 1 child, so the trace points at this production.
      c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), childASTs[i_e]);
    } catch(final SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:autoValueItem", "e", 1, i_e, e);
    }
    return new PautoValueItem(c_e);
  }
  @Override
  public final PautoValueItem constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    // Only children[0] is read and annos is ignored, because the production has exactly one child
    // and no annotations.
    final Object c_e = children[counter];
    counter++;
    counter = 0;
    return new PautoValueItem(c_e);
  }
  @Override
  public final String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:autoValueItem";
  }
  @Override
  public final RTTIManager.Nonterminalton<NValueItem> getNonterminalton() {
    return NValueItem.nonterminalton;
  }
  @Override
  public final String getTypeUnparse() {
    // Gives the production's signature: a ValueItem built from one child e of type Decorated Expr.
    return "top::ValueItem ::= e::Decorated Expr ";
  }
  @Override
  public final int getChildCount() {
    return 1;
  }
  @Override
  public final int getAnnoCount() {
    return 0;
  }
  @Override
  public final String[] getOccursInh() {
    return occurs_inh;
  }
  @Override
  public final String[] getChildTypes() {
    return childTypes;
  }
  @Override
  public final Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
@Override
public final RTTIManager.Prodleton<PautoValueItem> getProdleton() { return prodleton; }
public static final NodeFactory<NValueItem> factory = new Factory();
public static final class Factory extends NodeFactory<NValueItem> {
  @Override
  public final NValueItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Builds the term from children[0] alone; originCtx and annotations do not affect the result.
    return new PautoValueItem(children[i_e]);
  }
  @Override
  public final AppTypeRep getType() {
    // Encodes the production's type as a one-argument function applied to Decorated Expr, giving
    // ValueItem.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem"));
  }
  @Override
  public final String toString()
  {
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:autoValueItem";
  }
}
}
