/*
 * Abstract base for nodes of the Context nonterminal. It holds name and default tables sized from
 * Init counts and shared statically by all its productions, and reports that Context has no
 * annotations. DecorationSiteWrapper lets an already decorated node stand where a Context node is
 * expected. Decoration passes to the wrapped DecoratedNode, type and structural queries go to its
 * undecorated node, and each accessor used when decorating a production directly throws an
 * internal error. Nonterminalton exposes the nonterminal's name and its inherited-attribute names
 * for runtime type information.
 */
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NContext extends Node {
	/**
	 * Counts come from Init and size the shared tables below, so any index argument must stay
	 * below them.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Context;
	public static final int num_syn_attrs = Init.count_syn__ON__Context;
	/**
	 * Allocated with null entries; getNameOfInhAttr and getNameOfSynAttr return whatever has been
	 * stored.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Per-attribute defaults read by getDefaultSynthesized; a slot stays null until assigned.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	protected NContext(boolean isUnique) {
		super(isUnique);
	}

	public final String[] getAnnoNames() {
                // Returns a new empty array on each call, because Context declares no annotations.
                return new String[] {};
        }
	public final Object getAnno(String name) {
               // No name is valid here, so every lookup throws.
               throw new SilverInternalError("Invalid annotation " + name);
        }
	
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	
	public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
	
	public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	
	public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }
	
	public static final class DecorationSiteWrapper extends NContext {
		/**
		 * The decorated node that all delegation goes through; only the constructor sets it.
		 */
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref) {
			// Passes true as the uniqueness flag to Node.
			super(true);
			this.ref = ref;
		}

		/**
		 * Decorating the wrapper decorates ref with the same parent and inherited attributes, so
		 * the result is whatever ref.decorate returns, not a decoration of the wrapper.
		 */
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs) {
			return this.ref.decorate(parent, inhs);
		}

		/**
		 * The forwarding-aware overload passes all four arguments through to ref unchanged.
		 */
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) {
			return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * Structural queries read the undecorated node behind ref, so the wrapper reports that
		 * production's type, name, children and Prodleton.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }

		@Override public String getName() { return ref.getNode().getName(); }

		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }

		@Override public Object getChild(int child) { return ref.getNode().getChild(child); }

		@Override public Object getChildLazy(int child) { return ref.getNode().getChildLazy(child); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * From here on, each member needed to decorate a node directly throws SilverInternalError,
		 * since decoration is always handed to ref.
		 */
		public Lazy getChildDecSite(int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy[] getChildInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public String getNameOfLocalAttr(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy getLocal(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy getLocalDecSite(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public boolean getLocalIsForward(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy[] getLocalInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Node evalForward(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Node evalUndecorate(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy getSynthesized(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	/**
	 * Runtime type descriptor for Context; its getOccursInh returns the shared occurs_inh array
	 * itself, not a copy.
	 */
	public static final RTTIManager.Nonterminalton<NContext> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NContext> {
		public String getName()  { return "silver:compiler:definition:type:Context"; }

		public String[] getOccursInh() { return occurs_inh; }
	}
	
}
