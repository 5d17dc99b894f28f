/*
 * Defines the abstract base for Pointer_c tree nodes. It keeps a per-node location annotation and
 * serves attribute counts and names from static tables shared by all instances. The protected
 * constructor stores the location as given, possibly deferred, and getAnno_silver_core_location
 * forces and caches it on first read. DecorationSiteWrapper wraps an existing DecoratedNode:
 * decoration and structural queries go to that node, and the remaining per-node hooks throw. The
 * static nonterminalton reports the nonterminal's name and inherited-attribute names to
 * RTTIManager.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

public abstract class NPointer_c extends common.Node implements silver.core.Alocation {
  // Static, etc fields
  public static final int num_inh_attrs = Init.count_inh__ON__Pointer_c;
  /**
   * Both counts are read from Init and size the tables below, so they bound every index accepted
   * by the accessors in this class.
   */
  public static final int num_syn_attrs = Init.count_syn__ON__Pointer_c;

  /**
   * This table is allocated here at the full length, so its entries are null until assigned, and
   * every NPointer_c instance reads the same array.
   */
  public static final String[] occurs_inh = new String[NPointer_c.num_inh_attrs];
  public static final String[] occurs_syn = new String[NPointer_c.num_syn_attrs];
  /**
   * getDefaultSynthesized returns these per-index defaults, and an unset slot yields null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NPointer_c.num_syn_attrs];

  /**
   * Starts as whatever the constructor received and becomes the demanded NLocation after the first
   * call to the getter.
   */
  protected Object anno_silver_core_location; // silver.core:location

  // Constructors
  protected NPointer_c(final boolean isUnique, final Object location) {
    super(isUnique);

    anno_silver_core_location = location;
  }

  // Annotation access and naming
  @Override public final silver.core.NLocation getAnno_silver_core_location() {
    // The demanded value is written back, so the field holds the NLocation from then on and later
    // calls give demand an already computed value.
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  /**
   * Each call allocates a new array holding the single annotation name, so callers may change it
   * freely.
   */
  @Override public final String[] getAnnoNames() { return new String[]{"silver:core:location"}; }
  @Override public final Object getAnno(final String attrName) {
    // The comparison is exact and case-sensitive, and a null name throws NullPointerException on
    // this call.
    if (attrName.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    }
    // Any other name, including one that differs only in separators, is rejected with
    // SilverInternalError.
    throw new common.exceptions.SilverInternalError("Invalid annotation " + attrName);
  }

  // Synthesized access and naming
  @Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * Valid indexes run from 0 to num_syn_attrs minus 1; with a count of 4, for example, index 4
   * throws ArrayIndexOutOfBoundsException.
   */
  @Override public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
  @Override public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }

  // Inherited access and naming
  @Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  /**
   * The same rule applies here, bounded by num_inh_attrs.
   */
  @Override public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

  // Decoration site wrapper
  public final static class DecorationSiteWrapper extends NPointer_c {
    /**
     * This is the decorated node the wrapper delegates to; it is set once in the constructor.
     */
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // Forces the wrapped node's location right away, so a failure to compute it surfaces here.
      // The cast requires ref's node to be a NPointer_c, and the super call passes true as
      // isUnique.
      super(true, ((NPointer_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
   /**
    * Decoration is redirected to ref with the same arguments, so the result is ref's decoration
    * and not a new one for the wrapper.
    */
   @Override
    public DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inhs) { return ref.decorate(parent, inhs); }
    @Override
    public DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd);}
    // We only override methods which access the node's fields directly
    @Override public TypeRep getType() { return ref.getNode().getType(); }
    /**
     * Name, children and production details come from ref's node on each call.
     */
    @Override public String getName() { return ref.getNode().getName(); }
    @Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    @Override public Object getChild(int index) { return ref.getNode().getChild(index); }
    @Override public Object getChildLazy(int index) { return ref.getNode().getChildLazy(index); }
    @Override public RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
    /**
     * These hooks would only be reached by decorating the wrapper itself, which the decorate
     * overrides above bypass, so each throws SilverInternalError.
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
     * Synthesized attributes are reached through ref's decoration, never through the wrapper.
     */
    @Override public Lazy getSynthesized(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

  }

  // Nonterminalton

  public static final RTTIManager.Nonterminalton<NPointer_c> nonterminalton = new NPointer_c.Nonterminalton();

  /**
   * This is the single instance behind the static nonterminalton field, and it reports a fixed
   * name string.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NPointer_c> {
    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Pointer_c"; }

    /**
     * The shared static array is returned as is, so writes through it are visible to all
     * instances.
     */
    @Override
    public String[] getOccursInh() { return NPointer_c.occurs_inh; }
  }
}
