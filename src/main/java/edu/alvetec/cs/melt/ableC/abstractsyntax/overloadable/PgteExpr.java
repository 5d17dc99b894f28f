/*
 * Represents a greater-than-or-equal expression with lhs and rhs Expr children and a location
 * annotation, and gets most of its meaning by forwarding. initProductionAttributeDefinitions fills
 * static equation tables shared by every instance: it passes env and controlStmtContext to the
 * children, decorates each child's type with the other's as otherType, and defines pp. The forward
 * picks a replacement in order: a >= overload on the left type, then on the right type, then
 * rewrites built from <=, from > with ==, or from < with ==. With none it uses the host >= node
 * over the decorated children. The choice is wrapped with the collected qualifiers and errors, and
 * Prodleton and Factory build instances from reflected ASTs or argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;

/**
 * Each instance stores its two children in lhs and rhs and hands the location to the superclass
 * constructor; attribute equations sit in static tables shared by all instances.
 */
public final class PgteExpr extends NExpr {
	/**
	 * Child index of lhs, used as 0 by getChild, getChildLazy and the child attribute tables.
	 */
	public static final int i_lhs = 0;

	/**
	 * Child index of rhs, used as 1 in the same places.
	 */
	public static final int i_rhs = 1;

	/**
	 * Type names of the two children in child-index order; Prodleton.getChildTypes returns this
	 * array for runtime type information.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", 
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };

	/**
	 * Number of local attributes of this production, read from the package Init; it sizes every
	 * per-local table below, so each local index Init assigns must stay below it.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr;

	/**
	 * Names of the locals, indexed like localAttributes and read by getNameOfLocalAttr; nothing in
	 * this class writes into it.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Synthesized-attribute equations indexed by NExpr attribute number and shared by all
	 * instances; only pp is set here, so the other slots stay null in this table.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

	/**
	 * One row per child, each sized in the static block to NExpr.num_inh_attrs; row 0 holds
	 * equations for lhs and row 1 for rhs.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	/**
	 * Equations for locals, indexed by Init local numbers; the lerrors, runtimeMods and
	 * injectedQualifiers slots must already hold CollectionAttribute objects before
	 * initProductionAttributeDefinitions casts them and sets their base.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	/**
	 * Decoration-site equations for locals; nothing here fills it, and getLocalDecSite returns its
	 * entries.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	/**
	 * Inherited equations given to decorated locals, one row per local; the lType and rType rows
	 * must be allocated before initProductionAttributeDefinitions stores otherType into them.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Inherited attributes supplied to the forward; no entry is set here, and
	 * getForwardInheritedAttributes returns the array itself.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

	/**
	 * Flags read by getLocalIsForward; nothing in this class sets any entry to true.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child index; both children carry the sentinel -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the demanded NExpr; getChild_lhs stores the demanded
	 * value back so later reads skip the thunk.
	 */
	private Object lhs;

	/**
	 * Same lazy-then-stored scheme as lhs, for child 1.
	 */
	private Object rhs;

	// Both children are Exprs and receive the Expr inherited attributes.
	static {
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Main constructor; the three shorter overloads all delegate here, and the location annotation
	 * goes to the NExpr constructor together with isUniqueInvocation.
	 */
	public PgteExpr(NOriginInfo origin, boolean isUniqueInvocation, Object lhs, Object rhs, Object location) {
		super(isUniqueInvocation, location);
		this.lhs = lhs;
		this.rhs = rhs;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PgteExpr(NOriginInfo origin, Object lhs, Object rhs, Object location) {
		this(origin, false, lhs, rhs, location);
	}

	/**
	 * Defaults origin to null.
	 */
	public PgteExpr(boolean isUniqueInvocation, Object lhs, Object rhs, Object location) {
		this(null, isUniqueInvocation, lhs, rhs, location);
	}

	/**
	 * Defaults both origin and isUniqueInvocation; Prodleton, Factory and evalUndecorate build
	 * instances through this form.
	 */
	public PgteExpr(Object lhs, Object rhs, Object location) {
		this(null, lhs, rhs, location);
	}

	/**
	 * Forces the child with Util.demand, casts it to NExpr and writes it back, so a thunk is
	 * evaluated once and a child of the wrong type fails here with ClassCastException.
	 */
	public final NExpr getChild_lhs() {
		NExpr result = (NExpr) Util.demand(lhs);
		lhs = result;
		return result;
	}

	public final NExpr getChild_rhs() {
		NExpr result = (NExpr) Util.demand(rhs);
		rhs = result;
		return result;
	}

	/**
	 * Indices 0 and 1 force the children; any other index yields null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_lhs();
			case 1: return getChild_rhs();
			default: return null;
		}
	}

	/**
	 * Returns the stored slot as it is, possibly an unevaluated thunk, without forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return lhs;
			case 1: return rhs;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Reads the shared static table; an attribute with no equation here gives null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * key is a local index from Init; the row is null for a local with no inherited equations.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * key is a child index, 0 or 1; any other value throws ArrayIndexOutOfBoundsException because
	 * the table has two rows.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the children's undecorated forms in context and reuses
	 * this node's location annotation; the copy gets a null origin through the three-argument
	 * constructor.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PgteExpr(
			context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), 
			this.anno_silver_core_location);
	}

	/**
	 * Marks this production as forwarding, so evalForward supplies its forward tree.
	 */
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, fwrd, location),
	 * location): the expression chosen by the fwrd local, carrying the collected qualifiers,
	 * inside a node carrying the collected errors.
	 */
	public Node evalForward(final DecoratedNode context) {
		// lerrors is passed as a lazy local and the qualified wrapper as a thunk, so neither is
		// computed until wrapWarnExpr demands it.
		return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Thunk.transformUndecorate passes the fwrd local as its undecorated term rather
				// than as the decorated node.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1375_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr)), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The location is read from the term this node was decorated from, through
						// getTermThatWasDecorated and its location annotation; every location
						// thunk in this class uses this pattern.
						return ((Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}));
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * key must be a valid local index; out-of-range keys throw ArrayIndexOutOfBoundsException.
	 */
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

	/**
	 * index must be below num_local_attrs.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Full production name, the same string Prodleton and Factory report.
	 */
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gteExpr";
	}

	/**
	 * Every instance has the nonterminal type Expr, whatever its children are.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Fills the shared static equation tables; it must run after the child rows exist and the
	 * collection-attribute slots are in place, and before any instance is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// lhs receives the parent's controlStmtContext unchanged; the lambda binds originCtx but
		// reads only context.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};

		// rhs receives the same controlStmtContext as lhs.
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};

		// pp lays the two children's pp values around the operator and passes the result to
		// Pparens; children printing a and b give a >= b inside that wrapper.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return silver.langutil.pp.Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// List order is lhs.pp, a space, the text >=, a space, rhs.pp; each space is a
					// thunk, so Pspace is only invoked on demand.
					return silver.langutil.pp.PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
						}
					}), new ConsCell(new silver.langutil.pp.Ptext(false, new StringCatter(">=")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
						}
					}), new ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
				}
			}));
		}};

		((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			// Base of the lerrors collection: it matches env, following forwards, and at
			// emptyEnv_i the returnType of controlStmtContext; every branch yields the empty list,
			// so the match only forces those inputs.
			final OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
					// env is read lazily, once, and is demanded when the match below starts.
					final Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
						public final DecoratedNode eval() {
							return  (DecoratedNode)  context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
						}
					});
					return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							final Thunk<NMaybe> retScrutinee = new Thunk(new Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									// returnType comes from decorating the inherited
									// controlStmtContext with this node as parent and no inherited
									// attributes, then taking its synthesized Maybe.
									return  (NMaybe)  ((Decorable)  context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
								}
							});
							return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									// Evaluating outerFail returns ConsCell.nil: the error-raising
									// innerFail thunk is wrapped in another thunk, and that
									// wrapper is not evaluated.
									final Thunk<ConsCell> outerFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													final Thunk<ConsCell> innerFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															return  (ConsCell)  Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1317:13\n")));
														}
													});
													return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															new Thunk(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return  (ConsCell)  innerFail.eval();
																}
															});
															return ConsCell.nil;
														}
													}).eval();
												}
											}).eval();
										}
									});
									// The loop tests env against emptyEnv_i; a forwarding node is
									// replaced by its forward and tested again, and a
									// non-forwarding mismatch goes to outerFail.
									return new PatternLazy<DecoratedNode, ConsCell>() {
										public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
											while (true) {
												final DecoratedNode scrutinee = scrutineeIter;
												final Node scrutineeNode = scrutinee.getNode();
												if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
													return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															final Thunk<ConsCell> emptyFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return  (ConsCell)  outerFail.eval();
																}
															});
															return new PatternLazy<NMaybe, ConsCell>() {
																public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																	final NMaybe scrutineeNode = scrutineeIter;
																	// nothing gives the empty list; a just return type
																	// falls to emptyFail and so to outerFail, which also
																	// gives the empty list.
																	if (scrutineeNode instanceof silver.core.Pnothing) {
																		return ConsCell.nil;
																	}
																	return  (ConsCell)  emptyFail.eval();
																}
															}.eval(context, (NMaybe) retScrutinee.eval());
														}
													}).eval();
												} else if (scrutineeIter.getNode().hasForward()) {
													// Steps through forwarding: the scrutinee becomes
													// its forward and the instanceof test repeats.
													scrutineeIter = scrutineeIter.forward();
												} else {
													return  (ConsCell)  outerFail.eval();
												}
											}
										}
									}.eval(context, (DecoratedNode) envScrutinee.eval());
								}
							}).eval();
						}
					}).eval();
				}
			}).eval();
		}});

		((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			// Base of the runtimeMods collection, with the same env and returnType match as
			// lerrors; every branch yields the empty list, so this base adds no modifications
			// itself.
			final OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
					final Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
						public final DecoratedNode eval() {
							return  (DecoratedNode)  context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
						}
					});
					return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							final Thunk<NMaybe> retScrutinee = new Thunk(new Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									// Same controlStmtContext decoration as in lerrors, giving the
									// returnType Maybe.
									return  (NMaybe)  ((Decorable)  context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
								}
							});
							return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									final Thunk<ConsCell> outerFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													final Thunk<ConsCell> innerFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															return  (ConsCell)  Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1320:17\n")));
														}
													});
													return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															new Thunk(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return  (ConsCell)  innerFail.eval();
																}
															});
															return ConsCell.nil;
														}
													}).eval();
												}
											}).eval();
										}
									});
									return new PatternLazy<DecoratedNode, ConsCell>() {
										public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
											while (true) {
												final DecoratedNode scrutinee = scrutineeIter;
												final Node scrutineeNode = scrutinee.getNode();
												// Same emptyEnv_i test and forward-following loop as
												// the lerrors base.
												if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
													return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															final Thunk<ConsCell> emptyFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return  (ConsCell)  outerFail.eval();
																}
															});
															return new PatternLazy<NMaybe, ConsCell>() {
																public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																	final NMaybe scrutineeNode = scrutineeIter;
																	if (scrutineeNode instanceof silver.core.Pnothing) {
																		return ConsCell.nil;
																	}
																	return  (ConsCell)  emptyFail.eval();
																}
															}.eval(context, (NMaybe) retScrutinee.eval());
														}
													}).eval();
												} else if (scrutineeIter.getNode().hasForward()) {
													scrutineeIter = scrutineeIter.forward();
												} else {
													return  (ConsCell)  outerFail.eval();
												}
											}
										}
									}.eval(context, (DecoratedNode) envScrutinee.eval());
								}
							}).eval();
						}
					}).eval();
				}
			}).eval();
		}});

		// modLhsRhs applies the collected runtimeMods to the decorated lhs and rhs through
		// applyLhsRhsMods; runtimeMods is passed lazily, so its value is gathered only when this
		// local is demanded.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1321_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
		}};

		((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			// Base of injectedQualifiers, built by the same env and returnType match; each branch
			// yields the empty list, and evalForward hands the collected value to
			// wrapQualifiedExpr.
			final OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
					final Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
						public final DecoratedNode eval() {
							return  (DecoratedNode)  context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
						}
					});
					return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							final Thunk<NMaybe> retScrutinee = new Thunk(new Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									return  (NMaybe)  ((Decorable)  context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
								}
							});
							return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									final Thunk<ConsCell> outerFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													final Thunk<ConsCell> innerFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															return  (ConsCell)  Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1324:24\n")));
														}
													});
													return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															new Thunk(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return  (ConsCell)  innerFail.eval();
																}
															});
															return ConsCell.nil;
														}
													}).eval();
												}
											}).eval();
										}
									});
									return new PatternLazy<DecoratedNode, ConsCell>() {
										public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
											while (true) {
												final DecoratedNode scrutinee = scrutineeIter;
												final Node scrutineeNode = scrutinee.getNode();
												if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
													return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															final Thunk<ConsCell> emptyFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return  (ConsCell)  outerFail.eval();
																}
															});
															return new PatternLazy<NMaybe, ConsCell>() {
																public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																	final NMaybe scrutineeNode = scrutineeIter;
																	if (scrutineeNode instanceof silver.core.Pnothing) {
																		return ConsCell.nil;
																	}
																	return  (ConsCell)  emptyFail.eval();
																}
															}.eval(context, (NMaybe) retScrutinee.eval());
														}
													}).eval();
												} else if (scrutineeIter.getNode().hasForward()) {
													scrutineeIter = scrutineeIter.forward();
												} else {
													return  (ConsCell)  outerFail.eval();
												}
											}
										}
									}.eval(context, (DecoratedNode) envScrutinee.eval());
								}
							}).eval();
						}
					}).eval();
				}
			}).eval();
		}});

		// rhs sees lhs's env extended with lhs's defs through addEnv, so a declaration made inside
		// the left operand is visible in the right one; lhs's env is read from the decorated
		// child.
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			}));
		}};

		// lhs gets the parent env unchanged; rhs's env is built on top of it, so changing this
		// changes both.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};

		// lType is the typerep synthesized by the decorated lhs; decorating it as a local lets it
		// receive the otherType equation below.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1329_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};

		// lType is decorated with otherType set to rType undecorated, so lookups on lType such as
		// lGteProd can see the right operand's type.
		localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1329_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((NType)  context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1331_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr).undecorate());
		}};

		// rType is the typerep synthesized by the decorated rhs.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1331_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};

		// Symmetric to lType: rType's otherType is lType undecorated.
		localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1331_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((NType)  context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1329_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr).undecorate());
		}};

		// rewriteProd1 offers >= as <= with swapped operands, for when either type declares a <=
		// overload.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1334_2_rewriteProd1__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Yields nothing only when lLteProd on lType and rLteProd on rType are both nothing;
			// e.g. lLteProd just and rLteProd nothing make the test false, so the result is just
			// the partial mkTmpBinOpExpr.
			return (((!((Boolean)  ((NMaybe)  context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1329_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) && !((Boolean)  ((NMaybe)  context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1331_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) ? new silver.core.Pnothing(false) : new silver.core.Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// invokePartial binds the lambda as argument 0 of mkTmpBinOpExpr, leaving a
					// function whose remaining arguments fwrd supplies later: the wrapped lhs, the
					// wrapped rhs and the location.
					return PmkTmpBinOpExpr.factory.invokePartial(new int[] { 0 }, new Object[] { new NodeFactory<NExpr>() {
						public final NExpr invoke(final OriginContext originCtx, final Object[] lambda_139680_args, final Object[] namedArgs) {
							// Given arguments (x, y, loc) this builds lteExpr(y, x, loc), so x >=
							// y is expressed as y <= x; each argument is read through demandIndex
							// only when the new node forces it.
							return new PlteExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return Util.demandIndex(lambda_139680_args, 1);
								}
							}), new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return Util.demandIndex(lambda_139680_args, 0);
								}
							}), new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return Util.demandIndex(lambda_139680_args, 2);
								}
							}));
						}

						// The lambda's type: three ordered parameters, Expr, Expr and Location,
						// returning Expr, with no named parameters.
						public final TypeRep getType() {
							return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
								new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
								new BaseTypeRep("silver:core:Location")),
								new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
						}

						// Printed form of the lambda, returned only by toString.
						public final String toString() {
							return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:1339:9";
						}
					} });
				}
			})));
		}};

		// rewriteProd2 offers >= as > or ==, for when either type declares a > overload through
		// lGtProd or rGtProd; the test has the same shape as in rewriteProd1.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1344_2_rewriteProd2__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (((!((Boolean)  ((NMaybe)  context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1329_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) && !((Boolean)  ((NMaybe)  context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1331_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) ? new silver.core.Pnothing(false) : new silver.core.Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return PmkTmpBinOpExpr.factory.invokePartial(new int[] { 0 }, new Object[] { new NodeFactory<NExpr>() {
						public final NExpr invoke(final OriginContext originCtx, final Object[] lambda_139681_args, final Object[] namedArgs) {
							// Given (x, y, loc) this builds orExpr(gtExpr(x, y, loc),
							// equalsExpr(x, y, loc), loc); x and y each appear in both
							// comparisons, and all three nodes share the location.
							return new PorExpr(false,
								new PgtExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(lambda_139681_args, 0);
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(lambda_139681_args, 1);
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(lambda_139681_args, 2);
									}
								})),
								new PequalsExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(lambda_139681_args, 0);
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(lambda_139681_args, 1);
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(lambda_139681_args, 2);
									}
								})), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(lambda_139681_args, 2);
									}
								}));
						}

						public final TypeRep getType() {
							return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
								new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
								new BaseTypeRep("silver:core:Location")),
								new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
						}

						public final String toString() {
							return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:1349:9";
						}
					} });
				}
			})));
		}};

		// rewriteProd3 offers >= as < with swapped operands, or ==, for when either type declares
		// a < overload through lLtProd or rLtProd.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1357_2_rewriteProd3__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (((!((Boolean)  ((NMaybe)  context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1329_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) && !((Boolean)  ((NMaybe)  context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1331_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) ? new silver.core.Pnothing(false) : new silver.core.Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return PmkTmpBinOpExpr.factory.invokePartial(new int[] { 0 }, new Object[] { new NodeFactory<NExpr>() {
						public final NExpr invoke(final OriginContext originCtx, final Object[] lambda_139682_args, final Object[] namedArgs) {
							// Given (x, y, loc) this builds orExpr(ltExpr(y, x, loc),
							// equalsExpr(x, y, loc), loc): y < x covers the strict case and x == y
							// the equal one.
							return new PorExpr(false,
								new PltExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(lambda_139682_args, 1);
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(lambda_139682_args, 0);
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(lambda_139682_args, 2);
									}
								})),
								new PequalsExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(lambda_139682_args, 0);
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(lambda_139682_args, 1);
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(lambda_139682_args, 2);
									}
								})), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(lambda_139682_args, 2);
									}
								}));
						}

						public final TypeRep getType() {
							return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
								new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
								new BaseTypeRep("silver:core:Location")),
								new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
						}

						public final String toString() {
							return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:1362:9";
						}
					} });
				}
			})));
		}};

		// host is the injectable package's >= node over the two children; it becomes the forward
		// when no candidate applies, and otherwise it is the original kept inside transformedExpr.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1370_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Each child is passed as a decExpr holding its decorated form, not its undecorated
			// term, with the location of the term that child was decorated from.
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PgteExpr(false, new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
				}
			})), new PdecExpr(false, context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
				}
			})), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
				}
			}));
		}};

		// The first available overload or rewrite wins; without one the host expression is used.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1375_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			// fwrd computes a Maybe of candidate factories and then matches on it to build the
			// forward expression.
			final OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<NExpr>() {
				public final NExpr eval() {
					final Thunk<NMaybe> rewriteMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
							// Candidates in order: lGteProd of lType, rGteProd of rType, then
							// rewriteProd1, rewriteProd2, rewriteProd3, folded right with orElse;
							// e.g. nothing, just(f), just(g), nothing, nothing gives just(f).
							return  (NMaybe)  Util.uncheckedCast(silver.core.Pfoldr1.invoke(new OriginContext(context.getNode(), null), silver.core.PorElse.factory, new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1329_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
								}
							}), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1331_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
								}
							}), new ConsCell(context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1334_2_rewriteProd1__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr), new ConsCell(context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1344_2_rewriteProd2__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr), new ConsCell(context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1357_2_rewriteProd3__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr), ConsCell.nil)))))));
						}
					});
					return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
						public final NExpr eval() {
							final Thunk<NExpr> patternFail = new Thunk(new Thunk.Evaluable<NExpr>() {
								public final NExpr eval() {
									return  (NExpr)  Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1376:4\n")));
								}
							});
							return new PatternLazy<NMaybe, NExpr>() {
								public final NExpr eval(final DecoratedNode context, NMaybe scrutineeIter) {
									final NMaybe scrutineeNode = scrutineeIter;
									// A just holds a NodeFactory, which is invoked to build the
									// replacement expression.
									if (scrutineeNode instanceof silver.core.Pjust) {
										final Thunk<NodeFactory<NExpr>> ruleFactory = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
											public final NodeFactory<NExpr> eval() {
												return  (NodeFactory<NExpr>)  Util.uncheckedCast(((silver.core.Pjust)  scrutineeNode).getChild__G_0());
											}
										});
										return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
											public final NExpr eval() {
												new Thunk(new Thunk.Evaluable<NExpr>() {
													public final NExpr eval() {
														return  (NExpr)  patternFail.eval();
													}
												});
												return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
													public final NExpr eval() {
														final Thunk<NodeFactory<NExpr>> ruleFactoryAlias = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
															public final NodeFactory<NExpr> eval() {
																return  (NodeFactory<NExpr>)  ruleFactory.eval();
															}
														});
														// Result is transformedExpr(host undecorated,
														// replacement, location), pairing the host >= node
														// with the expression the factory produces.
														return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1370_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr)), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																// Factory arguments are decExpr wrappers of the
																// decorated lhs and rhs plus this node's location,
																// in that order, with null for named arguments.
																return ((NodeFactory<NExpr>)  ruleFactoryAlias.eval()).invoke(new OriginContext(context.getNode(), null), new Object[] { new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return ((Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
																	}
																})), new PdecExpr(false, context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return ((Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
																	}
																})), new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return ((Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
																	}
																}) }, null);
															}
														}), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return ((Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
															}
														}));
													}
												}).eval();
											}
										}).eval();
									} else if (scrutineeNode instanceof silver.core.Pnothing) {
										// With no candidate, the host local's undecorated term
										// becomes the forward.
										return (NExpr) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1370_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr).undecorate();
									}
									// Reached only if the Maybe is neither just nor nothing; it
									// raises the pattern-match error through Perror.
									return  (NExpr)  patternFail.eval();
								}
							}.eval(context, (NMaybe) rewriteMaybe.eval());
						}
					}).eval();
				}
			}).eval();
		}};

	}

	/**
	 * Runtime type-information handle for this production: rebuilds instances from reflected ASTs
	 * and reports child and annotation layout.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PgteExpr> {
		public PgteExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays; the assert checks that only when
			// assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// resultType must unify with Expr; e.g. a request for another nonterminal makes unify
			// fail, and the SilverError names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gteExpr AST.");
			}
			// Exactly two child ASTs are required; three gives an error ending in but got 3.
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gteExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Annotation names must equal exactly the single name silver:core:location, in order;
			// an extra, missing or different annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gteExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object lhs = null;
			Object rhs;
			try {
				// A failure reifying child 0 is rethrown as ChildReifyTraceException with the name
				// lhs, child count 2 and index 0, keeping the cause.
				lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
				rhs = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gteExpr", "lhs", 2, 0, e);
			}
			Object location;
			try {
				// Same for child 1: the trace carries the name rhs and index 1.
				rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
				location = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gteExpr", "rhs", 2, 1, e);
			}
			try {
				// The location annotation is reified from annotationASTs[0] as a Location; a
				// failure is wrapped with the annotation name.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gteExpr", "silver:core:location", e);
			}
			// Builds through the three-argument constructor, so origin is null and
			// isUniqueInvocation is false.
			return new PgteExpr(lhs, rhs, location);
		}

		/**
		 * Takes children in index order, lhs then rhs, and the location from the separate
		 * annotation array; extra entries are ignored and a shorter array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public PgteExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object lhs = children[counter];
			counter++;
			final Object rhs = children[counter];
			counter++;
			// counter restarts at 0 because annotations are indexed apart from children.
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new PgteExpr(lhs, rhs, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gteExpr";
		}

		/**
		 * Instances belong to the Expr nonterminal, so the NExpr nonterminalton is returned.
		 */
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		/**
		 * Signature text for display: two Expr children producing an Expr.
		 */
		public String getTypeUnparse() {
			return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
		}

		public int getChildCount() {
			return 2;
		}

		/**
		 * One annotation, the location.
		 */
		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * Exposes the shared child equation table, the same array
		 * initProductionAttributeDefinitions fills.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * Single shared Prodleton, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PgteExpr> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PgteExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * Function value for this production: a call with two ordered children and a location
	 * annotation builds a new PgteExpr.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] becomes lhs, children[1] becomes rhs and annotations[0] becomes the
			// location.
			return new PgteExpr(children[0], children[1], annotations[0]);
		}

		/**
		 * Two ordered parameters plus the named parameter location, applied to Expr, Expr and
		 * Location, returning Expr.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,
				new String[] { "location" }),
				new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
				new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		/**
		 * Prints the production's full name.
		 */
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gteExpr";
		}

	}

	/**
	 * Shared factory instance; Factory keeps no fields, so one object serves every call.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

}
