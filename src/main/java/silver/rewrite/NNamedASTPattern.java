/*
 * Defines the abstract node type silver:rewrite:NamedASTPattern, with per-type attribute tables
 * held in static arrays that all instances share and that are sized from the counts on Init. The
 * getters return table entries by index, and the type has no annotations. A nested wrapper stands
 * in for a node that is already decorated: it forwards decoration and structural queries to that
 * node and throws for the remaining members. The nested Nonterminalton gives the type's name and
 * inherited-attribute names for runtime type lookup.
 */
package silver.rewrite;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NNamedASTPattern extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__NamedASTPattern;
	public static final int num_syn_attrs = Init.count_syn__ON__NamedASTPattern;
	/**
	 * Created with null slots. This class never writes to them, so getNameOfInhAttr and
	 * getNameOfSynAttr return null for an entry until other code stores a name there.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Parallel to occurs_syn: entry i is the default for the attribute named at occurs_syn[i], and
	 * it is null until something is stored there.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NNamedASTPattern(boolean isUnique) { super(isUnique); }

	public final String[] getAnnoNames() { return new String[] {}; }

	/**
	 * No annotation exists on this type, so any name, null included, ends in this error.
	 */
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	// This class pretending to be NNamedASTPattern, delegating to it's member.
	public static final class DecorationSiteWrapper extends NNamedASTPattern {
		/**
		 * Only the constructor assigns it, and the methods below use it unchecked, so the wrapper
		 * cannot be retargeted and a null reference fails at first use.
		 */
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		/**
		 * Passes decoration to the wrapped node, so the returned DecoratedNode comes from ref and
		 * this wrapper is never decorated itself.
		 */
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}

		/**
		 * The forwarding variant hands fwdParent and prodFwrd to ref unchanged.
		 */
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * Every structural answer comes from ref.getNode(), fetched again on each call, so
		 * children and production are those of the wrapped tree.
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
		 * Every member in this run throws regardless of its argument, so the wrapper offers no
		 * locals, forwarding or synthesized values of its own.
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

	public static final RTTIManager.Nonterminalton<NNamedASTPattern> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNamedASTPattern> {
		public String getName() { return "silver:rewrite:NamedASTPattern"; }
		/**
		 * Returns the shared static array itself, not a copy.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
