/*
 * Abstract base for TemplateArgName nodes. Besides the attribute counts and name tables sized from
 * the package Init, these nodes carry a single annotation, silver:core:location, through the
 * silver.core.Alocation interface. The location is kept as passed to the constructor and turned
 * into an NLocation the first time it is requested. The nested DecorationSiteWrapper forwards
 * decoration and structural queries to an already decorated node and copies that node's location.
 * Nonterminalton reports the nonterminal's name and inherited attribute names.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.DecoratedNode;
import common.Lazy;

import silver.core.NLocation;

public abstract class NTemplateArgName extends common.Node implements silver.core.Alocation {
	/**
	 * Counts from Init size the name and default arrays below, so attribute indices run from 0 up
	 * to each count minus one.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TemplateArgName, num_syn_attrs = Init.count_syn__ON__TemplateArgName;
	/**
	 * All entries are null until assigned. An out-of-range index passed to the getters throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds either the value given to the constructor or, after the first
	 * getAnno_silver_core_location call, the demanded NLocation that replaced it.
	 */
	protected Object anno_silver_core_location;
	protected NTemplateArgName(final boolean isUnique, final Object anno_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = anno_silver_core_location;
	}
	/**
	 * Forces the stored value with common.Util.demand, casts it to NLocation and writes it back,
	 * so later calls demand the already converted value. A stored value that does not yield an
	 * NLocation fails here with ClassCastException.
	 */
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation)common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	
	public final String[] getAnnoNames() { return new String[]{"silver:core:location"}; }
	/**
	 * Only "silver:core:location" is recognised. Any other name throws SilverInternalError, and a
	 * null name throws NullPointerException from equals.
	 */
	public final Object getAnno(String name){
		if (name.equals("silver:core:location")) { return getAnno_silver_core_location(); }
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }
	public static final class DecorationSiteWrapper extends NTemplateArgName {
		private DecoratedNode ref;
		/**
		 * The wrapped node must be a TemplateArgName, or the cast throws ClassCastException. Its
		 * location is demanded now, when the wrapper is built, rather than on first use.
		 */
		public DecorationSiteWrapper(DecoratedNode ref) { super(true, ((NTemplateArgName)ref.getNode()).getAnno_silver_core_location()); this.ref = ref; }
		public DecoratedNode decorate(DecoratedNode parent, common.Lazy[] inhs) { return ref.decorate(parent, inhs); }
		public DecoratedNode decorate(DecoratedNode parent, common.Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }
		public common.Lazy getChildDecSite(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getChildInheritedAttributes(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.TypeRep getType() { return ref.getNode().getType(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocal(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocalDecSite(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");	}

		public Lazy[] getLocalInheritedAttributes(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");	}
		public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Node evalForward(DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Node evalUndecorate(DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * Children are read from ref's undecorated node, so the wrapper reports the same structure
		 * as the node it wraps.
		 */
		public Object getChild(int index) { return ref.getNode().getChild(index); }
		public Object getChildLazy(int index) { return ref.getNode().getChildLazy(index); }
		public String getName() { return ref.getNode().getName(); }
		public common.Lazy getSynthesized(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
	}
	/**
	 * Single shared Nonterminalton for TemplateArgName.
	 */
	public static final common.RTTIManager.Nonterminalton<NTemplateArgName> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTemplateArgName> {
		public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName"; }
		/**
		 * Hands out the live occurs_inh array rather than a copy.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
