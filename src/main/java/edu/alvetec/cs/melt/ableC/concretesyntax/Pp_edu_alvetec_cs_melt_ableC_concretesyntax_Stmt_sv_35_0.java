/*
 * Represents a block item that wraps exactly one Declaration_c child and carries a location
 * annotation, as one node type in the attribute-grammar runtime from common. The child is stored
 * unevaluated and only forced on demand, while attribute tables, the factory and the prodleton are
 * static and shared by every instance. Nodes are built three ways: the constructors directly,
 * Factory.invoke from runtime children and annotations, and Prodleton.reify from an AST after
 * checking its type, child count and annotation names. initProductionAttributeDefinitions fills
 * the ast synthesized attribute, which turns the child's own ast into a one-element list holding a
 * PdeclStmt.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0 extends NBlockItem_c {

/** accessor for child : d */
public static final int i_d = 0;
/**
 * Holds either the value passed to the constructor or, after getChild_d has run, whatever
 * Util.demand returned for it, so later calls hand the already-demanded value back to demand.
 */
private Object child_d;
public final NDeclaration_c getChild_d() {
  NDeclaration_c result = (NDeclaration_c) Util.demand(child_d);
  this.child_d = result;
  return result;
}

/** Number of local attributes. */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0;

/** Names of all local attributes occurrring on edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0. */
public static final String[] occurs_local = new String[num_local_attrs];

/** For storing local attributes values for forwards-to production. */
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

/** For storing declaration sites of local attributes values for forwards-to production. */
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

/** Whether each local attribute is a forward. */
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * One entry per child, matching the single child d.
 */
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

public static final String[] childTypes;

static {
  // Indexed by child position, so entry 0 names the type of d. The Prodleton exposes it through
  // getChildTypes.
  childTypes = new String[] {
    "edu:umn:cs:melt:ableC:concretesyntax:Declaration_c", /* i_d = 0 */
  };
};

@Override
public final Object getChild(int index) {
  // Forces the child through getChild_d. Any index other than i_d gives null rather than an
  // exception.
  switch (index) {
    case i_d: return getChild_d();
    default: return null;
  }
}

@Override
public final Object getChildLazy(int index) {
  // Unlike getChild, returns the stored field as is, which may still be unevaluated.
  switch (index) {
    case i_d: return this.child_d;
    default: return null;
  }
}

@Override
public final Lazy getChildDecSite(int index) {
  // No child has a declaration site recorded, so every index yields null.
  switch (index) {
    default: return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 1;
}

/** Attribute access only! Maintains explicit decoration! */
public static final Lazy[] synthesizedAttributes = new Lazy[NBlockItem_c.num_syn_attrs];
/**
 * Reads from the static table, so all instances share the same attribute definitions. Entries not
 * set by initProductionAttributeDefinitions are null.
 */
@Override
public final Lazy getSynthesized(int index) {
  return synthesizedAttributes[index];
}

/** Attribute access only! Maintains explicit decoration! */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
@Override
public final Lazy[] getLocalInheritedAttributes(int key) {
  return localInheritedAttributes[key];
}

/**
 * One row per child, sized by the number of inherited attributes on Declaration_c. No entries are
 * filled here, so each slot stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
  childInheritedAttributes[0] = new Lazy[NDeclaration_c.num_inh_attrs];
}
@Override
public final Lazy[] getChildInheritedAttributes(int key) {
  return childInheritedAttributes[key];
}

@Override
public final Node evalUndecorate(DecoratedNode context) {
  // Rebuilds an undecorated copy from the context's undecorated child 0 and this node's own
  // location annotation.
  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0(context.childUndecoratedLazy(0), anno_silver_core_location);
}

public final boolean hasForward() {
  return false;
}

/**
 * Always throws, because hasForward reports false, and a caller should never ask this production
 * for a forward.
 */
@Override
public final Node evalForward(DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0 erroneously claimed to forward");
}

public static final Lazy[] forwardInheritedAttributes = new Lazy[NBlockItem_c.num_inh_attrs];
@Override
public final Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public final boolean getLocalIsForward(int key) {
  return localIsForward[key];
}

@Override
public final Lazy getLocal(int key) {
  return localAttributes[key];
}

@Override
public final Lazy getLocalDecSite(int key) {
  return localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(int index) {
  return occurs_local[index];
}

/** The fully-qualified name of edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0. */
public static final String production_name = "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0";
@Override
public final String getName() { return production_name; }

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0(final Object child_d, final Object a_silver_core_location) {
  // The shorter constructors default info to null and isUniqueInvocation to false, then reach the
  // four-argument form.
  this(null, child_d, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0(final NOriginInfo info, final Object child_d, final Object a_silver_core_location) {
  this(info, false, child_d, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0(final boolean isUniqueInvocation, final Object child_d, final Object a_silver_core_location) {
  this(null, isUniqueInvocation, child_d, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0(final NOriginInfo info, final boolean isUniqueInvocation, final Object child_d, final Object a_silver_core_location) {
  super(isUniqueInvocation, a_silver_core_location);
  this.child_d = child_d;
}

@Override
public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c");
}

public static final class Factory extends NodeFactory<NBlockItem_c> {
  @Override
  public final NBlockItem_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Reads the declaration from children[0] and the location from annotations[0], and attaches a
    // new construction origin made from originCtx.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
  }
  @Override
  public final AppTypeRep getType() {
    // Describes a function taking one positional Declaration_c and a named location of type
    // Location, and returning BlockItem_c.
    return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c"));
  }
  @Override
  public final String toString() {
    return production_name;
  }
}
public static final NodeFactory<NBlockItem_c> factory = new Factory();

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0> {
  @Override
  public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checks run in order: result type, child count, then annotation names, before any child is
    // reified, so a malformed AST fails fast. For example, two child ASTs give "expected 1
    // child(ren), but got 2."
    assert annotationNames.length == annotationASTs.length;
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0.production_name + " AST.");
    }
    if (!(childASTs.length == 1)) {
      throw new SilverError("Production " + Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0.production_name + " expected 1 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = {"silver:core:location"};
    // Arrays.equals compares element by element, so the names must be exactly the single entry
    // silver:core:location. An extra or missing annotation fails here.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production " + Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0.production_name + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object child_d = null;
    try {
      child_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"), childASTs[0]);
    } catch (final SilverException silver_exception) {
      throw new ChildReifyTraceException(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0.production_name, "d", 1, 0, silver_exception);
    }
    Object a_silver_core_location;
    try {
    	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (common.exceptions.SilverException e) {
    	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0", "silver:core:location", e);
    }
    // The origin records the source AST and the rules with the reification origin type.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0(
      new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
      child_d
    , a_silver_core_location);
  }
  @Override
  public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0 constructDirect(final Object[] children, final Object[] annos) {
    // Takes children[0] and annos[0] positionally and builds the node with no origin information.
    int counter = 0;
    final Object child_d = (Object) children[counter++];
    counter = 0;
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0(child_d, annos[0]);
  }
  @Override
  public final String getName() {
    return production_name;
  }
  @Override
  public final RTTIManager.Nonterminalton<NBlockItem_c> getNonterminalton() {
    return NBlockItem_c.nonterminalton;
  }
  @Override
  public final String getTypeUnparse() {
    // Text form of the production's signature, one Declaration_c named d producing a BlockItem_c.
    return " => top::BlockItem_c ::= d::Declaration_c ";
  }
  @Override
  public final int getChildCount() {
    return 1;
  }
  @Override
  public final int getAnnoCount() {
    return 1;
  }
  @Override
  public final String[] getOccursInh() {
    return occurs_inh;
  }
  @Override
  public final String[] getChildTypes() {
    return childTypes;
  }
@Override
  public final Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0> prodleton = new Prodleton();
/**
 * Returns the shared static prodleton, so every instance reports the same one.
 */
public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_35_0> getProdleton() { return prodleton; }

/**
 * Until this runs, the ast slot in synthesizedAttributes is null, so it must be called before any
 * node's ast is demanded.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItem_c] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Produces a list of exactly one element ending in ConsCell.nil. The element is a thunk, so
    // the PdeclStmt is not built until that element is forced.
    return Pcons.invoke(new OriginContext(context.getNode(), null),
      new Thunk(
        new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Passes the child's ast attribute lazily through childDecoratedSynthesizedLazy, so
            // the declaration's ast is evaluated only when PdeclStmt needs it.
            return
              new PdeclStmt(
                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false,
                context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c)
              );
          }
        }
      ), ConsCell.nil
    );
  }
};
}
}
