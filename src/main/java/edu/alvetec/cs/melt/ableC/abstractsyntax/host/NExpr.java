/*
 * Abstract base for Expr tree nodes, each holding a location annotation plus references to static
 * attribute tables sized by counts from Init. The location is stored as an untyped Object and is
 * resolved into an NLocation on first read, then kept in that form. Annotation lookup accepts only
 * "silver:core:location". DecorationSiteWrapper lets a decorated Expr stand in as an undecorated
 * one by delegating to it. The Nonterminalton reports the kind's name and inherited-attribute
 * names for runtime type information.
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

public abstract class NExpr extends Node implements Alocation {
  /**
   * These counts decide the array lengths below. With num_syn_attrs of 5, synthesized indices 0 to
   * 4 are valid.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__Expr;
  public static final int num_syn_attrs = Init.count_syn__ON__Expr;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Shared by all Expr nodes. Slots start null and are not filled anywhere in this class.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Holds the raw value given to the constructor, and after the first getter call, the cast
   * NLocation.
   */
  protected  Object  anno_silver_core_location;
  
  protected NExpr(final boolean isUnique , final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location  =  a_silver_core_location ; 
  }
  
  /**
   * Writing the result back means later calls pass Util.demand an NLocation rather than the
   * original value. A non-NLocation result throws ClassCastException.
   */
  @Override
  public final NLocation  getAnno_silver_core_location() { 
      final NLocation  result  =  (NLocation) Util.demand(anno_silver_core_location); 
      anno_silver_core_location  =  result; 
      return  result ; 
  }; 
  
  /**
   * Lists the single annotation name that getAnno accepts.
   */
  public final String[] getAnnoNames() {
    return new String[]{ "silver:core:location" };
  }
  
  /**
   * Uses s.equals, so a null name throws NullPointerException before the error below. getAnno("y")
   * throws "Invalid annotation y".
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
   * Wraps a DecoratedNode so it can be supplied where an undecorated Expr is needed. The rest of
   * the node interface throws SilverInternalError.
   */
  public static final class DecorationSiteWrapper extends NExpr {
    private DecoratedNode ref;
    
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The cast to NExpr throws ClassCastException if ref holds another kind of node. The
      // location is demanded right away, not on first use.
      super(true , ((NExpr)ref.getNode()).getAnno_silver_core_location());//pass through annotations
      this.ref = ref;
    }
    
    /**
     * Re-decorates ref under the given parent and inherited attributes instead of decorating this
     * wrapper.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
      return ref.decorate(parent, inheritedAttributes);
    }
    
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardDecoratedRef, final boolean useAuthoritativeNodeInRHS) {
      return ref.decorate(parent, inheritedAttributes, forwardDecoratedRef, useAuthoritativeNodeInRHS);
    }
    
    /**
     * Type, name, children and prodleton are read through ref's node, so the wrapper looks like
     * the wrapped Expr.
     */
    public TypeRep getType() { return ref.getNode().getType(); }
    
    public String getName() { return ref.getNode().getName(); }
    
    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    
    public Object getChild(final int i) { return ref.getNode().getChild(i); }
    
    public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
    
    public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
    
    /**
     * This override and those below throw, because the wrapper has no children, locals or
     * attributes of its own to evaluate.
     */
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
  
  public static final RTTIManager.Nonterminalton<NExpr> nonterminalton = new Nonterminalton();
  
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NExpr> {
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"; }
    
    /**
     * Returns the static array by reference, so changes made through it are shared.
     */
    public String[] getOccursInh() { return occurs_inh; }
    
  }
  
}
