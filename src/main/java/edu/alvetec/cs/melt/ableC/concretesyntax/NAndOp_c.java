/*
 * Serves as the abstract base for nodes of the AndOp_c nonterminal, with one lazily evaluated
 * location annotation per node. The first read forces the location and caches it in the same
 * field. Attribute counts come from Init, size the static name tables, and back the final
 * index-based getters. DecorationSiteWrapper reuses an existing decorated node: it forwards
 * decoration and structure queries and throws on hooks meant for a production being decorated. The
 * Nonterminalton supplies the name and inherited-attribute table to RTTIManager.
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
 * edu:umn:cs:melt:ableC:concretesyntax:AndOp_c, carrying the location annotation.
 */
public abstract class NAndOp_c extends Node implements Alocation {

  /**
   * Keeps the location exactly as passed; evaluation waits until the getter runs.
   */
  protected NAndOp_c(boolean unique, Object a_silver_core_location) {
    super(unique);
    anno_silver_core_location = a_silver_core_location;
  }
  // location annotation; may hold an undemanded value until first read
  protected Object anno_silver_core_location;
  /**
   * Forcing the value and caching it in the same field turns later calls into a plain read. A
   * non-NLocation result throws at the cast.
   */
  @Override
  public final NLocation getAnno_silver_core_location() {
    NLocation result = (NLocation) Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * A new array per call; its one name matches the string tested in getAnno.
   */
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }

  public final Object getAnno(final String name) {
    // String equality decides the lookup; unknown names throw SilverInternalError, and null throws
    // NullPointerException.
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + name);
  }

  /**
   * The arrays are sized by the Init counts and hold nulls until entries are written. Getter
   * indices must stay below those counts or the getters throw ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__AndOp_c;
  public static final String[] occurs_inh = new String[num_inh_attrs];

  public static final int num_syn_attrs = Init.count_syn__ON__AndOp_c;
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
  public static final class DecorationSiteWrapper extends NAndOp_c {
    private DecoratedNode ref;

    public DecorationSiteWrapper(DecoratedNode ref) {
      // Requires an NAndOp_c underneath, otherwise the cast throws. The wrapper takes an already
      // evaluated location.
      super(true, ((NAndOp_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    /**
     * Decoration reuses the referenced node, passing along the caller's parent and inherited
     * attributes.
     */
    @Override
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh) {
      return ref.decorate(parent, inh);
    }
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh, DecoratedNode fwrd, boolean fi) {
      return ref.decorate(parent, inh, fwrd, fi);
    }

    /**
     * Each structural query reads from the referenced node's undecorated form on every call.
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
     * All the rest throws: the wrapper only delegates, so code that reaches these production hooks
     * through it is reported as an internal error.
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
  public static final RTTIManager.Nonterminalton<NAndOp_c> nonterminalton = new Nonterminalton();

  /**
   * The singleton's getOccursInh exposes the live static occurs_inh array, not a copy.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAndOp_c> {

    public Nonterminalton() {
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:AndOp_c";
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }
  }

}
