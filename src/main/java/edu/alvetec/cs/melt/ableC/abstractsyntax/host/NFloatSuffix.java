/*
 * Defines the abstract node base for the float-suffix nonterminal, so each production subclass
 * inherits the same attribute bookkeeping. Counts from Init size the name arrays and the default
 * table, which the final accessors index directly. A nested wrapper stands for an already
 * decorated node: it passes decoration and structural queries to that node and throws from all
 * evaluation hooks. One static runtime type descriptor reports the qualified name and the
 * inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NFloatSuffix extends Node {
  @SuppressWarnings("unused")
  public static final int num_inh_attrs = Init.count_inh__ON__FloatSuffix;
  @SuppressWarnings("unused")
  public static final int num_syn_attrs = Init.count_syn__ON__FloatSuffix;
  @SuppressWarnings("unused")
  public static final String[] occurs_inh = new String[num_inh_attrs];
  @SuppressWarnings("unused")
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Shares its index order with occurs_syn, one slot per synthesized attribute;
   * getDefaultSynthesized gives null for a slot never filled.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  protected NFloatSuffix(final boolean cacheUnique) {
    super(cacheUnique);
  }

  /**
   * With no annotations on this nonterminal, every call returns a fresh empty array and getAnno
   * throws on any name.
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
   * There is no bounds check; an index below zero or at least num_syn_attrs throws
   * ArrayIndexOutOfBoundsException, and the name lookups act the same.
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
  public static final class DecorationSiteWrapper extends NFloatSuffix {
    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
      // Decorating the wrapper returns ref's own decoration; the four-argument form hands the
      // forward node and flag to ref unchanged.
      return ref.decorate(parent, inheritedAttributes);
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forward, final boolean hasForward) {
      return ref.decorate(parent, inheritedAttributes, forward, hasForward);
    }

    @Override
    public TypeRep getType() {
      // Queries go through ref.getNode(), so the wrapped production supplies the type, name,
      // children and descriptor.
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
      // This hook and all that follow throw, because evaluating children, locals, forwards or
      // synthesized values is the wrapped node's job.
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

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NFloatSuffix> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:FloatSuffix";
    }

    public String[] getOccursInh() {
      // The shared static array is returned directly, so any write by a caller alters what
      // getNameOfInhAttr reports.
      return occurs_inh;
    }
  }
  public static final RTTIManager.Nonterminalton<NFloatSuffix> nonterminalton = new Nonterminalton();
}
