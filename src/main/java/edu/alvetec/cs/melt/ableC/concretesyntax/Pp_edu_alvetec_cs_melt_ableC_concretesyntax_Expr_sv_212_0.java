/*
 * Represents the '>=' operator as a RelationalOp_c tree node with one child, a GreaterThanEqual_t
 * token, and a location annotation. Its only attribute equation builds a PgteExpr from the
 * inherited leftExpr, rightExpr and exprLocation values, so the operands come from the surrounding
 * context rather than from this node. The attribute tables are static and shared by every
 * instance, and initProductionAttributeDefinitions is what fills the ast slot. Nodes are built
 * through the constructors, the Factory, or the Prodleton; the Prodleton's reify first checks the
 * result type, the child count and the annotation names.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PgteExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0 extends NRelationalOp_c {
  /**
   * Position of the only child, the '>=' token, which getChild and getChildLazy answer under case
   * 0.
   */
  public static final int i__G_0 = 0;
  /**
   * The types of the children of a <code>edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0</code> production.
   */
  public static final String[] childTypes = new String[] {null};
  /**
   * Every per-local table below is sized by this count from Init, so they all share the same key
   * range.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0;
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NRelationalOp_c.num_syn_attrs];
  /**
   * One row for the single child; no equation in this class assigns it, so the row stays null
   * here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NRelationalOp_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.num_local_attrs];
  /**
   * -1 marks the single child as having no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.num_local_attrs];
  /**
   * Holds either an unevaluated thunk or the demanded token; getChild__G_0 overwrites it with the
   * token.
   */
  private Object child;
  /**
   * The other three constructors end here: origin defaults to null and isUniqueInvocation to
   * false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);
    this.child = child;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0(final NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0(final boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0(final Object child, final Object location) {
    this(null, child, location);
  }
  /**
   * Util.demand forces the thunk and the result is written back into child, so later calls return
   * the cached token and getChildLazy then also yields the token itself.
   */
  public final TGreaterThanEqual_t getChild__G_0() {
    final TGreaterThanEqual_t result = (TGreaterThanEqual_t)Util.demand(child);
    child = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild__G_0();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child;
      default:
        return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Index with an attribute id from Init; slots without an equation hold null.
   */
  public Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.childInheritedAttributes[key];
  }
  /**
   * With no forward, undecorating yields this same node.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so this is reached only if a caller ignores that answer, and it then
   * throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.occurs_local[index];
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c");
  }
  /**
   * Assigns the ast equation; before this runs, demanding ast on this production finds a null
   * slot.
   */
  static void initProductionAttributeDefinitions() {
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The false flag and three lazy thunks go to PgteExpr; for "a >= b" the parent supplies a
        // as leftExpr and b as rightExpr, and neither is evaluated unless PgteExpr demands it.
        return new PgteExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c));
      }
    };
  }
  /**
   * Single shared instance used for reflection-based building; getProdleton returns it.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0> {
          @Override
          public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Checked only when assertions are enabled; otherwise mismatched arrays reach the
            // checks below.
            assert(annotationNames.length == annotationASTs.length);
            
            int locationIndex = 0;
            
            final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c");
            // A unification failure, for example a request for some other nonterminal, is reported
            // with both type names.
            if (!TypeRep.unify(resultType, givenType))
              throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0 AST.");
            // Exactly one child AST is accepted; zero or two raise a SilverError.
            if (childASTs.length != 1)
              throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0 expected 1 child(ren), but got " + childASTs.length + ".");
            final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
            // Arrays.equals needs the same names in the same order, so an empty list or any extra
            // annotation is rejected.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames))
              throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            Object child = null;
            Object location = null;
            try {
              // A failure inside the child is rewrapped with the production name, child name
              // "_G_0", child count 1 and index 0, so the trace shows where reification broke.
              child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThanEqual_t"), childASTs[0]);
            } catch (SilverException e) {
              throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0", "_G_0", 1, 0, e);
            }
            try {
              // The location value comes from the first annotation AST, the one paired with
              // "silver:core:location".
              location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
            } catch (SilverException e) {
              throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0", "silver:core:location", e);
            }
            
            // The two-argument constructor leaves origin null and isUniqueInvocation false.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0(child, location);
          }
          @Override
          public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0 constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            final Object child = children[counter];
            ++counter;
            // The counter is reset because children and annotations are separate arrays, each read
            // from index 0.
            counter = 0;
            final Object location = annos[counter];
            ++counter;
            
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0(child, location);
          }
          public String getName() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0";
          }
          public RTTIManager.Nonterminalton<NRelationalOp_c> getNonterminalton() {
            return NRelationalOp_c.nonterminalton;
          }
          public String getTypeUnparse() {
            // Signature text shown for this production: a RelationalOp_c built from a '>=' token.
            return " => top::RelationalOp_c ::= '>=' ";        
          }
          public int getChildCount() {
            return 1;
          }
          public int getAnnoCount() {
            return 1;
          }
          public String[] getOccursInh() {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.occurs_inh;
          }
          public String[] getChildTypes() {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.childTypes;
          }
          public Lazy[][] getChildInheritedAttributes() {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.childInheritedAttributes;
          }
        }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0.prodleton;
  }
  /**
   * Shared factory that builds nodes from positional arrays; the originCtx argument is not used.
   */
  public static final NodeFactory<NRelationalOp_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NRelationalOp_c> {
    @Override
    public final NRelationalOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is the token and annotations[0] is the location, matching the order in
      // constructDirect.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // The nested type reads as a function of one positional GreaterThanEqual_t argument plus a
      // named location annotation of type Location, returning RelationalOp_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThanEqual_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c"));
    }
    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_212_0"; }
  }
}
