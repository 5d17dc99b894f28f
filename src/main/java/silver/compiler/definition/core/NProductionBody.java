/*
 * Defines the abstract runtime node type for ProductionBody, holding its attribute counts, name
 * tables, default synthesized values and a location annotation. Init supplies the counts that size
 * the static arrays, and the getters index those arrays without checks. The location starts as an
 * unforced value and is replaced by its demanded NLocation on first read. DecorationSiteWrapper
 * wraps an existing DecoratedNode, sending decorate calls and structural queries to it and
 * throwing on every other node query. A static Nonterminalton reports the qualified type name and
 * the inherited-attribute name table.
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

public abstract class NProductionBody extends Node implements Alocation {
	
	/**
	 * These counts set the array lengths below; valid indices run from 0 to count minus one.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ProductionBody;
	public static final int num_syn_attrs = Init.count_syn__ON__ProductionBody;
	/**
	 * Entries start out null; getNameOfInhAttr, getNameOfSynAttr and getDefaultSynthesized return
	 * what sits at the index, and an index out of range throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds the constructor argument until the first location read, then the NLocation that read
	 * demanded.
	 */
	protected Object anno_silver_core_location;
	protected NProductionBody(boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	@Override
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation) Util.demand(anno_silver_core_location);
		// Storing the demanded value back lets later reads skip forcing the original value again.
		anno_silver_core_location = result;
		return result;
	}
	/**
	 * A fresh array per call keeps one caller's edits from reaching another.
	 */
	public final String[] getAnnoNames() {
		return new String[]{
			"silver:core:location"
		};
	}
	public final Object getAnno(final String name) {
		// Any name other than this one throws SilverInternalError; a null name throws
		// NullPointerException.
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

	public static final class DecorationSiteWrapper extends NProductionBody {
	private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The cast requires ref's node to be an NProductionBody, else ClassCastException; the
			// location is forced now, while the wrapper is being built.
			super(true, ((NProductionBody)ref.getNode()).getAnno_silver_core_location());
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
		 * Structural queries read ref's node, so type, name, children and prodleton match the
		 * wrapped node.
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
		 * Every remaining query throws SilverInternalError; only decorate and the structural
		 * getters above work on this wrapper.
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
	public static final RTTIManager.Nonterminalton<NProductionBody> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NProductionBody> {
		public String getName() {
			return "silver:compiler:definition:core:ProductionBody";
		}
		public String[] getOccursInh() {
			// The static array itself is returned, not a copy, so writes through it change what
			// getNameOfInhAttr reports.
			return occurs_inh;
		}
	}
}
