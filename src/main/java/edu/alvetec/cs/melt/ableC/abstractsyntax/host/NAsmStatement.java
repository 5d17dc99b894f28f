/*
 * Serves as the abstract base for assembler-statement tree nodes. It carries static attribute
 * tables sized from Init, a location annotation evaluated once on demand, and final accessors that
 * concrete subclasses inherit. A nested wrapper lets an already decorated statement be placed at
 * another decoration site: it hands decoration and structural queries to the wrapped node and
 * throws for any request that would decorate the wrapper itself. The Nonterminalton singleton
 * supplies the type's name and inherited-attribute names for runtime type lookup.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public abstract class NAsmStatement
	extends common.Node implements silver.core.Alocation {

	/**
	 * The arrays below take their sizes from these counts. Slot i of occurs_syn and slot i of
	 * defaultSynthesizedAttributes are read with the same index, so they must describe the same
	 * attribute.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__AsmStatement;
	public static final int num_syn_attrs = Init.count_syn__ON__AsmStatement;
	/**
	 * Created with null entries that this class never fills. Because they are static and returned
	 * by reference, a change through one caller is visible to every node of this type.
	 */
	public static final String[] occurs_inh = new String[NAsmStatement.num_inh_attrs];
	public static final String[] occurs_syn = new String[NAsmStatement.num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NAsmStatement.num_syn_attrs];

	/**
	 * Holds the location as given to the constructor, evaluated or not, until the getter replaces
	 * it with the forced NLocation.
	 */
	protected Object anno_silver_core_location;

	protected NAsmStatement(final boolean isUnique, final Object initAnno__silver_core_location) {
		super(isUnique);
		anno_silver_core_location = initAnno__silver_core_location;
	}

	/**
	 * Evaluates the field through demand, casts the result to NLocation and caches it back in the
	 * field, so repeated calls see the evaluated location. A non-location value throws
	 * ClassCastException.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() {
		final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	/**
	 * Each call returns a fresh array naming the single accepted annotation, so callers may modify
	 * it safely.
	 */
	public final String[] getAnnoNames() { return new String [] {"silver:core:location"}; }
	/**
	 * Only the location key is accepted. Other names throw SilverInternalError, and null throws
	 * NullPointerException at the equals call.
	 */
	public final Object getAnno(final String name) {
		if (name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * No bounds check beyond the array's own, so an index of num_syn_attrs or more throws
	 * ArrayIndexOutOfBoundsException, and unset slots return null.
	 */
	public final common.Lazy getDefaultSynthesized(final int index) {return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) {return occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) {return occurs_inh[index]; }

	public static final class DecorationSiteWrapper extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmStatement {
		private common.DecoratedNode ref;

		/**
		 * Casting the wrapped node and reading its location here means a node of the wrong type
		 * fails at construction and the location is evaluated right away.
		 */
		public DecorationSiteWrapper(common.DecoratedNode n) {
			super(true, ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmStatement)n.getNode()).getAnno_silver_core_location());
			this.ref = n;
		}

		/**
		 * Decoration goes to the wrapped node, so callers get that node decorated under the new
		 * parent.
		 */
		@Override public common.DecoratedNode decorate(
				final common.DecoratedNode parent,
				final common.Lazy[] inheritedAttributes) {
			return ref.decorate(parent, inheritedAttributes);
		}
		/**
		 * The forwarding form of decoration is handed on too, keeping the forward parent and
		 * contribution flag as given.
		 */
		public common.DecoratedNode decorate(
				final common.DecoratedNode parent,
				final common.Lazy[] inheritedAttributes,
				final common.DecoratedNode forwardParent,
				final boolean forwardContribution) {
			return ref.decorate(parent, inheritedAttributes,
					forwardParent, forwardContribution);
		}

		/**
		 * Type, name, children and production come from ref's undecorated node, so the wrapper
		 * reports the same shape as the original.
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
		 * Each override from here to the end of the wrapper throws SilverInternalError. They are
		 * reached only if the wrapper itself were decorated, and the decorate methods above pass
		 * that work to ref instead.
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

	public static final common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmStatement> nonterminalton =
		new Nonterminalton();

	public static final class Nonterminalton
			extends common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmStatement> {
		@Override public String getName() {
			// A fixed literal, so it is unaffected by renaming or moving the Java class.
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:AsmStatement";
		}

		@Override
		public String[] getOccursInh() { return occurs_inh; }
	}
};
