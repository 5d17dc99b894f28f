/*
 * Defines the abstract base for QNameAttrOccur tree nodes. Each node carries a location
 * annotation, and the class holds static tables of attribute names and default synthesized values,
 * sized by counts from Init. The instance getters read these shared tables by index. A nested
 * wrapper takes the place of a decorated QNameAttrOccur node: it passes decoration and structure
 * queries to that node and throws SilverInternalError for every per-node decoration hook. A
 * singleton Nonterminalton gives the qualified name and the inherited-attribute names.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

/**
 * Abstract productions applicable to the nonterminal "QNameAttrOccur"
 */
public abstract class NQNameAttrOccur extends Node implements Alocation {
	// Init filles in values
	public static final int num_inh_attrs = Init.count_inh__ON__QNameAttrOccur;
	/**
	 * Counts taken from Init at class initialization; they fix the array lengths below, and any
	 * getter index outside 0 to count minus one throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__QNameAttrOccur;
	/**
	 * Both name arrays start with all entries null and are shared by every node of this
	 * nonterminal.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Default synthesized values, one slot per synthesized attribute index; an unset slot comes
	 * back as null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**Annotation location :: NLocation  */
	protected Object anno_silver_core_location;
	
	/**
	 * The location is stored as an Object and is not demanded until first read.
	 */
	protected NQNameAttrOccur(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		
		this.anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * Access the value of the annotation location
	 * :: NLocation 
	 */
	@Override
	public final NLocation getAnno_silver_core_location(){
		// The demanded result replaces the field, so each later call hands Util.demand an
		// NLocation; a result of another type fails the cast with ClassCastException.
		NLocation result = (NLocation) Util.demand(this.anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}
	
	/**
	 * Returns a new array each time, so callers cannot change another caller's copy.
	 */
	public final String[] getAnnoNames() {
		return new String[] {"silver:core:location"};
	}

	/**
	 * Only the exact name silver:core:location is accepted; any other string throws
	 * SilverInternalError, and a null name throws NullPointerException from equals.
	 */
	public final Object getAnno(final String name) {
		if(name.equals("silver:core:location")) {
			return this.getAnno_silver_core_location();
		} else {
			throw new SilverInternalError("Invalid annotation " + name);
		}
	}
	
	public final int getNumberOfSynAttrs() {
		return NQNameAttrOccur.num_syn_attrs;
	}
	
	/**
	 * No range check; an index of num_syn_attrs or more throws ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getDefaultSynthesized(final int i) {
		return defaultSynthesizedAttributes[i];
	}
	
	public final String getNameOfSynAttr(final int i) {
		return occurs_syn[i];
	}
	
	public final int getNumberOfInhAttrs() {
		return NQNameAttrOccur.num_inh_attrs;
	}
	
	/**
	 * Reads the shared occurs_inh table; for example, with three inherited attributes, indices 0
	 * to 2 are valid and 3 throws.
	 */
	public final String getNameOfInhAttr(final int i) {
		return occurs_inh[i];
	}
	
	/**
	 * A decoration site wrapper is a node that exists solely to automagically convert undecorated access into decorated access.
	 * Attempting to actually decorate one of these is bad, bad, bad. Thus, everything is a pass-through.
	 */
	public static final class DecorationSiteWrapper extends NQNameAttrOccur {
		/**
		 * Target of all forwarding; assigned once in the constructor.
		 */
		private DecoratedNode ref;
		
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// Requires ref to hold a QNameAttrOccur node, else ClassCastException; the location is
			// demanded now, so both the wrapper and the wrapped node hold an evaluated NLocation
			// afterwards.
			super(true, ((NQNameAttrOccur)ref.getNode()).getAnno_silver_core_location());
			
			this.ref = ref;
		}

		/**
		 * Decoration is handed to ref, so the result is ref's decoration and not a new tree for
		 * this wrapper.
		 */
		public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inheritedAttributes) {
			// Pass through
			return this.ref.decorate(context, inheritedAttributes);
		}
		
		/**
		 * Forwards the parent, inherited attributes, forward tree and flag as received.
		 */
		public DecoratedNode decorate(final DecoratedNode parentTree, final Lazy[] inheritedAttributes, final DecoratedNode forwardTree, final boolean forwardInhs) {
			// Pass through
			return this.ref.decorate(parentTree, inheritedAttributes, forwardTree, forwardInhs);
		}
		
		/**
		 * Reports the wrapped node's type and name, so callers see the wrapped node's identity
		 * through the wrapper.
		 */
		public TypeRep getType() { return this.ref.getNode().getType(); }
		public String getName() { return this.ref.getNode().getName(); }

		public int getNumberOfChildren() { return this.ref.getNode().getNumberOfChildren(); }
		/**
		 * Child reads go to the node inside ref and use the same indices.
		 */
		public Object getChild(final int i) { return this.ref.getNode().getChild(i); }
		public Object getChildLazy(final int i) { return this.ref.getNode().getChildLazy(i); }
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return this.ref.getNode().getProdleton(); }

		/**
		 * These hooks and all that follow throw SilverInternalError, because decoration requests
		 * reach ref instead and the wrapper is never decorated itself.
		 */
		public Lazy getChildDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocal(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocalDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getLocalInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalUndecorate(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	/**
	 * One instance per class, created at load time.
	 */
	public static final RTTIManager.Nonterminalton<NQNameAttrOccur> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NQNameAttrOccur> {
		public Nonterminalton() { super(); }
	
		public String getName() { return "silver:compiler:definition:core:QNameAttrOccur"; }
		/**
		 * Hands out the static occurs_inh array directly, so writes through it affect all
		 * QNameAttrOccur nodes.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
