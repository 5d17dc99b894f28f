/*
 * Describes one kind of tree node to the common.Node runtime. Static tables sized from the Init
 * counts hold the attribute names and the default thunks, and the final getters index into them.
 * DecorationSiteWrapper stands in for an existing common.DecoratedNode: it routes decoration and
 * structure queries to that node and refuses every per-node lookup with SilverInternalError. The
 * Nonterminalton singleton reports the kind's name and hands out the shared occurs_inh table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public abstract class NIntegerType extends common.Node {

  /**
   * These two counts size the arrays below, so the count getters always match the array lengths.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__IntegerType;
  public static final int num_syn_attrs = Init.count_syn__ON__IntegerType;

  /**
   * Name tables indexed by slot. Every entry starts null and nothing in this class writes them, so
   * the name getters return whatever other code has stored there.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * One default thunk per syn slot, read by getDefaultSynthesized. A slot that was never set
   * yields null, not an error.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  protected NIntegerType(final boolean isUnique) {
    super(isUnique);
  }

  @Override
  public final String[] getAnnoNames() {
    // Returns a fresh empty array on each call, which matches getAnno accepting no name at all.
    return new String[] {
    };
  }
  


  @Override
  public final Object getAnno(final String name) {
    // No annotations are declared, so every name fails here; a null name shows up as the text null
    // in the message.
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  


  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  @Override
  public final common.Lazy getDefaultSynthesized(final int index) {
    // An index outside 0 to num_syn_attrs minus one throws ArrayIndexOutOfBoundsException, not
    // SilverInternalError, and the two name getters behave the same way.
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

  /**
   * Lets an already decorated node be used where an NIntegerType is expected. Decoration goes to
   * ref, and structure queries read ref.getNode(), so the wrapper reports the wrapped production's
   * type, name and children.
   */
  public static final class DecorationSiteWrapper extends NIntegerType {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    /**
     * Returns ref's decoration instead of decorating this wrapper, which is why the hooks further
     * down can simply throw.
     */
    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode dn, final common.Lazy[] inhs) {
      return this.ref.decorate(dn, inhs);
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode dn, final common.Lazy[] inhs, final common.DecoratedNode fwrd, boolean shared) {
      return this.ref.decorate(dn, inhs, fwrd, shared);
    }

    @Override
    public final common.TypeRep getType() {
      return ref.getNode().getType();
    }

    @Override
    public final String getName() {
      return ref.getNode().getName();
    }

    @Override
    public final int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }

    @Override
    public final Object getChild(final int n) {
      return ref.getNode().getChild(n);
    }

    @Override
    public final Object getChildLazy(final int n) {
      return ref.getNode().getChildLazy(n);
    }

    @Override
    public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * Each hook from here to the end throws the same error. The wrapper keeps no child sites,
     * locals, forward or syn values of its own, because both decorate overrides hand all the work
     * to ref.
     */
    @Override
    public common.Lazy getChildDecSite(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getChildInheritedAttributes(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public String getNameOfLocalAttr(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getLocal(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getLocalDecSite(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean getLocalIsForward(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getLocalInheritedAttributes(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Node evalForward(common.DecoratedNode dn) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Node evalUndecorate(common.DecoratedNode dn) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getSynthesized(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

  }
  /**
   * Singleton created when the class is initialised; it describes this kind to common.RTTIManager.
   */
  public static final common.RTTIManager.Nonterminalton<NIntegerType> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NIntegerType> {

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:IntegerType";
    }

    @Override
    public String[] getOccursInh() {
      // Returns the static array itself, not a copy, so a caller that writes into it changes the
      // names every instance reports.
      return occurs_inh;
    }

  }
}
// vim: noexpandtab
