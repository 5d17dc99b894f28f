/*
 * Models the postfix form '->' followed by an identifier and turns it into an abstract
 * member-access expression. Nodes come from the constructors, from Factory given an origin
 * context, from Prodleton when reifying an AST, or from constructDirect given positional arrays.
 * Every path takes the token child, then the Identifier_c child, then a location annotation.
 * Children are stored lazily and forced by the getChild methods. Every instance shares the static
 * attribute tables. initProductionAttributeDefinitions fills the single synthesized definition,
 * for ast, and it has to run before that attribute is demanded.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0 extends NPostfixOp_c {
/**
 * Init supplies the count of local attributes, and every per-local array below is sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * These are the child positions used by getChild, getChildLazy and the
 * childDecoratedSynthesizedLazy(1, ...) call in the ast definition.
 */
public static final int i__G_1 = 0;
public static final int i_id = 1;
/**
 * Slot 0, the '->' token, has no nonterminal type name, so it holds null. Slot 1 names the
 * identifier nonterminal.
 */
public static final String childTypes[] = {null,"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"};
public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixOp_c.num_syn_attrs];
/**
 * Only slot 1 gets an array, in the static block, sized by NIdentifier_c's inherited-attribute
 * count. Slot 0 stays null because the token child receives no inherited attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixOp_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * The value -1 is set for both children, one entry per child position.
 */
public static final int[] childInhContextTypeVars = new int[]{-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
childInheritedAttributes[1] = new Lazy[NIdentifier_c.num_inh_attrs];
}

public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0> prodleton = new Prodleton();

/**
 * Both fields are typed Object so they can hold an unevaluated value until a getter forces it.
 */
private Object childPtrDot;
private Object childId;
/**
 * The other three constructors all chain here. Those without inlineMe pass false, and those
 * without an origin pass null.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0(final NOriginInfo _origin, final boolean inlineMe, final Object childPtrDot, final Object childId, final Object a_silver_core_location) {
super(inlineMe, a_silver_core_location);
this.childPtrDot = childPtrDot;
this.childId = childId;
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0(final NOriginInfo _origin, final Object childPtrDot, final Object childId, final Object a_silver_core_location) {
this(_origin, false, childPtrDot, childId, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0(final boolean inlineMe, final Object childPtrDot, final Object childId, final Object a_silver_core_location) {
this(null, inlineMe, childPtrDot, childId, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0(final Object childPtrDot, final Object childId, final Object a_silver_core_location) {
this(null, childPtrDot, childId, a_silver_core_location);
}
/**
 * The forced value is written back into the field, so later calls and getChildLazy(0) see the
 * evaluated token rather than the original lazy value.
 */
public final TPtrDot_t getChild__G_1() {
final TPtrDot_t result = (TPtrDot_t)Util.demand(childPtrDot);
childPtrDot = result;
return result;
}
/**
 * This getter forces child 1 and caches it the same way, casting it to NIdentifier_c.
 */
public final NIdentifier_c getChild_id() {
final NIdentifier_c result = (NIdentifier_c)Util.demand(childId);
childId = result;
return result;
}
/**
 * An index outside 0 and 1 returns null instead of throwing.
 */
public final Object getChild(final int index) {
switch(index) {
case 0: return getChild__G_1();
case 1: return getChild_id();
default: return null;
}
}
/**
 * This returns the field as stored, which may still be unforced if no getter has run.
 */
public final Object getChildLazy(final int index) {
switch(index) {
case 0: return childPtrDot;
case 1: return childId;
default: return null;
}
}
/**
 * No child has a declaration site, so every index gives null.
 */
public final Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
public final int getNumberOfChildren() { return 2; }
public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * The copy keeps the token child exactly as stored and takes child 1's undecorated form from the
 * context. It carries over the location annotation and passes no origin.
 */
public Node evalUndecorate(final DecoratedNode context) {
return
new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0(this.childPtrDot,
	context.childUndecoratedLazy(1), anno_silver_core_location)
;
}
public final boolean hasForward() { return false; }
/**
 * hasForward reports false, so this is reached only if a caller ignores that flag. It throws
 * rather than building a node.
 */
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0 erroneously claimed to forward");
}
public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public final Lazy getLocal(final int key) { return localAttributes[key]; }
public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0"; }
public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"); }

/**
 * Until this runs, the ast slot in synthesizedAttributes is null, and getSynthesized would return
 * null for it.
 */
static void initProductionAttributeDefinitions() {
	// '->' id becomes a member access on the dereferenced expression
	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c] = new Lazy() {
public Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
	// The arguments are, in order: an origin built from this node, false, the context's inherited
	// expr attribute taken lazily, true, child 1's ast, and a thunk. The thunk reads the location
	// annotation of the term that was decorated, and only when the location is demanded.
	return
new PmemberExpr(new OriginContext(context.getNode(), (String)null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c), Boolean.valueOf(true), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
}};

}

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0> {
/**
 * The checks run in order: result type, child count, annotation names, then each child and the
 * annotation is reified. For example, three child ASTs fail at the count check with "expected 2
 * child(ren), but got 3." before any child is reified.
 */
public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
assert annoNames.length == annoASTs.length;
final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
// unify must succeed against PostfixOp_c, or the error names both the requested type and the found
// type.
if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0 AST."); }
if(childASTs.length != 2) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0 expected 2 child(ren), but got " + childASTs.length + "."); }
final String[] expectedAnnoNames = {"silver:core:location"};
// Arrays.equals needs the exact same length and order, so extra annotations or an empty array are
// rejected. An empty array is reported as "none".
if(!Arrays.equals(annoNames, expectedAnnoNames)) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0 expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + "."); }
// A failure is rewrapped with the production name, the child name "_G_1", the child count 2 and
// index 0, so the trace points at the failing child.
Object childPtrDot = null; try { childPtrDot = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[0]); } catch(final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0", "_G_1", 2, 0, e); }
Object childId = null; try { childId = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]); } catch(final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0", "id", 2, 1, e); }
Object a_silver_core_location;
try {
	// The single location annotation is reified as silver:core:Location. A failure is rewrapped
	// with the annotation's name.
	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annoASTs[0]);
} catch (common.exceptions.SilverException e) {
	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0", "silver:core:location", e);
}
// The origin records the source AST and the rules, marked as set from reification.
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childPtrDot, childId, a_silver_core_location);
}
/**
 * Children are read by position, token first and identifier second, and annotations[0] is the
 * location. The arrays need at least two and one entries, or the array access throws.
 */
public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0 constructDirect(final Object[] _children, final Object[] _annotations) {
int _counter = 0;
final Object childPtrDot = _children[_counter];
_counter++;
final Object childId = _children[_counter];
_counter++;
_counter = 0;
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0(childPtrDot, childId, _annotations[0]);
}
public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0"; }
public final RTTIManager.Nonterminalton<NPostfixOp_c> getNonterminalton() { return NPostfixOp_c.nonterminalton; }
/**
 * This is the production's signature text: a PostfixOp_c built from '->' and an Identifier_c.
 */
public final String getTypeUnparse() { return " => top::PostfixOp_c ::= '->' id::Identifier_c ";}
public final int getChildCount() { return 2; }
public final int getAnnoCount() { return 1; }
public final String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0.occurs_inh; }
public final String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0.childTypes; }
public final Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0.childInheritedAttributes; }
}
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0> getProdleton() { return prodleton; }

public static final NodeFactory<NPostfixOp_c> factory = new Factory();

public static final class Factory extends NodeFactory<NPostfixOp_c> {
/**
 * The origin is derived from the caller's origin context, and children and annotations are taken
 * by position, as in constructDirect.
 */
public final NPostfixOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
}
public final AppTypeRep getType() {
// The curried type reads as PtrDot_t, then Identifier_c, then the named location of type Location,
// giving PostfixOp_c. FunctionTypeRep(2, {"location"}) records two positional parameters plus that
// one named annotation.
return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"));
}
public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_466_0"; }
}
}
