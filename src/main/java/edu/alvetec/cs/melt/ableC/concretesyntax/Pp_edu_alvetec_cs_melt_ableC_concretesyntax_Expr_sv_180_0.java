/*
 * Defines a Silver production node of type EqualityExpr_c that has one RelationalExpr_c child and
 * copies that child's ast and directName synthesized attributes up unchanged. Static attribute
 * tables are shared by every instance and are filled by initProductionAttributeDefinitions; the
 * instance accessors only index into them. The child is stored as given, which may be an
 * unevaluated thunk, and is forced on first access. The nested Prodleton rebuilds nodes from
 * reflected ASTs after checking type, arity and annotations, while Factory and constructDirect
 * build nodes from plain arrays. The production never forwards.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0 extends NEqualityExpr_c
{
  /**
   * Slot of the single child e; the child arrays and switches below use 0 for it.
   */
  public static final int i_e = 0;
  public static final String childTypes[] = {"edu:umn:cs:melt:ableC:concretesyntax:RelationalExpr_c" };
  /**
   * Count of local attributes, taken from Init; every per-local array below is sized by it, so a
   * count of zero leaves them all empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static and shared by all instances, sized for every synthesized attribute of EqualityExpr_c;
   * only the slots set in initProductionAttributeDefinitions hold equations, the rest stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NEqualityExpr_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NEqualityExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Child 0 is a RelationalExpr_c, so its inherited-attribute table is sized from that
    // nonterminal's count, not this one's.
    childInheritedAttributes[0] = new Lazy[NRelationalExpr_c.num_inh_attrs];
  }

  // start children
  private Object child_e;
 
  /**
   * The child value is kept exactly as passed, possibly as a thunk; it is forced only through
   * getChild_e.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e = c_e;
  }
  /**
   * Convenience chain: omitted arguments default to isUniqueInvocation false and origin null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }

  /**
   * Util.demand forces the stored child, and the result is written back so later calls skip the
   * evaluation; the cast throws ClassCastException if the value is not a RelationalExpr_c.
   */
  public final NRelationalExpr_c getChild_e() {
    final NRelationalExpr_c undec = (NRelationalExpr_c) Util.demand(this.child_e);
    this.child_e = undec;
    return undec;
  }


  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_e();
      default: return null;
    }
  }

  /**
   * Unlike getChild, this returns the stored child without forcing it, so the caller may receive
   * an unevaluated thunk.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_e;
      default: return null;
    }
  }

  /**
   * No child has a decoration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * No bounds check is made; an index outside the synthesized table throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index){
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key){
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key){
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0.childInheritedAttributes[key];
  }

  /**
   * Builds an undecorated copy from the context's lazily undecorated child 0 and this node's
   * location annotation; the copy uses the default uniqueness flag of false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0(
      context.childUndecoratedLazy(0), 
      anno_silver_core_location);
  }

  public boolean hasForward() { return false; }
 
  /**
   * Reached only if a caller ignores hasForward returning false, so it always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes(){
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0.localIsForward[key];
  }

  public Lazy getLocal(final int key){
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs(){
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index){
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0.occurs_local[index];
  }

  public String getName(){
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0";
  }
  public final TypeRep getType(){
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityExpr_c");
  }
  /**
   * Must run before any decorated instance demands ast or directName, or getSynthesized returns
   * null for them. Each equation decorates child 0 and reads the attribute of the same name on
   * RelationalExpr_c, so the value passes through unchanged.
   */
  static void initProductionAttributeDefinitions(){
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childDecorated(0).<Object>synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalExpr_c);
    }};
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childDecorated(0).<Object>synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalExpr_c);
    }};
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0> {

    /**
     * Validates in a fixed order (result type, child count of 1, exact annotation names), then
     * reifies the child and the annotation, wrapping any failure in a trace exception that names
     * the production and the part that failed.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      // Position of the location annotation in annotationASTs; it is the only annotation.
      final int ia_silver_core_location = 0;
      {
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityExpr_c");
        // The requested result type must unify with EqualityExpr_c; for example, a request for
        // RelationalExpr_c fails here with a SilverError naming both types.
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0 AST.");
        }
      }
  
      if(childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }

      {
        final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
        // Arrays.equals needs the same length and order, so an empty name array fails and the
        // message reports "none".
        if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }

      Object c_e = null;
      Object a_silver_core_location;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalExpr_c"), childASTs[0]);
        a_silver_core_location = null;
      } catch(final SilverException e) {
        // The trace exception records the production name and child name e, so a nested reify
        // failure shows where it occurred.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0", "e", 1, 0, e);
      }
      try {
        // Runs only after the child succeeded; annotationASTs[0] is present because the name check
        // above guaranteed exactly one annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0", "silver:core:location", e);
      }
      // The two-argument constructor gives the rebuilt node a null origin and a uniqueness flag of
      // false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0(c_e, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations are each indexed from 0, so the counter is reset between them;
      // with one of each, c_e comes from children[0] and the location from annos[0]. No length
      // check is made, so a short array throws ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_e = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0(c_e, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0";
    }

    /**
     * Ties this production to the shared EqualityExpr_c nonterminal descriptor used for runtime
     * type information.
     */
    public RTTIManager.Nonterminalton<NEqualityExpr_c> getNonterminalton() {
      return NEqualityExpr_c.nonterminalton;
    }

    /**
     * Signature shown when the production is unparsed: one RelationalExpr_c child named e yielding
     * EqualityExpr_c.
     */
    public String getTypeUnparse() { return " => top::EqualityExpr_c ::= e::RelationalExpr_c "; }

    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    /**
     * Returns the same static table that instances use, so changes through either path are seen by
     * both.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * A single Prodleton shared by all instances; getProdleton always returns it.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NEqualityExpr_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NEqualityExpr_c> {
    /**
     * The origin context is not passed on; the node is built from children[0] and annotations[0]
     * only.
     */
    public final NEqualityExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type: a function with one ordinary parameter and the named location annotation,
      // applied to RelationalExpr_c, then Location, giving EqualityExpr_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }),
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalExpr_c")),
         new BaseTypeRep("silver:core:Location")),
         new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityExpr_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_180_0";
    }
  }
}
