/*
 * Represents a parse-tree node for the multiplicative operator written '*', holding one token
 * child and a location annotation. Its one attribute definition is installed by
 * initProductionAttributeDefinitions into the static synthesizedAttributes table. That definition
 * builds a multiplication expression from the left operand, right operand and expression location,
 * which the enclosing tree supplies as inherited attributes. Nodes come from the constructors,
 * from Factory for generic construction, or from Prodleton, which rebuilds one from a reflected
 * AST after checking its type, child count and annotation names. All attribute tables are static
 * and shared by every instance, and the synthesized slot stays null until the initializer runs.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import edu.alvetec.cs.melt.ableC.concretesyntax.NMultiplicativeOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final  class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0 extends NMultiplicativeOp_c {
/**
 * Index of the single child; getChild and getChildLazy use the same position as the literal case
 * 0.
 */
public static final int i__G_0 = 0;
/**
 * One entry per child; the single entry is null.
 */
public static final String[] childTypes = { null };
/**
 * Every local-attribute array below is sized by this count, so their indexes must stay below it.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the nonterminal's synthesized-attribute numbers; only the slot set in
 * initProductionAttributeDefinitions is filled, and getSynthesized returns null for the rest.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NMultiplicativeOp_c.num_syn_attrs];
/**
 * One row per child; the row for child 0 is never assigned here, so getChildInheritedAttributes(0)
 * yields null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Sized for the nonterminal's inherited attributes but never filled here, consistent with
 * hasForward returning false.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NMultiplicativeOp_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, set to -1 for the only child.
 */
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated thunk or, after getChild__G_0 has run once, the evaluated
 * THostStar_t.
 */
private  Object child;
/**
 * The origin argument is accepted but not stored; isUniqueInvocation and location go to the
 * superclass.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _child, final Object location) {
	super(isUniqueInvocation, location);
	this.child = _child;
}
/**
 * The shorter overloads chain down to the full constructor, defaulting isUniqueInvocation to false
 * and origin to null.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0(final NOriginInfo origin, final Object _child, final Object location) {
	this(origin, false, _child, location);
}
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0(final boolean isUniqueInvocation, final Object _child, final Object location) {
	this(null, isUniqueInvocation, _child, location);
}
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0(final Object _child, final Object location) {
	this(null, _child, location);
}
// Forces the lazy child and caches the evaluated value
public final THostStar_t getChild__G_0() {
	// The cast throws ClassCastException if the demanded value is not a THostStar_t; once it is
	// written back, later calls skip re-evaluation.
	THostStar_t tmp = (THostStar_t)Util.demand(child);
	child = tmp;
	return tmp;
}
@Override
public Object getChild(final int index) {
	// Only index 0 is valid; any other index yields null rather than an exception.
	switch (index) {
		case 0: return getChild__G_0();
		default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch (index) {
		// Returns the field unforced, so this is a thunk before the first getChild__G_0 call and
		// the cached value after it.
		case 0: return child;
		default: return null;
	}
}
/**
 * The child has no declaration site, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
	switch (index) {
		default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 1;
}
public Lazy getSynthesized(int index) {
	return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
/**
 * The node carries no decoration-specific state, so it serves as its own undecorated form.
 */
public common.Node evalUndecorate(common.DecoratedNode context) {
	return this;
}
@Override
public boolean hasForward() { return false; }
/**
 * Reached only through a caller that ignores hasForward, which is always false here.
 */
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0 erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}
public Lazy getLocal(final int index) {
	return localAttributes[index];
}
public Lazy getLocalDecSite(final int index) {
	return localDecSites[index];
}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
@Override
public String getName() {
	return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0";
}
@Override
public final common.TypeRep getType() {
	// Builds a fresh type object on each call; the name must match the one checked in reify.
	return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c");
}
static void initProductionAttributeDefinitions() {
	// The definition reads none of this node's own child or location. It wraps three inherited
	// attributes of the context as lazy values, so the operands are evaluated only when the
	// resulting multiplication node demands them.
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c] = 
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmulExpr(false,
					context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c),
					context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c),
					context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c)
				);
			}
		};

}


public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0> prodleton = new Prodleton();
public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0> {
	@Override
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checked only when Java assertions are enabled; the annotation indexing below relies on
		// these lengths agreeing.
		assert (annotationNames.length == annotationASTs.length);
		int locationIndex = 0;
		TypeRep givenType;

		givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c");
		// Unification fails, for example, when the caller expects a type other than the
		// multiplicative operator type, and the error reports both types.
		if (!TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0 AST.");

		// Exactly one child AST is required; two would fail here with "expected 1 child(ren), but
		// got 2."
		if (childASTs.length != 1)
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");

		String[] expectedAnnotationNames = new String[] { "silver:core:location" };
		// Arrays.equals compares order and content, so only a single location annotation passes;
		// an empty array or an extra name is rejected.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

		Object _G_0 = null;
		Object location = null;
		try {
			// The child is reified as the star token type; any failure is rethrown wrapped with
			// the production name and child name for tracing.
			_G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostStar_t"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0", "_G_0", 1, 0, e);
		}

		try {
			// Index 0 exists because the names check above matched a one-element array.
			location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0", "silver:core:location", e);
		}

		// Uses the two-argument constructor, so origin is null and isUniqueInvocation is false.
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0(_G_0, location);
	}
	@Override
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0 constructDirect(final Object[] children, final Object[] annos) {
		// No length checks are made; children and annos must each hold at least one element, and
		// the counter is reset so annotations are read from index 0.
		int _i = 0;
		Object _G_0 = children[_i];
		_i++;

		_i = 0;
		Object location = annos[_i];
		_i++;

		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0(_G_0, location);
	}
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0";
	}
	public RTTIManager.Nonterminalton<NMultiplicativeOp_c> getNonterminalton() {
		return NMultiplicativeOp_c.nonterminalton;
	}
	public String getTypeUnparse() {
		// Describes the production's shape: a MultiplicativeOp_c built from the '*' terminal.
		return " => top::MultiplicativeOp_c ::= '*' ";
	}
	/**
	 * Must agree with getNumberOfChildren and with the single entry in childTypes.
	 */
	public int getChildCount() {
		return 1;
	}
	public int getAnnoCount() {
		return 1;
	}
	public String[] getOccursInh() {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0.occurs_inh;
	}
	public String[] getChildTypes() {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0.childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0.childInheritedAttributes;
	}
}
@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0> getProdleton() { return prodleton; }

/**
 * Shared factory used when nodes are built generically from argument arrays rather than by calling
 * a constructor.
 */
public final static NodeFactory<NMultiplicativeOp_c> factory = new Factory();

public final static class Factory extends NodeFactory<NMultiplicativeOp_c> {
	@Override
	public final NMultiplicativeOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin context is ignored; only the first child and the first annotation are used,
		// and any extra elements are dropped.
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0(children[0], annotations[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Nests applications in argument order: the function type, named parameter "location", is
		// applied to the star token child type, then to Location, and finally to the result type
		// MultiplicativeOp_c.
		return new AppTypeRep(
			new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new String[]{ "location" }),
					new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostStar_t")
				),
				new BaseTypeRep("silver:core:Location")
			),
			new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c")
		);
	}
	@Override
	public final String toString() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0";
	}
}
}
