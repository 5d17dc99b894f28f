/*
 * Abstract base for tree nodes of the TemplateParams_c nonterminal, carrying the location
 * annotation and static per-nonterminal tables of attribute names and default synthesized values
 * shared by all subclasses. The tables are sized from the Init counts and read by index through
 * the getters. DecorationSiteWrapper lets an already decorated node appear where this type is
 * expected, and the static nonterminalton supplies RTTIManager with the nonterminal name and
 * inherited-attribute names.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NTemplateParams_c extends Node implements Alocation {
	/**
	 * Declared Object so it may hold a value not yet demanded; the getter swaps in the NLocation
	 * on its first read.
	 */
	protected Object anno_silver_core_location;
	protected NTemplateParams_c(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	
	
	public final NLocation getAnno_silver_core_location() {
		// Util.demand produces the location, and writing it back means every later call gives
		// demand the NLocation itself instead of the first stored value.
		final NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	
	public final String[] getAnnoNames() {
		return new String[] {"silver:core:location"};
	}
	
	public final Object getAnno(final String name) {
		// Only this annotation name is recognised; any other name throws SilverInternalError, and
		// a null name throws NullPointerException from equals.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			throw new SilverInternalError("Invalid annotation " + name);
		}
	}
	
	public static final int num_inh_attrs = Init.count_inh__ON__TemplateParams_c;
	public static final int num_syn_attrs = Init.count_syn__ON__TemplateParams_c;
	/**
	 * Both name arrays begin with every slot null and have exactly the Init count of slots, so any
	 * index at or beyond that count throws ArrayIndexOutOfBoundsException in the getters below.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * getDefaultSynthesized and getNameOfSynAttr read this array and occurs_syn with the same
	 * index, and both are sized by num_syn_attrs.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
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
	
	
	
	/**
	 * Stands in for an existing DecoratedNode: both decorate overloads go to ref, and type, name,
	 * child and prodleton queries read ref's node, so the wrapper keeps no attributes of its own.
	 */
	public static final class DecorationSiteWrapper extends NTemplateParams_c {
		private DecoratedNode ref;
		
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The cast throws ClassCastException if ref holds a node of another nonterminal, and
			// the wrapped node's location is demanded here, when the wrapper is built.
			super(true, ((NTemplateParams_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) { return ref.decorate(parent, inhs); }
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }
		
		public TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(int child) { return ref.getNode().getChild(child); }
		public Object getChildLazy(int child) { return ref.getNode().getChildLazy(child); }
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
		
		/**
		 * These members would expose this node's own children, locals, forward and synthesized
		 * attributes; decorate sends all decoration to ref, so reaching any of them means the
		 * wrapper was used as a plain node, and each one throws.
		 */
		public Lazy getChildDecSite(final int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocal(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocalDecSite(final int dep) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int dep) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getLocalInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalUndecorate(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
	
	public static final RTTIManager.Nonterminalton<NTemplateParams_c> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTemplateParams_c> {
		public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c"; }
		/**
		 * Returns the shared occurs_inh array itself, not a copy, so it matches getNameOfInhAttr.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
