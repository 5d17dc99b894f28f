/*
 * Gives the BuiltinType node classes their shared per-type tables and accessors. Counts taken from
 * Init size the arrays of inherited and synthesized attribute names and of default synthesized
 * attributes, and final methods read those arrays by index. The nested wrapper lets an existing
 * DecoratedNode sit where a node of this type is expected. One Nonterminalton instance describes
 * the type at run time.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.RTTIManager;

public abstract class NBuiltinType
		extends common.Node {
	/**
	 * Both counts are set before the arrays below, whose lengths read them, so these declarations
	 * must stay first.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__BuiltinType;
	public static final int num_syn_attrs = Init.count_syn__ON__BuiltinType;
	/**
	 * Slots start null. With a count of 3, indexes 0 to 2 are valid, and index 3 makes the name
	 * getters throw ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed like occurs_syn; a slot that is never set makes getDefaultSynthesized return null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes =
	      new common.Lazy[num_syn_attrs];
	/**
	 * The flag goes unchanged to the common.Node constructor; the wrapper always passes true.
	 */
	protected NBuiltinType(final boolean dummyArgSoThatWeHaveANonZeroArgCount) {
		super(dummyArgSoThatWeHaveANonZeroArgCount);
	}

	/**
	 * This type carries no annotations: each call returns a new empty array, and getAnno throws
	 * for any name, quoting that name in the message.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}

	public final Object getAnno(final String anno) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + anno);
	}

	/**
	 * These accessors are final and read class-wide tables, so every node of this type, the
	 * wrapper included, reports the same counts and names.
	 */
	public final int getNumberOfSynAttrs() {
		return NBuiltinType.num_syn_attrs;
	}

	public final common.Lazy getDefaultSynthesized(final int index) {
		return NBuiltinType.defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(final int index) {
		return NBuiltinType.occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return NBuiltinType.num_inh_attrs;
	}

	public final String getNameOfInhAttr(final int index) {
		return NBuiltinType.occurs_inh[index];
	}

	// Stands in for an already decorated node; everything delegates to it, so it is never decorated itself.
	public static final class DecorationSiteWrapper
			extends NBuiltinType {
		/**
		 * Set once by the constructor; each delegating call asks it for getNode() again instead of
		 * caching the node.
		 */
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		/**
		 * Both overloads hand their arguments to ref unchanged, so the result is ref's decoration
		 * in the given context.
		 */
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode contextTree,
		      final common.Lazy[] overrideAttrs) {
			return this.ref.decorate(contextTree, overrideAttrs);
		}

		public common.DecoratedNode decorate(final common.DecoratedNode contextTree,
		      final common.Lazy[] overrideAttrs,
		      final common.DecoratedNode contextWrapperTree,
		      final boolean markNewTreeFwrd) {
			return this.ref.decorate(contextTree, overrideAttrs, contextWrapperTree, markNewTreeFwrd);
		}

		/**
		 * Type, name, children and prodleton all come from ref's node, so callers inspecting the
		 * wrapper see that node's structure.
		 */
		@Override
		public common.TypeRep getType() { return this.ref.getNode().getType(); }
		@Override
		public String getName() { return this.ref.getNode().getName(); }
		@Override
		public int getNumberOfChildren() { return this.ref.getNode().getNumberOfChildren(); }
		@Override
		public Object getChild(final int i) { return this.ref.getNode().getChild(i); }
		@Override
		public Object getChildLazy(final int i) { return this.ref.getNode().getChildLazy(i); }
		@Override
		public RTTIManager.Prodleton<? extends common.Node> getProdleton() { return this.ref.getNode().getProdleton(); }
		/**
		 * Each hook from here on throws, so decorating the wrapper directly fails at once rather
		 * than yielding empty child, local or forward data.
		 */
		public common.Lazy getChildDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getChildInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocal(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocalDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getLocalInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalForward(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalUndecorate(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		/**
		 * Attribute values must be read from the DecoratedNode that decorate returns, never from
		 * the wrapper itself.
		 */
		public common.Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

	}

	/**
	 * Built once during class initialization and shared by every caller that needs this type's
	 * description.
	 */
	public static final RTTIManager.Nonterminalton<NBuiltinType> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NBuiltinType> {
		/**
		 * The name is a fixed colon-separated string; getOccursInh, below, returns the occurs_inh
		 * array itself rather than a copy.
		 */
		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:BuiltinType"; }
		@Override
		public String[] getOccursInh() { return NBuiltinType.occurs_inh; }
	}

}
