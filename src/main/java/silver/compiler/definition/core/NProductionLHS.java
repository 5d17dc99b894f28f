/*
 * Defines the abstract runtime node type for ProductionLHS, combining static attribute tables with
 * a location annotation on each node. Counts from Init fix the sizes of the shared name and
 * default arrays, and the index getters read them without bounds checks. The location field is
 * demanded on first access and the result cached in place. DecorationSiteWrapper lets an already
 * decorated node appear as a ProductionLHS: decorate and structural queries go to the wrapped
 * node, and every other node query throws. A static Nonterminalton exposes the type name and
 * inherited-attribute names.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NProductionLHS extends Node implements Alocation {
	
	/**
	 * The counts give the array lengths below; an index must be at least 0 and below its count.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ProductionLHS;
	public static final int num_syn_attrs = Init.count_syn__ON__ProductionLHS;
	/**
	 * Entries are null until assigned; the getters return the stored value, and an out-of-range
	 * index throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Starts as the constructor argument and becomes the forced NLocation after the first location
	 * read.
	 */
	protected Object anno_silver_core_location;
	protected NProductionLHS(boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	@Override
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation) Util.demand(anno_silver_core_location);
		// Caching the demanded NLocation here means the original value is forced only on that
		// first read.
		anno_silver_core_location = result;
		return result;
	}
	/**
	 * Each call builds its own array, so changes by one caller stay local.
	 */
	public final String[] getAnnoNames() {
		return new String[]{
			"silver:core:location"
		};
	}
	public final Object getAnno(final String name) {
		// Only this name is known; other names throw SilverInternalError, and null throws
		// NullPointerException from equals.
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

	public static final class DecorationSiteWrapper extends NProductionLHS {
	private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// ref's node must be an NProductionLHS or the cast throws ClassCastException; reading
			// its location here forces it at construction time.
			super(true, ((NProductionLHS)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		/**
		 * Type, name, children and prodleton come straight from ref's node.
		 */
		@Override
		public TypeRep getType() {
			return ref.getNode().getType();
		}
		@Override
		public String getName() {
			return ref.getNode().getName();
		}
		@Override
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		@Override
		public Object getChild(final int child) {
			return ref.getNode().getChild(child);
		}
		@Override
		public Object getChildLazy(final int child) {
			return ref.getNode().getChildLazy(child);
		}
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		/**
		 * The rest of the node queries throw SilverInternalError, limiting the wrapper to decorate
		 * and the structural getters above.
		 */
		public Lazy getChildDecSite(final int child) {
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
	 * Single shared descriptor for this nonterminal type.
	 */
	public static final RTTIManager.Nonterminalton<NProductionLHS> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NProductionLHS> {
		public String getName() {
			return "silver:compiler:definition:core:ProductionLHS";
		}
		public String[] getOccursInh() {
			// Returns the shared static array, so edits through it are visible to
			// getNameOfInhAttr.
			return occurs_inh;
		}
	}
}
