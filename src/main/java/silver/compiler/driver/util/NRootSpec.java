/*
 * Defines the abstract node base for the RootSpec nonterminal, using static attribute tables whose
 * sizes come from Init and which all instances share. Index-based final accessors return
 * synthesized and inherited attribute names and synthesized defaults from those tables.
 * DecorationSiteWrapper lets a node that is already decorated fill a RootSpec position: it
 * forwards decoration and structural reads to that node, while the other node hooks throw
 * SilverInternalError. The Nonterminalton gives runtime type code the qualified name and the
 * inherited-attribute names.
 */
package silver.compiler.driver.util;

import common.Lazy;

public abstract class NRootSpec extends common.Node {
	
	// access to structural info
	
	public static final int num_inh_attrs = Init.count_inh__ON__RootSpec;
	public static final int num_syn_attrs = Init.count_syn__ON__RootSpec;
	/**
	 * The counts from Init, read at class initialization, set these lengths, and every accessor
	 * index must stay below them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Shares indices with occurs_syn, and slots start as null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	
	
	// Constructors
	
	protected NRootSpec(boolean isBridgeImpl) {
		// Forwards the bridge flag unchanged to common.Node.
		super(isBridgeImpl);
	}
	
	// Decoration for Bridges
	
	public final static class DecorationSiteWrapper extends NRootSpec {
		/**
		 * Every delegating method dereferences this field, so it must not be null.
		 */
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			// true identifies this wrapper to common.Node as a bridge implementation.
			super(true); 
			this.ref = ref;
		}
		
		// This part of the Bridge API supports normal decoration
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs){ return ref.decorate(parent, inhs);}
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, 
											 common.DecoratedNode fwdParent, boolean prodFwrd){
			// The four-argument form also hands fwdParent and prodFwrd to ref as given.
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);	
		}

		// This part of the Bridge API supports the backing bridge node needing to act like the represented class
		public common.TypeRep getType(){ return ref.getNode().getType(); }
		/**
		 * These queries read the node behind ref afresh each time.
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
	 * RootSpec declares no annotations, so any name is rejected.
	 */
	public final Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	
	// synthesized accessors
	
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	/**
	 * For example, with a count of 3, indices 0 to 2 are valid and 3 throws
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
		// A caller that writes into the array returned by getOccursInh changes this result.
		return occurs_inh[i];
	}
	
	// Type-safe reflect() by Prodleton
	
	public static final common.RTTIManager.Nonterminalton<NRootSpec> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NRootSpec> {
		/**
		 * A fixed colon-separated qualified name for this nonterminal.
		 */
		public String getName() { return "silver:compiler:driver:util:RootSpec"; }

		public String[] getOccursInh() { return occurs_inh; }
	}
	
}
