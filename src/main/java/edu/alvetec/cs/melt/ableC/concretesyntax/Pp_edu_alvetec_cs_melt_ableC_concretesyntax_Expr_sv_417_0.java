/*
 * Models a unary-operator syntax node made from a single tilde token, and maps it to a
 * bitwise-negation expression. The node's one child is held lazily and forced on first access.
 * Per-production behaviour lives in static tables indexed by attribute numbers from Init.
 * initProductionAttributeDefinitions fills the ast slot of those tables, so it must run before any
 * node's ast is demanded. Prodleton rebuilds nodes from reflected ASTs, and Factory builds them
 * from argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PbitNegateExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings({"unchecked", "unused"})
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0 extends NUnaryOp_c {
  // Index of the only child, matching case 0 in getChild and getChildLazy.
  public static final int i__G_0 = 0;

  // One entry per child, in line with the child count of 1 reported by getNumberOfChildren and
  // getChildCount.
  public static final String[] childTypes = {null};

  // Every per-local table below is sized from this count, so they all share one index space.
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryOp_c.num_syn_attrs];

  // One row per child; no row is filled in the shown code, so getChildInheritedAttributes(0)
  // returns whatever another part of the program stores there.
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryOp_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1};

          public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Holds either an unforced thunk or, after getChild__G_0 runs, the forced TTilde_t value;
  // getChildLazy returns whichever is present.
  private Object child__G_0;

  // The origin argument is neither stored nor passed to super; only the uniqueness flag and the
  // location reach the superclass.
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child__G_0 = c__G_0;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0(final NOriginInfo origin, final Object c__G_0, final Object a_silver_core_location) {
    this(origin, false, c__G_0, a_silver_core_location);
  }

  // Delegates with a null origin.
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0(final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c__G_0, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0(final Object c__G_0, final Object a_silver_core_location) {
    this(null, c__G_0, a_silver_core_location);
  }

  // Util.demand forces the stored value, and writing it back means later calls skip evaluation.
  // The cast throws ClassCastException if the child is not a TTilde_t.
  public final TTilde_t getChild__G_0() {
    final TTilde_t result = (TTilde_t) Util.demand(this.child__G_0);

    this.child__G_0 = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild__G_0();
    // Any index other than 0 yields null rather than throwing.
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child__G_0;
    default: return null;
    }
  }

  // No child has a declaration site, so every index returns null.
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  // With no forward, undecorating gives back this same node.
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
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
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0";
  }

  @Override
  public final TypeRep getType() {
    // A new BaseTypeRep is built on each call rather than shared.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
  }

  // Until this runs, the ast slot stays null and getSynthesized returns null for it.
  static void initProductionAttributeDefinitions() {

    // Production attribute for .silver_langutil:ast on edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The operand is this node's inherited expr attribute, passed lazily. The location is
        // wrapped in a thunk that reads it from the term that was decorated. Neither is evaluated
        // until the PbitNegateExpr demands it.
        return new PbitNegateExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
      }
    };

  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The annotation name and AST arrays must be parallel, one AST per name.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
      // Requesting any type that does not unify with UnaryOp_c, such as another nonterminal, fails
      // here before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0 AST.");
      }
      // Exactly one child AST is accepted; zero or two children both fail.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
// Arrays.equals is order- and length-sensitive. Only a single location annotation passes, and an
// empty array fails.
final String[] expectedAnnotationNames = {"silver:core:location"};
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
  throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}

      Object c__G_0 = null;
      // The child is reified as Tilde_t. A failure is rethrown with the production name, child
      // name, child count 1 and index 0, so the error shows where reification broke.
      try { c__G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Tilde_t"), childASTs[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0", "_G_0", 1, 0, e); }

      Object a_silver_core_location;
      try {
      	// annotationASTs[0] is safe to read because the name check above guaranteed exactly one
      	// annotation.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0", "silver:core:location", e);
      }
      // The origin built here records the original AST and rewrite rules, but the constructor it
      // goes to does not keep it.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0 constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks the children in order. It is reset to 0 before annotations, and the
      // single annotation is then read directly at index 0.
      int counter = 0;

      final Object c__G_0 = children[counter];
      counter++;

      counter = 0;

      // No origin is supplied, so the two-argument constructor passes null along.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0(c__G_0, annos[0]);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
      return NUnaryOp_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Human-readable signature of the production, used when describing its type.
      return " => top::UnaryOp_c ::= '~' ";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 1;
    }

    @Override
    public String[] getOccursInh() {
      // occurs_inh is inherited from NUnaryOp_c, so all productions of that nonterminal share it.
      return occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0> getProdleton() { return prodleton; }

  public static final NodeFactory<NUnaryOp_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NUnaryOp_c> {
    @Override
    public final NUnaryOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children and annotations must each hold at least one element. The new origin comes from
      // the caller's context.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type: it takes a Tilde_t child and a Location annotation named location,
      // and returns UnaryOp_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Tilde_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_417_0";
    }
  }
}
