/*
 * Defines the tree node for a constant written as one hex-float token, whose one child is that
 * token and whose one annotation is a source location. Its one attribute rule turns the token's
 * lexeme into a hex float constant with a float suffix, wrapped as a real constant, and gives both
 * the node's location. All instances share the static attribute tables, which
 * initProductionAttributeDefinitions fills. The nested Prodleton rebuilds nodes from reflected
 * ASTs or raw arrays, with type and arity checks, and Factory builds them from child and
 * annotation arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatFloatSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexFloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0 extends NConstant_c {

public static final int i_c = 0;
/**
 * Holds the token, which may still be an unforced thunk. getChild_c replaces it with the forced
 * value.
 */
private Object child_c;
/**
 * The origin argument is neither stored nor passed to the superclass; only the uniqueness flag and
 * location go up.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
super(isUniqueInvocation, a_silver_core_location);

child_c = c_c;
}public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
this(origin, false, c_c, a_silver_core_location);
}public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
this(null, isUniqueInvocation, c_c, a_silver_core_location);
}public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0(final Object c_c, final Object a_silver_core_location) {
this(null, c_c, a_silver_core_location);
}

public final edu.alvetec.cs.melt.ableC.concretesyntax.THexFloatConstantFloat_t getChild_c() {
	// Util.demand forces a thunk if there is one. Writing the result back into the field means
	// later calls skip the evaluation.
	edu.alvetec.cs.melt.ableC.concretesyntax.THexFloatConstantFloat_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.THexFloatConstantFloat_t)Util.demand(child_c);
	child_c = result;
	return result;
}

/**
 * Index 0 is the only child; any other index gives null instead of throwing.
 */
public Object getChild(final int index) {
switch(index) {
case 0: return getChild_c();
default: return null;
}
}
/**
 * Unlike getChild, this returns the field as it stands, so a caller can get an unforced thunk.
 */
public Object getChildLazy(final int index) {
switch(index) {
case 0: return child_c;
default: return null;
}
}
/**
 * No child has a decoration site here, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}

 public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0;
 public final static String[] occurs_local = new String[num_local_attrs];
/**
 * The static tables are shared by every instance. They are indexed by attribute numbers from Init,
 * so their sizes depend on counts held elsewhere.
 */
public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}

/**
 * One row for the one child. It stays null unless something else fills it in.
 */
public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}

/**
 * The node holds no decorated state, so undecorating gives back the same object.
 */
public Node evalUndecorate(final DecoratedNode context) {
return this;
}

public boolean hasForward() {
return false;
}

/**
 * Reached only if a caller ignores hasForward returning false.
 */
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0 erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}


public static final String[] childTypes = {
null
};
public final static int[] childInhContextTypeVars = {
-1
};
public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public final static boolean[] localIsForward = new boolean[num_local_attrs];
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
/**
 * One slot per local attribute, left at zero here.
 */
public final static int[] localInhContextTypeVars = new int[num_local_attrs];
public final String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0";
}

public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
}

static void initProductionAttributeDefinitions() {
// The ast rule reads the token's lexeme unchanged, so a lexeme of 0x1.8p3 becomes
// hexFloatConstant(0x1.8p3, floatFloatSuffix, loc) inside realConstant(…, loc).
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// Both location thunks recompute the term that was decorated, so neither location is found until
// it is demanded. childAsIs leaves the token unforced, so that read does not go through
// getChild_c.
return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexFloatConstant(false, ((edu.alvetec.cs.melt.ableC.concretesyntax.THexFloatConstantFloat_t)context.childAsIs(i_c)).lexeme, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatFloatSuffix(false), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }})), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
}};

}
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0> getProdleton() {
return prodleton;
}

public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0> prodleton = new Prodleton();

public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0> {
public String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0";
}
public RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c> getNonterminalton() {
return edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c.nonterminalton;
}
public String getTypeUnparse() {
return " => top::Constant_c ::= c::HexFloatConstantFloat_t ";
}
public int getChildCount() {
return 1;
}
public int getAnnoCount() {
return 1;
}
public String[] getOccursInh() {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0.occurs_inh;
}
public String[] getChildTypes() {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0.childTypes;
}
public Lazy[][] getChildInheritedAttributes() {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0.childInheritedAttributes;
}
/**
 * Checks run in order (result type, child count, annotation names), so a bad shape fails before
 * any child is reified.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
int ia_silver_core_location = 0;
TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
// unify may bind type variables in resultType, so a generic expected type is accepted and fixed to
// Constant_c.
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0" + " AST.");
}
if (childASTs.length != 1) { throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0" + " expected " + 1 + " child(ren), but got " + childASTs.length + "."); }
String[] expectedAnnotationNames = {"silver:core:location"};
// Arrays.equals compares by order and length, so the list must be exactly the one location name
// with nothing extra.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
Object c_c = null;
Object a_silver_core_location;
try {
c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstantFloat_t"), childASTs[0]);

a_silver_core_location = null;
} catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0", "c", 1, 0, e); }
try {
// Reified only after the child succeeds. Its failures get their own trace exception that names the
// annotation.
a_silver_core_location = Reflection.reify(rules,new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0", "silver:core:location", e); }
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0(c_c, a_silver_core_location);
}

/**
 * Children and annotations are separate arrays, so the counter is reset to 0 before the
 * annotations are read. Each array must have at least one element or the index fails.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0 constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object c_c = children[counter];
counter++;
counter = 0;
Object a_silver_core_location = (Object)annos[counter];
counter++;
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0(c_c, a_silver_core_location);
}
}public final static NodeFactory<NConstant_c> factory = new Factory();

public final static class Factory extends NodeFactory<NConstant_c> {
/**
 * originCtx is not used, and the node is built with the defaults of the two-argument constructor.
 */
public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0(children[0], annotations[0]);
}

public final AppTypeRep getType() {
// The type is written as nested applications: a one-argument function with a named location
// parameter, applied to the token type and then to Location, giving Constant_c.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstantFloat_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
}

public final String toString() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_636_0";
}
}}
