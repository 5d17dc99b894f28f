/*
 * Defines the injectable-layer node for a divide-assign expression with two expression children,
 * lhs and rhs, and a location annotation. Static tables indexed by attribute numbers from the Init
 * classes hold the equations. initProductionAttributeDefinitions fills those tables after the
 * static initializer has allocated the per-child arrays. A decorated node copies env and
 * controlStmtContext down to both children and prints itself as the parenthesized children joined
 * by the operator text. It also computes three collection locals and a pair of modified children;
 * its forward puts a host-layer divide-assign node built from that pair inside a qualifier wrapper
 * and then a warning wrapper, while Prodleton and Factory let reflection and generic code rebuild
 * the node from children and annotations.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Alocation;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * The production {@code edu:umn:cs:melt:ableC:abstractsyntax:injectable:divEqExpr}.
 * <p>
 * To determine whether an instance of {@link Node} is this production, use
 * <code>someNodeObject instanceof {@link PdivEqExpr}</code>, or similar.
 */
public final class PdivEqExpr extends NExpr {
	/**
	 * Child indices used by the equations and by getChild and getChildLazy; lhs is slot 0 and rhs
	 * slot 1, matching the order of childTypes and of the constructor arguments.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	/**
	 * Declared type of each child by index; Prodleton.getChildTypes hands out this same array, so
	 * its order must stay lhs then rhs.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };

	/**
	 * Number of local attributes on this production; it sizes every local table below, so each
	 * local index taken from Init must be smaller than it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divEqExpr;
	/**
	 * Names of the locals by index, returned by getNameOfLocalAttr; allocated here with null
	 * entries.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Synthesized equations indexed by attribute number; this class sets only the pp slot, and the
	 * rest stay null here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer index is the child slot; the inner arrays are created in the static block because
	 * their length depends on num_inh_attrs.
	 */
	public static final Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	/**
	 * Local equations by local index; the three collection slots must already hold
	 * CollectionAttribute objects before initProductionAttributeDefinitions runs, since it casts
	 * them and calls setBase, and a null slot would throw.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * Decoration sites for locals, indexed like localAttributes; nothing in this class sets an
	 * entry, so getLocalDecSite returns null here.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Per-local inherited equation tables; this class leaves them null, so
	 * getLocalInheritedAttributes can return null.
	 */
	public static final Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	/** Inherited attribute definitions for the forward tree of {@code edu:umn:cs:melt:ableC:abstractsyntax:injectable:divEqExpr}. */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	/** Whether each local attribute is a forward, indexed like {@code occurs_local}. */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/** Child inherited attribute type context variables */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	/** Local attribute type context variables */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a thunk or the forced node; the getters replace a thunk with
	 * its forced value on first access.
	 */
	private Object child_lhs;
	private Object child_rhs;

	static {
		// Allocated here, before initProductionAttributeDefinitions writes into them; running that
		// method first would throw a NullPointerException.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	/** Initialization of production attribute definitions for this class, separate from class init. */
	static void initProductionAttributeDefinitions() {
		// env is passed down unchanged, so the lhs child reads the same environment as this node.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
          
          return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The same env copy for the rhs child, so both operands are looked up in one environment.
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
          
          return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// controlStmtContext is also passed down unchanged, here to lhs and in the next equation
		// to rhs.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
          
          return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
          
          return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// pp concatenates lhs pp, a space, the operator text, a space and rhs pp, then wraps the
		// result in parens; for children printing x and y it reads as (x /= y). The children's pp
		// values are taken lazily, so nothing is forced until the document is rendered.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
          
          return Pparens.invoke (new OriginContext (context.getNode(), null),
        		  new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
        			  return PppConcat.invoke (new OriginContext (context.getNode(), null),
        					  new ConsCell(context.childDecoratedSynthesizedLazy(
				PdivEqExpr.i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					  return (Pspace.invoke(new OriginContext(context.getNode(), null)));
					 }}), new ConsCell(new Ptext(false, new StringCatter ("/=")), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					  return (Pspace.invoke(new OriginContext(context.getNode(), null)));
					 }}), new ConsCell(context.childDecoratedSynthesizedLazy(
				PdivEqExpr.i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
        }}));
			}
		};
		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divEqExpr]).setBase(new common.Lazy() {
			// Base equation for the lerrors collection. It reads env and, following forwards,
			// tests whether it is an emptyEnv_i; only then does it compute returnType from
			// controlStmtContext and test it for nothing. Every path ends in the empty list: a
			// nothing match returns nil directly, and the other paths go through outerFail, whose
			// wildcard case returns nil without forcing the error thunk. So this base adds no
			// entries of its own.
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						// Thunked so env is read only when the pattern match starts, not when the
						// base is built.
						Thunk<DecoratedNode> envExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
							}
						});
						return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								// Decorates controlStmtContext with no inherited attributes to
								// read returnType; the thunk is forced only in the emptyEnv_i
								// branch, so other environments never decorate it.
								Thunk<NMaybe> returnTypeExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe)(((Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
									}
								});
								return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										// Fallback for every failed case; it ends in the wildcard
										// branch and yields nil.
										Thunk<ConsCell> outerFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														Thunk<ConsCell> innerFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																// innerFail is never forced below, so this message
																// is not raised from these paths.
																return (ConsCell)(Perror.invoke(new OriginContext(context.getNode(), null),
																		new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:62:13\n")));
															}
														});
														return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																// The wildcard case: the error thunk is built but never forced.
																new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)innerFail.eval();
																	}
																});
																return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Matches the decorated env against emptyEnv_i by walking
										// its forward chain: each pass tests the current node,
										// then moves to its forward, stopping at the first match
										// or at a node with no forward.
										return (ConsCell)new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
												while (true) {
													DecoratedNode scrutinee = scrutineeIter;
													Node scrutineeNode = scrutinee.getNode();
													// Example: if env is a node that forwards to an
													// emptyEnv_i, the first pass fails, the loop moves
													// to the forward, and the second pass matches.
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																Thunk<ConsCell> emptyFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)outerFail.eval();
																	}
																});
																return (ConsCell)new PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
																		NMaybe scrutineeNode = scrutineeIter;
																		// The only case that returns without the fallback; a
																		// just value goes to emptyFail, which also ends in
																		// nil.
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		return (ConsCell)emptyFail.eval();
																	}
																}.eval(context, (NMaybe)(returnTypeExpr.eval()));
															}
														}).eval();
													}
													// No match here: retry on the forward tree, if there is one.
													if (!scrutineeIter.getNode().hasForward()) {
														return (ConsCell)outerFail.eval();
													}
													// Without this reassignment the loop would test the
													// same node forever.
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, (DecoratedNode)(envExpr.eval()));
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		});
		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divEqExpr]).setBase(new common.Lazy() {
			// Base for runtimeMods, built the same way as the lerrors base: every path yields the
			// empty list, and returnType is computed only when env is an emptyEnv_i. Its value
			// feeds applyLhsRhsMods in the modLhsRhs local.
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						Thunk<DecoratedNode> envExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
							}
						});
						return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								Thunk<NMaybe> returnTypeExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										// Same decoration of controlStmtContext as in the lerrors
										// base, forced only when env matches emptyEnv_i.
										return (NMaybe)(((Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
									}
								});
								return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										Thunk<ConsCell> outerFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														Thunk<ConsCell> innerFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell)(Perror.invoke(new OriginContext(context.getNode(), null),
																		new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:65:17\n")));
															}
														});
														return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																// The wildcard case: the error thunk is built but never forced.
																new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)innerFail.eval();
																	}
																});
																return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Same forward-following match on env as in the lerrors
										// base; a node with no forward ends the walk in the
										// fallback.
										return (ConsCell)new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
												while (true) {
													DecoratedNode scrutinee = scrutineeIter;
													Node scrutineeNode = scrutinee.getNode();
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																Thunk<ConsCell> emptyFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)outerFail.eval();
																	}
																});
																return (ConsCell)new PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
																		NMaybe scrutineeNode = scrutineeIter;
																		// nothing gives nil here; any other value falls
																		// back, which also gives nil.
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		return (ConsCell)emptyFail.eval();
																	}
																}.eval(context, (NMaybe)(returnTypeExpr.eval()));
															}
														}).eval();
													}
													// No match here: retry on the forward tree, if there is one.
													if (!scrutineeIter.getNode().hasForward()) {
														return (ConsCell)outerFail.eval();
													}
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, (DecoratedNode)(envExpr.eval()));
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		});
		// Pair of rewritten children: applyLhsRhsMods takes the runtimeMods collection and both
		// decorated children, and evalForward reads the pair's fst as the new lhs and its snd as
		// the new rhs. The local is a lazy equation, so it is evaluated only when something asks
		// for it, such as building the forward.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_66_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divEqExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
          
          return edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods.invoke (new OriginContext (context.getNode(), null),
        		     context.localAsIsLazy(
					  Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divEqExpr),
				 	 context.childDecoratedLazy(PdivEqExpr.i_lhs),
					 context.childDecoratedLazy(PdivEqExpr.i_rhs));
			}
		};
		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divEqExpr]).setBase(new common.Lazy() {
			// Base for injectedQualifiers, the same shape as the two bases above and also the
			// empty list on every path; evalForward passes this collection to wrapQualifiedExpr.
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						Thunk<DecoratedNode> envExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
							}
						});
						return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								Thunk<NMaybe> returnTypeExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe)(((Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
									}
								});
								return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										Thunk<ConsCell> outerFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														Thunk<ConsCell> innerFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell)(Perror.invoke(new OriginContext(context.getNode(), null),
																		new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:69:24\n")));
															}
														});
														return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																// The wildcard case: the error thunk is built but never forced.
																new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)innerFail.eval();
																	}
																});
																return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Same env walk as the other two bases; only an emptyEnv_i
										// somewhere on the forward chain leads to the returnType
										// test.
										return (ConsCell)new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
												while (true) {
													DecoratedNode scrutinee = scrutineeIter;
													Node scrutineeNode = scrutinee.getNode();
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																Thunk<ConsCell> emptyFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)outerFail.eval();
																	}
																});
																return (ConsCell)new PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
																		NMaybe scrutineeNode = scrutineeIter;
																		// As in the other bases, nothing returns nil at once
																		// and every other case reaches the nil fallback.
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		return (ConsCell)emptyFail.eval();
																	}
																}.eval(context, (NMaybe)(returnTypeExpr.eval()));
															}
														}).eval();
													}
													// No match here: retry on the forward tree, if there is one.
													if (!scrutineeIter.getNode().hasForward()) {
														return (ConsCell)outerFail.eval();
													}
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, (DecoratedNode)(envExpr.eval()));
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		});
	}

	/**
	 * Construct a {@code edu:umn:cs:melt:ableC:abstractsyntax:injectable:divEqExpr} node; <code>origin</code> is accepted but not stored.
	 * @param annoSilver_core_location annotation <code>silver:core:location</code> on the new node
	 */
	public PdivEqExpr(final NOriginInfo origin, boolean isUniqueInvocation, Object child_lhs, Object child_rhs, Object annoSilver_core_location) {
		// The location annotation goes to the superclass; origin is not used by this constructor.
		super(isUniqueInvocation, annoSilver_core_location);

		// Children are stored as given, possibly as unforced thunks; nothing is evaluated here.
		this.child_lhs = child_lhs;
		this.child_rhs = child_rhs;
	}

	/**
	 * Construct a {@code edu:umn:cs:melt:ableC:abstractsyntax:injectable:divEqExpr} node; <code>origin</code> is accepted but not stored.
	 * @param annoSilver_core_location annotation <code>silver:core:location</code> on the new node
	 */
	public PdivEqExpr(final NOriginInfo origin , Object child_lhs, Object child_rhs, Object annoSilver_core_location) {
		// Defaults isUniqueInvocation to false.
		this(origin, false, child_lhs, child_rhs, annoSilver_core_location);
	}

	/**
	 * Construct a {@code edu:umn:cs:melt:ableC:abstractsyntax:injectable:divEqExpr} node.
	 * No origin info will be saved.
	 * @param annoSilver_core_location annotation <code>silver:core:location</code> on the new node
	 */
	public PdivEqExpr(boolean isUniqueInvocation , Object child_lhs, Object child_rhs, Object annoSilver_core_location) {
		// Passes a null origin, which the main constructor ignores anyway.
		this(null, isUniqueInvocation, child_lhs, child_rhs, annoSilver_core_location);
	}

	/**
	 * Construct a {@code edu:umn:cs:melt:ableC:abstractsyntax:injectable:divEqExpr} node.
	 * No origin info will be saved.
	 * @param annoSilver_core_location annotation <code>silver:core:location</code> on the new node
	 */
	public PdivEqExpr(Object child_lhs, Object child_rhs, Object annoSilver_core_location) {
		// Chains to the four-argument constructor, so the node gets a null origin and
		// isUniqueInvocation false.
		this(null, child_lhs, child_rhs, annoSilver_core_location);
	}

	/**
	 * Access the <code>lhs</code> child.
	 * @return The requested child, forced and cached.
	 */
	public final NExpr getChild_lhs() {
		// Util.demand forces the field if it is a thunk; the cast throws ClassCastException if the
		// forced value is not an NExpr.
		NExpr result = (NExpr) Util.demand(child_lhs);
		// Caches the forced value so later calls skip the thunk.
		this.child_lhs = result;
		return result;
	}

	/**
	 * Access the <code>rhs</code> child.
	 * @return The requested child, forced and cached.
	 */
	public final NExpr getChild_rhs() {
		NExpr result = (NExpr) Util.demand(child_rhs);
		this.child_rhs = result;
		return result;
	}


	@Override
	public Object getChild(int index) {
		// Forces the child; an index other than 0 or 1 returns null rather than throwing.
		switch (index) {
		case 0:
			return getChild_lhs();
		case 1:
			return getChild_rhs();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		// Returns the raw field without forcing, so the caller gets a thunk or a node depending on
		// whether a getter has already run.
		switch (index) {
		case 0:
			return child_lhs;
		case 1:
			return child_rhs;
		default:
			return null;
		}
	}

	/**
	 * The switch has no cases, so every index gives null: no child has a decoration site here.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * index is an attribute number; slots not set in this class give null.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int index) {
		return childInheritedAttributes[index];
	}

	/**
	 * Rebuilds an undecorated copy from the children's undecorated forms and keeps the same
	 * location annotation; through the three-argument constructor the copy gets a null origin and
	 * isUniqueInvocation false.
	 */
	public Node evalUndecorate(common.DecoratedNode context) {
		return new PdivEqExpr (context.childUndecoratedLazy(PdivEqExpr.i_lhs), context.childUndecoratedLazy(PdivEqExpr.i_rhs), this.anno_silver_core_location);
	}

	/** @return {@code true}, as {@code edu:umn:cs:melt:ableC:abstractsyntax:injectable:divEqExpr} has a forward to another tree. */
	@Override
	public boolean hasForward() {
		// Always true, which tells callers that evalForward supplies a forward tree for this node.
		return true;
	}

	/**
	 * Builds the forward tree lazily from three locals. The modified children from modLhsRhs go
	 * into a host-layer divide-assign node; wrapQualifiedExpr wraps that with injectedQualifiers,
	 * and wrapWarnExpr wraps the result with lerrors. Each level takes the location of the term
	 * that was decorated, so the whole forward reports the same position as this node.
	 */
	public Node evalForward(common.DecoratedNode context) {
          return PwrapWarnExpr.invoke (new OriginContext (context.getNode(), null),
        		  context.localAsIsLazy(
					  Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divEqExpr),
        		  new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
        			  return PwrapQualifiedExpr.invoke (new OriginContext (context.getNode(), null),
        					  context.localAsIsLazy(
					  Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divEqExpr),
        					  new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivEqExpr (
					false, new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
				// The fst of the modLhsRhs pair becomes the host node's lhs; the cast to Afst
				// fails if the local holds something else.
				return (common.Util.<Object>uncheckedCast(((Afst)(context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_66_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divEqExpr))).getAnno_silver_core_fst()));
			}}),
				new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
			// The snd of the same pair becomes the host node's rhs.
			return (common.Util.<Object>uncheckedCast(((Asnd)(context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_66_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divEqExpr))).getAnno_silver_core_snd()));
		}}),
				new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
			// Location annotation for the host node, read from the term that was decorated.
			return ((Alocation)(PgetTermThatWasDecorated.invoke (new OriginContext (context.getNode(), null),
					context))).getAnno_silver_core_location();
		}})),
				new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
			return ((Alocation)(PgetTermThatWasDecorated.invoke (new OriginContext (context.getNode(), null),
					context))).getAnno_silver_core_location();
		}}));
        		  }}),
        		  new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
        			  // Location for the outer warning wrapper, taken the same way.
        			  return ((Alocation)(PgetTermThatWasDecorated.invoke (new OriginContext (context.getNode(), null),
        		       context))).getAnno_silver_core_location();
        		  }}));

	}

	/**
	 * One table shared by all instances; entries not set in this class stay null.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * key is a local index; nothing in this class sets an entry, so each stays false.
	 */
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	/**
	 * Equals the length of every local table above.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * index is a local index into occurs_local, whose entries this class leaves null.
	 */
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:divEqExpr";
	}

	/**
	 * Returns a fresh type on each call, naming the host Expr nonterminal that this production
	 * builds.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}


	/**
	 * Runtime descriptor used by reflection: it reports the name, child and annotation counts,
	 * child types and equations, and rebuilds nodes from ASTs or raw values.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<PdivEqExpr> {
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:divEqExpr";
		}

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		/**
		 * Signature text: one host Expr result built from two host Expr children.
		 */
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		/**
		 * Checks run in a fixed order before any child is reified: result type, then child count,
		 * then annotation names, each failure throwing a SilverError that names this production.
		 */
		public PdivEqExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Checked only when the JVM runs with assertions enabled.
			assert(annotationNames.length == annotationASTs.length);
			Object anno_silver_core_location = null;
			TypeRep ty = new BaseTypeRep ("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// unify decides whether the requested resultType can be a host Expr; a request for an
			// incompatible type stops here.
			if (!TypeRep.unify(resultType, ty)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + ty.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:divEqExpr AST.");
			}
			// Example: three child ASTs give a SilverError saying 2 children were expected but 3
			// were found.
			if (childASTs.length != 2) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:injectable:divEqExpr" + " expected " + "2" + " child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Names must match exactly and in order, so a missing location or any extra annotation
			// is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:injectable:divEqExpr" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object anno_reflect_lhs = null;
			try {
				// A failure inside the lhs child is rethrown with the production name, child name,
				// child count and index 0, so the trace shows which child failed; rhs does the
				// same with index 1.
				anno_reflect_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:divEqExpr", "lhs", 2, 0, e);
			}
			Object anno_reflect_rhs = null;
			try {
				anno_reflect_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:divEqExpr", "rhs", 2, 1, e);
			}
			
			try {
				// The location annotation is reified as a silver:core:Location, and a failure is
				// wrapped with the annotation name.
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:divEqExpr", "silver:core:location", e);
			}
			// Uses the three-argument constructor, so the rebuilt node has no origin.
			return new PdivEqExpr(anno_reflect_lhs, anno_reflect_rhs, anno_silver_core_location); 
		}

		/**
		 * Builds from already-evaluated values with no checks: children[0] is lhs, children[1] is
		 * rhs and annos[0] is location. Extra entries are ignored, and short arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public PdivEqExpr constructDirect(Object[] children, Object[] annos) {
			int counter;
			counter = 0;
			final Object anno_reflect_lhs = children[counter];
			counter++;
			final Object anno_reflect_rhs = children[counter];
			counter++;
			// The counter is reset because annotations are indexed apart from children.
			counter = 0;
			final Object anno_silver_core_location = annos[counter];
			counter++;
			
			return new PdivEqExpr(anno_reflect_lhs, anno_reflect_rhs, anno_silver_core_location);
		}
	}

	@Override
	public RTTIManager.Prodleton<PdivEqExpr> getProdleton() { return prodleton; }

	public final static RTTIManager.Prodleton<PdivEqExpr> prodleton = new Prodleton();

	/**
	 * Shared factory for generic construction; one instance serves all calls.
	 */
	public final static NodeFactory<NExpr> factory = new Factory();

	public final static class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not used; children and the annotation are taken by position, as in
			// constructDirect.
			return new PdivEqExpr(children[0], children[1], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: two host Expr children and a location annotation of type
			// silver:core:Location, returning a host Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:divEqExpr";
		}
	}
}
