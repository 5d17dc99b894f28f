/*
 * Abstract base for nodes of the TemplateArg nonterminal. It fixes how many inherited and
 * synthesized attributes such a node has, using counts from the package Init, and answers name and
 * default lookups from static arrays that every subclass shares. TemplateArg carries no
 * annotations. The nested DecorationSiteWrapper stands in for a node that is already decorated,
 * and Nonterminalton exposes the nonterminal's name and inherited attribute names for runtime type
 * lookup.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.DecoratedNode;
import common.Lazy;

public abstract class NTemplateArg extends common.Node {
	/**
	 * Both counts are read from Init when this class is initialized and size the three arrays
	 * below, so valid attribute indices run from 0 to the count minus one.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TemplateArg, num_syn_attrs = Init.count_syn__ON__TemplateArg;
	/**
	 * Entries start as null. The getters below return whatever is stored at an index, and an index
	 * outside the count throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	protected NTemplateArg(final boolean isUnique) {
		super(isUnique);
	}
	
	/**
	 * No annotations: the name list is always empty, and a lookup by any name throws
	 * SilverInternalError.
	 */
	public final String[] getAnnoNames() { return new String[]{}; }
	public final Object getAnno(String name){ throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }
	/**
	 * Wraps an existing DecoratedNode. Decorate calls go straight to ref, and type, child count,
	 * children, name and prodleton come from ref's undecorated node. Every method that would need
	 * the wrapper's own locals, synthesized attributes, inherited attributes or forward throws
	 * SilverInternalError instead.
	 */
	public static final class DecorationSiteWrapper extends NTemplateArg {
		private DecoratedNode ref;
		/**
		 * Every wrapper passes true as isUnique to Node.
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
	 * The one shared Nonterminalton instance for TemplateArg.
	 */
	public static final common.RTTIManager.Nonterminalton<NTemplateArg> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTemplateArg> {
		public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg"; }
		/**
		 * Returns the occurs_inh array itself, not a copy, so it always reflects the entries
		 * stored on the node class.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
