/*
 * Defines a tree-node production that builds an AndExpr_c node from exactly one EqualityExpr_c
 * child plus a location annotation. The child is stored as given, possibly unevaluated, and is
 * forced and cached on first access. Attribute behaviour lives in static tables shared by every
 * instance and indexed by keys from Init; initProductionAttributeDefinitions must fill them before
 * any attribute is evaluated. Its two synthesized attributes simply return the child's values for
 * the matching attributes. The nested Prodleton rebuilds nodes from a generic AST after validating
 * it, and Factory builds them directly from argument arrays.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0 extends NAndExpr_c {

/**
 * Position of the sole child; getChild and getChildLazy both answer only for this index 0.
 */
public static final int i_e = 0;
/**
 * Child type names by position, in the same order as the child indices.
 */
public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:EqualityExpr_c", };

/**
 * Sizes every local-attribute table below, so if Init reports zero these arrays are all empty.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0;
public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0.num_local_attrs];
/**
 * One slot per synthesized attribute of AndExpr_c, shared by all instances; slots never assigned
 * in initProductionAttributeDefinitions stay null, and getSynthesized then returns null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NAndExpr_c.num_syn_attrs];
/**
 * One row per child, holding the inherited-attribute definitions supplied to that child; row 0 is
 * allocated in the static block below.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAndExpr_c.num_inh_attrs];
static { 
// The row is sized by the child's nonterminal, EqualityExpr_c, not by AndExpr_c, because it holds
// attributes inherited by the child.
childInheritedAttributes[0] = new Lazy[NEqualityExpr_c.num_inh_attrs];
}

public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0.num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1};
public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0.num_local_attrs];

/**
 * Main constructor that the others chain into; child_e may be a thunk and is not forced here.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_e, final Object anno_silver_core_location) {
  super(isUniqueInvocation, anno_silver_core_location);
  this.child_e = child_e;
}

/**
 * The shorter constructors default isUniqueInvocation to false and origin to null.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0(final NOriginInfo origin, final Object child_e, final Object anno_silver_core_location) {
  this(origin, false, child_e, anno_silver_core_location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0(final boolean isUniqueInvocation, final Object child_e, final Object anno_silver_core_location) {
  this(null, isUniqueInvocation, child_e, anno_silver_core_location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0(final Object child_e, final Object anno_silver_core_location) {
  this(null, child_e, anno_silver_core_location);
}


/**
 * Holds either the unevaluated child or, after the first getChild_e call, the demanded node
 * itself.
 */
private Object child_e;
public final NEqualityExpr_c getChild_e() {
  // Forcing a thunk that yields some other node type fails here with a ClassCastException.
  final NEqualityExpr_c undecChild = (NEqualityExpr_c) Util.demand(child_e);
  // Caching the forced value means later calls skip evaluation and see the same node instance.
  child_e = undecChild;
  return undecChild;
}

public Object getChild(final int index) {
  switch (index) {
    case 0: return this.getChild_e();
    // Any index other than 0 yields null rather than throwing.
    default: return null;
  }
}

public Object getChildLazy(final int index) {
  switch (index) {
    // Returns the stored value as is, without forcing it, so a caller may receive a thunk.
    case 0: return this.child_e;
    default: return null;
  }
}

/**
 * No child has a declaration site, so every index returns null.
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
 * key is an Init attribute index; it returns null when this production defines no equation for
 * that attribute.
 */
public Lazy getSynthesized(final int key) {
  return synthesizedAttributes[key];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

public Node evalUndecorate(final DecoratedNode context) {
  // Rebuilds a plain node from the context's undecorated child and reuses this node's location;
  // origin is left null and isUniqueInvocation false.
  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0(context.childUndecoratedLazy(0), anno_silver_core_location);
}

/**
 * Because this is false, evalForward should never be reached, and calling it throws an internal
 * error.
 */
public boolean hasForward() {
  return false;
}

public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0 erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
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

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

public String getName() {
  return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0";
}

public final TypeRep getType() {
  // A new type representation is created on every call.
  return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c");
}

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0> {

  /**
   * Checks in order the requested type, the child count and the annotation names, then reifies the
   * child and the annotation; the first failed check throws a SilverError.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0 reify(final NAST originalTree, final ConsCell contexts, final TypeRep nodeType, final NAST[] children, final String[] annoNames, final NAST[] annos) {
    // Only checked when Java assertions are enabled.
    assert(annoNames.length == annos.length);
    
    int i = 0;
    
    
    { // Verify the node is constructing the right type.
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c");
      // Rejects a request for a nonterminal type that cannot unify with AndExpr_c.
      if (!TypeRep.unify(nodeType, givenType))
        throw new SilverError("reify is constructing " + nodeType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0 AST.");
    }
    
    // Verify the correct number of children were given.
    if (children.length != 1)
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0 expected 1 child(ren), but got " + children.length  + ".");
    
    // Verify the correct annotations were given.
    final String[] expectedAnnoNames = { "silver:core:location" };
    // Comparison is exact and order-sensitive, so both an empty array and one with an extra name
    // are rejected.
    if (!Arrays.equals(annoNames, expectedAnnoNames))
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0 expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
    
    
    
    // Attempt to reify the child(ren).
    Object _reified_e = null;
    try {
      // A failure inside the child is rethrown wrapped, naming this production and the child e, so
      // the error shows where in the tree reification stopped.
      _reified_e = Reflection.reify(contexts, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityExpr_c"), children[0]);
    } catch (final SilverException silver_reify_exception) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0", "e", 1, 0, silver_reify_exception);
    }
    
    
    // Attempt to reify the annotation(s).
    Object _reified_location = null;
    try {
      _reified_location = Reflection.reify(contexts, new BaseTypeRep("silver:core:Location"), annos[0]);
    } catch (final SilverException silver_reify_exception) {
      // Annotation failures are wrapped the same way but name the annotation instead of a child.
      throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0", "silver:core:location", silver_reify_exception);
    }
    
    // Construct the production.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0(_reified_e, _reified_location);
    
  }

  /**
   * Performs no type or count checks: it takes children[0] and annotations[0], ignores extra
   * entries, and throws ArrayIndexOutOfBoundsException if either array is empty.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0 constructDirect(final Object[] children, final Object[] annotations) {
    int i = 0;
    final Object e = children[i];
    i++;
    // The counter restarts because annotations are indexed in their own array.
    i = 0;
    final Object location = annotations[i];
    i++;
    
    
    // Construct the production.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0(e, location);
    
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0";
  }

  public RTTIManager.Nonterminalton<NAndExpr_c> getNonterminalton() {
    return NAndExpr_c.nonterminalton;
  }

  public String getTypeUnparse() {
    // Signature text: result AndExpr_c from one EqualityExpr_c child.
    return " => top::AndExpr_c ::= e::EqualityExpr_c ";
  }

  public int getChildCount() {
    return 1;
  }

  public int getAnnoCount() {
    return 1;
  }

  public String[] getOccursInh() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0.occurs_inh;
  }

  public String[] getChildTypes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0.childTypes;
  }

  public Lazy[][] getChildInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0.childInheritedAttributes;
  }

}

public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0> getProdleton() { return prodleton; }
/**
 * A single shared instance that every node returns from getProdleton.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0.Prodleton();

public static final class Factory extends NodeFactory<NAndExpr_c> {

public final NAndExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  // Same positional layout as constructDirect: the child comes first in children and the location
  // first in annotations.
  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0(children[0], annotations[0]);
}

/**
 * Describes the constructor as a function type applied to EqualityExpr_c, then Location, giving
 * AndExpr_c; the name array lists location as the named annotation argument.
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c")); }

public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_161_0"; }

}

public static final NodeFactory<NAndExpr_c> factory = new Factory();

/**
 * Must run before any node of this production is decorated, since unfilled slots are null.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndExpr_c] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Passes the ast value through: this node's ast is the child's ast, and decorating child 0
      // happens on demand through the context.
      return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityExpr_c);
    }
  };
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndExpr_c] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // directName is copied through from the child in the same way.
      return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityExpr_c);
    }
  };
  
}

}
