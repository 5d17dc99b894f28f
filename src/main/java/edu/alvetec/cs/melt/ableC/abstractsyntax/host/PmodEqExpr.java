/*
 * Represents one expression node with two Expr children, lhs and rhs, plus a location annotation;
 * its pretty-printed form is "(lhs %= rhs)". The attribute equations live in static tables shared
 * by every instance. initProductionAttributeDefinitions fills those tables, and the getters read
 * them by index when a DecoratedNode evaluates this node. Collection attributes (errors,
 * globalDecls, functionDecls, defs, freeVariables) combine the children's values, while env flows
 * from left to right so that rhs sees what lhs defines. Factory and Prodleton build nodes from
 * positional arrays or from reflected ASTs, and Prodleton checks the AST's shape first.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * The node never forwards (hasForward is false), so every attribute it supports must be defined
 * directly in the tables below. The instance itself holds only its two lazily stored children; the
 * location goes to the superclass.
 */
public final class PmodEqExpr extends NExpr {
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	/**
	 * Nonterminal names of the two children in index order, i_lhs then i_rhs.
	 * Prodleton.getChildTypes returns this array.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * Length shared by every per-local table below, taken from Init so that all of those arrays
	 * agree.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_modEqExpr;
	public static final String[] occurs_local = new String[PmodEqExpr.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child, indexed by i_lhs and i_rhs. The rows are allocated in the static block
	 * and filled with per-attribute equations in initProductionAttributeDefinitions.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[PmodEqExpr.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PmodEqExpr.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PmodEqExpr.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PmodEqExpr.num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[PmodEqExpr.num_local_attrs];
	/**
	 * Holds either an already-forced NExpr or a value still to be demanded; getChild_lhs
	 * overwrites it with the forced result.
	 */
	private Object child_lhs;
	private Object child_rhs;
	static {
		// The rows must exist before initProductionAttributeDefinitions stores into them. A static
		// initializer runs at class load, before any static method of the class can be called, so
		// this order always holds.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * Stores both children without forcing them, so building a node never evaluates its
	 * subexpressions; the location is handed to the NExpr constructor.
	 */
	public PmodEqExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_lhs = c_lhs;
		child_rhs = c_rhs;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PmodEqExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_rhs, a_silver_core_location);
	}
	/**
	 * Passes a null origin.
	 */
	public PmodEqExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
	}
	/**
	 * Applies both defaults: a null origin and isUniqueInvocation set to false.
	 */
	public PmodEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_rhs, a_silver_core_location);
	}
	public final NExpr getChild_lhs() {
		// Util.demand forces the stored value if it is still pending. Writing the result back into
		// the field means later calls skip the forcing step and all return the same object.
		final NExpr result = (NExpr)Util.demand(child_lhs);
		child_lhs = result;
		return result;
	}
	public final NExpr getChild_rhs() {
		final NExpr result = (NExpr)Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}
	/**
	 * Forcing accessor by index: 0 is lhs, 1 is rhs, and any other index yields null rather than
	 * throwing.
	 */
	public final Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_lhs();
		case 1: return getChild_rhs();
		default: return null;
		}
	}
	/**
	 * Uses the same indexing as getChild but returns the stored object without demanding it, so a
	 * caller can pass an unevaluated child along.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_lhs;
		case 1: return child_rhs;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Reads the shared static table; an index with no installed equation returns null.
	 */
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public final Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's undecorated children and this node's own
		// location. The three-argument constructor is used, so the copy gets a null origin and
		// isUniqueInvocation false.
		return new PmodEqExpr((Object)context.childUndecoratedLazy(0), (Object)context.childUndecoratedLazy(1), anno_silver_core_location);
	}
	public final boolean hasForward() {
		return false;
	}
	public final Node evalForward(final DecoratedNode context) {
		// Unreachable while hasForward returns false; reaching it means the runtime called it
		// despite that answer.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:modEqExpr erroneously claimed to forward");
	}
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public final String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:modEqExpr";
	}
	public final TypeRep getType() {
		// Fixed result type: this production always builds an Expr.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * Installs every equation for this production into the static tables. Each equation is an
	 * object that reads the DecoratedNode it receives at evaluation time, so the same objects
	 * serve all nodes.
	 */
	static final void initProductionAttributeDefinitions() {
		// The host attribute rebuilds this production from each child's own host value, which
		// stays lazy. The location is fetched lazily through PgetTermThatWasDecorated on this
		// context rather than read from a field.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PmodEqExpr(
					false,
					context.childDecoratedSynthesizedLazy(0,
						Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					context.childDecoratedSynthesizedLazy(1,
						Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					}));
			}
		};
		// The errors collection may already exist because a second equation below also targets it.
		// The null check lets whichever runs first create it, and the other reuses it. Here
		// setBase seeds the collection from the two children's errors.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The append comes from the Semigroup instance for lists, so lhs entries precede
				// rhs entries. For example, lhs errors [a] and rhs errors [b, c] give [a, b, c].
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
					new OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(0,
							Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						context.childDecoratedSynthesizedLazy(1,
							Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)},
					null);
			}
		});
		// globalDecls, functionDecls and defs all follow the same pattern: create the collection
		// if it is absent, then set its base to the lhs value appended with the rhs value.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
					new OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(0,
							Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						context.childDecoratedSynthesizedLazy(1,
							Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)},
					null);
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
					new OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(0,
							Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						context.childDecoratedSynthesizedLazy(1,
							Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)},
					null);
			}
		});
		// Both the rhs env equation and the freeVariables equation read lhs defs, so changing what
		// defs holds changes what rhs can see and which names count as free.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
					new OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(0,
							Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						context.childDecoratedSynthesizedLazy(1,
							Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)},
					null);
			}
		});
		// controlStmtContext is passed through unchanged to both children.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The layout is parentheses around: lhs, a space, the text %=, a space, then rhs. These
		// are built as a five-element list for PppConcat. The children's pp values stay lazy until
		// the concatenation is evaluated, so children printing x and 3 give x %= 3 inside Pparens.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pparens.invoke(
					new OriginContext(context.getNode(), null),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PppConcat.invoke(
								new OriginContext(context.getNode(), null),
								new ConsCell(
									context.childDecoratedSynthesizedLazy(0,
										Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
									new ConsCell(
										new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return Pspace.invoke(new OriginContext(context.getNode(), null));
											}
										}),
										new ConsCell(
											new Ptext(
												false,
												new StringCatter("%=")),
											new ConsCell(
												new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return Pspace.invoke(new OriginContext(context.getNode(), null));
													}
												}),
												new ConsCell(
													context.childDecoratedSynthesizedLazy(1,
														Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
													ConsCell.nil))))));
						}
					}));
			}
		};
		// The second errors equation. addPiece adds the result of PassignErrors on top of the base
		// from the children; PassignErrors receives both decorated children and the lazily fetched
		// location.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PassignErrors.invoke(
					new OriginContext(context.getNode(), null),
					context.childDecoratedLazy(0),
					context.childDecoratedLazy(1),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					}));
			}
		});
		// Free variables are lhs's free variables followed by rhs's free variables with lhs defs
		// removed by PremoveDefsFromNames. This matches rhs being evaluated in an env extended
		// with lhs defs. For example, if lhs defines y and uses x, and rhs uses y and z, the
		// result is x followed by z.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
					new OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(0,
							Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PremoveDefsFromNames.invoke(
									new OriginContext(context.getNode(), null),
									context.childDecoratedSynthesizedLazy(0,
										Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
									context.childDecoratedSynthesizedLazy(1,
										Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
							}
						})},
					null);
			}
		});
		// The expression's type is lhs's typerep after defaultLvalueConversion. That Type is
		// decorated here with a null inherited-attribute array, so defaultLvalueConversion must
		// not demand any inherited attribute.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Decorable)context
					.childDecorated(0)
					.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
					.decorate(context, (Lazy[])null)
					.synthesized(
						Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
			}
		};
		// lhs sees the parent's env unchanged.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// rhs sees lhs's env extended with lhs defs through PaddEnv. The env is read back from the
		// decorated lhs, which by the equation above equals the parent's env.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PaddEnv.invoke(
					new OriginContext(context.getNode(), null),
					context.childDecoratedSynthesizedLazy(0,
						Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return context
								.childDecorated(0)
								.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
						}
					}));
			}
		};
		// The result of this expression is never an lvalue; the equation is the constant false.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
		};
	}
	/**
	 * Builds nodes from positional arrays: children[0] is lhs, children[1] is rhs, and
	 * annotations[0] is the location. The origin context is ignored. Arrays shorter than that
	 * throw ArrayIndexOutOfBoundsException.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmodEqExpr(children[0], children[1], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Describes a function of two positional parameters plus one named parameter,
			// location, applied in turn to Expr, Expr and Location, and producing Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(
					2,
					new String[] {"location"}),
				new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
				new BaseTypeRep("silver:core:Location")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:modEqExpr";
		}
	}
	/**
	 * A single runtime descriptor for the production, which every instance returns from
	 * getProdleton.
	 */
	public static final RTTIManager.Prodleton<PmodEqExpr> prodleton = new Prodleton();
	public final RTTIManager.Prodleton<PmodEqExpr> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PmodEqExpr> {

		/**
		 * Validates before building anything. The result type must unify with Expr, there must be
		 * exactly two child ASTs, and the annotation names must equal the single location name
		 * exactly (Arrays.equals checks both length and order). Any mismatch throws SilverError
		 * before any child is reified.
		 */
		public final PmodEqExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			Object a_silver_core_location;
			Object c_lhs;
			Object c_rhs;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:modEqExpr AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:modEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String expectedAnnotationNames[] = new String[] {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:modEqExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			c_lhs = null;
			try {
				// A failure is rethrown as ChildReifyTraceException carrying the production, the
				// child name, the child count 2 and the index. Nested errors therefore show the
				// path to the bad AST.
				c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:modEqExpr", "lhs", 2, 0, e);
			}
			c_rhs = null;
			try {
				c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:modEqExpr", "rhs", 2, 1, e);
			}
			a_silver_core_location = null;
			try {
				// annotationASTs[0] can be indexed because the name check above proved there is
				// exactly one annotation.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:modEqExpr", "silver:core:location", e);
			}
			return new PmodEqExpr(
				c_lhs,
				c_rhs,
				a_silver_core_location);
		}

		/**
		 * Unchecked counterpart of reify: it takes the children and annotations by position, with
		 * no type, count or name checks.
		 */
		public final PmodEqExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			final Object a_silver_core_location;
			final Object c_lhs;
			final Object c_rhs;
			counter = 0;
			c_lhs = children[counter];
			counter++;
			c_rhs = children[counter];
			counter++;
			// The counter restarts at 0 because annotations are indexed separately from children.
			counter = 0;
			a_silver_core_location = annos[counter];
			counter++;
			return new PmodEqExpr(
				c_lhs,
				c_rhs,
				a_silver_core_location);
		}

		public final String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:modEqExpr";
		}

		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		public final String getTypeUnparse() {
			return "top::Expr ::= lhs::Expr rhs::Expr ";
		}

		public final int getChildCount() {
			return 2;
		}

		public final int getAnnoCount() {
			return 1;
		}

		public final String[] getOccursInh() {
			return PmodEqExpr.occurs_inh;
		}

		public final String[] getChildTypes() {
			return PmodEqExpr.childTypes;
		}

		/**
		 * Exposes the same static table that instances read, so a change made through it affects
		 * every node of this production.
		 */
		public final Lazy[][] getChildInheritedAttributes() {
			return PmodEqExpr.childInheritedAttributes;
		}
	}
	/**
	 * Single Factory shared by all callers that build this production through NodeFactory.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
}
