/*
 * Gives the runtime the static shape of one abstract nonterminal: how many inherited and
 * synthesized attributes it has, their names by index, and the default synthesized values, all
 * held in per-class tables. Every node records a location annotation that is demanded once and
 * then kept. The nested DecorationSiteWrapper reuses a node that is already decorated by
 * forwarding decoration and structure queries to it. Nonterminalton names the type and exposes the
 * inherited-attribute table.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public abstract class NDeclarator_c extends common.Node implements silver.core.Alocation {
	public static final int num_inh_attrs = Init.count_inh__ON__Declarator_c;
	public static final int num_syn_attrs = Init.count_syn__ON__Declarator_c;
	/**
	 * Both name tables are allocated with the Init counts, so an index is valid only below
	 * num_inh_attrs or num_syn_attrs respectively.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	/**
	 * Holds one default per synthesized attribute, indexed like occurs_syn; an unset slot reads
	 * back as null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	protected Object anno_silver_core_location;
	// constructor
	protected NDeclarator_c(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	// annotations
	public final silver.core.NLocation getAnno_silver_core_location() {
		final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(this.anno_silver_core_location);
		// Caching replaces the stored value with the resolved NLocation, so common.Util.demand
		// does real work only on the first call.
		this.anno_silver_core_location = result;
		return result;
	}
	public final String[] getAnnoNames() {
		// A fresh one-element array is built on every call, so callers can change it without
		// touching this node.
		return new String[] { "silver:core:location" };
	}
	public final Object getAnno(final String name) {
		if(name.equals("silver:core:location"))
			return this.getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	// syn attr
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	public final common.Lazy getDefaultSynthesized(final int index) {
		// An index outside 0 to num_syn_attrs - 1 throws ArrayIndexOutOfBoundsException;
		// getNameOfSynAttr follows the same rule.
		return defaultSynthesizedAttributes[index];
	}
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}
	// inh attr
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}
	// wrapper
	public final static class DecorationSiteWrapper extends NDeclarator_c {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The cast requires ref to hold a node of this nonterminal, or a ClassCastException
			// follows. The location is demanded here, so it is evaluated when the wrapper is built
			// rather than on first read.
			super(true, ((NDeclarator_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		// decorate
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
			// Returns whatever the referenced node yields for this parent and these inherited
			// attributes rather than decorating the wrapper; the four-argument form below does the
			// same.
			return this.ref.decorate(parent, inhs);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inheritedAttributes, final common.DecoratedNode top, final boolean topFake) {
			return this.ref.decorate(context, inheritedAttributes, top, topFake);
		}
		// meta-defined methods
		public common.TypeRep getType() {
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
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		// illegal methods
		public common.Lazy getChildDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocal(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocalDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
	// type
	public static final common.RTTIManager.Nonterminalton<NDeclarator_c> nonterminalton = new Nonterminalton();
	/**
	 * Nonterminalton gives the type's colon-separated name and hands out the shared static
	 * occurs_inh array, so it shares that array with the node class.
	 */
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NDeclarator_c> {
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"; }
		public String[] getOccursInh() { return occurs_inh; }
	}
	
}
