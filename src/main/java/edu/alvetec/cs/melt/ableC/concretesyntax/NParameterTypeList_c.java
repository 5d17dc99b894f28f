/*
 * Defines the abstract base for ParameterTypeList_c tree nodes. It holds each node's location
 * annotation and answers the runtime's questions about attribute counts and names from static
 * tables that every instance shares. Subclasses hand a location, possibly still deferred, to the
 * protected constructor, and getAnno_silver_core_location forces it when read and keeps the
 * result. DecorationSiteWrapper stands in for an already decorated node: it sends decoration
 * requests and structural queries to the wrapped DecoratedNode, and every other per-node hook
 * throws. The static nonterminalton gives RTTIManager the nonterminal's name and its
 * inherited-attribute name table.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

public abstract class NParameterTypeList_c extends common.Node implements silver.core.Alocation {
  // Static, etc fields
  public static final int num_inh_attrs = Init.count_inh__ON__ParameterTypeList_c;
  /**
   * Both counts come from Init and size the three static tables below, so they fix the valid index
   * range for every index-taking accessor in this class.
   */
  public static final int num_syn_attrs = Init.count_syn__ON__ParameterTypeList_c;

  /**
   * One table is shared by all instances and indexed by inherited-attribute number; this line only
   * allocates it, so each entry stays null until something assigns it.
   */
  public static final String[] occurs_inh = new String[NParameterTypeList_c.num_inh_attrs];
  public static final String[] occurs_syn = new String[NParameterTypeList_c.num_syn_attrs];
  /**
   * Holds one default Lazy per synthesized attribute, handed out by getDefaultSynthesized; a slot
   * left null comes back as null there.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NParameterTypeList_c.num_syn_attrs];

  /**
   * Typed Object so it can hold either a deferred value from the constructor or a demanded
   * NLocation; the getter replaces the first with the second.
   */
  protected Object anno_silver_core_location; // silver.core:location

  // Constructors
  protected NParameterTypeList_c(final boolean isUnique, final Object location) {
    super(isUnique);

    anno_silver_core_location = location;
  }

  // Annotation access and naming
  @Override public final silver.core.NLocation getAnno_silver_core_location() {
    // After the first call the field holds the NLocation itself, so later calls pass demand a
    // value that is already computed.
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  /**
   * Builds a fresh one-element array on each call, so a caller may change it without affecting any
   * other caller.
   */
  @Override public final String[] getAnnoNames() { return new String[]{"silver:core:location"}; }
  @Override public final Object getAnno(final String attrName) {
    // The match is exact and case-sensitive, and a null attrName throws NullPointerException here
    // before the error below is reached.
    if (attrName.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    }
    // Every name other than the single supported annotation ends here.
    throw new common.exceptions.SilverInternalError("Invalid annotation " + attrName);
  }

  // Synthesized access and naming
  @Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * The index must be below num_syn_attrs; with a count of 3, for example, index 3 throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
  @Override public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }

  // Inherited access and naming
  @Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  /**
   * The same bound applies with num_inh_attrs, since occurs_inh has exactly that length.
   */
  @Override public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

  // Decoration site wrapper
  public final static class DecorationSiteWrapper extends NParameterTypeList_c {
    /**
     * This is the already decorated node the wrapper stands for, and every forwarding method below
     * reads through it.
     */
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // Reads the location from the wrapped node and forces it at once. The cast throws
      // ClassCastException if ref's node is not a NParameterTypeList_c, and the wrapper is built
      // with isUnique set to true.
      super(true, ((NParameterTypeList_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
   /**
    * Decorating the wrapper decorates ref instead and passes the parent and inherited attributes
    * through unchanged, so neither overload builds a decoration of the wrapper itself.
    */
   @Override
    public DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inhs) { return ref.decorate(parent, inhs); }
    @Override
    public DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd);}
    // We only override methods which access the node's fields directly
    @Override public TypeRep getType() { return ref.getNode().getType(); }
    /**
     * Structural queries like this one read ref's node on every call instead of using fields of
     * the wrapper.
     */
    @Override public String getName() { return ref.getNode().getName(); }
    @Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    @Override public Object getChild(int index) { return ref.getNode().getChild(index); }
    @Override public Object getChildLazy(int index) { return ref.getNode().getChildLazy(index); }
    @Override public RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
    /**
     * Both decorate overloads go to ref, so these per-decoration hooks are not reached through
     * normal decoration of the wrapper, and each one throws SilverInternalError.
     */
    @Override public Lazy getChildDecSite(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy[] getChildInheritedAttributes(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public String getNameOfLocalAttr(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy getLocal(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy getLocalDecSite(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public boolean getLocalIsForward(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy[] getLocalInheritedAttributes(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Node evalUndecorate(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    /**
     * Synthesized values come only from ref's own decoration, never from the wrapper.
     */
    @Override public Lazy getSynthesized(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

  }

  // Nonterminalton

  public static final RTTIManager.Nonterminalton<NParameterTypeList_c> nonterminalton = new NParameterTypeList_c.Nonterminalton();

  /**
   * This is the singleton descriptor stored in the static nonterminalton field, and its name is a
   * fixed string rather than one computed from the Java class.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NParameterTypeList_c> {
    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c"; }

    /**
     * Returns the shared static array itself, not a copy, so a change made through it is seen
     * everywhere the table is used.
     */
    @Override
    public String[] getOccursInh() { return NParameterTypeList_c.occurs_inh; }
  }
}
