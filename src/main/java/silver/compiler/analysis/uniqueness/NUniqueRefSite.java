/*
 * Base class for every UniqueRefSite node. It holds the four annotation values, which may stay
 * unforced until first read, and exposes the nonterminal's attribute tables sized from the
 * grammar's Init counters. Annotation getters force and cache their value, and getAnno dispatches
 * to them by full name for generic access. DecorationSiteWrapper lets an already decorated node
 * fill a child position by handing decoration and structure queries to it, while Nonterminalton
 * describes the nonterminal to RTTIManager.
 */
package silver.compiler.analysis.uniqueness;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

/**
 * Represents the nonterminal silver:compiler:analysis:uniqueness:UniqueRefSite.
 */
public abstract class NUniqueRefSite extends Node implements silver.compiler.definition.env.AsourceGrammar, silver.compiler.definition.env.AsourceLocation {

	/**
	 * Both sizes are read once when this class initializes, so every slot must be claimed on
	 * Init's counters before then; a slot claimed later would index past these arrays.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__UniqueRefSite;
	public static final int num_syn_attrs = Init.count_syn__ON__UniqueRefSite;
	/**
	 * Indexed by slot number and holding full attribute names; the name getters below read them,
	 * so a slot never filled reads as null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Default equations per synthesized slot; an entry is null until something assigns it.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Each annotation field holds either a plain value or something Util.demand can force; its
	 * getter overwrites the field with the forced result.
	 */
	protected Object anno_silver_compiler_analysis_uniqueness_refFlowDeps;
	protected Object anno_silver_compiler_analysis_uniqueness_refSet;
	protected Object anno_silver_compiler_definition_env_sourceGrammar;
	protected Object anno_silver_compiler_definition_env_sourceLocation;
	/**
	 * Values are stored as given, so building a site forces none of them; isUniqueInvocation goes
	 * straight to Node.
	 */
	protected NUniqueRefSite(final boolean isUniqueInvocation, final Object a_silver_compiler_analysis_uniqueness_refFlowDeps, final Object a_silver_compiler_analysis_uniqueness_refSet, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation);
		this.anno_silver_compiler_analysis_uniqueness_refFlowDeps = a_silver_compiler_analysis_uniqueness_refFlowDeps;
		this.anno_silver_compiler_analysis_uniqueness_refSet = a_silver_compiler_analysis_uniqueness_refSet;
		this.anno_silver_compiler_definition_env_sourceGrammar = a_silver_compiler_definition_env_sourceGrammar;
		this.anno_silver_compiler_definition_env_sourceLocation = a_silver_compiler_definition_env_sourceLocation;
	}

	public final common.ConsCell getAnno_silver_compiler_analysis_uniqueness_refFlowDeps() {
		// Writing the forced value back means later calls hand demand a plain value instead of
		// redoing the work.
		final common.ConsCell result = (common.ConsCell) Util.demand(anno_silver_compiler_analysis_uniqueness_refFlowDeps);
		anno_silver_compiler_analysis_uniqueness_refFlowDeps = result;
		return result;
	}

	public final common.ConsCell getAnno_silver_compiler_analysis_uniqueness_refSet() {
		final common.ConsCell result = (common.ConsCell) Util.demand(anno_silver_compiler_analysis_uniqueness_refSet);
		anno_silver_compiler_analysis_uniqueness_refSet = result;
		return result;
	}

	public final common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
		final common.StringCatter result = (common.StringCatter) Util.demand(anno_silver_compiler_definition_env_sourceGrammar);
		anno_silver_compiler_definition_env_sourceGrammar = result;
		return result;
	}

	public final silver.core.NLocation getAnno_silver_compiler_definition_env_sourceLocation() {
		final silver.core.NLocation result = (silver.core.NLocation) Util.demand(anno_silver_compiler_definition_env_sourceLocation);
		anno_silver_compiler_definition_env_sourceLocation = result;
		return result;
	}

	@Override
	public final String[] getAnnoNames() {
		// The names are listed in the same order as the getAnno chain below.
		return new String[] { "silver:compiler:analysis:uniqueness:refFlowDeps", "silver:compiler:analysis:uniqueness:refSet", "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
	}

	@Override
	public final Object getAnno(final String name) {
		if (name.equals("silver:compiler:analysis:uniqueness:refFlowDeps")) return getAnno_silver_compiler_analysis_uniqueness_refFlowDeps();
		if (name.equals("silver:compiler:analysis:uniqueness:refSet")) return getAnno_silver_compiler_analysis_uniqueness_refSet();
		if (name.equals("silver:compiler:definition:env:sourceGrammar")) return getAnno_silver_compiler_definition_env_sourceGrammar();
		if (name.equals("silver:compiler:definition:env:sourceLocation")) return getAnno_silver_compiler_definition_env_sourceLocation();
		// Any other name, including one without its grammar prefix, is treated as an internal
		// error.
		throw new SilverInternalError("Invalid annotation " + name);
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

	/**
	 * Stands in for a node that is already decorated; decoration goes to ref.
	 */
	public static final class DecorationSiteWrapper extends NUniqueRefSite {
		/**
		 * The decorated node this wrapper stands for, fixed for the wrapper's lifetime.
		 */
		private final DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// Reads and forces all four of the wrapped node's annotations up front, so the wrapper
			// answers annotation queries itself; the cast requires ref's node to be a
			// UniqueRefSite.
			super(true, ((NUniqueRefSite) ref.getNode()).getAnno_silver_compiler_analysis_uniqueness_refFlowDeps(), ((NUniqueRefSite) ref.getNode()).getAnno_silver_compiler_analysis_uniqueness_refSet(), ((NUniqueRefSite) ref.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar(), ((NUniqueRefSite) ref.getNode()).getAnno_silver_compiler_definition_env_sourceLocation());
			this.ref = ref;
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inherited) {
			// Both decorate forms hand the work to ref, so the result is whatever ref.decorate
			// returns, never a fresh decoration of the wrapper.
			return ref.decorate(parent, inherited);
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inherited, final DecoratedNode forwardParent, final boolean protectLocalForward) {
			return ref.decorate(parent, inherited, forwardParent, protectLocalForward);
		}
		/**
		 * Type, name, children and prodleton all report the wrapped node's, so anything inspecting
		 * the wrapper sees the wrapped production.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * Queries that only arise while decorating this node itself all throw, because decoration
		 * always goes through ref.
		 */
		@Override public Lazy getChildDecSite(final int i) { throw wrapped(); }
		@Override public Lazy[] getChildInheritedAttributes(final int i) { throw wrapped(); }
		@Override public int getNumberOfLocalAttrs() { throw wrapped(); }
		@Override public String getNameOfLocalAttr(final int i) { throw wrapped(); }
		@Override public Lazy getLocal(final int i) { throw wrapped(); }
		@Override public Lazy getLocalDecSite(final int i) { throw wrapped(); }
		@Override public boolean getLocalIsForward(final int i) { throw wrapped(); }
		@Override public Lazy[] getLocalInheritedAttributes(final int i) { throw wrapped(); }
		@Override public boolean hasForward() { throw wrapped(); }
		@Override public Node evalForward(final DecoratedNode context) { throw wrapped(); }
		@Override public Node evalUndecorate(final DecoratedNode context) { throw wrapped(); }
		@Override public Lazy[] getForwardInheritedAttributes() { throw wrapped(); }
		@Override public Lazy getSynthesized(final int i) { throw wrapped(); }
		/**
		 * A new error is built on each call, so each throw carries its own stack trace.
		 */
		private static SilverInternalError wrapped() {
			return new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/**
	 * The single descriptor of this nonterminal, handed to RTTIManager.
	 */
	public static final RTTIManager.Nonterminalton<NUniqueRefSite> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NUniqueRefSite> {
		@Override
		public String getName() {
			return "silver:compiler:analysis:uniqueness:UniqueRefSite";
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}
}
