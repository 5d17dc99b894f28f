/*
 * Abstract base for tree nodes of one nonterminal, keeping its attribute tables in static arrays
 * that all instances share. Counts read from Init during class initialization size the
 * inherited-name, synthesized-name and default-synthesized arrays. Their slots start null and are
 * read by index through the final getters. DecorationSiteWrapper stands in for an already
 * decorated node: it delegates decoration and shape queries and throws on every other query.
 * Nonterminalton exposes the nonterminal's name and its inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public abstract class NAttributes extends common.Node {
  protected NAttributes(final boolean uniqueDecoratedChildren) {
    super(uniqueDecoratedChildren);
  }
  
  /**
   * No annotations are declared, so a new empty array is returned on every call.
   */
  public final String[] getAnnoNames() {
    return new String[] {  };
  }
  /**
   * Because the annotation list is empty, any name is rejected with a SilverInternalError that
   * includes it.
   */
  public final Object getAnno (final String name) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  

  
  
  
  /**
   * Both counts are read once at class initialization and fix the array lengths below. A count of
   * 0 yields empty arrays, where any index throws.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_inh__ON__Attributes;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Attributes;
  
  /**
   * Slots are indexed from 0. With num_inh_attrs of 3, valid inhIndex values are 0 to 2, and 3
   * throws ArrayIndexOutOfBoundsException. The references are final, but the slots are writable
   * and start null.
   */
  public static final String occurs_inh[] = new String[num_inh_attrs];
  public static final String occurs_syn[] = new String[num_syn_attrs];
  
  public static final common.Lazy defaultSynthesizedAttributes[] = new common.Lazy[num_syn_attrs];
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * Returns null for any slot never filled.
   */
  public final common.Lazy getDefaultSynthesized(final int synIndex) { return defaultSynthesizedAttributes[synIndex]; }
  public final String getNameOfSynAttr(final int synIndex) { return occurs_syn[synIndex]; }
    
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int inhIndex) { return occurs_inh[inhIndex]; }

  /**
   * Allows an existing DecoratedNode to sit where an NAttributes is expected. Both decorate
   * overloads return ref's result instead of building a new decorated node.
   */
  public static final class DecorationSiteWrapper extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref) { 
      super(true); // 'this' should always be unique when used during translation
      this.ref = ref;
    }
     
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inheritedAttributes) {
      return ref.decorate(parent, inheritedAttributes);
    }
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inheritedAttributes, common.DecoratedNode forwardParent, boolean flowTypeForward) {
      return ref.decorate(parent, inheritedAttributes, forwardParent, flowTypeForward);
    }

    /**
     * Shape queries read ref's undecorated node, so the type, name, children and production match
     * the original tree.
     */
    public common.TypeRep getType() { return ref.getNode().getType(); }
    public String getName() { return ref.getNode().getName(); }
    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    public Object getChild(final int childIndex) { return ref.getNode().getChild(childIndex); }
    public Object getChildLazy(final int childIndex) { return ref.getNode().getChildLazy(childIndex); }
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

    /**
     * These production-level hooks are only needed when this node is itself decorated. The
     * delegating decorate avoids that, so each one throws.
     */
    public common.Lazy getChildDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getChildInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	 public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	 public String getNameOfLocalAttr(int localIndex) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	 public common.Lazy getLocal(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	 public common.Lazy getLocalDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	 public boolean getLocalIsForward(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	 public common.Lazy[] getLocalInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Node evalForward(final common.DecoratedNode tn) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Node evalUndecorate(final common.DecoratedNode tn) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public common.Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  
  }
  
  public static final common.RTTIManager.Nonterminalton<NAttributes> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAttributes> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes";
    }
    /**
     * Returns the static array itself rather than a copy, so a caller's writes are seen by every
     * user of the class.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }
}
