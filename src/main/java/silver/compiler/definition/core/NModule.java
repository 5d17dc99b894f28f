/*
 * Defines the abstract runtime node for the Module kind, which carries no annotations. Per-kind
 * attribute counts, names and default synthesized attributes live in static arrays. These are
 * shared by every instance and by the Nonterminalton descriptor, and the index-based getters read
 * them directly. DecorationSiteWrapper lets an already decorated Module stand where an undecorated
 * one is expected, by forwarding decoration and structure queries to it. Every hook used for
 * direct decoration throws.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NModule extends Node {
  public static final int num_inh_attrs = Init.count_inh__ON__Module;
  public static final int num_syn_attrs = Init.count_syn__ON__Module;
  /**
   * Slots start null and this class never writes them. getNameOfInhAttr and getOccursInh expose
   * them as they are.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  protected NModule (final boolean isUnique) {
    super(isUnique);
  }

  /**
   * Module has no annotations, so this returns a new empty array on each call.
   */
  public final String[]  getAnnoNames() {
    return new String [] {
      
    };
  }

  /**
   * With no annotations, every name is rejected, including null. String concatenation turns a null
   * name into "null" in the message, so this line itself never throws NullPointerException.
   */
  public final Object  getAnno (final String  s) {
    throw new SilverInternalError("Invalid annotation " + s);
  }

  public final int  getNumberOfSynAttrs() { return num_syn_attrs; }

  /**
   * Returns slot i of the shared table with no bounds check, so an index equal to num_syn_attrs
   * throws ArrayIndexOutOfBoundsException.
   */
  public final Lazy  getDefaultSynthesized (final int  i) { return defaultSynthesizedAttributes[i]; }

  public final String  getNameOfSynAttr (final int  i) { return occurs_syn[i]; }

  public final int  getNumberOfInhAttrs() { return num_inh_attrs; }

  public final String  getNameOfInhAttr (final int  i) { return occurs_inh[i]; }

  /**
   * Wraps a DecoratedNode. Unlike the located kinds, the constructor reads nothing from the
   * wrapped node, so no cast can fail when the wrapper is built.
   */
  public static final  class DecorationSiteWrapper extends NModule {
    private DecoratedNode  ref;
    public DecorationSiteWrapper (final DecoratedNode node) {
      // Always marks the wrapper as unique, however the wrapped node was built.
      super(true);
      this.ref = node;
    }

    @Override
    public DecoratedNode  decorate (final DecoratedNode  container, final common.Lazy[]  inheritedAttributes) {
      return ref.decorate(container, inheritedAttributes);
    }

    public DecoratedNode  decorate (final DecoratedNode  context, final common.Lazy[]  inheritedAttributes, final DecoratedNode  containerForward, final boolean  forwardInh) {
      // This four-argument form passes the forwarding container and the flag straight through, so
      // forwarding decoration also lands on the referenced node.
      return ref.decorate(context, inheritedAttributes, containerForward, forwardInh);
    }

    @Override
    public TypeRep  getType() {
      // Type, name, children and prodleton come from the wrapped node's undecorated form, so the
      // wrapper reports the same shape.
      return ref.getNode().getType();
    }

    @Override
    public String  getName() {
      return ref.getNode().getName();
    }

    @Override
    public int  getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }

    @Override
    public Object  getChild (final int  i) {
      return ref.getNode().getChild(i);
    }

    @Override
    public Object  getChildLazy (final int  i) {
      return ref.getNode().getChildLazy(i);
    }

    @Override
    public RTTIManager.Prodleton<? extends Node>  getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * The child, local, forward and synthesized lookups all throw. The wrapper owns no attribute
     * equations, so reaching them means it was decorated directly rather than through decorate.
     */
    public Lazy  getChildDecSite (final int  i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public Lazy[]  getChildInheritedAttributes (final int  i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public int  getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public String  getNameOfLocalAttr (final int  i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public Lazy  getLocal (final int  i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public Lazy  getLocalDecSite (final int  i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public boolean  getLocalIsForward (final int  i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public Lazy[]  getLocalInheritedAttributes (final int  i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public boolean  hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public Node  evalForward (final DecoratedNode  context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public Node  evalUndecorate (final DecoratedNode  context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public Lazy[]  getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public Lazy  getSynthesized (final int  i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

  }
  public static final RTTIManager.Nonterminalton<NModule> nonterminalton = new Nonterminalton();
  /**
   * Runtime descriptor for the Module kind. getOccursInh hands out the shared array itself, so any
   * change to it is also visible through the class's own getters.
   */
  public static final  class Nonterminalton extends RTTIManager.Nonterminalton<NModule> {
    public String  getName() {
      return "silver:compiler:definition:core:Module";
    }

    public String[]  getOccursInh() {
      return occurs_inh;
    }

  };
}
