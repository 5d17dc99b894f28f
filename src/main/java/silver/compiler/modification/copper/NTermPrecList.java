/*
 * Abstract base for nodes of the TermPrecList nonterminal, holding the location annotation plus
 * per-nonterminal attribute metadata that the runtime reads by index. The location is stored
 * unevaluated and forced the first time it is read, after which the field holds the resulting
 * NLocation. Attribute counts from Init size static arrays for inherited names, synthesized names
 * and default synthesized equations, all shared by every node of the nonterminal.
 * DecorationSiteWrapper reuses an existing decoration wherever an undecorated node is needed, and
 * the Nonterminalton gives runtime type information this nonterminal's name and
 * inherited-attribute names.
 */
package silver.compiler.modification.copper;

import common.Node;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NTermPrecList extends common.Node implements Alocation {

// Class body

	protected NTermPrecList(final boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		// Assigned without forcing, so a lazy location costs nothing until read.
		this.anno_silver_core_location = a_silver_core_location;
	}

	protected Object anno_silver_core_location;
	public final NLocation getAnno_silver_core_location() {
		// Demanding the value and storing it back means evaluation happens once per node;
		// afterwards the field already holds the NLocation, and a value of another type fails the
		// cast with ClassCastException.
		NLocation result = (NLocation) common.Util.demand(anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}

	/**
	 * A new single-element array on every call; its one name is the only key getAnno accepts.
	 */
	public final String[] getAnnoNames() {
		return new String[] {
			"silver:core:location"
		};
	}
	
	public final Object getAnno(final String name) {
		// equals on a null name throws NullPointerException; any unlisted name leads to the
		// SilverInternalError below.
		if (name.equals("silver:core:location")) {
			return this.getAnno_silver_core_location();
		}
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

// Nonterminalton core stuff

	public static final int num_inh_attrs = Init.count_inh__ON__TermPrecList;
	/**
	 * Read from Init at class initialization alongside num_inh_attrs; both counts decide the
	 * lengths of the static arrays below.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__TermPrecList;

	/**
	 * Inherited attribute names by index, null until assigned and shared by all TermPrecList nodes
	 * and the Nonterminalton.
	 */
	public static final String[] occurs_inh = new String[NTermPrecList.num_inh_attrs];
	public static final String[] occurs_syn = new String[NTermPrecList.num_syn_attrs];

	/**
	 * Default synthesized equations by index; for a slot never assigned, getDefaultSynthesized
	 * returns null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NTermPrecList.num_syn_attrs];

	
	public final int getNumberOfSynAttrs() {
		return NTermPrecList.num_syn_attrs;
	}

	/**
	 * Direct array access without a range check: an index at or above num_syn_attrs, or below
	 * zero, throws ArrayIndexOutOfBoundsException; the same applies to the name getters.
	 */
	public final common.Lazy getDefaultSynthesized(final int index) {
		return NTermPrecList.defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(final int index) {
		return NTermPrecList.occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return NTermPrecList.num_inh_attrs;
	}

	
	public final String getNameOfInhAttr(final int index) {
		return NTermPrecList.occurs_inh[index];
	}

	/**
	 * Adapts an existing DecoratedNode to the undecorated TermPrecList type: decorate goes to the
	 * wrapped decoration and structural queries go to its node, leaving the evaluation hooks below
	 * unused, so they throw.
	 */
	public static final class DecorationSiteWrapper extends NTermPrecList {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// A node of another nonterminal makes the cast throw ClassCastException; its location
			// is forced here and the wrapper is constructed with isUnique true.
			super(true, ((NTermPrecList) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, common.Lazy[] inhs) {
			// The returned node is ref's decoration for this parent and inherited attributes, so
			// the wrapper never decorates itself.
			return this.ref.decorate(parent, inhs);
		}
		@Override
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode fwdParent, boolean prodFwrd) {
			return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		@Override
		public common.TypeRep getType() {
			// Type, name, children and prodleton are all read from ref's undecorated node, from
			// this accessor through getProdleton.
			return this.ref.getNode().getType();
		}
		@Override
		public String getName() {
			return this.ref.getNode().getName();
		}
		@Override
		public int getNumberOfChildren() {
			return this.ref.getNode().getNumberOfChildren();
		}
		@Override
		public Object getChild(int child) {
			return this.ref.getNode().getChild(child);
		}
		@Override
		public Object getChildLazy(int child) {
			return this.ref.getNode().getChildLazy(child);
		}
		@Override
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return this.ref.getNode().getProdleton();
		}
		@Override
		public common.Lazy getChildDecSite(int child) {
			// This and every later override throws SilverInternalError: decoration is routed to
			// ref, so the wrapper provides no child sites, locals, forward or synthesized
			// equations.
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getChildInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public String getNameOfLocalAttr(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getLocal(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getLocalDecSite(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean getLocalIsForward(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getLocalInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalForward(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalUndecorate(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/**
	 * The one descriptor instance for this nonterminal in runtime type information.
	 */
	public static final common.RTTIManager.Nonterminalton<NTermPrecList> nonterminalton =
		new Nonterminalton();

	@SuppressWarnings("serial")
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTermPrecList> {
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:TermPrecList";
		}
		@Override
		public String[] getOccursInh() {
			// Gives out the shared static occurs_inh array directly, not a copy.
			return NTermPrecList.occurs_inh;
		}
	}
}
