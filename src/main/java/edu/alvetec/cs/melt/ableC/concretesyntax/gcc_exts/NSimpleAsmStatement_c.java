/*
 * Abstract base for SimpleAsmStatement_c nodes, pairing a lazily demanded location annotation with
 * static tables of inherited and synthesized attribute names and synthesized defaults. Subclasses
 * pass the location in at construction. Index accessors read the static arrays directly.
 * DecorationSiteWrapper lets an existing DecoratedNode be passed as an undecorated node,
 * forwarding decoration and structure queries to it. The static nonterminalton describes the type
 * at runtime.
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

public abstract class NSimpleAsmStatement_c extends Node implements Alocation {

  /**
   * Both counts are taken from Init at class load and size every array below; changing them
   * changes which indices are valid.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__SimpleAsmStatement_c;
  public static final int num_syn_attrs = Init.count_syn__ON__SimpleAsmStatement_c;

  /**
   * The arrays themselves cannot be replaced, but their public entries can; until assigned, each
   * entry is null.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];

  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Starts as whatever the constructor received and is replaced by the demanded NLocation on first
   * access.
   */
  protected Object anno_silver_core_location;

  protected NSimpleAsmStatement_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }

  @Override public final NLocation getAnno_silver_core_location() {
    // Util.demand runs on every call, but after the first the field already holds an NLocation; a
    // result of another type throws ClassCastException and leaves the field unchanged.
    NLocation result = (NLocation) Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  public final String[] getAnnoNames() {
    return new String[]{"silver:core:location"};
  }

  public final Object getAnno(final String name) {
    // Only this exact string is accepted; getAnnoNames lists the same single name, and anything
    // else, including null, throws.
    if (name.equals("silver:core:location")) return getAnno_silver_core_location();
    throw new SilverInternalError("Invalid annotation " + name);
  }

  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  public final common.Lazy getDefaultSynthesized(final int index) {
    return NSimpleAsmStatement_c.defaultSynthesizedAttributes[index];
  }
  public final String getNameOfSynAttr(final int index) {
    return NSimpleAsmStatement_c.occurs_syn[index];
  }

  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  /**
   * An index outside 0 to num_inh_attrs minus one throws ArrayIndexOutOfBoundsException; with 2
   * inherited attributes, only 0 and 1 are valid.
   */
  public final String getNameOfInhAttr(final int index) {
    return NSimpleAsmStatement_c.occurs_inh[index];
  }

  /**
   * Wraps a decorated node so it can sit where an undecorated NSimpleAsmStatement_c is expected;
   * ref is assigned only in the constructor.
   */
  public static final class DecorationSiteWrapper extends NSimpleAsmStatement_c {
    private DecoratedNode ref;
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Requires ref's node to be an NSimpleAsmStatement_c, else ClassCastException, and demands
      // its location eagerly instead of sharing the lazy field.
      super(true, ((NSimpleAsmStatement_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    @Override public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }
    /**
     * The four-argument form passes the forwarding parent and flag through unchanged, so the
     * wrapped node decides how forwarding decoration behaves.
     */
    public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }

    @Override public final TypeRep getType() {
      return ref.getNode().getType();
    }
    @Override public final String getName() {
      return ref.getNode().getName();
    }

    /**
     * Child count and children come from the wrapped node, so the wrapper's structure matches it
     * exactly.
     */
    @Override public final int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    @Override public final Object getChild(final int child) {
      return ref.getNode().getChild(child);
    }
    @Override public final Object getChildLazy(final int child) {
      return ref.getNode().getChildLazy(child);
    }

    @Override public final RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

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

    /**
     * Forwarding questions are refused too: reaching this means something tried to evaluate the
     * wrapper itself rather than decorate through ref.
     */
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
     * Synthesized attributes must be read from the DecoratedNode returned by decorate, never from
     * the wrapper.
     */
    public final Lazy getSynthesized(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }

  public static final RTTIManager.Nonterminalton<NSimpleAsmStatement_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSimpleAsmStatement_c> {
    public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:SimpleAsmStatement_c"; }
    /**
     * Hands back the live occurs_inh array, so later assignments to its entries are visible
     * through this descriptor.
     */
    public final String[] getOccursInh() { return NSimpleAsmStatement_c.occurs_inh; }
  }
}
