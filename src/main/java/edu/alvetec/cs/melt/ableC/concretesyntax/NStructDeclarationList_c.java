/*
 * Abstract node base for one nonterminal: it stores a source-location annotation that is evaluated
 * on first demand, and answers attribute-count and attribute-name queries from static arrays that
 * all instances share. The nested DecorationSiteWrapper represents a node that is already
 * decorated. It forwards decoration and structural questions to that node and throws on every call
 * that would compute its own attributes. The nested Nonterminalton is the run-time descriptor,
 * exposed through the static nonterminalton field.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public abstract class NStructDeclarationList_c extends common.Node implements silver.core.Alocation   {

  /**
   * Taken from Init; these counts size the arrays below, and any getter index outside 0 to count
   * minus one throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__StructDeclarationList_c;
  public static final int num_syn_attrs = Init.count_syn__ON__StructDeclarationList_c;
  /**
   * Static, so one pair of name tables serves every instance; each slot starts null.
   */
  public static final String[] occurs_inh = new String[NStructDeclarationList_c.num_inh_attrs];
  public static final String[] occurs_syn = new String[NStructDeclarationList_c.num_syn_attrs];
  /**
   * Per-slot defaults for synthesized attributes, returned by getDefaultSynthesized; a slot never
   * set returns null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NStructDeclarationList_c.num_syn_attrs];


  /**
   * Storing the location as an Object lets a caller pass it unevaluated; it is forced only in
   * getAnno_silver_core_location.
   */
  protected NStructDeclarationList_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  protected Object anno_silver_core_location;

  /**
   * Forces the stored value, casts it to NLocation and stores the result back, so the first call
   * does the evaluation and later calls hand demand the finished NLocation; any other type throws
   * ClassCastException.
   */
  public final silver.core.NLocation getAnno_silver_core_location() {
    silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * Built anew on each call, so editing the returned array affects only that caller.
   */
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }
  /**
   * Accepts just the location annotation name; others throw SilverInternalError, and null throws
   * NullPointerException from equals.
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
   * Backed by the static tables, so all nodes of this nonterminal give identical answers
   * regardless of subclass.
   */
  public final int getNumberOfSynAttrs() {
    return NStructDeclarationList_c.num_syn_attrs;
  }
  public final common.Lazy getDefaultSynthesized(final int i) {
    return NStructDeclarationList_c.defaultSynthesizedAttributes[i];
  }
  public final String getNameOfSynAttr(final int i) {
    return NStructDeclarationList_c.occurs_syn[i];
  }
  public final int getNumberOfInhAttrs() {
    return NStructDeclarationList_c.num_inh_attrs;
  }
  public final String getNameOfInhAttr(final int i) {
    return NStructDeclarationList_c.occurs_inh[i];
  }

  public static final class DecorationSiteWrapper extends NStructDeclarationList_c {
    private common.DecoratedNode ref;

    /**
     * The node under ref must belong to this nonterminal, else the cast throws ClassCastException;
     * demanding its location here evaluates it at construction time.
     */
    public DecorationSiteWrapper(common.DecoratedNode ref) { 
      super(true, ((NStructDeclarationList_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    /**
     * The node under ref is decorated with the supplied context and inherited attributes, and its
     * decoration is returned in place of one for the wrapper.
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
     * Shape queries read the undecorated node under ref, so the wrapper reports the same type,
     * name, children and prodleton as that node.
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
     * Every remaining member throws SilverInternalError; only decorate and the delegating queries
     * above may be called on the wrapper.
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
     * Forwarding must be queried on the node under ref, since the wrapper refuses both checks.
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
     * Synthesized values come from the DecoratedNode returned by decorate, never from the wrapper.
     */
    @Override
    public final common.Lazy getSynthesized(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }

  /**
   * Single descriptor instance, built at class initialisation.
   */
  public static final common.RTTIManager.Nonterminalton<NStructDeclarationList_c> nonterminalton = new NStructDeclarationList_c.Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NStructDeclarationList_c> {
    public Nonterminalton() {}
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c";
    }

    /**
     * Returns the shared occurs_inh array itself, so any change by a caller is visible to all
     * nodes of this nonterminal.
     */
    @Override
    public final String[] getOccursInh() {
      return NStructDeclarationList_c.occurs_inh;
    }
  }

}
