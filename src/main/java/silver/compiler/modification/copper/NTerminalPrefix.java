/*
 * Defines the abstract base for TerminalPrefix tree nodes, each holding a location annotation that
 * is stored as passed and forced to an NLocation the first time it is read. Attribute counts come
 * from Init and size static arrays of attribute names and default synthesized thunks that all
 * nodes of this type share. DecorationSiteWrapper wraps a DecoratedNode so that decorating it
 * yields the existing decoration and shape queries read the wrapped node, while queries used only
 * in decorating this node itself throw. Nonterminalton gives runtime type lookup the qualified
 * name and inherited-attribute names.
 */
package silver.compiler.modification.copper;

public abstract class NTerminalPrefix extends common.Node implements silver.core.Alocation {
	/**
	 * Forces the stored value with common.Util.demand, casts it and stores the NLocation back in
	 * the field, so only the first call does the forcing; a non-NLocation result throws
	 * ClassCastException.
	 */
	final public silver.core.NLocation getAnno_silver_core_location() {		 Object undecorated = common.Util.demand(anno_silver_core_location);
		silver.core.NLocation result = (silver.core.NLocation)undecorated; anno_silver_core_location = result;		 return result;
	}
	/**
	 * Each call returns a new array, so edits by one caller stay local to it.
	 */
	final public String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}
	final public Object getAnno(String name) {
		// Any name other than this one throws SilverInternalError; a null name throws
		// NullPointerException before that.
		if(name.equals("silver:core:location")) return getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	/**
	 * Kept as Object so it can hold an unforced value until the getter overwrites it with the
	 * NLocation.
	 */
	protected Object anno_silver_core_location;
	protected NTerminalPrefix(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = a_silver_core_location;
	}

	

	/**
	 * Must precede the array fields, which are sized from these counts during static
	 * initialisation in textual order.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TerminalPrefix;
	public static final int num_syn_attrs = Init.count_syn__ON__TerminalPrefix;
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Valid attr values run from 0 to num_syn_attrs minus one; for a count of 2, index 2 throws
	 * ArrayIndexOutOfBoundsException, and a slot never filled yields null.
	 */
	public final common.Lazy getDefaultSynthesized(final int attr) { return defaultSynthesizedAttributes[attr]; }
	public final String getNameOfSynAttr(final int attr) { return occurs_syn[attr]; }
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int attr) { return occurs_inh[attr]; }
	/**
	 * Shared across all instances and initially all null; nothing in this class assigns its
	 * entries.
	 */
	public static final String[] occurs_syn = new String[num_syn_attrs];
	
	/**
	 * Allows a decorated TerminalPrefix to be passed where an undecorated one is expected, so its
	 * existing decoration is reused.
	 */
	public static final class DecorationSiteWrapper extends NTerminalPrefix {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Throws ClassCastException if the wrapped node is not an NTerminalPrefix; calling its
			// location getter forces the annotation, so the wrapper holds a ready NLocation.
			super(true, ((NTerminalPrefix) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/**
		 * Both overloads forward every argument unchanged to ref.
		 */
		@Override public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) { return ref.decorate(parent, inhs); }
		@Override public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwd, final boolean fwdInh) { return ref.decorate(parent, inhs, fwd, fwdInh); }

		/**
		 * Shape queries read the undecorated node behind ref, so the wrapper reports its type,
		 * name and children.
		 */
		@Override public final common.TypeRep getType() { return ref.getNode().getType(); }
		@Override public final String getName() { return ref.getNode().getName(); }
		@Override public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public final Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override public final Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * This and every later override belongs to decorating this node directly, which the
		 * decorate overrides never do, so each throws SilverInternalError.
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
	public static final common.RTTIManager.Nonterminalton<NTerminalPrefix> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTerminalPrefix> {
		public final String getName() { return "silver:compiler:modification:copper:TerminalPrefix"; }
		/**
		 * Hands out the shared occurs_inh array itself, so changes through it show in
		 * getNameOfInhAttr.
		 */
		public final String[] getOccursInh() { return occurs_inh; }
	}
}
