/*
 * Defines the `orExpr` production for the overloadable `||` expression. It holds `lhs` and `rhs`
 * expressions and a location annotation, and works only by forwarding. The forward first asks the
 * left operand's type for an overload via `lOrProd`, then the right operand's type via `rOrProd`.
 * If either gives one, the result is a `transformedExpr` that pairs the host `injectable`
 * or-expression with that overload applied to the already decorated operands; otherwise it is the
 * host expression alone. The result is wrapped with the `lerrors` warnings and the
 * `injectedQualifiers` qualifiers. All attribute equations live in static tables shared by every
 * instance, filled once by `initProductionAttributeDefinitions`.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import common.Node;
import common.NodeFactory;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * One instance is one `||` node; per-node state is just the two child slots plus the location
 * passed to `NExpr`, while every equation is looked up in the static tables below by attribute
 * index.
 */
public final class PorExpr extends NExpr  {

/**
 * Child indices used by `getChild`, `getChildLazy` and the per-child inherited tables; `lhs` is
 * slot 0 and `rhs` is slot 1.
 */
public static final int i_lhs = 0;
public static final int i_rhs = 1;
/**
 * Nonterminal names of the two children, in slot order, reported through `Prodleton.getChildTypes`
 * for reflection.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

/**
 * Number of local attributes on this production, taken from `Init`; it sizes every local table
 * below, so a local index must stay below it.
 */
public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Synthesized equations indexed by the `NExpr` synthesized-attribute index; slots not filled in
 * `initProductionAttributeDefinitions` stay null, and only `pp` is filled here.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
/**
 * Outer index is the child slot (0 or 1), inner index is the inherited attribute on `Expr`; the
 * inner arrays are allocated in the static block before any equation is stored.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Inherited equations for the forward tree; nothing in this file fills it, so it stays all null
 * unless other code writes to it.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
/**
 * Per-local flag returned by `getLocalIsForward`; nothing here sets an entry, so each stays
 * `false` unless set elsewhere.
 */
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * One entry per child, in slot order; both are -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static{
	// Both child rows must exist before `initProductionAttributeDefinitions` writes
	// `controlStmtContext` and `env` equations into them, or those writes would throw
	// `NullPointerException`.
	childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
	


	childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs];
	

}

/**
 * Main constructor: children are stored as given, possibly as unevaluated thunks, and forced only
 * on first access; only `isUniqueInvocation` and the location go to the superclass.
 */
public PorExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
	super(isUniqueInvocation, a_silver_core_location);
	child_lhs = c_lhs;
	child_rhs = c_rhs;
}

/**
 * Convenience overload that fixes `isUniqueInvocation` to `false`.
 */
public PorExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
	this(origin, false, c_lhs, c_rhs, a_silver_core_location);
}

/**
 * Convenience overload that passes a null origin.
 */
public PorExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
	this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
}

/**
 * Shortest overload, used by `evalUndecorate`, `reify`, `constructDirect` and `Factory.invoke`; it
 * amounts to a null origin and `isUniqueInvocation` false.
 */
public PorExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
	this(null, c_lhs, c_rhs, a_silver_core_location);
}

/**
 * Holds either a thunk or an already forced `NExpr`; the getter replaces the thunk with its value.
 */
private Object child_lhs;
public final NExpr getChild_lhs() {
	// `demand` forces the stored value if it is lazy, and the result is written back so later
	// calls skip re-evaluation.
	NExpr result = (NExpr) common.Util.demand(child_lhs);
	child_lhs = result;
	return result;
}

/**
 * Same lazy-then-cached scheme as `child_lhs`, for the right operand.
 */
private Object child_rhs;
public final NExpr getChild_rhs() {
	NExpr result = (NExpr) common.Util.demand(child_rhs);
	child_rhs = result;
	return result;
}

/**
 * Forcing access: indices 0 and 1 evaluate and cache the child; any other index yields null and no
 * exception.
 */
@Override
public Object getChild(final int index) {
	switch(index) {
		case i_lhs: return getChild_lhs();
		case i_rhs: return getChild_rhs();
		default: return null;
	}
}

/**
 * Non-forcing access: returns the raw slot, which may still be an unevaluated thunk; out-of-range
 * indices give null.
 */
@Override
public Object getChildLazy(final int index) {
	switch(index) {
		case i_lhs: return child_lhs;
		case i_rhs: return child_rhs;
		default: return null;
	}
}


/**
 * No child has its own decoration site, so every index, valid or not, returns null.
 */
public common.Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null; }
}

/**
 * Fixed at 2, matching `i_lhs` and `i_rhs` and `Prodleton.getChildCount`.
 */
@Override public final int getNumberOfChildren() {
	return 2;
}

/**
 * Returns null for a synthesized attribute with no equation here, which leaves the caller to fall
 * back to the forward.
 */
@Override
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	// Row of inherited equations for one local; `lType` and `rType` rows hold an `otherType`
	// equation set below.
	return localInheritedAttributes[key];
}

@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * Rebuilds a plain term from a decorated one: each child is taken undecorated (lazily) and the
 * location annotation stored on this node is reused.
 */
public Node evalUndecorate(final common.DecoratedNode context) {
	return new PorExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
}

/**
 * Always `true`, so any attribute without an equation here is answered by the tree built in
 * `evalForward`.
 */
@Override
public boolean hasForward() {
	return true;
}

/**
 * The forward is built from the inside out, from locals that are each evaluated at most once per
 * decorated node: `fwrd` is undecorated, then wrapped with `injectedQualifiers` by
 * `wrapQualifiedExpr`, then with `lerrors` by `wrapWarnExpr`.
 */
public Node evalForward(final common.DecoratedNode context) {
	// `localAsIsLazy` passes the `lerrors` collection without decorating it, and the inner thunk
	// defers building the qualified wrapper until `wrapWarnExpr` needs it.
	return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override
		public final Object eval() {
			// `transformUndecorate` over the decorated `fwrd` local hands the chosen expression on
			// as a plain term, so it is decorated afresh inside the wrapper.
			return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr), common.Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_679_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr)), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override
		public final Object eval() {
			// Both wrappers take the location of the term that was decorated, which is this node's
			// own annotation.
			return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
		} }));
	} }), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override
		public final Object eval() {
			// Location for the outer `wrapWarnExpr`, taken the same way as for the inner wrapper.
			return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
		} }));
}

@Override
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

@Override
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}

@Override
public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

@Override public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public String getName() {
	return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orExpr";
}

@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
}

@SuppressWarnings({ "unchecked", "rawtypes" })
static void initProductionAttributeDefinitions() {
// Left operand inherits `controlStmtContext` unchanged from this node.
childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { @Override
		public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx; /*This bit of code does nothing, but shuts up an unused variable warning. */
			// `context.inherited` reads the value this node received, so both operands see the
			// same control-statement context.
			return  context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
			;
		} };



// Right operand gets the same `controlStmtContext` copy; unlike `env`, it is not threaded through
// the left operand.
childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { @Override
		public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx; /*This bit of code does nothing, but shuts up an unused variable warning. */
			return  context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
			;
		} };




// Pretty-print: the parenthesized concatenation of `lhs.pp`, a space, `||`, a space and `rhs.pp`,
// so `a` and `b` print as `(a || b)` whatever their own nesting.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx; /*This bit of code does nothing, but shuts up an unused variable warning. */
		// Children's `pp` values are requested lazily through `childDecoratedSynthesizedLazy`, so
		// an operand is printed only when the document is rendered.
		return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// List order fixes the output order; each `space` is a thunk built on demand.
			return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
		} }), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("||")), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
		} }), new common.ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
		} }));
	}
};

((common.CollectionAttribute) localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr]).setBase(new common.Lazy() { @Override
		public final Object eval(final common.DecoratedNode context) {
			// Base value of the `lerrors` collection; contributions added to the collection
			// elsewhere are combined with this base.
			common.OriginContext originCtx = context.originCtx; /*This bit of code does nothing, but shuts up an unused variable warning. */
			// Matches on two scrutinees: this node's inherited `env` and the `returnType` of its
			// `controlStmtContext`, both wrapped in thunks so each is computed only when the match
			// reaches it.
			return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
			public final common.ConsCell eval() {
				// Evaluating the match forces the inherited `env`, so `lerrors` can only be read
				// once `env` is supplied.
				final common.Thunk<common.DecoratedNode> envScrutinee = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						return (common.DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				});
				return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
					public final common.ConsCell eval() {
						// `controlStmtContext` is decorated here with no inherited attributes to
						// read `returnType`; this is forced only when `env` is found to be
						// `emptyEnv_i`.
						final common.Thunk<silver.core.NMaybe> returnTypeScrutinee = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
							public final silver.core.NMaybe eval() {
								// Decorating with `(common.Lazy[]) null` supplies no inherited
								// values, so `returnType` must not need any.
								return (silver.core.NMaybe) ((common.Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
							}
						});
						return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								// Fallback for a failed match; evaluating it builds the error
								// thunk for `ExprBinOps.sv:657:13` without forcing it and returns
								// the empty list.
								final common.Thunk<common.ConsCell> matchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
									public final common.ConsCell eval() {
										return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												final common.Thunk<common.ConsCell> innerMatchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														// The error message would be raised only if
														// `innerMatchFail` were evaluated; the path through
														// `matchFail` never evaluates it.
														return (common.ConsCell) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:657:13\012")));
													}
												});
												return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																return (common.ConsCell) innerMatchFail.eval();
															}
														});
														// This empty list is the value of every failed
														// match.
														return common.ConsCell.nil;
													}
											} ).eval();
											} }).eval();
									} }); return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
								// Walks down the forward chain of the `env` node until it hits
								// `emptyEnv_i` or a node with no forward.
								public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
									// Each pass that is neither `emptyEnv_i` nor a dead end moves
									// to the node's forward, so an `env` that forwards to
									// `emptyEnv_i` still matches.
									for(; true; scrutineeIter=scrutineeIter.forward()) {
										final common.DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.getNode();
										// First pattern: an empty environment, which leads to the
										// nested match on `returnType`.
										if(scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
											return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													final common.Thunk<common.ConsCell> nothingFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return (common.ConsCell) matchFail.eval();
														}
												});
												// Inner match: only `nothing` matches; `just` or any
												// other value falls through to `nothingFail`.
												return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
													public final common.ConsCell eval(final common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {
														final silver.core.NMaybe scrutineeNode = scrutineeIter;
														// `env` is empty and `returnType` is `nothing`: the
														// base is the empty list.
														if(scrutineeNode instanceof silver.core.Pnothing) {
															return common.ConsCell.nil;
														}
														else {
															// Any non-`nothing` return type goes to the shared
															// fallback, which also yields the empty list.
															return (common.ConsCell) nothingFail.eval();
														}
													}
												}.eval(context, (silver.core.NMaybe) returnTypeScrutinee.eval());
											}
									}).eval();
								}
								else if(scrutineeIter.getNode().hasForward()) {
									
								}
								else {
									// A non-empty `env` that does not forward further ends the
									// match in `matchFail`. Traced case by case, every outcome of
									// this base is the empty list.
									return (common.ConsCell) matchFail.eval();
								}
							}
						}
					}.eval(context, (common.DecoratedNode) envScrutinee.eval()
				)
						;
					}
			}).eval();
		} }).eval();
		} }).eval();
		} });

((common.CollectionAttribute) localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr]).setBase(new common.Lazy() { @Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx; /*This bit of code does nothing, but shuts up an unused variable warning. */
			// Base of the `runtimeMods` collection: the same two-scrutinee match as `lerrors`
			// (`env` then `returnType`), again ending in the empty list on every path, here with
			// the message for `ExprBinOps.sv:660:17`.
			return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
			public final common.ConsCell eval() {
				// Forces the inherited `env` when the base is read, so `runtimeMods`, and
				// `modLhsRhs` which reads it, also need `env` supplied.
				final common.Thunk<common.DecoratedNode> envScrutinee = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						return (common.DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				});
				return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
					public final common.ConsCell eval() {
						final common.Thunk<silver.core.NMaybe> returnTypeScrutinee = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
							public final silver.core.NMaybe eval() {
								return (silver.core.NMaybe) ((common.Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
							}
						});
						return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								final common.Thunk<common.ConsCell> matchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
									public final common.ConsCell eval() {
										return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												final common.Thunk<common.ConsCell> innerMatchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														return (common.ConsCell) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:660:17\012")));
													}
												});
												return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																return (common.ConsCell) innerMatchFail.eval();
															}
														});
														return common.ConsCell.nil;
													}
											} ).eval();
											} }).eval();
									} }); return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
								public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
									for(; true; scrutineeIter=scrutineeIter.forward()) {
										final common.DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.getNode();
										// Same `emptyEnv_i` test after walking forwards;
										// `returnType` is decorated only on this branch.
										if(scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
											return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													final common.Thunk<common.ConsCell> nothingFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return (common.ConsCell) matchFail.eval();
														}
												});
												return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
													public final common.ConsCell eval(final common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {
														final silver.core.NMaybe scrutineeNode = scrutineeIter;
														if(scrutineeNode instanceof silver.core.Pnothing) {
															return common.ConsCell.nil;
														}
														else {
															return (common.ConsCell) nothingFail.eval();
														}
													}
												}.eval(context, (silver.core.NMaybe) returnTypeScrutinee.eval());
											}
									}).eval();
								}
								else if(scrutineeIter.getNode().hasForward()) {
									
								}
								else {
									return (common.ConsCell) matchFail.eval();
								}
							}
						}
					}.eval(context, (common.DecoratedNode) envScrutinee.eval()
				)
						;
					}
			}).eval();
		} }).eval();
		} }).eval();
		} });

// `modLhsRhs` applies the `runtimeMods` collection to the two operands.
localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_661_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx; /*This bit of code does nothing, but shuts up an unused variable warning. */
		// The operands are passed decorated (`childDecoratedLazy`), so `applyLhsRhsMods` sees them
		// with this node's inherited `env` and context, and `runtimeMods` is passed as is,
		// undecorated.
		return edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
	}
};

((common.CollectionAttribute) localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr]).setBase(new common.Lazy() { @Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx; /*This bit of code does nothing, but shuts up an unused variable warning. */
			// Base of `injectedQualifiers`: the same `env`/`returnType` match, with the message
			// for `ExprBinOps.sv:664:24`, yielding the empty list on every path. `evalForward`
			// reads this collection for `wrapQualifiedExpr`.
			return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
			public final common.ConsCell eval() {
				final common.Thunk<common.DecoratedNode> envScrutinee = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						return (common.DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				});
				return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
					public final common.ConsCell eval() {
						final common.Thunk<silver.core.NMaybe> returnTypeScrutinee = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
							public final silver.core.NMaybe eval() {
								return (silver.core.NMaybe) ((common.Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
							}
						});
						return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								final common.Thunk<common.ConsCell> matchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
									public final common.ConsCell eval() {
										return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												final common.Thunk<common.ConsCell> innerMatchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														return (common.ConsCell) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:664:24\012")));
													}
												});
												return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																return (common.ConsCell) innerMatchFail.eval();
															}
														});
														return common.ConsCell.nil;
													}
											} ).eval();
											} }).eval();
									} }); return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
								public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
									for(; true; scrutineeIter=scrutineeIter.forward()) {
										final common.DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.getNode();
										// As in the other two bases, only an `env` that is, or
										// forwards to, `emptyEnv_i` causes `returnType` to be
										// computed.
										if(scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
											return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													final common.Thunk<common.ConsCell> nothingFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return (common.ConsCell) matchFail.eval();
														}
												});
												return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
													public final common.ConsCell eval(final common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {
														final silver.core.NMaybe scrutineeNode = scrutineeIter;
														if(scrutineeNode instanceof silver.core.Pnothing) {
															return common.ConsCell.nil;
														}
														else {
															return (common.ConsCell) nothingFail.eval();
														}
													}
												}.eval(context, (silver.core.NMaybe) returnTypeScrutinee.eval());
											}
									}).eval();
								}
								else if(scrutineeIter.getNode().hasForward()) {
									
								}
								else {
									return (common.ConsCell) matchFail.eval();
								}
							}
						}
					}.eval(context, (common.DecoratedNode) envScrutinee.eval()
				)
						;
					}
			}).eval();
		} }).eval();
		} }).eval();
		} });

// Right operand's `env` is the left operand's `env` extended with the left operand's `defs`, so
// declarations made inside `lhs` are visible in `rhs`.
childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { @Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx; /*This bit of code does nothing, but shuts up an unused variable warning. */
			// `defs` of child 0 is read lazily; building the right operand's environment forces
			// the left operand's decoration.
			return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// Reads the `env` that child 0 actually received rather than this node's own, so any
			// later change to the left operand's `env` equation carries over to the right.
			return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
			;
		} }));
		} };



// Left operand inherits `env` unchanged; this equation feeds the read on the line just above, so
// the two must stay consistent.
childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { @Override
		public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx; /*This bit of code does nothing, but shuts up an unused variable warning. */
			// No definitions are added before the left operand.
			return  context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
			;
		} };




// `lType` is the left operand's `typerep`, decorated as a local so `lOrProd` can be read from it
// in `fwrd`.
localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_669_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx; /*This bit of code does nothing, but shuts up an unused variable warning. */
		// Forces decoration of child 0 with the `env` and `controlStmtContext` equations above.
		return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}
};



// `lType` inherits `otherType` from `rType`, so the left type can see the right type when choosing
// its overload.
localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_669_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() { @Override
		public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx; /*This bit of code does nothing, but shuts up an unused variable warning. */
			// `rType` is undecorated before being passed, so `lType` receives a plain `Type` term
			// and not a decorated one.
			return  (NType) context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_671_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr).undecorate()
			;
		} };




// `rType` is the right operand's `typerep`, the mirror of `lType`.
localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_671_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx; /*This bit of code does nothing, but shuts up an unused variable warning. */
		// Forces decoration of child 1, whose `env` depends on child 0's `defs`, so both operands
		// end up decorated.
		return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}
};



// Mirror of the equation for `lType`: `rType` gets `lType` as its `otherType`. The two locals
// refer to each other only through undecorated terms.
localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_671_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() { @Override
		public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx; /*This bit of code does nothing, but shuts up an unused variable warning. */
			// Undecorating `lType` here does not need `rType`'s own `otherType`.
			return  (NType) context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_669_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr).undecorate()
			;
		} };




// `host` is the `injectable` or-expression over the same operands: the result used when no
// overload applies, and also paired with the overload result in `transformedExpr`.
localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_674_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx; /*This bit of code does nothing, but shuts up an unused variable warning. */
		// `decExpr` wraps each operand already decorated here, so `host` reuses their decorations
		// instead of decorating new copies.
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PorExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// Each `decExpr` carries the location of the operand it wraps; the outer expression
			// carries this node's location.
			return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
		} })), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(1), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
		} })), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
		} }));
		} };



// `fwrd` picks what this node forwards to, based on whether an operand type supplies an overload
// for `||`.
localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_679_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx; /*This bit of code does nothing, but shuts up an unused variable warning. */
		// Whole result is a thunk, so the types and overload choice are computed only when the
		// forward is demanded.
		return new common.Thunk(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
			public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
				// `orElse` prefers the left: if `lType.lOrProd` is `just(f)`, `f` is chosen even
				// when `rType.rOrProd` is `just(g)`; `g` is used only when the left gives
				// `nothing`.
				final common.Thunk<silver.core.NMaybe> elseResult = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
					public final silver.core.NMaybe eval() {
						// The right alternative is a thunk, so `rOrProd` is evaluated only if
						// `lOrProd` is `nothing`.
						return silver.core.PorElse.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_669_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
						} }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							// `rOrProd` comes from `rType`, which was decorated with `lType` as
							// `otherType`.
							return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_671_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
						} }));
					} });
					// Three cases follow: `just` builds a transformed expression, `nothing` keeps
					// the host expression, and anything else ends in the error below.
					return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) new common.Thunk(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
						public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
							final common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> matchFail = new common.Thunk(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
								public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
									// Reached only when the scrutinee is neither `just` nor
									// `nothing`; it raises an error naming `ExprBinOps.sv:680:4`.
									return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:680:4\012")));
								}
						});
						// The scrutinee is the `Maybe` from `orElse`, forced here.
						return new common.PatternLazy<silver.core.NMaybe, edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
							public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval(final common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {
								final silver.core.NMaybe scrutineeNode = scrutineeIter;
								// An overload was found: its production factory is the payload of
								// `just`.
								if(scrutineeNode instanceof silver.core.Pjust) {
									final common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>> pjustProd = new common.Thunk(new common.Thunk.Evaluable<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>() {
										public final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> eval() {
											// `getChild__G_0` is the `just` payload, cast to a
											// factory of `NExpr`.
											return (common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>) common.Util.uncheckedCast(((silver.core.Pjust) scrutineeNode).getChild__G_0());
										}
									});
									return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) new common.Thunk(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
										public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
											new common.Thunk(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
												public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
													return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) matchFail.eval();
												}
										});
										return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) new common.Thunk(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
											public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
												final common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>> transformedProd = new common.Thunk(new common.Thunk.Evaluable<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>() {
													public final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> eval() {
														return (common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>) pjustProd.eval();
													}
												});
												// `transformedExpr` takes the undecorated `host`
												// expression first and the overload result second.
												return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr(false, common.Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_674_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
													// The overload factory is invoked with two `decExpr`
													// children, the left then the right operand keeping
													// their decorations, and a location; the extra
													// argument is null.
													return ((common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>)transformedProd.eval()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
													return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
												} })), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(1), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
													return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
												} })), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
													return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
												} })}, null);
											} }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
												return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
											} }));
										}
								}).eval();
							}
					}).eval();
			}
				else if(scrutineeNode instanceof silver.core.Pnothing) {
					// No overload from either type: the forward is the host expression,
					// undecorated so it is decorated afresh as the forward.
					return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_674_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr).undecorate();
				}
				else {
					// Only a value outside `just` and `nothing` can reach this branch.
					return matchFail.eval();
				}
			}
		}.eval(context, (silver.core.NMaybe) elseResult.eval()
	)
			;
		}
}).eval();
			}
		}).eval();
	}
};

}


/**
 * Reflection support: rebuilds an `orExpr` from AST values and answers questions about its
 * signature.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PorExpr> {
@Override 
public PorExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Names and values of annotations must come in pairs of equal length; with assertions off this
// check does not run.
assert annotationNames.length == annotationASTs.length;
final int ia_silver_core_location = 0;
final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
// The requested result type must unify with `Expr`; otherwise a `SilverError` states both types.
if(!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orExpr AST.");
// Exactly two child ASTs are required: for example 3 children fails here, before any child is
// reified.
if(childASTs.length != 2) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orExpr expected 2 child(ren), but got " + childASTs.length + ".");
final String[] expectedAnnotationNames = {"silver:core:location"};
// Annotation names must equal exactly `["silver:core:location"]`, in order; a missing or extra
// annotation fails.
if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
	throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

	// Children are reified in order `lhs` then `rhs`; a failure is rethrown as a trace naming the
	// child and its index, 0 or 1, out of 2.
	Object c_lhs = null;
	Object c_rhs;
	try {
		c_lhs = common.Reflection.reify(rules,new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
		c_rhs = null;
	} catch (common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orExpr", "lhs", 2, 0, e);
	}
// The right child is reified after the left, so a faulty left child is reported first.
Object a_silver_core_location;	try {
		c_rhs = common.Reflection.reify(rules,new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
		a_silver_core_location = null;
	} catch (common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orExpr", "rhs", 2, 1, e);
	}
	try {
		// The single annotation is at position 0, matching the name check above, and is reified as
		// a `Location`.
		a_silver_core_location = common.Reflection.reify(rules,new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
	} catch (common.exceptions.SilverException e) {
		throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orExpr", "silver:core:location", e);
	}

// Builds the node through the shortest constructor, with a null origin.
return new PorExpr(c_lhs, c_rhs, a_silver_core_location);
}

/**
 * Builds directly from arrays: `children` holds `lhs` at 0 and `rhs` at 1, and `annos` holds the
 * location at 0. No length checks are made, so short arrays throw
 * `ArrayIndexOutOfBoundsException`.
 */
@Override
public PorExpr constructDirect(final Object[] children, final Object[] annos) {
	int counter = 0;
	final Object c_lhs = children[counter];
	counter++;
	final Object c_rhs = children[counter];
	counter++;
	// `counter` restarts at 0 because annotations are indexed separately from children.
	counter = 0;
	final Object a_silver_core_location = annos[counter];
	counter++;
	// Extra entries in either array are ignored.
	return new PorExpr(c_lhs, c_rhs, a_silver_core_location);
}

public String getName() {
	return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orExpr";
}

/**
 * Links this production to the `Expr` nonterminal's runtime type information.
 */
public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
	return NExpr.nonterminalton;
}

public String getTypeUnparse() {
	return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
}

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

@Override
public common.RTTIManager.Prodleton<PorExpr> getProdleton() {
	return prodleton;
}
/**
 * Single shared `Prodleton` returned by `getProdleton` for every instance.
 */
public static final common.RTTIManager.Prodleton<PorExpr> prodleton = new Prodleton();

/**
 * Shared factory for building this production as a function value.
 */
public static final NodeFactory<NExpr> factory = new Factory();

/**
 * Lets this production be passed and called as a first-class function that takes two expressions
 * and a location.
 */
public static final class Factory extends NodeFactory<NExpr> {
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// `originCtx` is not used; children and annotation are taken positionally as in
			// `constructDirect`.
			return new PorExpr(children[0], children[1], annotations[0]);
	}
	
	public final common.AppTypeRep getType() {
		// Function type written in curried form: two positional parameters plus a named `location`
		// parameter. They are applied in turn to `Expr`, `Expr` and `Location`, and the result is
		// `Expr`.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
	}
	
	public final String toString() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orExpr";
	}
}

}
