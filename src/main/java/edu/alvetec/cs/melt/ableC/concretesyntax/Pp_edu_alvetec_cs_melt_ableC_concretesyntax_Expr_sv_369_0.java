/*
 * Represents the grammar rule in which a `/` token forms a `MultiplicativeOp_c`, and gives that
 * node an `ast` attribute that builds a `PdivExpr` from the `leftExpr` and `rightExpr` values
 * supplied by the enclosing context. The node stores one lazily demanded `Divide_t` child and a
 * location annotation. The static attribute tables are shared by all instances, and only the `ast`
 * slot is filled, by `initProductionAttributeDefinitions`. The nested `Prodleton` rebuilds nodes
 * from reflected ASTs, and the nested `Factory` builds them from argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PdivExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0 extends NMultiplicativeOp_c {

  /**
   * Index of the only child; `getChild` and `getChildLazy` both dispatch on it, and every other
   * index yields null.
   */
  public static final int i__G_0 = 0;


  public static final String[] childTypes = {null};

  /**
   * This count comes from `Init` and sizes every local-attribute array below, so all of them have
   * the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute id; slots this rule doesn't define stay null, so
   * `getSynthesized` returns null for them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has one row for the single child; the row itself is never assigned here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for all inherited attributes even though `hasForward` is false and nothing reads these
   * entries for forwarding.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0.num_local_attrs];

  // Inherited context-relative type vars
  public static final int[] childInhContextTypeVars = {-1};
  
  // Local attribute context-relative type vars
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0.num_local_attrs];
  

  /**
   * Holds either the value as passed in, possibly a thunk, or the forced `TDivide_t` once
   * `getChild__G_0` has run.
   */
  private Object divideChild;

  /**
   * Primary constructor: the uniqueness flag and location go to the superclass, and the child is
   * stored without being forced.
   */
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object divideChild_, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.divideChild = divideChild_;
  }

  /**
   * The shorter constructors delegate here: a missing origin becomes null and a missing uniqueness
   * flag becomes false.
   */
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0(final NOriginInfo origin,  final Object divideChild_, final Object a_silver_core_location) { this(origin, false, divideChild_, a_silver_core_location); }
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0(final  boolean isUniqueInvocation,  final Object divideChild_, final Object a_silver_core_location) { this(null, isUniqueInvocation, divideChild_, a_silver_core_location); }
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0( final Object divideChild_, final Object a_silver_core_location) { this(null, divideChild_, a_silver_core_location); }

  /**
   * Forces the child through `Util.demand` and writes the result back, so later calls skip
   * re-evaluation; a child that is not a `TDivide_t` fails the cast.
   */
  public final TDivide_t getChild__G_0() {
    TDivide_t result = (TDivide_t)Util.demand(divideChild);
    this.divideChild = result;
    return result;
  }

  public Object getChild(final int i) {
    switch (i) {
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case i__G_0: return divideChild;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  

  public Lazy getSynthesized(final int att) { return synthesizedAttributes[att]; } 
  public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; } 
  public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; } 

  @Override
  public final Node evalUndecorate(final DecoratedNode nodeContext) { return this; }

  /**
   * Callers must check this before `evalForward`, which always throws for this rule.
   */
  @Override
  public final boolean hasForward() { return false; }

  @Override
  public final Node evalForward(final DecoratedNode context) { 
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  @Override
  public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int att) { return localIsForward[att]; }
  public Lazy getLocal(final int att) { return localAttributes[att]; }
  public Lazy getLocalDecSite(final int att) { return localDecSites[att]; }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  /**
   * This name appears in the `evalForward` error message and matches the name given by `Prodleton`
   * and `Factory`.
   */
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0"; }

  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c"); }

  /**
   * Must run before the `ast` attribute is demanded; until then its slot in
   * `synthesizedAttributes` is null.
   */
  static void initProductionAttributeDefinitions()
  {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c] = new Lazy() {
        // The operands are passed as context-inherited lazies and the location as a thunk, so
        // nothing is evaluated until `PdivExpr` demands it; the location is read from the term
        // that was decorated, not from this node's own annotation field.
        public final Object eval(final DecoratedNode context) {
          {
            OriginContext originCtx = context.originCtx;
          
            // The ast is a division of the inherited left and right operands
            return new PdivExpr(
                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c)
              , new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
          }
          
        }
      };
  }

  /**
   * Shared singleton returned by `getProdleton` for runtime type information and reification.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0> {
    public Prodleton() { super(); }

    /**
     * Checks run in a fixed order: result type, child count, annotation names, then child and
     * annotation reification. For example, two child ASTs give "expected 1 child(ren), but got 2."
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled; a length mismatch otherwise surfaces in the
      // name comparison below.
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c");
      // Unification fails when the requested type is not `MultiplicativeOp_c`, such as a reify
      // aimed at another nonterminal.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
          + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0 AST.");
      }

      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = {"silver:core:location"};
      // `Arrays.equals` is order- and length-sensitive, so exactly one annotation named
      // `silver:core:location` is accepted.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0 expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
      }

      Object divideChild =  null;
      // A failure reifying the child is rewrapped so the trace names this production and child
      // `_G_0`.
      try {
        divideChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Divide_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0", "_G_0", 1, 0, e);
      }

      Object a_silver_core_location;
      // Annotation failures are likewise wrapped with the production and annotation name.
      try {
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0", "silver:core:location", e);
      }
      // The new node records the source AST and rules in its origin information, marked as set
      // from reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0(
        new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
        divideChild
      , a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0 constructDirect(final Object[] children, final Object[] annotations) {
      int c = 0;
      final Object divideChild = children[c++];

      c = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0(divideChild, annotations[0]);
    }
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0"; }
    public RTTIManager.Nonterminalton<NMultiplicativeOp_c> getNonterminalton() { return NMultiplicativeOp_c.nonterminalton; }
    /**
     * The `'/'` is the single terminal child, and it is what `getChildCount` and `getAnnoCount`
     * count as one each.
     */
    public String getTypeUnparse() { return " => top::MultiplicativeOp_c ::= '/' "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0.occurs_inh; }
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0.childInheritedAttributes; }
  }

  @Override  
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0> getProdleton() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0.prodleton; }

  /**
   * Shared factory for building this node from argument arrays.
   */
  public static final NodeFactory<NMultiplicativeOp_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NMultiplicativeOp_c> {
    public Factory() { super(); }

    @Override
    public final NMultiplicativeOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Derives a fresh construction origin from the caller's context and passes the child through
      // unforced.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // The nested applications describe a one-child function, taking a `Divide_t` and a
      // `Location` named `location`, that returns `MultiplicativeOp_c`.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Divide_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c"));
    }

    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_369_0"; }
  }

}
