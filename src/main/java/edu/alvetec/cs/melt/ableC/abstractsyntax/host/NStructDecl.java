/*
 * Runtime description of the struct-declaration tree node type, which carries one annotation: a
 * source location. The location is held as an Object, turned into an NLocation on the first
 * request, and then cached in the same field. Static counts from Init size the attribute name
 * tables and the default synthesized table shared by all instances. A wrapper subclass stands in
 * for an already decorated node: it copies that node's location and passes decoration and
 * tree-shape queries to it. A singleton reports the type's qualified name and inherited attribute
 * names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class  NStructDecl extends Node implements Alocation {

  /**
   * The location argument is stored as given and is not converted until
   * getAnno_silver_core_location is first called.
   */
  protected NStructDecl(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }

  /**
   * Holds the constructor's location value until the first read, and afterwards the NLocation
   * obtained from it.
   */
  protected Object anno_silver_core_location;

  @Override
  public final NLocation getAnno_silver_core_location() {
    // The cast throws ClassCastException if the demanded value is not an NLocation.
    final NLocation result = (NLocation) Util.demand(anno_silver_core_location);
    // Writing the result back means later calls pass demand an NLocation that is already computed.
    // The original value is therefore demanded only until one call succeeds.
    anno_silver_core_location = result;
    return result;
  }

  public final String[] getAnnoNames() {
    
    // The one name listed here is the only name getAnno accepts. A new array is built on each
    // call.
    return new String[] { "silver:core:location" };
  }

  public final Object getAnno(final String name) {
    
    // The match uses equals on the argument, so a null name throws NullPointerException rather
    // than SilverInternalError.
    if (name.equals("silver:core:location")) return getAnno_silver_core_location();
    throw new SilverInternalError("Invalid annotation " + name);
  }

  /**
   * Both counts are read once when the class initializes and fix the lengths of the three arrays
   * below.
   */
  public final static int num_inh_attrs = Init.count_inh__ON__StructDecl;

  public final static int num_syn_attrs = Init.count_syn__ON__StructDecl;

  public final static String[] occurs_inh = new String[num_inh_attrs];

  public final static String[] occurs_syn = new String[num_syn_attrs];

  /**
   * Null in every slot until assigned. getDefaultSynthesized returns the slot unchanged and throws
   * ArrayIndexOutOfBoundsException for an index outside zero to num_syn_attrs minus one.
   */
  public final static Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  public final Lazy getDefaultSynthesized(final int i) {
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
   * Wraps an existing DecoratedNode so it can sit where a plain node of this type is expected.
   * Only decoration and shape queries work; everything else throws.
   */
  public static final class DecorationSiteWrapper extends NStructDecl {

    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The wrapped node's location is read at once, so building a wrapper forces that location.
      // It fails with ClassCastException if the wrapped node is not an NStructDecl.
      super(true, ((NStructDecl) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    /**
     * Decorating the wrapper hands parent and inherited attributes straight to the wrapped
     * DecoratedNode.
     */
    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) {
      return ref.decorate(parent, inh);
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final DecoratedNode forwardInh, final boolean isModelProd) {
      return ref.decorate(parent, inh, forwardInh, isModelProd);
    }

    /**
     * These shape queries read the wrapped node's undecorated tree, so the wrapper reports the
     * same type, name, children and production.
     */
    @Override
    public TypeRep getType() {
      return ref.getNode().getType();
    }

    @Override
    public java.lang.String getName() {
      return ref.getNode().getName();
    }

    @Override
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }

    @Override
    public Object getChild(final int index) {
      return ref.getNode().getChild(index);
    }

    @Override
    public Object getChildLazy(final int index) {
      return ref.getNode().getChildLazy(index);
    }

    @Override
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * All queries from here on belong to a node being decorated, and the wrapper refuses every one
     * with SilverInternalError.
     */
    public Lazy getChildDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getChildInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public String getNameOfLocalAttr(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getLocal(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getLocalDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public boolean getLocalIsForward(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getLocalInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    /**
     * Even this yes-or-no query throws, so callers must not probe the wrapper before decorating
     * it.
     */
    @Override
    public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Node evalUndecorate(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getSynthesized(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

  }

  /**
   * Single shared instance of the Nonterminalton below, created when the class loads.
   */
  public static final RTTIManager.Nonterminalton<NStructDecl> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStructDecl> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:StructDecl";
    }

    /**
     * Hands out the static occurs_inh array itself, so any change to it is visible to all holders.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }

}
