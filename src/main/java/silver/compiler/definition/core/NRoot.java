/*
 * Defines the abstract base for Root tree nodes, which carry a location annotation and share
 * static attribute tables sized from Init counts. The instance getters answer attribute count and
 * name queries by indexing those tables. A nested wrapper stands in for a decorated Root node: it
 * forwards decoration and structural queries to that node and throws SilverInternalError for the
 * decoration hooks. A singleton Nonterminalton supplies the qualified name and the
 * inherited-attribute names.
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
 * Abstract productions applicable to the nonterminal "Root"
 */
public abstract class NRoot extends Node implements Alocation {
	// Init filles in values
	public static final int num_inh_attrs = Init.count_inh__ON__Root;
	/**
	 * Counts from Init fix the lengths of the tables below, and getter indices must stay below
	 * them.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__Root;
	/**
	 * Arrays begin with null entries and are shared by all Root nodes.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Default synthesized values by attribute index; slots that are never set are returned as
	 * null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**Annotation location :: NLocation  */
	protected Object anno_silver_core_location;
	
	/**
	 * The location is stored without evaluation; the first read demands and casts it.
	 */
	protected NRoot(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		
		this.anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * Access the value of the annotation location
	 * :: NLocation 
	 */
	@Override
	public final NLocation getAnno_silver_core_location(){
		// The demanded value replaces the field, so later calls reuse the NLocation; a value of
		// another type throws ClassCastException.
		NLocation result = (NLocation) Util.demand(this.anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}
	
	/**
	 * A new array per call, so callers can modify the result freely.
	 */
	public final String[] getAnnoNames() {
		return new String[] {"silver:core:location"};
	}

	/**
	 * Exact match on silver:core:location only; other names throw SilverInternalError, and a null
	 * name throws NullPointerException.
	 */
	public final Object getAnno(final String name) {
		if(name.equals("silver:core:location")) {
			return this.getAnno_silver_core_location();
		} else {
			throw new SilverInternalError("Invalid annotation " + name);
		}
	}
	
	public final int getNumberOfSynAttrs() {
		return NRoot.num_syn_attrs;
	}
	
	/**
	 * The index is not checked; values outside the table throw ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getDefaultSynthesized(final int i) {
		return defaultSynthesizedAttributes[i];
	}
	
	public final String getNameOfSynAttr(final int i) {
		return occurs_syn[i];
	}
	
	public final int getNumberOfInhAttrs() {
		return NRoot.num_inh_attrs;
	}
	
	/**
	 * Reads occurs_inh; for example, with zero inherited attributes, every index throws.
	 */
	public final String getNameOfInhAttr(final int i) {
		return occurs_inh[i];
	}
	
	/**
	 * A decoration site wrapper is a node that exists solely to automagically convert undecorated access into decorated access.
	 * Attempting to actually decorate one of these is bad, bad, bad. Thus, everything is a pass-through.
	 */
	public static final class DecorationSiteWrapper extends NRoot {
		/**
		 * The decorated Root node behind every forwarding method, set once.
		 */
		private DecoratedNode ref;
		
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// Fails with ClassCastException unless ref holds a Root node; demanding the location
			// here also writes the evaluated value into the wrapped node.
			super(true, ((NRoot)ref.getNode()).getAnno_silver_core_location());
			
			this.ref = ref;
		}

		/**
		 * Decoration goes to ref, so callers get ref's decoration back.
		 */
		public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inheritedAttributes) {
			// Pass through
			return this.ref.decorate(context, inheritedAttributes);
		}
		
		/**
		 * Passes all four arguments to ref unchanged.
		 */
		public DecoratedNode decorate(final DecoratedNode parentTree, final Lazy[] inheritedAttributes, final DecoratedNode forwardTree, final boolean forwardInhs) {
			// Pass through
			return this.ref.decorate(parentTree, inheritedAttributes, forwardTree, forwardInhs);
		}
		
		/**
		 * Type and name are reported from the wrapped node.
		 */
		public TypeRep getType() { return this.ref.getNode().getType(); }
		public String getName() { return this.ref.getNode().getName(); }

		public int getNumberOfChildren() { return this.ref.getNode().getNumberOfChildren(); }
		/**
		 * Children are read from the node inside ref by the same index.
		 */
		public Object getChild(final int i) { return this.ref.getNode().getChild(i); }
		public Object getChildLazy(final int i) { return this.ref.getNode().getChildLazy(i); }
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return this.ref.getNode().getProdleton(); }

		/**
		 * From here on, every hook throws SilverInternalError, because the wrapper's decoration is
		 * routed to ref and these are never called on it.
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
	 * Shared singleton, created when the class loads.
	 */
	public static final RTTIManager.Nonterminalton<NRoot> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NRoot> {
		public Nonterminalton() { super(); }
	
		public String getName() { return "silver:compiler:definition:core:Root"; }
		/**
		 * Returns the static occurs_inh array itself, so writes through it affect all Root nodes.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
