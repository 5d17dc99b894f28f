/*
 * Abstract parent of all tree nodes for one nonterminal, giving each a location annotation and
 * pointing every instance at the same static attribute tables. The final getters return values
 * from those static counts and arrays, so metadata is uniform across subclasses. The location is
 * demanded and cast to NLocation on first read, then kept in the field for later reads. A nested
 * wrapper lets an existing decorated node be reused where a node of this type is needed, and a
 * nested singleton gives the nonterminal's name and inherited-attribute names to the runtime.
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

public abstract class NStringConstant_c extends Node implements Alocation {
  public static final int num_inh_attrs = Init.count_inh__ON__StringConstant_c;
  public static final int num_syn_attrs = Init.count_syn__ON__StringConstant_c;
  /**
   * Sized by the Init counts when the class initializes. Each entry is null until assigned, and
   * the name getters return it as found.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Parallel to occurs_syn by index, so an unfilled slot comes back from getDefaultSynthesized as
   * null.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  
  /**
   * Holds the constructor's raw argument until the first location read swaps in the evaluated
   * NLocation.
   */
  protected Object anno_silver_core_location;
  
  protected NStringConstant_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  
  public final NLocation getAnno_silver_core_location() {
    // Throws ClassCastException if demanding the field yields anything other than an NLocation.
    final NLocation result = (NLocation)Util.demand(this.anno_silver_core_location);
    // Keeping the demanded value means repeat calls return the stored NLocation rather than
    // demanding again.
    this.anno_silver_core_location = result;
    return result;
  }
  
  public final String[] getAnnoNames() {
    // Each call allocates a new array, so one caller's changes never reach another.
    return new String[]{"silver:core:location"};
  }
  
  public final Object getAnno(final String name) {
    // A null name throws NullPointerException, and any name other than the location key ends in
    // the SilverInternalError below.
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    
    throw new SilverInternalError("Invalid annotation " + name);
  }
  
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * Indexes are checked only by the array. For example, with num_syn_attrs equal to 1, only index
   * 0 is valid and index 1 throws ArrayIndexOutOfBoundsException.
   */
  public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
  
  /**
   * Reuses an existing decorated node wherever a node of this type is required. Decoration and
   * structure come from that node, and every method that would need a decoration of the wrapper
   * itself throws.
   */
  public static final class DecorationSiteWrapper extends NStringConstant_c {
    private DecoratedNode ref;
  
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Demands the wrapped node's location right away. If the wrapped node is not of this
      // nonterminal type, the cast throws ClassCastException.
      super(true, (Object)(((NStringConstant_c)ref.getNode()).getAnno_silver_core_location()));
      this.ref = ref;
    }
  
    /**
     * Delegates decoration to the wrapped decorated node with the given parent and inherited
     * attributes, returning its result unchanged.
     */
    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }
    
    /**
     * The forwarding variant, delegated with the forward parent and production-forward flag
     * exactly as received.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
  
    /**
     * These overrides report the wrapped node's undecorated type, name, children and production,
     * so the wrapper is indistinguishable from it structurally.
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
     * Everything below would serve a decoration of this node. The wrapper's decorate methods route
     * to the wrapped node instead, so each throws SilverInternalError.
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
   * A single static instance of the class below, providing this nonterminal's name and
   * inherited-attribute table.
   */
  public static final RTTIManager.Nonterminalton<NStringConstant_c> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStringConstant_c> {
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"; }
    
    /**
     * Gives out the static array without copying it, so edits through it are shared by all
     * readers.
     */
    public String[] getOccursInh() { return occurs_inh; }
  }
  
  
}
