/*
 * Builds a CastExpr_c tree node from one UnaryExpr_c child and passes that child's ast and
 * directName synthesized attributes up unchanged. The static arrays hold this production's
 * attribute tables. Every instance shares them, and initProductionAttributeDefinitions fills the
 * synthesized slots. The child is stored lazily and is forced and cached on first access through
 * getChild_e. Prodleton rebuilds nodes from reflected ASTs after checking their shape, while
 * Factory builds them directly from positional child and annotation arrays.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0 extends NCastExpr_c   {
  /**
   * Index of the only child, e, which is the case handled by getChild and getChildLazy.
   */
  public static final int i_e = 0; 

  /**
   * Type name of child 0, handed to runtime type information through getChildTypes.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"};

  /**
   * Sizes all local-attribute arrays below, using the count held in Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0;

  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, so one row here; row 0 is allocated in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Row 0 is sized to UnaryExpr_c's inherited-attribute count, so any inherited index valid for
    // that nonterminal fits.
    childInheritedAttributes[0] = new Lazy[NUnaryExpr_c.num_inh_attrs];
  }
  // Set up RTTI
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0> prodleton = new Prodleton();
  

  /**
   * The other constructors all end here, and those without an origin pass null. The child is kept
   * exactly as given and may still be an unevaluated thunk.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_e_, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    child = child_e_;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0(final NOriginInfo origin, final Object child_e_, final Object anno_silver_core_location) {
    this(origin, false, child_e_, anno_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0(final boolean isUniqueInvocation, final Object child_e_, final Object anno_silver_core_location) {
    this(null, isUniqueInvocation, child_e_, anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0(final Object child_e_, final Object anno_silver_core_location) {
    this(null, child_e_, anno_silver_core_location);
  }

  /**
   * Util.demand forces the child if it is lazy, and the result is cast to NUnaryExpr_c and written
   * back, so later calls skip evaluation. A child of another type fails at the cast.
   */
  private Object child;    public final NUnaryExpr_c getChild_e() {
    final NUnaryExpr_c result = (NUnaryExpr_c) Util.demand(child);
    
    child = result;
    return result;
  }
    @Override
public Object getChild(final int index) {
    switch(index) {
    case 0 : return this.getChild_e();
    default : return null;
    }
  }

@Override
public Object getChildLazy(final int index) {
    switch(index) {
    case 0 : return this.child;
    default : return null;
    }
  }

/**
 * No child has a declaration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
    switch(index) {
    default : return null;
    }
  }

@Override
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
  /**
   * Rebuilds an undecorated copy from the context's undecorated child 0, reusing this node's
   * location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    return false ;
  }

  /**
   * Reached only if a caller ignores hasForward; it throws rather than returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0" + " erroneously claimed to forward");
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
  @Override
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0"; }

  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c"); }

/**
 * Installs lazy equations for ast and directName, and each one decorates child 0 and returns the
 * same attribute read from UnaryExpr_c. This must run before getSynthesized is read at these
 * indices, or those slots are still null.
 */
static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_CastExpr_c] = new Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;;
        return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c);
        }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_CastExpr_c] = new Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c);
        }
    };
  }
  /**
   * Reflection entry point that constructs this production from a generic AST, checked against the
   * expected shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      int locationIndex = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c");
      if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0" + " AST.");
      if (childASTs.length != 1) throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) 
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  
      Object child_e_ = null;
      Object anno_silver_core_location;
      try {
      // The child AST is reified against UnaryExpr_c, so a mismatched child surfaces here as a
      // SilverException.
      child_e_ = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"), childASTs[0]);
     anno_silver_core_location = null; } catch (SilverException e) {
      // Wraps the child failure with the production name and child name e, so the trace shows
      // where reification broke.
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0", "e", 1, 0, e);
      }
       try {
      // annotationASTs[0] is safe to read here because the name check above guaranteed exactly one
      // annotation.
      anno_silver_core_location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
     } catch (SilverException e) {
      throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0", "silver:core:location", e);
      }
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0(child_e_, anno_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0 constructDirect(final Object[] children, final Object[] annos) {
  
      int counter = 0;
      final Object child_e_ = children[counter++];

      counter = 0;
      final Object anno_silver_core_location = annos[counter++];

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0(child_e_, anno_silver_core_location);
    }
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0"; }
    public RTTIManager.Nonterminalton<NCastExpr_c> getNonterminalton() { return NCastExpr_c.nonterminalton; }
    /**
     * Produces " => top::CastExpr_c ::= e::UnaryExpr_c " with a leading arrow and a trailing
     * space, in the production's signature form.
     */
    public String getTypeUnparse() { 
      final StringBuilder sb = new StringBuilder();
      sb.append(" => ");
      sb.append("top::CastExpr_c ::= e::UnaryExpr_c ");
      return sb.toString();
    }
    /**
     * Both counts match the one child and the location annotation checked in reify.
     */
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  
  }
  
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0> getProdleton() { return prodleton; }
  
  /**
   * Shared factory that builds instances positionally, without the reify checks.
   */
  public static final NodeFactory<NCastExpr_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NCastExpr_c> {
    @Override
    public final NCastExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Nests a function type that names location as its annotation, applied in turn to the child
      // type UnaryExpr_c, the Location type and CastExpr_c.
      return new AppTypeRep(
                new AppTypeRep(
                  new AppTypeRep(
                    new FunctionTypeRep(1, new String[]{"location"}),
                    new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c")
                  )
                ,
                new BaseTypeRep("silver:core:Location")
                )
                ,
                new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c")
              );
    }
    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_384_0"; }
  }
  

}
