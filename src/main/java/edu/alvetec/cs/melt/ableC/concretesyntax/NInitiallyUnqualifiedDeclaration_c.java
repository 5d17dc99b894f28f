/*
 * Gives the abstract node type for a declaration nonterminal its shared attribute metadata, its
 * location annotation and its runtime type record. The static counts from Init fix the lengths of
 * the two name arrays and the default synthesized array; the final accessors index into these for
 * every instance. The location is held as an Object until its first read, which resolves it and
 * caches the result. A nested wrapper lets an already decorated node be handed on as a node of
 * this type, with decoration and structure forwarded to it. The wrapper refuses all direct
 * evaluation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * Only concrete subclasses can be created, and each of them shares the final metadata and
 * annotation methods defined here.
 */
public abstract class NInitiallyUnqualifiedDeclaration_c extends common.Node implements silver.core.Alocation {

  // number of inherited attributes
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_inh__ON__InitiallyUnqualifiedDeclaration_c;

  // number of synthesized attributes
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_syn__ON__InitiallyUnqualifiedDeclaration_c;

  // inherited attribute names
  public static final String[] occurs_inh = new String[num_inh_attrs];

  // synthesized attribute names
  public static final String[] occurs_syn = new String[num_syn_attrs];

  // default synthesized attributes
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];


  /**
   * isUnique is handed on to common.Node; the location is kept as a plain Object so it may still
   * be unevaluated.
   */
  protected NInitiallyUnqualifiedDeclaration_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);

    anno_silver_core_location = a_silver_core_location;
  }


  // Annotation attributes
  protected Object anno_silver_core_location;

  /**
   * Calls common.Util.demand on the stored object, casts the result to NLocation and stores it
   * back, so repeated calls reuse the resolved location; a value of another type throws
   * ClassCastException.
   */
  public final silver.core.NLocation getAnno_silver_core_location() {
    final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  @Override
  public final String[] getAnnoNames() {
    // A new array is returned each time, so callers cannot alter the annotation list seen by
    // others.
    return new String[]{"silver:core:location"};
  }

  @Override
  public final Object getAnno(final String name) {
    
    // Only the one exact annotation name is recognized; anything else reaches the error, and null
    // throws NullPointerException at equals.
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  @Override
  public final int getNumberOfSynAttrs() {
    // Reads a static field, so the count is the same for every node of this type.
    return this.num_syn_attrs;
  }

  @Override
  public final common.Lazy getDefaultSynthesized(final int index) {
    // An index of num_syn_attrs or more, or a negative index, throws
    // ArrayIndexOutOfBoundsException; a slot that has never been filled returns null.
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
    // The valid range is 0 to num_inh_attrs minus 1, so with 4 inherited attributes, index 4
    // throws.
    return this.occurs_inh[index];
  }


  // Production to be used in decoration sites. Wraps an already decorated node.
  public static final class DecorationSiteWrapper extends NInitiallyUnqualifiedDeclaration_c {
    /**
     * The wrapped decorated node; it is set once in the constructor and is the target of every
     * forwarded call.
     */
    private common.DecoratedNode ref;

    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // Fetches the wrapped node's location at once, which forces it immediately; if ref holds a
      // node that is not of this type, the cast throws ClassCastException.
      super(true, ((NInitiallyUnqualifiedDeclaration_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
      // Decorating the wrapper returns whatever ref produces, so the existing decoration is reused
      // instead of the wrapper being decorated.
      return ref.decorate(parent, inhs);
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) {
      // The forwarding parent and flag are passed to ref as given.
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }

    @Override
    public common.TypeRep getType() {
      // Type, name, children and prodleton come from ref's undecorated node, so queries see the
      // wrapped production.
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
      // This method and each one after it throw SilverInternalError; they serve direct evaluation
      // of a node's own equations, which this wrapper leaves entirely to ref.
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
   * A shared runtime type record for the nonterminal, created once when the class loads.
   */
  public static final common.RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclaration_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclaration_c> {

    @Override
    public String getName() {
      // A constant colon-separated name, written independently of the Java package.
      return "edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c";
    }

    @Override
    public String[] getOccursInh() {
      // Hands out the shared static array itself, so a caller's writes are visible to all nodes of
      // this type.
      return occurs_inh;
    }

  }

}
