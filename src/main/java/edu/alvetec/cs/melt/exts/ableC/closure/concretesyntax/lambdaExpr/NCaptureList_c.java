/*
 * Abstract base node for the CaptureList_c nonterminal. It holds per-class tables of attribute
 * names and default synthesized values, whose sizes come from the counters in this package's Init.
 * Init fills occurs_syn during init and registers the nonterminalton defined here, and the name
 * that nonterminalton reports is the key Init.postInit uses to register the attribute occurrence.
 * The nested wrapper stands in for a node that is already decorated and passes decoration and
 * structural queries on to it.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

/**
 * Concrete nodes of this nonterminal extend this class and inherit its fixed attribute tables,
 * along with an annotation set that is always empty.
 */
public abstract class NCaptureList_c extends Node {
	/**
	 * Reading Init's counters forces Init's static initialization to finish first. After the index
	 * field for this nonterminal has incremented its counter, this yields num_syn_attrs = 1 and
	 * num_inh_attrs = 0.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__CaptureList_c;
	public static final int num_syn_attrs = Init.count_syn__ON__CaptureList_c;
	/**
	 * occurs_inh has length 0 and stays empty. occurs_syn has one slot, filled with
	 * "silver:langutil:ast" by Init.setupInheritedAttributes.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	
	/**
	 * This has one slot per synthesized attribute, indexed in the same way as occurs_syn.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	protected NCaptureList_c(boolean isUnique) {
		super(isUnique);
	}
	@Override
	public final String[] getAnnoNames() {
		// No annotations occur on this nonterminal, so the list is empty and getAnno throws for
		// any name.
		return new String[0];
	}
	@Override
	public final Object getAnno(String fullName) {
		throw new SilverInternalError("Invalid annotation "+fullName);
	}
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	/**
	 * The index must lie in 0 to num_syn_attrs - 1. Any other value throws
	 * ArrayIndexOutOfBoundsException from the array access.
	 */
	public final Lazy getDefaultSynthesized(int index) {
		return defaultSynthesizedAttributes[index];
	}
	public final String getNameOfSynAttr(int index) {
		return occurs_syn[index];
	}
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	public final String getNameOfInhAttr(int index) {
		return occurs_inh[index];
	}
	
	/**
	 * Wraps an existing DecoratedNode so that it can be passed wherever an NCaptureList_c is
	 * expected. Decoration and structural queries go to ref, and every member that would only be
	 * used to decorate the wrapper itself throws.
	 */
	public static final class DecorationSiteWrapper extends NCaptureList_c {
		private DecoratedNode ref;
		
		public DecorationSiteWrapper(DecoratedNode r) {
			super(true);
			this.ref = r;
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh) {
			// Both decorate overloads delegate to ref with the caller's arguments unchanged, so
			// decorating the wrapper yields ref's decoration under the new parent.
			return ref.decorate(parent, inh);
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh, DecoratedNode fwd, boolean c) {
			return ref.decorate(parent, inh, fwd, c);
		}
		@Override
		public TypeRep getType() {
			// Type, name, children and prodleton are all read through ref.getNode(), so they
			// describe the wrapped node, not the wrapper.
			return ref.getNode().getType();
		}
		@Override
		public String getName() {
			return ref.getNode().getName();
		}
		@Override
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		@Override
		public Object getChild(int i) {
			return ref.getNode().getChild(i);
		}
		@Override
		public Object getChildLazy(int i) {
			return ref.getNode().getChildLazy(i);
		}
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		public Lazy getChildDecSite(int i) {
			// This method and each one below it throw SilverInternalError, because the wrapper
			// itself is never decorated; all decoration goes through ref.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocal(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocalDecSite(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getLocalInheritedAttributes(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalForward(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalUndecorate(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getSynthesized(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}
	
	/**
	 * This is the single shared instance that Init.initProductionAttributeDefinitions registers
	 * with RTTIManager.
	 */
	public static final RTTIManager.Nonterminalton<NCaptureList_c> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NCaptureList_c> {
		@Override
		public String getName() {
			// This string must match the first argument that Init.postInit passes to
			// RTTIManager.registerOccurs for this nonterminal, or the occurrence will not line up
			// with this nonterminal.
			return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c";
		}
		@Override
		public String[] getOccursInh() {
			// Returns the shared static array itself rather than a copy, so entries filled in
			// later are visible through it.
			return occurs_inh;
		}
	}
}
