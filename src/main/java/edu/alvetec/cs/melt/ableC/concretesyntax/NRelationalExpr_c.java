/*
 * Abstract base for tree nodes of one nonterminal, each with a source location annotation that may
 * be left unevaluated until someone reads it. Static arrays sized from Init counts hold attribute
 * names and default synthesized values; every instance shares them and reads them by index through
 * final accessors. DecorationSiteWrapper represents a node that is already decorated, forwarding
 * decoration and structural queries to it and throwing on the queries a direct decoration needs.
 * The static nonterminalton reports the runtime name and inherited-attribute list.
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

public abstract class NRelationalExpr_c extends Node implements Alocation {

	/**
	 * The location is saved as given, either a finished value or one Util.demand can force later.
	 */
	protected NRelationalExpr_c(boolean unique, Object _location) {
		super(unique);
		this.anno_silver_core_location = _location;
	}

	/**
	 * Held as Object so an unforced value fits; once the getter runs it holds the NLocation
	 * directly.
	 */
	protected Object anno_silver_core_location;

	@Override
	public final NLocation getAnno_silver_core_location() {
		// The forced value is written back so each later read returns it without evaluating again;
		// a value that is not an NLocation throws ClassCastException.
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	public final String[] getAnnoNames() {
		// A new array is created per call, so a caller that changes it affects no other caller.
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name) {
		// This is the only name accepted; a null name throws NullPointerException because equals
		// is invoked on it.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NRelationalExpr_c> {
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:RelationalExpr_c";
		}

		/**
		 * The shared static array is returned directly, so writing into it changes the table for
		 * all instances.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}

	public static final int num_inh_attrs = Init.count_inh__ON__RelationalExpr_c;
	public static final int num_syn_attrs = Init.count_syn__ON__RelationalExpr_c;
	/**
	 * Both arrays begin with all entries null, and this class never fills them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * i must be between 0 and num_syn_attrs minus 1 or the array access throws; an entry never set
	 * gives null.
	 */
	public final common.Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }

	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }


	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }


	public static final class DecorationSiteWrapper extends NRelationalExpr_c {

		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The wrapped node must be an NRelationalExpr_c or the cast throws; its location is
			// forced and copied here, and unique is always true.
			super(true, ((NRelationalExpr_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/**
		 * Decoration is handed to ref, so the result comes from ref rather than from decorating
		 * this wrapper anew.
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
		 * This and every method after it throw, so any path that tries to decorate the wrapper
		 * directly fails at once.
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


	public static final RTTIManager.Nonterminalton<NRelationalExpr_c> nonterminalton = new Nonterminalton();

}
