/*
 * Defines one production of the AddMulRight_c nonterminal, with children l (AddMulNone_c), op
 * (AddMulRightOp_c) and r (AddMulRight_c) plus a location annotation. Children are held in Object
 * fields and forced on first access through the typed getters, which cache the forced value.
 * Attribute equations live in static Lazy tables shared by every instance and are filled in by
 * initProductionAttributeDefinitions; until that runs, those slots hold null. Under these
 * equations, op receives l's ast as leftExpr and r's ast as rightExpr, and this node's own ast is
 * simply op's ast. The nested Prodleton rebuilds the node from a generic AST or a plain array, and
 * Factory builds it from a child array with a construction origin.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0 extends NAddMulRight_c {
  /**
   * These child indexes match the order used by the constructors, getChild, getChildLazy and the
   * rows of childInheritedAttributes.
   */
  public static final int i_l = 0;
  public static final int i_op = 1;
  public static final int i_r = 2;
  /**
   * These type names follow the same index order as i_l, i_op and i_r, and Prodleton.getChildTypes
   * exposes this array.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c", "edu:umn:cs:melt:ableC:concretesyntax:AddMulRightOp_c", "edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c"
  };
  /**
   * This count comes from Init and sizes every per-local array below, so all of those arrays share
   * one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * The array is indexed by Init's synthesized-attribute slots; in this class, only the ast slot
   * is assigned, so every other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The array has one row per child; the static block sizes each row by that child's nonterminal's
   * inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {
    -1, -1, -1    };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {    childInheritedAttributes[0] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NAddMulNone_c.num_inh_attrs];
    ;
    // Row 1 (op) is the only row that initProductionAttributeDefinitions fills, with leftExpr and
    // rightExpr.
    childInheritedAttributes[1] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NAddMulRightOp_c.num_inh_attrs];
    ;
    childInheritedAttributes[2] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NAddMulRight_c.num_inh_attrs];
    ;
  }

  /**
   * The field may hold a value that has not yet been forced; getChild_l overwrites it with the
   * result of Util.demand, so later calls reuse that result.
   */
  private Object child_l;

  private Object child_op;

  private Object child_r;

  /**
   * The cast assumes the demanded value is an NAddMulNone_c; any other value throws
   * ClassCastException here.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NAddMulNone_c getChild_l() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NAddMulNone_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NAddMulNone_c )Util.demand(child_l);
    child_l = result;
    return result;
  }

  public final edu.alvetec.cs.melt.ableC.concretesyntax.NAddMulRightOp_c getChild_op() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NAddMulRightOp_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NAddMulRightOp_c )Util.demand(child_op);
    child_op = result;
    return result;
  }

  public final edu.alvetec.cs.melt.ableC.concretesyntax.NAddMulRight_c getChild_r() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NAddMulRight_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NAddMulRight_c )Util.demand(child_r);
    child_r = result;
    return result;
  }

  /**
   * This method forces the child through its getter; an index outside 0..2 returns null instead of
   * throwing.
   */
  public Object getChild(final int index) {
    switch (index) {      case 0:
        return this.getChild_l();
      case 1:
        return this.getChild_op();
      case 2:
        return this.getChild_r();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild, this method returns the stored field without forcing it. The result is the
   * forced node only if a typed getter has already run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {      case 0:
        return child_l;
      case 1:
        return child_op;
      case 2:
        return child_r;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * The method reads the shared static table, so it returns null for any attribute this production
   * defines no equation for.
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
   * The node is rebuilt from the context's undecorated children.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    // The children are taken from the decorated context, while the location is this node's own
    // annotation field.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), anno_silver_core_location);
  }

  /**
   * Because this returns false, evalForward below should never be reached; if it is, it throws
   * SilverInternalError.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0 erroneously claimed to forward");
  }

  /**
   * The method returns the shared static array, which is sized by num_inh_attrs and never assigned
   * in this class.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean  getLocalIsForward(final int key) {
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c");
  }

  /**
   * The method stores the equations into the static tables; decoration reads those slots, so it
   * must run before any instance is decorated.
   */
  static void initProductionAttributeDefinitions() {    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRight_c] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // The node's ast is child 1's ast cast to NExpr and copied under an origin context
          // rooted at this node. For example, for children l, op and r, the result is whatever op
          // computes from its two inherited operands.
          return new OriginContext(context.getNode(), null).attrAccessCopy(
                (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRightOp_c)
          );

        }
      }
    ;
    // The method feeds l's ast into op as leftExpr, which requires child 0 to be decorated first.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRightOp_c] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new OriginContext(context.getNode(), null).attrAccessCopy(
                (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNone_c)
          );

        }
      }
    ;
    // The method feeds r's ast into op as rightExpr; since r is itself an AddMulRight_c, this
    // recursion runs down the right spine.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRightOp_c] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new OriginContext(context.getNode(), null).attrAccessCopy(
                (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)context.childDecorated(2).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRight_c)
          );

        }
      }
    ;
  }

  /**
   * The class supplies runtime type information and generic construction for this production.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0> {
    /**
     * This builds the node from a generic AST.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when assertions are enabled; otherwise, mismatched array lengths
      // reach annotationASTs[0] unchecked.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c");
      // Unification fails when the caller expects a different nonterminal, for example
      // AddMulNone_c, and the method then throws SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0 AST.");
      }
      // The AST must have exactly three children; for example, two child ASTs produce an error
      // saying "expected 3 child(ren), but got 2".
      if (childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0 expected "+3+ " child(ren), but got " + childASTs.length + "." );
      }
      // Arrays.equals requires exactly this one name in this position, so an empty array or an
      // extra annotation is rejected.
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0 expected "
          + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
          + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its declared type in index order. A failure is rethrown with
      // the child's name, the child count 3 and its index, so the error points at the faulty
      // child.
      Object c_l = null;      Object c_op = null;      Object c_r = null;
      try {
        c_l = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c"), childASTs[0]);
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0","l",3,0,e);
      }
      try {
        c_op = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRightOp_c"), childASTs[1]);
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0","op",3,1,e);
      }
      try {
        c_r = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c"), childASTs[2]);
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0","r",3,2,e);
      }
      Object a_silver_core_location;
      try {
      	// The name check above leaves annotationNames with one entry, so index 0 is the only
      	// annotation read.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0", "silver:core:location", e);
      }
      // The origin records the source AST and the rules used for reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0(new PoriginOriginInfo(origAST, 
          Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_l, c_op, c_r , a_silver_core_location);
    }

    /**
     * The array must hold at least 3 entries, or an index error is thrown.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0 constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks indexes 0, 1 and 2; any extra children are ignored, and annos[0]
      // supplies the location.
      int counter = 0;
      final Object c_l = children[counter];
      counter++;
      final Object c_op = children[counter];
      counter++;
      final Object c_r = children[counter];
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0(c_l, c_op, c_r , annos[0]);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0";
    }

    public RTTIManager.Nonterminalton<NAddMulRight_c> getNonterminalton() {
      return NAddMulRight_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // The string is the production's signature as shown in messages: a result AddMulRight_c
      // built from l, op and r.
      return " => top::AddMulRight_c ::= l::AddMulNone_c op::AddMulRightOp_c r::AddMulRight_c ";
    }

    public int getChildCount() {
      return 3;
    }

    /**
     * The count is one, the silver:core:location annotation.
     */
    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0.childInheritedAttributes;
    }

  }
;
  /**
   * One shared Prodleton serves all instances of this production through getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0.Prodleton();

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0.prodleton;
  }

  /**
   * Every other constructor funnels into this one.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object c_op, final Object c_r, final Object a_silver_core_location) {
    // The superclass keeps the uniqueness flag and the location; the children are stored unforced.
    super(isUniqueInvocation, a_silver_core_location);
    this.child_l = c_l;
    this.child_op = c_op;
    this.child_r = c_r;
  }

  /**
   * This constructor passes false for isUniqueInvocation.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0(final NOriginInfo origin, final Object c_l, final Object c_op, final Object c_r, final Object a_silver_core_location) {
    this(origin, false, c_l, c_op, c_r, a_silver_core_location);
  }

  /**
   * This constructor passes no origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0(final boolean isUniqueInvocation, final Object c_l, final Object c_op, final Object c_r, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_l, c_op, c_r, a_silver_core_location);
  }

  /**
   * The plainest form passes no origin and sets isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0(final Object c_l, final Object c_op, final Object c_r, final Object a_silver_core_location) {
    this(null, c_l, c_op, c_r, a_silver_core_location);
  }

  /**
   * The factory builds the node from positional children 0..2 and annotations[0], with an origin
   * made by makeNewConstructionOrigin(true).
   */
  public static final class Factory extends NodeFactory<NAddMulRight_c> {
    public final NAddMulRight_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
    }

    public final common.AppTypeRep getType() {
      // The type is nested applications of a three-argument function with a named location
      // parameter. They apply, in turn, AddMulNone_c, AddMulRightOp_c, AddMulRight_c and Location,
      // and the result is AddMulRight_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRightOp_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0";
    }
  }
  ;
  
/**
 * This shared factory instance serves every caller.
 */
public static final NodeFactory<NAddMulRight_c> factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_310_0.Factory();

}
