/*
 * Implements a production of MaybeAttributes_c with one child, aa, of type Attributes_c. Its only
 * synthesized equation copies the child's ast attribute unchanged. The child is stored as an
 * Object that may still be unevaluated, and getChild_aa forces it and caches the result. All
 * attribute tables are static, so every instance shares them, and they are sized from the counts
 * in Init. The ast slot holds null until initProductionAttributeDefinitions fills it, so that
 * method must run before decoration asks for the value. Prodleton rebuilds nodes from an AST
 * (reify) or from a child array (constructDirect), and Factory builds them from a children array.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes;

import common.Lazy;
import common.Node;
import common.TypeRep;

import edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttributes_c;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0 extends NMaybeAttributes_c {
  /**
   * The origin argument is not stored. The shorter constructors delegate here, using null for
   * origin and false for isUniqueInvocation when those are omitted.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_aa) {
    super(isUniqueInvocation);
    this.child_aa = c_aa;
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0(final NOriginInfo origin, final Object c_aa) { this(origin, false, c_aa); }
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0(boolean isUniqueInvocation, final Object c_aa) { this(null, isUniqueInvocation, c_aa); }
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0(final Object c_aa) { this(null, c_aa); }
  /**
   * Holds either an unevaluated value or an already computed NAttributes_c; getChild_aa replaces
   * the first with the second.
   */
  private Object child_aa;
  public static final int i_aa = 0;
  public final NAttributes_c getChild_aa() {
    // demand forces the stored value. Storing the result back means later calls skip the
    // evaluation. A value of another type fails the cast with ClassCastException.
    NAttributes_c result = (NAttributes_c)common.Util.demand(this.child_aa);
    this.child_aa = result;
    return result;
  }
  /**
   * Index 0 is the only child; any other index, including negative ones, returns null instead of
   * throwing.
   */
  public Object getChild(final int index) { 
    switch(index) {
      case 0 : return this.getChild_aa();
      default: return null;
    }
  }
  /**
   * Unlike getChild, this returns the stored value without forcing it. It is unevaluated or
   * computed depending on whether getChild_aa has already run.
   */
  public Object getChildLazy(final int index) { 
    switch(index) {
      case 0 : return this.child_aa;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) { 
    switch(index) {
      default : return null;
    }
  }
  public final static int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0;
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final static String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0.num_local_attrs];
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public final int getNumberOfChildren() { return 1; }
  /**
   * A single static table serves every instance. The ast entry is assigned in
   * initProductionAttributeDefinitions, and the other entries stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NMaybeAttributes_c.num_syn_attrs];
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  /**
   * There is one row per child. Row 0 is allocated in the static block below with NAttributes_c's
   * inherited-attribute count, and its entries start as null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final int[] childInhContextTypeVars = new int[] {-1, };
  public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0.num_local_attrs][];
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0.num_local_attrs];
  public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
  static {
    childInheritedAttributes[0] = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttributes_c.num_inh_attrs];
  }
  /**
   * Builds a fresh node from the child's undecorated value taken from context. The new node has no
   * origin, because the one-argument constructor passes null.
   */
  public Node evalUndecorate(common.DecoratedNode context) {
    return new edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0(context.childUndecoratedLazy(0));
  }
  
  /**
   * This production never forwards. evalForward throws if it is called anyway.
   */
  public boolean hasForward() { return false; }
  public Node evalForward(final common.DecoratedNode context) { 
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0 erroneously claimed to forward");
  }
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NMaybeAttributes_c.num_inh_attrs];
  public common.Lazy[] getForwardInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0.forwardInheritedAttributes; }
  
  public final static boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0.num_local_attrs];
  public boolean getLocalIsForward(int index) { return localIsForward[index]; }
  public final static Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0.num_local_attrs];
  public Lazy getLocal(final int index) { return localAttributes[index]; }
  public final static Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0.num_local_attrs];
  public common.Lazy getLocalDecSite(final int index) { return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0.localDecSites[index]; }
  public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0"; }
  /**
   * A new BaseTypeRep is built on each call, with the same name that NMaybeAttributes_c's
   * Nonterminalton reports.
   */
  public final TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:MaybeAttributes_c"); }
  static void initProductionAttributeDefinitions() {
    // The slot index comes from Init's ast entry for MaybeAttributes_c. Eval decorates child 0
    // through context and returns that child's ast attribute, so the value passes through
    // unchanged. Until this runs, getSynthesized at that index returns null.
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0.synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_MaybeAttributes_c] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c);
      }
    };
  }
  
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0> {
    /**
     * The checks run in order: result type, child count, annotation names, then reifying the
     * child. The first failure throws a SilverError before any node is built.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0 reify(
        final NAST origAST,
        final common.ConsCell rules,
        final common.TypeRep resultType,
        final NAST[] childASTs,
        final String[] annotationNames,
        final NAST[] annotationASTs
      ) {
      assert annotationNames.length == annotationASTs.length;
      // find the type that this reify function is supposed to construct
      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:MaybeAttributes_c");
      // unify must succeed against MaybeAttributes_c. For example, a resultType that names a
      // different nonterminal stops reify with an error naming both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0 AST.");
      }
      // check the number of children is correct
      if (childASTs.length != 1) { throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0 expected " + 1 + " child(ren), but got " + childASTs.length + "."); }
      // check the annotation names corresponding to the numbers on the children are correct
      String[] expectedAnnotationNames = new String[]{};
      // The expected list is empty, so any non-empty annotationNames array is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object aa = null;
      // The child is reified as Attributes_c using the same rules. A failure is rethrown as
      // ChildReifyTraceException carrying the production name, child name "aa", child count 1 and
      // index 0.
      try { aa = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[0]); }
      catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0", "aa", 1, 0, e); }
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0(aa);
    }
    /**
     * Only children[0] is read and annos is ignored. Extra elements are skipped, and an empty
     * array throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object aa = children[counter++];
      counter = 0; /* We just used up all children, reset the counter */
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0(aa);
    }
    public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0"; }
    public common.RTTIManager.Nonterminalton<NMaybeAttributes_c> getNonterminalton() { return NMaybeAttributes_c.nonterminalton; }
    public String getTypeUnparse() { return " => top::MaybeAttributes_c ::= aa::Attributes_c "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    /**
     * This class declares no occurs_inh, so the name resolves to the static array inherited from
     * NMaybeAttributes_c.
     */
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0.occurs_inh; }
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0.childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0.childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0> getProdleton() { return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0.prodleton; }
  
  /**
   * One entry, at index i_aa, gives the child's type name; getChildTypes exposes it for runtime
   * checks.
   */
  public final static String[] childTypes = new String[] {
    "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c",
  };
  public static final common.NodeFactory<edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.NMaybeAttributes_c> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.NMaybeAttributes_c> {
    public final edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.NMaybeAttributes_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are ignored; only children[0] becomes the child, unforced.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0(children[0]);
    }
    /**
     * A one-argument function type from Attributes_c to MaybeAttributes_c, built with an empty
     * name list.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:MaybeAttributes_c")); }
    public final String toString() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0"; }
  }
}
