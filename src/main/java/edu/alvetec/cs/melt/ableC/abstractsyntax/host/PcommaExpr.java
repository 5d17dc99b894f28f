/*
 * Represents a comma expression node for an attribute-grammar runtime, with two expression
 * children (lhs and rhs) and a location annotation. Its equations are lazy thunks kept in static
 * tables that every instance shares. initProductionAttributeDefinitions fills those tables, and
 * the runtime reads them through getSynthesized, getChildInheritedAttributes and the local
 * accessors. Going down the tree, it passes env and control context to the children, and rhs gets
 * an env extended with the lhs definitions. Going up, it merges both children's errors,
 * declarations, definitions and free variables, while typerep comes from rhs alone. The Prodleton
 * rebuilds nodes from reflected ASTs or raw arrays, and Factory builds them from positional
 * arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

public final class PcommaExpr extends NExpr {

	/**
	 * Child slot indexes, matching the case labels in getChild and getChildLazy and the order of
	 * entries in childTypes.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	/**
	 * Declared type of each child, indexed by child slot; the Prodleton hands this array out from
	 * getChildTypes.
	 */
	public static final String childTypes[] = {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

    /**
     * Number of local attributes on this production, taken from Init; it sizes every per-local
     * table below and is what getNumberOfLocalAttrs reports.
     */
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_commaExpr;
    public static final String occurs_local[] = new String[num_local_attrs];

  /**
   * Equation tables shared by every instance, one slot per attribute index. A null slot means this
   * production defines no equation for that attribute. The tables stay empty until
   * initProductionAttributeDefinitions runs.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Outer index is the child slot, two here; the inner arrays are allocated in the static block
	 * below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child slot, -1 for both children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a value not yet evaluated or, after the first getter call, the
	 * evaluated NExpr.
	 */
	private Object child_lhs;
	private Object child_rhs;

    static {
			// Gives each child its own inherited-equation array sized to the inherited attribute
			// count, so initProductionAttributeDefinitions can store into
			// childInheritedAttributes[0] and [1] without allocating them first.
			for(int i = 0; i < childInheritedAttributes.length; ++i) {
        childInheritedAttributes[i] = new common.Lazy[num_inh_attrs];
			}
    }

	/**
	 * Main constructor; the other three delegate here, defaulting origin to null and
	 * isUniqueInvocation to false. Children are stored as given, without being evaluated.
	 */
	public PcommaExpr
		(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);

		child_lhs = c_lhs;
		child_rhs = c_rhs;
	}

	public PcommaExpr
		(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_rhs, a_silver_core_location);
	}

	public PcommaExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
	}

	public PcommaExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_rhs, a_silver_core_location);
	}

	/**
	 * Demands the lhs value, casts it to NExpr and writes it back over the field, so later calls
	 * and getChildLazy get the evaluated node instead of demanding it again. A value that is not
	 * an NExpr fails here with ClassCastException.
	 */
	public final NExpr getChild_lhs() {
		final NExpr result = (NExpr) common.Util.demand(child_lhs);
		child_lhs = result;
		return result;
	}

	/**
	 * Same evaluate-and-cache step as getChild_lhs, for the rhs slot.
	 */
	public final NExpr getChild_rhs() {
		final NExpr result = (NExpr) common.Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}

	@Override
	public final Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_lhs();
			case 1: return getChild_rhs();
			default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_lhs;
			case 1: return child_rhs;
			default: return null;
		}
	}

	@Override
	public final common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public final common.Node evalUndecorate(final common.DecoratedNode context){
		return new PcommaExpr(
			context.childUndecoratedLazy(0),
			context.childUndecoratedLazy(1),
			this.anno_silver_core_location);
	}

	@Override
	public final boolean hasForward() {
		return false;
	}

	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:commaExpr erroneously claimed to forward");
	}

	@Override
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final common.Lazy getLocalDecSite(final int key) {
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
	public final String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:commaExpr";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	static void initProductionAttributeDefinitions() {
		// The host equation builds a fresh commaExpr from the host values of lhs and rhs, each
		// passed lazily. Its location is read on demand from the term that was decorated, so that
		// lookup runs only if the location is asked for.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new PcommaExpr(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() { return ((silver.core.Alocation)(Object)(common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location(); } }));
			}
		};
		// Each collection attribute gets its collection object only when the slot is still empty,
		// then setBase installs this production's base value. The null check keeps an existing
		// collection object in place instead of replacing it. The errors base is the lhs errors
		// appended with the rhs errors, lhs first.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (common.Util.<common.NodeFactory<?>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		});
		// globalDecls is built the same way: the lhs list, then the rhs list, joined by the List
		// semigroup append.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (common.Util.<common.NodeFactory<?>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		});
		// functionDecls follows the same lhs-then-rhs append.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (common.Util.<common.NodeFactory<?>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		});
		// defs follows the same append. The lhs defs are also used further down to build the rhs
		// env and to filter the rhs free variables.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (common.Util.<common.NodeFactory<?>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		});
		// controlStmtContext is passed unchanged from this node to lhs, and by the next equation
		// to rhs.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// pp applies parens to a concatenation of five pieces: lhs pp, space, comma, space, rhs
		// pp. The separator pieces are thunks, each evaluated only when the concatenation reaches
		// it. With lhs printing as a and rhs as b, the list is a, space, comma, space, b.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() { return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() { return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));}}), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() { return silver.langutil.pp.Pcomma.invoke(new common.OriginContext(context.getNode(), null));}}), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() { return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));}}), new common.ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil)))))); }}));
			}
		};
		// The freeVariables base is the lhs free variables appended with the rhs free variables,
		// after removeDefsFromNames drops names found in the lhs defs. Say lhs defines x and rhs
		// uses x and y: only y survives from rhs, so x is not reported free on the right.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (common.Util.<common.NodeFactory<?>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() { return PremoveDefsFromNames.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));}})}, null);
			}
		});
		// typerep is the rhs typerep, read directly from the decorated rhs; the lhs type never
		// affects the result.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// lhs receives this node's env unchanged.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// rhs env is addEnv of the lhs defs onto the env that lhs received, so names defined on
		// the left are in scope on the right. Reading that env through childDecorated(0) gives
		// exactly the env lhs itself was given.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() { return context.childDecorated(0).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}}));
			}
		};
		// isLValue is false for this production, whatever the children are.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (Object)false;
			}
		};
	}

	/**
	 * Reflection hooks: reify turns a generic AST back into a PcommaExpr, constructDirect builds
	 * one from raw arrays, and the remaining methods report this production's shape and tables.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PcommaExpr> {
		/**
		 * Checks run in this order: the result type must unify with Expr, there must be exactly 2
		 * child ASTs, and the annotation names must equal the single location name exactly, in
		 * count and order. Any mismatch throws SilverError before any child is reified.
		 */
		public PcommaExpr reify(final silver.core.NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Annotation names and annotation ASTs are paired by index, so the two arrays must
			// have the same length.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;

			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:commaExpr AST.");
			}

			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:commaExpr expected 2 child(ren), but got " + childASTs.length +  ".");
			}

			final String expectedAnnotationNames[] = { "silver:core:location" };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:commaExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_lhs;
			final Object c_rhs;

			// A child that fails to reify is rethrown with the production name, child name, arity
			// and index (0 for lhs, 1 for rhs), so the trace shows which child failed.
			try {
				c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch(common.exceptions.SilverException se) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:commaExpr", "lhs", 2, 0, se);
			}

			Object a_silver_core_location;
			try {
				c_rhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
				a_silver_core_location = null;
			} catch(common.exceptions.SilverException se) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:commaExpr", "rhs", 2, 1, se);
			}

			// The location comes from annotationASTs at index 0, which the names check above
			// guarantees exists.
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch(common.exceptions.SilverException se) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:commaExpr", "silver:core:location", se);
			}

			// Uses the three-argument constructor, so origin is null and isUniqueInvocation is
			// false.
			return new PcommaExpr(c_lhs, c_rhs, a_silver_core_location);
		}

		/**
		 * Reads the children by position, then restarts counter at 0 for the annotations. Fewer
		 * than 2 children or no annotation throws ArrayIndexOutOfBoundsException.
		 */
		public PcommaExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			final Object c_lhs = children[counter];
			counter++;
			final Object c_rhs = children[counter];
			counter++;

			counter = 0;

			final Object a_silver_core_location = annos[counter];
			counter++;

			return new PcommaExpr(c_lhs, c_rhs, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:commaExpr";
		}

		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		/**
		 * Signature text for this production: two Expr children producing an Expr.
		 */
		public String getTypeUnparse() {
			return "top::Expr ::= lhs::Expr rhs::Expr ";
		}

		/**
		 * These counts, 2 children and 1 annotation, match the checks in reify and the positional
		 * reads in constructDirect and Factory.
		 */
		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * Every instance returns the same shared static Prodleton.
	 */
	public common.RTTIManager.Prodleton<PcommaExpr> getProdleton() {
		return prodleton;
	}

	public static final common.RTTIManager.Prodleton<PcommaExpr> prodleton = new Prodleton();
	/**
	 * Shared Factory instance that builds commaExpr nodes from positional arrays.
	 */
	public static final common.NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
			return new PcommaExpr(children[0], children[1], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:commaExpr"; }
	}

}
