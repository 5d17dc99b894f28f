/*
 * Defines the abstract parent class for ModuleStmt nodes. Static tables sized by the Init counts
 * give the attribute counts, names and default synthesized Lazy slots, and each node stores one
 * location annotation that is forced on first read. Subclasses inherit these lookups as final and
 * cannot alter them. The nested DecorationSiteWrapper lets an already decorated ModuleStmt be
 * passed around as an undecorated node by delegating to the wrapped DecoratedNode. Calls that
 * would decorate the wrapper directly raise SilverInternalError. The Nonterminalton exposes this
 * nonterminal's qualified name and its inherited-attribute names.
 */
package silver.compiler.definition.core;

public abstract class NModuleStmt extends common.Node implements silver.core.Alocation {
	public static final int num_inh_attrs = Init.count_inh__ON__ModuleStmt;
	public static final int num_syn_attrs = Init.count_syn__ON__ModuleStmt;
	
	public static final String[] occurs_inh = new String [num_inh_attrs];
	public static final String[] occurs_syn = new String [num_syn_attrs];
	
	/**
	 * This array is shared by all ModuleStmt nodes and indexed like occurs_syn. This class never
	 * fills it, so its slots start as null, and getDefaultSynthesized returns them as they are.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy [num_syn_attrs];
	
	protected Object anno_silver_core_location;
	
	/**
	 * isUnique goes straight to the Node constructor. The location may be passed unevaluated and
	 * is not forced until it is requested.
	 */
	protected NModuleStmt(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		
		anno_silver_core_location = a_silver_core_location;
	}
	public final silver.core.NLocation getAnno_silver_core_location() {
		// demand runs on every call, but after the first call the field already holds the cast
		// NLocation, so demand receives a forced value.
		silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	
	public final String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}
	
	public final Object getAnno(final String name) {
		// Names are compared with equals, so a null name throws NullPointerException before the
		// error path is reached.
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
		// Index 0 names the first synthesized attribute and num_syn_attrs minus 1 names the last.
		// Outside that range the lookup throws ArrayIndexOutOfBoundsException.
		return occurs_syn[index];
	}
	
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}
	
	
	/**
	 * Wraps a DecoratedNode so it can be placed where a ModuleStmt is expected. The constructor
	 * requires the wrapped node to be a ModuleStmt and copies its forced location.
	 */
	public static final class DecorationSiteWrapper extends NModuleStmt {
		private common.DecoratedNode ref;
		
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true, ((NModuleStmt)ref.getNode()).getAnno_silver_core_location());
			
			this.ref = ref;
		}
		
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		/**
		 * This overload passes fwdParent and prodFwrd through unchanged, so the wrapped node, not
		 * the wrapper, carries out the decoration.
		 */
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
	
	public static final common.RTTIManager.Nonterminalton<NModuleStmt> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NModuleStmt> {
		public String getName() {
			return "silver:compiler:definition:core:ModuleStmt";
		}
		public String[] getOccursInh() {
			// Hands out the shared occurs_inh array directly, so changes to it are seen through
			// every ModuleStmt.
			return occurs_inh;
		}
	}
}
