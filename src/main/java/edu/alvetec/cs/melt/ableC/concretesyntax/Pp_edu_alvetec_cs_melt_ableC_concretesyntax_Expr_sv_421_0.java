/*
 * Defines one parse-tree node of the unary-operator kind, holding a single minus-token child and a
 * location annotation. Its only attribute rule builds the abstract negation expression from values
 * the parent passes down, not from the child. Static tables for attributes are shared by every
 * instance and filled during initialization; initProductionAttributeDefinitions must run before
 * any decorated node demands ast. Prodleton rebuilds nodes from reflected ASTs after validating
 * them, while Factory and constructDirect build them from plain argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PnegativeExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0 extends NUnaryOp_c {
  /**
   * Index of the single child; getChild and getChildLazy dispatch on this value.
   */
  public static final int i__G_0 = 0;
  public static final String[] childTypes = {null};
  /**
   * Sizes every per-local table below; all of them are static, so they are shared across instances
   * rather than held per node.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by attribute numbers from Init; only the ast slot receives a Lazy here, so other
   * indices return null from getSynthesized.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryOp_c.num_syn_attrs];
  /**
   * One row for the single child, never assigned in this class, so getChildInheritedAttributes(0)
   * yields null unless set elsewhere.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryOp_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for child 0.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unforced thunk or, after getChild__G_0 runs, the forced token itself.
   */
  private Object child;

  /**
   * The origin argument is accepted but neither stored nor passed to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_new, final Object location_new) {
    super(isUniqueInvocation, location_new);
    this.child = child_new;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0(final NOriginInfo origin, final Object child_new, final Object location_new) {
    // Overloads chain down to the full constructor, defaulting isUniqueInvocation to false and
    // origin to null.
    this(origin, false, child_new, location_new);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0(final boolean isUniqueInvocation, final Object child_new, final Object location_new) {
    this(null, isUniqueInvocation, child_new, location_new);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0(final Object child_new, final Object location_new) {
    this(null, child_new, location_new);
  }

  /**
   * Forces the stored value once and writes the result back, so later calls skip Util.demand; a
   * value that is not a TMinus_t fails the cast.
   */
  public final TMinus_t getChild__G_0() {
    TMinus_t result = (TMinus_t) Util.demand(child);
    this.child = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Only index 0 is valid; any other index yields null instead of throwing.
    switch(index) {
      case 0: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the raw field without forcing, so the caller may get a thunk or the token
      // depending on whether getChild__G_0 already ran.
      case 0: return this.child;
      default: return null;
    }
  }

  public Lazy getChildDecSite(final int i) {
    // No decoration sites exist, so every index gives null.
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Undecorating returns this same node, since it keeps no decoration state.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    // Returning false means evalForward should never be called; that method throws if it is.
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0 erroneously claimed to forward");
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

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
  }

  /**
   * Fills the shared synthesized table once; nodes evaluated before this call would find a null
   * ast slot.
   */
  static void initProductionAttributeDefinitions() {

    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Passes the inherited expr and exprLocation attributes as lazy values rather than forcing
        // them, so the operand is only evaluated when the negation needs it.
        return new PnegativeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c));
      }
    };
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int locationIndex = 0;

      // Check if the reify target type is compatible with this production
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
      // Unification fails if the caller expects any nonterminal other than UnaryOp_c, for example
      // Expr_c.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0 AST.");
      }

      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = {"silver:core:location"}    ;
      // Arrays.equals requires the exact list ["silver:core:location"], so an empty array or one
      // with extra annotations is rejected, and annotationASTs[0] below is then in range.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object child = null;
      try {
        child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Minus_t"), childASTs[0]);
      } catch(SilverException e) {
        // Wraps the failure with the production name, child name, child count 1 and index 0 so the
        // trace shows which child failed.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0", "_G_0", 1, 0, e);
      }

      {
        Object location = null;
        try {
          location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
        } catch(SilverException e) {
          throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0", "silver:core:location", e);
        }
        // Uses the two-argument constructor, so the rebuilt node has a null origin and is not a
        // unique invocation.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0(child, location);
      }
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads children[0] and annos[0] only; extra entries are ignored, and empty arrays throw
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object child = children[counter];
      counter++;

      // The counter is reset because annotations are indexed from their own array, not continuing
      // after children.
      counter = 0;
      Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0(child, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0";
    }

    public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
      return NUnaryOp_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Unparsed signature: result UnaryOp_c built from a single '-' token.
      return " => top::UnaryOp_c ::= '-' ";
    }

    public int getChildCount() {
      // Must agree with getNumberOfChildren and the length check in reify.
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
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NUnaryOp_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NUnaryOp_c> {
    @Override
    public final NUnaryOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is ignored; the node is built exactly as constructDirect builds it.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type read inside out: a one-parameter function with the named argument location,
      // applied to Minus_t, then Location, giving UnaryOp_c.
      return
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(1, new String[]{"location" }),
              new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Minus_t")
            ),
            new BaseTypeRep("silver:core:Location")
          ),
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c")
        );
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_421_0";
    }
  }

}
