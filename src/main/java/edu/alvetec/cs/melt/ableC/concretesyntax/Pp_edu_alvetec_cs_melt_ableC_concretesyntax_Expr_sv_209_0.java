/*
 * Represents the grammar production in which a RelationalOp_c node is built from a single
 * LessThan_t terminal child plus a location annotation. The child is held lazily and forced and
 * cached on first access. The attribute tables are static and shared by every instance, and
 * initProductionAttributeDefinitions fills in the one synthesized equation, which builds
 * langutil:ast as a PltExpr from three inherited attributes. Instances come from the constructors,
 * from Prodleton.reify, which rebuilds a node from an AST after checking its type, child count and
 * annotation names, or from constructDirect and Factory.invoke, which take plain arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PltExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production in 'edu:umn:cs:melt:ableC:concretesyntax'
 *
top::RelationalOp_c ::= '<'
 *
 */

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0 extends NRelationalOp_c
{
	/**
	 * Index of the only child, the '<' terminal, as used by getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;
	/**
	 * One entry per child; the single entry is null.
	 */
	public static final String[] childTypes = { null };
	/**
	 * Every per-local array below is sized by this count, so one local key indexes all of them
	 * consistently.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by synthesized-attribute number; slots not assigned in
	 * initProductionAttributeDefinitions stay null, and getSynthesized returns them unchanged.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NRelationalOp_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRelationalOp_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Starts as whatever was passed in, possibly an unevaluated thunk, and is overwritten with the
	 * demanded terminal by getChild__G_0.
	 */
	private Object lessThan;

	/**
	 * The full constructor; the three below delegate here, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0(final NOriginInfo origin,
			final boolean isUniqueInvocation, final Object lessThan,
			final Object location)
	{
		super(isUniqueInvocation, location);
		this.lessThan = lessThan;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0(final NOriginInfo origin,
			final Object lessThan, final Object location)
	{
		this(origin, false, lessThan, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0(final boolean isUniqueInvocation,
			final Object lessThan, final Object location)
	{
		this(null, isUniqueInvocation, lessThan, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0(final Object lessThan, final Object location)
	{
		this(null, lessThan, location);
	}

	public final TLessThan_t getChild__G_0()
	{
		// Util.demand forces the stored value, and writing the result back means later calls reuse
		// the terminal instead of forcing again; a value that is not a TLessThan_t fails at the
		// cast.
		final TLessThan_t result = (TLessThan_t) Util.demand(this.lessThan);
		this.lessThan = result;
		return result;
	}

	@Override
	public Object getChild(final int index)
	{
		// Only index 0 exists; any other index yields null rather than an exception.
		switch (index) {
		case 0:
			return this.getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index)
	{
		switch (index) {
		case 0:
			// Returns the raw field, which is an unforced value before getChild__G_0 runs and the
			// cached terminal afterwards.
			return this.lessThan;
		default:
			return null;
		}
	}

	public Lazy getChildDecSite(final int index)
	{
		// No child has a decoration site here, so every index yields null.
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren()
	{
		return 1;
	}

	public Lazy getSynthesized(final int index)
	{
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key)
	{
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key)
	{
		return childInheritedAttributes[key];
	}

	/**
	 * No child is rewritten during decoration, so undecorating returns this node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context)
	{
		return this;
	}

	@Override
	public boolean hasForward()
	{
		// Because this reports no forward, evalForward is not expected to be called and throws if
		// it is.
		return false;
	}

	public Node evalForward(final DecoratedNode context)
	{
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes()
	{
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key)
	{
		return localIsForward[key];
	}

	public Lazy getLocal(final int key)
	{
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key)
	{
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index)
	{
		return occurs_local[index];
	}

	@Override
	public String getName()
	{
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0";
	}

	@Override
	public final TypeRep getType()
	{
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c");
	}

	/* Define attribute values for this production. */

	/**
	 * <code>top::RelationalOp_c ::= '&lt;'</code>
	 * 
	 * <p>Defines <code>langutil:ast</code> as a <code>pltExpr</code> built from the
	 * inherited <code>leftExpr</code>, <code>rightExpr</code> and <code>exprLocation</code>.
	 */
	static void initProductionAttributeDefinitions()
	{
		// The slot is the index of langutil:ast on RelationalOp_c; the Lazy is evaluated against
		// each decorated node separately.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// contextInheritedLazy hands over leftExpr, rightExpr and exprLocation without
				// evaluating them, so this node's parent must supply all three before ast is
				// demanded.
				return new PltExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c));
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0> prodleton = new Prodleton();

	public static final class Prodleton extends
			RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0>
	{
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0 reify(final NAST origAST,
				final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames,
				final NAST[] annotationASTs)
		{
			// Only checked when assertions are enabled; the annotation-name check below fixes the
			// expected count at one.
			assert (annotationNames.length == annotationASTs.length);
			int annoIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c");
			// Fails when the requested result type cannot unify with RelationalOp_c, e.g. a
			// request for some other nonterminal raises SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Names must match exactly and in order: one entry "silver:core:location"; an empty
			// array or any extra name is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object lessThan = null;
			Object location;
			try {
				// A failure while reifying the child is rethrown with this production's name, the
				// child name "_G_0", the child count 1 and the child index 0, so the trace shows
				// where reification broke.
				lessThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t"), childASTs[0]);
				location = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0", "_G_0", 1, 0, e);
			}
			try {
				// Index 0 exists because the name check above has fixed annotationNames at one
				// entry, and annotationASTs has the same length whenever the assertion holds.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0(lessThan, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0 constructDirect(final Object[] children,
				final Object[] annos)
		{
			// Children and annotations are indexed separately, so counter restarts at 0 for annos;
			// extra entries are ignored, and a missing entry throws
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object lessThan = children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0(lessThan, location);
		}

		public String getName()
		{
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0";
		}

		public RTTIManager.Nonterminalton<NRelationalOp_c> getNonterminalton()
		{
			// Links this production to the shared descriptor of its RelationalOp_c nonterminal.
			return NRelationalOp_c.nonterminalton;
		}

		public String getTypeUnparse()
		{
			return " => top::RelationalOp_c ::= '<' ";
		}

		public int getChildCount()
		{
			// Must agree with childTypes, childInhContextTypeVars and getNumberOfChildren, which
			// all describe one child.
			return 1;
		}

		public int getAnnoCount()
		{
			return 1;
		}

		public String[] getOccursInh()
		{
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0.occurs_inh;
		}

		public String[] getChildTypes()
		{
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes()
		{
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0> getProdleton()
	{
		return prodleton;
	}

	/**
	 * Shared factory that builds this production from argument arrays when it is used as a
	 * function value.
	 */
	public static final NodeFactory<NRelationalOp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NRelationalOp_c>
	{
		@Override
		public final NRelationalOp_c invoke(final OriginContext originCtx,
				final Object[] children, final Object[] annotations)
		{
			// originCtx is not used; only the first child and the first annotation are read.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType()
		{
			// Curried function type: it takes one LessThan_t child and the named location
			// annotation of type Location, and returns RelationalOp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c"));
		}

		@Override
		public final String toString()
		{
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_209_0";
		}
	}
}
