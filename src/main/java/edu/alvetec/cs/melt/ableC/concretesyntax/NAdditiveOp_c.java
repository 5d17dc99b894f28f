/*
 * Defines the abstract base for nodes of the AdditiveOp_c nonterminal. Each node holds one
 * location annotation, which is evaluated on first read and then cached. Static tables sized from
 * Init counts list the attribute names, and the final getters index into them.
 * DecorationSiteWrapper stands in for an already decorated node: it forwards decoration and
 * structural queries to that node and throws for production-level hooks. The Nonterminalton
 * reports the qualified name and the inherited-attribute table.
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

/**
 * <p>Abstract parent class for the productions of the nonterminal
 * edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c, carrying the location annotation.
 */
public abstract class NAdditiveOp_c extends Node implements Alocation {

  /**
   * The location is stored as given, possibly unevaluated, and is only forced by the getter.
   */
  protected NAdditiveOp_c(boolean unique, Object a_silver_core_location) {
    super(unique);
    anno_silver_core_location = a_silver_core_location;
  }
  // location annotation; may hold an undemanded value until first read
  protected Object anno_silver_core_location;
  /**
   * Util.demand forces the stored value and the result is written back, so later reads skip
   * evaluation. A non-NLocation value fails at the cast.
   */
  @Override
  public final NLocation getAnno_silver_core_location() {
    NLocation result = (NLocation) Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * A new array is built on each call, so a caller that edits it affects no one else. Its single
   * entry is the only name getAnno accepts.
   */
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }

  public final Object getAnno(final String name) {
    // Exact match only; any other name throws below, and a null name throws NullPointerException
    // from equals.
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + name);
  }

  /**
   * The name arrays sized from the Init counts start with null slots. An index outside 0 to count
   * minus one throws ArrayIndexOutOfBoundsException in the getters below.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__AdditiveOp_c;
  public static final String[] occurs_inh = new String[num_inh_attrs];

  public static final int num_syn_attrs = Init.count_syn__ON__AdditiveOp_c;
  public static final String[] occurs_syn = new String[num_syn_attrs];

  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  public final Lazy getDefaultSynthesized(int i) {
    return defaultSynthesizedAttributes[i];
  }
  public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(int i) { return occurs_inh[i]; }


  // Decoration site wrapper class. Singular data is the referenced decorated node
  public static final class DecorationSiteWrapper extends NAdditiveOp_c {
    private DecoratedNode ref;

    public DecorationSiteWrapper(DecoratedNode ref) {
      // The cast requires the referenced node to be an NAdditiveOp_c. Its location is demanded at
      // once, so the wrapper holds an evaluated copy.
      super(true, ((NAdditiveOp_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    /**
     * Decoration is passed to the referenced node with the new parent and inherited attributes;
     * the wrapper keeps no decoration state of its own.
     */
    @Override
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh) {
      return ref.decorate(parent, inh);
    }
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh, DecoratedNode fwrd, boolean fi) {
      return ref.decorate(parent, inh, fwrd, fi);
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

    @Override
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * Every method from here to the end of the wrapper throws. Child sites, locals, forwarding and
     * synthesized equations belong to the referenced node, not the wrapper.
     */
    public Lazy getChildDecSite(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getChildInheritedAttributes(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public String getNameOfLocalAttr(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getLocal(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getLocalDecSite(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public boolean getLocalIsForward(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getLocalInheritedAttributes(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Node evalForward(DecoratedNode decorated) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Node evalUndecorate(DecoratedNode decorated) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getSynthesized(int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }


  // Nonterminalton:
  public static final RTTIManager.Nonterminalton<NAdditiveOp_c> nonterminalton = new Nonterminalton();

  /**
   * getOccursInh returns the shared static occurs_inh array itself, so any change to it is seen
   * everywhere.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAdditiveOp_c> {

    public Nonterminalton() {
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c";
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }
  }

}
