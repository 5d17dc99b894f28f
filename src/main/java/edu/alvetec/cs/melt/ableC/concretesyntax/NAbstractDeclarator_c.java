/*
 * Abstract base for one kind of syntax node that carries a single annotation, a source location,
 * and answers the runtime's attribute queries from static tables shared by every instance of the
 * kind. The counts come from Init and fix the length of the name arrays and the default table, so
 * valid indexes run from zero to count minus one. Concrete subclasses supply decoration behavior.
 * The nested wrapper borrows all answers from an existing decorated node, and one Nonterminalton
 * instance reports the kind's name and inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public abstract class NAbstractDeclarator_c extends common.Node implements silver.core.Alocation {

	/**
	 * Read once at class initialization; each value fixes the length of the static arrays below.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__AbstractDeclarator_c;
	public static final int num_syn_attrs = Init.count_syn__ON__AbstractDeclarator_c;
	/**
	 * Slots stay null until assigned, and the name getters return whatever is stored, null
	 * included.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Typed Object so it can hold either a value still to be demanded or the NLocation it yields.
	 */
	protected Object anno_silver_core_location;
	protected NAbstractDeclarator_c(final boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	/**
	 * Passes the stored value through common.Util.demand, casts it and writes it back, so later
	 * calls return the stored NLocation directly; a value of another type fails with
	 * ClassCastException.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() { silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(this.anno_silver_core_location); this.anno_silver_core_location = result; return result; }
	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}
	/**
	 * Only the exact name "silver:core:location" is accepted; any other throws
	 * SilverInternalError, and a null name throws NullPointerException from equals.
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
	 * An index outside zero to num_syn_attrs minus one throws ArrayIndexOutOfBoundsException.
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
	 * Same bounds rule: with num_inh_attrs of 3, indexes 0 to 2 work and 3 throws.
	 */
	public final String getNameOfInhAttr(final int i) {
		return this.occurs_inh[i];
	}
	// Stands in for an already decorated node; decoration and structural queries go to that node.
	public static final class DecorationSiteWrapper extends NAbstractDeclarator_c {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			// The cast requires the wrapped node to be of this kind, else ClassCastException; its
			// demanded location is copied and true is passed as isUnique.
			super(true, ((NAbstractDeclarator_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Decoration is handed to the wrapped node with the caller's context and inherited
		 * attributes, so the wrapper never builds its own decorated node.
		 */
		public common.DecoratedNode decorate(common.DecoratedNode context, common.Lazy[] inherited) {
			return ref.decorate(context, inherited);
		}
		public common.DecoratedNode decorate(common.DecoratedNode context, common.Lazy[] inherited, common.DecoratedNode forwardsTo, boolean ignoreForwardBehavior) {
			return ref.decorate(context, inherited, forwardsTo, ignoreForwardBehavior);
		}
		/**
		 * Type, name and children are read from the wrapped node's undecorated node.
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
		 * Each per-node decoration accessor throws, since the decorate overrides above redirect to
		 * ref and reaching these means the wrapper was decorated as an ordinary node.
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
		 * Unlike the accessors above, production info comes from the wrapped node.
		 */
		public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
	}
	public static final common.RTTIManager.Nonterminalton<NAbstractDeclarator_c> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAbstractDeclarator_c> {
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:AbstractDeclarator_c";
		}
		/**
		 * Returns the shared static array itself, not a copy, so a caller's change is seen by
		 * getNameOfInhAttr.
		 */
		public String[] getOccursInh() {
			return NAbstractDeclarator_c.occurs_inh;
		}
	}
}
