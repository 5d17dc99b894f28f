/*
 * Models an IntSuffix tree node that has no children, no annotations and no forward. Its only
 * attribute equation gives constinttyperep a new PintType. That equation is installed into a
 * static synthesized table shared by every instance, and getSynthesized hands it out by index.
 * Local and forward tables are sized from Init and NIntSuffix counts but are not filled here. The
 * Prodleton validates result type, child count and annotation names before rebuilding a node from
 * a reflected AST. The Factory constructs a node without reading its arguments.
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

public final class PnoIntSuffix extends NIntSuffix {
  public static final String[] childTypes = {
    
  };
  
  /**
   * All local tables below take their length from this Init count, which keeps them consistent
   * with getNumberOfLocalAttrs and getNameOfLocalAttr.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_noIntSuffix;
  
  public static final String[] occurs_local = new String  [num_local_attrs];
  
  /**
   * Indexed by NIntSuffix synthesized-attribute indices. Only the constinttyperep slot gets an
   * evaluator, in initProductionAttributeDefinitions; every other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy [NIntSuffix.num_syn_attrs];
  
  /**
   * A zero-length outer array, so a lookup with any key through getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  
  public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy [NIntSuffix.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean [num_local_attrs];
  
  public static final int[] childInhContextTypeVars = {
  };
  
  public static final int[] localInhContextTypeVars = new int [num_local_attrs];
  
  
  /**
   * The origin argument is dropped; only isUniqueInvocation is forwarded to NIntSuffix.
   */
  public PnoIntSuffix(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
    
  }
  
  public PnoIntSuffix(final NOriginInfo origin) {
    this(origin, false);
  }
  
  public PnoIntSuffix(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  
  /**
   * Delegates with a null origin, which the one-argument constructor pairs with isUniqueInvocation
   * false.
   */
  public PnoIntSuffix() {
    this(null);
  }
  
  /**
   * There are no cases to match, so any index returns null.
   */
  public final Object getChild(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  public final Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  public final Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 0;
  }
  
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Having no children, the node has nothing to undecorate and returns itself.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  public final boolean hasForward() {
    return false;
  }
  
  /**
   * hasForward reports false, so callers must check it before calling here; this method always
   * throws.
   */
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:noIntSuffix erroneously claimed to forward");
  }
  
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public final String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:noIntSuffix";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntSuffix");
  }
  
  /**
   * Until this runs, getSynthesized returns null for the constinttyperep index. It only stores the
   * evaluator and computes nothing.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_constinttyperep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_IntSuffix] = new Lazy () {
      // Each evaluation builds a fresh PintType with false. The result does not depend on the node
      // or context, so two evaluations give distinct but identical-looking values.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PintType(false);
      }
    };
  }
  
  public static final RTTIManager.Prodleton<PnoIntSuffix> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PnoIntSuffix> {
    public final PnoIntSuffix reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check is skipped unless assertions are enabled at run time.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntSuffix");
      // The expected result type must unify with IntSuffix. A caller asking for any other
      // nonterminal gets a SilverError naming both types.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:noIntSuffix AST.");
      }
      // Rejects every non-zero count; for example, two child ASTs yield "expected 0 child(ren),
      // but got 2."
      if(!(childASTs.length == 0)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:noIntSuffix expected 0 child(ren), but got " + Integer.toString(childASTs.length) + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Passes only when no annotation names are supplied, since the expected array is empty.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:noIntSuffix expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      return new PnoIntSuffix();
    }
    
    /**
     * Ignores children and annos entirely and returns a new node.
     */
    public final PnoIntSuffix constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PnoIntSuffix();
    }
    
    public final String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:noIntSuffix";
    }
    
    public final RTTIManager.Nonterminalton<NIntSuffix> getNonterminalton() {
      return NIntSuffix.nonterminalton;
    }
    
    /**
     * Nothing follows the separator, matching the zero child count reported below.
     */
    public final String getTypeUnparse() {
      return "top::IntSuffix ::= ";
    }
    
    public final int getChildCount() {
      return 0;
    }
    
    public final int getAnnoCount() {
      return 0;
    }
    
    /**
     * occurs_inh is not declared here, so it resolves to the array inherited from NIntSuffix or
     * above.
     */
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    
    public final String[] getChildTypes() {
      return childTypes;
    }
    
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  
  public final RTTIManager.Prodleton<PnoIntSuffix> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NIntSuffix> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NIntSuffix> {
    /**
     * originCtx, children and annotations are all unused; every call makes a new node.
     */
    public final NIntSuffix invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnoIntSuffix();
    }
    
    /**
     * Reports a function type of zero parameters with no parameter names, applied to produce an
     * IntSuffix.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {

      }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntSuffix"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:noIntSuffix";
    }
    
  }
  
}
