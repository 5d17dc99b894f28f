/*
 * Defines a concrete-syntax tree node of type AddMulRight_c that holds one AddMulNone_c child plus
 * a location annotation and never forwards. Its ast and directName results are stored as Lazy
 * objects in static tables that every instance shares. initProductionAttributeDefinitions fills
 * those tables, and each of those Lazy objects, when evaluated, decorates the child and reads the
 * matching attribute from it. Nodes can be built with the constructors, through the Factory using
 * the caller's origin context, through Prodleton.constructDirect, or by Prodleton.reify. reify
 * first checks an AST's type, child count and annotation names, then rebuilds the child and the
 * location. The child may be stored as an unevaluated value and is forced and cached on the first
 * getChild_e call.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Its ast and directName attributes are copied from the child.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0 extends NAddMulRight_c {
  
  /* Child indices */
  
  public static final int i_e = 0;
  
  
  /* Child types and names */
  
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c"};
  
  
  /* Attribute-related data */
  
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0;
  /**
   * These tables are static, so all nodes of this production share them, and the instance getters
   * below only index into them.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the parent nonterminal's synthesized-attribute count. The ast and directName slots
   * are filled in initProductionAttributeDefinitions, and until that runs getSynthesized returns
   * null for them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAddMulRight_c.num_syn_attrs];
  /**
   * Holds one row per child; row 0 is allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  /* Forward inherited attributes */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAddMulRight_c.num_inh_attrs];
  
  
  /* Forward details */
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * Has one entry because the production has exactly one child, e.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  
  /* Fields to store children and annotations in. */
  
  private Object child_e;
  
  
  /* Static initialization */
  
  static {
    // Sized by AddMulNone_c's inherited-attribute count rather than AddMulRight_c's, because this
    // row holds equations for the attributes supplied to child e.
    childInheritedAttributes[0] = new Lazy[NAddMulNone_c.num_inh_attrs];
  }
  
  /* Constructor */
  
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    
    // Stored exactly as passed, possibly still unevaluated; getChild_e forces it on first use.
    this.child_e = c_e;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }
  /**
   * Shortest form: passes a null origin to the next constructor, which in turn supplies
   * isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }
  
  
  
  
  /**
   * Forces the stored child with Util.demand and writes the result back into child_e. The first
   * call therefore pays the evaluation cost, and later calls, as well as getChildLazy, see the
   * forced node.
   */
  public final NAddMulNone_c getChild_e() {
    final NAddMulNone_c result = (NAddMulNone_c) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  
  
  /**
   * Index 0 is the only child, and any other index returns null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_e();
      default: return null;
    }
  }
  /**
   * Unlike getChild, this hands back child_e as currently stored, without forcing it.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_e;
      default: return null;
    }
  }
  /**
   * No child of this production has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }
  
  
  /**
   * These read the static tables directly, so an out-of-range index raises
   * ArrayIndexOutOfBoundsException, and an unset slot yields null.
   */
  public Lazy getSynthesized(final int index) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0.synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0.localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0.childInheritedAttributes[key]; }
  
  
  
  /**
   * Builds a fresh undecorated node from the context's lazily undecorated child 0 and this node's
   * location annotation. It uses the two-argument constructor, so the copy has a null origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  
  
  
  /**
   * Because hasForward reports false, attribute lookup is not expected to call evalForward, and if
   * it does the call fails with an internal error.
   */
  public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0.forwardInheritedAttributes; }
  public boolean getLocalIsForward(int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0.localIsForward[key]; }
  public Lazy getLocal(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0.localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0.localDecSites[key]; }
  
  public final int getNumberOfLocalAttrs() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0.num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0.occurs_local[index]; }
  
  
  @Override
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0"; }
  
  
  
  
  
  @Override
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c"); }
  
  
  
  /**
   * Must run before ast or directName is demanded on any node of this production, because
   * getSynthesized returns whatever this method has placed in the shared table.
   */
  static void initProductionAttributeDefinitions() {
    // Decorates child 0, reads its ast attribute as an NExpr, and returns an attrAccessCopy of it
    // made under a new OriginContext whose node is this one.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRight_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNone_c)));
      }
    };
    // Returns the child's directName value as-is, without the origin-context copy that the ast
    // definition applies.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRight_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNone_c);
      }
    };
  }
  
  
  /**
   * A single shared runtime descriptor for the production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0> {
    
    public Prodleton() {}
    
    
    
    /**
     * Checks run in a fixed order: result type, child count, annotation names, then child
     * reification, then the annotation. For example, two child ASTs fail with "expected 1
     * child(ren), but got 2." before anything is reified.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0 AST.");
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0 expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals demands exactly the one name silver:core:location, so an empty array or any
      // extra annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Do child reification.
      Object c_e = (Object)null;
      try {
        c_e = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c"), childASTs[0]);
      } catch (final SilverException e) {
        // Rethrows the failure tagged with the production name and child name e, so the error
        // trace identifies which child could not be rebuilt.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0", "e", 1, 0, e);
      }
      
      Object a_silver_core_location;
      try {
      	// The annotation AST is reified as a silver:core:Location, and failures are wrapped with
      	// the annotation name in the same way as child failures.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0", "silver:core:location", e);
      }
      // Creates origin information from the original AST and the rules, marked as set from
      // reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, a_silver_core_location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e = children[counter]; counter++;
      
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0(c_e, annos[0]);
    }
    
    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0"; }
    
    @Override
    public RTTIManager.Nonterminalton<NAddMulRight_c> getNonterminalton() { return NAddMulRight_c.nonterminalton; }
    
    /**
     * Signature text for the production: one child e of type AddMulNone_c, producing
     * AddMulRight_c.
     */
    @Override
    public String getTypeUnparse() { return " => top::AddMulRight_c ::= e::AddMulNone_c "; }
    
    @Override
    public int getChildCount() { return 1; }
    
    @Override
    public int getAnnoCount() { return 1; }
    
    @Override
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0.occurs_inh; }
    
    @Override
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0.childTypes; }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0.childInheritedAttributes; }
    
  }
  
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0> getProdleton() { return prodleton; }
  
  /**
   * A shared factory that callers use to build nodes of this production from argument arrays.
   */
  public static final NodeFactory<NAddMulRight_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NAddMulRight_c> {
    
    public Factory() {}
    
    /**
     * The origin comes from the caller's OriginContext through makeNewConstructionOrigin(true),
     * and children[0] and annotations[0] are used by position.
     */
    @Override
    public final NAddMulRight_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The child is passed through unforced.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }
    
    /**
     * The nested AppTypeRep layers apply the function type first to AddMulNone_c, then to
     * silver:core:Location, with AddMulRight_c as the result type.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c"));
    }
    
    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_307_0"; }
    
  }
  
}
