package silver.compiler.extension.convenienceaspects;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

/**
 * Base for every ConvAspectLHS node. This nonterminal has no annotations, so the constructor takes
 * no location.
 */
public abstract class NConvAspectLHS extends Node {
  /**
   * Reading the counter first runs Init's static initializer, including the three slot increments,
   * so the count includes them unless Init is already partway through its own initialization.
   */
  public static final int num_inh_attrs = silver.compiler.extension.convenienceaspects.Init.count_inh__ON__ConvAspectLHS;
  public static final int num_syn_attrs = silver.compiler.extension.convenienceaspects.Init.count_syn__ON__ConvAspectLHS;
  /**
   * Name tables sized from the counts above; every entry is null until something fills it.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * One default equation slot per synthesized attribute, shared by all ConvAspectLHS productions;
   * an unfilled slot yields null from getDefaultSynthesized.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  protected NConvAspectLHS(final boolean isUnique) {
    super(isUnique);
  }

  public final String[] getAnnoNames() {
    return new String[] {  };
  }

  /**
   * With no annotations on this nonterminal, every name is invalid and throws.
   */
  public final Object getAnno(final String attrName) {
    throw new SilverInternalError("Invalid annotation " + attrName);
  }

  public final int getNumberOfSynAttrs() { return NConvAspectLHS.num_syn_attrs; }

  public final Lazy getDefaultSynthesized(final int i) {
    return NConvAspectLHS.defaultSynthesizedAttributes[i];
  }

  public final String getNameOfSynAttr(final int i) {
    return NConvAspectLHS.occurs_syn[i];
  }

  public final int getNumberOfInhAttrs() {
    return NConvAspectLHS.num_inh_attrs;
  }

  public final String getNameOfInhAttr(final int i) {
    return NConvAspectLHS.occurs_inh[i];
  }

  /**
   * Stands in for an already decorated node at a decoration site.
   * Decoration and structural queries are delegated to the referenced
   * node; decorating the wrapper itself directly is an error.
   */
  public static final class DecorationSiteWrapper extends NConvAspectLHS {
    /**
     * The already-decorated node this wrapper stands for; every delegating method below goes
     * through it.
     */
    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Wrappers are always built with isUnique true.
      super(true);
      this.ref = ref;
    }

    @Override
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes) {
      // Decorating the wrapper decorates the referenced node under the given parent and inherited
      // attributes and returns that result, not a decoration of the wrapper.
      return ref.decorate(parent, inheritedAttributes);
    }

    public DecoratedNode decorate(DecoratedNode parent, Lazy[] origInhs, DecoratedNode forwardInhDecSite, boolean hasForwardInhs) {
      return ref.decorate(parent, origInhs, forwardInhDecSite, hasForwardInhs);
    }

    @Override
    public TypeRep getType() {
      // Type and name come from the referenced node's undecorated node, so a wrapper reports the
      // production it stands for.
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
    public Object getChild(final int i) {
      // Children are read from the referenced node, and getChild forces them through that node's
      // own getters.
      return ref.getNode().getChild(i);
    }

    @Override
    public Object getChildLazy(final int i) {
      return ref.getNode().getChildLazy(i);
    }

    @Override
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * Table accessors used only while decorating a node directly all throw, since decoration must
     * go through the referenced node.
     */
    public Lazy getChildDecSite(final int i) {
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

    @Override
    public boolean hasForward() {
      // Throws too, so forwarding can only be queried on the referenced node.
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
   * Shared descriptor that productions of this nonterminal return from their Prodleton's
   * getNonterminalton.
   */
  public static final RTTIManager.Nonterminalton<NConvAspectLHS> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NConvAspectLHS> {
    public String getName() { return "silver:compiler:extension:convenienceaspects:ConvAspectLHS"; }
    /**
     * Returns the shared occurs_inh array itself, so its entries are the ones filled for this
     * nonterminal.
     */
    public String[] getOccursInh() {
      return NConvAspectLHS.occurs_inh;
    }
  }
}
