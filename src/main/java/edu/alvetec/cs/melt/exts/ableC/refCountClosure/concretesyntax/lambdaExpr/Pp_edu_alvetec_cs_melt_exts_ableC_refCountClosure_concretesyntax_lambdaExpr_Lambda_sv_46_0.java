/*
 * Defines a grammar production with no children that yields a CaptureList_c node; its only
 * attribute rule evaluates the langutil ast to a new PnilCaptureList. Attribute tables are static
 * arrays shared by every instance and sized from Init counts. initProductionAttributeDefinitions
 * must fill the ast slot before a decorated instance asks for it. Otherwise getSynthesized returns
 * null for that index. Instances come from the constructors, Factory.invoke, or the Prodleton's
 * reify and constructDirect, and each path ignores its inputs and returns a fresh node.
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

import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PnilCaptureList;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0 extends NCaptureList_c {
  /**
   * The origin argument is not kept; only isUniqueInvocation reaches the NCaptureList_c
   * constructor.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0(final NOriginInfo origin, final boolean isUniqueInvocation) { super(isUniqueInvocation); }
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0(final NOriginInfo origin) { this(origin, false); }
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
  /**
   * Chains through this(null) to this(null, false), so a bare instance has no origin and is not
   * marked as a unique invocation.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0() { this(null); }

  /**
   * With no children, every index falls to the default branch and yields null, and the two lookups
   * below behave the same way.
   */
  @Override public Object getChild(final int index) { switch (index) {
    default: return null;
  }}
  @Override public Object getChildLazy(final int index) { switch (index) {
    default: return null;
  }}
  @Override public Lazy getChildDecSite(final int index) { switch (index) {
    default: return null;
  }}
  @Override public final int getNumberOfChildren() { return 0; }
  public static final String childTypes[] = {
  };
  /**
   * Reads the shared static table, so the slot stays null until initProductionAttributeDefinitions
   * has run, and an index at or past num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  @Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
  @Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Having no children to rebuild, the node returns itself as its undecorated form.
   */
  @Override public Node evalUndecorate(final DecoratedNode context) { return this; }
  @Override public boolean hasForward() { return false; }
  /**
   * Reached only if a caller ignores hasForward returning false, because this production defines
   * its attributes directly instead of forwarding.
   */
  @Override public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0 erroneously claimed to forward");
  }

  @Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override public Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override public String getName() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0"; }
  @Override public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c"); }

  /**
   * Every per-local array below is sized by this count, so all of them share one index space keyed
   * by local attribute.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy localAttributes[] = new Lazy[num_local_attrs];

  public static final Lazy localDecSites[] = new Lazy[num_local_attrs];

  /**
   * Only the langutil ast slot of this table is filled, in initProductionAttributeDefinitions, and
   * the other slots stay null.
   */
  public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
  /**
   * Has zero rows because the production has no children whose inherited attributes could be
   * defined.
   */
  public static final Lazy childInheritedAttributes[][] = new Lazy[0][];

  public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
  public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];

  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  /**
   * Installs the ast rule into the shared table once for the whole class, not per instance.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_CaptureList_c] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // @edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0.langutil_ast<edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c>
        return new PnilCaptureList(false);
      } };
  }
  /**
   * Is empty because there are no children; the local counterpart below holds one entry per local
   * attribute.
   */
  public static final int childInhContextTypeVars[] = new int[0];
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0> {
    /**
     * Checks in a fixed order: the requested result type must unify with CaptureList_c, then there
     * must be zero child ASTs, then no annotations. Any failure throws SilverError naming the
     * production; for example one child gives "expected 0 child(ren), but got 1.".
     */
    @Override public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Runs only when the JVM has assertions enabled, so length mismatches otherwise pass
      // silently to the annotation check.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0 AST.");
      }
      if (childASTs.length != 0) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0 expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {
      };
      // With an empty expected array, this passes only for an empty annotationNames; a single name
      // such as "location" fails and is reported through Util.namesToString.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0();
    }
    /**
     * Ignores both arrays, since the production takes no children or annotations, and always
     * returns a new bare instance.
     */
    @Override public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0();
    }
    @Override public String getName() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0"; }
    @Override public RTTIManager.Nonterminalton<NCaptureList_c> getNonterminalton() { return NCaptureList_c.nonterminalton; }
    /**
     * The empty right-hand side after ::= mirrors getChildCount and getAnnoCount both returning 0.
     */
    @Override public String getTypeUnparse() { return " => top::CaptureList_c ::= "; }
    @Override public int getChildCount() { return 0; }
    @Override public int getAnnoCount() { return 0; }
    @Override public String[] getOccursInh() { return occurs_inh; }
    @Override public String[] getChildTypes() { return childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0> prodleton = new Prodleton();
  @Override public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0> getProdleton() { return prodleton; }

  /**
   * One shared factory serves every caller, and it holds no state.
   */
  public static final NodeFactory<NCaptureList_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NCaptureList_c> {
    /**
     * The origin context, children and annotations are all ignored, so every call yields an
     * equivalent fresh node.
     */
    @Override public final NCaptureList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0();
    }
    @Override public final AppTypeRep getType() {
      final String typeArgNames[] = {
      };
      // Describes a function of zero parameters with no type arguments whose result is
      // CaptureList_c.
      return new AppTypeRep(new FunctionTypeRep(0, typeArgNames), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c"));
    }
    @Override public final String toString() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_46_0"; }
  }
}
