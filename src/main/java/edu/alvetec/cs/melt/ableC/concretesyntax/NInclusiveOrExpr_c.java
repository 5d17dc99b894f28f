/*
 * Supplies the runtime with the description of the InclusiveOrExpr_c nonterminal. Static
 * count-sized tables give the names and default synthesized attributes by index. Each node carries
 * a location annotation that is forced and then cached on first access. A nested wrapper lets a
 * decorated node be reused as a child by delegating decoration and structure to it, and a nested
 * singleton reports the nonterminal's grammar name and inherited attribute names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NInclusiveOrExpr_c extends Node implements Alocation {
  /**
   * These Init counts set the sizes of occurs_inh, occurs_syn and defaultSynthesizedAttributes.
   * The getters index those arrays directly, so any index outside 0 to count minus one throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__InclusiveOrExpr_c;
  public static final int num_syn_attrs = Init.count_syn__ON__InclusiveOrExpr_c;
  public static final String occurs_inh[] = new String[num_inh_attrs];
  public static final String occurs_syn[] = new String[num_syn_attrs];
public static final common.Lazy defaultSynthesizedAttributes[] = new common.Lazy[num_syn_attrs];

  /**
   * Holds either the constructor argument as given or, once the getter has run, the forced
   * NLocation.
   */
  protected Object anno_silver_core_location;
  protected NInclusiveOrExpr_c(boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }
  
  /**
   * Util.demand evaluates the stored value, and the NLocation result replaces it in the field, so
   * later reads start from the evaluated location. A value of any other type throws
   * ClassCastException at the cast.
   */
  public final NLocation getAnno_silver_core_location() {
    NLocation result = (NLocation)Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * Builds a new one-element array on each call, so a caller that changes it does not affect later
   * calls.
   */
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }

  /**
   * Any name except the single listed one raises SilverInternalError, and a null name fails with
   * NullPointerException.
   */
  public final Object getAnno(final String name) {
    if(name.equals("silver:core:location")) { return getAnno_silver_core_location(); }
    throw new SilverInternalError("Invalid annotation " + name);
  }


  
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  
  public final Lazy getDefaultSynthesized(final int index)
  { return defaultSynthesizedAttributes[index]; }
  
  public final String getNameOfSynAttr(final int index)
  { return occurs_syn[index]; }
  
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  
  public final String getNameOfInhAttr(final int index)
  { return occurs_inh[index]; }
  
  /**
   * Wraps an existing DecoratedNode so it can be supplied where an undecorated InclusiveOrExpr_c
   * is needed. Decoration and the structural getters are passed to the wrapped node.
   */
  public  static final class DecorationSiteWrapper extends NInclusiveOrExpr_c
  {
    private DecoratedNode ref;
    public DecorationSiteWrapper(DecoratedNode ref) {
      // Casting the wrapped node's tree throws if it is not an NInclusiveOrExpr_c. Reading its
      // location forces that value at construction, and the wrapper is always unique.
      super(true, ((NInclusiveOrExpr_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    
    public DecoratedNode decorate(final DecoratedNode parent, final common.Lazy[] inh) {
      return ref.decorate(parent, inh);
    }
    
    /**
     * Both decorate overloads pass every argument unchanged to ref, so parent, inherited
     * attributes, forward node and flag all apply to the wrapped decoration.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final common.Lazy[] inh, final DecoratedNode fwd, final boolean flag) {
      return ref.decorate(parent, inh, fwd, flag);
    }
    
    /**
     * Type, name, children and production descriptor all come from the wrapped node's undecorated
     * tree, so the wrapper reports the same structure.
     */
    public TypeRep getType() { return ref.getNode().getType(); }
    public String getName() { return ref.getNode().getName(); }
    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    public Object getChild(final int index) { return ref.getNode().getChild(index); }
    public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
    public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
    
    //A bunch of useless methods to satisfy abstractness
    public common.Lazy getChildDecSite(final int index)
    { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    /**
     * Each hook from here to the end of the wrapper throws SilverInternalError, so the wrapper
     * works only through decorate and the getters above.
     */
    public Lazy[] getChildInheritedAttributes(final int index)
    { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public int getNumberOfLocalAttrs()
    { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public String getNameOfLocalAttr(final int index)
    { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getLocal(final int index)
    { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getLocalDecSite(final int index)
    { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean getLocalIsForward(final int index)
    { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getLocalInheritedAttributes(final int index)
    { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean hasForward()
    { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Node evalForward(final DecoratedNode ref)
    { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Node evalUndecorate(final DecoratedNode ref)
    { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getForwardInheritedAttributes()
    { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getSynthesized(final int index)
    { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  }
  
  /**
   * A single shared descriptor instance. getOccursInh hands out the live occurs_inh array rather
   * than a copy.
   */
  public static final RTTIManager.Nonterminalton<NInclusiveOrExpr_c> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NInclusiveOrExpr_c> {
    public String getName()
    { return "edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrExpr_c"; }
    public String[] getOccursInh()
    { return occurs_inh; }
  }
  
}
