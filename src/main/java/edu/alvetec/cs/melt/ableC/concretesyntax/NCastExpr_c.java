/*
 * Base class for every CastExpr_c tree node: it keeps a single location annotation and answers
 * attribute counts and names from static tables that all subclasses share. A nested wrapper lets a
 * node that is already decorated be used where an undecorated CastExpr_c is expected, handing
 * decoration on to it. A static Nonterminalton describes this nonterminal for runtime type
 * lookups.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NCastExpr_c extends Node implements Alocation {
  /**
   * The two counts from Init set the lengths of the three arrays below; indexes passed to the
   * getters must stay between zero and count minus one, otherwise the array access throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__CastExpr_c;
  public static final int num_syn_attrs = Init.count_syn__ON__CastExpr_c;
  /**
   * These arrays begin with null entries and are static, so every CastExpr_c node reads the same
   * names and sees any change to a slot.
   */
  public static final String occurs_inh[] = new String[num_inh_attrs];
  public static final String occurs_syn[] = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Stores either a value not yet forced or the NLocation; the getter below overwrites it with the
   * forced result.
   */
  protected Object anno_silver_core_location;

  protected NCastExpr_c(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);

    this.anno_silver_core_location = anno_silver_core_location;
  }
  /**
   * Util.demand forces the value and the result is stored back, so a second call does no forcing;
   * anything other than an NLocation fails the cast.
   */
  public final NLocation getAnno_silver_core_location() {
    final NLocation result = (NLocation)Util.demand(anno_silver_core_location);

    anno_silver_core_location = result;
    return result;
  }
  public final String[] getAnnoNames() {
    return new String[]{"silver:core:location"};
  }
  /**
   * Only the name given by getAnnoNames is accepted; other strings raise SilverInternalError and a
   * null name throws NullPointerException.
   */
  public final Object getAnno(final String name) {
    if (name.equals("silver:core:location"))
      return getAnno_silver_core_location();
    throw new SilverInternalError("Invalid annotation " + name);
  }
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  public final Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }
  public final String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  public final String getNameOfInhAttr(final int index) {
    return occurs_inh[index];
  }
  /**
   * Stands in for a CastExpr_c that is already decorated: decorate goes to the wrapped
   * DecoratedNode, structural queries read its undecorated node, and all remaining members throw.
   */
  public static final class DecorationSiteWrapper extends NCastExpr_c {
    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // If the wrapped node is not a CastExpr_c the cast throws ClassCastException; the location
      // is forced now instead of when first read.
      super(true, ((NCastExpr_c)ref.getNode()).getAnno_silver_core_location());

      this.ref = ref;
    }
    public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inheritedAttributes) {
      return ref.decorate(context, inheritedAttributes);
    }
    public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inheritedAttributes, final DecoratedNode forwardInheritedContext, final boolean setFowardDecSite) {
      return ref.decorate(context, inheritedAttributes, forwardInheritedContext, setFowardDecSite);
    }
    public TypeRep getType() {
      return ref.getNode().getType();
    }
    public String getName() {
      return ref.getNode().getName();
    }
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    public Object getChild(final int index) {
      return ref.getNode().getChild(index);
    }
    public Object getChildLazy(final int index) {
      return ref.getNode().getChildLazy(index);
    }
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    /**
     * Each member from here down throws SilverInternalError, so trying to decorate the wrapper
     * directly fails at its first child, local, forward or synthesized lookup.
     */
    public Lazy getChildDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getChildInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public String getNameOfLocalAttr(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getLocal(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getLocalDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean getLocalIsForward(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getLocalInheritedAttributes(final int index) {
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
    public Lazy getSynthesized(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  /**
   * getOccursInh hands back the shared occurs_inh array itself rather than a copy, so a change
   * made through it reaches every node.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NCastExpr_c> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c";
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }
  public static final RTTIManager.Nonterminalton<NCastExpr_c> nonterminalton = new Nonterminalton();
}
