/*
 * Defines a production of MaybeCaptureList_c with no children and no annotations, whose only
 * attribute equation makes its ast a PfreeVariablesCaptureList built with false. Its equation
 * tables are static arrays shared by every instance, sized from Init counts and from the
 * nonterminal's attribute counts. initProductionAttributeDefinitions fills the ast slot, and
 * getSynthesized returns null for that slot until it runs. Instances come from the constructors,
 * from the Factory, or from the Prodleton, which rebuilds one from a reflected AST after checking
 * its type, child count and annotation names. The production never forwards, and undecorating a
 * node yields that same node.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PfreeVariablesCaptureList;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0 extends NMaybeCaptureList_c
{

  /**
   * Empty because the production takes no children; getChildTypes in the Prodleton hands out this
   * same array.
   */
  public static final String childTypes[] =
    {
    };

  /**
   * Main constructor: only the uniqueness flag reaches the superclass, and the other three
   * constructors delegate here, defaulting the origin to null and the flag to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0(final NOriginInfo origin, final boolean isUniqueInvocation)
  {
    super(isUniqueInvocation);
  }

  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0(final NOriginInfo origin)
  {
    this(origin, false);
  }



  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0(final boolean isUniqueInvocation)
  {
    this(null, isUniqueInvocation);
  }

  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0()
  {
    this(null);
  }



  /**
   * With zero children, every index falls to the default branch, so any index, negative ones
   * included, gives null rather than an exception; getChildLazy and getChildDecSite behave the
   * same way.
   */
  public Object getChild(final int index)
  {
    switch (index) {
default: return null; }
  }

  public Object getChildLazy(final int index)
  {
    switch (index) {
default: return null; }
  }

  public Lazy getChildDecSite(final int index)
  {
    switch (index) {
default: return null; }
  }

  public final int getNumberOfChildren()
  {
    return 0;
  }

  /**
   * Reads the shared static table, so the index must lie between 0 and num_syn_attrs - 1 of
   * MaybeCaptureList_c; slots with no equation in this production return null.
   */
  public Lazy getSynthesized(final int index)
  { return synthesizedAttributes[index]; }

  /**
   * The local count comes from Init, and every local table below is sized from it, so they stay in
   * step.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0;

  public static final String occurs_local[] = new String[num_local_attrs];

  /**
   * Indexed by the nonterminal's synthesized attribute numbers, not by numbers local to this
   * production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NMaybeCaptureList_c.num_syn_attrs];

  /**
   * Has zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for every
   * key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];


  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public Lazy[] getLocalInheritedAttributes(final int key){ return localInheritedAttributes[key]; }

  public Lazy[] getChildInheritedAttributes(final int key){ return childInheritedAttributes[key]; }

  /**
   * With no children to rebuild, the node itself serves as its undecorated form.
   */
  public Node evalUndecorate(final DecoratedNode context)
  {

    return this;
  }
  /**
   * Must stay false, because evalForward only throws; callers are expected to check this before
   * asking for a forward.
   */
  public boolean hasForward(){ return false; }
  public Node evalForward(final DecoratedNode context)
  { throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0 erroneously claimed to forward"); }

  /**
   * Sized by the nonterminal's inherited attribute count, and no entry is filled in this class.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NMaybeCaptureList_c.num_inh_attrs];

  public Lazy[] getForwardInheritedAttributes(){ return forwardInheritedAttributes; }

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public boolean getLocalIsForward(final int key){ return localIsForward[key]; }

  public Lazy getLocal(final int key)
  { return localAttributes[key]; }

  public Lazy getLocalDecSite(final int key)
  { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs()
  { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index)
  { return occurs_local[index]; }

  public String getName()
  { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0"; }

  public final TypeRep getType()
  { return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c"); }



  public static final int childInhContextTypeVars[] = new int[0];

  public static final int localInhContextTypeVars[] = new int[num_local_attrs];

  /**
   * Installs the one equation, for ast. It writes into the static table, so it affects every
   * instance and must run before getSynthesized is asked for that attribute.
   */
  static void initProductionAttributeDefinitions()
  {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_MaybeCaptureList_c] = new Lazy() { 
          public final Object eval(final DecoratedNode context)
          {
                  final OriginContext originCtx = context.originCtx;
    // Each evaluation builds a fresh PfreeVariablesCaptureList with the argument false; nothing
    // from the decorated node is consulted.
    return new PfreeVariablesCaptureList(false);

  }
};
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0> prodleton = new Prodleton();

  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0>
  {
    public Prodleton()
    {
    }

    /**
     * Rebuilds a node from reflected pieces. resultType, childASTs and the annotation arrays are
     * each checked in turn before a new childless node is returned.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0 reify(NAST origAST, ConsCell rules,
      TypeRep resultType, NAST[] childASTs,
      String[] annotationNames, NAST[] annotationASTs)
    {
      // Names and ASTs are paired by position, so their lengths must match; this check only fires
      // when assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);

      { // Check type
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c");
        // resultType must unify with MaybeCaptureList_c; if it does not, reify raises a
        // SilverError whose message names both types.
        if (!TypeRep.unify(resultType, givenType))
        {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0 AST.");
        }
      }

      // Any child is an error: for example, one child AST gives a message ending in "expected 0
      // child(ren), but got 1."
      if (childASTs.length != 0)
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0 expected 0 child(ren), but got " + childASTs.length + ".");



      { // anno names check
        final String[] expectedAnnotationNames = {

          };
        // The expected list is empty, so this check passes only when annotationNames has length
        // zero; any supplied name, even a single one, makes the comparison fail.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        {
          throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }


      final	Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0 result = new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0();

      return result;

    }

    /**
     * Both arrays are ignored, since the production has no children or annotations to place.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0 constructDirect(Object [] children, Object[] annos)
    {
      int counter = 0;

          counter = 0;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0();

    }

    public String getName()
    { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0"; }

    public RTTIManager.Nonterminalton<NMaybeCaptureList_c> getNonterminalton()
    { return NMaybeCaptureList_c.nonterminalton; }

    /**
     * The right-hand side of the signature is empty, matching the zero child count.
     */
    public String getTypeUnparse() { return " => top::MaybeCaptureList_c ::= "; }

    public int getChildCount() { return 0;  }

    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0> getProdleton() { return prodleton; }

  public static final NodeFactory<NMaybeCaptureList_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NMaybeCaptureList_c>
  {
    public Factory() { }
    /**
     * Ignores originCtx, children and annotations, and returns a new node on every call.
     */
    public final NMaybeCaptureList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0();
    }

    public final AppTypeRep getType()
    {
      // A function type with zero parameters, applied to give MaybeCaptureList_c, matching the
      // factory's arity of zero.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {

          }), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c"));
    }

    public final String toString()
    { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_34_0"; }
  }
}
