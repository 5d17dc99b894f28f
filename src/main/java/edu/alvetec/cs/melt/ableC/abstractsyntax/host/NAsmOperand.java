/*
 * Serves as the abstract base for assembler-operand tree nodes. It sizes its attribute tables from
 * Init counts, holds a location annotation that is evaluated on first read, and gives subclasses
 * index-based accessors they inherit unchanged. A nested wrapper stands in for an already
 * decorated node at a decoration site: it passes decoration and structural queries to that node
 * and throws on every call that would decorate the wrapper itself. A single Nonterminalton reports
 * the type's name and inherited-attribute names for runtime type lookup.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public abstract class NAsmOperand
	extends common.Node implements silver.core.Alocation {

	/**
	 * These counts fix the sizes of the arrays below. Index i in occurs_syn and in
	 * defaultSynthesizedAttributes refers to the same synthesized attribute, because the accessors
	 * further down use one index for both.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__AsmOperand;
	public static final int num_syn_attrs = Init.count_syn__ON__AsmOperand;
	/**
	 * The arrays start with null entries, and this class writes none of them. All nodes of this
	 * type share them, and the Nonterminalton hands out occurs_inh itself, so a write by any
	 * caller is seen everywhere.
	 */
	public static final String[] occurs_inh = new String[NAsmOperand.num_inh_attrs];
	public static final String[] occurs_syn = new String[NAsmOperand.num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NAsmOperand.num_syn_attrs];

	/**
	 * Typed as Object so it can hold either a value still to be evaluated or the finished
	 * NLocation; the getter replaces the first with the second.
	 */
	protected Object anno_silver_core_location;

	protected NAsmOperand(final boolean isUnique, final Object initAnno__silver_core_location) {
		super(isUnique);
		anno_silver_core_location = initAnno__silver_core_location;
	}

	/**
	 * Runs the stored value through demand, casts it to NLocation and writes it back, so after the
	 * first call the field holds the location itself. A stored value of any other type fails here
	 * with ClassCastException.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() {
		final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	/**
	 * Builds a new array on each call, so a caller can change it without affecting the node.
	 */
	public final String[] getAnnoNames() { return new String [] {"silver:core:location"}; }
	/**
	 * Accepts only the location key. Any other name throws SilverInternalError, and a null name
	 * throws NullPointerException from equals first.
	 */
	public final Object getAnno(final String name) {
		if (name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Indexes go straight into the arrays, so an index of num_syn_attrs or more throws
	 * ArrayIndexOutOfBoundsException, and an entry never filled comes back as null.
	 */
	public final common.Lazy getDefaultSynthesized(final int index) {return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) {return occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) {return occurs_inh[index]; }

	public static final class DecorationSiteWrapper extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmOperand {
		private common.DecoratedNode ref;

		/**
		 * Casts the wrapped node to this type and reads its location at once. A node of another
		 * type therefore fails at construction, and the location is forced here rather than on
		 * first use.
		 */
		public DecorationSiteWrapper(common.DecoratedNode n) {
			super(true, ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmOperand)n.getNode()).getAnno_silver_core_location());
			this.ref = n;
		}

		/**
		 * Decoration is handed to the wrapped node, so the result is that node decorated under the
		 * new parent, not a decoration of the wrapper.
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
		 * Type, name, children and production all come from the undecorated node behind ref, so
		 * inspecting the wrapper looks the same as inspecting the original node.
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
		 * From here on each override throws SilverInternalError. Child sites, locals, forwarding,
		 * undecoration and synthesized lookup are reached only by decorating the wrapper itself,
		 * which the decorate methods above never do because they pass the call to ref.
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

	public static final common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmOperand> nonterminalton =
		new Nonterminalton();

	public static final class Nonterminalton
			extends common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmOperand> {
		/**
		 * The name is a fixed literal, so renaming or moving the Java class leaves the reported
		 * name unchanged.
		 */
		@Override public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:AsmOperand";
		}

		/**
		 * Returns the shared static array itself, not a copy.
		 */
		@Override
		public String[] getOccursInh() { return occurs_inh; }
	}
};
