/*
 * Implements the abstract base for nodes of the ArgumentExprList_c nonterminal, each holding a
 * location annotation that is demanded once and then cached. Static name tables for inherited and
 * synthesized attributes take their lengths from Init, and the final getters index into them.
 * DecorationSiteWrapper wraps a decorated node: decoration, type, name, children and prodleton
 * come from that node, while production-level hooks throw SilverInternalError. The Nonterminalton
 * reports the qualified nonterminal name and its inherited-attribute list.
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
 * edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c, carrying the location annotation.
 */
public abstract class NArgumentExprList_c extends Node implements Alocation {

  /**
   * The incoming location can be a deferred value; it stays unevaluated until first requested.
   */
  protected NArgumentExprList_c(boolean unique, Object a_silver_core_location) {
    super(unique);
    anno_silver_core_location = a_silver_core_location;
  }
  // location annotation; may hold an undemanded value until first read
  protected Object anno_silver_core_location;
  /**
   * The demanded result overwrites the stored field, so repeated calls return the same NLocation
   * without re-evaluating. A cast failure means the stored value was not a location.
   */
  @Override
  public final NLocation getAnno_silver_core_location() {
    NLocation result = (NLocation) Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * A fresh single-entry array on each call, so callers cannot alter the annotation list for
   * others.
   */
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }

  public final Object getAnno(final String name) {
    // Only this exact name is accepted; every other input throws, and null fails inside equals.
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + name);
  }

  /**
   * The lengths come from Init, and all slots start as null. Indices passed to the getters must be
   * within 0 to count minus one, or ArrayIndexOutOfBoundsException is thrown.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ArgumentExprList_c;
  public static final String[] occurs_inh = new String[num_inh_attrs];

  public static final int num_syn_attrs = Init.count_syn__ON__ArgumentExprList_c;
  public static final String[] occurs_syn = new String[num_syn_attrs];

  /**
   * Holds one default per synthesized attribute, in the same order as occurs_syn.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  public final Lazy getDefaultSynthesized(int i) {
    return defaultSynthesizedAttributes[i];
  }
  public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(int i) { return occurs_inh[i]; }


  // Decoration site wrapper class. Singular data is the referenced decorated node
  public static final class DecorationSiteWrapper extends NArgumentExprList_c {
    private DecoratedNode ref;

    public DecorationSiteWrapper(DecoratedNode ref) {
      // The cast throws unless the wrapped node is an NArgumentExprList_c. Its location is forced
      // here, so the wrapper never holds an unevaluated one.
      super(true, ((NArgumentExprList_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    /**
     * Decorating the wrapper decorates the referenced node with the given parent and inherited
     * attributes instead.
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
     * Each method below throws SilverInternalError, because child sites, locals, forwarding and
     * synthesized attributes must be reached through the referenced node.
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
  public static final RTTIManager.Nonterminalton<NArgumentExprList_c> nonterminalton = new Nonterminalton();

  /**
   * getOccursInh shares the static occurs_inh array directly, so edits through it affect all
   * users.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NArgumentExprList_c> {

    public Nonterminalton() {
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c";
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }
  }

}
