/*
 * Supplies the abstract runtime base for a tree node kind, combining a location annotation per
 * node with static tables shared by every instance of the kind. Those tables map attribute indexes
 * to names and to default synthesized values, and the index getters read them directly. The nested
 * wrapper reuses an already decorated node by delegating decoration and structural queries to it,
 * while the production-level hooks throw. A singleton descriptor publishes the kind's qualified
 * name and inherited-attribute table.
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

public abstract class NTypeSpecifier_c extends Node implements Alocation {
  /**
   * The array lengths below are fixed from these counts when the class initializes, so a valid
   * index is from 0 to count minus one.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__TypeSpecifier_c;
  public static final int num_syn_attrs = Init.count_syn__ON__TypeSpecifier_c;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  /**
   * Slots start as null, and getNameOfSynAttr returns that null for any slot nothing has filled.
   */
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The field starts as the constructor argument, which may still need resolving, and becomes the
   * resolved NLocation after the first getter call.
   */
  protected Object anno_silver_core_location;

  protected NTypeSpecifier_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }

  @Override
  public final NLocation getAnno_silver_core_location() {
    // Util.demand resolves the stored value, and the cast expects an NLocation, so any other
    // result throws ClassCastException.
    final NLocation result = (NLocation) Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }

  /**
   * Only the single annotation name is recognised; other names throw SilverInternalError and a
   * null name throws NullPointerException.
   */
  public final Object getAnno(final String name) {
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + name);
  }

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  /**
   * The value returned is null wherever no default has been stored, and an out-of-range index
   * throws ArrayIndexOutOfBoundsException.
   */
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
   * Wraps a decorated node so it can appear where an undecorated node is expected; everything is
   * delegated to ref or refused.
   */
  public static final class DecorationSiteWrapper extends NTypeSpecifier_c {
    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The location is taken from the referenced node at construction, and the cast throws if
      // that node belongs to another kind.
      super(true, ((NTypeSpecifier_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      // The referenced node is decorated under the given parent and inherited attributes, and that
      // result is returned instead of decorating the wrapper.
      return ref.decorate(parent, inhs);
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs,
        final DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }

    /**
     * Type, name, child count, children and production descriptor all come from ref.getNode(), so
     * the wrapper mirrors the wrapped node.
     */
    @Override
    public TypeRep getType() {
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
    public Object getChild(final int child) {
      return ref.getNode().getChild(child);
    }

    @Override
    public Object getChildLazy(final int child) {
      return ref.getNode().getChildLazy(child);
    }

    @Override
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * The per-production hooks each throw SilverInternalError, because the wrapper has no
     * production of its own and all decoration goes through ref.
     */
    public Lazy getChildDecSite(final int child) {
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

  public static final RTTIManager.Nonterminalton<NTypeSpecifier_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTypeSpecifier_c> {

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c";
    }

    /**
     * Exposes the same static array the instance getters read, not a copy.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }
}
