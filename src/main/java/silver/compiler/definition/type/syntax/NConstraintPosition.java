/*
 * Defines the abstract base for ConstraintPosition tree nodes, which carry no annotations, and
 * answers attribute-table queries by index into static arrays that every instance shares. The
 * three arrays are sized from the Init counts, and the getters read them directly, so indexes must
 * stay below those counts. A nested wrapper stands in for an already decorated node. It forwards
 * decoration and structural queries to that node, and every query that only arises from decorating
 * the wrapper itself throws. A single static Nonterminalton reports the nonterminal's qualified
 * name and its inherited-attribute name table.
 */
package silver.compiler.definition.type.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NConstraintPosition extends Node {
	/**
	 * These two counts fix the lengths of the arrays below; an index at or above them makes the
	 * getters throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ConstraintPosition;
	public static final int num_syn_attrs = Init.count_syn__ON__ConstraintPosition;
	/**
	 * Name tables indexed by attribute slot; being static, the same entries are returned for every
	 * node of this nonterminal.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * getDefaultSynthesized returns whatever this slot holds, which is null for any slot never
	 * assigned.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NConstraintPosition(final boolean isUnique) {
		super(isUnique);
	}


	/**
	 * A new empty array per call, matching getAnno below, which accepts no name.
	 */
	public final String[] getAnnoNames() {
		return new String[] {};
	}

	public final Object getAnno(final String name) {
		// Because no annotation exists here, every name reaches this throw, even a name valid on
		// other nonterminals.
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

/* Decoration site management for reference nodes. */

	public static final class DecorationSiteWrapper extends NConstraintPosition {
		/**
		 * The decorated node that all forwarding methods below read; assigned only in the
		 * constructor.
		 */
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh) {
			// Decoration is delegated, so the inherited attributes given here go to the wrapped
			// node and the result is ref's decoration, not a decoration of this wrapper.
			return ref.decorate(parent, inh);
		}
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh, DecoratedNode forwardParent, boolean lexForward) {
			return ref.decorate(parent, inh, forwardParent, lexForward);
		}
		@Override
		public TypeRep getType() {
			// Type, name, children and prodleton all come from the undecorated node behind ref, so
			// the wrapper reports the wrapped production's structure.
			return ref.getNode().getType();
		}

		@Override
		public String getName() {
			return ref.getNode().getName();
		}

		@Override
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		@Override
		public Object getChild(int child) {
			return ref.getNode().getChild(child);
		}
		@Override
		public Object getChildLazy(int child) {
			return ref.getNode().getChildLazy(child);
		}
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		public Lazy getChildDecSite(int i) {
			// This and each accessor below would only be called when decorating the wrapper
			// itself; they throw so that all decoration goes through decorate above.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocal(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocalDecSite(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getLocalInheritedAttributes(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			// hasForward throws too, so forwarding questions must be put to the wrapped node.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalForward(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalUndecorate(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getSynthesized(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/* RTTI Management */

	public static final RTTIManager.Nonterminalton<NConstraintPosition>
		nonterminalton = new Nonterminalton();
	/**
	 * getOccursInh hands out the shared static array itself, so a write through it is seen by
	 * every instance.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NConstraintPosition> {
		public String getName() {
			return "silver:compiler:definition:type:syntax:ConstraintPosition";
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}
}
