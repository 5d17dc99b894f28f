/*
 * Function node for argsTranslation: given a decorated AppExprs, it returns the lazyTranslation
 * string of each of its expressions, joined by ", ". The static invoke wraps the argument in a new
 * node, decorates it, and reads child 0's exprs synthesized attribute lazily before mapping and
 * imploding. Factory exposes the same call as a NodeFactory that takes one positional argument.
 * The static arrays hold the per-local and per-child attribute tables that the accessor methods
 * index.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.Pimplode;

public final class PargsTranslation extends FunctionNode {

	/**
	 * Index of the only child, e, as used by getChild and childAsIsSynthesizedLazy(0, ...).
	 */
	public static final int i_e = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_argsTranslation;

	public static final String[] occurs_local = new String[PargsTranslation.num_local_attrs];

	/**
	 * One row per child; there is a single child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[PargsTranslation.num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[PargsTranslation.num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[PargsTranslation.num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] {-1};

	public static final int[] localInhContextTypeVars = new int[PargsTranslation.num_local_attrs];
	
	private Object child_e;

	public PargsTranslation(final Object c_e) {
		super();

		this.child_e = c_e;
	}

	

	public final DecoratedNode getChild_e() {
		DecoratedNode result = (DecoratedNode) Util.demand(this.child_e);
		// Caching the demanded node replaces the thunk, so later calls skip demanding it again,
		// and getChildLazy then returns the decorated node too.
		this.child_e = result;
		return result;
	}

	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_e();
		// Any index other than 0 gives null, since the node has one child.
		default: return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_e;
		default: return null;
		}
	}


	public Lazy getChildDecSite(final int index) {
		switch (index) {
		// Returns null for every index.
		default: return null;
		}
	}


	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PargsTranslation.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return PargsTranslation.childInheritedAttributes[key];
	}

	public Lazy getLocal(final int index) {
		return PargsTranslation.localAttributes[index];
	}

	public Lazy getLocalDecSite(final int index) {
		return PargsTranslation.localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return PargsTranslation.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PargsTranslation.occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:translation:java:core:argsTranslation";
	}

	public static StringCatter invoke(final OriginContext originCtx, final Object c_e) {
		try {
		// Decorating creates the DecoratedNode through which child 0's attributes are read below.
		final DecoratedNode context = new PargsTranslation(c_e).decorate(originCtx);

		// map the lazy translation over the argument expressions and join them with ", "
		return Pimplode.invoke(originCtx, new StringCatter(", "), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new NodeFactory<StringCatter>() {
			@Override
			public final StringCatter invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
				// Each element is a decorated Expr, and its lazyTranslation must be a StringCatter
				// or the cast fails. With expressions translating to x and y, the result is "x,
				// y".
				return (StringCatter)((DecoratedNode)Util.demandIndex(args, 0)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr);
			} 

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("String"));
			}



		@Override
		public final String toString() { return "lambda at silver:compiler:translation:java:core:Expr.sv:259:27"; }
		}
,context.childAsIsSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExprs)} , null);
			}
		}));
		} catch (final Throwable t) {
			// Any Throwable raised during the call is rethrown wrapped in a TraceException that
			// names this function.
			throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:argsTranslation", t);
		}
	}

	/**
	 * Shared factory instance for passing argsTranslation as a first-class function value.
	 */
	public final static NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
			// Only args[0] is used; named arguments are ignored.
			return PargsTranslation.invoke(originCtx, args[0]);
		}
		@Override
		public final AppTypeRep getType() {
			 // The type is a one-argument function from Decorated AppExprs to String.
			 return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() { return "silver:compiler:translation:java:core:argsTranslation"; }
	}

}
