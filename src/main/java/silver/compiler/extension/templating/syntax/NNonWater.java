/*
 * Describes one nonterminal type of the templating syntax at runtime: attribute counts and name
 * tables, a location annotation, and reflection metadata. Concrete node classes extend this
 * abstract class and share its static tables, which are sized from Init counts. The location
 * arrives as an Object, becomes an NLocation on first read, and is cached in the same field.
 * DecorationSiteWrapper stands in for an already-decorated node of this type and forwards
 * decoration and structure queries to it.
 */
package silver.compiler.extension.templating.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NNonWater extends Node implements Alocation {
	public static final int num_inh_attrs = Init.count_inh__ON__NonWater;
	public static final int num_syn_attrs = Init.count_syn__ON__NonWater;
	/**
	 * These tables are created with their lengths only, so each entry is null until something
	 * assigns it; the index getters below return entries directly and throw
	 * ArrayIndexOutOfBoundsException outside 0..count-1.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	protected Object anno_silver_core_location;

	protected NNonWater(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = a_silver_core_location;
	}
	public final NLocation getAnno_silver_core_location() {
		// Util.demand produces the NLocation from whatever the field holds; writing it back means
		// later calls pass demand the finished location instead of the original value.
		final NLocation result = (NLocation) Util.<NLocation>demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	/**
	 * A new array is built on each call, so a caller that changes it does not affect this node.
	 */
	public final String[] getAnnoNames() {
		return new String[] {"silver:core:location"};
	}
	public final Object getAnno(final String name) {
		// Only this exact name matches; any other throws SilverInternalError, and a null name
		// throws NullPointerException from equals.
		if(name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		else {
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}
	
	public static final class DecorationSiteWrapper extends NNonWater {
		private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The wrapper is always unique (true), and it reads the wrapped node's location at
			// once; the cast throws ClassCastException if ref's node is not of this type.
			super(true, ((NNonWater)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		
		/**
		 * Both decorate overloads pass the new parent and inherited attributes on to ref, so the
		 * result comes from the existing decoration, not from the wrapper.
		 */
		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		
		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, DecoratedNode prodLHSForward, boolean forwardInhs) {
			return ref.decorate(parent, inhs, prodLHSForward, forwardInhs);
		}
		
		public final TypeRep getType() {
			return ref.getNode().getType();
		}
		public final String getName() {
			return ref.getNode().getName();
		}
		public final int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public final Object getChild(int child) {
			return ref.getNode().getChild(child);
		}
		@Override
		public final Object getChildLazy(int child) {
			return ref.getNode().getChildLazy(child);
		}
		
		public final RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		
		/**
		 * This hook and each one after it throw SilverInternalError, because decoration is always
		 * handed to ref and the wrapper has no forward, locals or attributes of its own.
		 */
		@Override
		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public Node evalForward(DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Node evalUndecorate(DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public final Lazy getSynthesized(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public Lazy getChildDecSite(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public Lazy[] getChildInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocal(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocalDecSite(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getLocalInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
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

	/**
	 * A single shared instance per type; getOccursInh returns the static occurs_inh array itself,
	 * so a change to it is seen by every node of this type.
	 */
	public static final RTTIManager.Nonterminalton<NNonWater> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNonWater> {
		public String getName() {
			return "silver:compiler:extension:templating:syntax:NonWater";
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}
}
