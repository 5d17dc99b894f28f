/*
 * Defines the abstract node base for the InterfaceItem nonterminal. Its attribute layout lives in
 * static tables sized from counts in Init and shared by every instance. The final accessors read
 * those tables by index, so all concrete subclasses report the same attribute names and
 * synthesized defaults. DecorationSiteWrapper lets an already decorated node stand in where an
 * NInterfaceItem is expected: it forwards decoration and structural queries to that node, and the
 * remaining node hooks throw.
 */
package silver.compiler.driver.util;

import common.Lazy;

public abstract class NInterfaceItem extends common.Node {
	
	// access to structural info
	
	public static final int num_inh_attrs = Init.count_inh__ON__InterfaceItem;
	public static final int num_syn_attrs = Init.count_syn__ON__InterfaceItem;
	/**
	 * The counts are read once from Init when this class initializes, and they fix the array
	 * lengths. The arrays are declared after the counts because static initializers run in textual
	 * order.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Uses the same index as occurs_syn. A freshly created array holds only nulls until entries
	 * are stored.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	
	
	// Constructors
	
	protected NInterfaceItem(boolean isBridgeImpl) {
		super(isBridgeImpl);
	}
	
	// Decoration for Bridges
	
	public final static class DecorationSiteWrapper extends NInterfaceItem {
		/**
		 * Set once by the constructor and read by every forwarding method, so a null ref makes
		 * those methods throw NullPointerException.
		 */
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			// The true argument tells common.Node that this instance is a bridge implementation.
			super(true); 
			this.ref = ref;
		}
		
		// This part of the Bridge API supports normal decoration
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs){ return ref.decorate(parent, inhs);}
		/**
		 * Passes the forwarding parent and the prodFwrd flag through to ref unchanged.
		 */
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, 
											 common.DecoratedNode fwdParent, boolean prodFwrd){
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);	
		}

		// This part of the Bridge API supports the backing bridge node needing to act like the represented class
		public common.TypeRep getType(){ return ref.getNode().getType(); }
		/**
		 * Each call goes through ref.getNode(), so the answer always reflects the node behind ref
		 * and never any state of the wrapper.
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
	 * The type has no annotations, so every name throws, including null, which appears in the
	 * message as "null".
	 */
	public final Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	
	// synthesized accessors
	
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	/**
	 * i must lie in 0..num_syn_attrs-1. For example, with a count of 2, passing i = 2 throws
	 * ArrayIndexOutOfBoundsException.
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
		// Reads from the same array that Nonterminalton.getOccursInh returns.
		return occurs_inh[i];
	}
	
	// Type-safe reflect() by Prodleton
	
	public static final common.RTTIManager.Nonterminalton<NInterfaceItem> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NInterfaceItem> {
		public String getName() { return "silver:compiler:driver:util:InterfaceItem"; }

		/**
		 * Returns the shared array itself, so writing into it changes what getNameOfInhAttr
		 * reports.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
	
}
