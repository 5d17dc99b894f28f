/*
 * Defines an Env node that wraps another decorated Env and rewrites its scope lists through
 * PnonGlobalScope. Each of the five synthesized attributes (tags, values, refIds, deferredDecls
 * and misc) is computed lazily. It takes the wrapped Env's attribute of the same name and passes
 * that value to PnonGlobalScope. The node never forwards and undecorates to itself, so these
 * equations are its only source of attribute values. initProductionAttributeDefinitions must run
 * before any attribute is demanded, because the table starts with every slot null. Prodleton
 * rebuilds the node from a reflective AST or from raw children, and Factory builds it without
 * decoration.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnonGlobalEnv_i extends NEnv {
public static final int i_e = 0;

public static final String[] childTypes = { null };
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_nonGlobalEnv_i;
public static final String[] occurs_local = new String[PnonGlobalEnv_i.num_local_attrs];
/**
 * Indexed by NEnv's synthesized-attribute numbers. Only the five slots filled in
 * initProductionAttributeDefinitions have equations, and every other slot stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NEnv.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[PnonGlobalEnv_i.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PnonGlobalEnv_i.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PnonGlobalEnv_i.num_local_attrs][];
/**
 * Nothing in this class fills this table; getForwardInheritedAttributes returns it even though
 * hasForward is false.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NEnv.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PnonGlobalEnv_i.num_local_attrs];

static void initProductionAttributeDefinitions() {
// Each equation reads the child's attribute lazily through childAsIsSynthesizedLazy and passes
// that unforced value to PnonGlobalScope. The OriginContext built from context.getNode() makes
// this node the origin of the call.
PnonGlobalEnv_i.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_tags__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return PnonGlobalScope.invoke(new OriginContext(context.getNode(), null), context.childAsIsSynthesizedLazy(PnonGlobalEnv_i.i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_tags__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env));
}
};
PnonGlobalEnv_i.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_values__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return PnonGlobalScope.invoke(new OriginContext(context.getNode(), null), context.childAsIsSynthesizedLazy(PnonGlobalEnv_i.i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_values__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env));
}
};
PnonGlobalEnv_i.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIds__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return PnonGlobalScope.invoke(new OriginContext(context.getNode(), null), context.childAsIsSynthesizedLazy(PnonGlobalEnv_i.i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIds__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env));
}
};
PnonGlobalEnv_i.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return PnonGlobalScope.invoke(new OriginContext(context.getNode(), null), context.childAsIsSynthesizedLazy(PnonGlobalEnv_i.i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env));
}
};
// misc follows the same pattern as the four equations above; any Env attribute outside these five
// slots has no equation on this production.
PnonGlobalEnv_i.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_misc__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return PnonGlobalScope.invoke(new OriginContext(context.getNode(), null), context.childAsIsSynthesizedLazy(PnonGlobalEnv_i.i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_misc__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env));
}
};
}
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[PnonGlobalEnv_i.num_local_attrs];

private Object child_e;
/**
 * Uses the same memoising demand as PnonGlobalEnv: the forced Decorated Env replaces the lazy
 * value in child_e.
 */
public final DecoratedNode getChild_e() {
DecoratedNode result = (DecoratedNode)Util.demand(child_e);
this.child_e = result;
return result;
}

/**
 * This is the main constructor. The other three supply a null origin, a false isUniqueInvocation,
 * or both, and then delegate here.
 */
public PnonGlobalEnv_i(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
super(isUniqueInvocation);
this.child_e = c_e;
}

public PnonGlobalEnv_i(final NOriginInfo origin, final Object c_e) {
this(origin, false, c_e);
}

public PnonGlobalEnv_i(final boolean isUniqueInvocation, final Object c_e) {
this(null, isUniqueInvocation, c_e);
}

public PnonGlobalEnv_i(final Object c_e) {
this(null, c_e);
}
public final Object getChild(final int index) {
switch(index) {
case 0: return this.getChild_e();
default: return null;
}
}
public final Object getChildLazy(final int index) {
switch(index) {
case 0: return this.child_e;
default: return null;
}
}
public final Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
public final int getNumberOfChildren() { return 1; }
public final Lazy getSynthesized(final int index) { return PnonGlobalEnv_i.synthesizedAttributes[index]; }
public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * Undecorating returns this very node rather than a rebuilt copy.
 */
public final Node evalUndecorate(final DecoratedNode context) {
return this;
}
/**
 * Must stay false, because evalForward throws; a true value would make every forward demand fail
 * with SilverInternalError.
 */
public final boolean hasForward() { return false; } // MUST be false
public final Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:nonGlobalEnv_i erroneously claimed to forward");
}
public final Lazy[] getForwardInheritedAttributes() { return PnonGlobalEnv_i.forwardInheritedAttributes; }

public final boolean getLocalIsForward(final int key) { return PnonGlobalEnv_i.localIsForward[key]; }
public final Lazy getLocal(final int key) { return localAttributes[key]; }
public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return PnonGlobalEnv_i.num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return PnonGlobalEnv_i.occurs_local[index]; }
public final String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:nonGlobalEnv_i"; }

public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env");
}

public static final RTTIManager.Prodleton<PnonGlobalEnv_i> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PnonGlobalEnv_i> {
public Prodleton() { super(); }

@Override
public final PnonGlobalEnv_i reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Checks run in order: annotation array lengths (as an assert only), then result type, child count
// and annotation names. The first mismatch throws SilverError before any child is rebuilt.
assert annotationNames.length == annotationASTs.length;
TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env");
// resultType must unify with Env. For example, a caller expecting String gets "reify is
// constructing String, but found ..." and no node is built.
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:nonGlobalEnv_i AST.");
} if (childASTs.length != 1) {
throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:nonGlobalEnv_i expected 1 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[] { };
// The production declares no annotations, so only an empty annotationNames array passes this
// check.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:nonGlobalEnv_i expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object c_e = null;
try {
// The child is rebuilt as a Decorated Env. A failure is wrapped with the production name, the
// child name e and its 1-based position i_e+1, which is 1.
c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env")), childASTs[PnonGlobalEnv_i.i_e]);
} catch(final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:nonGlobalEnv_i", "e", PnonGlobalEnv_i.i_e+1, 0, e); }
return new PnonGlobalEnv_i(c_e);
}


@Override
public final PnonGlobalEnv_i constructDirect(final Object[] children, final Object[] annos) {
// Children are read positionally through counter, and with one child only index 0 is read. counter
// then resets to 0 where annotations would be read, and annos is not consulted because there are
// none.
int counter = 0;
final Object c_e = children[counter];
counter++;
counter = 0;
return new PnonGlobalEnv_i(c_e);
}
public final String getName() {
return "edu:umn:cs:melt:ableC:abstractsyntax:env:nonGlobalEnv_i";
}

public RTTIManager.Nonterminalton<NEnv> getNonterminalton() {
return NEnv.nonterminalton;
}

public final String getTypeUnparse() {
// Source-form signature: one child e of type Decorated Env, with a plain Env as the result.
return "top::Env ::= e::Decorated Env ";
}

/**
 * These counts must agree with the reify checks above: exactly one child and zero annotations.
 */
public final int getChildCount() { return 1; }

public final int getAnnoCount() { return 0; }

public String[] getOccursInh() { return PnonGlobalEnv_i.occurs_inh; }

public String[] getChildTypes() { return PnonGlobalEnv_i.childTypes; }

public Lazy[][] getChildInheritedAttributes() { return PnonGlobalEnv_i.childInheritedAttributes; }
}
public final RTTIManager.Prodleton<PnonGlobalEnv_i> getProdleton() { return PnonGlobalEnv_i.prodleton; }

public static final NodeFactory<NEnv> factory = new Factory();
public static final class Factory extends NodeFactory<NEnv> {
public Factory() { super(); }
/**
 * Builds the undecorated node directly. Unlike PnonGlobalEnv.invoke, it does no decoration and
 * ignores both originCtx and annotations.
 */
public final NEnv invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PnonGlobalEnv_i(children[PnonGlobalEnv_i.i_e]);
}
public final AppTypeRep getType() {
// A function from Decorated Env to a plain Env, whereas PnonGlobalEnv's factory returns a
// Decorated Env.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"));
}

public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:nonGlobalEnv_i"; }
}
}
