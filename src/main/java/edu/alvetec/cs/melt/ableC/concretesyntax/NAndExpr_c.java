/*
 * Provides the abstract base for nodes of the AndExpr_c nonterminal, each carrying a single
 * location annotation. That annotation is forced on first access and the result replaces the
 * stored value. Static arrays sized by Init counts name the inherited and synthesized attributes,
 * and the final getters read them by index. The nested DecorationSiteWrapper delegates decoration,
 * type, name and child lookups to a referenced decorated node and rejects every production-level
 * query. A Nonterminalton exposes the qualified nonterminal name and the inherited-attribute
 * table.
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
 * edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c, carrying the location annotation.
 */
public abstract class NAndExpr_c extends Node implements Alocation {

  /**
   * The unique flag goes straight to Node, and the location may still be a deferred value here.
   */
  protected NAndExpr_c(boolean unique, Object a_silver_core_location) {
    super(unique);
    anno_silver_core_location = a_silver_core_location;
  }
  // location annotation; may hold an undemanded value until first read
  protected Object anno_silver_core_location;
  /**
   * Demanding the value and storing it back means the evaluation runs at most once per successful
   * read. A wrong type surfaces as ClassCastException.
   */
  @Override
  public final NLocation getAnno_silver_core_location() {
    NLocation result = (NLocation) Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * Returns a fresh one-element array each time, listing the only name getAnno recognizes.
   */
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }

  public final Object getAnno(final String name) {
    // Any other name, including a null one, ends in an exception rather than a null result.
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + name);
  }

  /**
   * Both name arrays begin full of nulls, with length taken from Init.
   * defaultSynthesizedAttributes is indexed in step with occurs_syn.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__AndExpr_c;
  public static final String[] occurs_inh = new String[num_inh_attrs];

  public static final int num_syn_attrs = Init.count_syn__ON__AndExpr_c;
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
  public static final class DecorationSiteWrapper extends NAndExpr_c {
    private DecoratedNode ref;

    public DecorationSiteWrapper(DecoratedNode ref) {
      // Fails with ClassCastException unless the referenced node is an NAndExpr_c. The location is
      // forced immediately instead of lazily.
      super(true, ((NAndExpr_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    /**
     * Both decorate overloads hand the call to the referenced decorated node unchanged.
     */
    @Override
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh) {
      return ref.decorate(parent, inh);
    }
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh, DecoratedNode fwrd, boolean fi) {
      return ref.decorate(parent, inh, fwrd, fi);
    }

    /**
     * These lookups go to the underlying node on every call rather than being copied at
     * construction.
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
     * All remaining wrapper methods throw SilverInternalError. Anything asking for child sites,
     * locals, forwards or synthesized attributes must go through the referenced node instead.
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
  public static final RTTIManager.Nonterminalton<NAndExpr_c> nonterminalton = new Nonterminalton();

  /**
   * The occurs_inh array is returned without copying, so it is shared with the static field.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAndExpr_c> {

    public Nonterminalton() {
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c";
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }
  }

}
