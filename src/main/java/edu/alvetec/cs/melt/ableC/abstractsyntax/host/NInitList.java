/*
 * Abstract base for tree nodes of the InitList nonterminal, holding attribute counts, names and
 * defaults in static tables that every subclass instance answers from. The counts are read from
 * static fields of Init, and they size the arrays that the final getters index into.
 * DecorationSiteWrapper wraps an existing DecoratedNode so that it can stand in for an NInitList,
 * forwarding decoration and structure queries to that node. The Nonterminalton singleton publishes
 * the qualified name and the shared inherited-name array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.RTTIManager;
import common.TypeRep;

public abstract class NInitList extends common.Node {
  /**
   * These counts must be initialized before the arrays below, which take their lengths from them
   * in textual order.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_inh__ON__InitList;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__InitList;
  /**
   * No code in this class fills these arrays, so a name that is never assigned reads back as null.
   */
  public static final String[] occurs_inh = new String[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList.num_inh_attrs];
  public static final String[] occurs_syn = new String[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList.num_syn_attrs];
  /**
   * Holds one Lazy per synthesized attribute; getDefaultSynthesized returns the stored entry, null
   * when empty.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList.num_syn_attrs]; // What's the default value if not specified?



  protected NInitList(final boolean isTree) {
    super(isTree);
    
  }

  /**
   * InitList declares no annotations: the names array is empty and freshly built per call, and any
   * name passed to getAnno raises SilverInternalError.
   */
  public final String[] getAnnoNames() {
    return new String[0];
  
  }
  public final Object getAnno(final String attrName) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + attrName);
  
  }
  /**
   * These answers come from static data, so they are identical for every InitList node whatever
   * its subclass.
   */
  public final int getNumberOfSynAttrs() {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList.num_syn_attrs;
  }
  public final common.Lazy getDefaultSynthesized(final int attrNum) {
    return defaultSynthesizedAttributes[attrNum];
  }
  /**
   * Indexes straight into the array; with two synthesized attributes, attrNum 2 throws
   * ArrayIndexOutOfBoundsException.
   */
  public final String getNameOfSynAttr(final int attrNum) {
    return occurs_syn[attrNum];
  }
  public final int getNumberOfInhAttrs() {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList.num_inh_attrs;
  }
  public final String getNameOfInhAttr(final int attrNum) {
    return occurs_inh[attrNum];
  }


  /**
   * Holds a reference to an already decorated node and lets it occupy an NInitList position.
   */
  public static final class DecorationSiteWrapper extends NInitList { // Is this every an issue?
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode n) {
      // Passes true as isTree to the Node constructor.
      super(true);
      ref = n;
    }
    /**
     * Both decorate overloads delegate to the referenced node, returning its decoration under the
     * given parent and inherited attributes.
     */
    public common.DecoratedNode decorate(final common.DecoratedNode parentDec, final common.Lazy[] inhs) {
      return ref.decorate(parentDec, inhs);
    }
    public common.DecoratedNode decorate(final common.DecoratedNode parentDec, final common.Lazy[] inhs, final common.DecoratedNode reflect, final boolean reflected) {
      return ref.decorate(parentDec, inhs, reflect, reflected);
    }
    /**
     * Structural queries go through ref.getNode(), so type, name and children are those of the
     * wrapped node.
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
     * All remaining evaluation hooks throw SilverInternalError; the wrapper has no children,
     * locals, forward or synthesized attributes of its own to supply.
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
  



  public static final RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList> nonterminalton = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList.Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:InitList";
    }
    /**
     * Hands out the static array by reference, so callers and this class see the same entries.
     */
    public String[] getOccursInh() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList.occurs_inh;
    }
  }
}
