/*
 * Represents a parenthesized primary expression, '(' Expr_c ')', as a tree node with three
 * children: the two parenthesis terminals and the inner expression. Children may arrive
 * unevaluated, and the typed getters force each one once and cache it back in its field. Its
 * single attribute rule defines the ast attribute as a PparenExpr that wraps the inner
 * expression's own ast attribute and takes its location from the decorated term. The nested
 * Prodleton rebuilds a node from a reflected AST after checking the type, the child count and the
 * annotation names. The Factory builds a node from plain child and annotation arrays.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparenExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 *  => top::PrimaryExpr_c ::= '(' e::Expr_c ')' 
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0 extends NPrimaryExpr_c {
	/**
	 * Child slot indices used by getChild and getChildLazy: the left parenthesis is 0, the inner
	 * expression is 1 and the right parenthesis is 2.
	 */
	public static final int i__G_2 = 0;
	public static final int i_e = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only slot 1 names a nonterminal type; the two terminal slots hold null.
	 */
	public static final String[] childTypes = {
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:Expr_c",
		null
	};
	/**
	 * The local attribute count comes from Init and sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These attribute tables are static, so every instance of this production shares them, and the
	 * getters below index into them by attribute or local key.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	static {
		// Only the inner expression's slot gets an array, sized to the inherited attributes of
		// Expr_c; slots 0 and 2 stay null.
		childInheritedAttributes[1] = new Lazy[NExpr_c.num_inh_attrs];
	}

	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1
	};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either a pending value or, once its getter has run, the forced child
	 * itself.
	 */
	private Object lParen;
	private Object expr;
	private Object rParen;

	/**
	 * Stores the children as given without forcing them, and passes the location and the
	 * unique-invocation flag to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lParen, final Object expr, final Object rParen, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);

		this.lParen = lParen;
		this.expr = expr;
		this.rParen = rParen;
	}

	/**
	 * The shorter constructors fill in false for the flag or null for the origin, then delegate
	 * until they reach the full constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0(final NOriginInfo origin, final Object lParen, final Object expr, final Object rParen, final Object a_silver_core_location) {
		this(origin, false, lParen, expr, rParen, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0(final boolean isUniqueInvocation, final Object lParen, final Object expr, final Object rParen, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, lParen, expr, rParen, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0(final Object lParen, final Object expr, final Object rParen, final Object a_silver_core_location) {
		this(null, lParen, expr, rParen, a_silver_core_location);
	}

	public final TLParen_t getChild__G_2() {
		// Util.demand forces the value if it is still pending; writing the result back lets later
		// calls skip that work.
		TLParen_t result = (TLParen_t) Util.demand(lParen);
		lParen = result;
		return result;
	}

	public final NExpr_c getChild_e() {
		NExpr_c result = (NExpr_c) Util.demand(expr);
		expr = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		TRParen_t result = (TRParen_t) Util.demand(rParen);
		rParen = result;
		return result;
	}


	/**
	 * Any index other than 0, 1 or 2 yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild__G_2();
		case 1: return getChild_e();
		case 2: return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the stored field as it is, so a child that has not been forced comes back still
	 * pending.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return lParen;
		case 1: return expr;
		case 2: return rParen;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node with the same parenthesis terminals and location, but swaps in the
	 * undecorated form of the inner expression taken from the context; this call passes no origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0(lParen, context.childUndecoratedLazy(i_e), rParen, anno_silver_core_location);
	}

	/**
	 * The production never forwards, and evalForward throws if it is reached anyway.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
	}

	// silver:langutil:ast on edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c
	static void initProductionAttributeDefinitions() {
		// The ast attribute of PrimaryExpr_c is computed lazily for each decorated node.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds a PparenExpr whose origin records this node as its construction source.
				// Its inner argument is child 1's ast attribute, left lazy. Its location is a
				// thunk that reads the location annotation from the term that was decorated, so
				// that lookup runs only when the location is demanded.
				return new PparenExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
			}

		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
			// The checks run before any child is reified: the requested type must unify with
			// PrimaryExpr_c, and exactly 3 child ASTs must be given. For example, passing 2
			// children raises a SilverError ending "expected 3 child(ren), but got 2."
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0 AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares both length and order, so any extra, missing or differently
			// named annotation fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object lParen = null;
			// Each child is reified against its expected type in slot order. A failure is rethrown
			// as a ChildReifyTraceException that carries the child's name, the child count 3 and
			// the failing index, which points the error at the exact slot.
			try {
				lParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0", "_G_2", 3, 0, e);
			}

			Object expr = null;
			try {
				expr = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0", "e", 3, 1, e);
			}

			Object rParen = null;
			try {
				rParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0", "_G_0", 3, 2, e);
			}


			Object a_silver_core_location;
			try {
				// The name check above admits exactly one annotation name, matched by position to
				// annotationASTs[0]; a failure here is wrapped together with that annotation's
				// name.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0", "silver:core:location", e);
			}
			// The new node's origin records the source AST and the rules, marked as set from
			// reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), lParen, expr, rParen, a_silver_core_location);
		}

	/**
	 * Takes the children in slot order 0, 1, 2 and the location as the only annotation; because no
	 * origin is given, the chained constructors pass null for it.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0 constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;

		final Object lParen = children[counter];
		counter++;
		final Object expr = children[counter];
		counter++;
		final Object rParen = children[counter];
		++counter;

		counter = 0;

		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0(lParen, expr, rParen, annos[0]);

		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0";
		}

		/**
		 * Links this production to the PrimaryExpr_c nonterminal that it builds.
		 */
		public RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
			return NPrimaryExpr_c.nonterminalton;

		}

		public String getTypeUnparse() {
			return " => top::PrimaryExpr_c ::= '(' e::Expr_c ')' ";
		}

		/**
		 * These counts match the three child slots and the single location annotation that reify
		 * checks.
		 */
		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0.childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NPrimaryExpr_c> {
		/**
		 * Unlike constructDirect, this path derives an origin from the caller's origin context;
		 * the children are passed in slot order and annotations[0] is taken as the location.
		 */
		public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Describes the constructor type as a function of three children plus a named location
			// annotation. It is applied in turn to LParen_t, Expr_c, RParen_t and Location, and
			// yields PrimaryExpr_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_502_0";
		}

	}
}
