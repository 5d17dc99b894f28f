/*
 * Abstract base for tree nodes of the Initializer nonterminal, which carry a source location
 * annotation alongside the usual attribute tables. The location is stored as passed to the
 * constructor, forced on first read and then cached in the same field. Attribute counts come from
 * Init and size static name and default arrays that the final getters index. DecorationSiteWrapper
 * lets a decorated node stand in for an NInitializer, copying its location and forwarding
 * decoration and structure queries. A Nonterminalton singleton gives the qualified name and the
 * shared inherited-name array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.RTTIManager;
import common.TypeRep;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NInitializer extends common.Node  implements Alocation {
  /**
   * Fixed at class load from Init, before the arrays below are sized from them.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_inh__ON__Initializer;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Initializer;
  /**
   * Nothing here writes these name tables, so unassigned entries stay null.
   */
  public static final String[] occurs_inh = new String[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer.num_inh_attrs];
  public static final String[] occurs_syn = new String[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer.num_syn_attrs];
  /**
   * Returned by index from getDefaultSynthesized; an unassigned entry is null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer.num_syn_attrs]; // What's the default value if not specified?



  /**
   * The location is stored without evaluating it; getAnno_silver_core_location forces it on first
   * use.
   */
  protected NInitializer(final boolean isTree, final Object anno_silver_core_location) {
    super(isTree);
    this.anno_silver_core_location = anno_silver_core_location; 
  }
  /**
   * Holds the as-yet-unforced location until the first read, and the cast NLocation after it.
   */
  protected Object anno_silver_core_location;

  /**
   * Demands the stored value, casts it to NLocation and writes it back, so later calls return the
   * cached result without demanding again; a value of another type throws ClassCastException.
   */
  public final NLocation getAnno_silver_core_location() {
    final NLocation result = (NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  /**
   * Location is the only annotation: a fresh one-element name array is returned each time.
   */
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location", };
  
  }
  public final Object getAnno(final String attrName) {
    // Only the exact name matches; any other name, including null-free misspellings, reaches the
    // SilverInternalError below.
    if (attrName.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + attrName);
  
  }
  public final int getNumberOfSynAttrs() {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer.num_syn_attrs;
  }
  public final common.Lazy getDefaultSynthesized(final int attrNum) {
    return defaultSynthesizedAttributes[attrNum];
  }
  /**
   * attrNum must lie in 0 to num_syn_attrs minus one, or ArrayIndexOutOfBoundsException is thrown.
   */
  public final String getNameOfSynAttr(final int attrNum) {
    return occurs_syn[attrNum];
  }
  public final int getNumberOfInhAttrs() {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer.num_inh_attrs;
  }
  public final String getNameOfInhAttr(final int attrNum) {
    return occurs_inh[attrNum];
  }


  /**
   * Wraps an existing DecoratedNode so that it can fill an NInitializer slot.
   */
  public static final class DecorationSiteWrapper extends NInitializer { // Is this every an issue?
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode n) {
      // The wrapped node must be an NInitializer or the cast throws ClassCastException; building
      // the wrapper forces that node's location and shares the resulting NLocation.
      super(true, ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer) n.getNode()).getAnno_silver_core_location());
      ref = n;
    }
    /**
     * Decoration is delegated to the wrapped node, so the result belongs to that node under the
     * new parent and inherited attributes.
     */
    public common.DecoratedNode decorate(final common.DecoratedNode parentDec, final common.Lazy[] inhs) {
      return ref.decorate(parentDec, inhs);
    }
    public common.DecoratedNode decorate(final common.DecoratedNode parentDec, final common.Lazy[] inhs, final common.DecoratedNode reflect, final boolean reflected) {
      return ref.decorate(parentDec, inhs, reflect, reflected);
    }
    /**
     * Shape queries read the wrapped node's undecorated node.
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
     * Every evaluation hook from here down throws SilverInternalError, so attribute work cannot
     * run on the wrapper itself.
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
  



  public static final RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer> nonterminalton = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer.Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer";
    }
    /**
     * Returns the static array itself, so writes through it are seen by getNameOfInhAttr.
     */
    public String[] getOccursInh() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer.occurs_inh;
    }
  }
}
