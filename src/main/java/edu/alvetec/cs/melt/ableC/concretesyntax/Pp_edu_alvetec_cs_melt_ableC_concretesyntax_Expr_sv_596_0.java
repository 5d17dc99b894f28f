/*
 * Defines a Constant_c tree node that holds one DecConstantULL_t token child and a
 * silver:core:location annotation. Its attribute equation builds the AST value as a PrealConstant
 * wrapping a PintegerConstant, made from the token's lexeme and a PlongLongIntSuffix. There are
 * three ways to build a node: the constructors, the Factory (positional children and annotations),
 * and the Prodleton, which reifies a node from an AST after checking its type, child count and
 * annotation names. The attribute tables are static and shared by every instance, so the ast slot
 * stays null until initProductionAttributeDefinitions has run. The child may be stored unevaluated
 * and is forced on first access.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongLongIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0 extends NConstant_c {

  /**
   * Index of the single child, used by getChild, getChildLazy and the ast equation's childAsIs
   * lookup.
   */
  public static final int i_c = 0;

  public static final String[] childTypes = {null};

  /**
   * The local count comes from Init and sizes every per-local array below, so all of them share
   * the same key range.
   */
  public static final int
      num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0;

  public static final String[] occurs_local =
      new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0.num_local_attrs];

  /**
   * Indexed by NConstant_c synthesized attribute ids; only the ast slot is filled, by
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes =
      new Lazy[NConstant_c.num_syn_attrs];

  /**
   * One row for the single child; its row is never filled in this class, so
   * getChildInheritedAttributes(0) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes =
      new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0.num_local_attrs];

  public static final Lazy[] localDecSites =
      new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0.num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[NConstant_c.num_inh_attrs];

  public static final boolean[] localIsForward =
      new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0.num_local_attrs];

  /**
   * Holds -1 for the single child, matching its null entry in childTypes.
   */
  public static final int[] childInhContextTypeVars = { -1};

  public static final int[] localInhContextTypeVars =
      new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0.num_local_attrs];

  // Constructor
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0
      (final NOriginInfo origin, final boolean isUniqueInvocation,
       final Object c_c,
       final Object a_silver_core_location) {
    // The location annotation goes to the superclass; the child is kept exactly as given, which
    // may be an unevaluated thunk.
    super(isUniqueInvocation, a_silver_core_location);
    this.child_c = c_c;
  }

  // Alternate constructor that defaults isUniqueInvocation to false
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0
      (final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
    // Same as the full constructor with isUniqueInvocation set to false.
    this(origin, false, c_c, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0
      (final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    // Passes a null origin; the origin is not used by the full constructor's body.
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0
      (final Object c_c, final Object a_silver_core_location) {
    this(null, c_c, a_silver_core_location);
  }

  /**
   * Holds either a pending thunk or, after getChild_c has run once, the forced token.
   */
  private Object child_c;
  public final TDecConstantULL_t getChild_c() {
    // Util.demand forces a thunk if there is one; a value that is not a TDecConstantULL_t fails
    // here with a ClassCastException.
    final TDecConstantULL_t result = (TDecConstantULL_t)Util.demand(child_c);
    // Writing the forced value back means later calls skip evaluation.
    child_c = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Any index other than i_c yields null rather than an exception.
    switch (index) {
      case i_c: {
        return getChild_c();
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_c: {
        // Returns the stored field without forcing it, unlike getChild.
        return child_c;
      }
      default: {
        return null;
      }
    }
  }

  /**
   * No child here has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: {
        return null;
      }
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    // An index outside NConstant_c's synthesized range throws ArrayIndexOutOfBoundsException; an
    // unset slot returns null.
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The node is its own undecorated form, since it holds no decoration state.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return (this);
  }

  @Override
  public boolean hasForward() {
    // Returning false means callers should never reach evalForward.
    return false;
  }

  // This method should never be called.
  public Node evalForward(
      final DecoratedNode context) {
    // Reached only if a caller ignores hasForward's false result.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0 erroneously claimed to forward");
    }

  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0
        .  forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0
        .  localIsForward[key];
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0";
  }

  @Override
  public final TypeRep getType() {
    // A new BaseTypeRep is built on every call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }

  // Synthesized attribute initializer

  static void initProductionAttributeDefinitions() {
    // Init supplies the slot index for the ast attribute on Constant_c.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0
        .synthesizedAttributes
        [(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c)] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds PrealConstant(false, PintegerConstant(false, lexeme, true, suffix, location
        // thunk), location thunk).
        return new PrealConstant
            (false,
             new PintegerConstant
                 (false,
                  ((TDecConstantULL_t)(context.childAsIs(
                      Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0
                          .i_c))).
                  lexeme,
                  true,
                  new PlongLongIntSuffix
                      (false),
                  new Thunk
                      (new Thunk.Evaluable<Object>() {
                         @Override
                         public final Object eval() {
                           // The location is looked up only when the thunk is demanded, by
                           // fetching the decorated term's silver:core:location annotation.
                           return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(
                               new OriginContext(context.getNode(), null), context))))
                               .
                               getAnno_silver_core_location();
                         }
                  })),
             new Thunk
                 (new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // The outer constant has its own thunk, so each location is evaluated
                      // separately and only if it is needed.
                      return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(
                          new OriginContext(context.getNode(), null), context))))
                          .
                          getAnno_silver_core_location();
                    }
             }));
      }
    }
    ;  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0> prodleton = new Prodleton();

  public static final class Prodleton
          extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0> {
  

  @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0 reify(final NAST origAST, final ConsCell rules,
                                                            final TypeRep resultType,
                                                            final NAST[] childASTs,
                                                            final String[] annotationNames,
                                                            final NAST[] annotationASTs) {
    // This check runs only when Java assertions are enabled.
    assert annotationNames.length == annotationASTs.length;
    // The location annotation is expected at position 0 of annotationASTs.
    final int ia_silver_core_location = 0;
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
    // Unification fails, for example, when the caller asks for a nonterminal other than
    // Constant_c.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0 AST.");
    }
    // Exactly one child AST is required; zero or two children are rejected before any reification.
    if (childASTs.length != 1) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0 expected 1 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = { "silver:core:location" };
    // Arrays.equals needs the same length and order, so {"silver:core:location"} passes while an
    // empty array or an extra name fails.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_c = null;
    Object a_silver_core_location;
    try {
      // The child is reified as a DecConstantULL_t token.
      c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstantULL_t"), childASTs[0]);
      a_silver_core_location = null;
    } catch (final SilverException e) {
        // Failures are wrapped with the child name "c", the child count 1 and the failing index 0,
        // so the trace points at this child.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0", "c", 1, 0, e) ;
    }
    try {
      // The annotation is reified as silver:core:Location from its slot at index 0.
      a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (final SilverException e) {
      throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0", "silver:core:location", e) ;
    }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0(c_c, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0 constructDirect(final Object[] children, final Object[] annos)
    {
      // Children and annotations are each read positionally from index 0; the counter is reset
      // between the two arrays.
      int counter = 0;

      final Object c_c =
         children[counter];
      counter++;

      counter = 0;

      // The annos array must hold at least one element, or this throws
      // ArrayIndexOutOfBoundsException.
      final Object a_silver_core_location =
         (annos[counter]);
      counter++;

        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0(c_c, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0";
    }

    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text of the form result ::= child.
      return (" => top::Constant_c ::= c::DecConstantULL_t ");
    }

    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0.occurs_inh; }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0> getProdleton() {
    return prodleton;
  }

  // Factory instance used to construct this production.
  public static final NodeFactory<NConstant_c> factory =
      new Factory ();

  public static final class Factory extends NodeFactory<NConstant_c> {
    @Override
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        // Takes children[0] and annotations[0] positionally; originCtx is not used when building
        // the node.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried type built from the DecConstantULL_t child, the Location annotation named
      // location, and the Constant_c result.
      return new AppTypeRep(
                 new AppTypeRep(
                     new AppTypeRep(
                         new FunctionTypeRep(1,new String[]{"location"}),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstantULL_t")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0";
    }
  }
}
