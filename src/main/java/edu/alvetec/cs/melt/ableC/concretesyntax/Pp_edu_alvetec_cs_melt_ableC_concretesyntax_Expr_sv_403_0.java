/*
 * Defines one syntax-tree node kind for unary expressions whose shape is a '--' token followed by
 * an operand e. Its single synthesized attribute definition turns the node into a PpreDecExpr
 * built from e's own ast result and the location of the decorated term. The node stores its two
 * children as possibly unevaluated values and forces them on first access. Shared static tables
 * indexed by attribute keys supply the attribute definitions. The nested Prodleton rebuilds a node
 * from a reflected AST, and Factory builds one from plain argument arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PpreDecExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0 extends NUnaryExpr_c {

  /**
   * Child positions, used by getChild, getChildLazy and reify error traces: 0 is the token child,
   * 1 is the operand.
   */
  public static final int i__G_1 = 0;
  public static final int i_e = 1;

  /**
   * Indexed like the child constants; slot 0 has no type name, and the array is returned as-is by
   * Prodleton.getChildTypes.
   */
  public static final String[] childTypes = new String[] {
        null,
        "edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"
      };


  /**
   * Sizes every local-attribute table below, so all of them share one key range, 0 to
   * num_local_attrs - 1.
   */
  public static final int num_local_attrs =
    Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, but only row 1 is allocated in the static block below, so
   * getChildInheritedAttributes(0) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {
      -1, // UNKNOWN for child  0: Dec_t
      -1 // UNKNOWN for child  1: UnaryExpr_c
      };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Row length matches the operand's nonterminal, so any inherited-attribute key of NUnaryExpr_c
    // is a valid index.
    childInheritedAttributes[1] = new Lazy[NUnaryExpr_c.num_inh_attrs];
  }

  /**
   * Until this runs, the ast slot in synthesizedAttributes is null, and getSynthesized returns
   * null for that key.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Child e's ast is passed as a lazy reference, so the operand is not translated while the
        // PpreDecExpr is built. The location is wrapped in a Thunk and is read only when something
        // demands it.
        return new PpreDecExpr(false, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0.i_e, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
          // Uses a fresh OriginContext with a null second argument. It asks for the term that was
          // decorated, casts it to Alocation and takes its location annotation.
          return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        } }));
      }
    };

  }

  /**
   * Each child field holds either an unevaluated value or its forced result; the getters below
   * overwrite it with the forced result.
   */
  private Object child__G_1;
  private Object child_e;

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child__G_1 = c__G_1;
    this.child_e = c_e;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0(final NOriginInfo origin, final Object c__G_1, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c__G_1, c_e, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0(final boolean isUniqueInvocation, final Object c__G_1, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c__G_1, c_e, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0(final Object c__G_1, final Object c_e, final Object a_silver_core_location) {
    this(null, c__G_1, c_e, a_silver_core_location);
  }

  /**
   * Forces the stored value and writes the result back, so later calls reuse it instead of forcing
   * again. A value of another type fails at the cast.
   */
  public final TDec_t getChild__G_1() {
    TDec_t result = (TDec_t) Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }

  public final NUnaryExpr_c getChild_e() {
    NUnaryExpr_c result = (NUnaryExpr_c) Util.demand(child_e);
    child_e = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i__G_1 : return getChild__G_1();
      case i_e : return getChild_e();
      // Only indices 0 and 1 exist; any other index yields null rather than an exception.
      default : return null; // unreachable
    }
  }

  /**
   * Returns the stored object without forcing it, so the caller may receive an unevaluated value.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_1 : return child__G_1;
      case i_e : return child_e;
      default : return null; // unreachable
    }
  }

  /**
   * Neither child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default : return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated twin. Child 0 is reused exactly as stored, child 1 comes from the
   * context's undecorated operand, and the location annotation is copied over.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0(
      this.getChildLazy(i__G_1),
      context.childUndecoratedLazy(1),
      this.anno_silver_core_location);
  }

  /**
   * Because this returns false, evalForward is not expected to run; if it does, it throws.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0> {
    /**
     * Validates in a fixed order: result type, then child count, then annotation names. It then
     * reifies child 0, child 1 and the location, each inside its own try so a failure names the
     * part that broke.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; otherwise a mismatch surfaces later as a bad
      // index.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
      // Unifying with the fixed UnaryExpr_c type rejects a request for any other result type
      // before any child is touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +  " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0 AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0 expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals needs the same length and order. For example, an empty name array fails, and
      // the message reports "none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c__G_1 = null;
      Object c_e;

      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Dec_t"), childASTs[0]);
        c_e = null;
      } catch (final SilverException e) {
        // The trace records production name, child name, child count 2 and index 0, so nested
        // failures show their path.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0", "_G_1", 2, 0, e);
      }

      Object a_silver_core_location;

      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"), childASTs[1]);
        a_silver_core_location = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0", "e", 2, 1, e);
      }

      try {
        // The location AST is read from index 0, which the name check above ties to
        // silver:core:location.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0 /* silver:core:location */]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0", "silver:core:location", e);
      }

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0(c__G_1, c_e, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0 constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks children 0 then 1 and is reset to 0 for annos, so only annos[0] is used;
      // any extra entries are ignored.
      int counter = 0;

      final Object c__G_1 = children[counter++];
      final Object c_e = children[counter++];

      counter = 0;

      final Object a_silver_core_location = annos[counter++];

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0(c__G_1, c_e, a_silver_core_location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NUnaryExpr_c> getNonterminalton() {
      return NUnaryExpr_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text: a UnaryExpr_c made from a '--' token and a UnaryExpr_c operand.
      return " => top::UnaryExpr_c ::= '--' e::UnaryExpr_c ";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 1;
    }

    @Override
    public String[] getOccursInh() {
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
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0> getProdleton() {
    return prodleton;
  }

  /**
   * One shared instance serves every node through getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0> prodleton = new Prodleton();

  public static final NodeFactory<NUnaryExpr_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NUnaryExpr_c> {
    @Override
    public final NUnaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children[0], children[1] and annotations[0] in that order without length checks, so
      // shorter arrays throw ArrayIndexOutOfBoundsException.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0(children[0], children[1], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried function type taking two positional arguments plus a named location argument. It
      // applies, in order, Dec_t, UnaryExpr_c and Location, and yields UnaryExpr_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Dec_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_403_0";
    }
  }
}
