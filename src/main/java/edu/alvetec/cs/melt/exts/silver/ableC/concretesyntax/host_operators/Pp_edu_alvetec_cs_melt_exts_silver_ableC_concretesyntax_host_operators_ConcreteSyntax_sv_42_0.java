/*
 * Defines the syntax-tree node for the '^' exclusive-or operator, holding one HostXor_t child and
 * a Location annotation. When the node is decorated, its ast attribute builds a PxorExpr from the
 * left operand, right operand and location that the surrounding context supplies as inherited
 * attributes; the child token itself is not read. Attribute tables are static arrays shared by
 * every instance, and initProductionAttributeDefinitions must run before getSynthesized can return
 * the ast definition. The nested Prodleton rebuilds nodes from an AST or from plain arrays, and
 * Factory builds them from positional arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PxorExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NExclusiveOrOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0 extends NExclusiveOrOp_c {

/**
 * Holds either a thunk or the forced HostXor_t; once getChild__G_0 has run it holds the forced
 * value.
 */
private Object child;

public static final int i__G_0 = 0;

// Forces the lazily supplied child and caches the result.
public final THostXor_t getChild__G_0() {
  THostXor_t result = (THostXor_t) Util.demand(child);
                                                            // Writing the forced value back means later
                                                            // getChildLazy calls return the value instead of the
                                                            // original thunk.
                                                            child = result;
  return result;
}

/**
 * One entry per child, and the single entry is null.
 */
public static final String[] childTypes = {null};

@Override
public Object getChild(int index) {
  // Only index 0 names a child; any other index yields null rather than throwing.
  switch (index) {
  case 0: return getChild__G_0();
  default: return null;
  }
}
@Override
public Object getChildLazy(int index) {
  // Returns the stored object without forcing it, so the caller may receive an unevaluated thunk.
  switch (index) {
  case 0: return child;
  default: return null;
  }
}

/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(int index) {
  switch (index) {
  default: return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 1;
}

/**
 * The child is stored as given, not forced; isUniqueInvocation and location go to the parent
 * constructor.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
  super(isUniqueInvocation, location);
  this.child = child;
}
/**
 * The shorter overloads fill in a null origin and a false isUniqueInvocation, and all of them end
 * at the four-argument constructor.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0(final NOriginInfo origin, final Object child, final Object location) {
  this(origin, false, child, location);
}
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0(final boolean isUniqueInvocation, final Object child, final Object location) {
  this(null, isUniqueInvocation, child, location);
}
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0(final Object child, final Object location) {
  this(null, child, location);
}

/**
 * The local-attribute count comes from Init and sizes every per-local array below.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the parent nonterminal's synthesized-attribute numbering, so any slot this production
 * does not define stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExclusiveOrOp_c.num_syn_attrs];

public Lazy getSynthesized(int index) {
  return synthesizedAttributes[index];
}

/**
 * Holds one row for the single child, so 0 is the only valid key for getChildInheritedAttributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExclusiveOrOp_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * The child gets -1 in this table.
 */
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

public Lazy[] getLocalInheritedAttributes(int key) {
  return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(int key) {
  return childInheritedAttributes[key];
}

/**
 * Undecorating returns this node itself.
 */
public Node evalUndecorate(DecoratedNode context) { return this; }

/**
 * Returns false, so evalForward, which throws, is not meant to be reached.
 */
public boolean hasForward() {
  return false;
}

public Node evalForward(final DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0 erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public boolean getLocalIsForward(int key) {
  return localIsForward[key];
}

public Lazy getLocal(int key) {
  return localAttributes[key];
}

public Lazy getLocalDecSite(int key) {
  return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(int index) {
  return occurs_local[index];
}

@Override
public String getName() {
  return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0";
}

@Override
public final TypeRep getType() {
  // Builds a new type object on every call.
  return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrOp_c");
}

/**
 * Registers the ast definition in the shared table; until this runs, getSynthesized returns null
 * for that slot.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrOp_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    
      // Each operand and the location are passed through contextInheritedLazy, so they are
      // evaluated only if the PxorExpr demands them.
      return new PxorExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrOp_c));
  }};
}

public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0> {

  /**
   * Checks the requested type, the child count and the annotation names, in that order, before
   * reifying the child and then the location annotation.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // This check only runs when Java assertions are enabled.
    assert annotationNames.length == annotationASTs.length;
    int locationIndex = 0;
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrOp_c");
    // A request for any type that does not unify with ExclusiveOrOp_c fails here before any child
    // is reified.
    if(!TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0 AST.");
    }
    // For example, two child ASTs give the message "expected 1 child(ren), but got 2."
    if(childASTs.length != 1) {
      throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0 expected 1 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = {"silver:core:location"};
    // Arrays.equals needs exactly the one name "silver:core:location"; an empty array or any extra
    // name fails.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object child = null;
    Object location;
    try {
      child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostXor_t"), childASTs[0]);
      location = null;
    } catch (common.exceptions.SilverException e) {
      // The failure is rethrown with the production name and the child name "_G_0", so the error
      // trace shows which child failed.
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0", "_G_0", 1, 0, e);
    }
    try {
      location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (common.exceptions.SilverException e) {
      // Rethrows the failure with the annotation name, so the trace names the location annotation
      // instead of a child.
      throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0", "silver:core:location", e);
    }
    // Goes through the two-argument constructor, so origin is null and isUniqueInvocation is
    // false.
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0(child, location);
  }

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0 constructDirect(final Object[] children, final Object[] annos) {
    // Lengths are not checked: empty children or annos arrays throw
    // ArrayIndexOutOfBoundsException.
    int counter = 0;
    Object child = children[counter];
    counter ++;
    // Annotations are indexed separately from children.
    counter = 0;
    Object location = annos[counter];
    counter ++;
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0(child, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0";
  }
  public RTTIManager.Nonterminalton<NExclusiveOrOp_c> getNonterminalton() {
    return NExclusiveOrOp_c.nonterminalton;
  }
  public String getTypeUnparse() {
    // Readable signature of the production, used when the type is displayed.
    return " => top::ExclusiveOrOp_c ::= '^' ";
  }
  public int getChildCount() {
    return 1;
  }
  public int getAnnoCount() {
    return 1;
  }
  /**
   * occurs_inh is not declared here and resolves to the parent class's field.
   */
  public String[] getOccursInh() {
    return occurs_inh;
  }
  public String[] getChildTypes() {
    return childTypes;
  }
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}

public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0> getProdleton() {
  return prodleton;
}

/**
 * A single shared factory is used for every invocation of this production.
 */
public static final NodeFactory<NExclusiveOrOp_c> factory = new Factory();

public static final class Factory extends NodeFactory<NExclusiveOrOp_c> {
  public final NExclusiveOrOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Takes children[0] and annotations[0] by position and builds the node with the same defaults
    // as the two-argument constructor.
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0(children[0], annotations[0]);
  }

  public final AppTypeRep getType() {
    // Reads as a function with one positional HostXor_t argument and a named location argument of
    // type Location, returning ExclusiveOrOp_c.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostXor_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrOp_c"));
  }
  public final String toString() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0";
  }
}
}
