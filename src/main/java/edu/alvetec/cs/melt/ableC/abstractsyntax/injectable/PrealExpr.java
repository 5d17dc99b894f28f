/*
 * Defines the real-part unary operator node of the expression tree, which wraps one child
 * expression and gives its pretty-printed form as "__real__" plus the child's form in parentheses.
 * Static tables hold the attribute equations shared by all nodes of this production: the child
 * gets the parent's env and controlStmtContext unchanged, and three local collection attributes
 * (lerrors, runtimeMods, injectedQualifiers) each get a base value. The node forwards to a host
 * real-part node built from the child with runtimeMods applied. That node is wrapped with
 * injectedQualifiers and then with lerrors, so attributes not defined here come from that tree.
 * The Prodleton and Factory classes rebuild the node from an AST or from child and annotation
 * arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.Node;
import common.OriginContext;
import common.Reflection;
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

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;

/**
 * A production node for the Expr nonterminal with exactly one child; every per-production table
 * below is static, so all instances share the same equations and differ only in their child and
 * location annotation.
 */
@SuppressWarnings({ "unused", "unchecked", "cast" })
public final class PrealExpr extends NExpr {

	// Common members of all nodes
	public static final int i_e = 0;
	// One entry per child, in child order, naming the nonterminal type expected for child 0.
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	// Number of local attributes; it sizes every per-local table below, and each local key indexes
	// those tables the same way.
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_realExpr;
	// Local attribute names indexed by local key; getNameOfLocalAttr reads from it.
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// Synthesized attribute equations indexed by synthesized attribute id; a slot left null means
	// this production gives no equation, so the forward tree supplies it.
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	// One row per child holding the inherited attribute equations given to that child; the row for
	// child 0 is created in the static block below.
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	// One row per local attribute for inherited attributes given to a decorated local; no row is
	// assigned in this class.
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	// Equations for inherited attributes given to the forward tree; this class assigns none.
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

	// Marks which locals are forward productions; nothing here sets a slot, so each stays false.
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	// The inherited attributes that we demand on our children.
	// Specific to the node's *type*.

	static {
		// Row 0 must exist, sized by inherited attribute ids, before
		// initProductionAttributeDefinitions stores the child's env and controlStmtContext into
		// it; class initialization runs this first.
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
	}

	// Fills the static equation tables. It requires that the three local slots it touches already
	// hold CollectionAttribute objects, because it casts them and calls setBase; a null slot would
	// throw NullPointerException.
	static void initProductionAttributeDefinitions() {
		//Inherited attributes
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};

		//Inherited attributes
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};

		//Synthesized attributes
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.langutil.pp.Pparens.invoke(new OriginContext(context.getNode(), null), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("__real__")), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
			}
		};

		//Local attributes
		((common.CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_realExpr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
					@Override
					public final common.ConsCell eval() {
						// env is read lazily and forced only when the match below begins.
						final common.Thunk<common.DecoratedNode> envScrutinee = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
							@Override
							public final common.DecoratedNode eval() {
								return (common.DecoratedNode) context.<common.DecoratedNode>inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
							@Override
							public final common.ConsCell eval() {
								// Decorates the inherited controlStmtContext with this node as
								// parent and reads its returnType; it is forced only in the
								// emptyEnv_i branch.
								final common.Thunk<NMaybe> controlReturnType = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
									@Override
									public final NMaybe eval() {
										return (NMaybe) ((common.Decorable) context.<common.Decorable>inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
									}
								});
								return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
									@Override
									public final common.ConsCell eval() {
										// The fall-through result used whenever a pattern does not
										// match; its evaluation returns ConsCell.nil.
										final common.Thunk<common.ConsCell> envFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
											@Override
											public final common.ConsCell eval() {
												return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
													@Override
													public final common.ConsCell eval() {
														final common.Thunk<common.ConsCell> matchError = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
															@Override
															public final common.ConsCell eval() {
																return (common.ConsCell) common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:276:13\n")));
															}
														});
														return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { @Override public final common.ConsCell eval() {
															new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																@Override
																public final common.ConsCell eval() {
																	return (common.ConsCell) matchError.eval();
																}
															});
															return common.ConsCell.nil;
														}}).eval());
													}
												}).eval());
											}
										});
										// Walks the env value and its chain of forwards until it
										// finds an emptyEnv_i node or reaches a node with no
										// forward.
										return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
											@Override
											public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
												while (true) {
													final common.DecoratedNode scrutinee = scrutineeIter;
													final common.Node scrutineeNode = scrutinee.getNode();
													// Matches only when the current node in the chain is
													// emptyEnv_i; then the result depends on the return
													// type.
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
															@Override
															public final common.ConsCell eval() {
																final common.Thunk<common.ConsCell> emptyEnvFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																	@Override
																	public final common.ConsCell eval() {
																		return (common.ConsCell) envFail.eval();
																	}
																});
																return new common.PatternLazy<NMaybe, common.ConsCell>() {
																	@Override
																	public final common.ConsCell eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = scrutineeIter;
																		// A nothing return type yields the empty list; any
																		// other Maybe value takes emptyEnvFail, which
																		// delegates to envFail.
																		if (scrutineeNode instanceof Pnothing) {
																			return common.ConsCell.nil;
																		}
																		else return (common.ConsCell) emptyEnvFail.eval();
																	}
																}.eval(context, controlReturnType.<NMaybe>eval());
															}
														}).eval());
													}
													// A non-matching node with no forward cannot be
													// unwrapped further, so the match falls through to
													// envFail.
													if (!scrutineeIter.getNode().hasForward())
													{
														return (common.ConsCell) envFail.eval();
													}
													// Steps to the forwarded tree so that a wrapper
													// production forwarding to emptyEnv_i still matches
													// on a later iteration.
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, envScrutinee.<common.DecoratedNode>eval());
									}
								}).eval());
							}
						}).eval());
					}
				}).eval();
			}
		});

		//Local attributes
		((common.CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_realExpr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
					@Override
					public final common.ConsCell eval() {
						final common.Thunk<common.DecoratedNode> envScrutinee = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
							@Override
							public final common.DecoratedNode eval() {
								return (common.DecoratedNode) context.<common.DecoratedNode>inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
							@Override
							public final common.ConsCell eval() {
								final common.Thunk<NMaybe> controlReturnType = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
									@Override
									public final NMaybe eval() {
										return (NMaybe) ((common.Decorable) context.<common.Decorable>inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
									}
								});
								return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
									@Override
									public final common.ConsCell eval() {
										final common.Thunk<common.ConsCell> envFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
											@Override
											public final common.ConsCell eval() {
												return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
													@Override
													public final common.ConsCell eval() {
														final common.Thunk<common.ConsCell> matchError = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
															@Override
															public final common.ConsCell eval() {
																return (common.ConsCell) common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:279:17\n")));
															}
														});
														return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { @Override public final common.ConsCell eval() {
															new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																@Override
																public final common.ConsCell eval() {
																	return (common.ConsCell) matchError.eval();
																}
															});
															return common.ConsCell.nil;
														}}).eval());
													}
												}).eval());
											}
										});
										return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
											@Override
											public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
												while (true) {
													final common.DecoratedNode scrutinee = scrutineeIter;
													final common.Node scrutineeNode = scrutinee.getNode();
													// Same emptyEnv_i test as for lerrors, applied to
													// the env walk for runtimeMods.
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
															@Override
															public final common.ConsCell eval() {
																final common.Thunk<common.ConsCell> emptyEnvFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																	@Override
																	public final common.ConsCell eval() {
																		return (common.ConsCell) envFail.eval();
																	}
																});
																return new common.PatternLazy<NMaybe, common.ConsCell>() {
																	@Override
																	public final common.ConsCell eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = scrutineeIter;
																		if (scrutineeNode instanceof Pnothing) {
																			return common.ConsCell.nil;
																		}
																		else return (common.ConsCell) emptyEnvFail.eval();
																	}
																}.eval(context, controlReturnType.<NMaybe>eval());
															}
														}).eval());
													}
													// Reaching the end of the forward chain without a
													// match gives envFail's empty list.
													if (!scrutineeIter.getNode().hasForward())
													{
														return (common.ConsCell) envFail.eval();
													}
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, envScrutinee.<common.DecoratedNode>eval());
									}
								}).eval());
							}
						}).eval());
					}
				}).eval();
			}
		});

		//Local attributes
		((common.CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_realExpr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
					@Override
					public final common.ConsCell eval() {
						final common.Thunk<common.DecoratedNode> envScrutinee = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
							@Override
							public final common.DecoratedNode eval() {
								return (common.DecoratedNode) context.<common.DecoratedNode>inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
							@Override
							public final common.ConsCell eval() {
								final common.Thunk<NMaybe> controlReturnType = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
									@Override
									public final NMaybe eval() {
										return (NMaybe) ((common.Decorable) context.<common.Decorable>inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
									}
								});
								return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
									@Override
									public final common.ConsCell eval() {
										final common.Thunk<common.ConsCell> envFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
											@Override
											public final common.ConsCell eval() {
												return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
													@Override
													public final common.ConsCell eval() {
														final common.Thunk<common.ConsCell> matchError = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
															@Override
															public final common.ConsCell eval() {
																return (common.ConsCell) common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:282:24\n")));
															}
														});
														return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { @Override public final common.ConsCell eval() {
															new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																@Override
																public final common.ConsCell eval() {
																	return (common.ConsCell) matchError.eval();
																}
															});
															return common.ConsCell.nil;
														}}).eval());
													}
												}).eval());
											}
										});
										return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
											@Override
											public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
												while (true) {
													final common.DecoratedNode scrutinee = scrutineeIter;
													final common.Node scrutineeNode = scrutinee.getNode();
													// Same emptyEnv_i test as above, here for
													// injectedQualifiers.
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (common.ConsCell) (new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
															@Override
															public final common.ConsCell eval() {
																final common.Thunk<common.ConsCell> emptyEnvFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																	@Override
																	public final common.ConsCell eval() {
																		return (common.ConsCell) envFail.eval();
																	}
																});
																return new common.PatternLazy<NMaybe, common.ConsCell>() {
																	@Override
																	public final common.ConsCell eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = scrutineeIter;
																		if (scrutineeNode instanceof Pnothing) {
																			return common.ConsCell.nil;
																		}
																		else return (common.ConsCell) emptyEnvFail.eval();
																	}
																}.eval(context, controlReturnType.<NMaybe>eval());
															}
														}).eval());
													}
													if (!scrutineeIter.getNode().hasForward())
													{
														return (common.ConsCell) envFail.eval();
													}
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, envScrutinee.<common.DecoratedNode>eval());
									}
								}).eval());
							}
						}).eval());
					}
				}).eval();
			}
		});
	}

	// Passes isUniqueInvocation and the location annotation to the NExpr constructor and stores
	// the child as given; it may still be an unevaluated thunk until getChild_e forces it.
	public PrealExpr(final NOriginInfo origin, boolean isUniqueInvocation, Object c_e, Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);

		this.child_e = c_e;
	}
	
	// Defaults isUniqueInvocation to false.
	public PrealExpr(final NOriginInfo origin, Object c_e, Object a_silver_core_location) {
		this(origin, false, c_e, a_silver_core_location);
	}
	
	// Defaults the origin to null.
	public PrealExpr(boolean isUniqueInvocation, Object c_e, Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e, a_silver_core_location);
	}
	
	// Shortest form: null origin and isUniqueInvocation false, as used by reify, constructDirect
	// and the factory.
	public PrealExpr(Object c_e, Object a_silver_core_location) {
		this(null, c_e, a_silver_core_location);
	}
	
	// Forces the child with Util.demand and stores the result back into child_e, so later calls
	// return the evaluated NExpr without re-evaluating a thunk.
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) common.Util.<Object>demand(child_e);
		child_e = result;
		return result;		
	}
	
	// Index 0 returns the forced child; any other index returns null.
	public Object getChild(int index) {
		switch (index) {
		case 0: return getChild_e();
		default: return null;
		}
	}
	
	// Returns the stored child without forcing it, so a thunk stays a thunk.
	public Object getChildLazy(int index) {
		switch (index) {
		case 0: return child_e;
		default: return null;
		}
	}
	
	// No child has a decoration site here, so every index returns null.
	public common.Lazy getChildDecSite(int index) {
		switch (index) {
		default: return null;
		}
	}

	// Fixed at one, matching childTypes and the reify check on childASTs.
	public final int getNumberOfChildren() {
		return 1;
	}

	// Looks up the shared equation table; an id with no equation gives null.
	public common.Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	// Rebuilds an undecorated copy from the child's undecorated form and reuses this node's
	// location annotation object.
	public Node evalUndecorate(final DecoratedNode context) {
		return new PrealExpr(context.childUndecoratedLazy(0), anno_silver_core_location);
	}

	// Always true, so the runtime asks evalForward for any attribute not defined by this
	// production's tables.
	@Override
	public boolean hasForward() {
		return true;
	}

	// Builds the forward tree from the inside out: applyMods applies runtimeMods to the decorated
	// child, host realExpr wraps that, wrapQualifiedExpr adds injectedQualifiers, and wrapWarnExpr
	// adds lerrors. Each local is passed as a lazy value, so it is computed only if the wrapper
	// reads it.
	public Node evalForward(final DecoratedNode context) {
		return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_realExpr), new common.Thunk(new common.Thunk.Evaluable<Object>() {

			public final Object eval() {
				return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_realExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealExpr(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {
						return PapplyMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_realExpr), context.childDecoratedLazy(0));
					}

				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					// Location for the inner host node, taken from the term that was decorated
					// rather than from this node's own field.
					public final Object eval() {
						return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}

				})), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					// The qualified wrapper gets the same location obtained the same way.
					public final Object eval() {
						return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}

				}));
			}

		}),	new common.Thunk(new common.Thunk.Evaluable<Object>() {

					// The outer warning wrapper also gets that location, so every layer of the
					// forward tree reports the source position of the original term.
					public final Object eval() {
						return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}

				}) );
	}

	// Shared table; this class stores no forward inherited equations in it.
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	// False for every key, as no entry of localIsForward is set.
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	// Returns the shared local equation, including the three collection attributes whose bases are
	// set above.
	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	// Name of a local attribute by its key.
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	// Full production name, the same string used by the Prodleton and the factory.
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:realExpr";
	}

	// Static type of the node: it builds an Expr.
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	// One entry per child.
	public static final int[] childInhContextTypeVars = { -1 };

	// One entry per local attribute, each left at zero.
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Holds either a thunk or an NExpr; getChild_e replaces a thunk with its value on first use.
	private Object child_e;

	// Single shared runtime descriptor for this production.
	public static final common.RTTIManager.Prodleton<PrealExpr> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PrealExpr> {

		/**
		 * Checks the requested type, the child count and the annotation names in that order, then
		 * reifies the child and the location. Any mismatch throws SilverError before any
		 * reification.
		 */
		public PrealExpr reify(NAST origAST, common.ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			int ia_silver_core_location = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Fails if the requested result type cannot be unified with Expr, for example when the
			// caller expects a different nonterminal.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:realExpr AST.");
			}

			// Exactly one child AST is accepted; zero or two children throw.
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:realExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares both order and length, so the annotation list must be exactly
			// the single location name; a missing or extra annotation throws.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:realExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_e = null;
			Object a_silver_core_location;

			try {
				// Reifies child 0 as an Expr; a failure is rethrown with the production name,
				// child name, child count 1 and index 0 so the trace shows where it failed.
				c_e = (Object) Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:realExpr", "e", 1, 0, e);
			}

			try {
				// Reifies the location annotation; failures are wrapped with the annotation name.
				a_silver_core_location = (Object) Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:realExpr", "silver:core:location", e);
			}

			// Builds the node with null origin and isUniqueInvocation false.
			return new PrealExpr(c_e, a_silver_core_location);
		}

		/**
		 * Reads children and annotations by position; counter restarts at zero because annotations
		 * come from a separate array. An empty array throws ArrayIndexOutOfBoundsException.
		 */
		public PrealExpr constructDirect(Object[] children, Object[] annos) {
			int counter = 0;

			final Object c_e = (Object) children[counter];
			counter++;

			counter = 0;
			final Object a_silver_core_location = (Object) annos[counter];
			counter++;

			return new PrealExpr(c_e, a_silver_core_location);
		}

		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:realExpr"; }
		
		/**
		 * Links the production to the Expr nonterminal's descriptor.
		 */
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

		/**
		 * Unparsed signature: one Expr child producing an Expr.
		 */
		@Override public String getTypeUnparse() { return "top::host:Expr ::= e::host:Expr "; }

		/**
		 * Counts match getNumberOfChildren and the single location annotation.
		 */
		public int getChildCount() { return 1; }

		public int getAnnoCount() { return 1; }

		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildTypes() { return childTypes; }

		/**
		 * Exposes the same static table the node itself uses, so both agree on child equations.
		 */
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override public common.RTTIManager.Prodleton<PrealExpr> getProdleton() { return prodleton; }

	// Shared factory that builds nodes of this production when it is called as a function value.
	public static final common.NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NExpr> {
		/**
		 * Uses children[0] as the child and annotations[0] as the location; the originCtx argument
		 * is not passed to the node.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PrealExpr(children[0], annotations[0]);
		}

		/**
		 * Describes the constructor as a function type with one positional argument and one named
		 * location argument, applied in turn to Expr, then Location, then the Expr result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new common.FunctionTypeRep(1, new String[]{"location"}),
						new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
					new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		/**
		 * Prints the production name.
		 */
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:realExpr"; }
	}
}
