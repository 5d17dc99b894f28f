/*
 * Builds a PostfixExpr_c node from a PostfixExpr_c child e and a PostfixOp_c child op, and carries
 * a location annotation. Attribute evaluation passes the AST through both children. The ast
 * synthesized by e goes to op as its inherited expr attribute, and op's own ast becomes this
 * node's ast, so the operator decides the final expression. The attribute tables are static and
 * shared by every instance, and initProductionAttributeDefinitions must fill them before any node
 * is decorated. Nodes are built by the constructors, by the Factory, or by the Prodleton, which
 * also rebuilds nodes from reflected ASTs.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0 extends NPostfixExpr_c
 {



  /**
   * Child indices used by getChild, getChildLazy and the childInheritedAttributes rows: e is 0 and
   * op is 1.
   */
  public final static int i_e = 0;
  public final static int i_op = 1;
  /**
   * Type names in child order, matching the indices above.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c", "edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c" };
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Holds one row of inherited-attribute definitions per child. The rows are sized in the static
   * block because the two children have different nonterminal types.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static
   {
    // Child e is a PostfixExpr_c, the same nonterminal this production builds, so its row uses
    // this class's inherited-attribute count.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NPostfixOp_c.num_inh_attrs];

  }

  /**
   * Each child field holds either a forced node or a value that Util.demand can force, and the
   * typed getters replace it with the forced node.
   */
  private Object e;
  private Object op;

  /**
   * Main constructor. The other three constructors pass false for isUniqueInvocation and null for
   * origin when those arguments are omitted.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object e, final Object op, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.e = e;
    this.op = op;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0(final NOriginInfo origin, final Object e, final Object op, final Object a_silver_core_location) {
    this(origin, false, e, op, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0(final boolean isUniqueInvocation, final Object e, final Object op, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, e, op, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0(final Object e, final Object op, final Object a_silver_core_location) {
    this(null, e, op, a_silver_core_location);
  }
  /**
   * Forces the child once and stores the result, so later calls skip the demand. The cast fails
   * here if the stored value is not a PostfixExpr_c.
   */
  public final NPostfixExpr_c getChild_e()
   {
    final NPostfixExpr_c result = (NPostfixExpr_c)Util.demand(this.e);
    this.e = result; // Update in case it was lazy
    return result;
  }
  public final NPostfixOp_c getChild_op()
   {
    final NPostfixOp_c result = (NPostfixOp_c)Util.demand(this.op);
    this.op = result; // Update in case it was lazy
    return result;
  }

  /**
   * An index other than 0 or 1 yields null instead of throwing.
   */
  public Object getChild(final int index)
   {
    switch (index) {
    case 0:
      return this.getChild_e();
    case 1:
      return this.getChild_op();
    default:
      return null;
    }
  }

  /**
   * Unlike getChild, this returns the stored value without forcing it, so the result may still be
   * unevaluated.
   */
  public Object getChildLazy(final int index)
   {
    switch (index) {
    case 0:
      return this.e;
    case 1:
      return this.op;
    default:
      return null;
    }
  }

  /**
   * Neither child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index)
   {
    switch (index) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren()
   {
    return 2;
  }

  public Lazy getSynthesized(final int index)
   {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the context's undecorated children and keeps this node's
   * location annotation. No origin info is supplied.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }

  /**
   * This production defines its attributes itself instead of forwarding, so evalForward is not
   * expected to be reached and throws if it is.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context)
   {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes()
   {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key)
   {
    return localIsForward[key];
  }

  public Lazy getLocal(final int key)
   {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key)
   {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs()
   {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index)
   {
    return occurs_local[index];
  }

  public String getName()
   {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
  }

   /**
    * Installs the attribute equations into the static tables. It must run before any instance is
    * decorated, or getSynthesized and getChildInheritedAttributes return null entries.
    */
   static void initProductionAttributeDefinitions()
   {

    // This node's ast is whatever op synthesizes, copied under an origin context that points at
    // this node.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c] = new Lazy()
     {
      public final Object eval(final DecoratedNode context)
       {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c)));
      }
    };

    // Gives op the ast synthesized by child e, so op receives the operand it applies to and can
    // wrap it.
    childInheritedAttributes[1][
      Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c
    ] = new Lazy()
     {
      public final Object eval(final DecoratedNode context)
       {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c)));
      }
    };

  }


  /**
   * Runtime type information for this production, used to reify ASTs and to build nodes from
   * argument arrays.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0>
   {

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs)
     {
      // The name and AST arrays are paired by position, so their lengths must agree.
      assert annoNames.length == annoASTs.length;

      // Check that reification is constructing a PostfixExpr_c
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
      // Unification lets a resultType that contains type variables still match PostfixExpr_c, and
      // any mismatch is reported as a SilverError.
      if (!TypeRep.unify(resultType, givenType))
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0 AST.");

      // Check for wrong number of children
      if (childASTs.length != 2)
         throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0 expected 2 child(ren), but got " + childASTs.length + ".");


      // Annotation names must match exactly and in order. For example, an empty annoNames array
      // fails this check, and the message reports none.
      final String[] expectedAnnoNames = {"silver:core:location"};
      if (!Arrays.equals(annoNames, expectedAnnoNames))
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0 expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");


      // Interpret each child.
      Object e = null;
      Object op = null;

        // Handle child #1: e (non-forwarding)
        try {
          // Each child is reified against its declared type with the same rules, so nested ASTs
          // are rebuilt recursively.
          e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"), childASTs[0]);
          } catch (final SilverException ex) {
              // The failure is wrapped with the production name, the child name, the child count 2
              // and index 0, so the error trace shows which child failed.
              throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0", "e", 2, 0, ex);
          }

        // Handle child #2: op (non-forwarding)
        try {
          op = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"), childASTs[1]);
          } catch (final SilverException ex) {
              // Same wrapping as for e, with index 1.
              throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0", "op", 2, 1, ex);
          }


      // Construct the new node, and provide it reference to this set of transformation rules.
      Object a_silver_core_location;
      try {
      	// annoASTs[0] is the location, because the name check above allows only that single
      	// annotation.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annoASTs[0]);
      } catch (common.exceptions.SilverException annoEx) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0", "silver:core:location", annoEx);
      }
      // The origin records origAST and the rules, flagged as set from reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), e, op, a_silver_core_location);
    }

    /**
     * Children are read in declaration order, e then op, and the location is taken from
     * annotations[0]. Arrays shorter than that throw ArrayIndexOutOfBoundsException. The
     * three-argument constructor leaves the origin null.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0 constructDirect(final Object[] children, final Object[] annotations)
     {
      int counter = 0;
      final Object e = children[counter++];
      final Object op = children[counter++];

      counter = 0;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0(e, op, annotations[0]);
    }

    public String getName()
     {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0";
    }

    public RTTIManager.Nonterminalton<NPostfixExpr_c> getNonterminalton()
     {
      return NPostfixExpr_c.nonterminalton;
    }

    public String getTypeUnparse() {
      return " => top::PostfixExpr_c ::= e::PostfixExpr_c op::PostfixOp_c ";
    }

    public int getChildCount() { return 2; }

    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  /**
   * A single shared Prodleton, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0> prodleton = new Prodleton();

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0> getProdleton()
   {
    return prodleton;
  }

  public static final NodeFactory<NPostfixExpr_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NPostfixExpr_c>
   {

    public final NPostfixExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
     {
      // Unlike constructDirect, this attaches a new construction origin taken from the caller's
      // origin context.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Describes the constructor as a function of two children plus a named location annotation
      // that returns PostfixExpr_c. Each argument type is applied in turn as a nested AppTypeRep.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"));
    }

    public final String toString()
     {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_454_0";
    }

  }

}
