/*
 * Represents a CharPrefix tree node that has no children, stores no state of its own and does not
 * forward. The per-production attribute tables are static, so every instance shares them. The
 * Prodleton rebuilds the node from an AST after checking the result type, the child count and the
 * annotations, and the Factory builds it from an argument array. Since there is nothing to store,
 * every construction path yields an equivalent fresh instance.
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

/**
 * Constructs 'wcharCharPrefix' productions in the tree.
 * <p>
 * <code><pre>
 * production wcharCharPrefix
 * top::CharPrefix ::= 
 * </pre></code>
 */
public final class PwcharCharPrefix extends NCharPrefix {
  
  /**
   * Empty because the production takes no children; reify compares this length with the AST child
   * count, so an AST carrying any children is rejected.
   */
  public static final String[] childTypes = {};
  
  /**
   * The local-attribute count comes from Init; the local tables below are sized by it and indexed
   * by the same keys that getLocal, getLocalDecSite and getLocalIsForward receive.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_wcharCharPrefix;
  public static final String[] occurs_local = new String[PwcharCharPrefix.num_local_attrs];
  /**
   * Shared by every instance and indexed by the nonterminal's synthesized-attribute index;
   * initProductionAttributeDefinitions is empty, so this class stores nothing here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NCharPrefix.num_syn_attrs];
  /**
   * Zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[PwcharCharPrefix.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PwcharCharPrefix.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PwcharCharPrefix.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NCharPrefix.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PwcharCharPrefix.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[PwcharCharPrefix.num_local_attrs];
  
  /**
   * Every other constructor funnels into this one; only the uniqueness flag is handed to the
   * superclass.
   */
  public PwcharCharPrefix(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }
  
  // Convenience constructors
  public PwcharCharPrefix(final NOriginInfo origin) {
    // Defaults the uniqueness flag to false.
    this(origin, false);
  }
  public PwcharCharPrefix(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PwcharCharPrefix() {
    this(null);
  }
  
  /**
   * With no children, every index falls to the default branch and yields null rather than
   * throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  /**
   * There are no children, so there is no decoration site for any index.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }
  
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
   * Returns the same instance, since there are no children whose decorated forms would need
   * rebuilding.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  /**
   * False, so evalForward is not meant to be reached; if it is called it throws
   * SilverInternalError.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:wcharCharPrefix erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }
  
  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return PwcharCharPrefix.num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:wcharCharPrefix";
  }
  
  /**
   * Builds a new BaseTypeRep on each call rather than caching one.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:CharPrefix");
  }
  
  /**
   * Empty because this production defines no attribute equations.
   */
  static void initProductionAttributeDefinitions() {}
  
  public static final RTTIManager.Prodleton<PwcharCharPrefix> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PwcharCharPrefix> {
    
    /**
     * Runs three checks in order: the result type must unify with CharPrefix, the child count must
     * be zero, and the annotation list must be empty. Each failure throws a SilverError naming
     * what was expected and what was found. For example, a result type that does not unify fails
     * before the child count is examined.
     */
    @Override
    public PwcharCharPrefix reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when the JVM runs with assertions enabled.
      assert annotationNames.length == annotationASTs.length;
      // Check result type
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:CharPrefix");
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:wcharCharPrefix AST."); }
      // Check child count
      if ( PwcharCharPrefix.childTypes.length != childASTs.length ) { throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:wcharCharPrefix expected " + PwcharCharPrefix.childTypes.length + " child(ren), but got " + childASTs.length + "."); }
      // Check annotations
      final String[] expectedAnnotationNames = new String[]{};
      // Compared against an empty array, so this passes only when annotationNames has length zero;
      // a null array also fails the check.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
      { throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:wcharCharPrefix expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      
      // Make production
      return new PwcharCharPrefix();
    }
    
    /**
     * Builds a fresh node whatever the two arrays hold, since there are no children or annotations
     * to take.
     */
    @Override
    public PwcharCharPrefix constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      // Done
      return new PwcharCharPrefix();
  
    }
    
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:wcharCharPrefix"; }
    public RTTIManager.Nonterminalton<NCharPrefix> getNonterminalton() { return NCharPrefix.nonterminalton; }
    
    public String getTypeUnparse() { return "top::CharPrefix ::= "; }
    
    /**
     * These counts agree with childTypes having length zero and with reify rejecting any
     * annotation.
     */
    public int getChildCount() { return 0; }
    public int getAnnoCount() { return 0; }
    
    public String[] getOccursInh() { return PwcharCharPrefix.occurs_inh; }
    
    public String[] getChildTypes() { return PwcharCharPrefix.childTypes; }
    
    public Lazy[][] getChildInheritedAttributes() { return PwcharCharPrefix.childInheritedAttributes; }
  }
  
  @Override
  public RTTIManager.Prodleton<PwcharCharPrefix> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NCharPrefix> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NCharPrefix> {
    
    /**
     * Builds a fresh node whatever the argument arrays hold.
     */
    @Override
    public final NCharPrefix invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PwcharCharPrefix();
    }
    
    @Override
    public final AppTypeRep getType() {
      // Describes a function that takes no parameters and returns CharPrefix.
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:CharPrefix"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:wcharCharPrefix";
    }
  }
}
