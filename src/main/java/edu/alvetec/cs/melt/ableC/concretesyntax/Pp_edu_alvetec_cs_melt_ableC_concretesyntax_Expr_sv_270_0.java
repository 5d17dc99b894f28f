/*
 * Builds a grammar node of type AdditiveOp_c for a minus sign: it holds one child, a Minus_t
 * token, plus a location annotation. Its one attribute definition builds the ast value as a
 * PsubExpr whose operands and location come from inherited attributes the parent supplies.
 * Instance getters read static tables that every node of this production shares, and
 * initProductionAttributeDefinitions fills the ast slot of those tables. Nodes come from the
 * constructors, from Factory.invoke with positional arrays, or from Prodleton.reify, which checks
 * an AST before it reifies the child and the annotation.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PsubExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

// Production
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0 extends NAdditiveOp_c {

  // Children
  private Object operand;

  // Getter
  public final TMinus_t getChild__G_0() {
    // The stored operand may still be unevaluated, so it is demanded and then cast to TMinus_t.
    TMinus_t result = (TMinus_t)Util.demand(operand);
    // Writing the forced value back means later calls, and getChildLazy, see the token itself
    // instead of demanding it again.
    operand = result;
    return result;
  }

  /**
   * Only index 0 (i__G_0) names a child; any other index returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i__G_0: return this.getChild__G_0();
      default: return null;
    }
  }

  /**
   * Unlike getChild, this returns the field as it stands, which may still be unevaluated until
   * getChild__G_0 has run once.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_0: return operand;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index yields null.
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
   * The table is static, so every instance shares the same definitions; the index must fall below
   * NAdditiveOp_c.num_syn_attrs.
   */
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
   * Returns this same instance unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  // No forward

  public boolean hasForward() {
    // Always false, so evalForward is never expected to run.
    return false;
  }

  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c");
  }

  /**
   * The other three constructors all end here, filling in false for isUniqueInvocation and null
   * for origin when they are omitted; operand is stored exactly as given.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0(NOriginInfo origin, boolean isUniqueInvocation, Object operand, Object location) {
    super(isUniqueInvocation, location);

    this.operand = operand;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0(NOriginInfo origin, Object operand, Object location) {
    this(origin, false, operand, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0(boolean isUniqueInvocation, Object operand, Object location) {
    this(null, isUniqueInvocation, operand, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0(Object operand, Object location) {
    this(null, operand, location);
  }

  /**
   * Child slot 0 is the only child; childTypes has one matching entry, set to null.
   */
  public static final int i__G_0 = 0;
  public static final String[] childTypes = {null};

  /**
   * Must run before the ast slot is used, since until then getSynthesized returns null at that
   * index. The node adds only the operator: both operands and the location are passed on as
   * contextInheritedLazy lookups on the parent's inherited attributes rather than read here.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PsubExpr(
          false, 
          context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c),
          context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c),
          context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c)
        );
    }
  };
}

  /**
   * Every local table is sized by this count, so any key passed to getLocal, getLocalDecSite or
   * getLocalIsForward must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NAdditiveOp_c.num_syn_attrs];
  /**
   * One row per child; the production has exactly one child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAdditiveOp_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry, -1, for the sole child.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0> {
    /**
     * Checks run in this order: the expected type must unify with AdditiveOp_c, there must be
     * exactly one child, and the annotation names must match. Only then are the child and the
     * annotation reified. For example, an AST with two children fails with "expected 1 child(ren),
     * but got 2." before anything is reified.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0 reify(final NAST origAST, final ConsCell trans, final TypeRep expectedType, final NAST[] ntChildren, final String[] annoNames, final NAST[] annotationASTs) {
      assert annoNames.length == annotationASTs.length;
      int _OUTPUT_location_0 = 0;
            {
        final TypeRep goalType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c");
        if (!TypeRep.unify(expectedType, goalType)) {
          throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + goalType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0 AST.");
        }
      }
      if (ntChildren.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0 expected 1 child(ren), but got " + ntChildren.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals compares order and length, so annoNames must be exactly
      // {"silver:core:location"}.
      if (!Arrays.equals(annoNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }
      Object operand = null;
      Object location = null;
      try {
        operand = Reflection.reify(trans, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Minus_t"), ntChildren[0]);
      } catch (SilverException e) {
        // Wraps the failure so the trace names this production and child _G_0.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0", "_G_0", 1, 0, e);
      }
      try {
        location = Reflection.reify(trans, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        // Wraps the failure so the trace names the location annotation.
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0(operand, location);
    }

    /**
     * The counter goes back to 0 before annotations are read, so children[0] becomes operand and
     * annotations[0] becomes location. Neither array's length is checked, so an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0 constructDirect(final Object[] children, final Object[] annotations) {
      int _counter = 0;
      Object operand = children[_counter];
      _counter += 1;
            _counter = 0;
      Object location = annotations[_counter];
      _counter += 1;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0(operand, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0";
    }

    public RTTIManager.Nonterminalton<NAdditiveOp_c> getNonterminalton() {
      return nonterminalton;
    }

    public String getTypeUnparse() {
      // Shows the production's shape: the result is AdditiveOp_c, built from a single '-'
      // terminal.
      return " => top::AdditiveOp_c ::= '-' ";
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

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NAdditiveOp_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NAdditiveOp_c> {
    /**
     * Ignores originCtx and takes only the first element of each array, in the same way as
     * constructDirect.
     */
    public final NAdditiveOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The nested applications give the constructor's type: a Minus_t child and a location
      // annotation of type Location, producing AdditiveOp_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Minus_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_270_0";
    }
  }
}
