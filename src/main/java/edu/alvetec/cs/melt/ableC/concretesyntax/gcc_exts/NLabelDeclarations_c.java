/*
 * Abstract base for nodes of the nonterminal LabelDeclarations_c. Static tables, sized by counts
 * from Init, hold attribute names and default synthesized values by index, and the getters read
 * from them. The single location annotation is stored as given and cached as an NLocation when it
 * is first requested. DecorationSiteWrapper routes decoration to an existing DecoratedNode, and a
 * static Nonterminalton provides this nonterminal's runtime description.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NLabelDeclarations_c extends Node implements Alocation {
  public static final int num_inh_attrs = Init.count_inh__ON__LabelDeclarations_c;
  public static final int num_syn_attrs = Init.count_syn__ON__LabelDeclarations_c;
  /**
   * Sized once from the Init counts. Slots stay null until filled, and getNameOfInhAttr and
   * getNameOfSynAttr return them by index.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * May hold an unevaluated value until the getter demands it and stores the result.
   */
  protected Object anno_silver_core_location;

  protected NLabelDeclarations_c(final boolean isUnique, final Object silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = silver_core_location;
  }

  @Override
  public final NLocation getAnno_silver_core_location() {
    // Util.demand runs on each call, but after the first call the field already holds the
    // NLocation. A wrong result type throws ClassCastException.
    final NLocation result = (NLocation) Util.demand(anno_silver_core_location);
    this.anno_silver_core_location = result;
    return result;
  }

  /**
   * Each call returns a new one-element array.
   */
  public final String[] getAnnoNames() {
    return new String[] {
      "silver:core:location"
    };
  }

  /**
   * Any name other than "silver:core:location" throws SilverInternalError with that name appended.
   * A null name throws NullPointerException.
   */
  public final Object getAnno(final String name) {
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + name);
  }

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }

  /**
   * No range check is done, so an index outside 0 to num_syn_attrs - 1 throws
   * ArrayIndexOutOfBoundsException. The same holds for the name getters.
   */
  public final Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }

  public final String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }

  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }

  public final String getNameOfInhAttr(final int index) {
    return occurs_inh[index];
  }

  /**
   * Wraps a DecoratedNode so it can be used where an undecorated LabelDeclarations_c is expected.
   * Decoration goes to the wrapped node, and the remaining hooks throw.
   */
  public static final class DecorationSiteWrapper extends NLabelDeclarations_c {
    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The cast throws ClassCastException unless ref holds a LabelDeclarations_c. The location is
      // demanded during construction.
      super(true, ((NLabelDeclarations_c) ref.getNode()).getAnno_silver_core_location());

      this.ref = ref;
    }

    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
      return this.ref.decorate(parent, inheritedAttributes);
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardParent, final boolean isForwardLocal) {
      // The forward parent and the isForwardLocal flag go to ref unchanged.
      return this.ref.decorate(parent, inheritedAttributes, forwardParent, isForwardLocal);
    }

    @Override
    public TypeRep getType() {
      // Type, name, children and prodleton are all read from ref's node, not stored in the
      // wrapper.
      return this.ref.getNode().getType();
    }

    @Override
    public String getName() {
      return this.ref.getNode().getName();
    }

    @Override
    public int getNumberOfChildren() {
      return this.ref.getNode().getNumberOfChildren();
    }

    @Override
    public Object getChild(int index) {
      return this.ref.getNode().getChild(index);
    }

    @Override
    public Object getChildLazy(int index) {
      return this.ref.getNode().getChildLazy(index);
    }

    @Override
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return this.ref.getNode().getProdleton();
    }

    /**
     * Each hook from here on throws SilverInternalError, because the wrapper never holds child,
     * local, forward or synthesized data.
     */
    public Lazy getChildDecSite(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getChildInheritedAttributes(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public String getNameOfLocalAttr(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getLocal(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getLocalDecSite(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public boolean getLocalIsForward(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getLocalInheritedAttributes(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Node evalForward(final DecoratedNode decorated) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Node evalUndecorate(final DecoratedNode decorated) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getSynthesized(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

  }

  /**
   * Shared runtime description of LabelDeclarations_c. getOccursInh returns the live occurs_inh
   * array.
   */
  public static final RTTIManager.Nonterminalton<NLabelDeclarations_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NLabelDeclarations_c> {

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclarations_c";
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

  }
}
