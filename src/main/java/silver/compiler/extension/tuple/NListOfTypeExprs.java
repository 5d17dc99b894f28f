/*
 * Gives the runtime an abstract base for trees of one nonterminal kind. It carries a lazily
 * evaluated location annotation and answers attribute count and name queries from static tables
 * sized by Init. The nested DecorationSiteWrapper stands in for an already decorated node:
 * decoration and structure queries go to that node, and any query that assumes the wrapper was
 * decorated itself throws. The Nonterminalton singleton exposes the kind's qualified name and its
 * inherited-attribute table.
 */
package silver.compiler.extension.tuple;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

import silver.core.NLocation;

public abstract class NListOfTypeExprs extends Node implements silver.core.Alocation {
  /**
   * Read from Init when this class is initialized. These two counts fix the lengths of the three
   * arrays below, so any index passed to the getters must be smaller than them or the array access
   * throws.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ListOfTypeExprs;
  public static final int num_syn_attrs = Init.count_syn__ON__ListOfTypeExprs;
  /**
   * Every slot starts null here. The name getters return whatever a slot holds at call time, and
   * Nonterminalton hands out this same inherited array, not a copy.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  protected NListOfTypeExprs(final boolean unique, final Object location) {
    super(unique);
    this.anno_silver_core_location = location;
  }



  /**
   * Holds either a thunk or an already computed location. The first getter call writes the
   * demanded result back here, so later calls skip the evaluation.
   */
  protected /* thunk */ Object anno_silver_core_location;
  public final silver.core.NLocation getAnno_silver_core_location() {
    NLocation result = (NLocation) common.Util.demand(anno_silver_core_location);
    this.anno_silver_core_location = result;
    return result;
  }

  @Override // annotations
  public final String[] getAnnoNames() { return new String[] {"silver:core:location"}; }
  /**
   * Only the location annotation is recognised, matched by exact string. Any other name throws
   * SilverInternalError instead of returning null.
   */
  @Override // annotations
  public final Object getAnno(final String name) {
    if(name.equals("silver:core:location")) return getAnno_silver_core_location();
    throw new SilverInternalError("Invalid annotation " + name);
  }
  @Override final public int getNumberOfSynAttrs() { return num_syn_attrs; }
  @Override final public Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  @Override final public String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
  @Override final public int getNumberOfInhAttrs() { return num_inh_attrs; }
  @Override final public String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

  public static final class DecorationSiteWrapper extends NListOfTypeExprs {
    private DecoratedNode ref;
    public DecorationSiteWrapper(DecoratedNode ref) {
      // Reads the wrapped node's location during construction, which forces its thunk immediately.
      // The cast throws ClassCastException if ref wraps a node of another nonterminal, and
      // wrappers always pass true for unique.
      super(true, ((NListOfTypeExprs)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    /**
     * Forwards decoration with the caller's parent and inherited attributes, so the result is the
     * wrapped node's decoration, not a new one for this wrapper.
     */
    @Override // Normal node
    public DecoratedNode decorate(DecoratedNode parentTree, Lazy[] inherited) {
      return ref.decorate(parentTree, inherited);
    }
    @Override // Normal node
    public DecoratedNode decorate(DecoratedNode parentTree, Lazy[] inherited, DecoratedNode origChild, boolean fromForward) {
      return ref.decorate(parentTree, inherited, origChild, fromForward);
    }
  
    /**
     * Structural queries read the undecorated node behind ref on each call, so nothing about the
     * wrapped tree is cached here.
     */
    @Override public TypeRep getType() { return ref.getNode().getType(); }
    @Override public String getName() { return ref.getNode().getName(); }
    @Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    @Override public Object getChild(int index) { return ref.getNode().getChild(index); }
  
    @Override public Object getChildLazy(int index) { return ref.getNode().getChildLazy(index); }
  
    /**
     * Each method here is needed only when this node is decorated directly. Each one throws, so
     * misuse of the wrapper fails at once.
     */
    @Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Node evalForward(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public String getNameOfLocalAttr(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy getLocal(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy getLocalDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public boolean getLocalIsForward(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy[] getLocalInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy getChildDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Node evalUndecorate(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  
    // Prodleton
    @Override // Production
    public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
  }

  /**
   * A single shared instance that reports this nonterminal's qualified name and its
   * inherited-attribute names.
   */
  public static final RTTIManager.Nonterminalton<NListOfTypeExprs> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NListOfTypeExprs> {
    public String getName() { return "silver:compiler:extension:tuple:ListOfTypeExprs"; }
    public String[] getOccursInh() { return occurs_inh; }
  }
}
