/*
 * Abstract base for the tree nodes of one nonterminal. It declares no annotations and keeps static
 * tables of inherited and synthesized attribute names and default synthesized values, sized by
 * counts read from Init. It also exposes a single runtime type descriptor for the nonterminal. A
 * nested wrapper stands in for an existing decorated node: it forwards decoration and structural
 * queries to that node, and every query made while decorating a node directly throws.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

public abstract class NTypeSpecifierMutator extends common.Node {

  /**
   * The flag goes straight to the common.Node constructor. The wrapper always passes true.
   */
  protected NTypeSpecifierMutator(boolean valueUnique) {
    super(valueUnique);
  }

  /**
   * A new empty array is built on each call, so callers never share or alter one another's result.
   */
  public final String[] getAnnoNames() {
    return new String[0];
  }

  /** Throws an exception since 'edu:umn:cs:melt:ableC:abstractsyntax:construction:TypeSpecifierMutator' has no annotations. */
  public final Object getAnno(String name) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  /**
   * Both counts are read once, when the class initializes. The arrays below are sized from them,
   * so valid indices run from 0 to count minus 1.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__TypeSpecifierMutator;
  public static final int num_syn_attrs = Init.count_syn__ON__TypeSpecifierMutator;
  /**
   * All three arrays start filled with nulls. The getters further down return whatever is stored
   * at an index, and an index at or past the count throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  public static final class DecorationSiteWrapper extends NTypeSpecifierMutator {

    private common.DecoratedNode ref;

    /**
     * The reference is not null-checked, so a null one fails with NullPointerException on the
     * first forwarded call.
     */
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    /**
     * The result is exactly what ref.decorate returns for the same parent and inherited
     * attributes, so the wrapper never builds a decoration of its own.
     */
    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }

    public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode fwdParent, boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }

    /**
     * Type, name, children and prodleton are all read from the node underneath ref rather than
     * from the wrapper.
     */
    public common.TypeRep getType() {
      return ref.getNode().getType();
    }

    public String getName() {
      return ref.getNode().getName();
    }

    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }

    public Object getChild(int child) {
      return ref.getNode().getChild(child);
    }

    public Object getChildLazy(int child) {
      return ref.getNode().getChildLazy(child);
    }

    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * From here to the end of the class, each method throws SilverInternalError. Reaching one
     * means the wrapper itself was decorated instead of being passed through one of the decorate
     * methods above.
     */
    public common.Lazy getChildDecSite(int child) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy[] getChildInheritedAttributes(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public String getNameOfLocalAttr(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy getLocal(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy getLocalDecSite(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public boolean getLocalIsForward(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy[] getLocalInheritedAttributes(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Node evalForward(common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Node evalUndecorate(common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy getSynthesized(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

  } // end inner class

  /**
   * These getters are final and read only the static tables, so all subclasses report the same
   * attribute layout.
   */
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  public final common.Lazy getDefaultSynthesized(int index) {
    return defaultSynthesizedAttributes[index];
  }

  public final String getNameOfSynAttr(int index) {
    return occurs_syn[index];
  }

  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }

  public final String getNameOfInhAttr(int index) {
    return occurs_inh[index];
  }

  /**
   * Runtime descriptor for this nonterminal. getOccursInh hands back the shared static array
   * itself, not a copy.
   */
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTypeSpecifierMutator> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:construction:TypeSpecifierMutator";
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }
  }

  /**
   * Single shared descriptor instance, created when the class initializes.
   */
  public static final common.RTTIManager.Nonterminalton<NTypeSpecifierMutator> nonterminalton = new Nonterminalton();

}
