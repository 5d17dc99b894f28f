/*
 * Defines the abstract base for AspectFunctionLHS tree nodes, each of which carries one location
 * annotation that may start deferred and is forced and cached the first time it is read. Shared
 * static tables, sized from Init counts, list inherited and synthesized attribute names and hold
 * default synthesized attributes; index accessors read them. DecorationSiteWrapper lets an already
 * decorated AspectFunctionLHS take the place of an undecorated one. It hands decoration and
 * structural queries to the wrapped node and throws on attribute, local and forwarding queries.
 * The Nonterminalton singleton gives the RTTIManager the qualified name and the
 * inherited-attribute names.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

/**
 * Beyond the annotation and the shared tables, all node behaviour, such as decoration and
 * children, comes from concrete subclasses like the nested wrapper.
 */
public abstract class NAspectFunctionLHS extends Node implements silver.core.Alocation {
  public final silver.core.NLocation getAnno_silver_core_location() { 
    // Before the first call the field may still be the deferred value handed to the constructor.
    // The cast throws ClassCastException if demanding it produces something other than an
    // NLocation.
    silver.core.NLocation result = (silver.core.NLocation) Util.demand(anno_silver_core_location);
    // The resolved location overwrites the stored value, so subsequent calls return it without
    // demanding again.
    anno_silver_core_location = result;
    return result;
  }
  /**
   * Builds a new single-entry array per call, so callers cannot disturb one another by changing
   * it.
   */
  public final java.lang.String[] getAnnoNames() { return new java.lang.String[] {"silver:core:location"}; }
  /**
   * Anything but silver:core:location throws SilverInternalError, and a null name throws
   * NullPointerException from the equals call.
   */
  public final java.lang.Object getAnno(java.lang.String name) {
         if (name.equals("silver:core:location")) { return getAnno_silver_core_location(); }
    else { throw new SilverInternalError("Invalid annotation " + name); } }
  /**
   * Declared as Object so it can keep a deferred value until first use; go through the getter to
   * obtain the NLocation.
   */
  protected java.lang.Object anno_silver_core_location;
  /**
   * Read from Init when the class initializes; these counts fix how long the three tables below
   * are.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__AspectFunctionLHS;
  public static final int num_syn_attrs = Init.count_syn__ON__AspectFunctionLHS;
  /**
   * Allocated with null entries and shared by every AspectFunctionLHS node; the accessors in this
   * class only read them.
   */
  public static final java.lang.String[] occurs_inh = new java.lang.String[num_inh_attrs];
  public static final java.lang.String[] occurs_syn = new java.lang.String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * Gives null for a slot without a stored default. An index outside 0 to num_syn_attrs - 1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public final Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }
  public final java.lang.String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final java.lang.String getNameOfInhAttr(final int index) {
    return occurs_inh[index];
  }
  /**
   * Wraps an already decorated AspectFunctionLHS so it can be supplied where an undecorated one is
   * needed, keeping its decoration.
   */
  public static final class DecorationSiteWrapper extends NAspectFunctionLHS {
    private DecoratedNode ref;
    public DecorationSiteWrapper(final DecoratedNode contents) {
      // The location is forced eagerly from the wrapped node, so an error in it is raised while
      // constructing the wrapper. A node that is not an AspectFunctionLHS makes this cast throw
      // ClassCastException.
      super(true, ((NAspectFunctionLHS)contents.getNode()).getAnno_silver_core_location());
      ref = contents;
    }
    @Override
    public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) {
      // Passes the new parent and inherited attributes on to the wrapped DecoratedNode and returns
      // whatever it produces.
      return ref.decorate(parent,inh);
    }
    @Override
    public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final DecoratedNode forwardParent, final boolean prodFwrd) {
      return ref.decorate(parent,inh,forwardParent,prodFwrd);
    }
    @Override
    public final TypeRep getType() { return ref.getNode().getType(); }
    @Override
    public final java.lang.String getName() { return ref.getNode().getName(); }
    @Override
    public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    @Override
    public final java.lang.Object getChild(final int index) {
      return ref.getNode().getChild(index);
    }
    @Override
    public final java.lang.Object getChildLazy(final int index) {
      return ref.getNode().getChildLazy(index);
    }
    @Override
    public final RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    // The following should never occur, as the contents were decorated...
    @Override
    public final Lazy getChildDecSite(final int i) {
      // Like this one, every remaining override in the wrapper throws SilverInternalError with the
      // same message. Reaching any of them means the wrapper was treated as a plain node rather
      // than decorated through ref.
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public final Lazy[] getChildInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public final int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public final java.lang.String getNameOfLocalAttr(final int index){
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public final Lazy getLocal(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public final Lazy getLocalDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public final boolean getLocalIsForward(final int index){
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public final Lazy[] getLocalInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public final boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public final Node evalForward(final DecoratedNode that) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public final Node evalUndecorate(final DecoratedNode that) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public final Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public final Lazy getSynthesized(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  /**
   * Stores the location unchanged and possibly deferred; the getter demands it on first access.
   */
  protected NAspectFunctionLHS(boolean isUnique, Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }
  /**
   * Shared singleton describing the AspectFunctionLHS nonterminal.
   */
  public static final RTTIManager.Nonterminalton<NAspectFunctionLHS> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAspectFunctionLHS> {
    @Override
    public java.lang.String getName() {
      return "silver:compiler:definition:core:AspectFunctionLHS";
    }
    @Override
    public java.lang.String[] getOccursInh() {
      // Returns the shared static array directly, not a copy, so changing its entries changes them
      // for every AspectFunctionLHS node.
      return occurs_inh;
    }
  }
}
