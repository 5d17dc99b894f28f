/*
 * Provides the runtime node base for one nonterminal, with static tables sized by counts from Init
 * that name its synthesized and inherited attributes and hold a default synthesized thunk per
 * index. The nested wrapper stands in for an already decorated node: it forwards decoration, type
 * and child queries to that node and throws on every query that only direct decoration would make.
 * One static Nonterminalton exposes the nonterminal's qualified name and inherited attribute names
 * for runtime type lookup.
 */
package silver.compiler.extension.convenience;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NQNames2 extends Node {
	protected NQNames2(final boolean unique) {
		super(unique);
	}

	// Retrieve annotations
	public final String[] getAnnoNames() {
		// The type has no annotations, so the list is empty and getAnno has no name it can accept.
		return new String[0];
	}
	/**
	 * Since getAnnoNames lists nothing, every name, null included, ends in SilverInternalError.
	 */
	public final Object getAnno(final String name) {
		 throw new SilverInternalError("Invalid annotation " + name);
	}

	// Synthesized attribute info.
	public static final int num_syn_attrs = Init.count_syn__ON__QNames2;
	/**
	 * Entries start null and stay so until assigned; getNameOfSynAttr returns whatever is stored
	 * and throws ArrayIndexOutOfBoundsException for an index outside 0 to num_syn_attrs minus 1.
	 */
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }

	/**
	 * Indexed in step with occurs_syn; getDefaultSynthesized returns null for an index with no
	 * default assigned.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}

	// Inherited attribute info.
	public static final int num_inh_attrs = Init.count_inh__ON__QNames2;
	/**
	 * Same layout as occurs_syn, but sized by the inherited count, so a zero count gives an empty
	 * array and every getNameOfInhAttr call throws.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

	public static final class DecorationSiteWrapper extends NQNames2 {
		private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The wrapper always passes true as the unique flag, whatever the wrapped node is.
			super(true);
			this.ref = ref;
		}
		@Override
		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) {
			// Decoration is handed to the wrapped DecoratedNode with the new parent and inherited
			// thunks, so the result comes from that node, not from the wrapper.
			return ref.decorate(parent, inh);
		}
		@Override
		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final DecoratedNode newForward, final boolean fwd) {
			// Same delegation, also passing the forward node and flag unchanged.
			return ref.decorate(parent, inh, newForward, fwd);
		}

		// Delegate type info...
		@Override
		public final TypeRep getType() { return ref.getNode().getType(); }

		@Override
		public final String getName() { return ref.getNode().getName(); }

		@Override
		public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }

		@Override
		public final Object getChild(final int index){ return ref.getNode().getChild(index); }
		@Override
		public final Object getChildLazy(final int index){ return ref.getNode().getChildLazy(index); }

		// Unwrapped versions.
		@Override
		public final RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		// These methods should never be accessed, as this "node" should never be directly decorated, or be in any way visible!
		@Override public final Lazy getChildDecSite(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * These overrides, like the one above, throw at once, so misuse of the wrapper fails
		 * loudly instead of returning empty attribute data.
		 */
		@Override public final Lazy[] getChildInheritedAttributes(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final String getNameOfLocalAttr(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final Lazy getLocal(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final Lazy getLocalDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final boolean getLocalIsForward(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final Lazy[] getLocalInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final Lazy getSynthesized(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	/**
	 * One shared instance, typed by the generic RTTIManager base so callers need not know the
	 * nested class.
	 */
	public static final RTTIManager.Nonterminalton<NQNames2> nonterminalton = new Nonterminalton();

public static final class Nonterminalton extends RTTIManager.Nonterminalton<NQNames2> {
	public final String getName() { return "silver:compiler:extension:convenience:QNames2"; }
	/**
	 * Returns the static array itself, so writes through it change the table every node of this
	 * type reads.
	 */
	public final String[] getOccursInh() { return occurs_inh; }
}
}
