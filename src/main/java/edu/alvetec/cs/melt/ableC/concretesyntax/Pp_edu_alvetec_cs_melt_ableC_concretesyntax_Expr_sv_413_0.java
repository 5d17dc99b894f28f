/*
 * Defines a tree node for the UnaryOp_c nonterminal, built from a single And_t terminal (the '&'
 * token) and a location annotation. Its ast attribute turns that node into a PaddressOfExpr, using
 * the inherited expr attribute as the operand. Attribute definitions live in static arrays that
 * all instances share, and initProductionAttributeDefinitions must fill synthesizedAttributes
 * before getSynthesized can return the ast equation. Prodleton rebuilds instances from reflected
 * ASTs after checking the result type, child count and annotation names, while Factory builds them
 * from plain argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PaddressOfExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0 extends NUnaryOp_c {
/**
 * Index of the only child, the And_t terminal.
 */
public static final int i__G_0 = 0;
public static final String[] childTypes = {
	null
};
/**
 * Every local-attribute array below is sized from this count, so the arrays stay the same length.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the Init attribute indices for UnaryOp_c; initProductionAttributeDefinitions fills
 * the slot for the ast attribute.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryOp_c.num_syn_attrs];
/**
 * One slot for the one child; nothing in this class fills it, so getChildInheritedAttributes(0)
 * returns whatever is stored there by other code, or null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryOp_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, matching childTypes.
 */
public static final int[] childInhContextTypeVars = {
	-1
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child;

/**
 * The child may still be an unevaluated thunk; it is forced only when getChild__G_0 is first
 * called.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0(final NOriginInfo givenOriginInfo, boolean isUniqueInvocation, Object child, final Object a_silver_core_location) {
	super(isUniqueInvocation, a_silver_core_location);


	this.child = child;
}

/**
 * Chains with isUniqueInvocation set to false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0(final NOriginInfo givenOriginInfo, Object child, final Object a_silver_core_location) {
	this(givenOriginInfo, false, child, a_silver_core_location);
}

/**
 * Chains with no origin info.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0(boolean isUniqueInvocation, Object child, final Object a_silver_core_location) {
	this(null, isUniqueInvocation, child, a_silver_core_location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0(Object child, final Object a_silver_core_location) {
	this(null, child, a_silver_core_location);
}

/**
 * Forces the child and writes the result back into the field, so later calls and getChildLazy see
 * the forced TAnd_t instead of re-evaluating; a child of another type fails at the cast.
 */
public final TAnd_t getChild__G_0() {
	final TAnd_t result = (TAnd_t)Util.demand(child);
	child = result;
	return result;
}

/**
 * Only index 0 exists; any other index yields null rather than throwing.
 */
public Object getChild(int index) {
	switch(index) {
	case 0:
		return getChild__G_0();
	default:
		return null;
	}
}

public Object getChildLazy(int index) {
	switch(index) {
	case 0:
		return child;
	default:
		return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(int index) {
	switch(index) {
	default:
		return null;
	}
}


public final int getNumberOfChildren() {
	return 1;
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
 * The node holds no decorated state, so undecorating returns the same instance.
 */
public Node evalUndecorate( final DecoratedNode context ) {
	return this;
}

/**
 * The production never forwards, so evalForward is an error path that callers must not reach.
 */
public boolean hasForward() {
	return false;
}

public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0 erroneously claimed to forward");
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
	return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0";
}

public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
}

/**
 * Must run before any instance is decorated for ast, otherwise the synthesizedAttributes slot is
 * still null.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// The operand is passed as the lazy inherited expr attribute, so it is not evaluated
			// until PaddressOfExpr demands it; the location is also deferred and is read from the
			// undecorated term that this decoration wraps.
			return new PaddressOfExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
		}
	};
}

public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0> {
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Only checked when Java assertions are enabled; annotationASTs[0] below relies on the
		// arrays matching.
		assert annotationNames.length == annotationASTs.length;
		TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");

		// unify succeeds when resultType is, or can become, UnaryOp_c; asking for any other
		// nonterminal raises an error that names both types.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0 AST.");

		// Exactly one child AST is accepted, for example two children fail with "expected 1
		// child(ren), but got 2".
		if (childASTs.length != 1)
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0 expected 1 child(ren), but got " + childASTs.length + ".");
		String[] expectedAnnotationNames = {"silver:core:location"};
		// Names must match exactly and in order; an empty array fails and reports "none".
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object child = null;
		try {
			// The child is reified as an And_t terminal; a failure is wrapped with the production
			// name, the child name "_G_0", the child count 1 and the position 0.
			child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:And_t"), childASTs[0]);
		} catch (SilverException _e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0", "_G_0", 1, 0, _e);
		}

		Object a_silver_core_location;
		try {
			// The single annotation AST is reified as a Location and passed to the constructor as
			// a_silver_core_location.
			a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0", "silver:core:location", e);
		}
		// The origin records the source AST and rules and marks the node as coming from
		// reification.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child, a_silver_core_location);
	}

	/**
	 * No type checking is done here.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0 constructDirect(Object[] children, Object[] annos) {
		// Reads children[0] only; the counter is reset but no longer used, and arrays that are too
		// short throw ArrayIndexOutOfBoundsException.
		int counter = 0;
		Object child = children[counter];
		counter++;

		counter = 0;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0(child, annos[0]);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0";
	}

	public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
		return NUnaryOp_c.nonterminalton;
	}

	public String getTypeUnparse() {
		// Shows the signature: a UnaryOp_c built from the '&' terminal.
		return " => top::UnaryOp_c ::= '&' ";
	}

	public int getChildCount() {
		return 1;
	}

	public int getAnnoCount() {
		return 1;
	}

	public String[] getOccursInh() {
		return occurs_inh;
	}

	public String[] getChildTypes() {
		return childTypes;
	}

	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NUnaryOp_c> factory = new Factory();

public static final class Factory extends NodeFactory<NUnaryOp_c> {
	public final NUnaryOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Takes the origin from the calling context and expects children[0] to be the And_t and
		// annotations[0] to be the location.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
	}

	public final AppTypeRep getType() {
		// Describes a function of one And_t argument plus a named location annotation that yields
		// UnaryOp_c, built as nested applications of the function type.
		return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:And_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
	}

	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_413_0";
	}
}

}
