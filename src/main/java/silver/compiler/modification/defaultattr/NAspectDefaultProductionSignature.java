/*
 * Defines the abstract node type for one nonterminal whose nodes all carry a single
 * source-location annotation, stored as given and forced to an `NLocation` on first read. Its
 * static name tables and default-equation table are sized from counts held in `Init` and are
 * shared by every node of the nonterminal. `DecorationSiteWrapper` stands in for an
 * already-decorated node: decoration requests are handed to that node, and structural queries read
 * through to its undecorated form. The `Nonterminalton` singleton gives runtime type information,
 * the full nonterminal name and the inherited-attribute names.
 */
package silver.compiler.modification.defaultattr;

import common.DecoratedNode;
import common.Lazy;
import common.Node;

public abstract class NAspectDefaultProductionSignature extends common.Node  implements silver.core.Alocation {









  /**
   * The location may arrive as an unevaluated thunk; it is kept as given, so building a node never
   * forces it.
   */
  protected NAspectDefaultProductionSignature(final boolean isUnique, final Object a_silver_core_location) {super(isUnique);this.anno_silver_core_location=a_silver_core_location;}

  protected Object anno_silver_core_location;
  /**
   * `demand` evaluates the stored value, then overwrites the field with the result, so later calls
   * skip evaluation; the cast fails with `ClassCastException` if the value is not an `NLocation`.
   */
  public final silver.core.NLocation getAnno_silver_core_location() { silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location); anno_silver_core_location = result; return result; }

  @Override
  public final String[] getAnnoNames() {
    return new String[]{"silver:core:location"};
  }

  @Override
  public final Object getAnno(final String name) {
    // Only the exact name listed by `getAnnoNames` is accepted; any other name, including a short
    // form without the grammar prefix, raises an internal error.
    if(name.equals("silver:core:location")) { return getAnno_silver_core_location(); }
    else { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
  }

  @Override
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  @Override
  public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  @Override
  public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
  /**
   * The synthesized-attribute count comes from `Init` and fixes the length of `occurs_syn` and
   * `defaultSynthesizedAttributes`, so a valid index runs from zero to one less than this count.
   */
  public static final int num_syn_attrs = Init.count_syn__ON__AspectDefaultProductionSignature;

  @Override
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  @Override
  public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
  public static final int num_inh_attrs = Init.count_inh__ON__AspectDefaultProductionSignature;

  /**
   * These arrays start full of nulls at the counted length; a lookup returns null for any slot
   * that has not been assigned.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];

  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Wraps a `DecoratedNode` so it can be used where an undecorated node of this type is expected.
   * Both `decorate` overloads are handed straight to the wrapped node, so decorating the wrapper
   * yields the wrapped node's decoration and not a fresh one.
   */
  public static final class DecorationSiteWrapper extends NAspectDefaultProductionSignature {

    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The wrapper is built as unique and copies the location from the wrapped node at
      // construction; the cast requires that node to belong to this nonterminal.
      super(true, ((NAspectDefaultProductionSignature)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    @Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }

    @Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }

    /**
     * Per-node decoration hooks throw because decoration never runs on the wrapper itself; it is
     * always sent to `ref` first.
     */
    @Override public Lazy getChildDecSite(final int child) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy getLocal(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy getLocalDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public boolean getLocalIsForward(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Node evalForward(final common.DecoratedNode ctxTree) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Node evalUndecorate(final common.DecoratedNode ctxTree) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    /**
     * Type, name, children and production descriptor all come from the wrapped node's undecorated
     * form, so the wrapper reports the same structure as the node it stands for.
     */
    @Override public common.TypeRep getType() {
      return this.ref.getNode().getType();
    }

    @Override public String getName() {
      return this.ref.getNode().getName();
    }

    @Override public int getNumberOfChildren() {
      return this.ref.getNode().getNumberOfChildren();
    }

    @Override public Object getChild(final int child) {
      return this.ref.getNode().getChild(child);
    }

    @Override public Object getChildLazy(final int child) {
      return this.ref.getNode().getChildLazy(child);
    }

    @Override public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return this.ref.getNode().getProdleton();
    }
  }

  /**
   * Single shared descriptor instance; `getOccursInh` returns the same static array the nodes use.
   */
  public static final common.RTTIManager.Nonterminalton<NAspectDefaultProductionSignature> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAspectDefaultProductionSignature> {

    public String getName() { return "silver:compiler:modification:defaultattr:AspectDefaultProductionSignature"; }
    public String[] getOccursInh() { return occurs_inh; }
  }
}
