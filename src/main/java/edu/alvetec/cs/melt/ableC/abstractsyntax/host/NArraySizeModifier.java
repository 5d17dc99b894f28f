/*
 * Defines the abstract base for tree nodes of the ArraySizeModifier nonterminal. It keeps the
 * attribute tables that all nodes of this kind share through static fields, sized from counts read
 * from Init when the class initialises. DecorationSiteWrapper lets an already decorated node stand
 * where an undecorated one is expected: decorate calls are passed back to that decoration, and
 * structural queries are passed to its underlying node. The nonterminalton singleton reports the
 * nonterminal's name and inherited-attribute names for runtime type information.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NArraySizeModifier extends Node {

  protected NArraySizeModifier(final boolean isUnique) {
    super(isUnique);
  }

  /**
   * Nodes of this nonterminal carry no annotations, so the name list is empty and getAnno below
   * rejects every name.
   */
  public final String[] getAnnoNames() {
    return new String[] {};
  }

  /**
   * Every lookup throws, since no annotation name is valid here; the message includes the
   * requested name to help trace the bad caller.
   */
  public final Object getAnno(final String s) {
    throw new SilverInternalError("Invalid annotation " + s);
  }

  /**
   * Number of inherited attributes that occur on this nonterminal; it fixes the length of
   * occurs_inh and so the valid index range 0..num_inh_attrs-1 for getNameOfInhAttr.
   */
  public static final int num_inh_attrs =  Init.count_inh__ON__ArraySizeModifier;

  public static final int num_syn_attrs =  Init.count_syn__ON__ArraySizeModifier;

	/**
	 * Attribute names indexed by attribute slot, created with null entries; nothing in this class
	 * fills them, so an unfilled slot reads as null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * One table shared by every node of this nonterminal; getDefaultSynthesized returns the entry
	 * at the given slot, which is null until set, and an index outside 0..num_syn_attrs-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  public final int getNumberOfSynAttrs() { return num_syn_attrs; }

  public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index];}

  public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }

  public final int getNumberOfInhAttrs() { return num_inh_attrs; }

  public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

  /**
   * Wraps a DecoratedNode so it can be used as an undecorated node; decorating the wrapper hands
   * back the wrapped decoration's own decorate result rather than building a new decoration around
   * the wrapper.
   */
  public static final class DecorationSiteWrapper extends NArraySizeModifier {

    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode forwardParent, final boolean indirectionAttr) {
      return ref.decorate(parent, inhs, forwardParent, indirectionAttr);
    }

    /**
     * Each structural query goes through ref.getNode() on every call, so the results come from the
     * wrapped node and the wrapper holds no copy of them.
     */
    public TypeRep getType() { return ref.getNode().getType(); }

    public String getName() { return ref.getNode().getName(); }

    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }

    public Object getChild(int i) { return ref.getNode().getChild(i); }

    public Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }

    public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

    // Always should throw exceptions:

    public Lazy getChildDecSite(final int i) {
      // The wrapper has no children, locals, forward or synthesized equations of its own;
      // attribute evaluation belongs to the decoration returned by decorate, so reaching any of
      // these hooks means the wrapper itself was decorated.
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
   * Single runtime type descriptor for this nonterminal, created once when the class initialises
   * and shared by all users.
   */
  public static final RTTIManager.Nonterminalton<NArraySizeModifier> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NArraySizeModifier> {

    public Nonterminalton() {
      super();
    }

    @Override
		public final String getName() {
			// Fixed colon-separated qualified name of the nonterminal, reported as-is for runtime
			// type information.
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier";
		}

    /**
     * Returns the static occurs_inh array itself, not a copy, so entries filled in later are
     * visible and any write by a caller changes the shared table.
     */
    @Override
    public final String[] getOccursInh() { return occurs_inh; }

  }

}
