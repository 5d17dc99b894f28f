/*
 * Represents the logical-and expression node of an attribute-grammar tree. The node has two Expr
 * children, lhs and rhs, plus a location annotation, and this class defines how each of its
 * attributes is computed. Instances hold only the two children as lazy values. Every attribute
 * equation lives in static Lazy tables shared by all instances. initProductionAttributeDefinitions
 * fills those tables, so it must run before any node is decorated. A decorated node reads the
 * tables by index through the getters and pulls child values on demand. The nested Prodleton and
 * Factory classes build nodes from a reified AST or from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Applicative_silver_core_Maybe;
import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Extends NExpr, so a node can stand wherever an Expr is expected. hasForward returns false, so
 * none of its attributes come from a forwarded tree.
 */
public final class PandExpr extends NExpr {

	/**
	 * Child indexes: lhs is 0 and rhs is 1. These match the positions used by getChild, the rows
	 * of childInheritedAttributes, and the argument arrays of reify, constructDirect and Factory.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = i_lhs + 1;
	/**
	 * Grammar type names of the two children, in index order. Prodleton.getChildTypes returns this
	 * array.
	 */
	public static final String childTypes[] = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

	/**
	 * The local attribute count is taken from Init. It sizes every per-local array below, so an
	 * index that is valid in one of them is valid in all.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_andExpr;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Synthesized equations, indexed by the Init attribute constants. Any slot that
	 * initProductionAttributeDefinitions does not fill stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Inherited equations this production supplies to each child, with the outer index being the
	 * child index. The table is static, so every instance shares the same equations.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Each child row must be allocated here, before initProductionAttributeDefinitions writes
		// into it. Otherwise those writes would hit a null row.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}
	/**
	 * Per-local tables run parallel to occurs_local and are indexed by local attribute number.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int childInhContextTypeVars[] = {-1, -1};
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];

	/**
	 * Children are held as Object so that each can be either an unevaluated thunk or an already
	 * computed NExpr. The getters below replace the thunk with its value.
	 */
	private Object child_lhs;
	private Object child_rhs;
	/**
	 * Forces the child and writes the result back into the field, so later calls do not demand the
	 * thunk again. The cast throws ClassCastException if the value is not an NExpr.
	 */
	public final NExpr getChild_lhs() {
		NExpr result = (NExpr)Util.demand(child_lhs);
		child_lhs = result;
		return result;
	}
	public final NExpr getChild_rhs() {
		NExpr result = (NExpr)Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}

	/**
	 * Returns the forced child for index 0 or 1, and null for any other index without throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: return getChild_lhs();
		case 1: return getChild_rhs();
		default: return null;
		}
	}

	/**
	 * Works like getChild but returns the stored value as is, which may still be an unevaluated
	 * thunk; nothing is forced.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return child_lhs;
		case 1: return child_rhs;
		default: return null;
		}
	}

	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	/**
	 * Must agree with the two entries of childTypes and with Prodleton.getChildCount.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Looks up a synthesized equation by attribute index. An index outside the table throws
	 * ArrayIndexOutOfBoundsException, and an index with no equation returns null.
	 */
	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	/**
	 * Returns the row for child i from the shared table; only rows 0 and 1 exist.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds an undecorated copy from the context's undecorated children, which stay lazy, and
	 * reuses this node's location annotation unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		PandExpr result = new PandExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
		return result;
	}

	/**
	 * Declares that this production has no forward, so the runtime should not call evalForward for
	 * it.
	 */
	@Override
	public boolean hasForward() { return false; }

	/**
	 * Throws unconditionally, because reaching this method means the no-forward declaration above
	 * was not honoured.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
				"Production edu:umn:cs:melt:ableC:abstractsyntax:host:andExpr erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * The main constructor, into which the other three chain. It passes the uniqueness flag and
	 * the location to NExpr and stores both children unforced.
	 */
	public PandExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		super( isUniqueInvocation, a_silver_core_location );

		this.child_lhs = c_lhs;
		this.child_rhs = c_rhs;
	}

	/**
	 * Defaults the uniqueness flag to false.
	 */
	public PandExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_rhs, a_silver_core_location);
	}

	/**
	 * Defaults the origin to null.
	 */
	public PandExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
	}

	/**
	 * The shortest form, with a null origin and a false uniqueness flag. It is the one used by
	 * evalUndecorate, reify, constructDirect and Factory.
	 */
	public PandExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_rhs, a_silver_core_location);
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:andExpr";
	}

	/**
	 * Result grammar type of this production. A fresh base type naming Expr is built on each call.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Fills the static equation tables once per class, not once per node, and must finish before
	 * decoration reads them. Each Lazy is given the DecoratedNode it is evaluated for as context.
	 * Through that context it reaches the children, their synthesized attributes and the parent's
	 * inherited attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// The host equation builds a new andExpr from each child's host attribute and keeps the
		// location of the term that was decorated.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// false marks the rebuilt node as not a unique invocation. Both children stay
				// lazy, so a child's host is computed only when the new node asks for it.
				return new PandExpr(
							false,
							context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
							context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
							new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										// The location is read inside a thunk, so it is fetched
										// only on demand. getTermThatWasDecorated yields the
										// undecorated term behind this context, and that term's
										// location annotation is copied.
										return ((Alocation)PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
									}
							})
						);
			}
		};
		// errors is a collection attribute. The null check keeps any collection object already
		// installed in this slot, and setBase then supplies this production's base value. The same
		// pattern follows for globalDecls, functionDecls, defs and freeVariables.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The base value is lhs.errors appended with rhs.errors through the list
				// semigroup, so left errors come first. Both operands stay lazy until the append
				// needs them.
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
						.getMember_append()))
							.invoke(
									new OriginContext(context.getNode(), null),
									new Object[] {
											context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
											context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
									},
									null
							);
			}
		});
		// The globalDecls base concatenates the two children's lists, with lhs first.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
						.getMember_append()))
							.invoke(
									new OriginContext(context.getNode(), null),
									new Object[] {
											context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
											context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
									},
									null
							);
			}
		});
		// The functionDecls base uses the same lhs-then-rhs concatenation.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
						.getMember_append()))
							.invoke(
									new OriginContext(context.getNode(), null),
									new Object[] {
											context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
											context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
									},
									null
							);
			}
		});
		// The defs base lists definitions from lhs followed by those from rhs. rhs's env equation
		// below also builds on lhs.defs.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
						.getMember_append()))
							.invoke(
									new OriginContext(context.getNode(), null),
									new Object[] {
											context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
											context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
									},
									null
							);
			}
		});
		// controlStmtContext is passed to lhs unchanged from the parent.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// controlStmtContext is also passed to rhs unchanged, so both operands see the same value
		// the parent received.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The pp equation wraps in parens the concatenation of lhs.pp, a space, the text &&, a
		// space and rhs.pp. For operands that print as a and b, the result renders as (a && b),
		// and the outer parens keep the grouping visible wherever the expression is nested.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return Pparens.invoke(
											new OriginContext(context.getNode(), null),
											new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														// The ConsCell chain is a five-element list ending
														// in ConsCell.nil. The children's pp values and the
														// spaces stay lazy until ppConcat walks the list.
														return PppConcat.invoke(
																									new OriginContext(context.getNode(), null),
																									new ConsCell(
																											context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
																											new ConsCell(
																												new Thunk(new Thunk.Evaluable() {
																													public final Object eval() {
																														return Pspace.invoke(new OriginContext(context.getNode(), null));
																													}
																												}),
																												new ConsCell(
																													new Ptext(
																														false,
																														new StringCatter("&&")
																													),
																													new ConsCell(
																														new Thunk(new Thunk.Evaluable() {
																															public final Object eval() {
																																return Pspace.invoke(new OriginContext(context.getNode(), null));
																															}
																														}),
																														new ConsCell(
																															context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
																															ConsCell.nil
																														)
																													)
																												)
																											)
																									)
											);
													}
											})
										);
			}
		};
		// The freeVariables base is lhs.freeVariables followed by rhs's free variables after they
		// pass through removeDefsFromNames.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
						.getMember_append()))
							.invoke(
									new OriginContext(context.getNode(), null),
									new Object[] {
											context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
											new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														// rhs's free variables go through
														// removeDefsFromNames together with lhs.defs. These
														// are the same defs that feed rhs's env below, so
														// both equations treat what lhs defines the same
														// way.
														return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
													}
											})
									},
									null
							);
			}
		});
		// typerep is always signed int, whatever the operand types are, as C specifies for the
		// result of &&.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new PbuiltinType(
							false,
							new PnilQualifier(false),
							new PsignedType(
								false,
								new PintType(false)
							)
						);
			}
		};
		// lhs gets the parent's env unchanged.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// rhs's env comes from addEnv applied to lhs.defs and to the env that lhs received. rhs
		// therefore builds on lhs's env rather than directly on the parent's.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return PaddEnv.invoke(
										new OriginContext(context.getNode(), null),
										context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
										new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														// lhs's env is fetched through a thunk, so it is
														// demanded only if addEnv needs it.
														return context.childDecorated(0).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
													}
										})
									);
			}
		};
		// The result of && can never be assigned to, so isLValue is false.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}
		};
		// integerConstantValue is a Maybe Integer that folds && when the operands are constant.
		// First, lhs's value becomes (value != 0). If that is false, the result is just false and
		// rhs is never looked at; otherwise rhs's value becomes (value != 0). Finally, true turns
		// into 1 and false into 0. Examples: lhs 5 and rhs 3 give just 1; lhs 5 and rhs 0 give
		// just 0; lhs 0 with rhs unknown gives just 0; an unknown lhs gives nothing.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Outermost bind. Its first argument is the Maybe Boolean built below, and its
				// second is the select function that turns the Boolean into 1 or 0.
				return new Isilver_core_Bind_silver_core_Maybe()
						.getMember_bind()
							.invoke(
										new OriginContext(context.getNode(), null),
										new Object[] {
												new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														// Inner bind. Its first argument is lhs's value
														// tested against zero, and its second decides
														// whether rhs is consulted.
														return new Isilver_core_Bind_silver_core_Maybe()
																.getMember_bind()
																	.invoke(
																				new OriginContext(context.getNode(), null),
																				new Object[] {
																						new Thunk(new Thunk.Evaluable() {
																							public final Object eval() {
																								// This lambda binds a Maybe Integer in bindArgs[0]
																								// and applies the comparison in bindArgs[2] against
																								// the constant in bindArgs[1], wrapping the outcome
																								// in just. A nothing input stays nothing.
																								return new NodeFactory<silver.core.NMaybe>() {
																									@Override
																									public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] bindArgs, final Object [] namedArgs) {
																										return (silver.core.NMaybe)(new Isilver_core_Bind_silver_core_Maybe()
																											.getMember_bind()
																												.invoke(
																																originCtx,
																																new Object[] {
																																		new Thunk(new Thunk.Evaluable() {
																																			public final Object eval() {
																																				return Util.demandIndex(bindArgs, 0);
																																			}
																																		}),
																																		new NodeFactory<silver.core.NMaybe>() {
																																			@Override
																																			public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] innerArgs, final Object [] namedArgs) {
																																				// pure wraps neq(value, 0) in just, so an lhs value
																																				// of 5 becomes just true and 0 becomes just false.
																																				return (silver.core.NMaybe)(new Isilver_core_Applicative_silver_core_Maybe()
																																					.getMember_pure()
																																						.invoke(
																																									originCtx,
																																									new Object[] {new Thunk(new Thunk.Evaluable() {
																																											public final Object eval() {
																																												// bindArgs[2] holds a thunk. Demanding it yields the
																																												// Integer neq function, which is then called as
																																												// neq(innerArgs[0], bindArgs[1]).
																																												return ((NodeFactory)Util.demandIndex(bindArgs, 2))
																																														.invoke(
																																																	originCtx,
																																																	new Object[] {
																																																			new Thunk(new Thunk.Evaluable() {
																																																				public final Object eval() {
																																																					return Util.demandIndex(innerArgs, 0);
																																																				}
																																																			}),
																																																			new Thunk(new Thunk.Evaluable() {
																																																				public final Object eval() {
																																																					return Util.demandIndex(bindArgs, 1);
																																																				}
																																																			})
																																																	},
																																																	null
																																														);
																																											}
																																									})
																																								},
																																								null
																																					)
																																					);
																																			}
																																			
																																			// Runtime type of the inner lambda: Integer to Maybe
																																			// Boolean.
																																			public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean"))); }
																																			public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:206:7"; }
																																		}
																																},
																																null
																															)
																												)
																										;
																									}
																									
																									// Runtime type of the outer lambda: a Maybe Integer,
																									// an Integer and an Integer comparison, returning
																									// Maybe Boolean.
																									public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new BaseTypeRep("Integer")), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean"))); }
																									// Label naming the grammar source position of this
																									// lambda, used when it is printed.
																									public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:206:7"; }
																								}
																									.invoke(
																												new OriginContext(context.getNode(), null),
																												new Object[] {
																														context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
																														0, 
																														new Thunk(new Thunk.Evaluable() {
																															// The three arguments are lhs's
																															// integerConstantValue, the constant 0 and neq, so
																															// the whole call computes lhs != 0 inside Maybe.
																															public final Object eval() {
																																return new Isilver_core_Eq_Integer().getMember_neq();
																															}
																														})
																												},
																												null
																									)
																						;
																							}
																						}),
																						new Thunk(new Thunk.Evaluable() {
																							public final Object eval() {
																								// Continuation for the lhs test. true yields the
																								// pre-bound rhs test, and false yields just false
																								// without evaluating rhs.
																								return (new NodeFactory<silver.core.NMaybe>() {
																									@Override
																									public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] boolArgs, final Object [] namedArgs) {
																										// boolArgs[0] is the lhs test and boolArgs[1] is the
																										// rhs Maybe Boolean fixed by invokePartial below.
																										// rhs is read only on the true branch, so an unknown
																										// rhs cannot spoil a false lhs: lhs 0 still folds to
																										// 0.
																										return ((Boolean)Util.demandIndex(boolArgs, 0)).booleanValue() ? ((silver.core.NMaybe)Util.demandIndex(boolArgs, 1)) : 
																											(silver.core.NMaybe)(new Isilver_core_Applicative_silver_core_Maybe()
																													.getMember_pure()
																														.invoke(originCtx, new Object[] {Boolean.valueOf(false)}, null))
																											;
																									}
																									
																									// Runtime type: a Boolean and a Maybe Boolean,
																									// returning Maybe Boolean.
																									public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean"))); }
																									public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1338:8"; }
																								}
																								).invokePartial(
																								new int[] {1},
																								new Object[] {
																									new Thunk(new Thunk.Evaluable() {
																										public final Object eval() {
																											// The value bound into slot 1: the same
																											// compare-with-zero lambda, this time applied to
																											// rhs's integerConstantValue.
																											return new NodeFactory<silver.core.NMaybe>() {
																												@Override
																												public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] neqArgs, final Object [] namedArgs) {
																													// Binds rhs's value and wraps neq(value, 0) in just,
																													// mirroring the lhs lambda above; a nothing rhs
																													// stays nothing.
																													return (silver.core.NMaybe)(new Isilver_core_Bind_silver_core_Maybe()
																														.getMember_bind()
																															.invoke(
																																		originCtx,
																																		new Object[] {
																																				new Thunk(new Thunk.Evaluable() {
																																					public final Object eval() {
																																						return Util.demandIndex(neqArgs, 0);
																																					}
																																				}),
																																				new NodeFactory<silver.core.NMaybe>() {
																																					@Override
																																					public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] pairArgs, final Object [] namedArgs) {
																																						return (silver.core.NMaybe)(new Isilver_core_Applicative_silver_core_Maybe()
																																							.getMember_pure()
																																								.invoke(
																																											originCtx,
																																											new Object[] {new Thunk(new Thunk.Evaluable() {
																																													public final Object eval() {
																																														// neqArgs[2] is demanded to obtain neq, which is
																																														// then applied to the bound value and to neqArgs[1],
																																														// the constant 0.
																																														return ((NodeFactory)Util.demandIndex(neqArgs, 2))
																																																.invoke(
																																																			originCtx,
																																																			new Object[] {
																																																					new Thunk(new Thunk.Evaluable() {
																																																						public final Object eval() {
																																																							return Util.demandIndex(pairArgs, 0);
																																																						}
																																																					}),
																																																					new Thunk(new Thunk.Evaluable() {
																																																						public final Object eval() {
																																																							return Util.demandIndex(neqArgs, 1);
																																																						}
																																																					})
																																																			},
																																																			null
																																																);
																																													}
																																											})
																																										},
																																										null
																																							)
																																							);
																																					}
																																					
																																					public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean"))); }
																																					public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:206:40"; }
																																				}
																																		},
																																		null
																																	)
																														)
																												;
																												}
																												
																												// Same runtime type as the lhs lambda: a Maybe
																												// Integer, an Integer and an Integer comparison,
																												// returning Maybe Boolean.
																												public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new BaseTypeRep("Integer")), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean"))); }
																												public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:206:40"; }
																											}
																												.invoke(
																															new OriginContext(context.getNode(), null),
																															new Object[] {
																																	context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
																																	0, 
																																	new Thunk(new Thunk.Evaluable() {
																																		// Same arguments as for lhs, but with rhs's
																																		// integerConstantValue as the first one.
																																		public final Object eval() {
																																			return new Isilver_core_Eq_Integer().getMember_neq();
																																		}
																																	})
																															},
																															null
																												)
																									;
																										}
																									})
																								}
																							)
																							;
																								}
																							})
																				},
																				null
																	);
													}
											}),
											new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													// Final step: a three-argument select whose last two
													// slots invokePartial fixes to 1 and 0. Only the
													// Boolean is left for bind to supply.
													return (new NodeFactory<silver.core.NMaybe>() {
														@Override
														public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] selectArgs, final Object [] namedArgs) {
															// Picks selectArgs[1], which is 1, when the Boolean
															// is true and selectArgs[2], which is 0, otherwise,
															// and wraps the choice in just. For example, true
															// gives just 1 and false gives just 0.
															return ((Boolean)Util.demandIndex(selectArgs, 0)).booleanValue() ? ((silver.core.NMaybe)(new Isilver_core_Applicative_silver_core_Maybe()
																	.getMember_pure()
																		.invoke(
																					originCtx,
																					new Object[] {new Thunk(new Thunk.Evaluable() {
																							public final Object eval() {
																								return Util.demandIndex(selectArgs, 1);
																							}
																					})
																				},
																				null
																		)))
																	: ((silver.core.NMaybe)(new Isilver_core_Applicative_silver_core_Maybe()
																			.getMember_pure()
																				.invoke(
																							originCtx,
																							new Object[] {new Thunk(new Thunk.Evaluable() {
																									public final Object eval() {
																										return Util.demandIndex(selectArgs, 2);
																									}
																							})
																						},
																						null
																				)))
																	;
														}
														
														// Runtime type: a Boolean and two Integers,
														// returning Maybe Integer.
														public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))); }
														public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1604:8"; }
													}
														).invokePartial(
														new int[] {1,2}, 
														new Object[] {
															1, 
															0
														}
													);
												}
											})
										},
										null
							);
			}
		};
	}

	/**
	 * Runtime type information for this production. It rebuilds nodes from reflected ASTs or from
	 * argument arrays and reports child and annotation metadata.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PandExpr> {
	
		/**
		 * Rebuilds a node from an AST. It first checks the result type, the child count and the
		 * annotation names, then reifies lhs, rhs and the location in that order. A failure at any
		 * step is rethrown wrapped with the production and the name of the failing part.
		 */
		@Override
		public PandExpr reify(final NAST origAST,
				final ConsCell rules,
				final TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {
			// The two annotation arrays must be parallel; Java checks this only when assertions
			// are enabled.
			assert(annotationNames.length == annotationASTs.length);
			// location is the only expected annotation, so once the name check below passes its
			// AST sits at index 0.
			int ia_silver_core_location = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// The requested result type must unify with Expr. Otherwise the caller asked for a
			// type this production does not build.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError(
						"reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
						" production edu:umn:cs:melt:ableC:abstractsyntax:host:andExpr AST.");
			}
			// Exactly two children are required, and the error reports the count actually
			// received.
			if (childASTs.length != 2) {
				throw new SilverError(
						"Production edu:umn:cs:melt:ableC:abstractsyntax:host:andExpr expected 2 child(ren), but got "
							+ childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals requires the same names in the same order, so an extra, missing or
			// misnamed annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
						"Production edu:umn:cs:melt:ableC:abstractsyntax:host:andExpr expected "
							+ Util.namesToString(expectedAnnotationNames, "no")
							+ " annotation(s), but got "
							+ Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_lhs = null;
			Object c_rhs = null;
			try {
				c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch (SilverException e){
				// The arguments give the production, the child name, the child count and the child
				// index, so the trace points at lhs.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:andExpr", "lhs", 2, 0, e);
			}
			try {
				c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch (SilverException e){
				// Same wrapping for rhs, at index 1.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:andExpr", "rhs", 2, 1, e);
			}
			Object a_silver_core_location = null;
			try {
				// The single annotation AST is reified against the Location type.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:andExpr", "silver:core:location", e);
			}
			// The children and the location are stored as reified, with the default origin and
			// uniqueness flag.
			return new PandExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		
		/**
		 * Positional construction: children[0] and children[1] become lhs and rhs, and annos[0]
		 * becomes the location. Extra entries are ignored, and arrays that are too short throw
		 * ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PandExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_lhs = children[counter];
			counter++;
			Object c_rhs = children[counter];
			counter++;
			// counter restarts at 0 because annotations are indexed separately from children.
			counter = 0;
			Object a_silver_core_location = 	annos[counter];
			counter++;
			return new PandExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:andExpr";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		
		/**
		 * Signature text in grammar notation, used for display.
		 */
		@Override
		public String getTypeUnparse() {
			return "top::Expr ::= lhs::Expr rhs::Expr ";
		}
		
		/**
		 * Must agree with getNumberOfChildren and with the two checks in reify.
		 */
		@Override
		public int getChildCount() {
			return 2;
		}
	
		
		/**
		 * One annotation, location, matching the expected names in reify.
		 */
		@Override
		public int getAnnoCount() {
			return 1;
		}
	
		
		/**
		 * Reuses the Expr list of inherited attribute names.
		 */
		@Override
		public String[] getOccursInh() {
			return NExpr.occurs_inh;
		}
		
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		
		/**
		 * Exposes the same shared table that the node-level getChildInheritedAttributes reads.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	/**
	 * A single shared Prodleton, returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PandExpr> prodleton = new Prodleton();
	
	@Override
	public RTTIManager.Prodleton<PandExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory instance for building andExpr nodes from argument arrays.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * children[0], children[1] and annotations[0] become lhs, rhs and location. Short arrays
		 * throw ArrayIndexOutOfBoundsException.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PandExpr(
				children[0],
				children[1],
				annotations[0]
				);
		}
		
		/**
		 * Function type: two positional Expr arguments and a named location of type Location,
		 * returning Expr.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")); }
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:andExpr"; }
	}
}
