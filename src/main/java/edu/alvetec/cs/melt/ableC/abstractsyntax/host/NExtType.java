/*
 * Provides the abstract node base for the extension-type nonterminal, giving production subclasses
 * shared attribute bookkeeping. Counts from Init size the name arrays and the default table, and
 * the final accessors read them by index. A nested wrapper represents an already decorated node,
 * forwarding decoration and structural queries to it and throwing from each evaluation hook. A
 * single static runtime type descriptor returns the qualified name and the inherited-attribute
 * names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NExtType extends Node {
  @SuppressWarnings("unused")
  public static final int num_inh_attrs = Init.count_inh__ON__ExtType;
  @SuppressWarnings("unused")
  public static final int num_syn_attrs = Init.count_syn__ON__ExtType;
  @SuppressWarnings("unused")
  public static final String[] occurs_inh = new String[num_inh_attrs];
  @SuppressWarnings("unused")
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Slot i holds the default for the synthesized attribute named in occurs_syn[i]; an empty slot
   * makes getDefaultSynthesized return null.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  protected NExtType(final boolean cacheUnique) {
    super(cacheUnique);
  }

  /**
   * No annotations occur on this nonterminal, so each call builds a new empty array and getAnno
   * fails for every name.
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
   * Indices are not checked here; anything outside 0 to num_syn_attrs minus 1 throws
   * ArrayIndexOutOfBoundsException, as the two name accessors do.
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
  public static final class DecorationSiteWrapper extends NExtType {
    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
      // The wrapper returns ref's decoration, not one of its own; in the four-argument form the
      // forward node and hasForward flag are passed through as given.
      return ref.decorate(parent, inheritedAttributes);
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forward, final boolean hasForward) {
      return ref.decorate(parent, inheritedAttributes, forward, hasForward);
    }

    @Override
    public TypeRep getType() {
      // Unwrapping through ref.getNode() means type, name, children and production descriptor all
      // come from the wrapped production.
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
      // This and each later hook throw, because the wrapped node alone evaluates children, locals,
      // forwards and synthesized attributes.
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

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NExtType> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType";
    }

    public String[] getOccursInh() {
      // The same static array is returned rather than a copy, so a caller's writes change what
      // getNameOfInhAttr returns.
      return occurs_inh;
    }
  }
  public static final RTTIManager.Nonterminalton<NExtType> nonterminalton = new Nonterminalton();
}
