/*
 * Gives all ModuleStmts nodes a common abstract base. Its static tables, sized from Init's counts
 * for this nonterminal, answer attribute count, name and default queries by index. Each node keeps
 * one location annotation as a possibly unevaluated object and replaces it with the forced
 * NLocation on first access. DecorationSiteWrapper reuses a DecoratedNode in a child position by
 * routing both decorate overloads and the structural getters to it. It throws SilverInternalError
 * for local, forward and synthesized attribute queries. A single Nonterminalton instance reports
 * the qualified name and the inherited-attribute table.
 */
package silver.compiler.definition.core;

public abstract class NModuleStmts extends common.Node implements silver.core.Alocation {
	public static final int num_inh_attrs = Init.count_inh__ON__ModuleStmts;
	public static final int num_syn_attrs = Init.count_syn__ON__ModuleStmts;
	
	/**
	 * Both tables are created with null entries, and their lengths fix the index ranges accepted
	 * by the name getters below.
	 */
	public static final String[] occurs_inh = new String [num_inh_attrs];
	public static final String[] occurs_syn = new String [num_syn_attrs];
	
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy [num_syn_attrs];
	
	protected Object anno_silver_core_location;
	
	protected NModuleStmts(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		
		anno_silver_core_location = a_silver_core_location;
	}
	/**
	 * demand runs on every call, but after the first call the field already holds the NLocation,
	 * so demand receives a forced value.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() {
		silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	
	public final String[] getAnnoNames() {
		// The one-name list matches the single case getAnno handles, and a new array is built on
		// each call.
		return new String[]{"silver:core:location"};
	}
	
	public final Object getAnno(final String name) {
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	
	/**
	 * The index is used unchecked. With, say, three synthesized attributes, an index of 3 or -1
	 * throws ArrayIndexOutOfBoundsException.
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
	
	
	public static final class DecorationSiteWrapper extends NModuleStmts {
		private common.DecoratedNode ref;
		
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Forces the wrapped node's location immediately and passes isUnique as true. A
			// wrapped node of another nonterminal fails the cast with ClassCastException.
			super(true, ((NModuleStmts)ref.getNode()).getAnno_silver_core_location());
			
			this.ref = ref;
		}
		
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		
		/**
		 * These six getters answer from the wrapped node's undecorated form, so the type, name,
		 * children and prodleton are those of the original node.
		 */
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
		 * From here on every method throws, so nothing may ask the wrapper for child decoration
		 * sites, locals, forwards or synthesized attributes.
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
	
	public static final common.RTTIManager.Nonterminalton<NModuleStmts> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NModuleStmts> {
		public String getName() {
			return "silver:compiler:definition:core:ModuleStmts";
		}
		public String[] getOccursInh() {
			// The returned array is the static field itself, shared by all ModuleStmts nodes.
			return occurs_inh;
		}
	}
}
