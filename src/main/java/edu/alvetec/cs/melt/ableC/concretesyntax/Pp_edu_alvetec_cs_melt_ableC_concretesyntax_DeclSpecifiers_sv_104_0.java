/*
 * Defines a DeclarationSpecifiers_c tree node built from exactly one TypeSpecifierItem_c child
 * plus a location annotation. The child is stored possibly unevaluated and is forced on first
 * access through getChild_h, which then caches the forced node. Attribute values are not held per
 * instance: static arrays of Lazy thunks, indexed by attribute numbers from Init, are shared by
 * every instance and evaluated against a decorated context. initProductionAttributeDefinitions
 * fills those arrays and must run before any attribute is read. Two of the thunks pass the child's
 * type-specifier lists up unchanged, and the rest return fixed false, empty-list or Pnil values.
 * The nested Prodleton rebuilds nodes from reflected ASTs or raw arrays, and Factory builds them
 * from child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0 extends NDeclarationSpecifiers_c  {
	/**
	 * Position of the only child, shared by getChild, getChildLazy, evalUndecorate and the
	 * childDecorated lookups in the attribute thunks.
	 */
	public static final int i_h = 0;
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c",};
/**
 * Taken from Init, this count sizes every local-attribute array below, so they all share one index
 * space.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Slots stay null until initProductionAttributeDefinitions assigns them, so getSynthesized returns
 * null for any index that method never sets.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDeclarationSpecifiers_c.num_syn_attrs];
/**
 * One row per child; row 0 is sized to the child's inherited-attribute count, and no equation in
 * this class fills it.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static { childInheritedAttributes[0] = new common.Lazy[NTypeSpecifierItem_c.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * A single -1 entry, one for each child.
 */
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
		/**
		 * Holds either an unevaluated value or the demanded node; getChild_h overwrites it once
		 * the value has been forced.
		 */
		private Object child_h;
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0> prodleton = new Prodleton();
public static final NodeFactory<NDeclarationSpecifiers_c> factory = new Factory();

/**
 * The origin argument is accepted but not stored here; the uniqueness flag and the location
 * annotation go to the superclass.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
super(isUniqueInvocation, a_silver_core_location);
child_h = c_h;
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0(final NOriginInfo origin, final Object c_h, final Object a_silver_core_location) {
this(origin, false, c_h, a_silver_core_location);
}
/**
 * Passes a null origin, which the primary constructor ignores anyway.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0(final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
this(null, isUniqueInvocation, c_h, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0(final Object c_h, final Object a_silver_core_location) {
this(null, c_h, a_silver_core_location);
}
/**
 * demand forces the stored value, and writing it back means later calls skip the forcing; a
 * non-TypeSpecifierItem_c value fails the cast with ClassCastException.
 */
public final NTypeSpecifierItem_c getChild_h() {
final NTypeSpecifierItem_c result = (NTypeSpecifierItem_c)common.Util.demand(child_h);
child_h = result;
return result;
}
/**
 * Index 0 returns the forced child; any other index returns null instead of throwing.
 */
public Object getChild(final int index) {
switch (index) {
case i_h: return getChild_h();
default: return null;
}
}
/**
 * Unlike getChild, this returns the stored value without forcing it, so the caller may receive an
 * unevaluated thunk.
 */
public Object getChildLazy(final int index) {
switch (index) {
case i_h: return child_h;
default: return null;
}
}
/**
 * No child has a declaration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
public common.Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * Builds a fresh node from the context's undecorated child and this node's own location
 * annotation, dropping any decoration.
 */
public Node evalUndecorate(final common.DecoratedNode context) {
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0(context.childUndecoratedLazy(i_h), anno_silver_core_location);
}
/**
 * Because this returns false, evalForward is not expected to run; if it does, it throws.
 */
public boolean hasForward() {
return false;
}
public Node evalForward(final common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0 erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(int index) { return localIsForward[index]; }
public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
public String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0";
}
/**
 * Allocates a new type object on each call rather than reusing one.
 */
public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
}
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0> {
@Override
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0 reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final int ia_silver_core_location = 0;
final common.TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
if(!common.TypeRep.unify(resultType, givenType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0 AST.");
}
if(childASTs.length != 1) {
throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0 expected 1 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[] {"silver:core:location",};
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object c_h = null;
Object a_silver_core_location;
try {
c_h = Reflection.reify(rules, (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c")), childASTs[0]);
a_silver_core_location = null;
} catch (final common.exceptions.SilverException e) {
// Wraps a child failure so the trace names this production and the child "h".
throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0", "h", (1 + 0), 0, e);
}
try {
a_silver_core_location = Reflection.reify(rules, (new BaseTypeRep("silver:core:Location")), annotationASTs[0]);
} catch (final common.exceptions.SilverException e) {
// Wraps an annotation failure with the annotation's name, kept apart from child failures.
throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0", "silver:core:location", e);
}
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0(c_h, a_silver_core_location);
}

@Override
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0 constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object c_h = children[counter];
counter++;
counter = 0;
final Object a_silver_core_location = annos[counter];
counter++;
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0(c_h, a_silver_core_location);
}

public String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0";
}
public RTTIManager.Nonterminalton<NDeclarationSpecifiers_c> getNonterminalton() {
return NDeclarationSpecifiers_c.nonterminalton;
}
/**
 * Signature text used when describing the production, showing one child named h.
 */
public String getTypeUnparse(){ return " => top::DeclarationSpecifiers_c ::= h::TypeSpecifierItem_c ";}
public int getChildCount() {
return 1;
}
public int getAnnoCount() {
return 1;
}
public String[] getOccursInh() {
return occurs_inh;
}
public String[] getChildTypes() {
return childTypes;
}
public common.Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}


}
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0> getProdleton() {
return prodleton;
}
public static final class Factory extends NodeFactory<NDeclarationSpecifiers_c> {
/**
 * The origin context is ignored; only the first child and the first annotation are used.
 */
public final NDeclarationSpecifiers_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0(children[0], annotations[0]);
}
/**
 * A curried function type that takes the TypeSpecifierItem_c child, then a Location labelled
 * "location", and yields DeclarationSpecifiers_c.
 */
public final common.AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location",}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"));
}
public final String toString() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0";
}
}
/**
 * Fills the shared synthesizedAttributes table once for all instances; until it runs, every
 * attribute lookup on this production finds null.
 */
static void initProductionAttributeDefinitions() {
// This production never marks a typedef, so isTypedef is always false.
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
public final Object eval(final common.DecoratedNode context) {
// top::DeclarationSpecifiers_c ::= h::TypeSpecifierItem_c
final OriginContext originCtx = context.originCtx;
return false;
}};
// No storage class can come from a lone type specifier, so the result is the empty list.
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
public final Object eval(final common.DecoratedNode context) {
// top::DeclarationSpecifiers_c ::= h::TypeSpecifierItem_c
final OriginContext originCtx = context.originCtx;
return ConsCell.nil;
}};
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
public final Object eval(final common.DecoratedNode context) {
// top::DeclarationSpecifiers_c ::= h::TypeSpecifierItem_c
final OriginContext originCtx = context.originCtx;
// Decorates the child at i_h and returns its preTypeSpecifiers as they are, so this attribute
// mirrors the child's.
return context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifierItem_c);
}};
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
public final Object eval(final common.DecoratedNode context) {
// top::DeclarationSpecifiers_c ::= h::TypeSpecifierItem_c
final OriginContext originCtx = context.originCtx;
// Same pass-through as above, this time for realTypeSpecifiers.
return context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifierItem_c);
}};
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
public final Object eval(final common.DecoratedNode context) {
// top::DeclarationSpecifiers_c ::= h::TypeSpecifierItem_c
final OriginContext originCtx = context.originCtx;
// Each evaluation allocates a new PnilQualifier node.
return new PnilQualifier(false);
}};
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
public final Object eval(final common.DecoratedNode context) {
// top::DeclarationSpecifiers_c ::= h::TypeSpecifierItem_c
final OriginContext originCtx = context.originCtx;
// specialSpecifiers is always the empty list here.
return ConsCell.nil;
}};
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
public final Object eval(final common.DecoratedNode context) {
// top::DeclarationSpecifiers_c ::= h::TypeSpecifierItem_c
final OriginContext originCtx = context.originCtx;
// mutateTypeSpecifiers is likewise always empty for this production.
return ConsCell.nil;
}};
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
public final Object eval(final common.DecoratedNode context) {
// top::DeclarationSpecifiers_c ::= h::TypeSpecifierItem_c
final OriginContext originCtx = context.originCtx;
// Each evaluation allocates a new PnilAttribute node.
return new PnilAttribute(false);
}};
}}
