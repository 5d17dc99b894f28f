/*
 * Provides the abstract base for tree nodes of the AsmClobbers nonterminal, each carrying one
 * location annotation. The constructor stores the location as given, and the getter demands it on
 * first use and caches the forced NLocation in the same field. Attribute-name tables and default
 * synthesized equations are static and shared by all such nodes, sized from Init's counts.
 * DecorationSiteWrapper reuses an existing decoration, taking over its location and delegating
 * decoration and structure queries, while the evaluation hooks throw. The nonterminalton singleton
 * provides runtime type information.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NAsmClobbers extends Node implements  Alocation {

  /**
   * Accepts either a finished NLocation or a value that still has to be demanded; no forcing
   * happens here.
   */
  protected NAsmClobbers(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }

  public final NLocation getAnno_silver_core_location() {
    // Util.demand produces the location and the assignment caches it, so only the first call can
    // pay for forcing it; the NLocation cast throws ClassCastException if the stored value is of
    // another type.
    final NLocation result = (NLocation)Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * Exactly one annotation is declared, under its fully qualified name, matching the only string
   * getAnno accepts.
   */
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }

  public final Object getAnno(final String s) {
    // Uses equals on the argument, so a null name throws NullPointerException; any other unmatched
    // name reaches the SilverInternalError below.
    if (s.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + s);
  }
  protected Object anno_silver_core_location; // NLocation, or a lazy value demanded on first access

  /**
   * Counts from Init fix the array lengths below and thus the valid index range of each name and
   * default lookup.
   */
  public static final int num_inh_attrs =  Init.count_inh__ON__AsmClobbers;

  public static final int num_syn_attrs =  Init.count_syn__ON__AsmClobbers;

	/**
	 * Name tables indexed by attribute slot, created full of nulls; this class never fills them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * Shared default synthesized equations; a slot stays null until set, and an index outside
	 * 0..num_syn_attrs-1 throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  public final int getNumberOfSynAttrs() { return num_syn_attrs; }

  public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index];}

  public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }

  public final int getNumberOfInhAttrs() { return num_inh_attrs; }

  public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

  /**
   * Lets an existing decoration stand in for an undecorated AsmClobbers; both decorate overloads
   * return the wrapped node's decorate result, with all arguments passed through unchanged.
   */
  public static final class DecorationSiteWrapper extends NAsmClobbers {

    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Reading the wrapped node's location here demands it immediately, so the wrapper starts
      // with a forced NLocation; the cast throws ClassCastException if ref's node is not an
      // NAsmClobbers.
      super(true, ((NAsmClobbers)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode forwardParent, final boolean indirectionAttr) {
      return ref.decorate(parent, inhs, forwardParent, indirectionAttr);
    }

    /**
     * Structural answers come from ref.getNode() on every call, so they always describe the
     * wrapped node and the wrapper keeps no copy.
     */
    public TypeRep getType() { return ref.getNode().getType(); }

    public String getName() { return ref.getNode().getName(); }

    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }

    public Object getChild(int i) { return ref.getNode().getChild(i); }

    public Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }

    public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

    // Always should throw exceptions:

    public Lazy getChildDecSite(final int i) {
      // Children, locals, forwarding and synthesized values are evaluated on the decoration
      // returned by decorate, never on the wrapper, so any call here means it was decorated
      // directly and is reported as an internal error.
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
   * Static runtime type descriptor for AsmClobbers, built once at class initialisation.
   */
  public static final RTTIManager.Nonterminalton<NAsmClobbers> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAsmClobbers> {

    public Nonterminalton() {
      super();
    }

    @Override
		public final String getName() {
			// Constant colon-separated qualified name of the nonterminal, reported for runtime
			// type information.
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:AsmClobbers";
		}

    /**
     * Exposes the static occurs_inh array without copying, so changes to it, whether from this
     * class's users or elsewhere, are shared by all.
     */
    @Override
    public final String[] getOccursInh() { return occurs_inh; }

  }

}
