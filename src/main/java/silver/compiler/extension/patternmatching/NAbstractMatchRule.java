/*
 * Abstract base for AbstractMatchRule tree nodes, holding the location annotation and the
 * attribute tables that the runtime reads by index. Attribute counts come from Init, and the
 * static arrays sized by them are shared by all instances. DecorationSiteWrapper lets an already
 * decorated node stand where an undecorated one is expected by forwarding to it. Nonterminalton
 * supplies the nonterminal's name and inherited-attribute names as runtime type information.
 */
package silver.compiler.extension.patternmatching;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

public abstract class NAbstractMatchRule extends common.Node implements silver.core.Alocation {
  /**
   * Fixed when the class initialises, so valid attribute indexes run from zero to the count minus
   * one.
   */
  public static final int num_inh_attrs = silver.compiler.extension.patternmatching.Init.count_inh__ON__AbstractMatchRule;
  public static final int num_syn_attrs = silver.compiler.extension.patternmatching.Init.count_syn__ON__AbstractMatchRule;
  /**
   * Attribute names are indexed by attribute number; a slot stays null unless something assigns
   * it.
   */
  public static final String[] occurs_inh = new String[NAbstractMatchRule.num_inh_attrs];
  public static final String[] occurs_syn = new String[NAbstractMatchRule.num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new common.Lazy[NAbstractMatchRule.num_syn_attrs];
  /**
   * Holds either a value still to be demanded or the NLocation itself; the getter below replaces
   * the former with the latter.
   */
  protected Object anno_silver_core_location;
  protected NAbstractMatchRule(final boolean isTree, final Object anno_silver_core_location) {
    super(isTree);
    this.anno_silver_core_location = anno_silver_core_location;
  }
  public final silver.core.NLocation getAnno_silver_core_location() {
    // Writing the demanded result back means later calls reuse the stored location instead of
    // demanding it again.
    silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }
  /**
   * Only the location annotation exists. Any other name ends in SilverInternalError, and a null
   * name throws at equals.
   */
  public final Object getAnno(final String name) {
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  /**
   * No bounds check is made, so an index outside the counts throws ArrayIndexOutOfBoundsException;
   * the same holds for the name getters below.
   */
  public final Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }
  public final String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  public final String getNameOfInhAttr(final int index) {
    return occurs_inh[index];
  }
  /**
   * Wraps a DecoratedNode so it can fill a slot typed as an undecorated AbstractMatchRule.
   * Decoration and structural queries pass through to the referenced node. Every member needed to
   * decorate the wrapper itself throws SilverInternalError.
   */
  public static final class DecorationSiteWrapper extends silver.compiler.extension.patternmatching.NAbstractMatchRule {
    private DecoratedNode ref;
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The referenced node must be an NAbstractMatchRule, or the cast fails. Its location is
      // forced now and stored in this wrapper.
      super(true, ((silver.compiler.extension.patternmatching.NAbstractMatchRule)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    /**
     * The result comes from the referenced decorated node, not from this wrapper's own state.
     */
    @Override public final DecoratedNode decorate(final DecoratedNode context, final Lazy[] inh) {
      return ref.decorate(context, inh);
    }
    public final DecoratedNode decorate(final DecoratedNode context, final Lazy[] inh, final DecoratedNode forwardContext, final boolean dupErrorOK) {
      return ref.decorate(context, inh, forwardContext, dupErrorOK);
    }
    @Override public final TypeRep getType() {
      return ref.getNode().getType();
    }
    @Override public final String getName() {
      return ref.getNode().getName();
    }
    @Override public final int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    @Override public final Object getChild(final int index) {
      return ref.getNode().getChild(index);
    }
    @Override public final Object getChildLazy(final int index) {
      return ref.getNode().getChildLazy(index);
    }
    @Override public final RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    /**
     * Reaching this or any later throwing member means the wrapper was decorated directly, which
     * is treated as an internal error.
     */
    public final Lazy getChildDecSite(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Lazy[] getChildInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final String getNameOfLocalAttr(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Lazy getLocal(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Lazy getLocalDecSite(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final boolean getLocalIsForward(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Lazy[] getLocalInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override public final boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Node evalForward(final DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Node evalUndecorate(final DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public final Lazy getSynthesized(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  /**
   * One shared descriptor; it returns the same occurs_inh array the instances use, so any change
   * to that array shows through it.
   */
  public static final RTTIManager.Nonterminalton<NAbstractMatchRule> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAbstractMatchRule> {
    public final String getName() { return "silver:compiler:extension:patternmatching:AbstractMatchRule"; }
    public final String[] getOccursInh() { return NAbstractMatchRule.occurs_inh; }
  }
}
