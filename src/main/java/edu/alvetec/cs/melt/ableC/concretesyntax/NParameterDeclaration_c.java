/*
 * Gives every node of one nonterminal its shared type-level data: attribute counts taken from
 * Init, tables of attribute names and default synthesized thunks, and read-only index getters over
 * them. Subclasses pass a demand flag and a possibly delayed location to the constructor, and the
 * location is forced and stored back the first time it is read. DecorationSiteWrapper wraps a
 * DecoratedNode of this type: decoration and tree queries go to that node, and all
 * direct-decoration hooks throw. Nonterminalton publishes the nonterminal name and the
 * inherited-attribute table.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public abstract class NParameterDeclaration_c extends common.Node implements silver.core.Alocation {

  // Number of inherited/synthesized attributes
  public static final int num_inh_attrs = Init.count_inh__ON__ParameterDeclaration_c;
  /**
   * These counts are read once when the class is initialised, and the tables sized from them keep
   * that length afterwards.
   */
  public static final int num_syn_attrs = Init.count_syn__ON__ParameterDeclaration_c;

  // Occurs-on information
  public static final String[] occurs_inh = new String[num_inh_attrs];
  /**
   * Both name tables begin with null in every slot, so getNameOfSynAttr and getNameOfInhAttr
   * return null until entries are filled in.
   */
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  // Annotation fields
  protected Object anno_silver_core_location;

  /**
   * Nothing is evaluated at construction: the location stays as passed until
   * getAnno_silver_core_location is first called.
   */
  protected NParameterDeclaration_c(final boolean demand, final Object anno_silver_core_location) {
    super(demand);
    this.anno_silver_core_location = anno_silver_core_location;
  }

  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    // Util.demand yields the finished value whether the field holds a thunk or an already
    // evaluated location, and writing it back means the thunk runs at most once per node.
    silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  @Override
  public final String[] getAnnoNames() {
    return new String[] {
      "silver:core:location"
    };
  }

  /**
   * Dispatches by name: the location name returns the forced NLocation, and any other string
   * throws SilverInternalError.
   */
  @Override
  public final Object getAnno(String name) {
    if ( name.equals("silver:core:location") ) {
      return getAnno_silver_core_location();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  /**
   * Returns null for a slot with no stored default, and throws for an index outside the table.
   */
  @Override
  public final common.Lazy getDefaultSynthesized(final int index) {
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

  // Default decoration site wrapper
  public static final class DecorationSiteWrapper extends NParameterDeclaration_c {
    private common.DecoratedNode ref;

    public DecorationSiteWrapper(common.DecoratedNode ref) {
      // The cast requires that ref wraps a node of this nonterminal, and reading its location here
      // forces the wrapped node's annotation.
      super(true, ((NParameterDeclaration_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    /**
     * The result is whatever the wrapped DecoratedNode returns, so inherited attributes supplied
     * here reach that node rather than this wrapper.
     */
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inheritedAttributes) {
      return ref.decorate(parent, inheritedAttributes);
    }

    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inheritedAttributes, final common.DecoratedNode fwdParent, final boolean origChain) {
      return ref.decorate(parent, inheritedAttributes, fwdParent, origChain);
    }

    public common.TypeRep getType() {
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

    /**
     * Child access is read through to the wrapped node, so the wrapper exposes the same number and
     * order of children.
     */
    public Object getChild(final int index) {
      return ref.getNode().getChild(index);
    }

    @Override
    public Object getChildLazy(final int index) {
      return ref.getNode().getChildLazy(index);
    }

    @Override
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * Reached only if something tries to decorate the wrapper itself; each of these hooks throws
     * SilverInternalError so that misuse fails at once.
     */
    public common.Lazy getChildDecSite(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy[] getChildInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public String getNameOfLocalAttr(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy getLocal(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy getLocalDecSite(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public boolean getLocalIsForward(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy[] getLocalInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Node evalForward(final common.DecoratedNode ctx) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Node evalUndecorate(final common.DecoratedNode ctx) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    /**
     * Synthesized attributes are not served here either, and must be read from the decorated node
     * returned by decorate.
     */
    public common.Lazy getSynthesized(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

  }

  // Nonterminal RTTI
  public static final common.RTTIManager.Nonterminalton<NParameterDeclaration_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NParameterDeclaration_c> {

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c";
    }

    /**
     * The static occurs_inh array is handed out directly, so all callers see the same instance.
     */
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

  }

}
