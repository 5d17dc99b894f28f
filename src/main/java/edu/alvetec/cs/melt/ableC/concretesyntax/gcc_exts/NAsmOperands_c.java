/*
 * Abstract runtime base for one Silver nonterminal. Its nodes carry a location annotation, report
 * attribute counts and names from static tables, and can be replaced by a wrapper around an
 * existing decoration. The location stays unevaluated until getAnno_silver_core_location or
 * getAnno first asks for it, and is then cached in place. The static arrays are shared by every
 * instance. The Nonterminalton singleton hands out the same occurs_inh array that the name lookups
 * read.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

public abstract class NAsmOperands_c extends common.Node implements silver.core.Alocation {

  /**
   * The counts from Init set the lengths of occurs_inh, occurs_syn and
   * defaultSynthesizedAttributes, so valid attribute indices run from 0 to count minus one.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_inh__ON__AsmOperands_c;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_syn__ON__AsmOperands_c;

  /**
   * The arrays are final but their entries are not: each entry starts as null until a name is
   * stored, and a stored name is seen by every node of this type.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];

  protected NAsmOperands_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }

  protected Object anno_silver_core_location;
  public final silver.core.NLocation getAnno_silver_core_location() {
    // demand forces the stored value if it is still lazy, and writing the result back lets later
    // calls skip that evaluation; a value that is not an NLocation fails the cast with
    // ClassCastException.
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  public final String[] getAnnoNames() {
    return new String[] { "silver:core:location" };
  }
  public final Object getAnno(final String s) {
    // Only the exact name listed by getAnnoNames matches; any other string throws
    // SilverInternalError, and a null s throws NullPointerException from equals.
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
   * Returns null for any index whose default was never stored; with five synthesized attributes,
   * say, index 5 is out of range and throws ArrayIndexOutOfBoundsException.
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
   * Lets an already decorated node stand in as a plain node of this type. decorate and the
   * structural queries forward to the wrapped decoration, while every Decorator hook below throws
   * SilverInternalError, so the wrapper works only through the forwarding calls.
   */
  public static final class DecorationSiteWrapper extends NAsmOperands_c {

    private common.DecoratedNode ref;

    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // ref.getNode() must be a node of this nonterminal or the cast throws; its location is
      // forced here, and isUnique is always true for a wrapper.
      super(true, ((NAsmOperands_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    // Tunnel methods for decorate
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inh) {
      // Both overloads pass the context and inherited attributes straight to the wrapped
      // decoration and return its result unchanged.
      return ref.decorate(context, inh);
    }
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inh, final common.DecoratedNode forward, final boolean invokeStitching) {
      return ref.decorate(context, inh, forward, invokeStitching);
    }

    // Tunnel methods for Node
    public common.TypeRep getType() { return ref.getNode().getType(); }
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

  public static final common.RTTIManager.Nonterminalton<NAsmOperands_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAsmOperands_c> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c";
    }
    /**
     * Returns the static array itself, not a copy, so changes made through it show up in
     * getNameOfInhAttr.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }



}
