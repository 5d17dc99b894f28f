/*
 * Defines a childless, annotation-free node kind for the MaybeCaptureList_c type that never
 * forwards and whose only attribute definition makes its ast a new
 * PfreeVariablesCaptureList(false). Every instance shares the static tables below, so per-node
 * state is limited to what the superclass keeps. Trees reach this class in three ways: the
 * constructors, Factory.invoke, and Prodleton.reify, which first checks the requested type, child
 * count and annotations. initProductionAttributeDefinitions must run before the ast slot is
 * demanded; until then getSynthesized returns null for that index.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0 extends edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeCaptureList_c {

	/**
	 * originInfo is accepted but neither stored nor handed to the superclass, so only
	 * isUniqueInvocation reaches NMaybeCaptureList_c.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0(final NOriginInfo originInfo, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	/**
	 * Chains with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0(final NOriginInfo originInfo) {
		this(originInfo, false);
	}

	/**
	 * Chains with a null originInfo; since originInfo is discarded anyway, this matches the
	 * two-argument form.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0() {
		this(null);
	}

	@Override
	public Object getChild(final int index) {
		// With zero children, no index is valid, so every index falls to the default and returns
		// null.
		switch(index) {
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		// Reads the shared static table, so every instance sees the same Lazy; an index past
		// num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	public static final String[] childTypes = new String[]{
	};
	/**
	 * Sized by the nonterminal's attribute count, so indices follow MaybeCaptureList_c's numbering
	 * rather than this class's.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NMaybeCaptureList_c.num_syn_attrs];
	/**
	 * Taken from Init, so the length of all the local tables below depends on that count.
	 */
	public final static int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0;
	public final static String[] occurs_local = new String[num_local_attrs];
	/**
	 * Has zero rows because there are no children, so getChildInheritedAttributes(key) throws for
	 * any key, including 0.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Allocated to the nonterminal's inherited-attribute count even though hasForward is false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NMaybeCaptureList_c.num_inh_attrs];
	public final static int[] childInhContextTypeVars = new int[0];
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// With no children to strip, the node itself already serves as its undecorated form.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Callers must check hasForward first; since it returns false here, reaching this line
		// signals an internal inconsistency.
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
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
		// The qualified name used in error text and by Prodleton.getName.
		return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0";
	}

	@Override
	public final TypeRep getType() {
		// Builds a fresh BaseTypeRep on each call instead of caching one.
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c");
	}


/**
 * One shared Prodleton instance serves as this node kind's runtime type descriptor.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0> {
	@Override
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Runs only when assertions are enabled; otherwise mismatched lengths pass this point.
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c");
		// For example, a resultType that is an unbound type variable unifies and passes, while one
		// naming another base type fails and raises the error below.
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0 AST.");
		}
		// For example, one child AST yields "expected 0 child(ren), but got 1."
		if (childASTs.length != 0) {
			throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0 expected 0 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[]{};
		// The expected list is empty, so any annotation name at all fails the comparison and
		// raises an error.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		// Once the checks pass, origAST, rules and the child ASTs have no effect on the result.
		return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0();
	}
	@Override
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
		counter = 0;
		return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0();
	}
	@Override public String getName() {
		return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0";
	}
	@Override public RTTIManager.Nonterminalton<NMaybeCaptureList_c> getNonterminalton() {
		return NMaybeCaptureList_c.nonterminalton;
	}
	
	@Override public String getTypeUnparse() {
		// The parameter list after ::= is empty, matching a childCount of 0.
		return " => top::MaybeCaptureList_c ::= ";
	}
	@Override public int getChildCount() {
		return 0;
	}
	@Override public int getAnnoCount() {
		return 0;
	}
	@Override public String[] getOccursInh() {
		return edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0.occurs_inh;
	}
	@Override public String[] getChildTypes() {
		return edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0.childTypes;
	}
	@Override public common.Lazy[][] getChildInheritedAttributes() {
		return edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0.childInheritedAttributes;
	}
}
	/**
	 * Links each node back to the shared runtime type descriptor.
	 */
	@Override public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0> getProdleton() {
		return prodleton;
	}
	

public static final NodeFactory<NMaybeCaptureList_c> factory = new Factory();
public static final class Factory extends NodeFactory<NMaybeCaptureList_c> {
	/**
	 * originCtx, children and annotations are all ignored, so every call returns a new node with
	 * no children.
	 */
	public final NMaybeCaptureList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0();
	}
	public final AppTypeRep getType() {
		// A function type with zero parameters applied to the result type, i.e. a nullary
		// constructor of MaybeCaptureList_c.
		return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c"));
	}
	public final String toString() {
		return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0";
	}
}

/**
 * Installs the ast definition into the shared table, so it affects every instance, including nodes
 * built before it ran.
 */
static void initProductionAttributeDefinitions() {
	// Evaluated on each demand with the decorated node as context; nothing from the context feeds
	// into the value built.
	edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0.synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeCaptureList_c] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Each evaluation creates a new capture-list node with the flag false, so separate demands
		// never share a result object.
		return new edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PfreeVariablesCaptureList(false);
	}};
}

}
