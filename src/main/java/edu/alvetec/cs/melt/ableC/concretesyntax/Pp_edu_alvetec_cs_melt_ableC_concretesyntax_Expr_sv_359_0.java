/*
 * Represents a MultiplicativeExpr_c node built from a single CastExpr_c child and a location
 * annotation, for the Silver runtime. Each of its two synthesized attributes, ast and directName,
 * is read from the matching attribute of the child, so the node passes the child's results upward.
 * The child is kept as a possibly unevaluated value and is forced on first access. Attribute
 * definitions sit in static arrays that all instances share, and
 * initProductionAttributeDefinitions fills them. Prodleton rebuilds a node from a reflected AST,
 * and Factory builds one from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0 extends NMultiplicativeExpr_c {
  /**
   * Position of the only child, used by evalUndecorate to fetch that child from a decorated
   * context.
   */
  public static final int i_e = 0;
  /**
   * One type name per child, in child order, handed out through Prodleton.getChildTypes.
   */
  public static final String[] childTypes = new String[] {
    "edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c"
  };
  /**
   * Sizes every local-attribute array below, so these arrays all have the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute keys; any slot that
   * initProductionAttributeDefinitions does not set stays null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy [NMultiplicativeExpr_c.num_syn_attrs];
  /**
   * One row per child; the static block sizes row 0 by CastExpr_c's inherited-attribute count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [1][];
  static {
    childInheritedAttributes[0] = new common.Lazy [NCastExpr_c.num_inh_attrs];
  }
  public static final common.Lazy[] localAttributes = new common.Lazy [num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy [num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy [NMultiplicativeExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean [num_local_attrs];
  /**
   * -1 is the entry for the single child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either a pending value or the already forced CastExpr_c node.
   */
  private Object child_e;
  public final NCastExpr_c getChild_e() {
    // Forces the value, then stores the result back so later calls skip evaluation and return the
    // same node.
    NCastExpr_c result = (NCastExpr_c) common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  
  /**
   * Only isUniqueInvocation and the location reach the superclass; origin is accepted but not
   * stored here.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location)
  {
    super(isUniqueInvocation, a_silver_core_location);
    child_e = c_e;
  }
  /**
   * The overloads below fill in defaults: isUniqueInvocation false and origin null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location)
  {
    this(origin, false, c_e, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location)
  {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0(final Object c_e, final Object a_silver_core_location)
  {
    this(null, c_e, a_silver_core_location);
  }
  /**
   * Forces the child for index 0; any other index yields null.
   */
  @Override
  public Object getChild(final int index)
  {
    switch(index) {
      case 0:
        return this.getChild_e();
      default:
        return null;
    }
  }
  
  /**
   * Unlike getChild, this returns the stored child without forcing it.
   */
  @Override
  public Object getChildLazy(final int index)
  {
    switch(index) {
      case 0:
        return this.child_e;
      default:
        return null;
    }
  }
  
  /**
   * No child has a declaration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index)
  {
    switch(index) {
      default:
        return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren()
  {
    return 1;
  }
  
  public common.Lazy getSynthesized(int key)
  {
    return synthesizedAttributes[key];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(int key)
  {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(int key)
  {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds the node from the undecorated child and keeps this node's location annotation.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context)
  {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0(context.childUndecoratedLazy(i_e), anno_silver_core_location);
  }
  
  @Override
  public boolean hasForward()
  {
    return false;
  }
  
  /**
   * hasForward returns false, so callers should not reach this; if they do, it throws.
   */
  public common.Node evalForward(final common.DecoratedNode context)
  {
    throw new common.exceptions.SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
  }
  
  public common.Lazy[] getForwardInheritedAttributes()
  {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(int key)
  {
    return localIsForward[key];
  }
  
  public common.Lazy getLocal(int key)
  {
    return localAttributes[key];
  }
  
  public common.Lazy getLocalDecSite(int key)
  {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs()
  {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(int index)
  {
    return occurs_local[index];
  }
  
  @Override
  public String getName()
  {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0";
  }
  
  @Override
  public final common.TypeRep getType()
  {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c");
  }
  
  /**
   * Must run before any node of this production is evaluated, or getSynthesized returns null for
   * these keys.
   */
  static void initProductionAttributeDefinitions()
  {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeExpr_c] = new common.Lazy() {
  
      @Override public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Decorates child 0, reads its ast attribute as an NExpr, and copies it under a new origin
        // context that points at this node.
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((NExpr) context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_CastExpr_c));
      }
      
    };
    
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeExpr_c] = new common.Lazy() {
  
      @Override public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // directName is the child's value, passed through unchanged.
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_CastExpr_c);
      }
      
    };
    
  }
  
  /**
   * Single shared instance through which runtime reflection reaches this production.
   */
  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0> {
  
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
    {
      // Checks run in this order: the result type must unify with MultiplicativeExpr_c, there must
      // be exactly one child, and the annotation names must equal exactly
      // ["silver:core:location"]. For example, two child ASTs fail with "expected 1 child(ren),
      // but got 2."
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");
      }
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production " + this.getName() + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares both length and order, so an extra or missing annotation is
      // rejected.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production " + this.getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_e = null;
      try {
        // A failure to reify the child is rethrown with the child's name "e" and its position, so
        // the error points at the child.
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(this.getName(), "e", 1, 0, e);
      }
      Object a_silver_core_location;
      try {
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0", "silver:core:location", e);
      }
      // The origin records that the node came from reification of origAST.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT)
        , c_e
      , a_silver_core_location);
    }
    /**
     * Takes children[0] as the child and annos[0] as the location; both arrays must hold at least
     * one element.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0 constructDirect(final Object[] children, final Object[] annos)
    {
      int counter;
      Object c_e;
      counter = 0;
      c_e = children[counter];
      counter += 1;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0(c_e, annos[0]);
    }
    public String getName()
    {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0";
    }
    public RTTIManager.Nonterminalton<NMultiplicativeExpr_c> getNonterminalton()
    {
      return NMultiplicativeExpr_c.nonterminalton;
    }
    public String getTypeUnparse() {
      return " => top::MultiplicativeExpr_c ::= e::CastExpr_c ";
    }
  
    /**
     * Match the one child and one annotation that the constructor takes.
     */
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    /**
     * occurs_inh is not declared in this class; it comes from an enclosing scope.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  };
  
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0> getProdleton()
  {
    return prodleton;
  }
  

  /**
   * Shared factory that builds the node from positional children and annotations.
   */
  public final static NodeFactory<NMultiplicativeExpr_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NMultiplicativeExpr_c> {
    @Override
    public final NMultiplicativeExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      // Each call gets a new construction origin from the caller's origin context; children[0] and
      // annotations[0] must exist.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType()
    {
      // Gives the constructor's type as a function with one ordinary parameter and a named
      // location parameter, applied to CastExpr_c and then Location, with MultiplicativeExpr_c as
      // the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep( new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c") ), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c"));
    }
    @Override
    public final String toString()
    {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_359_0";
    }
  };
  
}
