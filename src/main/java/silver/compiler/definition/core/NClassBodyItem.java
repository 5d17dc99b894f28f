/*
 * Defines the abstract runtime base for ClassBodyItem tree nodes, each with one location
 * annotation held in its given form until the getter first resolves it. Static tables sized by
 * Init's counts give attribute names and synthesized defaults that all subclasses share through
 * the final getters. DecorationSiteWrapper lets a decorated node be reused where an undecorated
 * one is required, forwarding decoration and structural queries and throwing on every other hook.
 * Nonterminalton reports the qualified nonterminal name and inherited-attribute table to the
 * runtime type system.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

import silver.core.Alocation;

public abstract class NClassBodyItem extends common.Node implements Alocation {
  /**
   * Counts come from Init at class load and fix the lengths of the three tables below; they are
   * never recomputed per instance.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ClassBodyItem;
  public static final int num_syn_attrs = Init.count_syn__ON__ClassBodyItem;
  /**
   * Position-indexed name tables whose entries start as null and are shared by every node of this
   * nonterminal.
   */
  public static final String[] occurs_inh = new String [num_inh_attrs];
  public static final String[] occurs_syn = new String [num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Before the first getter call this holds the constructor argument; afterwards it holds the
   * resolved NLocation.
   */
  protected Object anno_silver_core_location;
  
  protected NClassBodyItem(boolean isUnique, Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }
  /**
   * demand resolves the stored value, and writing it back means each later call works on the
   * cached NLocation without redoing that resolution.
   */
  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result; // overwrite the thunk
    return result;
  }

  @Override
  public final String[] getAnnoNames() {
    return new String[] { "silver:core:location" };
  }
  /**
   * Only the one name from getAnnoNames is accepted; other names throw SilverInternalError, and
   * null throws NullPointerException at equals.
   */
  @Override
  public final Object getAnno(final String name) {
    if (name.equals("silver:core:location"))
      return this.getAnno_silver_core_location();
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  /**
   * An index i outside 0..num_syn_attrs-1 throws ArrayIndexOutOfBoundsException; an unset slot
   * returns null.
   */
  @Override
  public final Lazy getDefaultSynthesized(final int i) {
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
  
  // Wraps an already decorated node so it can stand in for an undecorated one;
  // decoration and structural queries are delegated to the wrapped node.
  public static final class DecorationSiteWrapper extends NClassBodyItem {
    private DecoratedNode ref;
    public DecorationSiteWrapper(DecoratedNode ref) {
      // Always unique, with the location forced from the wrapped node at construction; the cast
      // throws ClassCastException unless that node is an NClassBodyItem.
      super(true, ((NClassBodyItem)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    /**
     * Forwarding to ref returns the already decorated node's result, so this wrapper never holds
     * inherited attributes of its own.
     */
    @Override
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }
    @Override
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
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
    public Object getChild(int index) {
      return ref.getNode().getChild(index);
    }
    @Override
    public Object getChildLazy(int index) {
      return ref.getNode().getChildLazy(index);
    }
    /**
     * The production descriptor is taken from the wrapped node, so runtime type checks see the
     * wrapped node's production, not a wrapper type.
     */
    @Override
    public common.RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    /**
     * This and every hook after it throws SilverInternalError: decoration is always forwarded to
     * ref, so none of these should be called on the wrapper.
     */
    @Override
    public Lazy getChildDecSite(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getChildInheritedAttributes(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public String getNameOfLocalAttr(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getLocal(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getLocalDecSite(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean getLocalIsForward(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getLocalInheritedAttributes(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Node evalForward(DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Node evalUndecorate(DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getSynthesized(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  
  // RTTI stuff
  public static final RTTIManager.Nonterminalton<NClassBodyItem> nonterminalton = new Nonterminalton();

  /**
   * The runtime's view of this nonterminal is the fully qualified name plus the shared occurs_inh
   * array, returned without copying.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NClassBodyItem> {
    @Override public final String getName() {
      return "silver:compiler:definition:core:ClassBodyItem";
    }
    @Override public final String[] getOccursInh() {
      return occurs_inh;
    }
  }
}
