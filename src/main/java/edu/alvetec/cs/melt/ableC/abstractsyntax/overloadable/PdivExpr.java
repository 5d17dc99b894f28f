/*
 * Defines the overloadable division expression node: it holds a left and a right operand
 * expression and lazily computes attributes over them, including a parenthesised pretty-print, the
 * environments passed to each operand, and the operand types. Its forward first asks the left
 * operand's type for a division production (lDivProd), then the right one's (rDivProd); when one
 * is found it builds that production over the two decorated operands, otherwise it falls back to a
 * plain host division node. The forward result is wrapped with the local error list, the injected
 * qualifiers and this node's location. The static attribute tables are filled once by
 * initProductionAttributeDefinitions and shared by all instances. Prodleton rebuilds a node from a
 * reflected AST and Factory builds one from arrays of children and annotations.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PorElse;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Each instance holds only its two children and a location, so every computed value reaches it
 * through the DecoratedNode context passed to the static Lazy tables below.
 */
public  final class PdivExpr extends NExpr {

	/**
	 * Index of the left operand in getChild, getChildLazy and childInheritedAttributes.
	 */
	public static final int i_lhs = 0;

	/**
	 * Index of the right operand; getNumberOfChildren, childTypes and the reify checks all assume
	 * exactly two children (indices 0 and 1).
	 */
	public static final int i_rhs = 1;

	/**
	 * Both entries name the host expression type, in child order, and are returned by
	 * Prodleton.getChildTypes for reflection.
	 */
	public static final String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

	/**
	 * Size of every per-local table below, so a local key must be less than this count or the
	 * arrays throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr;

	/**
	 * Names of the local attributes, indexed by local key and read by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by synthesized-attribute key; initProductionAttributeDefinitions fills the entries
	 * this node defines, such as pp, and the other slots stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Outer index is the child (i_lhs or i_rhs); the inner arrays are allocated in the static
	 * block and then filled with the equations for what each operand inherits.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	/**
	 * Equations for this node's locals such as lType, rType, host and fwrd; some slots are
	 * collection attributes whose base is set with setBase.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	/**
	 * For a local that is itself decorated, gives the equations for its inherited attributes;
	 * lType and rType use this to receive otherType.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Left empty here, so getForwardInheritedAttributes hands back an array with no equations
	 * filled in by this class.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * A value of -1 for both children means neither child's inherited context is tied to a type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unforced thunk or, after getChild_lhs, the forced NExpr that replaced it.
	 */
	private Object child_lhs;

	/**
	 * Same convention as child_lhs, forced and cached by getChild_rhs.
	 */
	private Object child_rhs;

	/**
	 * The origin argument is not stored by this constructor; the location annotation and the
	 * uniqueness flag go to the NExpr superclass.
	 */
	public PdivExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_lhs, final Object child_rhs, final Object a_Alocation_location) {
		super(isUniqueInvocation, a_Alocation_location);
		this.child_lhs = child_lhs;
		this.child_rhs = child_rhs;
	}

	/**
	 * Shorter overload that sets isUniqueInvocation to false.
	 */
	public PdivExpr(final NOriginInfo origin, final Object child_lhs, final Object child_rhs, final Object a_Alocation_location) {
		this(origin, false, child_lhs, child_rhs, a_Alocation_location);
	}

	/**
	 * Shorter overload that passes a null origin.
	 */
	public PdivExpr(final boolean isUniqueInvocation, final Object child_lhs, final Object child_rhs, final Object a_Alocation_location) {
		this(null, isUniqueInvocation, child_lhs, child_rhs, a_Alocation_location);
	}

	/**
	 * Shortest overload: null origin and a non-unique invocation; evalUndecorate, reify,
	 * constructDirect and Factory all build nodes through it.
	 */
	public PdivExpr(final Object child_lhs, final Object child_rhs, final Object a_Alocation_location) {
		this(null, child_lhs, child_rhs, a_Alocation_location);
	}

	/**
	 * Util.demand forces the stored value if it is still a thunk, and the result is written back
	 * so later calls return the same node without forcing again.
	 */
	public final NExpr getChild_lhs() {
		final NExpr result = (NExpr) Util.demand(this.child_lhs);
		this.child_lhs = result;
		return result;
	}

	/**
	 * Forces and caches the right operand exactly as getChild_lhs does for the left one.
	 */
	public final NExpr getChild_rhs() {
		final NExpr result = (NExpr) Util.demand(this.child_rhs);
		this.child_rhs = result;
		return result;
	}

	/**
	 * Forces the requested child; any index other than 0 or 1 gives null rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_lhs:
				return getChild_lhs();
			case i_rhs:
				return getChild_rhs();
			default:
				return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so callers can get a thunk here when getChild
	 * has not been called yet.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_lhs:
				return this.child_lhs;
			case i_rhs:
				return this.child_rhs;
			default:
				return null;
		}
	}

	/**
	 * No child has a separate decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Looks up the static equation table, so the result is null for attributes this production
	 * does not define.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * The key is a local index; the entry is null unless that local has inherited equations, as
	 * lType and rType do.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * The key is a child index (i_lhs or i_rhs), giving that child's whole inherited-equation
	 * array.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated node from the undecorated forms of children 0 and 1 in the decorated
	 * context, keeping this node's own location annotation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PdivExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
	}

	/**
	 * Always true: attributes that are not defined here are answered by the tree that evalForward
	 * builds.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds the forward tree from the inside out: the fwrd local is undecorated and wrapped with
	 * the injectedQualifiers local, and that result is wrapped with the lerrors local. Each
	 * wrapper gets the location of the term that was decorated. Each layer is built in a thunk, so
	 * the fwrd computation runs only when the forward is demanded.
	 */
	public Node evalForward(final DecoratedNode context) {
		// Passes the lerrors local as-is, meaning the collection with all its contributions,
		// together with the qualified inner expression built in the thunk below.
		return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr), new common.Thunk(new common.Thunk.Evaluable<Object>() {

			public final Object eval() {
				// fwrd is read through localDecoratedLazy and then transformUndecorate, so the
				// wrapper receives the plain undecorated expression and not the decorated node.
				return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr), common.Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1571_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr)), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {
						// The location is taken from the term that was decorated via
						// PgetTermThatWasDecorated, not from this instance's field, so the two can
						// differ when a different term was decorated.
						return ((Alocation) Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}

				}));
			}

		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

			public final Object eval() {
				// Same location lookup as above, for the outer wrapper's location annotation.
				return ((Alocation) Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}

		}));
	}

	/**
	 * Shared static array; none of its entries are set by this class.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Reads the shared static table by local key.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	/**
	 * Returns the shared equation for a local; the value is computed per node only when a
	 * DecoratedNode evaluates it.
	 */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	/**
	 * Entries are read from the shared table; none are filled in by this class.
	 */
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Matches Prodleton.getName and Factory.toString.
	 */
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:divExpr";
	}

	/**
	 * A fresh BaseTypeRep naming the host expression type, the same type the reify check unifies
	 * against.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Set once in the static block and returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PdivExpr> prodleton;

	/**
	 * Set once in the static block; it is the NodeFactory form of this production.
	 */
	public static final common.NodeFactory<NExpr> factory;

	/**
	 * Must run after the static block has allocated childInheritedAttributes[i_lhs] and [i_rhs],
	 * because every child equation below writes into those inner arrays. It writes shared static
	 * tables, so each equation must read per-node data only from its context argument.
	 */
	static void initProductionAttributeDefinitions() {

		// The left operand inherits controlStmtContext unchanged from this node.
		childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {

				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		};

		// The right operand also inherits controlStmtContext unchanged; index 1 is the same slot
		// as i_rhs.
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {

				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		};

		// pp is the left operand's pp, a space, a slash, a space and the right operand's pp, all
		// in parentheses. For example, operands printing as a and b give "(a / b)".
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				// The concatenation is built in a thunk, so neither operand's pp is computed until
				// the parenthesised document itself is needed.
				return Pparens.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {
						// The operand pps are passed lazily, so building this list does not force
						// the children.
						return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {

							public final Object eval() {
								return Pspace.invoke(new OriginContext(context.getNode(), null));
							}

						}), new ConsCell(new Ptext(false, new StringCatter("/")), new ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {

							public final Object eval() {
								return Pspace.invoke(new OriginContext(context.getNode(), null));
							}

						}), new ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
					}

				}));
			}

		};

		((CollectionAttribute) localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr]).setBase(new Lazy() {

			// Base value of the lerrors collection. It scans the inherited env, following
			// forwards, for an emptyEnv node, and with an emptyEnv it also needs returnType to be
			// nothing. Every path traced below ends in the empty list, so any other value of this
			// collection comes from contributions added to it.
			@Override
			public final Object eval(final DecoratedNode context) {

				return new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

					public final ConsCell eval() {

						// The env thunk is forced only once the pattern match below starts to scan
						// it.
						final common.Thunk<DecoratedNode> envExpr = ((common.Thunk<DecoratedNode>) (new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {

							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}

						})));
						return ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

							public final ConsCell eval() {

								// Only the emptyEnv branch forces returnType; it decorates the
								// inherited controlStmtContext with no inherited attributes and
								// reads returnType from it.
								final common.Thunk<NMaybe> returnTypeExpr = ((common.Thunk<NMaybe>) (new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {

									public final NMaybe eval() {
										return (NMaybe) (((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
									}

								})));
								return ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

									public final ConsCell eval() {

										// Fallback for every unmatched case; it is defined lazily
										// so that it costs nothing when the match succeeds.
										final common.Thunk<ConsCell> outerFail = ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

											public final ConsCell eval() {
												return ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

													public final ConsCell eval() {

														// Wraps a pattern-match-failure error built via
														// Perror; it stays a thunk and is not forced by the
														// code that follows.
														final common.Thunk<ConsCell> innerFail = ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

															public final ConsCell eval() {
																return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1549:13\n")));
															}

														})));
														// The fallback chain ends here in ConsCell.nil, so
														// outerFail, and every path that defers to it, gives
														// the empty list.
														return ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

															public final ConsCell eval() {
																new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

																	public final ConsCell eval() {
																		return innerFail.eval();
																	}

																});
																return ConsCell.nil;
															}

														}))).eval();
													}

												}))).eval();
											}

										})));
										// Matches the env node, first as it stands and then
										// through each forward, until a production that is matched
										// directly is found.
										return new PatternLazy<DecoratedNode, ConsCell>() {

											@Override
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												// Each turn tests the current node; the loop exits
												// only by matching emptyEnv or by reaching a node
												// that does not forward.
												while (true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													// Only this production is matched; any other env
													// node is replaced by its forward on the next turn.
													if (scrutineeNode instanceof PemptyEnv_i) {
														return ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

															public final ConsCell eval() {

																final common.Thunk<ConsCell> emptyEnvFail = ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

																	public final ConsCell eval() {
																		return outerFail.eval();
																	}

																})));
																// Second match on the Maybe returnType: nothing
																// gives the empty list and just gives emptyEnvFail,
																// which defers to outerFail.
																return new PatternLazy<NMaybe, ConsCell>() {

																	@Override
																	public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = scrutineeIter;
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		return emptyEnvFail.eval();
																	}

																}.eval(context, (NMaybe) returnTypeExpr.eval());
															}

														}))).eval();
													}
													// A node that matches nothing and has no forward
													// cannot match later either, so the match gives up
													// with outerFail.
													if (!scrutineeIter.getNode().hasForward()) {
														return outerFail.eval();
													}
													// Replacing the scrutinee with its forward lets a
													// production that forwards to emptyEnv still match
													// the case above.
													scrutineeIter = scrutineeIter.forward();
												}
											}

										}.eval(context, (DecoratedNode) envExpr.eval());
									}

								}))).eval();
							}

						}))).eval();
					}

				}).eval();
			}

		});

		((CollectionAttribute) localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr]).setBase(new Lazy() {

			// Base value of the runtimeMods collection, with the same structure as the lerrors
			// base: it scans the env through forwards for emptyEnv and then needs returnType to be
			// nothing. Every branch ends in the empty list, so runtimeMods is empty unless
			// contributions add to it. modLhsRhs reads it below.
			@Override
			public final Object eval(final DecoratedNode context) {

				return new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

					public final ConsCell eval() {

						// Lazy env lookup, forced only by the pattern match at the end of this
						// block.
						final common.Thunk<DecoratedNode> runtimeEnvExpr = ((common.Thunk<DecoratedNode>) (new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {

							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}

						})));
						return ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

							public final ConsCell eval() {

								// Decorates controlStmtContext with no inherited attributes to
								// read returnType; it is forced only when env matches emptyEnv.
								final common.Thunk<NMaybe> runtimeReturnExpr = ((common.Thunk<NMaybe>) (new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {

									public final NMaybe eval() {
										return (NMaybe) (((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
									}

								})));
								return ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

									public final ConsCell eval() {

										// Shared failure continuation; its inner chain returns
										// ConsCell.nil, so all failing paths give the empty list.
										final common.Thunk<ConsCell> runtimeOuterFail = ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

											public final ConsCell eval() {
												return ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

													public final ConsCell eval() {

														final common.Thunk<ConsCell> runtimeInnerFail = ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

															public final ConsCell eval() {
																return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1552:17\n")));
															}

														})));
														return ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

															public final ConsCell eval() {
																new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

																	public final ConsCell eval() {
																		return runtimeInnerFail.eval();
																	}

																});
																return ConsCell.nil;
															}

														}))).eval();
													}

												}))).eval();
											}

										})));
										// Forward-following match over env, the same as the
										// lerrors base.
										return new PatternLazy<DecoratedNode, ConsCell>() {

											@Override
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while (true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													// emptyEnv matched; the result now depends on
													// returnType, with nothing giving the empty list.
													if (scrutineeNode instanceof PemptyEnv_i) {
														return ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

															public final ConsCell eval() {

																final common.Thunk<ConsCell> runtimeEmptyFail = ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

																	public final ConsCell eval() {
																		return runtimeOuterFail.eval();
																	}

																})));
																return new PatternLazy<NMaybe, ConsCell>() {

																	@Override
																	public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = scrutineeIter;
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		return runtimeEmptyFail.eval();
																	}

																}.eval(context, (NMaybe) runtimeReturnExpr.eval());
															}

														}))).eval();
													}
													// Stops with the failure continuation when the
													// current env node has no forward to try.
													if (!scrutineeIter.getNode().hasForward()) {
														return runtimeOuterFail.eval();
													}
													// Moves to the forward of the env node and tests it
													// on the next turn.
													scrutineeIter = scrutineeIter.forward();
												}
											}

										}.eval(context, (DecoratedNode) runtimeEnvExpr.eval());
									}

								}))).eval();
							}

						}))).eval();
					}

				}).eval();
			}

		});

		// Applies runtimeMods to the two decorated operands through PapplyLhsRhsMods; runtimeMods
		// is passed as-is, so all of its contributions are included.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1553_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				// The children are passed in decorated, lazy form, so the operands are not forced
				// here.
				return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
			}

		};

		((CollectionAttribute) localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr]).setBase(new Lazy() {

			// Base value of the injectedQualifiers collection, which evalForward passes to the
			// qualified wrapper. It has the same env and returnType match as the lerrors base, and
			// every branch gives the empty list.
			@Override
			public final Object eval(final DecoratedNode context) {

				return new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

					public final ConsCell eval() {

						// The env is looked up lazily for the forward-following match below.
						final common.Thunk<DecoratedNode> qualEnvExpr = ((common.Thunk<DecoratedNode>) (new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {

							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}

						})));
						return ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

							public final ConsCell eval() {

								// Read only in the emptyEnv case, by decorating controlStmtContext
								// and asking for returnType.
								final common.Thunk<NMaybe> qualReturnExpr = ((common.Thunk<NMaybe>) (new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {

									public final NMaybe eval() {
										return (NMaybe) (((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
									}

								})));
								return ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

									public final ConsCell eval() {

										// Failure continuation whose chain ends in ConsCell.nil,
										// so no branch of this match raises an error.
										final common.Thunk<ConsCell> qualOuterFail = ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

											public final ConsCell eval() {
												return ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

													public final ConsCell eval() {

														final common.Thunk<ConsCell> qualInnerFail = ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

															public final ConsCell eval() {
																return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1556:24\n")));
															}

														})));
														return ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

															public final ConsCell eval() {
																new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

																	public final ConsCell eval() {
																		return qualInnerFail.eval();
																	}

																});
																return ConsCell.nil;
															}

														}))).eval();
													}

												}))).eval();
											}

										})));
										// Walks env and its forwards until emptyEnv is found or a
										// node with no forward is reached.
										return new PatternLazy<DecoratedNode, ConsCell>() {

											@Override
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while (true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													// With emptyEnv the returnType decides: nothing
													// gives nil, and any other value falls back to
													// qualOuterFail, which also gives nil.
													if (scrutineeNode instanceof PemptyEnv_i) {
														return ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

															public final ConsCell eval() {

																final common.Thunk<ConsCell> qualEmptyFail = ((common.Thunk<ConsCell>) (new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {

																	public final ConsCell eval() {
																		return qualOuterFail.eval();
																	}

																})));
																return new PatternLazy<NMaybe, ConsCell>() {

																	@Override
																	public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = scrutineeIter;
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		return qualEmptyFail.eval();
																	}

																}.eval(context, (NMaybe) qualReturnExpr.eval());
															}

														}))).eval();
													}
													// No forward left to try, so the match falls back to
													// qualOuterFail.
													if (!scrutineeIter.getNode().hasForward()) {
														return qualOuterFail.eval();
													}
													// Retries the match on the forward of the env node.
													scrutineeIter = scrutineeIter.forward();
												}
											}

										}.eval(context, (DecoratedNode) qualEnvExpr.eval());
									}

								}))).eval();
							}

						}))).eval();
					}

				}).eval();
			}

		});

		// The right operand's env is the left operand's env extended with the left operand's defs,
		// so definitions made inside the left operand are visible while the right one is checked.
		childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				// Both values are passed lazily, so the left operand is decorated but its defs are
				// not computed until the right env is needed.
				return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {
						return context.childDecorated(i_lhs).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}

				}));
			}

		};

		// The left operand sees this node's env unchanged; the right-operand equation above builds
		// on it.
		childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {

				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		};

		// lType is the left operand's typerep, held as a decorated local so the lDivProd lookup in
		// fwrd can read it.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1561_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {

				return context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		};

		// lType is given otherType = the undecorated rType. rType is given the reverse below, so
		// each side's type knows the other's, and the two equations rely on lazy evaluation so
		// they do not loop.
		localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1561_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {

				return (NType) (context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1563_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr).undecorate());
			}

		};

		// rType is the right operand's typerep, read by fwrd for rDivProd.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1563_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {

				return context.childDecorated(i_rhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		};

		// rType's otherType is the undecorated lType, mirroring the lType equation above.
		localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1563_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {

				return (NType) (context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1561_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr).undecorate());
			}

		};

		// host is a plain host-level division node whose operands are wrapped with PdecExpr, so
		// the already-decorated children are reused and not decorated again.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1566_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				// Each PdecExpr takes the location of the child term that was decorated, and the
				// outer node takes this node's decorated location.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PdivExpr(false, new PdecExpr(false, context.childDecoratedLazy(i_lhs), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {
						return ((Alocation) Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location();
					}

				})), new PdecExpr(false, context.childDecoratedLazy(i_rhs), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {
						return ((Alocation) Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location();
					}

				})), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {
						return ((Alocation) Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}

				}));
			}

		};

		// fwrd chooses how division is done: an overload production found on either operand type,
		// or else the host node.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1571_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {

				return new common.Thunk(new common.Thunk.Evaluable<NExpr>() {

					public final NExpr eval() {

						// orElse prefers the left type's lDivProd; the right type's rDivProd is
						// consulted only when the left gives nothing.
						final common.Thunk<NMaybe> maybeExpr = ((common.Thunk<NMaybe>) (new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {

							public final NMaybe eval() {
								// For example, if lDivProd is nothing and rDivProd is just a
								// production, the result is that just value.
								return PorElse.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {

									public final Object eval() {
										return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1561_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
									}

								}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

									public final Object eval() {
										return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1563_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
									}

								}));
							}

						})));
						return ((common.Thunk<NExpr>) (new common.Thunk(new common.Thunk.Evaluable<NExpr>() {

							public final NExpr eval() {

								// Error for a Maybe that is neither just nor nothing; it is built
								// via Perror with a pattern-match-failure message.
								final common.Thunk<NExpr> fail = ((common.Thunk<NExpr>) (new common.Thunk(new common.Thunk.Evaluable<NExpr>() {

									public final NExpr eval() {
										return Util.<NExpr>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1572:4\n")));
									}

								})));
								// Case split on the chosen overload: just leads to a transformed
								// call to the overload, and nothing leads to the host node.
								return new PatternLazy<NMaybe, NExpr>() {

									@Override
									public final NExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {
										final NMaybe scrutineeNode = scrutineeIter;
										// just case: the payload is a NodeFactory that builds an
										// expression from two operands and a location.
										if (scrutineeNode instanceof Pjust) {
											final common.Thunk<NodeFactory<NExpr>> pvProd = ((common.Thunk<NodeFactory<NExpr>>) (new common.Thunk(new common.Thunk.Evaluable<NodeFactory<NExpr>>() {

												public final NodeFactory<NExpr> eval() {
													// getChild__G_0 is the just payload; the unchecked
													// cast relies on lDivProd and rDivProd holding
													// NodeFactory<NExpr> values.
													return (NodeFactory<NExpr>) Util.<Object>uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
												}

											})));
											return ((common.Thunk<NExpr>) (new common.Thunk(new common.Thunk.Evaluable<NExpr>() {

												public final NExpr eval() {
													new common.Thunk(new common.Thunk.Evaluable<NExpr>() {

														public final NExpr eval() {
															return fail.eval();
														}

													});
													return ((common.Thunk<NExpr>) (new common.Thunk(new common.Thunk.Evaluable<NExpr>() {

														public final NExpr eval() {

															final common.Thunk<NodeFactory<NExpr>> prod = ((common.Thunk<NodeFactory<NExpr>>) (new common.Thunk(new common.Thunk.Evaluable<NodeFactory<NExpr>>() {

																public final NodeFactory<NExpr> eval() {
																	return pvProd.eval();
																}

															})));
															// transformedExpr pairs the undecorated host node
															// with the overload's expansion, so both forms are
															// available to the node built here.
															return new PtransformedExpr(false, common.Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1566_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr)), new common.Thunk(new common.Thunk.Evaluable<Object>() {

																public final Object eval() {
																	// Calls the overload factory with the two operands
																	// wrapped in PdecExpr (reusing their decorations)
																	// and this node's location as the only annotation.
																	return prod.eval().invoke(new OriginContext(context.getNode(), null), new Object[]{new PdecExpr(false, context.childDecoratedLazy(i_lhs), new common.Thunk(new common.Thunk.Evaluable<Object>() {

																		public final Object eval() {
																			return ((Alocation) Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location();
																		}

																	})), new PdecExpr(false, context.childDecoratedLazy(i_rhs), new common.Thunk(new common.Thunk.Evaluable<Object>() {

																		public final Object eval() {
																			return ((Alocation) Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location();
																		}

																	})), new common.Thunk(new common.Thunk.Evaluable<Object>() {

																		public final Object eval() {
																			return ((Alocation) Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
																		}

																	})}, null);
																}

															}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

																public final Object eval() {
																	return ((Alocation) Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
																}

															}));
														}

													}))).eval();
												}

											}))).eval();
										}
										// No overload on either side: fwrd is simply the
										// undecorated host division node.
										if (scrutineeNode instanceof Pnothing) {
											return (NExpr) context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1566_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr).undecorate();
										}
										// Reached only for a Maybe that is neither just nor
										// nothing, which raises the pattern-match error.
										return fail.eval();
									}

								}.eval(context, (NMaybe) maybeExpr.eval());
							}

						}))).eval();
					}

				}).eval();
			}

		};
	}

	/**
	 * Reflection support: rebuilds this production from an AST and gives its runtime type
	 * information.
	 */
	public final static class Prodleton extends common.RTTIManager.Prodleton<PdivExpr> {

		/**
		 * Checks the requested type, the child count and the annotation names before reifying
		 * anything. Then it reifies the two children and the location and builds the node through
		 * the shortest constructor.
		 */
		public PdivExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The names and their ASTs are parallel arrays, and annoIndex selects within both.
			assert annotationNames.length == annotationASTs.length;
			int annoIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// The production's type must unify with the requested result type, or reify fails with
			// a SilverError naming both types.
			if (TypeRep.unify(resultType, givenType)) { /* Do nothing */ } else {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:divExpr AST.");
			}
			// Exactly two child ASTs are required; for example three give the error "expected 2
			// child(ren), but got 3".
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:divExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// The annotation names must equal ["silver:core:location"] in order and number,
			// checked with Arrays.equals.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:divExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_lhs = null;
			try {
				// A failure while reifying a child is rethrown with the production name, the child
				// name, the child count and the child index, so the trace shows which operand
				// failed.
				child_lhs = Reflection.reify(rules,new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"),childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:divExpr", "lhs", 2, 0, e);
			}
			Object child_rhs = null;
			try {
				child_rhs = Reflection.reify(rules,new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"),childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:divExpr", "rhs", 2, 1, e);
			}
			Object a_silver_core_location = null;
			try {
				// annoIndex is still 0, the slot of the single location annotation checked above.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[annoIndex]);
			} catch(final SilverException e){
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:divExpr", "silver:core:location", e);
			}
			// The children are passed in reified form and stored lazily, as the constructor does
			// for any other input.
			return new PdivExpr(child_lhs, child_rhs, a_silver_core_location);
		}

		/**
		 * Takes children in order [lhs, rhs] and annotations in order [location]; the counter goes
		 * back to 0 between the two arrays because each array is indexed from the start.
		 */
		public PdivExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child_lhs = children[counter];
			counter++;
			final Object child_rhs = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PdivExpr(child_lhs, child_rhs, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:divExpr";
		}

		/**
		 * Links this production to the shared nonterminal information for the host expression
		 * type.
		 */
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		/**
		 * Signature text: one host expression built from the lhs and rhs host expressions.
		 */
		public String getTypeUnparse() {
			return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
		}

		/**
		 * Must agree with getNumberOfChildren and the reify check, all of which use 2.
		 */
		public int getChildCount() {
			return 2;
		}

		// the number of annotations this production has
		public int getAnnoCount() {
			return 1;
		}

		// inherited attribute names
		public String[] getOccursInh() {
			return occurs_inh;
		}

		/**
		 * Returns the shared static array, not a copy.
		 */
		public String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * Returns the shared child equation tables that initProductionAttributeDefinitions fills.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Every instance returns the same static Prodleton.
	 */
	public RTTIManager.Prodleton<PdivExpr> getProdleton() {
		return prodleton;
	}

	static {
		// Sized by num_inh_attrs so any inherited-attribute key can index them; they must be
		// allocated before initProductionAttributeDefinitions assigns into them.
		childInheritedAttributes[i_lhs] = new Lazy[num_inh_attrs];
		childInheritedAttributes[i_rhs] = new Lazy[num_inh_attrs];
		// Created after the arrays above so that both singletons exist once class initialisation
		// finishes.
		prodleton = new Prodleton();
		factory = new Factory();
	}

	/**
	 * Builds this production as a first-class value, taking children and annotations as arrays.
	 */
	public final static class Factory extends common.NodeFactory<NExpr> {

		/**
		 * Expects children [lhs, rhs] and annotations [location]; the origin context is not used,
		 * and shorter arrays throw ArrayIndexOutOfBoundsException.
		 */
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdivExpr(children[0], children[1], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: two host expressions and a Location annotation named
			// "location" give a host expression.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		/**
		 * Prints the production's full name, the same string as getName.
		 */
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:divExpr";
		}

	}

}
