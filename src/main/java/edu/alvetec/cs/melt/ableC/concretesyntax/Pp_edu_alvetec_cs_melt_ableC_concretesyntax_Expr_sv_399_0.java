/*
 * Models a prefix-decrement unary expression node, shaped as `'--' e::UnaryExpr_c`, with a token
 * child `dec` and an operand child `e`. Each child may arrive unevaluated; it is forced and cached
 * on first access. `initProductionAttributeDefinitions` installs the node's only attribute
 * equation. That equation turns the operand's `ast` attribute and the decorated term's location
 * into a `PpreDecExpr`. `Prodleton` rebuilds nodes reflectively from an AST or directly from
 * arrays, and `Factory` builds them from child and annotation arrays. The node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PpreDecExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0 extends NUnaryExpr_c {
  /**
   * Child slot indices shared by `getChild`, `getChildLazy` and the `childInheritedAttributes`
   * table: 0 is the token, 1 is the operand.
   */
  public static final int i__G_1 = 0;
  public static final int i_e = 1;

  /**
   * Slot 0 is null because the token child is not typed by name here; slot 1 names the operand's
   * type.
   */
  public static final String[] childTypes = { null, "edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c" };
  /**
   * The attribute tables below are static, so every instance of this node reads the same
   * equations; they are sized from these counts.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryExpr_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes =  new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both children are marked -1 in the context type variable table.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Reserve space for the inherited attributes of "e":
  static {
    // Only the operand gets an inherited-attribute array; slot 0 stays null because the token
    // child receives no inherited attributes.
    childInheritedAttributes[i_e] = new Lazy[NUnaryExpr_c.num_inh_attrs];
  }

  /**
   * Each child field starts as whatever the caller passed, possibly unevaluated, and is replaced
   * by the forced value on first access.
   */
  private Object dec;
  private Object e;

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0(final NOriginInfo origin, final boolean __uniqueInvocation, final Object dec, final Object e, final Object a_silver_core_location) {
    super(__uniqueInvocation, a_silver_core_location);
    this.dec = dec;
    this.e = e;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0(final NOriginInfo origin, final Object dec, final Object e, final Object a_silver_core_location) {
    this(origin, false, dec, e, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0(final boolean __uniqueInvocation, final Object dec, final Object e, final Object a_silver_core_location) {
    this(null, __uniqueInvocation, dec, e, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0(final Object dec, final Object e, final Object a_silver_core_location) {
    this(null, dec, e, a_silver_core_location);
  }

  public final TDec_t getChild__G_1() {
    // `demand` forces the value. Writing it back means later calls, and `getChildLazy`, see the
    // forced result without evaluating again.
    TDec_t result = (TDec_t)common.Util.demand(dec);
    dec = result; return result;
  }

  public final NUnaryExpr_c getChild_e() {
    NUnaryExpr_c result = (NUnaryExpr_c)common.Util.demand(e);
    e = result; return result;
  }

  @Override
  public Object getChild(int index) {
    switch (index) {
      case 0: return this.getChild__G_1();
      case 1: return this.getChild_e();
      // Indices outside 0 and 1 yield null rather than throwing.
      default: return null;
    }
  }


  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return this.dec;
      case 1: return this.e;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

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
   * Keeps the token child as stored, takes the operand's undecorated form from the context, and
   * keeps the location annotation. The rebuilt node gets a null origin through the three-argument
   * constructor.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0(this.dec, context.childUndecoratedLazy(i_e), anno_silver_core_location);
  }

  /**
   * Because this returns false, `evalForward` only throws and `forwardInheritedAttributes` is
   * never filled by this class.
   */
  public boolean hasForward() { return false; }
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0 erroneously claimed to forward");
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

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
  }

  /**
   * Until this runs, the `ast` slot of `synthesizedAttributes` is null and `getSynthesized`
   * returns null for it, so it must run before that attribute is demanded.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // Passes the operand's `ast` attribute as a lazy reference, so it is computed only if
          // `PpreDecExpr` demands it. The location comes from a thunk that finds the term that was
          // decorated and reads its location annotation when first needed.
          return new PpreDecExpr(
            new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
        }
      };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0> {
    @Override public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0";
    }

    @Override public RTTIManager.Nonterminalton<NUnaryExpr_c> getNonterminalton() {
      return NUnaryExpr_c.nonterminalton;
    }

    @Override public String getTypeUnparse() {
      return " => top::UnaryExpr_c ::= '--' e::UnaryExpr_c ";
    }

    @Override public int getChildCount() {
      return 2;
    }

    @Override public int getAnnoCount() {
      return 1;
    }

    @Override public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0.occurs_inh;
    }

    @Override public String[] getChildTypes() {
      return childTypes;
    }

    @Override public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

    @Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0 reify(NAST origAST, common.ConsCell __rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; a length mismatch otherwise surfaces as an
      // array index error or as a failed name comparison.
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
      // Rejects a request to build any type other than `UnaryExpr_c`.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0 AST.");
      // Exactly two child ASTs are required, matching the token and the operand.
      if (childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0 expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {"silver:core:location"};
      // The names must match the one-element list exactly, so an extra, missing or differently
      // named annotation fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object dec = null;
      try {
        // A failure is rethrown with the production name, the child name, the child count 2 and
        // index 0, so the error points at the failing child.
        dec = common.Reflection.reify(__rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Dec_t"), childASTs[0]);
      } catch (SilverException se) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0", "_G_1", 2, 0, se); }
      Object e = null;
      try {
        e = common.Reflection.reify(__rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"), childASTs[1]);
      } catch (SilverException se) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0", "e", 2, 1, se); }

      Object a_silver_core_location;
      try {
      	// The location annotation is reified as a `Location`; a failure is wrapped with the
      	// annotation name.
      	a_silver_core_location = common.Reflection.reify(__rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException annoEx) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0", "silver:core:location", annoEx);
      }
      // The origin records the source AST and the rules, marked as set from reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0(new PoriginOriginInfo(origAST, true, __rules, OriginsUtil.SET_FROM_REIFICATION_OIT), dec, e, a_silver_core_location);
    }

    /**
     * Reads children by position, index 0 as the token and index 1 as the operand, and annotation
     * 0 as the location. Arrays shorter than that throw `ArrayIndexOutOfBoundsException`, and the
     * built node has no origin.
     */
    @Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0 constructDirect(Object[] children, Object[] annos) {
	  int counter = 0;
	  Object dec = children[counter];
	  ++counter;
	  Object e = children[counter];
	  ++counter;
	  counter = 0;

	  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0(dec, e, annos[0]);
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0> getProdleton() { return prodleton; }

  /**
   * Single shared instance returned by every node's `getProdleton`.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0> prodleton = new Prodleton();

  public static final NodeFactory<NUnaryExpr_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NUnaryExpr_c> {
    /**
     * Unlike `constructDirect`, this gives the node an origin drawn from the caller's context.
     */
    public final NUnaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Describes a function of two positional arguments, `Dec_t` then `UnaryExpr_c`, plus a named
      // `location` argument of type `Location`, yielding a `UnaryExpr_c`.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Dec_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
    }

    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_399_0"; }
  }
}
