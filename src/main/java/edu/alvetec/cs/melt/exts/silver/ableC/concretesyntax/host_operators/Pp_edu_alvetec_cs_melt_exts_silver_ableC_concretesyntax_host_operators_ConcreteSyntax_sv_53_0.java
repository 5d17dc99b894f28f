/*
 * Defines the concrete-syntax node for the `>` relational operator: one child (a HostGreaterThan_t
 * token) and a location annotation, with no forwarding. Its only attribute equation turns the node
 * into an abstract PgtExpr, using the left operand, right operand and expression location that the
 * enclosing context passes down as inherited attributes. Attribute tables are static arrays shared
 * by every instance, and initProductionAttributeDefinitions must fill them before any instance is
 * decorated. Nodes are built in three ways: directly through the constructors, from an AST through
 * Prodleton.reify, or from plain argument arrays through constructDirect and Factory.invoke.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.AppTypeRep;
import common.RTTIManager;
import common.Reflection;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgtExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NRelationalOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Each instance holds only its child and the location passed to the superclass; all attribute
 * equations live in the static tables below, so they are shared by all instances.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0 extends NRelationalOp_c {
/**
 * Index of the single child, matching case 0 in getChild and getChildLazy.
 */
public static final int i__G_0 = 0;
/**
 * One entry per child; the single entry is null.
 */
public static final String [] childTypes = {null};
/**
 * Sizes every per-local table below, so all of them share this count and are indexed the same way.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0;
public static final String [] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the nonterminal's synthesized-attribute index; a slot left null has no equation in
 * this production.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * One row for the single child; this class assigns no row, so getChildInheritedAttributes(0)
 * yields null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * -1 for the single child, one entry per child, like childTypes.
 */
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either the unforced child or, after getChild__G_0 has run, the demanded value that
 * replaced it.
 */
private Object child;
/**
 * The three shorter constructors all end here, defaulting isUniqueInvocation to false and origin
 * to null.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_place, final Object r_location) {
super(isUniqueInvocation, r_location);
this.child=child_place;
}
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0(final NOriginInfo origin, final Object child_place, final Object r_location) {
this(origin, false, child_place, r_location);
}public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0(final boolean isUniqueInvocation, final Object child_place, final Object r_location) {
this(null, isUniqueInvocation, child_place, r_location);
}
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0(final Object child_place, final Object r_location) {
this(null, child_place, r_location);
}
public final edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostGreaterThan_t getChild__G_0() {
// demand forces the child if it is still lazy; writing the result back means later calls skip the
// forcing, and the cast fails with ClassCastException if the value is not a HostGreaterThan_t.
final edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostGreaterThan_t result = ((edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostGreaterThan_t)(common.Util.demand(child)));
this.child = result;
return result;
}
/**
 * Only index 0 exists; any other index gives null instead of throwing.
 */
public Object getChild(final int index) {
switch (index) {
case 0: return this.getChild__G_0();
default: return null;}}

/**
 * Unlike getChild, this returns the field as it stands, which may still be unforced.
 */
public Object getChildLazy(final int index) {
switch (index) {
case 0: return this.child;
default: return null;}}

/**
 * No child has a declaration site here, so every index, 0 included, yields null.
 */
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;}}

public final int getNumberOfChildren() {
return 1;
}
public common.Lazy getSynthesized(final int attrIndex) {
return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0.synthesizedAttributes[attrIndex];}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0.localInheritedAttributes[key];}
public common.Lazy[] getChildInheritedAttributes(final int key) {
return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0.childInheritedAttributes[key];}
/**
 * Undecorating returns this same node, since this node's own fields never hold decoration results.
 */
public common.Node evalUndecorate(common.DecoratedNode context) {
return this;
}
@Override public boolean hasForward() {
return false;
}
/**
 * Reached only if a caller ignores hasForward returning false; it always throws.
 */
public common.Node evalForward(common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0 erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes() {
return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0.forwardInheritedAttributes;}
public boolean getLocalIsForward(final int key) {
return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0.localIsForward[key];}
public common.Lazy getLocal(final int attrIndex) {
return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0.localAttributes[attrIndex];
}
public common.Lazy getLocalDecSite(final int attrIndex) {
return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0.localDecSites[attrIndex];
}
public final int getNumberOfLocalAttrs() {
return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0.num_local_attrs;}
public final String getNameOfLocalAttr(final int i) {
return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0.occurs_local[i];}
public String getName() {
return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0";
}
public final common.TypeRep getType() {
return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c");
}
/**
 * Must run once before any node of this production has its ast attribute demanded; otherwise the
 * slot stays null. The equation builds a PgtExpr from three inherited attributes of the context.
 * It passes them as lazy values, so the operands and location are evaluated only when PgtExpr
 * needs them.
 */
static void initProductionAttributeDefinitions() {
Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c] = new common.Lazy() {
public final Object eval(common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return new PgtExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c));
}
};
}
/**
 * One shared Prodleton serves every reflective construction of this production.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0> {
/**
 * Rebuilds a node from a generic AST. The production's type is checked first, then the child
 * count, then the annotation names. Only after these checks pass is any child reified, so a bad
 * shape fails without partial work.
 */
@Override public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
// The lengths are checked only when assertions are enabled; otherwise a mismatch shows up later as
// a failed name comparison or an index error.
assert annotationNames.length == annotationASTs.length;
int annotationIndex = 0;
final String pName = "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0";
common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c");
// Unification may bind type variables in resultType, so a caller asking for a generic type still
// matches RelationalOp_c.
if(!common.TypeRep.unify(resultType, givenType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + pName + " AST.");
}
if(childASTs.length != 1) {
throw new common.exceptions.SilverError("Production " + pName + " expected 1 child(ren), but got " + childASTs.length + ".");
}
String[] expectedAnnotationNames = {"silver:core:location"};
// Names must match exactly and in order: an empty annotationNames fails with "expected
// silver:core:location annotation(s), but got none".
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production " + pName + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
final Object var_child;
Object _childValue;
Object var_location;
Object _annoresTemp;
// Failures are rethrown wrapped with the production name, the child name _G_0, the child count 1
// and position 0, so a nested reify error can be traced to this child.
try {_childValue = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostGreaterThan_t"), childASTs[0]);
var_child = _childValue;} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException(pName, "_G_0", 1, 0, e);}
// Location is reified from the first annotation AST; the name check above guarantees it is the
// location annotation.
try {_annoresTemp = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
var_location = _annoresTemp;} catch(common.exceptions.SilverException e) {throw new common.exceptions.AnnotationReifyTraceException(pName, "silver:core:location", e);}
return new edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0(var_child, var_location);
}
/**
 * Takes children[0] and annos[0]; counter resets to 0 between the arrays, extra entries are
 * ignored, and an empty array throws ArrayIndexOutOfBoundsException.
 */
@Override public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0 constructDirect(Object[] children, Object[] annos) {
final Object var_child;
int counter = 0;
var_child = children[counter];
++counter;
final Object var_location;
counter = 0;
var_location = annos[counter];
++counter;
return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0(var_child, var_location);
}

public String getName() {
return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0";
}
public RTTIManager.Nonterminalton<NRelationalOp_c> getNonterminalton() {
return NRelationalOp_c.nonterminalton;
}
public String getTypeUnparse() {
// Shows the production's signature: a RelationalOp_c built from the single `>` token.
return " => top::RelationalOp_c ::= '>' ";
}public int getChildCount() {
return 1;
}
/**
 * Matches the single location annotation checked in reify.
 */
public int getAnnoCount() {
return 1;
}
public String[] getOccursInh() {
return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0.occurs_inh;
}
public String[] getChildTypes() {
return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0.childTypes;
}
public common.Lazy[][] getChildInheritedAttributes() {
return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0.childInheritedAttributes;
}
}public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0> getProdleton() {
return prodleton;
}
/**
 * Shared factory that lets this production be called like a function over argument arrays.
 */
public static final common.NodeFactory<NRelationalOp_c> factory = new Factory();

public static final class Factory extends common.NodeFactory<NRelationalOp_c> {
/**
 * Takes the first child and the first annotation; any further entries are ignored.
 */
public final NRelationalOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0(children[0], annotations[0]);
}

public final AppTypeRep getType() {
// Curried type, built inside out: a function of one positional argument with a named location
// annotation, applied to HostGreaterThan_t, then Location, and returning RelationalOp_c.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
  new common.FunctionTypeRep(1, new java.lang.String[]{"location"}), 
  new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostGreaterThan_t")), 
  new common.BaseTypeRep("silver:core:Location")), 
  new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c"));
}
public final String toString() {
// Gives the same production name as getName.
return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0";
}}
}
