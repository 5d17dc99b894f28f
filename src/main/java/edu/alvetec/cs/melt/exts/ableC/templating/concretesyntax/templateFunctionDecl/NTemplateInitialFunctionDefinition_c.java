/*
 * Runtime base for nodes of one nonterminal type: it holds each node's location annotation and
 * answers attribute counts and names from static arrays sized by Init counters. Concrete
 * subclasses build on it, and the static nonterminalton gives runtime type information for the
 * type. The nested wrapper stands in for a node that has already been decorated. It forwards
 * decoration and structure queries to that node and throws on any request that would decorate the
 * wrapper itself. The location is stored as given and forced only when first read.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl;

import silver.core.Alocation;

public abstract class NTemplateInitialFunctionDefinition_c extends common.Node
     implements Alocation
{

  /**
   * The arrays below are sized from these two counts when the class initializes, so the counts fix
   * the valid index range for every by-index accessor here.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__TemplateInitialFunctionDefinition_c;
  public static final int num_syn_attrs = Init.count_syn__ON__TemplateInitialFunctionDefinition_c;

  /**
   * Entries start as null; getNameOfInhAttr and the nonterminalton read this array by attribute
   * index.
   */
  public static final String occurs_inh[] = new String[num_inh_attrs];

  public static final String occurs_syn[] = new String[num_syn_attrs];

  /**
   * Holds one slot per synthesized attribute; getDefaultSynthesized returns the slot at the given
   * index, or null if none was set.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

 /**
  * Typed Object so a node can be built without forcing the location; it holds either an
  * unevaluated value or an NLocation.
  */
 protected Object anno_silver_core_location;

 protected NTemplateInitialFunctionDefinition_c(final boolean unique, final Object anno_silver_core_location) { super(unique);
       this.anno_silver_core_location = anno_silver_core_location;
 }

 public final silver.core.NLocation getAnno_silver_core_location() {
  // demand forces the stored value, and writing the result back means later calls return the
  // cached NLocation without evaluating it again.
  final silver.core.NLocation demanded = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
  anno_silver_core_location = demanded;
  return demanded;
 }

 public final String[] getAnnoNames()
 {
  return new String[]{"silver:core:location"};
 }

 /**
  * Only the exact name "silver:core:location" matches; any other name throws, and a null name
  * fails inside equals.
  */
 public final Object getAnno(final String a_name)
 {
  if(a_name.equals("silver:core:location"))
   return getAnno_silver_core_location();

  throw new common.exceptions.SilverInternalError("Invalid annotation " + a_name);
 }


 @Override
 public final int getNumberOfSynAttrs() {
  return num_syn_attrs;
 }

 @Override
 public final common.Lazy getDefaultSynthesized(final int index) {
  // An index outside 0 to num_syn_attrs minus 1 throws ArrayIndexOutOfBoundsException.
  return defaultSynthesizedAttributes[index];
 }

 @Override
 public final String getNameOfSynAttr(final int index) {
  return occurs_syn[index];
 }

 @Override
 public final int getNumberOfInhAttrs() {
  return num_inh_attrs;
 }

 @Override
 public final String getNameOfInhAttr(final int index) {
  return occurs_inh[index];
 }

 /*
  * A decoration site wrapper for a node of this nonterminal type.
  * It forwards decoration and node queries to the wrapped decorated node;
  * all the methods for decorating the wrapper itself fail.
  */
  public static final class DecorationSiteWrapper extends NTemplateInitialFunctionDefinition_c
  {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(common.DecoratedNode ref)
    {
      // Forces and copies the wrapped node's location, so getAnno on the wrapper answers like the
      // original; the cast throws if the wrapped node is of another type.
      super(true, ((NTemplateInitialFunctionDefinition_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    public common.DecoratedNode decorate(final common.DecoratedNode parent,
        final common.Lazy[] inhs)
    {
      // Delegating means the caller gets a decoration of the wrapped node with this parent and
      // these inherited attributes, and never one of the wrapper.
      return ref.decorate(parent, inhs);
    }

    public common.DecoratedNode decorate(
      final common.DecoratedNode context, final common.Lazy[] inhs,
      final common.DecoratedNode fwrdLhsKid, final boolean fwrdAuthoritative)
    {
      return ref.decorate(context, inhs, fwrdLhsKid, fwrdAuthoritative);
    }

    public common.TypeRep getType()
    {
      // Type, name, children and prodleton all come from the wrapped node, so code that inspects
      // structure sees the original node.
      return ref.getNode().getType();
    }
    public String getName()
    {
      return ref.getNode().getName();
    }

    @Override
    public int getNumberOfChildren()
    {
      return ref.getNode().getNumberOfChildren();
    }
    @Override
    public Object getChild(int i)
    {
      return ref.getNode().getChild(i);
    }
    @Override
    public Object getChildLazy(int i)
    {
      return ref.getNode().getChildLazy(i);
    }

    @Override
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton()
    {
      return ref.getNode().getProdleton();
    }

    @Override
    public common.Lazy getChildDecSite(int i)
    {
      // This method and each override after it would only be reached by decorating the wrapper
      // directly, which the forwarding decorate methods avoid.
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getChildInheritedAttributes(int i)
    {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public int getNumberOfLocalAttrs()
    {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public String getNameOfLocalAttr(int i)
    {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getLocal(int i)
    {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getLocalDecSite(int i)
    {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean getLocalIsForward(int i)
    {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getLocalInheritedAttributes(int i)
    {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean hasForward()
    {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Node evalForward(common.DecoratedNode context)
    {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Node evalUndecorate(common.DecoratedNode context)
    {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy[] getForwardInheritedAttributes()
    {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.Lazy getSynthesized(int i)
    {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  
 


  public final static class Nonterminalton extends common.RTTIManager.Nonterminalton<NTemplateInitialFunctionDefinition_c>
  {

   public final String getName() {
     // The qualified name is colon-separated and is returned as written, not derived from the Java
     // package.
     return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:TemplateInitialFunctionDefinition_c";
   }

   public final String[] getOccursInh() {
    return occurs_inh;
   }

  }
  /**
   * One shared instance, read through the static field wherever the runtime needs this type's name
   * or inherited attribute names.
   */
  public final static common.RTTIManager.Nonterminalton<NTemplateInitialFunctionDefinition_c> nonterminalton = new Nonterminalton();

}
