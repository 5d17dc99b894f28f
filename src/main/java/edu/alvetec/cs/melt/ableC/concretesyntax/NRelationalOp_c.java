/*
 * Abstract base for tree nodes of one nonterminal, each carrying a source location that may stay
 * unforced until it is first read. Static arrays sized from Init counts hold the names of
 * inherited and synthesized attributes and the default synthesized values, shared by all instances
 * and read by index. DecorationSiteWrapper stands in for an already decorated node, sending
 * decoration and structure queries to it and throwing on queries a direct decoration would make.
 * The static nonterminalton gives the runtime name and inherited-attribute list.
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

public abstract class NRelationalOp_c extends Node implements Alocation {

	/**
	 * The location is stored unchanged, as a ready value or as something Util.demand can force
	 * later.
	 */
	protected NRelationalOp_c(boolean unique, Object _location) {
		super(unique);
		this.anno_silver_core_location = _location;
	}

	/**
	 * Object type lets it hold an unforced value; after the first getter call it holds the
	 * NLocation.
	 */
	protected Object anno_silver_core_location;

	@Override
	public final NLocation getAnno_silver_core_location() {
		// Saving the forced result means repeat reads skip evaluation; a value that is not an
		// NLocation fails here with ClassCastException.
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	public final String[] getAnnoNames() {
		// A fresh array on every call keeps one caller's changes from reaching another.
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name) {
		// Only this name is recognized; null throws NullPointerException since equals is called on
		// it.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NRelationalOp_c> {
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c";
		}

		/**
		 * Returns the static array itself rather than a copy, so writes through it alter the table
		 * all instances read.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}

	public static final int num_inh_attrs = Init.count_inh__ON__RelationalOp_c;
	public static final int num_syn_attrs = Init.count_syn__ON__RelationalOp_c;
	/**
	 * Both arrays start with every entry null; nothing in this class fills them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * i must be from 0 to num_syn_attrs minus 1, otherwise the array access throws; an unset entry
	 * gives null.
	 */
	public final common.Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }

	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }


	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }


	public static final class DecorationSiteWrapper extends NRelationalOp_c {

		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// ref must hold an NRelationalOp_c or the cast throws; the location is forced and
			// copied at construction, and unique is always true.
			super(true, ((NRelationalOp_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/**
		 * Decoration is forwarded to ref, so the caller receives ref's result, not a new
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
		 * This method and each later one throw, so decorating the wrapper by itself fails straight
		 * away.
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


	public static final RTTIManager.Nonterminalton<NRelationalOp_c> nonterminalton = new Nonterminalton();

}
