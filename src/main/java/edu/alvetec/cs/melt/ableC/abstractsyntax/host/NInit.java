/*
 * Abstract base for tree nodes of the Init nonterminal. It keeps attribute tables in static
 * fields, so all concrete subclasses share them, and its final getters read those tables by index
 * rather than from per-instance state. DecorationSiteWrapper lets an already decorated node fill
 * an NInit slot, passing decoration and tree-shape queries through to that node. The
 * nonterminalton singleton exposes the nonterminal's qualified name and the shared
 * inherited-attribute name array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.RTTIManager;
import common.TypeRep;

public abstract class NInit extends common.Node {
  /**
   * Read when the class loads; Java runs static initializers in textual order, so both counts must
   * stay above the arrays they size.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_inh__ON__Init;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Init;
  /**
   * Names are indexed by attribute number; nothing in this class stores into them, so a slot never
   * assigned yields null from the getters.
   */
  public static final String[] occurs_inh = new String[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInit.num_inh_attrs];
  public static final String[] occurs_syn = new String[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInit.num_syn_attrs];
  /**
   * getDefaultSynthesized hands back the slot as is, so an unassigned slot gives null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInit.num_syn_attrs]; // What's the default value if not specified?



  protected NInit(final boolean isTree) {
    super(isTree);
    
  }

  /**
   * Init has no annotations: each call returns a new empty array, and getAnno rejects every name
   * with SilverInternalError.
   */
  public final String[] getAnnoNames() {
    return new String[0];
  
  }
  public final Object getAnno(final String attrName) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + attrName);
  
  }
  public final int getNumberOfSynAttrs() {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInit.num_syn_attrs;
  }
  public final common.Lazy getDefaultSynthesized(final int attrNum) {
    return defaultSynthesizedAttributes[attrNum];
  }
  /**
   * An attrNum outside 0 to num_syn_attrs minus one throws ArrayIndexOutOfBoundsException; with a
   * count of 3, index 3 fails.
   */
  public final String getNameOfSynAttr(final int attrNum) {
    return occurs_syn[attrNum];
  }
  public final int getNumberOfInhAttrs() {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInit.num_inh_attrs;
  }
  public final String getNameOfInhAttr(final int attrNum) {
    return occurs_inh[attrNum];
  }


  /**
   * Adapter around an existing DecoratedNode that can sit where an NInit is expected while
   * attribute work stays with the wrapped node.
   */
  public static final class DecorationSiteWrapper extends NInit { // Is this every an issue?
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode n) {
      super(true);
      ref = n;
    }
    /**
     * Decorating the wrapper decorates the referenced node with the new parent and inherited
     * attributes, so the result is a decoration of that node, not of the wrapper.
     */
    public common.DecoratedNode decorate(final common.DecoratedNode parentDec, final common.Lazy[] inhs) {
      return ref.decorate(parentDec, inhs);
    }
    public common.DecoratedNode decorate(final common.DecoratedNode parentDec, final common.Lazy[] inhs, final common.DecoratedNode reflect, final boolean reflected) {
      return ref.decorate(parentDec, inhs, reflect, reflected);
    }
    /**
     * Type, name, children and prodleton are read from the wrapped node's undecorated node, so the
     * wrapper reports that node's shape.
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
     * Each hook from here on, for children, locals, forwarding and synthesized attributes, throws
     * SilverInternalError, so evaluating attributes on the wrapper itself fails at once.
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
  



  public static final RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInit> nonterminalton = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInit.Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInit> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:Init";
    }
    /**
     * Returns the static array itself, not a copy, so a write through it also changes what
     * getNameOfInhAttr returns.
     */
    public String[] getOccursInh() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInit.occurs_inh;
    }
  }
}
