/*
 * Shared abstract supertype for the nodes of a single nonterminal type; each node carries a lazily
 * resolved location, and all nodes share the static tables. Attribute counts come from Init and
 * size the occurs arrays and the default-synthesized table, and the final accessors answer only by
 * indexing them. DecorationSiteWrapper lets an existing DecoratedNode be used as a node of this
 * type by delegating to it. Nonterminalton is the static descriptor that reports the type's name
 * and inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NFunctionSpecifier_c extends Node implements Alocation {
  /**
   * These constants size occurs_inh, occurs_syn and defaultSynthesizedAttributes, and the count
   * getters return them, so the tables and the reported counts always agree.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__FunctionSpecifier_c;
  public static final int num_syn_attrs = Init.count_syn__ON__FunctionSpecifier_c;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Any value is accepted here; the cast to NLocation happens only on the first read, so a value
   * of the wrong kind fails there rather than at construction.
   */
  protected Object anno_silver_core_location;
  protected NFunctionSpecifier_c(final boolean unique, final Object a_silver_core_location) {
    super(unique);
    anno_silver_core_location = a_silver_core_location;
  }

  @Override
  public final NLocation getAnno_silver_core_location() {
    // Util.demand yields the location, and the cast assumes that result is an NLocation; any other
    // result throws ClassCastException.
    NLocation result = (NLocation) Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  @Override
  public final String[] getAnnoNames() {
    return new String[]{"silver:core:location"};
  }

  @Override
  public final Object getAnno(final String s) {
    // Compares against the one supported annotation name; a null argument throws
    // NullPointerException, and any other name throws SilverInternalError.
    if (s.equals("silver:core:location")) return getAnno_silver_core_location();
    throw new SilverInternalError("Invalid annotation " + s);
  }

  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  
  @Override
  public final Lazy getDefaultSynthesized(final int i) {
    // A plain array read that returns the shared slot as it stands, which is null for any slot
    // never assigned.
    return defaultSynthesizedAttributes[i];
  }

  
  @Override
  public final String getNameOfSynAttr(final int i) {
    return occurs_syn[i];
  }


  @Override
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }

  
  @Override
  public final String getNameOfInhAttr(final int i) {
    return occurs_inh[i];
  }


  /**
   * Wraps a DecoratedNode: decoration calls go to it, and the shape queries read its node, while
   * the rest of the Node API throws.
   */
  public static final class DecorationSiteWrapper extends NFunctionSpecifier_c {
    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The wrapped node's location is read once here and copied into this wrapper, so building
      // the wrapper also forces that node's annotation.
      super(true, ((NFunctionSpecifier_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }

    @Override
    public TypeRep getType() {
      // Type, name, children and production all come from ref's node, so the wrapper reports that
      // node's shape without copying it.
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

    /**
     * Any attempt to decorate the wrapper as an ordinary node lands here and throws
     * SilverInternalError, because decoration must go through ref.
     */
    @Override public Lazy getChildDecSite(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy[] getChildInheritedAttributes(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public String getNameOfLocalAttr(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy getLocal(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy getLocalDecSite(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public boolean getLocalIsForward(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy[] getLocalInheritedAttributes(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Node evalForward(DecoratedNode i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Node evalUndecorate(DecoratedNode i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy getSynthesized(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

  }


  public static final RTTIManager.Nonterminalton<NFunctionSpecifier_c> nonterminalton =
      new Nonterminalton();

  public static final class Nonterminalton
      extends RTTIManager.Nonterminalton<NFunctionSpecifier_c> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c";
    }

    /**
     * Exposes the shared occurs_inh array by reference; callers that change its entries change
     * what every instance reports.
     */
    public String[] getOccursInh() { return occurs_inh; }

  }

}
