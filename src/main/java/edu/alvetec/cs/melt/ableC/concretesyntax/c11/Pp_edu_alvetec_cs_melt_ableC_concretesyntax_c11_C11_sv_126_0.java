/*
 * Represents the storage class specifier written as the '_Thread_local' token, as a tree node with
 * that token as its one child. The child is held lazily and forced on first access through
 * getChild__G_0. Attribute equations sit in static tables that every instance of this production
 * shares; initProductionAttributeDefinitions fills them. For this specifier, isTypedef is false
 * and storageClass is a one-element list holding a PthreadLocalStorageClass. Nodes are built in
 * two ways: the nested Prodleton rebuilds one from a reflected AST and checks its shape first, and
 * the nested Factory builds one from argument arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PthreadLocalStorageClass;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStorageClassSpecifier_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production: StorageClassSpecifier_c ::= '_Thread_local'
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0 extends NStorageClassSpecifier_c {
  /**
   * Index of the only child, used by the getChild and getChildLazy switches.
   */
  public static final int i__G_0 = 0;  // _Thread_local
  
  /**
   * One slot per child, matching the single token child; its entry is null.
   */
  public static final String[] childTypes = { null };
  
  /**
   * Count of local attributes taken from Init; it sizes every local-attribute table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Shared by all instances and indexed by the synthesized-attribute numbers of
   * StorageClassSpecifier_c. Entries stay null until initProductionAttributeDefinitions fills
   * them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStorageClassSpecifier_c.num_syn_attrs];
  
  /**
   * One row for the single child; the row itself is never assigned here, so it stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStorageClassSpecifier_c.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * -1 in the only child slot.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either an unevaluated value or the already-forced token; getChild__G_0 overwrites it
   * with the forced result.
   */
  private Object child;
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child = child;
    
  }
  
  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0(final NOriginInfo origin, final Object child, final Object a_silver_core_location) {
    this(origin, false, child, a_silver_core_location);
    
  }
  
  /**
   * Passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0(final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, child, a_silver_core_location);
    
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0(final Object child, final Object a_silver_core_location) {
    this(null, child, a_silver_core_location);
    
  }
  
  /**
   * Util.demand forces the stored value, and storing it back means later calls skip re-evaluation.
   * The cast throws ClassCastException if the forced value is not a TC11_Thread_local_t.
   */
  public final TC11_Thread_local_t getChild__G_0() {
    final TC11_Thread_local_t nc = (TC11_Thread_local_t)Util.demand(this.child);
    this.child = nc;
    return nc;
  }
  
  @Override
  public Object getChild(final int index) {
    // Index 0 forces the child; any other index yields null.
    switch(index) {
      case i__G_0:
        return this.getChild__G_0();
      default:
        return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored value without forcing it, so callers may receive an unevaluated thunk.
    switch(index) {
      case i__G_0:
        return this.child;
      default:
        return null;
    }
  }
  
  /**
   * Every index yields null, since the switch has only a default case.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * Reads the static table, so every instance sees the same equations.
   */
  public Lazy   getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }
  
  /**
   * Undecorating gives back this same node.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  @Override
  public boolean hasForward() {
    // Because this is false, evalForward below is not expected to be reached; if it is, it throws.
    return false ;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0 erroneously claimed to forward");
    
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }
  
  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
    
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0";
  }
  
  @Override
  public final TypeRep getType() {
    // Builds a fresh BaseTypeRep on each call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
  }
  
  /**
   * Must run before any instance is decorated, or getSynthesized returns null for these two slots.
   */
  static void initProductionAttributeDefinitions() {
    {
      // isTypedef is false for this specifier.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        {
          return false;
        }
      } };
    }
    {
      // storageClass is a Pcons of a thunk head and a nil tail, so the PthreadLocalStorageClass is
      // built only when the list head is demanded.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        {
          return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
            // The origin is made from the node under decoration, not from the enclosing originCtx.
            return new PthreadLocalStorageClass(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
          }
        }), ConsCell.nil);
      }
    } };
  }
}
 
/**
 * Single shared instance returned by getProdleton.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0> {
  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0 reify(final NAST origAST,
      final ConsCell rules,
      final TypeRep resultType,
      final NAST[] childASTs,
      final String[] annotationNames, final NAST[] annotationASTs) {
    // Only checked when JVM assertions are enabled.
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
    // The requested result type must unify with StorageClassSpecifier_c; for example, asking for a
    // different nonterminal raises a SilverError naming both types.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() +
          ", but found " +
          givenType.toString() +
          " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0" +
          " AST.");
    }
    // Exactly one child AST, the token, is accepted; zero or two raise an error.
    if (childASTs.length != 1) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0 expected 1 child(ren), but got " +
          childASTs.length +
          ".");
    }
    
    final String[] expectedAnnotationNames = {"silver:core:location"};
    // Names must equal exactly {"silver:core:location"} in order; an empty array fails and is
    // reported as "none".
    if (!Arrays.equals(annotationNames,  expectedAnnotationNames)) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0 expected " +
          Util.namesToString(expectedAnnotationNames, "no") +
          " annotation(s), but got " +
          Util.namesToString(annotationNames, "none") +
          ".");
    }
    Object child = null ;
    try {
      // Reifies the child as the token type. A failure is wrapped with the production name, child
      // name "_G_0", child count 1 and index 0.
      child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Thread_local_t"), childASTs[0]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0", "_G_0", 1, 0, e);
    }
    Object a_silver_core_location;
    try {
    	// The location is reified from the first annotation AST; failures are wrapped with the
    	// annotation name.
    	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (common.exceptions.SilverException e) {
    	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0", "silver:core:location", e);
    }
    // The origin records the source AST and rules, tagged as set from reification.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child, a_silver_core_location);
  }
  
  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0 constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    // children[0] is the token child and annos[0] is the location.
    final Object child = children[counter++];
    counter = 0;
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0(child, annos[0]);
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0";
  }
  
  public RTTIManager.Nonterminalton<NStorageClassSpecifier_c> getNonterminalton() {
    return NStorageClassSpecifier_c.nonterminalton;
  }
  
  public String getTypeUnparse() {
    // Human-readable signature of this production.
    return " => top::StorageClassSpecifier_c ::= '_Thread_local' ";
  }
  
  public int getChildCount() {
    // Matches the single child checked in reify.
    return 1;
  }
  
  public int getAnnoCount() {
    // Matches the single location annotation checked in reify.
    return 1;
  }
  
  public String[] getOccursInh() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0.occurs_inh;
  }
  
  public String[] getChildTypes() {
    return childTypes;
  }
  
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
;

@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0> getProdleton() { return prodleton; }

public static final NodeFactory<NStorageClassSpecifier_c> factory = new Factory();
public static final class Factory extends NodeFactory<NStorageClassSpecifier_c> {
  @Override
  public final NStorageClassSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The origin comes from the caller's context; children[0] is the token and annotations[0] is
    // the location.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
  }
  
  @Override
  public final AppTypeRep getType() {
    // Curried function type that takes the token child and a location annotation and yields
    // StorageClassSpecifier_c.
    return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Thread_local_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c"));
  }
  
  @Override
  public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0"; }
}
;
}
