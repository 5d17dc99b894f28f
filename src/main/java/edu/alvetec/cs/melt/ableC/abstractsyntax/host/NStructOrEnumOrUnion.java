/*
 * Supplies the abstract StructOrEnumOrUnion node type, with attribute metadata shared across all
 * of its subclasses. When the class loads, it takes its inherited and synthesized counts from Init
 * and allocates name tables and a default-synthesized table of those sizes. The index-based
 * getters read those tables. No annotations exist, so the annotation getters give an empty list or
 * throw. The nested DecorationSiteWrapper redirects decoration and structural reads to an existing
 * decorated node and rejects every per-decoration call. A single static Nonterminalton exposes the
 * qualified name and the inherited-attribute name table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.Lazy;
import common.Node;
import common.RTTIManager;

public abstract class NStructOrEnumOrUnion extends Node {
  protected NStructOrEnumOrUnion(final boolean unique) {
    super(unique);
  }
  /**
   * Fixed when the class is initialized from Init; these values bound every index passed to the
   * getters below.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__StructOrEnumOrUnion;
  public static final int num_syn_attrs = Init.count_syn__ON__StructOrEnumOrUnion;
  /**
   * Allocated with null entries; getNameOfInhAttr and the Nonterminalton both read this one array,
   * so a stored name appears through both.
   */
  public static final String occurs_inh[] = new String[num_inh_attrs];
  public static final String occurs_syn[] = new String[num_syn_attrs];
  /**
   * Aligned with occurs_syn, so the default for the attribute at occurs_syn[i] sits at slot i, or
   * null if unset.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Each call allocates its own empty array.
   */
  public final String[] getAnnoNames() {
    return new String[] {  };
  }
  /**
   * Always throws SilverInternalError, naming the requested annotation, since this type declares
   * none.
   */
  public final Object getAnno(final String name) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * For example, with num_syn_attrs of 4, index 4 or -1 throws ArrayIndexOutOfBoundsException.
   */
  public final common.Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }
  public final String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index) {
    return occurs_inh[index];
  }
  /**
   * Reuses a decoration that already exists: every answer comes from the held DecoratedNode.
   */
  public static final class DecorationSiteWrapper extends NStructOrEnumOrUnion {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }
    /**
     * Hands the parent and inherited values to ref, so decorating the wrapper yields ref's
     * decoration.
     */
    public common.DecoratedNode decorate(final common.DecoratedNode parent,final common.Lazy[] inherited) {
      return this.ref.decorate(parent, inherited);
    }
    /**
     * Forwards forwardParent and isForward unchanged as well.
     */
    public common.DecoratedNode decorate(final common.DecoratedNode parent,final common.Lazy[] inheriteds,final common.DecoratedNode forwardParent,final boolean isForward) {
      return this.ref.decorate(parent, inheriteds, forwardParent, isForward);
    }
    /**
     * Structural getters read ref's undecorated node, so the wrapper reports that node's type,
     * name, children and prodleton.
     */
    public common.TypeRep getType() {
      return this.ref.getNode().getType();
    }
    public String getName() {
      return this.ref.getNode().getName();
    }
    public int getNumberOfChildren() {
      return this.ref.getNode().getNumberOfChildren();
    }
    public Object getChild(final int i) {
      return this.ref.getNode().getChild(i);
    }
    public Object getChildLazy(final int i) {
      return this.ref.getNode().getChildLazy(i);
    }
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return this.ref.getNode().getProdleton();
    }
    /**
     * This hook and every one after it throw, because the wrapper is decorated only through ref
     * and should never reach them.
     */
    public common.Lazy getChildDecSite(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy[] getChildInheritedAttributes(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public String getNameOfLocalAttr(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy getLocal(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy getLocalDecSite(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean getLocalIsForward(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy[] getLocalInheritedAttributes(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalUndecorate(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy getSynthesized(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStructOrEnumOrUnion> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion";
    }
    /**
     * The shared static array is returned directly, not copied.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }
  /**
   * The sole instance, created during class initialization once the tables above exist.
   */
  public static final RTTIManager.Nonterminalton<NStructOrEnumOrUnion> nonterminalton = new Nonterminalton();
}
