/*
 * Abstract runtime base for one Silver nonterminal whose nodes each carry a lazily evaluated
 * location annotation and answer attribute-count and attribute-name queries from static tables
 * sized by Init. A nested wrapper lets an existing decoration pose as a node of this type by
 * forwarding to it. A singleton Nonterminalton gives the runtime type name and the shared
 * inherited-name array. Subclasses pass the location, possibly still a thunk, through the
 * protected constructor.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

public abstract class NAsm_Starter_c extends common.Node implements silver.core.Alocation {

  /**
   * These constants are the only sizes used for the name and default tables, so an attribute index
   * must lie in 0..count-1 for every lookup below.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_inh__ON__Asm_Starter_c;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_syn__ON__Asm_Starter_c;

  /**
   * Filled by assignment into the shared array; until then, getNameOfInhAttr and getNameOfSynAttr
   * return null for that slot.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];

  protected NAsm_Starter_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }

  protected Object anno_silver_core_location;
  public final silver.core.NLocation getAnno_silver_core_location() {
    // Forcing happens at most once per node in the normal path, because the evaluated NLocation
    // replaces the stored thunk and demand then just returns it.
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  /**
   * A new one-element array is built on each call, so a caller that edits it cannot change what
   * later callers see.
   */
  public final String[] getAnnoNames() {
    return new String[] { "silver:core:location" };
  }
  public final Object getAnno(final String s) {
    // Any name other than this exact string throws SilverInternalError rather than returning null.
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
   * Entries that were never assigned yield null, so callers must handle a missing default.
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
   * Wraps a DecoratedNode so that it can be used where a node of this nonterminal is expected.
   * Type, name, children and prodleton are read from the wrapped node, and decorate goes to the
   * wrapped decoration. The remaining Decorator hooks throw.
   */
  public static final class DecorationSiteWrapper extends NAsm_Starter_c {

    private common.DecoratedNode ref;

    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // The cast requires the wrapped node to be of this nonterminal. Reading its location here
      // forces it, so the wrapper's own annotation is already evaluated.
      super(true, ((NAsm_Starter_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    // Tunnel methods for decorate
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inh) {
      // Returns whatever the wrapped decoration returns, so the wrapper's own fields take no part
      // in decoration.
      return ref.decorate(context, inh);
    }
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inh, final common.DecoratedNode forward, final boolean invokeStitching) {
      return ref.decorate(context, inh, forward, invokeStitching);
    }

    // Tunnel methods for Node
    public common.TypeRep getType() { return ref.getNode().getType(); }
    /**
     * Each query reads through ref.getNode() on every call, so it reports the node underneath the
     * wrapped decoration.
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

  /**
   * Created once when the class is initialized and shared by all callers.
   */
  public static final common.RTTIManager.Nonterminalton<NAsm_Starter_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAsm_Starter_c> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Asm_Starter_c";
    }
    /**
     * Returns the live static array, not a copy.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }



}
