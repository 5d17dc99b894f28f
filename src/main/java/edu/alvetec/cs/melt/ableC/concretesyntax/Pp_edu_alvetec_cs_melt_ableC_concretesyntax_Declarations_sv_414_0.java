/*
 * Defines the parse-tree node for a declaration made of specifiers followed by a semicolon, and
 * turns it into an abstract type-expression declaration. A node holds two children, the specifiers
 * and the semicolon token, which may arrive as unevaluated thunks and are forced on first access.
 * Attribute equations live in static tables shared by every instance, so
 * initProductionAttributeDefinitions must fill them before any node is decorated. The nested
 * Prodleton rebuilds nodes from reflective ASTs or from plain arrays, and the Factory builds them
 * through an origin context. The ast equation combines the specifiers' type parts with qualifiers
 * from both the parent and the specifiers.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.Reflection;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PqualifierCat;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeExprDecl;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Initially unqualified declaration

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0 extends NInitiallyUnqualifiedDeclaration_c {
/**
 * Child index constants: the specifiers are child 0 and the semicolon token is child 1, matching
 * the switches in getChild and getChildLazy.
 */
public static final int i_ds = 0;
public static final int i__G_0 = 1;
/**
 * The second entry is null because child 1 is a terminal token, not a nonterminal.
 */
public static final String[] childTypes = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c", null };
/**
 * All local-attribute tables below are sized by this count, so the index keys passed to getLocal
 * and the related getters must stay below it.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * Only slot 0 is allocated, in the static block; slot 1 stays null because the semicolon token
 * receives no inherited attributes.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Sized by the specifiers nonterminal's inherited-attribute count so the givenQualifiers equation
// can be stored at its index.
childInheritedAttributes[0] = new common.Lazy[NInitiallyUnqualifiedDeclarationSpecifiers_c.num_inh_attrs];
}
private Object child_ds;
private Object child_semi;
public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0> prodleton = new Prodleton();
public static final common.NodeFactory<NInitiallyUnqualifiedDeclaration_c> factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0.Factory();
/**
 * The origin argument is accepted for signature compatibility; only the unique-invocation flag and
 * the location annotation reach the superclass.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ds, final Object c_semi__, final Object a_silver_core_location) {
super(isUniqueInvocation, a_silver_core_location);
this.child_ds = c_ds;
this.child_semi = c_semi__;
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0(final NOriginInfo origin, final Object c_ds, final Object c_semi, final Object a_silver_core_location) {
this(origin, false, c_ds, c_semi, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0(final boolean isUniqueInvocation, final Object c_ds, final Object c_semi, final Object a_silver_core_location) {
this(null, isUniqueInvocation, c_ds, c_semi, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0(final Object c_ds, final Object c_semi, final Object a_silver_core_location) {
this(null, c_ds, c_semi, a_silver_core_location);
}
public final NInitiallyUnqualifiedDeclarationSpecifiers_c getChild_ds() {
// Util.demand forces the stored value if it is still a thunk. Writing the result back means later
// calls return it directly without forcing again.
final NInitiallyUnqualifiedDeclarationSpecifiers_c result = (NInitiallyUnqualifiedDeclarationSpecifiers_c) common.Util.demand(this.child_ds);
this.child_ds = result;
return result;
}
/**
 * The switch has no cases, so every index returns null.
 */
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default:
break;
}
return null;
}
public final TSemi_t getChild__G_0() {
// Forces and caches the semicolon token in the same way as getChild_ds.
final TSemi_t result = (TSemi_t) common.Util.demand(this.child_semi);
this.child_semi = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case 0:
return this.getChild_ds();
case 1:
return this.getChild__G_0();
default:
return null;
}
}
/**
 * Unlike getChild, this returns whatever is stored, possibly a thunk that has not been forced yet.
 */
public Object getChildLazy(final int index) {
switch (index) {
case 0:
return this.child_ds;
case 1:
return this.child_semi;
default:
return null;
}
}
public final int getNumberOfChildren() {
return 2;
}
public common.Lazy getSynthesized(final int index) {
return this.synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
return this.localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
return this.childInheritedAttributes[key];
}
public common.Node evalUndecorate(final DecoratedNode context) {
// Rebuilds the node from the undecorated form of child 0 and the stored semicolon and location as
// they are, using the three-argument constructor, so the new node gets a null origin.
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0(context.childUndecoratedLazy(0), this.child_semi, anno_silver_core_location);
}
public boolean hasForward() {
// No equation forwards, so evalForward must never be reached; it throws if it is.
return false;
}
public common.Node evalForward(final DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0 erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes() {
return this.forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) {
return this.localIsForward[key];
}
public common.Lazy getLocal(final int key) {
return this.localAttributes[key];
}
public common.Lazy getLocalDecSite(final int key) {
return this.localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
public String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0";
}
public final TypeRep getType() {
// A fresh type object is built on each call; it names the nonterminal this production belongs to.
return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c");
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0> {
public Prodleton() {
super();
}
@Override()
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Only enforced when assertions are enabled; otherwise a mismatch shows up later when
// annotationASTs is indexed.
assert annotationNames.length == annotationASTs.length;
final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c");
// Unification lets a caller ask for a more general or variable type; it fails only when the
// requested type cannot match this nonterminal.
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError(("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0 AST."));
}
// Both the specifiers and the semicolon must be present, so a two-element array is the only
// accepted shape.
if (childASTs.length != 2) {
throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0 expected 2 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = {"silver:core:location"};
// Arrays.equals is order- and length-sensitive, so exactly one annotation name, the location, is
// accepted. This guarantees annotationASTs[0] below exists.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object c_ds = null;
Object c_semi;
try {
// Each child is reified against its expected type; failures are rewrapped so the trace names the
// child and its index.
c_ds = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c"), childASTs[0]);
c_semi = null;
} catch (SilverException e) {
// The arguments give the production name, the child name, the child count of 2 and the failing
// index 0, so a nested error points at this position.
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0", "ds", 2, 0, e);
}
try {
// The semicolon child is reified as the terminal type Semi_t.
c_semi = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[1]);
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0", "_G_0", 2, 1, e);
}
Object a_silver_core_location;
try {
	// Reifies the single location annotation, with its own trace exception naming the annotation
	// on failure.
	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch (common.exceptions.SilverException e) {
	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0", "silver:core:location", e);
}
// The origin records the source AST and rule list and marks the node as produced by reification.
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ds, c_semi, a_silver_core_location);
}
@Override()
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0 constructDirect(final Object[] children, final Object[] annos) {
// Children are read in declaration order, ds first and then the semicolon; annos[0] must hold the
// location value.
int counter = 0;
final Object c_ds = children[counter];
counter = (counter + 1);
final Object c_semi = children[counter];
counter = (counter + 1);
counter = 0;
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0(c_ds, c_semi, annos[0]);
}
@Override()
public String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0";
}
@Override()
public common.RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclaration_c> getNonterminalton() {
return NInitiallyUnqualifiedDeclaration_c.nonterminalton;
}
@Override()
public String getTypeUnparse() {
// Human-readable signature: the result nonterminal on the left and the two children on the right,
// the semicolon shown as its literal.
return " => top::InitiallyUnqualifiedDeclaration_c ::= ds::InitiallyUnqualifiedDeclarationSpecifiers_c \';\' ";
}
@Override()
public int getChildCount() {
return 2;
}
@Override()
public int getAnnoCount() {
return 1;
}
@Override()
public String[] getOccursInh() {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0.occurs_inh;
}
@Override()
public String[] getChildTypes() {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0.childTypes;
}
@Override()
public common.Lazy[][] getChildInheritedAttributes() {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0.childInheritedAttributes;
}
}public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0> getProdleton() {
// Returns the shared static prodleton, so every instance reports the same reflective descriptor.
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0.prodleton;
}
public static final class Factory extends common.NodeFactory<NInitiallyUnqualifiedDeclaration_c> {
public Factory() {
super();
}
@Override()
public final NInitiallyUnqualifiedDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Unlike constructDirect, the origin comes from the calling context, so nodes built here record
// where they were constructed.
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
}
@Override()
public final AppTypeRep getType() {
// Reads inside out: a function of two positional children and one named location annotation,
// applied in turn to the specifiers type, Semi_t and Location. The result is
// InitiallyUnqualifiedDeclaration_c.
return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c"));
}
@Override()
public final String toString() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0";
}
}static void initProductionAttributeDefinitions() {
// ds is given its own type qualifiers
Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new common.Lazy() {

// Evaluated lazily when ds first asks for givenQualifiers; context is the decorated node of this
// production.
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// Reads ds's synthesized typeQualifiers and feeds it back to ds as inherited input. This only
// terminates if ds computes typeQualifiers without demanding givenQualifiers.
return new common.OriginContext(context.getNode(), (java.lang.String) null).attrAccessCopy((NQualifiers) context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c));
}

};
// ast is a type-expression declaration built from the specifiers of ds
Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_414_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclaration_c] = new common.Lazy() {

// Builds the abstract declaration when ast is first demanded; every argument taken from ds is
// passed lazily.
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// childDecoratedSynthesizedLazy hands over ds's attributes without forcing them. The type argument
// is a thunk, so the type is worked out only if the declaration asks for it.
return new PtypeExprDecl(new common.OriginContext(context.getNode(), (java.lang.String) null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c), new common.Thunk(new common.Thunk.Evaluable<Object>() {

public final Object eval() {
// The type is assembled from ds's source location, found by undecorating child 0 and reading its
// location annotation. It also uses the combined qualifiers and the three specifier lists that
// follow.
return PfigureOutTypeFromSpecifiers.invoke(new common.OriginContext(context.getNode(), (java.lang.String) null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location(); } }), new common.Thunk(new common.Thunk.Evaluable<Object>() {

public final Object eval() {
// Joins this node's givenQualifiers, inherited from its parent, with ds's own typeQualifiers, the
// parent's list coming first. The type therefore carries qualifiers from both levels.
return PqualifierCat.invoke(new common.OriginContext(context.getNode(), (java.lang.String) null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclaration_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c));
}

}), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c));
}

}));
}

};
}
}
