/*
 * Abstract base for ExclusiveOrExpr_c tree nodes, which carry one annotation, a source location,
 * and share per-type attribute tables. The location is stored as passed in and turned into an
 * NLocation on first read, and that result replaces the stored value. DecorationSiteWrapper stands
 * in for an already decorated node by forwarding decoration and structure queries to it. The
 * Nonterminalton exposes the type's name and inherited-attribute names at runtime.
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

public abstract class NExclusiveOrExpr_c extends Node implements Alocation {
	/**
	 * Both counts are read from Init when the class loads and fix the array lengths below, so any
	 * index at or past a count throws ArrayIndexOutOfBoundsException in the getters.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ExclusiveOrExpr_c;
	public static final int num_syn_attrs = Init.count_syn__ON__ExclusiveOrExpr_c;
	/**
	 * Slots start null and are shared by every node of this type; the name getters and
	 * getOccursInh return whatever is stored here.
	 */
	public static final String[] occurs_inh = new String[NExclusiveOrExpr_c.num_inh_attrs];
	public static final String[] occurs_syn = new String[NExclusiveOrExpr_c.num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NExclusiveOrExpr_c.num_syn_attrs];
	protected Object anno_silver_core_location;
	protected NExclusiveOrExpr_c(boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		// Writing the result back means later reads hand Util.demand the NLocation instead of the
		// constructor's value; the cast throws ClassCastException if the demanded value is not an
		// NLocation.
		anno_silver_core_location = result;
		return result;
	}
	public final String[] getAnnoNames() { return new String[] { "silver:core:location" }; }
	/**
	 * Only the one name listed by getAnnoNames is accepted; a null name throws
	 * NullPointerException from equals, and any other name throws SilverInternalError.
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
	public static final class DecorationSiteWrapper extends NExclusiveOrExpr_c {
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref) {
			// The wrapped node must be an NExclusiveOrExpr_c or the cast fails; its location is
			// read now, and the wrapper is always built with isUnique true.
			super(true, ((NExclusiveOrExpr_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Both decorate overloads return the referenced node's decoration, so the wrapper itself
		 * never becomes a decorated node.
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
		 * Each method from here on throws, since decoration is routed to the referenced node and
		 * nothing should query the wrapper for locals, forwards or attributes.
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

	public static final RTTIManager.Nonterminalton<NExclusiveOrExpr_c> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NExclusiveOrExpr_c> {
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrExpr_c"; }
		/**
		 * Returns the static array itself rather than a copy.
		 */
		public String[] getOccursInh() { return NExclusiveOrExpr_c.occurs_inh; }
	}
}
