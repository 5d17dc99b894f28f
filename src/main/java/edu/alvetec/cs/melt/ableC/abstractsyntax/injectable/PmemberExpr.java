/*
 * Builds a C member-access expression node with three children: a left-hand expression, a Boolean
 * that picks "->" over ".", and a member name. Attribute definitions live in static lazy tables
 * that are filled once by initProductionAttributeDefinitions and shared by every instance. Three
 * collection attributes (errors, runtime modifications, injected qualifiers) start as empty lists.
 * If any modifications are present, the left-hand side is replaced by its address. The node then
 * forwards to the host member access, applying the modifications to that left-hand side and
 * wrapping the result with qualifiers and warnings. The nested Prodleton and Factory classes
 * rebuild the node either from reflected ASTs or from plain child and annotation arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkAddressOf;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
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
import silver.core.Pnull;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

/**
 * Production node for the injectable member access; each instance holds only its three children
 * and location, while all attribute equations are static and indexed by attribute number.
 */
public final class PmemberExpr extends NExpr {
	/**
	 * Child positions used by getChild, getChildLazy, reify and constructDirect; the attribute
	 * code reads children 0 and 2 by these numbers, so reordering them breaks every table below.
	 */
	public static final int i_lhs = 0;
	public static final int i_deref = 1;
	public static final int i_rhs = 2;
	/**
	 * Declared child types by position; the deref slot is null because a Boolean child is not a
	 * tree node and carries no attributes.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Name"};
	/**
	 * Number of local attributes this production declares; it sizes every per-local table, and
	 * occurs_local maps each index to a name for getNameOfLocalAttr.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_memberExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row of inherited-attribute equations per child; only rows 0 and 2 are allocated, since
	 * the Boolean child at index 1 never receives inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Row 0 is sized by the Expr inherited-attribute count, row 2 by the Name count, so each
		// row matches its child's own attribute numbering.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
	}
	/**
	 * Per-local tables filled by initProductionAttributeDefinitions; localIsForward keeps its
	 * default false for every local, meaning none of them is the forward.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Inner arrays here are indexed by the inherited attribute of the decorated local, e.g. the
	 * preModLhs row gets env and controlStmtContext.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A value of -1 for each of the three children marks that no child takes its inherited context
	 * from a type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever was passed in, possibly a thunk, and is overwritten
	 * with the forced value on first demand.
	 */
	private Object lhs;
	private Object deref;
	private Object rhs;
	public static final RTTIManager.Prodleton<PmemberExpr> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();
	/**
	 * Only the uniqueness flag and the location annotation go to the superclass; the three
	 * children are kept in this node's fields.
	 */
	public PmemberExpr(NOriginInfo origin, final boolean isUniqueInvocation, final Object lhs, final Object deref, final Object rhs, final Object location) {
		super(isUniqueInvocation, location);
		this.lhs = lhs;
		this.deref = deref;
		this.rhs = rhs;
	}
	/**
	 * Convenience constructors default isUniqueInvocation to false and origin to null, then
	 * delegate to the full constructor.
	 */
	public PmemberExpr(NOriginInfo origin, final Object lhs, final Object deref, final Object rhs, final Object location) {
		this(origin, false, lhs, deref, rhs, location);
	}
	public PmemberExpr(final boolean isUniqueInvocation, final Object lhs, final Object deref, final Object rhs, final Object location) {
		this(null, isUniqueInvocation, lhs, deref, rhs, location);
	}
	public PmemberExpr(final Object lhs, final Object deref, final Object rhs, final Object location) {
		this(null, lhs, deref, rhs, location);
	}
	/**
	 * Util.demand forces a thunk if the field holds one; writing the result back means later calls
	 * skip evaluation and just cast the cached value.
	 */
	public final NExpr getChild_lhs() {
		final NExpr result = (NExpr) Util.demand(lhs);
		lhs = result;
		return result;
	}
	public final Boolean getChild_deref() {
		final Boolean result = (Boolean) Util.demand(deref);
		deref = result;
		return result;
	}
	public final NName getChild_rhs() {
		final NName result = (NName) Util.demand(rhs);
		rhs = result;
		return result;
	}
	/**
	 * Forces and returns the child at the given position; any index outside 0..2 yields null
	 * instead of throwing.
	 */
	public Object getChild(final int index)
		{
		switch(index) {
			case 0: return getChild_lhs();
			case 1: return getChild_deref();
			case 2: return getChild_rhs();
			default: return null;
			}
		}
	/**
	 * Returns the stored child without forcing it, so a still-unevaluated thunk is handed back as
	 * is.
	 */
	public Object getChildLazy(final int index)
		{
		switch(index) {
			case 0: return lhs;
			case 1: return deref;
			case 2: return rhs;
			default: return null;
			}
		}
	/**
	 * No child of this production has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index)
		{
		switch(index) {
			default: return null;
			}
		}
	public final int getNumberOfChildren() {return 3;}
	/**
	 * Looks up the static equation for a synthesized attribute number; an attribute with no
	 * equation here gives null, and the runtime then uses the forward.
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
	 * Rebuilds an undecorated copy from the undecorated lhs and rhs of the decorated context,
	 * reusing the stored deref value and location annotation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PmemberExpr(context.childUndecoratedLazy(0), deref, context.childUndecoratedLazy(2), anno_silver_core_location);
	}
	/**
	 * Always true, so any attribute this production does not define is computed on the tree built
	 * by evalForward.
	 */
	public boolean hasForward() {return true;}
	// Forwards to the host member access, with the runtime modifications applied to the lhs
	public Node evalForward(final DecoratedNode context) {
		// Nesting order is fixed: warnings from lerrors wrap the qualifier wrapper from
		// injectedQualifiers, which wraps the host member access. Each of the three location
		// thunks reads the location of the term that was decorated, so every forwarded node
		// reports this expression's source position.
		return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_memberExpr), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_memberExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmemberExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// applyMods gets the runtimeMods list and the decorated preModLhs local,
						// so modifications act on the left-hand side after any address-of step,
						// not on the raw child.
						return PapplyMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_memberExpr), context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_46_2_preModLhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_memberExpr));
					}
				}), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_52_2_preModDeref__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_memberExpr), Thunk.transformUndecorate(context.childDecoratedLazy(2)), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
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
	public final int getNumberOfLocalAttrs() {return num_local_attrs;}
	public final String getNameOfLocalAttr(final int index) {return occurs_local[index];}
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:memberExpr";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * Installs all equations into the static tables; until it runs they hold nulls. The setBase
	 * calls cast existing slots to CollectionAttribute, so those slots must already hold such
	 * objects or a NullPointerException or ClassCastException follows.
	 */
	static void initProductionAttributeDefinitions() {
		// The lhs child receives this node's env unchanged.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The Name child's env is read from the Expr-typed env attribute on this node, so lhs and
		// member name share one environment.
		childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// controlStmtContext is passed unchanged to the lhs, and at 204 it is read from the
		// Expr-typed slot for the Name child.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Pretty-prints as a parenthesized concatenation of lhs, operator and member name. For
		// example, deref true with lhs printing "p" and name "x" gives "(p->x)"; deref false with
		// lhs "s" gives "(s.x)".
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((Boolean)context.childAsIs(1)).booleanValue() ? new StringCatter("->"): new StringCatter(".");
							}
						})), new ConsCell(context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), ConsCell.nil))));
					}
				}));
			}
		};
		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_memberExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						// env and the return type are wrapped in thunks, so neither is computed
						// before the match needs it; the return type is only read after env has
						// been found to be emptyEnv_i.
						final Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								final Thunk<NMaybe> returnTypeScrutinee = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										// Decorates the inherited controlStmtContext with this
										// node as parent and no inherited attributes, then reads
										// its returnType, a Maybe.
										return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
									}
								});
								return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										// Fallback for any case the pattern does not cover;
										// evaluating it returns the empty list.
										final Thunk<ConsCell> failOuter = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> failInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable Expr.sv:36:13\n")));
														    }
														});
														return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return failInner.eval();
																	}
																});
																return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Empty when the environment is empty and there is no return type
										return new PatternLazy<DecoratedNode, ConsCell>() {
											// Follows env's forwarding chain until an emptyEnv_i
											// node turns up. For example, an env that forwards
											// once to emptyEnv_i matches on the second pass; a
											// node with no forward ends the search at the
											// fallback.
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
											while (true) {
												DecoratedNode scrutinee = scrutineeIter;
												Node scrutineeNode = scrutinee.getNode();
												if (scrutineeNode instanceof PemptyEnv_i) {
													return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															final Thunk<ConsCell> failEmpty = new Thunk(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return failOuter.eval();
															    }
															});
															return new PatternLazy<NMaybe, ConsCell>() {
																public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																	NMaybe scrutineeNode = scrutineeIter;
																	// A nothing return type gives the empty list; a just
																	// value goes through failEmpty to failOuter, which
																	// also gives the empty list.
																	if (scrutineeNode instanceof Pnothing) {
																		return ConsCell.nil;
																	}
																	return failEmpty.eval();
															    }
															}.eval(context, returnTypeScrutinee.eval());
														}
													}).eval();
												}
												// Stops the walk at a node with no forward, since
												// calling forward on it has nothing to follow.
												if (!scrutineeIter.getNode().hasForward()) {return failOuter.eval();}
											    	scrutineeIter = scrutineeIter.forward();
									    		}
									    	}
									    }.eval(context, envScrutinee.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
	    });
		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_memberExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						final Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								final Thunk<NMaybe> returnTypeScrutinee = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
									}
								});
								return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										final Thunk<ConsCell> failOuter = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> failInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable Expr.sv:39:17\n")));
														    }
														});
														return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return failInner.eval();
																	}
																});
																return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Same forward-chain walk as for lerrors: emptyEnv_i then
										// leads to the return-type test, and every other path ends
										// in the empty fallback.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
											while (true) {
												DecoratedNode scrutinee = scrutineeIter;
												Node scrutineeNode = scrutinee.getNode();
												if (scrutineeNode instanceof PemptyEnv_i) {
													return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															final Thunk<ConsCell> failEmpty = new Thunk(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return failOuter.eval();
															    }
															});
															return new PatternLazy<NMaybe, ConsCell>() {
																public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																	NMaybe scrutineeNode = scrutineeIter;
																	if (scrutineeNode instanceof Pnothing) {
																		return ConsCell.nil;
																	}
																	return failEmpty.eval();
															    }
															}.eval(context, returnTypeScrutinee.eval());
														}
													}).eval();
												}
												if (!scrutineeIter.getNode().hasForward()) {return failOuter.eval();}
											    	scrutineeIter = scrutineeIter.forward();
									    		}
									    	}
									    }.eval(context, envScrutinee.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
	    });
		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_memberExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						final Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								final Thunk<NMaybe> returnTypeScrutinee = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
									}
								});
								return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										final Thunk<ConsCell> failOuter = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> failInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable Expr.sv:42:24\n")));
														    }
														});
														return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return failInner.eval();
																	}
																});
																return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Same walk over env's forwards, ending at emptyEnv_i or
										// at a node without a forward; both lead to an empty list.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
											while (true) {
												DecoratedNode scrutinee = scrutineeIter;
												Node scrutineeNode = scrutinee.getNode();
												if (scrutineeNode instanceof PemptyEnv_i) {
													return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															final Thunk<ConsCell> failEmpty = new Thunk(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return failOuter.eval();
															    }
															});
															return new PatternLazy<NMaybe, ConsCell>() {
																public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																	NMaybe scrutineeNode = scrutineeIter;
																	if (scrutineeNode instanceof Pnothing) {
																		return ConsCell.nil;
																	}
																	return failEmpty.eval();
															    }
															}.eval(context, returnTypeScrutinee.eval());
														}
													}).eval();
												}
												if (!scrutineeIter.getNode().hasForward()) {return failOuter.eval();}
											    	scrutineeIter = scrutineeIter.forward();
									    		}
									    	}
									    }.eval(context, envScrutinee.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
	    });
		// Without runtime modifications the lhs is used as is, otherwise its address is taken
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_46_2_preModLhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_memberExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Example: lhs `s` with no modifications stays `s`. With at least one modification
				// it becomes mkAddressOf of `s`, carrying lhs's own location. Combined with
				// preModDeref, this makes the host see `(&s)` accessed through "->" before
				// applyMods runs.
				return Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_memberExpr)).booleanValue() ? (NExpr)context.childDecorated(0).undecorate() : PmkAddressOf.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
			}
		}));
			}
	    };
	    // The preModLhs local is decorated with the env and controlStmtContext that child 0
	    // received, so the address-of expression and the modifications resolve names in the same
	    // scope as the lhs.
	    localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_46_2_preModLhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_memberExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_46_2_preModLhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_memberExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Uses deref OR a non-empty runtimeMods. Deref false with no modifications gives false.
		// Deref false with modifications gives true, matching the address taken in preModLhs.
		// Deref true always gives true.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_52_2_preModDeref__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_memberExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Boolean)context.childAsIs(1)||!Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_memberExpr)).booleanValue();
			}
	    };
	}
	/**
	 * Reflection support: checks a reflected AST against this production's signature and rebuilds
	 * a node from it.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PmemberExpr> {
		public PmemberExpr reify(NAST origAST, final ConsCell rules, final TypeRep resultType, NAST[] childASTs, final String[] annotationNames, NAST[] annotationASTs) {
			// This assert only runs when Java assertions are enabled; otherwise mismatched lengths
			// surface later as an index error or a name mismatch.
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// The requested result type must unify with Expr; otherwise a SilverError names both
			// types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:memberExpr AST.");
			}
			// Exactly three child ASTs are required, one for each of lhs, deref and rhs.
			if (childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:memberExpr expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals demands exactly one annotation named location, so extra, missing or
			// differently named annotations are all rejected.
			String[] expectedAnnotationNames = {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:memberExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object lhs = null; Object deref; Object rhs;
			// Each child is reified against its declared type. A failure is rethrown naming the
			// child, the total child count (3) and its position (lhs 0, deref 1, rhs 2).
			try {
				lhs = Reflection.reify(rules,  new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
				deref = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:memberExpr", "lhs", 3, 0, e);
			}
			try {
				deref = Reflection.reify(rules,  new BaseTypeRep("Boolean"), childASTs[1]);
				rhs = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:memberExpr", "deref", 3, 1, e);
			}
			Object location;
			try {
				rhs = Reflection.reify(rules,  new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[2]);
				location = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:memberExpr", "rhs", 3, 2, e);
			}
			// The location is reified from annotationASTs[0]; a failure is wrapped with the
			// annotation name instead of a child position.
			try {
				location = Reflection.reify(rules,  new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:memberExpr", "silver:core:location", e);
			}
			return new PmemberExpr(lhs, deref, rhs, location);
		}
		/**
		 * Takes children by position (lhs, deref, rhs) and annos[0] as location without checking
		 * lengths, so a shorter array throws ArrayIndexOutOfBoundsException.
		 */
		public PmemberExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object lhs = children[counter];
			counter++;
			final Object deref = children[counter];
			counter++;
			final Object rhs = children[counter];
			counter++;
			// The counter restarts at zero because annotations are indexed in their own array,
			// separate from children.
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new PmemberExpr(lhs, deref, rhs, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:memberExpr";
		}
		/**
		 * Links the production to the Expr nonterminal it builds, matching the Expr type checked
		 * in reify.
		 */
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		/**
		 * Signature text naming the children and their types in constructor order.
		 */
		public String getTypeUnparse() {
			return "top::host:Expr ::= lhs::host:Expr deref::Boolean rhs::host:Name ";
		}
		public int getChildCount() {return 3;}
		public int getAnnoCount() {return 1;}
		/**
		 * occurs_inh is inherited from the Expr nonterminal, so reflection sees the same inherited
		 * attributes as any Expr.
		 */
		public String[] getOccursInh() {return occurs_inh;}
		public String[] getChildTypes() {return childTypes;}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PmemberExpr> getProdleton() {
		return prodleton;
	}
	/**
	 * Builds the node from positional arrays; originCtx is not passed on, and annotations[0] must
	 * be the location.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmemberExpr(children[0], children[1], children[2], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried function type: a three-child function with a location annotation applied in
			// turn to Expr, Boolean, Name and Location, producing Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("Boolean")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:memberExpr";
		}
	}
}
