/*
 * Defines the abstract base for PostfixExpr_c tree nodes. Each node carries a location annotation,
 * and attribute counts and names are answered from static tables common to the whole class. The
 * protected constructor keeps the location, possibly deferred, and getAnno_silver_core_location
 * demands it and stores the result. DecorationSiteWrapper fronts an already decorated node:
 * decorating it, or asking about its type, name, children or production, goes to that node, while
 * every other hook throws. The static nonterminalton supplies RTTIManager with the nonterminal's
 * name and its inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

public abstract class NPostfixExpr_c extends common.Node implements silver.core.Alocation {
  // Static, etc fields
  public static final int num_inh_attrs = Init.count_inh__ON__PostfixExpr_c;
  /**
   * These Init counts set the lengths of the three tables below and thus the legal index range of
   * each accessor.
   */
  public static final int num_syn_attrs = Init.count_syn__ON__PostfixExpr_c;

  /**
   * Allocated once for the class and shared by every instance; its entries are null until
   * assigned.
   */
  public static final String[] occurs_inh = new String[NPostfixExpr_c.num_inh_attrs];
  public static final String[] occurs_syn = new String[NPostfixExpr_c.num_syn_attrs];
  /**
   * Each slot is the default Lazy for one synthesized attribute, and a missing one is returned as
   * null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NPostfixExpr_c.num_syn_attrs];

  /**
   * Holds either the raw value from the constructor or, after the first read, the demanded
   * NLocation.
   */
  protected Object anno_silver_core_location; // silver.core:location

  // Constructors
  protected NPostfixExpr_c(final boolean isUnique, final Object location) {
    super(isUnique);

    anno_silver_core_location = location;
  }

  // Annotation access and naming
  @Override public final silver.core.NLocation getAnno_silver_core_location() {
    // Storing the forced result back means the field stays an NLocation for every later call.
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  /**
   * A new single-name array comes back on every call, so changing it cannot affect other callers.
   */
  @Override public final String[] getAnnoNames() { return new String[]{"silver:core:location"}; }
  @Override public final Object getAnno(final String attrName) {
    // The lookup uses exact string equality, and passing null throws NullPointerException before
    // any error below.
    if (attrName.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    }
    // Any name not matched above ends in SilverInternalError.
    throw new common.exceptions.SilverInternalError("Invalid annotation " + attrName);
  }

  // Synthesized access and naming
  @Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * The index must lie in 0 to num_syn_attrs minus 1; with 5 synthesized attributes, index 5
   * throws ArrayIndexOutOfBoundsException.
   */
  @Override public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
  @Override public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }

  // Inherited access and naming
  @Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  /**
   * Bounded in the same way by num_inh_attrs.
   */
  @Override public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

  // Decoration site wrapper
  public final static class DecorationSiteWrapper extends NPostfixExpr_c {
    /**
     * This is the wrapped decorated node, assigned once and read by every forwarding method.
     */
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // The constructor casts ref's node to NPostfixExpr_c and forces its location immediately. A
      // node of another type throws ClassCastException here, and the wrapper is always built as
      // unique.
      super(true, ((NPostfixExpr_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
   /**
    * Both overloads send the call with its arguments to ref, so decorating the wrapper yields
    * ref's decoration.
    */
   @Override
    public DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inhs) { return ref.decorate(parent, inhs); }
    @Override
    public DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd);}
    // We only override methods which access the node's fields directly
    @Override public TypeRep getType() { return ref.getNode().getType(); }
    /**
     * These read-only queries are answered freshly from ref's node instead of being copied at
     * construction.
     */
    @Override public String getName() { return ref.getNode().getName(); }
    @Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    @Override public Object getChild(int index) { return ref.getNode().getChild(index); }
    @Override public Object getChildLazy(int index) { return ref.getNode().getChildLazy(index); }
    @Override public RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
    /**
     * The decorate overrides mean the wrapper itself is not decorated, so these per-decoration
     * hooks throw SilverInternalError if they are reached.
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
     * Synthesized values have to be taken from ref's decoration, since this always throws.
     */
    @Override public Lazy getSynthesized(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

  }

  // Nonterminalton

  public static final RTTIManager.Nonterminalton<NPostfixExpr_c> nonterminalton = new NPostfixExpr_c.Nonterminalton();

  /**
   * This is the one descriptor stored in the static nonterminalton field, and its name is a fixed
   * string.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NPostfixExpr_c> {
    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"; }

    /**
     * Callers receive the class's static array, not a copy, so any change made through it is
     * shared.
     */
    @Override
    public String[] getOccursInh() { return NPostfixExpr_c.occurs_inh; }
  }
}
