/*
 * Defines the abstract base for TerminalPrefixItems tree nodes, each carrying one location
 * annotation that is kept as given and turned into a cached NLocation on first access. Init
 * supplies the attribute counts that size static arrays of attribute names and default synthesized
 * thunks, one set shared by all nodes of this type. DecorationSiteWrapper wraps a DecoratedNode:
 * decorating it hands back the existing decoration and shape queries read the wrapped node, while
 * any query meant for decorating the wrapper itself throws. Nonterminalton makes the qualified
 * name and inherited-attribute names available to runtime type lookup.
 */
package silver.compiler.modification.copper;

public abstract class NTerminalPrefixItems extends common.Node implements silver.core.Alocation {
	/**
	 * Forces the stored value via common.Util.demand, casts it to NLocation and saves the cast
	 * value back, so the first call pays for forcing and later calls just return it; a
	 * non-NLocation throws ClassCastException.
	 */
	final public silver.core.NLocation getAnno_silver_core_location() {		 Object undecorated = common.Util.demand(anno_silver_core_location);
		silver.core.NLocation result = (silver.core.NLocation)undecorated; anno_silver_core_location = result;		 return result;
	}
	/**
	 * Allocates a new array every call, so no caller can alter what another caller sees.
	 */
	final public String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}
	final public Object getAnno(String name) {
		// Recognises this single name only; anything else throws SilverInternalError, and a null
		// name fails with NullPointerException in equals.
		if(name.equals("silver:core:location")) return getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	/**
	 * Held as Object so it can carry an unforced value until the getter replaces it with the
	 * NLocation.
	 */
	protected Object anno_silver_core_location;
	protected NTerminalPrefixItems(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = a_silver_core_location;
	}

	

	/**
	 * Placed before the array fields because static initialisation proceeds in textual order and
	 * the arrays are sized from these counts.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TerminalPrefixItems;
	public static final int num_syn_attrs = Init.count_syn__ON__TerminalPrefixItems;
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * attr must fall in 0 to num_syn_attrs minus one; given 5 attributes, index 5 throws
	 * ArrayIndexOutOfBoundsException, and an entry never set returns null.
	 */
	public final common.Lazy getDefaultSynthesized(final int attr) { return defaultSynthesizedAttributes[attr]; }
	public final String getNameOfSynAttr(final int attr) { return occurs_syn[attr]; }
	/**
	 * Shared by every instance and created with all entries null; this class assigns none of them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int attr) { return occurs_inh[attr]; }
	public static final String[] occurs_syn = new String[num_syn_attrs];
	
	/**
	 * Lets a decorated TerminalPrefixItems stand where an undecorated one is expected, so its
	 * existing decoration is reused instead of rebuilt.
	 */
	public static final class DecorationSiteWrapper extends NTerminalPrefixItems {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The cast throws ClassCastException if the wrapped node is not an
			// NTerminalPrefixItems; reading its location forces the annotation, so the wrapper
			// stores a ready NLocation.
			super(true, ((NTerminalPrefixItems) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/**
		 * Both overloads forward their arguments unchanged to ref.
		 */
		@Override public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) { return ref.decorate(parent, inhs); }
		@Override public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwd, final boolean fwdInh) { return ref.decorate(parent, inhs, fwd, fwdInh); }

		/**
		 * Shape queries go to the undecorated node behind ref, so this wrapper reports the same
		 * type, name and children.
		 */
		@Override public final common.TypeRep getType() { return ref.getNode().getType(); }
		@Override public final String getName() { return ref.getNode().getName(); }
		@Override public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public final Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override public final Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * From here on each override serves only direct decoration of this wrapper, which never
		 * occurs since decorate delegates, so all of them throw SilverInternalError.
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
	public static final common.RTTIManager.Nonterminalton<NTerminalPrefixItems> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTerminalPrefixItems> {
		public final String getName() { return "silver:compiler:modification:copper:TerminalPrefixItems"; }
		/**
		 * Gives out the shared occurs_inh array itself, so writes through it reach
		 * getNameOfInhAttr on every node.
		 */
		public final String[] getOccursInh() { return occurs_inh; }
	}
}
