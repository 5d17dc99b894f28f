/*
 * Represents a postfix-expression tree node with two children, an inner postfix expression and a
 * postfix operator, plus a location annotation. Children may be held unevaluated and are forced on
 * first access. Attribute equations live in shared static Lazy tables that
 * initProductionAttributeDefinitions fills and the runtime reads by index through the getters. The
 * node's ast comes from the operator child, which is given the inner expression's ast and this
 * node's location as inherited attributes, so the operator builds the whole result. Prodleton
 * rebuilds nodes from reflected ASTs and Factory builds them from argument arrays; the node never
 * forwards.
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

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0 extends NPostfixExpr_c {
/**
 * Child indexes: they match the order of childTypes, the constructor arguments and the switch
 * cases in getChild and getChildLazy.
 */
public static final int i_e = 0;
public static final int i_op = 1;
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c","edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"};
/**
 * Every local-attribute table below is sized by this count, so any index below it is valid for
 * occurs_local, localAttributes, localDecSites, localInheritedAttributes and localIsForward.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * These tables are static, so all instances of this production share one set of equations; they
 * stay empty until initProductionAttributeDefinitions runs.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixExpr_c.num_syn_attrs];
/**
 * One row per child, each sized by the inherited-attribute count of that child's nonterminal (see
 * the static block).
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixExpr_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Row 0 is sized for the inner expression's nonterminal and row 1 for the operator's, because the
// two children take different inherited attributes.
childInheritedAttributes[0] = new Lazy[NPostfixExpr_c.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NPostfixOp_c.num_inh_attrs];
}

/**
 * Holds either a finished node or a value still to be forced; getChild_e and getChild_op replace
 * it with the forced result.
 */
private Object child_e;
private Object child_op;
/**
 * The origin argument is not stored; only the two children and the location annotation are kept.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_op, final Object a_silver_core_location) {
super(isUniqueInvocation, a_silver_core_location);
this.child_e = c_e;
this.child_op = c_op;

}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0(final NOriginInfo origin, final Object c_e, final Object c_op, final Object a_silver_core_location) {
this(origin, false, c_e, c_op, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0(final boolean isUniqueInvocation, final Object c_e, final Object c_op, final Object a_silver_core_location) {
this(null, isUniqueInvocation, c_e, c_op, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0(final Object c_e, final Object c_op, final Object a_silver_core_location) {
this(null, c_e, c_op, a_silver_core_location);
}
/**
 * Util.demand forces the child if it is unevaluated, and writing the result back means later calls
 * skip that work.
 */
public final NPostfixExpr_c getChild_e() {
NPostfixExpr_c result = (NPostfixExpr_c)Util.demand(child_e);
child_e = result;
return result;
}
public final NPostfixOp_c getChild_op() {
NPostfixOp_c result = (NPostfixOp_c)Util.demand(child_op);
child_op = result;
return result;
}
/**
 * Indexes other than 0 and 1 yield null rather than an exception.
 */
public Object getChild(final int index) {
switch (index) {
case 0: return this.getChild_e();
case 1: return this.getChild_op();
default: return null;
}
}
@Override
public Object getChildLazy(final int index) {
switch (index) {
case 0: return this.child_e;
case 1: return this.child_op;
default: return null;
}
}
@Override
public Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 2;
}
@Override
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
@Override
public Lazy[] getLocalInheritedAttributes(int key) {
return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
@Override
public Node evalUndecorate(final DecoratedNode context) {
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
}
@Override
public boolean hasForward() {
return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0 erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

public boolean getLocalIsForward(int key) {
return localIsForward[key];
}
@Override
public Lazy getLocal(final int key) {
return localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
@Override
public String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0";
}
@Override
public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
}

/**
 * Shared reflection entry used to rebuild this production from an AST or from raw child and
 * annotation arrays.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reify checks the result type, child count and annotation names before touching any
			// child, so a mismatched AST fails with a SilverError naming the production.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0 AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = { "silver:core:location" };
			// The annotation names must equal exactly the single name silver:core:location; an
			// extra, missing or renamed annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e = null;
			Object c_op = null;
			// A failure while reifying a child is wrapped with the production name, child name,
			// child count and child index, for example index 1 for op, so the trace shows which
			// child failed.
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0", "e", 2, 0, e);
			}
			try {
				c_op = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0", "op", 2, 1, e);
			}
			Object a_silver_core_location = null;
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0(c_e, c_op, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			final Object c_op = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0(c_e, c_op, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NPostfixExpr_c> getNonterminalton() {
			return NPostfixExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Text form of the production's signature: a PostfixExpr_c built from e and op.
			return " => top::PostfixExpr_c ::= e::PostfixExpr_c op::PostfixOp_c ";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0.childInheritedAttributes;
		}
	}
@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0> getProdleton() { return prodleton; }

public static final NodeFactory<NPostfixExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NPostfixExpr_c> {
		@Override
		public final NPostfixExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0(children[0], children[1], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type built by applying a two-argument function type that also takes the
			// named location parameter, in turn, to PostfixExpr_c, PostfixOp_c and Location,
			// ending in PostfixExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_459_0";
		}
	}

/**
 * Must run before any node of this production is decorated, since the static equation tables are
 * empty until then.
 */
static void initProductionAttributeDefinitions() {
// This node's ast is exactly the operator child's ast, so the operator child alone determines the
// final tree.
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c);
}
};

// Gives the operator child the inner expression's ast as its expr inherited attribute; this links
// the two children, because the operator's ast (used above) can build on the operand's.
childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c);
}
};

// Gives the operator child this whole node's location as exprLocation, so the operator can report
// the position of the full postfix expression and not just its own.
childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Recovers the undecorated node behind the context, casts it to a location-annotated node and
// reads its silver:core:location annotation.
return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}
};

}
}
