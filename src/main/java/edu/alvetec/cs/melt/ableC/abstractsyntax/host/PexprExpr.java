/*
 * A tree node that wraps one Expr child as an ExprOrTypeName. It does not forward, and its three
 * synthesized attribute equations just read the matching attribute from the decorated child. The
 * attribute tables are static arrays indexed by attribute number and shared by every instance.
 * They stay null until initProductionAttributeDefinitions fills the synthesized slots. Prodleton
 * rebuilds the node from an AST after checking type, child count and annotations, and Factory
 * builds it straight from a children array.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PexprExpr extends NExprOrTypeName {

  /**
   * Position of the only child: case 0 in getChild and getChildLazy, and row 0 of
   * childInheritedAttributes.
   */
  public static final int i_e = 0;

  /**
   * Holds the unforced value given to the constructor until getChild_e runs, then the forced
   * NExpr; typed Object so it can hold either.
   */
  private Object child_e;

  /**
   * Stores the forced value back into child_e, so a later getChildLazy returns the NExpr instead
   * of the original thunk; a value that is not an NExpr fails the cast here.
   */
  public final NExpr getChild_e() {
    NExpr result = (NExpr)Util.demand(child_e);
    child_e = result;
    return result;
  }

  /**
   * The child is kept unforced; isUniqueInvocation goes only to the superclass.
   */
  public PexprExpr(NOriginInfo origin, final boolean isUniqueInvocation, Object c_e) {
    super(isUniqueInvocation);
  
    this.child_e = c_e;
  }

  /**
   * These overloads all end in the three-argument constructor, defaulting origin to null and
   * isUniqueInvocation to false.
   */
  public PexprExpr(NOriginInfo origin, final Object c_e) { this(origin, false, c_e); }
  public PexprExpr(final boolean isUniqueInvocation, Object c_e) { this(null, isUniqueInvocation, c_e); }
  public PexprExpr(final Object c_e) { this(null, c_e); }

  /**
   * Any index other than 0 gives null rather than throwing.
   */
  public Object getChild(int index) {
    switch(index) {
      case 0:
        return getChild_e();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild, this returns child_e as stored, without demanding it.
   */
  public Object getChildLazy(int index) {
    switch(index) {
      case 0:
        return child_e;
      default:
        return null;
    }
  }


  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Child type names in child order, handed out by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
  };

  /**
   * Sized from the local count in Init; num_local_attrs, taken from its length, sizes every
   * per-local table below.
   */
  public static final String[] occurs_local = new String[Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_exprExpr];
  public static final int num_local_attrs = occurs_local.length;

  /**
   * One slot per synthesized attribute of ExprOrTypeName; a slot left null means this production
   * gives no equation for that attribute.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExprOrTypeName.num_syn_attrs];
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  /**
   * A single row for child e; the static block sizes it by NExpr.num_inh_attrs but sets no
   * entries, so this production supplies no inherited attribute to the child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  static {
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[PexprExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PexprExpr.num_local_attrs];
  /**
   * Rebuilds the node from the context's still-lazy undecorated child 0, through the one-argument
   * constructor.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PexprExpr(context.childUndecoratedLazy(0));
  }

  // Each attribute on this production is passed through from child e.
  static void initProductionAttributeDefinitions() {
    {

    // Decorates child 0 and returns its pp value unchanged.
    final Lazy attrEval = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);

      }
    };
    // The same attribute has separate indices on Expr (read above) and ExprOrTypeName (written
    // here), so the two Init constants must not be swapped.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName] = attrEval;
  }

    {

    final Lazy attrEval = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);

      }
    };
    // Stored under the ExprOrTypeName index for typerep.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName] = attrEval;
  }

    {

    final Lazy attrEval = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);

      }
    };
    // Stored under the ExprOrTypeName index for isLValue.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName] = attrEval;
  }

  }

  /**
   * Java zero-fills this array, so every local reads as not forwarded.
   */
  public static final boolean[] localIsForward = new boolean[PexprExpr.num_local_attrs];
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  /**
   * Left all null, since this production never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExprOrTypeName.num_inh_attrs];
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller skips the hasForward check, which always returns false here.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:exprExpr erroneously claimed to forward");
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:exprExpr";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExprOrTypeName");
  }

  /**
   * The one shared instance, returned by getProdleton.
   */
  public final static RTTIManager.Prodleton<PexprExpr> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PexprExpr> {
    /**
     * Checks run in order: resultType must unify with ExprOrTypeName, there must be exactly one
     * child AST, and there must be no annotations. Each failure throws SilverError before the
     * child is reified; two child ASTs, for example, give "expected 1 child(ren), but got 2."
     */
    public PexprExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExprOrTypeName");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:exprExpr AST.");
      }
      if(childASTs.length != getChildCount()) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:exprExpr expected " + new Integer(getChildCount()).toString() + " child(ren), but got " + new Integer(childASTs.length).toString() + ".");
      }
      String[] expectedAnnotationNames = new String[] {  };
      // The expected list is empty, so any annotation name at all fails this comparison.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:exprExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_e = null;
      // A failure while reifying the child is rewrapped with the production name, child name "e",
      // the child count 1 and position 0.
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:exprExpr", "e", 1, 0, e);
      }

      return new PexprExpr(c_e) 
;
    }

    /**
     * Only children[0] is read; annos is not consulted.
     */
    public PexprExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_e = children[counter];
      counter++;

      counter = 0;
      return new PexprExpr(c_e);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:exprExpr";
    }

    public RTTIManager.Nonterminalton<NExprOrTypeName> getNonterminalton() {
      return NExprOrTypeName.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::ExprOrTypeName ::= e::Expr " ;
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PexprExpr.occurs_inh;
    }

    public String[] getChildTypes() {
      return PexprExpr.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PexprExpr.childInheritedAttributes;
    }
  }
  
  public RTTIManager.Prodleton<PexprExpr> getProdleton() {
    return prodleton;
  }


  public static final NodeFactory<NExprOrTypeName> factory = new Factory();

  public static final class Factory extends NodeFactory<NExprOrTypeName> {
    /**
     * originCtx and annotations are not used, so the node is built with a null origin.
     */
    public final NExprOrTypeName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PexprExpr(children[0]);
    }
    public final AppTypeRep getType() {
      // Describes a function taking one Expr and giving an ExprOrTypeName, with an empty array of
      // named parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExprOrTypeName"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:exprExpr";
    }
  }

  /**
   * One entry for the single child, set to -1; the local array below is zero-filled.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

}
