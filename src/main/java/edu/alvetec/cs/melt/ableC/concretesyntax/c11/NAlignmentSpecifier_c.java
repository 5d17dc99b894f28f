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
 * Node superclass for AlignmentSpecifier_c
 */
public abstract class NAlignmentSpecifier_c extends Node implements Alocation {

	/**
	 * Sized from the counts in Init; the slots stay null here and are filled elsewhere, so a name
	 * lookup before that returns null.
	 */
	public static final String[] occurs_inh = new String[Init.count_inh__ON__AlignmentSpecifier_c];
	public static final String[] occurs_syn = new String[Init.count_syn__ON__AlignmentSpecifier_c];
	/**
	 * Derived from the array length, so the count and the name table cannot disagree.
	 */
	public static final int num_inh_attrs = occurs_inh.length;
	public static final int num_syn_attrs = occurs_syn.length;
	/**
	 * One default thunk per synthesized attribute, indexed like occurs_syn.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Holds either a thunk or the demanded NLocation; the getter replaces the thunk with its
	 * result.
	 */
	protected Object anno_silver_core_location; // silver:core:location
	@Override
	public final NLocation getAnno_silver_core_location() {
		// Forces the stored value and caches it, so a thunk is evaluated at most once per node.
		NLocation result = (NLocation) Util.demand(anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}
	protected NAlignmentSpecifier_c
			(final boolean isUnique,
			final Object a_silver_core_location
			) {
		// The location may stay unevaluated until first asked for.
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * Get the set of annotation names held by this type
	 */
	public final String[] getAnnoNames() {
		// Returns a fresh array on each call, so a caller that edits it changes no other caller's
		// copy.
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
		// Any name other than the single annotation is an internal error, not a null result.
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
		return NAlignmentSpecifier_c.num_syn_attrs;
	}

	/**
	 * @return The default thunk for the synthesized attribute at the given index.
	 */
	public final Lazy getDefaultSynthesized(final int index) {
		// An index at or past num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return NAlignmentSpecifier_c.defaultSynthesizedAttributes[index];
	}

	/**
	 * @return The name of the synthesized attribute at the given index.
	 */
	public final String  getNameOfSynAttr(final int index) {
		return NAlignmentSpecifier_c.occurs_syn[index];
	}

	/**
	 * @return The number of inherited attributes needed by this node.
	 */
	public final int getNumberOfInhAttrs() {
		return NAlignmentSpecifier_c.num_inh_attrs;
	}

	/**
	 * @return The name of the inherited attribute at the given index.
	 */
	public final String  getNameOfInhAttr(final int index) {
		return NAlignmentSpecifier_c.occurs_inh[index];
	}

	/**
	 * Stands in for an already decorated node: decoration goes to ref, and structural queries read
	 * ref's node.
	 */
	public static final class DecorationSiteWrapper extends NAlignmentSpecifier_c {
		private DecoratedNode ref;

		public DecorationSiteWrapper (final DecoratedNode ref) {
			// Copies the location from the wrapped node and passes true for isUnique; the cast
			// fails if ref holds another nonterminal.
			super(true, ((NAlignmentSpecifier_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/**
		 * @param inheritedAttributes The inherited attributes passed on to
		 *   the referenced node.
		 * @return A decorated version of this node
		 */
		@Override
		public final DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes) {
			// Decorating the wrapper decorates the referenced node with the given parent and
			// inherited attributes.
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
			// Every per-production query below throws, since decoration goes through ref and never
			// runs on the wrapper itself.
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
	public static final RTTIManager.Nonterminalton<NAlignmentSpecifier_c> nonterminalton = new NAlignmentSpecifier_c.Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAlignmentSpecifier_c> {

		public String getName() {
			// Colon-separated full name of the nonterminal; it must match the grammar's qualified
			// name.
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c";
		}

		public String[] getOccursInh() {
			return NAlignmentSpecifier_c.occurs_inh;
		}

	}

}
