/*
 * Builds and describes one tree-node production of a Silver attribute-grammar runtime: a UnaryOp_c
 * node with one child of type CPP_Extension_t and a location annotation. Its one defined
 * synthesized attribute is copied straight from the node's inherited expr attribute. Attribute
 * definitions live in static tables shared by every instance. initProductionAttributeDefinitions
 * must fill those tables before getSynthesized reads them, or the lookups return null. The nested
 * Prodleton rebuilds nodes from reflected ASTs after checking type, arity and annotations, and the
 * nested Factory builds nodes from plain argument arrays for reflective invocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

// Production
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0 extends NUnaryOp_c {
  /**
   * Index of the only child, matching case 0 in getChild and getChildLazy.
   */
  public static final int i__G_0 = 0;

  public static final String[] childTypes = {null};

  // Attribute sizes
  public static final int num_local_attrs =
      Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0;

  /**
   * Names of local attributes, sized by the count in Init and read by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances; slots stay null until initProductionAttributeDefinitions assigns
   * them, and only one slot is assigned in this class.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row per child, read by getChildInheritedAttributes; this class does not fill row 0 itself.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the child as first given, which may still be unevaluated, until getChild__G_0 replaces
   * it with the demanded value.
   */
  private Object child;

  // Constructor(s)
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object __location) {
    // The location goes to the superclass. The origin argument is not stored here.
    super(isUniqueInvocation, __location);
    child = c__G_0;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0(final NOriginInfo origin, final Object c__G_0, final Object __location) {
    // The shorter overloads default origin to null and isUniqueInvocation to false, and all of
    // them end in the four-argument constructor.
    this(origin, false, c__G_0, __location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0(boolean isUniqueInvocation, final Object c__G_0, final Object __location) {
    this(null, isUniqueInvocation, c__G_0, __location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0(final Object c__G_0, final Object __location) {
    this(null, c__G_0, __location);
  }

  // Access to the child
  public final TCPP_Extension_t getChild__G_0() {
    // Util.demand forces a possibly lazy value before the cast. A value of another type fails here
    // with ClassCastException.
    final TCPP_Extension_t result = (TCPP_Extension_t)Util.demand(child);
    // Caching the forced value in the field means later calls skip the demand and return the same
    // object.
    child = result;
    return result;
  }

  /**
   * Any index other than 0, including negative ones, yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild__G_0();
      default:
        return null;

    }
  }

  /**
   * Returns the field without forcing it, so the result is unevaluated or already demanded
   * depending on whether getChild__G_0 has run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child;
      default:
        return null;

    }
  }

  /**
   * No child has a decoration site here, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;

    }
  }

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

  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }

  /**
   * Because this returns false, callers should not reach evalForward, which always throws.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0";
  }

  /**
   * The reported type is always the UnaryOp_c base type, whatever the child holds.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
  }

  /**
   * Fills the shared synthesized table and must run before any instance's getSynthesized is used.
   */
  static void initProductionAttributeDefinitions() {
    // Synthesized
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] =
        new Lazy() {
    // The node's ast result is whatever its parent supplies as the inherited expr attribute.
    // Nothing from the child is used.
    public final Object eval(final DecoratedNode context) {

      final OriginContext originCtx = context.originCtx;

      return context.inherited(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c);
    }};

  }

  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0> prodleton = new Prodleton();

  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0> {
    // Marshalling function, using self-description
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Sanity check
      assert(annotationNames.length == annotationASTs.length);

      // Position of the location annotation in annotationASTs.
      final int locationIndex = 0;

      // check if same type
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
      // resultType must unify with UnaryOp_c; otherwise a SilverError names both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " +
          resultType.toString() +
          ", but found " +
          givenType.toString() +
          " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0 AST.");
      // Check arity
        if (childASTs.length != 1) {
          // Exactly one child AST is accepted; for example, two children fail with a message
          // citing 2.
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0 expected 1 child(ren), but got " + childASTs.length + ".");
        }


      final String[] expectedAnnotationNames = {
          "silver:core:location"};


      // Arrays.equals compares length and order, so the names must be exactly
      // ["silver:core:location"]; a missing or extra annotation fails here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { //check annotations
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0 expected " +
          Util.namesToString(expectedAnnotationNames, "no") +
          " annotation(s), but got " +
          Util.namesToString(annotationNames, "none") +
          ".");
      }

      // Reify the children

      Object child = null;

      try {
        // The child is reified at CPP_Extension_t. A failure is rewrapped with the production and
        // child names, so the trace shows where reification broke.
        child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Extension_t"), childASTs[0]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0", "_G_0",1, 0, ex);
      }



      // Reify the annotations
            Object location = null;

        try {
          // The annotation check above guarantees exactly one entry, so index 0 exists here.
          location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
        } catch (SilverException ex) {
          throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0", "silver:core:location", ex);
        }


        // Uses the two-argument constructor, which sets origin to null and isUniqueInvocation to
        // false.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0(child, location);

    }

    /**
     * The arrays' lengths are not checked. Only children[0] and annos[0] are read, and an empty
     * array throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
            final Object ___PRODLETON__GEN___child = children[counter];
            counter++;


      // counter restarts at 0 because annotations are indexed from their own array.
      counter = 0;
            final Object ___PRODLETON__GEN___location = annos[counter];
            counter++;


      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0(___PRODLETON__GEN___child, ___PRODLETON__GEN___location);

    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0";
    }

    public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
      return NUnaryOp_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature: a UnaryOp_c built from the '__extension__' terminal.
      return " => top::UnaryOp_c ::= '__extension__' ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0.childInheritedAttributes;
    }
  }

  /**
   * Every instance returns the same static prodleton.
   */
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0> getProdleton() {
    return prodleton;
  }

  // To enable reflective access to productions
  public static final NodeFactory<NUnaryOp_c> factory = new Factory();

  public final static class Factory extends NodeFactory<NUnaryOp_c> {
    /**
     * originCtx is not used. The node is built from the first child and the first annotation, and
     * extra array entries are ignored.
     */
    public final NUnaryOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0(children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Curried function type: it takes one CPP_Extension_t child and a location annotation named
      // "location", and returns a UnaryOp_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Extension_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0";
    }
  }
}
