/*
 * Defines an equality-operator concrete-syntax node with one host-equality token child and a
 * location annotation, whose abstract-syntax attribute builds a non-negated equals expression. The
 * constructors store the child as given, possibly unevaluated, and getChild__G_0 forces and caches
 * it on first use. Attribute equations live in static arrays that every instance shares, and
 * initProductionAttributeDefinitions must fill them before any decorated node asks for its
 * abstract syntax. Prodleton rebuilds a node from a reflective AST after checking its type, child
 * count and annotation names, while Factory builds one straight from positional child and
 * annotation arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import edu.alvetec.cs.melt.ableC.concretesyntax.NEqualityOp_c;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0 extends NEqualityOp_c {
/**
 * Every other constructor funnels into this one; origin is taken but neither stored nor passed on
 * here, and the location goes to the superclass with the uniqueness flag.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object hostEquality__, final Object location__) {
super(isUniqueInvocation, location__);
hostEquality = hostEquality__;
}
/**
 * Overloads fill in the defaults: isUniqueInvocation becomes false and origin becomes null when
 * omitted.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0(final NOriginInfo origin, final Object hostEquality__, final Object location__) {
this(origin, false, hostEquality__, location__);
}
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0(final boolean isUniqueInvocation, final Object hostEquality__, final Object location__) {
this(null, isUniqueInvocation, hostEquality__, location__);
}
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0(final Object hostEquality__, final Object location__) {
this(null, hostEquality__, location__);
}
/**
 * Holds either a not-yet-forced lazy value or the forced token; getChild__G_0 overwrites it with
 * the forced result so later reads skip demand.
 */
private Object hostEquality;
public final edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostEquality_t getChild__G_0() {
 // demand forces the stored value, and the cast throws ClassCastException if the forced child is
 // not a HostEquality_t.
 edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostEquality_t result = (edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostEquality_t)common.Util.demand(hostEquality);
 hostEquality = result;
 return result;
}
public static final int i__G_0 = 0;
/**
 * Only index 0 exists, so it returns the forced child; any other index yields null instead of
 * throwing.
 */
@Override
public final Object getChild(final int i) {
switch (i) {
case 0: return this.getChild__G_0();
default: return null;
}
}
/**
 * Unlike getChild, returns the stored value as is, so callers can pass the child along without
 * forcing it.
 */
@Override
public final Object getChildLazy(final int i) {
switch (i) {
case 0: return hostEquality;
default: return null;
}
}
/**
 * No child has a declaration site here, so every index, 0 included, returns null.
 */
@Override
public final common.Lazy getChildDecSite(final int i) {
switch (i) {
default: return null;
}
}
/**
 * One slot per child, matching the count of 1 reported by getNumberOfChildren and getChildCount.
 */
public static final String[] childTypes = { null };
public static final int[] childInhContextTypeVars = { -1 };
@Override
public final int getNumberOfChildren() { return 1; }
/**
 * The local-attribute count comes from Init, and every per-local array below is sized by it, so
 * all of them share one index space.
 */
public static final int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0;
 public static final String[] occurs_local = new String[num_local_attrs];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Indexes the static table shared by all instances; slots with no equation installed return null.
 */
@Override public final common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
 public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NEqualityOp_c.num_syn_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
@Override public final common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
@Override public final common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * Returns the node itself, as it keeps nothing that decoration would need stripped.
 */
@Override public final common.Node evalUndecorate(final common.DecoratedNode context) { 
return this;
}
/**
 * Reports no forwarding, so evalForward is not meant to be reached and throws an internal error if
 * it is.
 */
@Override
public final boolean hasForward() { return false; }
@Override 
public final common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0 erroneously claimed to forward");
}
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NEqualityOp_c.num_inh_attrs];
@Override public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public static final boolean[] localIsForward = new boolean[num_local_attrs];
@Override public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
@Override public final common.Lazy getLocal(final int key) { return localAttributes[key]; }
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
@Override public final common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
@Override public final String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0"; }
@Override public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityOp_c"); }
/**
 * Installs the abstract-syntax equation into the shared slot at the index Init assigns for that
 * attribute on EqualityOp_c; until this runs, getSynthesized returns null for it.
 */
static void initProductionAttributeDefinitions() { 
synthesizedAttributes[((int)(edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c))] = new common.Lazy() {
@Override
public final Object eval(final common.DecoratedNode context) {

common.OriginContext originCtx = context.originCtx;
// The first argument is false and the three operands are inherited attributes of this node fetched
// lazily: the left operand, the right operand and the expression location, so the token child does
// not feed the result.
return

 new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PequalsExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c));
}
}
;
}
public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0> {
@Override
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0 reify(NAST nastNode, final common.ConsCell annotationRefs, final common.TypeRep expected, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
 // Checked only when Java assertions are enabled; names and ASTs are later paired by position.
 assert (annotationNames.length == annotationASTs.length);
// Walks the children in order; with a single child it is read at 0 and then advanced to 1.
int cinContextCurrent = 0;

 common.TypeRep actualType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityOp_c");
// The expected type must unify with EqualityOp_c, else a SilverError naming both types stops the
// rebuild.
if (!common.TypeRep.unify(expected, actualType)) throw new common.exceptions.SilverError("reify is constructing " + expected.toString() + ", but found " + actualType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0 AST.");
if (children.length != 1) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0 expected 1 child(ren), but got " + children.length + ".");

// Annotation names must equal this array exactly, in count and order; for example an empty array
// fails with a message reporting "none".
String[] expCN = { "silver:core:location" };

if (!java.util.Arrays.equals(annotationNames, expCN)){
 throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0 expected " + common.Util.namesToString(expCN, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}



Object hostEquality__;
// A child failure is rewrapped with the production name, child name, child count 1 and index 0 so
// the trace shows where reification broke.
try {
	 hostEquality__ = common.Reflection.reify(annotationRefs, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostEquality_t"), children[cinContextCurrent++]);
} catch(common.exceptions.SilverException e) {
	throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0", "_G_0", 1, 0, e);
}



Object location__;
try {
	 // Index 0 is safe here because the name check above proved there is exactly one annotation.
	 location__ = common.Reflection.reify(annotationRefs, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch(common.exceptions.SilverException e) {
	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0", "silver:core:location", e);
}

// The two-argument constructor is used, so the rebuilt node gets a null origin and
// isUniqueInvocation false.
Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0 result = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0(hostEquality__, location__);


return result;
}
@Override
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0 constructDirect(Object[] args, Object[] annArgs) {
// Reads args[0] as the child and annArgs[0] as the location without checking types or lengths;
// arrays that are too short throw ArrayIndexOutOfBoundsException.
int ccc = 0;
int annCounter = 0;


Object dc = args[ccc++];








Object location__ = annArgs[annCounter++];
Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0 direct = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0(dc, location__);

return direct;
}
@Override
public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0"; }
@Override
public common.RTTIManager.Nonterminalton<NEqualityOp_c> getNonterminalton() { return NEqualityOp_c.nonterminalton; }

@Override
public String getTypeUnparse() {
// Returns a display signature only, used for reporting rather than for any check in this class.
return " => top::EqualityOp_c ::= '==' ";
}

@Override
public int getChildCount() {
return 1;
}

@Override
public int getAnnoCount() {
return 1;
}

@Override
public String[] getOccursInh() { return occurs_inh; }

@Override
public String[] getChildTypes() {
 return childTypes; 
}

@Override
public common.Lazy[][] getChildInheritedAttributes() {
 return childInheritedAttributes; 
}

}
@Override
public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0> getProdleton() {
return prodleton;
}
public static final common.NodeFactory<NEqualityOp_c> factory = new Factory();

/**
 * Builds nodes from positional arrays: invoke reads children[0] and annotations[0], ignores any
 * further elements, and leaves origin null through the two-argument constructor.
 */
public static final class Factory extends common.NodeFactory<NEqualityOp_c> {
@Override
public final NEqualityOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0(children[0], annotations[0]);
}
@Override
public final common.AppTypeRep getType() {

 // Nests the applications as a function type with one positional parameter and a named location
 // annotation, applied to the child type, then the Location type, then the result type
 // EqualityOp_c.
 return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostEquality_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityOp_c"));
}
@Override
public final String toString() {
return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0";
}
}
}
