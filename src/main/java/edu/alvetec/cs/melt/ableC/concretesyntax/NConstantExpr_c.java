/*
 * Serves as the shared base for ConstantExpr_c tree nodes, carrying a location annotation and the
 * attribute tables for this nonterminal. The location is kept as either a value or a thunk, and it
 * is forced and cached the first time it is read. Static arrays sized by the Init counts hold
 * attribute names and default synthesized thunks, which the final accessors read by index.
 * DecorationSiteWrapper stands in for a node that is already decorated and hands work to it, while
 * Nonterminalton publishes the nonterminal's name and inherited-attribute table for runtime type
 * lookups.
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

public abstract class NConstantExpr_c extends Node implements Alocation
{
    protected NConstantExpr_c(final boolean isUnique, final Object a_silver_core_location) 
    {
        super(isUnique);
        this.anno_silver_core_location = a_silver_core_location;
    }

    protected Object anno_silver_core_location;
    /**
     * Forces the stored value through Util.demand and writes the result back, so later calls
     * return the cached NLocation without evaluating a thunk again. A value that is not an
     * NLocation fails the cast with ClassCastException.
     */
    public final NLocation getAnno_silver_core_location()
    {
        NLocation result = (NLocation) Util.demand(anno_silver_core_location);
        anno_silver_core_location = result;
        return result;
    }

    public final String[] getAnnoNames()
    {
        return new String[] { "silver:core:location" };
    }

    /**
     * Only the exact, case-sensitive name listed by getAnnoNames resolves here. Any other name
     * raises SilverInternalError, and a null name throws NullPointerException from equals.
     */
    public final Object getAnno(String name)
    {
        if (name.equals("silver:core:location")) return getAnno_silver_core_location();
        throw new SilverInternalError("Invalid annotation " + name);
    }

    /**
     * Both counts are read from Init when this class initializes, and they fix the lengths of the
     * three arrays below. An index passed to an accessor must lie from 0 to count minus one; any
     * other index throws ArrayIndexOutOfBoundsException.
     */
    public static final int num_inh_attrs = Init.count_inh__ON__ConstantExpr_c;
    public static final int num_syn_attrs = Init.count_syn__ON__ConstantExpr_c;
    public static final String[] occurs_inh = new String[num_inh_attrs];

    public static final String[] occurs_syn = new String[num_syn_attrs];

    /**
     * getDefaultSynthesized and getNameOfSynAttr take the same index, so entry i pairs with
     * occurs_syn[i]. Every entry starts as null.
     */
    public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

    public final int getNumberOfSynAttrs(){
      return num_syn_attrs;
    }

    public final Lazy getDefaultSynthesized(int index) {
      return defaultSynthesizedAttributes[index];
    }

    public final String getNameOfSynAttr(int index){
      return occurs_syn[index];
    }

    public final int getNumberOfInhAttrs(){
      return num_inh_attrs;
    }

    public final String getNameOfInhAttr(int index){
      return occurs_inh[index];
    }

  public static final class DecorationSiteWrapper extends NConstantExpr_c
  {
    private DecoratedNode ref;
    public DecorationSiteWrapper(DecoratedNode ref)
    {
      // Casts the referenced node to this nonterminal, so wrapping a node of another type fails
      // with ClassCastException. It also demands that node's location now, so the wrapper's
      // annotation is already evaluated, and it always passes true for isUnique.
      super(true, (( NConstantExpr_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes){
      // Passes the parent and inherited attributes unchanged to the referenced decoration, so the
      // result is that decoration's rather than a new one.
      return ref.decorate(parent, inheritedAttributes);
    }
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes, DecoratedNode forwardParent, boolean forwardTree){
      return ref.decorate(parent, inheritedAttributes, forwardParent, forwardTree);
    }
  
    public TypeRep getType(){
      return ref.getNode().getType();
    }
  
    public String getName(){
      return ref.getNode().getName();
    }
    
    public int getNumberOfChildren(){
      return ref.getNode().getNumberOfChildren();
    }
    
    public Object getChild(int child){
      return ref.getNode().getChild(child);
    }
    
    public Object getChildLazy(int child){
      return ref.getNode().getChildLazy(child);
    }
    
    /**
     * Every method from here through getSynthesized throws SilverInternalError. Decorating a
     * wrapper is handed to the referenced node, so these per-decoration queries are never meant to
     * reach the wrapper itself.
     */
    public Lazy getChildDecSite(int child){
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public Lazy[] getChildInheritedAttributes(int childIndex){
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public int getNumberOfLocalAttrs(){
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public String getNameOfLocalAttr(int index){
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public Lazy getLocal(int index){
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public Lazy getLocalDecSite(int index){
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public boolean getLocalIsForward(int index){
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public Lazy[] getLocalInheritedAttributes(int index){
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public boolean hasForward(){
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public Node evalForward(DecoratedNode context){
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public Node evalUndecorate(DecoratedNode context){
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getForwardInheritedAttributes(){
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public Lazy getSynthesized(int index){
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
  }
  public static final RTTIManager.Nonterminalton<NConstantExpr_c> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NConstantExpr_c>
  {
    public Nonterminalton() {
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c";
    }
    public String[] getOccursInh() {
      // Returns the static array itself, not a copy, so entries set on occurs_inh show up here
      // too.
      return occurs_inh;
    }
  }
}
