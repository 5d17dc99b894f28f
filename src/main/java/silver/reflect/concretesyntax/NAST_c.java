/*
 * Holds what all nodes of the NamedAST_c-free AST_c nonterminal share: a location annotation,
 * attribute name and default tables sized from Init counts, and a runtime type descriptor.
 * Subclasses pass the location to the constructor, possibly unevaluated, and
 * getAnno_silver_core_location resolves and caches it on first use. The attribute accessors read
 * static arrays shared by every instance, so their contents belong to the nonterminal, not to one
 * node. DecorationSiteWrapper stands in for an already decorated node: decorate and the structural
 * queries go to that node, while each hook used to decorate a node's own contents throws.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;
import common.Util;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NAST_c extends common.Node implements Alocation {
  /**
   * Every array below takes these lengths, and the index-taking accessors add no checks of their
   * own, so an index outside zero to count minus one throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__AST_c;
  public static final int num_syn_attrs = Init.count_syn__ON__AST_c;
  /**
   * These name tables start out holding nulls and are shared by all instances and by the
   * Nonterminalton, which returns this same array.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * One slot per synthesized attribute, returned as is by getDefaultSynthesized, so a slot never
   * set comes back as null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Typed Object so a subclass may pass a value not yet evaluated; after the first
   * getAnno_silver_core_location call it holds the resulting NLocation.
   */
  protected Object anno_silver_core_location;
  protected  NAST_c(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }

  // Annotation accessors
  @Override
  public final NLocation getAnno_silver_core_location() {
    // The demanded value is cast and written back, so later calls pass an NLocation to demand
    // instead of the original argument; a result that is not an NLocation throws
    // ClassCastException here.
    NLocation result = (NLocation)Util.demand(this.anno_silver_core_location);
    this.anno_silver_core_location = result;
    return result;
  }

  public final String[] getAnnoNames() {
    // A new array on each call, so a caller changing it affects nothing here; its one entry is the
    // only name getAnno accepts.
    return new String[] {"silver:core:location"};
  }

  public final Object getAnno(String name) {
    // Exact, case-sensitive match; a null name throws NullPointerException from equals before
    // reaching the error below.
    if (name.equals("silver:core:location")) return this.getAnno_silver_core_location();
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
   * Lets a node already decorated elsewhere appear as an AST_c: decorating the wrapper decorates
   * ref, and type, name, children and prodleton are read from ref's undecorated node.
   */
  static public final class DecorationSiteWrapper extends NAST_c {
    private common.DecoratedNode ref;
    /**
     * Building the wrapper resolves the wrapped node's location at once and throws
     * ClassCastException if ref's node is not an AST_c; the wrapper is always marked unique.
     */
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      // reuse the location annotation of the wrapped node
      super(true, ((NAST_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] explicitInhs) {
      // The returned DecoratedNode comes from ref, so no decoration of the wrapper itself is ever
      // created.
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
     * Hooks for decorating a node's own children, locals, forward and synthesized equations; since
     * decorate goes to ref, each one here only throws SilverInternalError.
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
   * Single descriptor instance for this nonterminal, built once at class initialization.
   */
  public static final RTTIManager.Nonterminalton<NAST_c> nonterminalton =
       new Nonterminalton();

  static public final class Nonterminalton extends RTTIManager.Nonterminalton<NAST_c> {
    public String getName() {
      return "silver:reflect:concretesyntax:AST_c";
    }

    public String[] getOccursInh() {
          // Hands out the shared array itself, not a copy, so writes through it change the table
          // every node reads.
          return occurs_inh;
    }
  }

}
