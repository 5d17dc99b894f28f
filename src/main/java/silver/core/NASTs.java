/*
 * Abstract root for nodes of the ASTs nonterminal: it fixes the per-nonterminal attribute tables,
 * rejects every annotation, and stores the origin info each node is built with. Counts are read
 * from Init at class load and size the static name and default arrays, which all subclasses share
 * through final accessors. The nested DecorationSiteWrapper lets an already-decorated node occupy
 * a tree position by forwarding decoration to it. The Nonterminalton reports the nonterminal name
 * and inherited-attribute names for runtime type info.
 */
package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.Tracked;
import common.TypeRep;
import common.exceptions.SilverInternalError;

/**
 * Base class for nodes of the silver:core:ASTs nonterminal.
 */
public abstract class NASTs extends Node implements Tracked {
  // silver:core:ASTs
  // Inherited attributes
  public static final int num_inh_attrs = Init.count_inh__ON__ASTs;
  // Synthesized attributes
  public static final int num_syn_attrs = Init.count_syn__ON__ASTs;
  /**
   * Attribute names by index, created full of nulls at class load; each length always equals the
   * matching count.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
    /**
     * Default synthesized equations by attribute index, null until an entry is assigned.
     */
    public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Passes isFinal straight to Node; the origin is kept in the final field read by getOrigin.
   */
  protected NASTs(NOriginInfo origin, boolean isFinal) {
    super(isFinal);
    this.origin = origin;
  }

  @Override
  public final String[] getAnnoNames() {
    // A fresh empty array on every call, paired with getAnno throwing for any name.
    return new String[] {};
  }

  @Override
  public final Object getAnno(String name) {
    throw new SilverInternalError("Invalid annotation " + name);
  }

  @Override
  public final int getNumberOfSynAttrs() {
    return NASTs.num_syn_attrs;
  }

  @Override
  public final Lazy getDefaultSynthesized(int index) {
    // Indexes the shared table directly; an out-of-range index throws
    // ArrayIndexOutOfBoundsException, and with a count of 0 every index does.
    return NASTs.defaultSynthesizedAttributes[index];
  }

  @Override
  public final String getNameOfSynAttr(int index) {
    return NASTs.occurs_syn[index];
  }

  @Override
  public final int getNumberOfInhAttrs() {
    return NASTs.num_inh_attrs;
  }

  @Override
  public final String getNameOfInhAttr(int index) {
    return NASTs.occurs_inh[index];
  }

  /**
   * Wrapper for a node decorated elsewhere. Both decorate overloads return ref's decoration, and
   * type, name, children and prodleton come from ref's node. All local, synthesized, forward and
   * child-decoration queries throw SilverInternalError.
   */
  public static final class DecorationSiteWrapper extends NASTs {
    private DecoratedNode ref;
    public DecorationSiteWrapper(NOriginInfo origin, DecoratedNode ref) {
      // isFinal is fixed to true for wrappers.
      super(origin, true);
      this.ref = ref;
    }
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes) {
      return ref.decorate(parent, inheritedAttributes);
    }
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes, DecoratedNode specialParent, boolean fwrd) {
      return ref.decorate(parent, inheritedAttributes, specialParent, fwrd);
    }
    public TypeRep getType() { return ref.getNode().getType(); }
    public String getName() { return ref.getNode().getName(); }
    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    public Object getChild(int i) { return ref.getNode().getChild(i); }
    public Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }
    public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
    public Lazy getChildDecSite(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy[] getChildInheritedAttributes(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public String getNameOfLocalAttr(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy getLocal(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy getLocalDecSite(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean getLocalIsForward(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy[] getLocalInheritedAttributes(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Node evalForward(DecoratedNode con) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Node evalUndecorate(DecoratedNode con) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy getSynthesized(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    /**
     * Throws because wrappers are expected to be gone from the tree once it is undecorated, before
     * any duplication.
     */
    public NASTs duplicate(Node caller, ConsCell forwardInhs) { throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n"); }
    /**
     * Returns a new wrapper with the new origin and the same ref, leaving this one unchanged.
     */
    public NASTs updateOriginInfo(final NOriginInfo originInfo) { return new DecorationSiteWrapper(originInfo, this.ref); }
  }

  // Nonterminal type tracking info.
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NASTs> {
    public String getName() { return "silver:core:ASTs"; }
    /**
     * Hands out the static occurs_inh array directly, not a copy.
     */
    public String[] getOccursInh() { return NASTs.occurs_inh; }
  }

  /**
   * Shared runtime type record for this nonterminal.
   */
  public static final RTTIManager.Nonterminalton<NASTs>
      nonterminalton = new Nonterminalton();

  // Origin info
  protected final NOriginInfo origin;
  public final NOriginInfo getOrigin() { return origin; }
  
}
