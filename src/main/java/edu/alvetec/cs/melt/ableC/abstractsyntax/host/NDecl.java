/*
 * Lays down the abstract base for Decl nodes. Counts from Init size static arrays of attribute
 * names and default synthesized attributes, which final accessors index into. The nested
 * DecorationSiteWrapper substitutes a held DecoratedNode for a Decl node, passing decoration and
 * structure queries to it. A Nonterminalton singleton reports the type name and its
 * inherited-attribute table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.RTTIManager;

public abstract class NDecl
		extends common.Node {
	/**
	 * These counts must be initialized before the arrays that use them as lengths, which the
	 * declaration order ensures.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Decl;
	public static final int num_syn_attrs = Init.count_syn__ON__Decl;
	/**
	 * Slots are null until filled. If the synthesized count is 5, getNameOfSynAttr accepts 0 to 4,
	 * and 5 throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Same indexing as occurs_syn; an unset entry comes back from getDefaultSynthesized as null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes =
	      new common.Lazy[num_syn_attrs];
	/**
	 * Passes the boolean unchanged to common.Node; the wrapper uses true.
	 */
	protected NDecl(final boolean dummyArgSoThatWeHaveANonZeroArgCount) {
		super(dummyArgSoThatWeHaveANonZeroArgCount);
	}

	/**
	 * Decl nodes have no annotations, so this returns a new empty array every time, and getAnno
	 * throws for any requested name.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}

	public final Object getAnno(final String anno) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + anno);
	}

	/**
	 * Final and driven by static tables, so every Decl node reports the same attribute counts and
	 * names.
	 */
	public final int getNumberOfSynAttrs() {
		return NDecl.num_syn_attrs;
	}

	public final common.Lazy getDefaultSynthesized(final int index) {
		return NDecl.defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(final int index) {
		return NDecl.occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return NDecl.num_inh_attrs;
	}

	public final String getNameOfInhAttr(final int index) {
		return NDecl.occurs_inh[index];
	}

	// Stands in for an already decorated node; everything delegates to it, so it is never decorated itself.
	public static final class DecorationSiteWrapper
			extends NDecl {
		/**
		 * The wrapped decorated node. It is set only in the constructor, and each structural query
		 * fetches its node anew with getNode().
		 */
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		/**
		 * Both overloads delegate to ref with identical arguments, so decorating the wrapper
		 * returns ref's decoration.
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
		 * Type, name, children and prodleton are taken from ref's node, making the wrapper
		 * indistinguishable from it structurally.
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
		 * The remaining hooks all throw, so direct decoration of the wrapper halts immediately
		 * rather than proceeding without child, local or forward data.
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
		 * No synthesized value is available here; use the DecoratedNode that decorate returns.
		 */
		public common.Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

	}

	/**
	 * Constructed once at class initialization and reused by every caller.
	 */
	public static final RTTIManager.Nonterminalton<NDecl> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDecl> {
		/**
		 * Returns a constant colon-separated type name; getOccursInh gives out the occurs_inh
		 * array itself, so callers share it.
		 */
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"; }
		public String[] getOccursInh() { return NDecl.occurs_inh; }
	}

}
