/*
 * Chooses how a closure's allocation call is built from an optional, already decorated allocator
 * expression, and returns that choice as a function from a size Expr and a Location to an Expr.
 * The static invoke decorates a PfromMaybeAllocator around the child and pattern matches the child
 * as a PjustExpr or a PnothingExpr, following forwards when neither matches. A given allocator
 * whose type is assignable to the expected allocator type is called directly; otherwise the
 * function builds an error expression. With no allocator, the function builds a direct call to
 * GC_malloc when that name is found in the child's env, and an error about including <gc.h> when
 * it is not. Factory exposes the same entry point to callers that pass children as an array.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeAssignableTo;

import silver.core.Alocation;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;
import silver.langutil.Perr;

/**
 * Turns an optional allocator expression into a function building the allocation call.
 */
public final class PfromMaybeAllocator extends FunctionNode {
	/**
	 * Position of the only child in the child tables and in getChild.
	 */
	public static final int i_allocator = 0;
	/**
	 * Count of locals taken from Init; it sizes every per-local table below, so a key is valid
	 * only in the range 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_fromMaybeAllocator;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row, matching the single child at i_allocator.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the value passed to the constructor, which may be unevaluated, until
	 * getChild_allocator replaces it with the demanded DecoratedNode.
	 */
	private Object child_allocator;
	public PfromMaybeAllocator(final Object c_allocator) {
		super();
		this.child_allocator = c_allocator;
	}
	/**
	 * Util.demand forces the stored value and the result overwrites the field, so later calls skip
	 * the demand; the cast assumes the forced value is a DecoratedNode.
	 */
	public final DecoratedNode getChild_allocator() {
		final DecoratedNode result = ((DecoratedNode)(Util.demand(child_allocator)));
		child_allocator = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_allocator();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_allocator;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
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
		return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:fromMaybeAllocator";
	}
	/**
	 * The Thunks built here are each eval'd as soon as they are made, so the match runs during
	 * this call and the returned NodeFactory is already one of four branches. Each branch reads
	 * args[0] as the size expression and args[1] as the location.
	 */
	public static NodeFactory<NExpr> invoke(final OriginContext originCtx, final Object c_allocator) {
		try {
			// The decorated context supplies both the child through childAsIs(0) and the env
			// inherited by that child, which the no-allocator branch reads.
			final DecoratedNode context = (new PfromMaybeAllocator(c_allocator)).decorate(originCtx);
			return (NodeFactory)(new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					 //pattern match scrutinee
					final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
						public final DecoratedNode eval() {
							return ((DecoratedNode)(context.childAsIs(0)));
						}
					});
					// pattern matching production
					return (NodeFactory)(new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Built lazily and raised through Perror only when no pattern matches
							// and the node has no forward.
							final Thunk<NodeFactory<NExpr>> matchFail = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
								public final NodeFactory<NExpr> eval() {
									return ((NodeFactory<NExpr>)(Util.uncheckedCast(Perror.invoke(originCtx,(new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:closure:abstractsyntax Lambda.sv:173:4\n"))))));
								}
							});
							return (new PatternLazy<DecoratedNode, NodeFactory<NExpr>>() {
								public final NodeFactory<NExpr> eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									// jumping back here after pattern match failure
									int patternIndex = -1;
									patternIndex = 0;
									// Index 0 tests for a given allocator, index 1 for an absent
									// one, and index 2 either follows a forward and restarts or
									// fails; a non-matching case breaks and the increment moves to
									// the next index.
									while (patternIndex < 3) {
										final DecoratedNode scrutinee = scrutineeIter;
										switch (patternIndex) {
											// In a PjustExpr, child 0 is the allocator expression
											// itself.
											case 0:if (scrutinee.getNode() instanceof PjustExpr) {
												final Thunk<DecoratedNode> pvE = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(0);
													}
												});
												return (NodeFactory)(new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														final Thunk<NodeFactory<NExpr>> innerMatchFail = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
															public final NodeFactory<NExpr> eval() {
																return matchFail.eval();
															}
														});
														return (NodeFactory)(new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																 //decorated manifest name
																final Thunk<DecoratedNode> e = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																	public final DecoratedNode eval() {
																		return pvE.eval();
																	}
																});
																 //attempt expression
																final Thunk<Object> attemptExpr = new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		 //emit pattern guard
																		return PtypeAssignableTo.invoke(originCtx,Init.global_expectedAllocatorType,new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return ((DecoratedNode)(e.eval())).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
																			}
																		}));
																	}
																});
																// On success the allocator itself is called with the
																// size as its only argument.
																return (NodeFactory)((((Boolean)(attemptExpr.eval())).booleanValue() == true) ?new NodeFactory<NExpr>() {
																	public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
																		// The allocator is passed as an undecorated term via
																		// Thunk.transformUndecorate; args[0] becomes a
																		// one-element argument list ending in PnilExpr, and
																		// args[1] gives the call's location.
																		return (NExpr)(new PcallExpr(false,Thunk.transformUndecorate(e),new PconsExpr(false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return Util.demandIndex(args, 0);
																			}
																		}),(new PnilExpr(false))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return Util.demandIndex(args, 1);
																			}
																		})));
																	}
																	public final TypeRep getType() {
																		// Expr -> Location -> Expr, the same shape as each
																		// of the other branches.
																		return (new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(2, new String[] {})), (new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")))), (new BaseTypeRep("silver:core:Location")))), (new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))));
																	}
																	public final String toString() {
																		return "lambda at edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Lambda.sv:176:13";
																	}
																} :new NodeFactory<NExpr>() {
																	public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
																		// The message is attached to the allocator's own
																		// location, recovered from the term that was
																		// decorated, while the error expression itself takes
																		// args[1] as its location.
																		return (NExpr)(new PerrorExpr(false,new ConsCell(new Perr(originCtx.makeNewConstructionOrigin(true), false,new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,e)))).getAnno_silver_core_location();
																			}
																		}),new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// The message names the allocator's actual type
																				// through showType of its typerep, so the user sees
																				// what was supplied.
																				return new StringCatter(new StringCatter("Allocator must have type void *(unsigned long) (got "),new StringCatter(new StringCatter(PshowType.invoke(originCtx,new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return ((DecoratedNode)(e.eval())).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
																					}
																				}))),new StringCatter(")")));
																			}
																		})),(ConsCell.nil)),(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return Util.demandIndex(args, 1);
																			}
																		}))));
																	}
																	public final TypeRep getType() {
																		return (new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(2, new String[] {})), (new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")))), (new BaseTypeRep("silver:core:Location")))), (new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))));
																	}
																	public final String toString() {
																		return "lambda at edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Lambda.sv:178:10";
																	}
																});
															}
														}).eval());
													}
												}).eval());
											}

											break;
											// No allocator was given, so the choice depends on
											// whether GC_malloc is visible.
											case 1:if (scrutinee.getNode() instanceof PnothingExpr) {
												// attempt expression
												final Thunk<Object> attemptExpr = new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														 //emit pattern guard
														return Pnull.invoke(originCtx,new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return PlookupValue.invoke(originCtx,(new StringCatter("GC_malloc")),new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return ((DecoratedNode)(context.childAsIs(0))).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr);
																	}
																}));
															}
														}));
													}
												});
												// A visible GC_malloc selects a direct call to it
												// with the size as its only argument.
												return (NodeFactory)((((Boolean)(attemptExpr.eval())).booleanValue() == false) ?new NodeFactory<NExpr>() {
													public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
														// The callee name is built with Init.global_builtin
														// as its location rather than a location from the
														// source.
														return (NExpr)(new PdirectCallExpr(false,(new Pname(false,(new StringCatter("GC_malloc")),Init.global_builtin)),new PconsExpr(false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return Util.demandIndex(args, 0);
															}
														}),(new PnilExpr(false))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return Util.demandIndex(args, 1);
															}
														})));
													}
													public final TypeRep getType() {
														return (new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(2, new String[] {})), (new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")))), (new BaseTypeRep("silver:core:Location")))), (new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))));
													}
													public final String toString() {
														return "lambda at edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Lambda.sv:183:10";
													}
												} :new NodeFactory<NExpr>() {
													public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
														// Both the message and the error expression use
														// args[1], the location passed to the factory,
														// because there is no allocator term to point at.
														return (NExpr)(new PerrorExpr(false,(new ConsCell(new Perr(originCtx.makeNewConstructionOrigin(true), false,new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return Util.demandIndex(args, 1);
															}
														}),(new StringCatter("Lambda lacking an explicit allocator requires <gc.h> to be included."))),(ConsCell.nil))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return Util.demandIndex(args, 1);
															}
														})));
													}
													public final TypeRep getType() {
														return (new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(2, new String[] {})), (new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")))), (new BaseTypeRep("silver:core:Location")))), (new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))));
													}
													public final String toString() {
														return "lambda at edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Lambda.sv:189:10";
													}
												});
											}

											break;
											case 2:// no pattern matched
											// A node matching neither production may forward to
											// one that does; only a node with no forward ends in
											// the match failure.
											if (!scrutineeIter.getNode().hasForward()) {
												// jump to failure code
												return matchFail.eval();
											}
											// forward
											scrutineeIter = scrutineeIter.forward();
											// loop back to the top with the forward
											patternIndex = -1;
											// patternIndex was set to -1 just above, so the
											// increment after the switch restarts matching at
											// pattern 0 on the forwarded node.
											break;
										}
										patternIndex = patternIndex + 1;
									}
							 //something wrong with the pattern compiler :(
									throw new RuntimeException("Impossible state");
								}
							}).eval(context, ((DecoratedNode)(matchExpr.eval())));
						}
					}).eval());
				}
			}).eval());
		} catch (Throwable t) {
			// Any throwable raised while matching or building, including the Perror failure, is
			// wrapped with this function's name.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:fromMaybeAllocator", t);
		}
	}
	/**
	 * Shared instance through which callers reach invoke without naming this class.
	 */
	public static final NodeFactory<? extends NodeFactory<NExpr>> factory = new Factory();
	public static final class Factory extends NodeFactory<NodeFactory<NExpr>> {
		public Factory() { super(); }
		/**
		 * children[0] is the allocator; named arguments are not used.
		 */
		public final NodeFactory<NExpr> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return (PfromMaybeAllocator.invoke(originCtx, children[0]));
		}
		public final AppTypeRep getType() {
			// Decorated MaybeExpr -> (Expr -> Location -> Expr), the curried form of what invoke
			// returns.
			return (new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {})), (new DecoratedTypeRep((new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr")))))), (new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(2, new String[] {})), (new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")))), (new BaseTypeRep("silver:core:Location")))), (new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))))));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:fromMaybeAllocator";
		}
	}
}
