/*
 * Gives the LogicalOrExpr_c nonterminal its runtime node base: concrete productions extend it,
 * hand it a possibly unevaluated location, and inherit attribute-table lookups backed by static
 * arrays sized from Init's counts. The location is evaluated and cached on first request. A nested
 * wrapper lets an existing decorated node stand in for a node of this type by forwarding to it.
 * One static Nonterminalton describes the type to RTTIManager.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NLogicalOrExpr_c extends Node implements Alocation {
	/**
	 * Both counts are read once when the class initializes and fix the length of the three arrays
	 * below; "0 +" leaves Init's value unchanged.
	 */
	public static final int num_inh_attrs = 0 + Init.count_inh__ON__LogicalOrExpr_c;
	public static final int num_syn_attrs = 0 + Init.count_syn__ON__LogicalOrExpr_c;
	/**
	 * Slot i of each occurs array names the attribute at index i; entries start as null and the
	 * getters return whatever is stored there.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds either the location itself or something Util.demand turns into it; after the first
	 * getter call it holds the evaluated NLocation.
	 */
	protected Object anno_silver_core_location;

	protected NLogicalOrExpr_c(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;

	}

	/**
	 * Evaluates the stored value, casts it and writes it back, so later calls reuse the same
	 * NLocation; a value of another type fails with ClassCastException.
	 */
	public final NLocation getAnno_silver_core_location() {
		final NLocation result = (NLocation) Util.demand(this.anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}

	/**
	 * Builds a new one-element array on each call, so a caller changing it affects no other
	 * caller.
	 */
	@Override
	public final String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}

	/**
	 * Only the exact name "silver:core:location" matches; any other name raises
	 * SilverInternalError, and a null name fails with NullPointerException at equals.
	 */
	@Override
	public final Object getAnno(final String name) {
		if(name.equals("silver:core:location")) {
			return this.getAnno_silver_core_location();
		} else {
			throw new SilverInternalError("Invalid annotation " + name);
		}
	}

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	/**
	 * Valid indices run from 0 to num_syn_attrs minus one; others throw
	 * ArrayIndexOutOfBoundsException, and an empty slot returns null.
	 */
	@Override
	public final Lazy getDefaultSynthesized(final int index) {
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
	 * Stands in for an already decorated node: decorate calls and structural queries go to the
	 * wrapped node, while every hook for evaluating this node's own equations throws.
	 */
	public static final class DecorationSiteWrapper extends NLogicalOrExpr_c {
		private DecoratedNode ref;

		/**
		 * The wrapped node must be a NLogicalOrExpr_c or the cast throws; its location is forced
		 * here and copied, and the wrapper always passes isUnique as true.
		 */
		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true, ((NLogicalOrExpr_c) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/**
		 * Passes the parent and inherited attributes to the wrapped DecoratedNode rather than
		 * decorating this wrapper.
		 */
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			return this.ref.decorate(parent, inhs);
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		@Override
		public TypeRep getType() {
			return this.ref.getNode().getType();
		}

		@Override
		public String getName() {
			return this.ref.getNode().getName();
		}

		@Override
		public int getNumberOfChildren() {
			return this.ref.getNode().getNumberOfChildren();
		}

		@Override
		public Object getChild(final int child) {
			return this.ref.getNode().getChild(child);
		}

		@Override
		public Object getChildLazy(final int child) {
			return this.ref.getNode().getChildLazy(child);
		}

		@Override
		public RTTIManager.Prodleton <? extends Node> getProdleton() {
			return this.ref.getNode().getProdleton();
		}

		/**
		 * From here down each hook throws SilverInternalError, since both decorate overrides
		 * delegate and the wrapper is not meant to supply child sites, locals, forwards or
		 * synthesized attributes itself.
		 */
		@Override
		public Lazy getChildDecSite(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getChildInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public String getNameOfLocalAttr(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocal(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocalDecSite(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean getLocalIsForward(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getLocalInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getSynthesized(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

	}

	public static final RTTIManager.Nonterminalton<NLogicalOrExpr_c> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NLogicalOrExpr_c> {
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:LogicalOrExpr_c";
		}

		/**
		 * Returns the static occurs_inh array itself, not a copy, so changes made through it are
		 * seen everywhere.
		 */
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

	}

}
