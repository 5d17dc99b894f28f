/*
 * Abstract base for StructOrUnion_c tree nodes on the common.Node runtime, with one annotation,
 * silver:core:location, that Util.demand resolves when it is read. Attribute counts come from Init
 * and size the static name and default tables that the getters read. DecorationSiteWrapper
 * delegates decoration and structural queries to a decorated node and rejects every
 * decoration-internal query. The nonterminalton field exposes a fixed name and the
 * inherited-attribute table.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NStructOrUnion_c extends Node implements Alocation {

	public static final int num_inh_attrs = Init.count_inh__ON__StructOrUnion_c;
	public static final int num_syn_attrs = Init.count_syn__ON__StructOrUnion_c;


	/**
	 * The arrays hold nulls from allocation, and this class never assigns an entry, so the name
	 * getters report null for any unset index.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Holds the constructor argument as given until the getter replaces it with the resolved
	 * NLocation.
	 */
	protected Object anno_silver_core_location;

	protected NStructOrUnion_c(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = a_silver_core_location;
	}



	/**
	 * Anything other than an NLocation after demand fails the cast with ClassCastException. The
	 * write-back means the original object is demanded at most once through this getter.
	 */
	@Override
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	public final String getAnnoNames()[] {
		return new String[] { "silver:core:location" };
	}

	/**
	 * Accepts exactly silver:core:location. Any other string raises SilverInternalError, and null
	 * raises NullPointerException.
	 */
	public final Object getAnno(String name) {
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	/**
	 * An out-of-range index throws ArrayIndexOutOfBoundsException, and an index whose default was
	 * never set returns null.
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


	/********************** DecorationSiteWrapper **********************/

	public static final class DecorationSiteWrapper extends NStructOrUnion_c {

		private DecoratedNode ref;

		/**
		 * Casts ref's node to StructOrUnion_c, which throws for any other node, and demands its
		 * location immediately so both report the same value.
		 */
		public DecorationSiteWrapper(DecoratedNode ref) {
			super(true, ((NStructOrUnion_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/** All of these methods redirect to ref */

		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs) {
			// This actually gets the value for decoration host
			return ref.decorate(parent, inhs);
		}

		/**
		 * Every argument goes to ref, so the caller receives ref's decoration rather than a
		 * decoration of this wrapper.
		 */
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) {
			// This actually gets the value for decoration host
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * Reads from ref's undecorated node, so wrapper and wrapped node report the same type,
		 * name and children.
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
		public Object getChild(int child) { // Applied to the actual host node, so no wrapping needed
			return ref.getNode().getChild(child);
		}

		@Override
		public Object getChildLazy(int child) { // Applied to the actual host node, so no wrapping needed
			return ref.getNode().getChildLazy(child);
		}

		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		/** These methods are currently *not* supported because the assumption is that 
		    these objects are simple wrappers, not to be decorated directly */

		public Lazy getChildDecSite(int child) {
			// From here down each method throws, since the wrapper has no children, locals or
			// forward of its own to expose.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy[] getChildInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public String getNameOfLocalAttr(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getLocal(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getLocalDecSite(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public boolean getLocalIsForward(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy[] getLocalInheritedAttributes(int index) {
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

		// The following methods *cannot* be supported for certain, and should never be called on this kind of node
		public Lazy getSynthesized(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

	}


	/**
	 * A single shared instance, built at class load.
	 */
	public static final RTTIManager.Nonterminalton<NStructOrUnion_c> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStructOrUnion_c> {

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c";
		}

		/**
		 * Returns the live occurs_inh array, not a copy, so changes made through it show up in
		 * getNameOfInhAttr.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}

	}
}
