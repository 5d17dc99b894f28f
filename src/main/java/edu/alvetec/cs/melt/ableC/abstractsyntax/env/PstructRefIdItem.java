/*
 * Represents a reference-id item that wraps one decorated struct declaration and passes that
 * child's tagEnv, hasConstField and fieldNames attributes through as its own. The child is kept as
 * a lazy value until getChild_s demands it and caches the result. Attribute definitions live in
 * static tables shared by every instance, sized from counts in Init.
 * initProductionAttributeDefinitions must run before getSynthesized can return non-null entries.
 * Nodes are built three ways: directly by constructor, from an AST through Prodleton.reify, or
 * from a child array through Factory.invoke or constructDirect.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfieldNames;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAhasConstField;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PstructRefIdItem extends NRefIdItem  {
/**
 * Index of the only child; the attribute definitions use it with childAsIs to reach the struct
 * declaration.
 */
public static final int i_s = 0;
/**
 * Holds whatever was passed to the constructor until getChild_s replaces it with the demanded
 * DecoratedNode.
 */
private Object child_s;
public final DecoratedNode getChild_s() {
  // The demanded result is stored back into child_s, so later getChild_s calls reuse it and
  // getChildLazy then returns the evaluated node rather than the original object.
  DecoratedNode result = (DecoratedNode)Util.demand(child_s);
  child_s = result;
  return result;
}
/**
 * Only isUniqueInvocation reaches the superclass; the child is kept exactly as given, without
 * being demanded.
 */
public PstructRefIdItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
  super(isUniqueInvocation);
  this.child_s = c_s;

}
public PstructRefIdItem(final NOriginInfo origin, final Object c_s) {
  this(origin, false, c_s);

}
public PstructRefIdItem(final boolean isUniqueInvocation, final Object c_s) {
  this(null, isUniqueInvocation, c_s);

}
/**
 * Chains through the other constructors, so the node ends up with a null origin and
 * isUniqueInvocation set to false.
 */
public PstructRefIdItem(final Object c_s) {
  this(null, c_s);

}
public final int getNumberOfChildren() {
  return 1;
}
/**
 * Unlike getChildLazy, this forces the child; any index other than 0 yields null rather than an
 * exception.
 */
public Object getChild(final int index) {
  switch (index) {
  case 0: return this.getChild_s();
  default: return null;
  }
}
public Object getChildLazy(final int index) {
  switch (index) {
  case 0: return child_s;
  default: return null;
  }
}
/**
 * One entry per child, holding null for the single child.
 */
public final static String[] childTypes = {null};
public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

/**
 * Fills the shared synthesizedAttributes table. tagEnv is assigned outright, while hasConstField
 * and fieldNames are collection attributes: a new collection object is created only when its slot
 * is still null, and this production then sets its base value.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_tagEnv__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
  // Casts child 0 to a DecoratedNode and returns its StructDecl-level tagEnv, so this item's
  // tagEnv is exactly that of the wrapped struct.
  return ((DecoratedNode)context.childAsIs(PstructRefIdItem.i_s)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_tagEnv__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl);
    }
  };
  if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_hasConstField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem] == null) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_hasConstField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem] = new CAhasConstField(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_hasConstField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_hasConstField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
  // The base of the hasConstField collection is the struct declaration's own hasConstField value.
  return ((DecoratedNode)context.childAsIs(PstructRefIdItem.i_s)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_hasConstField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl);
    }
  });

  if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem] == null) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem] = new CAfieldNames(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
  // The base of the fieldNames collection is the struct declaration's own fieldNames value.
  return ((DecoratedNode)context.childAsIs(PstructRefIdItem.i_s)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl);
    }
  });
}

/**
 * Indexed by the attribute numbers defined in Init and shared by all instances; every slot is null
 * until initProductionAttributeDefinitions runs.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NRefIdItem.num_syn_attrs];

public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
/**
 * One row for the single child; the inner array starts as null.
 */
public final static Lazy[][] childInheritedAttributes = new Lazy[1][];

/**
 * -1 is the entry for the only child.
 */
public final static int[] childInhContextTypeVars = {-1};
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * Undecorating yields this same node, since it stores no decoration-specific state of its own.
 */
@SuppressWarnings({"unchecked", "rawtypes"}) public Node evalUndecorate(final DecoratedNode context) {
  return this;
}
public boolean hasForward() {
  return false;
}
/**
 * hasForward returns false, so reaching this method means a caller ignored that answer; it always
 * throws.
 */
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:structRefIdItem erroneously claimed to forward");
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
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index){ return occurs_local[index]; }
public String getName(){ return "edu:umn:cs:melt:ableC:abstractsyntax:env:structRefIdItem"; }
/**
 * Builds a fresh BaseTypeRep on each call rather than caching one.
 */
public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem"); }
public RTTIManager.Prodleton<PstructRefIdItem> getProdleton() { return prodleton; }
public static final RTTIManager.Prodleton<PstructRefIdItem> prodleton = new Prodleton();
public final static class Prodleton extends RTTIManager.Prodleton<PstructRefIdItem> {
/**
 * Validates in order: the requested type must unify with RefIdItem, there must be exactly one
 * child AST, and the annotation list must be empty. For example, two child ASTs produce "expected
 * 1 child(ren), but got 2."
 */
public PstructRefIdItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem");
if(!TypeRep.unify(resultType, givenType))
  throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:abstractsyntax:env:structRefIdItem AST.");
if (childASTs.length != 1) {
  throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:structRefIdItem expected 1 child(ren), but got " + childASTs.length + ".");
}
String[] expectedAnnotationNames = new String[] {  };
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
  throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:structRefIdItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object c_s = null;
try {
// The child is reified as a Decorated StructDecl, matching the child type of this production.
c_s = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDecl")), childASTs[0]);
} catch (SilverException e) {
  // Wraps the failure with the child's name "s", the child count 1 and the index 0, so the error
  // points at the offending child.
  throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:structRefIdItem", "s", 1, 0, e);
}
 return new PstructRefIdItem(c_s);
}
/**
 * Takes the child from children[0] and ignores annos, since this production has no annotations.
 */
public PstructRefIdItem constructDirect(final Object[] children, final Object[] annos) {
  int counter = 0;
  Object c_s = children[counter];
  counter++;
  counter = 0;
  return new PstructRefIdItem(c_s);
}
public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:structRefIdItem"; }
public RTTIManager.Nonterminalton<NRefIdItem> getNonterminalton() { return NRefIdItem.nonterminalton; }
public String getTypeUnparse() { return "top::RefIdItem ::= s::Decorated StructDecl "; }
public int getChildCount() { return 1; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
/**
 * Returns null for every index.
 */
public Lazy getChildDecSite(final int index) {
  return null;
}
/**
 * Number of local attributes; every local table below is sized by it.
 */
public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_structRefIdItem;
public final static int[] localInhContextTypeVars = new int[PstructRefIdItem.num_local_attrs];
public final static String[] occurs_local = new String[PstructRefIdItem.num_local_attrs];
public final static Lazy[] localAttributes = new Lazy[PstructRefIdItem.num_local_attrs];
public final static Lazy[] localDecSites = new Lazy[PstructRefIdItem.num_local_attrs];
public final static Lazy[][] localInheritedAttributes = new Lazy[PstructRefIdItem.num_local_attrs][];
/**
 * Sized by the RefIdItem inherited-attribute count; it is used only through
 * getForwardInheritedAttributes, because this production does not forward.
 */
public final static Lazy[] forwardInheritedAttributes = new Lazy[NRefIdItem.num_inh_attrs];
public final static boolean[] localIsForward = new boolean[PstructRefIdItem.num_local_attrs];

public static final NodeFactory<NRefIdItem> factory = new Factory();
public final static class Factory extends NodeFactory<NRefIdItem> {
/**
 * Only children[0] is used; originCtx and annotations are not passed to the new node.
 */
public final NRefIdItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations){
  return new PstructRefIdItem(children[0]);
}
/**
 * Describes a one-argument function from Decorated StructDecl to RefIdItem, built by nesting an
 * application of the function type to its argument type and then to its result type.
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDecl"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem")); }
public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:structRefIdItem"; }
}
}
