/*
 * Defines the tree node for a logical-and expression: a left LogicalAndExpr_c, an operator
 * LogicalAndOp_c, a right InclusiveOrExpr_c and a location annotation. Children are held as
 * possibly unevaluated values, forced on first access and then cached in their fields.
 * initProductionAttributeDefinitions fills the static attribute tables that every instance shares.
 * In those tables the node's ast is taken from the operator child, and the operator receives both
 * operands' asts and the whole expression's location as inherited attributes. Until that method
 * has run, the table lookups return null. The nested Prodleton rebuilds nodes from reflected ASTs
 * after checking them, and Factory builds them from positional arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.ConsCell;
import common.Reflection;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0 extends NLogicalAndExpr_c {
	/**
	 * Child indices. They match the constructor parameter order, the childTypes entries, the
	 * childInheritedAttributes rows and the childDecorated indices used in the attribute
	 * definitions.
	 */
	public static final int i_l = 0;
	public static final int i_op = 1;
	public static final int i_r = 2;
	/**
	 * Qualified type names of the three children in index order, handed out by
	 * Prodleton.getChildTypes.
	 */
	public static final String childTypes[] = {"edu:umn:cs:melt:ableC:concretesyntax:LogicalAndExpr_c", "edu:umn:cs:melt:ableC:concretesyntax:LogicalAndOp_c", "edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrExpr_c"};
	/**
	 * Number of local attributes for this production; every local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so one table serves every instance; each slot holds the definition of one
	 * synthesized attribute, indexed by attribute number.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. Rows have different lengths because each is sized to its own child's
	 * inherited-attribute count, which is why the static block fills them.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static {
		childInheritedAttributes[0] = new common.Lazy[NLogicalAndExpr_c.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NLogicalAndOp_c.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NInclusiveOrExpr_c.num_inh_attrs];
	}
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Typed as Object so each field can hold either an unforced lazy value or a finished node; the
	 * getters overwrite it with the forced result.
	 */
	private Object child_l;
	private Object child_op;
	private Object child_r;
	public final NLogicalAndExpr_c getChild_l() {
		// demand forces the stored value, and writing it back lets later calls skip re-evaluation.
		// If the forced value is not a NLogicalAndExpr_c, the cast throws ClassCastException.
		NLogicalAndExpr_c result = (NLogicalAndExpr_c) common.Util.demand(child_l);
		child_l = result;
		return result;
	}
	public final NLogicalAndOp_c getChild_op() {
		NLogicalAndOp_c result = (NLogicalAndOp_c) common.Util.demand(child_op);
		child_op = result;
		return result;
	}
	public final NInclusiveOrExpr_c getChild_r() {
		NInclusiveOrExpr_c result = (NInclusiveOrExpr_c) common.Util.demand(child_r);
		child_r = result;
		return result;
	}
	/**
	 * Builds a fresh undecorated copy from the context's undecorated children while keeping this
	 * node's location annotation. The four-argument constructor it calls passes false for
	 * isUniqueInvocation.
	 */
	public final common.Node evalUndecorate(common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0(context.childUndecoratedLazy(i_l), context.childUndecoratedLazy(i_op), context.childUndecoratedLazy(i_r), anno_silver_core_location);
	}
	/**
	 * Forces and caches the requested child. An index other than 0, 1 or 2 yields null.
	 */
	public final Object getChild(int index) {
		switch (index) {
			case i_l: return getChild_l();
			case i_op: return getChild_op();
			case i_r: return getChild_r();
		}
		return null;
	}
	/**
	 * Returns the stored child as is, without forcing or caching it.
	 */
	public final Object getChildLazy(int index) {
		switch (index) {
			case i_l: return child_l;
			case i_op: return child_op;
			case i_r: return child_r;
		}
		return null;
	}
	/**
	 * No child has a decoration site here, so the empty switch makes every index return null.
	 */
	public final common.Lazy getChildDecSite(int index) {
		switch (index) {
		}
		return null;
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * A slot that initProductionAttributeDefinitions never filled returns null.
	 */
	public final common.Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public final common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public final common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public final boolean hasForward() {
		return false;
	}
	public final common.Node evalForward(common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0 erroneously claimed to forward");
	}
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	public final common.Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public final common.Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {return num_local_attrs;}
	@Override
	public final String getNameOfLocalAttr(int index) {return occurs_local[index];}
	public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndExpr_c");
	}
	/**
	 * Passes false as isUniqueInvocation to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0(final Object c_l, final Object c_op, final Object c_r, final Object a_silver_core_location) {
		super(false, a_silver_core_location);
		child_l = c_l;
		child_op = c_op;
		child_r = c_r;
	}
	/**
	 * The origin argument is accepted but discarded; construction is the same as the four-argument
	 * form.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0(final NOriginInfo origin, final Object c_l, final Object c_op, final Object c_r, final Object a_silver_core_location) {
		this(c_l, c_op, c_r, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0(final boolean isUniqueInvocation, final Object c_l, final Object c_op, final Object c_r, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_l = c_l;
		child_op = c_op;
		child_r = c_r;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object c_op, final Object c_r, final Object a_silver_core_location) {
		this(isUniqueInvocation, c_l, c_op, c_r, a_silver_core_location);
	}
	static void initProductionAttributeDefinitions() {
		// The node's ast is whatever the operator child (index 1) synthesizes, so the operator
		// decides the tree built from the whole expression.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndExpr_c] =
			new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndOp_c);
				}
			};
		// Decorates the left child (index 0) and hands its ast to the operator as leftExpr.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndOp_c] =
			new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndExpr_c);
				}
			};
		// Hands the right operand's InclusiveOrExpr_c ast to the operator as rightExpr.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndOp_c] =
			new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return context.childDecorated(2).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrExpr_c);
				}
			};
		// getTermThatWasDecorated yields this node's undecorated term, which is cast to Alocation
		// to read its location annotation. The operator therefore sees the span of the entire
		// expression, not just its own token.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndOp_c] =
			new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return ((silver.core.Alocation)common.Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
				}
			};
	}
	/**
	 * Shared metadata instance, returned by getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0> {
			public String getName() {
				return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0";
			}
			public String getTypeUnparse() {
				return " => top::LogicalAndExpr_c ::= l::LogicalAndExpr_c op::LogicalAndOp_c r::InclusiveOrExpr_c ";
			}
			public int getChildCount() {
				return 3;
			}
			public int getAnnoCount() {
				return 1;
			}
			@Override
			public final common.RTTIManager.Nonterminalton<NLogicalAndExpr_c> getNonterminalton() {
				return NLogicalAndExpr_c.nonterminalton;
			}
			@Override
			public final String[] getOccursInh() {
				return occurs_inh;
			}
			@Override
			public final String[] getChildTypes() {
				return childTypes;
			}
			@Override
			public final common.Lazy[][] getChildInheritedAttributes() {
				return childInheritedAttributes;
			}
			/**
			 * Checks run in this order: result type unification, child count, annotation names,
			 * then each child and annotation. Arrays.equals makes both count and order of
			 * annotation names matter. For example, two child ASTs fail with "expected 3
			 * child(ren), but got 2." before any child is reified.
			 */
			public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0 reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
				// Only checked when Java assertions are enabled. Without them, a shorter
				// annotationASTs array surfaces later as an index error.
				assert annotationNames.length == annotationASTs.length;
				final int ia_silver_core_location = 0;
				Object child_l = null;
				Object child_op = null;
				Object child_r = null;
				Object a_silver_core_location = null;
				common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndExpr_c");
				if (!common.TypeRep.unify(resultType, givenType))
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0 AST.");
				if (childASTs.length != 3)
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0 expected 3 child(ren), but got " + childASTs.length + ".");
				final String[] expectedAnnotationNames = {"silver:core:location"};
				if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				// Each child is reified in its own try block, so the wrapped exception names the
				// failing child and gives its index out of 3.
				try {
					child_l = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndExpr_c"), childASTs[0]);
				} catch (common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0", "l", 3, 0, e);
				}
				try {
					child_op = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndOp_c"), childASTs[1]);
				} catch (common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0", "op", 3, 1, e);
				}
				try {
					child_r = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrExpr_c"), childASTs[2]);
				} catch (common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0", "r", 3, 2, e);
				}
				try {
					// The single annotation is reified as silver:core:Location from slot 0,
					// matching the name verified above.
					a_silver_core_location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				} catch (common.exceptions.SilverException e) {
					throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0", "silver:core:location", e);
				}
				return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0(child_l, child_op, child_r, a_silver_core_location);
			}
			/**
			 * Reads children from positions 0, 1 and 2, then resets counter to read annotations
			 * from position 0. There are no length or type checks, so short arrays throw
			 * ArrayIndexOutOfBoundsException.
			 */
			public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0 constructDirect(final Object[] children, final Object[] annos) {
				int counter = 0;
				Object child_l = children[counter];
				counter = counter + 1;
				Object child_op = children[counter];
				counter = counter + 1;
				Object child_r = children[counter];
				counter = counter + 1;
				counter = 0;
				Object a_silver_core_location = annos[counter];
				counter = counter + 1;
				return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0(child_l, child_op, child_r, a_silver_core_location);
			}
	}
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0> getProdleton() { return prodleton; }
	/**
	 * Shared factory that creates nodes of this production from positional arguments.
	 */
	public static final common.NodeFactory<NLogicalAndExpr_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NLogicalAndExpr_c> {
		@Override
		public final NLogicalAndExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not used. Children and the location annotation are taken positionally,
			// just as in constructDirect.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0(children[0], children[1], children[2], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried function type: applied to the three child types and then the location, it
			// yields LogicalAndExpr_c. FunctionTypeRep(3, {"location"}) records three positional
			// parameters and one named annotation.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndExpr_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndOp_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrExpr_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndExpr_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_107_0";
		}
	}
}
