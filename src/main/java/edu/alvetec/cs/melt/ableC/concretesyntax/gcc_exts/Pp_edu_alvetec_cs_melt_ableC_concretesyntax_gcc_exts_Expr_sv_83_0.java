/*
 * Represents a `__builtin_constant_p ( e )` primary expression in the concrete syntax tree and
 * turns it into an abstract `isConstantExpr` node. The four children are stored as possibly
 * unevaluated values, and the typed getters force and cache them. Attribute tables are static and
 * shared by every instance. `initProductionAttributeDefinitions` fills the single `ast` equation,
 * and decoration reads it through `getSynthesized`. The nested `Prodleton` rebuilds a node from a
 * reflected AST after checking its type, arity and annotations, while `Factory` builds one
 * directly from positional arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PisConstantExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0 extends NPrimaryExpr_c {

/**
 * Child indices follow the constructor's argument order: builtin keyword 0, left paren 1, `e` 2,
 * right paren 3. `getChild`, `getChildLazy` and the per-child tables all index by these.
 */
public static final int i__G_3 = 0;
public static final int i__G_2 = 1;
public static final int i_e = 2;
public static final int i__G_0 = 3;
	/**
	 * Only slot 2 (`e`) names a nonterminal type; the three token children have null entries.
	 */
	public static final String[] childTypes = new String[] { null,null,"edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c",null };
/**
 * The local-attribute count comes from `Init`, and every local table below is sized by it, so they
 * stay the same length.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NPrimaryExpr_c.num_syn_attrs];
/**
 * The outer array has one slot per child; only slot `i_e` gets an inner array, in the static
 * block, and the token slots stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimaryExpr_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * -1 for all four children, so no child's inherited context is tied to a type variable.
 */
public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1,-1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field starts as whatever the caller passed, possibly a thunk, and is overwritten with
 * the forced value by its getter.
 */
private Object child_builtin;
private Object child_lparen;
private Object child_e;
private Object child_rparen;

static {
childInheritedAttributes[i_e] = new Lazy[NAssignExpr_c.num_inh_attrs];
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0(final NOriginInfo origin, final boolean _unique, final Object child_builtin, final Object child_lparen, final Object child_e, final Object child_rparen, final Object _anno_silver_core_location) {
super( _unique, _anno_silver_core_location );
this.child_builtin = child_builtin;
this.child_lparen = child_lparen;
this.child_e = child_e;
this.child_rparen = child_rparen;
}
/**
 * Convenience overloads fill in `_unique` as false and/or `origin` as null, then delegate to the
 * full constructor.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0(final NOriginInfo origin, final Object child_builtin, final Object child_lparen, final Object child_e, final Object child_rparen, final Object _anno_silver_core_location) {
this( origin, false, child_builtin, child_lparen, child_e, child_rparen, _anno_silver_core_location );
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0(final boolean _unique, final Object child_builtin, final Object child_lparen, final Object child_e, final Object child_rparen, final Object _anno_silver_core_location) {
this( null, _unique, child_builtin, child_lparen, child_e, child_rparen, _anno_silver_core_location );
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0(final Object child_builtin, final Object child_lparen, final Object child_e, final Object child_rparen, final Object _anno_silver_core_location) {
this( null, child_builtin, child_lparen, child_e, child_rparen, _anno_silver_core_location );
}

/**
 * `Util.demand` forces the stored value, and the cast fails with ClassCastException if it is not
 * this token type. The result is written back so later calls skip evaluation.
 */
public final TGNU_Builtin_ConstantP_t getChild__G_3() {
TGNU_Builtin_ConstantP_t result = (TGNU_Builtin_ConstantP_t) Util.demand(child_builtin);
child_builtin = result;
return result;
}
public final TLParen_t getChild__G_2() {
TLParen_t result = (TLParen_t) Util.demand(child_lparen);
child_lparen = result;
return result;
}
public final NAssignExpr_c getChild_e() {
NAssignExpr_c result = (NAssignExpr_c) Util.demand(child_e);
child_e = result;
return result;
}
public final TRParen_t getChild__G_0() {
TRParen_t result = (TRParen_t) Util.demand(child_rparen);
child_rparen = result;
return result;
}

/**
 * Forces the requested child; an index outside 0..3 yields null rather than an exception.
 */
@Override public Object getChild(final int index) {
switch(index) {
case i__G_3: return getChild__G_3();
case i__G_2: return getChild__G_2();
case i_e: return getChild_e();
case i__G_0: return getChild__G_0();
default: return null;
}
}
/**
 * Returns the stored child without forcing it, so it may still be a thunk.
 */
@Override public Object getChildLazy(final int index) {
switch(index) {
case i__G_3: return child_builtin;
case i__G_2: return child_lparen;
case i_e: return child_e;
case i__G_0: return child_rparen;
default: return null;
}
}
/**
 * No child has a declared decoration site, so this returns null for every index.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
@Override public final int getNumberOfChildren() { return 4; }

public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

/**
 * Copies the node with `e` replaced by its undecorated form taken from `context`; the token
 * children and location are reused as they are.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0(child_builtin,
child_lparen,
context.childUndecoratedLazy(i_e),
child_rparen,anno_silver_core_location);
}
@Override
public boolean hasForward(){return false;}
/**
 * Guarded by `hasForward` returning false, so reaching this means the runtime called it on a
 * non-forwarding node.
 */
public Node evalForward(final DecoratedNode context){throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0 erroneously claimed to forward");}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(int key) { return localIsForward[key]; }
public Lazy getLocal(int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(int key) { return occurs_local[key]; }
@Override
public String getName() {
return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0";
}
@Override public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"); }

/**
 * Must run before any instance is decorated; until then the `ast` slot of the shared table is
 * null.
 */
static void initProductionAttributeDefinitions() {
// top.ast = isConstantExpr(e.ast), located at the term that was decorated
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {

 // Both constructor arguments are lazy: `e.ast` is read through the decorated child only when
 // demanded, and the location thunk runs `getTermThatWasDecorated` with a fresh origin context on
 // this node only if the location is asked for.
 final OriginContext c=context.originCtx; return (new PisConstantExpr(false, context.childDecoratedSynthesizedLazy(i_e,edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c),new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ return ( (Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context))) .getAnno_silver_core_location();}}))); }};
}

/**
 * One shared instance used by the reflection runtime for reify and direct construction.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0> {
@Override
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Names and ASTs pair up by index, so their lengths must match.
assert annotationNames.length == annotationASTs.length;
int ia_silver_core_location = 0;
TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
// Unification lets a type variable in `resultType` bind to PrimaryExpr_c; a request for any other
// concrete nonterminal fails here before any child is touched.
if (!TypeRep.unify(resultType, givenType))
{ throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0 AST."); }
// Exactly four child ASTs are required, matching the four token and expression positions.
if (childASTs.length != 4) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0 expected 4 child(ren), but got " + childASTs.length + "."); }
String[] expectedAnnotationNames = 
new String[] { "silver:core:location" };
// `Arrays.equals` requires exactly one annotation named `silver:core:location`, so an extra,
// missing or renamed annotation is rejected.
if (!Arrays.equals(annotationNames, expectedAnnotationNames))
{ throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
// Children are reified in order with `ichildASTs` advancing after each. A failure is wrapped with
// the child's name, the total of 4 and its position, e.g. a bad `e` reports index 2.
int ichildASTs = 0;
Object child_builtin = null;
try { child_builtin = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_Builtin_ConstantP_t"), childASTs[ichildASTs++]); }
catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0", "_G_3", 4, 0, e); }
Object child_lparen = null;
try { child_lparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[ichildASTs++]); }
catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0", "_G_2", 4, 1, e); }
Object child_e = null;
try { child_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[ichildASTs++]); }
catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0", "e", 4, 2, e); }
Object child_rparen = null;
try { child_rparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[ichildASTs++]); }
catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0", "_G_0", 4, 3, e); }
Object a_silver_core_location = null;
// The index is bumped only after a successful reify; on failure the exception is rewrapped with
// the annotation name.
try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]); ia_silver_core_location++; }
catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0", "silver:core:location", e); }
// Builds through the five-argument constructor, so the node gets a null origin and `_unique`
// false.
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0(child_builtin, child_lparen, child_e, child_rparen, a_silver_core_location);
}

@Override
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0 constructDirect(final Object[] children, final Object[] annos) {
// No length checks: `children` needs at least four entries and `annos` at least one, otherwise
// ArrayIndexOutOfBoundsException. The counter is reset to 0 before reading annotations.
int ichANY = 0;
Object child_builtin = children[ichANY++];
Object child_lparen = children[ichANY++];
Object child_e = children[ichANY++];
Object child_rparen = children[ichANY++];
ichANY = 0;
Object a_silver_core_location = annos[ichANY++];
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0(child_builtin, child_lparen, child_e, child_rparen, a_silver_core_location);
}

public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0"; }
public RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() { return NPrimaryExpr_c.nonterminalton; }
/**
 * Readable signature of the production, used when describing it by reflection.
 */
public String getTypeUnparse() { return " => top::PrimaryExpr_c ::= '__builtin_constant_p' '(' e::AssignExpr_c ')' "; } 
public int getChildCount() { return 4; } 
public int getAnnoCount() { return 1; } 
public String[] getOccursInh() { return occurs_inh; } 
public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; } 
}

@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0> getProdleton() { return prodleton; }
/**
 * Shared factory for building the node from positional arrays.
 */
public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();

public static final class Factory extends NodeFactory<NPrimaryExpr_c> {
@Override
public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// `originCtx` is not passed on, and children are taken strictly by position 0..3, with the
// location as annotation 0.
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0(children[0], children[1], children[2], children[3], annotations[0]);
}

/**
 * Curried function type: a four-argument function with the named `location` parameter, applied in
 * turn to the builtin token, `(`, `AssignExpr_c`, `)` and `Location` types, and returning
 * PrimaryExpr_c.
 */
@Override
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep( 4, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_Builtin_ConstantP_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c")); }

/**
 * Prints the production's full name, the same string that `getName` returns.
 */
@Override
public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0"; }
}
}
