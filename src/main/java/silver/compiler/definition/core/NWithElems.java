/*
 * Defines the abstract base for tree nodes of a second nonterminal kind that carry a source
 * location annotation, with its own wrapper and runtime type descriptor. Static count and name
 * tables sized from Init serve every node of the kind, and the instance attribute queries read
 * them by index. The location annotation stays unevaluated until its getter forces it and stores
 * the result. A DecorationSiteWrapper reuses an existing decorated node by forwarding decoration
 * and structure queries to it, and the Nonterminalton reports the kind's name and
 * inherited-attribute table at runtime.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Node;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverInternalError;

public abstract class NWithElems extends common.Node implements silver.core.Alocation {

	/**
	 * Counts fix the table lengths. The name arrays are created here with null entries and read by
	 * index, so an out-of-range index throws ArrayIndexOutOfBoundsException.
	 */
	public final static int num_inh_attrs = Init.count_inh__ON__WithElems;
	public final static int num_syn_attrs = Init.count_syn__ON__WithElems;
	public final static String[] occurs_inh = new String[num_inh_attrs];
	public final static String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Parallel to occurs_syn: slot i holds the default for the synthesized attribute named at
	 * occurs_syn[i].
	 */
	public final static common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Stores whatever location object is passed, evaluated or not. Forcing is deferred to
	 * getAnno_silver_core_location.
	 */
	protected NWithElems(final boolean inheritedBeenUsed, final Object a_silver_core_location) {
		super(inheritedBeenUsed);
		this.anno_silver_core_location = a_silver_core_location;
	}
	
	/**
	 * Starts as the raw constructor argument and is overwritten with the forced NLocation on the
	 * first read, so later reads skip evaluation.
	 */
	protected Object anno_silver_core_location;
	// Demands the annotation once and caches the evaluated value.
	@Override
	public final silver.core.NLocation getAnno_silver_core_location() {
		silver.core.NLocation result = (silver.core.NLocation)Util.demand(anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}
	/**
	 * Each call allocates a new one-element array holding the only annotation this kind supports.
	 */
	public final String[] getAnnoNames() { return new String[] { "silver:core:location" }; }
	/**
	 * Dispatches on the annotation name. An unknown name raises SilverInternalError, and null
	 * fails in equals with NullPointerException.
	 */
	public final Object getAnno(final String index) {
		if(index.equals("silver:core:location")) { return getAnno_silver_core_location(); }
		else {
			throw new SilverInternalError("Invalid annotation " + index);
		}
	}

	@Override public final int getNumberOfSynAttrs()
		{ return this.num_syn_attrs; }
	@Override public final common.Lazy getDefaultSynthesized(final int index)
		{ return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index)
		{ return occurs_syn[index]; }
	@Override public final int getNumberOfInhAttrs()
		{ return this.num_inh_attrs; }
	@Override public final String getNameOfInhAttr(final int index)
		{ return occurs_inh[index]; }


	// Stands in for an already decorated node, delegating decoration and structure queries to it.
	public static final class DecorationSiteWrapper extends NWithElems {
		private DecoratedNode ref;
		/**
		 * Borrows the location from the target's node by forcing it immediately. A target whose
		 * node is not of this kind fails the cast with ClassCastException.
		 */
		public DecorationSiteWrapper(DecoratedNode target) {
			super(true, ((NWithElems)target.getNode()).getAnno_silver_core_location());
			this.ref = target;
		}
		/**
		 * Both decorate overloads delegate to the target, so decorating the wrapper yields the
		 * target's decoration for the given context and inherited values.
		 */
		@Override public final DecoratedNode decorate(DecoratedNode context, common.Lazy[] inh) { return this.ref.decorate(context, inh); }
		public final DecoratedNode decorate(DecoratedNode context, common.Lazy[] inh, DecoratedNode fwrd, boolean isDuplicating) { return this.ref.decorate(context, inh, fwrd, isDuplicating); }

		/**
		 * Structural queries read through to the target's undecorated node, so children and
		 * production match the original.
		 */
		@Override public final common.TypeRep getType() { return this.ref.getNode().getType(); }
		@Override public final String getName() { return this.ref.getNode().getName(); }
		@Override public final int getNumberOfChildren() { return this.ref.getNode().getNumberOfChildren(); }
		@Override public final Object getChild(int index) { return this.ref.getNode().getChild(index); }
		@Override public final Object getChildLazy(int index) { return this.ref.getNode().getChildLazy(index); }
		@Override public final RTTIManager.Prodleton<? extends Node> getProdleton() { return this.ref.getNode().getProdleton(); }

		/**
		 * All queries below belong to decorating this node directly. Since decoration is delegated
		 * to the target, each one throws SilverInternalError.
		 */
		@Override
		public final common.Lazy getChildDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy[] getChildInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final String getNameOfLocalAttr(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy getLocal(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy getLocalDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final boolean getLocalIsForward(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy[] getLocalInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final Node evalForward(final DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final Node evalUndecorate(final DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}


	/**
	 * Shared runtime descriptor for this kind, built once at class load.
	 */
	public static final RTTIManager.Nonterminalton<NWithElems> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NWithElems> {
		@Override
		public String getName() { return "silver:compiler:definition:core:WithElems"; }
		/**
		 * Hands back the static occurs_inh array directly, so the names it returns are the ones
		 * the node queries use.
		 */
		@Override
		public String[] getOccursInh() { return occurs_inh; }
	}

}
