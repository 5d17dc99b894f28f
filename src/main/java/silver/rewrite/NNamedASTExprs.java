/*
 * Defines the abstract node type silver:rewrite:NamedASTExprs, whose attribute metadata lives in
 * static arrays shared by all instances and sized from the counts on Init. The instance getters
 * read those arrays by index, and the type declares no annotations. A nested wrapper lets an
 * already decorated node stand where an undecorated one of this type is expected: it passes
 * decoration and structure queries through to that node and throws on everything else. The nested
 * Nonterminalton reports the type's name and inherited-attribute names.
 */
package silver.rewrite;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NNamedASTExprs extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__NamedASTExprs;
	public static final int num_syn_attrs = Init.count_syn__ON__NamedASTExprs;
	/**
	 * Allocated with null entries, and nothing in this class fills them, so the name getters
	 * return null until some other code stores the names.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Shares its index space with occurs_syn: slot i holds the default for the attribute named in
	 * occurs_syn[i]. An index outside 0 to num_syn_attrs minus 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NNamedASTExprs(boolean isUnique) { super(isUnique); }

	public final String[] getAnnoNames() { return new String[] {}; }

	/**
	 * The type has no annotations, so every name is rejected here, and getAnnoNames above hands
	 * back a fresh empty array each time.
	 */
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	// This class pretending to be NNamedASTExprs, delegating to it's member.
	public static final class DecorationSiteWrapper extends NNamedASTExprs {
		/**
		 * Set once by the constructor and read without a null check by every delegating method, so
		 * a null argument fails only later, with a NullPointerException at first use.
		 */
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		/**
		 * Decorating the wrapper decorates ref instead, so callers get ref's decoration, never a
		 * new one for this object.
		 */
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}

		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * Each query takes the undecorated node from ref again and asks it, so type, name,
		 * children and production all describe the wrapped tree, not this wrapper.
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
		 * Like the one above, these ignore their arguments and always throw, so a bad index is
		 * never reported as such.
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

	public static final RTTIManager.Nonterminalton<NNamedASTExprs> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNamedASTExprs> {
		public String getName() { return "silver:rewrite:NamedASTExprs"; }
		/**
		 * Hands out the live static array rather than a copy, so writes through it change what
		 * getNameOfInhAttr returns.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
