/*
 * Represents a ParameterDeclaration_c node made of four children (an antiquote-parameters
 * terminal, a left curly, an expression and a right curly) plus a location annotation. Each child
 * field may hold an unevaluated thunk and is forced on first access.
 * initProductionAttributeDefinitions fills shared static tables with the attribute equations:
 * declaredIdents yields an empty list, and ast wraps the undecorated expression in a
 * PantiquoteParameters node that carries the location of the decorated term. Prodleton rebuilds
 * nodes from reflected ASTs or raw arrays, and Factory builds them from child and annotation
 * arrays, both using the same positional order.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteParameters;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0 extends NParameterDeclaration_c {
/**
 * Child index constants; they match the case labels in getChild and getChildLazy and the positions
 * in childTypes, so changing one means changing all of them.
 */
public static final int i__G_3 = 0;
public static final int i__G_2 = 1;
public static final int i_e = 2;
public static final int i__G_0 = 3;
/**
 * Only index 2 names a type, because the expression is the only nonterminal child; the three
 * terminal slots stay null.
 */
public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Expr",null,};
/**
 * The count of local attributes comes from Init and sizes every per-local array below, so all of
 * those arrays share the same index range.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Static and shared by every instance of this production; getSynthesized reads from it, and it
 * stays empty until initProductionAttributeDefinitions runs.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NParameterDeclaration_c.num_syn_attrs];
/**
 * Has one slot per child, but only slot 2 gets an array (see the static block); the other slots
 * stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NParameterDeclaration_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0.num_local_attrs];
/**
 * One -1 entry for each of the four children; the array length must stay equal to the child count.
 */
public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,};
public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0.num_local_attrs];
static {
// Sized by NExpr's inherited-attribute count, because the expression child is the only child
// decorated with inherited attributes.
childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
}

/**
 * Each of these fields holds either a lazy value or the forced child; the typed getters replace
 * the lazy value with the result.
 */
private Object childAntiquoteParameters;
private Object childLCurly;
private Object childE;
private Object childRCurly;
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cAntiquoteParameters, final Object cLCurly, final Object cE, final Object cRCurly, final Object location) {
super(isUniqueInvocation, location);
this.childAntiquoteParameters = cAntiquoteParameters;
this.childLCurly = cLCurly;
this.childE = cE;
this.childRCurly = cRCurly;
}
/**
 * Chains to the main constructor with isUniqueInvocation set to false.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0(final NOriginInfo origin, final Object cAntiquoteParameters, final Object cLCurly, final Object cE, final Object cRCurly, final Object location) {
this(origin, false, cAntiquoteParameters, cLCurly, cE, cRCurly, location);
}
/**
 * Chains with a null origin.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0(final boolean isUniqueInvocation, final Object cAntiquoteParameters, final Object cLCurly, final Object cE, final Object cRCurly, final Object location) {
this(null, isUniqueInvocation, cAntiquoteParameters, cLCurly, cE, cRCurly, location);
}
/**
 * Shortest form: null origin and false for isUniqueInvocation, through two chained calls.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0(final Object cAntiquoteParameters, final Object cLCurly, final Object cE, final Object cRCurly, final Object location) {
this(null, cAntiquoteParameters, cLCurly, cE, cRCurly, location);
}
public final TAntiquoteParameters_t getChild__G_3() {
// Util.demand forces the stored value, and writing it back means later calls skip forcing; a value
// of another type fails at the cast.
TAntiquoteParameters_t result = (TAntiquoteParameters_t) Util.demand(childAntiquoteParameters);
childAntiquoteParameters = result;
return result;
}
public final TLCurly_t getChild__G_2() {
TLCurly_t result = (TLCurly_t) Util.demand(childLCurly);
childLCurly = result;
return result;
}
public final NExpr getChild_e() {
NExpr result = (NExpr) Util.demand(childE);
childE = result;
return result;
}
public final TRCurly_t getChild__G_0() {
TRCurly_t result = (TRCurly_t) Util.demand(childRCurly);
childRCurly = result;
return result;
}
/**
 * Returns the forced child for indexes 0 to 3 and null for any other index, without throwing.
 */
public Object getChild(final int index) {
switch(index) {
case 0: return getChild__G_3();
case 1: return getChild__G_2();
case 2: return getChild_e();
case 3: return getChild__G_0();
default: return null;
}
}
/**
 * Same index mapping as getChild but returns the stored value without forcing it, so it may return
 * a thunk.
 */
public Object getChildLazy(final int index) {
switch(index) {
case 0: return childAntiquoteParameters;
case 1: return childLCurly;
case 2: return childE;
case 3: return childRCurly;
default: return null;
}
}
/**
 * No child has a decoration site, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
public final int getNumberOfChildren() { return 4; }
/**
 * Indexes into the shared static table, so every instance returns the same Lazy for an attribute.
 */
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * Only the expression child (index 2) is taken undecorated from the context; the terminals and
 * location are reused as stored, since the terminals carry no decoration.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0(childAntiquoteParameters, childLCurly, context.childUndecoratedLazy(2), childRCurly, this.anno_silver_core_location);
}
/**
 * Returns false, so evalForward below should not be reached; if it is, it throws an internal
 * error.
 */
public boolean hasForward() { return false; }
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production "+getName()+" erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0"; }
public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"); }
static void initProductionAttributeDefinitions() {
// declaredIdents is always the empty list, so this parameter form contributes no declared
// identifiers.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return ConsCell.nil;
}
};
// ast builds the abstract PantiquoteParameters node, passing false for its unique flag.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// transformUndecorate takes the decorated expression child and yields its undecorated form; the
// location is wrapped in a Thunk so the lookup below runs only when the location is demanded.
return new PantiquoteParameters(false, Thunk.transformUndecorate(context.childDecoratedLazy(2)), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
// location annotation of the term this node was decorated from
return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
	}
}));
}
};
}

/**
 * Single shared instance, returned by getProdleton for every node of this production.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0> {
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Checked only when Java assertions are enabled; otherwise mismatched arrays fail later at
// indexing.
assert annotationNames.length == annotationASTs.length;
	int locationIndex = 0;

TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c");
// The requested result type must unify with ParameterDeclaration_c; for example, asking for an
// Expr here throws a SilverError that names both types.
if(!TypeRep.unify(resultType, givenType)) {
	throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0" + " AST.");
}
// Exactly four child ASTs are required, matching the four constructor children.
if(childASTs.length != 4) {
	throw new SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0" + " expected 4 child(ren), but got " + childASTs.length + ".");
}
// Arrays.equals compares order and length, so the names must be exactly the single location
// annotation; an empty array fails and is reported as "none".
String[] expectedAnnotationNames = {"silver:core:location"};
if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
	throw new SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
// Each child is reified against its expected type in positional order; a failure is rethrown with
// the production name, child name, child count 4 and child index so the trace shows which child
// was bad.
Object cAntiquoteParameters = null;
try {
cAntiquoteParameters = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteParameters_t"), childASTs[0]);
} catch(final SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0", "_G_3", 4, 0, e);
}
Object cLCurly = null;
try {
cLCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
} catch(final SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0", "_G_2", 4, 1, e);
}
Object cE = null;
try {
cE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
} catch(final SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0", "e", 4, 2, e);
}
Object cRCurly = null;
try {
cRCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
} catch(final SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0", "_G_0", 4, 3, e);
}
Object location = null;
try {
// Index 0 is the location, because the name check above allowed exactly one annotation name.
location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch(final SilverException e) {
throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0", "silver:core:location", e);
}
// Uses the five-argument constructor, so the rebuilt node has a null origin and isUniqueInvocation
// set to false.
return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0(cAntiquoteParameters, cLCurly, cE, cRCurly, location);
}
/**
 * Reads children 0 to 3 in the same order as the constructor, then resets the counter to read
 * annos[0] as the location; there is no length check, so shorter arrays throw
 * ArrayIndexOutOfBoundsException.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0 constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object cAntiquoteParameters = children[counter];
counter++;
Object cLCurly = children[counter];
counter++;
Object cE = children[counter];
counter++;
Object cRCurly = children[counter];
counter++;
counter = 0;
Object location = annos[counter];
counter++;
return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0(cAntiquoteParameters, cLCurly, cE, cRCurly, location);
}
public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0"; }
public RTTIManager.Nonterminalton<NParameterDeclaration_c> getNonterminalton() { return NParameterDeclaration_c.nonterminalton; }
/**
 * Signature text for display: a ParameterDeclaration_c built from the parameters keyword, braces
 * and an expression.
 */
public String getTypeUnparse() { return " => top::ParameterDeclaration_c ::= '$Parameters' '{' e::Expr '}' "; }
/**
 * These counts (4 children, 1 annotation) must stay in line with the checks in reify.
 */
public int getChildCount() { return 4; }
public int getAnnoCount() { return 1; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0> getProdleton() { return prodleton; }
public static final NodeFactory<NParameterDeclaration_c> factory = new Factory();
public static final class Factory extends NodeFactory<NParameterDeclaration_c> {
/**
 * Maps children[0..3] and annotations[0] by position, the same order constructDirect uses.
 */
public final NParameterDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0(children[0], children[1], children[2], children[3], annotations[0]);
}
/**
 * Curried type: a four-argument function with the named argument location, applied in turn to the
 * four child types, the Location type and finally the ParameterDeclaration_c result type.
 */
public final AppTypeRep getType() {
return
new AppTypeRep(
new AppTypeRep(
new AppTypeRep(
new AppTypeRep(
new AppTypeRep(
new AppTypeRep(
new FunctionTypeRep(4, new String[]{"location"}),
new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteParameters_t")),
new BaseTypeRep("silver:compiler:definition:core:LCurly_t")),
new BaseTypeRep("silver:compiler:definition:core:Expr")),
new BaseTypeRep("silver:compiler:definition:core:RCurly_t")),
new BaseTypeRep("silver:core:Location")),
new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"));
}
/**
 * Returns the same production name string as getName.
 */
public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0"; }
}
}
