/*
 * Defines one grammar nonterminal as an abstract tree node that carries a single location
 * annotation. It also holds a wrapper that stands in for an already decorated node, and a
 * descriptor object for runtime type lookups. Concrete subclasses supply children and attributes,
 * while this class answers attribute-count and attribute-name queries from static tables whose
 * sizes come from Init. The location value is stored as received, resolved to an NLocation on
 * first request, and then cached in place of the stored value. The wrapper forwards structure
 * queries and decoration to the node it wraps, and throws SilverInternalError from every hook that
 * would decorate it directly.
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

public abstract class NTypeIdName_c extends Node implements Alocation {
  /**
   * Both counts size the tables below, so an index passed to the getters must lie between 0 and
   * count minus one, or the array access throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__TypeIdName_c;
  public static final int num_syn_attrs = Init.count_syn__ON__TypeIdName_c;
  /**
   * Only the array length is fixed here; entries start as null, and this class reads them by index
   * but never writes them.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Holds one slot per synthesized attribute, indexed like occurs_syn; getDefaultSynthesized
   * returns the slot as stored, which may be null.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Typed Object because it holds either a value that still needs resolving or, after the first
   * getter call, the NLocation itself.
   */
  protected Object anno_silver_core_location;

  protected NTypeIdName_c(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }

  @Override public final NLocation getAnno_silver_core_location() {
    // Resolves the stored value through Util.demand and casts it; a result that is not an
    // NLocation throws ClassCastException here.
    NLocation result = (NLocation) Util.demand(anno_silver_core_location);
    // Caches the resolved result, so later calls pass the NLocation to Util.demand rather than the
    // original stored value.
    anno_silver_core_location = result;
    return result;
  }

  @Override public final String[] getAnnoNames() {
    // Returns a fresh array on each call, so a caller that edits it does not change what other
    // callers see.
    return new String[] {"silver:core:location"};
  }

  @Override public final Object getAnno(final String attrName) {
    // The name must match exactly, including the colon-separated prefix; a null name throws
    // NullPointerException from equals.
    if (attrName.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    } else {
      throw new SilverInternalError("Invalid annotation " + attrName);
    }
  }

  @Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  @Override public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
  @Override public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
  @Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  @Override public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

  // Translation wrapper for use in decoration sites.
  public static final class DecorationSiteWrapper extends NTypeIdName_c {
    private DecoratedNode ref;
    /**
     * Wraps a decorated node so that it can be placed where an undecorated NTypeIdName_c is
     * expected.
     */
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The wrapped node must be an NTypeIdName_c, or the cast throws ClassCastException. Its
      // location is resolved now, at construction, and isUnique is always true.
      super(true, ((NTypeIdName_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    /**
     * Decoration goes to the wrapped decorated node, so it applies the parent and inherited
     * attributes given here, not this wrapper.
     */
    @Override public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs) { return this.ref.decorate(parent, inhs); }
    @Override public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) { return this.ref.decorate(parent, inhs, fwdParent, prodFwrd); }
    /**
     * Type, name, children and prodleton all come from the wrapped node, so the wrapper reports
     * that node's tree shape.
     */
    @Override public TypeRep getType() { return this.ref.getNode().getType(); }
    @Override public String getName() { return this.ref.getNode().getName(); }
    @Override public int getNumberOfChildren() { return this.ref.getNode().getNumberOfChildren(); }
    @Override public Object getChild(final int i) { return this.ref.getNode().getChild(i); }
    @Override public Object getChildLazy(final int i) { return this.ref.getNode().getChildLazy(i); }
    @Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return this.ref.getNode().getProdleton(); }
    /**
     * This method and each one below belong to decorating the wrapper directly, which is treated
     * as an internal error, so each throws SilverInternalError.
     */
    @Override public Lazy getChildDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override public Lazy[] getChildInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override public String getNameOfLocalAttr(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override public Lazy getLocal(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override public Lazy getLocalDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override public boolean getLocalIsForward(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override public Lazy[] getLocalInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override public Node evalUndecorate(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override public Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override public Lazy getSynthesized(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }  

  /**
   * Shared descriptor for this nonterminal, created once when the class loads.
   */
  public static final RTTIManager.Nonterminalton<NTypeIdName_c> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTypeIdName_c> {
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c"; }
    /**
     * Hands out the shared occurs_inh array itself, not a copy.
     */
    @Override public String[] getOccursInh() { return occurs_inh; }
  }
}
