/*
 * Defines a pre-decrement expression node whose one Expr child is e and which carries a location
 * annotation. Its pretty-print passes "--" followed by the child's pp to Pparens. For all other
 * meaning it forwards to a host pre-decrement of e, with e first run through PapplyMods with the
 * runtimeMods local. That host node is wrapped by PwrapQualifiedExpr with the injectedQualifiers
 * local and then by PwrapWarnExpr with the lerrors local. The static slot tables hold every
 * attribute definition and are shared by all instances, so initProductionAttributeDefinitions must
 * fill them before any instance is decorated. Prodleton and Factory build instances from reflected
 * ASTs or from argument arrays.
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
 * Immutable apart from the cached child; all attribute behaviour lives in the static tables below,
 * which the decorated node looks up by slot index.
 */
public final class PpreDecExpr extends NExpr {

	/**
	 * Slot of the single child e in every per-child array and in getChild/getChildLazy.
	 */
	public static final int i_e = 0;
	/**
	 * Nonterminal type names of the children in child order, returned by the prodleton for runtime
	 * type information.
	 */
	public static final String childTypes[] = new String[] { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
	/**
	 * Number of local attribute slots on this production; it sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preDecExpr;
	/**
	 * Names of the locals by slot, returned by getNameOfLocalAttr; entries are null unless
	 * something else stores the names.
	 */
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Synthesized attribute equations by slot, sized by the nonterminal's synthesized count; only
	 * the pp slot is filled in this file.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, holding the inherited equations this production supplies to that child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// The row for e is sized by the nonterminal's inherited count;
		// initProductionAttributeDefinitions fills only the env and controlStmtContext slots.
		childInheritedAttributes[i_e] = new Lazy[num_inh_attrs];
	}
	/**
	 * Local equations by slot; the lerrors, runtimeMods and injectedQualifiers slots must hold
	 * CollectionAttribute objects before their bases are set.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * Decoration sites for locals, one per slot, returned by getLocalDecSite.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Inherited equations supplied to locals that are decorated, one row per local slot.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations passed to the forward tree; slots left null are not defined by this
	 * production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Whether each local slot is a forward local, read by getLocalIsForward; all entries default
	 * to false.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The entry -1 for e marks that the child's inherited context is tied to no type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	/**
	 * Same marker array for locals, one entry per local slot, filled in the static block that
	 * follows.
	 */
	public static final int[] localInhContextTypeVars;
	static {
		localInhContextTypeVars = new int[num_local_attrs];
	}

	/**
	 * Full constructor; the other three delegate here, with containsBeenDecorated defaulting to
	 * false and origin to null.
	 */
	public PpreDecExpr(final NOriginInfo origin,final boolean containsBeenDecorated,
			final Object child_e, final Object anno_silver_core_location) {
		super(containsBeenDecorated, anno_silver_core_location);
		// The child is kept as given, possibly an unevaluated thunk, and is forced only when
		// getChild_e is called.
		this.child_e = child_e;
	}

	/**
	 * Builds a node that has not been decorated yet.
	 */
	public PpreDecExpr(final NOriginInfo origin,
			final Object child_e, final Object anno_silver_core_location) {
		this(origin,false, child_e,anno_silver_core_location);
	}

	/**
	 * Used when origin information is absent.
	 */
	public PpreDecExpr(final boolean containsBeenDecorated,
			final Object child_e, final Object anno_silver_core_location) {
		this(null,containsBeenDecorated, child_e,anno_silver_core_location);
	}

	/**
	 * Simplest form, used by evalUndecorate, the prodleton and the factory.
	 */
	public PpreDecExpr(final Object child_e, final Object anno_silver_core_location) {
		this(null,child_e,anno_silver_core_location);
	}

	/**
	 * Holds either a thunk or an already demanded NExpr; getChild_e replaces the thunk with its
	 * value.
	 */
	private Object child_e;
	/**
	 * Forces the child through Util.demand and writes the result back, so later calls return the
	 * stored value without forcing it again.
	 */
	public final NExpr getChild_e() {
		final NExpr undecorated = Util.demand(child_e);
		child_e = undecorated;
		return undecorated;
	}

	/**
	 * Index 0 returns the forced child e; any other index returns null because the node has only
	 * one child.
	 */
	@Override
	public final Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_e();
		default:
			return null;
		}
	}

	/**
	 * Like getChild but returns the stored value as is, without forcing a thunk, so callers can
	 * pass the child on lazily.
	 */
	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_e;
		default:
			return null;
		}
	}

	/**
	 * No child of this production has a decoration site, so null is returned for every index.
	 */
	@Override
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Index is a synthesized slot of the nonterminal; a null result means this production gives no
	 * equation for that attribute.
	 */
	@Override
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the child's undecorated lazy value and this node's
	 * location, dropping all decoration state.
	 */
	@Override
	public final Node evalUndecorate(final DecoratedNode thiss) {
		return new PpreDecExpr(thiss.childUndecoratedLazy(0),anno_silver_core_location);
	}

	/**
	 * Always true, so attributes without an equation here are taken from the tree built by
	 * evalForward.
	 */
	@Override
	public final boolean hasForward() {
		return true;
	}

	/**
	 * Builds the forward tree inside out: the host pre-decrement of e, wrapped by
	 * PwrapQualifiedExpr and then by PwrapWarnExpr.
	 */
	@Override
	public final Node evalForward(final DecoratedNode thiss) {
		// PwrapWarnExpr gets the lerrors local as is and a thunk for the qualified expression, so
		// the inner tree is built only when demanded.
		return PwrapWarnExpr.invoke(new OriginContext(thiss.getNode(), null), thiss.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preDecExpr), new Thunk(new Thunk.Evaluable<Object>() {
					// The host production gets false for containsBeenDecorated and the
					// injectedQualifiers local for the qualifier wrapper.
					public final Object eval() {return PwrapQualifiedExpr.invoke(new OriginContext(thiss.getNode(), null), thiss.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preDecExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpreDecExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
															// e is passed already decorated, not re-decorated,
															// with the runtimeMods local applied to it.
															public final Object eval() {return PapplyMods.invoke(new OriginContext(thiss.getNode(), null), thiss.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preDecExpr), thiss.childDecoratedLazy(0));}
														}), new Thunk(new Thunk.Evaluable<Object>() {
																// The location comes from the term that was
																// decorated, read lazily; each layer repeats this
																// lookup for its own location.
																public final Object eval() {return ((Alocation)(Util.<Alocation> uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(thiss.getNode(), null), thiss)))).getAnno_silver_core_location();}
															})), new Thunk(new Thunk.Evaluable<Object>() {
																public final Object eval() {return ((Alocation)(Util.<Alocation> uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(thiss.getNode(), null), thiss)))).getAnno_silver_core_location();}
															}));}
					}), new Thunk(new Thunk.Evaluable<Object>() {
							// The outermost warning wrapper takes the same location as the inner
							// layers.
							public final Object eval() {return ((Alocation)(Util.<Alocation> uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(thiss.getNode(), null), thiss)))).getAnno_silver_core_location();}
						}));
	}

	/**
	 * Shared by all instances; null slots leave those inherited attributes undefined on the
	 * forward tree.
	 */
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	/**
	 * Key is a local slot; for the three collection slots this returns the CollectionAttribute
	 * whose base is set in initProductionAttributeDefinitions.
	 */
	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final Lazy getLocalDecSite(final int key) {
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

	/**
	 * Full name of the production, used in error messages and reflection; the prodleton and
	 * factory return the same string.
	 */
	@Override
	public final String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:preDecExpr";
	}

	/**
	 * A fresh type representation on each call, naming the Expr nonterminal this production
	 * builds.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Fills the static tables once for all instances; it must run before the first decoration, or
	 * lookups find null equations.
	 */
	static void initProductionAttributeDefinitions() {
		// e receives the parent's env unchanged, so names visible to this expression are visible
		// to its operand.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				};
		// controlStmtContext also passes through unchanged; the collection bases below read the
		// returnType that it provides.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				};
		// pp equation: the text "--" is joined to the child's pp and the result goes to Pparens,
		// so a child printing "x" gives "--x" before Pparens.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						// The child's pp is taken lazily through the decorated child, so it is
						// evaluated only when this pp is forced.
						return Pparens.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Ptext(false, new StringCatter("--")), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
					}
				};
		((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preDecExpr]).setBase(new Lazy() {
					// Base of the lerrors collection; any contributions are combined with this
					// value, and its thunk is forced only when the collection is read.
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						// Each nesting thunk is evaluated at once; the nesting only keeps
						// pattern-match variables in scope.
						return new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										// The env is fetched lazily, so an env that is never
										// needed by the match is never computed.
										final Thunk<DecoratedNode> envMatch = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
													}
												});
										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														// returnType is read by decorating the inherited
														// controlStmtContext with no inherited attributes;
														// it is demanded only if the env match reaches the
														// empty-env case.
														final Thunk<NMaybe> returnTypeMatch = new Thunk(new Thunk.Evaluable<NMaybe>() {
																	public final NMaybe eval() {
																		return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
																}
															});
														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		// Result when the env does not match the empty env
																		// or returnType is not nothing; this thunk evaluates
																		// to the empty list.
																		final Thunk<ConsCell> fallback = new Thunk(new Thunk.Evaluable<ConsCell>() {
																					public final ConsCell eval() {
																						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																									public final ConsCell eval() {
																										final Thunk<ConsCell> fallbackInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
																													public final ConsCell eval() {
																														return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:40:13\n")));
																													}
																												});
																										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																													public final ConsCell eval() {
																														@SuppressWarnings("unused") final Thunk unusedFailure = new Thunk(new Thunk.Evaluable<ConsCell>() {
																																	public final ConsCell eval() {
																																		return fallbackInner.eval();
																																	}
																																});
																														return ConsCell.nil;
																													}
																												}).eval();
																									}
																								}).eval();
																					}
																				});
																		// Matches the env against the empty-env production,
																		// following forwards so that an env production
																		// forwarding to it also matches.
																		return new PatternLazy<DecoratedNode, ConsCell>() {
																					@Override
																					public final ConsCell eval(final DecoratedNode context, final DecoratedNode envRepoShared) {
																						// Starts at the decorated env and moves one forward
																						// step per pass of the loop.
																						DecoratedNode scrutineeIter = envRepoShared;
																						while (true) {
																							final DecoratedNode scrutinee = scrutineeIter;
																							final Node scrutineeNode = scrutinee.getNode();
																							// Only an empty env leads to the nested check on
																							// returnType; every other match goes to the
																							// fallback.
																							if (scrutineeNode instanceof PemptyEnv_i) {
																								return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																											public final ConsCell eval() {
																												final Thunk<ConsCell> fallbackEnv = new Thunk(new Thunk.Evaluable<ConsCell>() {
																															public final ConsCell eval() {
																																return fallback.eval();
																															}
																														});
																												// Second pattern: the returnType value; only
																												// Pnothing gives the empty list directly.
																												return new PatternLazy<NMaybe, ConsCell>() {
																															@Override
																															public final ConsCell eval(final DecoratedNode context, final NMaybe returnTypeMatch) {
																																final NMaybe scrutineeNode = returnTypeMatch;
																																if (scrutineeNode instanceof Pnothing) {
																																	return ConsCell.nil;
																																}
																																// A Just or any other return type takes the outer
																																// fallback.
																																return fallbackEnv.eval();
																															}
																														}.eval(context, (NMaybe) returnTypeMatch.eval());
																											}
																										}).eval();
																							}
																							// A node with no forward cannot reach the empty env,
																							// so the match ends in the fallback and the loop
																							// stops.
																							if (!scrutineeIter.getNode().hasForward()) {
																								return fallback.eval();
																							}
																							// Step down one forward; the loop ends only by
																							// returning, so it relies on the forward chain
																							// ending.
																							scrutineeIter = scrutineeIter.forward();
																						}
																					}
																				}.eval(context, (DecoratedNode) envMatch.eval());
																	}
																}).eval();
													}
												}).eval();
									}
								}).eval();
					}
				});
		((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preDecExpr]).setBase(new Lazy() {
					// Base of the runtimeMods collection, which evalForward passes to PapplyMods
					// together with e; same env and returnType match as the lerrors base.
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										// As in the lerrors base, env is demanded only when the
										// match starts, and returnType only on reaching the empty
										// env.
										final Thunk<DecoratedNode> envMatch = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
													}
												});
										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<NMaybe> returnTypeMatch = new Thunk(new Thunk.Evaluable<NMaybe>() {
																	public final NMaybe eval() {
																		return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
																}
															});
														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		// Evaluates to the empty list, used when the env
																		// match fails or returnType is not nothing.
																		final Thunk<ConsCell> fallback = new Thunk(new Thunk.Evaluable<ConsCell>() {
																					public final ConsCell eval() {
																						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																									public final ConsCell eval() {
																										final Thunk<ConsCell> fallbackInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
																													public final ConsCell eval() {
																														return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:43:17\n")));
																													}
																												});
																										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																													public final ConsCell eval() {
																														@SuppressWarnings("unused") final Thunk unusedFailure = new Thunk(new Thunk.Evaluable<ConsCell>() {
																																	public final ConsCell eval() {
																																		return fallbackInner.eval();
																																	}
																																});
																														return ConsCell.nil;
																													}
																												}).eval();
																									}
																								}).eval();
																					}
																				});
																		// Walks the env's forward chain looking for the
																		// empty-env production, as in the lerrors base.
																		return new PatternLazy<DecoratedNode, ConsCell>() {
																					@Override
																					public final ConsCell eval(final DecoratedNode context, final DecoratedNode envRepoShared) {
																						DecoratedNode scrutineeIter = envRepoShared;
																						while (true) {
																							final DecoratedNode scrutinee = scrutineeIter;
																							final Node scrutineeNode = scrutinee.getNode();
																							// The empty env leads to the returnType check;
																							// Pnothing returns the empty list, any other value
																							// the fallback.
																							if (scrutineeNode instanceof PemptyEnv_i) {
																								return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																											public final ConsCell eval() {
																												final Thunk<ConsCell> fallbackEnv = new Thunk(new Thunk.Evaluable<ConsCell>() {
																															public final ConsCell eval() {
																																return fallback.eval();
																															}
																														});
																												return new PatternLazy<NMaybe, ConsCell>() {
																															@Override
																															public final ConsCell eval(final DecoratedNode context, final NMaybe returnTypeMatch) {
																																final NMaybe scrutineeNode = returnTypeMatch;
																																if (scrutineeNode instanceof Pnothing) {
																																	return ConsCell.nil;
																																}
																																return fallbackEnv.eval();
																															}
																														}.eval(context, (NMaybe) returnTypeMatch.eval());
																											}
																										}).eval();
																							}
																							// A node with no forward ends the search in the
																							// fallback.
																							if (!scrutineeIter.getNode().hasForward()) {
																								return fallback.eval();
																							}
																							scrutineeIter = scrutineeIter.forward();
																						}
																					}
																				}.eval(context, (DecoratedNode) envMatch.eval());
																	}
																}).eval();
													}
												}).eval();
									}
								}).eval();
					}
				});
		((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preDecExpr]).setBase(new Lazy() {
					// Base of the injectedQualifiers collection, given to PwrapQualifiedExpr in
					// evalForward; it uses the same match as the two bases above.
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										final Thunk<DecoratedNode> envMatch = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
													}
												});
										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<NMaybe> returnTypeMatch = new Thunk(new Thunk.Evaluable<NMaybe>() {
																	public final NMaybe eval() {
																		return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
																}
															});
														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		// Evaluates to the empty list for env or return
																		// types that do not fit the pattern.
																		final Thunk<ConsCell> fallback = new Thunk(new Thunk.Evaluable<ConsCell>() {
																					public final ConsCell eval() {
																						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																									public final ConsCell eval() {
																										final Thunk<ConsCell> fallbackInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
																													public final ConsCell eval() {
																														return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:46:24\n")));
																													}
																												});
																										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																													public final ConsCell eval() {
																														@SuppressWarnings("unused") final Thunk unusedFailure = new Thunk(new Thunk.Evaluable<ConsCell>() {
																																	public final ConsCell eval() {
																																		return fallbackInner.eval();
																																	}
																																});
																														return ConsCell.nil;
																													}
																												}).eval();
																									}
																								}).eval();
																					}
																				});
																		// Forward-following search for the empty env, then
																		// the returnType check.
																		return new PatternLazy<DecoratedNode, ConsCell>() {
																					@Override
																					public final ConsCell eval(final DecoratedNode context, final DecoratedNode envRepoShared) {
																						DecoratedNode scrutineeIter = envRepoShared;
																						while (true) {
																							final DecoratedNode scrutinee = scrutineeIter;
																							final Node scrutineeNode = scrutinee.getNode();
																							if (scrutineeNode instanceof PemptyEnv_i) {
																								return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																											public final ConsCell eval() {
																												final Thunk<ConsCell> fallbackEnv = new Thunk(new Thunk.Evaluable<ConsCell>() {
																															public final ConsCell eval() {
																																return fallback.eval();
																															}
																														});
																												return new PatternLazy<NMaybe, ConsCell>() {
																															@Override
																															public final ConsCell eval(final DecoratedNode context, final NMaybe returnTypeMatch) {
																																final NMaybe scrutineeNode = returnTypeMatch;
																																if (scrutineeNode instanceof Pnothing) {
																																	return ConsCell.nil;
																																}
																																return fallbackEnv.eval();
																															}
																														}.eval(context, (NMaybe) returnTypeMatch.eval());
																											}
																										}).eval();
																							}
																							// A node with no forward ends the search in the
																							// fallback.
																							if (!scrutineeIter.getNode().hasForward()) {
																								return fallback.eval();
																							}
																							scrutineeIter = scrutineeIter.forward();
																						}
																					}
																				}.eval(context, (DecoratedNode) envMatch.eval());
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
	 * Shared runtime descriptor that reflection uses to rebuild and describe this production.
	 */
	public static final RTTIManager.Prodleton<PpreDecExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpreDecExpr> {

		/**
		 * Rebuilds a node from reflected ASTs after checking the result type, the child count and
		 * the annotation names, in that order; each failure raises a SilverError naming this
		 * production.
		 */
		@Override
		public final PpreDecExpr reify(final NAST origAST, final ConsCell reificationRuleScheme, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames,
				final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the names array and the values array
			// must line up by index.
			assert annotationNames.length == annotationASTs.length;
			// location is the only annotation, so its value sits at index 0 of annotationASTs.
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep(
					"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Unification lets a requested type that is a type variable accept Expr; a concrete
			// type that does not unify with Expr is rejected.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError(
						"reify is constructing " + resultType.toString()
								+ ", but found " + givenType.toString()
								+ " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:preDecExpr AST.");
			}
			// The production has exactly one child, so any other count is an error.
			if (childASTs.length != 1) {
				throw new SilverError(
						"Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:preDecExpr expected "
								+ 1 + " child(ren), but got "
								+ childASTs.length + ".");
			}
			final String[] occurringAnnotationNames = { "silver:core:location" };
			// The order of names matters: the array must equal exactly the single name
			// silver:core:location.
			if (!Arrays.equals(annotationNames, occurringAnnotationNames)) {
				throw new SilverError(
						"Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:preDecExpr expected "
								+ Util.namesToString(occurringAnnotationNames, "no")
								+ " annotation(s), but got "
								+ Util.namesToString(annotationNames, "none")
								+ ".");
			}
			Object child_e;
			Object anno_silver_core_location;
			// The child is reified as an Expr; a failure is rethrown with this production and
			// child e named, so the error trace shows where it occurred.
			try {
				child_e = Reflection.reify(
						reificationRuleScheme,
						new BaseTypeRep(
								"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"),
						childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"edu:umn:cs:melt:ableC:abstractsyntax:injectable:preDecExpr",
						"e", 1, 0, e);
			}
			// The annotation is reified as a Location; failures are wrapped the same way, naming
			// the annotation.
			try {
				anno_silver_core_location = Reflection.reify(
						reificationRuleScheme,
						new BaseTypeRep("silver:core:Location"),
						annotationASTs[locationIndex]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException(
						"edu:umn:cs:melt:ableC:abstractsyntax:injectable:preDecExpr",
						"silver:core:location", e);
			}
			// Builds the node through the two-argument constructor, so it is not marked as
			// decorated and has no origin.
			return new PpreDecExpr(child_e, anno_silver_core_location);
		}

		/**
		 * Takes children and annotations from separate arrays, one element from each.
		 */
		@Override
		public final PpreDecExpr constructDirect(final Object[] child, final Object[] anno) {
			int childIndex = 0;
			final Object child_e = child[childIndex];
			childIndex++;
			// The index restarts at 0 because the annotation array is counted on its own.
			childIndex = 0;
			final Object anno_silver_core_location = anno[childIndex];
			childIndex++;
			return new PpreDecExpr(child_e, anno_silver_core_location);
		}

		@Override
		public final String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:preDecExpr";
		}

		@Override
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			// Signature text: builds an Expr from a single Expr child named e.
			return "top::host:Expr ::= e::host:Expr ";
		}

		@Override
		public final int getChildCount() {
			return 1;
		}

		@Override
		public final int getAnnoCount() {
			return 1;
		}

		/**
		 * The inherited attribute names come from the Expr nonterminal, since this production adds
		 * none of its own.
		 */
		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	@Override
	public final RTTIManager.Prodleton<PpreDecExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds this production from argument arrays, used when it is applied as
	 * a function value.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {

		public Factory() {
		}

		/**
		 * children[0] is e and annotations[0] is location; both arrays must hold at least one
		 * element.
		 */
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpreDecExpr(children[0], annotations[0]);
		}

		/**
		 * A curried type: a function of one positional argument and one named argument, location,
		 * built by applying it to Expr, then Location, then the result type Expr.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(
									new FunctionTypeRep(1, new String[] { "location" }),
									new BaseTypeRep(
											"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
							new BaseTypeRep("silver:core:Location")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:preDecExpr";
		}

	}

}
