/*
 * Defines the abstract runtime base for GlobalDecls tree nodes, which carry no annotations.
 * Synthesized and inherited attribute metadata comes from static arrays sized by counts in Init,
 * and every instance shares those arrays. Indices must stay below the matching count.
 * DecorationSiteWrapper puts an existing decoration in place of a GlobalDecls node: decoration,
 * type, name, children and production go to the wrapped node, and every other hook throws. A
 * single Nonterminalton gives the runtime the nonterminal's qualified name and its
 * inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.Lazy;
import common.Node;
import common.exceptions.SilverInternalError;

public abstract class NGlobalDecls extends Node {

  /**
   * Read once, when the class initialises; these counts fix the table lengths below and so bound
   * every index this class accepts.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__GlobalDecls;
  public static final int num_syn_attrs = Init.count_syn__ON__GlobalDecls;

  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Slots begin as null in Java, so getDefaultSynthesized yields null for any attribute that has
   * no default assigned.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  protected NGlobalDecls(final boolean isUnique) {
    super(isUnique);
  }

  @Override
  public final String[] getAnnoNames() {
    // No annotations are declared, so nothing is listed and getAnno refuses every name.
    return new String[] { };
  }

  @Override
  public final Object getAnno(final String name) {
    // Throws for every name, keeping it consistent with the empty getAnnoNames result.
    throw new SilverInternalError("Invalid annotation " + name);
  }

  @Override
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }

  @Override
  public final Lazy getDefaultSynthesized(final int attrOccurrence) {
    // There is no bounds check here; an out-of-range attrOccurrence throws
    // ArrayIndexOutOfBoundsException.
    return defaultSynthesizedAttributes[attrOccurrence];
  }

  @Override
  public final String getNameOfSynAttr(final int attrOccurrence) { return occurs_syn[attrOccurrence]; }

  @Override
  public final int getNumberOfInhAttrs() { return NGlobalDecls.num_inh_attrs; }

  @Override
  public final String getNameOfInhAttr(final int attrOccurrence) { return occurs_inh[attrOccurrence]; }

  /**
   * Stands in for an already decorated GlobalDecls node. It is built with isUnique true and holds
   * nothing but the reference.
   */
  public static final class DecorationSiteWrapper extends NGlobalDecls {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode context, final Lazy[] inh) {
      // Passes the context and inherited values through to ref, so the returned decoration belongs
      // to the wrapped node.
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
     * Taken from the undecorated node behind ref, so the wrapper mirrors that node's structure.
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
      // With decoration handed to ref, the evaluator should never call these hooks on the wrapper;
      // each raises an internal error if it does.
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
      // Returns the wrapped node's production, so code that inspects productions sees the real
      // one.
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
   * Shared singleton through which the runtime reaches this nonterminal's type information.
   */
  public static final common.RTTIManager.Nonterminalton<NGlobalDecls> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NGlobalDecls> {

    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:GlobalDecls"; }

    /**
     * Exposes the static array directly rather than a copy, so modifying it also alters what
     * getNameOfInhAttr returns.
     */
    @Override
    public String[] getOccursInh() { return occurs_inh; }

  }

}
