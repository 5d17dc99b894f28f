/*
 * Defines the abstract node type for the RegexSeq nonterminal, holding attribute tables that all
 * its productions share. Counts from Init size the inherited and synthesized name arrays and the
 * default synthesized values, and the accessors index into them. The nested wrapper stands in for
 * an already decorated RegexSeq and sends decoration and child queries to it. A Nonterminalton
 * publishes the qualified name and inherited attribute names.
 */
package silver.regex.concrete_syntax;

public abstract class NRegexSeq extends common.Node {
  
  
  
  // Constructors
  protected NRegexSeq(final boolean isUnique) {
    super(isUnique);
  }
  
  /**
   * RegexSeq carries no annotations: the name list is empty and getAnno throws SilverInternalError
   * whatever name is asked for.
   */
  public final String[] getAnnoNames() {
    return new String[0];
  }
  
  public final Object getAnno(final String aname) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + aname);
  }
  
  // Attributes
  public static final int num_inh_attrs = Init.count_inh__ON__RegexSeq;
  public static final int num_syn_attrs = Init.count_syn__ON__RegexSeq;
  
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  
  public final common.Lazy getDefaultSynthesized(final int at) {
    // Looks up the shared default for a synthesized slot; an unfilled slot yields null and an
    // index past num_syn_attrs throws ArrayIndexOutOfBoundsException.
    return defaultSynthesizedAttributes[at];
  }
  
  public final String getNameOfSynAttr(final int at) {
    return occurs_syn[at];
  }
  
  /**
   * Keep these after the count fields: the qualified names compile in either order, but placed
   * earlier they would see the counts still at 0 and allocate empty arrays.
   */
  public static final String[] occurs_inh = new String[NRegexSeq.num_inh_attrs];
  public static final String[] occurs_syn = new String[NRegexSeq.num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NRegexSeq.num_syn_attrs];
  
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  
  public final String getNameOfInhAttr(final int at) {
    return occurs_inh[at];
  }
  
  // Stands in for an already decorated node; decoration is delegated to the wrapped reference.
  public static final class DecorationSiteWrapper extends NRegexSeq {
    /**
     * Decorated node to which decoration and child lookups are sent.
     */
    private common.DecoratedNode ref;
    
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      // Constructs the wrapper with the uniqueness flag set to true.
      super(true);
      this.ref = ref;
    }
  
    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode context, common.Lazy[] inheritedAttrs) {
      // The wrapper does no decoration of its own; the returned node is what ref produces for this
      // context.
      return ref.decorate(context, inheritedAttrs);
    }
    
    public common.DecoratedNode decorate(final common.DecoratedNode context, common.Lazy[] inheritedAttrs, common.DecoratedNode forwardContext, boolean isFwdEq) {
      return ref.decorate(context, inheritedAttrs, forwardContext, isFwdEq);
    }
    
    /**
     * Reported type and name belong to the wrapped node, not to the wrapper class.
     */
    public common.TypeRep getType() { return this.ref.getNode().getType(); }
    public String getName() { return this.ref.getNode().getName(); }
    
    // Stuff that gets passed through directly:
    public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    public Object getChild(int index) { return ref.getNode().getChild(index); }
    public Object getChildLazy(int index) { return ref.getNode().getChildLazy(index); }
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
    
    // Stuff that shouldn't be accessible:
    public common.Lazy getChildDecSite(int i_c) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    /**
     * These all raise the same SilverInternalError, so a call here means the wrapper was treated
     * as a node to decorate rather than passed through decorate.
     */
    public common.Lazy[] getChildInheritedAttributes(int i_c) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public String getNameOfLocalAttr(int i_l) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getLocal(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getLocalDecSite(int i_l) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean getLocalIsForward(int i_l) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getLocalInheritedAttributes(int i_l) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getSynthesized(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  
  }
  
  /**
   * One shared runtime type descriptor per nonterminal.
   */
  public static final common.RTTIManager.Nonterminalton<NRegexSeq> nonterminalton =
        new Nonterminalton();
        
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NRegexSeq> {
    public String getName() { return "silver:regex:concrete_syntax:RegexSeq"; }
    /**
     * Hands back the occurs_inh array itself, so any change to it is visible to all readers.
     */
    public String[] getOccursInh() { return NRegexSeq.occurs_inh; }
  }
  
}
