/*
 * Abstract base node for MdaSpec trees. It carries two annotations, the source grammar and the
 * location, and answers attribute counts, names and defaults from static tables sized by counts in
 * Init. Annotations may arrive unevaluated and are forced only when first read.
 * DecorationSiteWrapper stands in for an already decorated node: it copies that node's
 * annotations, forwards decoration and structural queries to it, and throws on every per-node
 * evaluation hook. The shared Nonterminalton exposes the nonterminal's name and
 * inherited-attribute names.
 */
package silver.compiler.modification.copper_mda;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.env.AsourceGrammar;
import silver.core.Alocation;
import silver.core.NLocation;

public abstract   class NMdaSpec extends Node  implements AsourceGrammar, Alocation 
{
	/**
	 * The arrays below are sized by these counts, so any index passed to the attribute getters
	 * must be below them or an ArrayIndexOutOfBoundsException results.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__MdaSpec;
	public static final int num_syn_attrs = Init.count_syn__ON__MdaSpec;
	/**
	 * Nothing in this class fills these name tables, so getNameOfInhAttr and getNameOfSynAttr
	 * return whatever has been stored at that index, or null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs] ; 
	public static final String[] occurs_syn = new String[num_syn_attrs] ; 
	/**
	 * Indexed by synthesized-attribute number; getDefaultSynthesized returns null for any slot
	 * that holds no default.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
         /**
          * Typed Object because it holds either a not-yet-evaluated value or the forced
          * StringCatter; the getter demands it and writes the result back, so evaluation happens
          * once and later reads are plain field reads.
          */
         protected Object anno_silver_compiler_definition_env_sourceGrammar; 
    public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
      StringCatter result=(StringCatter) Util.demand(anno_silver_compiler_definition_env_sourceGrammar) ;
      anno_silver_compiler_definition_env_sourceGrammar = result;
      return result;
    }
    protected Object anno_silver_core_location; 
    /**
     * Same force-and-cache pattern as the source grammar; a value of the wrong type fails here
     * with a ClassCastException.
     */
    public final NLocation getAnno_silver_core_location() {
      NLocation result=(NLocation) Util.demand(anno_silver_core_location) ;
      anno_silver_core_location = result;
      return result;
    }
    /**
     * The annotation arguments are stored as given, without forcing, so building a node does not
     * evaluate its annotations.
     */
    protected NMdaSpec(boolean isUnique,Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_core_location) {
      super(isUnique);
       anno_silver_compiler_definition_env_sourceGrammar=a_silver_compiler_definition_env_sourceGrammar;
       anno_silver_core_location=a_silver_core_location;
    } 

      // Annotation getter
  public final String[] getAnnoNames() {
	// A new array is returned on each call, listing names in the same order getAnno checks them.
	return new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:core:location"};
  }

  /**
   * Matching is on the full qualified name and reading forces the annotation; any other name
   * raises SilverInternalError instead of returning null.
   */
  public final Object getAnno(String s) {
	if(s.equals("silver:compiler:definition:env:sourceGrammar")) return getAnno_silver_compiler_definition_env_sourceGrammar (); 
	if(s.equals("silver:core:location")) return getAnno_silver_core_location (); 
	throw new SilverInternalError("Invalid annotation " + s);
 }
   public final int getNumberOfSynAttrs() { return num_syn_attrs; } 
   public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
   public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }
   public final int getNumberOfInhAttrs() { return num_inh_attrs; } 
   public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }
  
    /**
     * The constructor casts ref.getNode() to NMdaSpec and reads both annotations at once, so
     * wrapping forces the wrapped node's annotations and fails if that node is not an MdaSpec; the
     * wrapper itself is created as unique.
     */
    public static final class DecorationSiteWrapper extends NMdaSpec {
    private DecoratedNode ref;
    public DecorationSiteWrapper(DecoratedNode ref) {
      super(true, ((NMdaSpec)ref.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar(), ((NMdaSpec)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    // Forwarding to provided reference node
    @Override
      public DecoratedNode decorate(DecoratedNode _parent, Lazy[] _inhs) { return ref.decorate(_parent, _inhs); }
      public DecoratedNode decorate(DecoratedNode _parent, Lazy[] _inhs,
          DecoratedNode _forwardParent, boolean prodFwrd) {
          return ref.decorate(_parent, _inhs, _forwardParent, prodFwrd); }
    @Override
      public TypeRep getType() { return ref.getNode().getType(); }
    @Override
      public String getName() { return ref.getNode().getName(); }
    @Override
      public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); } 
    @Override
      public Object getChild(int i) { return ref.getNode().getChild(i); }
    @Override
      public Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }
    @Override
      public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

      /**
       * These hooks run only when this node itself is decorated, which the forwarding decorate
       * methods prevent, so reaching any of them signals an internal error.
       */
      public Lazy getChildDecSite(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
      public Lazy[] getChildInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
      public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
      public String getNameOfLocalAttr(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
      public Lazy getLocal(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
      public Lazy getLocalDecSite(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
      public boolean getLocalIsForward(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
      public Lazy[] getLocalInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override
      public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
      public Node evalForward(DecoratedNode dn) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
      public Node evalUndecorate(DecoratedNode dn) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
      public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
      public Lazy getSynthesized(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  }


  
   /**
    * One shared instance; getOccursInh hands out the occurs_inh array itself, not a copy.
    */
   public final static RTTIManager.Nonterminalton<NMdaSpec> nonterminalton = new NMdaSpec.Nonterminalton();
  public final static class Nonterminalton extends RTTIManager.Nonterminalton<NMdaSpec> {
    public String getName() { return "silver:compiler:modification:copper_mda:MdaSpec"; }
     public String[] getOccursInh() { return occurs_inh; } 
    
  }
  
}
