/*
 * Represents a specifier-qualifier list whose head is an attribute list (child h) and whose tail
 * is another specifier-qualifier list (child t), carrying a location annotation. Children are
 * stored as given and forced only when first read through their getters, which then cache the
 * result. The shared static tables are filled by initProductionAttributeDefinitions; five of the
 * six synthesized attributes it defines copy the tail's value, and the attributes attribute
 * combines the head's ast with the tail's attributes through PappendAttribute. The nested
 * Prodleton rebuilds nodes from ASTs or plain arrays, and Factory builds them from child and
 * annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PappendAttribute;
import edu.alvetec.cs.melt.ableC.concretesyntax.NSpecifierQualifierList_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0 extends NSpecifierQualifierList_c {
/**
 * Position of the head child in the child arrays and in childASTs during reify; i_t names position
 * 1 for the tail.
 */
public static final int i_h = 0;
public static final int i_t = 1;
/**
 * Nonterminal names of the two children in index order, head first; Prodleton.getChildTypes
 * returns this array.
 */
public static final String[] childTypes = {
"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c",
"edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"
};
/**
 * Number of local attributes, which sizes each of the per-local tables declared below.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by every instance: one slot per synthesized attribute of the nonterminal, and
 * getSynthesized reads it directly. Slots that initProductionAttributeDefinitions does not set
 * stay null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NSpecifierQualifierList_c.num_syn_attrs];
/**
 * The outer index is the child index (0 head, 1 tail); the static block below sizes the inner
 * arrays.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NSpecifierQualifierList_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Each inner array is sized by its own child's nonterminal, Attributes_c for the head and
// SpecifierQualifierList_c for the tail, so an equation for child k is indexed by that child's
// inherited-attribute numbering.
childInheritedAttributes[0] = new Lazy[NAttributes_c.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NSpecifierQualifierList_c.num_inh_attrs];
}
/**
 * The origin argument is neither stored nor passed to the superclass. The children may be
 * unevaluated values; they are kept as is and only forced by getChild_h and getChild_t.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0(final NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t, final Object a_silver_core_location) {
super(isUnique, a_silver_core_location);
this.child_h = c_h;
this.child_t = c_t;
}
/**
 * Defaults isUnique to false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0(final NOriginInfo origin, final Object c_h, final Object c_t, final Object a_silver_core_location) {
this(origin, false, c_h, c_t, a_silver_core_location);
}
/**
 * Defaults origin to null.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0(final boolean isUnique, final Object c_h, final Object c_t, final Object a_silver_core_location) {
this(null, isUnique, c_h, c_t, a_silver_core_location);
}
/**
 * Defaults origin to null and isUnique to false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0(final Object c_h, final Object c_t, final Object a_silver_core_location) {
this(null, c_h, c_t, a_silver_core_location);
}
private Object child_h;
/**
 * Forces the stored value with Util.demand, casts it, and writes the result back so later calls
 * skip the demand. The cast fails if the demanded value is not an NAttributes_c.
 */
public final NAttributes_c getChild_h() {
    final NAttributes_c tmp = (NAttributes_c) (Util.demand(child_h));
    child_h = tmp;
    return tmp;
  }
private Object child_t;
public final NSpecifierQualifierList_c getChild_t() {
    final NSpecifierQualifierList_c tmp = (NSpecifierQualifierList_c) (Util.demand(child_t));
    child_t = tmp;
    return tmp;
  }
/**
 * Forces the child through its getter; an index other than 0 or 1 yields null instead of an
 * exception.
 */
public final Object getChild(final int i) {
switch (i) {
case 0: return getChild_h();
case 1: return getChild_t();
default: return null;
}
}
/**
 * Returns the stored value without forcing it, so the result is either the original lazy value or
 * the node already cached by an earlier getChild call.
 */
public final Object getChildLazy(final int i) {
switch (i) {
case 0: return child_h;
case 1: return child_t;
default: return null;
}
}
/**
 * No child has a declaration site here, so every index yields null.
 */
public final Lazy getChildDecSite(final int i) {
switch (i) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 2;
}
public final Lazy getSynthesized(final int i) {
return synthesizedAttributes[i];
}
public final Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public final Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
/**
 * Builds a new node from the context's undecorated children and this node's location annotation,
 * with no origin and isUnique false.
 */
public final Node evalUndecorate(final DecoratedNode context) {
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
}
/**
 * Because this returns false, evalForward is not expected to be called, and it throws if it is.
 */
public final boolean hasForward() {
return false;
}
public final Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0 erroneously claimed to forward");
}
public final Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public final boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
public final Lazy getLocal(final int key) {
return localAttributes[key];
}
public final Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
/**
 * Full production name; the error messages in this class use the same string.
 */
public final String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0";
}
/**
 * The node's type is always the SpecifierQualifierList_c nonterminal.
 */
public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c");
}
/**
 * Each entry is a Lazy evaluated against the decorated node it belongs to. The first five
 * equations demand the decorated tail (child 1) and return its synthesized attribute of the same
 * index, so the head's attributes add nothing to them.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
// The origin context is read but not used by this pass-through equation.
OriginContext originCtx = context.originCtx;
return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c);
}
};
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c);
}
};
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c);
}
};
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c);
}
};
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c);
}
};
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// Both inputs are passed as lazy values from the decorated children, so neither the head's ast nor
// the tail's attributes is computed until PappendAttribute demands it. A fresh OriginContext
// naming this node is passed as the origin.
return PappendAttribute.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c));
}
};
}
/**
 * Runtime type information for this production, used to rebuild nodes reflectively from ASTs or
 * from plain argument arrays.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0> {
public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Checked only when Java assertions are enabled; the later annotationASTs[0] read relies on the
// two arrays matching.
assert annotationNames.length == annotationASTs.length;
int ia_silver_core_location = 0;
// The requested result type must unify with SpecifierQualifierList_c, otherwise reification stops
// with a SilverError naming both types.
final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c");
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0 AST.");
}
// Exactly two child ASTs are accepted; for example, three yields the message "expected 2
// child(ren), but got 3."
if (childASTs.length != 2) {
throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0 expected 2 child(ren), but got " + childASTs.length + ".");
}
// The names must equal this array exactly in length and order, so an empty array fails with "none"
// in the message, as does any extra annotation.
final String[] expectedAnnotationNames = { "silver:core:location" };
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
// Each child is reified against its expected nonterminal; a failure is rethrown as a
// ChildReifyTraceException carrying the child name, the child count 2 and the child index.
final Object c_h;
try {
c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0.i_h]);
} catch(SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0", "h", 2, 0, e);
}
final Object c_t;
try {
c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"), childASTs[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0.i_t]);
} catch(SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0", "t", 2, 1, e);
}
final Object a_silver_core_location;
try {
// Reading index 0 relies on the names check above, which guarantees exactly one annotation.
a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch(SilverException e) {
throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0", "silver:core:location", e);
}
// Uses the three-argument constructor, so the rebuilt node has no origin and isUnique false.
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0(c_h, c_t, a_silver_core_location);
}
public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0 constructDirect(final Object[] children, final Object[] annos) {
// The counter is reset to 0 before reading annotations, so children[0], children[1] and annos[0]
// are taken and any extra entries are ignored.
int counter = 0;
final Object c_h = children[counter];
counter++;
final Object c_t = children[counter];
counter++;
counter = 0;
final Object a_silver_core_location = annos[counter];
counter++;
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0(c_h, c_t, a_silver_core_location);
}
public final String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0";
}
public final RTTIManager.Nonterminalton<NSpecifierQualifierList_c> getNonterminalton() {
return NSpecifierQualifierList_c.nonterminalton;
}
public final String getTypeUnparse() {
// Signature text of the production: a SpecifierQualifierList_c built from an Attributes_c and a
// SpecifierQualifierList_c.
return " => top::SpecifierQualifierList_c ::= h::Attributes_c t::SpecifierQualifierList_c ";
}
public final int getChildCount() {
return 2;
}
public final int getAnnoCount() {
return 1;
}
public final String[] getOccursInh() {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0.occurs_inh;
}
public final String[] getChildTypes() {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0.childTypes;
}
public final Lazy[][] getChildInheritedAttributes() {
return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0.childInheritedAttributes;
}
}
/**
 * Returns the one shared Prodleton held in the static field below.
 */
public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0> getProdleton() {
return prodleton;
}
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0> prodleton = new Prodleton();
public static final NodeFactory<NSpecifierQualifierList_c> factory = new Factory();
public static final class Factory extends NodeFactory<NSpecifierQualifierList_c> {
/**
 * Same positional mapping as constructDirect; the origin context is ignored, so the node gets no
 * origin.
 */
public final NSpecifierQualifierList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0(children[0], children[1], annotations[0]);
}
public final AppTypeRep getType() {
// A curried function type: FunctionTypeRep takes two positional parameters plus the named
// location, and each AppTypeRep applies the next type in order, the head, the tail, Location, then
// the SpecifierQualifierList_c result.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"));
}
/**
 * Prints the production name, matching getName.
 */
public final String toString() {
return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0";
}
}
}
