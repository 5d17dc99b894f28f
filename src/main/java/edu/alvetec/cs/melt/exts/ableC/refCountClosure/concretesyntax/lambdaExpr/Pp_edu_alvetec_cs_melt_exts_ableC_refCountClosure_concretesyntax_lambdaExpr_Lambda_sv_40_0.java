/*
 * Models one capture-list node made of an identifier, a comma and a further capture list, and
 * turns it into abstract syntax. Children are stored unevaluated and forced on first access by the
 * typed getters, which then keep the forced value. Static attribute tables are shared by every
 * instance; initProductionAttributeDefinitions fills the ast slot, which builds a PconsCaptureList
 * from the ast of the identifier and of the rest, dropping the comma. Prodleton rebuilds nodes
 * from reflected AST values or plain child arrays after checking type, child count and
 * annotations, and Factory builds them from an argument array. The node never forwards.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PconsCaptureList;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0 extends NCaptureList_c {
public static final int i_id = 0;
public static final int i__G_1 = 1;
public static final int i_rest = 2;
/**
 * Entries line up with child indices 0 to 2, and the comma slot at index 1 carries no type name.
 */
public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c", null, "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c" };
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NCaptureList_c.num_syn_attrs];
/**
 * Three rows, one per child, but the static block fills only rows 0 and 2, so the comma child has
 * no inherited-attribute table.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NCaptureList_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either a pending value or the forced node, which is why the type is
 * Object.
 */
private Object childId;
private Object childComma;
private Object childRest;
static {
childInheritedAttributes[0] = new Lazy[NIdentifier_c.num_inh_attrs];
childInheritedAttributes[2] = new Lazy[NCaptureList_c.num_inh_attrs];
}
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0> prodleton = new Prodleton();
public static final NodeFactory<NCaptureList_c> factory = new Factory();
/**
 * Every other constructor delegates here, passing null origin or false for isUniqueInvocation when
 * those are not given.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object id, final Object comma, final Object rest) {
super(isUniqueInvocation);
this.childId = id;
this.childComma = comma;
this.childRest = rest;
}
public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0(final NOriginInfo origin, final Object id, final Object comma, final Object rest) {
this(origin, false, id, comma, rest);
}
public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0(final boolean isUniqueInvocation, final Object id, final Object comma, final Object rest) {
this(null, isUniqueInvocation, id, comma, rest);
}
public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0(final Object id, final Object comma, final Object rest) {
this(null, id, comma, rest);
}
public final NIdentifier_c getChild_id() {
// Util.demand forces the stored value and the result overwrites the field, so later calls skip the
// forcing; the cast fails if the forced value is not the expected child type.
NIdentifier_c result = ( NIdentifier_c ) Util.demand(childId); childId = result; return result;
}
public final TComma_t getChild__G_1() {
TComma_t result = ( TComma_t ) Util.demand(childComma); childComma = result; return result;
}
public final NCaptureList_c getChild_rest() {
NCaptureList_c result = ( NCaptureList_c ) Util.demand(childRest); childRest = result; return result;
}
/**
 * Indices outside 0 to 2 yield null rather than an exception, and any valid index forces that
 * child.
 */
public Object getChild(final int index) {
switch (index) {
case 0: return getChild_id();
case 1: return getChild__G_1();
case 2: return getChild_rest();
default: return null;}}
/**
 * Unlike getChild, this returns whatever is stored without forcing it, so the caller may get
 * either a pending value or a node.
 */
public Object getChildLazy(final int index) {
switch (index) {
case 0: return ( childId );
case 1: return ( childComma );
case 2: return ( childRest );
default: return null;}}
/**
 * No child has a declaration site, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;}}
public final int getNumberOfChildren() { return 3; }
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
public Node evalUndecorate(final DecoratedNode context) {
// Children 0 and 2 are taken back in undecorated form from the context, while the comma is reused
// as stored because it carries no attributes.
return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0(context.childUndecoratedLazy(0), this.childComma, context.childUndecoratedLazy(2));}
/**
 * Because this reports false, evalForward is not expected to run and throws if it is reached.
 */
public boolean hasForward() {
return false;
}
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0 erroneously claimed to forward");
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
return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0";
}
public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c");
}
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_CaptureList_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// For a list written x, y the id child is x and rest is the list for y, so the result is
// PconsCaptureList over the ast of x and the ast of that rest; both are passed as lazy
// child-attribute lookups, so neither ast is computed until the new node needs it.
return new PconsCaptureList(false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_CaptureList_c));
}};
}
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0> {
public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Names and ASTs are paired by position, so the two arrays must have equal length.
assert(annotationNames.length == annotationASTs.length);
final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c");
// The requested result type must unify with CaptureList_c; a mismatch such as asking for
// Identifier_c fails here before any child is examined.
if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0 AST."); } 
// Exactly three child ASTs are required, matching identifier, comma and rest.
if (childASTs.length != 3) {
throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0 expected 3 child(ren), but got " + childASTs.length + ".");
}
// The expected annotation list is empty, so any supplied annotation name makes the array
// comparison fail.
final String[] expectedAnnotationNames = new String[] {};
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0 expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
}
Object id, comma, rest;
// Children are reified left to right; a failure is wrapped with the child name, the total of 3 and
// the child index so the error shows which position broke. Each try also sets the next variable to
// null so it counts as assigned on every path.
id = null; try { id = Reflection.reify (rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[0]); comma = null; } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0", "id", 3, 0, e); }
try { comma = Reflection.reify (rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[1]); rest = null; } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0", "_G_1", 3, 1, e); }
try { rest = Reflection.reify (rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c"), childASTs[2]); } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0", "rest", 3, 2, e); }
// The three-argument constructor is used, so the rebuilt node has a null origin and
// isUniqueInvocation false.
return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0(id, comma, rest);
}
public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0 constructDirect(final Object[] children, final Object[] annos) {
// Children are read by position in the order id, comma, rest; a longer array has its extra entries
// ignored, a shorter one throws ArrayIndexOutOfBoundsException, and annos is not read.
int counter = 0;
final Object id = children[counter]; counter += 1;
final Object comma = children[counter]; counter += 1;
final Object rest = children[counter]; counter += 1;
counter = 0;
return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0(id, comma, rest);
}
public String getName() {
return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0";
}
public RTTIManager.Nonterminalton<NCaptureList_c> getNonterminalton() {
return NCaptureList_c.nonterminalton;
}
public String getTypeUnparse() {
// Text form of the production signature, showing the literal comma between the two named children.
return " => top::CaptureList_c ::= id::Identifier_c ',' rest::CaptureList_c ";
}
/**
 * These counts must agree with the checks in reify, which demand three children and no
 * annotations.
 */
public int getChildCount() { return 3; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
/**
 * Returns the single static Prodleton shared by every instance.
 */
@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0> getProdleton() {
return prodleton;
}
/**
 * Builds nodes from a plain argument array, used where the production is applied like a function.
 */
public static final class Factory extends NodeFactory<NCaptureList_c> {
public final NCaptureList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Origin context and annotations are not passed on, and the array must hold at least three entries
// in child order.
return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0(children[0], children[1], children[2]);
}
public final AppTypeRep getType() {
// The type is built by applying a three-argument function type to Identifier_c, Comma_t and
// CaptureList_c in turn, with CaptureList_c as the result, mirroring the child order of the
// constructor.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c"));
}
public final String toString() {
return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_40_0";
}}
}
