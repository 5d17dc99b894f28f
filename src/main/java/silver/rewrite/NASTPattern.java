/*
 * Defines the ASTPattern node kind for the runtime as an abstract base for concrete pattern nodes,
 * plus a nested wrapper for an already decorated node. The wrapper relays decoration and
 * structural queries (type, name, children, production metadata) to the node it holds. Calls that
 * only decoration of the wrapper itself would make throw SilverInternalError. Static arrays sized
 * from the Init counts keep the synthesized and inherited attribute names and the default
 * synthesized values for every instance. A single Nonterminalton gives the qualified name and
 * inherited attribute names.
 */
package silver.rewrite;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

/**
 * Nonterminal ASTPattern
 */
public abstract class NASTPattern extends common.Node {

	/**
	 * Passes the uniqueness flag to Node unchanged; the wrapper below always uses true.
	 */
	protected NASTPattern(final boolean isUnique) {super(isUnique);}

	/**
	 * Lets a decorated node stand where an ASTPattern is needed; decorate defers to ref, so the
	 * wrapper never builds a decoration of its own.
	 */
	public static final class DecorationSiteWrapper extends NASTPattern {
		/**
		 * Must be non-null, since each delegating method uses it directly without a check.
		 */
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		/**
		 * Gives ref the parent and inherited attributes and returns ref's DecoratedNode.
		 */
		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) { return ref.decorate(parent, inhs); }
		/**
		 * This overload also passes the forward parent and production-forward flag to ref
		 * unchanged.
		 */
		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }
		/**
		 * Type, name, child count and children come from ref's undecorated node, so they reflect
		 * the wrapped pattern.
		 */
		public final TypeRep getType() { return ref.getNode().getType(); }
		public final String getName() { return ref.getNode().getName(); }

		/**
		 * These throwing methods are only reached if something decorates the wrapper directly
		 * instead of going through ref.
		 */
		public final Lazy getChildDecSite(final int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public final Object getChild(final int child) { return ref.getNode().getChild(child); }

		public final Object getChildLazy(final int child) { return ref.getNode().getChildLazy(child); }

		public Lazy[] getChildInheritedAttributes(final int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public final int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final String getNameOfLocalAttr(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final Lazy getLocal(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final Lazy getLocalDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final boolean getLocalIsForward(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final Lazy[] getLocalInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public final Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final Lazy getSynthesized(final int attrIndex) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * Production metadata is taken from the wrapped node too.
		 */
		public final RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
	}

	//////////////////////
	// Annotation values
	//////////////////////

	public final String[] getAnnoNames() { return new String[0]; }
	/**
	 * getAnnoNames is empty, so no annotation name is valid and each one throws.
	 */
	public final Object getAnno(String s) {throw new SilverInternalError("Invalid annotation " + s); }

	////////////////////////////
	//Synthesized Attributes
	////////////////////////////

	//number of attributes on this nonterminal
	public static final int num_syn_attrs = Init.count_syn__ON__ASTPattern;
	//names of attributes on this nonterminal
	public static final String[] occurs_syn = new String[NASTPattern.num_syn_attrs];
	/**
	 * Set from Init when the class is initialised; the name and defaults arrays share this length,
	 * so any index outside zero to count minus one throws ArrayIndexOutOfBoundsException.
	 */
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Static and shared by all ASTPattern nodes; slots start null and getDefaultSynthesized
	 * returns whatever a slot holds.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NASTPattern.num_syn_attrs];
	public final Lazy getDefaultSynthesized(final int attrIndex) { return defaultSynthesizedAttributes[attrIndex]; }
	/**
	 * Returns the name stored at the occurrence index, or null if that slot is unset.
	 */
	public final String getNameOfSynAttr(final int attrOccurringIndex) { return occurs_syn[attrOccurringIndex]; }

	/////////////////////////////
	//Inherited Attributes
	/////////////////////////////

	//number of attributes on this nonterminal
	public static final int num_inh_attrs = Init.count_inh__ON__ASTPattern;
	//names of attributes on this nonterminal
	public static final String[] occurs_inh = new String[NASTPattern.num_inh_attrs];
	/**
	 * Follows the same indexing rule as the synthesized side, sized by the inherited count.
	 */
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int attrOccurringIndex) { return occurs_inh[attrOccurringIndex]; }

	//////////////////////////
	//Nonterminalton Manager
	//////////////////////////

	public static final RTTIManager.Nonterminalton<NASTPattern> nonterminalton = new Nonterminalton();
	/**
	 * Kept as one instance in the static field above, it tells the runtime the qualified name and
	 * inherited attribute names.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NASTPattern> {
		public String getName() { return "silver:rewrite:ASTPattern"; }
		/**
		 * Returns the static array itself, so any change made through it shows up for every node.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
