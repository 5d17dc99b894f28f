/*
 * Represents the empty case of the Names node type: a childless node that does not forward. Its
 * synthesized attributes give an empty pps, an empty names list and a count of 0, and
 * appendedNamesRes passes back the inherited appendedNames unchanged. The equations sit in static
 * Lazy tables keyed by Init's attribute numbers and shared by all instances.
 * initProductionAttributeDefinitions has to populate them before decoration, or lookups return
 * null. Instances are made by the constructors, by factory.invoke, or by prodleton.reify after it
 * validates the reflected AST.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

// nilName ::=

public final class PnilName extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNames {


/**
 * The origin parameter is not forwarded; isUniqueInvocation is the only value passed on, and the
 * other constructors delegate here with defaults false and null.
 */
public PnilName(final NOriginInfo origin, final boolean isUniqueInvocation) {
  super(isUniqueInvocation);
  
}

public PnilName(final NOriginInfo origin) {
  this(origin, false);
}

public PnilName(final boolean isUniqueInvocation) {
  this(null, isUniqueInvocation);
}

public PnilName() {
  this(null);
}

/**
 * No children exist, so every index, including negative ones, returns null; the lazy and
 * decoration-site lookups below do the same.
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
 * Matches the empty childTypes and the zero-length childInheritedAttributes, so indexing that
 * table with any key throws ArrayIndexOutOfBoundsException.
 */
@Override
public final int getNumberOfChildren() {
  return 0;
}

public static final String[] childTypes = new String[] {
  
};

/**
 * All instances share one static table, so a slot written by initProductionAttributeDefinitions
 * applies to every PnilName.
 */
public Lazy getSynthesized(final int index) {

  return synthesizedAttributes[index];
}

/**
 * The number of local attributes comes from Init and sizes each local table below; keys outside 0
 * to num_local_attrs - 1 throw.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_nilName;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Sized by the Names synthesized-attribute count, so each attribute index from Init has a slot
 * even if this class leaves it null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NNames.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NNames.num_inh_attrs];

public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * Nothing below this node needs undecorating, so the node itself is returned.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return this;
}

/**
 * Because this is false, evalForward must not be reached; it exists only to throw.
 */
@Override
public boolean hasForward() {
  return false;
}

public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilName erroneously claimed to forward");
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
  return PnilName.num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return PnilName.occurs_local[index];
}

@Override
public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilName"; }

@Override
public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Names");
}

/**
 * Writes static slots once per class. Unlike a collection attribute, each equation here is plainly
 * assigned, so a later call would overwrite the slot.
 */
static void initProductionAttributeDefinitions() {
  PnilName.synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Names] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
    }
  };
  PnilName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Names] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
    }
  };
  // The int 0 is autoboxed to an Integer, because eval returns Object.
  PnilName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Names] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return 0;
    }
  };
  // The result of appending nothing is just the names handed down.
  PnilName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedNamesRes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Names] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // This is read lazily, so the inherited value is requested only when appendedNamesRes is
      // read. For example, if the context supplies [a, b] as appendedNames, the result is [a, b].
      return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Names);
    }
  };
}

public static final RTTIManager.Prodleton<PnilName> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PnilName> {

  @Override
  public PnilName reify(final NAST origAST, final ConsCell rules,
      final TypeRep resultType, final NAST[] childASTs, 
      final String[] annotationNames, final NAST[] annotationASTs) {
    // The assert is checked only when assertions are enabled. A resultType that does not unify
    // with Names causes a SilverError that names both types.
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Names");
    if(!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:nilName AST.");
  
    // Any child is an error. For example, two child ASTs give "expected 0 child(ren), but got 2."
    if (childASTs.length != 0)
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilName expected 0 child(ren), but got " + childASTs.length + ".");
  
	  final String [] expectedAnnotationNames = new String [] {
    };
    // Against the empty expected array, any annotation name, such as a single one, fails the
    // Arrays.equals test and throws.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  
    return new PnilName();
  }

  @Override
  public PnilName constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    counter = 0;
  
    return new PnilName();
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilName";
  }
  
  public RTTIManager.Nonterminalton<NNames> getNonterminalton() {
    return NNames.nonterminalton;
  }
  
  public String getTypeUnparse() {
    return "top::Names ::= ";
  }
  
  public int getChildCount() {
    return 0;
  }
  
  public int getAnnoCount() {
    return 0;
  }
  
  public String[] getOccursInh() {
    return PnilName.occurs_inh;
  }
  
  public String[] getChildTypes() {
    return PnilName.childTypes;
  }
  
  public Lazy[][] getChildInheritedAttributes() {
    return PnilName.childInheritedAttributes;
  }
}

@Override
public RTTIManager.Prodleton<PnilName> getProdleton() {
  return prodleton;
}

public static final NodeFactory<NNames> factory = new Factory();
public static final class Factory extends NodeFactory<NNames> {

  @Override
  public final NNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PnilName();
  }
  
  @Override
  public final AppTypeRep getType() {
    // Reports a function type with zero parameters that returns Names.
    return new AppTypeRep(new FunctionTypeRep(0, new String[] { 
    }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Names"));
  }

  @Override
  public final String toString() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilName";
  }
}

/**
 * This is empty since there are no children. The local array has one zero-initialized entry per
 * local attribute.
 */
public static final int[] childInhContextTypeVars = new int[] {};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

}
