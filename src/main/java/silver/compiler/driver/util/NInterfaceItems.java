/*
 * Defines the abstract node base for the InterfaceItems nonterminal, with per-type attribute
 * tables held in static arrays whose lengths come from Init. Every instance shares those arrays,
 * and the final accessors look up names and default synthesized values by attribute index.
 * DecorationSiteWrapper wraps a DecoratedNode so that it can be used as an NInterfaceItems:
 * decorate calls and structural queries pass through to it, and the other node hooks throw. The
 * Nonterminalton instance gives the qualified type name and inherited-attribute names for runtime
 * type checks.
 */
package silver.compiler.driver.util;

import common.Lazy;

public abstract class NInterfaceItems extends common.Node {
	
	// access to structural info
	
	public static final int num_inh_attrs = Init.count_inh__ON__InterfaceItems;
	public static final int num_syn_attrs = Init.count_syn__ON__InterfaceItems;
	/**
	 * The array lengths equal the Init counts read during class initialization, so valid indices
	 * run from zero to count minus one.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	
	
	// Constructors
	
	protected NInterfaceItems(boolean isBridgeImpl) {
		// The bridge flag passes straight to common.Node.
		super(isBridgeImpl);
	}
	
	// Decoration for Bridges
	
	public final static class DecorationSiteWrapper extends NInterfaceItems {
		/**
		 * Holds the decorated node that every delegating method below reads through.
		 */
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			// Passing true marks the wrapper as a bridge implementation.
			super(true); 
			this.ref = ref;
		}
		
		// This part of the Bridge API supports normal decoration
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs){ return ref.decorate(parent, inhs);}
		/**
		 * Both decorate overloads return ref's own result, so any inherited attributes are handed
		 * to ref and not to the wrapper.
		 */
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, 
											 common.DecoratedNode fwdParent, boolean prodFwrd){
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);	
		}

		// This part of the Bridge API supports the backing bridge node needing to act like the represented class
		public common.TypeRep getType(){ return ref.getNode().getType(); }
		/**
		 * Type, name, children and prodleton all come from ref.getNode() on each call.
		 */
		public String getName(){ return ref.getNode().getName(); }
		public int getNumberOfChildren(){ return ref.getNode().getNumberOfChildren(); }
		public Object getChild(int child){ return ref.getNode().getChild(child); }
		public Object getChildLazy(int child){ return ref.getNode().getChildLazy(child); }
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton(){ return ref.getNode().getProdleton(); }

		// This part of the Bridge API should never be used.
		public Lazy getChildDecSite(int child){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		public Lazy[] getChildInheritedAttributes(int index){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		public int getNumberOfLocalAttrs(){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		public String getNameOfLocalAttr(int index){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		public Lazy getLocal(int index){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		public Lazy getLocalDecSite(int index){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		public boolean getLocalIsForward(int index){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		public Lazy[] getLocalInheritedAttributes(int index){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		public boolean hasForward(){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		public common.Node evalForward(common.DecoratedNode context){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		public common.Node evalUndecorate(common.DecoratedNode context){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		public Lazy[] getForwardInheritedAttributes(){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		public Lazy getSynthesized(int index){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
	}

	// annotations
	
	public final String[] getAnnoNames() { return new String[] {
	}; }
	
	/**
	 * No annotation name is accepted, so this always throws.
	 */
	public final Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	
	// synthesized accessors
	
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	/**
	 * An index outside 0..num_syn_attrs-1 throws. A null result means no entry was ever stored at
	 * that index.
	 */
	public final common.Lazy getDefaultSynthesized(final int i) {
		return defaultSynthesizedAttributes[i];
	}
		
	public final String getNameOfSynAttr( final int i ) {
		return occurs_syn[i];
	}

	// inherited accessors
	
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	public final String getNameOfInhAttr( final int i ) {
		// Uses the same inherited-attribute index space as occurs_inh.
		return occurs_inh[i];
	}
	
	// Type-safe reflect() by Prodleton
	
	public static final common.RTTIManager.Nonterminalton<NInterfaceItems> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NInterfaceItems> {
		public String getName() { return "silver:compiler:driver:util:InterfaceItems"; }

		/**
		 * Exposes the live occurs_inh array and not a copy.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
	
}
