/*
 * Builds and describes one parse-tree node for a postfix modifier written as '('
 * ParameterTypeList_c ')' OptTypeQualifierList_c, which is the declarator suffix that turns a
 * given type into a function type. The node stores its four children unforced, and the typed
 * getters force and cache them. Attribute definitions live in static tables shared by every
 * instance, and initProductionAttributeDefinitions must fill them before any attribute is
 * demanded. The nested Factory and Prodleton build instances from plain child arrays or from
 * reified ASTs. There is no forwarding, so every attribute this node answers comes from the shared
 * tables.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldParameterDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0 extends NPostfixModifier_c
{
  /**
   * Child positions 0 and 2 hold the parenthesis tokens, and positions 1 and 3 hold nonterminals
   * that carry attributes.
   */
  public static final int i__G_3 = 0;
  public static final int i_ptl = 1;
  public static final int i__G_1 = 2;
  public static final int i_q = 3;
  /**
   * Token positions 0 and 2 have null here because only nonterminal children are named by type.
   */
  public static final String[] childTypes = {null,"edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c",null,"edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c"};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * This table is indexed by NPostfixModifier_c synthesized-attribute number and shared by all
   * instances; any slot left unset stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixModifier_c.num_syn_attrs];
  /**
   * Only entries 1 and 3 get arrays, in the static block below, so entries 0 and 2 for the tokens
   * stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixModifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * All four children use -1, so no child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1
};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each array is sized by its child nonterminal's own inherited-attribute count, so its indices
    // match that nonterminal's numbering.
    childInheritedAttributes[i_ptl] = new Lazy[NParameterTypeList_c.num_inh_attrs];
    childInheritedAttributes[i_q] = new Lazy[NOptTypeQualifierList_c.num_inh_attrs];
  }

  /**
   * This field may hold a thunk until first demanded, and then it holds the token itself; it is
   * exposed under the child name _G_3.
   */
  private Object child_lparen;
  /**
   * Access the child '_G_3' of type {@link TLParen_t}.
   */
  public final TLParen_t getChild__G_3() {
    // Util.demand forces a lazy value, and writing the result back means later calls skip
    // re-evaluation.
    TLParen_t result = (TLParen_t)Util.demand(child_lparen);
    child_lparen = result;
    return result;
  }

  private Object child_ptl;
  /**
   * Access the child 'ptl' of type {@link NParameterTypeList_c}.
   */
  public final NParameterTypeList_c getChild_ptl() {
    NParameterTypeList_c result = (NParameterTypeList_c)Util.demand(child_ptl);
    child_ptl = result;
    return result;
  }

  private Object child_rparen;
  /**
   * Access the child '_G_1' of type {@link TRParen_t}.
   */
  public final TRParen_t getChild__G_1() {
    TRParen_t result = (TRParen_t)Util.demand(child_rparen);
    child_rparen = result;
    return result;
  }

  private Object child_q;
  /**
   * Access the child 'q' of type {@link NOptTypeQualifierList_c}.
   */
  public final NOptTypeQualifierList_c getChild_q() {
    NOptTypeQualifierList_c result = (NOptTypeQualifierList_c)Util.demand(child_q);
    child_q = result;
    return result;
  }

  /**
   * Children are stored exactly as passed, possibly unevaluated; only the location annotation and
   * the uniqueness flag go to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object param_lparen, final Object param_ptl, final Object param_rparen, final Object param_q, final Object param_location) {
    super(isUniqueInvocation, param_location);
    child_lparen = param_lparen;
    child_ptl = param_ptl;
    child_rparen = param_rparen;
    child_q = param_q;
  }
  /**
   * These convenience constructors default the origin to null and isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0(final NOriginInfo origin, final Object param_lparen, final Object param_ptl, final Object param_rparen, final Object param_q, final Object param_location) {
    this(origin, false, param_lparen, param_ptl, param_rparen, param_q, param_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0(final boolean isUniqueInvocation, final Object param_lparen, final Object param_ptl, final Object param_rparen, final Object param_q, final Object param_location) {
    this(null, isUniqueInvocation, param_lparen, param_ptl, param_rparen, param_q, param_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0(final Object param_lparen, final Object param_ptl, final Object param_rparen, final Object param_q, final Object param_location) {
    this(null, param_lparen, param_ptl, param_rparen, param_q, param_location);
  }

  @Override
  public final Object getChild(final int index) {
    // Unlike getChildLazy, each case forces and caches the child; an index outside 0 to 3 yields
    // null.
    switch(index) {
    case i__G_3:
      return getChild__G_3();
    case i_ptl:
      return getChild_ptl();
    case i__G_1:
      return getChild__G_1();
    case i_q:
      return getChild_q();
    default:
       return null;
    }
  }

  @Override
  public final Object getChildLazy(final int index) {
    // This returns the raw stored value, which may still be a thunk, without forcing or caching
    // it.
    switch(index) {
    case i__G_3:
      return child_lparen;
    case i_ptl:
      return child_ptl;
    case i__G_1:
      return child_rparen;
    case i_q:
      return child_q;
    default:
      return null;
    }
  }
  
  /**
   * No child of this production has a declaration site, so every index yields null.
   */
  public final Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren()  {
    return 4;
  }

  /**
   * The result is null for any attribute this production defines no equation for; only
   * declaredParamIdents and ast are set in initProductionAttributeDefinitions.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

  public static final class Factory extends NodeFactory<NPostfixModifier_c> {
    @Override
    public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Array order must match the constructor: lparen, ptl, rparen, q, then annotations[0] as
      // location; originCtx is not passed on.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is curried: a four-argument function with the named parameter location is applied
      // to the four child types and then Location, and the result is PostfixModifier_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
    }
    @Override
    public final String toString() { 
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0"; 
    }
  }

  public static final NodeFactory<NPostfixModifier_c> factory = new Factory();

public Node evalUndecorate(DecoratedNode context)
{
  // Token children are reused as stored, while children 1 and 3 are taken lazily in undecorated
  // form from the decorated context, so attribute state is not carried over.
  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0(child_lparen, context.childUndecoratedLazy(1), child_rparen, context.childUndecoratedLazy(3), anno_silver_core_location);
}

@Override
public boolean hasForward ()
{
  // With hasForward false, callers should not reach evalForward, which throws if called.
  return false;
}
public Node evalForward (final DecoratedNode context)
{
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0 erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

public Lazy getLocal(int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; } public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

@Override
public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0"; }
@Override
public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"); }

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0>
{
  @Override
  public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // This check only runs when Java assertions are enabled.
    assert(annotationNames.length == annotationASTs.length);
    int locIndex = 0;
    TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
    // The requested result type must unify with PostfixModifier_c, otherwise the AST belongs to a
    // different nonterminal.
    if(!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0 AST.");
    if(childASTs.length != 4)
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0 expected 4 child(ren), but got " + childASTs.length + ".");
    String[] expectedAnnotationNames = new String[]{"silver:core:location"};
    // Arrays.equals needs the same length and order, so any missing or extra annotation is
    // rejected.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    Object lparen = null, ptl = null, rparen = null, q = null, location = null;
    try {
      lparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]);
    } catch (SilverException e) {
      // The wrapper records the production, the child name, the arity 4 and the position 0, so a
      // nested failure reports which child broke.
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0", "_G_3", 4, 0, e);
    }
    try {
      ptl = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c"), childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0", "ptl", 4, 1, e);
    }
    try {
      rparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0", "_G_1", 4, 2, e);
    }
    try {
      q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c"), childASTs[3]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0", "q", 4, 3, e);
    }
    try {
      // annotationASTs[0] is in range here because the name check above proved exactly one
      // annotation.
      location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch(SilverException e) {
      throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0", "silver:core:location", e);
    }
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0(lparen, ptl, rparen, q, location);
  }
  @Override
  public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0 constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    Object lparen = children[counter];
    counter += 1;
    Object ptl = children[counter];
    counter += 1;
    Object rparen = children[counter];
    counter += 1;
    Object q = children[counter];
    counter += 1;
    counter = 0;
    Object location = annos[counter];
    counter += 1;
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0(lparen, ptl, rparen, q, location);
  }
  public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0"; }
  public final RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() { return NPostfixModifier_c.nonterminalton; }
  /**
   * This grammar signature names the children that the index constants and childTypes refer to.
   */
  public final String getTypeUnparse() { return " => top::PostfixModifier_c ::= '(' ptl::ParameterTypeList_c ')' q::OptTypeQualifierList_c "; }
  public final int getChildCount() { return 4; }
  public final int getAnnoCount() { return 1; }
  public final String[] getOccursInh() { return occurs_inh; }
  public final String[] getChildTypes() { return childTypes; }
  public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

@Override
public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0> getProdleton() { return prodleton; }
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0> prodleton = new Prodleton();

/**
 * The tables filled here are shared by every instance, so this must run before any node of this
 * production is decorated, or getSynthesized returns null for these attributes.
 */
static void initProductionAttributeDefinitions() {
  {Lazy[] attrs = Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_528_0.synthesizedAttributes;
   // declaredParamIdents
     attrs[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] =
 new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // The ptl child's declaredIdents is wrapped unforced in Pjust, so this production always
    // reports a present value and defers evaluating the child's identifiers until demanded.
    return new Pjust(false, context.childDecoratedSynthesizedLazy(i_ptl,Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c));
  }
};
   // ast
     attrs[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] =
 new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // The function type is built from the givenType inherited from the parent, which is the type
    // being modified, the folded parameter declarations, ptl's isVariadic flag and q's
    // typeQualifiers, and every part is passed lazily.
    return new PfunctionTypeExprWithArgs(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), new Thunk(new Thunk.Evaluable<Object>() {
     @Override
     public final Object eval() {
       // The fold over ptl's ast runs only when the thunk is forced, and its origin context names
       // this node.
       return PfoldParameterDecl.invoke(new OriginContext(context.getNode(), null),context.childDecoratedSynthesizedLazy(i_ptl,Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c));
     }
    }), context.childDecoratedSynthesizedLazy(i_ptl,Init.edu_alvetec_cs_melt_ableC_concretesyntax_isVariadic__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c), context.childDecoratedSynthesizedLazy(i_q,Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c));
  }
};
  }
}

}
