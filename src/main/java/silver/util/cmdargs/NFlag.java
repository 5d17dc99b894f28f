/*
 * Abstract base for Flag tree nodes. It keeps the inherited and synthesized attribute tables for
 * the nonterminal, sized by the Init counters when the class is initialized, and answers the
 * runtime's attribute queries by indexing into them. Flag declares no annotations. Its
 * decoration-site wrapper lets an already decorated Flag stand in as a node: it delegates
 * decoration and production-shape queries to that node and rejects anything that would decorate
 * the wrapper itself. The nonterminalton exposes the qualified name and inherited-attribute names
 * for runtime type information.
 */
package silver.util.cmdargs;

public abstract class NFlag extends common.Node {

	/**
	 * Count of inherited attributes occurring on Flag, which is the exclusive upper bound for
	 * getNameOfInhAttr's index.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Flag;
	public static final int num_syn_attrs = Init.count_syn__ON__Flag;
	/**
	 * Name slots stay null until set from outside this class, and every Flag production reads the
	 * same slots.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
    public static final String[] occurs_syn = new String[num_syn_attrs];
    /**
     * Shared default synthesized equations, one slot per synthesized attribute. An empty slot is
     * returned as null, and an index at or above num_syn_attrs throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NFlag(final boolean isUnique) {
		super(isUnique);
		
	}
	/**
	 * With no annotations, the list is an empty array created fresh on each call.
	 */
	@Override
	public final String[] getAnnoNames() { return new String[] {  }; }

	/**
	 * Flag has no annotations, so every lookup fails with SilverInternalError naming the requested
	 * string.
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
	 * Wraps a DecoratedNode so it can be handed on as a Flag. Only decorate and the shape getters
	 * are delegated, and each other Node hook throws SilverInternalError because the wrapper has
	 * no children, locals or forward of its own.
	 */
	public static final class DecorationSiteWrapper extends NFlag {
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
	 * Single shared runtime type descriptor for Flag.
	 */
	public static final common.RTTIManager.Nonterminalton<NFlag> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NFlag> {
		@Override
		public String getName() {
			return "silver:util:cmdargs:Flag";
		}
		@Override
		public String[] getOccursInh() {
			// Returns the live occurs_inh array, not a copy.
			return occurs_inh;
		}
		
	}
	
	
}
