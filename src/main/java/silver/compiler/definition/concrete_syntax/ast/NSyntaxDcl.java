/*
 * Abstract base for SyntaxDcl nodes, which add two annotations to the usual static attribute
 * tables: a source grammar string and a location. Each node receives both annotations through the
 * constructor as plain Objects. The typed getters demand them on first read and cache the result
 * in the same field. getAnno looks them up by qualified name, and getAnnoNames lists them in the
 * same order. A nested wrapper delegates decoration and structure to a decorated node, copying its
 * annotations at construction. A Nonterminalton instance exposes the runtime descriptor.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.env.AsourceGrammar;
import silver.core.Alocation;
import silver.core.NLocation;

/**
 * Implementing AsourceGrammar and Alocation is what obliges this class to provide the two typed
 * annotation getters.
 */
public abstract class NSyntaxDcl extends Node implements AsourceGrammar, Alocation
{
	/**
	 * The number of inherited attributes occurring on this nonterminal
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__SyntaxDcl;
	/**
	 * The number of synthesized attributes occurring on this nonterminal
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__SyntaxDcl;
	/**
	 * The names of inherited attributes occurring on this nonterminal
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	/**
	 * The names of synthesized attributes occurring on this nonterminal
	 */
	public static final String[] occurs_syn = new String[num_syn_attrs];
	
	/**
	 * The default values of synthesized attributes occurring on this
	 * nonterminal, should they exist.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * The field may hold an unevaluated value at first; the getter runs it through Util.demand,
	 * casts the result to StringCatter, and writes that back so later reads reuse it. A value that
	 * is not a StringCatter fails with ClassCastException.
	 */
	protected Object anno_silver_compiler_definition_env_sourceGrammar;
	@Override public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() { StringCatter result = (StringCatter)Util.demand(anno_silver_compiler_definition_env_sourceGrammar); anno_silver_compiler_definition_env_sourceGrammar = result; return result; }
	/**
	 * Works the same way as the grammar field, with the demanded value cast to NLocation and
	 * cached in place.
	 */
	protected Object anno_silver_core_location;
	@Override public final NLocation getAnno_silver_core_location() { NLocation result = (NLocation)Util.demand(anno_silver_core_location); anno_silver_core_location = result; return result; }
	/**
	 * Construct an abstract nonterminal node.
	 */
	protected NSyntaxDcl(final boolean isUnique, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_core_location) {
		super(isUnique);
		// Neither annotation is demanded here; evaluation is deferred until a getter or getAnno
		// first asks for it.
		this.anno_silver_compiler_definition_env_sourceGrammar = anno_silver_compiler_definition_env_sourceGrammar; 
		this.anno_silver_core_location = anno_silver_core_location; 
	}
	
	/**
	 * The two names and their order mirror the checks in getAnno, so every listed name resolves
	 * there.
	 */
	public final String[] getAnnoNames() {
		return new String[]{ "silver:compiler:definition:env:sourceGrammar", "silver:core:location"};
	}

	/**
	 * Names are matched by exact string equality, so a null name throws NullPointerException
	 * before either check.
	 */
	public final Object getAnno(final String annoName) {
		if (annoName.equals("silver:compiler:definition:env:sourceGrammar")) { return getAnno_silver_compiler_definition_env_sourceGrammar(); }
		if (annoName.equals("silver:core:location")) { return getAnno_silver_core_location(); }
		// Any other name, even one valid on another nonterminal, ends here.
		throw new SilverInternalError("Invalid annotation " + annoName);
	}

	/* Exporting attributes */
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Valid indices run from 0 to num_syn_attrs - 1, and a null entry means that slot has no
	 * default.
	 */
	public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
	
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	/**
	 * Inherited slot i indexes occurs_inh directly, within 0 to num_inh_attrs - 1.
	 */
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

	/**
	 * Lets an already decorated SyntaxDcl be passed where an undecorated one is needed, while
	 * carrying the same annotation values as that node.
	 */
	public static final class DecorationSiteWrapper extends NSyntaxDcl {
		private DecoratedNode ref;
		/**
		 * Both annotations are read through the wrapped node's getters, so they are demanded
		 * during construction and stored already evaluated. ref.getNode() must be a SyntaxDcl, or
		 * the cast throws ClassCastException.
		 */
		public DecorationSiteWrapper(final DecoratedNode ref) { super(true, ((NSyntaxDcl)ref.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar(), ((NSyntaxDcl)ref.getNode()).getAnno_silver_core_location());
 this.ref = ref; }
		
		/**
		 * Both decorate overloads forward their arguments unchanged to ref, so the wrapper never
		 * builds a decoration of its own.
		 */
		@Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) { return ref.decorate(parent, inheritedAttributes); }
		public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inheritedAttributes, final DecoratedNode overrider, final boolean top) { return ref.decorate(context, inheritedAttributes, overrider, top); }
		/**
		 * Type, name, child and prodleton queries read the wrapped node, so reflection sees the
		 * original production.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
		
		/**
		 * Each remaining hook serves only direct decoration of this node and throws
		 * SilverInternalError, keeping decoration on the delegated path.
		 */
		public Lazy getChildDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getChildInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocal(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocalDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getLocalInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		/**
		 * Forwarding queries are refused for the same reason, since they belong to direct
		 * decoration.
		 */
		@Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getSynthesized(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
	
	/**
	 * getOccursInh hands out the shared static array, not a copy.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSyntaxDcl> {
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:SyntaxDcl";}
		public String[] getOccursInh() { return occurs_inh; }
	}
	/**
	 * One descriptor instance is shared by every SyntaxDcl node.
	 */
	public static final RTTIManager.Nonterminalton<NSyntaxDcl> nonterminalton = new Nonterminalton();
}
