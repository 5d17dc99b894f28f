/*
 * Provides the abstract runtime base for nodes of the
 * silver:compiler:modification:copper:LexerClassModifiers nonterminal, giving each node a location
 * annotation and per-type attribute tables. The tables are static and shared by all instances, and
 * their sizes come from counts in Init. DecorationSiteWrapper lets an already decorated node stand
 * where a node of this type is expected. Decoration and structural queries on the wrapper go to
 * that node, and every other evaluation hook throws. The nonterminalton singleton reports the type
 * name and its inherited-attribute names to RTTIManager.
 */
package silver.compiler.modification.copper;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NLexerClassModifiers extends Node implements Alocation  {
  /**
   * Both counts are read from Init when the class loads and size the three arrays below; a count
   * of zero leaves that table empty, so any index into it fails.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__LexerClassModifiers;
  public static final int num_syn_attrs = Init.count_syn__ON__LexerClassModifiers;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
 // silver:core:location
  protected Object anno_silver_core_location;


  /**
   * location is held as a plain Object so it may arrive unevaluated; the getter casts the result
   * of Util.demand to NLocation and stores it back, so later calls reuse that value instead of
   * demanding again.
   */
  protected NLexerClassModifiers(final boolean isUnique, Object location) {
    super(isUnique);
 anno_silver_core_location = location;
  }

 // silver:core:location
  public final NLocation getAnno_silver_core_location() { NLocation result = (NLocation)Util.demand(anno_silver_core_location); anno_silver_core_location = result; return result; }
  public final String[] getAnnoNames(){return new String[]{"silver:core:location"};}
  /**
   * Only the exact string silver:core:location is accepted; any other name throws
   * SilverInternalError, and a null name fails inside equals.
   */
  public final Object getAnno(String name)
  { if(name.equals("silver:core:location")) return getAnno_silver_core_location();
    else throw new SilverInternalError("Invalid annotation " + name); }


  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * No bounds check of its own: i must lie from 0 to num_syn_attrs minus one or the array access
   * throws; the two name lookups behave the same with their own counts.
   */
  public final Lazy getDefaultSynthesized(int i) { return defaultSynthesizedAttributes[i]; }
  public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(int i) { return occurs_inh[i]; }



  




  public static final class DecorationSiteWrapper extends NLexerClassModifiers {
	private DecoratedNode ref;
	public DecorationSiteWrapper(DecoratedNode ref) {
		// The cast needs ref's node to be a LexerClassModifiers, else ClassCastException; calling
		// the getter forces the location now, so the wrapper starts with an already demanded
		// NLocation.
		super(true, ((NLexerClassModifiers)ref.getNode()).getAnno_silver_core_location());
		this.ref = ref;
	}
	
	/**
	 * Both overloads return what ref.decorate yields, so decorating the wrapper reuses the wrapped
	 * node's decoration rather than decorating a copy.
	 */
	public DecoratedNode decorate(DecoratedNode context, Lazy[] inheritedAttributes) { return ref.decorate(context, inheritedAttributes); }
	public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes, DecoratedNode forwardParent, boolean isBottom) { return ref.decorate(parent, inheritedAttributes, forwardParent, isBottom); }
	
	public final TypeRep getType() { return ref.getNode().getType(); }
	public final String getName() { return ref.getNode().getName(); }
	public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
	public final Object getChild(int i) { return ref.getNode().getChild(i); }
	public final Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }
	public final RTTIManager.Prodleton<? extends Node> getProdleton(){ return ref.getNode().getProdleton(); }
	
	/**
	 * Each hook from here on throws, because all evaluation must go through ref; reaching one
	 * means the wrapper was handled as an ordinary node.
	 */
	public Lazy getChildDecSite(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy[] getChildInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public String getNameOfLocalAttr(int att) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy getLocal(int att) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy getLocalDecSite(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public boolean getLocalIsForward(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy[] getLocalInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Node evalForward(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Node evalUndecorate(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy getSynthesized(int att) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	
  }

  public static final RTTIManager.Nonterminalton<NLexerClassModifiers> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NLexerClassModifiers> {
    public String getName() { return "silver:compiler:modification:copper:LexerClassModifiers"; }
    /**
     * Returns the shared static array itself, so a write through the result is seen by every node
     * of this type.
     */
    public String[] getOccursInh() { return occurs_inh; }
  }
}
