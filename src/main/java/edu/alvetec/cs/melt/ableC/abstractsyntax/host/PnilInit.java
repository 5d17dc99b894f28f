/*
 * Represents the empty case of the InitList node type: a node with no children that does not
 * forward, and whose two synthesized attributes, pps and freeVariables, both evaluate to the empty
 * list. Equations live in static Lazy tables indexed by attribute numbers from Init and shared by
 * every instance. initProductionAttributeDefinitions must fill those tables before any node is
 * decorated, or getSynthesized returns null for those slots. Nodes come from the constructors,
 * from factory.invoke, or from prodleton.reify, which first checks the reflected AST's type, child
 * count and annotations.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

// nilInit ::=

public final class PnilInit extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList {


/**
 * Only isUniqueInvocation reaches the superclass; the three shorter constructors all funnel here,
 * filling in false and null as defaults.
 */
public PnilInit(final NOriginInfo origin, final boolean isUniqueInvocation) {
  super(isUniqueInvocation);
  
}

public PnilInit(final NOriginInfo origin) {
  this(origin, false);
}

public PnilInit(final boolean isUniqueInvocation) {
  this(null, isUniqueInvocation);
}

public PnilInit() {
  this(null);
}

/**
 * With no children, every index falls to the default branch and yields null instead of throwing;
 * getChildLazy and getChildDecSite below behave the same way.
 */
@Override
public Object getChild(final int index) {
  switch(index) {

    default: return null;
  }
}

@Override
public Object getChildLazy(final int index) {
  switch(index) {

    default: return null;
  }
}

public Lazy getChildDecSite(final int index) {

  switch(index) {

    default: return null;
  }
}

/**
 * Zero agrees with the empty childTypes array and the zero-length childInheritedAttributes table,
 * so getChildInheritedAttributes(key) throws ArrayIndexOutOfBoundsException for any key.
 */
@Override
public final int getNumberOfChildren() {
  return 0;
}

public static final String[] childTypes = new String[] {
  
};

/**
 * Reads the shared static table by attribute index, so every PnilInit instance sees the same
 * equations; unfilled slots give null.
 */
public Lazy getSynthesized(final int index) {

  return synthesizedAttributes[index];
}

/**
 * The count comes from Init, and every per-local table below is sized by it, so valid local keys
 * run from 0 to num_local_attrs - 1.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_nilInit;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Sized by the nonterminal's synthesized-attribute count, so any InitList attribute index from
 * Init fits, including ones this class leaves null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NInitList.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitList.num_inh_attrs];

public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * With no children to strip, the node is already its own undecorated form.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return this;
}

/**
 * Callers must test this before calling evalForward, which only throws.
 */
@Override
public boolean hasForward() {
  return false;
}

public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilInit erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}


public static final boolean[] localIsForward = new boolean[num_local_attrs];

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
  return PnilInit.num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return PnilInit.occurs_local[index];
}

@Override
public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilInit"; }

@Override
public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:InitList");
}

/**
 * Runs once for the class, not once per node, since it writes static tables.
 */
static void initProductionAttributeDefinitions() {
  PnilInit.synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
    }
  };
  // freeVariables is a collection attribute, so an object already in the slot is reused instead of
  // replaced, and only an empty slot gets a new CAfreeVariables.
  if (PnilInit.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList] == null) {
    PnilInit.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList);
  }
  ((CollectionAttribute)PnilInit.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList]).
    setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    });
}

public static final RTTIManager.Prodleton<PnilInit> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PnilInit> {

  @Override
  public PnilInit reify(final NAST origAST, final ConsCell rules,
      final TypeRep resultType, final NAST[] childASTs, 
      final String[] annotationNames, final NAST[] annotationASTs) {
    // The assert runs only with assertions enabled. If resultType fails to unify with InitList, a
    // SilverError names both types.
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:InitList");
    if(!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:nilInit AST.");
  
    // Any child is rejected. For example, one child AST gives "expected 0 child(ren), but got 1."
    if (childASTs.length != 0)
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilInit expected 0 child(ren), but got " + childASTs.length + ".");
  
	  final String [] expectedAnnotationNames = new String [] {
    };
    // The expected array is empty, so only an empty annotationNames passes Arrays.equals.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilInit expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  
    return new PnilInit();
  }

  @Override
  public PnilInit constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    counter = 0;
  
    return new PnilInit();
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilInit";
  }
  
  public RTTIManager.Nonterminalton<NInitList> getNonterminalton() {
    return NInitList.nonterminalton;
  }
  
  public String getTypeUnparse() {
    return "top::InitList ::= ";
  }
  
  public int getChildCount() {
    return 0;
  }
  
  public int getAnnoCount() {
    return 0;
  }
  
  public String[] getOccursInh() {
    return PnilInit.occurs_inh;
  }
  
  public String[] getChildTypes() {
    return PnilInit.childTypes;
  }
  
  public Lazy[][] getChildInheritedAttributes() {
    return PnilInit.childInheritedAttributes;
  }
}

@Override
public RTTIManager.Prodleton<PnilInit> getProdleton() {
  return prodleton;
}

public static final NodeFactory<NInitList> factory = new Factory();
public static final class Factory extends NodeFactory<NInitList> {

  @Override
  public final NInitList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PnilInit();
  }
  
  @Override
  public final AppTypeRep getType() {
    // Describes a zero-parameter function whose result type is InitList.
    return new AppTypeRep(new FunctionTypeRep(0, new String[] { 
    }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:InitList"));
  }

  @Override
  public final String toString() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilInit";
  }
}

/**
 * Empty because there are no children. The per-local array is zero-filled and sized by
 * num_local_attrs.
 */
public static final int[] childInhContextTypeVars = new int[] {};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

}
