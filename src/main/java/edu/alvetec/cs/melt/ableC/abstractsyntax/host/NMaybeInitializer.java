/*
 * Registers one node kind's static layout with the common.Node runtime. Init provides the slot
 * counts that size the name tables and the default-thunk table, and the final getters index
 * straight into them. DecorationSiteWrapper wraps a common.DecoratedNode: it forwards both
 * decorate overloads to it, reads type and children from its undecorated node, and throws
 * SilverInternalError for every per-node lookup. A Nonterminalton singleton reports the kind's
 * name and shares occurs_inh with callers.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public abstract class NMaybeInitializer extends common.Node {

  /**
   * Both values are read from Init at class initialisation and then fix the size of each table
   * below.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__MaybeInitializer;
  public static final int num_syn_attrs = Init.count_syn__ON__MaybeInitializer;

  /**
   * Slots start null and this class writes none of them, so the name getters return whatever other
   * code has put there, or null.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * One thunk per syn slot, shared by all instances; getDefaultSynthesized returns an unset slot
   * as null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * Subclasses forward their own flag; the wrapper always sends true.
   */
  protected NMaybeInitializer(final boolean isUnique) {
    super(isUnique);
  }

  @Override
  public final String[] getAnnoNames() {
    return new String[] {
    };
  }
  


  @Override
  public final Object getAnno(final String name) {
    // The empty annotation list means any requested name is rejected here, whatever its value.
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  


  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  @Override
  public final common.Lazy getDefaultSynthesized(final int index) {
    // Indexes the shared table directly; an index of num_syn_attrs or more, or a negative one,
    // throws ArrayIndexOutOfBoundsException.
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
   * Used where a decorated node must travel as an NMaybeInitializer. Decoration goes to ref, and
   * queries about type, name, children and prodleton read ref.getNode(), so callers see the
   * wrapped production.
   */
  public static final class DecorationSiteWrapper extends NMaybeInitializer {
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
      // The extra forward parent and shared flag are passed to ref as given, so both overloads
      // decorate the wrapped node.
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
     * This hook and every one after it throw the same error. The wrapper has no child sites,
     * locals, forward or syn values of its own, since decoration is always routed to ref.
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
     * Raising the error here, instead of returning false, stops callers from treating the wrapper
     * as a node with no forward.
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
   * Created once at class initialisation; common.RTTIManager uses it to describe this kind.
   */
  public static final common.RTTIManager.Nonterminalton<NMaybeInitializer> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NMaybeInitializer> {

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeInitializer";
    }

    @Override
    public String[] getOccursInh() {
      // The static array is returned by reference, so changing an element changes getNameOfInhAttr
      // for every instance.
      return occurs_inh;
    }

  }
}
// vim: noexpandtab
