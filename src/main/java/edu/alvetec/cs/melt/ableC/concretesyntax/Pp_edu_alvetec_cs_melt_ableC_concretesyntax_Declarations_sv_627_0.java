/*
 * Builds the Silver tree node for an init-declarator that is a single Declarator_c with no
 * initializer. Attribute equations live in static Lazy tables shared by every instance, and they
 * stay null until initProductionAttributeDefinitions fills them, so that method must run before
 * any node is decorated. Those equations pass the child's declaredIdent up, give the child a base
 * type expression as its givenType, and build the ast as a one-element list. The child is held
 * unforced and is evaluated on first access. Prodleton rebuilds nodes from reflected ASTs or from
 * plain arrays, and Factory builds them for runtime function calls.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0 extends NInitDeclarator_c {
/**
 * Position of child d, which matches case 0 in getChild and getChildLazy.
 */
public static final int i_d = 0;

public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"};
/**
 * Sizes every local-attribute table below, so a change in the Init count resizes them all
 * together.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the Init attribute indices for InitDeclarator_c. Slots this production gives no
 * equation stay null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NInitDeclarator_c.num_syn_attrs];
/**
 * The outer index is the child position; the inner array holds one slot per inherited attribute of
 * Declarator_c.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static { childInheritedAttributes[0] = new Lazy[NDeclarator_c.num_inh_attrs]; }
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * initProductionAttributeDefinitions never writes this table, which is consistent with hasForward
 * returning false.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitDeclarator_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either an unevaluated thunk or the Declarator_c itself; getChild_d replaces a thunk with
 * its result.
 */
private Object child_d;
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0> prodleton = new Prodleton();
/**
 * Primary constructor that the others delegate to, supplying null for origin and false for
 * isUniqueInvocation.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object a_silver_core_location) {
  super(isUniqueInvocation, a_silver_core_location);
  this.child_d = c_d;
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0(final NOriginInfo origin, final Object c_d, final Object a_silver_core_location) {
  this(origin, false, c_d, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0(final boolean isUniqueInvocation, final Object c_d, final Object a_silver_core_location) {
  this(null, isUniqueInvocation, c_d, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0(final Object c_d, final Object a_silver_core_location) {
  this(null, c_d, a_silver_core_location);
}
/**
 * Util.demand forces the value if it is still lazy. Writing the result back caches it, so the
 * thunk runs at most once, and later getChildLazy calls see the forced node.
 */
public final  NDeclarator_c getChild_d() {
  NDeclarator_c tmp = (NDeclarator_c) Util.demand(child_d);
  child_d = tmp;
  return tmp;
}
@Override
public Object getChild(int index) {
  switch (index) {
  case 0:
    return getChild_d();
  default: return null;
  }
}
@Override
public Object getChildLazy(int index) {
  switch (index) {
  case 0:
    return child_d;
  default: return null;
  }
}
/**
 * No child has a declaration site, so every index yields null.
 */
public Lazy getChildDecSite(int index) {
  switch (index) {
  default:  return null;
  }
}
@Override
public final int getNumberOfChildren() {
  return 1;
}
/**
 * Reads the static table, so the result is the same for every instance of this production.
 */
public Lazy getSynthesized(int index) {
  return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(int key) {
  return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(int key) {
  return childInheritedAttributes[key];
}
/**
 * Makes an undecorated copy from the context's undecorated child, which is kept lazy, and carries
 * over the same location annotation.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0(context.childUndecoratedLazy(0), anno_silver_core_location);
}
@Override
public boolean hasForward() {
  return false;
}
/**
 * Unreachable in normal use because hasForward is false; reaching it signals an internal
 * inconsistency.
 */
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0 erroneously claimed to forward");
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
public final String getNameOfLocalAttr(int key) {
  return occurs_local[key];
}
@Override
public String getName() {
  return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0";
}
@Override
public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c");
}
/**
 * Populates the shared equation tables; each Lazy reads the node it evaluates through its
 * DecoratedNode context.
 */
static void initProductionAttributeDefinitions() {
// top::InitDeclarator_c ::= d::Declarator_c
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return 
      // ^[d, .declaredIdent]
      context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c) ;}};
// Gives the declarator a fresh baseTypeExpr as its givenType, so it has no specifier type to build
// on.
childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return 
      // ^[baseTypeExpr()]
      new PbaseTypeExpr( false)
;}};
// Returns a single-element list. The child's declaredIdent, ast and attributes are passed as lazy
// handles rather than computed here, and the initializer slot is always nothingInitializer.
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return 
      // [pdeclarator(d.declaredIdent, d.ast, d.attributes, nothingInitializer())]
      new ConsCell(new Pdeclarator( false, 
        context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c),
        context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c),
        context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c),
        new PnothingInitializer( false)
), ConsCell.nil)
;}};
}
/**
 * Runtime type information for this production, used by reflection to rebuild or construct nodes.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0> {
  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0 reify(
    final NAST origAST,
    ConsCell rulesLeft,
    final TypeRep resultType,
    final NAST[] childASTs,
    final String[] annotationNames, final NAST[] annotationASTs) {
    // Only checked when Java assertions are enabled; the loop-free indexing below relies on the
    // lengths matching.
    assert annotationNames.length == annotationASTs.length;

    final int locationIndex = 0;
    // If resultType is InitDeclarator_c or a type variable that unifies with it, reification
    // proceeds; any other type, such as Declarator_c, throws.
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
        " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0 AST.");
    }
    // Exactly one child AST is accepted, for d.
    if (childASTs.length != 1) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0 expected 1 child(ren), but got " + childASTs.length + ".");
    }
    // Arrays.equals compares both length and order, so an AST with an extra, missing or renamed
    // annotation is rejected.
    final String[] expectedAnnotationNames = new String[] { "silver:core:location"};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    // A failure to reify the child is rewrapped with the production and child name so the error
    // traces which part failed.
    Object c_d = null;
    try {
      c_d = Reflection.reify(rulesLeft, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0", "d", 1, 0, e);
    }
    Object a_silver_core_location = null;
    try {
      // locationIndex is 0 because location is the only annotation, as the name check above
      // guarantees.
      a_silver_core_location = Reflection.reify(rulesLeft, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
    } catch (SilverException e) {
      throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0", "silver:core:location", e);
    }
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0(c_d, a_silver_core_location);
  }
  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0 constructDirect(final Object[] children, final Object[] annos) {
    // Children and annotations are separate arrays, so the counter is reset to 0 before reading
    // the annotations. Each read takes index 0, and no length check is made.
    int counter = 0;
    Object c_d = children[counter];
    ++counter;
    counter = 0;
    Object a_silver_core_location = annos[counter];
    ++counter;

    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0(c_d, a_silver_core_location);
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0";
  }
  /**
   * Links this production to the InitDeclarator_c nonterminal's shared type information.
   */
  public RTTIManager.Nonterminalton<NInitDeclarator_c> getNonterminalton() {
    return NInitDeclarator_c.nonterminalton;
  }
  /**
   * Human-readable signature used when reporting types.
   */
  public String getTypeUnparse() {
    return " => top::InitDeclarator_c ::= d::Declarator_c ";
  }
  public int getChildCount() {
    return 1;
  }
  public int getAnnoCount() {
    return 1;
  }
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
@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0> getProdleton() {
  return prodleton;
}
/**
 * Shared stateless factory, so one instance serves all calls.
 */
public static final NodeFactory<NInitDeclarator_c> factory = new Factory();
public static final class Factory extends NodeFactory<NInitDeclarator_c> {
  @Override
  public final NInitDeclarator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0(children[0], annotations[0]);
  }
  @Override
  public final AppTypeRep getType() {
    // A curried function type taking one Declarator_c argument and a location annotation of type
    // Location, and returning InitDeclarator_c.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c"));
  }
  @Override
  public final String toString() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_627_0";
  }
}
}
