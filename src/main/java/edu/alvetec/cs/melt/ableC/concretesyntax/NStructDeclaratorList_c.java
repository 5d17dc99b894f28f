/*
 * Abstract node base for one nonterminal: it holds a location annotation evaluated only when first
 * demanded, and serves attribute counts and names from static arrays shared across instances. Its
 * nested DecorationSiteWrapper takes the place of a node that is already decorated. It passes
 * decoration and shape queries to that node and throws on any call that would compute its own
 * attributes. The nested Nonterminalton is the run-time descriptor, available through the static
 * nonterminalton field.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public abstract class NStructDeclaratorList_c extends common.Node implements silver.core.Alocation   {

  /**
   * Supplied by Init; these counts size the arrays below, so getter indexes must lie in 0 to count
   * minus one or ArrayIndexOutOfBoundsException is thrown.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__StructDeclaratorList_c;
  public static final int num_syn_attrs = Init.count_syn__ON__StructDeclaratorList_c;
  /**
   * Static name tables by attribute position, shared by every instance, with all slots null at
   * allocation.
   */
  public static final String[] occurs_inh = new String[NStructDeclaratorList_c.num_inh_attrs];
  public static final String[] occurs_syn = new String[NStructDeclaratorList_c.num_syn_attrs];
  /**
   * Synthesized defaults by slot for getDefaultSynthesized; an unfilled slot gives null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NStructDeclaratorList_c.num_syn_attrs];


  /**
   * The location is typed Object so it can be handed over unevaluated and forced later in
   * getAnno_silver_core_location.
   */
  protected NStructDeclaratorList_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  protected Object anno_silver_core_location;

  /**
   * Demands the field, casts it to NLocation and saves that back, so evaluation occurs once on the
   * first call and later calls give demand the computed NLocation; a different type throws
   * ClassCastException.
   */
  public final silver.core.NLocation getAnno_silver_core_location() {
    silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * Returns a newly built array every time, so one caller's edits never reach another.
   */
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }
  /**
   * Recognises only the location annotation; another name throws SilverInternalError, and a null
   * name throws NullPointerException in equals.
   */
  public final Object getAnno(final String name) {
    if (name.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    }
    else {
      throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
    }
  }


  /**
   * Static-table lookups, so all nodes of this nonterminal report the same values whatever
   * subclass they are.
   */
  public final int getNumberOfSynAttrs() {
    return NStructDeclaratorList_c.num_syn_attrs;
  }
  public final common.Lazy getDefaultSynthesized(final int i) {
    return NStructDeclaratorList_c.defaultSynthesizedAttributes[i];
  }
  public final String getNameOfSynAttr(final int i) {
    return NStructDeclaratorList_c.occurs_syn[i];
  }
  public final int getNumberOfInhAttrs() {
    return NStructDeclaratorList_c.num_inh_attrs;
  }
  public final String getNameOfInhAttr(final int i) {
    return NStructDeclaratorList_c.occurs_inh[i];
  }

  public static final class DecorationSiteWrapper extends NStructDeclaratorList_c {
    private common.DecoratedNode ref;

    /**
     * The cast throws ClassCastException unless ref holds a node of this nonterminal; demanding
     * its location here evaluates it while the wrapper is constructed.
     */
    public DecorationSiteWrapper(common.DecoratedNode ref) { 
      super(true, ((NStructDeclaratorList_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    /**
     * Decoration goes to the node under ref with the caller's context and inherited attributes,
     * and that node's decoration is what comes back.
     */
    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inh) {
      return this.ref.decorate(context, inh);
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inh, final common.DecoratedNode forwardInh, final boolean useFwrd) {
      return this.ref.decorate(context, inh, forwardInh, useFwrd);
    }

    /**
     * Structural answers come from the undecorated node under ref, so the wrapper reports its
     * type, name, children and prodleton.
     */
    @Override
    public common.TypeRep getType() {
      return this.ref.getNode().getType();
    }

    @Override
    public String getName() {
      return this.ref.getNode().getName();
    }

    @Override
    public int getNumberOfChildren() {
      return this.ref.getNode().getNumberOfChildren();
    }

    @Override
    public Object getChild(int index) {
      return this.ref.getNode().getChild(index);
    }

    @Override
    public Object getChildLazy(int index) {
      return this.ref.getNode().getChildLazy(index);
    }

    @Override
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return this.ref.getNode().getProdleton();
    }

    /**
     * Each member below throws SilverInternalError; only decorate and the delegating queries above
     * work on the wrapper.
     */
    @Override
    @SuppressWarnings("unchecked")
    public common.Lazy getChildDecSite(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final common.Lazy[] getChildInheritedAttributes(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final String getNameOfLocalAttr(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final common.Lazy getLocal(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final common.Lazy getLocalDecSite(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final boolean getLocalIsForward(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final common.Lazy[] getLocalInheritedAttributes(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    /**
     * The wrapper refuses both forwarding calls; whether the node forwards must be asked of the
     * node under ref.
     */
    @Override
    public final boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final common.Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    @Override
    public final common.Node evalUndecorate(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public final common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }


    /**
     * Read synthesized attributes from the DecoratedNode that decorate returns; the wrapper
     * computes none.
     */
    @Override
    public final common.Lazy getSynthesized(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }

  /**
   * Single shared descriptor, instantiated at class initialisation.
   */
  public static final common.RTTIManager.Nonterminalton<NStructDeclaratorList_c> nonterminalton = new NStructDeclaratorList_c.Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NStructDeclaratorList_c> {
    public Nonterminalton() {}
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:StructDeclaratorList_c";
    }

    /**
     * Hands back the shared occurs_inh array directly, so changes made through it affect every
     * node of this nonterminal.
     */
    @Override
    public final String[] getOccursInh() {
      return NStructDeclaratorList_c.occurs_inh;
    }
  }

}
