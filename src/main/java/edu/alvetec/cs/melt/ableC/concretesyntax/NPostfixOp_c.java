/*
 * Abstract base for tree nodes of one nonterminal, each carrying a source location that may stay
 * unevaluated until first read. Static arrays sized from Init counts hold attribute names and
 * default synthesized values, shared by all instances and read by index through the final
 * accessors. DecorationSiteWrapper stands in for a node that is already decorated: it sends
 * decoration and structure queries to that node and throws on the queries a direct decoration
 * would make. The static nonterminalton supplies the runtime name and the inherited-attribute
 * list.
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

public abstract class NPostfixOp_c extends Node implements Alocation {

	/**
	 * The location is stored as given, either a ready value or something Util.demand can force
	 * later.
	 */
	protected NPostfixOp_c(boolean unique, Object _location) {
		super(unique);
		this.anno_silver_core_location = _location;
	}

	/**
	 * Typed Object so it can hold an unforced value; after the first getter call it holds the
	 * NLocation itself.
	 */
	protected Object anno_silver_core_location;

	@Override
	public final NLocation getAnno_silver_core_location() {
		// Writing the forced value back means later reads skip evaluation; a value that is not an
		// NLocation fails here with ClassCastException.
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	public final String[] getAnnoNames() {
		// A new array is built on each call, so a caller that changes it does not affect other
		// callers.
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name) {
		// Only this one name is accepted, and a null name throws NullPointerException because
		// equals is called on it.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NPostfixOp_c> {
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c";
		}

		/**
		 * Returns the shared static array itself, so writes through it change the table every
		 * instance reads.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}

	public static final int num_inh_attrs = Init.count_inh__ON__PostfixOp_c;
	public static final int num_syn_attrs = Init.count_syn__ON__PostfixOp_c;
	/**
	 * Both arrays start with every entry null; nothing in this class fills them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * i must lie in 0 to num_syn_attrs minus 1 or the array access throws; an entry never set
	 * gives null.
	 */
	public final common.Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }

	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }


	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }


	public static final class DecorationSiteWrapper extends NPostfixOp_c {

		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The wrapped node must be an NPostfixOp_c or the cast throws; its location is forced
			// and copied here, and unique is always true.
			super(true, ((NPostfixOp_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/**
		 * Decoration goes to the wrapped node, so the result is whatever it returns rather than a
		 * new decoration of this wrapper.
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
		 * This and each method after it throws, so any path that tries to decorate the wrapper by
		 * itself fails at once.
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


	public static final RTTIManager.Nonterminalton<NPostfixOp_c> nonterminalton = new Nonterminalton();

}
