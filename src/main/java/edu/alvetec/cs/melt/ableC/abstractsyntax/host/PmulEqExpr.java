/*
 * Builds and evaluates a compound multiply-assign expression node with two expression children,
 * lhs and rhs, and one location annotation. All attribute equations live in static tables shared
 * by every instance, indexed by attribute ids from Init and filled once by
 * initProductionAttributeDefinitions. Instances reach them through getSynthesized and the related
 * getters. Children are stored unforced and are evaluated and cached on first access. The lhs gets
 * the parent environment unchanged, while the rhs gets that environment extended with the lhs
 * defs. Prodleton rebuilds nodes from reflected ASTs or raw arrays, and Factory builds them from
 * positional argument arrays.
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

public final class PmulEqExpr extends NExpr {

	/**
	 * Child positions, lhs at 0 and rhs at 1. The same order is used by getChild, by the
	 * childInheritedAttributes rows, by Factory.invoke and by the order in which reify reads
	 * childASTs, so changing one means changing them all.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;

	/**
	 * Declared type names of the two children in index order, returned by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = new String[]
	{ "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
	, "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };

	/**
	 * Number of local attributes, taken from Init. It sizes every per-local table below, so all of
	 * those arrays share one length.
	 */
	public static final int num_local_attrs =
		Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_mulEqExpr;

	/**
	 * Local attribute names by local index, read by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations by attribute id, shared by all instances of this class. A slot that is
	 * still null after initProductionAttributeDefinitions has no equation defined in this class.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, with the row index equal to the child index. Each row maps an inherited
	 * attribute id to the equation that supplies it to that child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// The rows must exist before initProductionAttributeDefinitions writes into them at the
		// controlStmtContext and env slots. Without them those stores would throw
		// NullPointerException.
		childInheritedAttributes[i_lhs] = new Lazy[num_inh_attrs];
		childInheritedAttributes[i_rhs] = new Lazy[num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Nothing in this class writes to these slots, which fits hasForward returning false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, both -1, so the length must stay equal to the child count of 2.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds either a ready value or a deferred one. The getters replace it with the
	 * forced result, so it changes state at most once from unevaluated to evaluated.
	 */
	private Object child_lhs;
	private Object child_rhs;

	/**
	 * Children are kept exactly as passed, without being forced. isUniqueInvocation and the
	 * location go to the superclass.
	 */
	public PmulEqExpr(final NOriginInfo origin,                               final boolean isUniqueInvocation,        final Object c_lhs, final Object c_rhs, final Object a_silver_core_location)
	{ super(                                                                                             isUniqueInvocation,                              a_silver_core_location); child_lhs = c_lhs; child_rhs = c_rhs; }
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PmulEqExpr(final NOriginInfo origin,                               final                                     Object c_lhs, final Object c_rhs, final Object a_silver_core_location)
	{ this(origin, false, c_lhs, c_rhs, a_silver_core_location); }
	/**
	 * Defaults origin to null.
	 */
	public PmulEqExpr(                                                        final boolean isUniqueInvocation,        final Object c_lhs, final Object c_rhs, final Object a_silver_core_location)
	{ this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location); }
	/**
	 * Defaults both origin and isUniqueInvocation, giving null and false through the chain above.
	 * evalUndecorate, reify, constructDirect and Factory all use this overload.
	 */
	public PmulEqExpr(                                                        final                                     Object c_lhs, final Object c_rhs, final Object a_silver_core_location)
	{ this(null, c_lhs, c_rhs, a_silver_core_location); }

	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip
	 * re-evaluation. The cast assumes the forced value is an NExpr, and a different type fails
	 * here with ClassCastException.
	 */
	public final NExpr getChild_lhs()
	{ final Object result = Util.demand(child_lhs); child_lhs = result; return (NExpr) result; }
	public final NExpr getChild_rhs()
	{ final Object result = Util.demand(child_rhs); child_rhs = result; return (NExpr) result; }

	/**
	 * Forces the child through its getter. Any index other than 0 or 1 yields null instead of
	 * throwing.
	 */
	@Override
	public Object getChild(final int index)
	{
		switch(index) {
			case i_lhs: return getChild_lhs();
			case i_rhs: return getChild_rhs();
			default:    return null;
		}
	}
	/**
	 * Returns the stored field without forcing it. Whether that is a thunk or a value depends on
	 * whether getChild already ran for that index.
	 */
	@Override
	public Object getChildLazy(final int index)
	{
		switch(index) {
			case i_lhs: return child_lhs;
			case i_rhs: return child_rhs;
			default:    return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index)
	{
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren()   { return 2; }
	/**
	 * The key is an attribute id, and an id outside the table length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy      getSynthesized         (final int key) { return                          synthesizedAttributes [key]; }
	public Lazy[]    getLocalInheritedAttributes(final int key) { return                    localInheritedAttributes[key]; }
	public Lazy[]    getChildInheritedAttributes(final int key) { return                     childInheritedAttributes[key]; }
	/**
	 * Rebuilds a fresh node from the undecorated forms of the context's children and reuses this
	 * node's own location annotation.
	 */
	public Node      evalUndecorate           (final DecoratedNode context)
	{ return new PmulEqExpr(       context.childUndecoratedLazy(i_lhs),                       context.childUndecoratedLazy(i_rhs),                                    anno_silver_core_location); }

	/**
	 * With false here, callers must not ask for a forward, and evalForward treats any such request
	 * as an internal error.
	 */
	@Override
	public boolean   hasForward()              { return false; }
	/**
	 * Reached only if something ignores hasForward. It always throws rather than returning a node.
	 */
	public Node      evalForward           (final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:mulEqExpr erroneously claimed to forward"); }

	public Lazy[]    getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key)           { return localIsForward[key]; }
	public Lazy      getLocal        (final int key)           { return localAttributes[key]; }
	public Lazy      getLocalDecSite (final int key)           { return localDecSites[key]; }
	public final int    getNumberOfLocalAttrs()                { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index)    { return occurs_local[index]; }

	/**
	 * Must match the string used by Prodleton.getName and Factory.toString, because all three
	 * identify the same production.
	 */
	@Override public String     getName()                   { return "edu:umn:cs:melt:ableC:abstractsyntax:host:mulEqExpr"; }
	/**
	 * A fresh BaseTypeRep on each call, always the Expr type.
	 */
	@Override
	public final TypeRep        getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
	/**
	 * Must run once before any node of this kind is decorated, since every equation lookup reads
	 * these tables. For collection attributes, the null checks create the collection only if no
	 * one has yet. That keeps any base or pieces already attached, and the errors slot relies on
	 * this: its base is set first and a second piece is added later in this method.
	 */
	static void initProductionAttributeDefinitions() {
		// Rebuilds this production from each child's host value, passing false for
		// isUniqueInvocation. The location is read lazily from the decorated term only when
		// someone demands it.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				return
	(new PmulEqExpr(false, context.childDecoratedSynthesizedLazy(PmulEqExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(PmulEqExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable() {
public final Object eval() {
return
	((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke((new OriginContext(context.getNode(), null)), context))).getAnno_silver_core_location();
}
}
)));
			}
		};
		// The errors base appends the lhs errors list and then the rhs list through the list
		// semigroup append, keeping that order. For example, lhs errors [e1] and rhs errors [e2,
		// e3] give [e1, e2, e3].
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					return
	(((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1((new Isilver_core_Alt_List())).getMember_append())).invoke((new OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedSynthesizedLazy(PmulEqExpr.i_lhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(PmulEqExpr.i_rhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null));
				}
			}
		);
		// Same append pattern as errors: lhs globalDecls followed by rhs globalDecls.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					return
	(((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1((new Isilver_core_Alt_List())).getMember_append())).invoke((new OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedSynthesizedLazy(PmulEqExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(PmulEqExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null));
				}
			}
		);
		// Same append pattern: lhs functionDecls followed by rhs functionDecls.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					return
	(((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1((new Isilver_core_Alt_List())).getMember_append())).invoke((new OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedSynthesizedLazy(PmulEqExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(PmulEqExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null));
				}
			}
		);
		// defs are lhs defs followed by rhs defs. The rhs env equation below also reads the lhs
		// defs.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					return
	(((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1((new Isilver_core_Alt_List())).getMember_append())).invoke((new OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedSynthesizedLazy(PmulEqExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(PmulEqExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null));
				}
			}
		);
		// The lhs receives the parent's controlStmtContext unchanged.
		childInheritedAttributes[PmulEqExpr.i_lhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
				return
	(context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
			}
		};
		// The rhs also receives the parent's controlStmtContext unchanged. Unlike env, nothing
		// from the lhs is added here.
		childInheritedAttributes[PmulEqExpr.i_rhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
				return
	(context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
			}
		};
		// The pretty print concatenates the lhs doc, a space, the text "*=", another space and the
		// rhs doc, then wraps the whole in Pparens. For children printing as a and b, the
		// concatenated part reads a *= b.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
				return
	(Pparens.invoke((new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable() {
public final Object eval() {
return
	(PppConcat.invoke((new OriginContext(context.getNode(), null)), new ConsCell(context.childDecoratedSynthesizedLazy(PmulEqExpr.i_lhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable() {
public final Object eval() {
return
	(Pspace.invoke((new OriginContext(context.getNode(), null))));
}
}
), new ConsCell((new Ptext(false, new StringCatter("*="))), new ConsCell(new Thunk(new Thunk.Evaluable() {
public final Object eval() {
return
	(Pspace.invoke((new OriginContext(context.getNode(), null))));
}
}
), new ConsCell(context.childDecoratedSynthesizedLazy(PmulEqExpr.i_rhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil)))))));
}
}
)));
			}
		};
		// The slot is already filled at this point by the errors setup above. The null check only
		// guards the case where that has not happened, and addPiece attaches the assignment check
		// to the same collection that holds the appended child errors.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).addPiece(
			new Lazy() {
				// PassignErrors receives both decorated children and the location, which is
				// fetched lazily from the decorated term just as in the host equation.
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					return
	(PassignErrors.invoke((new OriginContext(context.getNode(), null)), context.childDecoratedLazy(PmulEqExpr.i_lhs), context.childDecoratedLazy(PmulEqExpr.i_rhs), new Thunk(new Thunk.Evaluable() {
public final Object eval() {
return
	((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke((new OriginContext(context.getNode(), null)), context))).getAnno_silver_core_location();
}
}
)));
				}
			}
		);
		// freeVariables is lhs freeVariables appended with the rhs freeVariables after
		// PremoveDefsFromNames filters them against the lhs defs. The second part is a thunk, so
		// the lhs defs are computed only if the list is traversed that far.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					return
	(((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1((new Isilver_core_Alt_List())).getMember_append())).invoke((new OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedSynthesizedLazy(PmulEqExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable() {
public final Object eval() {
return
	(PremoveDefsFromNames.invoke((new OriginContext(context.getNode(), null)), context.childDecoratedSynthesizedLazy(PmulEqExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(PmulEqExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
}
}
)}, null));
				}
			}
		);
		// The result type comes only from the lhs. Its typerep is decorated in this context with
		// no inherited attributes and its defaultLvalueConversion is taken, so the rhs type never
		// affects it.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
				return
	(((Decorable)(context.childDecorated(PmulEqExpr.i_lhs).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
			}
		};
		// The lhs sees the parent env unchanged. This is what lets the rhs env below depend on the
		// lhs without a cycle.
		childInheritedAttributes[PmulEqExpr.i_lhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
				return
	(context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
			}
		};
		// The rhs env is the lhs env with the lhs defs added by PaddEnv. The lhs env is read
		// lazily through the decorated lhs, so it is computed only when PaddEnv needs it.
		childInheritedAttributes[PmulEqExpr.i_rhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
				return
	(PaddEnv.invoke((new OriginContext(context.getNode(), null)), context.childDecoratedSynthesizedLazy(PmulEqExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable() {
public final Object eval() {
return
	(context.childDecorated(PmulEqExpr.i_lhs).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
}
}
)));
			}
		};
		// Always false, so a node of this production never counts as an lvalue for checks that
		// read isLValue.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
				return
	(false);
			}
		};
	}


	/**
	 * Runtime description of this production, used to rebuild nodes from reflected ASTs and raw
	 * arrays and to report arity, annotations and child types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PmulEqExpr> {

		@Override
		public PmulEqExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled. Otherwise a length mismatch surfaces later
			// when annotationASTs is indexed.
			assert(annotationNames.length == annotationASTs.length);
			
			final Object a_silver_core_location;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Rejects a request for any type that does not unify with Expr before doing any child
			// work.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:mulEqExpr AST.");
			// Exactly 2 child ASTs are required, so a count of 1 or 3 fails here with a
			// SilverError.
			if (childASTs.length != 2)
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:mulEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
			
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals demands exactly one annotation named silver:core:location. A missing,
			// extra or differently named annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:mulEqExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		
			Object c_lhs = null;
			Object c_rhs = null;
			
			// A child failure is rethrown with the production name, the child name, the child
			// count 2 and the child position 0, so the trace points at the failing child.
			try {
				c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			}
			catch (final SilverException exc) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:mulEqExpr", "lhs", 2, 0, exc);
			}
			try {
				// Same as above for rhs, at position 1.
				c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			}
			catch (final SilverException exc) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:mulEqExpr", "rhs", 2, 1, exc);
			}
			try {
				// Only reached when the name check above passed, so annotationASTs[0] is the
				// location AST.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			}
			catch (final SilverException exc) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:mulEqExpr", "silver:core:location", exc);
			}
	
			// Goes through the short constructor, so the rebuilt node has a null origin and
			// isUniqueInvocation false.
			return new PmulEqExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		
		@Override
		public PmulEqExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_lhs = children[counter];
			counter++;
			final Object c_rhs = children[counter];
			counter++;
			
			// counter restarts at 0 because annotations are indexed in their own array, separate
			// from children.
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
	
			return new PmulEqExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:mulEqExpr"; }
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		/**
		 * Signature text shown to users: one Expr result built from two Expr children.
		 */
		@Override
		public String getTypeUnparse() { return "top::Expr ::= lhs::Expr rhs::Expr "; }
		/**
		 * Must agree with getNumberOfChildren and the 2-child check in reify.
		 */
		@Override
		public int getChildCount() { return 2; }
		/**
		 * One annotation, matching the single expected name in reify.
		 */
		@Override
		public int getAnnoCount() { return 1; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}

	/**
	 * Every instance returns the one shared prodleton below.
	 */
	@Override
	public RTTIManager.Prodleton<PmulEqExpr> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PmulEqExpr> prodleton = new Prodleton();

	/**
	 * Builds nodes positionally: children[0] is lhs, children[1] is rhs and annotations[0] is the
	 * location. originCtx is not passed on.
	 */
	public static final class Factory extends NodeFactory<NExpr> {

		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmulEqExpr(children[0], children[1], annotations[0]);
		}
		/**
		 * Curried type read from inside out: a function of 2 positional arguments plus a named
		 * location, applied to Expr, Expr and Location, with Expr as the result.
		 */
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")); }
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:mulEqExpr"; }
	}
	/**
	 * Shared instance, used wherever this production is called as a function value.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
}
