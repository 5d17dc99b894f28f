/*
 * Defines one grammar production: a PrimaryExpr_c node with a single Identifier_c child and a
 * location annotation, plus two synthesized attributes for that node. The ast attribute builds a
 * PdirectRefExpr from the child's ast and a lazily fetched location, and directName wraps the
 * undecorated child in Pjust. Static tables hold the attribute equations, which
 * initProductionAttributeDefinitions fills and the instance getters read. Nodes come from the
 * constructors, from Factory using positional arrays, or from Prodleton.reify, which checks the
 * type, child count and annotation names before building.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0 extends NPrimaryExpr_c
{
    /**
     * Index of the only child, id; getChild and getChildLazy answer index 0 and return null for
     * any other index.
     */
    public static final int i_id=0;
  public static final String[] childTypes= {"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"};

  /**
   * Local attribute count taken from Init; it sizes every local table below, so the per-key
   * getters accept only keys below this count.
   */
  public static final int num_local_attrs=Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0;
  public static final String[] occurs_local=new String[num_local_attrs];
  /**
   * Equation slots indexed by Init attribute numbers; initProductionAttributeDefinitions fills
   * only the ast and directName slots, and the others stay null.
   */
  public static final Lazy[] synthesizedAttributes=new Lazy[NPrimaryExpr_c.num_syn_attrs];
  /**
   * One row per child; the static block below sizes row 0 to the inherited-attribute count of
   * Identifier_c.
   */
  public static final Lazy[][] childInheritedAttributes=new Lazy[1][];
  public static final Lazy[] localAttributes=new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites=new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes=new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes=new Lazy[NPrimaryExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward=new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars={-1};
  public static final int[] localInhContextTypeVars=new int[num_local_attrs];
  static {childInheritedAttributes[0]=new Lazy[NIdentifier_c.num_inh_attrs];}
  /**
   * Holds whatever the caller passed until getChild_id first runs, after which it holds the
   * demanded Identifier_c.
   */
  private Object child_id;

  /**
   * The other three constructors delegate here, passing null for origin and false for the
   * uniqueness flag when those are not given.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object a_silver_core_location)
  {
    super(isUniqueInvocation, a_silver_core_location);
this.child_id=c_id;

}
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0(final NOriginInfo origin, final Object c_id, final Object a_silver_core_location)
  {
    this(origin, false, c_id, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0(final boolean isUniqueInvocation, final Object c_id, final Object a_silver_core_location)
  {
    this(null, isUniqueInvocation, c_id, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0(final Object c_id, final Object a_silver_core_location)
  {
    this(null, c_id, a_silver_core_location);
  }

  /**
   * Demands the stored child, casts it to NIdentifier_c and writes it back, so the field then
   * holds the Identifier_c itself.
   */
  public final NIdentifier_c getChild_id() {
NIdentifier_c result=(NIdentifier_c)Util.demand(child_id);
this.child_id=result;
return result;
}
public Object getChild(int index) {
switch (index) {
  case 0: return getChild_id();
  default: return null;
}
}
/**
 * Returns the raw field, which may still be undemanded, unlike getChild.
 */
public Object getChildLazy(int index) {
switch (index) {
  case 0: return child_id;
  default: return null;
}
}
/**
 * No child has a decoration site, so every index gives null.
 */
public Lazy getChildDecSite(int index) {
switch (index) {
  default: return null;
}
}
@Override public final int getNumberOfChildren() {
return 1;
}
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
/**
 * Rebuilds this production from the undecorated form of child 0 and reuses this node's own
 * location annotation.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0(context.childUndecoratedLazy(0), anno_silver_core_location);
}
/**
 * The production defines its attributes itself rather than forwarding, so evalForward throws if it
 * is ever called.
 */
public boolean hasForward() {
return false;
}
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0 erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes(){
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
public Lazy getLocal(final int key){
return localAttributes[key];
}
public Lazy getLocalDecSite(final int key){
return localDecSites[key];
}
@Override public final int getNumberOfLocalAttrs(){
return num_local_attrs;
}
@Override public final String getNameOfLocalAttr(int index){
return occurs_local[index];
}
@Override public String getName() {
 return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0";
}
@Override public final TypeRep getType() {
 return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
}
static void initProductionAttributeDefinitions(){
  // The ast equation passes the child's ast to PdirectRefExpr lazily. It also passes a Thunk that,
  // only when forced, fetches the term that was decorated, casts it to Alocation and reads its
  // location.
  synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new PdirectRefExpr(
  false,
  context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c),
  new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}
})
);
}
};
  // The directName equation always yields a Pjust, holding the child with its decoration removed.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Pjust(
  false,
  Thunk.transformUndecorate(context.childDecoratedLazy(0))
);
}
};
}
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0> {
@Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Names and values pair up by position, so the two arrays must have equal length.
    assert(annotationNames.length == annotationASTs.length);
int ia_silver_core_location = 0;
// Type Unification and checking
TypeRep givenType;
givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
// Unification fails when the requested type cannot match PrimaryExpr_c, for example a request for
// Identifier_c, and reify then throws.
if (!TypeRep.unify(resultType,givenType))
  throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0 AST.");
// Children
if (childASTs.length != 1)
  throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0 expected 1 child(ren), but got " + childASTs.length + ".");
// Annotations
String[] expectedAnnotationNames = {"silver:core:location"};
// Arrays.equals needs exactly one name, silver:core:location; an empty array or one with an extra
// name fails here.
if (!Arrays.equals(annotationNames, expectedAnnotationNames))
  throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
Object c_id = null;
Object a_silver_core_location;
// A failure inside the child is wrapped with the production name, child name id, child count 1 and
// index 0, so the trace shows where reification broke.
try {
c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[0]);
a_silver_core_location = null;
 } catch (final SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0", "id", 1, 0, e);
}
try {
// Reading annotationASTs[0] is valid here because the name check above guaranteed exactly one
// annotation.
a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
 } catch (final SilverException e) {throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0", "silver:core:location", e);
}
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0(c_id, a_silver_core_location);
}
@Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0 constructDirect(final Object[] children, final Object[] annos) {
// Children and annotations are separate arrays read by position, so the counter goes back to 0
// before the annotations are read.
int counter = 0;

Object c_id=children[counter]; counter++;

counter=0;

Object a_silver_core_location=annos[counter]; counter++;

return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0(c_id, a_silver_core_location);
}
public String getName() {
 return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0";
}
public RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
 return NPrimaryExpr_c.nonterminalton;
}
public String getTypeUnparse() {
 return " => top::PrimaryExpr_c ::= id::Identifier_c ";
}
public int getChildCount() {
 return 1;
}
public int getAnnoCount() {
 return 1;
}
public String[] getOccursInh() {
  return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0.occurs_inh;
}
public String[] getChildTypes() {
  return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0.childTypes;
}
public Lazy[][] getChildInheritedAttributes() {
  return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0.childInheritedAttributes;
}
}
@Override public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0> getProdleton() {
 return prodleton;
}
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0> prodleton = new Prodleton();
public static final class Factory extends NodeFactory<NPrimaryExpr_c> {
/**
 * Uses child 0 as id and annotation 0 as location; extra entries are ignored, and an empty array
 * throws ArrayIndexOutOfBoundsException.
 */
public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0(children[0], annotations[0]);
}
public final AppTypeRep getType() {
 // Curried function type taking an Identifier_c and then a Location, with the Location named
 // location, and yielding a PrimaryExpr_c.
 return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
}
public final String toString() {
 return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_501_0";
}
}
/**
 * Factory keeps no fields, so this one shared instance serves every caller.
 */
public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();
}
