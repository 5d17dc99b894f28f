/*
 * Defines a syntax-tree node for a postfix expression that wraps exactly one primary expression
 * and carries a location annotation. The child is stored as it was given, possibly unevaluated,
 * and is forced and cached the first time it is read. Static tables shared by all instances hold
 * the attribute equations; initProductionAttributeDefinitions fills the two synthesized ones,
 * which both read the child's matching attribute. The node never forwards. Instances come from the
 * constructors, from the Factory, which takes argument arrays, and from the Prodleton, which
 * rebuilds nodes from reflected ASTs after checking their shape.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0 extends NPostfixExpr_c  {
  /**
   * Position of the only child, used by the static tables, evalUndecorate and the attribute
   * equations.
   */
  public static final int i_e = 0;
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"};
  /**
   * Number of locals, taken from Init; every per-local array below is sized by it.
   */
  public static final int num_local_attrs =
      Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0;
  public static final String [] occurs_local = new String [num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute index. The only slots filled are those set
   * in initProductionAttributeDefinitions, and every other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixExpr_c.num_syn_attrs];
  /**
   * One row per child; the static block below sizes row 0 to the child nonterminal's
   * inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for the nonterminal's inherited attributes, although hasForward reports that this
   * production does not forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars        = new int[] {-1};
  public static final int[] localInhContextTypeVars        = new int[num_local_attrs];
  /**
   * Holds either the value as passed in, which may be a thunk, or the forced NPrimaryExpr_c once
   * getChild_e has run.
   */
  private Object child_e;
  static {
    childInheritedAttributes[i_e] = new Lazy[NPrimaryExpr_c.num_inh_attrs];
  }
  
  /**
   * Hands the uniqueness flag and location to the superclass and stores the child without
   * evaluating it.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0(final NOriginInfo origin, final boolean isUniqueInvocation,  final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e = c_e;
  }
  /**
   * The convenience constructors below default isUniqueInvocation to false and origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false,  c_e, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0(final boolean isUniqueInvocation,  final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation,  c_e, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }
  /**
   * Util.demand forces a pending value. Writing the result back means later calls skip evaluation,
   * and getChildLazy then returns the forced node.
   */
  public final NPrimaryExpr_c getChild_e() {
    NPrimaryExpr_c result = (NPrimaryExpr_c)Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  /**
   * Index 0 is the only valid index; any other index yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_e();
      default: return null;
    }
  }
  /**
   * Returns the stored value without forcing it, so the result is a thunk or a node depending on
   * whether getChild_e has already run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_e;
      default: return null;
    }
  }
  /**
   * No child has a declaration-site definition, so every index yields null.
   */
  @Override public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }
  
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key]; 
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key]; 
  }
  
  /**
   * Rebuilds an undecorated copy from the context's undecorated child, kept lazy, and this node's
   * own location, with no origin.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0(context.childUndecoratedLazy(i_e), anno_silver_core_location);
    
  }
  
  /**
   * Because this is false, evalForward is not expected to run and throws if it is called.
   */
  public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0 erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
  }
  
  /**
   * The static synthesizedAttributes slots stay null until this runs, so getSynthesized returns
   * null for these attributes if it is called earlier.
   */
  static void initProductionAttributeDefinitions() {
    // Decorates the child, reads its ast attribute as an NExpr and returns it through
    // attrAccessCopy, using an OriginContext built from the current node.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy(
          (NExpr)context.childDecorated(i_e).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c)
        );
        }
    };
    
    
    // Passes the child's directName value straight through, with no copy.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c);
        }
    };
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0> getProdleton() { return prodleton; }
  /**
   * A single shared instance, returned by getProdleton for every node.
   */
  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0> {
  	/**
  	 * The checks run in order: the requested result type must unify with PostfixExpr_c, there must
  	 * be exactly one child AST, and the annotation names must match. For example, two child ASTs
  	 * fail with "expected 1 child(ren), but got 2." Only then are the child and the location
  	 * reified.
  	 */
  	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  	  assert annotationNames.length == annotationASTs.length;
  	  TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
  	  if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0 AST.");
  	  if(childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0 expected 1 child(ren), but got " + childASTs.length + ".");
  	  String[] expectedAnnotationNames = {"silver:core:location"};
  	  // Arrays.equals compares both length and order, so an empty annotation list or an extra
  	  // annotation fails here.
  	  if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  		
  		
  		Object c_e = null;
  	    try {
  	      c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"), childASTs[0]);
  	    } catch(SilverException e) {
  	      // Wraps the failure so the reported error names this production and the child "e".
  	      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0", "e", 1, 0, e);
  	    }
  		
		
		Object a_silver_core_location;
		try {
			a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (common.exceptions.SilverException e) {
			// Wraps the failure so the error names the location annotation that could not be
			// reified.
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0", "silver:core:location", e);
		}
		// The origin records the source AST and the rules, and is marked as set from reification.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, a_silver_core_location);
  	}
  	/**
  	 * Reads children[0] and annos[0] without checking lengths, so an empty array throws
  	 * ArrayIndexOutOfBoundsException.
  	 */
  	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0 constructDirect(Object[] children, Object[] annos) {
  	  int counter = 0;
  	  Object c_e = children[counter];
  	  counter++;
  	  counter = 0;
  	  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0(c_e, annos[0]);
  	}
  	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0"; }
  	public RTTIManager.Nonterminalton<NPostfixExpr_c> getNonterminalton() { return NPostfixExpr_c.nonterminalton; }
	/**
	 * Human-readable signature: one PrimaryExpr_c child named e, producing PostfixExpr_c.
	 */
	public String getTypeUnparse() { return " => top::PostfixExpr_c ::= e::PrimaryExpr_c "; }
	public int getChildCount() { return 1; }
	public int getAnnoCount() { return 1; }
	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildTypes() { return childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  public static final NodeFactory<NPostfixExpr_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NPostfixExpr_c> {
    /**
     * Unlike the constructors, this path always builds a fresh construction origin from originCtx.
     */
    public final NPostfixExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is passed as is, possibly still a thunk.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0(originCtx.makeNewConstructionOrigin(true), children[0] , annotations[0]);
    }
    
    public final AppTypeRep getType() {
      // Built as nested applications: a one-child function type with the annotation name
      // "location" is applied to PrimaryExpr_c, then to Location, giving PostfixExpr_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"));
    }
    
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_431_0"; }
  }
}
