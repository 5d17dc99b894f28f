/*
 * Abstract base for nodes of the Def nonterminal in the Silver runtime. It takes its attribute
 * counts from Init and keeps tables shared by all instances: attribute names and default
 * synthesized values, which answer the runtime's metadata queries. These nodes carry no
 * annotations. A nested wrapper lets an already decorated node stand where an NDef is expected by
 * passing decoration and structural queries through to it. A singleton gives the nonterminal's
 * name and inherited-attribute names for runtime type information.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NDef extends common.Node {
  /**
   * The counts come from Init and size every table below, so any index given to the getters must
   * stay below the matching count.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__Def;
  public static final int num_syn_attrs = Init.count_syn__ON__Def;
  /**
   * The name tables are indexed by attribute number and start with null entries. They are static,
   * so a write is seen by every NDef node and by the nonterminalton.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Per-index fallback values for synthesized attributes, read by getDefaultSynthesized; a slot
   * that was never set yields null.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * isUnique goes straight to the Node constructor; the wrapper below always passes true.
   */
  protected NDef(final boolean isUnique) {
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
   * Stands in for a node that is already decorated. Decorate calls go to ref, so the result is
   * ref's decoration under the given parent and inherited attributes, and type, name, children and
   * prodleton come from ref's undecorated node. The remaining overrides throw SilverInternalError,
   * because the wrapper is meant to be used only through these delegating calls.
   */
  public static final class DecorationSiteWrapper extends NDef {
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
      // Reads through ref.getNode(), so the answer describes the wrapped node, not this wrapper.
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
   * One shared instance that describes this nonterminal for runtime type information.
   */
  public static final RTTIManager.Nonterminalton<NDef> nonterminalton = new Nonterminalton();
  public final static class Nonterminalton extends RTTIManager.Nonterminalton<NDef> {
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:Def";
    }
    @Override
    public String[] getOccursInh() {
      return NDef.occurs_inh;
    }
  }
}
