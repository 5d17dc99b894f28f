/*
 * Defines the abstract base for TerminalPrefixItem tree nodes, each with a location annotation
 * that may arrive unforced and is forced and cached the first time it is read. Static arrays,
 * sized from attribute counts in Init, hold the inherited and synthesized attribute names and the
 * default synthesized thunks for every node of this type. DecorationSiteWrapper represents an
 * already decorated node: decorating it returns the existing decoration, structural queries pass
 * to the wrapped node, and queries needed only to decorate the wrapper itself throw.
 * Nonterminalton supplies the qualified name and inherited-attribute names for runtime type
 * lookup.
 */
package silver.compiler.modification.copper;

public abstract class NTerminalPrefixItem extends common.Node implements silver.core.Alocation {
	/**
	 * Runs the stored value through common.Util.demand, casts the result to NLocation and caches
	 * it in the field, so repeat calls skip the forcing; a result of another type throws
	 * ClassCastException.
	 */
	final public silver.core.NLocation getAnno_silver_core_location() {		 Object undecorated = common.Util.demand(anno_silver_core_location);
		silver.core.NLocation result = (silver.core.NLocation)undecorated; anno_silver_core_location = result;		 return result;
	}
	/**
	 * A new array is made per call, so callers may change it without affecting one another.
	 */
	final public String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}
	final public Object getAnno(String name) {
		// Only this exact name is accepted; other names throw SilverInternalError, and null throws
		// NullPointerException from equals.
		if(name.equals("silver:core:location")) return getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	/**
	 * Declared as Object because it may hold the constructor's unforced argument until first read.
	 */
	protected Object anno_silver_core_location;
	protected NTerminalPrefixItem(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = a_silver_core_location;
	}

	

	/**
	 * These counts sit above the arrays because static initialisation runs top to bottom and the
	 * arrays take their lengths from them.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TerminalPrefixItem;
	public static final int num_syn_attrs = Init.count_syn__ON__TerminalPrefixItem;
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * attr has to be between 0 and num_syn_attrs minus one; with 4 attributes, index 4 throws
	 * ArrayIndexOutOfBoundsException, and an entry never assigned comes back null.
	 */
	public final common.Lazy getDefaultSynthesized(final int attr) { return defaultSynthesizedAttributes[attr]; }
	public final String getNameOfSynAttr(final int attr) { return occurs_syn[attr]; }
	/**
	 * One array for all instances, starting with every entry null; no code in this class fills it.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int attr) { return occurs_inh[attr]; }
	public static final String[] occurs_syn = new String[num_syn_attrs];
	
	/**
	 * Lets an already decorated TerminalPrefixItem be supplied where an undecorated one is wanted,
	 * reusing its decoration.
	 */
	public static final class DecorationSiteWrapper extends NTerminalPrefixItem {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The cast throws ClassCastException for a wrapped node of another type; its location
			// getter forces the annotation, so the wrapper receives a finished NLocation.
			super(true, ((NTerminalPrefixItem) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/**
		 * Each overload passes its arguments straight to the wrapped DecoratedNode.
		 */
		@Override public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) { return ref.decorate(parent, inhs); }
		@Override public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwd, final boolean fwdInh) { return ref.decorate(parent, inhs, fwd, fwdInh); }

		/**
		 * Structural queries are answered by the undecorated node behind ref, so type, name and
		 * children are those of the wrapped node.
		 */
		@Override public final common.TypeRep getType() { return ref.getNode().getType(); }
		@Override public final String getName() { return ref.getNode().getName(); }
		@Override public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public final Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override public final Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * The remaining overrides are used only when this node itself is decorated, which never
		 * happens because decorate delegates, so each throws SilverInternalError.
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
	public static final common.RTTIManager.Nonterminalton<NTerminalPrefixItem> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTerminalPrefixItem> {
		public final String getName() { return "silver:compiler:modification:copper:TerminalPrefixItem"; }
		/**
		 * Returns occurs_inh itself rather than a copy, shared with every node of this type.
		 */
		public final String[] getOccursInh() { return occurs_inh; }
	}
}
