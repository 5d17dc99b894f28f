/*
 * Base class for every node of the CaptureList nonterminal, holding the tables its productions
 * share. These are attribute counts taken from the package Init, arrays of inherited and
 * synthesized attribute names, and default synthesized equations, all indexed by attribute number.
 * The nonterminal carries no annotations. DecorationSiteWrapper lets an already decorated node
 * stand in where a CaptureList is expected, passing decoration and structural queries through to
 * it and refusing per-production lookups. A single Nonterminalton exposes the nonterminal's
 * qualified name and inherited attribute names to runtime type information.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NCaptureList extends Node {
	/**
	 * Read from Init when this class initialises. The arrays below are sized from these counts, so
	 * a count of zero yields empty tables, and any index lookup on them then fails with
	 * ArrayIndexOutOfBoundsException.
	 */
	public final static int num_inh_attrs = Init.count_inh__ON__CaptureList;
	public final static int num_syn_attrs = Init.count_syn__ON__CaptureList;
	/**
	 * Slots start null, and names are looked up by attribute index through getNameOfInhAttr and
	 * getNameOfSynAttr.
	 */
	public final static String[] occurs_inh = new String[NCaptureList.num_inh_attrs];
	public final static String[] occurs_syn = new String[NCaptureList.num_syn_attrs];
	/**
	 * getDefaultSynthesized returns the entry at the given index, which is null for any attribute
	 * that never had a default stored.
	 */
	public final static Lazy[] defaultSynthesizedAttributes = new Lazy[NCaptureList.num_syn_attrs];

	protected NCaptureList(final boolean isUnique) {
		super(isUnique);
	}
	
	/**
	 * Returns a fresh empty array because this nonterminal declares no annotations, which is also
	 * why getAnno rejects every name.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}
	public final Object getAnno(final String s) {
		throw new SilverInternalError("Invalid annotation " + s);
	}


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

	
	
	

	
	// Called to wrap a node passed as an expression for Silver-level decoration.
	public final static class DecorationSiteWrapper extends NCaptureList {
		/**
		 * The decorated node that all real work is passed to; it is set once by the constructor.
		 */
		private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}
		
		/**
		 * Decoration is handed to the wrapped node with the caller's context and inherited
		 * attributes, so the result is whatever that node's own decorate returns.
		 */
		public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inh) {
			return ref.decorate(context, inh);
		}
		public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inh, final DecoratedNode origContext, final boolean prodFwrd) {
			return ref.decorate(context, inh, origContext, prodFwrd);
		}
		
		/**
		 * Each per-production lookup throws, since the wrapper has no equations of its own and
		 * decoration must go through ref instead.
		 */
		public final Lazy getChildDecSite(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Lazy[] getChildInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final String getNameOfLocalAttr(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Lazy getLocal(final int key) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Lazy getLocalDecSite(final int key) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final boolean getLocalIsForward(final int key) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Lazy[] getLocalInheritedAttributes(final int key) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public final Lazy getSynthesized(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		
		/**
		 * Structural queries read the undecorated node behind ref, so the type, name, children and
		 * prodleton all match the wrapped production rather than the wrapper.
		 */
		public TypeRep getType() { return ref.getNode().getType(); }
		@Override
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(final int index) { return ref.getNode().getChild(index); }
		public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
		
	} 
	
	public final static RTTIManager.Nonterminalton<NCaptureList> nonterminalton = new Nonterminalton();
	public final static class Nonterminalton extends RTTIManager.Nonterminalton<NCaptureList> {
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList";
		}
		public String[] getOccursInh() {
			return NCaptureList.occurs_inh;
		}
	}
}
