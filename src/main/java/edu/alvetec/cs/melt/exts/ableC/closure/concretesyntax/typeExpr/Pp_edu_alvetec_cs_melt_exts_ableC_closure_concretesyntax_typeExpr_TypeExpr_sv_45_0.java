/*
 * Defines the tree node for the ClosureParameterList_c nonterminal built from exactly one
 * ParameterDeclaration_c child, h, plus a location annotation. The child is stored as an
 * unevaluated value and forced on first access by getChild_h, which caches the result. Attribute
 * equations live in static Lazy tables shared by every instance, and
 * initProductionAttributeDefinitions fills two of them, so it must run before those attributes are
 * demanded on any decorated node. The node never forwards. Prodleton rebuilds the node from a
 * generic AST with type, arity and annotation checks, while Factory and constructDirect build it
 * straight from argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr;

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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0 extends NClosureParameterList_c {
/**
 * Index of the only child; getChild, getChildLazy and the childASTs[0] and children[0] lookups all
 * assume it is 0.
 */
public static final int i_h = 0;
/**
 * One entry per child in child order, naming the nonterminal each child must have; getChildTypes
 * hands this array out.
 */
public static final String childTypes[] = {
"edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"};
/**
 * Count of local attributes supplied by Init; it sizes every per-local table below, so those
 * arrays always share one length.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0;
public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.num_local_attrs];
/**
 * Indexed by the parent nonterminal's synthesized-attribute numbering, so a slot here lines up
 * with the same attribute on every production of that nonterminal; null slots have no equation in
 * this class.
 */
final public static Lazy[] synthesizedAttributes = new Lazy[NClosureParameterList_c.num_syn_attrs];
/**
 * Outer length 1 matches the single child; the inner table is allocated in the static block below.
 */
final public static Lazy[][] childInheritedAttributes = new Lazy[1][];
final public static Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.num_local_attrs];
final public static Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.num_local_attrs];
final public static Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.num_local_attrs][];
/**
 * Sized by the parent nonterminal's inherited-attribute count and returned by
 * getForwardInheritedAttributes.
 */
final public static Lazy[] forwardInheritedAttributes = new Lazy[NClosureParameterList_c.num_inh_attrs];
final public static boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.num_local_attrs];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.num_local_attrs];


static {
// The inner table is sized by the child's own inherited-attribute count, so equations that feed
// attributes to h are stored under that nonterminal's indices, not this one's.
childInheritedAttributes[0] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c.num_inh_attrs];
}
/**
 * Holds the value as given until getChild_h forces it, after which it holds the forced
 * NParameterDeclaration_c.
 */
private Object child_h;
/**
 * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation to
 * false when omitted.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
super(isUniqueInvocation, a_silver_core_location);
this.child_h = c_h;
}
public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0(final NOriginInfo origin, final Object c_h, final Object a_silver_core_location) {
this(origin, false, c_h, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0(final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
this(null, isUniqueInvocation, c_h, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0(final Object c_h, final Object a_silver_core_location) {
this(null, c_h, a_silver_core_location);
}
/**
 * Util.demand forces the stored value; writing the result back means later calls find it already
 * forced and skip the work. A child of another type fails at the cast with ClassCastException.
 */
public final edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c getChild_h() {
final edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c) Util.demand(child_h);
child_h = result;
return result;
}

@Override
public Object getChild(final int index) {
switch(index) {
case i_h: return getChild_h();
default: return null;
}
}

@Override
public Object getChildLazy(final int index) {
switch(index) {
case i_h: return child_h;
default: return null;
}
}

/**
 * No child has a declaration-site entry, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}

@Override
public final int getNumberOfChildren() {
return 1;
}

public Lazy getSynthesized(final int index) {
return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.childInheritedAttributes[key];
}

/**
 * Rebuilds a bare node from the decorated context's undecorated child 0 and this node's location
 * annotation, carrying no attribute state over.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0(context.childUndecoratedLazy(0), anno_silver_core_location);
}

@Override
public boolean hasForward() {
return false;
}

/**
 * Reached only if a caller ignores hasForward returning false, so it throws rather than produce a
 * node.
 */
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production " + "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0" + " erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.localIsForward[key];
}

public Lazy getLocal(final int key) {
return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.localAttributes[key];
}

public Lazy getLocalDecSite(final int key) {
return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.occurs_local[index];
}

@Override
public String getName() {
return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0";
}

@Override
public final TypeRep getType() {
// Each call allocates a fresh BaseTypeRep naming the nonterminal.
return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureParameterList_c");
}

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0> {
@Override
public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert (annotationNames.length == annotationASTs.length);
int ia_silver_core_location = 0;
final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureParameterList_c");
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0" + " AST.");
}
if (childASTs.length != 1) {
throw new SilverError("Production " + "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0" + " expected 1 child(ren), but got " + childASTs.length + ".");
}
final String expectedAnnotationNames[] = {"silver:core:location"};
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production " + "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object c_h = null;
Object a_silver_core_location;
try {
// A failure here is rewrapped with the production name, child name h, child count 1 and index 0,
// so the trace shows which child could not be rebuilt.
c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"), childASTs[0]);
a_silver_core_location = null;
} catch (final SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0", "h", 1, 0, e);
}
try {
// annotationASTs[0] always exists here because the name check above requires exactly one
// annotation and the assert pairs names with ASTs.
a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch (final SilverException e) {
throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0", "silver:core:location", e);
}
// The two-argument constructor fixes origin to null and isUniqueInvocation to false.
return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0(c_h, a_silver_core_location);
}

@Override
public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0 constructDirect(final Object[] children, final Object[] annos) {
// Children and annotations are separate arrays, so counter is reset to 0 before reading annos; for
// example, children[0] becomes h and annos[0] becomes the location.
int counter = 0;
final Object c_h = (Object) children[counter];
counter++;
counter = 0;
final Object a_silver_core_location = (Object) annos[counter];
counter++;
return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0(c_h, a_silver_core_location);
}

public String getName() {
return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0";
}

public RTTIManager.Nonterminalton<NClosureParameterList_c> getNonterminalton() {
return NClosureParameterList_c.nonterminalton;
}

public String getTypeUnparse() {
// Signature text: one child h of ParameterDeclaration_c producing a ClosureParameterList_c.
return " => top::ClosureParameterList_c ::= h::ParameterDeclaration_c ";
}

public int getChildCount() { return 1; }
public int getAnnoCount() { return 1; }
/**
 * occurs_inh is not declared in this class, so it resolves to the inherited static field of the
 * parent nonterminal.
 */
public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.occurs_inh; }
public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.childTypes; }
public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.childInheritedAttributes; }
}

@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0> getProdleton() {
return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.prodleton;
}

public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0> prodleton = new Prodleton();
public static final NodeFactory<NClosureParameterList_c> factory = new Factory();

public static final class Factory extends NodeFactory<NClosureParameterList_c> {
@Override
public final NClosureParameterList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Reads only element 0 of each array, so both arrays must have at least one element or an
// ArrayIndexOutOfBoundsException is thrown.
return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0(children[0], annotations[0]);
}

@Override
public final AppTypeRep getType() {
// Curried type: a function of one positional argument and one named argument, location, applied
// first to ParameterDeclaration_c, then to Location, and finally yielding ClosureParameterList_c.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureParameterList_c"));
}

@Override
public final String toString() {
return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0";
}
}

static void initProductionAttributeDefinitions() {
// declaredIdents is passed up unchanged from the child, which is decorated when this equation is
// evaluated.
Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureParameterList_c] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return ((DecoratedNode) context.childDecorated(0)).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c);
}
};
Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_45_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureParameterList_c] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// ast is a one-element list whose head is the child's ast left unevaluated through
// childDecoratedSynthesizedLazy, so the child's ast is computed only when the head is read; the
// tail is the empty list.
return new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c), ConsCell.nil);
}
};
}
}
