/*
 * Defines one expression node with two `Expr` children, `lhs` and `rhs`, printed as `(lhs >>=
 * rhs)`, and decides what that node forwards to. Static tables shared by every instance map
 * attribute ids from `Init` to lazy equations, and `initProductionAttributeDefinitions` fills them
 * with the environment, type, pretty-print and rewrite equations. When the node is decorated,
 * `evalForward` takes the `fwrd` local, which tries an overload from the left operand's type, then
 * the right operand's type, then `rewriteProd`, and otherwise uses a plain `host` node. It wraps
 * that result in qualifier and warning wrappers. The nested `Prodleton` rebuilds the node from
 * reflected ASTs, and `Factory` builds it from positional arguments.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import common.Node;
import common.Thunk;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

public final
class PrshEqExpr
	extends
		NExpr
	{

	/**
	 * Child positions used in every table and lookup below; `lhs` is 0 and `rhs` is 1, matching
	 * the argument order in the constructors, `reify`, `constructDirect` and `Factory.invoke`.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	/**
	 * One type-name string per child, in index order; `Prodleton.getChildTypes` returns this
	 * array.
	 */
	public static final String childTypes[] = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * Sizes every per-local table below; the count is read from `Init`, so local ids used as
	 * indexes must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr;
	  /**
	   * These tables are static, so all instances of this node share one set of equations; they
	   * hold nulls until `initProductionAttributeDefinitions` stores entries, and lookups by
	   * attribute id read them directly.
	   */
	  public static final String[] occurs_local = new String[num_local_attrs];
	  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
	  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
	  public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unevaluated thunk or the demanded node; the getters
	 * overwrite it with the demanded value.
	 */
	private Object child_lhs;
	private Object child_rhs;
	/**
	 * Created once in the static block below; `getProdleton` and other code reach the node's
	 * metadata and construction through these.
	 */
	public static final common.RTTIManager.Prodleton<PrshEqExpr> prodleton;
	public static final common.NodeFactory<NExpr> factory;

	static {
		// Only the two child rows are allocated here, each sized to the number of inherited
		// attributes on `Expr` so that any inherited id can index it.
		childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs];
		prodleton = new Prodleton();
		factory = new Factory();
	}
	/**
	 * Stores the children exactly as given, possibly as thunks, so nothing is evaluated at
	 * construction; the location annotation is handed to `NExpr`.
	 */
	public PrshEqExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_lhs = c_lhs;
		child_rhs = c_rhs;
	}
	/**
	 * Defaults `isUniqueInvocation` to false.
	 */
	public PrshEqExpr(final silver.core.NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false,c_lhs,c_rhs, a_silver_core_location);
	}
	/**
	 * Defaults the origin argument to null.
	 */
	public PrshEqExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
	}
	/**
	 * Defaults both origin and uniqueness; `evalUndecorate`, `reify`, `constructDirect` and
	 * `Factory.invoke` all construct through this form.
	 */
	public PrshEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_rhs, a_silver_core_location);
	}
	/**
	 * Forces the stored child and writes the result back, so later calls skip `demand`; the cast
	 * throws if the demanded value is not an `NExpr`.
	 */
	public final NExpr getChild_lhs() {
		final NExpr result = (NExpr) common.Util.demand(child_lhs);
		child_lhs = result;
		return result;
	}
	/**
	 * Same force-and-cache step as `getChild_lhs`, for the right child.
	 */
	public final NExpr getChild_rhs() {
		final NExpr result = (NExpr) common.Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}
	/**
	 * Forces the child at the given position; any index other than 0 or 1 yields null instead of
	 * throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0 : return getChild_lhs();
			case 1 : return getChild_rhs();
			default : return null;
		}
	}
	/**
	 * Returns whatever is stored without forcing it: a thunk if no getter has run yet, or the
	 * cached node after one has.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0 : return child_lhs;
			case 1 : return child_rhs;
			default : return null;
		}
	}
	/**
	 * No child has a declaration site here, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) { switch (index) { 
		default: return null;}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	/**
	 * Direct lookups into the shared static tables; an id outside a table's range throws
	 * `ArrayIndexOutOfBoundsException`.
	 */
	public common.Lazy getSynthesized(final int index) {	return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { 
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key)
	{ return childInheritedAttributes[key]; }
	/**
	 * Rebuilds an undecorated copy from the context's undecorated children (still lazy) and this
	 * node's own location annotation.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PrshEqExpr(context.childUndecoratedLazy(i_lhs),context.childUndecoratedLazy(i_rhs), anno_silver_core_location);
	}
	/**
	 * Returning true makes decoration call `evalForward`, whose tree supplies whatever attributes
	 * this node does not define itself.
	 */
	@Override
	public boolean hasForward()	{ return true; }
	/**
	 * Builds the forward tree from the inside out: the undecorated `fwrd` local goes into
	 * `wrapQualifiedExpr` with the `injectedQualifiers` local, and that goes into `wrapWarnExpr`
	 * with the `errors` local. Both wrappers get the location of the term that was decorated. The
	 * inner wrapper sits in a thunk and is built only when the outer node demands it.
	 */
	public Node evalForward(final common.DecoratedNode context) {
		final Node tmpRedex = edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_417_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr)), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((silver.core.Alocation)(Object)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
					}})
				);
			}})
		, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((silver.core.Alocation)(Object)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
			}})
		);
		return tmpRedex;
	}
	/**
	 * Shared forward table, fixed-size lookup helpers and names for locals, all read from the
	 * static arrays above.
	 */
	public common.Lazy[] getForwardInheritedAttributes()	{ return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) {	return localIsForward[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { 
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	/**
	 * Full production name; `reify` and `Factory.toString` use the same string.
	 */
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshEqExpr"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
	/**
	 * Stores every equation of this node in the shared static tables, so it must run before any
	 * instance is decorated; until then lookups return null. Each equation is a `Lazy` evaluated
	 * against the `DecoratedNode` that asks for it, and most wrap their work in thunks so
	 * sub-results are computed only when demanded. The three collection entries are cast to
	 * `CollectionAttribute`, so those table slots must already hold such objects.
	 */
	static void initProductionAttributeDefinitions() {
		// Both children receive the parent's `controlStmtContext` unchanged.
		childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// Pretty-print: concatenates the left child's `pp`, a space, the text `>>=`, a space and
		// the right child's `pp`, then parenthesizes; children `a` and `b` give `(a >>= b)`.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_lhs,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
						}})
					, new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter(">>=")), new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
						}})
					, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_rhs,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
				}})
			);
		}};
		((common.CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			// Base value of the `errors` collection local. Once `env` is demanded, it follows
			// forwards until it finds an `emptyEnv_i` node; only then does it read `returnType`.
			// Every path that returns, the `nothing` match, a failed match or a node with no
			// forward, ends in the empty list. The error thunk built below is never forced.
			final common.OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<common.ConsCell>() {
				public final common.ConsCell eval() {
					// The environment is read lazily, only when the match below demands its
					// scrutinee.
					final Thunk<common.DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						return (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}});
					return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							// Decorates the inherited `controlStmtContext` with no inherited
							// attributes and reads its `returnType`; this is forced only on the
							// `emptyEnv_i` branch.
							final Thunk<silver.core.NMaybe> returnTypeExpr = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
							public final silver.core.NMaybe eval() {
								return (silver.core.NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
							}});
							return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									final Thunk<common.ConsCell> failEnv = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													final Thunk<common.ConsCell> failError = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return (common.ConsCell)(Object)silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:390:13\n")); }});
													return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															// The error thunk is never forced; an unmatched case yields an empty list.
															new Thunk(new Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	return (common.ConsCell)failError.eval(); }});
															return common.ConsCell.nil;
														}}) // end thunk
													.eval();
												}}) // end thunk
											.eval();
										}}); // end thunk
									// Matches on the environment node; when the node is not
									// `emptyEnv_i`, the loop replaces the scrutinee with its
									// forward and tries again.
									return (new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
										public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
											while (true) {
												final common.DecoratedNode scrutinee = scrutineeIter;
												final common.Node scrutineeNode = scrutinee.getNode();
												if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
													return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															final Thunk<common.ConsCell> failReturnType = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	return (common.ConsCell)failEnv.eval(); }});
															return (new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
																public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
																	final silver.core.NMaybe scrutineeNode = scrutineeIter;
																	// `nothing` yields the empty list directly; any
																	// other value goes through `failReturnType` to
																	// `failEnv`, which also yields the empty list.
																	if (scrutineeNode instanceof silver.core.Pnothing) {
																		return common.ConsCell.nil;
																	}
																	return (common.ConsCell)failReturnType.eval();
																}
															}).eval(context, (silver.core.NMaybe)returnTypeExpr.eval());
														}}) // end thunk
													.eval();
												}
												// A node with no forward cannot be unwrapped
												// further, so the match falls back to `failEnv`.
												if (!scrutineeIter.getNode().hasForward()) {
													return (common.ConsCell)failEnv.eval();
												}
												scrutineeIter = scrutineeIter.forward();
											} // end while loop
										}}).eval(context, (common.DecoratedNode)envExpr.eval());
								}}) // end thunk
							.eval();
						}}) // end thunk
					.eval();
				}}) // end thunk
			.eval();
		}});
		((common.CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			// Base value of the `runtimeMods` collection local; it uses the same environment walk
			// and return-type match as the `errors` base, so every returning path gives the empty
			// list here too.
			final common.OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<common.ConsCell>() {
				public final common.ConsCell eval() {
					final Thunk<common.DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						return (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}});
					return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							final Thunk<silver.core.NMaybe> returnTypeExpr = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
							public final silver.core.NMaybe eval() {
								return (silver.core.NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
							}});
							return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									// Falls back to the empty list; the error thunk built inside
									// is never forced.
									final Thunk<common.ConsCell> failEnv = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													final Thunk<common.ConsCell> failError = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return (common.ConsCell)(Object)silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:393:17\n")); }});
													return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															// The error thunk is never forced; an unmatched case yields an empty list.
															new Thunk(new Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	return (common.ConsCell)failError.eval(); }});
															return common.ConsCell.nil;
														}}) // end thunk
													.eval();
												}}) // end thunk
											.eval();
										}}); // end thunk
									// Same forward-following loop over the environment as in the
									// `errors` base.
									return (new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
										public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
											while (true) {
												final common.DecoratedNode scrutinee = scrutineeIter;
												final common.Node scrutineeNode = scrutinee.getNode();
												if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
													return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															final Thunk<common.ConsCell> failReturnType = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	return (common.ConsCell)failEnv.eval(); }});
															return (new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
																public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
																	final silver.core.NMaybe scrutineeNode = scrutineeIter;
																	if (scrutineeNode instanceof silver.core.Pnothing) {
																		return common.ConsCell.nil;
																	}
																	return (common.ConsCell)failReturnType.eval();
																}
															}).eval(context, (silver.core.NMaybe)returnTypeExpr.eval());
														}}) // end thunk
													.eval();
												}
												if (!scrutineeIter.getNode().hasForward()) {
													return (common.ConsCell)failEnv.eval();
												}
												scrutineeIter = scrutineeIter.forward();
											} // end while loop
										}}).eval(context, (common.DecoratedNode)envExpr.eval());
								}}) // end thunk
							.eval();
						}}) // end thunk
					.eval();
				}}) // end thunk
			.eval();
		}});
		// `modLhsRhs` applies the `runtimeMods` list to the already-decorated children through
		// `applyLhsRhsMods`, passing them lazily so neither is forced until that function needs
		// it.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_394_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
		}};
		((common.CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			// Base value of the `injectedQualifiers` collection local; it uses the same
			// environment walk and `returnType` match as the two bases above, and its returning
			// paths also give the empty list.
			final common.OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<common.ConsCell>() {
				public final common.ConsCell eval() {
					final Thunk<common.DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						return (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}});
					return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							final Thunk<silver.core.NMaybe> returnTypeExpr = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
							public final silver.core.NMaybe eval() {
								return (silver.core.NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
							}});
							return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									final Thunk<common.ConsCell> failEnv = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													final Thunk<common.ConsCell> failError = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return (common.ConsCell)(Object)silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:397:24\n")); }});
													return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															// The error thunk is never forced; an unmatched case yields an empty list.
															new Thunk(new Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	return (common.ConsCell)failError.eval(); }});
															return common.ConsCell.nil;
														}}) // end thunk
													.eval();
												}}) // end thunk
											.eval();
										}}); // end thunk
									// Same forward-following loop over the environment as in the
									// `errors` base.
									return (new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
										public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
											while (true) {
												final common.DecoratedNode scrutinee = scrutineeIter;
												final common.Node scrutineeNode = scrutinee.getNode();
												if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
													return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															final Thunk<common.ConsCell> failReturnType = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	return (common.ConsCell)failEnv.eval(); }});
															return (new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
																public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
																	final silver.core.NMaybe scrutineeNode = scrutineeIter;
																	if (scrutineeNode instanceof silver.core.Pnothing) {
																		return common.ConsCell.nil;
																	}
																	return (common.ConsCell)failReturnType.eval();
																}
															}).eval(context, (silver.core.NMaybe)returnTypeExpr.eval());
														}}) // end thunk
													.eval();
												}
												if (!scrutineeIter.getNode().hasForward()) {
													return (common.ConsCell)failEnv.eval();
												}
												scrutineeIter = scrutineeIter.forward();
											} // end while loop
										}}).eval(context, (common.DecoratedNode)envExpr.eval());
								}}) // end thunk
							.eval();
						}}) // end thunk
					.eval();
				}}) // end thunk
			.eval();
		}});
		// The right child sees the left child's `defs` added on top of the left child's `env`, so
		// definitions made in `lhs` are visible while `rhs` is analysed.
		childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return context.childDecorated(i_lhs).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}})
			);
		}};
		// The left child gets the parent's `env` unchanged; the right child's environment above is
		// derived from it.
		childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// `lType` is the left child's `typerep`, held as a local so it can be decorated with its
		// own inherited attributes below.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_402_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// Gives `lType` the undecorated right operand type as `otherType`, so overload lookups on
		// the left type can take the other side into account.
		localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_402_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_404_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr).undecorate();
		}};
		// `rType` is the right child's `typerep`.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_404_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_rhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// Mirror of the `lType` equation: `rType` is told the undecorated left operand type as its
		// `otherType`.
		localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_404_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_402_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr).undecorate();
		}};
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_407_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			// The result is `nothing` only when all three checks give false. For example, if
			// `addressOfProd` and `lRshBitProd` are `nothing` but `rRshBitProd` is `just`, the
			// third negation is false and the result is `just`. Because `&&` short-circuits, the
			// first check that finds a `just` stops the later type lookups from being forced.
			final common.OriginContext originCtx = context.originCtx;
			// A rewrite is only produced when lhs has an addressOfProd or either operand type overloads >>.
			return !((Boolean)((silver.core.NMaybe)context.childDecorated(i_lhs).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()
				&& !((Boolean)((silver.core.NMaybe)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_402_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()
				&& !((Boolean)((silver.core.NMaybe)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_404_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()
				? new silver.core.Pnothing(false) : new silver.core.Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The `just` payload is the `mkEqRewriteExpr` factory with argument 0 already
				// filled by a partial application of `PrshExpr`'s factory; `fwrd` later calls it
				// with the two operands and the location.
				return PmkEqRewriteExpr.factory.invokePartial(new int[]{0}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PrshExpr.factory.invokeNamedPartial(new int[]{0}, null, null);
					}})
				});
			}}));
		}};
		// `host` builds the host-level node from `decExpr` wrappers around the already-decorated
		// children, so the children are reused, not rebuilt. Each wrapper takes the location of
		// its own child's decorated term, and the new node takes the location of this node's term.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_412_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PrshEqExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(i_lhs), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((silver.core.Alocation)(Object)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs))).getAnno_silver_core_location();
				}})
			), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(i_rhs), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((silver.core.Alocation)(Object)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs))).getAnno_silver_core_location();
				}})
			), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((silver.core.Alocation)(Object)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
				}})
			);
		}};
		// `fwrd` is what `evalForward` wraps. It picks a transform factory in priority order and
		// builds either a transformed node or the plain `host` node.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_417_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
				public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
					final Thunk<silver.core.NMaybe> resultExpr = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
					public final silver.core.NMaybe eval() {
						// `orElse` returns its first argument when that is `just`, else its
						// second. So the left type's `lRshEqProd` wins, then the right type's
						// `rRshEqProd`, then `rewriteProd`; later lookups are evaluated only if
						// the earlier ones are `nothing`.
						return silver.core.PorElse.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_402_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
							}})
						, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PorElse.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_404_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
									}})
								, context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_407_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr));
							}})
						);
					}});
					return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
						public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
							// Error result, used only if the chosen `Maybe` is neither `just` nor
							// `nothing`; it is wrapped in a thunk so the error is raised only if
							// forced.
							final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> failFwrd = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
								public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
									return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)(Object)silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:418:4\n")); }});
							return (new common.PatternLazy<silver.core.NMaybe, edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
								public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
									final silver.core.NMaybe scrutineeNode = scrutineeIter;
									// On `just`, the wrapped value is taken as a node factory; the
									// extra thunk around `failFwrd` below is created but never
									// forced.
									if (scrutineeNode instanceof silver.core.Pjust) {
										final Thunk<common.NodeFactory<NExpr>> prodFactory = new Thunk(new Thunk.Evaluable<common.NodeFactory<NExpr>>() {
										public final common.NodeFactory<NExpr> eval() {
											return (common.NodeFactory)Util.uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());
										}});
										return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
											public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
												new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
													public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
														return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)failFwrd.eval();
													}});
												return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
													public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
														final Thunk<common.NodeFactory<NExpr>> transformFactory = new Thunk(new Thunk.Evaluable<common.NodeFactory<NExpr>>() {
														public final common.NodeFactory<NExpr> eval() {
															return (common.NodeFactory)prodFactory.eval(); }});
														// Produces a `transformedExpr` that holds the
														// undecorated `host` node together with the
														// factory's result, both carrying this node's
														// location.
														return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_412_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr)), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																// Calls the chosen factory with three positional
																// arguments, `decExpr(lhs)`, `decExpr(rhs)` and this
																// node's location, and passes no annotations; the
																// operands stay decorated as they are rather than
																// being decorated again.
																return ((common.NodeFactory)transformFactory.eval()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(i_lhs), new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return ((silver.core.Alocation)(Object)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs))).getAnno_silver_core_location();
																	}})
																), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(i_rhs), new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return ((silver.core.Alocation)(Object)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs))).getAnno_silver_core_location();
																	}})
																), new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return ((silver.core.Alocation)(Object)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
																	}})
																}, null);
															}})
														, new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return ((silver.core.Alocation)(Object)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
															}})
														);
													}})
												.eval(); // end thunk
											}})
										.eval(); // end thunk
									}
									// With no overload and no rewrite, the forward is just the
									// undecorated `host` node.
									if (scrutineeNode instanceof silver.core.Pnothing) {
										return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_412_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr).undecorate();
									}
									return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)failFwrd.eval();
								}
							}).eval(context, (silver.core.NMaybe)resultExpr.eval());
						}})
					.eval(); // end thunk
				}})
			.eval(); // end thunk
		}};
	}
	/**
	 * Runtime metadata for this node: reflective reconstruction from ASTs, direct construction
	 * from arrays, and descriptive getters.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PrshEqExpr>	{
		@Override
		public PrshEqExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Only checked when assertions are enabled; a shorter `annotationASTs` would otherwise
			// surface below as an index error.
			assert (annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Rejects requests whose expected type does not unify with `Expr`, before any child is
			// reified.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshEqExpr" + " AST.");
			}
			// Arity check: three child ASTs, for example, fail with "expected 2 child(ren), but
			// got 3."
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshEqExpr" + " expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// `Arrays.equals` demands exactly one annotation named `silver:core:location`; a
			// missing or extra name fails here.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshEqExpr" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_lhs = null;
			try {
				// A failure reifying a child is rethrown with the production name, the child's
				// name, the arity 2 and the child's index, so nested errors report where they
				// occurred.
				c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshEqExpr", "lhs", 2, 0, e);
			}
			Object c_rhs = null;
			try {
				c_rhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshEqExpr", "rhs", 2, 1, e);
			}
			Object a_silver_core_location = null;
			try {
				// The location annotation is reified against `silver:core:Location`; failures are
				// wrapped with the annotation name.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshEqExpr", "silver:core:location", e);
			}
			// The children and location are passed to the shortest constructor, so origin is null
			// and `isUniqueInvocation` is false.
			return new PrshEqExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		@Override
		public PrshEqExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_lhs = children[counter];
			counter++;
			final Object c_rhs = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PrshEqExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		/**
		 * Fixed metadata: the production name, the `Expr` nonterminal, the signature text, two
		 * children and one annotation.
		 */
		public String getName()	{ return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshEqExpr"; }
		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		public String getTypeUnparse() { return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr "; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return PrshEqExpr.occurs_inh; }
		public String[] getChildTypes() { return PrshEqExpr.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return PrshEqExpr.childInheritedAttributes; }
	}
	/**
	 * Returns the shared static `Prodleton`, so every instance reports the same metadata object.
	 */
	@Override
	public common.RTTIManager.Prodleton<PrshEqExpr> getProdleton() {	return prodleton; }

	/**
	 * Positional constructor used where this node is built through a generic `NodeFactory`.
	 */
	public static final class Factory extends common.NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Expects children in order `lhs`, `rhs` and the location as `annotations[0]`;
			// `originCtx` is not passed on.
			return new PrshEqExpr(children[0], children[1], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes a function of two positional `Expr` arguments plus a named `location`
			// argument of type `Location`, returning `Expr`; the nested applications add those
			// types in that order.
			return new common.AppTypeRep(	new common.AppTypeRep(	new common.AppTypeRep(	new common.AppTypeRep(	new common.FunctionTypeRep(2, new String[]{"location"}),new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),new common.BaseTypeRep("silver:core:Location")),new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		/**
		 * Prints the production name, the same string `getName` returns.
		 */
		@Override
		public final String toString()	{ return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshEqExpr"; }
	}
}
