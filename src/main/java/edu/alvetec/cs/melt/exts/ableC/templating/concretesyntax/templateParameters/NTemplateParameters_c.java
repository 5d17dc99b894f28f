/*
 * Abstract base for tree nodes of the TemplateParameters_c nonterminal, keeping the location
 * annotation and the static tables of attribute names and default synthesized values that every
 * subclass shares. Array sizes come from the Init counts, and each getter reads one slot by index.
 * DecorationSiteWrapper wraps a decorated node so it can be used where this type is expected, and
 * the static nonterminalton gives RTTIManager the nonterminal name and its inherited-attribute
 * names.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NTemplateParameters_c extends Node implements Alocation {
	/**
	 * Held as Object so a value not yet demanded can be stored; the getter overwrites it with the
	 * NLocation the first time it is read.
	 */
	protected Object anno_silver_core_location;
	protected NTemplateParameters_c(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	
	
	public final NLocation getAnno_silver_core_location() {
		// Util.demand produces the location from the stored value, and storing the result back
		// means each later call hands demand the NLocation itself.
		final NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	
	public final String[] getAnnoNames() {
		return new String[] {"silver:core:location"};
	}
	
	public final Object getAnno(final String name) {
		// Any name other than this one throws SilverInternalError, and a null name throws
		// NullPointerException from equals.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			throw new SilverInternalError("Invalid annotation " + name);
		}
	}
	
	public static final int num_inh_attrs = Init.count_inh__ON__TemplateParameters_c;
	public static final int num_syn_attrs = Init.count_syn__ON__TemplateParameters_c;
	/**
	 * Every slot of both name arrays starts null, and each array has exactly the Init count of
	 * slots, so an index equal to or above that count throws ArrayIndexOutOfBoundsException in the
	 * getters.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Read with the same index as occurs_syn by getDefaultSynthesized and getNameOfSynAttr; both
	 * arrays are sized by num_syn_attrs.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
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
	
	
	
	/**
	 * Wraps an existing DecoratedNode: both decorate overloads go to ref, and type, name, child
	 * and prodleton queries read ref's node, so the wrapper holds no attribute state of its own.
	 */
	public static final class DecorationSiteWrapper extends NTemplateParameters_c {
		private DecoratedNode ref;
		
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The cast throws ClassCastException when ref holds a node of another nonterminal, and
			// the location is read from the wrapped node at once rather than stored unevaluated.
			super(true, ((NTemplateParameters_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) { return ref.decorate(parent, inhs); }
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }
		
		public TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(int child) { return ref.getNode().getChild(child); }
		public Object getChildLazy(int child) { return ref.getNode().getChildLazy(child); }
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
		
		/**
		 * These members would expose this node's own children, locals, forward and synthesized
		 * attributes; since decorate passes every decoration to ref, calling any of them means the
		 * wrapper itself was treated as an ordinary node, so each one throws.
		 */
		public Lazy getChildDecSite(final int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocal(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocalDecSite(final int dep) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int dep) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getLocalInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalUndecorate(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
	
	public static final RTTIManager.Nonterminalton<NTemplateParameters_c> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTemplateParameters_c> {
		public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c"; }
		/**
		 * Hands back the shared occurs_inh array itself rather than a copy, so it agrees with
		 * getNameOfInhAttr.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
