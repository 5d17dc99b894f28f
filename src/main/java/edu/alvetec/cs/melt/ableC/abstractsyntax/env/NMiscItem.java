/*
 * Abstract base for nodes of the MiscItem nonterminal in the Silver runtime. It sizes static
 * tables of attribute names and default synthesized values from the counts in Init, and its final
 * metadata getters answer directly from those shared tables. The nonterminal has no annotations. A
 * nested wrapper lets a node that is already decorated appear where an NMiscItem is expected,
 * passing decoration and structure queries through to it. A singleton gives the nonterminal's name
 * and inherited-attribute names for runtime type information.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NMiscItem extends common.Node {
  /**
   * Both counts come from Init and set the length of each table below; an index passed to a getter
   * must be smaller than the matching count.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__MiscItem;
  public static final int num_syn_attrs = Init.count_syn__ON__MiscItem;
  /**
   * Static name tables indexed by attribute number, holding null until entries are assigned; every
   * NMiscItem node and the nonterminalton see the same arrays.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Fallback synthesized values by index, served by getDefaultSynthesized; an unassigned slot
   * returns null.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The flag is forwarded untouched to the Node constructor; the wrapper always gives true.
   */
  protected NMiscItem(final boolean isUnique) {
    super(isUnique);
  }
  @Override
  public final String[] getAnnoNames() {
    return new String[] {};
  }
  @Override
  public final Object getAnno(final String s) {
    throw new SilverInternalError("Invalid annotation " + s);
  }
  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  @Override
  public final Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }
  @Override
  public final String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
  @Override
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  @Override
  public final String getNameOfInhAttr(final int index) {
    return occurs_inh[index];
  }
  /**
   * Presents an already decorated node as an NMiscItem. Decorating the wrapper returns ref's
   * decoration, built with the caller's parent and inherited attributes. Type, name, children and
   * prodleton come from ref's undecorated node. The other overrides throw SilverInternalError,
   * because this object should only be used through those delegating calls.
   */
  public static final class DecorationSiteWrapper extends NMiscItem {
    private DecoratedNode ref;
    public DecorationSiteWrapper(DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }
    @Override
    public DecoratedNode decorate(DecoratedNode pp, Lazy[] a) {
      return ref.decorate(pp, a);
    }
    @Override
    public DecoratedNode decorate(DecoratedNode pp, Lazy[] a, DecoratedNode fwdParent, boolean prodFwrd) {
      return ref.decorate(pp, a, fwdParent, prodFwrd);
    }
    @Override
    public TypeRep getType() {
      // Reads via ref.getNode(), so the values belong to the wrapped node and never to the
      // wrapper.
      return ref.getNode().getType();
    }
    @Override
    public String getName() {
      return ref.getNode().getName();
    }
    @Override
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    @Override
    public Object getChild(int index) {
      return ref.getNode().getChild(index);
    }
    @Override
    public Object getChildLazy(int index) {
      return ref.getNode().getChildLazy(index);
    }
    @Override
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    @Override
    public Lazy getChildDecSite(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getChildInheritedAttributes(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public String getNameOfLocalAttr(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getLocal(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getLocalDecSite(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean getLocalIsForward(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getLocalInheritedAttributes(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Node evalForward(DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Node evalUndecorate(DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getSynthesized(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  /**
   * Single shared instance that describes this nonterminal for runtime type information.
   */
  public static final RTTIManager.Nonterminalton<NMiscItem> nonterminalton = new Nonterminalton();
  public final static class Nonterminalton extends RTTIManager.Nonterminalton<NMiscItem> {
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:MiscItem";
    }
    @Override
    public String[] getOccursInh() {
      return NMiscItem.occurs_inh;
    }
  }
}
