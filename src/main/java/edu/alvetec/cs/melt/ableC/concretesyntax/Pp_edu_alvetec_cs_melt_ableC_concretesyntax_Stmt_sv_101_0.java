/*
 * Represents a concrete `for ( init cond ) body` statement with no step clause, and turns it into
 * an abstract-syntax for statement. Children are held either as finished values or as thunks; the
 * typed getters force a thunk once and keep the result in its field. Attribute tables are static,
 * so every instance shares them. `initProductionAttributeDefinitions` fills the one synthesized
 * slot and must run before any `ast` lookup, or that slot stays null. `Prodleton` rebuilds
 * instances from a reflective AST (`reify`) or from raw arrays (`constructDirect`), and `Factory`
 * builds them from positional arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PforStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0 extends NIterationStmt_c {
/**
 * Child indices follow the grammar order `for`, `(`, init, cond, `)`, body. `reify`, `getChild`,
 * `getChildLazy` and the `childInheritedAttributes` slots all rely on these same positions.
 */
public static final int i__G_5 = 0;
public static final int i__G_4 = 1;
public static final int i_init = 2;
public static final int i_cond = 3;
public static final int i__G_1 = 4;
public static final int i_body = 5;
/**
 * Token children (indices 0, 1 and 4) have null entries; only the three nonterminal children carry
 * a type name.
 */
public static final String[] childTypes = {
null,
null,
"edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c",
"edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c",
null,
"edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"};
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only the nonterminal children 2, 3 and 5 get inherited-attribute arrays, sized by their own
 * nonterminal's count. The token slots stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
static {
childInheritedAttributes[2] = new Lazy[NExprStmt_c.num_inh_attrs];
childInheritedAttributes[3] = new Lazy[NExprStmt_c.num_inh_attrs];
childInheritedAttributes[5] = new Lazy[NStmt_c.num_inh_attrs];
}
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static void initProductionAttributeDefinitions() {
// The `ast` attribute is the only synthesized equation this production defines.
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_IterationStmt_c] = new Lazy() {
public final Object eval(final common.DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// Init and cond each pass through `asMaybeExpr`, so either may come out as an absent expression.
// The step slot is always a `PnothingExpr` because this form has no third clause. Each child value
// is requested lazily, so a child is computed only if `PforStmt` demands it.
return new PforStmt(false, context.childDecoratedSynthesizedLazy(i_init, Init.edu_alvetec_cs_melt_ableC_concretesyntax_asMaybeExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExprStmt_c), context.childDecoratedSynthesizedLazy(i_cond, Init.edu_alvetec_cs_melt_ableC_concretesyntax_asMaybeExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExprStmt_c), new PnothingExpr(false), context.childDecoratedSynthesizedLazy(i_body, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_c));
}};
}
public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0> {

/**
 * Validates the requested type, the child count and the annotation names, in that order. It then
 * reifies the six children left to right and the location annotation last, and wraps any failure
 * with the production name and the failing position.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0 reify(NAST origAST, common.ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {

// This only runs when JVM assertions are enabled; otherwise a length mismatch shows up later as an
// index error.
assert(annotationNames.length == annotationASTs.length);

int ia_silver_core_location = 0;
Object a_silver_core_location = null;

TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c");
// Unification allows a type variable in `resultType` to bind to `IterationStmt_c`; any other
// concrete type raises an error.
if (!TypeRep.unify(resultType, givenType))
{
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0 AST.");

}

if (childASTs.length != 6) {
throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0 expected 6 child(ren), but got " + childASTs.length + ".");
}

String[] expectedAnnotationNames = new String[] { "silver:core:location" };
// The names must match exactly in count and order. For example, an empty array or `{location,
// other}` fails even though `location` appears in the second.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}

Object c_for = null;
Object c_lparen = null;
Object c_init = null;
Object c_cond = null;
Object c_rparen = null;
Object c_body = null;

try {
// Each child is reified against its expected grammar type. The trace exception records the child
// name, the total of 6 and the child index, here 0.
c_for = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:For_t"), childASTs[0]);
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0", "_G_5", 6, 0, e);
}

try {
c_lparen = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[1]);
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0", "_G_4", 6, 1, e);
}

try {
c_init = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c"), childASTs[2]);
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0", "init", 6, 2, e);
}

try {
c_cond = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c"), childASTs[3]);
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0", "cond", 6, 3, e);
}

try {
c_rparen = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[4]);
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0", "_G_1", 6, 4, e);
}

try {
c_body = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"), childASTs[5]);
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0", "body", 6, 5, e);
}

try {
// The single annotation is reified as a `Location` from `annotationASTs[0]`; its failure gets its
// own annotation trace type.
a_silver_core_location = (Object) Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch(SilverException e) {
throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0", "silver:core:location", e);
}

return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0(c_for, c_lparen, c_init, c_cond, c_rparen, c_body, a_silver_core_location);
}

/**
 * Performs no type or count checks. It reads the children in grammar order, then resets `counter`
 * to read annotations from index 0. Fewer than six children or no annotation causes an array index
 * exception.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0 constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;

final Object c_for = children[counter];
counter += 1;

final Object c_lparen = children[counter];
counter += 1;

final Object c_init = children[counter];
counter += 1;

final Object c_cond = children[counter];
counter += 1;

final Object c_rparen = children[counter];
counter += 1;

final Object c_body = children[counter];
counter += 1;

counter = 0;
final Object ia_silver_core_location = annos[counter];
counter += 1;

return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0(c_for, c_lparen, c_init, c_cond, c_rparen, c_body, ia_silver_core_location);
}

public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0"; }
public RTTIManager.Nonterminalton<NIterationStmt_c> getNonterminalton() { return NIterationStmt_c.nonterminalton; }
/**
 * A readable signature of the production, with `top` as the left-hand side and the children named
 * as in the grammar.
 */
public String getTypeUnparse() { return " => top::IterationStmt_c ::= 'for' '(' init::ExprStmt_c cond::ExprStmt_c ')' body::Stmt_c "; }
public int getChildCount() { return 6; }
public int getAnnoCount() { return 1; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0> getProdleton() { return prodleton; }
private Object child_for;
private Object child_lparen;
private Object child_init;
private Object child_cond;
private Object child_rparen;
private Object child_body;
/**
 * Children and the location are stored exactly as given, so any of them may still be a thunk until
 * its getter is called.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_for, final Object c_lparen, final Object c_init, final Object c_cond, final Object c_rparen, final Object c_body, final Object a_silver_core_location) {
super(isUniqueInvocation, a_silver_core_location);
this.child_for = c_for;
this.child_lparen = c_lparen;
this.child_init = c_init;
this.child_cond = c_cond;
this.child_rparen = c_rparen;
this.child_body = c_body;
}
/**
 * The shorter constructors delegate here or to the main constructor, using null for `origin` and
 * false for `isUniqueInvocation` when these are not given.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0(final NOriginInfo origin, final Object c_for, final Object c_lparen, final Object c_init, final Object c_cond, final Object c_rparen, final Object c_body, final Object a_silver_core_location) {
this(origin, false, c_for, c_lparen, c_init, c_cond, c_rparen, c_body, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0(final boolean isUnique, final Object c_for, final Object c_lparen, final Object c_init, final Object c_cond, final Object c_rparen, final Object c_body, final Object a_silver_core_location) {
this(null, isUnique, c_for, c_lparen, c_init, c_cond, c_rparen, c_body, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0(final Object c_for, final Object c_lparen, final Object c_init, final Object c_cond, final Object c_rparen, final Object c_body, final Object a_silver_core_location) {
this(null, c_for, c_lparen, c_init, c_cond, c_rparen, c_body, a_silver_core_location);
}
/**
 * `Util.demand` forces a thunk. Writing the result back makes later calls return the cached value
 * without re-evaluating. The cast assumes the stored value really is a `For_t` token.
 */
public final TFor_t getChild__G_5() {
TFor_t result = (TFor_t) Util.demand(child_for);
child_for = result;
return result;
}
public final TLParen_t getChild__G_4() {
TLParen_t result = (TLParen_t) Util.demand(child_lparen);
child_lparen = result;
return result;
}
public final NExprStmt_c getChild_init() {
NExprStmt_c result = (NExprStmt_c) Util.demand(child_init);
child_init = result;
return result;
}
public final NExprStmt_c getChild_cond() {
NExprStmt_c result = (NExprStmt_c) Util.demand(child_cond);
child_cond = result;
return result;
}
public final TRParen_t getChild__G_1() {
TRParen_t result = (TRParen_t) Util.demand(child_rparen);
child_rparen = result;
return result;
}
public final NStmt_c getChild_body() {
NStmt_c result = (NStmt_c) Util.demand(child_body);
child_body = result;
return result;
}
/**
 * Forces the child through its typed getter. An index outside 0–5 yields null rather than an
 * exception.
 */
public Object getChild(final int i) {
switch(i) {
case 0: return this.getChild__G_5();
case 1: return this.getChild__G_4();
case 2: return this.getChild_init();
case 3: return this.getChild_cond();
case 4: return this.getChild__G_1();
case 5: return this.getChild_body();
default: return null;
}
}
/**
 * Returns the stored field unforced, so a caller can pass a thunk along without triggering
 * evaluation.
 */
public Object getChildLazy(final int i) {
switch(i) {
case 0: return child_for;
case 1: return child_lparen;
case 2: return child_init;
case 3: return child_cond;
case 4: return child_rparen;
case 5: return child_body;
default: return null;
}
}
/**
 * No child of this production has a declaration site, so every index returns null.
 */
public Lazy getChildDecSite(final int i) {
switch(i) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 6;
}
public Lazy getSynthesized(final int i) {
return synthesizedAttributes[i];
}
public Lazy[] getLocalInheritedAttributes(final int i) {
return localInheritedAttributes[i];
}
public Lazy[] getChildInheritedAttributes(final int i) {
return childInheritedAttributes[i];
}
/**
 * Tokens and the location annotation are reused as stored. The nonterminal children init, cond and
 * body are replaced by their undecorated forms taken from the decoration `context`.
 */
public Node evalUndecorate(final DecoratedNode context) {return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0(this.child_for, this.child_lparen, context.childUndecoratedLazy(i_init), context.childUndecoratedLazy(i_cond), this.child_rparen, context.childUndecoratedLazy(i_body), this.anno_silver_core_location);
}
/**
 * This production defines `ast` directly instead of forwarding, so `evalForward` is never expected
 * to be called.
 */
public boolean hasForward() {
return false;
}
@Override
public Node evalForward(final common.DecoratedNode context) {
// Reaching this means something asked a non-forwarding production to forward.
throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0 erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int i) {
return localIsForward[i];
}
public Lazy getLocal(final int i) {
return localAttributes[i];
}
public Lazy getLocalDecSite(final int i) {
return localDecSites[i];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
public String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0";
}
/**
 * A new `BaseTypeRep` is built on each call rather than cached.
 */
public final common.TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c");
}
public static final NodeFactory<NIterationStmt_c> factory = new Factory();
public static final class Factory extends NodeFactory<NIterationStmt_c> {
@Override
public final NIterationStmt_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
}
public final AppTypeRep getType() {
// A curried function type taking the six child types in grammar order and then the `location`
// annotation of type `Location`. The result type is `IterationStmt_c`, and the `FunctionTypeRep`
// header declares 6 positional parameters plus the named `location`.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:For_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c"));
}
public final String toString() {
return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_101_0";
}}
}
