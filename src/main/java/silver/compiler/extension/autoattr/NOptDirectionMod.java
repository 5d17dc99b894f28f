/*
 * Abstract base for tree nodes of the OptDirectionMod nonterminal, which has no annotations. The
 * attribute counts come from Init and set the size of static arrays of attribute names and default
 * synthesized values, and every indexed getter simply reads one of those arrays. A nested wrapper
 * forwards decoration and structural queries to an existing decorated node, and a singleton
 * describes the nonterminal for runtime type lookup.
 */
package silver.compiler.extension.autoattr;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NOptDirectionMod extends Node {
	/**
	 * Each count fixes the length of an array below, limiting getter indexes to 0 through the
	 * count minus one.
	 */
	public static final int num_inh_attrs         = Init.count_inh__ON__OptDirectionMod;
	public static final int num_syn_attrs         = Init.count_syn__ON__OptDirectionMod;
	/**
	 * Both arrays start filled with null, and their slots are what the name getters and
	 * getOccursInh expose.
	 */
	public static final String[] occurs_inh       = new String[num_inh_attrs];
	public static final String[] occurs_syn       = new String[num_syn_attrs];
	/**
	 * Holds a default for each synthesized attribute, in occurs_syn order; any slot not set is
	 * returned as null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes =
		new Lazy[num_syn_attrs];
	
	
	protected NOptDirectionMod(final boolean therealTree) { super(therealTree); }
	
	@Override
	public final String[] getAnnoNames() {
		// Returns a new empty array on every call, since no annotation is declared for this
		// nonterminal.
		return new String[] {  };
	}

	@Override
	public final Object getAnno(final String name) {
	
		// With no annotations, any name ends here, and a null name still produces this error
		// because concatenation turns it into text.
		throw new SilverInternalError("Invalid annotation " + name);
	}
	
	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	
	@Override
	public final Lazy getDefaultSynthesized(final int index) {
		// An out-of-range index, below 0 or at least num_syn_attrs, throws
		// ArrayIndexOutOfBoundsException, as do the other indexed getters.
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
	 * Stands in for an already decorated node. The decorate calls re-decorate ref, while queries
	 * for type, name, children and production read ref's underlying node.
	 */
	public static final class DecorationSiteWrapper extends NOptDirectionMod {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			// Passes only the flag, since this nonterminal has no location or other annotation to
			// copy.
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
		 * From here on, every override throws, because any decoration is handed to ref and the
		 * wrapper is never decorated itself.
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
	
	public static final RTTIManager.Nonterminalton<NOptDirectionMod> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NOptDirectionMod> {
		@Override
		public String getName() { return "silver:compiler:extension:autoattr:OptDirectionMod"; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
	}
	
}
