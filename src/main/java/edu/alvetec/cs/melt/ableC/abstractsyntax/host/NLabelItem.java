/*
 * Gives the common.Node runtime the static shape of one node kind. Slot counts come from Init, and
 * they size the name tables and the default-thunk table that the final getters read. The nested
 * DecorationSiteWrapper wraps a common.DecoratedNode: it passes decoration to that node, answers
 * type and child questions from that node's undecorated form, and throws SilverInternalError for
 * everything a decorator would ask of a node directly. A Nonterminalton singleton exposes the
 * kind's name and the occurs_inh table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public abstract class NLabelItem extends common.Node {

  /**
   * The counts are read from Init when this class is initialised, and they fix the length of every
   * table below.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__LabelItem;
  public static final int num_syn_attrs = Init.count_syn__ON__LabelItem;

  /**
   * Entries start null and no code here fills them, so getNameOfInhAttr or getNameOfSynAttr can
   * return null for a slot nobody has named.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Shared by every instance. getDefaultSynthesized returns an element of this table unchanged,
   * including null for an unset slot.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * The flag is passed through to common.Node unchanged; the wrapper subclass always passes true.
   */
  protected NLabelItem(final boolean isUnique) {
    super(isUnique);
  }

  @Override
  public final String[] getAnnoNames() {
    return new String[] {
    };
  }
  


  @Override
  public final Object getAnno(final String name) {
    // The annotation list is empty, so any lookup is an internal error, whatever name is given.
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  


  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  @Override
  public final common.Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }

  @Override
  public final String getNameOfSynAttr(final int index) {
    // Slots are plain array indexes, so a bad index surfaces as ArrayIndexOutOfBoundsException.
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

  public static final class DecorationSiteWrapper extends NLabelItem {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode dn, final common.Lazy[] inhs) {
      return this.ref.decorate(dn, inhs);
    }

    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode dn, final common.Lazy[] inhs, final common.DecoratedNode fwrd, boolean shared) {
      // The forward parent and the shared flag go to ref unchanged, just as in the two-argument
      // overload.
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
      // Bounds on n are left to the wrapped node.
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
     * This hook and every one after it raise the same error. Since decoration is always routed to
     * ref, the wrapper holds no child sites, locals, forward or syn thunks to report.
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
     * Throws rather than returning false, so the wrapper is never mistaken for a node that has no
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
   * One shared instance, created during class initialisation, that common.RTTIManager uses to
   * describe this kind.
   */
  public static final common.RTTIManager.Nonterminalton<NLabelItem> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLabelItem> {

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:LabelItem";
    }

    @Override
    public String[] getOccursInh() {
      // Exposes the static array by reference, so a write through the result changes what
      // getNameOfInhAttr returns for every node.
      return occurs_inh;
    }

  }
}
// vim: noexpandtab
