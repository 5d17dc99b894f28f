/*
 * Represents one left-recursive step of a comma-separated parameter list, top ::= h ',' t, where h
 * is the list so far and t is one more parameter declaration. Children are held lazily and forced
 * on first access. Two synthesized attributes, declaredIdents and ast, are filled into static
 * tables by initProductionAttributeDefinitions and combine h's value with t's by list append. The
 * nested Prodleton rebuilds a node from an AST by reification, and Factory builds one from
 * positional child and annotation arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production: p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0
**/
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0 extends NParameterList_c {

 /**
  * Child indices used by getChild, getChildLazy and the attribute code: h is 0, the comma terminal
  * is 1 and t is 2.
  */
 public static final int i_h = 0;
 public static final int i__G_1 = 1;
 public static final int i_t = 2;


 /**
  * Type names per child index; slot 1 is null because the comma is a terminal, not a nonterminal.
  */
 public final static String[] childTypes = {
   "edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c",
   null,
   "edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c",
 };


 /**
  * Sized from the Init count for this production, so the local attribute tables below stay empty
  * when that count is zero.
  */
 public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0;
 public final static String[] occurs_local = new String[num_local_attrs];

 //occurs on information
 public static final Lazy[] synthesizedAttributes = new Lazy[NParameterList_c.num_syn_attrs];
 /**
  * Indexed by child position; only slots 0 and 2 get arrays in the static block, so slot 1 for the
  * comma stays null.
  */
 public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
 public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
 public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
 public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
 public static final Lazy[] forwardInheritedAttributes = new Lazy[NParameterList_c.num_inh_attrs];
 public static final boolean[] localIsForward = new boolean[num_local_attrs];
 /**
  * One entry per child, each -1.
  */
 public static final int[] childInhContextTypeVars = {-1,-1,-1};
 public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Sized from each child's own nonterminal inherited-attribute count: ParameterList_c for h and
    // ParameterDeclaration_c for t.
    childInheritedAttributes[0] = new Lazy[NParameterList_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NParameterDeclaration_c.num_inh_attrs];
  }

 // Children
  private Object child_h, childComma, child_t;

 //Constructors
 public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_comma, final Object c_t, final Object a_silver_core_location) {
  // The origin argument is not passed to super; only the uniqueness flag and the location
  // annotation are.
  super(isUniqueInvocation, a_silver_core_location);
  this.child_h = c_h;
  this.childComma = c_comma;
  this.child_t = c_t;
 }

 public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0(final NOriginInfo origin, final Object c_h, final Object c_comma, final Object c_t, final Object a_silver_core_location) {
  this(origin, false, c_h, c_comma, c_t, a_silver_core_location);
 }

 public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0(final boolean isUniqueInvocation, final Object c_h, final Object c_comma, final Object c_t, final Object a_silver_core_location) {
  this(null, isUniqueInvocation, c_h, c_comma, c_t, a_silver_core_location);
 }

 public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0(final Object c_h, final Object c_comma, final Object c_t, final Object a_silver_core_location) {
  this(null, c_h, c_comma, c_t, a_silver_core_location);
 }

 //Children accessors
 public final NParameterList_c getChild_h() {
  // Forces the stored child and writes the forced value back into the field, so later calls and
  // getChildLazy return the already-evaluated node rather than forcing again.
  final NParameterList_c result = (NParameterList_c) Util.demand(this.child_h);
  this.child_h = result;
  return result;
 }
 public final TComma_t getChild__G_1() {
  final TComma_t result = (TComma_t) Util.demand(this.childComma);
  this.childComma = result;
  return result;
 }
 public final NParameterDeclaration_c getChild_t() {
  final NParameterDeclaration_c result = (NParameterDeclaration_c) Util.demand(this.child_t);
  this.child_t = result;
  return result;
 }
 
 /**
  * Returns forced children by index; any index outside 0 to 2 yields null instead of throwing.
  */
 @Override
 public Object getChild(int index) {
  switch(index) {
   case 0 : return getChild_h();
   case 1 : return getChild__G_1();
   case 2 : return getChild_t();
   default : return null;
  }
 }

 /**
  * Returns children without forcing them, so before first access a slot may still hold the
  * unevaluated value passed to the constructor.
  */
 @Override
 public Object getChildLazy(int index) {
  switch(index) {
   case 0 : return this.child_h;
   case 1 : return this.childComma;
   case 2 : return this.child_t;
   default : return null;
  }
 }
 /**
  * Every index falls to the default branch, so this production gives no child a declaration site.
  */
 @Override
 public Lazy getChildDecSite(int index) {
  switch(index) {
   default : return null;
  }
 }
 @Override
 public final int getNumberOfChildren() {
  return 3;
 }
 
 //Accessors for occurs on information

 @Override
 public Lazy getSynthesized(int index){
  // Indexed by the Init attribute ids for ParameterList_c; entries never set in
  // initProductionAttributeDefinitions stay null.
  return synthesizedAttributes[index];
 }

 @Override
 public Lazy[] getLocalInheritedAttributes(int key) {
  return localInheritedAttributes[key];
 }

 @Override
 public Lazy[] getChildInheritedAttributes(int key) {
  return childInheritedAttributes[key];
 }

 /**
  * Builds a fresh node from the decorated context's undecorated children 0 and 2, reuses the comma
  * as stored, and keeps the same location annotation.
  */
 public Node evalUndecorate(DecoratedNode context) {
  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0(context.childUndecoratedLazy(0), this.childComma, context.childUndecoratedLazy(2), anno_silver_core_location);
 }

 /**
  * No forwarding, so evalForward is never expected to run and throws an internal error if it is.
  */
 @Override
 public boolean hasForward() { return false; }

 public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0 erroneously claimed to forward");
 }

 @Override
 public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
 @Override
 public boolean getLocalIsForward(int key) {
  return localIsForward[key];
 }
 @Override
 public Lazy getLocal(int key) {
  return localAttributes[key];
 }
 @Override
 public Lazy getLocalDecSite(int key) {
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
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0"; }

 @Override
 public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c");
 }
 

 

 /**
  * Must run before any node of this production is decorated, since the Lazy entries it installs
  * are what getSynthesized hands back.
  */
 static void initProductionAttributeDefinitions() {
  // declaredIdents is h's declaredIdents followed by t's; for example h giving [a, b] and t giving
  // [c] yields [a, b, c].
  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {

     // The append member comes from the Semigroup instance built over Alt_List, and both operands
     // are passed as lazy child attribute references rather than computed values.
     final OriginContext originCtx = context.originCtx;return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c), context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c)}, null);
    }
   };

  // ast is h's ast list with t's single ast appended as a one-element list; h giving [x, y] and t
  // giving z yields [x, y, z].
  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {

     final OriginContext originCtx = context.originCtx;return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c), new Thunk(new Thunk.Evaluable<Object> () {
       @Override
       public final Object eval() {
        // Wraps t's ast in a one-element list by consing it onto nil, inside a Thunk so this runs
        // only if append reaches the second operand.
        return Pcons.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c), ConsCell.nil);
      }}
      )}, null);
    }
   };
 }
 
 
 /**
  * Runtime type information for this production, used to reify nodes from AST values and to build
  * nodes directly from arrays.
  */
 public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0> {
  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
   // Annotation names and ASTs are parallel arrays, so their lengths must match.
   assert(annotationNames.length == annotationASTs.length);

   // Fails with a SilverError when the requested result type does not unify with ParameterList_c.
   final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c");
   if(!TypeRep.unify(resultType, givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0 AST.");
   }
   // The AST must carry exactly three children (h, the comma and t), otherwise reification stops
   // here.
   if(childASTs.length != 3) {
    throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0 expected 3 child(ren), but got " + childASTs.length + ".");
   }

   // Annotation names must equal this array exactly, in order, so a missing or extra annotation is
   // rejected.
   final String[] expectedAnnotationNames = {"silver:core:location"};
   if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
   }
   // Each child is reified against its expected type; a failure is rethrown naming the child, the
   // child count 3 and its index, so errors show which position failed.
   Object c_h = null;
   try {
    c_h = Reflection.<NParameterList_c>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c"), childASTs[0]);
   } catch(final SilverException e) {
    throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0", "h", 3, 0, e);
   }
   Object c_comma = null;
   try {
    c_comma = Reflection.<TComma_t>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[1]);
   } catch(final SilverException e) {
    throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0", "_G_1", 3, 1, e);
   }
   Object c_t = null;
   try {
    c_t = Reflection.<NParameterDeclaration_c>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"), childASTs[2]);
   } catch(final SilverException e) {
    throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0", "t", 3, 2, e);
   }

   // annotationASTs[0] is safe to read here because the name check above required exactly one
   // annotation.
   Object a_silver_core_location;
   try {
   	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
   } catch (common.exceptions.SilverException e) {
   	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0", "silver:core:location", e);
   }
   // Origin info records the source AST and the rules, marked as set by reification.
   return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_comma, c_t, a_silver_core_location);
  }

  /**
   * Takes children in positional order h, comma, t and the location annotation from annos[0], with
   * no type or length checks.
   */
  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0 constructDirect(final Object[] children, final Object[] annos) {
   int counter = 0;
   final Object c_h = children[counter++];
   final Object c_comma = children[counter++];
   final Object c_t = children[counter++];
   counter = 0;
   return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0(c_h, c_comma, c_t, annos[0]);
  }

  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0"; }
  public RTTIManager.Nonterminalton<NParameterList_c> getNonterminalton() { return NParameterList_c.nonterminalton; }
  /**
   * Unparsed signature of the production, as reported to reflection.
   */
  public String getTypeUnparse() { return " => top::ParameterList_c ::= h::ParameterList_c ',' t::ParameterDeclaration_c "; }
  public int getChildCount() { return 3; }
  public int getAnnoCount() { return 1; }
  public String[] getOccursInh() { return occurs_inh; }
  public String[] getChildTypes() { return childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
 }

 /**
  * Shared RTTI instance returned by getProdleton for every node of this production.
  */
 public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0> prodleton = new Prodleton();

 @Override
 public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0> getProdleton() { return prodleton; }
 /**
  * Shared factory through which other code constructs this production by calling invoke.
  */
 public static final NodeFactory<NParameterList_c> factory = new Factory();

 public static final class Factory extends NodeFactory<NParameterList_c> {
  @Override
  public final NParameterList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
   // Origin is derived from the caller's OriginContext; children and annotations are read
   // positionally at indices 0 to 2 and 0.
   return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
  }
  /**
   * Curried function type: three children (ParameterList_c, Comma_t, ParameterDeclaration_c) and a
   * Location for the location annotation, producing ParameterList_c.
   */
  @Override
  public final AppTypeRep getType() { return (AppTypeRep) (new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c")));}
  @Override
  public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_561_0"; }
 }
}
