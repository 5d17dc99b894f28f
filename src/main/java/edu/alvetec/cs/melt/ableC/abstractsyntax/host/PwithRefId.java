/*
 * Builds a BaseTypeExpr node from a String refId and a BaseTypeExpr child ty, and forwards to the
 * undecorated form of ty. Its single equation supplies the forwarded tree's givenRefId inherited
 * attribute as a Pjust wrapping refId. Each child is stored either as an unevaluated thunk or as a
 * value, and the typed getters force it and then cache the result. The Prodleton reify checks the
 * result type, the child count and the annotations, and then reifies each child against its
 * declared type. The Factory and constructDirect take the children positionally as refId followed
 * by ty.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;

/**
 * Constructs 'withRefId' productions in the tree.
 * <p>
 * <code><pre>
 * production withRefId
 * top::BaseTypeExpr ::= 'refId'::String 'ty'::BaseTypeExpr 
 * </pre></code>
 */
public final class PwithRefId extends NBaseTypeExpr {
  
  /**
   * Positional child indices; they must match the order used in childTypes, getChild,
   * getChildLazy, constructDirect and Factory.invoke.
   */
  public static final int i_refId = 0;
  public static final int i_ty = 1;
  
  /**
   * The refId entry is null because it is a String rather than a nonterminal; reify uses only this
   * array's length.
   */
  public static final String[] childTypes = {
          null,
          "edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"
       };
  
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_withRefId;
  public static final String[] occurs_local = new String[PwithRefId.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NBaseTypeExpr.num_syn_attrs];
  /**
   * One row per child; the static block allocates only the ty row, so the row for the String child
   * refId stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[PwithRefId.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PwithRefId.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PwithRefId.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBaseTypeExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PwithRefId.num_local_attrs];
  /**
   * Holds -1 for each of the two children.
   */
  public static final int[] childInhContextTypeVars = new int[]{
          -1,
          -1
       };
  public static final int[] localInhContextTypeVars = new int[PwithRefId.num_local_attrs];
  
  static {
    // Sized by the number of BaseTypeExpr inherited attributes, so the ty child can receive every
    // inherited attribute of its nonterminal.
    childInheritedAttributes[i_ty] = new Lazy[NBaseTypeExpr.num_inh_attrs];
  }
  
  /**
   * Each child field holds either an unevaluated thunk or a forced value; the typed getter
   * overwrites it with the forced value.
   */
  private Object child_refId;
  private Object child_ty;
  
  public PwithRefId(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_refId, final Object c_ty) {
    super(isUniqueInvocation);
    this.child_refId = c_refId;
    this.child_ty = c_ty;
  }
  
  // Convenience constructors
  public PwithRefId(final NOriginInfo origin, final Object c_refId, final Object c_ty) {
    this(origin, false, c_refId, c_ty);
  }
  public PwithRefId(final boolean isUniqueInvocation, final Object c_refId, final Object c_ty) {
    this(null, isUniqueInvocation, c_refId, c_ty);
  }
  public PwithRefId(final Object c_refId, final Object c_ty) {
    this(null, c_refId, c_ty);
  }
  
  /**
   * Util.demand forces the stored object, and writing the result back means later calls skip
   * evaluation. If the value is not a StringCatter, the cast throws ClassCastException.
   */
  public final StringCatter getChild_refId() {
    final StringCatter result = (StringCatter)Util.demand(child_refId);
    child_refId = result;
    return result;
    
  }
  
  /**
   * Uses the same force-and-cache step as getChild_refId, here cast to NBaseTypeExpr.
   */
  public final NBaseTypeExpr getChild_ty() {
    final NBaseTypeExpr result = (NBaseTypeExpr)Util.demand(child_ty);
    child_ty = result;
    return result;
    
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_refId();
      case 1: return this.getChild_ty();
      default:
        return null;
    }
  }
  
  /**
   * Returns the stored object without forcing it, so the result is a thunk or a value depending on
   * whether a getter has already run.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_refId;
      case 1: return this.child_ty;
      default:
        return null;
    }
  }
  
  /**
   * Neither child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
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
   * Keeps the stored refId, which may still be unevaluated, and takes child 1's undecorated form
   * lazily from the decorated context rather than from the field.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PwithRefId(this.child_refId, context.childUndecoratedLazy(1));
  }
  
  /**
   * True, so the runtime uses evalForward to obtain the tree this node forwards to.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  
  /**
   * The forward is child 1 decorated in this context and then undecorated. For example, a
   * withRefId node over refId r and type t forwards to an undecorated t, and t receives givenRefId
   * as a Pjust wrapping r from the equation below.
   */
  public Node evalForward(final DecoratedNode context) {
    return (NBaseTypeExpr)context.childDecorated(1).undecorate();
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }
  
  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return PwithRefId.num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:withRefId";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
  }
  
  /**
   * Registers the only equation this production defines: the givenRefId inherited attribute passed
   * to the forward tree.
   */
  static void initProductionAttributeDefinitions() {
    forwardInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Wraps the refId child, fetched through childAsIsLazy, in a non-unique Pjust, so the
        // forwarded tree sees givenRefId as a just of refId.
        return new Pjust(false, context.childAsIsLazy(PwithRefId.i_refId));
      }
    };
  }
  
  public static final RTTIManager.Prodleton<PwithRefId> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PwithRefId> {
    
    /**
     * After the type, count and annotation checks, reifies refId as String and then ty as
     * BaseTypeExpr, in index order. A SilverException from either child is rethrown as
     * ChildReifyTraceException, carrying the production name, the child name, the total child
     * count of 2 and the failing index.
     */
    @Override
    public PwithRefId reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // Check result type
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:withRefId AST."); }
      // Check child count
      if ( PwithRefId.childTypes.length != childASTs.length ) { throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:withRefId expected " + PwithRefId.childTypes.length + " child(ren), but got " + childASTs.length + "."); }
      // Check annotations
      final String[] expectedAnnotationNames = new String[]{};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
      { throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:withRefId expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      // Reify children
      final Object c_refId;
      { Object c_refId1 = null;
        try {
          c_refId1 = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
        } catch (final SilverException e) {
          // The arguments 2 and 0 are the production's child count and this child's index; the ty
          // branch below passes index 1.
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:withRefId", "refId", 2, 0, e);
        }
        c_refId = c_refId1;
      }
      
      final Object c_ty;
      { Object c_ty1 = null;
        try {
          c_ty1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"), childASTs[1]);
        } catch (final SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:withRefId", "ty", 2, 1, e);
        }
        c_ty = c_ty1;
      }
      
      // Make production
      return new PwithRefId(c_refId, c_ty);
    }
    
    /**
     * Reads children[0] as refId and children[1] as ty, so an array shorter than two throws
     * ArrayIndexOutOfBoundsException. For example, an array holding s and t yields a node with
     * refId s and ty t; the annotations array is not read.
     */
    @Override
    public PwithRefId constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_refId = children[counter];
      counter++;
      final Object c_ty = children[counter];
      counter++;
      // Annotations
      counter = 0;
      // Done
      return new PwithRefId(c_refId, c_ty);
  
    }
    
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:withRefId"; }
    public RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() { return NBaseTypeExpr.nonterminalton; }
    
    public String getTypeUnparse() { return "top::BaseTypeExpr ::= refId::String ty::BaseTypeExpr "; }
    
    /**
     * Must agree with childTypes.length and with the i_refId and i_ty indices.
     */
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    
    public String[] getOccursInh() { return PwithRefId.occurs_inh; }
    
    public String[] getChildTypes() { return PwithRefId.childTypes; }
    
    public Lazy[][] getChildInheritedAttributes() { return PwithRefId.childInheritedAttributes; }
  }
  
  @Override
  public RTTIManager.Prodleton<PwithRefId> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NBaseTypeExpr> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NBaseTypeExpr> {
    
    @Override
    public final NBaseTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the same positional order as constructDirect: index 0 is refId and index 1 is ty.
      return new PwithRefId(children[0], children[1]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Built as a two-parameter function type: String and then BaseTypeExpr are applied as the
      // parameters in order, and the outermost BaseTypeExpr is the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:withRefId";
    }
  }
}
