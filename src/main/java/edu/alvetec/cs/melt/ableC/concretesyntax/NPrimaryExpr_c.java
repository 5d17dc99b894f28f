/*
 * Abstract base for tree nodes of one nonterminal, each holding a source location annotation that
 * may remain unforced until first read. Attribute-name tables and default synthesized values live
 * in static arrays sized from Init counts, shared by all instances and read by index through final
 * accessors. The nested DecorationSiteWrapper lets an already decorated node stand where this
 * nonterminal is expected, forwarding decoration and structural queries and throwing on those a
 * direct decoration would use. A static nonterminalton gives the runtime name and
 * inherited-attribute list.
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

public abstract class NPrimaryExpr_c extends Node implements Alocation {

	/**
	 * The location is kept exactly as passed, whether already a value or something Util.demand can
	 * force later.
	 */
	protected NPrimaryExpr_c(boolean unique, Object _location) {
		super(unique);
		this.anno_silver_core_location = _location;
	}

	/**
	 * Declared as Object so it can hold an unforced value until the getter replaces it with the
	 * NLocation.
	 */
	protected Object anno_silver_core_location;

	@Override
	public final NLocation getAnno_silver_core_location() {
		// Storing the forced value back makes later reads skip evaluation; a non-NLocation value
		// fails the cast with ClassCastException.
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	public final String[] getAnnoNames() {
		// Each call returns a fresh one-element array, so changes by one caller reach no other.
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name) {
		// Any name other than this one ends in the error below, and a null name throws
		// NullPointerException from equals.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NPrimaryExpr_c> {
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c";
		}

		/**
		 * The static array is returned itself, not copied, so writes through it change what every
		 * instance sees.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}

	public static final int num_inh_attrs = Init.count_inh__ON__PrimaryExpr_c;
	public static final int num_syn_attrs = Init.count_syn__ON__PrimaryExpr_c;
	/**
	 * Every entry of both arrays starts as null; this class never fills them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Valid indexes run from 0 to num_syn_attrs minus 1; anything else throws from the array
	 * access, and an unset entry gives null.
	 */
	public final common.Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }

	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }


	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }


	public static final class DecorationSiteWrapper extends NPrimaryExpr_c {

		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// ref must wrap an NPrimaryExpr_c or the cast throws; the location is forced and
			// copied now, and unique is always true.
			super(true, ((NPrimaryExpr_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/**
		 * Decorating passes straight to ref, so the caller gets ref's result instead of a fresh
		 * decoration of this wrapper.
		 */
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inherited) {
			return ref.decorate(parent, inherited);
		}
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inherited, final DecoratedNode context, final boolean trans) {
			return ref.decorate(parent, inherited, context, trans);
		}

		public final TypeRep getType() { return ref.getNode().getType(); }

		public final String getName() { return ref.getNode().getName(); }

		public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public final Object getChild(final int i) { return ref.getNode().getChild(i); }
		public final Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		public final RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * This method and each one below throw, so an attempt to decorate the wrapper itself stops
		 * immediately.
		 */
		public Lazy getChildDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy[] getChildInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy getLocal(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy getLocalDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy[] getLocalInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy getSynthesized(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

	}


	public static final RTTIManager.Nonterminalton<NPrimaryExpr_c> nonterminalton = new Nonterminalton();

}
