/*
 * Provides the abstract base for TemplateArguments_c nodes. It keeps the location annotation,
 * evaluating it on first access and caching the result, and serves attribute counts and names from
 * static tables sized by Init and shared by every subclass. DecorationSiteWrapper wraps an
 * existing decorated node. It copies that node's location, routes decoration, type, name and child
 * queries to it, and throws on each attribute-table lookup. Nonterminalton exposes the nonterminal
 * name and its inherited-attribute list.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NTemplateArguments_c extends Node implements Alocation {

	public static final int num_inh_attrs = Init.count_inh__ON__TemplateArguments_c;
	public static final int num_syn_attrs = Init.count_syn__ON__TemplateArguments_c;

	public static final String[] occurs_inh = new String[NTemplateArguments_c.num_inh_attrs];
	public static final String[] occurs_syn = new String[NTemplateArguments_c.num_syn_attrs];

	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NTemplateArguments_c.num_syn_attrs];

	protected Object anno_silver_core_location;

	protected NTemplateArguments_c(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		// Kept as given, possibly unevaluated, until the first read of the location.
		this.anno_silver_core_location = a_silver_core_location;
	}

	@Override
	public final NLocation getAnno_silver_core_location() {
		// Util.demand evaluates the stored value if needed, and the write-back means later reads
		// return the cached NLocation directly. A non-NLocation value throws ClassCastException at
		// the cast.
		final NLocation result = (NLocation) Util.demand(this.anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}

	@Override
	public final String[] getAnnoNames() {
		return new String[] {"silver:core:location"};
	}

	@Override
	public final Object getAnno(final String name) {
		// Location is the only recognized annotation name; anything else ends in
		// SilverInternalError.
		if (name.equals("silver:core:location")) {
			return this.getAnno_silver_core_location();
		}
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public final int getNumberOfSynAttrs() {
		return NTemplateArguments_c.num_syn_attrs;
	}

	@Override
	public final Lazy getDefaultSynthesized(final int index) {
		// Entries with no default equation are null, and an index outside num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return NTemplateArguments_c.defaultSynthesizedAttributes[index];
	}

	@Override
	public final String getNameOfSynAttr(final int index) {
		return NTemplateArguments_c.occurs_syn[index];
	}

	@Override
	public final int getNumberOfInhAttrs() {
		return NTemplateArguments_c.num_inh_attrs;
	}

	@Override
	public final String getNameOfInhAttr(final int index) {
		return NTemplateArguments_c.occurs_inh[index];
	}

	public static final class DecorationSiteWrapper extends NTemplateArguments_c {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The location is forced right away from the wrapped node, which must be an
			// NTemplateArguments_c for the cast to succeed. The unique flag is always true.
			super(true, ((NTemplateArguments_c) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			// Both decorate overloads hand off to the wrapped decorated node. The result belongs
			// to it, not to this wrapper.
			return this.ref.decorate(parent, inhs);
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		@Override
		public TypeRep getType() {
			return this.ref.getNode().getType();
		}

		@Override
		public String getName() {
			return this.ref.getNode().getName();
		}

		@Override
		public int getNumberOfChildren() {
			return this.ref.getNode().getNumberOfChildren();
		}

		@Override
		public Object getChild(final int child) {
			return this.ref.getNode().getChild(child);
		}

		@Override
		public Object getChildLazy(final int child) {
			return this.ref.getNode().getChildLazy(child);
		}

		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return this.ref.getNode().getProdleton();
		}

		@Override
		public Lazy getChildDecSite(final int child) {
			// Each remaining attribute-table method throws, because the wrapper is never decorated
			// as a production in its own right; decoration is always routed to ref.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getChildInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public String getNameOfLocalAttr(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocal(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocalDecSite(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean getLocalIsForward(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getLocalInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getSynthesized(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/**
	 * The one shared runtime descriptor for this nonterminal, giving its name and the occurs_inh
	 * array.
	 */
	public static final RTTIManager.Nonterminalton<NTemplateArguments_c> nonterminalton = new NTemplateArguments_c.Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTemplateArguments_c> {
		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c";
		}

		@Override
		public String[] getOccursInh() {
			return NTemplateArguments_c.occurs_inh;
		}
	}

}
