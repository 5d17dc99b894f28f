/*
 * Defines the Silver production for the concrete `'!'` unary operator. Its one child is a `Not_t`
 * terminal and it carries a `silver:core:location` annotation. Attribute definitions live in
 * static tables shared by every instance, and the instance getters only index into them.
 * `initProductionAttributeDefinitions` fills the single entry this code defines: the `ast`
 * attribute, which builds a `PnotExpr` from the `expr` and `exprLocation` values the parent
 * supplies. `Prodleton` rebuilds a node from a reflected AST after checking type, arity and
 * annotations, and `Factory` builds one straight from argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PnotExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("all")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0 extends NUnaryOp_c {

  /**
   * Slot index of the sole child, which `getChild` and `getChildLazy` also accept as 0.
   */
  public static final int i__G_0 = 0;
  
  /**
   * One entry per child; `getChildTypes` exposes this array.
   */
  public static final String[] childTypes = {
    null
  };
  
  /**
   * Every per-local table below is sized by this count from `Init`, so a key valid for one table
   * is valid for all.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Sized to the `UnaryOp_c` synthesized-attribute count so `Init` indices for that nonterminal
   * can be used directly; only the `ast` slot is assigned in this code.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryOp_c.num_syn_attrs];
  
  /**
   * One row per child, indexed by child number.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryOp_c.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * One entry per child, here -1 for child 0.
   */
  public static final int[] childInhContextTypeVars = {-1};
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either an unevaluated value or, after `getChild__G_0` first runs, the forced `TNot_t`.
   */
  private Object child;
  
  
  /**
   * `c1` becomes the child, and `c2` is the location annotation handed to the superclass, as
   * `reify`, `constructDirect` and `Factory.invoke` all pass them in that order.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0(final NOriginInfo origin, final boolean inProd, final Object c1, final Object c2) {
    super(inProd, c2);
    
    
    this.child = c1;
    
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0(final NOriginInfo origin, final Object c1, final Object c2) {
    this(origin, false, c1, c2);
  }
  
  // Constructor for unique invocations
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0(final boolean inProd, final Object c1, final Object c2) {
    this(null, inProd, c1, c2);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0(final Object c1, final Object c2) {
    this(null, c1, c2);
  }
  
  public final TNot_t getChild__G_0() {
    // `Util.demand` forces a possibly lazy value, and writing it back means later calls skip
    // re-evaluation and `getChildLazy` then sees the forced value.
    TNot_t result = (TNot_t)Util.demand(this.child);
    this.child = result;
    return result;
  }
  
  /**
   * Only index 0 is valid; any other index yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild__G_0();
      default: return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child;
      default: return null;
    }
  }
  
  /**
   * No child has a declaration site here, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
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
  
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  /**
   * With false here, `evalForward` is not expected to be reached; it throws an internal error if
   * it is.
   */
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
  }
  
  static void initProductionAttributeDefinitions() {
    // The `ast` value is a `PnotExpr` whose first argument is false. `expr` and `exprLocation` are
    // passed as lazy references to the inherited values on this node, so they are evaluated only
    // when `PnotExpr` demands them.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new PnotExpr(false, 
          context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c),
          context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c));
        }
      };
  }
  
  

  
  /**
   * One shared instance serves every node of this production; `getProdleton` returns it.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0> prodleton = new Prodleton();
  
  @SuppressWarnings("unused")
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0> {
    public Prodleton() {}
    /**
     * Checks, in order, the result type, the child count and the annotation names, then reifies
     * the child and the location, so each later step can index `childASTs[0]` and
     * `annotationASTs[0]` without a bounds failure.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      
      int locationIndex = 0;
      
      
      // Original Silver Type: edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
      // Unification lets a type-variable `resultType` match, while a concrete different
      // nonterminal fails with a message naming both types.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0 AST.");
      
      // Exactly one child AST is accepted, for example two children gives "expected 1 child(ren),
      // but got 2".
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      
      String[] expectedAnnotationNames = {
        "silver:core:location"};
      // `Arrays.equals` compares length and elements in order, so the names must be exactly the
      // one location annotation, with no extras and none missing.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object child;
      Object location;
      
      // Reify child "_G_0"
      
      child = null;
      
      try {
        // Any `SilverException` is wrapped with the production name, child name `_G_0`, child
        // count 1 and index 0, giving a trace to the failing child.
        child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Not_t"), childASTs[0]);
      } catch(SilverException s) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0", "_G_0", 1, 0, s);
      }
      
      // Reify annotation "silver:core:location"
      
      location = null;
      
      try {
        // The check above guarantees that index 0 exists and names the location annotation.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException s) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0", "silver:core:location", s);
      }
      
      // The two-argument constructor leaves the origin null.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0(child, location);
    }
    /**
     * Takes the first element of each array with no length checks; `counter` restarts at 0 for
     * `annos` because each array is indexed independently, so an empty array throws
     * `ArrayIndexOutOfBoundsException`.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object child = children[counter];
      counter ++;
      
      counter = 0;
      Object location = annos[counter];
      counter ++;
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0(child, location);
    }
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0"; }
    public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() { return NUnaryOp_c.nonterminalton; }
    /**
     * Signature shown when this production is unparsed: a `UnaryOp_c` built from the `'!'`
     * terminal.
     */
    public String getTypeUnparse() { return " => top::UnaryOp_c ::= '!' "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }  }

  
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NUnaryOp_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NUnaryOp_c> {
    public Factory() {}
    /**
     * Uses only `children[0]` and `annotations[0]`; `originCtx` does not reach the node.
     */
    public final NUnaryOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type: a function of one positional argument plus a named `location` annotation,
      // applied first to `Not_t`, then to `Location`, giving `UnaryOp_c`.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Not_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_423_0"; }
  }
}
