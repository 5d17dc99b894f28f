/*
 * Defines the orEqExpr production of the Expr nonterminal: a node for `lhs |= rhs` with two Expr
 * children and a location annotation. The children are held lazily and forced on first access,
 * while all attribute equations live in static tables that every instance shares and that
 * initProductionAttributeDefinitions fills. The node forwards to a host orEqExpr built from a
 * modified lhs/rhs pair, wrapped first in a qualifier wrapper and then in a warning wrapper. Three
 * collection locals (errors, runtime modifications, injected qualifiers) feed that forward, and
 * their base values come from a pattern match on the inherited environment and the enclosing
 * return type. The nested Factory and Prodleton let the runtime build nodes from argument arrays
 * and reify them from AST values.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pnothing;

/**
 * The only per-instance state is the two child slots plus what NExpr keeps (uniqueness flag,
 * location). All attribute behaviour is looked up in the static arrays below, so changing one
 * equation changes it for every orEqExpr node.
 */
public final class PorEqExpr extends NExpr {

	/**
	 * AST child containers.
	 */
	
	private Object child_lhs;
	/**
	 * Child indices are fixed. Index 0 is lhs and index 1 is rhs in getChild, getChildLazy,
	 * childTypes, childInheritedAttributes and the reify/constructDirect argument arrays, so
	 * reordering the children means changing all of them together.
	 */
	public static final int i_lhs = 0;
	/**
	 * Until getChild_rhs is first called, this holds whatever the caller passed, which may be an
	 * unevaluated thunk. After that call it holds the forced NExpr.
	 */
	private Object child_rhs;
	public static final int i_rhs = 1;
	
	/**
	 * Lists the children's nonterminal names in child order. Prodleton.getChildTypes returns this
	 * array itself rather than a copy, so callers must not modify it.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	
	/**
	 * Constructs a PorEqExpr AST.
	 */
	public PorEqExpr(NOriginInfo origin, final boolean isUniqueInvocation, final Object lhsVal, final Object rhsVal, final Object loc_val) {
		
		// The superclass receives only the uniqueness flag and the location annotation value. The
		// children are kept in this class.
		super(isUniqueInvocation,loc_val);
		
		// Children are stored without being evaluated, so building a node never forces its
		// subexpressions. Forcing happens in the getters.
		this.child_lhs = lhsVal;
		this.child_rhs = rhsVal;

	}

	/**
	 * Constructs a decorable PorEqExpr AST.
	 */
	public PorEqExpr(NOriginInfo origin, final Object lhsVal, final Object rhsVal, final Object loc_val) {
		// A node built through this constructor is never a unique invocation.
		this(origin,false,lhsVal,rhsVal,loc_val);
	}

	/**
	 * Constructs a decorable PorEqExpr AST without origin information.
	 */
	public PorEqExpr(final boolean isUniqueInvocation, final Object lhsVal, final Object rhsVal, final Object loc_val) {
		// This supplies a null origin and keeps the caller's uniqueness flag.
		this(null,isUniqueInvocation,lhsVal,rhsVal,loc_val);
	}

	/**
	 * Constructs a decorable, non-unique PorEqExpr AST without origin information.
	 */
	public PorEqExpr(final Object lhsVal, final Object rhsVal, final Object loc_val) {
		// This chains to the four-argument constructor and then to the five-argument one, so the
		// node has a null origin and isUniqueInvocation false. Factory, Prodleton and
		// evalUndecorate all build nodes this way.
		this(null,lhsVal,rhsVal,loc_val);
	}
	
	/**
	 * AST lhs getter (demands if necessary)
	 */
	public final NExpr getChild_lhs() {
		// Util.demand evaluates the slot if it holds a thunk. The cast fails with
		// ClassCastException if the value is not an Expr node.
		NExpr result = (NExpr)Util.demand(child_lhs);
		// Writing the forced value back means later calls skip evaluation. It also means
		// getChildLazy(0) afterwards returns the NExpr itself rather than the original thunk.
		child_lhs = result;
		return result;
	}


	/**
	 * AST rhs getter (demands if necessary)
	 */
	public final NExpr getChild_rhs() {
		NExpr result = (NExpr)Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}



	/**
	 * Indexed access to the children of this node, demanding them if necessary.
	 * @param index  The index of the child to access.
	 * @return an Object representing the requested child (or null if not found).
	 */
	@Override
	public Object getChild(final int index) {
		// Unlike getChildLazy, this forces the child through its getter. Any index other than 0 or
		// 1 gives null rather than an exception.
		switch(index) {
		case 0:
			return getChild_lhs();
		case 1:
			return getChild_rhs();
		default:
			return null;
		}
	}

	/**
	 * Indexed access to the children of this node without demanding them. These are in the order 'lhs', 'rhs'.
	 * @param index  The index of the AST child to access.
	 * @return an Object representing the requested child (or null if not found).
	 */
	@Override
	public Object getChildLazy(final int index) {
		// This returns the slot as it currently stands, which is a thunk or a forced node
		// depending on whether the matching getter has already run.
		switch(index) {
		case 0:
			return child_lhs;
		case 1:
			return child_rhs;
		default:
			return null;
		}
	}

	/**
	 * Neither child has a decoration site, so every index, including 0 and 1, yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	/**
	 * Returns the number of AST children (only, no attributes). AST <code>PorEqExpr</code> has 2 children.
	 */
	@Override
	public final int getNumberOfChildren() {

		// This must agree with childTypes.length, the two rows of childInheritedAttributes and
		// Prodleton.getChildCount.
		return 2;
	}

	/**
	 * Node Prodleton for this node
	 */
	public static final RTTIManager.Prodleton<PorEqExpr> prodleton = new Prodleton();

	/**
	 * Every instance returns the same static Prodleton, so runtime type information is per
	 * production, not per node.
	 */
	@Override
	public RTTIManager.Prodleton<PorEqExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * Node factory for this node
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	/**
	 * Local attributes of this production
	 */
	
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orEqExpr;
	/**
	 * getNameOfLocalAttr reads from this array. It has one slot per local attribute counted in
	 * Init, and the slots hold null until something assigns them.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Synthesized attributes of type Expr
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

	/**
	 * Attribute access (only locals).
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	/**
	 * These are per-local decoration sites read by getLocalDecSite. Like the other local tables,
	 * it is indexed by the Init local-attribute ids.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	/**
	 * Inherited attributes
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * There is one row per child. Each row is indexed by the inherited-attribute id on Expr and
	 * holds the equation that gives that child its inherited value.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * These are equations for inherited attributes supplied to the forward tree. No entries are
	 * set in this class.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

	static {
		// The rows must exist before initProductionAttributeDefinitions stores the env and
		// controlStmtContext equations into them. This static block runs when the class is
		// initialised, which happens before any static method is invoked.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * This holds one flag per local attribute and is read by getLocalIsForward. Slots are false
	 * unless set.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Each child gets -1, one entry per child in child order.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * None of these accessors checks its index. An id outside the table's range throws
	 * ArrayIndexOutOfBoundsException, and an in-range slot with no equation returns null.
	 */
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	

	/**
	 * Retrieves the fully qualified (long) name of this production.
	 * <p>
	 * Example: <code>silver:core:cons</code>
	 * @return the fully qualified name of this production
	 */
	@Override
	public String getName() {
		// The same qualified name appears in Factory.toString, Prodleton.getName and every reify
		// error message. Renaming the production requires changing all of them.
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:orEqExpr";
	}

	/**
	 * Get the type of this node: edu:umn:cs:melt:ableC:abstractsyntax:host:Expr
	 */
	@Override
	public final TypeRep getType() {
		// A fresh BaseTypeRep is built on each call, naming the Expr nonterminal this production
		// belongs to.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * Rebuilds the undecorated term from the undecorated children of the given decorated node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		// This rebuilds the node from each child's undecorated form, still lazily, and reuses this
		// node's own location annotation. The result is a non-unique node with no origin.
		return new PorEqExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
	}

	/**
	 * Returning true makes any synthesized attribute without an equation in this production fall
	 * through to the tree produced by evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, host orEqExpr(fst, snd,
	 * loc), loc), loc). Every argument is a lazy local reference or a thunk, so nothing inside is
	 * computed until the wrapper productions demand it. The three locations are each read from the
	 * decorated term.
	 */
	public Node evalForward(final DecoratedNode context) {
		return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orEqExpr), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orEqExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PorEqExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The host lhs is the first component of the modLhsRhs local, and the
						// thunk below takes the second. Both read the same local, so
						// applyLhsRhsMods supplies both operands.
						return Util.uncheckedCast(((silver.core.Afst)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_258_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orEqExpr)).getAnno_silver_core_fst());
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return Util.uncheckedCast(((silver.core.Asnd)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_258_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orEqExpr)).getAnno_silver_core_snd());
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The location is taken from the term that was decorated rather than from
						// this object's field. The cast to Alocation assumes that term carries a
						// location annotation.
						return ((silver.core.Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((silver.core.Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The outer warning wrapper gets the same location as the inner host node and the
				// qualifier wrapper.
				return ((silver.core.Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}));
	}

	/**
	 * Fills the shared equation tables. It casts the lerrors, runtimeMods and injectedQualifiers
	 * slots of localAttributes to CollectionAttribute, so those slots must already hold
	 * CollectionAttribute objects when this runs, or the call fails with an exception.
	 */
	static void initProductionAttributeDefinitions() {
		// lhs receives this node's inherited env unchanged. Without this entry, the child's env
		// lookup would find no equation.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};

		// rhs receives the same env as lhs.
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};

		// The control-statement context is copied down to lhs unchanged.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};

		// The same copy is made for rhs, so both operands see the enclosing control context.
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};

		// The pretty-print is parens(ppConcat[lhs.pp, space, text "|=", space, rhs.pp]). For
		// children printing `x` and `1` it gives `(x |= 1)`. The children's pp is read lazily from
		// their decorated forms.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return silver.langutil.pp.Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.langutil.pp.PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
							}
						}), new ConsCell(new silver.langutil.pp.Ptext(false, new StringCatter("|=")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
							}
						}), new ConsCell(context.childDecoratedSynthesizedLazy(1,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));


					}
				}));
			}
		};

		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orEqExpr]).setBase(new Lazy() {
			// This sets the base value of the lerrors collection. The runtime combines the base
			// with any contributions to the collection, and evalForward hands the result to the
			// warning wrapper.
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {

						// The inherited env is fetched lazily and cast to DecoratedNode, because
						// the pattern match below walks decorated nodes and their forwards.
						final Thunk<DecoratedNode> errEnv = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});

						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {

								// The inherited controlStmtContext is decorated with this node as
								// parent and no inherited attributes, and its returnType is read.
								// The value is a Maybe, tested below for the nothing case.
								final Thunk<NMaybe> errReturnType = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
									}
								});

								return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {

										// This is the fallback result used when the env is not
										// emptyEnv_i after all forwarding, or when the return type
										// is not nothing.
										final Thunk<ConsCell> errFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {

														final Thunk<ConsCell> errPatternFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell) Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:254:13\n")));
															}
														});


														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) errPatternFail.eval();
																	}
																});
																return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();		
											}
										});

										// The match loops over the env and its forwards. If the
										// current node is an emptyEnv_i it decides on the return
										// type. Otherwise it steps to the forward and tries again.
										// For example, an env node that forwards once to
										// emptyEnv_i matches on the second pass.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while (true) {
													final DecoratedNode scrutinee = scrutineeIter;

													Node scrutineeNode = scrutinee.getNode();
													// The test is on the node's concrete production, so
													// an env that only forwards to emptyEnv_i is caught
													// on a later pass, not this one.
													if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {

														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {

																final Thunk<ConsCell> errEmptyEnvFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) errFail.eval();
																	}
																});

																return new PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																		NMaybe scrutineeNode = scrutineeIter;
																		// An empty env with a nothing return type gives the
																		// empty list. Any other return type, such as a just
																		// value, goes to the fallback.
																		if (scrutineeNode instanceof Pnothing) {

																			return ConsCell.nil;
																		}


																		return (ConsCell) errEmptyEnvFail.eval();
																	}
																}.eval(context,(NMaybe) errReturnType.eval());
															}
														}).eval();
													}


													// A node with no forward cannot match, so the loop
													// ends here with the fallback instead of repeating
													// forever.
													if (!scrutineeIter.getNode().hasForward()) {
														return (ConsCell) errFail.eval();
													}

													// Replaces the scrutinee with its forwarded tree, so
													// the next pass tests the production that this env
													// forwards to.
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context,(DecoratedNode) errEnv.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		});

		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orEqExpr]).setBase(new Lazy() {
			// This sets the base value of the runtimeMods collection, which is the list
			// applyLhsRhsMods receives in modLhsRhs. It uses the same env/return-type match as
			// lerrors.
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {

						// The env is read lazily, exactly as for lerrors, so this base forces
						// nothing until it is demanded.
						final Thunk<DecoratedNode> modsEnv = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});

						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {

								// The returnType of the decorated controlStmtContext decides the
								// empty-env case, as in lerrors.
								final Thunk<NMaybe> modsReturnType = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
									}
								});

								return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {

										final Thunk<ConsCell> modsFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {

														final Thunk<ConsCell> modsPatternFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell) Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:257:17\n")));
															}
														});


														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) modsPatternFail.eval();
																	}
																});
																return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();		
											}
										});

										// This walks the env's forward chain until it reaches an
										// emptyEnv_i or a node with no forward.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while (true) {
													final DecoratedNode scrutinee = scrutineeIter;

													Node scrutineeNode = scrutinee.getNode();
													if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {

														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {

																final Thunk<ConsCell> modsEmptyEnvFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) modsFail.eval();
																	}
																});

																return new PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																		NMaybe scrutineeNode = scrutineeIter;
																		// Only an empty env combined with a nothing return
																		// type produces the empty list here. Every other
																		// case takes modsFail.
																		if (scrutineeNode instanceof Pnothing) {

																			return ConsCell.nil;
																		}


																		return (ConsCell) modsEmptyEnvFail.eval();
																	}
																}.eval(context,(NMaybe) modsReturnType.eval());
															}
														}).eval();
													}


													// This ends the forward chain. Without it, forward()
													// would be called on a node that has no forward.
													if (!scrutineeIter.getNode().hasForward()) {
														return (ConsCell) modsFail.eval();
													}

													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context,(DecoratedNode) modsEnv.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		});

		// Pairs the modified operands by passing the runtimeMods list and both decorated children
		// to applyLhsRhsMods. evalForward reads the fst and snd annotations of the result, so the
		// result must be a pair. The children are passed lazily and are decorated only if the
		// modification code demands them.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_258_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orEqExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orEqExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));


			}
		};

		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orEqExpr]).setBase(new Lazy() {
			// This sets the base value of the injectedQualifiers collection, which evalForward
			// hands to the qualifier wrapper around the host node.
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {

						final Thunk<DecoratedNode> qualsEnv = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});

						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {

								// The enclosing return type is computed once per evaluation of
								// this thunk and is read only when the env match reaches
								// emptyEnv_i.
								final Thunk<NMaybe> qualsReturnType = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
									}
								});

								return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {

										final Thunk<ConsCell> qualsFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {

														final Thunk<ConsCell> qualsPatternFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell) Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:261:24\n")));
															}
														});


														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) qualsPatternFail.eval();
																	}
																});
																return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();		
											}
										});

										// This follows the same forward-chasing match as the other
										// two collections, with the env as scrutinee.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while (true) {
													final DecoratedNode scrutinee = scrutineeIter;

													Node scrutineeNode = scrutinee.getNode();
													if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {

														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {

																final Thunk<ConsCell> qualsEmptyEnvFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) qualsFail.eval();
																	}
																});

																return new PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																		NMaybe scrutineeNode = scrutineeIter;
																		// For a nothing return type with an empty env, the
																		// qualifier base is the empty list.
																		if (scrutineeNode instanceof Pnothing) {

																			return ConsCell.nil;
																		}


																		return (ConsCell) qualsEmptyEnvFail.eval();
																	}
																}.eval(context,(NMaybe) qualsReturnType.eval());
															}
														}).eval();
													}


													// Reaching a node that has no forward, without
													// having met emptyEnv_i, selects the fallback.
													if (!scrutineeIter.getNode().hasForward()) {
														return (ConsCell) qualsFail.eval();
													}

													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context,(DecoratedNode) qualsEnv.eval());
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
	 * Node factory for PorEqExpr.
	 */
	public static final class Factory extends NodeFactory<NExpr> {

		/**
		 * The factory is stateless, so the single static instance serves every call.
		 */
		public Factory() { }

		/**
		 * Factory method for creating PorEqExpr nodes.
		 * @param originCtx the origin context of the invocation.
		 * @param children the children 'lhs' and 'rhs'.
		 * @param annotations the annotation 'silver:core:location'.
		 * @return a new PorEqExpr node.
		 */
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The arrays must hold at least two children and one annotation, in the order lhs,
			// rhs, location. The origin context is not passed to the node.
			return new PorEqExpr(children[0], children[1], annotations[0]);
		}

		/**
		 * Returns the function type of this production.
		 */
		@Override
		public final AppTypeRep getType() {
			// This encodes the curried type Expr -> Expr -> Location -> Expr. FunctionTypeRep(2,
			// {"location"}) marks two positional parameters followed by one named annotation, and
			// the outermost argument is the Expr result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"} ), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))  , new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr") )  , new BaseTypeRep("silver:core:Location") )  , new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		/**
		 * Displays the factory as its fully qualified name
		 * @return <code>edu:umn:cs:melt:ableC:abstractsyntax:injectable:orEqExpr</code>
		 */
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:orEqExpr"; }

	}

	/**
	 * Runtime type information and reification for this production.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PorEqExpr> {
		/**
		 * The Prodleton is stateless. It is the single static prodleton field shared by all nodes.
		 */
		public Prodleton() { }

		/**
		 * Reifies a new object of this type.
		 * @param origAST An NAST representing the original AST node.
		 * @param rules The rewrite rules for this reification.
		 * @param resultType A TypeRep of the target type required for reification.
		 * @param childASTs An array of NAST representing the original children of the node.
		 * @param annotationNames An array of Strings representing the names of the involved annotations.
		 * @param annotationASTs An array of NAST representing the original annotations on the node.
		 */
		@Override
		public PorEqExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The length check runs only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			int annotationNameIdx = 0;

			final TypeRep oldResult = resultType;
			final TypeRep myType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			
			// Unification fails when the requested type is not Expr, for example when a caller
			// asks for a Location from an orEqExpr AST, and a SilverError naming both types is
			// then thrown.
			if(!TypeRep.unify(oldResult, myType)) {
				throw new SilverError("reify is constructing " + oldResult.toString() + ", but found "+ myType.toString()+ " production " + "edu:umn:cs:melt:ableC:abstractsyntax:injectable:orEqExpr" +  " AST.");
			}
			
			// Exactly two child ASTs are accepted. Any other count throws before any child is
			// reified.
			if(childASTs.length != 2) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:injectable:orEqExpr" + " expected " + 2 + " child(ren), but got " + 
				childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals requires exactly one annotation name, equal to silver:core:location,
			// so an empty array or an extra name is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:injectable:orEqExpr" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + 
					Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Reify the children.
			Object __result_lhs = null;
			try {
				// Each child is reified as an Expr. A failure is rethrown with the production
				// name, the child name, the child count 2 and index 0, so the trace shows where
				// reification broke.
				__result_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch(SilverException e) {
				
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:orEqExpr", "lhs", 2, 0, e);
			}
			Object __result_rhs = null;
			try {
				// The rhs is reified the same way and is reported at index 1 on failure.
				__result_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch(SilverException e) {
				
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:orEqExpr", "rhs", 2, 1, e);
			}
			
			Object __result_loc = null;
			try {
				// The single annotation must reify to a Location. A failure is rethrown tagged
				// with the annotation name.
				__result_loc = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:orEqExpr", "silver:core:location", e);
			}
			
			// The node is built with the non-unique, origin-less constructor, just as
			// Factory.invoke does.
			return new PorEqExpr(__result_lhs, __result_rhs, __result_loc);
		}

		/**
		 * Creates a PorEqExpr node directly from its children and annotations.
		 * @param children the undecorated children 'lhs' and 'rhs'.
		 * @param annos the annotation 'silver:core:location'.
		 * @return a new PorEqExpr node.
		 */
		@Override
		public PorEqExpr constructDirect(final Object[] children, final Object[] annos) {
			int childIndex = 0;
			// Reads the two undecorated children in order, lhs then rhs, without forcing them.
			final Object $undecorated_lhs = children[childIndex];
			childIndex++;
			final Object $undecorated_rhs = children[childIndex];
			childIndex++;
			// The counter is reset so that annotations are read from index 0 of annos, giving the
			// location.
			childIndex = 0;
			final Object $location = annos[childIndex];
			childIndex++;
			return new PorEqExpr($undecorated_lhs, $undecorated_rhs, $location);
		}

		/**
		 * @return the fully qualified name of this production
		 */
		public final String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:orEqExpr";
		}

		/**
		 * @return the nonterminalton of the Expr nonterminal
		 */
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			// This is the Expr nonterminal's shared runtime type information.
			return NExpr.nonterminalton;
		}

		/**
		 * @return the signature of this production as source text
		 */
		public final String getTypeUnparse() {
			// The signature text names both children and the host Expr result type.
			return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
		}

		/**
		 * @return the number of children
		 */
		public final int getChildCount() {
			return 2;
		}

		/**
		 * @return the number of annotations
		 */
		public final int getAnnoCount() {
			return 1;
		}

		/**
		 * @return the names of the inherited attributes occurring on Expr
		 */
		public final String[] getOccursInh() {
			// occurs_inh is not declared in this class. It resolves through NExpr or one of its
			// supertypes.
			return occurs_inh;
		}

		/**
		 * @return the types of the children
		 */
		public final String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * @return the inherited attribute equations for the children
		 */
		public final Lazy[][] getChildInheritedAttributes() {
			// This returns the same shared static table that initProductionAttributeDefinitions
			// fills, not a copy.
			return childInheritedAttributes;
		}


	}
}
