/*
 * Abstract base for one kind of syntax node that carries just a source-location annotation and
 * answers attribute queries from per-kind static tables. Two Init counts size these tables and set
 * the valid index range for each lookup. Concrete subclasses supply decoration behavior. The
 * nested wrapper delegates to a node that is already decorated, and one Nonterminalton instance
 * exposes the kind's name and inherited-attribute names to the runtime.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public abstract class NAddMulNoneOp_c extends common.Node implements silver.core.Alocation {

	/**
	 * Read when the class initializes; each fixes the length of the matching static array.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__AddMulNoneOp_c;
	public static final int num_syn_attrs = Init.count_syn__ON__AddMulNoneOp_c;
	/**
	 * Slots hold null until a name is stored; the getters return them unchanged.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Typed Object to hold either an undemanded value or, after the first read, the NLocation.
	 */
	protected Object anno_silver_core_location;
	protected NAddMulNoneOp_c(final boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	/**
	 * Demands the stored value, casts it to NLocation and writes it back, so only the first call
	 * does the demand; another type throws ClassCastException.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() { silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(this.anno_silver_core_location); this.anno_silver_core_location = result; return result; }
	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}
	/**
	 * Only "silver:core:location" is valid; other names throw SilverInternalError, and null throws
	 * NullPointerException from equals.
	 */
	public final Object getAnno(String name) {
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}
	public final int getNumberOfSynAttrs() {
		return this.num_syn_attrs;
	}
	/**
	 * No check beyond Java's array bounds, so i outside zero to num_syn_attrs minus one throws.
	 */
	public final common.Lazy getDefaultSynthesized(final int i) {
		return defaultSynthesizedAttributes[i];
	}
	public final String getNameOfSynAttr(final int i) {
		return this.occurs_syn[i];
	}
	public final int getNumberOfInhAttrs() {
		return this.num_inh_attrs;
	}
	/**
	 * With num_inh_attrs of 1, only index 0 is valid and index 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final String getNameOfInhAttr(final int i) {
		return this.occurs_inh[i];
	}
	// Stands in for an already decorated node; decoration and structural queries go to that node.
	public static final class DecorationSiteWrapper extends NAddMulNoneOp_c {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			// A wrapped node of another kind fails the cast; the demanded location is copied and
			// the wrapper is marked with isUnique true.
			super(true, ((NAddMulNoneOp_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Forwards the context and inherited attributes to ref, so decorating the wrapper yields
		 * the wrapped node's decoration.
		 */
		public common.DecoratedNode decorate(common.DecoratedNode context, common.Lazy[] inherited) {
			return ref.decorate(context, inherited);
		}
		public common.DecoratedNode decorate(common.DecoratedNode context, common.Lazy[] inherited, common.DecoratedNode forwardsTo, boolean ignoreForwardBehavior) {
			return ref.decorate(context, inherited, forwardsTo, ignoreForwardBehavior);
		}
		/**
		 * These answers come from the wrapped node's undecorated node.
		 */
		public common.TypeRep getType() {
			return ref.getNode().getType();
		}
		public final String getName() {
			return ref.getNode().getName();
		}
		public final int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public final Object getChild(final int i) {
			return ref.getNode().getChild(i);
		}
		public final Object getChildLazy(final int i) {
			return ref.getNode().getChildLazy(i);
		}
		/**
		 * Each accessor for decorating a node directly throws, because decoration of this wrapper
		 * always goes through ref.
		 */
		public final common.Lazy getChildDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final common.Lazy[] getChildInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final String getNameOfLocalAttr(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final common.Lazy getLocal(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final common.Lazy getLocalDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final boolean getLocalIsForward(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final common.Lazy[] getLocalInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final common.Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public final common.Lazy getSynthesized(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * Production info is delegated, not rejected like the accessors above.
		 */
		public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
	}
	public static final common.RTTIManager.Nonterminalton<NAddMulNoneOp_c> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAddMulNoneOp_c> {
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:AddMulNoneOp_c";
		}
		/**
		 * Returns the static array itself, so a change by a caller shows up in getNameOfInhAttr.
		 */
		public String[] getOccursInh() {
			return NAddMulNoneOp_c.occurs_inh;
		}
	}
}
