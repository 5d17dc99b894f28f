/*
 * Abstract base for ExclusiveOrOp_c tree nodes, each carrying a single location annotation and
 * sharing attribute tables sized from Init. The location starts as whatever the constructor
 * receives and becomes an NLocation on first read, which is then kept in the field. The nested
 * DecorationSiteWrapper lets a decorated node of this type be reused by delegating to it, while
 * the Nonterminalton reports the type's name and inherited-attribute names.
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

public abstract class NExclusiveOrOp_c extends Node implements Alocation {
	/**
	 * These counts come from Init at class load and size the three static arrays; getters do no
	 * bounds check beyond Java's own, so an out-of-range index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ExclusiveOrOp_c;
	public static final int num_syn_attrs = Init.count_syn__ON__ExclusiveOrOp_c;
	/**
	 * Every entry begins null and the arrays are shared by all instances, so getNameOfInhAttr and
	 * getNameOfSynAttr return null for any slot never set.
	 */
	public static final String[] occurs_inh = new String[NExclusiveOrOp_c.num_inh_attrs];
	public static final String[] occurs_syn = new String[NExclusiveOrOp_c.num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NExclusiveOrOp_c.num_syn_attrs];
	protected Object anno_silver_core_location;
	protected NExclusiveOrOp_c(boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		// The NLocation replaces the original value, so each later read passes the
		// already-evaluated NLocation to Util.demand.
		anno_silver_core_location = result;
		return result;
	}
	public final String[] getAnnoNames() { return new String[] { "silver:core:location" }; }
	/**
	 * Matches just the one name that getAnnoNames lists; a null argument fails with
	 * NullPointerException and an unknown name with SilverInternalError.
	 */
	public final Object getAnno(final String name) {
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final Lazy getDefaultSynthesized(int index) { return (Lazy)defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(int index) { return (String)occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(int index) { return (String)occurs_inh[index]; }
	public static final class DecorationSiteWrapper extends NExclusiveOrOp_c {
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref) {
			// Casting the referenced node throws ClassCastException unless it is an
			// NExclusiveOrOp_c; its location is evaluated at construction and isUnique is always
			// true.
			super(true, ((NExclusiveOrOp_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Decoration is handed to the referenced node, so the result is that node's decoration,
		 * never one of the wrapper.
		 */
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		public DecoratedNode decorate(DecoratedNode parent, common.Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		@Override
		public TypeRep getType() {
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
		public Object getChild(final int i) {
			return ref.getNode().getChild(i);
		}
		@Override
		public Object getChildLazy(final int i) {
			return ref.getNode().getChildLazy(i);
		}
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		/**
		 * Each of these throws SilverInternalError, because decorate never decorates the wrapper
		 * itself, so no per-decoration data is ever requested from it.
		 */
		public Lazy getChildDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocal(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocalDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getLocalInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	public static final RTTIManager.Nonterminalton<NExclusiveOrOp_c> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NExclusiveOrOp_c> {
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrOp_c"; }
		/**
		 * The live static array is returned, not a copy.
		 */
		public String[] getOccursInh() { return NExclusiveOrOp_c.occurs_inh; }
	}
}
