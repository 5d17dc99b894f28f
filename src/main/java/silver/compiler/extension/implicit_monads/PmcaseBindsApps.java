/*
 * Builds the expression that threads a list of expressions through binds, using one name for each
 * expression. With an empty expression list it returns the base expression unchanged. Otherwise it
 * types the head expression by decorating it with the context children. It then wraps the head in
 * either a monadic bind or a plain lambda application, with the node's subcall local as the body.
 * The function node holds its fourteen arguments as lazily forced children, and invoke decorates
 * it once so the inline Lazies and the subcall local all read those children through one shared
 * context.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.NType;
import silver.core.NLocation;
import silver.core.Pfst;
import silver.core.Phead;
import silver.core.Pnull;

public final class PmcaseBindsApps extends FunctionNode {
/**
 * Child slot indices; they must match the constructor parameter order, the cases in getChild and
 * getChildLazy, and the childAsIs and childDecorated indices used in invoke.
 */
public static final int i_exprs = 0;
public static final int i_names = 1;
public static final int i_loc = 2;
public static final int i_base = 3;
public static final int i_env = 4;
public static final int i_sub = 5;
public static final int i_f = 6;
public static final int i_gn = 7;
public static final int i_cg = 8;
public static final int i_c = 9;
public static final int i_fe = 10;
public static final int i_em = 11;
public static final int i_iR = 12;
public static final int i_oR = 13;
/**
 * Sized by the local attribute count registered in Init; occurs_local, localAttributes,
 * localDecSites and localInheritedAttributes are all indexed by local attribute key below this
 * count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per child; only the slots filled in the static block below hold arrays, the rest stay
 * null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[14][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Children 3 (base), 6 (f) and 11 (em) get inherited-attribute arrays sized for their
	// nonterminal types; these are the children invoke reads through childDecorated, while the
	// others are read as-is.
	childInheritedAttributes[3] = new Lazy[NExpr.num_inh_attrs];
	childInheritedAttributes[6] = new Lazy[NBlockContext.num_inh_attrs];
	childInheritedAttributes[11] = new Lazy[NType.num_inh_attrs];
}

	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated thunk, and
	 * its getter overwrites it with the forced value.
	 */
	private Object child_exprs;
	private Object child_names;
	private Object child_loc;
	private Object child_base;
	private Object child_env;
	private Object child_sub;
	private Object child_f;
	private Object child_gn;
	private Object child_cg;
	private Object child_c;
	private Object child_fe;
	private Object child_em;
	private Object child_iR;
	private Object child_oR;
	public PmcaseBindsApps(final Object c_exprs, final Object c_names, final Object c_loc, final Object c_base, final Object c_env, final Object c_sub, final Object c_f, final Object c_gn, final Object c_cg, final Object c_c, final Object c_fe, final Object c_em, final Object c_iR, final Object c_oR) {
		super();
		this.child_exprs = c_exprs;
		this.child_names = c_names;
		this.child_loc = c_loc;
		this.child_base = c_base;
		this.child_env = c_env;
		this.child_sub = c_sub;
		this.child_f = c_f;
		this.child_gn = c_gn;
		this.child_cg = c_cg;
		this.child_c = c_c;
		this.child_fe = c_fe;
		this.child_em = c_em;
		this.child_iR = c_iR;
		this.child_oR = c_oR;

	}

	@SuppressWarnings("unchecked")
	public final common.ConsCell getChild_exprs() {
		// Forces the stored value and writes it back, so a thunk is evaluated once and later calls
		// return the cached result; a value of the wrong runtime type fails here with
		// ClassCastException.
		common.ConsCell result = (common.ConsCell) common.Util.demand(child_exprs);
		child_exprs = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final common.ConsCell getChild_names() {
		common.ConsCell result = (common.ConsCell) common.Util.demand(child_names);
		child_names = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NLocation getChild_loc() {
		NLocation result = (NLocation) common.Util.demand(child_loc);
		child_loc = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NExpr getChild_base() {
		NExpr result = (NExpr) common.Util.demand(child_base);
		child_base = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NEnv getChild_env() {
		NEnv result = (NEnv) common.Util.demand(child_env);
		child_env = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NSubstitution getChild_sub() {
		NSubstitution result = (NSubstitution) common.Util.demand(child_sub);
		child_sub = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NBlockContext getChild_f() {
		NBlockContext result = (NBlockContext) common.Util.demand(child_f);
		child_f = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final common.StringCatter getChild_gn() {
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_gn);
		child_gn = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final java.util.TreeMap<Object, common.ConsCell> getChild_cg() {
		// The cast checks only that the value is a TreeMap; the key and value type parameters are
		// not checked at runtime.
		java.util.TreeMap<Object, common.ConsCell> result = (java.util.TreeMap<Object, common.ConsCell>) common.Util.demand(child_cg);
		child_cg = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final DecoratedNode getChild_c() {
		DecoratedNode result = (DecoratedNode) common.Util.demand(child_c);
		child_c = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NFlowEnv getChild_fe() {
		NFlowEnv result = (NFlowEnv) common.Util.demand(child_fe);
		child_fe = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NType getChild_em() {
		NType result = (NType) common.Util.demand(child_em);
		child_em = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final Boolean getChild_iR() {
		Boolean result = (Boolean) common.Util.demand(child_iR);
		child_iR = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final common.ConsCell getChild_oR() {
		common.ConsCell result = (common.ConsCell) common.Util.demand(child_oR);
		child_oR = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Returns forced values through the getters, so asking for a child evaluates it; an index
		// outside 0 to 13 yields null.
		switch(index) {
		case 0: return this.getChild_exprs();
		case 1: return this.getChild_names();
		case 2: return this.getChild_loc();
		case 3: return this.getChild_base();
		case 4: return this.getChild_env();
		case 5: return this.getChild_sub();
		case 6: return this.getChild_f();
		case 7: return this.getChild_gn();
		case 8: return this.getChild_cg();
		case 9: return this.getChild_c();
		case 10: return this.getChild_fe();
		case 11: return this.getChild_em();
		case 12: return this.getChild_iR();
		case 13: return this.getChild_oR();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field without forcing it, so the result may still be an unevaluated
		// thunk if its getter has not run yet.
		switch(index) {
		case 0: return child_exprs;
		case 1: return child_names;
		case 2: return child_loc;
		case 3: return child_base;
		case 4: return child_env;
		case 5: return child_sub;
		case 6: return child_f;
		case 7: return child_gn;
		case 8: return child_cg;
		case 9: return child_c;
		case 10: return child_fe;
		case 11: return child_em;
		case 12: return child_iR;
		case 13: return child_oR;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must equal the number of child fields and constructor parameters.
		return 14;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:mcaseBindsApps";
	}

	public static NExpr invoke(final common.OriginContext originCtx, final Object c_exprs, final Object c_names, final Object c_loc, final Object c_base, final Object c_env, final Object c_sub, final Object c_f, final Object c_gn, final Object c_cg, final Object c_c, final Object c_fe, final Object c_em, final Object c_iR, final Object c_oR) {
		try {
		// Decorates a fresh node over the arguments so every Lazy below reads children through one
		// shared context, and each child is forced at most once.
		final DecoratedNode context = new PmcaseBindsApps(c_exprs, c_names, c_loc, c_base, c_env, c_sub, c_f, c_gn, c_cg, c_c, c_fe, c_em, c_iR, c_oR).decorate(originCtx);
		// An empty exprs list ends the construction: the base expression (child 3), undecorated,
		// is the whole result. For example, with exprs [] and base e the result is e itself, with
		// no lambda or bind added.
		return ((Boolean)Pnull.invoke(originCtx, context.childAsIsLazy(0))).booleanValue() ? (NExpr) context.childDecorated(3).undecorate() :
			(NExpr)
			new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
				public final NExpr eval() {
					// ety is the monadic type representation (mtyperep) of the head expression; as
					// a Thunk it is computed once and shared by the branch test and both branches.
					final Thunk<NType> ety = new Thunk<NType>(new common.Thunk.Evaluable<NType>() {
						public final NType eval() {
							// Decorates the head with: env from child 4; mDownSubst, downSubst and
							// finalSubst all from sub; frame from f; grammarName from gn;
							// compiledGrammars from cg; config from c; flowEnv from fe;
							// expectedMonad from em; originRules from child 13 (oR); isRoot from
							// child 12 (iR); and alwaysDecorated fixed to false. The attribute
							// index array and the Lazy array are paired by position, so reordering
							// one without the other mixes up these values.
							return ((NType)((Decorable)Util.<Object>uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(0)))).decorate(context, Util.<Integer,Lazy>populateInh(NExpr.num_inh_attrs, new int[] {silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr}, new Lazy[] {new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
return context.childAsIs(4);
}}, new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
return context.childAsIs(5);
}}, new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
return (NBlockContext)context.childDecorated(6).undecorate();
}}, new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
return context.childAsIs(7);
}}, new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
return context.childAsIs(5);
}}, new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
return context.childAsIs(5);
}}, new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
return context.childAsIs(8);
}}, new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
return context.childAsIs(9);
}}, new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
return context.childAsIs(10);
}}, new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
return (NType)context.childDecorated(11).undecorate();
}}, new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
return context.childAsIs(13);
}}, new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
return context.childAsIs(12);
}}, new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
return false;
}}})).synthesized(Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
						}
					});
					// The bind branch is taken only when ety is a monad in env and the first
					// component of monadsMatch(ety, em, sub) is true; the && short-circuits, so
					// monadsMatch is never evaluated for a non-monad type.
					return ((Boolean)PisMonad.invoke(originCtx, ety, context.childAsIsLazy(4))).booleanValue() && ((Boolean)Pfst.invoke(originCtx, new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PmonadsMatch.invoke(originCtx, ety, Thunk.<NType,Decorable>transformUndecorate(context.childDecoratedLazy(11)), context.childAsIsLazy(5));
						}
					}))).booleanValue() ? PbuildApplication.invoke(originCtx, new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The function being applied is a reference to silver:core:bind at
							// loc, built by PmonadBind.
							return PmonadBind.invoke(originCtx, context.childAsIsLazy(2));
						}
					}), new common.ConsCell(new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							// First argument to bind: the head expression, wrapped as
							// silver:core:new(head) when ety is a decorated type and passed
							// unchanged otherwise.
							return ((Boolean)((NType)ety.eval()).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)).booleanValue() ? PmkStrFunctionInvocation.invoke(originCtx, context.childAsIsLazy(2), new common.StringCatter("silver:core:new"), new common.ConsCell(new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return Util.<Object>uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(0)));
								}
							}), common.ConsCell.nil)) : (NExpr)Util.<Object>uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(0)));
						}
					}), new common.ConsCell(new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Second argument to bind: a lambda that binds the head name at the
							// monad's inner type, with the undecorated subcall local as its body.
							// For example, for exprs [e] and names [x] with e monadic, the result
							// has the shape bind(e, \x -> subcall).
							return PbuildLambda.invoke(originCtx, new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return Util.<Object>uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(1)));
								}
							}), new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return PmonadInnerType.invoke(originCtx, ety, context.childAsIsLazy(2));
								}
							}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_473_2_subcall__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps)), context.childAsIsLazy(2));
						}
					}), common.ConsCell.nil)), context.childAsIsLazy(2)) : PbuildApplication.invoke(originCtx, new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PbuildLambda.invoke(originCtx, new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return Util.<Object>uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(1)));
								}
							}), new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return PdropDecorated.invoke(originCtx, ety);
								}
							}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_473_2_subcall__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps)), context.childAsIsLazy(2));
						}
					}), new common.ConsCell(new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return Util.<Object>uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(0)));
						}
					}), common.ConsCell.nil), context.childAsIsLazy(2));
				}
			}).eval();
		} catch (Throwable t) {
			// Any failure, including a failed cast or an error from a nested call, is rethrown as
			// a TraceException that names this function and keeps the cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:mcaseBindsApps", t);
		}
	}

	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Passes the children array to invoke in slot order; namedNotApplicable is ignored.
		 */
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmcaseBindsApps.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11], children[12], children[13]);
		}
		public final common.AppTypeRep getType() {
			// Curried type: a 14-argument function type applied to each parameter type in child
			// order, with Expr as the final result; the order here must match the child indices.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(14, new String[] {}),
				new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))),
				new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))),
				new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("silver:compiler:definition:core:Expr")),
				new BaseTypeRep("silver:compiler:definition:env:Env")),
				new BaseTypeRep("silver:compiler:definition:type:Substitution")),
				new BaseTypeRep("silver:compiler:definition:core:BlockContext")),
				new BaseTypeRep("String")),
				new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))),
				new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))),
				new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),
				new BaseTypeRep("silver:compiler:definition:type:Type")),
				new BaseTypeRep("Boolean")),
				new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")))),
				new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:mcaseBindsApps";
		}
	}
	public static final NodeFactory<NExpr> factory = new Factory();
	}
