/*
 * Defines the shared base type for PrimPattern tree nodes: it sizes the per-nonterminal attribute
 * tables from Init's slot counters, stores the location annotation and forces it on first read,
 * and answers attribute-name and default queries by slot index. DecorationSiteWrapper lets an
 * already decorated PrimPattern stand where a node is expected, forwarding decoration and
 * structural queries to the wrapped DecoratedNode. The Nonterminalton singleton is what Init
 * registers with RTTIManager. Init's counters must be settled before this class is first loaded,
 * because the table sizes are read then.
 */
package silver.compiler.modification.primitivepattern;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

/**
 * Abstract base for every PrimPattern production. Each node carries exactly one annotation,
 * silver:core:location, and all instances share the attribute tables below.
 */
public abstract class NPrimPattern extends Node implements Alocation {
	/**
	 * Both sizes are copied once, when this class is first initialized, from Init's counters;
	 * slots claimed in Init after that point are not reflected here or in the arrays sized from
	 * these values.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__PrimPattern;
	public static final int num_syn_attrs = Init.count_syn__ON__PrimPattern;

	protected Object anno_silver_core_location;
	@Override public final NLocation getAnno_silver_core_location() {
		// The stored object is passed through Util.demand and the cast result is written back, so
		// later calls demand the cached NLocation; a value that is not an NLocation fails here
		// with ClassCastException.
		NLocation result = (NLocation) Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	

	/**
	 * A new array is built on every call, so a caller that changes it does not affect other
	 * callers.
	 */
	@Override public final String[] getAnnoNames() { return new String[] {"silver:core:location"}; }
	@Override public final Object getAnno(final String name) {
		// Only this one name is accepted; any other string throws SilverInternalError, and a null
		// name throws NullPointerException from equals.
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
	}
	

	/**
	 * Indexed by attribute slot; entries stay null until assigned, and the getters below throw
	 * ArrayIndexOutOfBoundsException for an index outside 0 to num-1.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	
	
	/**
	 * Slot i holds the default for synthesized attribute i, or null if none has been assigned.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	

	protected NPrimPattern(final boolean isUnique, final Object location) {
		super(isUnique);
		// Kept exactly as given and only forced on the first call to getAnno_silver_core_location.
		this.anno_silver_core_location = location;
	}

	/**
	 * Always constructed as unique; decorate calls and node queries go to ref, while the location
	 * is copied from ref's node once at construction.
	 */
	public static final class DecorationSiteWrapper extends NPrimPattern {
		private DecoratedNode ref;
		
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The location is read eagerly from the wrapped node, so ref must hold a PrimPattern
			// or the cast throws ClassCastException.
			super(true, ((NPrimPattern) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/**
		 * Decorating the wrapper yields ref's decoration under the new parent and inherited
		 * attributes, so none of the wrapper's own decoration hooks below take part.
		 */
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) { return ref.decorate(parent, inhs); }
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }
		@Override
		public TypeRep getType() { return ref.getNode().getType(); }
		@Override
		public String getName() { return ref.getNode().getName(); }
		@Override
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override
		public Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override
		public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * Every hook from here down is used only when a node is itself decorated; since decorate
		 * forwards to ref, reaching one means the wrapper was decorated directly, and each throws
		 * SilverInternalError.
		 */
		@Override
		public Lazy getChildDecSite(final int index) {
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


	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	@Override
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	@Override
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	@Override
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }

	@Override
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	

	
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NPrimPattern> {
		@Override
		public String getName() { return "silver:compiler:modification:primitivepattern:PrimPattern"; }

		/**
		 * Returns the shared occurs_inh array itself, so entries assigned after registration are
		 * seen through this object.
		 */
		@Override
		public String[] getOccursInh() { return occurs_inh; }
	}

	/**
	 * The single instance that Init passes to RTTIManager.registerNonterminal.
	 */
	public static final RTTIManager.Nonterminalton<NPrimPattern> nonterminalton = new Nonterminalton();
	
}
