/*
 * Holds what all nodes of the NamedASTs_c nonterminal share: attribute name and default tables
 * sized from Init counts and a runtime type descriptor, with no annotations. The accessors read
 * static arrays common to every instance, so the tables describe the nonterminal as a whole.
 * DecorationSiteWrapper stands in for a node already decorated elsewhere: decorate and the
 * structural queries go to that node, while each hook for decorating a node's own contents throws.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;

public abstract class NNamedASTs_c extends common.Node {
  /**
   * Each array below takes its length from these counts, so an accessor given an index outside
   * zero to count minus one throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__NamedASTs_c;
  public static final int num_syn_attrs = Init.count_syn__ON__NamedASTs_c;
  /**
   * Begin filled with nulls and are shared by all instances and by the Nonterminalton.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Returned slot by slot from getDefaultSynthesized, so a slot never set yields null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  protected  NNamedASTs_c(final boolean isUnique) {
    super(isUnique);
  }

  // Annotation accessors
  public final String[] getAnnoNames() {
    // A new empty array each time, in line with getAnno accepting no name.
    return new String[] {};
  }

  public final Object getAnno(String name) {
    // Any name is rejected; a null one still reaches this error, as concatenation prints it as the
    // text null.
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  public final common.Lazy getDefaultSynthesized(final int i) {
    return defaultSynthesizedAttributes[i];
  }

  public final String getNameOfSynAttr(final int i) {
    return occurs_syn[i];
  }

  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }

  public final String getNameOfInhAttr(final int i) {
    return occurs_inh[i];
  }

  /**
   * Lets an already decorated NamedASTs_c node stand where an undecorated one is expected, sending
   * decoration and structural queries to ref.
   */
  static public final class DecorationSiteWrapper extends NNamedASTs_c {
    private common.DecoratedNode ref;
    /**
     * Nothing of ref is read here, so a null ref only fails once a delegated method runs; the
     * wrapper is always marked unique.
     */
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }
    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] explicitInhs) {
      // The result is ref's decoration; the wrapper itself is never decorated.
      return ref.decorate(parent, explicitInhs);
  }
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] explicitInhs, final common.DecoratedNode forwardInhs, final boolean finalizeInterfaces) {
      return ref.decorate(parent, explicitInhs, forwardInhs, finalizeInterfaces);
  }
    @Override
    public common.TypeRep getType() { return ref.getNode().getType(); }
    @Override
    public String getName() { return ref.getNode().getName(); }
    @Override
    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    @Override
    public Object getChild(int i) { return ref.getNode().getChild(i); }
    @Override
    public Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }
    @Override
    public RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

    /**
     * Hooks for decorating a node's own children, locals, forward and synthesized equations;
     * decorate bypasses them, and each throws SilverInternalError if called.
     */
    public common.Lazy getChildDecSite(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getChildInheritedAttributes(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public String getNameOfLocalAttr(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getLocal(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getLocalDecSite(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean getLocalIsForward(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getLocalInheritedAttributes(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Node evalForward(common.DecoratedNode decorated) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Node evalUndecorate(common.DecoratedNode decorated) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getSynthesized(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  }

  /**
   * One descriptor for this nonterminal, created when the class initializes.
   */
  public static final RTTIManager.Nonterminalton<NNamedASTs_c> nonterminalton =
       new Nonterminalton();

  static public final class Nonterminalton extends RTTIManager.Nonterminalton<NNamedASTs_c> {
    public String getName() {
      return "silver:reflect:concretesyntax:NamedASTs_c";
    }

    public String[] getOccursInh() {
          // Gives out the shared array, not a copy.
          return occurs_inh;
    }
  }

}
