/*
 * Serves as the shared base for every tree node of the JumpStmt_c nonterminal. It holds the node's
 * single location annotation and answers attribute-table queries from static arrays sized by
 * counts in Init. Concrete productions extend the abstract class. DecorationSiteWrapper stands in
 * for a node that is already decorated: it forwards decoration and structural queries to that
 * DecoratedNode and rejects the queries a production answers while being decorated. The
 * nonterminalton singleton exposes the nonterminal's name and inherited-attribute table for
 * runtime type information.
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

public abstract class NJumpStmt_c extends Node implements Alocation {
  /**
   * Both counts are read from Init when this class initializes, so they fix the lengths of the
   * three arrays below; passing an index at or past them to the getters throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__JumpStmt_c;
  public static final int num_syn_attrs = Init.count_syn__ON__JumpStmt_c;

  public static final String[] occurs_inh = new String[num_inh_attrs];

  public static final String[] occurs_syn = new String[num_syn_attrs];

  /**
   * One default slot per synthesized attribute, indexed the same way as occurs_syn, so index i in
   * both arrays refers to the same attribute.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Holds whatever the constructor was given until the first getter call, after which it holds the
   * NLocation that Util.demand produced.
   */
  protected Object anno_silver_core_location;
  protected NJumpStmt_c(final boolean isUnique, final Object location) {
    super(isUnique);

    anno_silver_core_location = location;
  }

  /**
   * Util.demand turns the stored value into its result, and the cast requires that result to be an
   * NLocation. Writing it back replaces the original argument, so later calls work from the forced
   * value.
   */
  public final NLocation getAnno_silver_core_location() {
    NLocation result = (NLocation)Util.demand(anno_silver_core_location);

    anno_silver_core_location = result;

    return result;
  }

  /**
   * A fresh array on each call, so a caller that changes it does not affect this node.
   */
  public final String[] getAnnoNames() {
    return new String[] { "silver:core:location" };
  }
  /**
   * Only the exact string "silver:core:location" matches. Any other name throws
   * SilverInternalError, and a null name throws NullPointerException at equals.
   */
  public final Object getAnno(final String name) {
    if(name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + name);
  }

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  public final Lazy getDefaultSynthesized(int index) {
    return defaultSynthesizedAttributes[index];
  }
  public final String getNameOfSynAttr(int index) {
    return occurs_syn[index];
  }
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }

  public final String getNameOfInhAttr(int index) {
    return occurs_inh[index];
  }
  /**
   * Lets an existing DecoratedNode be used where an undecorated JumpStmt_c node is required.
   * Decorating the wrapper returns ref's decoration, and every query a production would answer
   * during its own decoration throws.
   */
  public static final class DecorationSiteWrapper extends NJumpStmt_c {
    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The cast requires ref to wrap a JumpStmt_c node, otherwise it throws ClassCastException.
      // Reading the location here forces it at construction time, and isUnique is always passed as
      // true.
      super(true, ((NJumpStmt_c)ref.getNode()).getAnno_silver_core_location());

      this.ref = ref;
    }

    /**
     * Both overloads hand every argument to ref, so the DecoratedNode returned comes from ref
     * rather than from a new decoration of the wrapper.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
    /**
     * Type, name, children and prodleton are all read from the wrapped node, so the wrapper
     * reports the same production shape as the node it stands for.
     */
    public TypeRep getType() {
      return ref.getNode().getType();
    }
    public String getName() {
      return ref.getNode().getName();
    }
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    public Object getChild(final int child) {
      return ref.getNode().getChild(child);
    }
    public Object getChildLazy(final int child) {
      return ref.getNode().getChildLazy(child);
    }

    /**
     * Child decoration sites and child inherited attributes are only needed when this node itself
     * is decorated, which decorate above never does, so reaching them signals an internal error.
     */
    public Lazy getChildDecSite(final int child) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getChildInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * Locals, forwarding, undecoration and synthesized equations likewise belong to the wrapped
     * node's own decoration, and each of them throws here.
     */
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

    public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalUndecorate(DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getSynthesized(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
public static final RTTIManager.Nonterminalton<NJumpStmt_c> nonterminalton = new Nonterminalton();

public static final class Nonterminalton extends RTTIManager.Nonterminalton<NJumpStmt_c> {
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:JumpStmt_c";
  }
  /**
   * Returns the static occurs_inh array itself, not a copy, so a write through it changes the
   * table that every JumpStmt_c node reads.
   */
  public String[] getOccursInh() {
    return occurs_inh;
  }
}


}
