/*
 * Abstract base for tree nodes of the IntSuffix nonterminal, keeping attribute counts, names and
 * defaults in static tables that all subclasses share. Counts come from static fields of Init and
 * determine the array sizes, and the final getters look up entries by attribute number.
 * DecorationSiteWrapper adapts an existing DecoratedNode to an NIntSuffix slot, forwarding
 * decoration and tree queries to it and refusing direct evaluation. The nonterminalton singleton
 * reports the qualified name and exposes the inherited-name array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.RTTIManager;
import common.TypeRep;

public abstract class NIntSuffix extends common.Node {
  /**
   * Static initializers run top to bottom, so these counts are set before the arrays that take
   * their lengths.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_inh__ON__IntSuffix;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__IntSuffix;
  /**
   * The class never assigns into these arrays, so lookups of unassigned names return null.
   */
  public static final String[] occurs_inh = new String[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntSuffix.num_inh_attrs];
  public static final String[] occurs_syn = new String[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntSuffix.num_syn_attrs];
  /**
   * getDefaultSynthesized returns entries from here unchanged, null where nothing was stored.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntSuffix.num_syn_attrs]; // What's the default value if not specified?



  protected NIntSuffix(final boolean isTree) {
    super(isTree);
    
  }

  /**
   * IntSuffix has no annotations: a new empty array per call, and getAnno fails on any name with
   * SilverInternalError.
   */
  public final String[] getAnnoNames() {
    return new String[0];
  
  }
  public final Object getAnno(final String attrName) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + attrName);
  
  }
  /**
   * Counts and names are per class rather than per node, so each IntSuffix node reports the same
   * values.
   */
  public final int getNumberOfSynAttrs() {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntSuffix.num_syn_attrs;
  }
  public final common.Lazy getDefaultSynthesized(final int attrNum) {
    return defaultSynthesizedAttributes[attrNum];
  }
  /**
   * No bounds check beyond Java's own: with one synthesized attribute, attrNum 1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public final String getNameOfSynAttr(final int attrNum) {
    return occurs_syn[attrNum];
  }
  public final int getNumberOfInhAttrs() {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntSuffix.num_inh_attrs;
  }
  public final String getNameOfInhAttr(final int attrNum) {
    return occurs_inh[attrNum];
  }


  /**
   * Stands in for an NIntSuffix by holding a reference to an already decorated node.
   */
  public static final class DecorationSiteWrapper extends NIntSuffix { // Is this every an issue?
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode n) {
      super(true);
      ref = n;
    }
    /**
     * Decorating the wrapper decorates the referenced node instead, with the supplied parent and
     * inherited attributes.
     */
    public common.DecoratedNode decorate(final common.DecoratedNode parentDec, final common.Lazy[] inhs) {
      return ref.decorate(parentDec, inhs);
    }
    public common.DecoratedNode decorate(final common.DecoratedNode parentDec, final common.Lazy[] inhs, final common.DecoratedNode reflect, final boolean reflected) {
      return ref.decorate(parentDec, inhs, reflect, reflected);
    }
    /**
     * Type, name, child and prodleton queries read the wrapped node's undecorated node, so they
     * match that node exactly.
     */
    public TypeRep getType() {
      return ref.getNode().getType();
    }
    public String getName() {
      return ref.getNode().getName();
    }
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    public Object getChild(int c) {
      return ref.getNode().getChild(c);
    }
    public Object getChildLazy(int c) {
      return ref.getNode().getChildLazy(c);
    }
    public RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * Each evaluation hook below throws SilverInternalError, so locals, forwarding and synthesized
     * attributes are never computed on the wrapper.
     */
    public common.Lazy getChildDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getLocal(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getLocalDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean getLocalIsForward(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getSynthesized(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
   
  }
  



  /**
   * One descriptor per nonterminal, created when the class loads.
   */
  public static final RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntSuffix> nonterminalton = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntSuffix.Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntSuffix> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:IntSuffix";
    }
    /**
     * Gives out the static occurs_inh array by reference rather than a copy.
     */
    public String[] getOccursInh() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntSuffix.occurs_inh;
    }
  }
}
