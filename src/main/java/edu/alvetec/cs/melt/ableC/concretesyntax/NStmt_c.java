/*
 * Holds what every tree node of one nonterminal has in common: a source-location annotation and
 * static tables of attribute counts, attribute names and default synthesized attributes. The final
 * getters read those static tables, so all subclasses report identical metadata. The location
 * starts as an arbitrary Object and is replaced by the demanded NLocation on first access. A
 * nested wrapper delegates decoration and structure to an existing decorated node, and a nested
 * singleton exposes the nonterminal's name and inherited-attribute names at runtime.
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

public abstract class NStmt_c extends Node implements Alocation {
  public static final int num_inh_attrs = Init.count_inh__ON__Stmt_c;
  public static final int num_syn_attrs = Init.count_syn__ON__Stmt_c;
  /**
   * Both name arrays get their length from the Init counts when the class loads. Their entries
   * stay null until assigned, which is what the name getters then return.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Shares its indexing with occurs_syn, and a slot that was never filled makes
   * getDefaultSynthesized return null.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  
  /**
   * Holds either the raw value given to the constructor or, once read, the evaluated NLocation.
   */
  protected Object anno_silver_core_location;
  
  protected NStmt_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  
  public final NLocation getAnno_silver_core_location() {
    // Util.demand's result must be an NLocation, or this cast throws ClassCastException.
    final NLocation result = (NLocation)Util.demand(this.anno_silver_core_location);
    // Caching the demanded value in the field means each later call skips the demand and returns
    // the same NLocation.
    this.anno_silver_core_location = result;
    return result;
  }
  
  public final String[] getAnnoNames() {
    // Builds a new array per call, so callers cannot alter the list that other callers get.
    return new String[]{"silver:core:location"};
  }
  
  public final Object getAnno(final String name) {
    // A null name fails here with NullPointerException, and every name other than the location key
    // reaches the SilverInternalError below.
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    
    throw new SilverInternalError("Invalid annotation " + name);
  }
  
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * No bounds check is made beyond the array's own. For example, with num_syn_attrs equal to 2,
   * index 2 throws ArrayIndexOutOfBoundsException.
   */
  public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
  
  /**
   * Puts an existing decorated node in a place that wants a node of this type. The wrapper carries
   * no decoration of its own, and its per-decoration methods all throw.
   */
  public static final class DecorationSiteWrapper extends NStmt_c {
    private DecoratedNode ref;
  
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Reads and demands the location from the wrapped node before the wrapper is built. That
      // node must be of this nonterminal type, or the cast throws ClassCastException.
      super(true, (Object)(((NStmt_c)ref.getNode()).getAnno_silver_core_location()));
      this.ref = ref;
    }
  
    /**
     * Hands decoration to the wrapped decorated node with the same parent and inherited
     * attributes, and returns that node's result.
     */
    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }
    
    /**
     * The forwarding form of decoration, delegated with its forward parent and production-forward
     * flag untouched.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
  
    /**
     * These overrides read type, name, children and production straight from the wrapped node's
     * undecorated tree, so the wrapper looks structurally identical to it.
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
     * The methods from here on serve only a decoration built on this node. Since the wrapper
     * delegates decoration instead, each one throws SilverInternalError.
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
   * One static instance of the singleton class below, which reports the name and
   * inherited-attribute table for this nonterminal.
   */
  public static final RTTIManager.Nonterminalton<NStmt_c> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStmt_c> {
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"; }
    
    /**
     * Hands out the static array directly, so any edit made through it is visible to all other
     * readers.
     */
    public String[] getOccursInh() { return occurs_inh; }
  }
  
  
}
