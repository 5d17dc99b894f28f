/*
 * Declares the abstract node type for the LetAssigns nonterminal, holding a single location
 * annotation and serving attribute counts, names and defaults from static tables whose lengths
 * come from Init. Since those accessors are final, subclasses cannot swap in other tables. Its
 * nested wrapper delegates decoration and tree-shape queries to a decorated node it holds, and
 * rejects every other node operation with an internal error.
 */
package silver.compiler.modification.let_fix;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NLetAssigns extends Node implements Alocation {
	/**
	 * Starts as the constructor argument, possibly unevaluated, and is overwritten with the
	 * demanded NLocation on the first getter call.
	 */
	protected Object anno_silver_core_location;

	public static final int num_inh_attrs = Init.count_inh__ON__LetAssigns;
	public static final int num_syn_attrs = Init.count_syn__ON__LetAssigns;

	/**
	 * Name tables begin as all nulls; getNameOfInhAttr and getNameOfSynAttr index them with no
	 * check beyond Java's array bounds.
	 */
	public static final String[] occurs_inh = new String[NLetAssigns.num_inh_attrs];
	public static final String[] occurs_syn = new String[NLetAssigns.num_syn_attrs];

	/**
	 * Read by getDefaultSynthesized with no fallback, so an empty slot comes back as null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NLetAssigns.num_syn_attrs];

	protected NLetAssigns(final boolean ignoreMe, final Object a_silver_core_location) {
		super(ignoreMe);
		anno_silver_core_location = a_silver_core_location;
	}

	public final NLocation getAnno_silver_core_location() {
		// Caching the demanded value in the field means later calls start from the computed
		// NLocation rather than the constructor argument.
		NLocation result = (NLocation) Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name) {
		// The comparison is exact and case-sensitive; anything other than the qualified location
		// name ends in SilverInternalError, and a null name in a NullPointerException.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() {
		return NLetAssigns.num_syn_attrs;
	}

	public final Lazy getDefaultSynthesized(final int index) {
		return NLetAssigns.defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(final int index) {
		return NLetAssigns.occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return NLetAssigns.num_inh_attrs;
	}

	public final String getNameOfInhAttr(final int index) {
		return NLetAssigns.occurs_inh[index];
	}

	/**
	 * Singleton descriptor naming this nonterminal and handing out the class's own
	 * inherited-occurs array, not a copy.
	 */
	public static final RTTIManager.Nonterminalton<NLetAssigns> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NLetAssigns> {
		public String getName() {
			return "silver:compiler:modification:let_fix:LetAssigns";
		}

		public String[] getOccursInh() {
			return NLetAssigns.occurs_inh;
		}
	}

	public static final class DecorationSiteWrapper extends NLetAssigns {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// Casting to NLetAssigns makes a mismatched wrapped node fail at construction, and its
			// location is demanded here, eagerly.
			super(true, ((NLetAssigns) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/**
		 * Decoration is forwarded with the same arguments, so the result is whatever the wrapped
		 * node's decorate returns.
		 */
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}

		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean overrideF) {
			return ref.decorate(parent, inhs, fwdParent, overrideF);
		}

		public TypeRep getType() {
			return ref.getNode().getType();
		}

		public String getName() {
			return ref.getNode().getName();
		}

		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}

		public Object getChild(final int index) {
			return ref.getNode().getChild(index);
		}

		public Object getChildLazy(final int index) {
			return ref.getNode().getChildLazy(index);
		}

		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		/**
		 * Child, local, forward, undecorate and synthesized lookups all throw below; a wrapper is
		 * usable only through decorate and the delegating queries above.
		 */
		public Lazy getChildDecSite(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy[] getChildInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public String getNameOfLocalAttr(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getLocal(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getLocalDecSite(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public boolean getLocalIsForward(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy[] getLocalInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getSynthesized(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}
}
