/*
 * Defines a DesignatorList_c production with one Designator_c child, d, and a location annotation.
 * Its ast synthesized attribute is copied from the child's ast. The child's givenDesignator
 * inherited attribute is passed through unchanged from the list's own givenDesignator. The
 * attribute equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions must fill them before any node is decorated. Nodes are built
 * by Factory from an OriginContext, by Prodleton.reify from an AST after type, child-count and
 * annotation checks, or by constructDirect; the child is kept unforced until getChild_d first
 * demands it.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDesignator;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0 extends NDesignatorList_c {
  /**
   * Position of the only child, d; used both to pick its row in childInheritedAttributes and to
   * fetch it decorated or undecorated from a context.
   */
  public static final int i_d = 0;
  /**
   * Nonterminal name for each child by position, one entry for d; Prodleton.getChildTypes returns
   * this array.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:Designator_c"
  };
  /**
   * The local-attribute count comes from Init, and every per-local array below is sized by it, so
   * a count of zero leaves them all empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equations are indexed by attribute numbers from Init and shared by all instances; a slot left
   * null means this production defines no equation for that attribute.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDesignatorList_c.num_syn_attrs];
  /**
   * One row per child; the row for d is allocated in the static block, not here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDesignatorList_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
    // The row is sized by NDesignator_c's inherited-attribute count because equations for d are
    // stored under the child's own attribute indices, such as givenDesignator on Designator_c.
    childInheritedAttributes[0] = new Lazy[NDesignator_c.num_inh_attrs];}
  /**
   * Holds either an unevaluated value or, once getChild_d has run, the forced NDesignator_c.
   */
  private Object child_d;
  
  /**
   * isUniqueInvocation and the location go to the superclass, and the child is stored as given,
   * without forcing it.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_d = c_d;
  }
  /**
   * The overloads below default isUniqueInvocation to false and origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0(final NOriginInfo origin, final Object c_d, final Object a_silver_core_location) { this(origin, false, c_d, a_silver_core_location); }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0(final boolean isUniqueInvocation, final Object c_d, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_d, a_silver_core_location); }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0(final Object c_d, final Object a_silver_core_location) { this(null, c_d, a_silver_core_location); }
  public final NDesignator_c getChild_d() {
    // Writing the forced result back means later calls skip evaluation, and getChildLazy from then
    // on returns the evaluated node.
    final NDesignator_c result = (NDesignator_c)Util.demand(this.child_d);
    this.child_d = result;
    return result;
  }

  @Override
  public Object getChild(int index) {
    // Only index 0 exists; any other index yields null rather than throwing.
    switch (index) {
    case 0: return this.getChild_d();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
    case 0: return this.child_d;
    default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(int index) {
    // No child has a declared decoration site, so every index yields null.
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 1; }
  @Override
  public Lazy getSynthesized(int index) {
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
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy from the child's undecorated value in the context and this
    // node's location annotation; the origin ends up null through the two-argument constructor.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0(context.childUndecoratedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0.i_d), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    // Always evaluates to false, so this production never forwards and evalForward is not expected
    // to be reached.
    return (false && true);
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if the runtime asks for a forward despite hasForward returning false.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0 erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0"; }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c");
  }

  
  /**
   * Must run once before decoration; until it does, getSynthesized for ast and the child row for
   * givenDesignator return null.
   */
  static void initProductionAttributeDefinitions() {
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            // The ast is copied from the child designator's ast
            final OriginContext originCtx = context.originCtx;
            // Decorates child d in this context, reads its ast, and copies that value through
            // attrAccessCopy with an OriginContext rooted at this node, so the copy is tied to
            // this production's node.
            return new OriginContext(context.getNode(), null).attrAccessCopy((NDesignator)context.childDecorated(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0.i_d).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c));
            
          }};
    // The designator continues from the one this list was given.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0.childInheritedAttributes[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0.i_d][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenDesignator__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            // Evaluated in the list's context, so the child receives exactly the givenDesignator
            // value the list itself received.
            return context.inherited(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenDesignator__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c);
          }};
  }
  public static final class Factory extends NodeFactory<NDesignatorList_c> {
    @Override
    public final NDesignatorList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is d and annotations[0] is the location; the origin is created by the supplied
      // context with makeNewConstructionOrigin(true).
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried form: a function taking one positional Designator_c and a named location of type
      // silver:core:Location, returning DesignatorList_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0";
    }
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in order: result type, then exactly one child, then annotation names; the
      // first failure throws a SilverError.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c");
      // Fails when the requested type cannot unify with DesignatorList_c, for example when a
      // caller asks for a Designator_c; the message names both types.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0 AST.");
      if (childASTs.length != 1) {
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares both length and order, so a missing or extra annotation name fails,
      // for example a list of two names against the one expected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_d = null;
      try {
        // A failure reifying the child is rewrapped with the production name, child name d, child
        // count 1 and index 0, so the trace points at this child.
        c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException(
          "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0", // production name.
          "d", // child name.
          1, // number of children.
          0, // the i-th child.
          e);
      }
      
      Object a_silver_core_location;
      try {
      	// The location is reified as silver:core:Location, and a failure is rewrapped with the
      	// annotation's name.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0", "silver:core:location", e);
      }
      // The origin records the source AST, the rules, and the SET_FROM_REIFICATION_OIT tag, so the
      // new node is marked as built by reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_d, a_silver_core_location);
    }
  
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children are read by position, and only the first is used; annos[0] is taken as the
      // location, and no origin is attached.
      final Object c_d = children[counter++];
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0(c_d, annos[0]);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0";
    }
    public RTTIManager.Nonterminalton<NDesignatorList_c> getNonterminalton() {
      return NDesignatorList_c.nonterminalton;
    }
    /**
     * The production signature in source form, for display.
     */
    public String getTypeUnparse() { return " => top::DesignatorList_c ::= d::Designator_c "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0.occurs_inh; }
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0.childInheritedAttributes; }
  }
  /**
   * One shared instance, returned by every node's getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0.prodleton;
  }
  /**
   * Shared factory that builds nodes of this production through Factory.invoke.
   */
  public static final NodeFactory<NDesignatorList_c> factory = new Factory();
}
