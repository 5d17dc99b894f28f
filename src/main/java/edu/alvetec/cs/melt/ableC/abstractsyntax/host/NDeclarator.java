/*
 * Defines the abstract base for Declarator tree nodes. It holds per-type attribute tables sized
 * from counts in Init, final accessors that index those tables, a wrapper that stands in for an
 * already decorated node, and a singleton that reports the type's name and inherited-attribute
 * names. All concrete subclasses share the same static tables, so every instance gives the same
 * answers. The wrapper passes decoration and structural queries through to the node it holds, and
 * it throws on any request that would decorate it a second time.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NDeclarator extends Node {
	/**
	 * Both counts are read from Init once, when this class is initialized, and they fix the length
	 * of the three tables below.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Declarator;
	public static final int num_syn_attrs = Init.count_syn__ON__Declarator;
	/**
	 * The tables start with every slot null and nothing in this class writes to them, so an unset
	 * slot makes the name accessors return null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NDeclarator(final boolean isUnique) { super(isUnique); }

	/**
	 * The type carries no annotations, so this returns an empty list, built as a fresh array on
	 * each call.
	 */
	public final String[] getAnnoNames() { return new String[]{}; }

	public final Object getAnno(final String s) { throw new SilverInternalError("Invalid annotation " + s); }

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	/**
	 * Java's own bounds check is the only check here: with three synthesized attributes, index 3
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }

	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**
	 * Lets a node that was decorated elsewhere sit where a Declarator is expected, without being
	 * decorated again.
	 */
	public static final class DecorationSiteWrapper extends NDeclarator {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true);
			// ref is not checked, so a null here makes every later call throw
			// NullPointerException.
			this.ref = ref;
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) { return ref.decorate(parent, inhs); }

		/**
		 * This overload works like the one above, with the forwarding parent and the flag passed
		 * on unchanged.
		 */
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * Type, name, children and production are all read from the node under ref, not from this
		 * wrapper.
		 */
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

		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		// Shouldn't be decorating decoration sites again!

		public Lazy getChildDecSite(final int n) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		/**
		 * This method, like each one below it, throws, so an error surfaces if the decoration
		 * machinery ever treats the wrapper as its own node.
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

		public Lazy getSynthesized(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	public static final RTTIManager.Nonterminalton<NDeclarator> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDeclarator> {
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:Declarator"; }
		/**
		 * This returns the shared occurs_inh array itself, so a caller that writes into it changes
		 * the table for the whole type.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
