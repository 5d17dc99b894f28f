/*
 * Abstract runtime base for one Silver nonterminal. Each node stores its location annotation
 * unevaluated and forces it on first read, then keeps the evaluated value. Attribute counts come
 * from Init and size shared static name and default tables that the accessor methods index into.
 * DecorationSiteWrapper forwards decoration and structure queries to an existing DecoratedNode.
 * Nonterminalton is a single static descriptor exposing the type name and the same inherited-name
 * array.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

public abstract class NAsm_Statement_c extends common.Node implements silver.core.Alocation {

  /**
   * Counts are fixed at class initialization, and each table below is exactly this long, so an
   * index equal to the count already throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_inh__ON__Asm_Statement_c;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_syn__ON__Asm_Statement_c;

  /**
   * Entries start as null; because the arrays are static, a name stored once applies to every node
   * of this type.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];

  /**
   * The location is kept as a plain Object so that a not-yet-computed value can be passed in and
   * evaluated later.
   */
  protected NAsm_Statement_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }

  protected Object anno_silver_core_location;
  public final silver.core.NLocation getAnno_silver_core_location() {
    // After demand evaluates the value, storing the NLocation back means repeated reads reuse it
    // instead of forcing again; a wrong type fails the cast.
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  public final String[] getAnnoNames() {
    return new String[] { "silver:core:location" };
  }
  /**
   * Accepts only the one annotation name; any other string throws SilverInternalError, and null
   * throws NullPointerException.
   */
  public final Object getAnno(final String s) {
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
   * A slot with no stored default returns null, and an index of num_syn_attrs or more throws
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
   * Stands an existing decoration in for a node of this nonterminal. Decoration and structure
   * queries are delegated, and all other Decorator hooks throw SilverInternalError, so the wrapper
   * cannot be decorated by walking its own children, locals or forward.
   */
  public static final class DecorationSiteWrapper extends NAsm_Statement_c {

    /**
     * The decoration that all delegated calls go to; it is set once in the constructor.
     */
    private common.DecoratedNode ref;

    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // The node under ref must be of this nonterminal or the cast fails; its location is forced
      // now, and the wrapper is always built with isUnique set to true.
      super(true, ((NAsm_Statement_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    // Tunnel methods for decorate
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inh) {
      return ref.decorate(context, inh);
    }
    /**
     * Forwarding and stitching arguments go to the wrapped decoration unchanged, and its result is
     * returned as is.
     */
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inh, final common.DecoratedNode forward, final boolean invokeStitching) {
      return ref.decorate(context, inh, forward, invokeStitching);
    }

    // Tunnel methods for Node
    public common.TypeRep getType() { return ref.getNode().getType(); }
    /**
     * Read from the wrapped node on each call rather than copied at construction.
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
   * A single descriptor instance built at class initialization.
   */
  public static final common.RTTIManager.Nonterminalton<NAsm_Statement_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAsm_Statement_c> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Asm_Statement_c";
    }
    /**
     * Returns the same static array used by getNameOfInhAttr, so edits through it are shared.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }



}
