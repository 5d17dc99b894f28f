/*
 * Defines the Silver production that extends an argument list by a comma and one more assignment
 * expression, so a list is built left-recursively. Its ast attribute appends the tail expression's
 * ast to the head list's ast, and directName is passed up unchanged from the head. The nested
 * Prodleton rebuilds a node from a reflected AST, and the nested Factory builds one from an origin
 * context. Children are held lazily and are forced and cached on first typed access. The static
 * tables are indexed by attribute ids from Init, and the ast and directName slots stay null until
 * initProductionAttributeDefinitions has run.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0 extends NArgumentExprList_c {

	/**
	 * Child positions used by getChild, getChildLazy, childDecorated calls and the childASTs order
	 * in reify; position 1 is the comma terminal, whose childTypes entry is null.
	 */
	public final static int i_h = 0;
	public final static int i__G_1 = 1;
	public final static int i_t = 2;

	//   top::ArgumentExprList_c ::= h::ArgumentExprList_c ',' t::AssignExpr_c
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c", null, "edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"};

	/**
	 * Every local-attribute table below is sized by this count from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One slot per child; the static block fills only slots 0 and 2, leaving the comma's slot 1
	 * null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NArgumentExprList_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child gets -1 here.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new common.Lazy[NArgumentExprList_c.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NAssignExpr_c.num_inh_attrs];
	}
	/**
	 * Only the ast and directName slots are filled; every other synthesized slot stays null.
	 */
	static void initProductionAttributeDefinitions() {
		// synthesized attribute definitions
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c] = new common.Lazy() {
//    top.ast = h.ast ++ [ t ]
			public final Object eval(final DecoratedNode context) {
				// context.originCtx unused
				return ((NodeFactory)(Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).
				invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c), new Thunk(new Thunk.Evaluable<Object>() {
					// The tail's one-element list sits inside a Thunk, so t's ast is only demanded
					// when append reaches the second list; for example, a head ast of [a, b] and a
					// tail ast of c give [a, b, c].
					public final Object eval() {
						return Pcons.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c), ConsCell.nil);
					}})}, null);
			}
		};
		// The value is copied from child h alone, so the appended tail expression never affects
		// directName.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c] = new common.Lazy() {
//    top.directName  = top.h.directName
			public final Object eval(final DecoratedNode context) {
				// context.originCtx unused
				return context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c);
			}
		};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0> {
		public Prodleton() { super(); }
		/**
		 * Checks run before any child is built: the result type must unify with
		 * ArgumentExprList_c, there must be exactly three child ASTs, and the annotation names
		 * must be exactly silver:core:location; a mismatch raises SilverError.
		 */
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0 AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified in order, and a failure is rethrown as a
			// ChildReifyTraceException carrying the child's name and its position out of three.
			Object c_h = null;
			Object c_comma;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c"), childASTs[0]);
				c_comma = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0", "h", 3, 0, e);
			}
			Object c_t;
			try {
				// This assignment overwrites the null that c_comma received in the previous try
				// block; c_t is handled the same way one block later.
				c_comma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[1]);
				c_t = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0", "_G_1", 3, 1, e);
			}
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0", "t", 3, 2, e);
			}
			Object a_silver_core_location;
			try {
				// Index 0 exists because annotationNames matched a one-element array, and the
				// assert above ties annotationASTs to the same length when assertions are enabled.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0", "silver:core:location", e);
			}
			// The origin records the source AST and rules, and marks the node as set from
			// reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_comma, c_t, a_silver_core_location);
		}
		/**
		 * Reads children 0, 1 and 2 and annos[0] without checking lengths, so shorter arrays throw
		 * ArrayIndexOutOfBoundsException; no origin is passed.
		 */
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_h = children[counter];
			counter = counter + 1;
			Object c_comma = children[counter];
			counter = counter + 1;
			Object c_t = children[counter];
			counter = counter + 1;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0(c_h, c_comma, c_t, annos[0]);
		}
		public final String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0";
		}
		public final RTTIManager.Nonterminalton<NArgumentExprList_c> getNonterminalton() {
			return NArgumentExprList_c.nonterminalton;
		}
		public final String getTypeUnparse() {
			return " => top::ArgumentExprList_c ::= h::ArgumentExprList_c \',\' t::AssignExpr_c ";
		}
		public final int getChildCount() {
			return 3;
		}
		public final int getAnnoCount() {
			return 1;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public static final Prodleton prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NArgumentExprList_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NArgumentExprList_c> {
		public Factory() { super(); }
		/**
		 * Unlike constructDirect, this path derives a fresh construction origin from the caller's
		 * context.
		 */
		public final NArgumentExprList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Describes a three-child function with a location annotation, whose parameters are
			// ArgumentExprList_c, Comma_t and AssignExpr_c plus a Location, returning
			// ArgumentExprList_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0";
		}
	}

	/**
	 * Each field holds either an unforced thunk or the value it has already produced; the typed
	 * getters replace the thunk with its result.
	 */
	private Object child_h;
	private Object child_comma;
	private Object child_t;
	/**
	 * The other constructors all end here: the four-argument form supplies a null origin, and the
	 * origin-only form passes false for isUniqueInvocation; only isUniqueInvocation and the
	 * location go to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0(NOriginInfo origin, final boolean isUniqueInvocation, Object c_h, Object c_comma, Object c_t, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_h = c_h;
		child_comma = c_comma;
		child_t = c_t;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0(NOriginInfo origin, Object c_h, Object c_comma, Object c_t, final Object a_silver_core_location) {
		this(origin, false, c_h, c_comma, c_t, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0(final boolean isUniqueInvocation, Object c_h, Object c_comma, Object c_t, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_h, c_comma, c_t, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0(Object c_h, Object c_comma, Object c_t, final Object a_silver_core_location) {
		this(null, c_h, c_comma, c_t, a_silver_core_location);
	}

	/**
	 * Util.demand forces the stored child, and the result is written back so later calls skip
	 * forcing; the cast fails if the child is not an NArgumentExprList_c.
	 */
	public final NArgumentExprList_c getChild_h() {
		NArgumentExprList_c result = (NArgumentExprList_c)(Util.demand(child_h));
		child_h = result;
		return result;
	}
	public final TComma_t getChild__G_1() {
		TComma_t result = (TComma_t)(Util.demand(child_comma));
		child_comma = result;
		return result;
	}
	public final NAssignExpr_c getChild_t() {
		NAssignExpr_c result = (NAssignExpr_c)(Util.demand(child_t));
		child_t = result;
		return result;
	}
	/**
	 * An index outside 0 to 2 yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_h();
			case 1: return getChild__G_1();
			case 2: return getChild_t();
			default: return null;
		}
	}
	/**
	 * Returns the stored object as is, forced or not, so callers can pass children along without
	 * evaluating them.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_h;
			case 1: return child_comma;
			case 2: return child_t;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}

	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the undecorated h and t children, reusing the comma object
	 * and the location annotation unchanged; no origin is attached.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0(context.childUndecoratedLazy(i_h), child_comma, context.childUndecoratedLazy(i_t), anno_silver_core_location);
	}
	/**
	 * This production never forwards, so evalForward exists only to fail loudly if it is called
	 * anyway.
	 */
	public final boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0 erroneously claimed to forward");
	}

	/**
	 * Sized to the inherited-attribute count, but nothing in this class fills the array, so every
	 * entry is null.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * The key indexes the tables sized by num_local_attrs, so a key outside that count throws.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_483_0";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c");
	}

}
