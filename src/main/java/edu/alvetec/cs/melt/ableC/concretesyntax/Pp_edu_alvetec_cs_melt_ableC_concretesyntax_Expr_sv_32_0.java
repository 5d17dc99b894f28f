/*
 * Builds a tree node that turns one conditional expression child into a constant expression, and
 * gives the node a location annotation. The child is stored as given, possibly unevaluated, and is
 * forced and cached the first time it is accessed. Static tables hold the attribute equations that
 * every instance shares: the static block sizes the child's inherited-attribute row, and
 * initProductionAttributeDefinitions installs the ast equation, which copies the child's ast.
 * Nodes come from the constructors, from Factory given child and annotation arrays, or from
 * Prodleton.reify, which checks an AST's type, child count and annotation names before rebuilding
 * the child and location. The production never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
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

// Wraps a conditional expression as a constant expression
@SuppressWarnings("all")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0 extends NConstantExpr_c {


  // Production data
  public static final int i_e = 0;
  /**
   * Child type names are kept as strings so that reflection can name the expected child
   * nonterminal.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:ConditionalExpr_c"};
  /**
   * Every local-attribute table below is sized by this count, so all of them share one index
   * space.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute numbers; any slot with no equation stays
   * null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has one row per child, and row 0 is allocated in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry for the single child, with -1 in that slot.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Child data
  private Object child_e;

  // Constructor(s)
  static {
    // Sized by the child nonterminal's inherited-attribute count so that each slot can hold an
    // inherited equation for child e.
    childInheritedAttributes[0] = new Lazy[NConditionalExpr_c.num_inh_attrs];
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    // The location annotation goes to the superclass, while the child is kept exactly as passed
    // in.
    super(isUniqueInvocation, a_silver_core_location);

    // c_e may still be unevaluated, and getChild_e forces it when it is needed.
    this.child_e = c_e;
  }

  /**
   * Chains to the main constructor with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) { 
    this(origin, false, c_e, a_silver_core_location);
  }
  /**
   * Chains to the main constructor with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) { 
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }

  /**
   * Calls the origin overload with null, which in turn sets isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0(final Object c_e, final Object a_silver_core_location) { 
    this(null, c_e, a_silver_core_location);
  }

  // Child accessors
  public final NConditionalExpr_c getChild_e() {
    // Demanding child_e yields the evaluated child and casts it, so a child of another type fails
    // here with ClassCastException.
    final NConditionalExpr_c result = (NConditionalExpr_c)common.Util.demand(child_e);
    // Writing the result back means that later calls return the cached child instead of evaluating
    // it again.
    child_e = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      // Forces the child, whereas getChildLazy returns child_e as it is currently stored.
      case 0: return getChild_e();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_e;
      default: return null;
    }
  }
  /**
   * No index has a declaration site, so every call returns null.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }

  // Synthesized methods
  public Lazy getSynthesized(int index) {
    // Returns null for any synthesized attribute that initProductionAttributeDefinitions did not
    // define.
    return (Lazy)synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  static void initProductionAttributeDefinitions() {
    // Installs the single equation this production defines, and it must run before ast is demanded
    // on any instance.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ConstantExpr_c] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Decorates child 0 and reads its ast, so the constant expression's ast is exactly the ast
        // of the conditional expression.
        return ((DecoratedNode)(context.childDecorated(i_e))).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ConditionalExpr_c);
      }};
  }

  // Copy method
  public common.Node evalUndecorate(final DecoratedNode context) { return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0(context.childUndecoratedLazy(i_e), anno_silver_core_location); }

  // Forward method
  public boolean hasForward() { return false; }
  /**
   * Never reached in normal use, because hasForward returns false.
   */
  public common.Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0 erroneously claimed to forward"); }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  // Local attribute methods
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  // Other methods
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  /**
   * The index must be below num_local_attrs, or the array access throws.
   */
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0"; }
  /**
   * A new type object is built on every call.
   */
  public final TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c"); }

  /**
   * One Prodleton instance is shared by all nodes of this production.
   */
  public static final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0.Prodleton prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0.Prodleton();
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0> getProdleton() { return prodleton; }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0> {
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when assertions are enabled, and the name check below then compares
      // the names themselves.
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c");
      // For example, a resultType of Expr_c fails to unify with ConstantExpr_c and raises
      // SilverError before any child is reified.
      if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");

      // Exactly one child AST is accepted.
      if(childASTs.length != getChildCount()) throw new SilverError("Production " + getName() + " expected " + getChildCount() + " child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // The names must equal ["silver:core:location"] exactly, so an empty array or any extra
      // annotation is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object c_e = null;
      Object a_silver_core_location;

      // A failure is rethrown with the child name "e" and index 0 so that the trace shows which
      // child was being rebuilt.
      try { c_e = (Object)Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConditionalExpr_c"), childASTs[i_e]); } catch(final SilverException e) { throw new ChildReifyTraceException(getName(), "e", getChildCount(), i_e, e); }
      a_silver_core_location = null;
      // Annotation index 0 matches the single expected name that was checked above.
      try { a_silver_core_location = (Object)Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]); } catch(final SilverException e) { throw new AnnotationReifyTraceException(getName(), "silver:core:location", e); }

      // The origin is left null, because this constructor chains through the overloads that pass
      // null.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0(c_e, a_silver_core_location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Reads children[0] without checking the length, so an empty array throws
      // ArrayIndexOutOfBoundsException.
      final Object c_e = children[counter];
      counter++;
      // The counter is reset because annotations are indexed separately from children, so the
      // location is read from annos[0].
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0(c_e, a_silver_core_location);
    }
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0"; }
    public RTTIManager.Nonterminalton<NConstantExpr_c> getNonterminalton() { return NConstantExpr_c.nonterminalton; }
    /**
     * Gives the production signature in source form, with one ConditionalExpr_c child that yields
     * a ConstantExpr_c.
     */
    public String getTypeUnparse() { return " => top::ConstantExpr_c ::= e::ConditionalExpr_c "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final NodeFactory<NConstantExpr_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NConstantExpr_c> {
    public final NConstantExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses children[0] and annotations[0] directly, and never uses originCtx.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0(children[0], annotations[0]); 
    }
    public final common.AppTypeRep getType() {
      // The type is curried, taking a ConditionalExpr_c, then a Location for the annotation named
      // "location", and giving a ConstantExpr_c.
      return new common.AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConditionalExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_32_0"; }
  }
}
