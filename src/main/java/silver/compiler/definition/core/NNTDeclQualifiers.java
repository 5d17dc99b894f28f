/*
 * Supplies the abstract base class for NTDeclQualifiers nodes, combining static per-nonterminal
 * attribute tables with a per-node source-location annotation. The tables are sized by the Init
 * counts and read through final index getters, so every subclass shares the same counts, names and
 * default synthesized slots. Location values may arrive deferred, and the getter forces and caches
 * them. DecorationSiteWrapper lets a decorated NTDeclQualifiers node be reused as a child by
 * delegating decoration and structure to it, and it rejects direct decoration. The nested
 * Nonterminalton, held in a static singleton, returns the qualified name and the
 * inherited-attribute names.
 */
package silver.compiler.definition.core;

public abstract class NNTDeclQualifiers extends common.Node implements silver.core.Alocation {
	/**
	 * These counts come from Init and fix the sizes of the arrays below. They are read when this
	 * class is initialised.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__NTDeclQualifiers;
	public static final int num_syn_attrs = Init.count_syn__ON__NTDeclQualifiers;
	
	public static final String[] occurs_inh = new String [num_inh_attrs];
	public static final String[] occurs_syn = new String [num_syn_attrs];
	
	/**
	 * Holds one Lazy per synthesized attribute, indexed like occurs_syn and shared by all nodes of
	 * this nonterminal. Nothing here fills the slots.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy [num_syn_attrs];
	
	protected Object anno_silver_core_location;
	
	protected NNTDeclQualifiers(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		
		anno_silver_core_location = a_silver_core_location;
	}
	/**
	 * Forces the stored annotation with demand and casts it to NLocation. Storing the result back
	 * means later calls hand demand the already forced NLocation rather than the deferred
	 * original.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() {
		silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	
	public final String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}
	
	public final Object getAnno(final String name) {
		// Any name other than the exact qualified key throws SilverInternalError, and a null name
		// throws NullPointerException from equals.
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	
	public final common.Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}
	
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}
	
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	
	/**
	 * Valid indices run from 0 through num_inh_attrs minus 1, and any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}
	
	
	public static final class DecorationSiteWrapper extends NNTDeclQualifiers {
		private common.DecoratedNode ref;
		
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Requires ref's node to be an NTDeclQualifiers, otherwise a ClassCastException is
			// thrown. Because the location is forced here, any error while forcing it is raised
			// when the wrapper is built.
			super(true, ((NNTDeclQualifiers)ref.getNode()).getAnno_silver_core_location());
			
			this.ref = ref;
		}
		
		/**
		 * Decoration is delegated, so the result is the wrapped node's decoration and the wrapper
		 * is never decorated itself.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		
		public common.TypeRep getType() {
			return ref.getNode().getType();
		}
		public String getName() {
			return ref.getNode().getName();
		}
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public Object getChild(int child) {
			return ref.getNode().getChild(child);
		}
		public Object getChildLazy(int child) {
			return ref.getNode().getChildLazy(child);
		}
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		/**
		 * All remaining overrides throw SilverInternalError, since each would treat the wrapper as
		 * a node being decorated.
		 */
		public common.Lazy getChildDecSite(int child) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getChildInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocal(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocalDecSite(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getLocalInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalForward(common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalUndecorate(common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getSynthesized(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}
	
	public static final common.RTTIManager.Nonterminalton<NNTDeclQualifiers> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NNTDeclQualifiers> {
		public String getName() {
			return "silver:compiler:definition:core:NTDeclQualifiers";
		}
		public String[] getOccursInh() {
			// Returns the static array by reference, so edits by callers change it for every
			// NTDeclQualifiers node.
			return occurs_inh;
		}
	}
}
