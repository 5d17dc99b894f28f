/*
 * Defines one tree node variant of the AssignOp_c kind, which has a single LeftAssign_t child and
 * a location annotation, and whose ast attribute builds a PlshEqExpr from the leftExpr, rightExpr
 * and exprLocation values inherited from its context. Instances store the child unforced and force
 * it on first access. Attribute tables are static and shared by every instance, filled once by
 * initProductionAttributeDefinitions and read through the index-based getters. The nested
 * Prodleton rebuilds a node from a generic AST after checking its shape, while Factory builds one
 * from plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0 extends NAssignOp_c {
  /**
   * Index of the sole child, matching case 0 in getChild and getChildLazy.
   */
  public static final int i__G_0 = 0;

  public static final String childTypes[] = {
  (java.lang.String) null};

  /**
   * Sizes every per-local table below, so all of them share the same index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0;

  public static final java.lang.String[] occurs_local =
       new java.lang.String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.num_local_attrs];

  /**
   * Indexed by the synthesized-attribute numbers of NAssignOp_c. Slots stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final common.Lazy[] synthesizedAttributes =
       new common.Lazy[NAssignOp_c.num_syn_attrs];

  /**
   * One row, for the single child.
   */
  public static final common.Lazy[][] childInheritedAttributes =
       new common.Lazy[1][];

  public static final common.Lazy[] localAttributes =
       new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.num_local_attrs];

  public static final common.Lazy[] localDecSites =
       new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes =
       new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes =
       new common.Lazy[NAssignOp_c.num_inh_attrs];

  public static final boolean[] localIsForward =
       new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {
  -1};

  public static final int[] localInhContextTypeVars =
       new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.num_local_attrs];

  /**
   * Holds either an unforced value or, after getChild__G_0 runs, the forced TLeftAssign_t that
   * replaced it.
   */
  private Object /* edu.alvetec.cs.melt.ableC.concretesyntax.TLeftAssign_t */ leftAssign;

  /**
   * The origin argument is accepted here, but only isUniqueInvocation and location reach the
   * superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0(final NOriginInfo origin,
        final boolean isUniqueInvocation, final Object leftAssign, final Object location) {
    super(isUniqueInvocation, location);

    this.leftAssign = leftAssign;

  }

  /**
   * The remaining constructors fill in defaults: isUniqueInvocation false, origin null, or both.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0(final NOriginInfo origin,
        final Object leftAssign, final Object location) {
    this(origin, false, leftAssign, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0(final boolean isUniqueInvocation,
        final Object leftAssign, final Object location) {
    this((NOriginInfo) null, isUniqueInvocation, leftAssign, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0(final Object leftAssign,
        final Object location) {
    this((NOriginInfo) null, leftAssign, location);
  }

  /**
   * Forces the stored value through Util.demand and writes the result back to the field, so later
   * calls return the cached child without forcing it again.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TLeftAssign_t getChild__G_0() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.TLeftAssign_t result =
        (edu.alvetec.cs.melt.ableC.concretesyntax.TLeftAssign_t) Util.demand(this.leftAssign);
    this.leftAssign = result;
    return result;
  }

  /**
   * Any index other than 0 yields null rather than an exception.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0:return this.getChild__G_0();
      default:return null;
    }
  }

  /**
   * Returns the field as it stands, which may still be unforced, so no evaluation is triggered.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0:return this.leftAssign;
      default:return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      default:return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * No bounds check is made, so an index outside the NAssignOp_c synthesized range throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int i) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.synthesizedAttributes[i];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.localInheritedAttributes[i];
  }

  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.childInheritedAttributes[i];
  }

  /**
   * The node keeps no decoration state of its own, so undecorating returns the same instance.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

  /**
   * This variant never forwards, and evalForward relies on callers checking this first.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false, so it reports an internal error
   * rather than returning a node.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0" + " erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int i) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.localIsForward[i];
  }

  public common.Lazy getLocal(final int i) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.localAttributes[i];
  }

  public common.Lazy getLocalDecSite(final int i) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.num_local_attrs;
  }

  public final java.lang.String getNameOfLocalAttr(final int i) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.occurs_local[i];
  }

  public java.lang.String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
  }

  /**
   * Must run before the ast attribute is demanded, since until then its slot in the shared table
   * is null. The three inherited values are passed as lazy thunks, so the context evaluates
   * leftExpr, rightExpr and exprLocation only when the new PlshEqExpr demands them.
   */
  static void initProductionAttributeDefinitions() {
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PlshEqExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c));
      }
    };
  };

  /**
   * Single shared instance, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0> {
    public Prodleton() {
      super();
    }

    /**
     * Validates the AST in a fixed order: result type, then child count, then annotation names,
     * and only then reifies the child and the annotation. Each check throws SilverError with a
     * message naming this variant.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0 reify(final NAST origAST,
          final common.ConsCell rules, final common.TypeRep resultType,
          final NAST[] childASTs, final java.lang.String[] annotationNames,
          final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final int locationIndex;

      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
      // Unification lets a result type that is still open match AssignOp_c.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0" + " AST.");

      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = {
      "silver:core:location"};
      // Requires exactly the list ["silver:core:location"]: a missing, extra or differently named
      // annotation fails here, even when the counts match.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object leftAssign = null;
      Object location = null;
      // Wraps any reify failure of the child in a trace exception that records this variant, the
      // child name _G_0, the child count 1 and position 0, so nested errors show their path.
      try {
        leftAssign = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LeftAssign_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0", "_G_0", 1, 0, e);
      }
      try {
        // The annotation is reified as a Location at position 0, the only one allowed by the name
        // check.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0", "silver:core:location", e);
      }
      // Uses the shortest constructor, so the origin is null and isUniqueInvocation is false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0(leftAssign, location);
    }

    /**
     * Performs no length or type checks; the children and annos arrays must each hold at least one
     * element.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0 constructDirect(
          final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object leftAssign = children[counter];
      counter++;
      // Resets the counter because annotations are indexed separately from children, both starting
      // at 0.
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0(leftAssign, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0";
    }

    public RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() {
      return NAssignOp_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Text form of this variant's signature, giving its result type and token child.
      return " => top::AssignOp_c ::= '<<=' ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public java.lang.String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.occurs_inh;
    }

    public java.lang.String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.childInheritedAttributes;
    }

  } // end class Prodleton

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0.prodleton;
  }

  public static final NodeFactory<NAssignOp_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NAssignOp_c> {
    /**
     * The origin context is not used; the node gets its child from children[0] and its location
     * from annotations[0].
     */
    public final NAssignOp_c invoke(final OriginContext originCtx,
          final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0(children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Encodes a curried function type that takes a LeftAssign_t and then a Location, under the
      // annotation name location, and returns AssignOp_c. The leading 1 counts the ordinary
      // parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LeftAssign_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_57_0";
    }

  } // end class Factory

}
