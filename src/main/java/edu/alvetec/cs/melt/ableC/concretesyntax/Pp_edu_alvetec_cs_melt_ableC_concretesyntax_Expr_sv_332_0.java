/*
 * Defines a syntax tree node of type AddMulNone_c whose single child, e, is a MultiplicativeExpr_c
 * and which carries one silver:core:location annotation. Instances come from the constructors,
 * from Prodleton.reify (rebuilding from an AST value), from Prodleton.constructDirect, or from
 * Factory.invoke. The child is kept unevaluated until getChild_e forces it. Attribute equations
 * live in static tables shared by every instance, and initProductionAttributeDefinitions fills
 * them. Until then, getSynthesized returns null for those indices. Both synthesized attributes
 * defined here, ast and directName, are computed only from the decorated child.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0 extends NAddMulNone_c {
  /**
   * Index of child e, matching position 0 in childTypes, getChild and childDecorated(0).
   */
  public static final int i_e = 0;
  /**
   * Holds one type name per child, in child order; Prodleton.getChildTypes hands this array out
   * directly.
   */
  public static final String [] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c"
  };
  
  /**
   * This count sizes every per-local table below, so all of them share one index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0;
  public static final String [] occurs_local = new String[num_local_attrs];
  public static final Lazy [] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Holds one row per child, sized to the number of inherited attributes a MultiplicativeExpr_c
   * has; the row is created once in this static block and shared by all instances.
   */
  public static final Lazy [][] childInheritedAttributes = new Lazy[1][]; static {
    childInheritedAttributes[0] = new Lazy[NMultiplicativeExpr_c.num_inh_attrs];
  }
  public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy [] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean [] localIsForward = new boolean[num_local_attrs];
  public static final int [] childInhContextTypeVars = new int[] {
    -1
  };
  public static final int [] localInhContextTypeVars = new int[num_local_attrs];
  
  
  
  /**
   * Holds either the not-yet-forced value passed to the constructor or, after getChild_e has run
   * once, the forced node itself.
   */
  private Object child_e;
  
  /**
   * Stores the child without evaluating it; only isUniqueInvocation and the location are passed to
   * the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e = c_e;
  }
  /**
   * The shorter constructors chain down to the full one, defaulting isUniqueInvocation to false
   * and origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }
  
  
  /**
   * Util.demand forces the stored value, and the result is written back so later calls skip
   * forcing; the cast fails with a ClassCastException if the value is not a NMultiplicativeExpr_c.
   */
  public final NMultiplicativeExpr_c getChild_e() {
    final NMultiplicativeExpr_c result = (NMultiplicativeExpr_c) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  
  /**
   * Any index other than 0 yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_e();
      default: return null;
    }
  }
  
  /**
   * Unlike getChild, this returns the stored value as is, which may still be unforced.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_e;
      default: return null;
    }
  }
  
  /**
   * No child index has a declaration site here, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public final Lazy getSynthesized(final int index) {
    // The index must fall within the superclass's num_syn_attrs; an out-of-range index throws
    // ArrayIndexOutOfBoundsException.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0.synthesizedAttributes[index];
  }
  
  @Override
  public final Lazy [] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0.localInheritedAttributes[key];
  }
  
  @Override
  public final Lazy [] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0.childInheritedAttributes[key];
  }
  
  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds a plain node from the context's undecorated child 0 and the same location, with no
    // origin passed.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  
  /**
   * Since this returns false, the evalForward below is not expected to be reached; if it is, it
   * throws.
   */
  public final boolean hasForward() {
    return false;
  }
  
  @Override
  public final Node evalForward(final DecoratedNode context) {
    // Should never be called
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0 erroneously claimed to forward");
  }
  
  @Override
  public final Lazy [] getForwardInheritedAttributes() {
    // This table is sized to num_inh_attrs but nothing in this class fills it, so every entry
    // stays null.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0.forwardInheritedAttributes;
  }
  
  @Override
  public final boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0.localIsForward[key];
  }
  
  @Override
  public final Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0.localAttributes[key];
  }
  
  @Override
  public final Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0.localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0.num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0.occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c");
  }
  
  /**
   * Fills exactly two slots of synthesizedAttributes: ast and directName. The other slots stay
   * null.
   */
  static void initProductionAttributeDefinitions() {
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNone_c] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Takes the child's ast value, which must be an NExpr or the cast fails, and copies it
          // through an OriginContext built on the current node.
          return new OriginContext(
            context.getNode()
          , null).attrAccessCopy(
            ((NExpr)
            context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeExpr_c)
          ));
        }
      };
    
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNone_c] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Passes the child's directName through unchanged, so the two values are always equal.
          return 
            context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeExpr_c)
          ;
        }
      };
    
  }
  
  /**
   * One shared instance of the production descriptor that reflection code reaches through
   * getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0> {
    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two annotation arrays are read in parallel, so their lengths must match; this is
      // checked only when assertions are enabled.
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c");
      // Rejects a requested type that cannot unify with AddMulNone_c before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0 AST.");
      }
      // Exactly one child AST is required; zero or two children raise an error naming the count.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals requires the exact sequence {"silver:core:location"}, so a missing, extra or
      // differently named annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_e = null;
      // The child is reified as a MultiplicativeExpr_c; a failure is rethrown with the production
      // name, child name e, child count 1 and index 0, so the trace shows which child failed.
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0", "e", 1, 0, e);
      }
      Object a_silver_core_location;
      // The annotation at position 0 is reified as a Location, since the name check above
      // guarantees that name sits there.
      try {
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules and is marked as set by reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, a_silver_core_location);
    }
    
    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads children in order with a running counter; with one child only children[0] is used,
      // and annos[0] is taken as the location.
      int counter = 0;
      final Object c_e = children[counter++];
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0(c_e, annos[0]);
    }
    
    @Override
    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0";
    }
    
    @Override
    public final RTTIManager.Nonterminalton<NAddMulNone_c> getNonterminalton() {
      return NAddMulNone_c.nonterminalton;
    }
    
    @Override
    public final String getTypeUnparse() {
      // Text form of the signature: one child e of type MultiplicativeExpr_c producing
      // AddMulNone_c.
      return " => top::AddMulNone_c ::= e::MultiplicativeExpr_c ";
    }
    
    @Override
    public final int getChildCount() {
      return 1;
    }
    
    @Override
    public final int getAnnoCount() {
      return 1;
    }
    
    @Override
    public final String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0.occurs_inh;
    }
    
    @Override
    public final String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0.childTypes;
    }
    
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0.childInheritedAttributes;
    }
  };
  
  @Override
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NAddMulNone_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NAddMulNone_c> {
    @Override
    public final NAddMulNone_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Builds the constructor's type by applying a function type of one positional argument and
      // one named annotation, location, first to the child type, then to Location, and last to the
      // result AddMulNone_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c"));
    }
    
    @Override
    public final String toString() {
      // Returns the same production name that getName reports.
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_332_0";
    }
  }
}
