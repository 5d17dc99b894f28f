/*
 * Base class for tree nodes of the CmdArgs nonterminal. It holds attribute tables that every
 * CmdArgs production shares and answers the runtime's attribute-count and attribute-name queries
 * from them. The table lengths come from the Init counters at the moment this class is
 * initialized. The nested wrapper stands in for a node that is already decorated: it passes
 * decoration and structure queries on to that node and throws on everything else. The
 * nonterminalton gives runtime type information the qualified name and the inherited-attribute
 * names.
 */
package silver.util.cmdargs;

public abstract class NCmdArgs extends common.Node {

	/**
	 * Number of inherited attributes on CmdArgs. It sets the length of occurs_inh, so
	 * getNameOfInhAttr accepts indexes 0 to num_inh_attrs-1 and throws
	 * ArrayIndexOutOfBoundsException outside that range.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__CmdArgs;
	public static final int num_syn_attrs = Init.count_syn__ON__CmdArgs;
	/**
	 * Attribute names indexed by attribute number. The entries start as null and nothing in this
	 * class fills them, so the name getters return null until other code stores a name.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
    public static final String[] occurs_syn = new String[num_syn_attrs];
    /**
     * Optional default equation for each synthesized attribute, shared by every CmdArgs
     * production. getDefaultSynthesized returns the raw entry, which may be null.
     */
    public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * isUnique goes straight to the Node constructor, and the wrapper below passes true.
	 */
	protected NCmdArgs(final boolean isUnique) {
		super(isUnique);
		
	}
	/**
	 * CmdArgs carries no annotations, so each call returns a new empty array.
	 */
	@Override
	public final String[] getAnnoNames() { return new String[] {  }; }

	/**
	 * There are no annotations to find, so every name throws SilverInternalError; a null name
	 * appears in the message as the text null.
	 */
	@Override
	public final Object getAnno(final String s) {
		
		throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
	}
	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override
	public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	@Override
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	/**
	 * Lets an already decorated node be used where an undecorated CmdArgs is expected. Decoration
	 * and shape queries go to ref, while the overrides after the marker comment throw, so nothing
	 * may ask this wrapper for children's sites, locals, forwards or synthesized attributes of its
	 * own.
	 */
	public static final class DecorationSiteWrapper extends NCmdArgs {
		private common.DecoratedNode ref;
		
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}
		
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inherited) {
			return ref.decorate(context, inherited);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inherited, final common.DecoratedNode forward, final boolean isBaseTreeDecorated) {
			return ref.decorate(context, inherited, forward, isBaseTreeDecorated);
		}
		
		@Override
		public common.TypeRep getType() {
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
		public Object getChild(final int i) {
			return ref.getNode().getChild(i);
		}
		@Override
		public Object getChildLazy(final int i) {
			return ref.getNode().getChildLazy(i);
		}
		@Override
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		
		// And for everything else, complain.
		
		@Override
		public common.Lazy getChildDecSite(final int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getChildInheritedAttributes(final int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public String getNameOfLocalAttr(final int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getLocal(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getLocalDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean getLocalIsForward(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getLocalInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Node evalForward(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Node evalUndecorate(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}
	
	
	/**
	 * The one RTTI descriptor that all CmdArgs nodes share.
	 */
	public static final common.RTTIManager.Nonterminalton<NCmdArgs> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NCmdArgs> {
		@Override
		public String getName() {
			return "silver:util:cmdargs:CmdArgs";
		}
		@Override
		public String[] getOccursInh() {
			// Returns the shared occurs_inh array itself, so a write through the result changes
			// what getNameOfInhAttr reports.
			return occurs_inh;
		}
		
	}
	
	
}
