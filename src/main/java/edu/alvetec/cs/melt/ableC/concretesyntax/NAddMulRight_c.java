/*
 * Declares the abstract base for nodes of a single nonterminal that carry a source location, with
 * class-wide arrays describing its inherited and synthesized attributes by slot. Layout queries
 * read only those static arrays, so they give the same answers for every instance. A nested
 * wrapper stands in for a decorated node by forwarding decoration to it, and a singleton
 * descriptor exposes the nonterminal's runtime name.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public abstract class NAddMulRight_c extends common.Node implements silver.core.Alocation {
  /**
   * Read once from Init as this class initializes; they set the fixed lengths of the arrays that
   * follow.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__AddMulRight_c;
  public static final int num_syn_attrs = Init.count_syn__ON__AddMulRight_c;
  /**
   * Null-filled when created; slot i names attribute i, and the array is the same object seen by
   * every instance and by the Nonterminalton.
   */
  public static final String[] occurs_inh = new String[NAddMulRight_c.num_inh_attrs];
  public static final String[] occurs_syn = new String[NAddMulRight_c.num_syn_attrs];
  /**
   * Per-slot default thunks for synthesized attributes; any slot left unset returns null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NAddMulRight_c.num_syn_attrs];
  /**
   * May hold an unforced value until the getter first runs and replaces it with the location.
   */
  protected Object anno_silver_core_location;

  protected NAddMulRight_c(final boolean unique, final Object annoP0) {
    super(unique);
    anno_silver_core_location = annoP0;
  }

  public final silver.core.NLocation getAnno_silver_core_location() {
    // Forcing happens only if the field still holds a deferred value; the cast throws
    // ClassCastException for a non-NLocation result.
    silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    // Writing the result back caches it, so repeated reads return one object and do no further
    // work.
    anno_silver_core_location = result;
    return result;
  }

  /**
   * Built anew on every call, so callers can modify the returned array safely for other nodes.
   */
  public final String[] getAnnoNames() {
    return new String[] { "silver:core:location" };
  }

  /**
   * Accepts exactly the one name from getAnnoNames and throws SilverInternalError for any other; a
   * null name throws NullPointerException first.
   */
  public final Object getAnno(final String name) {
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    } else {
      throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
    }
  }

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  /**
   * An index outside 0..num_syn_attrs-1 throws ArrayIndexOutOfBoundsException.
   */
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
   * Allows a node that is already decorated to be passed as an undecorated node of this type, so
   * its existing decoration is reused.
   */
  public static final class DecorationSiteWrapper extends NAddMulRight_c {
    private common.DecoratedNode ref;

    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // Java evaluates this argument before super, so the wrapped location is forced now; the cast
      // throws when ref's node has a different type.
      super(true, ((NAddMulRight_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    /**
     * Returns ref's own decoration for the given parent and inherited attributes, never decorating
     * the wrapper itself.
     */
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inheritedAttributes) {
      return ref.decorate(parent, inheritedAttributes);
    }

    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inheritedAttributes, final common.DecoratedNode origin, final boolean isForward) {
      return ref.decorate(parent, inheritedAttributes, origin, isForward);
    }

    /**
     * Forwarded to ref's undecorated node, keeping type, name, children and prodleton identical to
     * the wrapped node.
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

    public Object getChild(final int child) {
      return ref.getNode().getChild(child);
    }

    public Object getChildLazy(final int i) {
      return ref.getNode().getChildLazy(i);
    }

    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * All methods from here to the wrapper's end throw SilverInternalError: decoration is handled
     * by ref, so nothing should query the wrapper for per-decoration data.
     */
    public common.Lazy getChildDecSite(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy[] getChildInheritedAttributes(final int i) {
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

    public common.Lazy getLocalDecSite(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public boolean getLocalIsForward(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy[] getLocalInheritedAttributes(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Node evalUndecorate(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public common.Lazy getSynthesized(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

  }
  public static final common.RTTIManager.Nonterminalton<NAddMulRight_c> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAddMulRight_c> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c";
    }

    /**
     * Gives back the class's occurs_inh array itself rather than a copy; writing into it changes
     * every node's inherited-attribute names.
     */
    public String[] getOccursInh() {
      return NAddMulRight_c.occurs_inh;
    }

  }
}
