/*
 * Provides the abstract base for ControlStmtContext nodes. It owns static tables of inherited and
 * synthesized attribute names and default synthesized attributes, whose sizes come from Init.
 * Final accessors return entries from these tables by index. DecorationSiteWrapper lets a
 * DecoratedNode stand in for such a node by passing decoration and structural queries to it. The
 * Nonterminalton instance gives the type's name and the inherited-attribute table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.RTTIManager;

public abstract class NControlStmtContext
		extends common.Node {
	/**
	 * Declared ahead of the arrays because static fields initialize top to bottom and each array
	 * length depends on these values.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ControlStmtContext;
	public static final int num_syn_attrs = Init.count_syn__ON__ControlStmtContext;
	/**
	 * All slots start null. With an inherited count of 1, only index 0 is legal for
	 * getNameOfInhAttr, and index 1 throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * One entry per synthesized attribute, in occurs_syn order; getDefaultSynthesized yields null
	 * where nothing was stored.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes =
	      new common.Lazy[num_syn_attrs];
	/**
	 * The flag is forwarded as is to common.Node; DecorationSiteWrapper calls this with true.
	 */
	protected NControlStmtContext(final boolean dummyArgSoThatWeHaveANonZeroArgCount) {
		super(dummyArgSoThatWeHaveANonZeroArgCount);
	}

	/**
	 * There are no annotations here: each call yields a new empty array, and getAnno fails for
	 * every name with an internal error that mentions it.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}

	public final Object getAnno(final String anno) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + anno);
	}

	/**
	 * Final methods over class-wide tables, so counts and names cannot differ between nodes or be
	 * overridden by subclasses.
	 */
	public final int getNumberOfSynAttrs() {
		return NControlStmtContext.num_syn_attrs;
	}

	public final common.Lazy getDefaultSynthesized(final int index) {
		return NControlStmtContext.defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(final int index) {
		return NControlStmtContext.occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return NControlStmtContext.num_inh_attrs;
	}

	public final String getNameOfInhAttr(final int index) {
		return NControlStmtContext.occurs_inh[index];
	}

	// Stands in for an already decorated node; everything delegates to it, so it is never decorated itself.
	public static final class DecorationSiteWrapper
			extends NControlStmtContext {
		/**
		 * The decorated node this wrapper represents. It is fixed in the constructor, and its node
		 * is re-read through getNode() each time a structural query arrives.
		 */
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		/**
		 * Decoration requests go to ref with the caller's arguments unchanged, so no separate
		 * decorated copy of the wrapper is made.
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
		 * These structural getters report ref's node, including its children and prodleton, in
		 * place of anything on the wrapper.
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
		 * From here on, each per-node hook throws an internal error, so an attempt to decorate the
		 * wrapper directly fails fast instead of running without child or local data.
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
		 * Synthesized attributes are likewise refused; they are read from the result of decorate.
		 */
		public common.Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

	}

	/**
	 * A single instance, made when the class is initialized and shared thereafter.
	 */
	public static final RTTIManager.Nonterminalton<NControlStmtContext> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NControlStmtContext> {
		/**
		 * The name is a fixed colon-separated string; getOccursInh returns the live occurs_inh
		 * array, not a copy of it.
		 */
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:ControlStmtContext"; }
		public String[] getOccursInh() { return NControlStmtContext.occurs_inh; }
	}

}
