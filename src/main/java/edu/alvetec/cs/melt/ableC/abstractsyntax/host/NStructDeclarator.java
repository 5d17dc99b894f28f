/*
 * Runtime description of the struct-declarator tree node type, which carries no annotations.
 * Static counts from Init set the sizes of the inherited and synthesized name tables and of the
 * default synthesized table, and every instance shares these. The index getters read those tables
 * directly, so indexes must be below the matching count. A wrapper subclass lets an already
 * decorated node stand in for a plain one: it passes decoration and shape queries to that node and
 * throws on all other node operations. A singleton reports the type's qualified name and inherited
 * attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NStructDeclarator extends Node {
  protected NStructDeclarator(boolean isUnique) {
    super(isUnique);
  }

  /**
   * There are no annotations on this type, so the result is always a fresh empty array.
   */
  public final String[] getAnnoNames() {
    
    return new String[0];
  }

  /**
   * Every name is rejected, because this type declares no annotation.
   */
  public final Object getAnno(final String name) {
    
    throw new SilverInternalError("Invalid annotation " + name);
  }

  /**
   * Read once when the class initializes. It sets the length of occurs_inh and so the accepted
   * index range of getNameOfInhAttr.
   */
  public final static int num_inh_attrs = Init.count_inh__ON__StructDeclarator;

  public final static int num_syn_attrs = Init.count_syn__ON__StructDeclarator;

  /**
   * Created with only null entries. The getters return what is stored when they are called.
   */
  public final static String[] occurs_inh = new String[num_inh_attrs];

  public final static String[] occurs_syn = new String[num_syn_attrs];

  /**
   * Slots stay null until assigned. getDefaultSynthesized returns them as stored.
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

  /**
   * An index of num_inh_attrs or more, or a negative one, makes getNameOfInhAttr throw
   * ArrayIndexOutOfBoundsException.
   */
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }

  public final String getNameOfInhAttr(final int i) {
    return occurs_inh[i];
  }

  /**
   * Stands in for an existing DecoratedNode. Decoration and the tree-shape queries go to it, and
   * each remaining node operation throws SilverInternalError.
   */
  public static final class DecorationSiteWrapper extends NStructDeclarator {

    private DecoratedNode ref;

    /**
     * isUnique is always true for the wrapper. ref must be non-null, since every delegating method
     * uses it.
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
     * Read from the wrapped node's undecorated tree, so the wrapper looks identical to it when the
     * tree is walked.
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
     * From here on, per-decoration queries are refused. Code needing child decoration sites,
     * locals, forwards or synthesized attributes has to use the wrapped DecoratedNode.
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
     * This throws too, so even checking for a forward on the wrapper is an error.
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
  public static final RTTIManager.Nonterminalton<NStructDeclarator> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStructDeclarator> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarator";
    }

    /**
     * Returns the static occurs_inh array itself, not a copy, so edits through it affect all
     * callers.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }

}
