/*
 * Defines the abstract runtime base for ClassBody tree nodes, each annotated with a location that
 * is stored as given and resolved lazily. Counts from Init size the static name and default
 * tables, which every instance shares and the final getters read by index. DecorationSiteWrapper
 * reuses an existing decorated node: decorate calls and structural queries go to it, and the
 * remaining decoration hooks throw. Nonterminalton supplies the nonterminal's qualified name and
 * its inherited-attribute names to the runtime type system.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

import silver.core.Alocation;

public abstract class NClassBody extends common.Node implements Alocation {
  /**
   * Read from Init once; every index passed to the name and default getters must stay below the
   * matching count.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ClassBody;
  public static final int num_syn_attrs = Init.count_syn__ON__ClassBody;
  public static final String[] occurs_inh = new String [num_inh_attrs];
  public static final String[] occurs_syn = new String [num_syn_attrs];
  /**
   * One slot per synthesized attribute, handed out as is by getDefaultSynthesized; a slot never
   * assigned yields null.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Holds either the constructor's value or, once the getter has run, the NLocation it resolved
   * to.
   */
  protected Object anno_silver_core_location;
  
  protected NClassBody(boolean isUnique, Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }
  /**
   * The first call resolves the stored value through demand and caches it. Later calls therefore
   * cast the same NLocation object and skip the original argument.
   */
  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result; // overwrite the thunk
    return result;
  }

  /**
   * Builds a fresh one-element array on each call, so changes a caller makes to it stay local.
   */
  @Override
  public final String[] getAnnoNames() {
    return new String[] { "silver:core:location" };
  }
  /**
   * Compares with equals against the single known name; any other name throws SilverInternalError,
   * and a null name throws NullPointerException first.
   */
  @Override
  public final Object getAnno(final String name) {
    if (name.equals("silver:core:location"))
      return this.getAnno_silver_core_location();
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  @Override
  public final Lazy getDefaultSynthesized(final int i) {
    return defaultSynthesizedAttributes[i];
  }
  @Override
  public final String getNameOfSynAttr(final int i) {
    return occurs_syn[i];
  }
  @Override
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  @Override
  public final String getNameOfInhAttr(final int i) {
    return occurs_inh[i];
  }
  
  // Wraps an already decorated node so it can stand in for an undecorated one;
  // decoration and structural queries are delegated to the wrapped node.
  public static final class DecorationSiteWrapper extends NClassBody {
    private DecoratedNode ref;
    public DecorationSiteWrapper(DecoratedNode ref) {
      // The location is forced from the wrapped node during construction, and the wrapper is
      // always created as unique; a wrapped node that is not an NClassBody makes the cast throw
      // ClassCastException.
      super(true, ((NClassBody)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    /**
     * Returns what ref.decorate returns, so callers receive the existing decorated node's result
     * rather than a new decoration of this wrapper.
     */
    @Override
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }
    @Override
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
    @Override
    public TypeRep getType() {
      return ref.getNode().getType();
    }
    @Override
    public String getName() {
      return ref.getNode().getName();
    }
    /**
     * Child count and children come from the wrapped node on each call; an out-of-range index
     * fails wherever that node fails.
     */
    @Override
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    @Override
    public Object getChild(int index) {
      return ref.getNode().getChild(index);
    }
    @Override
    public Object getChildLazy(int index) {
      return ref.getNode().getChildLazy(index);
    }
    @Override
    public common.RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    /**
     * All remaining overrides throw SilverInternalError, since a wrapper that forwards decorate is
     * never decorated itself and so should never be asked for these.
     */
    @Override
    public Lazy getChildDecSite(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getChildInheritedAttributes(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public String getNameOfLocalAttr(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getLocal(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getLocalDecSite(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean getLocalIsForward(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getLocalInheritedAttributes(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Node evalForward(DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Node evalUndecorate(DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getSynthesized(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  
  // RTTI stuff
  public static final RTTIManager.Nonterminalton<NClassBody> nonterminalton = new Nonterminalton();

  /**
   * getOccursInh returns the static occurs_inh array itself, so its contents are the same ones
   * getNameOfInhAttr reads.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NClassBody> {
    @Override public final String getName() {
      return "silver:compiler:definition:core:ClassBody";
    }
    @Override public final String[] getOccursInh() {
      return occurs_inh;
    }
  }
}
