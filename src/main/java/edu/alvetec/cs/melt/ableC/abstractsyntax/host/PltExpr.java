/*
 * Models a less-than comparison between two Expr operands as a node in an attribute-grammar tree,
 * and defines how its attributes are computed. Per-production static tables of Lazy equations,
 * indexed by attribute number, are shared by every PltExpr instance.
 * initProductionAttributeDefinitions fills these tables, and the getters here only index into them
 * when a DecoratedNode asks for a value. Children are held as possibly unevaluated objects and
 * forced on first access. The nested Prodleton rebuilds a node from a reflected AST after type,
 * arity and annotation checks, while Factory and constructDirect build nodes from plain argument
 * arrays.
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
import silver.core.Isilver_core_Ord_Integer;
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
 * Binary production with children lhs (index 0) and rhs (index 1), both of the Expr nonterminal,
 * plus one location annotation handed to the NExpr superclass; hasForward reports that it does not
 * forward.
 */
public final class PltExpr extends NExpr {
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	/**
	 * Type names of the children in index order, returned by Prodleton.getChildTypes; its length
	 * matches the 2 reported by getNumberOfChildren and getChildCount.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
	/**
	 * Count taken from Init; it sizes every per-local table below and is returned by
	 * getNumberOfLocalAttrs.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ltExpr;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by Init's synthesized-attribute numbers and shared by all instances, so it is
	 * written once in initProductionAttributeDefinitions and only read by getSynthesized; slots
	 * this production does not set stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One inner table per child, each indexed by inherited-attribute number, holding the equations
	 * that supply that child's inherited attributes; the inner arrays are allocated in the static
	 * block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Exposed through getForwardInheritedAttributes; the equations shown never fill it, which
	 * matches hasForward returning false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Runs at class initialization, so both child tables exist before
		// initProductionAttributeDefinitions stores the controlStmtContext and env equations into
		// them; without this block those stores would throw NullPointerException.
		childInheritedAttributes[i_lhs] = new Lazy[num_inh_attrs];
		childInheritedAttributes[i_rhs] = new Lazy[num_inh_attrs];
	}

	/**
	 * Holds either an already built NExpr or a deferred value; getChild_lhs forces it and
	 * overwrites the field, so later calls skip the evaluation, while getChildLazy returns
	 * whatever is stored at the time.
	 */
	private Object lhs;
	private Object rhs;

	/**
	 * The other three constructors delegate here; isUniqueInvocation and the location annotation
	 * go to NExpr, and the children are stored without being forced.
	 */
	public PltExpr(final NOriginInfo origin, final boolean isUniqueInvocation,
					Object imp_lhs, Object imp_rhs, Object imp_silver_core_location) {
		super(isUniqueInvocation, imp_silver_core_location);
		this.lhs = imp_lhs;
		this.rhs = imp_rhs;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PltExpr(final NOriginInfo origin,
					Object imp_lhs, Object imp_rhs, Object imp_silver_core_location) {
		this(origin, false,
			imp_lhs, imp_rhs, imp_silver_core_location);
	}

	/**
	 * Passes a null origin.
	 */
	public PltExpr(final boolean isUniqueInvocation,
					Object imp_lhs, Object imp_rhs, Object imp_silver_core_location) {
		this(null, isUniqueInvocation,
			imp_lhs, imp_rhs, imp_silver_core_location);
	}

	/**
	 * Uses a null origin and isUniqueInvocation false; reify, constructDirect, evalUndecorate and
	 * Factory all build nodes through this form.
	 */
	public PltExpr(
					Object imp_lhs, Object imp_rhs, Object imp_silver_core_location) {
		this(null,
			imp_lhs, imp_rhs, imp_silver_core_location);
	}

	/**
	 * Util.demand forces the stored value, and the result is written back as a cache; the cast
	 * throws ClassCastException if the forced value is not an NExpr.
	 */
	public final NExpr getChild_lhs() {
		NExpr result = (NExpr)Util.demand(lhs);
		lhs = result;
		return result;
	}

	/**
	 * Same force-and-cache step as getChild_lhs, for the right operand.
	 */
	public final NExpr getChild_rhs() {
		NExpr result = (NExpr)Util.demand(rhs);
		rhs = result;
		return result;
	}


	@Override
	public final Object getChild(final int index) {
		// Index 0 is lhs and 1 is rhs, matching i_lhs and i_rhs; any other index yields null
		// rather than an exception.
		switch (index) {
		case 0: return getChild_lhs();
		case 1: return getChild_rhs();
		default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored child without forcing it, so the caller may receive a still
		// unevaluated value.
		case 0: return this.lhs;
		case 1: return this.rhs;
		default: return null;
		}
	}

	@Override
	public final Lazy getChildDecSite(final int index) {
		// No child of this production has a decoration site, so every index yields null.
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public final Lazy getSynthesized(final int index) {
		// Plain lookup in the shared table; an index at or beyond num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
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

	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		// Builds a fresh undecorated node from the context's undecorated children and reuses this
		// node's location annotation as is.
		return new PltExpr(
			context.childUndecoratedLazy(0),
			context.childUndecoratedLazy(1),
			anno_silver_core_location);
	}

	@Override
	public final boolean hasForward() {
		// Because this returns false, evalForward is not expected to be called for this
		// production.
		return false;
	}

	@Override
	public final Node evalForward(final DecoratedNode context) {
		// Reaching this point means the forwarding flag and the caller disagree, so it fails with
		// an internal error that names the production.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:ltExpr erroneously claimed to forward");
	}

	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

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

	@Override
	public final String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:ltExpr";
	}

	@Override
	public final TypeRep getType() {
		// Allocates a new BaseTypeRep on each call; the result always names the Expr nonterminal.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	@Override
	public final RTTIManager.Prodleton<PltExpr> getProdleton() {
		return prodleton;
	}

	// Production-specific attribute equations.
	static void initProductionAttributeDefinitions() {
		// host rebuilds the same comparison production from each child's host value, so the
		// operator is kept and only the operands are transformed; the new node is built with
		// isUniqueInvocation false.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PltExpr(
					false,
					context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The location is computed lazily from the term that was decorated,
							// cast to Alocation, rather than taken from this object's own
							// annotation field.
							return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					}));
			}
		};
		// The collection object is created only if the slot is still empty, so an object already
		// placed there is reused; setBase then attaches this production's base value to it.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base value is the lhs errors list followed by the rhs errors list, joined
				// with the list Semigroup's append; this base adds no error of its own for the
				// comparison.
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
					new OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						context.childDecoratedSynthesizedLazy(i_rhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					}, null);
			}
		});
		// globalDecls follows the same create-if-empty and append pattern as errors, putting the
		// lhs list before the rhs list.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
					new OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					}, null);
			}
		});
		// functionDecls uses the same pattern, concatenating the lhs list and then the rhs list.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
					new OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					}, null);
			}
		});
		// defs concatenates both operands' definitions; the rhs env equation and the freeVariables
		// equation below also read the lhs defs on their own.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
					new OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					}, null);
			}
		});
		// controlStmtContext passes through unchanged from this node to lhs, and the equation that
		// follows gives rhs the same value.
		childInheritedAttributes[i_lhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		childInheritedAttributes[i_rhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Prints the operands' pp values with a space, a literal "<" and another space between
		// them, all wrapped in parentheses; so a tree whose lhs is itself a comparison prints with
		// an inner pair of parentheses around that operand.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The document list is built from ConsCell cells, and each space is a
						// Thunk, so Pspace is invoked only when ppConcat reaches that element.
						return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return Pspace.invoke(new OriginContext(context.getNode(), null));
							}
						}), new ConsCell(new Ptext(false, new StringCatter("<")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return Pspace.invoke(new OriginContext(context.getNode(), null));
							}
						}), new ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
					}
				}));
			}
		};
		// freeVariables also uses the create-if-empty pattern, but its base value differs from
		// plain concatenation in how the rhs list is filtered.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The rhs's free variables exclude names defined by the lhs.
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
					new OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Example: if the lhs defines x and the rhs mentions x and y, only
								// y is taken from the rhs side, while the lhs free variables are
								// kept in full and placed first.
								return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
							}
						}),
					}, null);
			}
		});
		// The type is the same fixed value built from PbuiltinType, PnilQualifier, PsignedType and
		// PintType, whatever the operands' types are.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PbuiltinType(false, new PnilQualifier(false), new PsignedType(false, new PintType(false)));
			}
		};
		// lhs receives the parent's env unchanged.
		childInheritedAttributes[i_lhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		childInheritedAttributes[i_rhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The rhs sees the lhs's env extended with the lhs's defs.
				return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Reading the lhs inherited env through the decorated child yields the
						// value from the lhs equation above, which is the parent's env; the Thunk
						// defers that lookup until PaddEnv needs it.
						return context.childDecorated(i_lhs).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				}));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (false);
			}
		};
		// isLValue is false for every node of this production, whatever its operands are.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Compare both constant values with Integer's "<", then map true/false to 1/0.
				return new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(
					new OriginContext(context.getNode(), null),
					new Object[] {
						new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Anonymous three-argument function applied at once to the lhs
								// value, the rhs value and Integer's lt; the result is a Maybe
								// Boolean. If either child's value is nothing, the bind
								// short-circuits and the whole attribute is nothing. Example: lhs
								// 3 and rhs 5 give just(true).
								return new NodeFactory<NMaybe>() {
									@Override
									public final NMaybe invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
										return ((NMaybe)new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(originCtx,
											new Object[] {
												new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return Util.demandIndex(outerArgs, 0);
													}
												}),
												new NodeFactory<NMaybe>() {
													@Override
													public final NMaybe invoke(final OriginContext originCtx, final Object[] midArgs, final Object[] namedArgs) {
														// midArgs[0] is the unwrapped lhs integer and
														// innerArgs[0] the unwrapped rhs integer; they are
														// passed to outerArgs[2] in that order, so the test
														// is lhs < rhs and not rhs < lhs.
														return ((NMaybe)new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(originCtx,
															new Object[] {
																new Thunk(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return Util.demandIndex(outerArgs, 1);
																	}
																}),
																new NodeFactory<NMaybe>() {
																	@Override
																	public final NMaybe invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
																		return ((NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx,
																			new Object[] {
																				new Thunk(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return ((NodeFactory)Util.demandIndex(outerArgs, 2)).invoke(originCtx,
																							new Object[] {
																								new Thunk(new Thunk.Evaluable<Object>() {
																									@Override
																									public final Object eval() {
																										return Util.demandIndex(midArgs, 0);
																									}
																								}),
																								new Thunk(new Thunk.Evaluable<Object>() {
																									@Override
																									public final Object eval() {
																										return Util.demandIndex(innerArgs, 0);
																									}
																								}),
																							},
																							null);
																					}
																				}),
																			},
																			null));
																	}
																	// Describes this innermost lambda as a function from
																	// Integer to Maybe Boolean; toString gives the
																	// source position used to label it.
																	@Override
																	public final TypeRep getType() {
																		return new AppTypeRep(
																			new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")),
																			new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));
																	}
																	@Override
																	public final String toString() {
																		return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:372:7";
																	}
																},
															},
															null));
													}
													@Override
													public final TypeRep getType() {
														return new AppTypeRep(
															new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")),
															new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));
													}
													@Override
													public final String toString() {
														return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:372:7";
													}
												},
											},
											null));
									}
									// Reported type takes two Maybe Integer values and an
									// Integer-Integer-to-Boolean function, and returns Maybe
									// Boolean, matching the three arguments passed below.
									@Override
									public final TypeRep getType() {
										return new AppTypeRep(
											new AppTypeRep(
												new AppTypeRep(
													new AppTypeRep(new FunctionTypeRep(3, new String[0]),
														new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))),
													new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))),
												new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean"))),
											new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));
									}
									@Override
									public final String toString() {
										return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:372:7";
									}
								}.invoke(new OriginContext(context.getNode(), null),
									new Object[] {
										context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
										context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
										new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new Isilver_core_Ord_Integer().getMember_lt();
											}
										}),
									},
									null);
							}
						}),
						new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Continuation for the outer bind, typed Boolean, Integer, Integer
								// to Maybe Integer. invokePartial fixes its second and third
								// arguments to 1 and 0, which leaves the Boolean as the only
								// argument bind supplies. Continuing the example, just(true)
								// becomes just(1), and lhs 5 with rhs 3 gives just(0).
								return new NodeFactory<NMaybe>() {
									@Override
									public final NMaybe invoke(final OriginContext originCtx, final Object[] condArgs, final Object[] namedArgs) {
										// Chooses condArgs[1] when the condition is true and
										// condArgs[2] otherwise, then wraps the choice with pure;
										// this step itself never yields nothing.
										return ((Boolean)Util.demandIndex(condArgs, 0)) ? ((NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx,
											new Object[] {
												new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return Util.demandIndex(condArgs, 1);
													}
												}),
											},
											null)) : ((NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx,
											new Object[] {
												new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return Util.demandIndex(condArgs, 2);
													}
												}),
											},
											null)) ;
									}
									@Override
									public final TypeRep getType() {
										return new AppTypeRep(
											new AppTypeRep(
												new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Integer")),
												new BaseTypeRep("Integer")),
											new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")));
									}
									@Override
									public final String toString() {
										return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1604:8";
									}
								}.invokePartial(new int[] {1,2,}, new Object[] {1, 0,});
							}
						}),
					},
					null);
			}
		};
	}


	/**
	 * Runtime type handle for the production; it rebuilds a node from a reflected AST and answers
	 * metadata queries about children, annotations and inherited-attribute tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PltExpr> {
		@Override
		public final PltExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the exact name comparison below is
			// what enforces the annotation shape at run time.
			assert(annotationNames.length == annotationASTs.length);
			
			final int locationIndex = 0;

			// Do type unification for the result type
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Unifies the requested result type with Expr, so a request for any other nonterminal
			// fails before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString()
						+ ", but found " + givenType.toString()
						+ " production edu:umn:cs:melt:ableC:abstractsyntax:host:ltExpr AST.");
			}

			// Production arity check
			if (childASTs.length != 2) {
				// Any child count other than 2 is rejected, and the message states how many
				// children were received.
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:ltExpr"
						+ " expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// Annotation checking
			String[] expectedAnnotationNames = { "silver:core:location" };
			// Names must match exactly in count and order, so a missing location or any extra
			// annotation fails; this guarantee is why annotationASTs[0] below is the location.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:ltExpr"
						+ " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
						+ Util.namesToString(annotationNames, "none") + ".");
			}

			// Children
			Object lhs = null;
			Object rhs = null;

			// reify children
			try {
				// Each child is reified as an Expr; a SilverException is rethrown wrapped with the
				// production name, the child's name and its position, so the failing child can be
				// identified.
				lhs = (Object)(Reflection.reify(rules,
						new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"),
						childASTs[0]));
			} catch (SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:ltExpr", "lhs", 2, 0, s);
			}

			try {
				rhs = (Object)(Reflection.reify(rules,
						new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"),
						childASTs[1]));
			} catch (SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:ltExpr", "rhs", 2, 1, s);
			}

			// Annotations
			Object imp_silver_core_location = null;

			// reify annotations
			try {
				// Index 0 cannot go out of bounds here, because the name check above ensures
				// exactly one annotation.
				imp_silver_core_location = (Object)(Reflection.reify(rules,
					new BaseTypeRep("silver:core:Location"),
					annotationASTs[0]));
			} catch (SilverException s) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:ltExpr", "silver:core:location", s);
			}

			// Use the direct constructor
			return new PltExpr(
				lhs,
				rhs,
				imp_silver_core_location);
		}

		
		@Override
		public final PltExpr constructDirect(final Object[] children, final Object[] annos) {
			// Reads lhs and then rhs, then resets the counter for the annotation array; callers
			// must supply at least 2 children and 1 annotation, or an
			// ArrayIndexOutOfBoundsException follows. Unlike reify, no type or arity checks are
			// made.
			int counter = 0;
			Object lhs = children[counter++];
			Object rhs = children[counter++];

			counter = 0; // Annotation access counter.
			Object imp_silver_core_location = annos[counter++];

			return new PltExpr(
				lhs,
				rhs,
				imp_silver_core_location);
		}

		
		@Override
		public final String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:ltExpr";
		}

		
		@Override
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		
		@Override
		public final String getTypeUnparse() {
			// Signature text of the production: an Expr built from two Expr children named lhs and
			// rhs.
			return "top::Expr ::= lhs::Expr rhs::Expr ";
		}

		
		@Override
		public final int getChildCount() {
			return 2;
		}

		
		@Override
		public final int getAnnoCount() {
			// One annotation, the location, matching the single name reify expects.
			return 1;
		}

		
		@Override
		public final String[] getOccursInh() {
			return PltExpr.occurs_inh;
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

	/**
	 * Single shared instances, returned by getProdleton and available to callers that need the
	 * production as a function value.
	 */
	public static final RTTIManager.Prodleton<PltExpr> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();

	/**
	 * Function-value form of the production: it builds a node from children[0], children[1] and
	 * annotations[0] without type or arity checks.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PltExpr(
				(Object)children[0],
				(Object)children[1],
				annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Reports a function of two positional Expr arguments plus a named location argument
			// of type Location, returning Expr.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}),
							new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
						new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
					new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:ltExpr";
		}
	}
}
