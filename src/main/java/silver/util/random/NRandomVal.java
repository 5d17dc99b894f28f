/*
 * Defines the abstract base for every node of the RandomVal nonterminal. It holds the attribute
 * tables its productions share: inherited and synthesized attribute counts and names, plus default
 * synthesized thunks, all sized from counts in Init. Subclasses such as PrandomGenVal supply
 * children, locals and equations, while the final getters here just index these static arrays. A
 * nested wrapper lets an already decorated node stand where a RandomVal node is expected. The
 * Nonterminalton exposes the nonterminal's name and inherited attribute names to runtime type
 * information.
 */
package silver.util.random;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NRandomVal extends Node {
  /**
   * Sized once from Init and shared by all subclasses; an index at or beyond the count makes the
   * getters below throw ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__RandomVal;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final int num_syn_attrs = Init.count_syn__ON__RandomVal;
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Indexed like occurs_syn; getDefaultSynthesized returns whatever sits in the slot, which is
   * null for any slot never assigned.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  protected NRandomVal(boolean isUnique) {
    super(isUnique);
  }
  /**
   * Both annotation methods are final, so no RandomVal subclass can declare annotations: the name
   * list is always empty and any lookup by name throws.
   */
  @Override public final String[] getAnnoNames() { return new String[0]; }
  @Override public final Object getAnno(final String name) {
    throw new SilverInternalError("Invalid annotation " + name);
  }
  @Override public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  @Override public final Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }
  @Override public final String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
  @Override public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  @Override public final String getNameOfInhAttr(final int index) {
    return occurs_inh[index];
  }
  /**
   * Wraps a DecoratedNode so it can be handed over as a RandomVal node, and is built with isUnique
   * true. Decoration is delegated to the wrapped decoration, and structural queries are answered
   * by the node beneath it.
   */
  public static final class DecorationSiteWrapper extends NRandomVal {
    private DecoratedNode ref;

    public DecorationSiteWrapper(DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    @Override
    public DecoratedNode decorate(DecoratedNode context, Lazy[] inheritedAttributes) {
      // Returns whatever ref.decorate yields rather than decorating this wrapper, so the wrapper's
      // own attribute tables are not needed on this path.
      return ref.decorate(context, inheritedAttributes);
    }

    @Override
    public DecoratedNode decorate(DecoratedNode context, Lazy[] inheritedAttributes, DecoratedNode origContext, boolean synthesizeOnMissingInhs) {
      return ref.decorate(context, inheritedAttributes, origContext, synthesizeOnMissingInhs);
    }

    @Override
    public TypeRep getType() {
      // Type, name, child and prodleton queries read ref.getNode(), so the wrapper reports the
      // shape of the wrapped production, not its own.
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
    public Object getChild(int i) {
      return ref.getNode().getChild(i);
    }

    @Override
    public Object getChildLazy(int i) {
      return ref.getNode().getChildLazy(i);
    }

    @Override
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    // The following must not be accessed on this node, and result in errors.

    @Override
    public Lazy getChildDecSite(int key) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public Lazy[] getChildInheritedAttributes(int key) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }


    @Override
    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public String getNameOfLocalAttr(int key) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public Lazy getLocal(int key) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public Lazy getLocalDecSite(int key) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean getLocalIsForward(int key) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public Lazy[] getLocalInheritedAttributes(int key) {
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
    public Lazy getSynthesized(int key) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }


  }
  
  /**
   * One shared descriptor for the nonterminal; getOccursInh hands out the base class's occurs_inh
   * array itself, not a copy.
   */
  public static final RTTIManager.Nonterminalton<NRandomVal> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NRandomVal> {

    @Override public String getName() {
      return "silver:util:random:RandomVal";
    }

    @Override public String[] getOccursInh() {
      return occurs_inh;
    }

    }
}
