/*
 * Represents one parse-tree node of the EqualityOp_c nonterminal whose single child is a
 * NonEquality_t token ('!=') and whose only annotation is a location. The node does not forward;
 * its ast synthesized attribute builds a PnotEqualsExpr from the left operand, right operand and
 * expression location that the enclosing context supplies as inherited attributes. All attribute
 * tables are static and shared by every instance, and initProductionAttributeDefinitions must fill
 * them before decoration. Prodleton rebuilds instances from ASTs with validation, while Factory
 * builds them directly from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0 extends NEqualityOp_c {

/**
 * Index of the only child; getChild and getChildLazy switch on it, and any other index yields
 * null.
 */
public static final int i__G_0 = 0;


  /**
   * Holds one null entry for the single child, and Prodleton.getChildTypes hands out this same
   * array.
   */
  public static final String[] childTypes = {null,};
  /**
   * Every per-local array below takes its length from this Init count, so all of them share one
   * size, and a key outside that range throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Because these tables are static, all instances share them; slots are indexed by Init constants
   * and stay null until initProductionAttributeDefinitions fills them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Has one row for the single child; the row is null until something assigns it, so
   * getChildInheritedAttributes(0) can return null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the value as passed in, possibly unevaluated, or the demanded token once
   * getChild__G_0 has run.
   */
  private Object child;

  /**
   * Every other constructor funnels into this one; location and the uniqueness flag go to the
   * superclass, while the child is kept here.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object child, Object location) {
  
    super(isUniqueInvocation, location);
    this.child = child;
  }

  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0(final NOriginInfo origin, Object child, Object location) {
    this(origin, false, child, location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0(final boolean isUniqueInvocation, Object child, Object location) {
    this(null, isUniqueInvocation, child, location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0(Object child, Object location) {
    this(null, child, location);
  }

  /**
   * Forces the child through Util.demand and writes the result back, so later calls skip
   * evaluation and getChildLazy then returns the token instead of the thunk; a value of another
   * type fails at the cast.
   */
  public final TNonEquality_t getChild__G_0() {
    final TNonEquality_t result = (TNonEquality_t)common.Util.demand(this.child);
    this.child = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i__G_0: return getChild__G_0();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i__G_0: return this.child;
    default:
      return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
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
  public common.Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  

  /**
   * Undecorating returns this same node.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  

  /**
   * Because this is false, evalForward should not be reached, and if it is, it throws an internal
   * error naming the production.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes()  {
    return this.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }

  public common.Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityOp_c");
  }

  
  /**
   * Must run before any decoration asks for ast, or getSynthesized returns null for that slot. The
   * expression is built only from the context's inherited leftExpr, rightExpr and exprLocation;
   * the != token child adds nothing beyond choosing this production.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c] = new common.Lazy() {

        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // contextInheritedLazy passes the inherited values unevaluated, so operands are computed
          // only if the new expression demands them.
          return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PnotEqualsExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c));
        }};
  }

  // RTTIManager init
  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0> prodleton = new Prodleton();

  // RTTIManager Prodleton implementation
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0> {
    /**
     * Rebuilds the node from an AST in a fixed order: type check, child count, exact annotation
     * names, then child and location. Each failure either throws a SilverError or is wrapped in a
     * trace exception that names the production.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0 reify(
      NAST origAST, 
      ConsCell rules, 
      TypeRep resultType,
      NAST[] childASTs,
      String[] annotationNames,
      NAST[] annotationASTs 
    ) {
      // Assertions
      assert annotationNames.length == annotationASTs.length;
      int annoIndex = 0;

      // Check type (within itself only, not against its decoration site)
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityOp_c");
      // Only a result type that unifies with EqualityOp_c passes; anything else throws before any
      // child is read.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0 AST.");
      }

      // check for exactly 1 children
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // check for exactly 1 annotations
      {
        String[] expectedAnnotationNames = {"silver:core:location"};
        // Arrays.equals compares length and order, so only exactly {"silver:core:location"} is
        // accepted; an empty list fails, and the message reports "none".
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }

      Object child = null;
      try {
        // edu:umn:cs:melt:ableC:concretesyntax:NonEquality_t edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0._G_0
        child = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:NonEquality_t"), childASTs[0]);
      } catch (SilverException e) {
        // Rethrown with the production and child name, so the error shows which part of the AST
        // failed.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0", "_G_0", 1, 0, e);
      }
      Object location = null;
      try {
        // Position 0 lines up with the single annotation name checked above.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0", "silver:core:location", e);
      }
      // This constructor passes a null origin and a false uniqueness flag through the chain.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0(child, location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0 constructDirect(Object[] children, Object[] annos) {
      // counter restarts at 0 for annos because each array is read from its own start; for
      // children {c} and annos {l}, this takes c and l.
      int counter = 0;
      Object child = children[counter++];
      counter = 0;
      Object location = annos[counter++];
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0(child, location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0";
    }

    /**
     * Links this production to the shared EqualityOp_c nonterminal record.
     */
    public RTTIManager.Nonterminalton<NEqualityOp_c> getNonterminalton() {
      return NEqualityOp_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return " => top::EqualityOp_c ::= '!=' ";
    }

    public int getChildCount() {
      return 1;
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

    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NEqualityOp_c> factory = new Factory();

  // Factory for edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0
  public static final class Factory extends NodeFactory<NEqualityOp_c> {
    @Override
    public final NEqualityOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // No length check happens here: an empty children or annotations array throws
      // ArrayIndexOutOfBoundsException, and originCtx is not passed on.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0(
        children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // The nested applications describe a function that takes the NonEquality_t child and then
      // the Location annotation named location, and that yields EqualityOp_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:NonEquality_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityOp_c"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_190_0";
    }
  }
}
