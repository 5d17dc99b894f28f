/*
 * Builds and describes one kind of GenericAssocList_c node: a list holding a single GenericAssoc_c
 * child plus a location annotation. Both synthesized attributes it defines, ast and defaultExpr,
 * are read straight from the decorated child. Attribute definitions live in static tables shared
 * by all instances; initProductionAttributeDefinitions fills them, and until it runs
 * getSynthesized returns null for those slots. Nodes come from the direct constructors, from the
 * Factory, which adds a construction origin, or from the Prodleton, which reifies from an AST or
 * builds from arrays. The child is kept unforced until first read.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0 extends NGenericAssocList_c {
 /**
  * Position of child h, matching case 0 in getChild and getChildLazy and the single entry of
  * childInhContextTypeVars.
  */
 public static final int i_h = 0;
 /**
  * One nonterminal name per child, in child order; the Prodleton hands this array out through
  * getChildTypes.
  */
 public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssoc_c" };
 /**
  * Sizes every per-local table below, so they all have the same length.
  */
 public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0;
 public static final String[] occurs_local = new String[num_local_attrs];
 /**
  * Indexed by the Init attribute indices of GenericAssocList_c and sized for all of them, though
  * only two slots are filled here.
  */
 public static final Lazy[] synthesizedAttributes = new Lazy[NGenericAssocList_c.num_syn_attrs];
 /**
  * One row per child; the row for child 0 is created in the static block, sized by
  * GenericAssoc_c's inherited attribute count.
  */
 public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
 public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
 public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
 public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
 public static final Lazy[]	forwardInheritedAttributes = new Lazy[NGenericAssocList_c.num_inh_attrs];
 public static final boolean[] localIsForward = new boolean[num_local_attrs];
 public static final int[] childInhContextTypeVars = new int[] { -1 };
 public static final int[] localInhContextTypeVars = new int[num_local_attrs];

 static {
  childInheritedAttributes[0] = new Lazy[NGenericAssoc_c.num_inh_attrs];
 }

 /**
  * Holds either an unevaluated value or the demanded node; getChild_h overwrites it with the
  * demanded result so later reads skip Util.demand.
  */
 private Object child_h;  

 // Basic construction and child access
 public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h, final Object a_silver_core_location) {
	// Only uniqueness and location reach the superclass; the child is stored as given, without
	// forcing.
	super(isUniqueInvocation, a_silver_core_location);
	this.child_h = h;
 }

 /**
  * Defaults isUniqueInvocation to false.
  */
 public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0(final NOriginInfo origin, final Object h, final Object a_silver_core_location) { this(origin, false, h, a_silver_core_location); }

 /**
  * Defaults the origin to null.
  */
 public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0(final boolean isUniqueInvocation, final Object h, final Object a_silver_core_location) {
	this(null, isUniqueInvocation, h, a_silver_core_location);
 }

 /**
  * Defaults both the origin to null and isUniqueInvocation to false.
  */
 public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0(final Object h, final Object a_silver_core_location) { this(null, h, a_silver_core_location); }

 public final NGenericAssoc_c getChild_h() {
	// The cast fails with ClassCastException if the demanded value is not a GenericAssoc_c.
	NGenericAssoc_c result = (NGenericAssoc_c) Util.demand(this.child_h);
	this.child_h = result;
	return result;
 }
 

 @Override	
 public Object getChild(int index) {
	// Index 0 is the only child; any other index yields null instead of throwing.
	switch(index) {
	case 0: return getChild_h(); 
	default: return null;
	}
 }

 @Override
 public Object getChildLazy(int index) {
	// Returns the stored value without forcing it, so the result is a thunk or a node depending on
	// whether getChild_h has already run.
	switch(index) {

	case 0: return child_h;	
	default: return null;
	}
 }
		
 /**
  * No child has a declaration site, so every index yields null.
  */
 public Lazy getChildDecSite(int index) {
	switch(index) {
	default: return null;
	}
 }

 @Override
 public final int getNumberOfChildren() { return 1; }

 public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }

 public Lazy[] getLocalInheritedAttributes(int key){
	   return localInheritedAttributes[key];
 }

 public Lazy[] getChildInheritedAttributes(int key){
   return childInheritedAttributes[key];
 }

 @Override
 public Node evalUndecorate(DecoratedNode context) {
	// The copy takes the child's undecorated form lazily from the context and keeps this node's
	// location; its origin is null and its uniqueness flag false.
	Node undecorated = new edu.alvetec.cs.melt.ableC.concretesyntax.c11.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0(context.childUndecoratedLazy(0), anno_silver_core_location);

	return undecorated;
 }

 @Override
 public boolean hasForward() {
	// Since this returns false, evalForward should not be reached, and it throws if it is.
	return false;
 }

 @Override
 public Node evalForward(DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0 erroneously claimed to forward");
 }

 @Override
 public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
 }

 @Override public boolean getLocalIsForward(int key){
	return localIsForward[key];
 }

 @Override
 public Lazy getLocal(int key) { return localAttributes[key]; }

 public Lazy getLocalDecSite(int key) { return localDecSites[key]; }

 @Override
 public final int getNumberOfLocalAttrs() { return num_local_attrs; }

 @Override
 public final String getNameOfLocalAttr(int index){return occurs_local[index];}

 @Override
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0"; }

 @Override
 public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssocList_c");
 }

 /**
  * Each Lazy decorates child 0 and reads the matching attribute on GenericAssoc_c, so a
  * one-element list reports exactly the ast and defaultExpr of its only association.
  */
 static void initProductionAttributeDefinitions() {
  synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssocList_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
	final common.OriginContext originCtx = context.originCtx; return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssoc_c);
  }};
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_c11_defaultExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssocList_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
	final common.OriginContext originCtx = context.originCtx; return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_c11_defaultExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssoc_c);
  }};
 }

 /**
  * Runtime type information that lets reflection rebuild this production from an AST or from plain
  * arrays.
  */
 public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0> {

  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs){
	// Checks run in order: the result type must unify with GenericAssocList_c, there must be
	// exactly one child AST, and the annotation names must be exactly silver:core:location; only
	// then are the child and annotation reified.
	assert(annotationNames.length == annotationASTs.length);
	{
	 final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssocList_c");
	 if(!TypeRep.unify(resultType, givenType)) {
	  throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0 AST.");
	 }
	}
	// For example, two child ASTs give the message "expected 1 child(ren), but got 2."
	if(childASTs.length != 1)
	 throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0 expected 1 child(ren), but got " + childASTs.length + ".");
	final String[] expectedAnnotationNames = {"silver:core:location"};
	// Arrays.equals needs the same length and order, so a missing or extra annotation name is
	// rejected.
	if(Arrays.equals(annotationNames, expectedAnnotationNames) == false) {
	 throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}
	{
	 Object h = null;
	 try { h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssoc_c"), childASTs[0]);	}
	 catch(SilverException e) {
	  // Wraps the child's failure with the production and child name so the error shows where
	  // reification stopped.
	  throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0", "h", 1, 0, e);
	 }
	 Object a_silver_core_location;
	 try {
	 	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
	 } catch (common.exceptions.SilverException e) {
	 	// Same wrapping for a location annotation that cannot be reified.
	 	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0", "silver:core:location", e);
	 }
	 return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), h, a_silver_core_location);
	}
  }

  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0 constructDirect(final Object[] children, final Object[] annos) {
   // Takes children[0] as h and annos[0] as the location; shorter arrays make this throw
   // ArrayIndexOutOfBoundsException.
   int counter = 0;
   final Object h = children[counter];	  counter++;
   counter = 0;
   return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0(h, annos[0]);
  }

  @Override
  public String getName(){return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0";}

  @Override
  public RTTIManager.Nonterminalton<NGenericAssocList_c> getNonterminalton(){return NGenericAssocList_c.nonterminalton;}

  /**
   * Signature text shown in messages: one GenericAssoc_c child producing a GenericAssocList_c.
   */
  @Override
  public String getTypeUnparse(){return " => top::GenericAssocList_c ::= h::GenericAssoc_c ";}

  @Override
  public int getChildCount(){return 1;} 

  @Override
  public int getAnnoCount(){return 1;} 

  /**
   * occurs_inh is not declared in this class, so Java resolves it from the superclass.
   */
  @Override
  public String[] getOccursInh(){return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0.occurs_inh;}

  @Override
  public String[] getChildTypes(){return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0.childTypes;}
 
  @Override
  public Lazy[][] getChildInheritedAttributes(){return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0.childInheritedAttributes;} 

  }

 /**
  * One shared instance, returned by every node's getProdleton.
  */
 public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0> prodleton = new Prodleton();

 @Override
 public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0> getProdleton() { return prodleton; }

 /**
  * One shared factory for building this production from positional children and annotations.
  */
 public static final NodeFactory<NGenericAssocList_c> factory = new Factory();

 public static final class Factory extends NodeFactory<NGenericAssocList_c> {
  @Override
  public final NGenericAssocList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations){
   // Unlike the direct constructors, the factory makes a new construction origin from the caller's
   // context before building the node.
   return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
  }

  @Override
  public final AppTypeRep getType(){
   // Nested applications of a one-argument function type with a named location parameter: applied
   // to GenericAssoc_c, then to Location, then to the GenericAssocList_c result type.
   return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssoc_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssocList_c"));
  }

  /**
   * Printing the factory yields the production's full name, the same string getName returns.
   */
  @Override
  public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0"; }

 }

}
