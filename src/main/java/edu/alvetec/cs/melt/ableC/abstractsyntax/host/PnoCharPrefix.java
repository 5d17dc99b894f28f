/*
 * Models a CharPrefix tree node that has no children, no annotations and no forward, and that
 * defines no attribute equations of its own. Every instance shares the static tables below, which
 * hold per-production attribute evaluators and are looked up by index through the getters. The
 * Prodleton rebuilds a node from a reflected AST only after checking result type, child count and
 * annotation names. The Factory builds a node from argument arrays whose contents it never reads.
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

public final class PnoCharPrefix extends NCharPrefix {
  public static final String[] childTypes = {
    
  };
  
  /**
   * The local-attribute count comes from Init, and all local tables below are sized by it, so
   * their lengths always match the value reported by getNumberOfLocalAttrs.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_noCharPrefix;
  
  public static final String[] occurs_local = new String  [num_local_attrs];
  
  /**
   * Indexed by the synthesized-attribute indices of NCharPrefix.
   * initProductionAttributeDefinitions fills no slot, so getSynthesized returns null for every
   * index in range.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy [NCharPrefix.num_syn_attrs];
  
  /**
   * The outer array has length zero because there are no children, so getChildInheritedAttributes
   * throws ArrayIndexOutOfBoundsException for any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  
  public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy [NCharPrefix.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean [num_local_attrs];
  
  public static final int[] childInhContextTypeVars = {
  };
  
  public static final int[] localInhContextTypeVars = new int [num_local_attrs];
  
  
  /**
   * The origin argument is accepted but not kept; only isUniqueInvocation reaches the superclass.
   */
  public PnoCharPrefix(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
    
  }
  
  public PnoCharPrefix(final NOriginInfo origin) {
    this(origin, false);
  }
  
  public PnoCharPrefix(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  
  /**
   * Chains through the origin-only constructor, giving a null origin and isUniqueInvocation false.
   */
  public PnoCharPrefix() {
    this(null);
  }
  
  /**
   * With no children there are no cases, so every index, including a negative one, falls to
   * default and yields null.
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
   * A childless node holds no decorated parts to strip, so it returns itself unchanged.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  public final boolean hasForward() {
    return false;
  }
  
  /**
   * Reached only if a caller ignores hasForward returning false; it always throws instead of
   * producing a node.
   */
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:noCharPrefix erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:noCharPrefix";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:CharPrefix");
  }
  
  /**
   * Left empty, so no synthesized or local equations are installed for this production.
   */
  static void initProductionAttributeDefinitions() {
    
  }
  
  public static final RTTIManager.Prodleton<PnoCharPrefix> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PnoCharPrefix> {
    public final PnoCharPrefix reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The assertion only runs when assertions are enabled; otherwise mismatched lengths go
      // unchecked here.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:CharPrefix");
      // Unification fails when the caller expects a different nonterminal, and the SilverError
      // names both types.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:noCharPrefix AST.");
      }
      // Any non-zero count is rejected; for example, one child AST produces "expected 0
      // child(ren), but got 1."
      if(!(childASTs.length == 0)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:noCharPrefix expected 0 child(ren), but got " + Integer.toString(childASTs.length) + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Only an empty annotation-name array equals the empty expected array, so any supplied
      // annotation name causes the error.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:noCharPrefix expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      return new PnoCharPrefix();
    }
    
    /**
     * Neither argument array is read; a fresh node is returned whatever their length.
     */
    public final PnoCharPrefix constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PnoCharPrefix();
    }
    
    public final String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:noCharPrefix";
    }
    
    public final RTTIManager.Nonterminalton<NCharPrefix> getNonterminalton() {
      return NCharPrefix.nonterminalton;
    }
    
    public final String getTypeUnparse() {
      // The empty right-hand side records that the production takes no children.
      return "top::CharPrefix ::= ";
    }
    
    public final int getChildCount() {
      return 0;
    }
    
    public final int getAnnoCount() {
      return 0;
    }
    
    /**
     * occurs_inh is not declared in this class, so the one from NCharPrefix or above is returned.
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
  
  public final RTTIManager.Prodleton<PnoCharPrefix> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NCharPrefix> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NCharPrefix> {
    /**
     * originCtx, children and annotations are all ignored; each call yields a new node.
     */
    public final NCharPrefix invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnoCharPrefix();
    }
    
    public final AppTypeRep getType() {
      // Describes a constructor with zero parameters and an empty parameter-name list that returns
      // a CharPrefix.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {

      }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:CharPrefix"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:noCharPrefix";
    }
    
  }
  
}
