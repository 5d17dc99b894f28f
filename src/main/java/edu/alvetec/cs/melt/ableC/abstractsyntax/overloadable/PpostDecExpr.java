/*
 * Defines the overloadable postfix-decrement expression node (`e--`), which pretty-prints itself
 * and otherwise forwards to a rewritten expression chosen from the operand's type. The forward
 * built by evalForward wraps the local error collection and the local forward expression in a
 * warning wrapper. The local forward asks the operand's type for a postDecProd factory: a
 * just-value yields a transformed expression pairing the host form with the factory's result, and
 * nothing yields the host form itself. The static attribute tables are shared by all instances and
 * are filled only when initProductionAttributeDefinitions runs, so it must run before any node is
 * decorated.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

/**
 * Node with exactly one child, the operand `e`, plus a location annotation; every attribute
 * equation lives in the static tables below, so instances carry only the child and the annotation.
 */
@SuppressWarnings("unused")
public  final class PpostDecExpr extends NExpr {
	/**
	 * Position of the operand in the child arrays, used by getChild and the inherited-attribute
	 * table.
	 */
	public static final int i_e = 0;
	/**
	 * Grammar type name of each child, in child order; a single entry because there is one child.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * Local attribute count comes from the package Init class, so every per-local table below is
	 * sized to match the index constants Init hands out.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by the Expr attribute numbering; slots this node does not
	 * define stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
	/**
	 * Outer index is the child position and inner index the inherited attribute; the inner array
	 * is allocated in the static block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Inherited equations supplied to the forward tree; none are set here, so each slot stays
	 * null.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The value -1 for the only child marks that no inherited-context type variable applies to it.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Allocates the operand's inherited slots up front so initProductionAttributeDefinitions
		// can store into them by index.
		childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * Holds either a not-yet-forced value or the demanded NExpr once getChild_e has run.
	 */
	private Object child_e;
	/**
	 * The origin argument is accepted so all constructor overloads share one shape; only the
	 * uniqueness flag and location reach the superclass.
	 */
	public PpostDecExpr(final silver.core.NOriginInfo origin, final boolean is_unique, final Object p_child_e, final Object p_anno_silver_core_location) {
		super(is_unique, p_anno_silver_core_location);
		child_e = p_child_e;
	}
	/**
	 * Overload chain: omitted arguments default to is_unique false and origin null before reaching
	 * the full constructor.
	 */
	public PpostDecExpr(final silver.core.NOriginInfo origin, final Object p_child_e, final Object p_anno_silver_core_location) {
		this(origin, false, p_child_e, p_anno_silver_core_location);
	}
	public PpostDecExpr(final boolean is_unique, final Object p_child_e, final Object p_anno_silver_core_location) {
		this(null, is_unique, p_child_e, p_anno_silver_core_location);
	}
	public PpostDecExpr(final Object p_child_e, final Object p_anno_silver_core_location) {
		this(null, p_child_e, p_anno_silver_core_location);
	}
	/**
	 * Forces the operand once and writes the result back into child_e, so later calls return the
	 * cached NExpr without demanding again.
	 */
	public final NExpr getChild_e() {
		NExpr result = (NExpr) common.Util.demand(child_e);
		child_e = result;
		return result;
	}
	/**
	 * Index 0 is the only valid child; any other index returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_e();
		}
		return null;
	}
	/**
	 * Returns the raw stored value, which may still be unforced, so callers that want to stay lazy
	 * avoid evaluating the operand.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_e;
		}
		return null;
	}
	/**
	 * The switch has no cases, so every index returns null; no child has a separate decoration
	 * site.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Plain lookups into the shared static tables; indexes come from the Init numbering and are
	 * not range-checked here.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy from the decorated child's undecorated form, keeping this
	 * node's location annotation unchanged.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PpostDecExpr(context.childUndecoratedLazy(0), anno_silver_core_location);
	}
	/**
	 * Always true: decoration of this node continues through the tree produced by evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * The forward is a wrapWarnExpr of the lerrors local, the undecorated fwrd local and the
	 * location read back from the term that was decorated. Changing either local therefore changes
	 * what this node forwards to.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr.invoke(
			new common.OriginContext(context.getNode(), null),
			context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecExpr),
			common.Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_82_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecExpr)),
			new common.Thunk(new common.Thunk.Evaluable<Object>(){public final Object eval(){return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}}));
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
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postDecExpr";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * Fills the static equation tables; it must run before any node of this type is decorated, or
	 * lookups see null entries.
	 */
	static void initProductionAttributeDefinitions() {
		// The operand inherits the environment unchanged from this node.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The control-statement context is also copied unchanged to the operand; the lerrors
		// equation below reads it too.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Pretty-printing wraps the operand's own pp followed by the text `--` in parentheses, so
		// an operand printing `x` yields `(x--)`.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.langutil.pp.Pparens.invoke(
					new common.OriginContext(context.getNode(), null),
					new silver.langutil.pp.Pcat(false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new silver.langutil.pp.Ptext(false, new common.StringCatter("--"))));
			}
		};
		((common.CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecExpr]).setBase(new common.Lazy() {
			// Base value of the lerrors collection. It forces the inherited env and then checks,
			// following forwards, whether it is an emptyEnv.
			@Override public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return
					new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
						@Override
						public final common.ConsCell eval() {
							// Deferred read of the inherited env; it is forced only when the
							// pattern match at the end of this chain evaluates it.
							final common.Thunk<common.DecoratedNode>
								envScrutinee =
									new common.Thunk<common.DecoratedNode>(
											new common.Thunk.Evaluable<common.DecoratedNode>() {
												@Override public final common.DecoratedNode eval() {
													return (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
												}
											});
							// The returnType of the decorated control-statement context is read
							// lazily, so it is computed only on the emptyEnv branch.
							return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
								@Override
								public final common.ConsCell eval() {
									final common.Thunk<silver.core.NMaybe>
										returnTypeScrutinee =
											new common.Thunk<silver.core.NMaybe>(
													new common.Thunk.Evaluable<silver.core.NMaybe>() {
														@Override public final silver.core.NMaybe eval() {
															return (silver.core.NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
														}
													});
									return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
										@Override
										public final common.ConsCell eval() {
											final common.Thunk<common.ConsCell>
												failOuter =
													new common.Thunk<common.ConsCell>(
															new common.Thunk.Evaluable<common.ConsCell>() {
																@Override
																public final common.ConsCell eval() {
																	return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																		@Override
																		public final common.ConsCell eval() {
																			// Builds a pattern-match-failure error, but it is
																			// raised only if this thunk is evaluated.
																			final common.Thunk<common.ConsCell>
																				failInner =
																					new common.Thunk<common.ConsCell>(
																							new common.Thunk.Evaluable<common.ConsCell>() {
																								@Override
																								public final common.ConsCell eval() {
																									return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:78:13\n")));
																								}
																							});
																			return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																				@Override
																				public final common.ConsCell eval() {
																					// This thunk is created but never evaluated, so the
																					// failure error is not raised on this path.
																					new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																						@Override
																						public final common.ConsCell eval() {
																							return (common.ConsCell)failInner.eval();
																						}
																					});
																					return common.ConsCell.nil;
																				}
																			}).eval();
																		}
																	}).eval();
																}
															});
											// Matches the env value: checks the current node, then
											// steps to its forward.
											return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
												@Override public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
													// Follow forwards until an emptyEnv is found or no forward remains
													while (true) {
														common.DecoratedNode scrutinee = scrutineeIter;

														common.Node
															scrutineeNode =
																scrutinee.getNode();

														// Matching on the node's class finds emptyEnv even
														// when it is reached only after one or more
														// forwards.
														if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
															return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																@Override
																public final common.ConsCell eval() {
																	final common.Thunk<common.ConsCell>
																		failNoMatch =
																			new common.Thunk<common.ConsCell>(
																					new common.Thunk.Evaluable<common.ConsCell>() {
																						@Override
																						public final common.ConsCell eval() {
																							return (common.ConsCell)failOuter.eval();
																						}
																					});
																	// On emptyEnv, a nothing returnType gives the empty
																	// list; any other returnType falls back through
																	// failNoMatch to failOuter, which also gives the
																	// empty list.
																	return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
																		@Override
																		public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
																			silver.core.NMaybe scrutineeNode = scrutineeIter;
																			if (scrutineeNode instanceof silver.core.Pnothing) {
																				return common.ConsCell.nil;
																			}
																			return (common.ConsCell)failNoMatch.eval();
																		}
																	}.eval(context, (silver.core.NMaybe)returnTypeScrutinee.eval());
																}
															}).eval();
														}
														// A non-emptyEnv node with no forward ends the
														// search through failOuter, so the loop stops
														// instead of spinning.
														if (!scrutineeIter.getNode().hasForward()) {
															return (common.ConsCell)failOuter.eval();
														}
														// Rebinds the loop variable to the forward, so the
														// next pass checks the forwarded env node.
														scrutineeIter = scrutineeIter.forward();
													}
												}
											}.eval(context, (common.DecoratedNode)envScrutinee.eval());
										}
									}).eval();
								}
							}).eval();
						}
					}).eval();
			}
		});
		// Host-level form: an injectable postDecExpr whose child is a host decExpr over the same
		// decorated operand. It is used directly when the operand type offers no overload.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_80_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecExpr] = new common.Lazy() {
			@Override public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The inner decExpr takes the operand's own location and the outer node takes this
				// node's location, so messages point to the matching source span.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PpostDecExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>(){public final Object eval(){return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();}})), new common.Thunk(new common.Thunk.Evaluable<Object>(){public final Object eval(){return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}}));
			}
		};
		// Forward target. It looks up postDecProd on the operand's decorated typerep and chooses a
		// transformed or host expression from the result.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_82_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecExpr] = new common.Lazy() {
			@Override public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return
					new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
						@Override
						public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
							// Decorates the operand's typerep with no inherited attributes, then
							// reads its postDecProd as a Maybe of a node factory.
							final common.Thunk<silver.core.NMaybe>
								postDecProdMaybe =
									new common.Thunk<silver.core.NMaybe>(
											new common.Thunk.Evaluable<silver.core.NMaybe>() {
												@Override public final silver.core.NMaybe eval() {
													return (silver.core.NMaybe)((common.Decorable)context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
												}
											});
							return new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
								@Override
								public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
									// Raised only when postDecProd is neither just nor nothing.
									final common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>
										failExpr =
											new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(
													new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
														@Override
														public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
															return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:83:4\n")));
														}
													});
									return new common.PatternLazy<silver.core.NMaybe, edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
										@Override
										public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
											silver.core.NMaybe scrutineeNode = scrutineeIter;
											// On just, the payload is used as a factory that
											// builds the overloaded replacement.
											if (scrutineeNode instanceof silver.core.Pjust) {
												final common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>
													pjustFactory =
														new common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>(
																new common.Thunk.Evaluable<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>() {
																	@Override
																	public final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> eval() {
																		// Unchecked cast: the just payload is assumed to be
																		// a NodeFactory producing Expr.
																		return (common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>)common.Util.uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());
																	}
																});
												return new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
													@Override
													public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
														// Built but not evaluated, so reaching the just
														// branch never raises failExpr.
														new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
															@Override
															public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
																return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)failExpr.eval();
															}
														});
														return new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
															@Override
															public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
																final common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>
																	transformedFactory =
																		new common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>(
																				new common.Thunk.Evaluable<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>() {
																					@Override
																					public final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> eval() {
																						return (common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>)pjustFactory.eval();
																					}
																				});
																// Result is a transformedExpr holding the
																// undecorated host form plus the factory's output.
																// The factory receives one child, a host decExpr of
																// the operand located at the operand, and null
																// annotations; the transformedExpr takes this node's
																// location.
																return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr(false, common.Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_80_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecExpr)), new common.Thunk(new common.Thunk.Evaluable<Object>(){public final Object eval(){return transformedFactory.eval().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>(){public final Object eval(){return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();}})), new common.Thunk(new common.Thunk.Evaluable<Object>(){public final Object eval(){return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}})}, null);}}), new common.Thunk(new common.Thunk.Evaluable<Object>(){public final Object eval(){return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}}));
															}
														}).eval();
													}
												}).eval();
											}
											// On nothing, the host local is decorated and then
											// undecorated, so the forward is a plain host
											// post-decrement.
											if (scrutineeNode instanceof silver.core.Pnothing) {
												return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_80_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecExpr).undecorate();
											}
											// Any other Maybe value reaches the
											// pattern-match-failure error.
											return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)failExpr.eval();
										}
									}.eval(context, (silver.core.NMaybe)postDecProdMaybe.eval());
								}
							}).eval();
						}
					}).eval();
			}
		};
	}

	/**
	 * Runtime type information used to rebuild this node from an AST value and to construct it
	 * from raw child and annotation arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PpostDecExpr> {
		@Override
		public PpostDecExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Names and values of annotations are parallel arrays, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Fails if the requested result type cannot unify with Expr, reporting both types.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postDecExpr AST.");
			// Exactly one child AST is accepted; any other count is an error that names the count
			// received.
			if (!(childASTs.length == 1)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postDecExpr expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals needs the exact list and order, so only a single
			// `silver:core:location` annotation passes.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postDecExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object
				c_e =
					null;

			Object
				a_silver_core_location =
					null;

			// A failure reifying the operand is rethrown with the production name and child name
			// `e` attached.
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postDecExpr", "e", 1, 0, e);
			}
			// Annotation failures are wrapped the same way, naming the location annotation.
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postDecExpr", "silver:core:location", e);
			}
			// Both values stay as returned by reify; the constructor stores the child without
			// forcing it.
			return new PpostDecExpr(c_e, a_silver_core_location);
		}
		@Override
		public PpostDecExpr constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			
			final Object c_e = children[counter];
			counter++;
			
			counter = 0;
			
			final Object a_silver_core_location = annos[counter];
			counter++;
			
			return new PpostDecExpr(c_e, a_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postDecExpr";
		}
		@Override
		public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> getNonterminalton() {
			return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text for display: one Expr child named `e`, producing an Expr.
			return "top::host:Expr ::= e::host:Expr ";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		@Override
		public String[] getOccursInh() {
			// Reports the inherited attributes that occur on this node's nonterminal.
			return edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PpostDecExpr.occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PpostDecExpr.childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PpostDecExpr.childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PpostDecExpr> getProdleton() {
		return prodleton;
	}
	/**
	 * Single shared Prodleton instance returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<PpostDecExpr> prodleton = new Prodleton();
	/**
	 * Shared factory used where the production is invoked as a function value.
	 */
	public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> {
		@Override
		public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores the origin context and builds the node from the first child and first
			// annotation; extra entries are not read.
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PpostDecExpr(children[0], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Function type with one positional Expr argument and a named `location` annotation of
			// type Location, producing Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postDecExpr";
		}
	}
	
}
