/*
 * Declares the abstract base for a plural kind of tree node. Attribute counts from Init size
 * static tables of names and default synthesized values, which all instances share and which the
 * final getters index. The Nonterminalton supplies the kind's name and its inherited-attribute
 * table to runtime lookups. A location annotation is held as an Object and turned into an
 * NLocation when first read. DecorationSiteWrapper redirects decoration to an existing decorated
 * node and throws from its remaining overrides.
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

public abstract class NAttributes_c extends Node implements Alocation{
  /**
   * Taken from Init when the class initializes. Declared before the arrays because static
   * initializers run top to bottom and the arrays need these lengths.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__Attributes_c;
  public static final int num_syn_attrs = Init.count_syn__ON__Attributes_c;
  /**
   * Allocated with every slot null. The final modifier fixes only the array reference, not its
   * contents.
   */
  public static final String occurs_inh[] = new String[num_inh_attrs];
  public static final String occurs_syn[] = new String[num_syn_attrs];
  /**
   * Default values for synthesized attributes, indexed the same way as occurs_syn.
   */
  public static final Lazy defaultSynthesizedAttributes[] = new Lazy[num_syn_attrs];
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAttributes_c> {
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"; }

    @Override
    public String[] getOccursInh() { return occurs_inh; }

  }
  public static final RTTIManager.Nonterminalton<NAttributes_c> nonterminalton = new Nonterminalton();

  /**
   * Wrapper that holds a DecoratedNode and answers decoration and structure requests from it.
   */
  public static final class DecorationSiteWrapper extends NAttributes_c {
    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Unique is true, and the wrapped node's location is demanded now and passed on. The cast
      // throws ClassCastException if ref's node is of another class.
      super(true, ((NAttributes_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) {
      // Both decorate overloads return ref decorated with the caller's arguments, so the wrapper's
      // own layout is never used for decoration.
      return ref.decorate(parent, inh);
    }

    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final DecoratedNode fwd, final boolean prod_fwd) {
      return ref.decorate(parent, inh, fwd, prod_fwd);
    }

    @Override
    public TypeRep getType() {
      return ref.getNode().getType();
    }

    public String getName() {
      // The name, children and prodleton lookups all read ref's undecorated node.
      return ref.getNode().getName();
    }

    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }

    public Object getChild(final int i) {
      return ref.getNode().getChild(i);
    }

    public Object getChildLazy(final int i) {
      return ref.getNode().getChildLazy(i);
    }

    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    public Lazy getChildDecSite(final int i) {
      // These overrides throw SilverInternalError, because a wrapper handled through decorate
      // never has its own decoration data read.
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getChildInheritedAttributes(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public String getNameOfLocalAttr(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getLocal(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getLocalDecSite(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public boolean getLocalIsForward(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getLocalInheritedAttributes(final int i) {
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

    public Lazy getSynthesized(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

  }

  /**
   * Starts as whatever the constructor received and becomes an NLocation once the getter has run.
   */
  protected Object anno_silver_core_location;
  @Override
  public final NLocation getAnno_silver_core_location() { NLocation result = (NLocation) Util.demand(anno_silver_core_location); anno_silver_core_location=result; return result; }

  /**
   * Returns a new single-element array each time it is called.
   */
  public final String[] getAnnoNames() { return new String[] {"silver:core:location" }; }

  /**
   * Only the location name matches. Other names throw SilverInternalError, and null throws
   * NullPointerException.
   */
  public final Object getAnno(final String name) {
    if (name.equals("silver:core:location")) return this.getAnno_silver_core_location();
    throw new SilverInternalError("Invalid annotation " + name);
  }


  /**
   * Hands unique to Node and keeps the location as given, with no demand or cast here.
   */
  protected NAttributes_c(final boolean unique, final Object a_silver_core_location) {
    super(unique);

    this.anno_silver_core_location = a_silver_core_location;

  }

  @Override
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  @Override
  public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
  @Override
  public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }

  @Override
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  /**
   * Valid indexes run from 0 to num_inh_attrs minus 1, and anything else throws
   * ArrayIndexOutOfBoundsException. For example, with a count of 2, index 2 throws.
   */
  @Override
  public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

}
