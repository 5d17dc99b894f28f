/*
 * Defines a not-expression node with one child expression e and a location annotation, which
 * forwards to the host not-expression wrapped for qualifiers and warnings. Each instance holds
 * only its child; every attribute equation lives in static per-production tables indexed by
 * attribute numbers from Init, and initProductionAttributeDefinitions must fill those tables
 * before any node is decorated. When decorated, env and controlStmtContext pass unchanged to the
 * child, pp prints the child after a "!", and three local collections (lerrors, runtimeMods,
 * injectedQualifiers) feed the forward. The forward applies runtimeMods to the decorated child,
 * builds the host not-expression, then wraps it with injectedQualifiers and lerrors. The nested
 * Prodleton and Factory rebuild nodes from reified AST values or from plain child and annotation
 * arrays.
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

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

/**
 * Declared final; its behavior comes from the static tables below, which every instance shares,
 * rather than from per-instance fields.
 */
public final class PnotExpr extends NExpr {

	/**
	 * Position of the single child e; every child table and child accessor here uses slot 0.
	 */
	public static final int i_e = 0;

	
	/**
	 * One entry per child, in child order; Prodleton.getChildTypes returns this same array.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	
	/**
	 * Size of every local-attribute table below, so a key from Init must stay below this count.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notExpr;

	/**
	 * Indexed by local attribute number; getNameOfLocalAttr reads names from here.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by synthesized attribute number of Expr; slots left unset read as null through
	 * getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[PnotExpr.num_syn_attrs];

	/**
	 * One row per child; the static block gives row i_e a slot for each inherited attribute of
	 * Expr.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PnotExpr.num_local_attrs];

	/**
	 * Looked up by getLocalDecSite with the same keys as localAttributes.
	 */
	public static final Lazy[] localDecSites = new Lazy[PnotExpr.num_local_attrs];

	/**
	 * Per-local inherited equations, returned by getLocalInheritedAttributes for the given local
	 * key.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[PnotExpr.num_local_attrs][];

	/**
	 * Equations for inherited attributes given to the forward tree; no slot is set in this class.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

	/**
	 * Java's default leaves every entry false, so getLocalIsForward reports no local as the
	 * forward.
	 */
	public static final boolean[] localIsForward = new boolean[PnotExpr.num_local_attrs];

	/**
	 * A -1 for the only child, matching childTypes in length.
	 */
	public static final int[] childInhContextTypeVars = {-1};

	public static final int[] localInhContextTypeVars = new int[PnotExpr.num_local_attrs];

	static {

		// Must run before initProductionAttributeDefinitions writes into row i_e, or those writes
		// would hit a null row.
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];


		
	}

	/**
	 * Holds either a thunk or an already computed NExpr; getChild_e replaces a thunk with its
	 * value.
	 */
	private Object child_e;
	
	

	/**
	 * The origin argument is accepted for signature compatibility but this class does not keep it;
	 * only the uniqueness flag and location reach the superclass.
	 */
	public PnotExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);

		
		this.child_e = c_e;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PnotExpr(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
		this(origin, false, c_e, a_silver_core_location);
	}

	/**
	 * Passes a null origin, the form used by evalUndecorate, reify, constructDirect and Factory.
	 */
	public PnotExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e, a_silver_core_location);
	}

	public PnotExpr(final Object c_e, final Object a_silver_core_location) {
		this(null, c_e, a_silver_core_location);
	}

	
	/**
	 * Util.demand forces the child if it is still lazy, and writing the result back into child_e
	 * means later calls skip that evaluation.
	 */
	public final NExpr getChild_e() {
		final NExpr result;
		result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

		
	/**
	 * Index 0 forces the child through getChild_e; any other index gives null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_e();
			default: return null;
		}
	}

	/**
	 * Unlike getChild, this returns the stored object as is, so it may still be an unevaluated
	 * thunk.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_e;
			default: return null;
		}
	}

	/**
	 * The switch has no cases, so this returns null for every index; the child has no separate
	 * decoration site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the shared static table, so the result is the same equation for every PnotExpr.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	
	/**
	 * Rebuilds the node from the child's undecorated form while keeping this node's location
	 * annotation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnotExpr(context.childUndecoratedLazy(i_e), this.anno_silver_core_location);
	}
	
	
	/**
	 * Reports a forward for every instance, so attributes without an equation here are answered by
	 * evalForward's tree.
	 */
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds the forward tree wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, host
	 * notExpr(applyMods(runtimeMods, e)))). Each layer receives the location of the term that was
	 * decorated. Nested thunks delay the inner layers until wrapWarnExpr asks for them.
	 */
	@SuppressWarnings("unchecked")
	public Node evalForward(final DecoratedNode context) {
		// The lerrors local is passed as a lazy value, so its collection is only computed if
		// wrapWarnExpr uses it.
		return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), (context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notExpr)), (Thunk) new Thunk(new Thunk.Evaluable<Object>() {

			public final Object eval() {
				// The inner argument is again a thunk, so qualifiers and the host node are built
				// only on demand.
				return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), (context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notExpr)), (new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnotExpr(false, (Thunk) new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						// Modifiers are applied to the decorated child, so the host node receives
						// e with its inherited attributes already in place.
						return PapplyMods.invoke(new OriginContext(context.getNode(), null), (context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notExpr)), (context.childDecoratedLazy(i_e)));
					}
				}), (Thunk) new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						// Each location thunk re-reads the location annotation from the term that
						// was decorated rather than from this instance's field.
						return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}))), (Thunk) new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		}), (Thunk) new Thunk(new Thunk.Evaluable<Object>() {

			public final Object eval() {
				return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}));
	}

	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:notExpr";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * Installs every equation into the static tables; it needs the row made in the static block
	 * and CollectionAttribute objects already present in the three local slots it extends.
	 */
	static void initProductionAttributeDefinitions() {
		

		// Copy rule: the child's env is this node's own inherited env.
		childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =  new Lazy() {
public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}};

	
	// Copy rule: controlStmtContext passes to the child unchanged.
	childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =  new Lazy() {
public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}};

	
	// Joins a "!" text with the child's pp and passes the result to Pparens; for a child printed
	// as x, the joined document reads !x.
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =  new Lazy() {
public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return Pparens.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Ptext(false, new StringCatter("!")), context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));}};
	((CollectionAttribute) localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notExpr]).setBase(new Lazy() {public final Object eval(final DecoratedNode context) {
	// Base value of the lerrors collection. It matches env against emptyEnv and, only in that
	// case, matches the context's return type against nothing. Every path ends in ConsCell.nil, so
	// the base adds no errors of its own.
	final OriginContext originCtx = context.originCtx;
	return new Thunk(new Thunk.Evaluable<ConsCell>() {
		
		public final ConsCell eval() {
			// Env is read lazily; the pattern loop below forces it once as the value to match.
			final Thunk<DecoratedNode> envNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
				
				public final DecoratedNode eval() {
					return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			});
			return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
				
				public final ConsCell eval() {
					// Decorates controlStmtContext with no inherited attributes and reads its
					// returnType. It is forced only when env matched emptyEnv.
					final Thunk<NMaybe> returnTypeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() {
						
						public final NMaybe eval() {
							return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
						}
					});
					return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
						
						public final ConsCell eval() {
							// Fallback for a failed match; it yields an empty list, because the
							// error thunk inside it is never evaluated.
							final Thunk<ConsCell> failOuter = new Thunk(new Thunk.Evaluable<ConsCell>() {
								
								public final ConsCell eval() {
									return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
										
										public final ConsCell eval() {
											final Thunk<ConsCell> failInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
												
												public final ConsCell eval() {
													// Builds an error result with the given message, but
													// only if failInner is forced.
													return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:248:13\n")));
												}
											});
											return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
												
												public final ConsCell eval() {
													// the error is wrapped but never forced; an unmatched case yields no entries
													new Thunk(new Thunk.Evaluable<ConsCell>() {
														
														public final ConsCell eval() {
															return (ConsCell) failInner.eval();
														}
													});
													return ConsCell.nil;
												}
											}).eval();
										}
									}).eval();
								}
							});
							// Walks env through its forwards until a node is an emptyEnv. A node
							// that is not emptyEnv and has no forward ends the walk at failOuter.
							return new PatternLazy<DecoratedNode, ConsCell>() {public final ConsCell eval(final DecoratedNode context, final DecoratedNode scrutineeIter) {
								DecoratedNode currentIter = scrutineeIter;
								for (;;) {
									final DecoratedNode scrutinee = currentIter;
									final Node scrutineeNode = scrutinee.getNode();
									/* emptyEnv() */
									if (scrutineeNode instanceof PemptyEnv_i) {
										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
											
											public final ConsCell eval() {
												final Thunk<ConsCell> failEmptyEnv = new Thunk(new Thunk.Evaluable<ConsCell>() {
													
													public final ConsCell eval() {
														return (ConsCell) failOuter.eval();
													}
												});
												// Only a nothing return type gives nil directly; a
												// just value goes through failEmptyEnv, which also
												// ends in nil.
												return new PatternLazy<NMaybe, ConsCell>() {public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
													final NMaybe scrutineeNode = scrutineeIter;
													/* Pnothing */
													if (scrutineeNode instanceof Pnothing) {
														return ConsCell.nil;
													} else
													return (ConsCell) failEmptyEnv.eval();
												}}.eval(context, (NMaybe) returnTypeMaybe.eval());
											}
										}).eval();
									} else
									/* forward */
									if (currentIter.getNode().hasForward()) {
										
										// Moves to the forward so a node that forwards to emptyEnv
										// still matches on the next pass.
										currentIter = currentIter.forward();
										
									} else break;
								}
								// Reached only after break, when the current node neither matches
								// emptyEnv nor forwards.
								return (ConsCell) failOuter.eval();
							}}.eval(context, (DecoratedNode) envNode.eval());
						}
					}).eval();
				}
			}).eval();
		}
	}).eval();}});
	((CollectionAttribute) localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notExpr]).setBase(new Lazy() {public final Object eval(final DecoratedNode context) {
	// Base value of the runtimeMods collection, with the same match as lerrors: env checked for
	// emptyEnv, then the return type for nothing. Every outcome is an empty list, so evalForward's
	// applyMods gets only entries contributed to the collection elsewhere in the program.
	final OriginContext originCtx = context.originCtx;
	return new Thunk(new Thunk.Evaluable<ConsCell>() {
		
		public final ConsCell eval() {
			// Lazy env, forced once by the pattern loop.
			final Thunk<DecoratedNode> runtimeEnvNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
				
				public final DecoratedNode eval() {
					return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			});
			return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
				
				public final ConsCell eval() {
					// Decorated and read only in the emptyEnv branch, like returnTypeMaybe in
					// lerrors.
					final Thunk<NMaybe> runtimeReturnTypeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() {
						
						public final NMaybe eval() {
							return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
						}
					});
					return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
						
						public final ConsCell eval() {
							// Failure path; it resolves to nil because runtimeFailInner is never
							// forced.
							final Thunk<ConsCell> runtimeFailOuter = new Thunk(new Thunk.Evaluable<ConsCell>() {
								
								public final ConsCell eval() {
									return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
										
										public final ConsCell eval() {
											final Thunk<ConsCell> runtimeFailInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
												
												public final ConsCell eval() {
													return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:251:17\n")));
												}
											});
											return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
												
												public final ConsCell eval() {
													// the error is wrapped but never forced; an unmatched case yields no entries
													new Thunk(new Thunk.Evaluable<ConsCell>() {
														
														public final ConsCell eval() {
															return (ConsCell) runtimeFailInner.eval();
														}
													});
													return ConsCell.nil;
												}
											}).eval();
										}
									}).eval();
								}
							});
							// Follows forwards from env until emptyEnv is found or a node without
							// a forward stops the loop.
							return new PatternLazy<DecoratedNode, ConsCell>() {public final ConsCell eval(final DecoratedNode context, final DecoratedNode scrutineeIter) {
								DecoratedNode currentIter = scrutineeIter;
								for (;;) {
									final DecoratedNode scrutinee = currentIter;
									final Node scrutineeNode = scrutinee.getNode();
									/* emptyEnv() */
									if (scrutineeNode instanceof PemptyEnv_i) {
										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
											
											public final ConsCell eval() {
												final Thunk<ConsCell> runtimeFailEmptyEnv = new Thunk(new Thunk.Evaluable<ConsCell>() {
													
													public final ConsCell eval() {
														return (ConsCell) runtimeFailOuter.eval();
													}
												});
												return new PatternLazy<NMaybe, ConsCell>() {public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
													final NMaybe scrutineeNode = scrutineeIter;
													/* Pnothing */
													if (scrutineeNode instanceof Pnothing) {
														// Empty modifier list when the return type is
														// nothing.
														return ConsCell.nil;
													} else
													return (ConsCell) runtimeFailEmptyEnv.eval();
												}}.eval(context, (NMaybe) runtimeReturnTypeMaybe.eval());
											}
										}).eval();
									} else
									/* forward */
									if (currentIter.getNode().hasForward()) {
										
										// Advances along the forward chain for another match
										// attempt.
										currentIter = currentIter.forward();
										
									} else break;
								}
								// No emptyEnv on the chain, so the result falls back to
								// runtimeFailOuter, which is nil.
								return (ConsCell) runtimeFailOuter.eval();
							}}.eval(context, (DecoratedNode) runtimeEnvNode.eval());
						}
					}).eval();
				}
			}).eval();
		}
	}).eval();}});
	((CollectionAttribute) localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notExpr]).setBase(new Lazy() {public final Object eval(final DecoratedNode context) {
	// Base value of injectedQualifiers, which evalForward hands to wrapQualifiedExpr. It uses the
	// same env and return-type match as the two collections above, and every branch ends in
	// ConsCell.nil.
	final OriginContext originCtx = context.originCtx;
	return new Thunk(new Thunk.Evaluable<ConsCell>() {
		
		public final ConsCell eval() {
			// Lazy env, forced once as the value the loop below matches.
			final Thunk<DecoratedNode> qualEnvNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
				
				public final DecoratedNode eval() {
					return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			});
			return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
				
				public final ConsCell eval() {
					// Forced only after env matches emptyEnv.
					final Thunk<NMaybe> qualReturnTypeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() {
						
						public final NMaybe eval() {
							return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
						}
					});
					return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
						
						public final ConsCell eval() {
							// Failure path that yields an empty list, since qualFailInner is never
							// forced.
							final Thunk<ConsCell> qualFailOuter = new Thunk(new Thunk.Evaluable<ConsCell>() {
								
								public final ConsCell eval() {
									return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
										
										public final ConsCell eval() {
											final Thunk<ConsCell> qualFailInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
												
												public final ConsCell eval() {
													return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:254:24\n")));
												}
											});
											return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
												
												public final ConsCell eval() {
													// the error is wrapped but never forced; an unmatched case yields no entries
													new Thunk(new Thunk.Evaluable<ConsCell>() {
														
														public final ConsCell eval() {
															return (ConsCell) qualFailInner.eval();
														}
													});
													return ConsCell.nil;
												}
											}).eval();
										}
									}).eval();
								}
							});
							// Same forward-following match as before: stop at emptyEnv, or fail
							// once a node has no forward.
							return new PatternLazy<DecoratedNode, ConsCell>() {public final ConsCell eval(final DecoratedNode context, final DecoratedNode scrutineeIter) {
								DecoratedNode currentIter = scrutineeIter;
								for (;;) {
									final DecoratedNode scrutinee = currentIter;
									final Node scrutineeNode = scrutinee.getNode();
									/* emptyEnv() */
									if (scrutineeNode instanceof PemptyEnv_i) {
										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
											
											public final ConsCell eval() {
												final Thunk<ConsCell> qualFailEmptyEnv = new Thunk(new Thunk.Evaluable<ConsCell>() {
													
													public final ConsCell eval() {
														return (ConsCell) qualFailOuter.eval();
													}
												});
												return new PatternLazy<NMaybe, ConsCell>() {public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
													final NMaybe scrutineeNode = scrutineeIter;
													/* Pnothing */
													if (scrutineeNode instanceof Pnothing) {
														// Empty qualifier list for a nothing return type.
														return ConsCell.nil;
													} else
													return (ConsCell) qualFailEmptyEnv.eval();
												}}.eval(context, (NMaybe) qualReturnTypeMaybe.eval());
											}
										}).eval();
									} else
									/* forward */
									if (currentIter.getNode().hasForward()) {
										
										// Follows the forward to retry the emptyEnv match.
										currentIter = currentIter.forward();
										
									} else break;
								}
								// Falls back to qualFailOuter, which is nil, when no emptyEnv is
								// reached.
								return (ConsCell) qualFailOuter.eval();
							}}.eval(context, (DecoratedNode) qualEnvNode.eval());
						}
					}).eval();
				}
			}).eval();
		}
	}).eval();}});
	

	}

	/**
	 * Runtime description of this production, used to rebuild nodes from reified AST values or
	 * from raw child and annotation arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PnotExpr> {public Prodleton() { }
		@Override
	public PnotExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Names and values pair up by index, so both arrays must have the same length.
		assert(annotationNames.length == annotationASTs.length);
		int index = 0;
		
		

		
		
		
		//Check type
		{
			// The requested result type must unify with Expr; for example, a request for Stmt
			// fails here before any child is touched.
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:notExpr AST.");
			}
		}
		//Check arity
		if (childASTs.length != 1) {
			// Exactly one child AST is accepted; zero or two raise a SilverError naming the count
			// received.
			throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:notExpr expected " + "1" + " child(ren), but got " + childASTs.length + ".");
		}
		// Arrays.equals checks order and length, so the only accepted annotation list is exactly
		// the single location name.
		final String[] expectedAnnotationNames = {"silver:core:location"};
		//Check annotations have the expected names
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:notExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		
		Object c_e = null;
		
		try {
			// Reifies the only child as an Expr using the same rules.
			c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
		} catch (SilverException e) {
			// Wraps the failure with the production name, child name "e", child count 1 and index
			// 0, so the trace shows which child failed.
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:notExpr", "e", 1, 0, e);
		}

		Object a_silver_core_location = null;
		
		try {
			// The location annotation is read from slot 0, which the name check above guarantees.
			a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:notExpr", "silver:core:location", e);
		}

		
		// Builds through the two-argument constructor, so the node has a null origin and is not
		// marked unique.
		return new PnotExpr(c_e, a_silver_core_location);
	}

	/**
	 * Takes values as given, without type or arity checks: children[0] becomes e and annos[0] the
	 * location.
	 */
	@Override
	public PnotExpr constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;

		final Object c_e = children[counter];
		counter++;
		
		// Children and annotations are read with separate counters, so this reset makes annos
		// start at index 0.
		counter = 0;

		final Object a_silver_core_location = annos[counter];
		counter++;
		

		return new PnotExpr(c_e, a_silver_core_location);
	}

	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:notExpr"; }
	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}
	/**
	 * Signature text: one Expr child named e and an Expr result.
	 */
	public String getTypeUnparse() { return "top::host:Expr ::= e::host:Expr "; }
	public int getChildCount() { return 1; }
	public int getAnnoCount() { return 1; }
	/**
	 * Refers to occurs_inh through this class name; the array itself is not declared in this file.
	 */
	public String[] getOccursInh() { return PnotExpr.occurs_inh; }
	public String[] getChildTypes() { return PnotExpr.childTypes; }
	/**
	 * Returns the same static table the node instances use, not a copy.
	 */
	public Lazy[][] getChildInheritedAttributes() { return PnotExpr.childInheritedAttributes; }
}

	
	
	/**
	 * Every instance returns the single shared Prodleton below.
	 */
	public RTTIManager.Prodleton<PnotExpr> getProdleton() {
		return prodleton;
	}
	
	public final static RTTIManager.Prodleton<PnotExpr> prodleton = new Prodleton();
	
	/**
	 * Shared factory that builds nodes from positional arrays.
	 */
	public final static NodeFactory<NExpr> factory = new Factory();

/**
 * Builds nodes from a child array and an annotation array without checking their lengths.
 */
public final static class Factory extends NodeFactory<NExpr> {
	public Factory() {
		
	}
	
	/**
	 * Uses slot 0 of each array as e and the location; the origin context passed in is not used.
	 */
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PnotExpr(children[0], annotations[0]);
	}
	/**
	 * Describes a function with one positional Expr and a named location of type Location that
	 * returns Expr. The FunctionTypeRep is applied first to the Expr argument, then to Location,
	 * with Expr as the result.
	 */
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String []{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), (new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")));
	}
	/**
	 * Prints the full production name, the same text getName returns.
	 */
	public String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:notExpr"; }
}}
