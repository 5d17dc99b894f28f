/*
 * Provides the abstract base for Root tree nodes, with no annotations and attribute tables shared
 * across instances. Loading the class runs the static block, which sizes the inherited-name,
 * synthesized-name and default-synthesized arrays from the Root counts in Init and creates one
 * Nonterminalton. The final accessors answer every attribute count and name query from those
 * arrays. DecorationSiteWrapper carries an already decorated Root node: it delegates decoration
 * and structure reads to that node and throws on every other decoration hook.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;

public abstract class NRoot extends Node {
  /**
   * These counts always equal the matching array lengths, because one Init constant sets both.
   */
  public static final int num_inh_attrs, num_syn_attrs;
  public static final String[] occurs_inh, occurs_syn;
  /**
   * Every slot starts null, and this class assigns none, so a lookup yields null until a Lazy is
   * stored.
   */
  public static final Lazy[] defaultSynthesizedAttributes;
  protected NRoot(final boolean isUnique) { super(isUnique);  }

  /**
   * A fresh empty array comes back on each call, since Root has no annotations.
   */
  public final String[] getAnnoNames() { return new String[]{}; }
  /**
   * There is no valid name, so each call ends in SilverInternalError, null input included.
   */
  public final Object getAnno(final String name) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  
  
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * Throws ArrayIndexOutOfBoundsException for an index below 0 or at or above num_syn_attrs.
   */
  public final Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }
  public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
  
  /**
   * Lets an existing DecoratedNode be used where an undecorated Root is expected.
   */
  public final static class DecorationSiteWrapper extends NRoot {
    
    private DecoratedNode ref;
  
    public DecorationSiteWrapper(final DecoratedNode ref) { 
      // Only isUnique, always true, is passed up, because Root carries no location to copy.
      super(true); 
      this.ref = ref; 
    }
    
    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }
    
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
    
    @Override
    public common.TypeRep getType() {
      return ref.getNode().getType();
    }
    
    @Override
    public String getName() {
      return ref.getNode().getName();
    }
    
    @Override
    public int getNumberOfChildren() {
       return ref.getNode().getNumberOfChildren();
    }
    
    @Override
    public Object getChild(final int child) {
      return ref.getNode().getChild(child);
    }
    
    @Override
    public Object getChildLazy(final int child) {
      return ref.getNode().getChildLazy(child);
    }
    
    @Override
    public common.RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    
    /**
     * Every hook below throws SilverInternalError, so direct decoration of the wrapper's own
     * children, locals, forward or synthesized attributes is refused.
     */
    public Lazy getChildDecSite(int child) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getChildInheritedAttributes(int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public String getNameOfLocalAttr(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getLocal(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getLocalDecSite(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean getLocalIsForward(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getLocalInheritedAttributes(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalForward(DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalUndecorate(DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getSynthesized(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
  }

  public static final common.RTTIManager.Nonterminalton<NRoot> nonterminalton;

  static  {
    occurs_inh = new String[Init.count_inh__ON__Root];
    num_inh_attrs = Init.count_inh__ON__Root;
    occurs_syn = new String[Init.count_syn__ON__Root];
    num_syn_attrs = Init.count_syn__ON__Root;
    defaultSynthesizedAttributes = new Lazy[Init.count_syn__ON__Root];
    nonterminalton = new Nonterminalton();
  }
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NRoot> {
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:Root"; }
    /**
     * Not a copy: this is the static array every Root node reads its inherited attribute names
     * from.
     */
    public String[] getOccursInh() { return occurs_inh; }
  }
}
