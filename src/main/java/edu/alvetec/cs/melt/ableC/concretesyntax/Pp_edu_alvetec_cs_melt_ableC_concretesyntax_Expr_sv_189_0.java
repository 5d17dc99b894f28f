/*
 * Defines the Silver production for the equality-operator concrete syntax nonterminal
 * EqualityOp_c, with one '==' token child and a location annotation. Its single synthesized
 * attribute builds a PequalsExpr from the leftExpr, rightExpr and exprLocation values the node
 * inherits, so the token child itself is never read there. Static tables indexed by Init constants
 * hold the attribute evaluators that the decoration machinery looks up through the getters below.
 * initProductionAttributeDefinitions must run before decoration so the synthesized slot is filled.
 * Prodleton rebuilds a node from reflected ASTs after checking type, child count and annotation
 * names, while Factory builds one directly from argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PequalsExpr;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0 extends NEqualityOp_c 

  {

  /**
   * Index of the only child, the token; getChild and getChildLazy switch on it.
   */
  public static final int i__G_0 = 0;

  /**
   * Holds the token child, possibly still unevaluated; getChild__G_0 overwrites it with the forced
   * value.
   */
  private Object equality;

  /**
   * The other three constructors chain here, supplying false for isUniqueInvocation and null for
   * origin where those are omitted.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object equality, final Object location)
    {
    super(isUniqueInvocation, location);
    this.equality = equality;
    }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0(final NOriginInfo origin, final Object equality, final Object location)
    {
    this(origin, false, equality, location);
    }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0(final boolean isUniqueInvocation, final Object equality, final Object location)
    {
    this(null, isUniqueInvocation, equality, location);
    }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0(final Object equality, final Object location)
    {
    this(null, equality, location);
    }

  public final TEquality_t getChild__G_0()
    {
    // Util.demand forces the stored value; writing the result back means later calls skip the work
    // and getChildLazy then returns the forced token.
    final TEquality_t result = (TEquality_t)Util.demand(equality);
    equality = result;
    return result;
    }

  @Override
  public Object getChild(final int index)
    {
    switch (index)
      {
      case i__G_0:
        return getChild__G_0();
      }
    // Any index other than 0 yields null rather than throwing.
    return null;
    }

  @Override
  public Object getChildLazy(final int index)
    {
    switch (index)
      {
      case i__G_0:
        return equality;
      }
    return null;
    }

  /**
   * The switch has no cases, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(int index)
    {
    switch (index)
      {
      }
    return null;
    }

  @Override
  public final int getNumberOfChildren()
    {
    return 1;
    }

  /**
   * One entry per child, so its length, 1, matches getNumberOfChildren and sizes
   * childInheritedAttributes.
   */
  public static final String childTypes[] =
    { null};

  /**
   * Local attribute count comes from Init and sizes every per-local table below.
   */
  public static final int num_local_attrs =
    Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0;

  @SuppressWarnings("hiding")
  public static final String occurs_local[] = new String[num_local_attrs];

  /**
   * Slots are indexed by Init attribute constants; initProductionAttributeDefinitions fills the
   * one for the ast attribute.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Outer array has one slot per child; inner arrays stay null until some definition assigns them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[childTypes.length][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  @SuppressWarnings("hiding")
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  @SuppressWarnings("hiding")
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  @SuppressWarnings("hiding")
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry for the single child, set to -1.
   */
  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  /**
   * Direct array lookups, so an index outside the table throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index)
    {
    return synthesizedAttributes[index];
    }

  public Lazy[] getLocalInheritedAttributes(final int key)
    {
    return localInheritedAttributes[key];
    }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key)
    {
    return childInheritedAttributes[key];
    }

  @SuppressWarnings("unused")
  public Node evalUndecorate(final DecoratedNode context)
    {
    return this;
    }

  @Override
  public boolean hasForward()
    {
    // Because this reports false, evalForward is not expected to be reached and throws if it is.
    return false;
    }

  public Node evalForward(final DecoratedNode context)
    {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0 erroneously claimed to forward");
    }

  @Override
  public Lazy[] getForwardInheritedAttributes()
    {
    return forwardInheritedAttributes;
    }

  @Override
  public boolean getLocalIsForward(final int key)
    {
    return localIsForward[key];
    }

  @Override
  public Lazy getLocal(final int key)
    {
    return localAttributes[key];
    }

  @Override
  public Lazy getLocalDecSite(final int key)
    {
    return localDecSites[key];
    }

  @Override
  public final int getNumberOfLocalAttrs()
    {
    return num_local_attrs;
    }

  @Override
  public final String getNameOfLocalAttr(final int index)
    {
    return occurs_local[index];
    }

  @Override 
  public String getName()
    {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0";
    }

  @Override
  public final common.TypeRep getType()
    {
    // Returns a new BaseTypeRep on each call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityOp_c");
    }

  static void initProductionAttributeDefinitions()
    {
    

    // Defines the ast attribute on EqualityOp_c for this production.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c] =
      new Lazy()
    
        {
    
        @Override
        public final Object eval(final DecoratedNode context)
          {
          final OriginContext originCtx = context.originCtx;
          // Each of the three inherited values is passed through contextInheritedLazy, so it is
          // only evaluated when PequalsExpr demands it.
          return 
              new PequalsExpr(
                false,
                context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c),
                context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c),
                context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c)
              );
          }
        }
;

    }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0> prodleton =
    new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0>
    {

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
      {
      // Checked only when assertions are enabled; the names check below also relies on the two
      // arrays lining up.
      assert annotationNames.length == annotationASTs.length;

      {
      int locationIndex = 0;

      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityOp_c");
      // The requested result type must unify with EqualityOp_c; otherwise reification stops with a
      // SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType))
        {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0 AST.");
        }

        {
        // Exactly one child AST, the token, is accepted.
        if (childASTs.length != 1)
          {
          throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0 expected 1 child(ren), but got " + childASTs.length + ".");
          }

        String[] expectedAnnotationNames =
          { "silver:core:location"};
        // Arrays.equals compares length and order, so the annotations must be exactly the single
        // location name.
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
          {
          throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
          }

        Object equality = null;
        Object location;

          try
            {
            // A failure here is rewrapped with the production name, child name _G_0, child count 1
            // and index 0 to trace where reification broke.
            equality = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Equality_t"), childASTs[0]);
            }
          catch (common.exceptions.SilverException e)
            {
            throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0", "_G_0", 1, 0, e);
            }

          location = null;

          try
            {
            // Index 0 exists because the names check above guaranteed exactly one annotation.
            location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
            }
          catch (common.exceptions.SilverException e)
            {
            throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0", "silver:core:location", e);
            }

        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0(equality, location);
        }
      }
      }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0 constructDirect(final Object[] children, final Object[] annos)
      {
      // The counter is reset between the two arrays, so the child is children[0] and the location
      // is annos[0].
      int counter = 0;

        Object equality = children[counter];
        counter++;

      counter = 0;

        Object location = annos[counter];
        counter++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0(equality, location);
      }

    @Override
    public String getName()
      {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0";
      }

    @Override
    public RTTIManager.Nonterminalton<NEqualityOp_c> getNonterminalton()
      {
      return NEqualityOp_c.nonterminalton;
      }

    @Override
    public String getTypeUnparse()
      {
      // Human-readable signature of the production, used when describing its type.
      return " => top::EqualityOp_c ::= '==' ";
      }

    @Override
    public int getChildCount()
      {
      return 1;
      }

    @Override
    public int getAnnoCount()
      {
      return 1;
      }

    @Override
    public String[] getOccursInh()
      {
      return occurs_inh;
      }

    @Override
    public String[] getChildTypes()
      {
      return childTypes;
      }

    @Override
    public Lazy[][] getChildInheritedAttributes()
      {
      return childInheritedAttributes;
      }

    }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0> getProdleton()
    {
    return prodleton;
    }

  public static final NodeFactory<NEqualityOp_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NEqualityOp_c>
    {

    public Factory()
      {
      }

    /**
     * children[0] is taken as the token child and annotations[0] as the location annotation.
     */
    public final NEqualityOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
      {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0(children[0], annotations[0]);
      }

    @Override
    public final AppTypeRep getType()
      {
      // Curried type: a function of one child, Equality_t, with annotation named location of type
      // Location, returning EqualityOp_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Equality_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityOp_c"));
      }

    public final String toString()
      {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_189_0";
      }

    }

  }
