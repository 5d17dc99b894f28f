/*
 * Defines a postfix-decrement C expression node that does no work of its own and instead forwards
 * to a host post-decrement node wrapped in three layers. The layers are warnings from the local
 * lerrors, qualifiers from injectedQualifiers, and the child rewritten by PapplyMods with
 * runtimeMods. Each of these three locals is a collection whose base is computed the same way:
 * follow the inherited env through forwards until it reaches PemptyEnv_i, then require the control
 * statement context's returnType to be Pnothing. The child gets env and controlStmtContext
 * unchanged from the parent. Nodes are built by the constructors, the Factory, or the Prodleton's
 * reify and constructDirect, and the shared static tables hold null entries until
 * initProductionAttributeDefinitions fills them.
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
 * Every static array below is shared by all instances and indexed by attribute keys from the Init
 * classes. The state of each node is just its child and the location annotation passed to the
 * superclass.
 */
public final class PpostDecExpr extends NExpr {

	/**
	 * Index of the only child. It is the row used in childInheritedAttributes and the case handled
	 * by getChild and getChildLazy.
	 */
	public static final int i_e = 0;
	/**
	 * Type names of the children in index order. There is one entry, matching getNumberOfChildren
	 * and getChildCount, which both return 1.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * Count of local attributes, taken from the Init counter so that every per-local array below
	 * has the same length and can be indexed by the same keys.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postDecExpr;
	/**
	 * Names of the locals by index, read by getNameOfLocalAttr. It has one slot per local
	 * attribute.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Synthesized equations keyed by NExpr attribute index. In the code shown, only the pp slot is
	 * assigned, so getSynthesized returns null for every other key.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

	/**
	 * One row per child, and there is a single row. The static block gives row i_e one slot for
	 * each inherited attribute of Expr.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Local attribute definitions by local key. The lerrors, runtimeMods and injectedQualifiers
	 * slots are cast to CollectionAttribute in initProductionAttributeDefinitions, so they must
	 * already hold such objects when that method runs, or setBase fails.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	/**
	 * Declaration sites of the locals, returned by getLocalDecSite and indexed like
	 * localAttributes.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	/**
	 * Inherited equations that this production supplies to its locals, one row per local key. No
	 * row is assigned in the code shown.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Inherited equations for the forward tree, keyed by NExpr inherited attribute index and
	 * returned by getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

	/**
	 * Per-local flag read by getLocalIsForward. It defaults to false for every key.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child. A value of -1 marks that the child's inherited context has no type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = {-1};

	/**
	 * Same kind of marker as childInhContextTypeVars, but for each local. The array is zero-filled
	 * by default.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// This row must exist before initProductionAttributeDefinitions writes
		// childInheritedAttributes[i_e][...]. The static block runs at class initialization, which
		// comes before any static method call.
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	}

	// Set up the RTTIManager.Prodleton for reflection
	public final static RTTIManager.Prodleton<PpostDecExpr> prodleton = new Prodleton();

	/**
	 * Holds the child as it was passed in, possibly unevaluated. getChild_e replaces it with the
	 * evaluated NExpr.
	 */
	private Object child_e;

	/**
	 * The uniqueDecorationCheck flag and the location go to the NExpr constructor. The child is
	 * stored without being evaluated, so building a node never demands it.
	 */
	public PpostDecExpr(final NOriginInfo origin, final boolean a_ableC_injectable_uniqueDecorationCheck, final Object a_ableC_abstractsyntax_host_e, final Object a_silver_core_location) {
		super(a_ableC_injectable_uniqueDecorationCheck, a_silver_core_location);
		child_e = a_ableC_abstractsyntax_host_e;
	}

	/**
	 * Same as the primary constructor, with uniqueDecorationCheck defaulting to false.
	 */
	public PpostDecExpr(final NOriginInfo origin, final Object a_ableC_abstractsyntax_host_e, final Object a_silver_core_location) {
		this(origin, false, a_ableC_abstractsyntax_host_e, a_silver_core_location);
	}

	/**
	 * Delegates with a null origin and keeps the given uniqueDecorationCheck flag.
	 */
	public PpostDecExpr(final boolean a_ableC_injectable_uniqueDecorationCheck, final Object a_ableC_abstractsyntax_host_e, final Object a_silver_core_location) {
		this(null, a_ableC_injectable_uniqueDecorationCheck, a_ableC_abstractsyntax_host_e, a_silver_core_location);
	}

	/**
	 * Null origin and uniqueDecorationCheck false. evalUndecorate, reify, constructDirect and
	 * Factory all build nodes through this form.
	 */
	public PpostDecExpr(final Object a_ableC_abstractsyntax_host_e, final Object a_silver_core_location) {
		this(null, a_ableC_abstractsyntax_host_e, a_silver_core_location);
	}

	/**
	 * Util.demand yields the evaluated child, and writing it back into child_e lets later calls
	 * reuse that value. A child that is not an NExpr fails the cast with ClassCastException.
	 */
	public final NExpr getChild_e() {
		final NExpr result = (NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public final Object getChild(final int index) {
		// Any index other than i_e returns null rather than throwing.
		switch (index) {
			case i_e: return getChild_e();
			default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		// Returns the stored value without evaluating it. Before getChild_e runs this may be the
		// lazily passed value; after, it is the NExpr itself.
		switch (index) {
			case i_e: return child_e;
			default: return null;
		}
	}

	@Override
	public final Lazy getChildDecSite(final int index) {
		// No child has a declaration site, so every index gives null.
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must stay equal to childTypes.length and to the Prodleton's getChildCount.
		return 1;
	}

	@Override
	public final Lazy getSynthesized(final int key) {
		// Returns null for attributes with no equation here. A key at or beyond
		// NExpr.num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[key];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// Row of inherited equations for the local with this key. In the code shown it is null for
		// every key.
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		// Only key i_e has a row. Any other key throws ArrayIndexOutOfBoundsException.
		return childInheritedAttributes[key];
	}

	// Rebuild this term from the undecorated child, keeping the location.
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// childUndecoratedLazy keeps the child lazy. The rebuilt node uses the short constructor,
		// so its uniqueDecorationCheck is false even if this node was created with true.
		return new PpostDecExpr(context.childUndecoratedLazy(i_e), anno_silver_core_location);
	}

	/**
	 * Reports that this node has a forward tree, which evalForward builds.
	 */
	@Override
	public boolean hasForward() { return true; }

	/**
	 * Builds wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, host
	 * postDecExpr(applyMods(runtimeMods, e), loc), loc), loc). Each nested argument is a Thunk and
	 * the locals are passed through localAsIsLazy, so no part is evaluated until the forward tree
	 * demands it.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postDecExpr), new Thunk<Object>(
			new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The inner node is the host package's PpostDecExpr, not this class, and is
					// built with uniqueDecorationCheck false. Its child and location are both
					// thunks.
					return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postDecExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpostDecExpr(false, new Thunk<Object>(
						new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// PapplyMods receives the runtimeMods local and the child in
								// decorated form, via childDecoratedLazy, so the modifications
								// apply to the child as decorated under this node.
								return PapplyMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postDecExpr), context.childDecoratedLazy(i_e));
							}
						}), new Thunk<Object>(
						new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Location comes from the term behind context, obtained by
								// PgetTermThatWasDecorated, and read through its location
								// annotation. The same lookup is repeated for each of the three
								// wrappers.
								return ((Alocation) Util.uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
							}
						})), new Thunk<Object>(
						new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((Alocation) Util.uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
							}
						}));
				}
			}), new Thunk<Object>(
			new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Location for the outer warning wrapper, taken in the same way as for the
					// inner layers.
					return ((Alocation) Util.uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
				}
			}));
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// One shared table for all nodes. Its entries are not assigned in the code shown.
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		// Reads the shared flag for the local key. Every entry is false unless set elsewhere.
		return localIsForward[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		// Returns the local's definition. For the three collection locals this is the
		// CollectionAttribute whose base is set in initProductionAttributeDefinitions.
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		// Count of locals from Init, which is also the length of every per-local array.
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:postDecExpr"; }

	@Override
	public final TypeRep getType() {
		// Builds a new BaseTypeRep on each call. The type is always the host Expr type, whatever
		// the child is.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Fills the static tables once for all nodes. Each Lazy gets the DecoratedNode being evaluated
	 * as its context, so the equations read that node's own inherited attributes and child.
	 */
	static void initProductionAttributeDefinitions() {
		// The child's env is the parent's inherited env passed through unchanged.
		childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The child's controlStmtContext is likewise the parent's value unchanged. The three
		// locals below also decorate this value to read returnType.
		childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The pp is Pparens applied to Pcat of the child's pp and the text "--". For a child that
		// prints as x, the inner document is x--.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pparens.invoke(new OriginContext(context.getNode(), null), new Pcat(false, context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Ptext(false, new StringCatter("--"))));
			}
		};
		((CollectionAttribute)(localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postDecExpr])).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each nested Thunk is evaluated at once with .eval(), so the whole match runs
				// when the base Lazy is evaluated, not when the result list is later inspected.
				return new Thunk<ConsCell>(
					new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							// envScrutinee reads the inherited env only when the match starts. It
							// is cast to DecoratedNode because the loop walks decorated forwards.
							final Thunk<DecoratedNode> envScrutinee = new Thunk<DecoratedNode>(
								new Thunk.Evaluable<DecoratedNode>() {
									@Override
									public final DecoratedNode eval() {
										return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
									}
								});
							return (ConsCell) new Thunk<ConsCell>(
								new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										// controlReturnType decorates the inherited
										// controlStmtContext with this node as parent and no
										// inherited attributes, then takes its returnType. It is
										// evaluated only on the PemptyEnv_i branch.
										final Thunk<NMaybe> controlReturnType = new Thunk<NMaybe>(
											new Thunk.Evaluable<NMaybe>() {
												@Override
												public final NMaybe eval() {
													return (NMaybe)((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
												}
											});
										return (ConsCell) new Thunk<ConsCell>(
											new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													// failEnv is the shared fallback for this match.
													// Both the non-empty env path and the non-Pnothing
													// returnType path return its value.
													final Thunk<ConsCell> failEnv = new Thunk<ConsCell>(
														new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell) new Thunk<ConsCell>(
																	new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			final Thunk<ConsCell> innerFail = new Thunk<ConsCell>(
																				new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:92:13\n")));
																					}
																				});
																			return (ConsCell) new Thunk<ConsCell>(
																				new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						new Thunk<ConsCell>(
																							new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																									return (ConsCell) innerFail.eval();
																								}
																							});
																						return ConsCell.nil;
																					}
																				}).eval();
																		}
																	}).eval();
														}
													});
													// Loop that tries PemptyEnv_i on the env node. On a
													// mismatch it steps to forward() and retries,
													// stopping at failEnv once a node has no forward.
													// Example: an env built by a production that
													// forwards to PemptyEnv_i matches on the second
													// pass.
													return new PatternLazy<DecoratedNode, ConsCell>() {
														@Override
														public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
															while (true) {
																final DecoratedNode scrutinee = scrutineeIter;
																final Node scrutineeNode = scrutinee.getNode();
																// The test is on the node behind the DecoratedNode,
																// so the decorated wrapper itself never matches.
																if (scrutineeNode instanceof PemptyEnv_i) {
																	return (ConsCell) new Thunk<ConsCell>(
																		new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				final Thunk<ConsCell> noEnvFail = new Thunk<ConsCell>(
																					new Thunk.Evaluable<ConsCell>() {
																						@Override
																						public final ConsCell eval() {
																							return (ConsCell) failEnv.eval();
																						}
																					});
																				return new PatternLazy<NMaybe, ConsCell>() {
																					@Override
																					public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
																						final NMaybe scrutineeNode = scrutineeIter;
																						// Pnothing means the context carries no return type.
																						// Only then does the base become the empty list.
																						if (scrutineeNode instanceof Pnothing) {
																							return ConsCell.nil;
																						}
																						else {
																							return (ConsCell) noEnvFail.eval();
																						}
																					}}.eval(context, (NMaybe) controlReturnType.eval());
																			}
																		}).eval();
																}
																else {
																	// Without this check, forward() would be called on a
																	// node that has no forward tree.
																	if (!scrutineeIter.getNode().hasForward()) {
																		return (ConsCell) failEnv.eval();
																	}
																	else {
																		scrutineeIter = scrutineeIter.forward();
																		continue;
																	}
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
			}
		});
		((CollectionAttribute)(localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postDecExpr])).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<ConsCell>(
					new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							final Thunk<DecoratedNode> envScrutinee = new Thunk<DecoratedNode>(
								new Thunk.Evaluable<DecoratedNode>() {
									@Override
									public final DecoratedNode eval() {
										return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
									}
								});
							return (ConsCell) new Thunk<ConsCell>(
								new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										final Thunk<NMaybe> controlReturnType = new Thunk<NMaybe>(
											new Thunk.Evaluable<NMaybe>() {
												@Override
												public final NMaybe eval() {
													// Same decoration of controlStmtContext as in
													// lerrors. It is repeated here because each base
													// builds its own thunks.
													return (NMaybe)((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
												}
											});
										return (ConsCell) new Thunk<ConsCell>(
											new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													final Thunk<ConsCell> failRuntime = new Thunk<ConsCell>(
														new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell) new Thunk<ConsCell>(
																	new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			final Thunk<ConsCell> innerFail = new Thunk<ConsCell>(
																				new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:95:17\n")));
																					}
																				});
																			return (ConsCell) new Thunk<ConsCell>(
																				new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						new Thunk<ConsCell>(
																							new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																									return (ConsCell) innerFail.eval();
																								}
																							});
																						return ConsCell.nil;
																					}
																				}).eval();
																		}
																	}).eval();
														}
													});
													// Same forward-following loop, ending in failRuntime
													// if no node in the chain is PemptyEnv_i.
													return new PatternLazy<DecoratedNode, ConsCell>() {
														@Override
														public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
															while (true) {
																final DecoratedNode scrutinee = scrutineeIter;
																final Node scrutineeNode = scrutinee.getNode();
																if (scrutineeNode instanceof PemptyEnv_i) {
																	return (ConsCell) new Thunk<ConsCell>(
																		new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				final Thunk<ConsCell> noEnvFail = new Thunk<ConsCell>(
																					new Thunk.Evaluable<ConsCell>() {
																						@Override
																						public final ConsCell eval() {
																							return (ConsCell) failRuntime.eval();
																						}
																					});
																				return new PatternLazy<NMaybe, ConsCell>() {
																					@Override
																					public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
																						final NMaybe scrutineeNode = scrutineeIter;
																						// An empty runtimeMods base means PapplyMods
																						// receives no modifications from this base.
																						if (scrutineeNode instanceof Pnothing) {
																							return ConsCell.nil;
																						}
																						else {
																							return (ConsCell) noEnvFail.eval();
																						}
																					}}.eval(context, (NMaybe) controlReturnType.eval());
																			}
																		}).eval();
																}
																else {
																	// A node with no forward ends the walk at the
																	// fallback.
																	if (!scrutineeIter.getNode().hasForward()) {
																		return (ConsCell) failRuntime.eval();
																	}
																	else {
																		scrutineeIter = scrutineeIter.forward();
																		continue;
																	}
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
			}
		});
		((CollectionAttribute)(localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postDecExpr])).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<ConsCell>(
					new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							final Thunk<DecoratedNode> envScrutinee = new Thunk<DecoratedNode>(
								new Thunk.Evaluable<DecoratedNode>() {
									@Override
									public final DecoratedNode eval() {
										return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
									}
								});
							return (ConsCell) new Thunk<ConsCell>(
								new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										final Thunk<NMaybe> controlReturnType = new Thunk<NMaybe>(
											new Thunk.Evaluable<NMaybe>() {
												@Override
												public final NMaybe eval() {
													// returnType is read from the controlStmtContext
													// decorated with this node as parent, just as in the
													// other two bases.
													return (NMaybe)((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
												}
											});
										return (ConsCell) new Thunk<ConsCell>(
											new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													final Thunk<ConsCell> failQualifiers = new Thunk<ConsCell>(
														new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell) new Thunk<ConsCell>(
																	new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			final Thunk<ConsCell> innerFail = new Thunk<ConsCell>(
																				new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:98:24\n")));
																					}
																				});
																			return (ConsCell) new Thunk<ConsCell>(
																				new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						new Thunk<ConsCell>(
																							new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																									return (ConsCell) innerFail.eval();
																								}
																							});
																						return ConsCell.nil;
																					}
																				}).eval();
																		}
																	}).eval();
														}
													});
													// Walks env forwards until PemptyEnv_i or until a
													// node has no forward, which yields failQualifiers.
													return new PatternLazy<DecoratedNode, ConsCell>() {
														@Override
														public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
															while (true) {
																final DecoratedNode scrutinee = scrutineeIter;
																final Node scrutineeNode = scrutinee.getNode();
																if (scrutineeNode instanceof PemptyEnv_i) {
																	return (ConsCell) new Thunk<ConsCell>(
																		new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				final Thunk<ConsCell> noEnvFail = new Thunk<ConsCell>(
																					new Thunk.Evaluable<ConsCell>() {
																						@Override
																						public final ConsCell eval() {
																							return (ConsCell) failQualifiers.eval();
																						}
																					});
																				return new PatternLazy<NMaybe, ConsCell>() {
																					@Override
																					public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
																						final NMaybe scrutineeNode = scrutineeIter;
																						// Empty qualifier list when the env is empty and
																						// there is no return type.
																						if (scrutineeNode instanceof Pnothing) {
																							return ConsCell.nil;
																						}
																						else {
																							return (ConsCell) noEnvFail.eval();
																						}
																					}}.eval(context, (NMaybe) controlReturnType.eval());
																			}
																		}).eval();
																}
																else {
																	// A node with no forward ends the walk at
																	// failQualifiers.
																	if (!scrutineeIter.getNode().hasForward()) {
																		return (ConsCell) failQualifiers.eval();
																	}
																	else {
																		scrutineeIter = scrutineeIter.forward();
																		continue;
																	}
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
			}
		});
	}

	// Reflection protocol support

	public static final class Prodleton extends RTTIManager.Prodleton<PpostDecExpr> {

		/**
		 * Rebuilds a node from an AST after checking, in this order: the result type unifies with
		 * Expr, there is exactly one child, and the annotation names are exactly
		 * silver:core:location. The child is reified before the annotation. Example: two child
		 * ASTs throw "expected 1 child(ren), but got 2."
		 */
		public PpostDecExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST annotationASTs[]) {
			// Checked only when JVM assertions are enabled. Without them, a mismatch surfaces as
			// an index error or a failed name check below.
			assert (annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// If resultType is another nonterminal, reify fails before any child is examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:postDecExpr AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:postDecExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares both count and order, so a missing annotation or an extra one
			// throws.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:postDecExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_e = null;
			Object a_silver_core_location;

			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
				a_silver_core_location = null;
			} catch (SilverException e) {
				// The trace names the production, the child e, a child count of 1 and index 0, and
				// wraps the original failure.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:postDecExpr", "e", 1, 0, e);
			}

			try {
				// The annotation AST is reified as silver:core:Location. A failure is wrapped
				// together with the production name and the annotation name.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:postDecExpr", "silver:core:location", e);
			}

			// Uses the short constructor, so the result has a null origin and
			// uniqueDecorationCheck false.
			return new PpostDecExpr(c_e, a_silver_core_location);
		}

		/**
		 * Performs no checks. It reads children[0] and annos[0], so shorter arrays throw
		 * ArrayIndexOutOfBoundsException and extra entries are ignored.
		 */
		public PpostDecExpr constructDirect(final Object[] children, Object[] annos) {
			int counter;

			counter = 0;
			final Object c_e = children[counter];

			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];

			counter++;
			return new PpostDecExpr(c_e, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:postDecExpr";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			// Links this production to the shared Expr nonterminal descriptor.
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text: one child e of type host:Expr, producing host:Expr.
			return "top::host:Expr ::= e::host:Expr ";
		}

		@Override
		public int getChildCount() { return 1; }

		/**
		 * One annotation, location, matching the single name reify expects.
		 */
		@Override
		public int getAnnoCount() { return 1; }

		@Override
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		/**
		 * Exposes the same static table that initProductionAttributeDefinitions fills.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PpostDecExpr> getProdleton() {
		// Every instance returns the one shared Prodleton.
		return prodleton;
	}

	/**
	 * Shared factory that builds this production from positional children and annotations.
	 */
	public final static NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the child at i_e and the first annotation as location. Short arrays throw
			// ArrayIndexOutOfBoundsException.
			return new PpostDecExpr(children[i_e], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Read outward: a function of one child with one named annotation, location, applied
			// to Expr and then to Location, yielding Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		/**
		 * The same production name string that getName and the Prodleton return.
		 */
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:postDecExpr"; }
	}
}
