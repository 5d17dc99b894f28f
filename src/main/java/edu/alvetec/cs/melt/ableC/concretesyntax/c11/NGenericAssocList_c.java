package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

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
 * Node superclass for GenericAssocList_c
 */
public abstract class NGenericAssocList_c extends Node implements Alocation {

	/**
	 * Sized from the counts in Init; the names are filled in elsewhere and stay null until then.
	 */
	public static final String[] occurs_inh = new String[Init.count_inh__ON__GenericAssocList_c];
	public static final String[] occurs_syn = new String[Init.count_syn__ON__GenericAssocList_c];
	/**
	 * Taken from the array lengths, so the counts always match the name tables.
	 */
	public static final int num_inh_attrs = occurs_inh.length;
	public static final int num_syn_attrs = occurs_syn.length;
	/**
	 * Default thunks, one per synthesized attribute, using the occurs_syn index.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Holds a thunk until the first read, then the NLocation it produced.
	 */
	protected Object anno_silver_core_location; // silver:core:location
	@Override
	public final NLocation getAnno_silver_core_location() {
		// Demands the value and writes it back, so later reads skip evaluation.
		NLocation result = (NLocation) Util.demand(anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}
	protected NGenericAssocList_c
			(final boolean isUnique,
			final Object a_silver_core_location
			) {
		// The location is stored unevaluated; only the getter forces it.
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * Get the set of annotation names held by this type
	 */
	public final String[] getAnnoNames() {
		// A new array is built on each call, so callers cannot share changes through it.
		return new String[] {
			"silver:core:location"
		};
	}

	/**
	 * Access an annotation by name.
	 * 
	 * @param name The name of the annotation to access
	 * @return the annotation
	 */
	public final Object getAnno(final String name) {
		// Only this one annotation exists; any other name raises an internal error.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			throw new SilverInternalError("Invalid annotation " + name);
		}
	}

	/**
	 * @return The number of synthesized attributes defined for this
	 *   nonterminal.
	 */
	public final int getNumberOfSynAttrs() {
		return NGenericAssocList_c.num_syn_attrs;
	}

	/**
	 * @return The default thunk for the synthesized attribute at the given index.
	 */
	public final Lazy getDefaultSynthesized(final int index) {
		// Indexes past num_syn_attrs throw ArrayIndexOutOfBoundsException.
		return NGenericAssocList_c.defaultSynthesizedAttributes[index];
	}

	/**
	 * @return The name of the synthesized attribute at the given index.
	 */
	public final String  getNameOfSynAttr(final int index) {
		return NGenericAssocList_c.occurs_syn[index];
	}

	/**
	 * @return The number of inherited attributes needed by this node.
	 */
	public final int getNumberOfInhAttrs() {
		return NGenericAssocList_c.num_inh_attrs;
	}

	/**
	 * @return The name of the inherited attribute at the given index.
	 */
	public final String  getNameOfInhAttr(final int index) {
		return NGenericAssocList_c.occurs_inh[index];
	}

	/**
	 * Wraps a decorated node: decorate calls and child and type queries are forwarded to ref.
	 */
	public static final class DecorationSiteWrapper extends NGenericAssocList_c {
		private DecoratedNode ref;

		public DecorationSiteWrapper (final DecoratedNode ref) {
			// The cast needs ref's node to be this nonterminal; the location is copied eagerly
			// from it.
			super(true, ((NGenericAssocList_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/**
		 * @param inheritedAttributes The inherited attributes passed on to
		 *   the referenced node.
		 * @return A decorated version of this node
		 */
		@Override
		public final DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes) {
			// Forwards to ref, so the result is ref's decoration with the new parent.
			return ref.decorate(parent,inheritedAttributes);
		}

		public final DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes, DecoratedNode forwardParent, boolean prodForward) {
			return ref.decorate(parent,inheritedAttributes, forwardParent, prodForward);
		}

		/**
		 * @return The type of the referenced node.
		 */
		@Override
		public TypeRep    getType () {
			return ref.getNode().getType();
		}

		/**
		 * @return The name of the production that constructed this node.
		 */
		@Override
		public String    getName () {
			return ref.getNode().getName();
		}

		/**
		 * @return The number of children this node contains
		 */
		@Override
		public int    getNumberOfChildren () {
			return ref.getNode().getNumberOfChildren();
		}

		/**
		 * @return The child at the given index.
		 */
		@Override
		public Object    getChild (int index) {
			return ref.getNode().getChild(index);
		}

		/**
		 * @return The possibly unevaluated child at the given index.
		 */
		@Override
		public Object    getChildLazy (int index) {
			return ref.getNode().getChildLazy(index);
		}

		/**
		 * Gets the prodleton that gives meta info about this type.
		 * 
		 * @return The prodleton
		 */
		@Override
		public RTTIManager.Prodleton <?extends Node> getProdleton () {
			return ref.getNode().getProdleton();
		}

		public Lazy    getChildDecSite (int index) {
			// The methods from here on throw: the wrapper is never decorated itself, only through
			// ref.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy[]    getChildInheritedAttributes (int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public int getNumberOfLocalAttrs () {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public String getNameOfLocalAttr (int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getLocal (int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy    getLocalDecSite (int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public boolean getLocalIsForward (int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy[] getLocalInheritedAttributes (int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		/**
		 * @return {@code true} if this node carries forwarding information,
		 *   which is needed when this node is decorated.
		 */
		@Override
		public boolean hasForward () {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Node 	evalForward (DecoratedNode dt) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Node 	evalUndecorate (DecoratedNode dt) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy[]    getForwardInheritedAttributes () {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy    getSynthesized (int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

	}

	/**
	 * The singleton of class Nonterminalton.
	 */
	public static final RTTIManager.Nonterminalton<NGenericAssocList_c> nonterminalton = new NGenericAssocList_c.Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NGenericAssocList_c> {

		public String getName() {
			// Qualified grammar name, colon-separated, used as the nonterminal's runtime name.
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssocList_c";
		}

		public String[] getOccursInh() {
			return NGenericAssocList_c.occurs_inh;
		}

	}

}
