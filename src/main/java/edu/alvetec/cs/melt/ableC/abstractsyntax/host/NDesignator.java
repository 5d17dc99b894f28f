/*
 * Defines the abstract base for Designator tree nodes. Static tables sized from counts in Init
 * hold the attribute names and per-slot values, and final methods read them by index. A nested
 * wrapper defers decoration and structural queries to an already decorated node and throws for
 * every hook that belongs to direct decoration. A singleton supplies the type name and
 * inherited-attribute names at run time.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NDesignator extends Node {
	/**
	 * Both sizes are fixed once, when the class is loaded, from the values held in Init.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Designator;
	public static final int num_syn_attrs = Init.count_syn__ON__Designator;
	/**
	 * These start with every slot null, and nothing in this class assigns them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NDesignator(final boolean isUnique) { super(isUnique); }

	public final String[] getAnnoNames() { return new String[]{}; }

	/**
	 * The type has no annotations, so every name is rejected with an error that includes it.
	 */
	public final Object getAnno(final String s) { throw new SilverInternalError("Invalid annotation " + s); }

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	/**
	 * This reads the shared table directly; an index outside 0 to num_syn_attrs minus 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }

	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**
	 * This wrapper stands in for a Designator already decorated elsewhere, so that node's
	 * decoration is reused instead of repeated.
	 */
	public static final class DecorationSiteWrapper extends NDesignator {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The wrapper always passes true for isUnique.
			super(true);
			// Every later call depends on ref, and a null ref gives NullPointerException.
			this.ref = ref;
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) { return ref.decorate(parent, inhs); }

		/**
		 * This overload passes the forwarding parent and the production-forward flag to ref as
		 * given.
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

		@Override
		public Object getChild(final int child) { return ref.getNode().getChild(child); }

		@Override
		public Object getChildLazy(final int child) { return ref.getNode().getChildLazy(child); }

		/**
		 * The production comes from the wrapped node, so runtime type queries see the real
		 * production.
		 */
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		// Shouldn't be decorating decoration sites again!

		public Lazy getChildDecSite(final int n) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		/**
		 * From here on, every hook throws, since running any of them would decorate the wrapper a
		 * second time.
		 */
		public Lazy[] getChildInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public String getNameOfLocalAttr(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy getLocal(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy getLocalDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public boolean getLocalIsForward(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy[] getLocalInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		/**
		 * Synthesized attributes are read through ref's decoration, never from the wrapper, so
		 * this throws as well.
		 */
		public Lazy getSynthesized(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	public static final RTTIManager.Nonterminalton<NDesignator> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDesignator> {
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:Designator"; }
		/**
		 * The live occurs_inh array is exposed, not a copy.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
