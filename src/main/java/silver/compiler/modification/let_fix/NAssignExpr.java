/*
 * Declares the abstract node type for the AssignExpr nonterminal, which carries one location
 * annotation and answers attribute counts, names and defaults from static tables sized by Init
 * counts. The lookup methods are final, so every subclass shares these tables. The nested wrapper
 * stands for a node that is already decorated: it forwards decoration and structural queries to
 * that node and throws on every other node operation.
 */
package silver.compiler.modification.let_fix;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NAssignExpr extends Node implements Alocation {
	/**
	 * Holds whatever the constructor received until the getter first runs; from then on it holds
	 * the NLocation that Util.demand produced.
	 */
	protected Object anno_silver_core_location;

	public static final int num_inh_attrs = Init.count_inh__ON__AssignExpr;
	public static final int num_syn_attrs = Init.count_syn__ON__AssignExpr;

	/**
	 * Indexed by attribute index and read directly by the name getters, so an index at or past the
	 * Init count throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[NAssignExpr.num_inh_attrs];
	public static final String[] occurs_syn = new String[NAssignExpr.num_syn_attrs];

	/**
	 * One default slot per synthesized attribute; getDefaultSynthesized returns a slot as is,
	 * giving null for an empty slot.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NAssignExpr.num_syn_attrs];

	protected NAssignExpr(final boolean ignoreMe, final Object a_silver_core_location) {
		super(ignoreMe);
		anno_silver_core_location = a_silver_core_location;
	}

	public final NLocation getAnno_silver_core_location() {
		// Demands the stored annotation and writes the result back, so later calls start from the
		// computed NLocation instead of the original argument.
		NLocation result = (NLocation) Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name) {
		// Only the fully qualified name matches; a short name raises SilverInternalError and a
		// null name a NullPointerException.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() {
		return NAssignExpr.num_syn_attrs;
	}

	public final Lazy getDefaultSynthesized(final int index) {
		return NAssignExpr.defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(final int index) {
		return NAssignExpr.occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return NAssignExpr.num_inh_attrs;
	}

	public final String getNameOfInhAttr(final int index) {
		return NAssignExpr.occurs_inh[index];
	}

	/**
	 * Shared runtime descriptor for this nonterminal, reporting the same inherited-occurs table
	 * the instances read.
	 */
	public static final RTTIManager.Nonterminalton<NAssignExpr> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAssignExpr> {
		public String getName() {
			return "silver:compiler:modification:let_fix:AssignExpr";
		}

		public String[] getOccursInh() {
			return NAssignExpr.occurs_inh;
		}
	}

	public static final class DecorationSiteWrapper extends NAssignExpr {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The cast means a reference to any other kind of node fails here, and the location is
			// demanded now rather than lazily.
			super(true, ((NAssignExpr) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/**
		 * Both decorate overloads hand their arguments to the wrapped decorated node and return
		 * its result.
		 */
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}

		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean overrideF) {
			return ref.decorate(parent, inhs, fwdParent, overrideF);
		}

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
			return ref.getNode().getProdleton();
		}

		/**
		 * Every member from here down throws SilverInternalError, so only decorate and the
		 * structural queries above are usable on a wrapper.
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

		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getSynthesized(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}
}
