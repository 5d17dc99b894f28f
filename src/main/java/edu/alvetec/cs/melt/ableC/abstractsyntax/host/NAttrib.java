/*
 * Serves as the abstract base for attribute tree nodes that carry no annotations. It holds static
 * attribute tables sized from Init and final index-based accessors for subclasses, and its getAnno
 * rejects every name. A nested wrapper stands for an already decorated node at a decoration site:
 * it passes decoration and structural queries on and throws for everything that would decorate the
 * wrapper itself. A Nonterminalton singleton gives the type's name and inherited-attribute names
 * for runtime type lookup.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public abstract class NAttrib
	extends common.Node  {

	/**
	 * These counts size the arrays below, and one index selects the matching entry in occurs_syn
	 * and defaultSynthesizedAttributes.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Attrib;
	public static final int num_syn_attrs = Init.count_syn__ON__Attrib;
	/**
	 * The arrays start with null entries that this class never fills, and their static contents
	 * are shared by every node of this type.
	 */
	public static final String[] occurs_inh = new String[NAttrib.num_inh_attrs];
	public static final String[] occurs_syn = new String[NAttrib.num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NAttrib.num_syn_attrs];

	protected NAttrib(final boolean isUnique) {
		super(isUnique);
	}

	/**
	 * Returns a new empty array because this type declares no annotations.
	 */
	public final String[] getAnnoNames() { return new String [] {}; }
	/**
	 * Throws SilverInternalError for every name, including null, since string concatenation
	 * accepts null.
	 */
	public final Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Out-of-range indexes throw ArrayIndexOutOfBoundsException, and unfilled slots return null.
	 */
	public final common.Lazy getDefaultSynthesized(final int index) {return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) {return occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) {return occurs_inh[index]; }

	public static final class DecorationSiteWrapper extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttrib {
		private common.DecoratedNode ref;

		/**
		 * Unlike wrappers of annotated types, the constructor does not read the wrapped node, so
		 * any DecoratedNode is accepted here and nothing is forced at construction.
		 */
		public DecorationSiteWrapper(common.DecoratedNode n) {
			super(true);
			this.ref = n;
		}

		/**
		 * Decoration, in both the plain and the forwarding form, goes to ref, so the wrapper never
		 * becomes a decorated node itself.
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
		 * These queries read ref's undecorated node, so a node of the wrong type surfaces here
		 * rather than at construction.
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
		 * Each remaining override throws SilverInternalError, because only direct decoration of
		 * the wrapper would reach them.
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

	public static final common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttrib> nonterminalton =
		new Nonterminalton();

	public static final class Nonterminalton
			extends common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttrib> {
		@Override public String getName() {
			// A fixed literal, independent of the Java class's name and package.
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:Attrib";
		}

		@Override
		public String[] getOccursInh() { return occurs_inh; }
	}
};
