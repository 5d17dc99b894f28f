/*
 * Represents a parenthesized expression node with exactly one Expr child and one location
 * annotation, and holds the evaluators that compute its attributes when it is decorated. Static
 * Lazy arrays, indexed by attribute numbers taken from Init, are shared by every instance and stay
 * empty until initProductionAttributeDefinitions fills them. Most synthesized attributes are read
 * straight from the decorated child. pp wraps the child's pp in parentheses, and host rebuilds a
 * node around the child's host tree. The nested Prodleton and Factory create instances from
 * reflected ASTs or from plain child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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
import common.Thunk;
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
import silver.langutil.CAerrors;

/**
 * getName, getType and the Prodleton all report the same production name and the same Expr result
 * type, so a change to one must be matched in the others.
 */
public final class PparenExpr extends NExpr {

/**
 * Position of the only child; getChild, getChildLazy and the pp and host evaluators all select the
 * child through this index.
 */
public static final int i_e = 0;
/**
 * One entry per child, in child order; Prodleton.getChildTypes hands this same array out, so its
 * length must stay equal to the child count of 1.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
/**
 * Sizes every local-attribute array below; if Init reports zero, those arrays are empty and any
 * getLocal or getLocalDecSite call throws ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parenExpr;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the synthesized-attribute numbers used in initProductionAttributeDefinitions; a slot
 * that method never writes stays null, and getSynthesized returns that null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Holds one row per child; the row for child 0 is created in the static block just below.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Returned by getForwardInheritedAttributes; nothing in this class writes into it, which matches
 * hasForward returning false.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

static {
	// This row must exist before initProductionAttributeDefinitions stores controlStmtContext at
	// childInheritedAttributes[0][...]; without it, that store would throw a NullPointerException.
	childInheritedAttributes[0] = new Lazy[num_inh_attrs];
}

/**
 * Has one entry per child, so its length must match childTypes.
 */
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Starts as whatever the caller passed (possibly an unevaluated thunk); getChild_e overwrites it
 * with the forced NExpr so that later reads skip evaluation.
 */
private Object child_e;
/**
 * All other constructors end here: the two-argument forms pass a null origin and false for
 * isUniqueInvocation, while uniqueness and location go to the NExpr constructor.
 */
public PparenExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
	super(isUniqueInvocation, a_silver_core_location);
	this.child_e = c_e;
}
public PparenExpr(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
	this(origin, false, c_e, a_silver_core_location);
}
public PparenExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
	this(null, isUniqueInvocation, c_e, a_silver_core_location);
}
public PparenExpr(final Object c_e, final Object a_silver_core_location) {
	this(null, c_e, a_silver_core_location);
}
/**
 * Util.demand forces the stored value, and the result is cast and cached back into child_e; a
 * child that is not an NExpr fails here with a ClassCastException on first access.
 */
public final NExpr getChild_e() {
	final NExpr result;
	result = (NExpr)Util.demand(child_e);
	child_e = result;
	return result;
}

/**
 * Index 0 forces the child; any other index yields null instead of throwing, so callers must check
 * for null.
 */
public Object getChild(final int index) {
	switch (index) {
	case i_e: return getChild_e();
	default: return null;
	}
}

/**
 * Returns the child without forcing it, so the result may be a thunk or an already cached NExpr,
 * depending on whether getChild_e ran first.
 */
public Object getChildLazy(final int index) {
	switch (index) {
	case i_e: return child_e;
	default: return null;
	}
}

/**
 * No child has a decoration site here, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 1;
}
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index];}
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key];}
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key];}
/**
 * Rebuilds a bare node from the context's undecorated child, passed lazily, and reuses this node's
 * location annotation; the copy gets a null origin and a false uniqueness flag.
 */
public Node evalUndecorate(final common.DecoratedNode context) {
	return new PparenExpr(context.childUndecoratedLazy(0), anno_silver_core_location);
}
/**
 * Because this returns false, evalForward should never be called, and if it is, it fails with an
 * internal error rather than returning a node.
 */
public boolean hasForward() { return false;}
public Node evalForward(final common.DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:parenExpr erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes;}
public boolean getLocalIsForward(final int key) { return localIsForward[key];}
public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) {return occurs_local[index];}

public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:parenExpr"; }
/**
 * Creates a new BaseTypeRep on every call, so compare results by type and not by identity.
 */
public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
}

/**
 * Single shared instance, returned by getProdleton for every PparenExpr.
 */
public static final RTTIManager.Prodleton<PparenExpr> prodleton = new Prodleton();

/**
 * Describes the production to reflection code: its name, nonterminal, child and annotation counts,
 * and how to build an instance from ASTs or arrays.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PparenExpr> {

public String getName() {
	return "edu:umn:cs:melt:ableC:abstractsyntax:host:parenExpr";
}
public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

public String getTypeUnparse() {
	return "top::Expr ::= e::Expr ";
}

public int getChildCount() {
	return 1;
}

/**
 * The one annotation is location, which matches expectedAnnotationNames in reify and annos[0] in
 * constructDirect.
 */
public int getAnnoCount() {
	return 1;
}

public String[] getOccursInh() {
	return PparenExpr.occurs_inh;
}

public String[] getChildTypes() {
	return PparenExpr.childTypes;
}

public Lazy[][] getChildInheritedAttributes() {
	return PparenExpr.childInheritedAttributes;
}

/**
 * Validates before building anything, in this order: resultType must unify with Expr, there must
 * be exactly one child AST, and the annotation names must equal the expected list. For example,
 * two child ASTs give "expected 1 child(ren), but got 2."
 */
public PparenExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	assert annotationNames.length == annotationASTs.length;

	final int ia_silver_core_location = 0;

	final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");

	if (!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:parenExpr AST.");
	}
	if (childASTs.length != 1) {
		throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:parenExpr expected 1 child(ren), but got " + childASTs.length + ".");
	}

	final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
	// Arrays.equals compares length and each element in order, so a missing, extra or differently
	// named annotation fails here.
	if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:parenExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}

	Object c_e = null;
	Object a_silver_core_location;

	// Reifies the child as an Expr; any SilverException is wrapped so that the trace names this
	// production and child e.
	try {
		c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
		a_silver_core_location = null;
	} catch (SilverException e) {
		throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:parenExpr", "e", 1, 0, e);
	}
	// The annotation is reified in a separate try so that its failure is reported as an annotation
	// error rather than a child error.
	try {
		a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
	} catch (SilverException e) {
		throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:parenExpr", "silver:core:location", e);
	}
	// Uses the two-argument constructor, so the result has a null origin and is not marked as a
	// unique invocation.
	return new PparenExpr(c_e, a_silver_core_location);
}

/**
 * Reads children[0] and annos[0]; counter is reset to 0 between them because each array is indexed
 * from its own start. There is no length check, so an empty array throws
 * ArrayIndexOutOfBoundsException.
 */
public PparenExpr constructDirect(final Object[] children, final Object[] annos) {
	int counter;
	counter = 0;
	final Object c_e = children[counter];
	counter++;
	counter = 0;
	final Object a_silver_core_location = annos[counter];
	counter++;
	return new PparenExpr(c_e,a_silver_core_location);
}
}

/**
 * Returns the shared static prodleton, the same object for every instance.
 */
public RTTIManager.Prodleton<PparenExpr> getProdleton() { return prodleton; }

/**
 * Shared factory that callers use to build PparenExpr nodes as NExpr values.
 */
public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {

/**
 * Takes children[0] as the child and annotations[0] as the location; the node gets a null origin,
 * since originCtx is not passed on.
 */
public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	return new PparenExpr(children[0], annotations[0]);
}

public final AppTypeRep getType() {
	// Encodes a function of one positional Expr argument with a named location annotation of type
	// Location that returns Expr; each AppTypeRep applies the type built so far to the next
	// argument type.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
}

public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:parenExpr"; }
}

/**
 * Fills the shared static evaluator tables; it must run before any decorated PparenExpr demands
 * these attributes, because unfilled slots are null.
 */
static void initProductionAttributeDefinitions() {

// host builds a new node around the child's host value, demanded lazily, with the uniqueness flag
// false and the location read only when the thunk is forced.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {

	final common.OriginContext originCtx = context.originCtx;

	// The location thunk fetches the term that was decorated in this context, casts it to
	// Alocation, and reads its location annotation, so the rebuilt node keeps the original source
	// position.
	return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparenExpr(false, context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparenExpr.i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return ((silver.core.Alocation)((silver.core.Alocation)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));}
};


// The errors collection object is created only when the slot is empty, so an object already placed
// there is reused and not replaced; setBase then supplies the base value.
if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
	((Object[])synthesizedAttributes)[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase((new Lazy() {
public final Object eval(final DecoratedNode context) {

	final common.OriginContext originCtx = context.originCtx;

	return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}
}));
// Same create-if-empty-then-setBase pattern for globalDecls, with the base taken from the child.
if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
	((Object[])synthesizedAttributes)[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAglobalDecls(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase((new Lazy() {
public final Object eval(final DecoratedNode context) {

	final common.OriginContext originCtx = context.originCtx;

	return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}
}));
// Same pattern for functionDecls; the base is the child's functionDecls, unchanged.
if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
	((Object[])synthesizedAttributes)[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfunctionDecls(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase((new Lazy() {
public final Object eval(final DecoratedNode context) {

	final common.OriginContext originCtx = context.originCtx;

	return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}
}));
// Same pattern for defs; the definitions made inside the parentheses pass straight through.
if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
	((Object[])synthesizedAttributes)[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase((new Lazy() {
public final Object eval(final DecoratedNode context) {

	final common.OriginContext originCtx = context.originCtx;

	return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}
}));
// Same pattern for freeVariables; the parenthesized expression has exactly the child's free
// variables.
if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
	((Object[])synthesizedAttributes)[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfreeVariables(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase((new Lazy() {
public final Object eval(final DecoratedNode context) {

	final common.OriginContext originCtx = context.originCtx;

	return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}
}));

// Stored in the row for child 0, so the child receives the same controlStmtContext this node was
// given.
childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
//From Silver:
//    e.controlStmtContext = top.controlStmtContext;

	final common.OriginContext originCtx = context.originCtx;

	return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}
};


// The child's pp is passed lazily to Pparens; for example, a child printing x + 1 yields (x + 1).
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
//From Silver:
//    top.pp = parens(e.pp);

	final common.OriginContext originCtx = context.originCtx;

	return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparenExpr.i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));}
};


// Parentheses do not change the type, so this returns the child's typerep object itself.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
//From Silver:
//    top.typerep = e.typerep;

	final common.OriginContext originCtx = context.originCtx;

	return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}
};


// (x) is an lvalue exactly when x is, because the child's value is returned unchanged.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
//From Silver:
//    top.isLValue = e.isLValue;

	final common.OriginContext originCtx = context.originCtx;

	return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}
};


// Forwards the child's isSimple, so wrapping in parentheses never changes it.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isSimple__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
//From Silver:
//    top.isSimple = e.isSimple;

	final common.OriginContext originCtx = context.originCtx;

	return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isSimple__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}
};


// Constant folding sees through parentheses: for (3), the child's integerConstantValue is returned
// as is.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
//From Silver:
//    top.integerConstantValue = e.integerConstantValue;

	final common.OriginContext originCtx = context.originCtx;

	return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}
};


}
}
