/*
 * Defines the abstract node type for one grammar nonterminal, along with the attribute tables,
 * location annotation and runtime type record that its productions share. Attribute counts come
 * from Init and size three static arrays, which every instance reads through the final accessors.
 * The location is kept as passed to the constructor and resolved on first read. The nested wrapper
 * lets an already decorated node be used as a node of this type: it forwards decoration and
 * structural queries to that node and rejects everything else. The nested Nonterminalton reports
 * the type's name and its inherited attribute names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * Abstract, so instances come only from subclasses such as the nested wrapper, and every subclass
 * inherits the final attribute and annotation methods below.
 */
public abstract class NInitiallyUnqualifiedDeclarationList_c extends common.Node implements silver.core.Alocation {

  // number of inherited attributes
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_inh__ON__InitiallyUnqualifiedDeclarationList_c;

  // number of synthesized attributes
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_syn__ON__InitiallyUnqualifiedDeclarationList_c;

  // inherited attribute names
  public static final String[] occurs_inh = new String[num_inh_attrs];

  // synthesized attribute names
  public static final String[] occurs_syn = new String[num_syn_attrs];

  // default synthesized attributes
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];


  /**
   * The location is typed as a plain Object, so it can arrive before it has been computed; only
   * the getter below turns it into an NLocation.
   */
  protected NInitiallyUnqualifiedDeclarationList_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);

    anno_silver_core_location = a_silver_core_location;
  }


  // Annotation attributes
  protected Object anno_silver_core_location;

  /**
   * Passes the stored object through common.Util.demand, casts the result to NLocation and writes
   * it back, so later calls start from the resolved value; a value of any other type fails the
   * cast with ClassCastException.
   */
  public final silver.core.NLocation getAnno_silver_core_location() {
    final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  @Override
  public final String[] getAnnoNames() {
    // A new one-element array is built on each call, so a caller that edits it cannot change what
    // later calls return.
    return new String[]{"silver:core:location"};
  }

  @Override
  public final Object getAnno(final String name) {
    
    // Only the exact name silver:core:location matches; any other name reaches the error below,
    // and a null name throws NullPointerException at equals.
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  @Override
  public final int getNumberOfSynAttrs() {
    // The static count is read through this, so every instance of every subclass reports the same
    // number.
    return this.num_syn_attrs;
  }

  @Override
  public final common.Lazy getDefaultSynthesized(final int index) {
    // Indexes must lie in 0 to num_syn_attrs minus 1; with a count of 3, index 3 throws
    // ArrayIndexOutOfBoundsException, and a slot that was never assigned returns null.
    return this.defaultSynthesizedAttributes[index];
  }

  @Override
  public final String getNameOfSynAttr(final int index) {
    return this.occurs_syn[index];
  }

  @Override
  public final int getNumberOfInhAttrs() {
    return this.num_inh_attrs;
  }

  @Override
  public final String getNameOfInhAttr(final int index) {
    return this.occurs_inh[index];
  }


  // Production to be used in decoration sites. Wraps an already decorated node.
  public static final class DecorationSiteWrapper extends NInitiallyUnqualifiedDeclarationList_c {
    /**
     * The decorated node that every forwarded call goes to; it is assigned once, in the
     * constructor.
     */
    private common.DecoratedNode ref;

    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // Casts the wrapped node to this nonterminal type and reads its location immediately, so
      // construction forces the location and throws ClassCastException if ref holds a node of
      // another type.
      super(true, ((NInitiallyUnqualifiedDeclarationList_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
      // The result is whatever ref returns for these inherited attributes; the wrapper itself is
      // never decorated.
      return ref.decorate(parent, inhs);
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }

    @Override
    public common.TypeRep getType() {
      // Type, name, children and prodleton all come from ref's undecorated node, so the wrapper
      // reports the shape of the node it wraps.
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
    public Object getChild(final int child) {
      return ref.getNode().getChild(child);
    }

    @Override
    public Object getChildLazy(final int child) {
      return ref.getNode().getChildLazy(child);
    }

    @Override
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    // NEVER USE THESE METHODS ON THIS CLASS!!!!!
    @Override
    public common.Lazy getChildDecSite(final int child) {
      // This and each override below throw SilverInternalError; they are the per-production
      // lookups used when a node is decorated directly, and the wrapper hands all decoration to
      // ref instead.
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getChildInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public String getNameOfLocalAttr(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getLocal(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getLocalDecSite(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean getLocalIsForward(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getLocalInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Node evalUndecorate(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getSynthesized(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

  }

  /**
   * A single shared instance for this nonterminal type, created when the class is initialized.
   */
  public static final common.RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclarationList_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclarationList_c> {

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c";
    }

    @Override
    public String[] getOccursInh() {
      // Returns the static array itself rather than a copy, so a change made through it is seen by
      // every node of this type.
      return occurs_inh;
    }

  }

}
