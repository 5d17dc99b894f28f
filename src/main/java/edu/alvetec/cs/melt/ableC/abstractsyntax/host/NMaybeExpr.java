/*
 * Supplies the common.Node runtime with the fixed description of one node kind. The Init counts
 * size three static tables: two name tables and one default-thunk table, all read by the final
 * getters. DecorationSiteWrapper lets an existing common.DecoratedNode act as this kind:
 * decoration and structure queries go through ref, and the remaining hooks throw
 * SilverInternalError. The Nonterminalton singleton gives the kind's name and returns occurs_inh.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public abstract class NMaybeExpr extends common.Node {

  /**
   * Taken from Init when this class is initialised. The table lengths below equal these counts, so
   * the count getters and the tables cannot drift apart.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__MaybeExpr;
  public static final int num_syn_attrs = Init.count_syn__ON__MaybeExpr;

  /**
   * Both start with every slot null. This class never stores into them, so a name is only present
   * if other code has placed it there.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Default thunks per syn slot, shared across all instances. getDefaultSynthesized returns null
   * for a slot that was never set.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  protected NMaybeExpr(final boolean isUnique) {
    super(isUnique);
  }

  @Override
  public final String[] getAnnoNames() {
    // A new empty array on each call, consistent with getAnno rejecting every name.
    return new String[] {
    };
  }
  


  @Override
  public final Object getAnno(final String name) {
    // No annotation exists, so a lookup of any name, including null, ends in this error.
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  


  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  @Override
  public final common.Lazy getDefaultSynthesized(final int index) {
    // An out-of-range index gives ArrayIndexOutOfBoundsException, as do the name getters below.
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
   * Presents a decorated node as an NMaybeExpr. Decoration is delegated to ref, and the type,
   * name, children and prodleton all come from ref.getNode(), so the wrapper mirrors the wrapped
   * production.
   */
  public static final class DecorationSiteWrapper extends NMaybeExpr {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode dn, final common.Lazy[] inhs) {
      // Returns ref's own decoration; the wrapper itself is never decorated, which lets its
      // per-node hooks throw.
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
      // Child index checks happen in the wrapped node.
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
     * From here down, every hook raises the same SilverInternalError. The wrapper owns no child
     * sites, locals, forward or syn values, because decorate always hands the work to ref.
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

    /**
     * Throws instead of answering false, so no caller can treat the wrapper as a node without a
     * forward.
     */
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
   * A singleton made when the class is initialised, through which common.RTTIManager learns about
   * this kind.
   */
  public static final common.RTTIManager.Nonterminalton<NMaybeExpr> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NMaybeExpr> {

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr";
    }

    @Override
    public String[] getOccursInh() {
      // Returns the live static array rather than a copy; writing into it changes the names all
      // instances report.
      return occurs_inh;
    }

  }
}
// vim: noexpandtab
