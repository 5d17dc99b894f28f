/*
 * Runtime description of the storage-classes tree node type. It has per-type attribute counts and
 * name tables shared by every instance, a wrapper subclass that stands in for an already decorated
 * node, and a singleton that reports the type's qualified name and inherited attribute names. The
 * counts come from Init and fix the sizes of the three static arrays, so each index given to the
 * getters must lie between zero and the matching count minus one. The wrapper passes decoration
 * and tree-shape queries to the node it wraps and throws on every other node operation.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NStorageClasses extends Node {
  protected NStorageClasses(boolean isUnique) {
    super(isUnique);
  }

  /**
   * Nodes of this type have no annotations, so each call returns a new empty array.
   */
  public final String[] getAnnoNames() {
    
    return new String[0];
  }

  /**
   * No annotation exists on this type, so any name is rejected with a SilverInternalError that
   * includes it.
   */
  public final Object getAnno(final String name) {
    
    throw new SilverInternalError("Invalid annotation " + name);
  }

  /**
   * Read once when the class initializes. It fixes the length of occurs_inh and with it the valid
   * index range of getNameOfInhAttr.
   */
  public final static int num_inh_attrs = Init.count_inh__ON__StorageClasses;

  public final static int num_syn_attrs = Init.count_syn__ON__StorageClasses;

  /**
   * Both name tables start with only null entries. The getters and the Nonterminalton return
   * whatever is stored at the moment of the call.
   */
  public final static String[] occurs_inh = new String[num_inh_attrs];

  public final static String[] occurs_syn = new String[num_syn_attrs];

  /**
   * Indexed by synthesized attribute number. A slot is null until something assigns it, and
   * getDefaultSynthesized returns it as stored.
   */
  public final static Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  /**
   * There is no bounds check here: an index outside zero to num_syn_attrs minus one raises
   * ArrayIndexOutOfBoundsException.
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
   * Lets an existing DecoratedNode appear where an undecorated node of this type is expected.
   * Decorating the wrapper hands the new parent and inherited attributes to the wrapped node's
   * decorate.
   */
  public static final class DecorationSiteWrapper extends NStorageClasses {

    private DecoratedNode ref;

    /**
     * Passes true as isUnique to Node. ref must be non-null, because every delegating method
     * dereferences it.
     */
    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) {
      return ref.decorate(parent, inh);
    }

    /**
     * The four-argument form also passes the forward inherited context and the isModelProd flag
     * through unchanged.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final DecoratedNode forwardInh, final boolean isModelProd) {
      return ref.decorate(parent, inh, forwardInh, isModelProd);
    }

    /**
     * Type, name, children and production all come from the wrapped node's undecorated tree, so
     * the wrapper reports the same shape as the node it stands for.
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
     * Every per-decoration query below throws. Code that reads children's decoration sites,
     * locals, forwards or synthesized attributes must go through the wrapped DecoratedNode
     * instead.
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
     * Even asking whether a forward exists throws, so nothing may probe the wrapper this way.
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
  public static final RTTIManager.Nonterminalton<NStorageClasses> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStorageClasses> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses";
    }

    /**
     * Returns the static occurs_inh array itself, not a copy, so changes made through it are seen
     * by every caller.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }

}
