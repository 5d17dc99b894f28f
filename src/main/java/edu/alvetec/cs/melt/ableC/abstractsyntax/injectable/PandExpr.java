/*
 * Defines the injectable `&&` expression node: it holds two child expressions and a location, and
 * it evaluates by forwarding to the host `&&` production. The forward is built in layers. A pair
 * made by PapplyLhsRhsMods from the runtimeMods local and the decorated children supplies the host
 * children. The result is wrapped with the injectedQualifiers local, then with the lerrors local.
 * Attribute equations live in static arrays shared by every instance;
 * initProductionAttributeDefinitions must fill them before any node is decorated. The nested
 * Prodleton and Factory classes build instances from ASTs, from raw child arrays, or from an
 * origin context.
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
 * Node for the injectable `&&` production. Its equations are static, so every instance shares
 * them; per-node state is only the two lazily demanded children and the location annotation.
 */
public final class PandExpr extends NExpr {

	/**
	 * Child slot indices used by getChild, getChildLazy, the childInheritedAttributes rows and
	 * reify; lhs is slot 0 and rhs is slot 1.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;

	/**
	 * Declared nonterminal type of each child, in slot order; Prodleton.getChildTypes returns this
	 * array.
	 */
	public static final String[] childTypes = {
			"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
			"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
	};

	/**
	 * Count of locals on this production. It sizes all of the per-local arrays below, so the
	 * lerrors, runtimeMods, injectedQualifiers and modLhsRhs indices from Init must fall below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations, indexed by attribute number. Only the pp slot is assigned in this
	 * class, so getSynthesized returns null for the other slots.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, each holding that child's inherited equations; the static block allocates
	 * both rows.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations for the forward. Nothing in this class assigns them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for both children, meaning neither child's inherited context is tied to a type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The rows must exist before initProductionAttributeDefinitions writes the env and
		// controlStmtContext entries into them.
		childInheritedAttributes[i_lhs] = new Lazy[num_inh_attrs];
		childInheritedAttributes[i_rhs] = new Lazy[num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or, once getChild_lhs has run, the demanded NExpr.
	 */
	private Object lhs;
	private Object rhs;

	/**
	 * Main constructor; the others delegate to it. The superclass receives only the uniqueness
	 * flag and the location.
	 */
	public PandExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lhs, final Object rhs , final Object location) {
		super(isUniqueInvocation, location);
		this.lhs = lhs;
		this.rhs = rhs;
	}
	/**
	 * Non-unique invocation with an explicit origin.
	 */
	public PandExpr(final NOriginInfo origin, final Object lhs, final Object rhs , final Object location) {
		this(origin, false, lhs, rhs , location );
	}
	public PandExpr(final boolean isUniqueInvocation, final Object lhs, final Object rhs , final Object location) {
		this(null, isUniqueInvocation, lhs, rhs , location );
	}
	/**
	 * Shortest form, used by reify, constructDirect, evalUndecorate and Factory: no origin and a
	 * non-unique invocation.
	 */
	public PandExpr(final Object lhs, final Object rhs , final Object location) {
		this(null, lhs, rhs , location );
	}

	// Children are demanded once and the evaluated value replaces the thunk.
	public final NExpr getChild_lhs() {
		// Util.demand forces a thunk, or passes an already evaluated value through; the cast fails
		// if the child is not an Expr node.
		final NExpr result = (NExpr) Util.demand(lhs);
		lhs = result;
		return result;
	}
	public final NExpr getChild_rhs() {
		final NExpr result = (NExpr) Util.demand(rhs);
		rhs = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Dispatches on the slot constants and forces the child.
		switch(index) {
		case i_lhs: return getChild_lhs();
		case i_rhs: return getChild_rhs();
		}
		// Any index other than 0 or 1 yields null rather than throwing.
		return null;
	}
	/**
	 * Returns the stored field as is. Before getChild runs it is a thunk; afterwards it is the
	 * evaluated child.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_lhs: return lhs;
		case i_rhs: return rhs;
		}
		return null;
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds a fresh node from the undecorated form of each child in the given context,
		// keeping this node's location annotation.
		return new PandExpr( context.childUndecoratedLazy(0), context.childUndecoratedLazy(1) , this.anno_silver_core_location );
	}
	/**
	 * Returning true makes decoration use evalForward for every attribute without a local
	 * equation.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Forward tree: wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, host andExpr(fst
	 * modLhsRhs, snd modLhsRhs, loc), loc), loc). Every argument except the two locals is a thunk,
	 * so nothing below is evaluated until the wrapper demands it.
	 */
	public Node evalForward(final DecoratedNode context) {
		// lerrors is passed as a lazy local, so its collection value is only computed if
		// wrapWarnExpr inspects it.
		return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), (String)null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andExpr), new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() {
				// The inner host `&&` is the non-unique form, and it takes its operands from the
				// modLhsRhs pair rather than from this node's own children.
				return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), (String)null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PandExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
					
					@Override
					public final Object eval() {
						// First component of the pair from applyLhsRhsMods, which is the possibly
						// modified lhs. The local is cached, so this lookup and the snd lookup
						// below share one evaluation.
						return Util.<Object>uncheckedCast(((Afst) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_282_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andExpr)).getAnno_silver_core_fst());
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					
					@Override
					public final Object eval() {
						// Second component of the same pair, which is the possibly modified rhs.
						return Util.<Object>uncheckedCast(((Asnd) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_282_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andExpr)).getAnno_silver_core_snd());
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					
					@Override
					public final Object eval() {
						// The location is read from the term that was decorated, not from this
						// node's field, so a location set on the decorated term is carried into
						// the forward.
						return ((Alocation) (PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (String)null), context))).getAnno_silver_core_location();
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					
					@Override
					public final Object eval() {
						return ((Alocation) (PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (String)null), context))).getAnno_silver_core_location();
					}
				}));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() {
				// Same location lookup as above, here for the outer wrapWarnExpr.
				return ((Alocation) (PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (String)null), context))).getAnno_silver_core_location();
			}
		}));
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(int key) {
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
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:andExpr";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * Fills the shared equation tables. It must run once, before any PandExpr is decorated;
	 * otherwise the lookups through childInheritedAttributes, synthesizedAttributes and
	 * localAttributes find null or fail.
	 */
	static void initProductionAttributeDefinitions() {
		{
			// The lhs child receives the parent's env unchanged.
			childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
		}
		{
			// The rhs child receives the same env, so both operands see the same bindings.
			childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
		}
		{
			// The lhs child receives controlStmtContext unchanged; the lerrors, runtimeMods and
			// injectedQualifiers bases also read it.
			childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
		}
		{
			// The rhs child receives the same controlStmtContext.
			childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
		}
		// Pretty-print equation. For operands that print as `a` and `b`, the list [a, space, "&&",
		// space, b] is concatenated and then wrapped by parens, giving `(a && b)`.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return Pparens.invoke(new OriginContext(context.getNode(), (String)null), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// The children's pp values are passed lazily, so a child is printed only
						// when this concatenation is forced.
						return PppConcat.invoke(new OriginContext(context.getNode(), (String)null), new ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return Pspace.invoke(new OriginContext(context.getNode(), (String)null));
							}
						}), new ConsCell(new Ptext(false, new StringCatter("&&")), new ConsCell(new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return Pspace.invoke(new OriginContext(context.getNode(), (String)null));
							}
						}), new ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
					}
				}));
			}
		};
		((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Base value for the lerrors collection. The env is walked through its forwards
				// until an emptyEnv_i node is found; then the returnType Maybe from
				// controlStmtContext is inspected. Every path that returns yields ConsCell.nil,
				// but reaching it forces the env and decorates controlStmtContext.
				return new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// Thunk over the inherited env; the pattern loop below is the only place
						// that demands it.
						final Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (ConsCell) new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// Decorates the inherited controlStmtContext with this node as
								// parent and no inherited attributes, then reads its returnType.
								// The decoration happens only if the env match reaches emptyEnv_i.
								final Thunk<NMaybe> returnTypeMaybe = new Thunk(new Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
									}
								});
								return (ConsCell) new Thunk(new Thunk.Evaluable() {
									@Override
									public final Object eval() {
										// Fallback for a failed match. Evaluating it produces
										// ConsCell.nil; the error thunk it builds is not forced on
										// that path.
										final Thunk<Object> matchFailure = new Thunk(new Thunk.Evaluable() {
											@Override
											public final Object eval() {
												return (ConsCell) new Thunk(new Thunk.Evaluable() {
													@Override
													public final Object eval() {
														final Thunk<Object> innerFailure = new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																return Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (String)null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:278:13\n")));
															}
														});
														return new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																new Thunk(new Thunk.Evaluable() {
																	@Override
																	public final Object eval() {
																		return Util.<Object>uncheckedCast(innerFailure.eval());
																	}
																});
																return Util.<Object>uncheckedCast(ConsCell.nil);
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Matches the env. While the node is not an emptyEnv_i and
										// has a forward, the loop replaces the scrutinee with its
										// forward and tries again. If the chain ends without an
										// emptyEnv_i, the loop stops at the hasForward check.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											@Override
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while(true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													// Reached at the first env node in the forward chain
													// that is an emptyEnv_i, including when the env
													// itself is one.
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell) new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																final Thunk<Object> emptyEnvFailure = new Thunk(new Thunk.Evaluable() {
																	@Override
																	public final Object eval() {
																		return Util.<Object>uncheckedCast(matchFailure.eval());
																	}
																});
																return new PatternLazy<NMaybe, ConsCell>() {
																	@Override
																	public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = scrutineeIter;
																		// A nothing returnType gives nil directly; any other
																		// Maybe goes through the failure thunk, which also
																		// gives nil.
																		if (scrutineeNode instanceof Pnothing) {
																			return common.ConsCell.nil;
																		} else {
																			return Util.<ConsCell>uncheckedCast(emptyEnvFailure.eval());
																		}
																	}
																}.eval(context, (NMaybe) returnTypeMaybe.eval());
															}
														}).eval();
													}
													// A node that is not emptyEnv_i and has no forward
													// cannot match, so the fallback is taken instead of
													// looping.
													if (!(scrutineeIter.getNode().hasForward())) {
														return Util.<ConsCell>uncheckedCast(matchFailure.eval());
													}
													// Moves to the forwarded tree. Termination depends
													// on the forward chain ending, either at emptyEnv_i
													// or at a node without a forward.
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, (DecoratedNode) envScrutinee.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		});
		((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Base value for the runtimeMods collection. It uses the same env walk and
				// returnType check as lerrors, and every returning path gives ConsCell.nil. The
				// modLhsRhs local consumes this list.
				return new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						final Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (ConsCell) new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// Same lazy returnType read as in lerrors; it is forced only once
								// the walk reaches emptyEnv_i.
								final Thunk<NMaybe> returnTypeMaybe = new Thunk(new Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
									}
								});
								return (ConsCell) new Thunk(new Thunk.Evaluable() {
									@Override
									public final Object eval() {
										// As in lerrors, this fallback evaluates to ConsCell.nil
										// and leaves its error thunk unforced.
										final Thunk<Object> matchFailure = new Thunk(new Thunk.Evaluable() {
											@Override
											public final Object eval() {
												return (ConsCell) new Thunk(new Thunk.Evaluable() {
													@Override
													public final Object eval() {
														final Thunk<Object> innerFailure = new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																return Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (String)null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:281:17\n")));
															}
														});
														return new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																new Thunk(new Thunk.Evaluable() {
																	@Override
																	public final Object eval() {
																		return Util.<Object>uncheckedCast(innerFailure.eval());
																	}
																});
																return Util.<Object>uncheckedCast(ConsCell.nil);
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Same forward-following loop over the env as above,
										// returning a list of runtime modifications.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											@Override
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while(true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell) new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																final Thunk<Object> emptyEnvFailure = new Thunk(new Thunk.Evaluable() {
																	@Override
																	public final Object eval() {
																		return Util.<Object>uncheckedCast(matchFailure.eval());
																	}
																});
																return new PatternLazy<NMaybe, ConsCell>() {
																	@Override
																	public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = scrutineeIter;
																		if (scrutineeNode instanceof Pnothing) {
																			return common.ConsCell.nil;
																		} else {
																			return Util.<ConsCell>uncheckedCast(emptyEnvFailure.eval());
																		}
																	}
																}.eval(context, (NMaybe) returnTypeMaybe.eval());
															}
														}).eval();
													}
													if (!(scrutineeIter.getNode().hasForward())) {
														return Util.<ConsCell>uncheckedCast(matchFailure.eval());
													}
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, (DecoratedNode) envScrutinee.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		});
		// modLhsRhs: applyLhsRhsMods receives runtimeMods lazily and both decorated children
		// lazily, and returns a pair. evalForward reads fst and snd from it; they become the host
		// `&&` operands.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_282_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), (String)null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
			}
		};
		((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Base value for the injectedQualifiers collection, which evalForward passes to
				// wrapQualifiedExpr. It follows the same env walk, and every returning path gives
				// ConsCell.nil.
				return new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						final Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (ConsCell) new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// Lazy read of returnType from the freshly decorated
								// controlStmtContext; nothing demands it unless the walk reaches
								// emptyEnv_i.
								final Thunk<NMaybe> returnTypeMaybe = new Thunk(new Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
									}
								});
								return (ConsCell) new Thunk(new Thunk.Evaluable() {
									@Override
									public final Object eval() {
										// Fallback when the env pattern does not match; it
										// evaluates to ConsCell.nil.
										final Thunk<Object> matchFailure = new Thunk(new Thunk.Evaluable() {
											@Override
											public final Object eval() {
												return (ConsCell) new Thunk(new Thunk.Evaluable() {
													@Override
													public final Object eval() {
														final Thunk<Object> innerFailure = new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																return Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (String)null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:285:24\n")));
															}
														});
														return new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																new Thunk(new Thunk.Evaluable() {
																	@Override
																	public final Object eval() {
																		return Util.<Object>uncheckedCast(innerFailure.eval());
																	}
																});
																return Util.<Object>uncheckedCast(ConsCell.nil);
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Same forward-chasing env match, producing the qualifier
										// list for this node.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											@Override
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while(true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell) new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																final Thunk<Object> emptyEnvFailure = new Thunk(new Thunk.Evaluable() {
																	@Override
																	public final Object eval() {
																		return Util.<Object>uncheckedCast(matchFailure.eval());
																	}
																});
																return new PatternLazy<NMaybe, ConsCell>() {
																	@Override
																	public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = scrutineeIter;
																		if (scrutineeNode instanceof Pnothing) {
																			return common.ConsCell.nil;
																		} else {
																			return Util.<ConsCell>uncheckedCast(emptyEnvFailure.eval());
																		}
																	}
																}.eval(context, (NMaybe) returnTypeMaybe.eval());
															}
														}).eval();
													}
													if (!(scrutineeIter.getNode().hasForward())) {
														return Util.<ConsCell>uncheckedCast(matchFailure.eval());
													}
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, (DecoratedNode) envScrutinee.eval());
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
	 * Shared runtime type descriptor, which getProdleton returns for every instance.
	 */
	public static final RTTIManager.Prodleton<PandExpr> prodleton = new Prodleton();

	/**
	 * Rebuilds this production from a reflected AST. It also reports the production's name,
	 * nonterminal, type signature, child and annotation counts, and inherited-attribute tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PandExpr> {
		@Override
		public PandExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The annotation names and their ASTs are parallel arrays, so their lengths must
			// match.
			assert annotationNames.length == annotationASTs.length;

			final int locationIndex = 0;

			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// resultType must unify with Expr. For example, a request to build a Stmt here fails
			// with a SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:andExpr AST.");
			// Exactly two child ASTs are required. With three, the message reads "expected 2
			// child(ren), but got 3."
			if (childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:andExpr expected 2 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = { "silver:core:location", };
			// The annotation names must equal exactly {"silver:core:location"}, in that order, so
			// a missing or extra annotation is rejected before any child is reified.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:andExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object lhs = null;
			Object rhs;
			// Each child is reified as an Expr. A failure is rethrown as ChildReifyTraceException
			// carrying the production name, the child name, the child count and the slot, so
			// nested errors report their path.
			try {lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_lhs]);
			rhs = null; } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:andExpr", "lhs", 2, i_lhs, e); }
			Object location = null;
			try {rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_rhs]);
			location = null; } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:andExpr", "rhs", 2, i_rhs, e); }
			// The single annotation sits at index 0 and is reified as a Location; its failures are
			// wrapped with the annotation name.
			try {location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			} catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:andExpr", "silver:core:location", e); }
			return new PandExpr(lhs, rhs, location);
		}

		@Override
		public PandExpr constructDirect(final Object[] children, final Object[] annos) {
			// Positional construction: children[0] is lhs and children[1] is rhs. Arrays shorter
			// than that throw ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object lhs = children[counter];
			++counter;
			final Object rhs = children[counter];
			++counter;
			// Annotations come from a separate array, so the counter restarts at 0; annos[0] is
			// the location.
			counter = 0;
			final Object location = annos[counter];
			++counter;
			return new PandExpr(lhs, rhs, location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:andExpr";
		}
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Readable signature: two Expr children producing an Expr. The location annotation is
			// not shown here.
			return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
		}
		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return PandExpr.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PandExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory for building this node from an origin context and argument arrays.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Same layout as constructDirect: children[0] and children[1] are the operands and
			// annotations[0] is the location. The origin context is not used to build the node.
			return new PandExpr(children[0], children[1], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type Expr -> Expr -> Location -> Expr. FunctionTypeRep(2,
			// {"location"}) marks two positional parameters and one named parameter, and the final
			// Expr is the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:andExpr";
		}
	}

}
