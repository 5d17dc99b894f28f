/*
 * Base class for every NonterminalModifierList tree node. It fixes, in static arrays sized from
 * Init counts, the names of inherited and synthesized attributes and the default synthesized
 * values, so every subclass instance answers table queries from one shared set. The
 * silver:core:location annotation starts as any Object, is demanded and cast to NLocation the
 * first time it is read, and is then cached in the same field. The nested wrapper passes
 * decoration and shape queries on to a held decorated node and throws SilverInternalError for
 * every per-node attribute accessor. A singleton descriptor gives the nonterminal's runtime name
 * and its inherited-attribute names.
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

public abstract class NNonterminalModifierList extends Node implements Alocation {
	/**
	 * These counts bound the arrays below; a getter given an index outside 0 to count-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__NonterminalModifierList;
	public static final int num_syn_attrs = Init.count_syn__ON__NonterminalModifierList;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Allocated full of nulls, so the default for an unassigned slot is null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes =
		new Lazy[num_syn_attrs];
	/**
	 * Holds the annotation in whatever form the constructor received, until the getter replaces it
	 * with an NLocation.
	 */
	protected Object anno_silver_core_location;
	protected NNonterminalModifierList(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = a_silver_core_location;
	}
	@Override
	public final NLocation getAnno_silver_core_location() {
		// A demanded value that is not an NLocation fails this cast with ClassCastException.
		// Writing the result back on the next line means later calls give Util.demand the
		// NLocation rather than the first value.
		final NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	@Override
	public final String[] getAnnoNames() {
		// Returns a newly built array on each call, so a caller may change it freely without
		// affecting the node.
		return new String[]{"silver:core:location"};
	}
	@Override
	public final Object getAnno(final String name) {
		// A null name throws NullPointerException here; any string other than this single
		// annotation name leads to the SilverInternalError below.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		throw new SilverInternalError("Invalid annotation " + name);
	}
	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	@Override
	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}
	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}
	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	@Override
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}


	/**
	 * An object suitable for forcing use of the implicit parent so as to record decoration sites.
	 */
	public static final class DecorationSiteWrapper extends NNonterminalModifierList {
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref){
			// A ref whose node is not a NonterminalModifierList fails this cast. The location is
			// read, and so demanded, immediately, so a demand failure appears at construction
			// time.
			super(true, ((NNonterminalModifierList)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inherited) {
			// Both overloads pass their arguments unchanged to ref, so the decorated node returned
			// is the one ref produces.
			return ref.decorate(parent, inherited);
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inherited, DecoratedNode forward, boolean hasForward) {
			return ref.decorate(parent, inherited, forward, hasForward);
		}
		/**
		 * Type, name, children and production come from ref's node, so the wrapper reports the
		 * same shape as the node it wraps.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(int i) { return ref.getNode().getChild(i); }
		@Override public Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * Every accessor from here to the end of the wrapper throws SilverInternalError, because
		 * decoration always goes through ref and the wrapper keeps no attributes of its own.
		 */
		@Override
		public Lazy getChildDecSite(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getChildInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public String getNameOfLocalAttr(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocal(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocalDecSite(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean getLocalIsForward(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getLocalInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Node evalForward(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getSynthesized(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Node evalUndecorate(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	};
public static final RTTIManager.Nonterminalton<NNonterminalModifierList> nonterminalton = new Nonterminalton();

public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNonterminalModifierList> {
		public String getName() { return "silver:compiler:definition:core:NonterminalModifierList"; }
		/**
		 * Returns the shared static array, not a copy.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}

}
