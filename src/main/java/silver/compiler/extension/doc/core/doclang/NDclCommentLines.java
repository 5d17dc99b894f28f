/*
 * Abstract runtime base for DclCommentLines nodes. It holds shared static tables sized from Init's
 * counts, a location annotation that is forced on first read and then cached, and reflective
 * lookup of that annotation by name. Its DecorationSiteWrapper forwards decoration and structural
 * queries to a wrapped DecoratedNode and throws on members that would decorate it directly. The
 * Nonterminalton exposes the qualified name and the inherited-attribute table.
 */
package silver.compiler.extension.doc.core.doclang;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NDclCommentLines extends Node implements Alocation {
  public static final int num_inh_attrs = Init.count_inh__ON__DclCommentLines;
  /**
   * These counts fix the length of every static table in this class.
   */
  public static final int num_syn_attrs = Init.count_syn__ON__DclCommentLines;
  
  public static final String[] occurs_inh = new String[NDclCommentLines.num_inh_attrs];
  public static final String[] occurs_syn = new String[NDclCommentLines.num_syn_attrs];
  
  //defaults of syn attrs
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NDclCommentLines.num_syn_attrs];
  
  //annotations
  protected Object anno_silver_core_location;
  /**
   * The field starts as the constructor argument and is replaced by the demanded NLocation on the
   * first call.
   */
  @Override public final NLocation getAnno_silver_core_location() {
    // The cast throws ClassCastException if the demanded value is not an NLocation.
    NLocation result = (NLocation)Util.demand(this.anno_silver_core_location);
    this.anno_silver_core_location = result;
    return result;
  }
  
  
  //get annotation names
  public final String[] getAnnoNames() {
    return new String[] {"silver:core:location"};
  }
  
  //get annotation reflectively
  public final Object getAnno(final String name) {
    // A null name throws NullPointerException. Only the exact string matches.
    if (name.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    } else {
      // Every other name is rejected with an internal error.
      throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
    }
  }
  //attribute names and defaults
  public final int getNumberOfSynAttrs() { return NDclCommentLines.num_syn_attrs; }
  
  public final Lazy getDefaultSynthesized(int index) { return NDclCommentLines.defaultSynthesizedAttributes[index]; }
  
  public final String getNameOfSynAttr(int index) { return NDclCommentLines.occurs_syn[index]; }
  public final int getNumberOfInhAttrs() { return NDclCommentLines.num_inh_attrs; }
  
  /**
   * Reads the shared occurs_inh array. An index outside 0 to num_inh_attrs minus one throws.
   */
  public final String getNameOfInhAttr(int index) { return NDclCommentLines.occurs_inh[index]; }
  /**
   * Presents an existing DecoratedNode as an undecorated DclCommentLines node, delegating rather
   * than copying.
   */
  public static final class DecorationSiteWrapper extends NDclCommentLines {
    private DecoratedNode ref;
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The location is copied from the wrapped node, and forced, at construction. The wrapped
      // node must be an NDclCommentLines.
      super(true, ((NDclCommentLines)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
		
    //decorate forwards these.
    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      // The existing decoration handles the call, so no new decoration of the wrapper itself is
      // created.
      return ref.decorate(parent, inhs);
    }
    
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
    
    //reconstruct the prodleton from whatever we wrapped instead of nonterminalton
    
    public TypeRep getType() {
      return this.ref.getNode().getType();
    }
    
    
    public String getName() {
      return this.ref.getNode().getName();
    }
    
    public int getNumberOfChildren() {
      return this.ref.getNode().getNumberOfChildren();
    }
    
    /**
     * Child access goes to the wrapped node's undecorated node, so indexes follow that
     * production's children.
     */
    public Object getChild(int i) {
      return this.ref.getNode().getChild(i);
    }
    public Object getChildLazy(int i) {
      return this.ref.getNode().getChildLazy(i);
    }
    
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return this.ref.getNode().getProdleton();
    }
    
    
    //Prevent arbitrary decoration and exposure of decoration-related members
    public Lazy getChildDecSite (final int i) {
      // The wrapper carries no decoration state of its own. This and all the following members
      // throw SilverInternalError.
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getChildInheritedAttributes (final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public int getNumberOfLocalAttrs () {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public String getNameOfLocalAttr (final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getLocal (final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getLocalDecSite (final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean getLocalIsForward (final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getLocalInheritedAttributes (final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean hasForward () {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalForward (final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalUndecorate (final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getForwardInheritedAttributes () {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getSynthesized (final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  
  public static final RTTIManager.Nonterminalton<NDclCommentLines> nonterminalton = new Nonterminalton();
  
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDclCommentLines> {
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:DclCommentLines";
    }
    public String[] getOccursInh() {
      // Callers receive the class's own array, so writes through it change occurs_inh.
      return NDclCommentLines.occurs_inh;
    }
  }
  protected NDclCommentLines(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;
    
    
  }
}
