/*
 * Sets up the abstract node base for the function-declaration nonterminal, sharing attribute
 * bookkeeping across its production subclasses. Counts from Init size the name arrays and the
 * default table, and final accessors index into them. A nested wrapper stands for a node already
 * decorated elsewhere, passing decoration and structural queries to it while each evaluation hook
 * throws. A static runtime type descriptor exposes the qualified name and the inherited-attribute
 * names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NFunctionDecl extends Node {
  @SuppressWarnings("unused")
  public static final int num_inh_attrs = Init.count_inh__ON__FunctionDecl;
  @SuppressWarnings("unused")
  public static final int num_syn_attrs = Init.count_syn__ON__FunctionDecl;
  @SuppressWarnings("unused")
  public static final String[] occurs_inh = new String[num_inh_attrs];
  @SuppressWarnings("unused")
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * One slot per synthesized attribute, ordered as occurs_syn; getDefaultSynthesized returns null
   * for any slot left empty.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  protected NFunctionDecl(final boolean cacheUnique) {
    super(cacheUnique);
  }

  /**
   * No annotations exist for this nonterminal, so each call allocates an empty array and getAnno
   * rejects every name.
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
   * The index is not validated; values outside 0 to num_syn_attrs minus 1 raise
   * ArrayIndexOutOfBoundsException, as in the name accessors.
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
  public static final class DecorationSiteWrapper extends NFunctionDecl {
    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
      // The result is ref's decoration, so the wrapper is never decorated itself; the
      // four-argument form gives ref the forward node and flag as received.
      return ref.decorate(parent, inheritedAttributes);
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forward, final boolean hasForward) {
      return ref.decorate(parent, inheritedAttributes, forward, hasForward);
    }

    @Override
    public TypeRep getType() {
      // Each query unwraps via ref.getNode(), so callers see the wrapped production's type, name,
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
      // From here on each hook throws, since children, locals, forwarding and synthesized
      // attributes are evaluated only on the wrapped node.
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

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NFunctionDecl> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl";
    }

    public String[] getOccursInh() {
      // Returns the static array itself, not a copy, so a caller writing into it changes
      // getNameOfInhAttr's answers.
      return occurs_inh;
    }
  }
  public static final RTTIManager.Nonterminalton<NFunctionDecl> nonterminalton = new Nonterminalton();
}
