/*
 * Defines the abstract base for Declarators tree nodes. It pairs static attribute tables, whose
 * sizes come from Init, with final lookups into them. A nested wrapper redirects decoration and
 * structural queries to a node that is already decorated. A singleton exposes the type's name and
 * its inherited-attribute names for runtime type checks. The tables are static and shared, so
 * every subclass instance reads the same slots.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NDeclarators extends Node {
	/**
	 * The lengths of occurs_inh, occurs_syn and defaultSynthesizedAttributes are tied to these two
	 * counts and never change afterward.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Declarators;
	public static final int num_syn_attrs = Init.count_syn__ON__Declarators;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Subclasses pass isUnique straight through to Node.
	 */
	protected NDeclarators(final boolean isUnique) { super(isUnique); }

	public final String[] getAnnoNames() { return new String[]{}; }

	/**
	 * No annotation name is valid here, so any s, including null, raises an error.
	 */
	public final Object getAnno(final String s) { throw new SilverInternalError("Invalid annotation " + s); }

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	/**
	 * This returns whatever sits in the slot, null if nothing was stored there.
	 */
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }

	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**
	 * The wrapper is marked unique and holds one decorated node, ref, to which it defers.
	 */
	public static final class DecorationSiteWrapper extends NDeclarators {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) { return ref.decorate(parent, inhs); }

		/**
		 * This forwards the four-argument decoration to ref as is, so the result is ref's
		 * decoration, not a new one built from this wrapper.
		 */
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		@Override
		public TypeRep getType() { return ref.getNode().getType(); }

		@Override
		public String getName() { return ref.getNode().getName(); }

		@Override
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }

		/**
		 * Child lookups go to the underlying node, so index limits are whatever that node
		 * enforces.
		 */
		@Override
		public Object getChild(final int child) { return ref.getNode().getChild(child); }

		@Override
		public Object getChildLazy(final int child) { return ref.getNode().getChildLazy(child); }

		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		// Shouldn't be decorating decoration sites again!

		public Lazy getChildDecSite(final int n) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		/**
		 * Child inherited attributes, like local attributes below, only exist when a node is
		 * decorated directly, so this throws.
		 */
		public Lazy[] getChildInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public String getNameOfLocalAttr(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy getLocal(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy getLocalDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public boolean getLocalIsForward(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy[] getLocalInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		/**
		 * The forward check also throws, so callers cannot even ask whether a wrapper forwards.
		 */
		@Override
		public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy getSynthesized(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	public static final RTTIManager.Nonterminalton<NDeclarators> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDeclarators> {
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:Declarators"; }
		/**
		 * This returns the live occurs_inh array rather than a copy.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
