/*
 * Defines a Constant_c node whose only child is an octal constant token, and whose ast attribute
 * turns that token into an abstract real constant holding an octal integer constant. The child
 * starts as a possibly unevaluated value and is forced and cached the first time getChild_c runs.
 * Static tables, indexed by attribute keys, are shared by every instance;
 * initProductionAttributeDefinitions fills the ast entry and must run before that attribute is
 * demanded. Prodleton rebuilds nodes from reflected ASTs after checking their shape, while Factory
 * and constructDirect build them straight from child and annotation arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PoctIntegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0 extends NConstant_c {
  /**
   * Index of the token child c, matching the single case handled by getChild and getChildLazy.
   */
  public static final int i_c = 0;

  public static final String[] childTypes;


  /**
   * Sizes every per-local table below, so all of them share the same key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0;
  public static final String occurs_local[] = new String[num_local_attrs];

  /**
   * Shared by all instances and filled by initProductionAttributeDefinitions; a slot left null
   * yields null from getSynthesized.
   */
  public static final Lazy synthesizedAttributes[] = new Lazy[NConstant_c.num_syn_attrs];

  /**
   * One slot for the single child; it is never filled here, so getChildInheritedAttributes(0)
   * returns null.
   */
  public static final Lazy childInheritedAttributes[][] = new Lazy[1][];

  public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
  public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
  public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
  public static final Lazy forwardInheritedAttributes[] = new Lazy[NConstant_c.num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];

  /**
   * The value -1 is the single entry for the one child, with one entry per child.
   */
  public static final int[] childInhContextTypeVars = new int[]{ -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  /**
   * Holds either the raw child value or, after getChild_c has run, the token it evaluated to.
   */
  private Object
    child_c;

  /**
   * The origin argument is accepted so every overload shares one shape, but only the
   * unique-invocation flag and the location reach the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_c = c_c;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
    this(origin, false, c_c, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0(final Object c_c, final Object a_silver_core_location) {
    this(null, c_c, a_silver_core_location);
  }

  /**
   * Util.demand evaluates the stored value, and writing the result back means later calls and
   * getChildLazy see the token rather than re-evaluating it.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TOctConstant_t getChild_c() { 
    edu.alvetec.cs.melt.ableC.concretesyntax.TOctConstant_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TOctConstant_t) Util.demand(child_c);
    child_c = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Any index other than 0 returns null, because the node has exactly one child.
    switch (index) {
      case 0:
        return getChild_c();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored value without forcing it, so a thunk stays unevaluated.
    switch (index) {
      case 0:
        return child_c;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site here, so every index yields null.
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
   * Undecorating returns this same node, so no new tree is built.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
      return this;
  }

  @Override
  public boolean hasForward() {
    // Because this is false, evalForward should never be reached and throws an internal error if
    // it is.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0 erroneously claimed to forward");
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
  public final String getNameOfLocalAttr(final int key) {
    return occurs_local[key];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }

  // Production attribute definitions
  static void initProductionAttributeDefinitions() {
    // The only synthesized equation this node defines, stored at the ast key for Constant_c.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The token's lexeme is passed to the octal constant unchanged, along with false and a
        // no-suffix node; for a lexeme of 017, the inner node receives exactly 017.
        return new PrealConstant(false, new PoctIntegerConstant(
            false, ((TOctConstant_t)context.childAsIs(0)).lexeme, Boolean.valueOf(false), new PnoIntSuffix(false),
            new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Evaluated lazily, this looks up the term that was decorated and reads its
                // location annotation, so the inner constant carries the source position of this
                // node.
                return ((Alocation)Util.<Alocation>uncheckedCast(
                    PgetTermThatWasDecorated
                    .invoke(new OriginContext(context.getNode(), null), context)))
                    .getAnno_silver_core_location();
              }
            })), new Thunk(new Thunk.Evaluable<Object>() {
              // A second, separate thunk doing the same lookup supplies the location annotation of
              // the outer real constant.
              @Override
              public final Object eval() {
                return ((Alocation)Util.<Alocation>uncheckedCast(
                    PgetTermThatWasDecorated
                    .invoke(new OriginContext(context.getNode(), null), context)))
                    .getAnno_silver_core_location();
              }
            }));
      }
    };
  }


  // Child type information initialization
  static {
    // Holds one entry for the one child, and that entry is null.
    childTypes = new String[]{null};
  }


  // Production prodleton machinery
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0> prodleton = new Prodleton();

  /**
   * Rebuilds this node from a reflected AST. It checks the requested type, the child count and the
   * annotation names in that order before reifying anything.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);

      int ia_silver_core_location = 0;

      // Check that the requested type unifies with this production's type
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // Unification lets a caller ask for a type with variables that resolves to Constant_c; any
      // other concrete type fails here.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0 AST.");
      }

      // Check child counts
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }

      // Check annotation count and types
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares names in order, so the annotation list must be exactly
      // silver:core:location and nothing more.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0 expected "
          + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
          + Util.namesToString(annotationNames, "none") + ".");
      }

      // Reify children
      java.lang.Object c_c = null;
      java.lang.Object a_silver_core_location;
      try {
        // The child must reify as an OctConstant_t; a failure is rethrown with the production
        // name, child name c, the child count of 1 and index 0.
        c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstant_t"), childASTs[0]);
        a_silver_core_location = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0", "c", 1, 0, e);
      }

      try {
        // The location is reified separately, so a failure here is reported as an annotation error
        // instead of a child error.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0", "silver:core:location", e);
      }

      // Dispatch to direct node construction
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0(c_c, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0 constructDirect(final Object[] children, final Object[] annos) {
      // The counter restarts at 0 for annotations, because children and annotations come in
      // separate arrays.
      int counter;

      // Reify children
      counter = 0;
      // Takes the child as given, with no type check; a wrong value surfaces only when getChild_c
      // casts it.
      java.lang.Object c_c = children[counter];
      counter++;

      // Reify annotations supplied in the production declaration
      counter = 0;
      java.lang.Object a_silver_core_location = annos[counter];
      counter++;

      // Construct and return the node
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0(c_c, a_silver_core_location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Unparsed signature: one child c of type OctConstant_t producing a Constant_c, with
      // location carried as an annotation.
      return " => top::Constant_c ::= c::OctConstant_t ";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 1;
    }

    @Override
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0.occurs_inh;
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
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0> getProdleton() {
    return prodleton;
  }

  // Production node factory
  public static final NodeFactory<NConstant_c> factory = new Factory();

  /**
   * Builds nodes from positional arrays: children[0] is the token and annotations[0] the location,
   * and the origin context is not used.
   */
  public static final class Factory extends NodeFactory<NConstant_c> {
    @Override
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // The nesting reads as a one-argument function with a location annotation, applied to
      // OctConstant_t, then Location, and yielding Constant_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstant_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_599_0";
    }
  }
}
