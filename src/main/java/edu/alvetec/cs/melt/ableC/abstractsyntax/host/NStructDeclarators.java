/*
 * Runtime description of the struct-declarators tree node type, which has no annotations. Counts
 * read from Init fix the lengths of the shared inherited and synthesized name tables and of the
 * default synthesized table. The index getters read these tables without their own checks, so an
 * index at or above the count throws. A wrapper subclass makes an already decorated node usable as
 * a plain one: it passes decoration and shape queries to that node and throws on everything else.
 * A singleton reports the type's qualified name and inherited attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NStructDeclarators extends Node {
  protected NStructDeclarators(boolean isUnique) {
    super(isUnique);
  }

  /**
   * No annotations are defined here, so each call builds and returns an empty array.
   */
  public final String[] getAnnoNames() {
    
    return new String[0];
  }

  /**
   * Any name ends in SilverInternalError, since this type has no annotations to look up.
   */
  public final Object getAnno(final String name) {
    
    throw new SilverInternalError("Invalid annotation " + name);
  }

  /**
   * Fixed once when the class initializes. It bounds the index accepted by getNameOfInhAttr.
   */
  public final static int num_inh_attrs = Init.count_inh__ON__StructDeclarators;

  public final static int num_syn_attrs = Init.count_syn__ON__StructDeclarators;

  /**
   * Both tables begin with null entries. Lookups return whatever is stored at call time.
   */
  public final static String[] occurs_inh = new String[num_inh_attrs];

  public final static String[] occurs_syn = new String[num_syn_attrs];

  /**
   * One slot per synthesized attribute, null until assigned.
   */
  public final static Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  /**
   * An index outside zero to num_syn_attrs minus one raises ArrayIndexOutOfBoundsException.
   */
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
   * Lets an existing DecoratedNode fill a spot that expects an undecorated node of this type.
   * Decoration and tree-shape queries go to it, and the other node operations throw
   * SilverInternalError.
   */
  public static final class DecorationSiteWrapper extends NStructDeclarators {

    private DecoratedNode ref;

    /**
     * Passes true as isUnique. ref must not be null, because each delegating method dereferences
     * it.
     */
    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    /**
     * The new parent and inherited attributes go straight to the wrapped node's decorate.
     */
    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) {
      return ref.decorate(parent, inh);
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final DecoratedNode forwardInh, final boolean isModelProd) {
      return ref.decorate(parent, inh, forwardInh, isModelProd);
    }

    /**
     * Type, name, children and production all come from the wrapped node, so tree walks see the
     * same shape through the wrapper.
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
     * Each per-decoration query from here on throws. Callers must use the wrapped DecoratedNode
     * for child decoration sites, locals, forwards and synthesized attributes.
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
     * Checking for a forward throws too, so the wrapper cannot be probed this way.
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
  public static final RTTIManager.Nonterminalton<NStructDeclarators> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStructDeclarators> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarators";
    }

    /**
     * Gives out the static occurs_inh array itself, so every caller shares the same array.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }

}
