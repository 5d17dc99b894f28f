/*
 * Defines the common abstract parent for tree nodes of one nonterminal, giving each a location
 * annotation and sharing static attribute tables across every instance. The final metadata getters
 * all read those static arrays and counts, so subclasses cannot report different values. The
 * location field is evaluated lazily: the first read demands it, casts it to NLocation and stores
 * the result for later reads. A nested wrapper reuses an already decorated node in place of a
 * fresh one, and a nested singleton supplies the nonterminal's runtime name and
 * inherited-attribute names.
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

public abstract class NStorageClassSpecifier_c extends Node implements Alocation {
  public static final int num_inh_attrs = Init.count_inh__ON__StorageClassSpecifier_c;
  public static final int num_syn_attrs = Init.count_syn__ON__StorageClassSpecifier_c;
  /**
   * Lengths come from the Init counts at class initialization, and unassigned slots remain null,
   * which the name getters return as is.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Indexed like occurs_syn, so getDefaultSynthesized(i) yields null for any slot never assigned.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  
  /**
   * Starts as whatever the constructor received, possibly unevaluated, and is replaced by the
   * NLocation on first access.
   */
  protected Object anno_silver_core_location;
  
  protected NStorageClassSpecifier_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  
  public final NLocation getAnno_silver_core_location() {
    // If the demanded value is not an NLocation, the cast throws ClassCastException.
    final NLocation result = (NLocation)Util.demand(this.anno_silver_core_location);
    // Storing the demanded result lets later calls return this NLocation without demanding the
    // original value again.
    this.anno_silver_core_location = result;
    return result;
  }
  
  public final String[] getAnnoNames() {
    // A fresh array each time, so mutating the returned array affects only that caller.
    return new String[]{"silver:core:location"};
  }
  
  public final Object getAnno(final String name) {
    // A null name throws NullPointerException at equals, and unknown names drop to the
    // SilverInternalError that follows.
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    
    throw new SilverInternalError("Invalid annotation " + name);
  }
  
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * Only the array's own bounds are checked. With num_syn_attrs at 4, indexes 0 to 3 work and
   * index 4 throws ArrayIndexOutOfBoundsException.
   */
  public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
  
  /**
   * Stands in for a node that already has a decoration. Decoration and shape queries are passed to
   * that decorated node, and anything that would need the wrapper's own decoration throws.
   */
  public static final class DecorationSiteWrapper extends NStorageClassSpecifier_c {
    private DecoratedNode ref;
  
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The location is taken from the wrapped node and demanded eagerly. A wrapped node of
      // another nonterminal type makes the cast throw ClassCastException.
      super(true, (Object)(((NStorageClassSpecifier_c)ref.getNode()).getAnno_silver_core_location()));
      this.ref = ref;
    }
  
    /**
     * Decoration is passed straight through with the same parent and inherited attributes, so the
     * result is whatever the wrapped decorated node produces.
     */
    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }
    
    /**
     * Forwarding decoration is delegated likewise, with the forward parent and production-forward
     * flag passed unchanged.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
  
    /**
     * Starting here, the structural overrides read from the wrapped node's undecorated tree, so
     * the wrapper mirrors its type, name, children and production.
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
     * This method and the ones below belong to a decoration of this node. Because the wrapper
     * sends decoration to the wrapped node, each throws SilverInternalError.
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
   * The one static instance of the class below, through which the nonterminal's name and
   * inherited-attribute table are reached.
   */
  public static final RTTIManager.Nonterminalton<NStorageClassSpecifier_c> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStorageClassSpecifier_c> {
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c"; }
    
    /**
     * Returns the static array itself, so edits through it change what every other reader sees.
     */
    public String[] getOccursInh() { return occurs_inh; }
  }
  
  
}
