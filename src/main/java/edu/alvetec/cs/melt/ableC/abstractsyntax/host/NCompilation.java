/*
 * Defines the base class for Compilation nodes. It keeps per-type name tables and default
 * synthesized attributes, sized by Init counts and read by index through final accessors. A nested
 * wrapper places an existing DecoratedNode where a Compilation node is required, delegating
 * decoration and structure to it. A Nonterminalton singleton reports the qualified type name and
 * the inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.RTTIManager;

public abstract class NCompilation
		extends common.Node {
	/**
	 * The arrays below read these counts for their lengths, so they must be initialized first,
	 * which their position here guarantees.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Compilation;
	public static final int num_syn_attrs = Init.count_syn__ON__Compilation;
	/**
	 * Entries are null until assigned. For example, a synthesized count of 4 permits
	 * getNameOfSynAttr indexes 0 through 3, and any other index throws.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Aligned with occurs_syn by index; getDefaultSynthesized returns null for an unset entry.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes =
	      new common.Lazy[num_syn_attrs];
	/**
	 * The argument is passed straight to common.Node; the wrapper supplies true.
	 */
	protected NCompilation(final boolean dummyArgSoThatWeHaveANonZeroArgCount) {
		super(dummyArgSoThatWeHaveANonZeroArgCount);
	}

	/**
	 * Nodes of this type have no annotations: an empty array is allocated on each call, and
	 * getAnno throws for every name, including the name in its message.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}

	public final Object getAnno(final String anno) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + anno);
	}

	/**
	 * Declared final over static tables, so all Compilation nodes, wrappers too, share one set of
	 * counts and names.
	 */
	public final int getNumberOfSynAttrs() {
		return NCompilation.num_syn_attrs;
	}

	public final common.Lazy getDefaultSynthesized(final int index) {
		return NCompilation.defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(final int index) {
		return NCompilation.occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return NCompilation.num_inh_attrs;
	}

	public final String getNameOfInhAttr(final int index) {
		return NCompilation.occurs_inh[index];
	}

	// Stands in for an already decorated node; everything delegates to it, so it is never decorated itself.
	public static final class DecorationSiteWrapper
			extends NCompilation {
		/**
		 * Holds the decorated node being represented. It is never reassigned after construction,
		 * and getNode() is called on it per query.
		 */
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		/**
		 * Both decorate variants pass every argument to ref, so the outcome depends entirely on
		 * ref's own decoration logic.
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
		 * Type, name, child access and prodleton all mirror ref's node, so the wrapper appears as
		 * that node.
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
		 * Every hook below throws, so a wrapper that reaches direct decoration fails immediately
		 * rather than returning child, local or forward information it does not hold.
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
		 * Synthesized values must come from the DecoratedNode produced by decorate, not from this
		 * wrapper.
		 */
		public common.Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

	}

	/**
	 * Created during static initialization and shared by all users of this type description.
	 */
	public static final RTTIManager.Nonterminalton<NCompilation> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NCompilation> {
		/**
		 * The type name is a constant colon-separated string; getOccursInh exposes the occurs_inh
		 * array directly, without copying.
		 */
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:Compilation"; }
		public String[] getOccursInh() { return NCompilation.occurs_inh; }
	}

}
