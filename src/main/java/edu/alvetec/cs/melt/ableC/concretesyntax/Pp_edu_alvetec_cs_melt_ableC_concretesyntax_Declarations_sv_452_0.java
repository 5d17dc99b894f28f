/*
 * Builds and evaluates one node kind of a concrete-syntax tree: a non-empty declaration list made
 * of a head declaration child, a tail declaration-list child and a location annotation. Children
 * are stored unevaluated and are forced on first typed access. Attribute definitions live in
 * static tables that every instance shares, and initProductionAttributeDefinitions fills them
 * before evaluation. The two defined synthesized attributes build the ast as a cons of the
 * children's ast values and report the list as non-empty. The nested Prodleton rebuilds such nodes
 * either from a reflected AST, after checking its type, child count and annotation names, or
 * directly from positional arrays.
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

@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0 extends NInitiallyUnqualifiedDeclarationList_c {
/**
 * Child indices used by getChild and the attribute tables: h is slot 0 and t is slot 1.
 */
public static final int i_h = 0;
public static final int i_t = 1;
/**
 * Nonterminal names of the children in index order, returned by Prodleton.getChildTypes.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c", "edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c"};
/**
 * The local-attribute count comes from Init and sizes every per-local array below, so all of those
 * arrays are empty when the count is zero.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Static, so one definition table serves all instances; slots stay null until
 * initProductionAttributeDefinitions assigns them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NInitiallyUnqualifiedDeclarationList_c.num_syn_attrs];
/**
 * One row per child; the static block sizes each row by that child's own inherited-attribute
 * count.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitiallyUnqualifiedDeclarationList_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Both entries are -1, so no inherited context type variable is recorded for either child.
 */
public static final int[] childInhContextTypeVars = {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	childInheritedAttributes[0] = new Lazy[NInitiallyUnqualifiedDeclaration_c.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[NDeclarationList_c.num_inh_attrs];
}
/**
 * Holds either the unevaluated value or, after getChild_h has run once, the forced result.
 */
private Object child_h;
private Object child_t;
/**
 * Builds nodes from positional arrays using children[0], children[1] and annotations[0]; getType
 * describes a two-argument function with a location annotation that yields the list nonterminal.
 */
public static final class Factory extends NodeFactory<NInitiallyUnqualifiedDeclarationList_c> {@Override public final NInitiallyUnqualifiedDeclarationList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0(children[0], children[1], annotations[0]);} @Override public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c")); }@Override public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0"; }}
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0> prodleton = new Prodleton();
public static final NodeFactory<NInitiallyUnqualifiedDeclarationList_c> factory = new Factory();
/**
 * The origin argument is accepted but not stored here; isUniqueInvocation and location are passed
 * to the superclass.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h, final Object t, final Object location) {
super(isUniqueInvocation, location);
child_h = h;
child_t = t;
}
/**
 * Delegates with isUniqueInvocation set to false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0(final NOriginInfo origin, final Object h, final Object t, final Object location) {
this(origin, false, h, t, location);
}
/**
 * Delegates with a null origin.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0(final boolean isUniqueInvocation, final Object h, final Object t, final Object location) {
this(null, isUniqueInvocation, h, t, location);
}
/**
 * The shortest form ends with a null origin and isUniqueInvocation set to false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0(final Object h, final Object t, final Object location) {
this(null, h, t, location);
}


/**
 * Each getter forces the stored child with Util.demand, casts it to the expected type and writes
 * it back, so later calls skip re-evaluation; a child of the wrong type fails here with
 * ClassCastException.
 */
public final NInitiallyUnqualifiedDeclaration_c getChild_h() { final NInitiallyUnqualifiedDeclaration_c result = (NInitiallyUnqualifiedDeclaration_c)Util.demand(child_h); child_h = result; return result; }public final NDeclarationList_c getChild_t() { final NDeclarationList_c result = (NDeclarationList_c)Util.demand(child_t); child_t = result; return result; }
/**
 * Any index other than 0 or 1 returns null instead of throwing.
 */
@Override public Object getChild(final int index) {
switch(index) {
case 0:
	return getChild_h();
case 1:
	return getChild_t();
default:
	return null;
}
}
/**
 * Returns the stored value without forcing it, so the caller may receive an unevaluated value.
 */
@Override public Object getChildLazy(final int index) {
switch(index) {
case 0:
	return child_h;
case 1:
	return child_t;
default:
	return null;
}
}
/**
 * No child has a declaration site, so every index returns null.
 */
@Override public Lazy getChildDecSite(final int index) {
switch(index) {
default:
	return null;
}
}


@Override
public final int getNumberOfChildren() {
return 2;
}
@Override
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
/**
 * Rebuilds an undecorated copy from the context's undecorated children and keeps this node's own
 * location annotation.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
}
/**
 * Because this returns false, evalForward is not expected to run; if it is called anyway, it
 * throws.
 */
@Override public boolean hasForward(){return false;}
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0 erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
@Override public Lazy getLocal(final int key) {
return localAttributes[key];
}
@Override public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
@Override
public String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0";
}
@Override
public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c");
}
/**
 * Must run before any attribute is demanded, because getSynthesized returns whatever these
 * assignments left, which is null for any slot not set here.
 */
@SuppressWarnings("unchecked")
static void initProductionAttributeDefinitions() {
// top.silver:langutil:ast =
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// Pairs the head's ast with the tail's ast list; for example, a head ast a and a tail ast [b, c]
// give a cons cell of a onto [b, c].
return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclaration_c), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationList_c));
}};
// top.isDeclListEmpty =
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// Always false, because this production always has a head declaration, whatever the children
// contain.
return false;
}};
}

/**
 * A cached Prodleton that reifies terms whose operator is Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0.
 */
static public final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0> {

 public Prodleton() {
 }

@Override
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0 reify(NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	// Names and annotation ASTs are parallel arrays, matched by index.
	assert annotationNames.length == annotationASTs.length;

// construct annotations ...
int locationIndex = 0;
// check production name ...
TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c");
// Unification lets a resultType that contains type variables match the list nonterminal, while a
// different concrete type raises SilverError.
if(!TypeRep.unify(resultType, givenType)) {
	throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0 AST.");
}
// check number of children ...
if(childASTs.length != 2) {
	throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0 expected 2 child(ren), but got " + childASTs.length + ".");
}
// check annotation names ...
String[] expectedAnnotationNames = new String[] {"silver:core:location"};
// Arrays.equals requires exactly the one location name, so a missing, extra or renamed annotation
// is rejected before any child is reified.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0 expected "+ common.Util.namesToString(expectedAnnotationNames, "no") +" annotation(s), but got "+ common.Util.namesToString(annotationNames, "none") + ".");
}
// reify children ...	
Object h = null;	
// Each reification failure is wrapped with the production name, child name, arity and index, so
// the error trace shows which child failed.
try {
h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c"), childASTs[0]);
} catch (SilverException e) {
	throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0", "h", 2, 0, e);
}
Object t = null;	
try {
t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c"), childASTs[1]);
} catch (SilverException e) {
	throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0", "t", 2, 1, e);
}
Object location = null;
try {
// Index 0 exists here because the name check above already required exactly one annotation.
location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch (SilverException e) {
	throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0", "silver:core:location", e);
}

// Uses the three-argument constructor, so the rebuilt node gets a null origin and
// isUniqueInvocation set to false.
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0(h,t,location);
}
@Override
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0 constructDirect(Object[] children, Object[] annos) {
{
// The counter walks the children and then restarts at 0 for the annotations; nothing is validated,
// so fewer than two children or no annotation ends in ArrayIndexOutOfBoundsException.
int counter = 0;

Object h = children[counter];
counter++;
Object t = children[counter];
counter++;

counter = 0;
Object location = annos[counter];
counter++;

return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0(h,t,location);
}
}
@Override
public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0"; }
@Override
public RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclarationList_c> getNonterminalton() { return NInitiallyUnqualifiedDeclarationList_c.nonterminalton; }
/**
 * Signature text naming the list result and its children h and t with their types.
 */
@Override
public String getTypeUnparse() { return " => top::InitiallyUnqualifiedDeclarationList_c ::= h::InitiallyUnqualifiedDeclaration_c t::DeclarationList_c "; }
@Override
public int getChildCount() { return 2; }
/**
 * One annotation, matching the single location value that reify and constructDirect read.
 */
@Override
public int getAnnoCount() { return 1; }
@Override
public String[] getOccursInh() { return occurs_inh; }
@Override
public String[] getChildTypes() { return childTypes; }
@Override
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
/**
 * Returns the single static Prodleton instance shared by all nodes of this class.
 */
@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0> getProdleton() { return prodleton; }
} // end class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_452_0
