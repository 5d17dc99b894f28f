/*
 * Provides the abstract base for tree nodes of the ArrayType nonterminal. All nodes of this kind
 * share static tables of inherited and synthesized attribute names and default synthesized
 * equations, sized from counts read from Init when the class initialises. Nodes carry no
 * annotations. DecorationSiteWrapper lets an existing decoration stand in as a node: decorate and
 * structural queries are delegated to it, while the evaluation hooks throw. The nonterminalton
 * singleton exposes the name and inherited-attribute names for runtime type information.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NArrayType extends Node {

  protected NArrayType(final boolean isUnique) {
    super(isUnique);
  }

  /**
   * Empty because ArrayType nodes have no annotations; getAnno is consistent with this and accepts
   * no name.
   */
  public final String[] getAnnoNames() {
    return new String[] {};
  }

  /**
   * Any requested annotation name is invalid here, so this always throws, naming the requested
   * annotation.
   */
  public final Object getAnno(final String s) {
    throw new SilverInternalError("Invalid annotation " + s);
  }

  public static final int num_inh_attrs =  Init.count_inh__ON__ArrayType;

  /**
   * Number of synthesized attributes on this nonterminal; it sizes both occurs_syn and
   * defaultSynthesizedAttributes, so the two arrays share the index range 0..num_syn_attrs-1.
   */
  public static final int num_syn_attrs =  Init.count_syn__ON__ArrayType;

	/**
	 * Name tables indexed by attribute slot; they start with null entries and this class never
	 * writes to them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * Default synthesized equations shared by every ArrayType node; an unset slot is null, and an
	 * out-of-range index in getDefaultSynthesized throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  public final int getNumberOfSynAttrs() { return num_syn_attrs; }

  public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index];}

  public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }

  public final int getNumberOfInhAttrs() { return num_inh_attrs; }

  public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

  /**
   * Adapts an already decorated node to the NArrayType type; the two decorate overloads return the
   * wrapped node's decorate result, so the wrapper never becomes a decoration of its own.
   */
  public static final class DecorationSiteWrapper extends NArrayType {

    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }

    /**
     * The forwarding variant passes forwardParent and indirectionAttr through unchanged, so the
     * wrapped node sees the same forwarding context the caller supplied.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode forwardParent, final boolean indirectionAttr) {
      return ref.decorate(parent, inhs, forwardParent, indirectionAttr);
    }

    /**
     * Type, name, children and prodleton are read from ref.getNode() on each call, so they always
     * describe the wrapped node's production.
     */
    public TypeRep getType() { return ref.getNode().getType(); }

    public String getName() { return ref.getNode().getName(); }

    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }

    public Object getChild(int i) { return ref.getNode().getChild(i); }

    public Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }

    public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

    // Always should throw exceptions:

    public Lazy getChildDecSite(final int i) {
      // Children, locals, forwarding and synthesized lookups belong to the decoration produced
      // through decorate; reaching any of these methods on the wrapper signals it was decorated
      // directly, which the runtime treats as an internal error.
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
   * Static runtime type descriptor for ArrayType, built once at class initialisation.
   */
  public static final RTTIManager.Nonterminalton<NArrayType> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NArrayType> {

    public Nonterminalton() {
      super();
    }

    @Override
		public final String getName() {
			// Constant colon-separated qualified nonterminal name used by runtime type
			// information.
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:ArrayType";
		}

    /**
     * Hands out the shared static occurs_inh array directly, so later changes to its entries are
     * seen by every holder and writes by callers alter it for all.
     */
    @Override
    public final String[] getOccursInh() { return occurs_inh; }

  }

}
