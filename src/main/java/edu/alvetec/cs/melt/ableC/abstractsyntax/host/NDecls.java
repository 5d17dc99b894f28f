/*
 * Defines the abstract base for Decls tree nodes. Counts taken from Init size three static tables,
 * and final accessors return their entries by index. The nested wrapper holds an already decorated
 * node and passes decoration, type, name, child and production requests through to it. Every other
 * decoration hook on the wrapper throws. A shared singleton gives the type's name and its
 * inherited-attribute list.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NDecls extends Node {
	/**
	 * The synthesized count sizes both occurs_syn and defaultSynthesizedAttributes, so the two are
	 * always the same length.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Decls;
	public static final int num_syn_attrs = Init.count_syn__ON__Decls;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Entries begin null; getDefaultSynthesized just hands back the slot at the given index.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The flag is passed to Node unchanged; the wrapper below always passes true.
	 */
	protected NDecls(final boolean isUnique) { super(isUnique); }

	/**
	 * A new empty array is made each call, since Decls has no annotations.
	 */
	public final String[] getAnnoNames() { return new String[]{}; }

	public final Object getAnno(final String s) { throw new SilverInternalError("Invalid annotation " + s); }

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }

	/**
	 * An index at or above num_inh_attrs throws ArrayIndexOutOfBoundsException; for example, with
	 * two inherited attributes, index 2 fails.
	 */
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**
	 * A wrapper around a Decls that was decorated at some other site, so the same decoration is
	 * reused.
	 */
	public static final class DecorationSiteWrapper extends NDecls {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// Marked unique by passing true to Node.
			super(true);
			this.ref = ref;
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) { return ref.decorate(parent, inhs); }

		/**
		 * The full decoration call goes to ref with all four arguments untouched.
		 */
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * The wrapper reports the wrapped node's type, not its own.
		 */
		@Override
		public TypeRep getType() { return ref.getNode().getType(); }

		@Override
		public String getName() { return ref.getNode().getName(); }

		@Override
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }

		/**
		 * Children come from ref.getNode(), so the wrapper exposes the original tree unchanged.
		 */
		@Override
		public Object getChild(final int child) { return ref.getNode().getChild(child); }

		@Override
		public Object getChildLazy(final int child) { return ref.getNode().getChildLazy(child); }

		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		// Shouldn't be decorating decoration sites again!

		public Lazy getChildDecSite(final int n) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy[] getChildInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		/**
		 * With no locals of its own, the wrapper throws for the local count and every local
		 * lookup.
		 */
		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public String getNameOfLocalAttr(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy getLocal(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy getLocalDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public boolean getLocalIsForward(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy[] getLocalInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		/**
		 * Forwarding and undecoration also throw, because they would evaluate this wrapper as a
		 * production.
		 */
		public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy getSynthesized(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	/**
	 * The one instance that runtime type checks use for Decls.
	 */
	public static final RTTIManager.Nonterminalton<NDecls> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDecls> {
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:Decls"; }
		public String[] getOccursInh() { return occurs_inh; }
	}
}
