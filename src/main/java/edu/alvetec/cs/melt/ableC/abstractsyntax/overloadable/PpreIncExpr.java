/*
 * Defines the pre-increment expression `++e` over one child expression e, as a production of the
 * attribute-grammar runtime used by the `common` and `silver.core` packages. The shared static
 * tables hold attribute definitions indexed by ids from Init, and
 * initProductionAttributeDefinitions fills them. Those definitions pass env and controlStmtContext
 * to the child, build the pretty-print, and define three locals. lerrors is a collection of
 * errors, host is a plain host increment over the already-decorated child, and fwrd picks the
 * overload from the operand's type or falls back to host. evalForward wraps fwrd and lerrors in
 * PwrapWarnExpr, while Prodleton and Factory let reflection and generic code construct the node.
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
 * Every array here is static, so all instances share one set of attribute definitions; only
 * child_e and the location annotation passed to the superclass differ per node.
 */
public final class PpreIncExpr extends NExpr {
	/**
	 * Position of the only child; it indexes getChild, getChildLazy, childInheritedAttributes and
	 * the Factory's children array.
	 */
	public static final int i_e = 0;
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * Local-attribute count taken from Init; it sizes every per-local array below, so the local
	 * keys used later must lie in 0..num_local_attrs-1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncExpr;
	public static final String[] occurs_local = new String[PpreIncExpr.num_local_attrs];
	/**
	 * Indexed by NExpr synthesized-attribute ids; slots this production never assigns stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * Outer length 1 for the single child; the inner slot array is created in the static block
	 * below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	@SuppressWarnings("unchecked")
	public static final Lazy[] localAttributes = new Lazy[PpreIncExpr.num_local_attrs];
	@SuppressWarnings("unchecked")
	public static final Lazy[] localDecSites = new Lazy[PpreIncExpr.num_local_attrs];
	@SuppressWarnings("unchecked")
	public static final Lazy[][] localInheritedAttributes = new Lazy[PpreIncExpr.num_local_attrs][];
	@SuppressWarnings("unchecked")
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PpreIncExpr.num_local_attrs];
	/**
	 * One entry per child, here -1 for child e.
	 */
	public static final int[] childInhContextTypeVars = {
		-1};
	public static final int[] localInhContextTypeVars = new int[PpreIncExpr.num_local_attrs];
	static {
			childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * Holds either an unevaluated thunk or, after getChild_e, the demanded NExpr itself.
	 */
	private Object child_e;
	/**
	 * Passes the uniqueness flag and location annotation to NExpr and stores the child as given,
	 * without forcing it.
	 */
	public PpreIncExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}
	/**
	 * The shorter constructors default origin to null and isUniqueInvocation to false, each
	 * delegating down to the four-argument form.
	 */
	public PpreIncExpr(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
		this(origin, false, c_e, a_silver_core_location);
	}
	public PpreIncExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e, a_silver_core_location);
	}
	public PpreIncExpr(final Object c_e, final Object a_silver_core_location) {
		this(null, c_e, a_silver_core_location);
	}
	/**
	 * Forces the child once with Util.demand and writes the result back. Later calls, and
	 * getChildLazy, then see the evaluated NExpr rather than the thunk.
	 */
	public final NExpr getChild_e() {
		final NExpr result = (NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}
	
	/**
	 * Index 0 returns the forced child; any other index yields null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_e: return getChild_e();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, returns whatever child_e currently holds without evaluating it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_e: return child_e;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {			switch (index) {
		default: return null;
	}
	}
	public final int getNumberOfChildren() { return 1; }
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Rebuilds a bare node from the child's undecorated form and the same location object,
	 * discarding all decoration state.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PpreIncExpr(context.childUndecoratedLazy(i_e), anno_silver_core_location);
	}
	/**
	 * Returning true makes the runtime call evalForward; the env match loop below relies on
	 * hasForward in the same way when it walks forwarding chains.
	 */
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds the forward tree by passing the lerrors local as-is, the fwrd local undecorated, and
	 * a lazily computed location into PwrapWarnExpr.
	 */
	public Node evalForward(final DecoratedNode context) {
		return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null),context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncExpr),Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_14_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncExpr)),new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Deferred in a thunk so the location is read from the decorated term only when
				// the forward's annotation is demanded.
				return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context))).getAnno_silver_core_location();
			}
		}));
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	/**
	 * Returns the shared definition for a local key from Init; null if that local was never given
	 * one.
	 */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preIncExpr"; }
	/**
	 * Always the host Expr type, matching childTypes and the type checked in reify.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * Until this runs, the child, synthesized and local lazies read by the getters above are null,
	 * so it must complete before any node of this production is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// Copy-down: child e receives exactly the env this node inherited.
		childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Same copy-down for controlStmtContext, which the lerrors base also reads.
		childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Concatenates the text "++" with the child's pp and wraps the result with Pparens. A
		// child printing as x therefore yields the parenthesised form of ++x.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Pparens.invoke(new OriginContext(context.getNode(), null),new Pcat(false, new Ptext(false, new StringCatter("++")), context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
			}
		};
		// Matches the environment and the enclosing return type; every path yields no errors.
		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						// Lazily fetches the inherited env as a decorated node; it is forced only
						// when the pattern match below starts.
						final Thunk<DecoratedNode> envScrutinee = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								// Decorates the inherited controlStmtContext and reads its
								// returnType. This is evaluated only after the env has matched
								// emptyEnv_i.
								final Thunk<NMaybe> returnTypeMaybe = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
									}
								});
								return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										// Result shared by every env mismatch and by the inner
										// return-type mismatch; evaluating it returns
										// ConsCell.nil.
										final Thunk<ConsCell> envMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> errorFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																	return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:10:13\n")));
															}
														});
														return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																		public final ConsCell eval() {
																			return (ConsCell)errorFallback.eval();
																		}
																	});
																	return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Matches the env against emptyEnv_i, stepping through its
										// forwarding chain. An env that forwards once to
										// emptyEnv_i matches on the second pass of the loop.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while (true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													// Only an emptyEnv_i node goes on to the nested
													// return-type match.
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																final Thunk<ConsCell> returnTypeMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)envMatchFail.eval();
																	}
																});
																return new PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = scrutineeIter;
																		// returnType of nothing gives the empty list; any
																		// other Maybe falls through to the shared mismatch
																		// result.
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		return (ConsCell)returnTypeMatchFail.eval();
																	}
																}.eval(context, (NMaybe)returnTypeMaybe.eval());
															}
														}).eval();
													}
													// The loop ends either on a match or here, at the
													// first node in the chain with no forward.
													if (!scrutineeIter.getNode().hasForward()) {
														return (ConsCell)envMatchFail.eval();
													}
													// Steps to the forwarded decorated node and retries
													// the emptyEnv_i test.
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, (DecoratedNode)envScrutinee.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		});
		// host local: builds the injectable pre-increment over a PdecExpr that wraps the
		// already-decorated child, so the child's decoration is reused rather than repeated.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_12_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PpreIncExpr(false,new PdecExpr(false, context.childDecoratedLazy(i_e), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The inner PdecExpr takes the child's own location; the outer node below
						// takes this term's location.
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context.childDecoratedLazy(i_e)))).getAnno_silver_core_location();
					}
				})),new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context))).getAnno_silver_core_location();
					}
				}));
			}
		};
		// Uses the overload provided by the operand's type if there is one, otherwise the host expression.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_14_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
					public final NExpr eval() {
						// Reads the child's typerep, decorates it, and asks for preIncProd, which
						// gives a Maybe that holds a node factory when the operand's type supplies
						// an overload.
						final Thunk<NMaybe> preIncTypeMaybe = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								return (NMaybe)((Decorable)context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
							}
						});
						return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
							public final NExpr eval() {
								// Raises Perror with a match-failure message; it is reached only
								// if the Maybe is neither just nor nothing.
								final Thunk<NExpr> fwdFallback = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
									public final NExpr eval() {
											return (NExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:15:4\n")));
									}
								});
								return new PatternLazy<NMaybe, NExpr>() {
									public final NExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {
										final NMaybe scrutineeNode = scrutineeIter;
										// just case: the factory is the Maybe's first child,
										// pulled out lazily.
										if (scrutineeNode instanceof Pjust) {
											final Thunk<NodeFactory<NExpr>> factoryThunk = new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
												public final NodeFactory<NExpr> eval() {
													return (NodeFactory<NExpr>)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
												}
											});
											return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
												public final NExpr eval() {
													new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
														public final NExpr eval() {
															return (NExpr)fwdFallback.eval();
														}
													});
													return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
														public final NExpr eval() {
															final Thunk<NodeFactory<NExpr>> transformFactory = new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
																public final NodeFactory<NExpr> eval() {
																	return (NodeFactory<NExpr>)factoryThunk.eval();
																}
															});
															// PtransformedExpr pairs the undecorated host local
															// with an overloaded expression produced by the
															// factory, plus this term's location as its
															// annotation.
															return new PtransformedExpr(false,Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_12_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncExpr)), new Thunk(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	// The factory gets a two-element children array, the
																	// PdecExpr of the decorated child and this term's
																	// location thunk, with null for annotations.
																	return transformFactory.eval().invoke(new OriginContext(context.getNode(), null),new Object[]{new PdecExpr(false, context.childDecoratedLazy(i_e), new Thunk(new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context.childDecoratedLazy(i_e)))).getAnno_silver_core_location();
																		}
																	})),new Thunk(new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context))).getAnno_silver_core_location();
																		}
																	}
																	)}, null);}
															}), new Thunk(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context))).getAnno_silver_core_location();
																}
															}));
														}
													}).eval();
												}
											}).eval();
										}
										// nothing case: forwards to the host local, undecorated so
										// it can be decorated afresh as the forward.
										if (scrutineeNode instanceof Pnothing) return (NExpr)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_12_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncExpr).undecorate();
										return (NExpr)fwdFallback.eval();
									}
								}.eval(context, (NMaybe)preIncTypeMaybe.eval());
							}
						}).eval();
					}
				}).eval();
			}
		};
	}
	/**
	 * Reflection support: reify rebuilds this production from an AST, constructDirect builds it
	 * from prepared arrays, and the getters report its shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PpreIncExpr> {
		public Prodleton() { super(); }
		/**
		 * Validates in order: result type, child count, annotation names. It then reifies the
		 * child and the annotation, wrapping each failure in a trace exception that names the
		 * production.
		 */
		public PpreIncExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// The requested result type must unify with Expr, or reify fails before inspecting any
			// children.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preIncExpr AST.");
			// For example, two child ASTs raise an error reporting that 1 child was expected but 2
			// were found.
			if (childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preIncExpr expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {
				"silver:core:location"
			}
			;
			// Arrays.equals demands the same length and order, so an AST with no annotations, or
			// with extras, fails with a message listing what was expected and received.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preIncExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_e = null;
			Object a_silver_core_location;
			try {
				// A failure here is rethrown naming child "e" with child count 1 and index 0.
				c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
				a_silver_core_location = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preIncExpr", "e", 1, 0, e);
			}
			try {
				// The single annotation AST is reified as a Location.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preIncExpr", "silver:core:location", e);
			}
			return new PpreIncExpr(c_e, a_silver_core_location);
		}
		/**
		 * Reads children[0] and annos[0]; counter is reset to zero between the two arrays because
		 * each is indexed from its own start.
		 */
		public PpreIncExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_e = children[counter];
			counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new PpreIncExpr(c_e, a_silver_core_location);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preIncExpr"; }
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		/**
		 * Readable signature of the production: one Expr child producing an Expr.
		 */
		public String getTypeUnparse() { return "top::host:Expr ::= e::host:Expr "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * One shared Prodleton instance, also returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PpreIncExpr> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PpreIncExpr> getProdleton() { return prodleton; }
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() { super(); }
		/**
		 * Builds the node from children[0] and the first annotation, with the same ordering as
		 * constructDirect.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpreIncExpr(children[i_e], annotations[0]);
		}
		/**
		 * Curried function type: one positional Expr argument plus the named annotation location
		 * of type Location, returning Expr.
		 */
		public final AppTypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(
				new FunctionTypeRep(1, new String[] { "location" }),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		/**
		 * Prints the production's full grammar-qualified name, the same string as getName.
		 */
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preIncExpr"; }
	}
}
