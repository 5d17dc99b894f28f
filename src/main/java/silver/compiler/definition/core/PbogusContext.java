/*
 * Defines a placeholder block context that wraps a production flow graph, g. It defines no
 * attribute equations of its own. evalForward turns it into a global expression context named
 * "_NULL_", with an empty type context and an error type, that hands g on as it is and copies this
 * node's sourceGrammar annotation. Because of that, every attribute asked of this node comes from
 * the forwarded context. The Prodleton and Factory let the runtime build it reflectively or from
 * plain argument arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.PnilContext;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.compiler.definition.type.PerrorType;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class PbogusContext extends NBlockContext {
	public static final int i_g = 0;
	/**
	 * One child, the flow graph g. Its position in this array matches i_g.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:flow:driver:ProductionGraph"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_bogusContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The single row is never filled here, because g receives no inherited-attribute equations
	 * from this production.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Passes the sourceGrammar annotation up to the BlockContext constructor and stores g
	 * unforced. The origin argument is not stored.
	 */
	public PbogusContext(final NOriginInfo origin, boolean isUniqueInvocation, final Object g, final Object anno_silver_compiler_definition_env_sourceGrammar) {
		super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar);
		this.g = g;
	}
	public PbogusContext(final NOriginInfo origin, final Object g, final Object anno_silver_compiler_definition_env_sourceGrammar) {
		this(origin, false, g, anno_silver_compiler_definition_env_sourceGrammar);
	}
	public PbogusContext(boolean isUniqueInvocation, final Object g, final Object anno_silver_compiler_definition_env_sourceGrammar) {
		this(null, isUniqueInvocation, g, anno_silver_compiler_definition_env_sourceGrammar);
	}
	public PbogusContext(final Object g, final Object anno_silver_compiler_definition_env_sourceGrammar) {
		this(null, g, anno_silver_compiler_definition_env_sourceGrammar);
	}
	private Object g;
	/**
	 * Forces g once and caches the result in the field, so later accesses reuse the same
	 * ProductionGraph.
	 */
	public final NProductionGraph getChild_g() {
		final NProductionGraph result = (NProductionGraph)Util.demand(g);
		g = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:	return getChild_g();
		default:  return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:	return g;
		default:  return null;
		}
	}

	/**
	 * g has no decoration site, so every index returns null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(int index) { return localInheritedAttributes[index]; }

	@Override
	public Lazy[] getChildInheritedAttributes(int index) { return childInheritedAttributes[index]; }

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The node itself is returned unchanged, with no rebuilding.
		return this;
	}
	// Production forward

	@Override
	public boolean hasForward() { return true; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		// The forward is built directly, not through a factory. g is handed over with
		// childAsIsLazy, so it reaches the global context in the same form it has here. The other
		// fields are fixed: the name "_NULL_", an empty context and an error type.
		return
		(Node)(new PglobalExprContext(false, new StringCatter("_NULL_"), new PnilContext(false), new PerrorType(false), context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// Reads sourceGrammar from the term that was decorated and defers the read in a
				// thunk. The forwarded context therefore reports the same grammar as this node.
				return ((AsourceGrammar)(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_compiler_definition_env_sourceGrammar();
			}
		})));
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	// Access occurrence local to production
	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index] ; }
	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

	// Attribute operations
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:definition:core:bogusContext"; }
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:BlockContext"); }
	/**
	 * Left empty: every attribute of this production comes through its forward.
	 */
	static void initProductionAttributeDefinitions() {

	}


	/**
	 * Runtime reflection support. It checks and rebuilds this production from AST values.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PbogusContext> {
		@Override
		public PbogusContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int _i_gIndex=0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:BlockContext");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:bogusContext AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:bogusContext expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// The annotation list must be exactly
			// ["silver:compiler:definition:env:sourceGrammar"]. Any other names, order or count
			// raise a SilverError before the child is reified.
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:bogusContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_g=null, anno_silver_compiler_definition_env_sourceGrammar=null;
			try {
				child_g = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:bogusContext", "g", 1, _i_gIndex, e);
			}
			try {
				// sourceGrammar is reified as a String. A failure is rethrown with the production
				// and annotation names.
				anno_silver_compiler_definition_env_sourceGrammar = (Object)Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:bogusContext", "silver:compiler:definition:env:sourceGrammar", e);
			}
			return new PbogusContext(child_g, anno_silver_compiler_definition_env_sourceGrammar);
		}
		@Override
		public PbogusContext constructDirect(final Object[] children, final Object[] annos) {
			int _i_g=0;
			final Object child_g = children[_i_g++];
			int _i_anno_silver_compiler_definition_env_sourceGrammar=0;
			final Object anno_silver_compiler_definition_env_sourceGrammar = annos[_i_anno_silver_compiler_definition_env_sourceGrammar++];
			return new PbogusContext(child_g, anno_silver_compiler_definition_env_sourceGrammar);
		}
		@Override public String getName() { return "silver:compiler:definition:core:bogusContext"; }
		/**
		 * Declared signature: the BlockContext result and the single ProductionGraph child g.
		 */
		@Override public String getTypeUnparse() { return "top::BlockContext ::= g::ProductionGraph "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getOccursInh() { return occurs_inh; }
		@Override public RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() { return NBlockContext.nonterminalton; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final RTTIManager.Prodleton<PbogusContext> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PbogusContext> getProdleton() { return prodleton; }
	// Factory for the above
	public static final NodeFactory<NBlockContext> factory = new Factory();
	/**
	 * Creates the node from element 0 of each array. The originCtx argument is ignored.
	 */
	public static final class Factory extends NodeFactory<NBlockContext> {
		public Factory() { super(); }
		@Override public final NBlockContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PbogusContext(children[0], annotations[0]);
		}
		@Override public final AppTypeRep getType() {
			// Curried type: ProductionGraph to BlockContext, with sourceGrammar as the one named
			// argument of type String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"sourceGrammar"}), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:BlockContext"));
		}
		@Override public final String toString() { return "silver:compiler:definition:core:bogusContext"; }
	}
}
