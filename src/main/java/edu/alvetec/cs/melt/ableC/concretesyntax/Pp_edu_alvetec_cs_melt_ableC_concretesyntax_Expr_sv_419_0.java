/*
 * Defines a syntax-tree node for a unary operator written as a single star token. Its one
 * attribute definition turns the node into a dereference expression built from two values that the
 * node inherits from its context. Each instance keeps its child lazily, and the static arrays are
 * attribute tables shared by every instance; initProductionAttributeDefinitions fills them. The
 * nested Prodleton rebuilds an instance from a reflected AST after checking its type, child count
 * and annotation names, while the Factory builds one from positional arrays. The production never
 * forwards.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PdereferenceExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production '<code>edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0</code>'.
 * Type:        => top::UnaryOp_c ::= '*' 
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0 extends NUnaryOp_c
{


  // Child indices

  /**
   * Child index of <code>_G_0</code> (a child of type '<code>edu:umn:cs:melt:ableC:concretesyntax:Star_t</code>').
   */
  public static final int
    i__G_0 = 0;

  /**
   * Types of the children for the '<code>edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0</code>' production.
   * For use with reified trees to determine whether types constraints are allowed.
   */
  public static final String[]
    childTypes = new String[]
    {
      null /* '<code>_G_0</code>' */,
    };


  // Local attribute offsets

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0;

  /**
   * Names of local attributes, one per slot counted by Init; getNameOfLocalAttr reads from here,
   * and entries stay null unless set elsewhere.
   */
  public static final String[] occurs_local =
    new String[num_local_attrs];


  /**
   * Indexed by the synthesized-attribute numbers of NUnaryOp_c; this file fills only the ast slot,
   * so other slots read as null through getSynthesized.
   */
  public static final Lazy[] synthesizedAttributes =
    new Lazy[NUnaryOp_c.num_syn_attrs];

  /**
   * One row per child, so the outer length of 1 matches the single star child; rows are not filled
   * here, and getChildInheritedAttributes returns whatever sits in the row.
   */
  public static final Lazy[][] childInheritedAttributes =
    new Lazy[1][];

  public static final Lazy[] localAttributes =
    new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites =
    new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
    new Lazy[num_local_attrs][];

  /**
   * Sized by the inherited-attribute count of the nonterminal; hasForward returns false, so this
   * table has no forward to serve.
   */
  public static final Lazy[] forwardInheritedAttributes =
    new Lazy[NUnaryOp_c.num_inh_attrs];

  public static final boolean[] localIsForward =
    new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars =
    new int[]
    {
      -1 /* group 0 */,
    };

  public static final int[] localInhContextTypeVars =
    new int[num_local_attrs];


  // Child accessors

  private Object
    _G_0__child;

  /**
   * Access the child '<code>_G_0</code>'.
   * @return Child of type '<code>edu:umn:cs:melt:ableC:concretesyntax:Star_t</code>'.
   */
  public final TStar_t getChild__G_0()
  {
    // Util.demand forces the stored value, which may still be a thunk; writing the result back
    // means later calls skip the demand and return the same object.
    TStar_t result = (TStar_t)Util.demand(this._G_0__child);
    this._G_0__child = result;
    return result;
  }

  /**
   * Construct the '<code>edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0</code>' production.
   * @param _G_0__child The child '<code>_G_0</code>' of type '<code>edu:umn:cs:melt:ableC:concretesyntax:Star_t</code>.
   * @param __location The origin location for this node in the source file, or {@code null}.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0(final NOriginInfo originInfo, boolean isUniqueInvocation, final Object _G_0__child, final Object __location) {
    super(isUniqueInvocation, __location);



    // The child is stored as given, without forcing, so a thunk passed in is only evaluated when
    // getChild__G_0 first runs.
    this._G_0__child = _G_0__child;
  }

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0(final NOriginInfo originInfo, final Object _G_0__child, final Object __location) {
  this(originInfo, false, _G_0__child, __location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0(boolean isUniqueInvocation, final Object _G_0__child, final Object __location) {
  this(null, isUniqueInvocation, _G_0__child, __location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0(final Object _G_0__child, final Object __location) {
  this(null, _G_0__child, __location);
}

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild__G_0();
      default:
        // Any index other than 0 yields null instead of throwing, because the production has
        // exactly one child.
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        // Returns the raw stored value; before getChild__G_0 runs it can be an unforced thunk, and
        // afterwards it is the forced TStar_t.
        return this._G_0__child;
      default:
        return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site here, so every index yields null.
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren()
  {
    return 1;
  }
  public Lazy getSynthesized(int index)
  {
    // Relies on Java bounds checks only; an index outside the synthesized table throws
    // ArrayIndexOutOfBoundsException, and an unset slot returns null.
    return synthesizedAttributes[index];
  }


  public Lazy[] getLocalInheritedAttributes(final int key) {
    return (Lazy[])localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return (Lazy[])childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // The node carries no decoration-specific state, so undecorating gives back the node itself.
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    // Only reached if something calls evalForward despite hasForward returning false.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key)
  {
    return localAttributes[key];
  }  public Lazy getLocalDecSite(final int key)
  {
    return localDecSites[key];
  }



  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
  }

  static void initProductionAttributeDefinitions() {

    // top.silver:langutil:ast
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;

        // Both inherited attributes are passed as lazies rather than values, so they are evaluated
        // only when the dereference node demands them; the star child itself contributes nothing
        // to the result.
        return new PdereferenceExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c));
      }
    };
  }



  // Prodleton
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0> prodleton = new Prodleton();
;

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0>
{

  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0 reify(final NAST origAST, ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
  {
    // Checked only when assertions are enabled; a mismatch otherwise surfaces later as an index
    // error on annotationASTs.
    assert annotationNames.length == annotationASTs.length;
    // Location is the only expected annotation, so it sits at position 0.
    int locationIndex = 0;

    // Check for type unification error:
    TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
    // Unification must succeed before any child is rebuilt; asking for a different nonterminal
    // type fails here with both types named.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
          givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0 AST.");
    }


    // Exactly one child AST is required; for example, 0 or 2 children fail with the count in the
    // message.
    if (childASTs.length != 1) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0 expected 1 child(ren), but got " + childASTs.length + ".");
    }


    String[] expectedAnnotationNames = new String[]{"silver:core:location"};
    // Arrays.equals demands the same names in the same order, so an empty name array fails and the
    // message reports "none".
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0 expected " +
          Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), " +
          "but got " + Util.namesToString(annotationNames, "none") + ".");
    }

    Object _G_0__child=null, __location=null;
    try {
          // The child is rebuilt against the Star_t type; any failure is rewrapped with the
          // production name, the child name, the value 1 and i__G_0, so the trace points at this
          // child.
          _G_0__child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t"), childASTs[0]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0", "_G_0", 1, i__G_0, e);
    }
    try {
        // The location annotation is rebuilt as a Location value; its failures get their own trace
        // exception naming the annotation.
        __location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
    } catch (final SilverException e) {
      throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0", "silver:core:location", e);
    }

    // The two-argument constructor is used, so the rebuilt node has no origin info and
    // isUniqueInvocation is false.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0(_G_0__child, __location);
  }

  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0 constructDirect(Object[] children, Object[] annos)
  {
    int counter = 0;
    Object _G_0__child = children[counter];
      counter++;

    // Children and annotations are separate arrays, so the counter restarts at 0 for the
    // annotation.
    counter = 0;
    Object __location = annos[counter];
      counter++;
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0(_G_0__child, __location);
  }

  public String getName()
  {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0";
  }
  public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton()
  {
    return NUnaryOp_c.nonterminalton;
  }
  public String getTypeUnparse()
  {
    // Human-readable signature: a UnaryOp_c built from the single '*' terminal.
    return " => top::UnaryOp_c ::= '*' ";
  }

  public int getChildCount()
  {
    return 1;
  }
  public int getAnnoCount()
  {
    // The one annotation is location, matching expectedAnnotationNames in reify.
    return 1;
  }
  public String[] getOccursInh()
  {
    return occurs_inh;
  }
  public String[] getChildTypes()
  {
    return childTypes;
  }
  public Lazy[][] getChildInheritedAttributes()
  {
    return childInheritedAttributes;
  }

}



  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0> getProdleton()
  {
    // Every instance shares the single static Prodleton.
    return prodleton;
  }

  // Factory
public static final NodeFactory<NUnaryOp_c> factory = new Factory();

public static final class Factory extends NodeFactory<NUnaryOp_c>
{
  @Override
  public final NUnaryOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
  {
    // The origin context is not passed on; position 0 of each array must hold the star child and
    // the location.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0(children[0], annotations[0]);
  }

  @Override
  public final AppTypeRep getType()
  {
    // Built as nested applications: a function of one positional argument with a named location
    // annotation, applied to Star_t, then Location, giving UnaryOp_c.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), 
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
  }

  @Override
  public final String toString()
  {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_419_0";
  }
}
}
