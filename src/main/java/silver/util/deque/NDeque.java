/*
 * Describes the runtime shape of the Deque nonterminal. Attribute counts come from Init, and
 * static name tables indexed by attribute offset back the accessor methods. A nested wrapper holds
 * an already-decorated node and passes decoration and structure queries on to it, while its
 * remaining node methods throw. A Nonterminalton exposes the nonterminal's name and
 * inherited-attribute names for runtime type lookup.
 */
package silver.util.deque;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

// nonterminal Deque attributes 
public abstract class NDeque extends Node  {

/**
 * Subclasses pass isUnique straight up to Node; this class adds no state of its own.
 */
protected  NDeque(final boolean isUnique) {
super(isUnique);
;}
public   final String[]  getAnnoNames() {
return new String[] {};
}
public   final Object getAnno(final String name) {
throw new SilverInternalError("Invalid annotation " + name);
}
/**
 * These counts size the static tables below, so the tables' lengths always match them.
 */
public final static int num_inh_attrs = silver.util.deque.Init.count_inh__ON__Deque;

 public final static int num_syn_attrs = silver.util.deque.Init.count_syn__ON__Deque;

 /**
  * Both name tables start with null entries. The arrays are final but their slots are not, so
  * offsets read as null until something stores a name.
  */
 public final static String[] occurs_inh = new String[num_inh_attrs];

 public final static String[] occurs_syn = new String[num_syn_attrs];

 
/**
 * Holds one slot per synthesized attribute, indexed by the same offsets as occurs_syn.
 */
public final static Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];


public   final int getNumberOfSynAttrs() { return num_syn_attrs; }
/**
 * Returns the slot at offset i, which is null unless filled; an offset outside 0 to num_syn_attrs
 * - 1 throws ArrayIndexOutOfBoundsException.
 */
public   final Lazy getDefaultSynthesized(final int i) {
return defaultSynthesizedAttributes[i];
}
public   final String getNameOfSynAttr(final int sOffset) {
return occurs_syn[sOffset];
}

// Inherited attribute handling methods
public   final int getNumberOfInhAttrs() { return num_inh_attrs; }
public   final String getNameOfInhAttr(final int iOffset) {
return occurs_inh[iOffset];

}



/**
 * Stands in as an NDeque for a node that is already decorated, so it can be used wherever an
 * undecorated Deque is expected.
 */
public final static class DecorationSiteWrapper extends NDeque
{

 private DecoratedNode ref;

public DecorationSiteWrapper(final DecoratedNode ref)
{
// Passes true as isUnique to Node.
super(true);
this.ref = ref;
}

/**
 * Decorating the wrapper hands the new parent and inherited attributes to ref, so the result is
 * whatever ref produces.
 */
public   DecoratedNode decorate(final DecoratedNode astParent, final Lazy[] inhs)
{
return ref.decorate(astParent,inhs);
}

public   DecoratedNode decorate(final DecoratedNode astParent, final Lazy[] inhs, final DecoratedNode forwardParent, final boolean isNew)
{
return ref.decorate(astParent,inhs,forwardParent,isNew);
}


/**
 * Structure queries read ref.getNode(), so the wrapper reports the undecorated node's type, name,
 * children and prodleton.
 */
public   TypeRep getType()
{ return ref.getNode().getType(); }
public   String getName()
{ return ref.getNode().getName(); }
public   int getNumberOfChildren()
{ return ref.getNode().getNumberOfChildren(); }
public   Object getChild(final int i)
{ return ref.getNode().getChild(i); }
public   Object getChildLazy(final int i) 
{ return ref.getNode().getChildLazy(i); }
public RTTIManager.Prodleton<? extends Node> getProdleton() {
return ref.getNode().getProdleton();
}
  /**
   * Each of these throws SilverInternalError because the wrapper must only reach decoration
   * through decorate, which passes to ref before any child, local, forward or synthesized lookup
   * is needed.
   */
  public   Lazy getChildDecSite(final int i) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
  public   Lazy[] getChildInheritedAttributes(final int i) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}

  public   int getNumberOfLocalAttrs() {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}

  public   String getNameOfLocalAttr(final int i) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}

  public   Lazy getLocal(final int i) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}

  public   Lazy getLocalDecSite(final int i) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}

  public   boolean getLocalIsForward(final int i) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}

  public  Lazy [] getLocalInheritedAttributes(final int i) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}

  public   boolean hasForward() {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}

  public   Node evalForward(final DecoratedNode context) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}

  public   Node evalUndecorate(final DecoratedNode context) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}

  public   Lazy[] getForwardInheritedAttributes() {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}

  public   Lazy getSynthesized(final int i) {throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
}
public final static class Nonterminalton extends RTTIManager.Nonterminalton<NDeque> {
public   String getName() {
return "silver:util:deque:Deque";
}
public   String[] getOccursInh() {
return occurs_inh;
}
}
/**
 * A single shared instance serves runtime lookups for this nonterminal.
 */
public final static RTTIManager.Nonterminalton<NDeque> nonterminalton = new Nonterminalton();
}
