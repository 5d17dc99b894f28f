/*
 * Supplies the common base for CharPrefix nodes. Its static tables of attribute names and default
 * synthesized attributes are sized from counts in Init and are read through final index-based
 * accessors. The nested DecorationSiteWrapper routes decoration and structural queries to a
 * DecoratedNode it holds, while its other per-node hooks throw. A single Nonterminalton exposes
 * the type's name and its inherited-attribute table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.RTTIManager;

public abstract class NCharPrefix
		extends common.Node {
	/**
	 * These must stay above the array fields, because static initializers run in textual order and
	 * each array length reads one of these counts.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__CharPrefix;
	public static final int num_syn_attrs = Init.count_syn__ON__CharPrefix;
	/**
	 * Every slot begins null. If the inherited count were 2, getNameOfInhAttr accepts 0 and 1
	 * only, and 2 throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Shares the index scheme of occurs_syn; a null slot is returned as is by
	 * getDefaultSynthesized.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes =
	      new common.Lazy[num_syn_attrs];
	/**
	 * The boolean is simply forwarded to common.Node; DecorationSiteWrapper passes true.
	 */
	protected NCharPrefix(final boolean dummyArgSoThatWeHaveANonZeroArgCount) {
		super(dummyArgSoThatWeHaveANonZeroArgCount);
	}

	/**
	 * No annotation names exist, so a fresh zero-length array comes back on each call, and getAnno
	 * rejects whatever name it is given with an internal error.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}

	public final Object getAnno(final String anno) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + anno);
	}

	/**
	 * Final and table-backed, so subclasses cannot change the counts or names reported for this
	 * type.
	 */
	public final int getNumberOfSynAttrs() {
		return NCharPrefix.num_syn_attrs;
	}

	public final common.Lazy getDefaultSynthesized(final int index) {
		return NCharPrefix.defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(final int index) {
		return NCharPrefix.occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return NCharPrefix.num_inh_attrs;
	}

	public final String getNameOfInhAttr(final int index) {
		return NCharPrefix.occurs_inh[index];
	}

	// Stands in for an already decorated node; everything delegates to it, so it is never decorated itself.
	public static final class DecorationSiteWrapper
			extends NCharPrefix {
		/**
		 * The decorated node behind the wrapper. It is assigned only in the constructor, and its
		 * node is fetched again through getNode() on each query.
		 */
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		/**
		 * Decoration is delegated with the same context and override attributes, so the wrapper
		 * never produces a decoration of its own.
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
		 * Structural answers come from ref's underlying node, so a wrapper reports that node's
		 * type, name and children.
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
		 * All remaining hooks throw the same internal error, so any attempt to decorate the
		 * wrapper itself stops here instead of running with missing data.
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
		 * Synthesized attributes are not served either; read them from the node that decorate
		 * returns.
		 */
		public common.Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

	}

	/**
	 * One shared instance, created when the class initializes.
	 */
	public static final RTTIManager.Nonterminalton<NCharPrefix> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NCharPrefix> {
		/**
		 * Returns a fixed colon-separated type name; the next method hands out the occurs_inh
		 * array itself, so changes to it are visible here.
		 */
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:CharPrefix"; }
		public String[] getOccursInh() { return NCharPrefix.occurs_inh; }
	}

}
