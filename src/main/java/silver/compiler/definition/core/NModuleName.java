/*
 * Serves as the abstract base for every ModuleName node, pairing per-nonterminal attribute tables
 * shared by all subclasses with a lazily forced source-location annotation. The static arrays are
 * sized from the Init counts and back the final index-based getters that every subclass inherits.
 * DecorationSiteWrapper presents an existing DecoratedNode as a plain node. It passes decoration
 * and structural queries through to that node and throws on any call that would decorate the
 * wrapper itself. The nonterminalton singleton reports the qualified name and the
 * inherited-attribute name table.
 */
package silver.compiler.definition.core;

public abstract class NModuleName extends common.Node implements silver.core.Alocation {
	public static final int num_inh_attrs = Init.count_inh__ON__ModuleName;
	public static final int num_syn_attrs = Init.count_syn__ON__ModuleName;
	
	/**
	 * These arrays are only allocated here, so every entry starts as null. Their lengths always
	 * equal the counts above, which set the valid index range.
	 */
	public static final String[] occurs_inh = new String [num_inh_attrs];
	public static final String[] occurs_syn = new String [num_syn_attrs];
	
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy [num_syn_attrs];
	
	/**
	 * Holds the value given to the constructor, which may still be deferred, until the first
	 * getter call replaces it with the forced NLocation.
	 */
	protected Object anno_silver_core_location;
	
	protected NModuleName(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		
		anno_silver_core_location = a_silver_core_location;
	}
	public final silver.core.NLocation getAnno_silver_core_location() {
		// demand forces the stored value, and writing the result back means later calls pass
		// demand the already forced NLocation instead of the original deferred object.
		silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	
	public final String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}
	
	public final Object getAnno(final String name) {
		// Only an exact match is accepted, so any other name, including a shortened "location",
		// reaches the internal error below.
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	
	/**
	 * There is no range check. The index must lie between 0 and num_syn_attrs minus 1, otherwise
	 * the array access throws ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy getDefaultSynthesized(final int index) {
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
	
	
	public static final class DecorationSiteWrapper extends NModuleName {
		private common.DecoratedNode ref;
		
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The cast throws ClassCastException unless the wrapped node is a ModuleName, and the
			// location annotation is forced now rather than on first read.
			super(true, ((NModuleName)ref.getNode()).getAnno_silver_core_location());
			
			this.ref = ref;
		}
		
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
		public common.Lazy getChildDecSite(int child) {
			// This and every later override throw, since answering them would mean treating the
			// wrapper as a node being decorated. Only decorate, type, name, child and prodleton
			// queries are served.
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
	
	public static final common.RTTIManager.Nonterminalton<NModuleName> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NModuleName> {
		public String getName() {
			return "silver:compiler:definition:core:ModuleName";
		}
		public String[] getOccursInh() {
			// Returns the shared static array itself, not a copy, so a caller's writes are visible
			// to all ModuleName nodes.
			return occurs_inh;
		}
	}
}
