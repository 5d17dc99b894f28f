/*
 * Supplies the abstract base node for one nonterminal, so every production subclass shares one set
 * of attribute bookkeeping. Counts read from Init size the two name arrays and the default table,
 * and the final accessors index into them. A nested wrapper stands in for a node that is already
 * decorated: it hands decoration and structural queries to that node and rejects every evaluation
 * hook. A nested runtime type descriptor, kept as one static instance, exposes the qualified name
 * and the inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NExprOrTypeName extends Node {
  @SuppressWarnings("unused")
  public static final int num_inh_attrs = Init.count_inh__ON__ExprOrTypeName;
  @SuppressWarnings("unused")
  public static final int num_syn_attrs = Init.count_syn__ON__ExprOrTypeName;
  @SuppressWarnings("unused")
  public static final String[] occurs_inh = new String[num_inh_attrs];
  @SuppressWarnings("unused")
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Indexed like occurs_syn, one slot per synthesized attribute; getDefaultSynthesized returns the
   * slot as stored, which is null if nothing was placed there.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  protected NExprOrTypeName(final boolean cacheUnique) {
    super(cacheUnique);
  }

  /**
   * This nonterminal carries no annotations, so each call returns a fresh empty array and getAnno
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
   * No range check is done; an index outside 0 to num_syn_attrs minus 1 fails with
   * ArrayIndexOutOfBoundsException, as do the two name lookups.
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
  public static final class DecorationSiteWrapper extends NExprOrTypeName {
    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
      // Returns whatever ref produces, so decorating the wrapper yields a decoration of the
      // wrapped node; the four-argument form passes the forward node and flag through unchanged.
      return ref.decorate(parent, inheritedAttributes);
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forward, final boolean hasForward) {
      return ref.decorate(parent, inheritedAttributes, forward, hasForward);
    }

    @Override
    public TypeRep getType() {
      // Queries unwrap to the plain node behind ref, so type, name, children and production
      // descriptor all describe the wrapped production.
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
      // This hook and every one after it throw, because attribute and forward evaluation belong to
      // the wrapped node; reaching one means the wrapper itself was decorated.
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

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NExprOrTypeName> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:ExprOrTypeName";
    }

    public String[] getOccursInh() {
      // Returns the shared static array itself, so a caller writing into it changes what
      // getNameOfInhAttr reports.
      return occurs_inh;
    }
  }
  public static final RTTIManager.Nonterminalton<NExprOrTypeName> nonterminalton = new Nonterminalton();
}
