/*
 * Abstract base for nodes of the UnaryOp_c nonterminal that carry a single location annotation.
 * Static tables sized from Init counts hold attribute names and default synthesized equations, and
 * the instance getters index straight into them. The location is kept unevaluated until first
 * read, then cached. The nested wrapper passes decoration and structural queries to an existing
 * decorated node and rejects every attribute-evaluation hook. A shared Nonterminalton gives
 * runtime type info the nonterminal's name and its inherited-attribute names.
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

public abstract class NUnaryOp_c extends Node implements Alocation {
	/**
	 * Both counts size the static arrays below, so valid indexes for the index-taking getters run
	 * from 0 to count minus one; anything else throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__UnaryOp_c;

	public static final int num_syn_attrs = Init.count_syn__ON__UnaryOp_c;

	/**
	 * Created filled with nulls; getNameOfInhAttr and the Nonterminalton return whatever entries
	 * are stored here.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];

	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * Indexed in step with occurs_syn, so slot i holds the default equation for the attribute
	 * named occurs_syn[i].
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The location is stored as given, either a finished value or something Util.demand can force,
	 * so its evaluation is put off until the getter runs.
	 */
	protected NUnaryOp_c(boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}

	protected Object anno_silver_core_location;

	@Override
	public final NLocation getAnno_silver_core_location() {
		// Writing the forced value back replaces any pending computation, so later calls skip
		// evaluation; a value that is not an NLocation fails here with ClassCastException.
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	/**
	 * Returns a new one-element array on every call.
	 */
	public final String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}

	/**
	 * Only the exact location key is accepted, and it gives the same result as the typed getter;
	 * any other name throws.
	 */
	public final Object getAnno(final String name) {
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			throw new SilverInternalError("Invalid annotation " + name);
		}
	}

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	/**
	 * No bounds check beyond Java's own; a slot that was never filled returns null.
	 */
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

	// Stands in for an already decorated node; decoration is delegated to the wrapped reference.
	public static final class DecorationSiteWrapper extends NUnaryOp_c {
		private DecoratedNode ref;

		/**
		 * Reads the wrapped node's location eagerly and casts that node to NUnaryOp_c, so wrapping
		 * a node of another type throws ClassCastException.
		 */
		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true, ((NUnaryOp_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/**
		 * The parent and inherited attributes go to ref unchanged, and the result is ref's
		 * decoration rather than a new decoration of this wrapper.
		 */
		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}

		public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * Each structural query re-reads ref.getNode() and caches nothing.
		 */
		public TypeRep getType() {
			return ref.getNode().getType();
		}

		public String getName() {
			return ref.getNode().getName();
		}

		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}

		public Object getChild(final int index) {
			return ref.getNode().getChild(index);
		}

		public Object getChildLazy(final int index) {
			return ref.getNode().getChildLazy(index);
		}

		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return this.ref.getNode().getProdleton();
		}

		/**
		 * This and every hook below it throw SilverInternalError with the same message.
		 */
		public Lazy getChildDecSite(final int index) {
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

		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");

		}

		public final Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final Lazy getSynthesized(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/**
	 * getOccursInh returns the shared static array itself, so a caller's writes to it are seen by
	 * all users of this nonterminal.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NUnaryOp_c> {
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c";
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}
	}

	/**
	 * One instance shared by every node of this nonterminal.
	 */
	public static final RTTIManager.Nonterminalton<NUnaryOp_c> nonterminalton = new Nonterminalton();
}
