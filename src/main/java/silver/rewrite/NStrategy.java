/*
 * Defines the abstract node type silver:rewrite:Strategy, holding per-type attribute metadata in
 * static arrays that every instance shares and whose lengths come from Init's counts. The instance
 * getters read those arrays by index, and there are no annotations. A nested wrapper wraps a
 * decorated node so it can be used where an undecorated node of this type is expected: decoration
 * and structure queries go to the wrapped node, and every other member throws. The nested
 * Nonterminalton provides the type's name and inherited-attribute names.
 */
package silver.rewrite;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NStrategy extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Strategy;
	public static final int num_syn_attrs = Init.count_syn__ON__Strategy;
	/**
	 * Each slot starts as null and is not set anywhere in this class, so name lookups yield null
	 * until other code fills them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Uses the same index as occurs_syn, with the valid range 0 to num_syn_attrs minus 1; any
	 * other index throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NStrategy(boolean isUnique) { super(isUnique); }

	public final String[] getAnnoNames() { return new String[] {}; }

	/**
	 * Every lookup fails, because the type defines no annotation names.
	 */
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	// This class pretending to be NStrategy, delegating to it's member.
	public static final class DecorationSiteWrapper extends NStrategy {
		/**
		 * Assigned only in the constructor. The delegating methods dereference it directly, so a
		 * null here shows up later as a NullPointerException.
		 */
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		/**
		 * The wrapped node performs the decoration and supplies the result. This wrapper is a
		 * pass-through, not the node being decorated.
		 */
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}

		/**
		 * Passes fwdParent and prodFwrd to ref exactly as given.
		 */
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * Each call fetches ref's undecorated node again and reports its type, name, children or
		 * production, never anything stored on the wrapper.
		 */
		public TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(final int child) { return ref.getNode().getChild(child); }
		public Object getChildLazy(final int child) { return ref.getNode().getChildLazy(child); }
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		// No one should call these...they'll operate on 'this' which isn't a decorated node, but a wrapper for a decorated node.
		public Lazy getChildDecSite(final int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * All the members from here to getSynthesized throw without looking at their arguments, so
		 * the wrapper has no locals, forward or synthesized values of its own.
		 */
		public Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocal(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocalDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getLocalInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	public static final RTTIManager.Nonterminalton<NStrategy> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStrategy> {
		public String getName() { return "silver:rewrite:Strategy"; }
		/**
		 * Returns the static array itself, shared with getNameOfInhAttr, rather than a defensive
		 * copy.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
