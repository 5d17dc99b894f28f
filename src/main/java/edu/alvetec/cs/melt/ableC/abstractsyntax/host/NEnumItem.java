/*
 * Abstract base for EnumItem tree nodes, which carry no annotations but share attribute tables.
 * Counts from Init set the lengths of static arrays of inherited and synthesized attribute names
 * and default synthesized values. The final accessors read these arrays by index without checking
 * bounds themselves. DecorationSiteWrapper lets an already decorated node be used where an
 * undecorated EnumItem is expected. The Nonterminalton exposes the kind's full colon-separated
 * name and its inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NEnumItem extends Node {
  /**
   * These values bound the valid indices. With num_inh_attrs of 2, getNameOfInhAttr accepts 0 and
   * 1, and 2 throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__EnumItem;
  public static final int num_syn_attrs = Init.count_syn__ON__EnumItem;
  /**
   * One array per class, shared by all EnumItem nodes. Entries are null until assigned.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  
  protected NEnumItem(final boolean isUnique ) {
    super(isUnique);
    
  }
  
  /**
   * This kind has no annotations, so the list is always empty.
   */
  public final String[] getAnnoNames() {
    return new String[]{};
  }
  
  /**
   * Every name is rejected, including null, which only ends up in the message as "Invalid
   * annotation null" because no method is called on s.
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
   * Decorating the wrapper decorates ref again with the new parent and inherited attributes. Type,
   * name, children and prodleton are read from ref's node. The rest of the node interface throws
   * SilverInternalError.
   */
  public static final class DecorationSiteWrapper extends NEnumItem {
    private DecoratedNode ref;
    
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Only the isUnique flag of true is passed, because this kind has no annotations to copy
      // from ref.
      super(true  //pass through annotations
      );
      this.ref = ref;
    }
    
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
      return ref.decorate(parent, inheritedAttributes);
    }
    
    /**
     * The forward reference and the useAuthoritativeNodeInRHS flag go to ref unchanged.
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
     * This and the following overrides fail at once, so evaluation must go through the
     * DecoratedNode that decorate returns.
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
  
  public static final RTTIManager.Nonterminalton<NEnumItem> nonterminalton = new Nonterminalton();
  
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NEnumItem> {
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItem"; }
    
    /**
     * Returns the same static array the node accessors read.
     */
    public String[] getOccursInh() { return occurs_inh; }
    
  }
  
}
