/*
 * Defines a tree-node kind for a capture list that holds exactly one identifier child. It also
 * holds the static tables the runtime looks up for this production: synthesized equations,
 * inherited-attribute slots for the child, and local attributes. The child is stored lazily and
 * forced on first typed access. initProductionAttributeDefinitions installs the one synthesized
 * equation, which turns a node into a one-element abstract capture list by consing the child's own
 * value onto an empty list. Nodes are built directly, by the Factory from an argument array, or by
 * the Prodleton, which rebuilds one from a reflected AST after checking the result type, child
 * count and annotations.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PconsCaptureList;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PnilCaptureList;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0 extends NCaptureList_c {
  /**
   * Index of the sole child. Every switch below and the childInheritedAttributes row rely on it,
   * so it must stay 0 while there is one child.
   */
  public static final int i_id = 0;
  /**
   * Type names of the children in index order, returned by the Prodleton's getChildTypes for
   * reflection.
   */
  public static final String[] childTypes = {
      "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c",
      };

  /**
   * The local count comes from the shared Init class and sizes every per-local array below;
   * occurs_local starts filled with nulls.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * These tables are static, one set per class, so every node of this production reads the same
   * equations and slots.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the static block sizes the row at i_id.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  // Each element is an index (which will be used into the appropriate
  // occurs_inh array) or -1 to indicate that this NT has no equation
  // for this inh attr on this production.
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated value or, once getChild_id has run, the demanded NIdentifier_c
   * itself.
   */
  private Object child_id;

  static {
    // Sized by the identifier nonterminal's own inherited-attribute count, so equations for this
    // child are stored under that nonterminal's attribute indices.
    childInheritedAttributes[i_id] = new Lazy[NIdentifier_c.num_inh_attrs];
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0> prodleton = new Prodleton();
  public static final NodeFactory<NCaptureList_c> factory = new Factory();

  /**
   * The other three constructors all funnel here, defaulting origin to null and isUniqueInvocation
   * to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
    super(isUniqueInvocation);
    this.child_id = c_id;

  }

  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0(final NOriginInfo origin, final Object c_id) {
    this(origin, false, c_id);
  }

  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0(final boolean isUniqueInvocation, final Object c_id) {
    this(null, isUniqueInvocation, c_id);
  }

  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0(final Object c_id) {
    this(null, c_id);
  }

  // Child access
  
  public final NIdentifier_c getChild_id() {
    // Util.demand forces the stored value, and writing the result back means later calls find the
    // already-forced node instead of evaluating again.
    NIdentifier_c result = (NIdentifier_c)Util.demand(child_id);
    child_id = result;
    return result;
  }
  
  
  // Child access by index
  public Object getChild(final int index) {
    // Any index other than 0 yields null rather than throwing.
    switch (index) {
    case i_id: return getChild_id();
    default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
    // Returns the stored value without forcing it, so the caller may get an unevaluated value or a
    // node, depending on whether getChild_id has already run.
    case i_id: return child_id;
    default: return null;
    }
  }

  /**
   * This production has no child declaration sites, so every index gives null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() { return 1; }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  public Node evalUndecorate(final DecoratedNode context) {
    // Builds the undecorated copy from the context's undecorated child, still lazy, so
    // undecorating does not force the identifier.
    return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0(context.childUndecoratedLazy(i_id));
  }

  public boolean hasForward() { return false; }
  /**
   * hasForward answers false, so reaching this method means the runtime acted against that answer;
   * it throws instead of returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c");
  }

  static void initProductionAttributeDefinitions() {
    {
      // The ast equation builds PconsCaptureList(false, head, tail). The head is the child's own
      // ast attribute, read lazily from the decorated child, and the tail is an empty
      // PnilCaptureList. For an identifier x this gives a one-element list holding x's ast.
      synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_CaptureList_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new PconsCaptureList(
              false,
              context.childDecoratedSynthesizedLazy(i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c),
              new PnilCaptureList(false));
        }
      };
    }
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0> {
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in this order: result type, then child count, then annotation names. The
      // first mismatch throws a SilverError naming this production.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c");
      // Fails when the caller asks for a type that cannot unify with CaptureList_c, for example
      // another nonterminal.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production "  + "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0" + " AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production "  + "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      // This production takes no annotations, so any non-empty name list fails the Arrays.equals
      // test.
      String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production "  + "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_id = null;
      // A failure while reifying the child is wrapped so that the error records this production,
      // the child name "id", the child count 1 and index 0.
      try {
        c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[i_id]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0", "id", 1, i_id, se);
      }

      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0(c_id);
    }

    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Takes children[0] as the identifier; annos is never read because the production has no
      // annotations.
      final Object c_id = children[counter]; ++counter;
      counter = 0;

      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0(c_id);
    }

    public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0"; }
    public RTTIManager.Nonterminalton<NCaptureList_c> getNonterminalton() {
      return NCaptureList_c.nonterminalton;
    }
    /**
     * Signature text of the production: one Identifier_c child producing a CaptureList_c.
     */
    public String getTypeUnparse() { return " => top::CaptureList_c ::= id::Identifier_c "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0> getProdleton() { return prodleton; }

  public static final class Factory extends NodeFactory<NCaptureList_c> {
    public final NCaptureList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx and annotations and passes children[0] through unchanged, so it may
      // still be an unevaluated value.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0(children[0]);
    }
    public final AppTypeRep getType() {
      // Describes the constructor as a curried function type, applied to an Identifier_c argument
      // and yielding a CaptureList_c.
      return new AppTypeRep(
          new AppTypeRep(
              new FunctionTypeRep(1, new String[]{}),
              new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")),
          new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0";
    }
  }
}
