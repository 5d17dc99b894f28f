/*
 * Builds a UnaryExpr_c tree node that wraps exactly one PostfixExpr_c child, with a required
 * location annotation. Its ast and directName synthesized attributes are copied unchanged from
 * that child. All attribute tables are static, so every instance shares them, and their slots are
 * indexed by Init constants. The synthesizedAttributes slots stay null until
 * initProductionAttributeDefinitions has run. Nodes are created in three ways: by the
 * constructors, by Prodleton.reify from a reflected AST after its shape has been checked, and by
 * Factory.invoke or Prodleton.constructDirect from plain arrays.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0 extends NUnaryExpr_c {
  /**
   * Position of the only child; getChild, getChildLazy and the childDecorated(0) calls below all
   * use 0.
   */
  public static final int i_e = 0;
  public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"};
  /**
   * Sizes every local-attribute table below, so the tables always match the count recorded in
   * Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances; only the two slots set in initProductionAttributeDefinitions are
   * filled, and the rest stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryExpr_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // The single child's slot is sized by PostfixExpr_c's inherited-attribute count because child
    // 0 has that type.
    childInheritedAttributes[0] = new Lazy[NPostfixExpr_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unforced value or, after the first getChild_e call, the demanded
   * NPostfixExpr_c node.
   */
  private Object child_e;

  /**
   * Every other constructor ends here; the two-argument form, for example, passes a null origin
   * and false for isUniqueInvocation.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e = c_e;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }

  // child e
  public final NPostfixExpr_c getChild_e() {
    // Forcing the value and writing it back means later calls skip Util.demand; the cast throws if
    // the forced value is not an NPostfixExpr_c.
    NPostfixExpr_c result = (NPostfixExpr_c) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Only index 0 exists; any other index returns null instead of throwing.
    switch(index) {
      case 0: return this.getChild_e();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Unlike getChild, this returns the stored value as is, which may not have been forced yet.
      case 0: return this.child_e;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(int index) {
    // No child has a declaration site, so every index yields null.
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * The index must be an Init synthesized-attribute constant; the result is null for slots that
   * were never filled.
   */
  public Lazy getSynthesized(int index) {
    return this.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return this.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return this.childInheritedAttributes[key];
  }

  public Node evalUndecorate(DecoratedNode context) {
    // Rebuilds an undecorated copy from the child's undecorated value and the same location; it
    // uses the two-argument constructor, so the origin becomes null.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0(context.childUndecoratedLazy((int)0), this.anno_silver_core_location);
  }

  // Never forwards.
  public boolean hasForward() { return false; }

  /**
   * Only reached if a caller ignores hasForward returning false, so it signals an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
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

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
  }

  static void initProductionAttributeDefinitions() {
    // The ast value is whatever the decorated child 0 synthesizes for its own ast attribute, with
    // no change.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c);
      }
    };
    // directName passes through the same way, read from the child's PostfixExpr_c directName
    // attribute.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c);
      }
    };
  }

  // Production's runtime type representation
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0> {

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled; otherwise mismatched arrays fail
      // later, at the index lookups.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
      // Unification lets a resultType that still contains type variables match UnaryExpr_c; any
      // other concrete type raises the error.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0 AST.");
      // Exactly one child AST is accepted, because the constructor below takes a single child.
      if(childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0 expected 1 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] {// annotations required on a production tree
          "silver:core:location"
        };
      // Arrays.equals needs the same length and order, so only the one-element array holding
      // silver:core:location passes; an empty or longer array is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_e = null, a_silver_core_location = null;
      try {
        // A child failure is rethrown with the production name, the child name, the child count 1
        // and the index 0, so the error shows where reification broke.
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0", "e", 1, 0, e);
      }
      try {
        // The location annotation is reified as silver:core:Location from annotationASTs[0], the
        // position checked just above.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0(c_e, a_silver_core_location);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations are read from separate arrays, so the counter is reset to 0
      // before reading annos.
      int counter = 0;
      Object c_e = children[counter];
      ++counter;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      ++counter;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0(c_e, a_silver_core_location);
    }

    public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0"; }
    /**
     * Links this production to the shared UnaryExpr_c nonterminal descriptor.
     */
    public final RTTIManager.Nonterminalton<NUnaryExpr_c> getNonterminalton() { return NUnaryExpr_c.nonterminalton; }
    public final String getTypeUnparse() { return " => top::UnaryExpr_c ::= e::PostfixExpr_c "; }
    public final int getChildCount() { return 1; }
    public final int getAnnoCount() { return 1; }
    public final String[] getOccursInh() { return occurs_inh; }
    public final String[] getChildTypes() { return childTypes; }
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0> getProdleton() { return prodleton; }

  /**
   * getProdleton returns this single shared instance for every node.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0> prodleton = new Prodleton();

  public final static class Factory extends NodeFactory<NUnaryExpr_c> {
    /**
     * originCtx is not used; only children[0] and annotations[0] are read, and any extra entries
     * are ignored.
     */
    public final NUnaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // A curried type: a function of one positional parameter and a location named argument,
      // applied to PostfixExpr_c and then Location, and giving UnaryExpr_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_398_0"; }
  }

  /**
   * A single factory instance shared by every caller that builds this production through
   * NodeFactory.
   */
  public static final NodeFactory<NUnaryExpr_c> factory = new Factory();
}
