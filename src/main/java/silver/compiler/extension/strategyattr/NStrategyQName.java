/*
 * Defines the abstract runtime node for the StrategyQName nonterminal, the base that concrete
 * production nodes extend. Sizes from Init fix the length of shared static tables of inherited
 * names, synthesized names and default synthesized values, and the accessors read those tables by
 * index. The location annotation is stored possibly unevaluated, forced on first access and
 * cached. A nested wrapper reuses an existing decoration, and a nested descriptor reports this
 * nonterminal's name and inherited-attribute names.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NStrategyQName extends Node implements Alocation  {

	/**
	 * These counts are the valid index ranges for the name and default lookups; indices at or
	 * above them raise ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__StrategyQName;
	public static final int num_syn_attrs = Init.count_syn__ON__StrategyQName;
	/**
	 * Allocated once per class load and shared by all subclasses; entries stay null until
	 * something assigns them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Holds a thunk or an NLocation; getAnno_silver_core_location replaces a thunk with its value.
	 */
	protected Object anno_silver_core_location;

	protected NStrategyQName(boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = a_silver_core_location;
	}

	@Override
	public final NLocation getAnno_silver_core_location() {
		// Util.demand evaluates a pending value, and storing the result back makes each later read
		// a plain field access; a non-NLocation result throws ClassCastException.
		NLocation result = (NLocation) Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	@Override
	public final String[] getAnnoNames() {
		// Allocated anew per call so callers may change the returned array freely.
		return new String[] { "silver:core:location" };
	}

	@Override
	public final Object getAnno(final String name) {
		// Location is the single annotation, so every other name ends in SilverInternalError.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	@Override
	public final Lazy getDefaultSynthesized(final int index) {
		// May yield null for a synthesized attribute with no default at that index.
		return defaultSynthesizedAttributes[index];
	}

	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	@Override
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}


	/**
	 * Wraps a decorated node so it can be reused as a child: decorate calls return the wrapped
	 * decoration, and structural queries read its undecorated node.
	 */
	public static final class DecorationSiteWrapper extends NStrategyQName {
		private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// Fails with ClassCastException unless ref wraps a StrategyQName node; the location is
			// demanded now, so a lazy location is evaluated at construction.
			super(true, ((NStrategyQName)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) { return ref.decorate(parent, inhs); }

		/**
		 * Hands fwdParent and prodFwrd straight through, leaving forwarding behaviour to the
		 * wrapped decoration.
		 */
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }

		// Delegate as much as possible
		@Override
		public TypeRep getType() { return ref.getNode().getType(); }
		@Override
		public String getName() { return ref.getNode().getName(); }
		@Override
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override
		public Object getChild(final int child) { return ref.getNode().getChild(child); }
		@Override
		public Object getChildLazy(final int child) { return ref.getNode().getChildLazy(child); }
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		// Cannot be implemented
		@Override
		public Lazy getChildDecSite(final int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * Every remaining override throws because answers about children, locals, forwards or
		 * synthesized equations only make sense for a node decorated directly, which this wrapper
		 * is not.
		 */
		@Override
		public Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public String getNameOfLocalAttr(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Lazy getLocal(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Lazy getLocalDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public boolean getLocalIsForward(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Lazy[] getLocalInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	/**
	 * Singleton descriptor used for runtime type information on this nonterminal.
	 */
	public static final RTTIManager.Nonterminalton<NStrategyQName> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStrategyQName> {
		public String getName() {
			return "silver:compiler:extension:strategyattr:StrategyQName";
		}
		public String[] getOccursInh() {
			// Exposes the live occurs_inh table rather than a copy.
			return occurs_inh;
		}
	}
}
