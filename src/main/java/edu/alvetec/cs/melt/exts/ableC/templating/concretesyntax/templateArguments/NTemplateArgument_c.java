/*
 * Provides the abstract base for TemplateArgument_c nodes. It stores the location annotation,
 * forcing it on first read and caching it, and answers attribute-count and attribute-name queries
 * from static tables sized by Init counts and shared by all subclasses. DecorationSiteWrapper
 * stands in for an already decorated node. It takes that node's location, sends decoration and
 * structural queries to it, and throws on every attribute-table lookup. Nonterminalton supplies
 * the runtime type name and the inherited-attribute names.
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

public abstract class NTemplateArgument_c extends Node implements Alocation {

	public static final int num_inh_attrs = Init.count_inh__ON__TemplateArgument_c;
	public static final int num_syn_attrs = Init.count_syn__ON__TemplateArgument_c;

	public static final String[] occurs_inh = new String[NTemplateArgument_c.num_inh_attrs];
	public static final String[] occurs_syn = new String[NTemplateArgument_c.num_syn_attrs];

	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NTemplateArgument_c.num_syn_attrs];

	protected Object anno_silver_core_location;

	protected NTemplateArgument_c(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		// Stored as given, possibly as an unevaluated value. getAnno_silver_core_location forces
		// it later.
		this.anno_silver_core_location = a_silver_core_location;
	}

	@Override
	public final NLocation getAnno_silver_core_location() {
		// Util.demand forces the stored value if it is lazy. The result is written back so later
		// calls skip evaluation. A value that is not an NLocation fails the cast with
		// ClassCastException.
		final NLocation result = (NLocation) Util.demand(this.anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}

	@Override
	public final String[] getAnnoNames() {
		// Location is the only annotation, and getAnno accepts only this exact name.
		return new String[] {"silver:core:location"};
	}

	@Override
	public final Object getAnno(final String name) {
		// Matches the name exactly; any other string throws SilverInternalError.
		if (name.equals("silver:core:location")) {
			return this.getAnno_silver_core_location();
		}
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public final int getNumberOfSynAttrs() {
		return NTemplateArgument_c.num_syn_attrs;
	}

	@Override
	public final Lazy getDefaultSynthesized(final int index) {
		// A null entry means this nonterminal has no default equation for that synthesized
		// attribute.
		return NTemplateArgument_c.defaultSynthesizedAttributes[index];
	}

	@Override
	public final String getNameOfSynAttr(final int index) {
		return NTemplateArgument_c.occurs_syn[index];
	}

	@Override
	public final int getNumberOfInhAttrs() {
		return NTemplateArgument_c.num_inh_attrs;
	}

	@Override
	public final String getNameOfInhAttr(final int index) {
		return NTemplateArgument_c.occurs_inh[index];
	}

	public static final class DecorationSiteWrapper extends NTemplateArgument_c {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// Forces the wrapped node's location at construction time. ref.getNode() must be an
			// NTemplateArgument_c, or the cast throws. The wrapper is always created as unique.
			super(true, ((NTemplateArgument_c) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			// Decorating the wrapper returns a decoration of the referenced node, so the wrapper's
			// own attribute tables are never consulted.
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
			// The attribute-table methods below all throw. Decoration always passes through to
			// ref, so reaching any of them means the wrapper itself was treated as a decorated
			// production.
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
	 * The single runtime type descriptor for the nonterminal. It reports the name and the shared
	 * occurs_inh table.
	 */
	public static final RTTIManager.Nonterminalton<NTemplateArgument_c> nonterminalton = new NTemplateArgument_c.Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTemplateArgument_c> {
		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c";
		}

		@Override
		public String[] getOccursInh() {
			return NTemplateArgument_c.occurs_inh;
		}
	}

}
