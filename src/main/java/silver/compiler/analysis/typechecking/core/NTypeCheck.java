/*
 * Declares the abstract node type for the TypeCheck nonterminal, whose attribute layout lives in
 * static tables. Init supplies the counts, and the name arrays and default synthesized thunks are
 * sized from those counts. DecorationSiteWrapper stands in for a node that is already decorated.
 * It forwards decoration and structural queries to that node and refuses every query that only
 * direct decoration would need. The Nonterminalton singleton exposes the grammar name and the
 * inherited-attribute names.
 */
package silver.compiler.analysis.typechecking.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NTypeCheck extends Node {

	protected NTypeCheck(boolean isUnique) {
		super(isUnique);

	}

	/**
	 * The type declares no annotations: the name list is empty and getAnno throws for any name, so
	 * callers must check getAnnoNames before calling getAnno.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}

	public final Object getAnno(String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	/**
	 * The index must lie in 0..num_syn_attrs-1. An entry that was never assigned yields null.
	 */
	public final Lazy getDefaultSynthesized(int index) {
		return defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(int index) {
		return occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	public final String getNameOfInhAttr(int index) {
		return occurs_inh[index];
	}

	/**
	 * These values are read once during class initialization, and the arrays below take their
	 * fixed sizes from them, so Init's counts must already be final by then.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TypeCheck;
	public static final int num_syn_attrs = Init.count_syn__ON__TypeCheck;

	/**
	 * These arrays start with all entries null; the accessors above only read them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Built with isUnique true around a single DecoratedNode. Both decorate overloads return the
	 * decoration of ref rather than decorating this wrapper.
	 */
	public static final class DecorationSiteWrapper extends NTypeCheck {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		public final DecoratedNode decorate(final DecoratedNode parent,
				final Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}

		public final DecoratedNode decorate(final DecoratedNode parent,
				final Lazy[] inhs, final DecoratedNode fwdParent,
				final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * The type, name, children and production metadata all come from the node behind ref, so
		 * the wrapper looks structurally identical to it.
		 */
		public final TypeRep getType() {
			return ref.getNode().getType();
		}

		public final String getName() {
			return ref.getNode().getName();
		}

		public final int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}

		public final Object getChild(final int child) {
			return ref.getNode().getChild(child);
		}

		public final Object getChildLazy(final int child) {
			return ref.getNode().getChildLazy(child);
		}

		/**
		 * This accessor and the rest up to getSynthesized throw SilverInternalError. They are
		 * needed only when the runtime decorates this node itself, which the decorate overloads
		 * avoid by delegating to ref.
		 */
		public final Lazy getChildDecSite(final int child) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}

		public final Lazy[] getChildInheritedAttributes(final int index) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}

		public final int getNumberOfLocalAttrs() {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}

		public final String getNameOfLocalAttr(final int index) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}

		public final Lazy getLocal(final int index) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}

		public final Lazy getLocalDecSite(final int index) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}

		public final boolean getLocalIsForward(final int index) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}

		public final Lazy[] getLocalInheritedAttributes(final int index) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}

		public final boolean hasForward() {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}

		public final Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}

		public final Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}

		public final Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}

		public final Lazy getSynthesized(final int index) {
			throw new SilverInternalError(
					"Decoration site wrapper node should never be directly decorated!");
		}

		public final RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
	}

	public static final RTTIManager.Nonterminalton<NTypeCheck> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends
			RTTIManager.Nonterminalton<NTypeCheck> {
		public Nonterminalton() {
		}

		public final String getName() {
			return "silver:compiler:analysis:typechecking:core:TypeCheck";
		}

		/**
		 * Returns the shared static array itself, not a copy.
		 */
		public final String[] getOccursInh() {
			return NTypeCheck.occurs_inh;
		}
	}
}
