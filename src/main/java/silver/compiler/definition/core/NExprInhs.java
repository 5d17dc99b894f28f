/*
 * Defines the abstract runtime node type for the ExprInhs nonterminal, with a single location
 * annotation and attribute metadata kept in static arrays that all ExprInhs nodes share. Attribute
 * counts from Init set the array sizes; the name getters and getDefaultSynthesized index straight
 * into those arrays. A Nonterminalton singleton reports the nonterminal's name and inherited
 * attribute names. DecorationSiteWrapper presents an already decorated ExprInhs as a node, passing
 * decoration and structural queries to the wrapped DecoratedNode and throwing SilverInternalError
 * from each other method it overrides.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

/**
 * Java representation of the Silver nonterminal: silver:compiler:definition:core:ExprInhs
 */
public abstract class NExprInhs extends Node implements silver.core.Alocation {

	/**
	 * Taken from Init when the class loads; the same values size occurs_inh, occurs_syn and
	 * defaultSynthesizedAttributes.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ExprInhs;
	public static final int num_syn_attrs = Init.count_syn__ON__ExprInhs;
	
	/**
	 * Stored as a plain Object; the getter sends it through Util.demand and writes the outcome
	 * back before casting.
	 */
	protected Object anno_silver_core_location;
	
	/**
	 * Because the cast runs on each call, a stored value of the wrong type fails here with
	 * ClassCastException, not in the constructor.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() {
		return (silver.core.NLocation)(anno_silver_core_location = Util.demand(anno_silver_core_location));
	}
	
	/**
	 * Each call allocates a new one-element array, so a caller changing it leaves the node
	 * untouched.
	 */
	public final String[] getAnnoNames() {
		return new String[]{ "silver:core:location" };
	}
	
	/**
	 * Matches only silver:core:location exactly; any other name throws SilverInternalError, and
	 * null throws NullPointerException from equals.
	 */
	public final Object getAnno(final String name) {
		if(name.equals("silver:core:location")) return this.getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
	}

	/**
	 * Nothing about the annotation is checked or evaluated during construction.
	 */
	protected NExprInhs(final boolean reachedThrough, final Object _anno_silver_core_location) {
		super(reachedThrough);
		
		this.anno_silver_core_location = _anno_silver_core_location;
	}

	/**
	 * Shared across all ExprInhs nodes; unset entries are null and come back as null from the name
	 * getters.
	 */
	public static final String[] occurs_inh = new String[Init.count_inh__ON__ExprInhs]; 
	public static final String[] occurs_syn = new String[Init.count_syn__ON__ExprInhs]; 
	
	/**
	 * The counts are the array lengths; for example, with Init.count_inh__ON__ExprInhs equal to 4,
	 * getNumberOfInhAttrs returns 4, indexes 0 to 3 are valid, and 4 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final int getNumberOfSynAttrs() {return occurs_syn.length;}
	public final int getNumberOfInhAttrs() {return occurs_inh.length;}
	public final String getNameOfSynAttr(final int index) {return occurs_syn[index];}
	public final String getNameOfInhAttr(final int index) {return occurs_inh[index];}
	
	/**
	 * Indexed by synthesized attribute number; a slot with no default gives null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[Init.count_syn__ON__ExprInhs];
	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}

  /**
   * getOccursInh gives out the shared occurs_inh array directly, so writes through it reach every
   * ExprInhs node.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NExprInhs> {
    public String getName() {
      return "silver:compiler:definition:core:ExprInhs";
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }
  
  /**
   * One descriptor instance, created when the class is initialized.
   */
  public static final RTTIManager.Nonterminalton<NExprInhs> nonterminalton =
    new Nonterminalton();
  
  public static final class DecorationSiteWrapper extends NExprInhs {
    private DecoratedNode ref;
    
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Requires ref.getNode() to be an ExprInhs, or the cast throws; the location is demanded
      // immediately and copied, and reachedThrough is passed as true.
      super(true, ((NExprInhs) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    
    /**
     * Decorating the wrapper decorates ref with the given parent and inherited attributes and
     * returns ref's result.
     */
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes) {
      return ref.decorate(parent, inheritedAttributes);
    }
    
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes, DecoratedNode fwdParent, boolean fwrd) {
      return ref.decorate(parent, inheritedAttributes, fwdParent, fwrd);

    }
    /**
     * A wrapper has no child decoration sites or child inherited attributes to give, so these
     * calls throw SilverInternalError.
     */
    public Lazy getChildDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    
    public Lazy[] getChildInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");

    }
    /**
     * Type, name and children are looked up on the node underlying ref, so they reflect the
     * wrapped ExprInhs.
     */
    public TypeRep getType() {return ref.getNode().getType();}
    public String getName() {return ref.getNode().getName();}
    public int getNumberOfChildren() {return ref.getNode().getNumberOfChildren();}
    public Object getChild(int i) {return ref.getNode().getChild(i);}
    public Object getChildLazy(int i) {return ref.getNode().getChildLazy(i);}
    /**
     * Local attribute queries are refused with SilverInternalError.
     */
    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public String getNameOfLocalAttr(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");

    }
    public Lazy getLocal(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");

    }
    
    public Lazy getLocalDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");

    }
    public boolean getLocalIsForward(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");

    }
    public Lazy[] getLocalInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");

    }
    
    /**
     * The production descriptor also comes from the wrapped node.
     */
    public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
    /**
     * Forwarding, undecoration and synthesized-attribute lookups throw SilverInternalError, like
     * the local queries.
     */
    public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");

    }
    public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");

    }
    public Node evalUndecorate(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");

    }
    public Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");

    }
    
    public Lazy getSynthesized(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");

    }
    
  }
  
}
