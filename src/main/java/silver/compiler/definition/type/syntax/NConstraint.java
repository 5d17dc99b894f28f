/*
 * Abstract node base for the Constraint nonterminal, combining static attribute tables, a location
 * annotation read on demand, a decoration-site wrapper and a runtime type descriptor. Attribute
 * counts from Init size the occurs_inh, occurs_syn and default-synthesized tables, which every
 * instance shares and the index accessors read directly. The location arrives as a plain Object
 * and is demanded, cast and cached on first access. DecorationSiteWrapper delegates decoration and
 * tree queries to a DecoratedNode, and its local, forward and synthesized queries throw.
 */
package silver.compiler.definition.type.syntax;

import common.Node;

public abstract class NConstraint extends common.Node implements silver.core.Alocation {
  /**
   * Both counts bound the valid indexes of the matching tables; with a count of zero, every call
   * to that table's index accessor throws.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__Constraint;
  public static final int num_syn_attrs = Init.count_syn__ON__Constraint;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Entries here are what getDefaultSynthesized hands out; an unassigned slot yields null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * Stores the location without demanding it, so the constructor does no evaluation of the
   * location.
   */
  protected NConstraint(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);

    this.anno_silver_core_location = a_silver_core_location;
  }

  // Annotations
  protected Object anno_silver_core_location;
  /**
   * Example: a first call demands the stored object and saves the resulting NLocation in the
   * field; a second call starts from that saved NLocation. A result that is not an NLocation
   * throws ClassCastException.
   */
  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  public final String[] getAnnoNames() {
    return new String[]{"silver:core:location"};
  }

  /**
   * Only silver:core:location is recognised, matching getAnnoNames; other names throw
   * SilverInternalError.
   */
  public final Object getAnno(final String name) {
    switch(name) {
    case "silver:core:location": return this.getAnno_silver_core_location();
    default:
      throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
    }

  }

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  public final common.Lazy getDefaultSynthesized(final int index) {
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
   * Lets a node that is already decorated be supplied where an NConstraint is expected: decorating
   * the wrapper decorates ref with the same arguments.
   */
  public static final class DecorationSiteWrapper extends NConstraint {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      // Demands the location from ref's node at construction; the cast requires that node to be an
      // NConstraint.
      super(true, ((NConstraint)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    @Override
    public common.DecoratedNode decorate(common.DecoratedNode context, common.Lazy[] inheritedAttributes) {
      return ref.decorate(context, inheritedAttributes);
    }
    public common.DecoratedNode decorate(common.DecoratedNode context, common.Lazy[] inheritedAttributes, common.DecoratedNode forwardContext, boolean forwardsToInLocal) {
      return ref.decorate(context, inheritedAttributes, forwardContext, forwardsToInLocal);
    }
    /**
     * getType, getName, the child accessors and getProdleton read from ref's undecorated node, so
     * their answers match the wrapped node's.
     */
    @Override public common.TypeRep getType() {
      return ref.getNode().getType();
    }
    @Override public String getName() {
      return ref.getNode().getName();
    }
    @Override public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    @Override public Object getChild(final int index) {
      return ref.getNode().getChild(index);
    }
    @Override public Object getChildLazy(final int index) {
      return ref.getNode().getChildLazy(index);
    }
    @Override public common.RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    // A wrapper is never decorated directly, so the remaining Node methods all fail.
    public common.Lazy getChildDecSite(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy[] getChildInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public String getNameOfLocalAttr(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy getLocal(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy getLocalDecSite(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean getLocalIsForward(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy[] getLocalInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    /**
     * Undecorating a wrapper is rejected like the other direct decoration steps.
     */
    public common.Node evalUndecorate(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy getSynthesized(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

  }

  /**
   * Names the nonterminal for runtime type information and shares occurs_inh itself, not a copy.
   */
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NConstraint> {
    public String getName() {
      return "silver:compiler:definition:type:syntax:Constraint";
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }
  }
  /**
   * Built once during class initialisation, after occurs_inh, so the descriptor is created after
   * the table it returns.
   */
  public static final common.RTTIManager.Nonterminalton<NConstraint> nonterminalton = new Nonterminalton();

}
