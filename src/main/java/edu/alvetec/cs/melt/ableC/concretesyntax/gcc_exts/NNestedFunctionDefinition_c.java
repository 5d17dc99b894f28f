/*
 * Abstract base for nodes of the NestedFunctionDefinition_c nonterminal, carrying one location
 * annotation and index-based access to per-type attribute tables. Subclasses hand the constructor
 * a location that may not be evaluated yet. The getter demands it on first request and caches it
 * in the same field. DecorationSiteWrapper stands in for an already-decorated node: decoration and
 * structural queries go to the wrapped DecoratedNode, and every other method it defines throws.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NNestedFunctionDefinition_c extends Node implements Alocation {

  /**
   * Read once at class initialization, these counts fix the lengths of the arrays below, so every
   * index accessor accepts only 0 through count minus one.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__NestedFunctionDefinition_c;
  public static final int num_syn_attrs = Init.count_syn__ON__NestedFunctionDefinition_c;

  /**
   * Final fixes only the references; entries start null and are public, so other code can assign
   * them, and the name getters return whatever is stored.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];

  /**
   * Indexed in step with occurs_syn; a slot left unassigned makes getDefaultSynthesized return
   * null.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Typed Object so it can hold a not-yet-demanded value; after the first getter call it holds the
   * NLocation itself.
   */
  protected Object anno_silver_core_location;

  protected NNestedFunctionDefinition_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }

  @Override public final NLocation getAnno_silver_core_location() {
    NLocation result = (NLocation) Util.demand(anno_silver_core_location);
    // Writing the result back means later calls demand the NLocation rather than the original
    // object; a non-NLocation result fails the cast before anything is stored.
    anno_silver_core_location = result;
    return result;
  }

  public final String[] getAnnoNames() {
    // A fresh array per call, so a caller editing it affects no one else.
    return new String[]{"silver:core:location"};
  }

  public final Object getAnno(final String name) {
    // Exact, case-sensitive match; any other name throws, and a null name throws
    // NullPointerException from equals.
    if (name.equals("silver:core:location")) return getAnno_silver_core_location();
    throw new SilverInternalError("Invalid annotation " + name);
  }

  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * No bounds check: with num_syn_attrs of 3, indices 0 to 2 read a slot and 3 or -1 throw
   * ArrayIndexOutOfBoundsException.
   */
  public final common.Lazy getDefaultSynthesized(final int index) {
    return NNestedFunctionDefinition_c.defaultSynthesizedAttributes[index];
  }
  public final String getNameOfSynAttr(final int index) {
    return NNestedFunctionDefinition_c.occurs_syn[index];
  }

  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index) {
    return NNestedFunctionDefinition_c.occurs_inh[index];
  }

  public static final class DecorationSiteWrapper extends NNestedFunctionDefinition_c {
    private DecoratedNode ref;
    /**
     * ref's node must be this nonterminal or the cast throws ClassCastException; its location is
     * demanded now and the wrapper is built as unique.
     */
    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true, ((NNestedFunctionDefinition_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    /**
     * Decoration goes to ref, not to this wrapper, so the wrapper's own attribute hooks below are
     * never needed.
     */
    @Override public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }
    public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }

    @Override public final TypeRep getType() {
      return ref.getNode().getType();
    }
    @Override public final String getName() {
      return ref.getNode().getName();
    }

    @Override public final int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    @Override public final Object getChild(final int child) {
      return ref.getNode().getChild(child);
    }
    @Override public final Object getChildLazy(final int child) {
      return ref.getNode().getChildLazy(child);
    }

    @Override public final RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * This and every later method throw, so evaluating children, locals, forwarding or synthesized
     * attributes on the wrapper fails loudly instead of returning empty data.
     */
    public final Lazy getChildDecSite(final int child) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Lazy[] getChildInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public final int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final String getNameOfLocalAttr(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Lazy getLocal(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Lazy getLocalDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final boolean getLocalIsForward(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Lazy[] getLocalInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override public final boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Node evalUndecorate(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public final Lazy getSynthesized(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }

  public static final RTTIManager.Nonterminalton<NNestedFunctionDefinition_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNestedFunctionDefinition_c> {
    public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:NestedFunctionDefinition_c"; }
    /**
     * Returns the shared occurs_inh array, not a copy, so entry changes show through here.
     */
    public final String[] getOccursInh() { return NNestedFunctionDefinition_c.occurs_inh; }
  }
}
