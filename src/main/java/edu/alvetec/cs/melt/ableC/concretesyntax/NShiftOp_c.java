/*
 * Defines the abstract base for all nodes of the ShiftOp_c nonterminal, together with the
 * attribute tables the decoration machinery reads for it. The static tables are sized once from
 * the counts in Init and shared by every instance, so all subclasses report the same attribute
 * counts and names. Each node keeps one location annotation, set at construction and resolved on
 * first read. DecorationSiteWrapper lets an already decorated ShiftOp_c node be used where a plain
 * node is expected, and nonterminalton reports the nonterminal's name and inherited-attribute
 * names at run time.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;

import silver.core.Alocation;
import silver.core.NLocation;

public  abstract class NShiftOp_c extends common.Node implements Alocation{
	/**
	 * These counts from Init fix the table lengths; with a count of 1, only index 0 is valid, and
	 * any other index given to the getters throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ShiftOp_c;
	public static final int num_syn_attrs = Init.count_syn__ON__ShiftOp_c;
	/**
	 * The arrays are created with null entries, and the getters return slots unchanged, so a slot
	 * never filled reads as null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NShiftOp_c(final boolean _unique, Object _location) {
		super(_unique);
		anno_silver_core_location = _location;
	}

	protected Object anno_silver_core_location;
	@Override public final NLocation getAnno_silver_core_location(){
		// The value from common.Util.demand replaces the field's contents before the cast, so
		// later calls start from that stored value; anything other than an NLocation fails here
		// with ClassCastException.
		return (NLocation)(anno_silver_core_location = common.Util.demand(anno_silver_core_location));
	}
	/**
	 * Each call builds a new array, so a caller that modifies it leaves later results unchanged.
	 */
	@Override public final String[] getAnnoNames() { return new String[]{"silver:core:location"}; }
	/**
	 * Only the exact name silver:core:location is accepted; any other string throws
	 * SilverInternalError, and a null name throws NullPointerException from the equals call.
	 */
	@Override public final Object getAnno(String name) {
		if(name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	
	/**
	 * Decoration Site Wrapper: lets an already decorated node be used as a decoration site.
	 * Decoration and node queries forward to the wrapped node; it keeps that node's location annotation.
	 */
	public static final class DecorationSiteWrapper extends NShiftOp_c {
		private DecoratedNode ref;
		
		/**
		 * The wrapped node is cast to NShiftOp_c to copy its location, so wrapping a node of a
		 * different nonterminal fails immediately with ClassCastException.
		 */
		public DecorationSiteWrapper(DecoratedNode _ref) {
			super(true, ((NShiftOp_c)_ref.getNode()).getAnno_silver_core_location());
			ref = _ref;
		}
		
		/**
		 * Both decorate overloads pass the parent, inherited attributes and forward arguments
		 * through to ref, so the result is the wrapped node's decoration and not one built from
		 * this wrapper.
		 */
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode _parent, final Lazy[] _inhs) {
			return ref.decorate(_parent, _inhs);
		}

		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode _parent, final Lazy[] _inhs, final common.DecoratedNode _fwd, final boolean _flag) {
			return ref.decorate(_parent, _inhs, _fwd, _flag);
		}


		@Override
		public common.TypeRep getType() {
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
		public Object getChild(final int _index) {
			return ref.getNode().getChild(_index);
		}

		@Override
		public Object getChildLazy(final int _index) {
			return ref.getNode().getChildLazy(_index);
		}

		/**
		 * Every child decoration-site, local, forwarding and synthesized query from here on throws
		 * SilverInternalError, since the wrapper only redirects decoration to ref and is never
		 * decorated itself.
		 */
		@Override
		public Lazy getChildDecSite(final int _index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getChildInheritedAttributes(final int _i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public String getNameOfLocalAttr(final int _i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocal(final int _i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocalDecSite(final int _i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean getLocalIsForward(final int _i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getLocalInheritedAttributes(final int _i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Node evalForward(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Node evalUndecorate(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getSynthesized(final int _index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		/**
		 * Like the type, name and child queries, production info comes from the wrapped node, so
		 * runtime type checks see that node's production.
		 */
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
	}

	/**
	 * A single shared instance; getOccursInh returns the static occurs_inh array itself rather
	 * than a copy, so any change made through it is seen by all callers.
	 */
	public static final RTTIManager.Nonterminalton<NShiftOp_c> nonterminalton =
		new Nonterminalton();

	public static final class Nonterminalton
		extends common.RTTIManager.Nonterminalton<NShiftOp_c> {
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c";
		}

		@Override
		public String[] getOccursInh() {
			return NShiftOp_c.occurs_inh;
		}
	};

}
