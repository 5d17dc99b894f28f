/*
 * Abstract base for nodes of the Defs nonterminal in the Silver runtime. Attribute counts come
 * from Init and size static tables of attribute names and default synthesized values that all
 * instances share. The metadata getters answer straight from those tables, and no annotations
 * exist. A nested wrapper lets a node that is already decorated be used where an NDefs is expected
 * by passing decoration and structure queries to it. A singleton gives the nonterminal's name and
 * inherited-attribute names for runtime type information.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NDefs extends common.Node {
  /**
   * These counts fix the length of each table below; an index at or above them is out of range for
   * the getters.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__Defs;
  public static final int num_syn_attrs = Init.count_syn__ON__Defs;
  /**
   * Static name tables indexed by attribute number, with null entries until assigned. Every NDefs
   * node and the nonterminalton read the same arrays.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Fallback values for synthesized attributes by index, handed out by getDefaultSynthesized; an
   * unset slot gives null.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The flag passes to the Node constructor as given; DecorationSiteWrapper always supplies true.
   */
  protected NDefs(final boolean isUnique) {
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
   * Wraps a decorated node so that it can appear as an undecorated NDefs. Decoration is handed to
   * ref with the caller's parent and inherited attributes. Type, name, children and prodleton are
   * read from ref's node. Every other override throws SilverInternalError, since the wrapper is
   * only meant to be used through these delegating calls.
   */
  public static final class DecorationSiteWrapper extends NDefs {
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
      // Goes through ref.getNode(), so the wrapped node's details are reported, never the
      // wrapper's own.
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
   * Shared singleton that describes this nonterminal for runtime type information.
   */
  public static final RTTIManager.Nonterminalton<NDefs> nonterminalton = new Nonterminalton();
  public final static class Nonterminalton extends RTTIManager.Nonterminalton<NDefs> {
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:Defs";
    }
    @Override
    public String[] getOccursInh() {
      return NDefs.occurs_inh;
    }
  }
}
