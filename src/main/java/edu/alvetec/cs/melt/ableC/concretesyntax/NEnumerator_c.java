/*
 * Supplies the abstract node type for the Enumerator_c nonterminal. Its instances keep a lazily
 * demanded location annotation and answer attribute-count and attribute-name queries from static
 * arrays that the Nonterminalton also exposes. Subclasses construct nodes through the protected
 * constructor. The nested DecorationSiteWrapper wraps an existing DecoratedNode: decoration and
 * child, type and name queries go to that node, and the attribute, local and forward methods it
 * overrides throw SilverInternalError.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.Node;
import common.RTTIManager;

public abstract class NEnumerator_c extends common.Node implements silver.core.Alocation {

  /**
   * Sizes for occurs_inh, occurs_syn and defaultSynthesizedAttributes; a zero count makes those
   * arrays empty, so any index lookup throws.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__Enumerator_c;
  public static final int num_syn_attrs = Init.count_syn__ON__Enumerator_c;
  /**
   * Null until assigned; position i holds the name that getNameOfInhAttr(i) or getNameOfSynAttr(i)
   * reports.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Shares its indexing with occurs_syn; getDefaultSynthesized returns whatever the slot holds,
   * including null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  protected Object anno_silver_core_location;
  /**
   * Keeps the location object as passed, with no demand, so construction never evaluates it.
   */
  protected NEnumerator_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  /**
   * Runs common.Util.demand on the stored object and casts the result to NLocation, which throws
   * ClassCastException on a mismatch. It then replaces the field with the result, so the next call
   * demands the evaluated value.
   */
  public final silver.core.NLocation getAnno_silver_core_location() {
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(this.anno_silver_core_location);
    this.anno_silver_core_location = result;
    return result;
  }
  /**
   * Allocates a new one-element array each call, so changes by a caller do not reach this node.
   */
  public final String[] getAnnoNames() {
    return new String[]{"silver:core:location",};
  }
  /**
   * Only an exact match of that single name succeeds; any other string throws SilverInternalError,
   * and a null name throws NullPointerException.
   */
  public final Object getAnno(String name) {
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    else throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  /**
   * Each accessor reads a static table, so all instances of this type give the same answers; index
   * must stay below the corresponding count.
   */
  @Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  @Override public final common.Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
  @Override public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }
  @Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  @Override public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

  public static final class DecorationSiteWrapper extends NEnumerator_c {
    private common.DecoratedNode ref;
    
    /**
     * Casting ref.getNode() throws ClassCastException unless it is an Enumerator_c; the location
     * is demanded immediately, so the wrapper's annotation is already evaluated.
     */
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      super(true, ((NEnumerator_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    
    /**
     * Forwards context and inherited attributes to ref.decorate, and the second overload also
     * forwards forwardContext and prodFwrd; this wrapper is never handed on.
     */
    @Override
    public common.DecoratedNode decorate(
        final common.DecoratedNode context,
        final common.Lazy[] inh) {
      return this.ref.decorate(context, inh);
    }
    
    @Override
    public common.DecoratedNode decorate(
        final common.DecoratedNode context,
        final common.Lazy[] inh,
        final common.DecoratedNode forwardContext,
        final boolean prodFwrd) {
      return this.ref.decorate(context, inh, forwardContext, prodFwrd);
    }
    
    /**
     * The structural queries read from ref.getNode(), so they report the wrapped node's type,
     * name, children and prodleton.
     */
    @Override
    public common.TypeRep getType() {
      return this.ref.getNode().getType();
    }

    @Override
    public String getName() {
      return this.ref.getNode().getName();
    }

    @Override
    public int getNumberOfChildren() {
      return this.ref.getNode().getNumberOfChildren();
    }

    @Override
    public Object getChild(int index) {
      return this.ref.getNode().getChild(index);
    }

    @Override
    public Object getChildLazy(int index) {
      return this.ref.getNode().getChildLazy(index);
    }

    @Override
    public RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return this.ref.getNode().getProdleton();
    }

    /**
     * Every override from here down throws SilverInternalError, so only decorate and the
     * structural queries above work on the wrapper.
     */
    @Override
    public common.Lazy getChildDecSite(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }    
  
    @Override
    public common.Lazy[] getChildInheritedAttributes(int index) {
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
    public common.Lazy getLocal(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getLocalDecSite(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }    
    @Override
    public boolean getLocalIsForward(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getLocalInheritedAttributes(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public Node evalForward(common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public Node evalUndecorate(common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  
    @Override
    public common.Lazy getSynthesized(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

  }

  /**
   * Describes this nonterminal at run time; getOccursInh returns the live occurs_inh array, not a
   * copy.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NEnumerator_c> {
      @Override 
      public String getName() {
        return "edu:umn:cs:melt:ableC:concretesyntax:Enumerator_c";
      }
      
      @Override
      public String[] getOccursInh() {
        return NEnumerator_c.occurs_inh;
      }
      
  }
  
  /**
   * A single descriptor instance, created during class initialization and shared through this
   * static field.
   */
  public static final RTTIManager.Nonterminalton<NEnumerator_c> nonterminalton = new Nonterminalton();
}
