/*
 * Builds and evaluates one node kind for a multiplicative expression in concrete syntax: a left
 * MultiplicativeExpr_c, an operator MultiplicativeOp_c and a right CastExpr_c. Children are stored
 * unevaluated and forced on first access. Attribute equations live in static Lazy tables shared by
 * all instances; initProductionAttributeDefinitions fills them, and the getters only index into
 * them. Those equations pass the left and right asts down to the operator as leftExpr and
 * rightExpr, and take this node's ast from the operator. The nested Prodleton rebuilds nodes from
 * reflected ASTs after type, arity and annotation checks, and Factory builds them from plain
 * argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0 extends NMultiplicativeExpr_c {
	/**
	 * Child slot indices; they fix the order used by childTypes, getChild, getChildLazy,
	 * childInheritedAttributes and the slot numbers in the reify error traces.
	 */
	public static final int i_l = 0;
	public static final int i_op = 1;
	public static final int i_r = 2;
	/**
	 * Qualified nonterminal names of the three children in slot order, handed out by
	 * Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c", "edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c", "edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c" };
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One Lazy per synthesized attribute of the nonterminal, indexed by the Init attribute index;
	 * slots stay null until initProductionAttributeDefinitions runs, and this file defines only
	 * the ast entry.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NMultiplicativeExpr_c.num_syn_attrs];
	/**
	 * Outer index is the child slot and inner index is an inherited attribute index of that
	 * child's own nonterminal, so the rows are created with different lengths below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMultiplicativeExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row takes its length from its child's nonterminal, so an index valid for the
		// operator row may be out of range for the other rows.
		childInheritedAttributes[i_l] = new Lazy[NMultiplicativeExpr_c.num_inh_attrs];
		childInheritedAttributes[i_op] = new Lazy[NMultiplicativeOp_c.num_inh_attrs];
		childInheritedAttributes[i_r] = new Lazy[NCastExpr_c.num_inh_attrs];
	}
	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated thunk; the
	 * typed getters overwrite it with the demanded value.
	 */
	private Object child_l;
	private Object child_op;
	private Object child_r;
	/**
	 * Stores the children as given without evaluating them; isUniqueInvocation and the location
	 * annotation go to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object c_op, final Object c_r, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_l = c_l;
		this.child_op = c_op;
		this.child_r = c_r;
	}
	/**
	 * The shorter overloads fill origin with null and isUniqueInvocation with false, and all of
	 * them end in the first constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0(final NOriginInfo origin, final Object c_l, final Object c_op, final Object c_r, final Object a_silver_core_location) {
		this(origin, false, c_l, c_op, c_r, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0(final boolean isUniqueInvocation, final Object c_l, final Object c_op, final Object c_r, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_l, c_op, c_r, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0(final Object c_l, final Object c_op, final Object c_r, final Object a_silver_core_location) {
		this(null, c_l, c_op, c_r, a_silver_core_location);
	}
	/**
	 * Util.demand forces the stored value and the result is written back, so later calls skip
	 * evaluation; a child of the wrong nonterminal fails here with ClassCastException.
	 */
	public final NMultiplicativeExpr_c getChild_l() {
		NMultiplicativeExpr_c result = (NMultiplicativeExpr_c) Util.demand(this.child_l);
		this.child_l = result;
		return result;
	}
	public final NMultiplicativeOp_c getChild_op() {
		NMultiplicativeOp_c result = (NMultiplicativeOp_c) Util.demand(this.child_op);
		this.child_op = result;
		return result;
	}
	public final NCastExpr_c getChild_r() {
		NCastExpr_c result = (NCastExpr_c) Util.demand(this.child_r);
		this.child_r = result;
		return result;
	}
	/**
	 * Forces the child in the given slot; any index other than 0, 1 or 2 gives null rather than an
	 * exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_l :
				return getChild_l();
			case i_op :
				return getChild_op();
			case i_r :
				return getChild_r();
			default :
				return null;
		}
	}
	/**
	 * Returns the stored child unforced, so the result may be a thunk or, once a typed getter has
	 * run, the demanded node.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_l :
				return this.child_l;
			case i_op :
				return this.child_op;
			case i_r :
				return this.child_r;
			default :
				return null;
		}
	}
	/**
	 * No child slot has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default :
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Reads straight from the shared static table, so a caller sees definitions only after
	 * initProductionAttributeDefinitions has run.
	 */
	public Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy from the context's undecorated children 0 to 2 and this node's
	 * location, using the constructor that passes a null origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), anno_silver_core_location);
	}
	/**
	 * Because this returns false, evalForward is not meant to be reached and throws
	 * SilverInternalError if it is.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.localIsForward[key];
	}
	public Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.occurs_local[index];
	}
	/**
	 * The same qualified name is returned by Prodleton.getName and Factory.toString and appears in
	 * every reify error message.
	 */
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c");
	}
	/**
	 * Fills the static tables once for all instances; each Lazy computes its value from the
	 * DecoratedNode it receives, not from any particular instance.
	 */
	static void initProductionAttributeDefinitions() {
		// The node's ast is the ast synthesized by the decorated operator child in slot 1, cast to
		// NExpr and copied through an OriginContext whose node is this production.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx;
				originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr) context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c)));
			}
		};
		// Gives the operator child its leftExpr: the ast of the left child in slot 0, evaluated
		// only when the operator demands it.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx;
				originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr) context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeExpr_c)));
			}
		};
		// Gives the operator child its rightExpr: the ast of the CastExpr_c child in slot 2, read
		// with the CastExpr_c attribute index rather than the MultiplicativeExpr_c one.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx;
				originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr) context.childDecorated(2).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_CastExpr_c)));
			}
		};
	}
	/**
	 * Shared runtime type information object, returned by getProdleton for reflection-based
	 * construction.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0> {
		/**
		 * Checks the result type, the child count and the exact annotation list, then reifies each
		 * child and the location in order, wrapping any failure so the trace names the failing
		 * part.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			Object c_l;
			Object c_op;
			Object c_r;
			// type check
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c");
			// Unification fails when the caller expects a nonterminal other than
			// MultiplicativeExpr_c, raising SilverError before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0 AST.");
			}
			// arity check
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0" + " expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals demands exactly the single name "silver:core:location"; an empty or
			// longer list is rejected, so together with the assert annotationASTs[0] below exists.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			c_l = null;
			try {
				c_l = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c"), childASTs[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.i_l]);
			} catch (final SilverException e) {
				// Passes the production name, the child name, the child count 3 and slot 0 so the
				// trace points at the failing child; the op and r blocks repeat this with slots 1
				// and 2.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0", "l", 3, 0, e);
			}
			c_op = null;
			try {
				c_op = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c"), childASTs[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.i_op]);
			} catch (final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0", "op", 3, 1, e);
			}
			c_r = null;
			try {
				c_r = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c"), childASTs[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.i_r]);
			} catch (final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0", "r", 3, 2, e);
			}
			Object a_silver_core_location;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0", "silver:core:location", e);
			}
			// The new node's origin records the source AST and rules, marked with the reification
			// origin type.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_l, c_op, c_r, a_silver_core_location);
		}
		/**
		 * Takes the three children from the array in slot order and the location from annos[0]; a
		 * children array shorter than 3 or an empty annos array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_l = children[counter++];
			final Object c_op = children[counter++];
			final Object c_r = children[counter++];
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0(c_l, c_op, c_r, annos[0]);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0";
		}
		public RTTIManager.Nonterminalton<NMultiplicativeExpr_c> getNonterminalton() {
			return NMultiplicativeExpr_c.nonterminalton;
		}
		/**
		 * Signature text: a MultiplicativeExpr_c built from a MultiplicativeExpr_c l, a
		 * MultiplicativeOp_c op and a CastExpr_c r.
		 */
		public String getTypeUnparse() {
			return " => top::MultiplicativeExpr_c ::= l::MultiplicativeExpr_c op::MultiplicativeOp_c r::CastExpr_c ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0> getProdleton() {
		return prodleton;
	}
	/**
	 * Builds nodes when the production is applied as a function value.
	 */
	public static final NodeFactory<NMultiplicativeExpr_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NMultiplicativeExpr_c> {
		public final NMultiplicativeExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context through makeNewConstructionOrigin(true);
			// children and annotation are passed through unevaluated.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried type of the production: the three child types, then the Location annotation,
			// applied to a FunctionTypeRep of arity 3 with annotation "location", giving a
			// MultiplicativeExpr_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_362_0";
		}
	}
}
