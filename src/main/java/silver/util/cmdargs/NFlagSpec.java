/*
 * Abstract base for FlagSpec tree nodes, which, unlike the other two nonterminals here, carry four
 * annotations: a Flag parser, help text, name and an optional parameter string. Each annotation
 * arrives in the constructor as an untyped Object and is forced, cast and cached on first read
 * through its getter; getAnno maps a qualified annotation name to that getter. The attribute
 * tables and count queries work as for the other nonterminals, sized by the Init counters at class
 * initialization. The decoration-site wrapper copies the four annotations from the node it wraps
 * at construction, then delegates decoration and shape queries to it and refuses the rest.
 */
package silver.util.cmdargs;

public abstract class NFlagSpec extends common.Node implements silver.util.cmdargs.AflagParser, silver.util.cmdargs.Ahelp, silver.util.cmdargs.Aname, silver.util.cmdargs.AparamString {

	/**
	 * Count of inherited attributes on FlagSpec, which bounds the index passed to
	 * getNameOfInhAttr.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__FlagSpec;
	public static final int num_syn_attrs = Init.count_syn__ON__FlagSpec;
	/**
	 * Name tables start with null entries; this class reads them but never writes them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
    public static final String[] occurs_syn = new String[num_syn_attrs];
    /**
     * Default synthesized equations shared by all FlagSpec productions. An unset slot is returned
     * as null.
     */
    public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	// Each annotation getter stores the demanded value back into its field.
	protected Object anno_silver_util_cmdargs_flagParser;
	/**
	 * Runs the field through common.Util.demand, casts to NFlag and writes the result back. A
	 * value of another type fails here with ClassCastException, not at construction.
	 */
	@Override
	public final silver.util.cmdargs.NFlag getAnno_silver_util_cmdargs_flagParser() { silver.util.cmdargs.NFlag result = (silver.util.cmdargs.NFlag)common.Util.demand(anno_silver_util_cmdargs_flagParser); anno_silver_util_cmdargs_flagParser = result; return result; }
	protected Object anno_silver_util_cmdargs_help;
	/**
	 * Same demand-cast-store steps as the flag parser getter, yielding a StringCatter.
	 */
	@Override
	public final common.StringCatter getAnno_silver_util_cmdargs_help() { common.StringCatter result = (common.StringCatter)common.Util.demand(anno_silver_util_cmdargs_help); anno_silver_util_cmdargs_help = result; return result; }
	protected Object anno_silver_util_cmdargs_name;
	/**
	 * The name is demanded and cached the same way, as a StringCatter.
	 */
	@Override
	public final common.StringCatter getAnno_silver_util_cmdargs_name() { common.StringCatter result = (common.StringCatter)common.Util.demand(anno_silver_util_cmdargs_name); anno_silver_util_cmdargs_name = result; return result; }
	protected Object anno_silver_util_cmdargs_paramString;
	/**
	 * paramString is a silver.core Maybe, so absence is a value of that type and not a Java null.
	 */
	@Override
	public final silver.core.NMaybe getAnno_silver_util_cmdargs_paramString() { silver.core.NMaybe result = (silver.core.NMaybe)common.Util.demand(anno_silver_util_cmdargs_paramString); anno_silver_util_cmdargs_paramString = result; return result; }

	/**
	 * Stores the four annotation values as given without demanding them, so nothing is evaluated
	 * until a getter runs.
	 */
	protected NFlagSpec(final boolean isUnique, final Object anno_silver_util_cmdargs_flagParser, final Object anno_silver_util_cmdargs_help, final Object anno_silver_util_cmdargs_name, final Object anno_silver_util_cmdargs_paramString) {
		super(isUnique);
		this.anno_silver_util_cmdargs_flagParser = anno_silver_util_cmdargs_flagParser;
		this.anno_silver_util_cmdargs_help = anno_silver_util_cmdargs_help;
		this.anno_silver_util_cmdargs_name = anno_silver_util_cmdargs_name;
		this.anno_silver_util_cmdargs_paramString = anno_silver_util_cmdargs_paramString;
		
	}
	/**
	 * Qualified names in the same order as the checks in getAnno, with a new array on each call.
	 */
	@Override
	public final String[] getAnnoNames() { return new String[] { "silver:util:cmdargs:flagParser", "silver:util:cmdargs:help", "silver:util:cmdargs:name", "silver:util:cmdargs:paramString",  }; }

	/**
	 * Compares s with each qualified name in turn and returns the matching getter's demanded
	 * value. An unknown name throws SilverInternalError, and a null s throws NullPointerException
	 * at the first equals call.
	 */
	@Override
	public final Object getAnno(final String s) {
		if(s.equals("silver:util:cmdargs:flagParser")) {
			return this.getAnno_silver_util_cmdargs_flagParser();
		}
		if(s.equals("silver:util:cmdargs:help")) {
			return this.getAnno_silver_util_cmdargs_help();
		}
		if(s.equals("silver:util:cmdargs:name")) {
			return this.getAnno_silver_util_cmdargs_name();
		}
		if(s.equals("silver:util:cmdargs:paramString")) {
			return this.getAnno_silver_util_cmdargs_paramString();
		}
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
	 * Stands in for an already decorated FlagSpec. It carries that node's annotations and
	 * delegates decoration and shape queries to it, while each other Node hook throws.
	 */
	public static final class DecorationSiteWrapper extends NFlagSpec {
		private common.DecoratedNode ref;
		
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Calls all four getters on the wrapped node, so building a wrapper demands every
			// annotation there and caches the results on both nodes. Each call casts ref.getNode()
			// to NFlagSpec, which throws ClassCastException if the wrapped node is of another
			// nonterminal.
			super(true, ((NFlagSpec)ref.getNode()).getAnno_silver_util_cmdargs_flagParser(), ((NFlagSpec)ref.getNode()).getAnno_silver_util_cmdargs_help(), ((NFlagSpec)ref.getNode()).getAnno_silver_util_cmdargs_name(), ((NFlagSpec)ref.getNode()).getAnno_silver_util_cmdargs_paramString());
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
	 * Shared runtime type descriptor for FlagSpec.
	 */
	public static final common.RTTIManager.Nonterminalton<NFlagSpec> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NFlagSpec> {
		@Override
		public String getName() {
			return "silver:util:cmdargs:FlagSpec";
		}
		@Override
		public String[] getOccursInh() {
			// Hands out the live occurs_inh array, so a change through it is seen by
			// getNameOfInhAttr.
			return occurs_inh;
		}
		
	}
	
	
}
