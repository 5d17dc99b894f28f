/*
 * Builds the tree node for a compound subtract-assign expression that has two expression children
 * and a location annotation, and hands all of its meaning to a forward target. Its attribute
 * equations sit in static tables that initProductionAttributeDefinitions fills in. These equations
 * pass the parent environment to lhs, and pass an environment extended with lhs's definitions to
 * rhs. They print the node as "(lhs -= rhs)" and compute each operand's type with the other
 * operand's type as context. The forward uses the left type's overload first, then the right
 * type's, then a rewrite found through lhs's addressOfProd or the types' subtraction productions.
 * Failing those, it uses a host-level subtract-assign over the already decorated children, always
 * wrapped with the node's local errors and injected qualifiers. The nested Factory and Prodleton
 * classes build instances from positional arrays and from reflected ASTs.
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
 * An instance holds only its two children and its location. Every attribute equation lives in the
 * static tables below, shared by all instances and indexed by the attribute numbers kept in the
 * Init classes.
 */
public final class PsubEqExpr extends NExpr {

	/**
	 * Child positions used by getChild, getChildLazy and the childDecorated(0) and
	 * childDecorated(1) calls in the equations: lhs is 0 and rhs is 1.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	/**
	 * Declared type name of each child, by position; both are expressions, and
	 * Prodleton.getChildTypes returns this same array.
	 */
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
	};
	/**
	 * Number of locals this production declares; every local table below is sized by it, so any
	 * local index taken from Init is valid in each of them.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr;
	/**
	 * Local names by index, read by getNameOfLocalAttr; this class never writes into the array.
	 */
	public static final String occurs_local[] = new String[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr];
	/**
	 * Synthesized-attribute equations indexed by the expression nonterminal's attribute numbers;
	 * this class sets only the pretty-print slot, and the other slots stay as they are.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * Per-child inherited-attribute equations: row 0 is lhs, row 1 is rhs. The static block below
	 * allocates both rows before initProductionAttributeDefinitions writes into them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * Equations for the locals: errors, modifiers, operand types, rewrite choice, host expression
	 * and forward target. The collection slots are cast to CollectionAttribute later, so they must
	 * already hold such objects before initProductionAttributeDefinitions runs, or the cast or
	 * setBase call fails.
	 */
	public static final Lazy[] localAttributes = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr];
	/**
	 * Decoration sites for locals, read by getLocalDecSite; this class never fills the array.
	 */
	public static final Lazy[] localDecSites = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr];
	/**
	 * Inherited-attribute equations for decorated locals, by local index. The rows for lType and
	 * rType must exist before their otherType slots are written, and this class does not allocate
	 * them itself.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr][];
	/**
	 * Inherited attributes for the forward target; this class sets none of them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	/**
	 * Per-local flags read by getLocalIsForward; entries start false and this class never sets
	 * one.
	 */
	public static final boolean[] localIsForward = new boolean[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr];
	static {
		// Sized to the full inherited-attribute count, so any inherited index of the expression
		// nonterminal can be stored for lhs.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		// Same allocation for rhs; without it, the rhs env and controlStmtContext equations would
		// write into a null row.
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	/**
	 * One entry per local; the entries start at 0 and nothing in this class changes them.
	 */
	public static final int[] localInhContextTypeVars = new int[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr];

	/**
	 * Holds either a ready NExpr or a deferred value; getChild_lhs stores the demanded result back
	 * here so later calls read that result.
	 */
	private Object child_lhs;
	private Object child_rhs;
	/**
	 * The main constructor. The origin argument is not kept, and the location goes to the NExpr
	 * superclass, from which evalUndecorate later reads it back.
	 */
	public PsubEqExpr(final NOriginInfo origin, final boolean isUnique, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		super(isUnique, a_silver_core_location);
		child_lhs = c_lhs;
		child_rhs = c_rhs;
		
	}
	
	/**
	 * Same as the main constructor with isUnique set to false.
	 */
	public PsubEqExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_rhs, a_silver_core_location);
	}
	
	/**
	 * Same as the main constructor with no origin.
	 */
	public PsubEqExpr(final boolean isUnique, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, isUnique, c_lhs, c_rhs, a_silver_core_location);
	}
	
	/**
	 * The shortest form, with no origin and not unique; evalUndecorate, Factory and Prodleton all
	 * build nodes through it.
	 */
	public PsubEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_rhs, a_silver_core_location);
	}
	/**
	 * Forces lhs if it is still deferred and caches the value in the field; the cast fails if the
	 * demanded value is not an NExpr.
	 */
	public final NExpr getChild_lhs() {
		NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)Util.demand(child_lhs);
		child_lhs = result;
		return result;
	}

	/**
	 * Forces and caches rhs in the same way as getChild_lhs.
	 */
	public final NExpr getChild_rhs() {
		NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}

	/**
	 * Returns the forced child for index 0 or 1, and null for any other index, so an out-of-range
	 * index does not throw.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_lhs: return this.getChild_lhs();
			case i_rhs: return this.getChild_rhs();
			default: return null;
		}
	}
	/**
	 * Returns the stored value without forcing it. This may be a deferred value or an NExpr,
	 * depending on whether a getter has already run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_lhs: return child_lhs;
			case i_rhs: return child_rhs;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so the result is null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	/**
	 * This count must match childTypes, the i_ constants and Prodleton.getChildCount.
	 */
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Reads the shared table; an index with no equation here yields null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * Returns the inherited-attribute row of a decorated local, or null for a local whose row was
	 * never allocated.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	/**
	 * Row 0 for lhs, row 1 for rhs; other keys are out of the array's bounds.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds a plain node from the context's undecorated children, still lazy, and from this
	 * node's own location. Neither isUnique nor an origin is carried over.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PsubEqExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
	}

	/**
	 * Always true, so the runtime asks evalForward for a target when an attribute has no equation
	 * of its own here.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds the target in three layers. The innermost is the fwrd local, undecorated.
	 * PwrapQualifiedExpr adds the injectedQualifiers local around it, and PwrapWarnExpr adds the
	 * lerrors local outside that. Both wrappers take the location of the term that was decorated.
	 */
	public Node evalForward(final DecoratedNode context) {
		return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		@Override public final Object eval() {
			// Thunk.transformUndecorate defers the fwrd local and hands it over as an undecorated
			// tree rather than as the local's decorated value.
			return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_309_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		@Override public final Object eval() {
			// Location annotation of the term that was decorated into this context; the cast
			// assumes that term carries a location.
			return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
		}
		}));
		}
		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		// The outer PwrapWarnExpr gets the same location as the inner wrapper.
		@Override public final Object eval() {
			return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
		}
		}));
	}

	/**
	 * Returns the shared table, in which this class puts no equation.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	/**
	 * Returns the shared equation for a local; the collection slots hold the objects whose base
	 * values initProductionAttributeDefinitions sets.
	 */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	/**
	 * The same count that sizes every local table.
	 */
	public final int getNumberOfLocalAttrs() {
		return edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Fully qualified production name, also returned by Factory.toString and Prodleton.getName;
	 * keep all three identical.
	 */
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:subEqExpr";
	}

	/**
	 * Every instance has type Expr, the same type Prodleton.reify unifies against.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Writes every equation into the static tables without creating them. The static initialisers
	 * must already have run, and the collection slots and the lType and rType inherited rows must
	 * already be filled, or the casts and nested writes fail. Each equation reads everything
	 * through the DecoratedNode context it is evaluated in, never through an instance field.
	 */
	static void initProductionAttributeDefinitions() {
		// lhs receives the parent's controlStmtContext unchanged.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		
		// rhs also receives controlStmtContext unchanged; the three collection bases below read
		// the same attribute to get the return type.
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		
		// The pretty-print is the children's pp values joined by single spaces around the operator
		// text, all wrapped in parentheses; children that print as x and 1 give (x -= 1).
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override public final Object eval() {
					// The children's pp values go into the list as lazy references, so building
					// the list does not force them.
					return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return Pspace.invoke(new OriginContext(context.getNode(), null));
					}
					}), new ConsCell(new Ptext(false, new StringCatter("-=")), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return Pspace.invoke(new OriginContext(context.getNode(), null));
					}
					}), new ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
				}
				}));
			}
		};
		
		((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr]).setBase(new Lazy() {
			// The base value of the lerrors collection. It first walks the inherited env along its
			// forward chain until it reaches a PemptyEnv_i node, then reads the return type from
			// the control-statement context. A Pnothing return type gives the empty list, and the
			// fallback for a failed match also ends by returning the empty list.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				@Override public final ConsCell eval() {
					// Deferred, so env is fetched only when the first match runs.
					final Thunk<DecoratedNode> envScrutinee = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
					@Override public final DecoratedNode eval() {
						return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
					});
					return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					@Override public final ConsCell eval() {
						// The controlStmtContext value is decorated with this node as parent and
						// no extra inherited attributes before its returnType is read.
						final Thunk<NMaybe> returnTypeScrutinee = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
						@Override public final NMaybe eval() {
							return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
						}
						});
						return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						@Override public final ConsCell eval() {
							// Shared fallback for both match steps, used when the environment or
							// the return type does not match; it ends by returning the empty list.
							final Thunk<ConsCell> matchFailOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							@Override public final ConsCell eval() {
								return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override public final ConsCell eval() {
									final Thunk<ConsCell> matchFailError = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									@Override public final ConsCell eval() {
										return (ConsCell)(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:282:13\n")));
									}
									});
									return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									@Override public final ConsCell eval() {
										new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										@Override public final ConsCell eval() {
											return matchFailError.eval();
										}
										});
										return ConsCell.nil;
									}
									}).eval();
								}
								}).eval();
							}
							});
							// The first match: the environment, after following its forwards, must
							// be a PemptyEnv_i node.
							return (ConsCell)(new PatternLazy<DecoratedNode, ConsCell>() {
							@Override public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								// Tests one node, then steps to its forward. An env that forwards
								// twice before reaching PemptyEnv_i makes three passes and then
								// breaks.
								while (true) {
									final DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PemptyEnv_i) {
										break;
									} else {
										// A node that is not PemptyEnv_i and has no forward can
										// never match, so the fallback is used.
										if (!scrutineeIter.getNode().hasForward()) {
											return matchFailOuter.eval();
										}
									}
									scrutineeIter = scrutineeIter.forward();
								}
								// The second match, reached only after the environment has
								// matched.
								return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override public final ConsCell eval() {
									final Thunk<ConsCell> matchFailEnv = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									@Override public final ConsCell eval() {
										return matchFailOuter.eval();
									}
									});
									// The return type comes from the deferred scrutinee, so
									// controlStmtContext is decorated only once the environment
									// has matched.
									return (ConsCell)(new PatternLazy<NMaybe, ConsCell>() {
									@Override public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
										final NMaybe scrutineeNode = scrutineeIter;
										// Only Pnothing matches here; a Pjust return type goes to
										// the fallback.
										if (scrutineeNode instanceof Pnothing) {
											return ConsCell.nil;
										} else {
											return matchFailEnv.eval();
										}
									}
									}).eval(context, returnTypeScrutinee.eval());
								}
								}).eval();
							}
							}).eval(context, envScrutinee.eval());
						}
						}).eval();
					}
					}).eval();
				}
				}).eval();
			}
		});
		
		((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr]).setBase(new Lazy() {
			// The base value of runtimeMods. It has the same shape as the lerrors base: walk env's
			// forwards to PemptyEnv_i, then match a Pnothing return type. Both the matching path
			// and the fallback yield the empty list.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				@Override public final ConsCell eval() {
					final Thunk<DecoratedNode> runtimeEnvScrutinee = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
					@Override public final DecoratedNode eval() {
						return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
					});
					return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					@Override public final ConsCell eval() {
						final Thunk<NMaybe> runtimeReturnTypeScrutinee = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
						@Override public final NMaybe eval() {
							return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
						}
						});
						return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						@Override public final ConsCell eval() {
							final Thunk<ConsCell> runtimeMatchFailOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							@Override public final ConsCell eval() {
								return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override public final ConsCell eval() {
									final Thunk<ConsCell> runtimeMatchFailError = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									@Override public final ConsCell eval() {
										return (ConsCell)(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:285:17\n")));
									}
									});
									return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									@Override public final ConsCell eval() {
										new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										@Override public final ConsCell eval() {
											return runtimeMatchFailError.eval();
										}
										});
										return ConsCell.nil;
									}
									}).eval();
								}
								}).eval();
							}
							});
							// Same forward-chain walk as in lerrors: a node with no forward before
							// PemptyEnv_i sends control to the fallback.
							return (ConsCell)(new PatternLazy<DecoratedNode, ConsCell>() {
							@Override public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while (true) {
									final DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PemptyEnv_i) {
										break;
									} else {
										if (!scrutineeIter.getNode().hasForward()) {
											return runtimeMatchFailOuter.eval();
										}
									}
									scrutineeIter = scrutineeIter.forward();
								}
								return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override public final ConsCell eval() {
									final Thunk<ConsCell> runtimeMatchFailEnv = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									@Override public final ConsCell eval() {
										return runtimeMatchFailOuter.eval();
									}
									});
									return (ConsCell)(new PatternLazy<NMaybe, ConsCell>() {
									@Override public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
										final NMaybe scrutineeNode = scrutineeIter;
										// A Pnothing return type gives the empty list; any other
										// value goes to the fallback.
										if (scrutineeNode instanceof Pnothing) {
											return ConsCell.nil;
										} else {
											return runtimeMatchFailEnv.eval();
										}
									}
									}).eval(context, runtimeReturnTypeScrutinee.eval());
								}
								}).eval();
							}
							}).eval(context, runtimeEnvScrutinee.eval());
						}
						}).eval();
					}
					}).eval();
				}
				}).eval();
			}
		});
		
		// Applies the runtimeMods list to the two decorated children.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_286_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// runtimeMods is passed as a lazy reference rather than forced here, and the
				// children are passed decorated, not as raw trees.
				return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
			}
		};
		
		((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr]).setBase(new Lazy() {
			// The base value of injectedQualifiers, with the same env walk and Pnothing
			// return-type match as the two bases above. Its result reaches the forward through
			// PwrapQualifiedExpr in evalForward.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				@Override public final ConsCell eval() {
					final Thunk<DecoratedNode> qualEnvScrutinee = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
					@Override public final DecoratedNode eval() {
						return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
					});
					return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					@Override public final ConsCell eval() {
						final Thunk<NMaybe> qualReturnTypeScrutinee = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
						@Override public final NMaybe eval() {
							return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
						}
						});
						return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						@Override public final ConsCell eval() {
							final Thunk<ConsCell> qualMatchFailOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							@Override public final ConsCell eval() {
								return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override public final ConsCell eval() {
									final Thunk<ConsCell> qualMatchFailError = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									@Override public final ConsCell eval() {
										return (ConsCell)(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:289:24\n")));
									}
									});
									return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									@Override public final ConsCell eval() {
										new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										@Override public final ConsCell eval() {
											return qualMatchFailError.eval();
										}
										});
										return ConsCell.nil;
									}
									}).eval();
								}
								}).eval();
							}
							});
							return (ConsCell)(new PatternLazy<DecoratedNode, ConsCell>() {
							@Override public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while (true) {
									final DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PemptyEnv_i) {
										break;
									} else {
										if (!scrutineeIter.getNode().hasForward()) {
											return qualMatchFailOuter.eval();
										}
									}
									scrutineeIter = scrutineeIter.forward();
								}
								return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override public final ConsCell eval() {
									final Thunk<ConsCell> qualMatchFailEnv = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									@Override public final ConsCell eval() {
										return qualMatchFailOuter.eval();
									}
									});
									return (ConsCell)(new PatternLazy<NMaybe, ConsCell>() {
									@Override public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
										final NMaybe scrutineeNode = scrutineeIter;
										if (scrutineeNode instanceof Pnothing) {
											return ConsCell.nil;
										} else {
											return qualMatchFailEnv.eval();
										}
									}
									}).eval(context, qualReturnTypeScrutinee.eval());
								}
								}).eval();
							}
							}).eval(context, qualEnvScrutinee.eval());
						}
						}).eval();
					}
					}).eval();
				}
				}).eval();
			}
		});
		
		// rhs sees an environment extended by lhs. PaddEnv combines lhs's defs with lhs's own
		// inherited env, so a name lhs defines is in scope while rhs is analysed, but never the
		// reverse.
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override public final Object eval() {
					return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
				}));
			}
		};
		
		// lhs gets the parent's env unchanged; together with the rhs equation above, this gives
		// left-to-right scoping.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		
		// lhs's type, kept as a decorated local so it can receive otherType and be asked for its
		// lSubProd and lSubEqProd.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_294_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		
		// lType's otherType is rType undecorated, so each operand's type can see the other's when
		// it offers an overload.
		localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_294_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (NType)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_296_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr).undecorate();
			}
		};
		
		// rhs's type, kept decorated in the same way so it can be asked for rSubProd and
		// rSubEqProd.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_296_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		
		// The mirror of the lType equation: rType's otherType is lType undecorated.
		localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_296_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (NType)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_294_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr).undecorate();
			}
		};
		
		// Chooses a rewrite factory. It is Pnothing when lhs has no addressOfProd, lType has no
		// lSubProd and rType has no rSubProd; otherwise it is Pjust of PmkEqRewriteExpr's factory
		// with position 0 bound to PsubExpr's factory. The && chain stops at the first just: for
		// an lhs with an addressOfProd, neither type is queried.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_299_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return !((Boolean)((NMaybe)context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && !((Boolean)((NMaybe)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_294_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && !((Boolean)((NMaybe)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_296_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new Pnothing(false) : new Pjust(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override public final Object eval() {
					// invokePartial binds only position 0, so the resulting factory takes the
					// remaining arguments; the fwrd equation calls it with the two wrapped
					// children and a location.
					return PmkEqRewriteExpr.factory.invokePartial(new int[] { 0 }, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return PsubExpr.factory.invokeNamedPartial(new int[] { 0 }, null, null);
					}
					})});
				}
				}));
			}
		};
		
		// The fallback host expression: an injectable PsubEqExpr over lhs and rhs, each wrapped in
		// PdecExpr with its own location, and located at this node.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_304_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// PdecExpr is given the decorated child, not its undecorated tree.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PsubEqExpr(false, new PdecExpr(false, context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override public final Object eval() {
					return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
				}
				})), new PdecExpr(false, context.childDecoratedLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override public final Object eval() {
					return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
				}
				})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override public final Object eval() {
					return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
				}
				}));
			}
		};
		
		// The forward target, chosen by priority: lType's lSubEqProd, then rType's rSubEqProd,
		// then rewriteProd. A Pjust factory gives a PtransformedExpr that pairs the host
		// expression with the factory's result. Pnothing gives the host expression alone.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_309_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
				@Override public final NExpr eval() {
					final Thunk<NMaybe> fwrdMaybe = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
					@Override public final NMaybe eval() {
						// PorElse keeps its first argument when that argument is a Pjust. So for a
						// left type with no lSubEqProd and a right type that has an rSubEqProd,
						// the right type's factory wins over rewriteProd.
						return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_294_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
						}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_296_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
							}
							}), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_299_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr));
						}
						}));
					}
					});
					// All of the matching runs inside a thunk that is forced at once, so the Maybe
					// is computed when fwrd is demanded.
					return (NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
					@Override public final NExpr eval() {
						final Thunk<NExpr> fwrdMatchFail = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
						@Override public final NExpr eval() {
							return (NExpr)(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:310:4\n")));
						}
						});
						// Matches on the combined Maybe: a Pjust uses its factory, and a Pnothing
						// uses the host expression.
						return (NExpr)(new PatternLazy<NMaybe, NExpr>() {
						@Override public final NExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {
							final NMaybe scrutineeNode = scrutineeIter;
							if (scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> justFactory = new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
								@Override public final NodeFactory<NExpr> eval() {
									// The Pjust payload is cast to an expression factory; the
									// match assumes every candidate that can reach this point has
									// that type.
									return (NodeFactory<NExpr>)(((Pjust)scrutineeNode).getChild__G_0());
								}
								});
								return (NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
								@Override public final NExpr eval() {
									new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
									@Override public final NExpr eval() {
										return fwrdMatchFail.eval();
									}
									});
									return (NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
									@Override public final NExpr eval() {
										final Thunk<NodeFactory<NExpr>> transformedFactory = justFactory;
										// The first argument is the host expression undecorated;
										// the second is whatever the chosen factory builds, and
										// the last is this node's location.
										return new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_304_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											// Every factory gets the same three arguments: lhs and
											// rhs wrapped in PdecExpr with their own locations,
											// then this node's location. A different arity would
											// not fit this call.
											return transformedFactory.eval().invoke(new OriginContext(context.getNode(), null), new Object[] { new PdecExpr(false, context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
											}
											})), new PdecExpr(false, context.childDecoratedLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
											}
											})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
											}
											}) }, null);
										}
										}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
										}
										}));
									}
									}).eval());
								}
								}).eval());
							} else {
								// With no overload and no rewrite, the forward is the plain host
								// subtract-assign, undecorated.
								if (scrutineeNode instanceof Pnothing) {
									return (NExpr)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_304_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr).undecorate();
								}
							}
							// Reached only for a Maybe that is neither Pjust nor Pnothing; it
							// returns the result of Perror with a match-failure message.
							return fwrdMatchFail.eval();
						}
						}).eval(context, fwrdMaybe.eval());
					}
					}).eval());
				}
				}).eval();
			}
		};
		
	}	

	/**
	 * Builds instances from positional arrays when the production is used as a function value.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * children[0] becomes lhs, children[1] becomes rhs and annotations[0] becomes the
		 * location. originCtx is not used, and shorter arrays throw an index error.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PsubEqExpr(children[0], children[1], annotations[0]);
		}
		/**
		 * Function type of the production: two Expr arguments plus a named location annotation,
		 * returning Expr.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:subEqExpr"; }
	}
	/**
	 * The single factory instance exposed for this production.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final RTTIManager.Prodleton<PsubEqExpr> prodleton = new Prodleton();
	/**
	 * Entry point for reflection: it rebuilds nodes from AST values and reports the production's
	 * shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PsubEqExpr> {
		/**
		 * Validates in this order: the requested type must unify with Expr, there must be exactly
		 * two child ASTs, and the annotation names must be exactly the one location name; each
		 * failure throws SilverError. The two children and the annotation are then reified one at
		 * a time.
		 */
		public PsubEqExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and values are parallel arrays; this check runs only when Java assertions are
			// enabled.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// A caller asking for any type that does not unify with Expr is rejected before any
			// child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:subEqExpr AST.");
			}

			// With one or three child ASTs, for example, this throws and names both counts in the
			// message.
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:subEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals compares both length and order, so a missing, extra or renamed
			// annotation is rejected.
			final String[] expectedAnnotationNames = { "silver:core:location" };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:subEqExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_lhs;
			// Each child's failure is rethrown with the production name, the child name, the child
			// count 2 and the child's index, so a nested trace shows the path into the AST.
			try {
				c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:subEqExpr", "lhs", 2, 0, e);
			}
			final Object c_rhs;
			try {
				c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:subEqExpr", "rhs", 2, 1, e);
			}
			// The annotation is reified last, using annotationASTs[0], which the name check above
			// guarantees exists.
			final Object a_silver_core_location;
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:subEqExpr", "silver:core:location", e);
			}
			// Uses the short constructor, so a reified node is not unique and has no origin.
			return new PsubEqExpr(c_lhs, c_rhs, a_silver_core_location);
		}

		/**
		 * Builds without any checks: children[0] and children[1] become lhs and rhs, and annos[0]
		 * becomes the location.
		 */
		public PsubEqExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_lhs = (Object)children[counter];
			counter++;
			final Object c_rhs = (Object)children[counter];
			counter++;
			// The counter restarts because annotations are indexed from 0 in their own array.
			counter = 0;
			final Object a_silver_core_location = (Object)annos[counter];
			counter++;
			return new PsubEqExpr(c_lhs, c_rhs, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:subEqExpr";
		}

		/**
		 * Reflection reports the production under the shared expression nonterminal.
		 */
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		/**
		 * Signature text; it must agree with childTypes and getChildCount.
		 */
		public String getTypeUnparse() {
			return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
		}

		public final int getChildCount() {
			return 2;
		}

		/**
		 * The only annotation is the location, matching expectedAnnotationNames in reify.
		 */
		public final int getAnnoCount() {
			return 1;
		}

		/**
		 * occurs_inh is not declared in this class; it is inherited.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		/**
		 * Returns the same static table the instance methods use, so a change made through it
		 * affects every instance.
		 */
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Every instance returns the one shared Prodleton.
	 */
	public RTTIManager.Prodleton<PsubEqExpr> getProdleton() { return prodleton; }
}
