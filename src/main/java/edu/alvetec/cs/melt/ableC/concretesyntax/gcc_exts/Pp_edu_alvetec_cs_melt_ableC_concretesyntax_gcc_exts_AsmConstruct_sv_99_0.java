/*
 * Represents an asm clobbers list made of one string-constant token with a location annotation,
 * and turns it into an abstract-syntax clobber list holding that token's lexeme. The child is
 * stored as given, possibly unevaluated, and getChild_s forces it on first access.
 * initProductionAttributeDefinitions fills the ast slot of the shared synthesized array, which
 * getSynthesized reads by index; until it runs, that slot is null. Instances come from the
 * constructors, from Factory (child and annotation arrays) or from Prodleton.reify, which first
 * checks type, arity and annotation names of a reflective AST.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

// Static arrays
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0 extends NAsmClobbers_c {
// Child indices
public static final int i_s = 0;
// Static initializer for child types lists
public static final String[] childTypes = {
null};
// Static initializer for num attributes
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0;
// Static initializer for local attrs strings arrays
public static final String[] occurs_local = new String[num_local_attrs];
// Static initializer for syn attribute arrays
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
// Static initializer for inh attribute arrays
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
// Static initializer for local attribute arrays
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
// Static initializer for local decl site arrays
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
// Static initializer for local attribute arrays
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
// Static initializer for forward inherited attribute array
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
// Static initializer for local forward array
public static final boolean[] localIsForward = new boolean[num_local_attrs];
// Static initializer for inh attribute context types
public static final int[] childInhContextTypeVars = {-1};
// Static initializer for local attribute context types
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
// Object constructors
public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object a_silver_core_location) {
// The parent keeps the uniqueness flag and the location annotation; the child is kept unforced, so
// building a node never evaluates the token.
super(isUniqueInvocation, a_silver_core_location);
this.child_s = c_s;
}
public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0(final silver.core.NOriginInfo origin, final Object c_s, final Object a_silver_core_location) {
// Callers that omit the flag get a non-unique invocation.
this(origin, false, c_s, a_silver_core_location);
}
public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0(final boolean isUniqueInvocation, final Object c_s, final Object a_silver_core_location) {
// Callers that omit the origin get a null origin, with the flag passed through unchanged.
this(null, isUniqueInvocation, c_s, a_silver_core_location);
}
public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0(final Object c_s, final Object a_silver_core_location) {
this(null, c_s, a_silver_core_location);
}
// Child attribute declarations
private Object child_s;
// Accessors for children
public final edu.alvetec.cs.melt.ableC.concretesyntax.TStringConstant_t getChild_s() {
// Util.demand forces the stored value if it is a thunk; the cast throws ClassCastException if the
// child is not a StringConstant_t token.
final edu.alvetec.cs.melt.ableC.concretesyntax.TStringConstant_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TStringConstant_t)common.Util.demand(child_s);
// Writing the forced value back means later calls skip the demand and the cast always succeeds
// from then on.
child_s = result;
return result;
}
// Child access by number
public Object getChild(final int i) {
switch(i) {
// Index 0 is the only child, so any other index, negative included, yields null rather than an
// exception.
case 0: return getChild_s();
default: return null;
}
}
// Child access by number
public Object getChildLazy(final int i) {
switch(i) {
// Unlike getChild, this hands back the stored value without forcing it, so it may still be a
// thunk.
case 0: return child_s;
default: return null;
}
}
// Child access by number
public common.Lazy getChildDecSite(final int i) {
switch(i) {
// No child has a decoration site, so every index yields null.
default: return null;
}
}
// Num children accessor
public final int getNumberOfChildren() {
return 1;
}
// Access synthesized attribute values by attr num
public common.Lazy getSynthesized(final int index) {
// The array is static and shared by all nodes of this production, indexed by attribute numbers
// from Init; an index outside num_syn_attrs throws.
return synthesizedAttributes[index];
}
// Access local attribute inh attr thunk arrays
public common.Lazy[] getLocalInheritedAttributes(final int local) {
return localInheritedAttributes[local];
}
// Access child inh attribute thunk arrays
public common.Lazy[] getChildInheritedAttributes(final int child) {
return childInheritedAttributes[child];
}
// Undecorates to save memory
public common.Node evalUndecorate(final common.DecoratedNode context) {
// The node holds no decoration state, so undecorating returns the same object.
return this;
}
// Check for forward
public boolean hasForward() {
// Since this returns false, evalForward is never expected to be called; it throws if it is.
return false;
}
// Forward evaluation; this production does not forward
public common.Node evalForward(final common.DecoratedNode context) {
 throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0 erroneously claimed to forward");
}
// Access forward inh attribute thunk array
public common.Lazy[] getForwardInheritedAttributes() {
 return forwardInheritedAttributes;
}
// Local forward accessor
public boolean getLocalIsForward(final int index) {
// This array and the other local arrays are sized num_local_attrs, so any index at or past that
// count throws ArrayIndexOutOfBoundsException.
return localIsForward[index];
}
// Access local attribute values by attr num
public common.Lazy getLocal(final int index) {
return localAttributes[index];
}
// Access local attribute decoration sites arrays by attr num
public common.Lazy getLocalDecSite(final int index) {
return localDecSites[index];
}
// Num local attr accessor
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
// Local names accessor
public final String getNameOfLocalAttr(int num) {
return occurs_local[num];
}
// Defining production name
public String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0";
}
// Type of production
public final common.TypeRep getType() {
 // A new TypeRep is built on every call, so compare results by content, not identity.
 return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c");
}
// Super constructor attribute defs assignment
static void initProductionAttributeDefinitions() {
// Definition of silver:langutil:ast
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmClobbers_c] = new common.Lazy() {
// Each decoration evaluates this thunk with its own context, so one shared definition serves every
// node of the production.
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
// The result's origin marks this node as its constructor; the lexeme of child s becomes the
// clobber string, and the location is a thunk that reads the location annotation of the term that
// was decorated only when demanded.
return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PoneAsmClobbers(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((edu.alvetec.cs.melt.ableC.concretesyntax.TStringConstant_t)context.childAsIs(i_s)).lexeme, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
}
};
}
// Prodleton
public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0> {
@Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0 reify(silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] subs, final String[] annotationNames, final silver.core.NAST[] annotations) {
// This only checks under -ea; the later name check alone doesn't bound annotations.length.
assert annotationNames.length == annotations.length;
final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c");
// Unification lets a resultType with type variables match AsmClobbers_c; a concrete type such as
// another nonterminal fails and raises a SilverError naming both types.
if(!common.TypeRep.unify(resultType, givenType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0 AST.");
}
// Arity must be exactly 1; for example, two subtrees give "expected 1 child(ren), but got 2."
if(subs.length != 1) {
throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0 expected 1 child(ren), but got " + subs.length + ".");
}
final String[] expectedAnnotationNames = {"silver:core:location"};
// Arrays.equals compares order and length, so the names must be exactly the single entry
// silver:core:location; an empty list is reported as "none".
if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
// Demand and reify child AST element for s
Object tmps_0_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0;
try {
// The one subtree must reify as a StringConstant_t token; a failure is rewrapped with the
// production name, child name s, child count 1 and index 0, so the trace points at this child.
tmps_0_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_t"), subs[0]);
} catch(final common.exceptions.SilverException e_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0) {
throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0", "s", 1, 0, e_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0);
}
Object a_silver_core_location;
try {
	// annotations[0] lines up with the location name checked above.
	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotations[0]);
} catch (common.exceptions.SilverException e) {
	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0", "silver:core:location", e);
}
// The origin keeps the source AST and rules and flags itself as set from reification, so the
// rebuilt node can be traced back to its reflective form.
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), tmps_0_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0, a_silver_core_location);
}
@Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0 constructDirect(final Object[] children, final Object[] annotations) {
int index = 0;
// No length check is made: an empty children array or an empty annotations array throws
// ArrayIndexOutOfBoundsException.
Object child_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0 = children[index];
index++;
index = 0;
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0(child_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0, annotations[0]);
}
public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0"; }
public common.RTTIManager.Nonterminalton<NAsmClobbers_c> getNonterminalton() { return NAsmClobbers_c.nonterminalton; }
/**
 * The signature text names the left-hand nonterminal and the one child s, matching getChildCount
 * of 1.
 */
public String getTypeUnparse() { return " => top::AsmClobbers_c ::= s::StringConstant_t "; }
public int getChildCount() { return 1; }
/**
 * The single annotation is the location, matching the one name reify accepts.
 */
public int getAnnoCount() { return 1; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
// Prodleton usage
public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0> getProdleton() {
return prodleton;
}
// Factory
public final static common.NodeFactory<NAsmClobbers_c> factory = new Factory();
public static final class Factory extends common.NodeFactory<NAsmClobbers_c> {
public final NAsmClobbers_c invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
// The origin comes from originCtx and marks a new construction; children[0] is the token and
// annotations[0] the location, with no length checks.
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
}
/**
 * The nesting reads as a curried function taking one positional StringConstant_t child plus a
 * named location of type Location and returning AsmClobbers_c.
 */
public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c")); }
public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0"; }
}
}
