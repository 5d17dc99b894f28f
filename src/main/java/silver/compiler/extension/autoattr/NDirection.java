/*
 * Abstract base for tree nodes of the Direction nonterminal, which declares no annotations. Init
 * supplies the inherited and synthesized counts, which size static arrays of attribute names and
 * default synthesized values, and the indexed getters only read those arrays. A nested wrapper
 * lets an already decorated node stand in for an undecorated one by delegating to it, and a
 * singleton exposes the nonterminal's name and inherited-attribute names at runtime.
 */
package silver.compiler.extension.autoattr;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NDirection extends Node {
	/**
	 * Array lengths below follow these counts, so indexed getters accept only 0 through the count
	 * minus one.
	 */
	public static final int num_inh_attrs         = Init.count_inh__ON__Direction;
	public static final int num_syn_attrs         = Init.count_syn__ON__Direction;
	/**
	 * Slots are null when created, and the getters return their contents unchanged.
	 */
	public static final String[] occurs_inh       = new String[num_inh_attrs];
	public static final String[] occurs_syn       = new String[num_syn_attrs];
	/**
	 * One default per synthesized attribute, indexed as in occurs_syn; an unset slot yields null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes =
		new Lazy[num_syn_attrs];
	
	
	protected NDirection(final boolean therealTree) { super(therealTree); }
	
	@Override
	public final String[] getAnnoNames() {
		// A fresh empty array is returned, because this nonterminal carries no annotations.
		return new String[] {  };
	}

	@Override
	public final Object getAnno(final String name) {
	
		// Every name, null included, reaches this error; string concatenation prints null rather
		// than throwing NullPointerException.
		throw new SilverInternalError("Invalid annotation " + name);
	}
	
	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	
	@Override
	public final Lazy getDefaultSynthesized(final int index) {
		// An index outside 0..num_syn_attrs-1 throws ArrayIndexOutOfBoundsException, like the
		// other indexed getters.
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
	 * Lets a decorated node be used where an undecorated Direction is expected. Its decorate
	 * methods forward to ref, and its structural queries read ref's undecorated node.
	 */
	public static final class DecorationSiteWrapper extends NDirection {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			// Unlike the annotated nonterminals, there is no location to copy from the wrapped
			// node, so only the flag is passed up.
			super(true);
			this.ref = ref;
		}
		@Override public common.DecoratedNode decorate(common.DecoratedNode parent, Lazy[] inherited) { return ref.decorate(parent, inherited); }
		@Override public common.DecoratedNode decorate(common.DecoratedNode parent, Lazy[] inherited, common.DecoratedNode forwardInhs, boolean fwrd) { return ref.decorate(parent, inherited, forwardInhs, fwrd); }
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(int n) { return ref.getNode().getChild(n); }
		@Override public Object getChildLazy(int n) { return ref.getNode().getChildLazy(n); }
		@Override public RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * This override and all later ones throw, since the wrapper is decorated only by
		 * forwarding to ref, never directly.
		 */
		@Override
		public Lazy getChildDecSite(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		
		@Override
		public Lazy[] getChildInheritedAttributes(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		@Override
		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public String getNameOfLocalAttr(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Lazy getLocal(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Lazy getLocalDecSite(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public boolean getLocalIsForward(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Lazy[] getLocalInheritedAttributes(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public common.Node evalForward(final common.DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public common.Node evalUndecorate(final common.DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Lazy getSynthesized(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
	}
	
	public static final RTTIManager.Nonterminalton<NDirection> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDirection> {
		@Override
		public String getName() { return "silver:compiler:extension:autoattr:Direction"; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
	}
	
}
