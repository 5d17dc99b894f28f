/*
 * Defines the tree node for a remainder expression whose two operands are host expressions. The
 * node stores both operands lazily and prints itself as the two operand printouts joined by a
 * spaced "%" inside Pparens. It evaluates by forwarding to a host remainder node wrapped in
 * PwrapQualifiedExpr and then PwrapWarnExpr. That host node's operands come from the local
 * modLhsRhs pair, and the wrappers take the lerrors and injectedQualifiers collection locals.
 * Attribute equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions fills them. Prodleton and Factory build instances from
 * reflected ASTs or from positional arrays.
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

public final class PmodExpr extends NExpr {

	/**
	 * Child positions used by getChild, childDecoratedLazy and reify; they must agree with the
	 * order of childTypes and the constructor arguments.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;

	/**
	 * Nonterminal names of the children, one per index: lhs first, rhs second.
	 */
	public static final String[] childTypes = new String[] {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
	};

	/**
	 * Local attribute count taken from Init; every per-local array below is sized by it, so local
	 * keys run from 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modExpr;

	public static final String[]	occurs_local = new String[num_local_attrs];
	/**
	 * Static equation tables, indexed by attribute numbers from Init and shared by all instances.
	 * Slots stay null until initProductionAttributeDefinitions fills them, so a lookup on an
	 * undefined index returns null.
	 */
	public static final Lazy[]				synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child, holding the inherited equations that child receives from this node.
	 */
	public static final Lazy[][]				childInheritedAttributes = new Lazy[2][];
	public static final Lazy[]				localAttributes	= new Lazy[num_local_attrs];
	public static final Lazy[]				localDecSites 	= new Lazy[num_local_attrs];
	public static final Lazy[][]			localInheritedAttributes	= new Lazy[num_local_attrs][];
	/**
	 * Returned as-is by getForwardInheritedAttributes and indexed by the Expr inherited-attribute
	 * numbers.
	 */
	public static final Lazy[]				forwardInheritedAttributes	= new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each child row is sized by the Expr inherited count, so any Expr inherited index from
		// host.Init fits without bounds errors.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Each child field holds either a pending thunk or an already computed NExpr; getChild_lhs and
	 * getChild_rhs overwrite it with the forced value.
	 */
	private Object  child_lhs;
	private Object  child_rhs;

	/**
	 * One shared prodleton and one shared factory serve every instance; getProdleton returns this
	 * same prodleton object.
	 */
	public static final RTTIManager.Prodleton<PmodExpr> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();

	/**
	 * Gives the uniqueness flag and the location annotation to NExpr and stores the children
	 * exactly as passed, without forcing them. The origin argument is not stored.
	 */
	public PmodExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_lhs = c_lhs;
		this.child_rhs = c_rhs;

	}

	/**
	 * Overload that defaults isUniqueInvocation to false.
	 */
	public PmodExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_rhs, a_silver_core_location);
	}

	/**
	 * Overload that defaults origin to null.
	 */
	public PmodExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
	}

	/**
	 * Overload that defaults origin to null and isUniqueInvocation to false; reify,
	 * constructDirect, Factory and evalUndecorate all use it.
	 */
	public PmodExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_rhs, a_silver_core_location);
	}

	/**
	 * Forces the stored value with Util.demand and writes the result back, so a thunk runs at most
	 * once through this getter. The cast throws ClassCastException if the value is not an NExpr.
	 */
	public final NExpr getChild_lhs() { final NExpr result = (NExpr)Util.demand(this.child_lhs); this.child_lhs = result; return result; }

	public final NExpr getChild_rhs() { final NExpr result = (NExpr)Util.demand(this.child_rhs); this.child_rhs = result; return result; }

	/**
	 * Forced access by position: 0 gives lhs, 1 gives rhs, and any other index gives null rather
	 * than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_lhs();
			case 1: return this.getChild_rhs();
			default: return null;
		}
	}

	/**
	 * Same positions as getChild, but returns the raw field without forcing it. The result may be
	 * a thunk if no getter has run yet.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_lhs;
			case 1: return this.child_rhs;
			default: return null;
		}
 	}

	/**
	 * Returns null for every index, so neither child has a decoration site.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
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
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the context's undecorated children and keeps this node's
	 * location annotation. The origin and uniqueness flag fall back to the short constructor's
	 * defaults.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PmodExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
	}

	/**
	 * Always true, so any attribute without an equation here is answered by the tree that
	 * evalForward builds.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds the forward tree from the outside in: PwrapWarnExpr takes the lerrors local, and a
	 * thunk supplies PwrapQualifiedExpr over the injectedQualifiers local. Inside that sits a host
	 * PmodExpr whose operands are the fst and snd of the modLhsRhs local. Every piece is a thunk,
	 * so modLhsRhs, and with it PapplyLhsRhsMods, runs only when a wrapper or the host node
	 * demands an operand.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modExpr), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmodExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Reads the first component of the modLhsRhs local; the cast to Afst
						// requires PapplyLhsRhsMods to return a value carrying that annotation.
						return Util.<Object>uncheckedCast((((Afst)context.localAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_690_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modExpr)).getAnno_silver_core_fst()));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Second component of the same local, used as the host node's right
						// operand; the cast to Asnd has the matching requirement.
						return Util.<Object>uncheckedCast((((Asnd)context.localAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_690_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modExpr)).getAnno_silver_core_snd()));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Takes the location from PgetTermThatWasDecorated, the term this context
						// decorates, so the host node reports the same source location as this
						// node.
						return (((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The qualifier wrapper receives the same location as the host node it
						// wraps.
						return (((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
					}
				}));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The warning wrapper also reuses this node's location, so all three nodes of the
				// forward tree share one location.
				return (((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
			}
		}));
	}

	/**
	 * The array is returned directly rather than copied, so callers see later writes to it.
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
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
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:modExpr";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Must run before any instance is decorated, because decoration reads the tables this method
	 * fills. The three setBase calls cast entries of localAttributes to CollectionAttribute, so
	 * those slots must already hold CollectionAttribute objects. A null slot there would throw
	 * NullPointerException, and any other type would throw ClassCastException.
	 */
	static void initProductionAttributeDefinitions() {
			childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
					return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}};
			childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
					return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}};
			// controlStmtContext is also copied through unchanged to both children.
			childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
					return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}};
			childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
					return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}};
			// Prints as Pparens around ppConcat of five pieces: lhs.pp, a space, the text "%", a
			// space, and rhs.pp. For example, children that print "x" and "7" give x % 7 inside
			// Pparens. The spaces are thunks, so Pspace is called only when the concatenation is
			// rendered.
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
					return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// ConsCell.nil ends the five-element list, and the children's pp
							// values stay lazy via childDecoratedSynthesizedLazy.
							return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return Pspace.invoke(new OriginContext(context.getNode(), null));
								}
							}), new ConsCell(new Ptext(false, new StringCatter("%")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return Pspace.invoke(new OriginContext(context.getNode(), null));
								}
							}), new ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
						}
					}));
			}};
				((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modExpr]).setBase(new Lazy() { public Object eval(final DecoratedNode context) {
				// The base of lerrors is computed by a pattern match on the inherited env: it
				// first matches env against PemptyEnv_i, then matches the control context's
				// returnType against Pnothing.
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						// The env thunk is forced only when the match below runs, and it is read
						// from this node's inherited attributes.
						final Thunk<DecoratedNode> envNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							@Override
							public final DecoratedNode eval() {
								return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								// The inherited controlStmtContext is decorated with this context
								// and no inherited attributes (null array) to read its returnType.
								// This thunk is forced only on the PemptyEnv_i branch.
								final Thunk<NMaybe> returnType = new Thunk(new Thunk.Evaluable<NMaybe>() {
									@Override
									public final NMaybe eval() {
										return (NMaybe)(((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
									}
								});
								return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										// The no-match branch, shared by both failure points of
										// the match. As written, it evaluates to ConsCell.nil.
										final Thunk<ConsCell> fallThrough = new Thunk(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														final Thunk<ConsCell> errorFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:686:13\n")));
															}
														});
														return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return errorFail.eval();
																	}
																});
																return ConsCell.nil;
															}
														}).eval());
													}
												}).eval());
											}
										});
										// Walks env's forward chain until it reaches a PemptyEnv_i
										// node or a node with no forward. For example, an env that
										// forwards once to PemptyEnv_i matches on the second pass
										// of the loop. A chain ending in a node without a forward
										// goes to fallThrough instead.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											@Override
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutinee) {
												while (true) {
													final Node scrutineeNode = scrutinee.getNode();
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																final Thunk<ConsCell> nothingFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return fallThrough.eval();
																	}
																});
																return new PatternLazy<NMaybe, ConsCell>() {
																	@Override
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutinee) {
																		final NMaybe scrutineeNode = scrutinee;
																		// Only a Pnothing return type gives nil directly;
																		// any other NMaybe goes through nothingFail to
																		// fallThrough.
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		return nothingFail.eval();
																	}
																}.eval(context, returnType.eval());
															}
														}).eval());
													} else {
														if (!scrutinee.getNode().hasForward()) {
															return fallThrough.eval();
														}
														// Reassigning scrutinee replaces recursion on the
														// forward chain; the loop ends only through one of
														// the return statements.
														scrutinee = scrutinee.forward();
													}
												}
											}
										}.eval(context, envNode.eval());
									}
								}).eval());
							}
						}).eval());
					}
				}).eval();
		}});
		((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modExpr]).setBase(new Lazy() { public Object eval(final DecoratedNode context) {
				// The runtimeMods base uses the same env and returnType match as lerrors; only the
				// error message text differs. On every path it evaluates to ConsCell.nil.
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						final Thunk<DecoratedNode> envNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							@Override
							public final DecoratedNode eval() {
								return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								final Thunk<NMaybe> returnType = new Thunk(new Thunk.Evaluable<NMaybe>() {
									@Override
									public final NMaybe eval() {
										return (NMaybe)(((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
									}
								});
								return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										final Thunk<ConsCell> fallThrough = new Thunk(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														final Thunk<ConsCell> errorFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:689:17\n")));
															}
														});
														return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return errorFail.eval();
																	}
																});
																return ConsCell.nil;
															}
														}).eval());
													}
												}).eval());
											}
										});
										// Identical walk of env's forward chain: PemptyEnv_i leads
										// to the returnType check, and a node without a forward
										// leads to fallThrough.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											@Override
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutinee) {
												while (true) {
													final Node scrutineeNode = scrutinee.getNode();
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																final Thunk<ConsCell> nothingFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return fallThrough.eval();
																	}
																});
																return new PatternLazy<NMaybe, ConsCell>() {
																	@Override
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutinee) {
																		final NMaybe scrutineeNode = scrutinee;
																		// A Pnothing return type gives the empty list; any
																		// other value goes through nothingFail to
																		// fallThrough, which also gives nil.
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		return nothingFail.eval();
																	}
																}.eval(context, returnType.eval());
															}
														}).eval());
													} else {
														if (!scrutinee.getNode().hasForward()) {
															return fallThrough.eval();
														}
														scrutinee = scrutinee.forward();
													}
												}
											}
										}.eval(context, envNode.eval());
									}
								}).eval());
							}
						}).eval());
					}
				}).eval();
		}});
			// Applies runtimeMods to both decorated children through PapplyLhsRhsMods. The result
			// must be a value that evalForward can cast to Afst and Asnd, because the forward
			// reads its operands from those two annotations.
			localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_690_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modExpr] = new Lazy() { public Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
					// Both runtimeMods and the children are passed lazily, so no child is
					// decorated until PapplyLhsRhsMods demands it.
					return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
			}};
				((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modExpr]).setBase(new Lazy() { public Object eval(final DecoratedNode context) {
				// The injectedQualifiers base repeats the env-and-returnType match; the result
				// feeds PwrapQualifiedExpr in evalForward.
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						final Thunk<DecoratedNode> envNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							@Override
							public final DecoratedNode eval() {
								return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								final Thunk<NMaybe> returnType = new Thunk(new Thunk.Evaluable<NMaybe>() {
									@Override
									public final NMaybe eval() {
										return (NMaybe)(((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
									}
								});
								return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										final Thunk<ConsCell> fallThrough = new Thunk(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														final Thunk<ConsCell> errorFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:693:24\n")));
															}
														});
														return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return errorFail.eval();
																	}
																});
																return ConsCell.nil;
															}
														}).eval());
													}
												}).eval());
											}
										});
										// The same forward-chain walk as the two bases above, so
										// all three locals get their base value from the same
										// conditions.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											@Override
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutinee) {
												while (true) {
													final Node scrutineeNode = scrutinee.getNode();
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																final Thunk<ConsCell> nothingFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return fallThrough.eval();
																	}
																});
																return new PatternLazy<NMaybe, ConsCell>() {
																	@Override
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutinee) {
																		final NMaybe scrutineeNode = scrutinee;
																		// A Pnothing return type gives the empty list
																		// directly.
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		return nothingFail.eval();
																	}
																}.eval(context, returnType.eval());
															}
														}).eval());
													} else {
														if (!scrutinee.getNode().hasForward()) {
															return fallThrough.eval();
														}
														scrutinee = scrutinee.forward();
													}
												}
											}
										}.eval(context, envNode.eval());
									}
								}).eval());
							}
						}).eval());
					}
				}).eval();
		}});
	}

	/**
	 * Rebuilds this node from an AST value. It checks the result type, the number of children and
	 * the annotation names before reifying anything, then reifies the children and the annotation
	 * one at a time.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PmodExpr> {

		@Override
		public PmodExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Takes effect only when assertions are enabled; otherwise a length mismatch shows up
			// later as an index error on annotationASTs.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Unification must succeed against Expr, because this node only ever produces an Expr;
			// a request for any other type throws SilverError.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "
								+resultType.toString()
								+", but found "
								+givenType.toString()
								+" production edu:umn:cs:melt:ableC:abstractsyntax:injectable:modExpr AST.");
			}
			// Exactly two child ASTs are accepted; both fewer and more are rejected before any
			// reification.
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:modExpr expected 2 child(ren), but got "+childASTs.length+".");
			}
			final String[] expectedAnnotationNames = {
				"silver:core:location"
			};
			// Arrays.equals needs the same names in the same order, so the only accepted list is a
			// single silver:core:location.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:modExpr expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
			}
			Object c_lhs = null;
			Object c_rhs;
			try {
				// Each child is reified in its own try, so a failure reports its child name and
				// position. For example, a failing rhs gives "rhs" with position 1 of 2.
				c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_lhs]);
				c_rhs = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:modExpr", "lhs", 2, 0, e);
			}
			Object a_silver_core_location;
			try {
				c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_rhs]);
				a_silver_core_location = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:modExpr", "rhs", 2, 1, e);
			}
			try {
				// The location annotation is reified as a silver:core:Location from position 0,
				// the index of its name in expectedAnnotationNames.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:modExpr", "silver:core:location", e);
			}
			return new PmodExpr(c_lhs, c_rhs, a_silver_core_location);
		}

		/**
		 * Reads children by position (lhs at 0, rhs at 1), then resets counter to 0 to read the
		 * location at annos[0]. Arrays shorter than that throw ArrayIndexOutOfBoundsException, and
		 * any extra entries are ignored.
		 */
		@Override
		public PmodExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_lhs = children[counter];
			counter++;
			final Object c_rhs = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PmodExpr(c_lhs, c_rhs, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:modExpr";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		/**
		 * Human-readable signature: an Expr built from two Expr children.
		 */
		@Override
		public String getTypeUnparse() {
			return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
		}

		/**
		 * Must equal getNumberOfChildren and the length check in reify.
		 */
		@Override
		public int getChildCount() {
			return 2;
		}

		/**
		 * One annotation, the location, as expectedAnnotationNames lists.
		 */
		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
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
	public RTTIManager.Prodleton<PmodExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds instances from positional arrays: children[0] is lhs, children[1] is rhs,
	 * annotations[0] is the location. The originCtx argument is not used.
	 */
	public static final class Factory extends NodeFactory<NExpr> {

		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmodExpr(children[0], children[1], annotations[0]);

		}

		/**
		 * Curried function type of two positional arguments plus the named argument "location". It
		 * is applied in order to Expr, Expr and Location, and the final argument Expr is the
		 * result type.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
				"location"
			}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		/**
		 * Returns the same full production name as getName, so printed factories identify the
		 * production.
		 */
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:modExpr";
		}

	}

}
