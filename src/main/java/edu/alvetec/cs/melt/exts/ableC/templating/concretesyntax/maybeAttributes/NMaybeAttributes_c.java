/*
 * Defines the abstract node type for MaybeAttributes_c trees in the Silver runtime and the
 * attribute tables shared by every production of that type. The static arrays are sized from the
 * counts in Init, and the instance accessors simply index into them. DecorationSiteWrapper stands
 * in for an existing DecoratedNode: decorate calls are handed to that node, and structural queries
 * read its undecorated node. Every decoration-internal query on the wrapper throws. Nonterminalton
 * exposes the type name and the inherited-attribute names for runtime type lookups.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes;

import common.Lazy;
import common.Node;

public abstract class NMaybeAttributes_c extends common.Node {
  protected NMaybeAttributes_c(final boolean isUnique) {
    super(isUnique);
  }
  /**
   * No annotations exist on this type: getAnnoNames gives an empty array, and getAnno rejects
   * every name with an internal error, so callers should check getAnnoNames first.
   */
  public final String[] getAnnoNames() {
    return new String[]{};
  }
  public final Object getAnno(String name) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  /**
   * The four arrays below are sized from these two counts. Any index passed to the accessors must
   * lie in 0..count-1, or Java throws ArrayIndexOutOfBoundsException; with a count of 0, every
   * index fails.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.count_inh__ON__MaybeAttributes_c;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.count_syn__ON__MaybeAttributes_c;
  /**
   * These arrays start with all-null entries, and the name accessors return whatever is stored at
   * the index, so a slot reads as null until something assigns it.
   */
  public static final String[] occurs_inh = new String[NMaybeAttributes_c.num_inh_attrs];
  public static final String[] occurs_syn = new String[NMaybeAttributes_c.num_syn_attrs];
  /**
   * Default synthesized equations are shared by all productions of this type and use the same
   * indices as occurs_syn; a slot is null until assigned.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NMaybeAttributes_c.num_syn_attrs];
  public final int getNumberOfSynAttrs() { return NMaybeAttributes_c.num_syn_attrs; }
  public final Lazy getDefaultSynthesized(final int index) { return NMaybeAttributes_c.defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int index) { return NMaybeAttributes_c.occurs_syn[index]; }
  public final int getNumberOfInhAttrs() { return NMaybeAttributes_c.num_inh_attrs; }
  public final String getNameOfInhAttr(final int index) { return NMaybeAttributes_c.occurs_inh[index]; }
  /**
   * Wraps a DecoratedNode that was already built so that it can sit where an undecorated node is
   * expected; it is created with isUnique set to true.
   */
  public static final class DecorationSiteWrapper extends NMaybeAttributes_c {
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }
    private common.DecoratedNode ref;
    /**
     * Decorating the wrapper returns the decoration of ref with the new parent and inherited
     * attributes, so the wrapper itself is never decorated.
     */
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) { return this.ref.decorate(parent, inhs); }
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) { return this.ref.decorate(parent, inhs, fwdParent, prodFwrd); }
    /**
     * Type, name, children and prodleton all come from the undecorated node behind ref, so the
     * wrapper reports the same shape as the wrapped tree.
     */
    public common.TypeRep getType() { return this.ref.getNode().getType(); }
    public String getName() { return this.ref.getNode().getName(); }
    public int getNumberOfChildren() { return this.ref.getNode().getNumberOfChildren(); }
    public Object getChild(int child) { return this.ref.getNode().getChild(child); }
    public Object getChildLazy(int child) { return this.ref.getNode().getChildLazy(child); }
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return this.ref.getNode().getProdleton(); }
    /**
     * From here to the end of the class, each query that only a node under decoration would answer
     * throws SilverInternalError, because decoration goes through ref instead.
     */
    public common.Lazy getChildDecSite(int child) { 
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy[] getChildInheritedAttributes(final int index) { 
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public int getNumberOfLocalAttrs() { 
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public String getNameOfLocalAttr(final int index) { 
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy getLocal(final int index) { 
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy getLocalDecSite(final int index) { 
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean getLocalIsForward(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy[] getLocalInheritedAttributes(final int index) { 
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean hasForward() { 
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalForward(common.DecoratedNode context) { 
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalUndecorate(common.DecoratedNode context) { 
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy[] getForwardInheritedAttributes() { 
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy getSynthesized(final int index) { 
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  /**
   * A single shared instance carries the runtime type information for this nonterminal;
   * productions return it from getNonterminalton.
   */
  public static final common.RTTIManager.Nonterminalton<NMaybeAttributes_c> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NMaybeAttributes_c> {
    /**
     * The production's getType builds its BaseTypeRep from this same string.
     */
    public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:MaybeAttributes_c"; }
    public String[] getOccursInh() { return NMaybeAttributes_c.occurs_inh; }
  }
}
