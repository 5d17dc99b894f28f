/*
 * Defines the abstract runtime node type for NonterminalModifiers, carrying the per-type attribute
 * tables and one location annotation. The attribute counts come from Init and size three shared
 * static arrays, which the per-index getters read directly. The location is held as an unforced
 * value and forced on first request. DecorationSiteWrapper stands in for an already decorated
 * node: decorate calls and structural queries go to that node, and every per-production query
 * throws. The nested Nonterminalton exposes the type's qualified name and its inherited-attribute
 * names through a single static instance.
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

public abstract class NNonterminalModifiers extends Node implements Alocation {
	
	/**
	 * Both counts fix the lengths of the arrays below, so every index passed to the getters must
	 * lie in 0 to count minus one.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__NonterminalModifiers;
	public static final int num_syn_attrs = Init.count_syn__ON__NonterminalModifiers;
	/**
	 * These arrays start with null entries; the name getters and getDefaultSynthesized return
	 * whatever is stored at an index, and an index outside the array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds either the value passed to the constructor or, after the first
	 * getAnno_silver_core_location call, the NLocation that call produced.
	 */
	protected Object anno_silver_core_location;
	protected NNonterminalModifiers(boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	@Override
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation) Util.demand(anno_silver_core_location);
		// Writing the demanded result back means later calls pass an NLocation to Util.demand
		// instead of the original value.
		anno_silver_core_location = result;
		return result;
	}
	/**
	 * A new array is built on each call, so a caller that changes it does not affect other
	 * callers.
	 */
	public final String[] getAnnoNames() {
		return new String[]{
			"silver:core:location"
		};
	}
	public final Object getAnno(final String name) {
		// Only this exact name is accepted; any other string throws, and a null name throws
		// NullPointerException from equals.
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

	public static final class DecorationSiteWrapper extends NNonterminalModifiers {
	private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The wrapped node must be an NNonterminalModifiers or the cast throws
			// ClassCastException, and its location is demanded here, at construction, rather than
			// left unforced.
			super(true, ((NNonterminalModifiers)ref.getNode()).getAnno_silver_core_location());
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
		 * Type, name, children and prodleton are read from ref's node, so the wrapper reports the
		 * same structure as that node.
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
		 * From here down, every child, local, forward and synthesized query throws
		 * SilverInternalError, so the wrapper must be used only through decorate and the
		 * structural getters above.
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
	 * One shared instance describes this nonterminal type.
	 */
	public static final RTTIManager.Nonterminalton<NNonterminalModifiers> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNonterminalModifiers> {
		public String getName() {
			return "silver:compiler:definition:core:NonterminalModifiers";
		}
		public String[] getOccursInh() {
			// Returns the shared static array itself, so changes made through it are seen by
			// getNameOfInhAttr.
			return occurs_inh;
		}
	}
}
