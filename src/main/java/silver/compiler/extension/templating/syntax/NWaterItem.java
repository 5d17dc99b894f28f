/*
 * Provides the base for one abstract kind of templating syntax node, combining attribute metadata
 * with a source-location annotation. Static arrays, sized from counts in Init, store inherited and
 * synthesized attribute names and default synthesized values; the instance getters return entries
 * by index. The location is demanded and cached as an NLocation on its first read. A nested
 * wrapper redirects decoration and structural queries to an already decorated node and rejects
 * decoration-only queries, and a nested singleton exposes the kind's name and inherited attributes
 * for run-time type information.
 */
package silver.compiler.extension.templating.syntax;

public abstract class NWaterItem extends common.Node implements silver.core.Alocation {
  /**
   * Read from Init when the class initializes; they set how many slots each of the three arrays
   * below gets.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__WaterItem;
  public static final int num_syn_attrs = Init.count_syn__ON__WaterItem;
  /**
   * Every slot begins null and stays so until stored elsewhere; getNameOfInhAttr and
   * getNameOfSynAttr return these slots directly.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  /** silver:core:location annotation */
  protected Object anno_silver_core_location;
  
  /**
   * Constructs a new NWaterItem node.
   */
  protected NWaterItem(final boolean isUnique, final Object _silver_core_location) {
    super(isUnique);
    // Held as received, possibly still needing demand, until getAnno_silver_core_location first
    // runs.
    this.anno_silver_core_location = _silver_core_location;
  }
  
  @java.lang.Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    // Passes the stored object through common.Util.demand and requires an NLocation back,
    // otherwise the cast throws ClassCastException.
    final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    // Replacing the field with the result means each later read demands the already obtained
    // NLocation.
    this.anno_silver_core_location = result;
    return result;
  }
  
  public final String[] getAnnoNames() {
    // A fresh one-element array per call, so altering it changes nothing shared.
    return new String[] { "silver:core:location" };
  }
  
  public final Object getAnno(final String name) {
    // Compares against this exact string only; passing null throws NullPointerException.
    if(name.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    }
    // Reached for every other name, whatever its case or spacing.
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  
  public final int getNumberOfSynAttrs() {
    // silver:compiler:extension:templating:syntax:WaterItem
    return num_syn_attrs;
  }
  
  public final common.Lazy getDefaultSynthesized(final int index) {
    // silver:compiler:extension:templating:syntax:WaterItem
    return defaultSynthesizedAttributes[index];
  }
  
  public final String getNameOfSynAttr(final int index) {
    // silver:compiler:extension:templating:syntax:WaterItem
    return occurs_syn[index];
  }
  
  public final int getNumberOfInhAttrs() {
    // silver:compiler:extension:templating:syntax:WaterItem
    return num_inh_attrs;
  }
  
  /**
   * Index must lie in 0 to num_inh_attrs - 1 or ArrayIndexOutOfBoundsException is thrown; an unset
   * slot gives null.
   */
  public final String getNameOfInhAttr(final int index) {
    // silver:compiler:extension:templating:syntax:WaterItem
    return occurs_inh[index];
  }
  
  /**
   * Stands in for an existing DecoratedNode where an undecorated node of this kind is expected,
   * forwarding decoration and structure queries to it.
   */
  public static final class DecorationSiteWrapper extends NWaterItem {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode toWrap) {
      // The unique flag is set and the wrapped node's location is demanded immediately; a wrapped
      // node not of this kind throws ClassCastException on the cast.
      super(true, ((NWaterItem) toWrap.getNode()).getAnno_silver_core_location());
      this.ref = toWrap;
    }
    @java.lang.Override
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inherited) {
      // Simply delegate the decoration to our ref.
      return ref.decorate(context, inherited);
    }
    @java.lang.Override
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inherited, final common.DecoratedNode forwardContext, final boolean isFlowAst) {
      // Simply delegate the decoration to our ref.
      return ref.decorate(context, inherited, forwardContext, isFlowAst);
    }
    // Simply delegate all other operations to refer to our ref.
    @java.lang.Override
    public common.TypeRep getType() {
      // Structural answers come from ref.getNode(), the undecorated form of the wrapped node.
      return ref.getNode().getType();
    }
    @java.lang.Override
    public String getName() {
      return ref.getNode().getName();
    }
    @java.lang.Override
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    @java.lang.Override
    public Object getChild(final int index) {
      return ref.getNode().getChild(index);
    }
    @java.lang.Override
    public Object getChildLazy(final int index) {
      return ref.getNode().getChildLazy(index);
    }
    @java.lang.Override
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    // The following methods should never be called, as we're always decorated by ref. Thus, throw an error if they are ever called.
    @java.lang.Override
    public common.Lazy getChildDecSite(final int index) {
      // Each decoration-only query from here on throws SilverInternalError, since decoration
      // always goes to ref and never to the wrapper.
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public common.Lazy[] getChildInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public String getNameOfLocalAttr(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public common.Lazy getLocal(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public common.Lazy getLocalDecSite(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public boolean getLocalIsForward(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public common.Lazy[] getLocalInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public common.Node evalForward(final common.DecoratedNode _forwardContext) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public common.Node evalUndecorate(final common.DecoratedNode _forwardContext) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public common.Lazy getSynthesized(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  
  /**
   * One shared instance, made during class initialization.
   */
  public static final common.RTTIManager.Nonterminalton<NWaterItem> nonterminalton = new Nonterminalton();
  
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NWaterItem> {
    public Nonterminalton() {
      super();
    }
    @java.lang.Override
    public String getName() {
      // silver:compiler:extension:templating:syntax:WaterItem
      return "silver:compiler:extension:templating:syntax:WaterItem";
    }
    /**
     * The returned array is the static occurs_inh itself, so a caller writing into it changes the
     * names all instances report.
     */
    @java.lang.Override
    public String[] getOccursInh() {
      // silver:compiler:extension:templating:syntax:WaterItem
      return occurs_inh;
    }
  }
  
}
