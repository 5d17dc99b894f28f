/*
 * Defines the abstract node type silver:rewrite:NamedASTPatterns and keeps its attribute tables in
 * static arrays shared by all instances, each sized from the counts on Init. The getters return
 * values from these arrays by position, and no annotations are declared. A nested wrapper lets a
 * decorated node pose as an undecorated one of this type by sending decoration and structural
 * queries to that node, while every other member throws. The nested Nonterminalton exposes the
 * type's name and inherited-attribute names for runtime type lookup.
 */
package silver.rewrite;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NNamedASTPatterns extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__NamedASTPatterns;
	public static final int num_syn_attrs = Init.count_syn__ON__NamedASTPatterns;
	/**
	 * Both name arrays start with null elements, and nothing here assigns to them, so a name
	 * lookup returns null unless other code has filled the slot.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed like occurs_syn. For example, getDefaultSynthesized(0) and getNameOfSynAttr(0)
	 * describe the same attribute, and an index equal to num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NNamedASTPatterns(boolean isUnique) { super(isUnique); }

	public final String[] getAnnoNames() { return new String[] {}; }

	/**
	 * Since getAnnoNames reports an empty list, any requested name is invalid and throws.
	 */
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	// This class pretending to be NNamedASTPatterns, delegating to it's member.
	public static final class DecorationSiteWrapper extends NNamedASTPatterns {
		/**
		 * Fixed by the constructor and used without null checks, so every call through a wrapper
		 * built from null fails with a NullPointerException.
		 */
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		/**
		 * Decoration is handed to the wrapped node, so the decorated result belongs to ref, not to
		 * this object.
		 */
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}

		/**
		 * Keeps the forwarding arguments intact when passing them to ref.
		 */
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * These read ref.getNode() anew on every call, so the answers track the wrapped node's
		 * type, children and production, not the wrapper's.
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
		 * The same always-throwing behaviour applies to each member down to getSynthesized,
		 * whatever index is passed.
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

	public static final RTTIManager.Nonterminalton<NNamedASTPatterns> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNamedASTPatterns> {
		public String getName() { return "silver:rewrite:NamedASTPatterns"; }
		/**
		 * Exposes the same static array the node's getters read, so a change made through either
		 * one shows up in the other.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
