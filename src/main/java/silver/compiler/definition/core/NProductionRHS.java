/*
 * Defines the abstract runtime node type for ProductionRHS, pairing static attribute tables with a
 * location annotation. Init's counts size the shared name and default arrays, which the index
 * getters read directly. The location is kept unforced until first requested, then cached as an
 * NLocation. DecorationSiteWrapper presents an existing DecoratedNode as a ProductionRHS, routing
 * decorate and structural queries to it and throwing on every other node query. A static
 * Nonterminalton supplies the qualified type name and the inherited-attribute name table.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NProductionRHS extends Node implements Alocation {
	
	/**
	 * These counts are the lengths of the arrays below, so a valid index is 0 up to count minus
	 * one.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ProductionRHS;
	public static final int num_syn_attrs = Init.count_syn__ON__ProductionRHS;
	/**
	 * Entries stay null until set; the getters hand back the stored entry, and an index out of
	 * range throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds the unforced constructor argument until the first location read replaces it with the
	 * NLocation.
	 */
	protected Object anno_silver_core_location;
	protected NProductionRHS(boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	@Override
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation) Util.demand(anno_silver_core_location);
		// Writing the forced NLocation back avoids demanding the original value again on later
		// reads.
		anno_silver_core_location = result;
		return result;
	}
	/**
	 * A new array on each call keeps callers from sharing one mutable result.
	 */
	public final String[] getAnnoNames() {
		return new String[]{
			"silver:core:location"
		};
	}
	public final Object getAnno(final String name) {
		// Other names throw SilverInternalError; passing null throws NullPointerException.
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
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

	public static final class DecorationSiteWrapper extends NProductionRHS {
	private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The cast needs ref's node to be an NProductionRHS, else ClassCastException; its
			// location is forced during construction.
			super(true, ((NProductionRHS)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		/**
		 * The wrapper reports the wrapped node's type, name, children and prodleton.
		 */
		@Override
		public TypeRep getType() {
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
		public Object getChild(final int child) {
			return ref.getNode().getChild(child);
		}
		@Override
		public Object getChildLazy(final int child) {
			return ref.getNode().getChildLazy(child);
		}
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		/**
		 * Each query from here on throws SilverInternalError; the wrapper is usable only through
		 * decorate and the getters above.
		 */
		public Lazy getChildDecSite(final int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocal(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocalDecSite(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getLocalInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getSynthesized(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/**
	 * Single shared descriptor for this nonterminal type.
	 */
	public static final RTTIManager.Nonterminalton<NProductionRHS> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NProductionRHS> {
		public String getName() {
			return "silver:compiler:definition:core:ProductionRHS";
		}
		public String[] getOccursInh() {
			// The shared static array is returned directly, so writes through it change later
			// getNameOfInhAttr results.
			return occurs_inh;
		}
	}
}
