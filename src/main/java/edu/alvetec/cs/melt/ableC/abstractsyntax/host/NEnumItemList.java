/*
 * Abstract base for EnumItemList tree nodes, with no annotations and with per-kind attribute
 * tables. Init supplies the counts that size the static name arrays and the default synthesized
 * value array, shared by every instance. Index-based accessors return entries straight from these
 * arrays. DecorationSiteWrapper forwards decoration and structural queries to an existing
 * decorated node and refuses evaluation calls. A single Nonterminalton instance reports the kind's
 * qualified name and the inherited-attribute name array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NEnumItemList extends Node {
  /**
   * Both counts are read once, when the class initializes, and decide the lengths of the arrays
   * that follow.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__EnumItemList;
  public static final int num_syn_attrs = Init.count_syn__ON__EnumItemList;
  /**
   * A valid index i runs from 0 to length minus 1. For a length of 4, getNameOfSynAttr(4) throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Starts with null entries, so getDefaultSynthesized returns null for any slot that was never
   * filled.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  
  protected NEnumItemList(final boolean isUnique ) {
    super(isUnique);
    
  }
  
  /**
   * Always empty, and a new array is made on each call.
   */
  public final String[] getAnnoNames() {
    return new String[]{};
  }
  
  /**
   * No name matches, so even an empty string throws SilverInternalError.
   */
  public final  Object  getAnno(final String s) {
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
   * Only decorate and the read-only structural queries work, and they delegate to ref. Any attempt
   * to evaluate the wrapper's own attributes, locals or forward throws SilverInternalError.
   */
  public static final class DecorationSiteWrapper extends NEnumItemList {
    private DecoratedNode ref;
    
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The unique flag is set to true, and no annotation values exist to copy.
      super(true  //pass through annotations
      );
      this.ref = ref;
    }
    
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
      return ref.decorate(parent, inheritedAttributes);
    }
    
    /**
     * Passes all four arguments to ref, so the forward reference and flag reach the wrapped node
     * unchanged.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardDecoratedRef, final boolean useAuthoritativeNodeInRHS) {
      return ref.decorate(parent, inheritedAttributes, forwardDecoratedRef, useAuthoritativeNodeInRHS);
    }
    
    public TypeRep getType() { return ref.getNode().getType(); }
    
    public String getName() { return ref.getNode().getName(); }
    
    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    
    public Object getChild(final int i) { return ref.getNode().getChild(i); }
    
    public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
    
    public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
    
    /**
     * Reaching this throw means the wrapper itself was decorated rather than going through
     * decorate to ref.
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
  
  public static final RTTIManager.Nonterminalton<NEnumItemList> nonterminalton = new Nonterminalton();
  
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NEnumItemList> {
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItemList"; }
    
    /**
     * Gives callers the live shared array rather than a copy.
     */
    public String[] getOccursInh() { return occurs_inh; }
    
  }
  
}
