/*
 * Represents one parsed form of a primary expression, the token sequence `__builtin_va_arg_pack (
 * )`, as a tree node with three token children and a location annotation. Nodes are built through
 * the constructors, the nested Factory, or the Prodleton's reify and constructDirect. Children may
 * be passed in as unevaluated values and are forced on first access. The ast attribute turns the
 * node into a PvaArgPackExpr whose location is computed lazily from the decorated term. The
 * attribute tables are static and shared by every instance, so initProductionAttributeDefinitions
 * must run before any node is decorated, or the ast slot stays null.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvaArgPackExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Child slots are numbered in source order: argPack is index 0, lParen is 1 and rParen is 2, even
 * though the suffixes of the index constants run the other way. Each getChild method forces its
 * field with Util.demand, casts the result to the token type and writes it back, so later calls
 * through that getter return the stored token. getChildLazy returns the stored value without
 * forcing it. The node never forwards: evalForward throws and evalUndecorate returns the node
 * itself. The ast rule wraps the location lookup in a Thunk, so the decorated term is fetched only
 * if the location is read.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0 extends NPrimaryExpr_c { public static final int i__G_2 = 0;public static final int i__G_1 = 1;public static final int i__G_0 = 2; public static final String[] childTypes = {null,null,null};public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0;public static final String[] occurs_local = new String[num_local_attrs]; public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];public static final Lazy[][] childInheritedAttributes = new Lazy[3][];public static final Lazy[] localAttributes = new Lazy[num_local_attrs];public static final Lazy[] localDecSites = new Lazy[num_local_attrs];public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];public static final boolean[] localIsForward = new boolean[num_local_attrs];public static final int[] childInhContextTypeVars = {-1,-1,-1};public static final int[] localInhContextTypeVars = new int[num_local_attrs]; private Object childArgPack;private Object childLParen;private Object childRParen;public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0(final NOriginInfo __origin,final boolean isUniqueInvocation,final Object a_argPack,final Object a_lParen,final Object a_rParen,final Object __location) {super(isUniqueInvocation,__location); this.childArgPack= a_argPack;this.childLParen= a_lParen;this.childRParen= a_rParen;}public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0(final NOriginInfo __origin,final Object a_argPack,final Object a_lParen,final Object a_rParen,final Object __location) {this(__origin,false,a_argPack,a_lParen,a_rParen,__location);} public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0(final boolean isUniqueInvocation,final Object a_argPack,final Object a_lParen,final Object a_rParen,final Object __location) {this(null,isUniqueInvocation,a_argPack,a_lParen,a_rParen,__location);} public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0(final Object a_argPack,final Object a_lParen,final Object a_rParen,final Object __location) {this(null,a_argPack,a_lParen,a_rParen,__location);}public final TGNU_Builtin_VaArgPack_t getChild__G_2() {final TGNU_Builtin_VaArgPack_t undecorated = (TGNU_Builtin_VaArgPack_t) Util.demand(childArgPack); childArgPack = undecorated; return undecorated;}public final TLParen_t getChild__G_1() {final TLParen_t undecorated = (TLParen_t) Util.demand(childLParen); childLParen = undecorated; return undecorated;}public final TRParen_t getChild__G_0() {final TRParen_t undecorated = (TRParen_t) Util.demand(childRParen); childRParen = undecorated; return undecorated;}public Object getChild(final int i) { switch(i) {case i__G_2: return this.getChild__G_2();case i__G_1: return this.getChild__G_1();case i__G_0: return this.getChild__G_0();default: return null;}}public Object getChildLazy(final int i) {switch(i) {case i__G_2: return childArgPack;case i__G_1: return childLParen;case i__G_0: return childRParen;default: return null;}}public Lazy getChildDecSite(final int i) { switch(i) {default: return null;}}public final int getNumberOfChildren() { return 3; }public Lazy getSynthesized(final int i) { return synthesizedAttributes[i];}public Lazy[] getLocalInheritedAttributes(final int i) {return localInheritedAttributes[i];}public Lazy[] getChildInheritedAttributes(final int i) {return childInheritedAttributes[i];}public Node evalUndecorate(final DecoratedNode context) {return this;}public boolean hasForward                            () { return false; }public Node evalForward(final DecoratedNode context) {throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0 erroneously claimed to forward");}public Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}public boolean getLocalIsForward(final int i) { return localIsForward[i];}public Lazy getLocal(final int i) { return localAttributes[i]; }public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }public final int getNumberOfLocalAttrs() { return num_local_attrs; }public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0"; }public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"); }static void initProductionAttributeDefinitions() { { synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return new PvaArgPackExpr(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })); } };} }public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0> prodleton = new Prodleton();public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0> {
/**
 * reify rebuilds a node from an AST description in a fixed order. It first checks three things:
 * the requested type must unify with PrimaryExpr_c, there must be exactly 3 child ASTs, and the
 * annotation names must equal the single entry silver:core:location. It then reifies children 0 to
 * 2 against the argument-pack, left-paren and right-paren token types, and last the location. A
 * SilverException from a child is rethrown with that child's name and position; for the left paren
 * these are "_G_1", 3 and 1. constructDirect reads the children in the same 0, 1, 2 order and
 * resets the counter to 0 before taking the single annotation.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {assert(annotationNames.length == annotationASTs.length);int locationIndex = 0;final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");if (!TypeRep.unify(resultType, givenType)) {throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0 AST.");}if (childASTs.length != 3) {throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0 expected 3 child(ren), but got " + childASTs.length + ".");}final String[] expectedAnnotationNames = { "silver:core:location" };if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}final Object argPack; {Object argPack_reified_temp = null;try{argPack_reified_temp = Reflection.reify(rules,new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_Builtin_VaArgPack_t"),childASTs[0]);}catch (final SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0", "_G_2", 3, 0, e);}argPack = argPack_reified_temp;}final Object lParen; {Object lParen_reified_temp = null;try{lParen_reified_temp = Reflection.reify(rules,new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"),childASTs[1]);}catch (final SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0", "_G_1", 3, 1, e);}lParen = lParen_reified_temp;}final Object rParen; {Object rParen_reified_temp = null;try{rParen_reified_temp = Reflection.reify(rules,new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"),childASTs[2]);}catch (final SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0", "_G_0", 3, 2, e);}rParen = rParen_reified_temp;}final Object location; {Object location_reified_temp = null;try{location_reified_temp = Reflection.reify(rules,new BaseTypeRep("silver:core:Location"),annotationASTs[0]);}catch (final SilverException e) {throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0", "silver:core:location", e);}location = location_reified_temp;}return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0(
argPack,
lParen,
rParen,
location) ;}public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0 constructDirect(final Object[] children, final Object[] annos){int counter = 0;final Object argPack = children[counter];counter++;final Object lParen = children[counter];counter++;final Object rParen = children[counter];counter++;counter = 0;final Object location = annos[counter];counter++;return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0(argPack, lParen, rParen, location) ;}public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0"; }
/**
 * Links the production to the shared runtime description of its result nonterminal, PrimaryExpr_c.
 */
public RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() { return NPrimaryExpr_c.nonterminalton; }
/**
 * Gives the production's signature in readable form, listing the three tokens in the order they
 * appear in the source.
 */
public String getTypeUnparse() { return " => top::PrimaryExpr_c ::= \'__builtin_va_arg_pack\' \'(\' \')\' "; }
/**
 * Must agree with the 3 child ASTs that reify accepts and with the three getChild slots.
 */
public int getChildCount() { return 3; }
/**
 * The one annotation is the location, matching the single expected annotation name in reify.
 */
public int getAnnoCount() { return 1; }
/**
 * Hands back the inherited-attribute name table of the result nonterminal, which this class
 * inherits rather than declares.
 */
public String[] getOccursInh() { return occurs_inh; }
/**
 * Returns the shared static array, so every caller receives the same instance.
 */
public String[] getChildTypes() { return childTypes; }
/**
 * Returns the same static table that node instances read through getChildInheritedAttributes(i),
 * so an entry set once applies to every instance.
 */
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
/**
 * Lets code that holds only a node reach the static per-production metadata.
 */
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0> getProdleton() {
return prodleton;
}
/**
 * A single shared Factory instance serves every call and keeps no state between invocations.
 */
public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();public static final class Factory extends NodeFactory<NPrimaryExpr_c> {
/**
 * The origin context is ignored. children must hold the three tokens at indices 0 to 2, in
 * argPack, lParen, rParen order, and annotations[0] must hold the location. Otherwise a cast in a
 * getChild method fails when that child is later forced.
 */
public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Uses the four-argument constructor, so the node gets no origin and is not flagged as a unique
// invocation.
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0(children[0], children[1], children[2], annotations[0]);
}
public final AppTypeRep getType() {
// Builds the curried type from the inside out. It starts from a function of 3 positional arguments
// plus one named argument, location. That function is applied in turn to the argument-pack token,
// the left paren, the right paren, the Location type and finally the PrimaryExpr_c result.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_Builtin_VaArgPack_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
}
/**
 * Returns the same qualified production name as getName, so the factory and its nodes print
 * identically.
 */
public final String toString() {
return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0";
}
}}
