/*
 * Defines the abstract base for TermPrecs tree nodes, each carrying one location annotation that
 * may be stored unforced and is forced and cached on first read. Static arrays sized from counts
 * in Init hold attribute names and default synthesized thunks shared by every node of this type.
 * DecorationSiteWrapper stands in for an already decorated node: decorating it returns that
 * decoration, structural queries go to the wrapped node, and decoration-internal queries throw.
 * Nonterminalton reports the qualified name and inherited-attribute names for runtime type lookup.
 */
package silver.compiler.modification.copper;

public abstract class NTermPrecs extends common.Node implements silver.core.Alocation {
	/**
	 * Passes the stored value through common.Util.demand, casts it to NLocation and writes it
	 * back, so later calls find an NLocation already stored; a value of another type fails here
	 * with ClassCastException.
	 */
	final public silver.core.NLocation getAnno_silver_core_location() {		 Object undecorated = common.Util.demand(anno_silver_core_location);
		silver.core.NLocation result = (silver.core.NLocation)undecorated; anno_silver_core_location = result;		 return result;
	}
	/**
	 * Builds a fresh array on each call, so a caller that edits it affects no other caller.
	 */
	final public String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}
	final public Object getAnno(String name) {
		// Only this one name is recognised; any other name throws SilverInternalError, and a null
		// name throws NullPointerException from equals.
		if(name.equals("silver:core:location")) return getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	/**
	 * Typed Object because it holds the unforced constructor argument until the getter first
	 * replaces it.
	 */
	protected Object anno_silver_core_location;
	protected NTermPrecs(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = a_silver_core_location;
	}

	

	/**
	 * Declared before the arrays below because static initialisation runs in textual order and
	 * sizes them from these counts.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TermPrecs;
	public static final int num_syn_attrs = Init.count_syn__ON__TermPrecs;
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * attr must lie in 0 to num_syn_attrs minus one; with a count of 3, index 3 throws
	 * ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
	 */
	public final common.Lazy getDefaultSynthesized(final int attr) { return defaultSynthesizedAttributes[attr]; }
	public final String getNameOfSynAttr(final int attr) { return occurs_syn[attr]; }
	/**
	 * Shared by all instances and created full of nulls; this class writes none of its entries.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int attr) { return occurs_inh[attr]; }
	public static final String[] occurs_syn = new String[num_syn_attrs];
	
	/**
	 * Lets a decorated node be used where an undecorated NTermPrecs is expected, reusing its
	 * decoration rather than building a new one.
	 */
	public static final class DecorationSiteWrapper extends NTermPrecs {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The cast fails with ClassCastException if the wrapped node is not an NTermPrecs;
			// reading its location forces it, so the wrapper stores a finished NLocation.
			super(true, ((NTermPrecs) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		@Override public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) { return ref.decorate(parent, inhs); }
		@Override public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwd, final boolean fwdInh) { return ref.decorate(parent, inhs, fwd, fwdInh); }

		/**
		 * Structural queries go to the undecorated node behind ref, so type, name and children
		 * match it exactly.
		 */
		@Override public final common.TypeRep getType() { return ref.getNode().getType(); }
		@Override public final String getName() { return ref.getNode().getName(); }
		@Override public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public final Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override public final Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * This and every method below serve only direct decoration of this node, which both
		 * decorate overrides bypass, so each throws SilverInternalError.
		 */
		@Override public final common.Lazy getChildDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final common.Lazy[] getChildInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final String getNameOfLocalAttr(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final common.Lazy getLocal(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final common.Lazy getLocalDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final boolean getLocalIsForward(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final common.Lazy[] getLocalInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final common.Node evalForward(final common.DecoratedNode tree_raw) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final common.Node evalUndecorate(final common.DecoratedNode tree_raw) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public final common.Lazy getSynthesized(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.RTTIManager.Nonterminalton<NTermPrecs> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTermPrecs> {
		public final String getName() { return "silver:compiler:modification:copper:TermPrecs"; }
		/**
		 * Returns the shared occurs_inh array itself, not a copy.
		 */
		public final String[] getOccursInh() { return occurs_inh; }
	}
}
