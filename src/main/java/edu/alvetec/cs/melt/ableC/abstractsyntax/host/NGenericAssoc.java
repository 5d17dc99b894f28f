/*
 * Provides the abstract runtime base for GenericAssoc tree nodes, which carry a single location
 * annotation. Attribute-metadata queries are answered from static tables sized by Init's counts
 * and shared by all instances. The location arrives in the constructor as an untyped value, is
 * resolved on first read through Util.demand, and is cached in the same field.
 * DecorationSiteWrapper copies the resolved location from the node it wraps and forwards
 * decoration and structure to that node. Its attribute hooks throw. The Nonterminalton instance
 * exposes the qualified name and inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.Lazy;
import common.Node;
import common.Util;
import common.exceptions.SilverInternalError;

public abstract class NGenericAssoc extends Node implements silver.core.Alocation {

  /**
   * Starts as whatever the constructor received. After the first call to the getter below, it
   * holds the cast NLocation.
   */
  protected Object anno_silver_core_location;
  public final silver.core.NLocation getAnno_silver_core_location() {
    // Util.demand turns the stored value into the location, and the result is cast to NLocation.
    // The cast throws ClassCastException if the demanded value is some other type.
    silver.core.NLocation result = (silver.core.NLocation) Util.demand(anno_silver_core_location);
    // Writing the result back means later calls pass Util.demand a value that is already an
    // NLocation, instead of redoing whatever the first demand did.
    anno_silver_core_location = result;
    return result;
  }

  /**
   * Read from Init once, at class initialisation; these counts size the three shared tables and
   * bound every attrOccurrence index.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__GenericAssoc;
  public static final int num_syn_attrs = Init.count_syn__ON__GenericAssoc;

  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * One slot per synthesized attribute. Slots nobody assigns stay null, and getDefaultSynthesized
   * returns them as null.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  protected NGenericAssoc(final boolean isUnique, final Object silver_core_location) {
    super(isUnique);
    // Stored unresolved, so constructing a node does not force the location; the getter does that
    // on first use.
    this.anno_silver_core_location = silver_core_location;
  }

  @Override
  public final String[] getAnnoNames() {
    // Lists the one annotation name that getAnno accepts, and the two must stay in step.
    return new String[] { "silver:core:location" };
  }

  @Override
  public final Object getAnno(final String name) {
    // The comparison is on the exact colon-separated string. A null name throws
    // NullPointerException from equals before the internal error is reached.
    if (name.equals("silver:core:location"))
      return getAnno_silver_core_location();
    throw new SilverInternalError("Invalid annotation " + name);
  }

  @Override
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }

  @Override
  public final Lazy getDefaultSynthesized(final int attrOccurrence) {
    // The index is not range-checked here; anything outside the array throws
    // ArrayIndexOutOfBoundsException.
    return defaultSynthesizedAttributes[attrOccurrence];
  }

  @Override
  public final String getNameOfSynAttr(final int attrOccurrence) { return occurs_syn[attrOccurrence]; }

  @Override
  public final int getNumberOfInhAttrs() { return NGenericAssoc.num_inh_attrs; }

  @Override
  public final String getNameOfInhAttr(final int attrOccurrence) { return occurs_inh[attrOccurrence]; }

  /**
   * Lets a decorated GenericAssoc stand in as an undecorated node. It is built with isUnique true
   * and keeps only the reference.
   */
  public static final class DecorationSiteWrapper extends NGenericAssoc {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // Casts the wrapped node to NGenericAssoc and forces its location right away. Any other node
      // type fails here with ClassCastException, and the wrapper stores an already resolved
      // location.
      super(true,((NGenericAssoc)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode context, final Lazy[] inh) {
      // Both decorate overloads hand their arguments to ref unchanged, so the decoration produced
      // is ref's own.
      return ref.decorate(context, inh);
    }

    @Override
    public common.DecoratedNode decorate(
        final common.DecoratedNode context,
        final Lazy[] inh,
        final common.DecoratedNode forwardInhs,
        final boolean isForward) {
      return ref.decorate(context, inh, forwardInhs, isForward);
    }

    /**
     * Structural queries read the undecorated node behind ref, so type, name, children and
     * production match the wrapped node.
     */
    @Override
    public common.TypeRep getType() { return ref.getNode().getType(); }

    @Override
    public String getName() { return ref.getNode().getName(); }

    @Override
    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }

    @Override
    public Object getChild(final int i) { return ref.getNode().getChild(i); }

    @Override
    public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }

    @Override
    public common.Lazy getChildDecSite(int i) {
      // Since decoration is handed to ref, these attribute hooks should never run on the wrapper;
      // each one raises an internal error instead of answering.
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getChildInheritedAttributes(int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public String getNameOfLocalAttr(int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getLocal(int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getLocalDecSite(int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean getLocalIsForward(int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getLocalInheritedAttributes(int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    @Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public Node evalUndecorate(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getSynthesized(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

  }

  /**
   * This single shared instance carries runtime type information for the nonterminal.
   */
  public static final common.RTTIManager.Nonterminalton<NGenericAssoc> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NGenericAssoc> {

    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:GenericAssoc"; }

    /**
     * Hands out the shared static array itself, so any change a caller makes also shows up in
     * getNameOfInhAttr.
     */
    @Override
    public String[] getOccursInh() { return occurs_inh; }

  }

}
