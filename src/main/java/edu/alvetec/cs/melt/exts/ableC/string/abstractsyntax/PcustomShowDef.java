/*
 * Defines an environment entry that links a C type to the name of a function used to show values
 * of that type. The node holds two lazily supplied children, the type and the name. Its only
 * attribute equation, set up in initProductionAttributeDefinitions, contributes one key/name pair
 * to customShowContribs, keyed by the mangled name of the type after its qualifiers are stripped.
 * The node never forwards. Prodleton rebuilds it from a reflected AST after checking that AST's
 * shape, while Factory and the constructors build it directly; every path ends in the same
 * two-child constructor.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ppair;

public final class PcustomShowDef extends NDef {
public static final int i_t = 0;
public static final int i_showFunctionName = 1;
/**
 * Type names of the children in index order, handed to reflection through getChildTypes.
 */
public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:abstractsyntax:host:Type", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name"};
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_customShowDef;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by every instance; the shown code sets only the customShowContribs entry, in
 * initProductionAttributeDefinitions.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NDef.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NDef.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
  // Both children are nonterminals, so each gets a slot array sized to the inherited attributes
  // its type declares.
  childInheritedAttributes[i_t] = new Lazy[NType.num_inh_attrs];
  childInheritedAttributes[i_showFunctionName] = new Lazy[NName.num_inh_attrs];
}
private java.lang.Object child_t;
private java.lang.Object child_showFunctionName;
/**
 * The other constructors chain here, with isUniqueInvocation defaulting to false. The children may
 * be thunks and are forced only by the getters.
 */
public PcustomShowDef(final NOriginInfo origin, final boolean isUniqueInvocation, final java.lang.Object c_t, final java.lang.Object c_showFunctionName) {
  super(isUniqueInvocation);
  this.child_t = c_t;
  this.child_showFunctionName = c_showFunctionName;
}
public PcustomShowDef(final NOriginInfo origin, final java.lang.Object c_t, final java.lang.Object c_showFunctionName) {
  this(origin, false, c_t, c_showFunctionName);
}
public PcustomShowDef(final boolean isUniqueInvocation, final java.lang.Object c_t, final java.lang.Object c_showFunctionName) {
  this(null, isUniqueInvocation, c_t, c_showFunctionName);
}
public PcustomShowDef(final java.lang.Object c_t, final java.lang.Object c_showFunctionName) {
  this(null, c_t, c_showFunctionName);
}
/**
 * Reports the nonterminal this node builds; reify checks the requested result type against the
 * same type.
 */
public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def");
}
public final NType getChild_t() {
  // Forces the child once and caches the value in place of the thunk.
  final NType result = (NType) Util.demand(child_t);
  child_t = result;
  return result;
}
public final NName getChild_showFunctionName() {
  final NName result = (NName) Util.demand(child_showFunctionName);
  child_showFunctionName = result;
  return result;
}
/**
 * Indices other than 0 and 1 yield null; getChildLazy returns the stored child without forcing it.
 */
public final Object getChild(final int index) {
  switch(index) {
    case i_t: return getChild_t();
    case i_showFunctionName: return getChild_showFunctionName();
    default: return null;
  }
}
public final Object getChildLazy(final int index) {
  switch(index) {
    case i_t: return child_t;
    case i_showFunctionName: return child_showFunctionName;
    default: return null;
  }
}
/**
 * Neither child has a declaration site.
 */
public final Lazy getChildDecSite(final int index) {
  switch(index) {
    default: return null;
  }
}
public final int getNumberOfChildren() {
  return 2;
}
public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
public final Node evalUndecorate(DecoratedNode context) {
 // Rebuilds an undecorated copy from the undecorated children, passed lazily, through the
 // two-argument constructor, so the copy is never marked as a unique invocation.
 return new PcustomShowDef(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
/**
 * Because hasForward is false, evalForward is not expected to be reached; calling it raises an
 * internal error.
 */
public final boolean hasForward() { return false; }
public final Node evalForward(final DecoratedNode context) {
 throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:customShowDef erroneously claimed to forward");
}
public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public final Lazy getLocal(final int key) { return localAttributes[key]; }
public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public final String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:customShowDef"; }
static void initProductionAttributeDefinitions() {
  // Contributes a pair of the unqualified type's mangled name and the show function name
  synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_customShowContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
         public final Object eval() {
          return ((Decorable)context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
        };}), Thunk.transformUndecorate(context.childDecoratedLazy(1))), ConsCell.nil);
      }
    };
}
public static final class Prodleton extends RTTIManager.Prodleton<PcustomShowDef> {
  public final PcustomShowDef constructDirect(final Object[] children, final Object[] annos) {
    // Children are read by position, type first, and annotations are ignored.
    int counter = 0;
    final Object c_t = children[counter++];
    final Object c_showFunctionName = children[counter++];
    counter = 0;
    return new PcustomShowDef(c_t, c_showFunctionName);
  }
  public final PcustomShowDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Each of these checks stops reification. A length mismatch between the annotation arrays
    // trips the assertion when assertions are enabled. A SilverError follows for a result type
    // that does not unify with Def, for a child count other than 2, and for any annotation at all,
    // since none are expected.
    assert annotationNames.length == annotationASTs.length;
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def");
    if(!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:customShowDef AST.");
    }
    if(childASTs.length != 2) {
      throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:customShowDef expected 2 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = new String[] {};
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:customShowDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_t = null;
    Object c_showFunctionName = null;
    // i is advanced inside each reify call's argument, so i - 1 in the handler is the index of the
    // child that failed: 0 for t and 1 for showFunctionName.
    int i = 0;
    try {
      c_t = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"), childASTs[i++]);
    } catch(final SilverException e) {
      // Wraps the failure with the production name, the child's name, the child count and the
      // failing index.
      throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:customShowDef", "t", 2, i - 1, e);
    }
    try {
      c_showFunctionName = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[i++]);
    } catch(final SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:customShowDef", "showFunctionName", 2, i - 1, e);
    }
    // Both children have been reified against their declared types before the node is built.
    return new PcustomShowDef(c_t, c_showFunctionName);
  }
  public final String getName() {
    return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:customShowDef";
  }
  public final RTTIManager.Nonterminalton<NDef> getNonterminalton() {
    return NDef.nonterminalton;
  }
  public final String getTypeUnparse() {
    // Human-readable signature, consistent with childTypes and getChildCount.
    return "top::Def ::= t::Type showFunctionName::Name ";
  }
  public final int getChildCount() {
    return 2;
  }
  public final int getAnnoCount() {
    return 0;
  }
  /**
   * Inherited-attribute names come from the occurs_inh table reached through the node class rather
   * than from the Prodleton itself.
   */
  public final String[] getOccursInh() {
    return PcustomShowDef.occurs_inh;
  }
  public final String[] getChildTypes() {
    return PcustomShowDef.childTypes;
  }
  public final Lazy[][] getChildInheritedAttributes() {
    return PcustomShowDef.childInheritedAttributes;
  }
}
public final RTTIManager.Prodleton<PcustomShowDef> getProdleton() {
  return prodleton;
}
public static final class Factory extends NodeFactory<NDef> {
  @Override
  public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // children[0] is the type and children[1] the function name; annotations are ignored because
    // the production declares none.
    return new PcustomShowDef(children[0], children[1]);
  }
  @Override
  public final AppTypeRep getType() {
    // Curried signature: Type, then Name, producing Def.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"));
  }
  @Override
  public final String toString() {
    return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:customShowDef";
  }
}
/**
 * A single shared Prodleton and a single Factory; getProdleton returns this same object for every
 * node.
 */
public static final RTTIManager.Prodleton<PcustomShowDef> prodleton = new Prodleton();
public static final NodeFactory<NDef> factory = new Factory();
} // public final class PcustomShowDef
