/*
 * Gives the runtime what it needs about the InclusiveOrOp_c nonterminal. One set of per-class
 * tables, sized from the Init counts, maps attribute indexes to names and default synthesized
 * values. Each node keeps a location that may start unevaluated and is replaced by its forced
 * NLocation on first read. The nested wrapper reuses a decorated node by forwarding decorate and
 * tree queries to it, and the nested descriptor names the nonterminal.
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

public abstract class NInclusiveOrOp_c extends Node implements Alocation {
  /**
   * Loaded from Init with the class, these counts size the three static arrays. Indexes 0 to count
   * minus one are valid; others throw ArrayIndexOutOfBoundsException in the getters.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__InclusiveOrOp_c;
  public static final int num_syn_attrs = Init.count_syn__ON__InclusiveOrOp_c;
  public static final String occurs_inh[] = new String[num_inh_attrs];
  public static final String occurs_syn[] = new String[num_syn_attrs];
/**
 * Entries are null until something stores a default, and getDefaultSynthesized returns them
 * unchanged.
 */
public static final common.Lazy defaultSynthesizedAttributes[] = new common.Lazy[num_syn_attrs];

  protected Object anno_silver_core_location;
  protected NInclusiveOrOp_c(boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }
  
  /**
   * Demands the stored value, casts it to NLocation and stores the result back, so the field holds
   * the evaluated location from then on. A mismatched value throws ClassCastException.
   */
  public final NLocation getAnno_silver_core_location() {
    NLocation result = (NLocation)Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }

  /**
   * Compares against the only annotation name the class has. Other names throw
   * SilverInternalError, and null throws NullPointerException from equals.
   */
  public final Object getAnno(final String name) {
    if(name.equals("silver:core:location")) { return getAnno_silver_core_location(); }
    throw new SilverInternalError("Invalid annotation " + name);
  }


  
  /**
   * Each count getter returns the class-wide constant, so all nodes of this nonterminal report the
   * same number.
   */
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
   * Lets a DecoratedNode be reused as an undecorated InclusiveOrOp_c. decorate and tree queries go
   * to ref, and the evaluation hooks throw.
   */
  public  static final class DecorationSiteWrapper extends NInclusiveOrOp_c
  {
    private DecoratedNode ref;
    public DecorationSiteWrapper(DecoratedNode ref) {
      // The cast requires the referenced tree to be an NInclusiveOrOp_c. Its location is forced
      // here, and isUnique is always passed as true.
      super(true, ((NInclusiveOrOp_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    
    /**
     * Returns ref decorated under the given parent and inherited attributes, so the decorated node
     * comes from ref, not from this wrapper.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final common.Lazy[] inh) {
      return ref.decorate(parent, inh);
    }
    
    public DecoratedNode decorate(final DecoratedNode parent, final common.Lazy[] inh, final DecoratedNode fwd, final boolean flag) {
      return ref.decorate(parent, inh, fwd, flag);
    }
    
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
     * The wrapper never supplies its own children, locals, forward or synthesized attributes, so
     * each of these calls throws SilverInternalError.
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
  
  public static final RTTIManager.Nonterminalton<NInclusiveOrOp_c> nonterminalton = new Nonterminalton();
  /**
   * A stateless descriptor shared through the static field. getName returns the colon-separated
   * grammar name, and getOccursInh returns the class's own array.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NInclusiveOrOp_c> {
    public String getName()
    { return "edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrOp_c"; }
    public String[] getOccursInh()
    { return occurs_inh; }
  }
  
}
