/*
 * Abstract base for nodes of the TermList nonterminal, providing the location annotation and the
 * static tables of attribute names and default synthesized equations that the Node interface
 * exposes. The location is held as an Object that may be lazy; its getter demands it and writes
 * the evaluated NLocation back, so it is computed at most once per node. Counts from Init size the
 * shared arrays, which every node and subclass reads by index. DecorationSiteWrapper stands in for
 * an existing decorated node by delegating decoration and structure to it, and the Nonterminalton
 * singleton names this nonterminal for runtime type information.
 */
package silver.compiler.modification.copper;

import common.Node;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NTermList extends common.Node implements Alocation {

// Class body

	protected NTermList(final boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		// Saved unforced; evaluation waits until getAnno_silver_core_location is called.
		this.anno_silver_core_location = a_silver_core_location;
	}

	protected Object anno_silver_core_location;
	public final NLocation getAnno_silver_core_location() {
		// Forces the stored value and, on the next line, caches it in place of the lazy one, so
		// repeated calls skip evaluation; the cast throws ClassCastException if the value is not
		// an NLocation.
		NLocation result = (NLocation) common.Util.demand(anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}

	/**
	 * Returned as a new array each time, with the single annotation name getAnno recognizes.
	 */
	public final String[] getAnnoNames() {
		return new String[] {
			"silver:core:location"
		};
	}
	
	public final Object getAnno(final String name) {
		// A null name causes NullPointerException; unmatched names fall through to the throw.
		if (name.equals("silver:core:location")) {
			return this.getAnno_silver_core_location();
		}
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

// Nonterminalton core stuff

	public static final int num_inh_attrs = Init.count_inh__ON__TermList;
	/**
	 * As with num_inh_attrs above, taken from Init at class initialization; these counts size the
	 * three static arrays that follow.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__TermList;

	/**
	 * Inherited attribute names by index, shared by every TermList node and by the Nonterminalton;
	 * slots are null until set.
	 */
	public static final String[] occurs_inh = new String[NTermList.num_inh_attrs];
	public static final String[] occurs_syn = new String[NTermList.num_syn_attrs];

	/**
	 * Default synthesized equations indexed like occurs_syn; a slot never filled makes
	 * getDefaultSynthesized return null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NTermList.num_syn_attrs];

	
	public final int getNumberOfSynAttrs() {
		return NTermList.num_syn_attrs;
	}

	/**
	 * Indices are not checked here; one outside 0 to num_syn_attrs minus one throws
	 * ArrayIndexOutOfBoundsException, as do out-of-range indices in the name getters.
	 */
	public final common.Lazy getDefaultSynthesized(final int index) {
		return NTermList.defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(final int index) {
		return NTermList.occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return NTermList.num_inh_attrs;
	}

	
	public final String getNameOfInhAttr(final int index) {
		return NTermList.occurs_inh[index];
	}

	/**
	 * Wraps a DecoratedNode so it can be passed where an undecorated TermList is expected;
	 * decoration is handed back to the wrapped node, so the wrapper's own evaluation hooks throw.
	 */
	public static final class DecorationSiteWrapper extends NTermList {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// ref's node must be a TermList, otherwise the cast throws ClassCastException; the
			// location is demanded now and isUnique is set to true.
			super(true, ((NTermList) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, common.Lazy[] inhs) {
			// Yields the wrapped node's decoration for the given parent and inherited attributes
			// instead of decorating the wrapper.
			return this.ref.decorate(parent, inhs);
		}
		@Override
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode fwdParent, boolean prodFwrd) {
			return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		@Override
		public common.TypeRep getType() {
			// This accessor and the ones through getProdleton answer from ref's undecorated node,
			// so the wrapper is structurally identical to it.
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
			// Each override from here on throws SilverInternalError, because decorate is
			// redirected to ref and the wrapper has no child sites, locals, forward or synthesized
			// equations of its own.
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
	 * Shared descriptor instance for this nonterminal in runtime type information.
	 */
	public static final common.RTTIManager.Nonterminalton<NTermList> nonterminalton =
		new Nonterminalton();

	@SuppressWarnings("serial")
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTermList> {
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:TermList";
		}
		@Override
		public String[] getOccursInh() {
			// Hands out the static occurs_inh array itself, so updates to it show through here.
			return NTermList.occurs_inh;
		}
	}
}
