/*
 * Represents one grammar production whose only child is a multiplicative-expression node and which
 * carries a location annotation. Its two synthesized attributes are copied straight from that
 * child. Attribute tables are static and shared by all instances. They are sized from Init counts,
 * and initProductionAttributeDefinitions fills them. The child is stored unevaluated and demanded
 * on first access. The nested Prodleton rebuilds nodes from an AST (reify) or from arrays
 * (constructDirect), and Factory builds them from child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production: AddMulNone_c ::= MultiplicativeExpr_c
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0 extends NAddMulNone_c {
/**
 * Index of the sole child; attribute definitions use it to pick the child, and reify uses it in
 * error traces.
 */
public static final int i_e = 0;

/**
 * Parallel to the child indices: entry 0 names the type of child i_e.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c"};

/**
 * Every per-local array below is sized by this Init count, so all of them are empty when the count
 * is zero.
 */
public static final int num_local_attrs =
	Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by the parent nonterminal's attribute numbers from Init; a slot stays null unless
 * initProductionAttributeDefinitions assigns it.
 */
public static final common.Lazy[] synthesizedAttributes =
	new common.Lazy[NAddMulNone_c.num_syn_attrs];

/**
 * One row per child; the static block allocates row 0 because its size depends on the child's
 * nonterminal.
 */
public static final common.Lazy[][] childInheritedAttributes =
	new common.Lazy[1][];

public static final common.Lazy[] localAttributes =
	new common.Lazy[num_local_attrs];

public static final common.Lazy[] localDecSites =
	new common.Lazy[num_local_attrs];

public static final common.Lazy[][] localInheritedAttributes =
	new common.Lazy[num_local_attrs][];

/**
 * Sized by the parent nonterminal's inherited attribute count and handed out as-is by
 * getForwardInheritedAttributes.
 */
public static final common.Lazy[] forwardInheritedAttributes =
	new common.Lazy[NAddMulNone_c.num_inh_attrs];

public static final boolean[] localIsForward =
	new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1};

public static final int[] localInhContextTypeVars =
	new int[num_local_attrs];

static {
	// The row uses the child nonterminal's inherited count, since the child's inherited attributes
	// are numbered by the child's own attribute indices.
	childInheritedAttributes[0] =
		new common.Lazy[NMultiplicativeExpr_c.num_inh_attrs];
}


/*
 * Access to the child
 */

private Object e;

/**
 * The child is kept unevaluated in e; the other constructors funnel here.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object e, final Object anno_silver_core_location) {
	super(isUniqueInvocation, anno_silver_core_location);
	this.e = e;
}

/**
 * Defaults isUniqueInvocation to false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0(final NOriginInfo origin, final Object e, final Object anno_silver_core_location) {
	this(origin, false, e, anno_silver_core_location);
}

/**
 * Defaults origin to null.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0(final boolean isUniqueInvocation, final Object e, final Object anno_silver_core_location) {
	this(null, isUniqueInvocation, e, anno_silver_core_location);
}

/**
 * Defaults both origin (null) and isUniqueInvocation (false).
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0(final Object e, final Object anno_silver_core_location) {
	this(null, e, anno_silver_core_location);
}

/**
 * Forces the child and writes the result back into e, so later calls skip evaluation; the cast
 * throws ClassCastException if the value is of another type.
 */
public final NMultiplicativeExpr_c getChild_e() {
	final NMultiplicativeExpr_c result = (NMultiplicativeExpr_c)common.Util.demand(e);
	e = result;
	return result;
}


/**
 * Only index 0 exists; any other index yields null rather than an exception.
 */
public Object getChild(final int index) {
	switch (index) {
		case 0: return getChild_e();
	}
	return null;
}

/**
 * Returns e as it stands: still a thunk before getChild_e has run, the evaluated node after.
 */
public Object getChildLazy(final int index) {
	switch (index) {
		case 0: return e;
	}
	return null;
}

/**
 * No child has a declaration site here, so every index yields null.
 */
public common.Lazy getChildDecSite(final int index) {
	switch (index) {
	}
	return null;
}

public final int getNumberOfChildren() {
	return 1;
}

/**
 * Reads the shared static table, so every instance returns the same Lazy, which computes its value
 * from the DecoratedNode it is given.
 */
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
 * Builds a fresh node from the context's undecorated child, kept lazy, plus this node's location
 * annotation.
 */
public Node evalUndecorate(
	final common.DecoratedNode context) {
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0(
		context.childUndecoratedLazy(0),
		anno_silver_core_location);
}

/**
 * Since this is false, evalForward is never expected to be called; it throws if it is.
 */
public boolean hasForward() {
	return false;
}

public Node evalForward(
	final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError(
		"Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0 erroneously claimed to forward");
}

public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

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

public final String getNameOfLocalAttr(int index) {
	return occurs_local[index];
}

public String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0";
}

public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c");
}

/**
 * Until this runs, getSynthesized returns null for these two indices, so it must run before any
 * node of this production is decorated.
 */
static void initProductionAttributeDefinitions() {
	// Pass-through: the parent's ast value is whatever the decorated child synthesizes for its own
	// ast attribute.
	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNone_c] =
		new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(
					Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0.i_e).synthesized(
					Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeExpr_c);
			}
		};
	// directName is passed through from the child in the same way.
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNone_c] =
		new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(
					Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0.i_e).synthesized(
					Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeExpr_c);
			}
		};
}


/**
 * Runtime type information that lets reflection rebuild this production from an AST or from plain
 * arrays.
 */
public static final class Prodleton
	extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0> {
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0 reify(
		final NAST origAST,
		final common.ConsCell rules,
		final common.TypeRep resultType,
		final NAST[] childASTs,
		final String[] annotationNames,
		final NAST[] annotationASTs) {
		// This check runs only when Java assertions are enabled.
		assert(annotationNames.length == annotationASTs.length);
		TypeRep givenType; 
		int locationIndex = 0;
			{
				givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c");
				// The requested result type must unify with this production's nonterminal;
				// otherwise a SilverError names both types.
				if (!common.TypeRep.unify(resultType, givenType)) {
					throw new common.exceptions.SilverError(
						"reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0 AST.");
				}
			}
			// Exactly one child AST is accepted; 0 or 2 throws.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError(
					"Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			{
				final String[] expectedAnnotationNames = { "silver:core:location" };
				// Arrays.equals compares length and order, so the only list accepted is exactly
				// the one location annotation.
				if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new common.exceptions.SilverError(
						"Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
			}
		Object e = null;
		Object location = null;
		try {
				final TypeRep childType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c");
				// Reifies the child recursively under the same rules; any SilverException is
				// rewrapped with the child name, count and index for tracing.
				e = common.Reflection.reify(rules, childType, childASTs[0]);
			}
		catch (common.exceptions.SilverException e$) {
			throw new common.exceptions.ChildReifyTraceException(
				"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0",
				"e",
				1,
				i_e,
				e$);
		}
			{
				final TypeRep childType = new common.BaseTypeRep("silver:core:Location");
				try {
					// Index 0 exists because the names check passed with one name, and
					// annotationASTs is expected to match annotationNames in length.
					location = common.Reflection.reify(rules, childType, annotationASTs[0]);
				} catch (common.exceptions.SilverException e$) {
					throw new common.exceptions.AnnotationReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0",
						"silver:core:location",
						e$);
				}
			}
		// Uses the two-argument constructor, so origin is null and isUniqueInvocation is false.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0(e, location);
	}

	/**
	 * counter goes back to 0 before the annotations because children and annotations are separate
	 * arrays, each starting at 0.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0 constructDirect(Object[] children, Object[] annotations) {
		int counter = 0;
		final Object e = (Object)children[counter];
		counter++;
		counter = 0;
		final Object location = (Object)annotations[counter];
		counter++;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0(e, location);
	}
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0";
	}

	public RTTIManager.Nonterminalton<NAddMulNone_c> getNonterminalton() {
		return NAddMulNone_c.nonterminalton;
	}

	public String getTypeUnparse() {
		return " => top::AddMulNone_c ::= e::MultiplicativeExpr_c ";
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

	public common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

/**
 * A single shared instance, returned by every node's getProdleton.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0> prodleton = new Prodleton();

public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0> getProdleton() {
	return prodleton;
}

/**
 * Builds nodes from positional arrays: children[0] is the child and annotations[0] is the
 * location.
 */
public static final class Factory extends NodeFactory<NAddMulNone_c> {
	public final NAddMulNone_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0(children[0], annotations[0]);
	}

	/**
	 * Describes the production as nested applications: a function of one positional parameter and
	 * the named location annotation, applied to the child type, then to Location, yielding the
	 * nonterminal type.
	 */
	public final AppTypeRep getType() {
		return new common.AppTypeRep(
			new common.AppTypeRep(
				new common.AppTypeRep(
					new common.FunctionTypeRep(
						1,
						new String[] {
								"location"
							}),
					new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c")),
				new common.BaseTypeRep("silver:core:Location")),
			new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c"));
	}

	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_335_0";
	}
}

/**
 * Shared factory instance; it keeps no state between calls.
 */
public static final NodeFactory<NAddMulNone_c> factory = new Factory();
}
