/*
 * Base for PatternVarProjection tree nodes. Static tables sized from the Init counts supply
 * attribute counts, names and defaults through final accessors, and a Nonterminalton singleton
 * names the nonterminal. The nested DecorationSiteWrapper lets an existing decoration be used as a
 * child: decoration is delegated to it, shape queries read its node, and local, forward and
 * equation queries throw.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

/**
 * Represents the nonterminal silver:compiler:definition:flow:ast:PatternVarProjection.
 */
public abstract class NPatternVarProjection extends Node {

	public static final int num_inh_attrs = Init.count_inh__ON__PatternVarProjection;
	public static final int num_syn_attrs = Init.count_syn__ON__PatternVarProjection;
	/**
	 * These tables start empty at the sizes given by Init. The accessors index them directly, so
	 * an index at or above a count throws.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NPatternVarProjection(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	@Override
	public final String[] getAnnoNames() {
		return new String[] {  };
	}

	@Override
	public final Object getAnno(final String name) {
		// PatternVarProjection has no annotations, so any name given here fails.
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	@Override
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	@Override
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	@Override
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }

	@Override
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**
	 * Stands in for a node that is already decorated; decoration goes to ref.
	 */
	public static final class DecorationSiteWrapper extends NPatternVarProjection {
		private final DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// Every wrapper passes true as the unique-invocation flag.
			super(true);
			this.ref = ref;
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inherited) {
			// Decoration is delegated to ref with the caller's parent and inherited attributes.
			// The wrapper itself is never the node being decorated.
			return ref.decorate(parent, inherited);
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inherited, final DecoratedNode forwardParent, final boolean protectLocalForward) {
			return ref.decorate(parent, inherited, forwardParent, protectLocalForward);
		}
		/**
		 * Type, name, child count, children and prodleton are all answered by the undecorated node
		 * behind ref.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * These need a production's own child, local or forward tables, which the wrapper lacks,
		 * so each throws the shared internal error.
		 */
		@Override public Lazy getChildDecSite(final int i) { throw wrapped(); }
		@Override public Lazy[] getChildInheritedAttributes(final int i) { throw wrapped(); }
		@Override public int getNumberOfLocalAttrs() { throw wrapped(); }
		@Override public String getNameOfLocalAttr(final int i) { throw wrapped(); }
		@Override public Lazy getLocal(final int i) { throw wrapped(); }
		@Override public Lazy getLocalDecSite(final int i) { throw wrapped(); }
		@Override public boolean getLocalIsForward(final int i) { throw wrapped(); }
		@Override public Lazy[] getLocalInheritedAttributes(final int i) { throw wrapped(); }
		@Override public boolean hasForward() { throw wrapped(); }
		@Override public Node evalForward(final DecoratedNode context) { throw wrapped(); }
		@Override public Node evalUndecorate(final DecoratedNode context) { throw wrapped(); }
		@Override public Lazy[] getForwardInheritedAttributes() { throw wrapped(); }
		@Override public Lazy getSynthesized(final int i) { throw wrapped(); }
		/**
		 * Returns the error rather than throwing it, so callers write throw wrapped() in a
		 * one-line body.
		 */
		private static SilverInternalError wrapped() {
			return new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/**
	 * One shared instance. getOccursInh hands out the same array that the accessors read.
	 */
	public static final RTTIManager.Nonterminalton<NPatternVarProjection> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NPatternVarProjection> {
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:PatternVarProjection";
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}
}
