/*
 * Builds a syntax tree for the expression `silver:core:just(e)`, where `e` is the single
 * expression this function receives. The function node holds that argument as a possibly lazy
 * child. `invoke` decorates a fresh node to get a context, then places the undecorated child as
 * the only argument of an application. The application's head is a qualified name assembled from
 * lowercase-identifier and colon terminals. The nested `Factory` exposes the same call through the
 * generic `NodeFactory` interface, with a function type from `Expr` to `Expr`. The static arrays
 * are shared by every instance and are indexed by child or local-attribute key.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Ploc;

public final class PasPartial extends FunctionNode {
	/**
	 * Index of the sole child; `getChild`, `getChildLazy` and the `childInheritedAttributes` row
	 * all use slot 0.
	 */
	public static final int i_e = 0;
	/**
	 * The local-attribute arrays below are all sized by this count, so keys passed to the local
	 * getters must lie in `[0, num_local_attrs)`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_asPartial;

	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child; the single row is created in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated value or, after the first `getChild_e` call, the forced `NExpr`
	 * itself.
	 */
	private Object child_e;
	public static final NodeFactory<NExpr> factory;
	static {
		// Gives the child one slot per inherited attribute of `Expr`.
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
		factory = new Factory();
	}

	public PasPartial(final Object c_e) {
		child_e = c_e;
	}

	// Forces the lazy child and caches the evaluated value.
	public final NExpr getChild_e() {
		// The cast assumes the demanded value is an `NExpr`; storing it back means later calls
		// skip `Util.demand` on an already forced value.
		NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * Only index 0 exists; any other index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_e();
		default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, so callers can keep evaluation deferred.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_e;
		default: return null;
		}
	}

	/**
	 * No index has a decoration site here, so every call returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Direct array lookups: an out-of-range key throws `ArrayIndexOutOfBoundsException` instead of
	 * returning null.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:asPartial";
	}

	/**
	 * The node is decorated only to reach its child lazily through `context`; the returned tree is
	 * a `PapplicationExpr` of a base-name head, a left parenthesis, one present argument and a
	 * right parenthesis.
	 */
	public static NExpr invoke(final OriginContext originCtx, final Object c_e) {
		try {
			final DecoratedNode context = new PasPartial(c_e).decorate(originCtx);
			// The head name nests to the right: `PqNameCons("silver", ":", PqNameCons("core", ":",
			// PqNameId("just"))))`. Each terminal is wrapped in a `Thunk`, so it is built only
			// when demanded.
			return new PapplicationExpr(false, new PbaseExpr(false, new PqNameCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Every token and node gets a fixed `Ploc` in `StrategyExpr.sv`, not the location
				// of the argument expression.
				return new TIdLower_t(new StringCatter("silver"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(23), Integer.valueOf(163), Integer.valueOf(29), Integer.valueOf(9188), Integer.valueOf(9194)));
			}
		}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(23), Integer.valueOf(163), Integer.valueOf(29), Integer.valueOf(9188), Integer.valueOf(9194))), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(29), Integer.valueOf(163), Integer.valueOf(30), Integer.valueOf(9194), Integer.valueOf(9195)));
			}
		}), new PqNameCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new TIdLower_t(new StringCatter("core"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(30), Integer.valueOf(163), Integer.valueOf(34), Integer.valueOf(9195), Integer.valueOf(9199)));
			}
		}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(30), Integer.valueOf(163), Integer.valueOf(34), Integer.valueOf(9195), Integer.valueOf(9199))), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(34), Integer.valueOf(163), Integer.valueOf(35), Integer.valueOf(9199), Integer.valueOf(9200)));
			}
		}), new PqNameId(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new TIdLower_t(new StringCatter("just"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(35), Integer.valueOf(163), Integer.valueOf(39), Integer.valueOf(9200), Integer.valueOf(9204)));
			}
		}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(35), Integer.valueOf(163), Integer.valueOf(39), Integer.valueOf(9200), Integer.valueOf(9204))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(35), Integer.valueOf(163), Integer.valueOf(39), Integer.valueOf(9200), Integer.valueOf(9204))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(30), Integer.valueOf(163), Integer.valueOf(39), Integer.valueOf(9195), Integer.valueOf(9204))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(23), Integer.valueOf(163), Integer.valueOf(39), Integer.valueOf(9188), Integer.valueOf(9204))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(23), Integer.valueOf(163), Integer.valueOf(39), Integer.valueOf(9188), Integer.valueOf(9204))), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The parentheses are real terminals in the tree, matching how a parsed call would
				// look.
				return new TLParen_t(new StringCatter("("), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(39), Integer.valueOf(163), Integer.valueOf(40), Integer.valueOf(9204), Integer.valueOf(9205)));
			}
		}), new PoneAppExprs(false, new PpresentAppExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(40), Integer.valueOf(163), Integer.valueOf(48), Integer.valueOf(9205), Integer.valueOf(9213))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(40), Integer.valueOf(163), Integer.valueOf(48), Integer.valueOf(9205), Integer.valueOf(9213))), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new TRParen_t(new StringCatter(")"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(48), Integer.valueOf(163), Integer.valueOf(49), Integer.valueOf(9213), Integer.valueOf(9214)));
			}
		}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(163), Integer.valueOf(23), Integer.valueOf(163), Integer.valueOf(49), Integer.valueOf(9188), Integer.valueOf(9214)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:asPartial", t);
		}
	}

	/**
	 * Lets generic code call this function with positional children; no named arguments are used.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Reads only `children[0]`; an empty array throws before `invoke` runs, and any extra
			// entries are ignored.
			return PasPartial.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the curried shape function-of-one-parameter applied to `Expr`, then to
			// `Expr`, describing `Expr -> Expr`.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			// Matches `getName`, so the factory and node report the same full name.
			return "silver:compiler:extension:strategyattr:asPartial";
		}
	}
}
