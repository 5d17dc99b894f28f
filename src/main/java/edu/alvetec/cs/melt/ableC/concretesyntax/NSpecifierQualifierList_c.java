/*
 * Serves as the abstract base for tree nodes of one nonterminal, so every production node of this
 * kind carries one source-location annotation and reads the same attribute tables. The counts and
 * name arrays are static, so all instances and subclasses share them through the final getter
 * methods. The location is stored as a plain Object and turned into an NLocation the first time it
 * is asked for, then kept in that form. A nested wrapper stands in for a node that is already
 * decorated, and a nested singleton reports the nonterminal's runtime name and inherited-attribute
 * names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NSpecifierQualifierList_c extends Node implements Alocation {
  public static final int num_inh_attrs = Init.count_inh__ON__SpecifierQualifierList_c;
  public static final int num_syn_attrs = Init.count_syn__ON__SpecifierQualifierList_c;
  /**
   * The length comes from the Init counts at class load, and each slot is null until something
   * assigns it, so a name getter can return null for a valid index.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Uses the same indexing as occurs_syn, and getDefaultSynthesized returns the entry unchanged,
   * which is null where nothing was stored.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  
  /**
   * May hold a value that has not been evaluated yet, and getAnno_silver_core_location overwrites
   * it with the demanded NLocation.
   */
  protected Object anno_silver_core_location;
  
  protected NSpecifierQualifierList_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  
  public final NLocation getAnno_silver_core_location() {
    // The cast requires that Util.demand yields an NLocation, and any other result throws
    // ClassCastException here.
    final NLocation result = (NLocation)Util.demand(this.anno_silver_core_location);
    // Writing the result back means later calls cast and return the stored NLocation instead of
    // demanding the original object again.
    this.anno_silver_core_location = result;
    return result;
  }
  
  public final String[] getAnnoNames() {
    // A new array is built on each call, so a caller that edits it does not change what later
    // calls receive.
    return new String[]{"silver:core:location"};
  }
  
  public final Object getAnno(final String name) {
    // A null name throws NullPointerException at equals, and any other name falls through to the
    // SilverInternalError below.
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    
    throw new SilverInternalError("Invalid annotation " + name);
  }
  
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * Valid indexes run from 0 to num_syn_attrs - 1. With a count of 3, index 3 throws
   * ArrayIndexOutOfBoundsException, not a SilverInternalError.
   */
  public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
  
  /**
   * Lets an already decorated node sit where a node of this type is expected. Decoration and shape
   * queries go to the wrapped node, and every per-decoration lookup on the wrapper throws.
   */
  public static final class DecorationSiteWrapper extends NSpecifierQualifierList_c {
    private DecoratedNode ref;
  
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The wrapped node's location is demanded now, before the wrapper is built. If that node is
      // not of this nonterminal type, the cast throws ClassCastException.
      super(true, (Object)(((NSpecifierQualifierList_c)ref.getNode()).getAnno_silver_core_location()));
      this.ref = ref;
    }
  
    /**
     * Passes the parent and inherited attributes to the wrapped decorated node and returns its
     * result, so the wrapper never gets a decoration of its own.
     */
    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }
    
    /**
     * Does the same in the forwarding case, passing the forward parent and the production-forward
     * flag along unchanged.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
  
    /**
     * This override and the ones below answer from the wrapped node's undecorated tree, so the
     * wrapper reports the same type, name, children and production as the node it wraps.
     */
    @Override
    public TypeRep getType() { return ref.getNode().getType(); }
    
    @Override
    public String getName() { return ref.getNode().getName(); }
    
    @Override
    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    
    @Override
    public Object getChild(final int child) { return ref.getNode().getChild(child); }
    
    @Override
    public Object getChildLazy(final int child) { return ref.getNode().getChildLazy(child); }
    
    @Override
    public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
    
    /**
     * From here down, each lookup that only a decoration of this node would use throws
     * SilverInternalError, because the wrapper's decorate methods hand decoration to the wrapped
     * node.
     */
    public Lazy getChildDecSite(final int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    public Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public String getNameOfLocalAttr(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy getLocal(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy getLocalDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean getLocalIsForward(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    public Lazy[] getLocalInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    @Override
    public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
      
    public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  }
  
  /**
   * A single static instance of the class below, giving access to the nonterminal's name and its
   * inherited-attribute table.
   */
  public static final RTTIManager.Nonterminalton<NSpecifierQualifierList_c> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSpecifierQualifierList_c> {
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"; }
    
    /**
     * Returns the shared static array itself, not a copy, so changes made through it are seen by
     * every user of this class.
     */
    public String[] getOccursInh() { return occurs_inh; }
  }
  
  
}
