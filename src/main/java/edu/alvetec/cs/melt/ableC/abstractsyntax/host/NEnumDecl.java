/*
 * Abstract base for EnumDecl tree nodes that carry a location annotation and shared attribute
 * tables. Class-wide counts from Init size three static arrays: inherited and synthesized
 * attribute names, and default synthesized values. The final accessors index these arrays
 * directly. The location comes into the constructor as an untyped Object and becomes an NLocation
 * the first time it is read. DecorationSiteWrapper stands in for an already decorated node, and
 * the Nonterminalton singleton reports the kind's full name and its inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NEnumDecl extends Node implements Alocation {
  /**
   * These counts fix the lengths of the arrays below, so any index i given to the accessors must
   * lie between 0 and count minus 1. With a count of 3, indices 0 to 2 work and 3 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__EnumDecl;
  public static final int num_syn_attrs = Init.count_syn__ON__EnumDecl;
  /**
   * Static, so every EnumDecl node shares one copy. Entries start as null, and nothing in this
   * class assigns them.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Holds the constructor's argument until the first location read, and the resulting NLocation
   * after that.
   */
  protected  Object  anno_silver_core_location;
  
  protected NEnumDecl(final boolean isUnique , final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location  =  a_silver_core_location ; 
  }
  
  /**
   * Casts the demanded value to NLocation and writes it back, so later calls pass Util.demand the
   * NLocation itself. A value of another type fails with ClassCastException on the first call.
   */
  @Override
  public final NLocation  getAnno_silver_core_location() { 
      final NLocation  result  =  (NLocation) Util.demand(anno_silver_core_location); 
      anno_silver_core_location  =  result; 
      return  result ; 
  }; 
  
  /**
   * Builds a new array on each call, so a caller that changes it does not affect later results.
   */
  public final String[] getAnnoNames() {
    return new String[]{ "silver:core:location" };
  }
  
  /**
   * Compares with equals, so a null name throws NullPointerException. For "x" the result is a
   * SilverInternalError reading "Invalid annotation x".
   */
  public final  Object  getAnno(final String s) {
    if(s.equals( "silver:core:location" )) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + s);
  }
  
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  
  public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
  
  public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
  
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  
  public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }
  
  /**
   * Routes decorate calls and structural queries to ref or its node. Every method that would
   * evaluate this node's own children, locals, forward or attributes throws instead.
   */
  public static final class DecorationSiteWrapper extends NEnumDecl {
    private DecoratedNode ref;
    
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Casting to NEnumDecl means wrapping another kind of node throws ClassCastException. The
      // location is read eagerly here.
      super(true , ((NEnumDecl)ref.getNode()).getAnno_silver_core_location());//pass through annotations
      this.ref = ref;
    }
    
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
      return ref.decorate(parent, inheritedAttributes);
    }
    
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardDecoratedRef, final boolean useAuthoritativeNodeInRHS) {
      return ref.decorate(parent, inheritedAttributes, forwardDecoratedRef, useAuthoritativeNodeInRHS);
    }
    
    public TypeRep getType() { return ref.getNode().getType(); }
    
    public String getName() { return ref.getNode().getName(); }
    
    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    
    public Object getChild(final int i) { return ref.getNode().getChild(i); }
    
    public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
    
    public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
    
    public Lazy getChildDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    public Lazy[] getChildInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    public String getNameOfLocalAttr(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    public Lazy getLocal(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    public Lazy getLocalDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    public boolean getLocalIsForward(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    public Lazy[] getLocalInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  }
  
  public static final RTTIManager.Nonterminalton<NEnumDecl> nonterminalton = new Nonterminalton();
  
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NEnumDecl> {
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:EnumDecl"; }
    
    /**
     * Returns the shared static array itself, not a copy.
     */
    public String[] getOccursInh() { return occurs_inh; }
    
  }
  
}
