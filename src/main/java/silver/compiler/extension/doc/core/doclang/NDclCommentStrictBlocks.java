/*
 * Defines the shared base for every DclCommentStrictBlocks tree node, with the same layout as the
 * DclCommentParts base: one location annotation demanded lazily and cached, and attribute counts,
 * names and defaults kept in static arrays sized from Init. Subclasses pass the location to the
 * protected constructor. DecorationSiteWrapper lets an already decorated node be reused as a child
 * by delegating decoration and read-only queries to it, while any other request raises
 * SilverInternalError. The Nonterminalton reports the nonterminal's full name and its
 * inherited-attribute names.
 */
package silver.compiler.extension.doc.core.doclang;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NDclCommentStrictBlocks extends Node implements Alocation {
	public static final int num_inh_attrs = Init.count_inh__ON__DclCommentStrictBlocks;
	public static final int num_syn_attrs = Init.count_syn__ON__DclCommentStrictBlocks;
	/**
	 * Both name tables start with null entries; no code in this file assigns them.
	 */
	public static final String[] occurs_inh = new String[NDclCommentStrictBlocks.num_inh_attrs];
	public static final String[] occurs_syn = new String[NDclCommentStrictBlocks.num_syn_attrs];
	/**
	 * Default synthesized attribute values, one per synthesized slot, read by
	 * getDefaultSynthesized using the same index as occurs_syn.
	 */
	public static final Lazy defaultSynthesizedAttributes[] = new Lazy[NDclCommentStrictBlocks.num_syn_attrs];
	/**
	 * Holds the location before or after evaluation, so its type is Object rather than NLocation.
	 */
	protected Object anno_silver_core_location;
	@Override
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		// Caching the result means the value is evaluated once; later reads go through Util.demand
		// with the stored NLocation.
		anno_silver_core_location = result;
		return result;
	}
	public final String[] getAnnoNames() {
		// A fresh array is built on each call, so callers cannot alter the annotation list for
		// other nodes.
		return new String[] {"silver:core:location"};
	}
	public final Object getAnno(final String name) {
		if(name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		// Unknown annotation names end here with SilverInternalError; a null name instead throws
		// NullPointerException from equals.
		throw new SilverInternalError("Invalid annotation " + name);
	}
	
	/**
	 * No evaluation happens here; the location object is kept as given.
	 */
	protected NDclCommentStrictBlocks(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = a_silver_core_location;
	}
	
	public final int getNumberOfSynAttrs() {
		return NDclCommentStrictBlocks.num_syn_attrs;
	}
	public final Lazy getDefaultSynthesized(final int index) {
		// Indices outside 0 to num_syn_attrs minus one throw ArrayIndexOutOfBoundsException, as no
		// check is made.
		return NDclCommentStrictBlocks.defaultSynthesizedAttributes[index];
	}
	public final String getNameOfSynAttr(final int index) {
		return NDclCommentStrictBlocks.occurs_syn[index];
	}
	public final int getNumberOfInhAttrs() {
		return NDclCommentStrictBlocks.num_inh_attrs;
	}
	public final String getNameOfInhAttr(final int index) {
		return NDclCommentStrictBlocks.occurs_inh[index];
	}
	
	/**
	 * Placeholder for an existing decoration: anything that decorates this node gets ref's
	 * decoration back instead of a new one.
	 */
	public static final class DecorationSiteWrapper extends NDclCommentStrictBlocks {
		private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// Throws ClassCastException unless ref's node is an NDclCommentStrictBlocks; reading
			// its location forces that annotation immediately.
			super(true, ((NDclCommentStrictBlocks)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			// Inherited attributes and parent go to ref unchanged, as does the forwarding variant
			// below.
			return this.ref.decorate(parent, inhs);
		}
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		@Override
		public TypeRep getType() {
			// Structural queries read from ref's node on each call instead of copying its fields.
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
		public Lazy getChildDecSite(final int child) {
			// From here on each method throws, because a wrapper should never be decorated as a
			// production in its own right.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocal(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocalDecSite(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getLocalInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getSynthesized(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}
	
	/**
	 * Shared runtime-type descriptor for DclCommentStrictBlocks, giving its full name and
	 * inherited-attribute names.
	 */
	public static final RTTIManager.Nonterminalton<NDclCommentStrictBlocks> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDclCommentStrictBlocks> {
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks";
		}
		public String[] getOccursInh() {
			return NDclCommentStrictBlocks.occurs_inh;
		}
	}
}
