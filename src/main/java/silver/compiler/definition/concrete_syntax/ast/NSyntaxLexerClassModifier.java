/*
 * Abstract base for lexer class modifier nodes. Each node carries source grammar and location
 * annotations alongside static tables of inherited and synthesized attribute counts, names and
 * defaults, which the runtime reads by slot index. The annotations arrive as plain Objects in the
 * constructor. The typed getters evaluate each one through Util.demand on first use and write the
 * result back into its field. getAnno routes qualified names to those getters. A nested wrapper
 * reuses an existing decorated node and takes its annotation values at construction. A
 * Nonterminalton instance names this nonterminal for runtime type lookup.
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
 * A lexer modifier
 */
public abstract class NSyntaxLexerClassModifier extends Node implements AsourceGrammar, Alocation
{
	/**
	 * The number of inherited attributes occurring on this nonterminal
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__SyntaxLexerClassModifier;
	/**
	 * The number of synthesized attributes occurring on this nonterminal
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__SyntaxLexerClassModifier;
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
	 * The stored Object is passed through Util.demand on each read, cast to StringCatter and
	 * written back, so after the first call the field holds the demanded value. A non-StringCatter
	 * value throws ClassCastException.
	 */
	protected Object anno_silver_compiler_definition_env_sourceGrammar;
	@Override public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() { StringCatter result = (StringCatter)Util.demand(anno_silver_compiler_definition_env_sourceGrammar); anno_silver_compiler_definition_env_sourceGrammar = result; return result; }
	/**
	 * Holds the location annotation and follows the same demand-cast-store sequence, this time
	 * casting to NLocation.
	 */
	protected Object anno_silver_core_location;
	@Override public final NLocation getAnno_silver_core_location() { NLocation result = (NLocation)Util.demand(anno_silver_core_location); anno_silver_core_location = result; return result; }
	/**
	 * Construct an abstract nonterminal node.
	 */
	protected NSyntaxLexerClassModifier(final boolean isUnique, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_core_location) {
		super(isUnique);
		// Both annotations are stored without demanding them, so a value the node never reads is
		// never evaluated here.
		this.anno_silver_compiler_definition_env_sourceGrammar = anno_silver_compiler_definition_env_sourceGrammar; 
		this.anno_silver_core_location = anno_silver_core_location; 
	}
	
	/**
	 * This list and getAnno check the same two names in the same order.
	 */
	public final String[] getAnnoNames() {
		return new String[]{ "silver:compiler:definition:env:sourceGrammar", "silver:core:location"};
	}

	/**
	 * Lookup uses String.equals on the argument, so a null name throws NullPointerException. An
	 * unknown name falls through to the SilverInternalError below.
	 */
	public final Object getAnno(final String annoName) {
		if (annoName.equals("silver:compiler:definition:env:sourceGrammar")) { return getAnno_silver_compiler_definition_env_sourceGrammar(); }
		if (annoName.equals("silver:core:location")) { return getAnno_silver_core_location(); }
		// Only the two names above are recognized; every other name, including annotations found
		// on other nonterminals, throws here.
		throw new SilverInternalError("Invalid annotation " + annoName);
	}

	/* Exporting attributes */
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Slot i must lie in 0 to num_syn_attrs - 1; a null slot means no default is declared for that
	 * attribute.
	 */
	public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
	
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	/**
	 * Inherited names are read from occurs_inh using slots 0 to num_inh_attrs - 1.
	 */
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

	/**
	 * Presents an already decorated modifier node as an undecorated one, passing decoration
	 * through to it while exposing the same annotation values.
	 */
	public static final class DecorationSiteWrapper extends NSyntaxLexerClassModifier {
		private DecoratedNode ref;
		/**
		 * The wrapped node's getters run here, so both annotations are demanded at wrapper
		 * creation rather than on first read. A wrapped node that is not a lexer class modifier
		 * fails the cast with ClassCastException.
		 */
		public DecorationSiteWrapper(final DecoratedNode ref) { super(true, ((NSyntaxLexerClassModifier)ref.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar(), ((NSyntaxLexerClassModifier)ref.getNode()).getAnno_silver_core_location());
 this.ref = ref; }
		
		/**
		 * Decoration in either overload is delegated to ref with the same arguments, so its
		 * result, not a fresh decoration of the wrapper, is returned.
		 */
		@Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) { return ref.decorate(parent, inheritedAttributes); }
		public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inheritedAttributes, final DecoratedNode overrider, final boolean top) { return ref.decorate(context, inheritedAttributes, overrider, top); }
		/**
		 * Each structural query goes to ref.getNode(), so the wrapper reports the wrapped
		 * production's type, name, children and prodleton.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
		
		/**
		 * These hooks are used only when this node itself is decorated; each throws
		 * SilverInternalError, so decoration must take the delegated route above.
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
		 * Forward evaluation is rejected the same way, as it is part of direct decoration.
		 */
		@Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * Synthesized equations are also unavailable on the wrapper; attribute values come only
		 * through the decorated node ref refers to.
		 */
		public Lazy getSynthesized(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
	
	/**
	 * getOccursInh exposes the shared static name array itself, so editing it affects every node
	 * of this nonterminal.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSyntaxLexerClassModifier> {
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier";}
		public String[] getOccursInh() { return occurs_inh; }
	}
	/**
	 * A single descriptor instance serves every lexer class modifier node.
	 */
	public static final RTTIManager.Nonterminalton<NSyntaxLexerClassModifier> nonterminalton = new Nonterminalton();
}
