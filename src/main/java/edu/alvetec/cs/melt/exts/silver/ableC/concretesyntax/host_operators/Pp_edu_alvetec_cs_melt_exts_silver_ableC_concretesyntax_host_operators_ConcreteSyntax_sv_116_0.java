/*
 * Models a parenthesized initializer, '(' AssignExpr_c ')', whose three children are stored
 * possibly unevaluated and are forced on first access by the typed getters, which then cache the
 * forced value in place. Attribute evaluation is table-driven: static Lazy arrays indexed by
 * attribute number hold the equations, and initProductionAttributeDefinitions fills the one
 * synthesized entry, the ast, by wrapping child 1's ast in a PexprInitializer carrying this node's
 * location. The nested Prodleton rebuilds a node from reflected ASTs after checking the result
 * type, child count and annotation names, while Factory builds one straight from positional
 * arrays. No forwarding is defined, so hasForward reports false and evalForward throws.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprInitializer;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NInitializer_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0 extends NInitializer_c
{
	/**
	 * Child slot indices shared by getChild, getChildLazy and the reify order: slot 0 is the left
	 * parenthesis, slot 1 the assignment expression, slot 2 the right parenthesis.
	 */
	public static final int i__G_2 = 0;
	public static final int i_e = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only slot 1 names a nonterminal type; the two token slots are null, matching the fact that
	 * only the expression child gets an inherited-attribute array below.
	 */
	public static final String[] childTypes = new String[]{null, "edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c", null};
	/**
	 * Sizes every per-local array that follows, so all local lookups by index must stay below this
	 * count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so every node of this production shares one set of equations; entries stay null
	 * until initProductionAttributeDefinitions runs.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInitializer_c.num_syn_attrs];
	/**
	 * One row per child; the static block gives only row 1 an inner array, so rows 0 and 2 stay
	 * null for the token children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitializer_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of the three children is given -1 as its context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static
	{
		// Sized by the expression child's own inherited-attribute count, so equations for that
		// child are stored at that child's attribute indices.
		childInheritedAttributes[1] = new Lazy[NAssignExpr_c.num_inh_attrs];
	}

	/**
	 * Children are kept exactly as passed, which may be thunks; the location annotation and
	 * isUniqueInvocation go to the NInitializer_c constructor.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object parm_lparen, final Object parm_expr, final Object parm_rparen, final Object parm_location)
	{
		super(isUniqueInvocation, parm_location);
		this.lparen = (Object)parm_lparen;
		this.expr = (Object)parm_expr;
		this.rparen = (Object)parm_rparen;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0(final NOriginInfo origin, final Object parm_lparen, final Object parm_expr, final Object parm_rparen, final Object parm_location)
	{
		this(origin, false, parm_lparen, parm_expr, parm_rparen, parm_location);
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0(final boolean isUniqueInvocation, final Object parm_lparen, final Object parm_expr, final Object parm_rparen, final Object parm_location)
	{
		this(null, isUniqueInvocation, parm_lparen, parm_expr, parm_rparen, parm_location);
	}

	/**
	 * Reaches the main constructor through the origin overload, so both origin is null and
	 * isUniqueInvocation is false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0(final Object parm_lparen, final Object parm_expr, final Object parm_rparen, final Object parm_location)
	{
		this(null, parm_lparen, parm_expr, parm_rparen, parm_location);
	}

	private Object lparen;

	public final THostLParen_t getChild__G_2()
	{
		// Util.demand evaluates a thunk if one is stored; writing the result back means later
		// calls skip evaluation, and the cast fails with ClassCastException if the value is not a
		// THostLParen_t.
		final THostLParen_t undecorated_lparen = (THostLParen_t)Util.demand(this.lparen);
		this.lparen = undecorated_lparen;
		return undecorated_lparen;
	}

	private Object expr;

	public final NAssignExpr_c getChild_e()
	{
		// Same force-and-cache step as the left parenthesis, here for the expression child.
		final NAssignExpr_c undecorated_expr = (NAssignExpr_c)Util.demand(this.expr);
		this.expr = undecorated_expr;
		return undecorated_expr;
	}

	private Object rparen;

	public final TRParen_t getChild__G_0()
	{
		final TRParen_t undecorated_rparen = (TRParen_t)Util.demand(this.rparen);
		this.rparen = undecorated_rparen;
		return undecorated_rparen;
	}

	/**
	 * Forces the chosen child through its typed getter; any index outside 0 to 2 yields null.
	 */
	public Object getChild(final int index)
	{
		switch(index) {
		case i__G_2: return this.getChild__G_2();
		case i_e: return this.getChild_e();
		case i__G_0: return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so the result is a thunk or a value depending
	 * on whether the typed getter has already run.
	 */
	public Object getChildLazy(final int index)
	{
		switch(index) {
		case i__G_2: return this.lparen;
		case i_e: return this.expr;
		case i__G_0: return this.rparen;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index)
	{
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren()
	{
		return 3;
	}

	public Lazy getSynthesized(final int attrIndex)
	{
		return synthesizedAttributes[attrIndex];
	}

	public Lazy[] getLocalInheritedAttributes(final int index)
	{
		return localInheritedAttributes[index];
	}

	public Lazy[] getChildInheritedAttributes(final int index)
	{
		return childInheritedAttributes[index];
	}

	/**
	 * Builds a fresh node that reuses the stored tokens and location but takes child 1 from the
	 * decorated context's undecorated view, so only the expression child can differ from this
	 * node's own field.
	 */
	public Node evalUndecorate(final DecoratedNode context)
	{
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0(this.lparen, context.childUndecoratedLazy(1), this.rparen, this.anno_silver_core_location);
	}

	public boolean hasForward()
	{
		return false;
	}

	public Node evalForward(final DecoratedNode context)
	{
		// Reached only by a caller that ignores hasForward, which always returns false here.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes()
	{
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int index)
	{
		return localIsForward[index];
	}

	public Lazy getLocal(final int attrIndex)
	{
		return localAttributes[attrIndex];
	}

	public Lazy getLocalDecSite(final int attrIndex)
	{
		return localDecSites[attrIndex];
	}

	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index)
	{
		return occurs_local[index];
	}

	public String getName()
	{
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0";
	}

	public final TypeRep getType()
	{
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c");
	}

	static void initProductionAttributeDefinitions()
	{
		// the ast is an expression initializer built from the inner expression's ast
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Initializer_c] = new Lazy() {
		public final Object eval(final DecoratedNode context)
		{
		final OriginContext originCtx = context.originCtx;

				Node ast = null;
				Object location;
				Object constituentExpr;
				// Requests child 1's ast lazily from the decorated child, so the inner
				// expression's ast is not built until PexprInitializer demands it.
				constituentExpr = context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c);

				// Deferred lookup: recovers the undecorated term behind this context with
				// PgetTermThatWasDecorated, casts it to Alocation and reads its location
				// annotation only when the initializer first needs it.
				location = new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval()
					{
						return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}
				);

				// The false argument is isUniqueInvocation; constituentExpr and location are
				// passed still lazy.
				ast = new PexprInitializer(false, constituentExpr, location);

			return ast;
		}};
	}

	/**
	 * Single shared instance, returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0> prodleton = new Prodleton();

	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0>
	{
		/**
		 * Validates the result type, child count and annotation names before reifying anything,
		 * then reifies children in slot order and the location last.
		 */
		public final Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
		{
			// Checked only when Java assertions are enabled; otherwise mismatched lengths surface
			// later as index errors.
			assert annotationNames.length == annotationASTs.length;

			int childIndex = 0;

			int annotationIndex = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c");
			// Unification lets a resultType that still contains type variables match
			// Initializer_c; any other concrete type raises a SilverError.
			if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0 AST.");

			// Exactly three children are required; two or four both fail here before any child is
			// reified.
			if(childASTs.length != 3)
			throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0 expected 3 child(ren), but got " + childASTs.length + ".");

			// Arrays.equals compares length and order, so the names must be exactly one entry,
			// silver:core:location; an empty array or an extra name fails.
			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object lparen;
			try {
			// Post-increment advances childIndex, so in the catch childIndex - 1 is the failing
			// slot, for example 0 for the left parenthesis, wrapped together with its name and the
			// total of 3.
			lparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLParen_t"), childASTs[childIndex++]);
			} catch(final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0", "_G_2", 3, childIndex - 1, e);
			}
			final Object expr;
			try {
			expr = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[childIndex++]);
			} catch(final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0", "e", 3, childIndex - 1, e);
			}
			Object rparen;
			try {
			// Slot 2, the right parenthesis, is reified as RParen_t, not the HostLParen_t-style
			// token used for slot 0.
			rparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[childIndex++]);
			} catch(final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0", "_G_0", 3, childIndex - 1, e);
			}
			Object location;
			try {
			// A failure here is wrapped with the annotation name instead of a child position.
			location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[annotationIndex++]);
			} catch(final SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0(lparen, expr, rparen, location);
		}

		/**
		 * No type or count checks are made; children needs at least three entries and annotations
		 * at least one, or indexing throws ArrayIndexOutOfBoundsException.
		 */
		public final Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0 constructDirect(final Object[] children, final Object[] annotations)
		{
			int i = 0;
			final Object lparen = children[i++];
			final Object expr = children[i++];
			final Object rparen = children[i++];
			// The counter is reset so annotations are read from index 0 independently of the
			// children.
			i = 0;
			final Object location = annotations[i++];
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0(lparen, expr, rparen, location);
		}

		public final String getName()
		{
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0";
		}

		public final RTTIManager.Nonterminalton<NInitializer_c> getNonterminalton()
		{
			return NInitializer_c.nonterminalton;
		}

		public final String getTypeUnparse()
		{
			// Human-readable signature, showing the expression child named e between the two
			// parenthesis tokens.
			return " => top::Initializer_c ::= '(' e::AssignExpr_c ')' ";
		}

		public final int getChildCount()
		{
			return 3;
		}

		public final int getAnnoCount()
		{
			return 1;
		}

		public final String[] getOccursInh()
		{
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0.occurs_inh;
		}

		public final String[] getChildTypes()
		{
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0.childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes()
		{
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0.childInheritedAttributes;
		}
	}

	public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0> getProdleton()
	{
		return prodleton;
	}

	/**
	 * Shared factory that builds nodes from positional child and annotation arrays.
	 */
	public static final NodeFactory<NInitializer_c> factory = new Factory();

	public final static class Factory extends NodeFactory<NInitializer_c>
	{

		public final NInitializer_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			// Trusts the positions: children[0], [1] and [2] become lparen, expr and rparen, and
			// annotations[0] becomes the location.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0(children[0], children[1], children[2], annotations[0]);
		}

		public final AppTypeRep getType()
		{
			// Curried function type: FunctionTypeRep(3, {"location"}) is applied in turn to the
			// three child types, then the Location annotation type, then the Initializer_c result
			// type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c"));
		}

		public final String toString()
		{
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0";
		}


	}
}
