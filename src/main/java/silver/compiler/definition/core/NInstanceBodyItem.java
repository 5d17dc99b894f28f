/*
 * Defines the abstract runtime node for the InstanceBodyItem kind, with one location annotation, a
 * wrapper for decorated nodes and a type descriptor. Concrete subclasses pass a location to the
 * constructor, and it may not be evaluated yet. The location getter turns it into an NLocation on
 * first read. The static arrays are shared by every instance and by the Nonterminalton descriptor,
 * and the index getters read them directly. DecorationSiteWrapper stands in for a node that is
 * already decorated: it passes decoration and shape queries to that node and rejects the hooks
 * that direct decoration would use.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NInstanceBodyItem extends Node implements Alocation {
  /**
   * Counts come from Init and fix the length of the three arrays below, so valid attribute indices
   * run from 0 to the count minus one.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__InstanceBodyItem;
  public static final int num_syn_attrs = Init.count_syn__ON__InstanceBodyItem;
  /**
   * The arrays are only allocated here, so each slot reads null until something assigns it. The
   * Nonterminalton returns this same array, not a copy.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Indexed the same way as occurs_syn. getDefaultSynthesized returns slot i with no lookup by
   * name.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Holds whatever the constructor received until the first getter call, and the resulting
   * NLocation after that.
   */
  protected Object  anno_silver_core_location;
  protected NInstanceBodyItem (final boolean isUnique, Object silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = silver_core_location;
  }

  public final  NLocation  getAnno_silver_core_location() {
    // The cast throws ClassCastException if demanding yields something other than an NLocation.
    NLocation result = (NLocation) Util.demand (this.anno_silver_core_location);
    // Keep the demanded value so later calls skip evaluation
    this.anno_silver_core_location = result;
    return result;
  }

  /**
   * Builds a new array on each call, so a caller can change it without affecting later calls.
   */
  public final String[]  getAnnoNames() {
    return new String [] {
      "silver:core:location"
    };
  }

  /**
   * Matches the full qualified name exactly. A null name throws NullPointerException from equals,
   * and any other string, such as just "location", reaches the SilverInternalError.
   */
  public final Object  getAnno (final String  s) {
    if(s.equals("silver:core:location")) { return getAnno_silver_core_location(); }
    throw new SilverInternalError("Invalid annotation " + s);
  }

  public final int  getNumberOfSynAttrs() { return num_syn_attrs; }

  /**
   * There is no range check here: with num_syn_attrs of 3, i = 3 throws
   * ArrayIndexOutOfBoundsException.
   */
  public final Lazy  getDefaultSynthesized (final int  i) { return defaultSynthesizedAttributes[i]; }

  public final String  getNameOfSynAttr (final int  i) { return occurs_syn[i]; }

  public final int  getNumberOfInhAttrs() { return num_inh_attrs; }

  public final String  getNameOfInhAttr (final int  i) { return occurs_inh[i]; }

  /**
   * Lets an already decorated node appear where an InstanceBodyItem is expected. Decoration calls
   * go to the wrapped DecoratedNode, and shape queries go to its undecorated node.
   */
  public static final  class DecorationSiteWrapper extends NInstanceBodyItem {
    private DecoratedNode  ref;
    public DecorationSiteWrapper (final DecoratedNode node) {
      // Reads the wrapped node's location during construction, which forces its evaluation. It
      // throws ClassCastException if the wrapped node is not an InstanceBodyItem.
      super(true, ((NInstanceBodyItem)node.getNode()).getAnno_silver_core_location());
      this.ref = node;
    }

    @Override
    public DecoratedNode  decorate (final DecoratedNode  container, final common.Lazy[]  inheritedAttributes) {
      // Hands the container and inherited attributes to the referenced DecoratedNode and returns
      // its result, so the wrapper itself keeps no decoration state.
      return ref.decorate(container, inheritedAttributes);
    }

    public DecoratedNode  decorate (final DecoratedNode  context, final common.Lazy[]  inheritedAttributes, final DecoratedNode  containerForward, final boolean  forwardInh) {
      return ref.decorate(context, inheritedAttributes, containerForward, forwardInh);
    }

    @Override
    public TypeRep  getType() {
      // Type, name, children and prodleton all come from the wrapped node, so the wrapper reports
      // the same shape as the node it stands for.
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
     * This hook and the ones after it would only be reached by decorating the wrapper directly.
     * Each throws, so that misuse fails at once instead of returning empty data.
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
  /**
   * Declared after the arrays, so they are already allocated when this descriptor is built during
   * class initialization.
   */
  public static final RTTIManager.Nonterminalton<NInstanceBodyItem> nonterminalton = new Nonterminalton();
  public static final  class Nonterminalton extends RTTIManager.Nonterminalton<NInstanceBodyItem> {
    public String  getName() {
      return "silver:compiler:definition:core:InstanceBodyItem";
    }

    public String[]  getOccursInh() {
      return occurs_inh;
    }

  };
}
