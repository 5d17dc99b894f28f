/*
 * Provides the abstract base for tree nodes of the AsmArgument nonterminal, which carry a single
 * location annotation. The location is stored unforced as given to the constructor and demanded on
 * first read, after which the forced NLocation replaces the stored value. Attribute name tables
 * and default synthesized equations are static, shared by all nodes of this kind and sized from
 * counts in Init. DecorationSiteWrapper wraps an existing decoration, copying its location and
 * delegating decoration and structure queries, while the evaluation hooks throw. The
 * nonterminalton singleton supplies runtime type information.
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

public abstract class NAsmArgument extends Node implements  Alocation {

  /**
   * The location argument may be a ready NLocation or a value still to be demanded; it is kept as
   * given and only forced when first read.
   */
  protected NAsmArgument(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }

  public final NLocation getAnno_silver_core_location() {
    // Util.demand yields the location, and writing it back into the field caches it so later calls
    // reuse the same NLocation; a stored value that is not an NLocation fails the cast with
    // ClassCastException.
    final NLocation result = (NLocation)Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * Lists the single annotation under its fully qualified name, the exact string getAnno accepts.
   */
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }

  public final Object getAnno(final String s) {
    // Compares with equals on the argument, so a null name throws NullPointerException; any other
    // non-matching name falls through to SilverInternalError.
    if (s.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + s);
  }
  protected Object anno_silver_core_location; // NLocation, or a lazy value demanded on first access

  /**
   * Inherited-attribute count from Init; it bounds occurs_inh and the indices accepted by
   * getNameOfInhAttr.
   */
  public static final int num_inh_attrs =  Init.count_inh__ON__AsmArgument;

  public static final int num_syn_attrs =  Init.count_syn__ON__AsmArgument;

	/**
	 * Per-slot attribute names, allocated with null entries; nothing in this class assigns them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * Default synthesized equations shared by all AsmArgument nodes; slots start null, and
	 * getDefaultSynthesized throws ArrayIndexOutOfBoundsException for an index outside
	 * 0..num_syn_attrs-1.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  public final int getNumberOfSynAttrs() { return num_syn_attrs; }

  public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index];}

  public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }

  public final int getNumberOfInhAttrs() { return num_inh_attrs; }

  public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

  /**
   * Wraps a DecoratedNode so it can act as an undecorated AsmArgument; decorate returns the
   * wrapped node's own decoration, and structural queries read from its underlying node.
   */
  public static final class DecorationSiteWrapper extends NAsmArgument {

    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Takes the location from the wrapped node, which forces it at construction, so the wrapper
      // already holds a demanded NLocation; the cast throws ClassCastException if ref's node is
      // not an NAsmArgument.
      super(true, ((NAsmArgument)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode forwardParent, final boolean indirectionAttr) {
      return ref.decorate(parent, inhs, forwardParent, indirectionAttr);
    }

    /**
     * Each of these reads through ref.getNode() on every call rather than caching, so they always
     * report the wrapped node's production and children.
     */
    public TypeRep getType() { return ref.getNode().getType(); }

    public String getName() { return ref.getNode().getName(); }

    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }

    public Object getChild(int i) { return ref.getNode().getChild(i); }

    public Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }

    public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

    // Always should throw exceptions:

    public Lazy getChildDecSite(final int i) {
      // Evaluation state lives in the decoration that decorate returns, not in the wrapper, so
      // each of these hooks is reached only if the wrapper itself was decorated, which is treated
      // as an internal error.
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
   * Static runtime type descriptor for AsmArgument, created once at class initialisation.
   */
  public static final RTTIManager.Nonterminalton<NAsmArgument> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAsmArgument> {

    public Nonterminalton() {
      super();
    }

    @Override
		public final String getName() {
			// Fixed colon-separated qualified name of the nonterminal, reported for runtime type
			// information.
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:AsmArgument";
		}

    /**
     * Returns the static occurs_inh array itself, so callers share one table with every node and
     * any write they make is seen globally.
     */
    @Override
    public final String[] getOccursInh() { return occurs_inh; }

  }

}
