/*
 * Declares the abstract node type for the RegexRepetition nonterminal, which holds only the
 * per-nonterminal attribute tables that every production of it shares. The inherited and
 * synthesized counts come from Init and size the static name and default-value arrays. The
 * instance accessors just index into those arrays. A nested wrapper lets an already decorated node
 * sit where an undecorated RegexRepetition is expected, sending decoration to it. A Nonterminalton
 * exposes the qualified name and inherited-attribute names for runtime type information.
 */
package silver.regex.concrete_syntax;

public abstract class NRegexRepetition extends common.Node {
  
  
  
  // Constructors
  protected NRegexRepetition(final boolean isUnique) {
    super(isUnique);
  }
  
  /**
   * No annotations occur on this nonterminal, so the list is empty and getAnno below throws
   * SilverInternalError for any name it is given.
   */
  public final String[] getAnnoNames() {
    return new String[0];
  }
  
  public final Object getAnno(final String aname) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + aname);
  }
  
  // Attributes
  public static final int num_inh_attrs = Init.count_inh__ON__RegexRepetition;
  public static final int num_syn_attrs = Init.count_syn__ON__RegexRepetition;
  
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  
  public final common.Lazy getDefaultSynthesized(final int at) {
    // Returns whatever Lazy is stored in the shared table at that slot, or null if none was
    // stored; an index outside the range throws ArrayIndexOutOfBoundsException.
    return defaultSynthesizedAttributes[at];
  }
  
  public final String getNameOfSynAttr(final int at) {
    return occurs_syn[at];
  }
  
  /**
   * These arrays must stay textually after the count fields: the qualified references compile even
   * when placed earlier, but would then read the counts before they are set and create zero-length
   * arrays.
   */
  public static final String[] occurs_inh = new String[NRegexRepetition.num_inh_attrs];
  public static final String[] occurs_syn = new String[NRegexRepetition.num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NRegexRepetition.num_syn_attrs];
  
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  
  public final String getNameOfInhAttr(final int at) {
    return occurs_inh[at];
  }
  
  // Stands in for an already decorated node; decoration is delegated to the wrapped reference.
  public static final class DecorationSiteWrapper extends NRegexRepetition {
    /**
     * The decorated node that every decorate call and child or type query is sent to.
     */
    private common.DecoratedNode ref;
    
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      // Passes true as the uniqueness flag, so the wrapper is always constructed as a unique node.
      super(true);
      this.ref = ref;
    }
  
    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode context, common.Lazy[] inheritedAttrs) {
      // Returns the wrapped node's result directly, so the context and inherited attributes given
      // here apply to ref rather than to a fresh decoration of this wrapper.
      return ref.decorate(context, inheritedAttrs);
    }
    
    public common.DecoratedNode decorate(final common.DecoratedNode context, common.Lazy[] inheritedAttrs, common.DecoratedNode forwardContext, boolean isFwdEq) {
      return ref.decorate(context, inheritedAttrs, forwardContext, isFwdEq);
    }
    
    /**
     * Type and name are read from the node underneath ref, so the wrapper reports the wrapped
     * production, not its own class.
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
     * Each of these throws the same SilverInternalError, so reaching local, forward or synthesized
     * lookups through the wrapper signals that it was decorated directly instead of through
     * decorate.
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
   * Single shared runtime type descriptor for this nonterminal.
   */
  public static final common.RTTIManager.Nonterminalton<NRegexRepetition> nonterminalton =
        new Nonterminalton();
        
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NRegexRepetition> {
    public String getName() { return "silver:regex:concrete_syntax:RegexRepetition"; }
    /**
     * Returns the shared occurs_inh array itself, so writes into it are seen by every caller.
     */
    public String[] getOccursInh() { return NRegexRepetition.occurs_inh; }
  }
  
}
