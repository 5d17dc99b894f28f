/*
 * Supplies the common base for one abstract kind of templating syntax node, holding its attribute
 * tables and its source-location annotation. Counts from Init size static arrays of inherited and
 * synthesized attribute names and default synthesized values, which the index getters read
 * directly. The location starts as whatever the constructor received and is replaced by the
 * demanded NLocation the first time it is read. A nested wrapper forwards decoration and structure
 * queries to an existing decorated node, and a nested singleton gives run-time type information
 * for the kind.
 */
package silver.compiler.extension.templating.syntax;

public abstract class NWater extends common.Node implements silver.core.Alocation {
  public static final int num_inh_attrs = Init.count_inh__ON__Water;
  public static final int num_syn_attrs = Init.count_syn__ON__Water;
  /**
   * Lengths come from the counts above and never change; a count of zero gives empty arrays, so
   * every index getter then throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Sized like occurs_syn and read with the same index by getDefaultSynthesized; its slots start
   * null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  /** silver:core:location annotation */
  protected Object anno_silver_core_location;
  
  /**
   * Constructs a new NWater node.
   */
  protected NWater(final boolean isUnique, final Object _silver_core_location) {
    super(isUnique);
    // Stored unevaluated; nothing here checks that it is an NLocation until the getter casts it.
    this.anno_silver_core_location = _silver_core_location;
  }
  
  @java.lang.Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    // Demanding and casting happen together; a value that is not an NLocation throws
    // ClassCastException here.
    final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    // Caching the NLocation in place of the original object saves repeating the demand on later
    // reads.
    this.anno_silver_core_location = result;
    return result;
  }
  
  public final String[] getAnnoNames() {
    // Each call builds a fresh array, so callers may modify it freely.
    return new String[] { "silver:core:location" };
  }
  
  public final Object getAnno(final String name) {
    // Only this one name is accepted; a null argument throws NullPointerException.
    if(name.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  
  public final int getNumberOfSynAttrs() {
    // silver:compiler:extension:templating:syntax:Water
    return num_syn_attrs;
  }
  
  /**
   * Returns the slot at index unchecked beyond Java's own bounds check, which may be null if no
   * default was stored.
   */
  public final common.Lazy getDefaultSynthesized(final int index) {
    // silver:compiler:extension:templating:syntax:Water
    return defaultSynthesizedAttributes[index];
  }
  
  public final String getNameOfSynAttr(final int index) {
    // silver:compiler:extension:templating:syntax:Water
    return occurs_syn[index];
  }
  
  public final int getNumberOfInhAttrs() {
    // silver:compiler:extension:templating:syntax:Water
    return num_inh_attrs;
  }
  
  public final String getNameOfInhAttr(final int index) {
    // silver:compiler:extension:templating:syntax:Water
    return occurs_inh[index];
  }
  
  /**
   * Wraps an existing DecoratedNode: decorate calls go to it, structural queries read its
   * undecorated node, and the remaining queries throw because the wrapper is never meant to be
   * decorated itself.
   */
  public static final class DecorationSiteWrapper extends NWater {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode toWrap) {
      // Reading the wrapped node's location forces it at construction; a wrapped node of another
      // kind fails the cast with ClassCastException.
      super(true, ((NWater) toWrap.getNode()).getAnno_silver_core_location());
      this.ref = toWrap;
    }
    @java.lang.Override
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inherited) {
      // Simply delegate the decoration to our ref.
      return ref.decorate(context, inherited);
    }
    @java.lang.Override
    public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inherited, final common.DecoratedNode forwardContext, final boolean isFlowAst) {
      // Simply delegate the decoration to our ref.
      return ref.decorate(context, inherited, forwardContext, isFlowAst);
    }
    // Simply delegate all other operations to refer to our ref.
    @java.lang.Override
    public common.TypeRep getType() {
      // Answers come from ref.getNode(), the wrapped node's undecorated form, not from this
      // wrapper.
      return ref.getNode().getType();
    }
    @java.lang.Override
    public String getName() {
      return ref.getNode().getName();
    }
    @java.lang.Override
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    @java.lang.Override
    public Object getChild(final int index) {
      return ref.getNode().getChild(index);
    }
    @java.lang.Override
    public Object getChildLazy(final int index) {
      return ref.getNode().getChildLazy(index);
    }
    @java.lang.Override
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    // The following methods should never be called, as we're always decorated by ref. Thus, throw an error if they are ever called.
    @java.lang.Override
    public common.Lazy getChildDecSite(final int index) {
      // This and every method after it throw one SilverInternalError message, signalling that
      // decoration reached the wrapper instead of ref.
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public common.Lazy[] getChildInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public String getNameOfLocalAttr(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public common.Lazy getLocal(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public common.Lazy getLocalDecSite(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public boolean getLocalIsForward(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public common.Lazy[] getLocalInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public common.Node evalForward(final common.DecoratedNode _forwardContext) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public common.Node evalUndecorate(final common.DecoratedNode _forwardContext) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @java.lang.Override
    public common.Lazy getSynthesized(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  
  /**
   * Single shared instance, created when the class is initialized.
   */
  public static final common.RTTIManager.Nonterminalton<NWater> nonterminalton = new Nonterminalton();
  
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NWater> {
    public Nonterminalton() {
      super();
    }
    @java.lang.Override
    public String getName() {
      // silver:compiler:extension:templating:syntax:Water
      return "silver:compiler:extension:templating:syntax:Water";
    }
    /**
     * Hands out the class's own occurs_inh array rather than a copy, so changes to it are visible
     * to all instances.
     */
    @java.lang.Override
    public String[] getOccursInh() {
      // silver:compiler:extension:templating:syntax:Water
      return occurs_inh;
    }
  }
  
}
