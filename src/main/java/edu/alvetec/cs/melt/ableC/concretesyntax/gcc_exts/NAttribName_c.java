/*
 * Abstract runtime base for one Silver nonterminal. Nodes hold a location annotation that is
 * forced lazily and then cached, and answer attribute-count and name queries from static tables
 * sized by Init. An existing decoration can be passed off as a node of this type through
 * DecorationSiteWrapper, which forwards to it. The Nonterminalton singleton reports the type name
 * and shares the inherited-name array.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

public abstract class NAttribName_c extends common.Node implements silver.core.Alocation {

  /**
   * These counts set the length of every table below, so valid indices for attribute lookups are 0
   * through count minus one.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_inh__ON__AttribName_c;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_syn__ON__AttribName_c;

  /**
   * Names start as null in each slot; the arrays are static and final, but their contents can be
   * assigned, and every node sees the change.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];

  /**
   * Keeps the given location as is, which may still be unevaluated; evaluation waits for the first
   * getter call.
   */
  protected NAttribName_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }

  protected Object anno_silver_core_location;
  public final silver.core.NLocation getAnno_silver_core_location() {
    // demand evaluates a lazy value; writing the NLocation back into the field means the next call
    // does no evaluation, and a non-NLocation value throws ClassCastException.
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * Built fresh on every call, so the caller owns the returned one-element array.
   */
  public final String[] getAnnoNames() {
    return new String[] { "silver:core:location" };
  }
  public final Object getAnno(final String s) {
    // Only this exact name is valid; anything else throws SilverInternalError, and a null argument
    // throws NullPointerException.
    if (s.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    } else {
      throw new common.exceptions.SilverInternalError("Invalid annotation "+s);
    }
  }

  // Node cannot track down those synthesized-defaults for us
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  // Node can track down those synthesized-defaults for us
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  /**
   * Unassigned slots give null, and an index at or beyond num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public final common.Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }
  public final String getNameOfSynAttr(final int attr) {
    return occurs_syn[attr];
  }

  // Node can track down those inheritted attribute names for us
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  public final String getNameOfInhAttr(final int attr) {
    return occurs_inh[attr];
  }

  /**
   * Wraps a DecoratedNode so that it can be used as a node of this nonterminal. decorate, type,
   * name, children and prodleton forward to the wrapped decoration or its node, while every other
   * Decorator hook throws SilverInternalError.
   */
  public static final class DecorationSiteWrapper extends NAttribName_c {

    private common.DecoratedNode ref;

    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // The wrapped node must be of this nonterminal or the cast throws; its location is forced
      // here, and isUnique is always true for wrappers.
      super(true, ((NAttribName_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    // Tunnel methods for decorate
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inh) {
      // Hands the context and inherited attributes to the wrapped decoration and returns its
      // result without change.
      return ref.decorate(context, inh);
    }
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inh, final common.DecoratedNode forward, final boolean invokeStitching) {
      return ref.decorate(context, inh, forward, invokeStitching);
    }

    // Tunnel methods for Node
    public common.TypeRep getType() { return ref.getNode().getType(); }
    /**
     * Each query goes through ref.getNode() on every call, so nothing is copied into the wrapper.
     */
    public String getName() { return ref.getNode().getName(); }
    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    public Object getChild(final int index) { return ref.getNode().getChild(index); }
    public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

    // Prohibited methods for Decorator
    public common.Lazy getChildDecSite(final int index) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public common.Lazy[] getChildInheritedAttributes(final int index) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public int getNumberOfLocalAttrs() {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public String getNameOfLocalAttr(final int attr) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public common.Lazy getLocal(final int index) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public common.Lazy getLocalDecSite(final int index) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public boolean getLocalIsForward(final int index) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public common.Lazy[] getLocalInheritedAttributes(final int index) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public boolean hasForward() {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public common.Node evalForward(final common.DecoratedNode context) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public common.Node evalUndecorate(final common.DecoratedNode context) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public common.Lazy[] getForwardInheritedAttributes() {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    public common.Lazy getSynthesized(final int attr) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}

  }

  public static final common.RTTIManager.Nonterminalton<NAttribName_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAttribName_c> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttribName_c";
    }
    /**
     * Returns the shared static array, not a copy, so writes through it affect getNameOfInhAttr.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }



}
