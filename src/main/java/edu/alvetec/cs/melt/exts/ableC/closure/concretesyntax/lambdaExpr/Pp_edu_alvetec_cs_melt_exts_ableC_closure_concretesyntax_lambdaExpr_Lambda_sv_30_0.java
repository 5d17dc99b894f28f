/*
 * Represents one parsed lambda expression. The expression has an optional allocator, an optional
 * capture list, empty parameter parentheses, an arrow, a result type name set between two marker
 * tokens, and an empty brace body. The node keeps its eleven children as Objects that may still be
 * unevaluated, and each typed getter forces its child and caches the result. Its one synthesized
 * definition, installed by initProductionAttributeDefinitions, builds a lambda
 * statement-expression from the allocator, capture list and result type. That result has no
 * parameters, a null statement body, and the decorated term's location. Static tables indexed by
 * attribute number are shared by every instance, while Factory.invoke, Prodleton.reify and
 * Prodleton.constructDirect give other ways to build a node.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c {
  
  /**
   * Child positions, in the same order as the constructor arguments and the cases of getChild and
   * getChildLazy. For example, i_res = 7 selects the result type child, and i_captured = 2 selects
   * the capture list.
   */
  public static final int i__G_10 = 0;
  public static final int i_allocator = 1;
  public static final int i_captured = 2;
  public static final int i__G_7 = 3;
  public static final int i__G_6 = 4;
  public static final int i__G_5 = 5;
  public static final int i__G_4 = 6;
  public static final int i_res = 7;
  public static final int i__G_2 = 8;
  public static final int i__G_1 = 9;
  public static final int i__G_0 = 10;
  
  /**
   * Names the nonterminal type for the three nonterminal children, at positions 1, 2 and 7. The
   * other eight positions hold the tokens shown by getTypeUnparse and are null here.
   */
  public static final String[] childTypes = {
      null,
      "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c",
      "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c",
      null,
      null,
      null,
      null,
      "edu:umn:cs:melt:ableC:concretesyntax:TypeName_c",
      null,
      null,
      null};
  
  /**
   * Each field holds either the child itself or a value that common.Util.demand can force. The
   * matching typed getter overwrites the field with the forced value, so later reads see the
   * evaluated child.
   */
  private Object child_lambdaKeyword;
  private Object child_allocator;
  private Object child_captured;
  private Object child_lParen;
  private Object child_rParen;
  private Object child_ptrDot;
  private Object child_disallowSEUDecl;
  private Object child_res;
  private Object child_allowSEUDecl;
  private Object child_lCurly;
  private Object child_rCurly;
  
  /**
   * Builds nodes from positional arrays: children must have at least eleven entries in the i_
   * order, and annotations[0] must be the location. The context argument is not used.
   */
  public final static class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c> {
    
    public final edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], annotations[0]);
    }
    
    /**
     * Describes the production as a curried function type: a FunctionTypeRep taking 11 children
     * plus the "location" annotation. It is applied in turn to the eleven child types from
     * Lambda_t through RCurly_t, then to Location, and the last AppTypeRep adds the AssignExpr_c
     * result.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(11, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Lambda_t")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DisallowSEUDecl_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0";
    }
    
  }
  
  /**
   * One shared factory instance serves every construction through this route.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c> factory = new Factory();
  
  /**
   * All eleven typed getters follow the same pattern: force the stored value, cast it, and write
   * it back so the forcing happens only once. If the forced value is not of the cast type, a
   * ClassCastException is thrown.
   */
  public final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.TLambda_t getChild__G_10() {
    edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.TLambda_t result = (edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.TLambda_t) common.Util.demand(child_lambdaKeyword);
    child_lambdaKeyword = result;
    return result;
  }
  
  public final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeAllocator_c getChild_allocator() {
    edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeAllocator_c result = (edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeAllocator_c) common.Util.demand(child_allocator);
    child_allocator = result;
    return result;
  }
  
  public final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeCaptureList_c getChild_captured() {
    edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeCaptureList_c result = (edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeCaptureList_c) common.Util.demand(child_captured);
    child_captured = result;
    return result;
  }
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t getChild__G_7() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t) common.Util.demand(child_lParen);
    child_lParen = result;
    return result;
  }
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t getChild__G_6() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t) common.Util.demand(child_rParen);
    child_rParen = result;
    return result;
  }
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t getChild__G_5() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t) common.Util.demand(child_ptrDot);
    child_ptrDot = result;
    return result;
  }
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TDisallowSEUDecl_t getChild__G_4() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TDisallowSEUDecl_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TDisallowSEUDecl_t) common.Util.demand(child_disallowSEUDecl);
    child_disallowSEUDecl = result;
    return result;
  }
  
  /**
   * The result type child (index 7) is one of the three children whose ast attribute feeds the
   * synthesized lambda node.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c getChild_res() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c) common.Util.demand(child_res);
    child_res = result;
    return result;
  }
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TAllowSEUDecl_t getChild__G_2() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TAllowSEUDecl_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TAllowSEUDecl_t) common.Util.demand(child_allowSEUDecl);
    child_allowSEUDecl = result;
    return result;
  }
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t getChild__G_1() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t) common.Util.demand(child_lCurly);
    child_lCurly = result;
    return result;
  }
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t getChild__G_0() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t) common.Util.demand(child_rCurly);
    child_rCurly = result;
    return result;
  }
  
  /**
   * Forces the child through its typed getter, so the child is evaluated and cached. An index
   * outside 0..10 yields null rather than an exception.
   */
  @Override
  public Object getChild(int index) {
    switch (index) {
      case 0:
        return getChild__G_10();
      case 1:
        return getChild_allocator();
      case 2:
        return getChild_captured();
      case 3:
        return getChild__G_7();
      case 4:
        return getChild__G_6();
      case 5:
        return getChild__G_5();
      case 6:
        return getChild__G_4();
      case 7:
        return getChild_res();
      case 8:
        return getChild__G_2();
      case 9:
        return getChild__G_1();
      case 10:
        return getChild__G_0();
      default:
        return null;
    }
  }
  
  /**
   * Returns the stored value without forcing or caching it, so the result may still be
   * unevaluated. Out-of-range indices give null.
   */
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      case 0:
        return child_lambdaKeyword;
      case 1:
        return child_allocator;
      case 2:
        return child_captured;
      case 3:
        return child_lParen;
      case 4:
        return child_rParen;
      case 5:
        return child_ptrDot;
      case 6:
        return child_disallowSEUDecl;
      case 7:
        return child_res;
      case 8:
        return child_allowSEUDecl;
      case 9:
        return child_lCurly;
      case 10:
        return child_rCurly;
      default:
        return null;
    }
  }
  
  /**
   * No child has a declaration site here, so every index returns null.
   */
  public common.Lazy getChildDecSite(int index) {
    switch (index) {
      default :
        return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    // Must agree with the eleven constructor children, the index constants, and getChildCount in
    // Prodleton.
    return 11;
  }
  
  // The origin is accepted but not stored.
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object lambdaKeyword, final Object allocator, final Object captured, final Object lParen, final Object rParen, final Object ptrDot, final Object disallowSEUDecl, final Object res, final Object allowSEUDecl, final Object lCurly, final Object rCurly, final Object location) {
    // Only isUniqueInvocation and location reach the superclass; the location becomes the
    // anno_silver_core_location used by evalUndecorate.
    super(isUniqueInvocation, location);
    
    child_lambdaKeyword = lambdaKeyword;
    child_allocator = allocator;
    child_captured = captured;
    child_lParen = lParen;
    child_rParen = rParen;
    child_ptrDot = ptrDot;
    child_disallowSEUDecl = disallowSEUDecl;
    child_res = res;
    child_allowSEUDecl = allowSEUDecl;
    child_lCurly = lCurly;
    child_rCurly = rCurly;
  }
  
  /**
   * Chains to the full constructor with isUniqueInvocation = false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0(final silver.core.NOriginInfo origin, final Object lambdaKeyword, final Object allocator, final Object captured, final Object lParen, final Object rParen, final Object ptrDot, final Object disallowSEUDecl, final Object res, final Object allowSEUDecl, final Object lCurly, final Object rCurly, final Object location) {
    this(origin, false, lambdaKeyword, allocator, captured, lParen, rParen, ptrDot, disallowSEUDecl, res, allowSEUDecl, lCurly, rCurly, location);
  }
  
  /**
   * Chains to the full constructor with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0(final boolean isUniqueInvocation, final Object lambdaKeyword, final Object allocator, final Object captured, final Object lParen, final Object rParen, final Object ptrDot, final Object disallowSEUDecl, final Object res, final Object allowSEUDecl, final Object lCurly, final Object rCurly, final Object location) {
    this(null, isUniqueInvocation, lambdaKeyword, allocator, captured, lParen, rParen, ptrDot, disallowSEUDecl, res, allowSEUDecl, lCurly, rCurly, location);
  }
  
  /**
   * The shortest form: both origin and isUniqueInvocation take defaults (null and false) through
   * the chain above. Factory, Prodleton and evalUndecorate all use it.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0(final Object lambdaKeyword, final Object allocator, final Object captured, final Object lParen, final Object rParen, final Object ptrDot, final Object disallowSEUDecl, final Object res, final Object allowSEUDecl, final Object lCurly, final Object rCurly, final Object location) {
    this(null, lambdaKeyword, allocator, captured, lParen, rParen, ptrDot, disallowSEUDecl, res, allowSEUDecl, lCurly, rCurly, location);
  }
  
  /**
   * Number of local attributes, read from the Init counter. Every local table below is sized by
   * it, so each local key must be smaller than this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0;
  /**
   * Names of local attributes by key, returned by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Indexed by the synthesized attribute numbers of AssignExpr_c. Only the ast slot is filled, by
   * initProductionAttributeDefinitions, and the other slots stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c.num_syn_attrs];
  
  /**
   * One row per child position. Only rows 1, 2 and 7 are allocated, in the static block at the end
   * of the class, so the token rows remain null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[11][];
  
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  /**
   * Declaration sites for local attributes, read by getLocalDecSite.
   */
  public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0.num_local_attrs];
  
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0.num_local_attrs][];
  /**
   * Sized by the inherited attribute count of AssignExpr_c and returned whole by
   * getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c.num_inh_attrs];
  
  /**
   * Starts all false, and getLocalIsForward reads it by key.
   */
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0.num_local_attrs];
  
  /**
   * Rebuilds a plain node from a decorated one. Token children are copied as stored, while the
   * nonterminal children 1, 2 and 7 are replaced by context.childUndecoratedLazy, so their own
   * undecorated forms are used. The location is reused, and the short constructor resets origin to
   * null and isUniqueInvocation to false.
   */
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0(child_lambdaKeyword, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), child_lParen, child_rParen, child_ptrDot, child_disallowSEUDecl, context.childUndecoratedLazy(7), child_allowSEUDecl, child_lCurly, child_rCurly, anno_silver_core_location);
  }
  
  @Override
  public final boolean hasForward() {
    return false;
  }
  
  /**
   * Reached only if a caller ignores hasForward; it then fails with SilverInternalError instead of
   * building a forward.
   */
  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0 erroneously claimed to forward");
  }
  
  /**
   * A plain array lookup that returns null for any AssignExpr_c attribute this class does not
   * define. An index beyond num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public final common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * Returns null for the token positions 0, 3–6 and 8–10, because the static block allocates rows
   * only for 1, 2 and 7.
   */
  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * One entry per child, all set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
  
  /**
   * Created zero-filled, with one entry per local attribute.
   */
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0.num_local_attrs];
  
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public final common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public final common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  public final String getName() {
    return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0";
  }
  
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c");
  }
  
  /**
   * Fills the ast slot of synthesizedAttributes. Until this runs, getSynthesized returns null for
   * that slot, so it has to be called before any node's ast is demanded.
   */
  static void initProductionAttributeDefinitions() {
    // The Lazy is evaluated per decorated node. It reads each child's ast lazily through
    // childDecoratedSynthesizedLazy, using child index 1 with the MaybeAllocator_c ast index, 2
    // with the MaybeCaptureList_c one, and 7 with the TypeName_c one.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Argument order: the false flag, allocator ast, capture list ast, an empty parameter list,
      // result type ast, a null statement as the body, and a location thunk. The parentheses and
      // braces in the syntax are empty, so parameters and body are fixed values, not taken from
      // children.
      return new edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaStmtExpr(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeAllocator_c), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeCaptureList_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters(false), context.childDecoratedSynthesizedLazy(7, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt(false), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Computed lazily: it recovers the term that was decorated and reads its location
          // annotation, so the location is fetched only if the lambda node asks for it.
          return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }}));
      }};
    
  }
  
  /**
   * Runtime type information and generic construction for this production, shared through the
   * static prodleton field.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0> {
    
    /**
     * Rebuilds a node from generic ASTs. It checks, in order, the result type, the child count,
     * and the annotation names. It then reifies each child against its expected type from 0 to 10,
     * and finally reifies the location.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when the JVM runs with assertions enabled; otherwise mismatched lengths go on
      // to the name check.
      assert(annotationNames.length == annotationASTs.length);
      
      int annoIndex = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c");
      // Rejects a requested type that cannot unify with AssignExpr_c before any child is reified.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0 AST.");
      }
      
      // For example, ten child ASTs fail with "expected 11 child(ren), but got 10."
      if (childASTs.length != 11) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0 expected 11 child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares length and order, so the names must be exactly
      // ["silver:core:location"]. An empty list fails, and namesToString prints "none" for it.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      final Object lambdaKeyword;
      // The first child that fails to reify stops the whole reify. Later children are not tried.
      try {
        lambdaKeyword = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Lambda_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // Each wrapper records the production name, the child's name, the arity 11, and the
        // failing position (0 here), so the error points to the child.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0", "_G_10", 11, 0, e);
      }
      
      final Object allocator;
      try {
        allocator = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        // Same wrapping for the allocator at position 1; the remaining children repeat this with
        // their own names and positions up to 10.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0", "allocator", 11, 1, e);
      }
      
      final Object captured;
      try {
        captured = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0", "captured", 11, 2, e);
      }
      
      final Object lParen;
      try {
        lParen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0", "_G_7", 11, 3, e);
      }
      
      final Object rParen;
      try {
        rParen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0", "_G_6", 11, 4, e);
      }
      
      final Object ptrDot;
      try {
        ptrDot = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0", "_G_5", 11, 5, e);
      }
      
      final Object disallowSEUDecl;
      try {
        disallowSEUDecl = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DisallowSEUDecl_t"), childASTs[6]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0", "_G_4", 11, 6, e);
      }
      
      final Object res;
      try {
        // The result type is reified as TypeName_c, matching childTypes[7].
        res = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[7]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0", "res", 11, 7, e);
      }
      
      final Object allowSEUDecl;
      try {
        allowSEUDecl = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t"), childASTs[8]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0", "_G_2", 11, 8, e);
      }
      
      final Object lCurly;
      try {
        lCurly = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[9]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0", "_G_1", 11, 9, e);
      }
      
      final Object rCurly;
      try {
        rCurly = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[10]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0", "_G_0", 11, 10, e);
      }
      
      final Object location;
      try {
        // The annotation comes from annotationASTs[0], the only slot the name check allows, and
        // failures are wrapped in AnnotationReifyTraceException.
        location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0", "silver:core:location", e);
      }
      
      // Uses the short constructor, so the node gets a null origin and isUniqueInvocation = false.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0(lambdaKeyword, allocator, captured, lParen, rParen, ptrDot, disallowSEUDecl, res, allowSEUDecl, lCurly, rCurly, location);
    }
    
    /**
     * Does no type or count checks. It reads eleven children and one annotation by position, and
     * shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object lambdaKeyword = children[counter];
      counter++;
      final Object allocator = children[counter];
      counter++;
      final Object captured = children[counter];
      counter++;
      final Object lParen = children[counter];
      counter++;
      final Object rParen = children[counter];
      counter++;
      final Object ptrDot = children[counter];
      counter++;
      final Object disallowSEUDecl = children[counter];
      counter++;
      final Object res = children[counter];
      counter++;
      final Object allowSEUDecl = children[counter];
      counter++;
      final Object lCurly = children[counter];
      counter++;
      final Object rCurly = children[counter];
      counter++;
      
      // The counter is reset because annotations are indexed separately from children, starting
      // again at 0.
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0(lambdaKeyword, allocator, captured, lParen, rParen, ptrDot, disallowSEUDecl, res, allowSEUDecl, lCurly, rCurly, location);
    }
    
    public final String getName() {
      return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0";
    }
    
    public final common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c.nonterminalton;
    }
    
    public final String getTypeUnparse() {
      // Text form of the production signature, listing the eleven children in the same order as
      // the index constants.
      return " => top::AssignExpr_c ::= 'lambda' allocator::MaybeAllocator_c captured::MaybeCaptureList_c '(' ')' '->' DisallowSEUDecl_t res::TypeName_c AllowSEUDecl_t '{' '}' ";
    }
    
    /**
     * Must match the eleven children that reify and constructDirect expect.
     */
    public final int getChildCount() {
      return 11;
    }
    
    /**
     * Only the location annotation is counted.
     */
    public final int getAnnoCount() {
      return 1;
    }
    
    public final String[] getOccursInh() {
      return edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0.occurs_inh;
    }
    
    /**
     * Returns the shared childTypes array itself, not a copy, so a caller that writes into it
     * changes it for every node.
     */
    public final String[] getChildTypes() {
      return edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0.childTypes;
    }
    
    /**
     * Also returns the shared table, whose rows 1, 2 and 7 hold the children's inherited attribute
     * definitions.
     */
    public final common.Lazy[][] getChildInheritedAttributes() {
      return edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0.childInheritedAttributes;
    }
    
  }
  
  /**
   * Every instance returns the same static Prodleton.
   */
  public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0> getProdleton() {
    return edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0.prodleton;
  }
  
  /**
   * Created once when the class initializes and shared by all nodes of this production.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0> prodleton = new Prodleton();
  
  static {
    // Static initializers run in text order, so childInheritedAttributes from earlier in the class
    // already exists here. Each nonterminal child gets a row sized by its own inherited attribute
    // count, such as row 1 for MaybeAllocator_c.
    childInheritedAttributes[1] = new common.Lazy[edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeAllocator_c.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeCaptureList_c.num_inh_attrs];
    childInheritedAttributes[7] = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c.num_inh_attrs];
  }
  
}
