/*
 * Defines a concrete-syntax node for the postfix-operator production whose unparse form is '--',
 * holding one lazily evaluated child (hostDec) and a location annotation. Its only attribute
 * definition, registered by initProductionAttributeDefinitions into static per-production tables,
 * computes the ast attribute as a PpostDecExpr built from two attributes inherited by this node.
 * The nested Prodleton rebuilds the node from a reflected AST after checking the type, child count
 * and annotation names. The nested Factory builds the node from positional child and annotation
 * arrays. initProductionAttributeDefinitions must run before ast is evaluated, or its slot in
 * synthesizedAttributes stays null.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpostDecExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0 extends NPostfixOp_c {

public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0(NOriginInfo origin, boolean isUniqueProdAbove, Object hostDec, Object location) {
  super(isUniqueProdAbove, location);
  this.hostDec = hostDec;
}
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0(NOriginInfo origin, Object hostDec, Object location) { this(origin, false, hostDec, location); }
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0(boolean isUniqueProdAbove, Object hostDec, Object location) { this(null, isUniqueProdAbove, hostDec, location); }
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0(Object hostDec, Object location) { this(null, hostDec, location); }
private Object hostDec;
/**
 * Returns child 0, forcing it with Util.demand if it is still a thunk. The result is then written
 * back into the field, so later calls skip re-evaluation and getChildLazy then returns the forced
 * value.
 */
public final THostDec_t getChild__G_0() {
  THostDec_t ch = (THostDec_t)Util.demand(hostDec);
  hostDec = ch;
  return ch;
}
public Object getChild(int index) {
  switch(index) {
    case 0: return getChild__G_0();
    default: return null;
  }
}
/**
 * Unlike getChild, this returns the field as stored, which is either the unevaluated thunk or the
 * value cached by an earlier getChild__G_0 call; indexes other than 0 give null.
 */
public Object getChildLazy(int index) {
  switch(index) {
    case 0: return hostDec;
    default: return null;
  }
}
/**
 * No child has a decoration site here, so every index, including 0, yields null.
 */
public Lazy getChildDecSite(int index) {
  switch(index) {
    default: return null;
  }
}
public final int getNumberOfChildren() { return 1; }
public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
/**
 * The node has no decorated state of its own to strip, so undecorating returns the same instance.
 */
public Node evalUndecorate(DecoratedNode context) {
  return this;
}
public boolean hasForward() {
  return false;
}
/**
 * Since hasForward returns false, callers are not expected to reach this; if they do, it fails
 * with an internal error instead of inventing a forward.
 */
public Node evalForward(DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0 erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(int key) { return localIsForward[key]; }
public Lazy getLocal(int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

public String getName() {
  return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0";
}

public final TypeRep getType() { 
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"); 
}

static void initProductionAttributeDefinitions() {
// edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0.ast 
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c] = new Lazy() {
  public final Object eval(DecoratedNode context) {
  OriginContext originCtx = context.originCtx;
  // The expression and its location come from inherited attributes of this node, passed as lazy
  // references rather than evaluated values, and the hostDec child does not feed into the result.
  return new PpostDecExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c));
}
};

// End initProductionAttributeDefinitions()
}

/**
 * Index of the single child, matching the case 0 branches in getChild and getChildLazy.
 */
public static final int i__G_0 = 0;
public static final String[] childTypes = { 
null
 };
/**
 * The local-attribute count comes from the shared Init class and sizes every per-local table
 * below. With a count of zero those arrays are empty, and any key passed to getLocal or
 * getLocalIsForward would throw.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * These tables are static, so all instances of this production share one set of attribute
 * definitions. synthesizedAttributes is sized by the nonterminal's attribute count, and only the
 * ast slot is filled in this class.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixOp_c.num_syn_attrs];
/**
 * One outer entry for the single child; the inner arrays are not allocated here, so
 * getChildInheritedAttributes(0) returns null until something assigns them.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixOp_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * A -1 entry for the one child, alongside the null entry in childTypes.
 */
public static final int[] childInhContextTypeVars = { -1
 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * A single shared instance used for runtime type information and reflection-based construction of
 * this production.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0> {
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
    // Each annotation name must pair with exactly one AST; the later index into annotationASTs
    // depends on this.
    assert annotationNames.length == annotationASTs.length;
    int locationIndex = 0;
    // The given type
    TypeRep givenType =
      new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
    // Rejects the request when the caller expects a type that cannot unify with PostfixOp_c,
    // before any child is reified.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0 AST.");
    }
    // Make sure we have the right number of children
    if (childASTs.length != 1) {
      throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0 expected 1 child(ren), but got " + childASTs.length + ".");
    }
    // Make sure we have the right annotations
    String[] expectedAnnotationNames = { "silver:core:location"
 };
    // Arrays.equals requires the same length and order, so a missing, extra or renamed annotation
    // fails here. On success annotationASTs has exactly one element, which makes index 0 below
    // valid.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object hostDec = null;
    Object location;
    try {
      hostDec = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDec_t"), childASTs[0]);
      location = null;
    } catch(SilverException e) {
      // Wraps the failure with the child name _G_0, the child count 1 and the failing index 0, so
      // the trace names the child that could not be rebuilt.
      throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0", "_G_0", 1, 0, e);
    }
    try {
      // The single annotation is reified as a Location; a failure is reported against the
      // silver:core:location name.
      location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch(SilverException e) {
      throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0", "silver:core:location", e);
    }
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0(hostDec, location);
  }
  /**
   * Reads only children[0] and annos[0]; counter restarts at 0 because annotations are indexed
   * separately from children. Extra entries are ignored, and empty arrays throw
   * ArrayIndexOutOfBoundsException.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0 constructDirect(Object[] children, Object[] annos) {
    int counter = 0;
    Object hostDec = children[counter];
    counter++;
    counter = 0;
    Object location = annos[counter];
    counter++;
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0(hostDec, location);
  }
  public String getName() {return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0"; }
  public RTTIManager.Nonterminalton<NPostfixOp_c> getNonterminalton() {return NPostfixOp_c.nonterminalton; }
  /**
   * Unparsed signature as the production reads in its grammar: the '--' terminal on the right-hand
   * side.
   */
  public String getTypeUnparse() {return 
 " => top::PostfixOp_c ::= '--' ";
 }
  public int getChildCount() {return 1; }
  public int getAnnoCount() {return 1; }
  public String[] getOccursInh() {return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0.occurs_inh; }
  public String[] getChildTypes() {return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0.childTypes; }
  public Lazy[][] getChildInheritedAttributes() {return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0.childInheritedAttributes; }
 }
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0> getProdleton() { return prodleton; }
public static final NodeFactory<NPostfixOp_c> factory = new Factory();

public static final class Factory extends NodeFactory<NPostfixOp_c> {
public Factory() {}
/**
 * Positional construction: element 0 of each array becomes hostDec and location respectively,
 * going through the constructor that sets no origin.
 */
public final NPostfixOp_c invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
  return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0(children[0], annotations[0]);
}
public final AppTypeRep getType() {
  // Curried type: a function taking one HostDec_t child and a Location annotation named location,
  // yielding PostfixOp_c. The FunctionTypeRep arity 1 counts the child only.
  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDec_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"));
}
public final String toString() {
  return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0";
}
}
}
