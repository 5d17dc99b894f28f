/*
 * Base class for all BlockItem_c tree nodes: it stores one location annotation and answers
 * attribute-count and attribute-name queries from static tables shared by every subclass. A nested
 * wrapper lets an already decorated node stand where an undecorated BlockItem_c is expected,
 * passing decoration through to it. A static Nonterminalton describes the nonterminal for runtime
 * type lookups.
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

public abstract class NBlockItem_c extends Node implements Alocation {
  /**
   * Both counts come from Init and fix the length of the arrays below; every index given to the
   * getters must lie between zero and count minus one, or the array access throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__BlockItem_c;
  public static final int num_syn_attrs = Init.count_syn__ON__BlockItem_c;
  /**
   * These name tables start with null entries and are shared by every BlockItem_c node, so a write
   * to one slot is seen by all instances.
   */
  public static final String occurs_inh[] = new String[num_inh_attrs];
  public static final String occurs_syn[] = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Holds either an unforced value or the NLocation itself; the getter below replaces it with the
   * forced result.
   */
  protected Object anno_silver_core_location;

  protected NBlockItem_c(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);

    this.anno_silver_core_location = anno_silver_core_location;
  }
  /**
   * Forces the value with Util.demand and writes it back, so later calls skip the forcing; a
   * result that is not an NLocation fails the cast.
   */
  public final NLocation getAnno_silver_core_location() {
    final NLocation result = (NLocation)Util.demand(anno_silver_core_location);

    anno_silver_core_location = result;
    return result;
  }
  public final String[] getAnnoNames() {
    return new String[]{"silver:core:location"};
  }
  /**
   * Any name other than the one in getAnnoNames raises SilverInternalError, and a null name throws
   * NullPointerException from equals.
   */
  public final Object getAnno(final String name) {
    if (name.equals("silver:core:location"))
      return getAnno_silver_core_location();
    throw new SilverInternalError("Invalid annotation " + name);
  }
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  public final Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }
  public final String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  public final String getNameOfInhAttr(final int index) {
    return occurs_inh[index];
  }
  /**
   * Wraps a BlockItem_c that is already decorated: decorate calls go to the wrapped DecoratedNode,
   * structural queries read its undecorated node, and every other member throws.
   */
  public static final class DecorationSiteWrapper extends NBlockItem_c {
    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The wrapped node must be a BlockItem_c or the cast throws ClassCastException; its location
      // is forced here rather than on first use.
      super(true, ((NBlockItem_c)ref.getNode()).getAnno_silver_core_location());

      this.ref = ref;
    }
    public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inheritedAttributes) {
      return ref.decorate(context, inheritedAttributes);
    }
    public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inheritedAttributes, final DecoratedNode forwardInheritedContext, final boolean setFowardDecSite) {
      return ref.decorate(context, inheritedAttributes, forwardInheritedContext, setFowardDecSite);
    }
    public TypeRep getType() {
      return ref.getNode().getType();
    }
    public String getName() {
      return ref.getNode().getName();
    }
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    public Object getChild(final int index) {
      return ref.getNode().getChild(index);
    }
    public Object getChildLazy(final int index) {
      return ref.getNode().getChildLazy(index);
    }
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    /**
     * From here on each member throws SilverInternalError, so decorating the wrapper directly
     * fails at its first child, local, forward or synthesized lookup.
     */
    public Lazy getChildDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getChildInheritedAttributes(final int index) {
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
  /**
   * getOccursInh returns the shared occurs_inh array itself, not a copy, so changes made through
   * it reach every node.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NBlockItem_c> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c";
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }
  public static final RTTIManager.Nonterminalton<NBlockItem_c> nonterminalton = new Nonterminalton();
}
