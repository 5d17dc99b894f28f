/*
 * Serves as the abstract base for nodes holding a sequence of assembler operands. It shares its
 * attribute-table sizes with Init and keeps a location annotation that is evaluated on first read.
 * It also supplies index-based attribute accessors, a wrapper that reuses an already decorated
 * node at a decoration site, and a single Nonterminalton for runtime type lookup. The wrapper
 * passes decoration and structural queries on to the wrapped node and throws on every attribute or
 * forwarding query made of itself.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public abstract class NAsmOperands
	extends common.Node implements silver.core.Alocation {

	/**
	 * Both counts size the arrays below. getNameOfSynAttr and getDefaultSynthesized read the same
	 * index, so slot i of each array must describe the same attribute.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__AsmOperands;
	public static final int num_syn_attrs = Init.count_syn__ON__AsmOperands;
	/**
	 * The arrays are created empty and filled by no code in this class. They are static, so every
	 * node of this type and the Nonterminalton see the same contents.
	 */
	public static final String[] occurs_inh = new String[NAsmOperands.num_inh_attrs];
	public static final String[] occurs_syn = new String[NAsmOperands.num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NAsmOperands.num_syn_attrs];

	/**
	 * Holds either a value still to be evaluated or the finished NLocation, which is why it is
	 * typed as Object.
	 */
	protected Object anno_silver_core_location;

	protected NAsmOperands(final boolean isUnique, final Object initAnno__silver_core_location) {
		super(isUnique);
		anno_silver_core_location = initAnno__silver_core_location;
	}

	/**
	 * The first call evaluates the stored value through demand and overwrites the field with the
	 * NLocation it yields. Later calls find the location itself, and a value of another type
	 * raises ClassCastException.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() {
		final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	/**
	 * Returns a new one-element array on each call, listing the only annotation getAnno accepts.
	 */
	public final String[] getAnnoNames() { return new String [] {"silver:core:location"}; }
	/**
	 * Any name but the location key throws SilverInternalError, and a null name fails earlier with
	 * NullPointerException.
	 */
	public final Object getAnno(final String name) {
		if (name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * An index outside 0 to num_syn_attrs minus one throws ArrayIndexOutOfBoundsException, and a
	 * slot nobody filled yields null.
	 */
	public final common.Lazy getDefaultSynthesized(final int index) {return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) {return occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) {return occurs_inh[index]; }

	public static final class DecorationSiteWrapper extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmOperands {
		private common.DecoratedNode ref;

		/**
		 * Reads the wrapped node's location while constructing, which casts that node to this
		 * type. The location is forced now, and a node of the wrong type fails here rather than
		 * later.
		 */
		public DecorationSiteWrapper(common.DecoratedNode n) {
			super(true, ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmOperands)n.getNode()).getAnno_silver_core_location());
			this.ref = n;
		}

		/**
		 * Both decorate methods hand the call to ref, so the wrapper is never decorated itself;
		 * the forwarding variant passes its forward parent and flag through unchanged.
		 */
		@Override public common.DecoratedNode decorate(
				final common.DecoratedNode parent,
				final common.Lazy[] inheritedAttributes) {
			return ref.decorate(parent, inheritedAttributes);
		}
		public common.DecoratedNode decorate(
				final common.DecoratedNode parent,
				final common.Lazy[] inheritedAttributes,
				final common.DecoratedNode forwardParent,
				final boolean forwardContribution) {
			return ref.decorate(parent, inheritedAttributes,
					forwardParent, forwardContribution);
		}

		/**
		 * Structural queries read the undecorated node behind ref, so they give the same answers
		 * as the original node.
		 */
		@Override public common.TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }

		@Override
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton(){
			return ref.getNode().getProdleton();
		}

		/**
		 * Each of the following overrides throws SilverInternalError. These hooks run only when
		 * this object is itself decorated, which cannot happen while decoration is handed to ref.
		 */
		@Override public common.Lazy getChildDecSite(final int childIndex) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override public String getNameOfLocalAttr(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override public common.Lazy getLocal(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override public common.Lazy getLocalDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override public boolean getLocalIsForward(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override public common.Lazy[] getLocalInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override public common.Node evalForward(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override public common.Node evalUndecorate(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override public common.Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	public static final common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmOperands> nonterminalton =
		new Nonterminalton();

	public static final class Nonterminalton
			extends common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmOperands> {
		@Override public String getName() {
			// Returns a fixed literal that does not depend on the Java class's name or package.
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:AsmOperands";
		}

		/**
		 * Returns the shared occurs_inh array itself, so a change made by the caller changes it
		 * for the whole type.
		 */
		@Override
		public String[] getOccursInh() { return occurs_inh; }
	}
};
