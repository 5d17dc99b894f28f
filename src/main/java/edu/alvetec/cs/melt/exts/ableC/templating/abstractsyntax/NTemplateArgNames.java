/*
 * Abstract base for TemplateArgNames nodes. It holds per-nonterminal tables of inherited and
 * synthesized attribute names and default synthesized values, sized from counts in the package
 * Init and shared by every subclass. The nonterminal has no annotations. DecorationSiteWrapper
 * lets an already decorated node appear where a TemplateArgNames node is expected, and
 * Nonterminalton gives the nonterminal's name and inherited attribute names to runtime type
 * lookups.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.DecoratedNode;
import common.Lazy;

public abstract class NTemplateArgNames extends common.Node {
	/**
	 * The two counts are fixed when this class is initialized and decide the length of each array
	 * below.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TemplateArgNames, num_syn_attrs = Init.count_syn__ON__TemplateArgNames;
	/**
	 * Slots hold null until something stores into them. The getters return the stored slot and
	 * throw ArrayIndexOutOfBoundsException for an index outside the count.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	protected NTemplateArgNames(final boolean isUnique) {
		super(isUnique);
	}
	
	/**
	 * An empty name list, with getAnno throwing SilverInternalError for every name, since no
	 * annotation exists on this nonterminal.
	 */
	public final String[] getAnnoNames() { return new String[]{}; }
	public final Object getAnno(String name){ throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }
	/**
	 * Forwards both decorate overloads to ref and answers type, children, name and prodleton from
	 * ref's undecorated node. Anything that would evaluate attributes, locals or forwarding on the
	 * wrapper itself throws SilverInternalError.
	 */
	public static final class DecorationSiteWrapper extends NTemplateArgNames {
		private DecoratedNode ref;
		/**
		 * Unlike the location-carrying nonterminal, there is no annotation to copy, so only
		 * isUnique true is passed up.
		 */
		public DecorationSiteWrapper(DecoratedNode ref) { super(true); this.ref = ref; }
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
		public Object getChild(int index) { return ref.getNode().getChild(index); }
		public Object getChildLazy(int index) { return ref.getNode().getChildLazy(index); }
		public String getName() { return ref.getNode().getName(); }
		public common.Lazy getSynthesized(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
	}
	/**
	 * The one Nonterminalton instance for TemplateArgNames.
	 */
	public static final common.RTTIManager.Nonterminalton<NTemplateArgNames> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTemplateArgNames> {
		public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames"; }
		/**
		 * Returns the shared occurs_inh array itself, so callers see the same entries as the node
		 * class.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
