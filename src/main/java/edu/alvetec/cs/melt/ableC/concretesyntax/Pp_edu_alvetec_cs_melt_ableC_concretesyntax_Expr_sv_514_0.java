/*
 * A tree node for an initializer list made from exactly one Initializer_c child, with a location
 * annotation. The child is held lazily in child_i and is forced on first access through
 * getChild_i, which stores the forced value back. Attribute lookups index static tables that every
 * instance shares. initProductionAttributeDefinitions fills the ast entry, which wraps the child's
 * ast in a positional initializer and returns it as a one-element list. The nested Prodleton
 * rebuilds the node from an AST or from raw arrays, and Factory builds it from child and
 * annotation arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpositionalInit;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0 extends NInitializerList_c {
 /**
  * Holds either an unforced thunk or, once getChild_i has run, the forced Initializer_c;
  * getChildLazy returns whichever is stored at the time.
  */
 private Object child_i;

 /**
  * The three shorter constructors all delegate here, defaulting origin to null and
  * isUniqueInvocation to false; location is handed to the superclass.
  */
 public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0(final NOriginInfo origin, final boolean isUniqueInvocation, final  Object i, final  Object location) {
  super(isUniqueInvocation,location);
  this.child_i = i;
 }
 public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0(final NOriginInfo origin, final  Object i, final  Object location) { this(origin, false, i, location); }
 public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0(final boolean isUniqueInvocation, final  Object i, final  Object location) { this(null, isUniqueInvocation,i,location); }
 public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0(final  Object i, final  Object location) { this(null, i, location); } 
 /**
  * Util.demand forces the stored value, and writing the result back means later calls skip
  * evaluation; the cast throws ClassCastException if the value is not an Initializer_c.
  */
 public final  NInitializer_c getChild_i() { final NInitializer_c result = (NInitializer_c) Util.demand(child_i); child_i = result; return result; }
 /**
  * Index 0 (i_i) is the only child, so any other index returns null rather than throwing.
  */
 public  Object getChild(final int index) {
  switch (index) {
  case i_i: return getChild_i();
  default: return null;
  }
 }
 public  Object getChildLazy(final int index) {
  switch (index) {
  case i_i: return child_i;
  default: return null;
  }
 }
/**
 * No child has a declaration-site entry here, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
  switch (index) {
  default: return null;
  }
}
 public final int getNumberOfChildren() {
  return 1;
 }
 /**
  * These getters index the static arrays below, so all instances share one set of definitions; an
  * out-of-range index throws ArrayIndexOutOfBoundsException.
  */
 public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
 }
 public  Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
 }
 public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
 }
 /**
  * Builds an undecorated copy from the context's undecorated child 0, keeping the same location
  * annotation.
  */
 public Node evalUndecorate(final DecoratedNode context) {
  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0(context.childUndecoratedLazy(0),
  anno_silver_core_location);
 }
 /**
  * Because this returns false, evalForward is not expected to be called, and if it is, it fails
  * with an internal error.
  */
 public  boolean hasForward() {
  return false;
 }
 public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
 }
 public  Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
 }
 public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
 }
 public Lazy getLocal(final int key) {
  return localAttributes[key];
 }
 public Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
 }


 public static final int i_i = 0;
 public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
 }
 public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
 }
 /**
  * The count comes from Init, and every per-local array below is sized by it, which keeps their
  * lengths equal.
  */
 public static final int num_local_attrs =
  Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0;
 public static final String[] occurs_local =
  new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0.num_local_attrs];
 /**
  * Has a single entry, matching the one child and getChildCount.
  */
 public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Initializer_c"};

 @Override
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0"; }
 public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c");
 }
 /**
  * Sized by the nonterminal's synthesized-attribute count; a slot that
  * initProductionAttributeDefinitions does not fill stays null.
  */
 public static final Lazy[] synthesizedAttributes = new Lazy[NInitializerList_c.num_syn_attrs];
 /**
  * Has one slot per child; the static block allocates child 0's inner array.
  */
 public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
 public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0.num_local_attrs];
 public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0.num_local_attrs];
 public static final Lazy[][] localInheritedAttributes =
  new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0.num_local_attrs][];
 public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitializerList_c.num_inh_attrs];
 public static final boolean[] localIsForward =
  new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0.num_local_attrs];
 public static final int[] childInhContextTypeVars = {-1};
 public static final int[] localInhContextTypeVars =
  new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0.num_local_attrs];
 /**
  * This must run before any node's ast is demanded, because until then that slot is null. The Lazy
  * reads child 0's ast attribute lazily, wraps it in PpositionalInit with false as its first
  * argument, and conses it onto nil. For example, the initializer 5 becomes a one-element list
  * holding a positional init of 5's ast.
  */
 static void initProductionAttributeDefinitions() {
  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitializerList_c] = 
new Lazy () {public  Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx;return new ConsCell(new PpositionalInit(false,context.childDecoratedSynthesizedLazy(
i_i, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Initializer_c)),
	 ConsCell.nil);}};
 }
 static {
  // Sized by the child's inherited-attribute count, so inherited equations for child i can be
  // stored by attribute index.
  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0.childInheritedAttributes[0] = new Lazy[NInitializer_c.num_inh_attrs];
 }
 public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0> {
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
                                            final NAST[] childASTs, final String[] annotationNames,
                                            final NAST[] annotationASTs) {
   // This is a Java assert, so it is checked only when assertions are enabled; the annotation
   // lookup below relies on the two arrays matching.
   assert(annotationNames.length == annotationASTs.length);

   // This is the position of the location annotation in annotationASTs.
   final int ia_silver_core_location = 0;

   // Make sure result type and production name match
   final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c");
   // Fails when the requested result type cannot unify with InitializerList_c, before any child is
   // reified.
   if(!TypeRep.unify(resultType, givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
   }
   // Checking arity first guarantees that childASTs[0] exists for the reify call below.
   if(childASTs.length != 1) throw new SilverError("Production " + getName() + " expected 1 child(ren), but got " + childASTs.length + ".");
   final String[] expectedAnnotationNames = {"silver:core:location"};
   // Arrays.equals demands exactly one name, silver:core:location, so both extra and missing
   // annotations are rejected.
   if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");

   Object i_i = null;

   {
    try {
     // A failure is rewrapped with child name "i", one child, and index 0, so the trace points at
     // the child that failed.
     i_i=Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c"), childASTs[0]);
    }
    catch(final SilverException e) {
     throw new ChildReifyTraceException(getName(), "i", 1, 0, e);
    }
   }
   Object ianno_silver_core_location = null;

   {
    try {
     // The name check and the length assertion together mean annotationASTs has exactly one entry
     // here.
     ianno_silver_core_location=Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    }
    catch(final SilverException e) {
     throw new AnnotationReifyTraceException(getName(), "silver:core:location", e);
    }
   }

   return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0(i_i,ianno_silver_core_location);
  }
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0 constructDirect(final Object[] children,
                                                      final Object[] annos) {
   // counter is reset to 0 between children and annotations because each array is indexed from
   // zero; only children[0] and annos[0] are read, and no lengths are checked.
   int counter = 0;
   final Object i_i = children[counter];
   counter++;
   counter = 0;
   final Object ianno_silver_core_location = annos[counter];
   counter++;
   return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0(i_i,ianno_silver_core_location);
  }
  public String getName() {
   return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0";
  }
  public RTTIManager.Nonterminalton<NInitializerList_c> getNonterminalton() {
   return NInitializerList_c.nonterminalton;
  }
  public String getTypeUnparse() { return " => top::InitializerList_c ::= i::Initializer_c "; }
  
  public int getChildCount() {
   return 1;
  }
  public int getAnnoCount() {
   return 1;
  }
  public String[] getOccursInh() {
   return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0.occurs_inh;
  }
  public String[] getChildTypes() {
   return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0.childTypes;
  }
  public Lazy[][] getChildInheritedAttributes() {
   return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0.childInheritedAttributes;
  }
 }
 /**
  * A single shared instance that getProdleton returns for every node of this production.
  */
 public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0> prodleton =
  new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0.Prodleton();
 @Override
 public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0> getProdleton() {
  return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0.prodleton;
 }
 public final static class Factory extends NodeFactory<NInitializerList_c> {
  public final NInitializerList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
   // No length check is made, so arrays with no entries throw ArrayIndexOutOfBoundsException.
   return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0(children[0],annotations[0]);
  }
  public final AppTypeRep getType() {
   // The curried type reads as a function of one positional child and a named location, applied to
   // Initializer_c and then Location, that yields InitializerList_c.
   return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c")), new BaseTypeRep("silver:core:Location"))
    , new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c"));
  }
  public final String toString() {
   return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_514_0";
  }
 }
 public static final NodeFactory<NInitializerList_c> factory = new Factory();
}
