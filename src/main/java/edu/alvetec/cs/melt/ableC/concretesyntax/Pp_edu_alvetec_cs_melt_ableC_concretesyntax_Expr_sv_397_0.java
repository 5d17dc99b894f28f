/*
 * Represents a unary expression of the form '++' e, with two children (an increment token and an
 * operand UnaryExpr_c) and a location annotation. Children are kept as possibly unevaluated values
 * and are forced on first access by the typed getters, which write the forced value back into the
 * field. The one attribute equation, installed by initProductionAttributeDefinitions, defines ast
 * as a PpreIncExpr built from the operand's own ast and this term's location. The Prodleton
 * rebuilds nodes from reflective ASTs (reify) or from plain arrays (constructDirect), and the
 * Factory builds them from an origin context and argument arrays. The node never forwards.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PpreIncExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0 extends NUnaryExpr_c {

/**
 * Child positions used by getChild, getChildLazy and the per-child tables: 0 is the increment
 * token and 1 is the operand.
 */
public static final int i__G_1 = 0;
public static final int i_e = 1;
/**
 * Slot 0 is null, while slot 1 names the operand's nonterminal, the only child that takes
 * inherited attributes.
 */
public static final String[] childTypes = new String[]
	{null, "edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"};

/**
 * Production-wide tables, shared by every instance and sized by the local-attribute count;
 * getLocal and related methods index into them without range checks.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryExpr_c.num_syn_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryExpr_c.num_inh_attrs];
/**
 * One row per child. Only row 1 is allocated (in the static block), so inherited-attribute lookups
 * for child 0 return null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
childInheritedAttributes[1] = new Lazy[NUnaryExpr_c.num_inh_attrs];

}

/**
 * Holds either an unevaluated value or the forced token; getChild__G_1 replaces it with the forced
 * result.
 */
private Object child_inc ;
private Object child_e ;

/**
 * The other three constructors delegate here, supplying a null origin and/or false for initRefs
 * when those arguments are omitted.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0(final NOriginInfo pos, final boolean initRefs, final Object a_inc, final Object a_e, final Object a_silver_core_location) {
	super(initRefs, a_silver_core_location);
	this.child_inc = a_inc;
	this.child_e = a_e;
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0(final NOriginInfo pos, final Object a_inc, final Object a_e, final Object a_silver_core_location) {
	this(pos, false, a_inc, a_e, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0(final boolean initRefs, final Object a_inc, final Object a_e, final Object a_silver_core_location) {
	this(null, initRefs, a_inc, a_e, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0(final Object a_inc, final Object a_e, final Object a_silver_core_location) {
	this(null, a_inc, a_e, a_silver_core_location);
}

public final TInc_t getChild__G_1() {
	final TInc_t result;
	// Storing the demanded value back means later calls read the field directly instead of
	// evaluating again.
	result = (TInc_t)Util.demand(this.child_inc);
	this.child_inc = result;
	return result;
}
public final NUnaryExpr_c getChild_e() {
	final NUnaryExpr_c result;
	result = (NUnaryExpr_c)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}


/**
 * Returns forced children, unlike getChildLazy, which returns the raw stored objects. Any index
 * other than 0 or 1 yields null.
 */
public final Object getChild(final int index) {
	switch(index){
	
	case 0:
		return getChild__G_1();
	
	case 1:
		return getChild_e();
	
	default: return null;
	}
}
public final Object getChildLazy(final int index) {
	switch(index){
	
	case 0:
		return this.child_inc;
	
	case 1:
		return this.child_e;
	
	default: return null;
	}
}
/**
 * No child has a declared decoration site, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
	switch(index){
	
	default:
		return null;
	}
}
public final int getNumberOfChildren() {
	return 2;
}
/**
 * The index is a synthesized-attribute number of the UnaryExpr_c nonterminal. Slots with no
 * equation here hold null.
 */
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
public boolean hasForward() {
	return false;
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
/**
 * Rebuilds an undecorated copy. The token child is reused as stored, the operand is taken lazily
 * from the context's child 1, and the location annotation is carried over.
 */
public Node evalUndecorate(DecoratedNode context) {
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0 (this.child_inc, context.childUndecoratedLazy(1), anno_silver_core_location);
	
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
public final String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0";
}
/**
 * hasForward returns false, so reaching this method means the runtime's view of this production is
 * inconsistent.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0 erroneously claimed to forward");
}

public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
}

static void initProductionAttributeDefinitions() {
	
	// Must run before any ast is demanded on this production. Otherwise the slot stays null.
	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] =  new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx;
			originCtx = context.originCtx;
			// Builds the abstract node lazily. The origin comes from a fresh context over this
			// node, the operand's ast is fetched from child 1 only when needed, and the location
			// thunk reads the annotation from the term that was decorated.
			return new PpreIncExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),		false,		context.<NUnaryExpr_c>childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
		}
	};
}

public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0> {
	public Prodleton() {}
	/**
	 * Checks run in order before any child is touched: result type unification, exactly 2 child
	 * ASTs, then annotation names equal to exactly ["silver:core:location"]. For example, 3 child
	 * ASTs fail with "expected 2 child(ren), but got 3."
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0 reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " +resultType.toString() +", but found " +givenType.toString() +" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0 AST.");
		if(childASTs.length != 2) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0 expected 2 child(ren), but got " +childASTs.length+".");
		}
		final String[] expectedAnnotationNames = {"silver:core:location"};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0 expected " +common.Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got " +common.Util.namesToString(annotationNames, "none")+".");
		}
		
		final Object c_inc;
		Object tc_inc = null;
		try {
			// Each child is reified against its expected type. A failure is rethrown with the
			// production name, child name, total child count and child index so the failing
			// position can be traced.
			tc_inc = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Inc_t"), childASTs[0]);
		} catch (SilverException se) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0", "_G_1", 2, 0, se);
		};
		c_inc = tc_inc;
		
		final Object c_e;
		Object tc_e = null;
		try {
			tc_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"), childASTs[1]);
		} catch (SilverException se) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0", "e", 2, 1, se);
		};
		c_e = tc_e;
		
		Object a_silver_core_location;
		try {
			// Only annotationASTs[0] is read, which the earlier name check guarantees is the
			// location.
			a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0", "silver:core:location", e);
		}
		// The origin records the source AST and rules and marks the node as created by
		// reification.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_inc, c_e, a_silver_core_location);
	}
	
	/**
	 * Positional construction with no length or type checks: children[0] is the token, children[1]
	 * is the operand and annotations[0] is the location. Short arrays throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0 constructDirect(final Object[] children, final Object[] annotations) {
		int counter = 0;
		final Object c_inc = children[counter];
		counter++;
		final Object c_e = children[counter];
		counter++;
		counter = 0;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0(c_inc, c_e, annotations[0]);
	}
	public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0";
	}
	
	public final RTTIManager.Nonterminalton<NUnaryExpr_c> getNonterminalton() {
		return NUnaryExpr_c.nonterminalton;
	}
	public final String getTypeUnparse() {
		// Signature text showing the result nonterminal, the terminal and the named operand child.
		return " => top::UnaryExpr_c ::= '++' e::UnaryExpr_c ";
	}
	public final int getChildCount() {
		return 2;
	}
	public final int getAnnoCount() {
		return 1;
	}
	/**
	 * Exposes the inherited-attribute names of the nonterminal, declared outside this class.
	 */
	public final String[] getOccursInh() {
		return occurs_inh;
	}
	public final String[] getChildTypes() {
		return childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NUnaryExpr_c> factory = new Factory();

public static final class Factory extends NodeFactory<NUnaryExpr_c> {
	/**
	 * Same positional layout as constructDirect, but the origin is derived from the caller's
	 * context.
	 */
	public final NUnaryExpr_c invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0(originCtx.makeNewConstructionOrigin(true), c[0], c[1], a[0]);
	}
	
	public final AppTypeRep getType() {
		// Curried type: a two-argument function with a named location annotation is applied to
		// Inc_t, UnaryExpr_c and Location in turn, yielding UnaryExpr_c.
		return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Inc_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
	}
	
	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_397_0";
	}
}


}
