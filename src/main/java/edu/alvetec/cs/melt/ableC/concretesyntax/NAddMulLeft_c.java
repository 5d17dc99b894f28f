/*
 * Abstract base for one kind of syntax node whose only annotation is a source location; it answers
 * attribute-count and attribute-name queries from static tables that all instances share. The
 * tables are sized from two Init counts, so indexes run from zero to count minus one. Subclasses
 * implement decoration. The nested wrapper reuses an existing decorated node for every answer, and
 * a single Nonterminalton instance reports the kind's name and inherited-attribute names to the
 * runtime.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public abstract class NAddMulLeft_c extends common.Node implements silver.core.Alocation {

	/**
	 * Fixed at class initialization, these counts set the length of the arrays below.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__AddMulLeft_c;
	public static final int num_syn_attrs = Init.count_syn__ON__AddMulLeft_c;
	/**
	 * Names are null until assigned; the getters return the stored entry as is.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Holds either the constructor's argument or, after the first read, the demanded NLocation.
	 */
	protected Object anno_silver_core_location;
	protected NAddMulLeft_c(final boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	/**
	 * The first call demands and casts the stored value and caches it in the field, so later calls
	 * return that NLocation; a wrong type throws ClassCastException.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() { silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(this.anno_silver_core_location); this.anno_silver_core_location = result; return result; }
	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}
	/**
	 * Any name other than "silver:core:location" throws SilverInternalError; a null name throws
	 * NullPointerException.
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
	 * Index i must lie in zero to num_syn_attrs minus one, else ArrayIndexOutOfBoundsException.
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
	 * For example, with num_inh_attrs of 4, index 4 throws while 0 to 3 return stored names.
	 */
	public final String getNameOfInhAttr(final int i) {
		return this.occurs_inh[i];
	}
	// Stands in for an already decorated node; decoration and structural queries go to that node.
	public static final class DecorationSiteWrapper extends NAddMulLeft_c {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			// Requires the wrapped node to be this kind, else ClassCastException; copies its
			// demanded location and passes true as isUnique.
			super(true, ((NAddMulLeft_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Decoration goes to ref with the given context and inherited attributes, so no new
		 * decorated node is built for the wrapper.
		 */
		public common.DecoratedNode decorate(common.DecoratedNode context, common.Lazy[] inherited) {
			return ref.decorate(context, inherited);
		}
		public common.DecoratedNode decorate(common.DecoratedNode context, common.Lazy[] inherited, common.DecoratedNode forwardsTo, boolean ignoreForwardBehavior) {
			return ref.decorate(context, inherited, forwardsTo, ignoreForwardBehavior);
		}
		/**
		 * Type, name and child queries read the wrapped node's undecorated node.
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
		 * All direct-decoration accessors throw SilverInternalError; they are reached only if the
		 * wrapper is decorated as an ordinary node instead of through the decorate overrides.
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
		 * Production info is taken from the wrapped node.
		 */
		public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
	}
	public static final common.RTTIManager.Nonterminalton<NAddMulLeft_c> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAddMulLeft_c> {
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_c";
		}
		/**
		 * The shared static array is returned, not a copy, so caller edits reach getNameOfInhAttr.
		 */
		public String[] getOccursInh() {
			return NAddMulLeft_c.occurs_inh;
		}
	}
}
