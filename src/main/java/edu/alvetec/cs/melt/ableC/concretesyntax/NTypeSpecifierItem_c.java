/*
 * Provides the abstract runtime base for one node kind in the concrete syntax tree, holding a
 * location annotation per node and static per-kind tables of attribute names and default
 * synthesized values. Subclasses supply the productions. The nested wrapper forwards decoration
 * and structure queries to a node that is already decorated, and it throws on any attempt to treat
 * itself as a production. A singleton descriptor reports the kind's qualified name and its
 * inherited-attribute names.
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

public abstract class NTypeSpecifierItem_c extends Node implements Alocation {
  public static final int num_inh_attrs = Init.count_inh__ON__TypeSpecifierItem_c;
  /**
   * These Init counts size occurs_inh, occurs_syn and defaultSynthesizedAttributes, which bounds
   * the indexes every getter below accepts.
   */
  public static final int num_syn_attrs = Init.count_syn__ON__TypeSpecifierItem_c;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * It is indexed in step with occurs_syn, so slot i holds the default for the attribute named
   * occurs_syn[i], and a slot stays null until something stores a value there.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  protected Object anno_silver_core_location;

  /**
   * A subclass passes its uniqueness flag to Node and may hand over the location in a form
   * Util.demand still has to resolve.
   */
  protected NTypeSpecifierItem_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }

  /**
   * The first call resolves the stored value and overwrites the field with the NLocation, so later
   * calls start from the resolved value.
   */
  @Override
  public final NLocation getAnno_silver_core_location() {
    final NLocation result = (NLocation) Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * A new array is built on every call, so callers may modify the result freely.
   */
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }

  /**
   * The name must match exactly; anything else raises SilverInternalError, and null fails in
   * equals with NullPointerException.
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
   * Stands in for an already decorated node, and only structural queries and decoration are
   * supported.
   */
  public static final class DecorationSiteWrapper extends NTypeSpecifierItem_c {
    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The referenced node must be an NTypeSpecifierItem_c, or the cast fails; its location is
      // read once here and kept in this wrapper's own field.
      super(true, ((NTypeSpecifierItem_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }

    /**
     * The forwarding variant passes the forward parent and prodFwrd flag through unchanged, so the
     * referenced node decides how to treat them.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs,
        final DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }

    /**
     * These getters report the wrapped node's type, name, children and production descriptor, so
     * the wrapper presents the same shape.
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
     * Every hook from here to the end of the class throws SilverInternalError; reaching one means
     * something tried to evaluate the wrapper instead of decorating through ref.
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

  public static final RTTIManager.Nonterminalton<NTypeSpecifierItem_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTypeSpecifierItem_c> {

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c";
    }

    /**
     * Returns the live static table, not a copy.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }
}
