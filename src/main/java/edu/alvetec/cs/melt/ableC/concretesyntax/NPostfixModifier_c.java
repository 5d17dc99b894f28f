/*
 * Defines the abstract base for PostfixModifier_c tree nodes, holding a location annotation per
 * node and static attribute tables shared by all instances. Subclasses pass a location, possibly
 * deferred, to the protected constructor, and getAnno_silver_core_location forces it on first use
 * and keeps the forced value. DecorationSiteWrapper represents an already decorated node. It hands
 * decoration and structural queries to that node and throws from every other per-node hook. The
 * static nonterminalton gives RTTIManager the nonterminal's name and inherited-attribute name
 * table.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

public abstract class NPostfixModifier_c extends common.Node implements silver.core.Alocation {
  // Static, etc fields
  public static final int num_inh_attrs = Init.count_inh__ON__PostfixModifier_c;
  /**
   * The Init counts size the tables below and so limit every index passed to this class's
   * accessors.
   */
  public static final int num_syn_attrs = Init.count_syn__ON__PostfixModifier_c;

  /**
   * One class-wide array is created here at the needed length, with null entries until something
   * fills them.
   */
  public static final String[] occurs_inh = new String[NPostfixModifier_c.num_inh_attrs];
  public static final String[] occurs_syn = new String[NPostfixModifier_c.num_syn_attrs];
  /**
   * getDefaultSynthesized returns these defaults by index, and an empty slot comes back as null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NPostfixModifier_c.num_syn_attrs];

  /**
   * Typed Object so the constructor can store a deferred value, which the getter later replaces
   * with the demanded NLocation.
   */
  protected Object anno_silver_core_location; // silver.core:location

  // Constructors
  protected NPostfixModifier_c(final boolean isUnique, final Object location) {
    super(isUnique);

    anno_silver_core_location = location;
  }

  // Annotation access and naming
  @Override public final silver.core.NLocation getAnno_silver_core_location() {
    // Writing the forced value back leaves the field holding the NLocation, so later reads pass
    // demand a finished value.
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  /**
   * Returns a newly built single-entry array each time, so callers may alter it safely.
   */
  @Override public final String[] getAnnoNames() { return new String[]{"silver:core:location"}; }
  @Override public final Object getAnno(final String attrName) {
    // Only an exact, case-sensitive match succeeds, and a null argument throws
    // NullPointerException at this comparison.
    if (attrName.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    }
    // Every other annotation name is reported as SilverInternalError.
    throw new common.exceptions.SilverInternalError("Invalid annotation " + attrName);
  }

  // Synthesized access and naming
  @Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * Indexes must be under num_syn_attrs; if that count were 2, index 2 would throw
   * ArrayIndexOutOfBoundsException.
   */
  @Override public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
  @Override public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }

  // Inherited access and naming
  @Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  /**
   * The same bound holds here, using num_inh_attrs.
   */
  @Override public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

  // Decoration site wrapper
  public final static class DecorationSiteWrapper extends NPostfixModifier_c {
    /**
     * This is the decorated node this wrapper delegates to, fixed at construction.
     */
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // Forces the wrapped node's location at construction time. A node that is not a
      // NPostfixModifier_c throws ClassCastException here, and the super call passes true as
      // isUnique.
      super(true, ((NPostfixModifier_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
   /**
    * Decoration goes straight to ref with the caller's arguments, so the returned node is ref's
    * decoration and not the wrapper's.
    */
   @Override
    public DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inhs) { return ref.decorate(parent, inhs); }
    @Override
    public DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd);}
    // We only override methods which access the node's fields directly
    @Override public TypeRep getType() { return ref.getNode().getType(); }
    /**
     * Each of these queries reads ref's node on every call, so they reflect that node and not
     * state kept in the wrapper.
     */
    @Override public String getName() { return ref.getNode().getName(); }
    @Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    @Override public Object getChild(int index) { return ref.getNode().getChild(index); }
    @Override public Object getChildLazy(int index) { return ref.getNode().getChildLazy(index); }
    @Override public RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
    /**
     * Since decorate never decorates the wrapper itself, these hooks should be unreachable, and
     * each throws SilverInternalError if called.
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
     * Synthesized attributes are only available from ref's decoration.
     */
    @Override public Lazy getSynthesized(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

  }

  // Nonterminalton

  public static final RTTIManager.Nonterminalton<NPostfixModifier_c> nonterminalton = new NPostfixModifier_c.Nonterminalton();

  /**
   * This is the lone instance in the static nonterminalton field, and its name is a fixed string.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NPostfixModifier_c> {
    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"; }

    /**
     * Hands out the class's shared static array directly, so a caller's change is visible to every
     * instance.
     */
    @Override
    public String[] getOccursInh() { return NPostfixModifier_c.occurs_inh; }
  }
}
