/*
 * Abstract base for TypeofStarter_c nodes: it stores one location annotation, demanded and cached
 * on first read, and reads attribute counts, names and synthesized defaults from static arrays
 * sized at class load. Concrete subclasses supply the location through the protected constructor.
 * DecorationSiteWrapper reuses an existing DecoratedNode, sending decoration and tree-shape
 * queries to it and rejecting every other hook with SilverInternalError. The nonterminalton
 * singleton supplies the type's name and inherited-attribute table.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NTypeofStarter_c extends Node implements Alocation {

  /**
   * Values come from Init when this class initializes; the arrays below are created with exactly
   * these lengths.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__TypeofStarter_c;
  public static final int num_syn_attrs = Init.count_syn__ON__TypeofStarter_c;

  /**
   * Assigning an entry is possible because the arrays are public; unassigned entries are null, and
   * the name getters return them as is.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];

  /**
   * Slot i pairs with occurs_syn[i]; unassigned slots read as null.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Holds the raw constructor argument until the getter first demands it, then the NLocation.
   */
  protected Object anno_silver_core_location;

  protected NTypeofStarter_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }

  @Override public final NLocation getAnno_silver_core_location() {
    // Caching the demanded value avoids recomputing it, and a failed cast throws before the field
    // is overwritten.
    NLocation result = (NLocation) Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  public final String[] getAnnoNames() {
    // Built anew on each call, so callers may modify the result freely.
    return new String[]{"silver:core:location"};
  }

  public final Object getAnno(final String name) {
    // Any name other than this exact one throws, so unknown annotations are errors rather than
    // null results.
    if (name.equals("silver:core:location")) return getAnno_silver_core_location();
    throw new SilverInternalError("Invalid annotation " + name);
  }

  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  public final common.Lazy getDefaultSynthesized(final int index) {
    return NTypeofStarter_c.defaultSynthesizedAttributes[index];
  }
  public final String getNameOfSynAttr(final int index) {
    // Unchecked index: with num_syn_attrs of 4, index 4 throws ArrayIndexOutOfBoundsException
    // instead of returning null.
    return NTypeofStarter_c.occurs_syn[index];
  }

  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index) {
    return NTypeofStarter_c.occurs_inh[index];
  }

  public static final class DecorationSiteWrapper extends NTypeofStarter_c {
    private DecoratedNode ref;
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Casting ref's node enforces that only TypeofStarter_c nodes are wrapped; the location is
      // demanded immediately and the wrapper is marked unique.
      super(true, ((NTypeofStarter_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    /**
     * Every decorate call goes to ref, so decorating the wrapper actually decorates the referenced
     * node.
     */
    @Override public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }
    public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }

    @Override public final TypeRep getType() {
      return ref.getNode().getType();
    }
    @Override public final String getName() {
      return ref.getNode().getName();
    }

    @Override public final int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    @Override public final Object getChild(final int child) {
      return ref.getNode().getChild(child);
    }
    @Override public final Object getChildLazy(final int child) {
      return ref.getNode().getChildLazy(child);
    }

    /**
     * Production metadata comes from the wrapped node, so runtime type checks see the original
     * production, not the wrapper.
     */
    @Override public final RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * From here to the end each method throws, since the wrapper owns no attributes, locals or
     * forward of its own.
     */
    public final Lazy getChildDecSite(final int child) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Lazy[] getChildInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public final int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final String getNameOfLocalAttr(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Lazy getLocal(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Lazy getLocalDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final boolean getLocalIsForward(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Lazy[] getLocalInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override public final boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Node evalUndecorate(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    /**
     * Synthesized values exist only on the DecoratedNode that decorate returns, so asking the
     * wrapper for one is an error.
     */
    public final Lazy getSynthesized(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }

  public static final RTTIManager.Nonterminalton<NTypeofStarter_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTypeofStarter_c> {
    public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:TypeofStarter_c"; }
    /**
     * Returns the same occurs_inh array, not a copy.
     */
    public final String[] getOccursInh() { return NTypeofStarter_c.occurs_inh; }
  }
}
