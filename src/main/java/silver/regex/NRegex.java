/*
 * Base type for nodes of the Regex nonterminal: it sizes its attribute tables from counts in Init,
 * answers attribute-name and default-synthesized queries by index, and reports no annotations. The
 * nested wrapper stands in for an already decorated node: it passes decoration and structure
 * queries through to that node, and throws on every accessor that would require decorating the
 * wrapper itself. A single Nonterminalton instance gives RTTIManager the nonterminal's qualified
 * name and its inherited-attribute names.
 */
package silver.regex;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NRegex extends Node {
	protected NRegex(final boolean unique) {
		super(unique);
	}
	/**
	 * Every other table here is sized from these counts, so any index given to the getters below
	 * must lie in 0 to count minus one, or the array access throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Regex;
	public static final int num_syn_attrs = Init.count_syn__ON__Regex;
	/**
	 * Both arrays begin with all entries null, and the name getters return whatever is stored at
	 * the index, so they return null for a slot that was never set.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * This table is static and therefore shared by every NRegex instance; getDefaultSynthesized
	 * returns its entry directly, which is null for any slot never filled.
	 */
	public final static Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Regex declares no annotations, so this list is empty and getAnno throws for every name, with
	 * no lookup.
	 */
	public final String[] getAnnoNames() {
			return new String[] {};
		
	}
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}
	final public int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	final public Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}
	final public String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	final public int getNumberOfInhAttrs() { return num_inh_attrs; }
	final public String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	// wrapped decorated node

	public static final class DecorationSiteWrapper extends NRegex {
	  /**
	   * The decorated node this wrapper represents; every delegating method below reaches through
	   * it.
	   */
	  private DecoratedNode ref;
	  public DecorationSiteWrapper(final DecoratedNode ref) {
	    super(true);
	    this.ref = ref;
	  }
	  /**
	   * Decorating the wrapper returns ref's decoration with the new parent and inherited
	   * attributes, so the wrapper itself never becomes a decorated node.
	   */
	  public DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inh_attrs) {
	    return ref.decorate(parent, inh_attrs);
	  }
		public DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inh_attrs, common.DecoratedNode fwdParent, final boolean prodFwrd) {
	    return ref.decorate(parent, inh_attrs, fwdParent, prodFwrd);
	  }
	  /**
	   * Type, name, children and prodleton come from ref.getNode(), the node underneath ref, so
	   * the wrapper reports the same structure as the node it wraps.
	   */
	  public TypeRep getType() { return ref.getNode().getType(); }

	  public String getName() { return ref.getNode().getName(); }
	  public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
	  public Object getChild(final int index) { return ref.getNode().getChild(index); }
	  public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
	  /**
	   * From here to the end of the class, each accessor that a node needs only while it is being
	   * decorated throws SilverInternalError, since decoration always goes through ref.
	   */
	  public Lazy getChildDecSite(final int i) {
	    throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	  }
	  public Lazy[] getChildInheritedAttributes(final int i) {
	    throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	  }
	  public int getNumberOfLocalAttrs() {
	    throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	  }
	  public String getNameOfLocalAttr(final int i) {
	    throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	  }
	  public Lazy getLocal(final int i) {
	    throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	  }
		public Lazy getLocalDecSite(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	  public Lazy[] getLocalInheritedAttributes(final int i) {
	    throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	  }
	  public boolean hasForward() {
	    throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	  }
		public Node evalForward(final common.DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalUndecorate(final common.DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	  public Lazy[] getForwardInheritedAttributes() {
	    throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	  }
	  public Lazy getSynthesized(final int index) {
	    throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	  }
	}

//Nonterminalton

	public static final RTTIManager.Nonterminalton<NRegex> nonterminalton = new Nonterminalton();

	/**
	 * getOccursInh returns the same static occurs_inh array, not a copy, so changes to it are seen
	 * through both.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NRegex> {
	  public String getName() { return "silver:regex:Regex"; }
	  public String[] getOccursInh() { return occurs_inh; }
	}

}
