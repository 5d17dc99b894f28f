/*
 * Defines one tree node kind for a postfix modifier written as an opening paren, a closing paren
 * and an optional type-qualifier list, as a subclass of NPostfixModifier_c. Children are stored as
 * values that may still be unevaluated, and the typed getters force them on first use. Static
 * tables keyed by attribute index hold this production's attribute equations, which
 * initProductionAttributeDefinitions fills in. Nodes are built by the constructors, by Factory
 * from positional arrays, or by Prodleton, which can rebuild a node from AST values after checking
 * type, arity and annotation names. Two synthesized attributes are defined: declaredParamIdents
 * and ast.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithoutArgs;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0 extends NPostfixModifier_c {
  /**
   * Child slot indexes used by getChild, getChildLazy and childInheritedAttributes: lParen is slot
   * 0, rParen is slot 1 and q is slot 2.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i_q = 2;
  /**
   * Per-slot child type names: the two paren token slots hold null, and only slot 2 names a
   * nonterminal type.
   */
  public static final String[] childTypes = { null, null, "edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c" };
  /**
   * The local-attribute count comes from Init and sizes every per-local array declared below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0;
  public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute key; an entry stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; only row 2 (q) is allocated, in the static block, so rows 0 and 1 stay
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A value of -1 is stored for each of the three children.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either a computed child or a pending value; the matching getter
   * overwrites the field with the forced result.
   */
  private Object lParen;
  private Object rParen;
  private Object q;

  /**
   * The origin argument is accepted here but not stored; only isUniqueInvocation and location go
   * to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lParen, final Object rParen, final Object q, final Object location) {
    super(isUniqueInvocation, location);
    this.lParen = lParen;
    this.rParen = rParen;
    this.q = q;
    // no initialization decls to run
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0(final NOriginInfo origin, final Object lParen, final Object rParen, final Object q, final Object location) {
    this(origin, false, lParen, rParen, q, location);
  }
  /**
   * Passes a null origin down to the main constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0(final boolean isUniqueInvocation, final Object lParen, final Object rParen, final Object q, final Object location) {
    this(null, isUniqueInvocation, lParen, rParen, q, location);
  }

  /**
   * Chains through the four-argument constructor, so origin is null and isUniqueInvocation is
   * false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0(final Object lParen, final Object rParen, final Object q, final Object location) {
    this(null, lParen, rParen, q, location);
  }

  /**
   * Util.demand forces the stored value, and writing it back means later calls skip re-evaluation;
   * the cast throws ClassCastException if the value is not a TLParen_t.
   */
  public final TLParen_t getChild__G_2() {
    final TLParen_t result = (TLParen_t)Util.demand(this.lParen);
    this.lParen = result;
    return result;
  }

  public final TRParen_t getChild__G_1() {
    final TRParen_t result = (TRParen_t)Util.demand(this.rParen);
    this.rParen = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as the token getters, applied to the qualifier-list child in slot
   * 2.
   */
  public final NOptTypeQualifierList_c getChild_q() {
    final NOptTypeQualifierList_c result = (NOptTypeQualifierList_c)Util.demand(this.q);
    this.q = result;
    return result;
  }
  /**
   * Any index other than 0, 1 or 2 returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0.i__G_2 : return this.getChild__G_2();
      case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0.i__G_1 : return this.getChild__G_1();
      case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0.i_q : return this.getChild_q();
      default: return null;
    }
  }

  /**
   * Returns the field without forcing it, so the result may be a pending value or, after a getter
   * call, the computed child.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0.i__G_2 : return this.lParen;
      case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0.i__G_1 : return this.rParen;
      case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0.i_q : return this.q;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so null comes back for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * The key must be below num_syn_attrs, or the array access throws; an unassigned key yields
   * null.
   */
  public Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds an undecorated copy: both paren tokens are reused as stored, q is taken from the
   * decorated context's undecorated child 2, and the location annotation is reused.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0(this.lParen, this.rParen, context.childUndecoratedLazy(2), anno_silver_core_location);
  }

  /**
   * Reports no forward, so callers are expected not to reach evalForward, which only throws.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0 erroneously claimed to forward");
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

  public final java.lang.String getNameOfLocalAttr(final int key) {
    return occurs_local[key];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
  }
  static {
    // Allocates the inherited-attribute row for q, sized by NOptTypeQualifierList_c.num_inh_attrs.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0.childInheritedAttributes[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0.i_q] = new Lazy[NOptTypeQualifierList_c.num_inh_attrs];
  }
  /**
   * A single shared Prodleton instance, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0.Prodleton();

  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0.prodleton;
  }

  public static final NodeFactory<NPostfixModifier_c> factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0.Factory();

  public static final class Factory extends NodeFactory<NPostfixModifier_c> {
    /**
     * Reads children 0 to 2 and annotation 0 by position; shorter arrays throw
     * ArrayIndexOutOfBoundsException, and originCtx is not used, so the node has a null origin.
     */
    public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0(children[0], children[1], children[2], annotations[0]);
    }

    /**
     * Curried type: a function of three positional children plus the named location annotation,
     * applied in turn to LParen_t, RParen_t, OptTypeQualifierList_c and Location, giving
     * PostfixModifier_c.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new FunctionTypeRep(3, new String[] { "location" } ),
                new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")),
              new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")),
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c")),
          new BaseTypeRep("silver:core:Location")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
    }

    public final java.lang.String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0";
    }
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0> {
    /**
     * Validates the requested type, the child count and the annotation names, then reifies each
     * child and the location in order, before constructing the node.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
      // Fails with SilverError if the requested result type cannot unify with PostfixModifier_c.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0 AST.");
      }
      // Exactly three child ASTs are required; for example, two children give "expected 3
      // child(ren), but got 2."
      if (childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals compares both order and length, so the list must be exactly
      // silver:core:location; an empty list fails, and so does an extra name.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object lParen = null;
      Object rParen = null;
      Object q = null;
      Object location = null;
      // Each child is reified against its declared type; a failure is wrapped in
      // ChildReifyTraceException carrying the child name, the count 3 and its index, so the trace
      // shows which child failed.
      try {
        lParen = Reflection.reify(rules, (TypeRep)new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]);
      } catch (SilverException silver_wrapper) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0", "_G_2", 3, 0, silver_wrapper);
      }
      try {
        rParen = Reflection.reify(rules, (TypeRep)new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[1]);
      } catch (SilverException silver_wrapper) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0", "_G_1", 3, 1, silver_wrapper);
      }
      try {
        q = Reflection.reify(rules, (TypeRep)new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c"), childASTs[2]);
      } catch (SilverException silver_wrapper) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0", "q", 3, 2, silver_wrapper);
      }

      try {
        // After the name check, annotation 0 is the location, which is reified as
        // silver:core:Location; a failure is wrapped with the annotation name.
        location = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException silver_wrapper) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0", "silver:core:location", silver_wrapper);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0(lParen, rParen, q, location);
    }
    /**
     * Skips all type and arity checks; it reads three children by position, then resets the
     * counter to read annotations from index 0.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0 constructDirect(final Object[] children,
            final Object[] annos) {
        int counter = 0;

        Object lParen = children[counter];
        counter++;
        Object rParen = children[counter];
        counter++;
        Object q = children[counter];
        counter++;

        // The counter is reset here because annotations are indexed separately from children.
        counter = 0;

        Object location = annos[counter];
        counter++;

        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0(lParen, rParen,q, location);
    }


    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0";
    }

    public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
      return NPostfixModifier_c.nonterminalton;
    }

    /**
     * A readable form of this production's signature: two paren tokens and q, producing
     * PostfixModifier_c.
     */
    public String getTypeUnparse() {
      return " => top::PostfixModifier_c ::= '(' ')' q::OptTypeQualifierList_c ";
    }

    /**
     * These counts match what reify enforces: three children and one annotation.
     */
    public int getChildCount() {
      return 3;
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

  /**
   * Fills the two synthesized-attribute slots; until this runs, getSynthesized returns null for
   * both keys.
   */
  static void initProductionAttributeDefinitions() {
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // declaredParamIdents is a just holding an empty list, so this modifier declares no
        // parameter identifiers.
        return new Pjust(false, ConsCell.nil);
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_533_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // ast is a PfunctionTypeExprWithoutArgs built from this node's inherited givenType, an
        // empty list, and the typeQualifiers attribute synthesized on child 2 (q).
        return new PfunctionTypeExprWithoutArgs(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), ConsCell.nil, context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c));
      }
    };
  }

}
