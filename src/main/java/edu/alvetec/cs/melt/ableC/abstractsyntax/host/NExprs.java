/*
 * Gives the expression-list nonterminal its abstract node base, with attribute counts from Init
 * sizing name arrays and a default table that the final accessors read by index. Production
 * subclasses inherit this bookkeeping unchanged. A nested wrapper lets an already decorated node
 * appear as a child: decoration and structural queries go to that node, and every evaluation hook
 * throws. A static runtime type descriptor reports the qualified name and the inherited-attribute
 * names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NExprs extends Node {
  @SuppressWarnings("unused")
  public static final int num_inh_attrs = Init.count_inh__ON__Exprs;
  @SuppressWarnings("unused")
  public static final int num_syn_attrs = Init.count_syn__ON__Exprs;
  @SuppressWarnings("unused")
  public static final String[] occurs_inh = new String[num_inh_attrs];
  @SuppressWarnings("unused")
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * One slot per synthesized attribute, in occurs_syn order; a slot left unset makes
   * getDefaultSynthesized return null.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  protected NExprs(final boolean cacheUnique) {
    super(cacheUnique);
  }

  /**
   * There are no annotations here, so a new empty array comes back on each call and getAnno throws
   * for any name.
   */
  public final String[] getAnnoNames() {
    return new String[0];
  }

  public final Object getAnno(final String name) {
    throw new SilverInternalError("Invalid annotation " + name);
  }

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  /**
   * The index is used directly; a value at or above num_syn_attrs, or below zero, raises
   * ArrayIndexOutOfBoundsException, and the name lookups behave alike.
   */
  public final Lazy getDefaultSynthesized(final int i) {
    return defaultSynthesizedAttributes[i];
  }

  public final String getNameOfSynAttr(final int i) {
    return occurs_syn[i];
  }

  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }

  public final String getNameOfInhAttr(final int i) {
    return occurs_inh[i];
  }

  /**
   * Wraps an already decorated node: decoration and node queries are delegated to it,
   * and decorating the wrapper itself directly is an error.
   */
  public static final class DecorationSiteWrapper extends NExprs {
    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
      // Both decorate forms return ref's result, so the wrapper never gets a decoration of its
      // own; the forward node and flag reach ref untouched.
      return ref.decorate(parent, inheritedAttributes);
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forward, final boolean hasForward) {
      return ref.decorate(parent, inheritedAttributes, forward, hasForward);
    }

    @Override
    public TypeRep getType() {
      // Each structural query goes to ref.getNode(), so callers see the wrapped production's type,
      // name, children and descriptor rather than the wrapper's.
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
    public Object getChild(final int i) {
      return ref.getNode().getChild(i);
    }

    @Override
    public Object getChildLazy(final int i) {
      return ref.getNode().getChildLazy(i);
    }

    @Override
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    public Lazy getChildDecSite(final int i) {
      // Every hook from here down throws, since children, locals, forwarding and synthesized
      // values are evaluated only through the wrapped node.
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getChildInheritedAttributes(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public String getNameOfLocalAttr(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getLocal(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getLocalDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public boolean getLocalIsForward(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getLocalInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Node evalUndecorate(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getSynthesized(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NExprs> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs";
    }

    public String[] getOccursInh() {
      // The static array goes out as is, not as a copy, so writes by a caller show up in
      // getNameOfInhAttr.
      return occurs_inh;
    }
  }
  public static final RTTIManager.Nonterminalton<NExprs> nonterminalton = new Nonterminalton();
}
