/*
 * Abstract base for nodes of the Env nonterminal in the Silver runtime. Init supplies the
 * inherited and synthesized attribute counts, which size static tables of names and default
 * synthesized values shared by all instances. The metadata getters read those tables directly, and
 * the nonterminal has no annotations. A nested wrapper lets an already decorated node fill an NEnv
 * position by passing decoration and structural queries through. A singleton reports the
 * nonterminal's name and inherited-attribute names for runtime type information.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NEnv extends common.Node {
  /**
   * Each table below is allocated to one of these lengths, so valid indexes run from zero to the
   * count minus one.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__Env;
  public static final int num_syn_attrs = Init.count_syn__ON__Env;
  /**
   * Name tables indexed by attribute number; they start with null entries and, being static, are
   * shared by every NEnv node and the nonterminalton.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Default synthesized values by index, returned by getDefaultSynthesized; a slot never filled
   * comes back as null.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * isUnique is handed unchanged to Node; the wrapper below always passes true.
   */
  protected NEnv(final boolean isUnique) {
    super(isUnique);
  }
  @Override
  public final String[] getAnnoNames() {
    return new String[] {};
  }
  @Override
  public final Object getAnno(final String s) {
    throw new SilverInternalError("Invalid annotation " + s);
  }
  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  @Override
  public final Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }
  @Override
  public final String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
  @Override
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  @Override
  public final String getNameOfInhAttr(final int index) {
    return occurs_inh[index];
  }
  /**
   * Lets a decorated node sit where an NEnv is expected. Decoration goes to ref, so callers get
   * ref's decoration under their own parent and inherited attributes. Type, name, children and
   * prodleton are taken from ref's undecorated node. All other overrides throw
   * SilverInternalError, because the wrapper should only be reached through these delegating
   * calls.
   */
  public static final class DecorationSiteWrapper extends NEnv {
    private DecoratedNode ref;
    public DecorationSiteWrapper(DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }
    @Override
    public DecoratedNode decorate(DecoratedNode pp, Lazy[] a) {
      return ref.decorate(pp, a);
    }
    @Override
    public DecoratedNode decorate(DecoratedNode pp, Lazy[] a, DecoratedNode fwdParent, boolean prodFwrd) {
      return ref.decorate(pp, a, fwdParent, prodFwrd);
    }
    @Override
    public TypeRep getType() {
      // Answers come from ref.getNode(), so they describe the wrapped node rather than this
      // wrapper.
      return ref.getNode().getType();
    }
    @Override
    public String getName() {
      return ref.getNode().getName();
    }
    @Override
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    @Override
    public Object getChild(int index) {
      return ref.getNode().getChild(index);
    }
    @Override
    public Object getChildLazy(int index) {
      return ref.getNode().getChildLazy(index);
    }
    @Override
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    @Override
    public Lazy getChildDecSite(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getChildInheritedAttributes(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public String getNameOfLocalAttr(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getLocal(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getLocalDecSite(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean getLocalIsForward(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getLocalInheritedAttributes(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Node evalForward(DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Node evalUndecorate(DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getSynthesized(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  /**
   * Single shared descriptor of this nonterminal for runtime type information.
   */
  public static final RTTIManager.Nonterminalton<NEnv> nonterminalton = new Nonterminalton();
  public final static class Nonterminalton extends RTTIManager.Nonterminalton<NEnv> {
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:Env";
    }
    @Override
    public String[] getOccursInh() {
      return NEnv.occurs_inh;
    }
  }
}
