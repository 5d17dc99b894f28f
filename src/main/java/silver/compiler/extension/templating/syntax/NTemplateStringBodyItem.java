/*
 * Defines the shared base for one abstract kind of templating syntax node: attribute metadata and
 * a source-location annotation common to every concrete node of this kind. Static arrays sized
 * from Init counts hold attribute names and default synthesized values, and the instance getters
 * read them by index. The location is held as an Object and becomes a cached NLocation on first
 * request. A nested wrapper stands in for an already decorated node, and a nested singleton
 * reports the kind's name and inherited-attribute names at run time.
 */
package silver.compiler.extension.templating.syntax;

public abstract class NTemplateStringBodyItem extends common.Node implements silver.core.Alocation {
  /**
   * Both counts are read from Init during class initialization and fix the array lengths below; a
   * count of 3, for example, gives occurs_syn and defaultSynthesizedAttributes three slots each,
   * indices 0 to 2.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__TemplateStringBodyItem;
  public static final int num_syn_attrs = Init.count_syn__ON__TemplateStringBodyItem;
  /**
   * Allocated with every slot null; the getters hand back slots as they stand, so an entry reads
   * as null until something stores into it.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  /** silver:core:location annotation */
  protected Object anno_silver_core_location;
  
  /**
   * Constructs a new NTemplateStringBodyItem node.
   */
  protected NTemplateStringBodyItem(final boolean isUnique, final Object _silver_core_location) {
    super(isUnique);
    // Kept as passed, without evaluating it; getAnno_silver_core_location turns it into an
    // NLocation on first read.
    this.anno_silver_core_location = _silver_core_location;
  }
  
  @java.lang.Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    // The demanded value must be an NLocation, or the cast throws ClassCastException.
    final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    // Writing the result back means later calls pass an already obtained NLocation to demand
    // instead of the original object.
    this.anno_silver_core_location = result;
    return result;
  }
  
  public final String[] getAnnoNames() {
    // A new one-element array on each call, so a caller that alters it affects no other caller.
    return new String[] { "silver:core:location" };
  }
  
  public final Object getAnno(final String name) {
    // A null name throws NullPointerException from equals; any other string but this exact one
    // falls through to the error.
    if(name.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  
  public final int getNumberOfSynAttrs() {
    // silver:compiler:extension:templating:syntax:TemplateStringBodyItem
    return num_syn_attrs;
  }
  
  /**
   * Valid indices run from 0 to num_syn_attrs - 1; others throw ArrayIndexOutOfBoundsException,
   * and an unset slot returns null.
   */
  public final common.Lazy getDefaultSynthesized(final int index) {
    // silver:compiler:extension:templating:syntax:TemplateStringBodyItem
    return defaultSynthesizedAttributes[index];
  }
  
  public final String getNameOfSynAttr(final int index) {
    // silver:compiler:extension:templating:syntax:TemplateStringBodyItem
    return occurs_syn[index];
  }
  
  public final int getNumberOfInhAttrs() {
    // silver:compiler:extension:templating:syntax:TemplateStringBodyItem
    return num_inh_attrs;
  }
  
  public final String getNameOfInhAttr(final int index) {
    // silver:compiler:extension:templating:syntax:TemplateStringBodyItem
    return occurs_inh[index];
  }
  
  /**
   * Lets an existing DecoratedNode appear where an undecorated node of this kind is expected:
   * decoration goes to the wrapped node, structural queries are answered from its undecorated
   * node, and every other query throws.
   */
  public static final class DecorationSiteWrapper extends NTemplateStringBodyItem {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode toWrap) {
      // Marks the wrapper unique and demands the wrapped node's location now, at construction; the
      // wrapped node must be of this kind or the cast throws ClassCastException.
      super(true, ((NTemplateStringBodyItem) toWrap.getNode()).getAnno_silver_core_location());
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
      // Type, name, children and prodleton come from ref.getNode(), so they describe the wrapped
      // node's undecorated node rather than the wrapper.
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
      // Each per-decoration query from here down throws the same SilverInternalError, so reaching
      // one means the wrapper itself was decorated instead of ref.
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
   * Built once at class initialization and shared by every caller.
   */
  public static final common.RTTIManager.Nonterminalton<NTemplateStringBodyItem> nonterminalton = new Nonterminalton();
  
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTemplateStringBodyItem> {
    public Nonterminalton() {
      super();
    }
    @java.lang.Override
    public String getName() {
      // silver:compiler:extension:templating:syntax:TemplateStringBodyItem
      return "silver:compiler:extension:templating:syntax:TemplateStringBodyItem";
    }
    /**
     * Returns the static occurs_inh array itself, not a copy, so writes through the result change
     * what getNameOfInhAttr reports for every instance.
     */
    @java.lang.Override
    public String[] getOccursInh() {
      // silver:compiler:extension:templating:syntax:TemplateStringBodyItem
      return occurs_inh;
    }
  }
  
}
