/*
 * Defines the tree node for the AdditiveExpr_c nonterminal that wraps exactly one AddMulLeft_c
 * child and a location annotation, and passes the child's ast and directName attributes up
 * unchanged. Static tables of Lazy attribute equations are shared by every instance.
 * initProductionAttributeDefinitions fills the two synthesized slots; until it runs,
 * getSynthesized returns null for them. Nodes are built by the constructors, by Factory from
 * positional arrays, or by Prodleton, which first checks the requested type, the child count and
 * the annotation names of an AST. The node never forwards.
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

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0 extends NAdditiveExpr_c {
/**
 * Index of the only child, shared by getChild, getChildLazy, childDecorated in the attribute
 * equations, and reify.
 */
public static final int i_e = 0;
public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_c" };
/**
 * The local-attribute count from Init sizes every per-local array declared below.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by NAdditiveExpr_c's synthesized-attribute numbering, so a slot left unset by
 * initProductionAttributeDefinitions stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy [NAdditiveExpr_c.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy [1][];
static {
	// Holds the inherited-attribute equations given to child e, sized by the child nonterminal's
	// inherited-attribute count.
	childInheritedAttributes[i_e] = new Lazy[NAddMulLeft_c.num_inh_attrs];
}
public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy [NAdditiveExpr_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated value or the demanded AddMulLeft_c node; getChild_e replaces the
 * former with the latter.
 */
private Object child_e;
public final NAddMulLeft_c getChild_e() {
	// Util.demand forces the stored value, and writing it back caches the node so later calls skip
	// evaluation; getChildLazy returns whichever form is currently stored.
	NAddMulLeft_c result = (NAddMulLeft_c) Util.demand(child_e);
	child_e = result;
	return result;
}
@Override
public Object getChild(final int index) {
	switch (index) {
	case i_e: return getChild_e();
	// An index other than 0 yields null instead of throwing.
	default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case i_e: return child_e;
	default: return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	// No child has a declaration site, so every index returns null.
	switch (index) {
	default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 1;
}

@Override
public Lazy getSynthesized(final int index) {
	// No bounds check: an index outside NAdditiveExpr_c's synthesized range throws
	// ArrayIndexOutOfBoundsException.
	return synthesizedAttributes[index];
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
/**
 * origin is accepted but not stored by this constructor; only isUniqueInvocation and the location
 * reach the superclass.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
	super(isUniqueInvocation, a_silver_core_location);
	child_e = c_e;
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
	this(origin, false, c_e, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
	this(null, isUniqueInvocation, c_e, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0(final Object c_e, final Object a_silver_core_location) {
	this(null, c_e, a_silver_core_location);
}
@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Rebuilds an undecorated copy from the child's undecorated form taken from the context,
	// keeping the location annotation and no origin.
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0(context.childUndecoratedLazy(i_e), anno_silver_core_location);
}
@Override
public boolean hasForward() {
	// Returning false means evalForward is not expected to be called, and it throws if it is.
	return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0 erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int key) {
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
@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override
public String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0";
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveExpr_c");
}
static void initProductionAttributeDefinitions() {
	// Each equation decorates child e and asks it for the matching attribute on AddMulLeft_c, so
	// this node's ast and directName always equal its child's.
	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ((DecoratedNode)(context.childDecorated(i_e))).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulLeft_c);
	}};
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ((DecoratedNode)(context.childDecorated(i_e))).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulLeft_c);
	}};
}


public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0> {
	@Override
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// This is a Java assertion, so it is checked only when assertions are enabled.
		assert annotationNames.length == annotationASTs.length;
		
		// Position of the location annotation in both annotationNames and annotationASTs.
		int ia_silver_core_location = 0;
		
		TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveExpr_c");
		// Unification fails when the caller expects a different type, and the error reports both
		// the expected and the found type.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0 AST.");
		
		if (childASTs.length != 1)
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0 expected 1 child(ren), but got " + childASTs.length + ".");
		String[] expectedAnnotationNames = new String[] { "silver:core:location" };
		// Arrays.equals demands exactly one name, "silver:core:location"; an empty array or any
		// extra annotation is rejected.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c_e = null;
		Object a_silver_core_location;
		try {
			// The child is reified as AddMulLeft_c with the same rules, and any SilverException is
			// rewrapped to name this production and child e.
			c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_c"), childASTs[i_e]);
			a_silver_core_location = null;
		} catch(SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0", "e", 1, 0, e);
		}
		try {
	// The annotation is reified as silver:core:Location, and failures are rewrapped to name the
	// annotation.
	a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
		} catch(SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0", "silver:core:location", e);
		}
		
		
		
	// The origin AST is not carried into the new node.
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0(c_e, a_silver_core_location);
	}
	
	@Override
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0 constructDirect(final Object[] children, final Object[] annos) {
	// counter restarts at 0 for each array because children and annotations are indexed
	// separately, so with one of each both reads use index 0.
	int counter;
		counter = 0;
		Object c_e = children[counter];
	counter++;
	
		counter = 0;
		Object a_silver_core_location = annos[counter];
	counter++;
	
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0(c_e, a_silver_core_location);
	}
	
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0"; }
	@Override
	public RTTIManager.Nonterminalton<NAdditiveExpr_c> getNonterminalton() { return NAdditiveExpr_c.nonterminalton; }
	/**
	 * Human-readable signature: one child e of type AddMulLeft_c, producing AdditiveExpr_c.
	 */
	@Override
	public String getTypeUnparse() { return " => top::AdditiveExpr_c ::= e::AddMulLeft_c "; }
	/**
	 * Must match the single entry in childTypes and the length check in reify.
	 */
	@Override
	public int getChildCount()  { return 1; }
	@Override
	public int getAnnoCount()  { return 1; }
	@Override
	public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0.occurs_inh; }
	@Override
	public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0.childTypes; }
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0.childInheritedAttributes;
	}
	
}

@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NAdditiveExpr_c> factory = new Factory();

public static final class Factory extends NodeFactory<NAdditiveExpr_c> {
	@Override
	public final NAdditiveExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Positional: children[0] becomes e and annotations[0] the location; originCtx is ignored.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0(children[0], annotations[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried function type with one positional child and a named location annotation, applied
		// to AddMulLeft_c and then Location, giving AdditiveExpr_c.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveExpr_c"));
	}
	@Override
	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_252_0";
	}
}

}
