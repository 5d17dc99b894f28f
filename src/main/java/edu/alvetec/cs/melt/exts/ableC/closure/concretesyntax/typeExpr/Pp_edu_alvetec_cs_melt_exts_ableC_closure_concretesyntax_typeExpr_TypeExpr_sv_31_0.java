/*
 * Represents one parse-tree node shape for a ClosureTypeExpr_c made of a left paren, a
 * ClosureParameterList_c, a right paren, a PtrDot_t token and a further ClosureTypeExpr_c, and
 * turns it into an abstract closure type. Each instance holds only its five children, which may
 * still be unevaluated, while the attribute equations sit in static arrays shared by every
 * instance. Those arrays are filled by initProductionAttributeDefinitions, which must run before
 * any attribute is demanded. The ast equation combines the qualifiers inherited from the parent,
 * the folded ast of params and a type name built from the ast of rest, and it hands rest an empty
 * qualifier list. The nested Prodleton and Factory let the runtime rebuild the node from a
 * reflected AST or from a plain argument array.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Per-node state is limited to the five child fields; everything else the superclass asks for is
 * answered from the static tables below, so changing an equation changes it for every instance at
 * once.
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0 extends NClosureTypeExpr_c {

  /**
   * Child positions in constructor order (lparen 0, params 1, rparen 2, ptrDot 3, rest 4);
   * getChild, getChildLazy and the ast equation all depend on these numbers matching, so
   * reordering children means updating every switch and index use together.
   */
  public static final int i__G_4 = 0;

  public static final int i_params = 1;

  public static final int i__G_2 = 2;

  public static final int i__G_1 = 3;

  public static final int i_rest = 4;

  /**
   * Declared child types by position; the terminal slots 0, 2 and 3 hold null, and only the two
   * nonterminal children carry a type name.
   */
  public static final String[] childTypes = {null , "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureParameterList_c" , null , null , "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"};

  /**
   * The local attribute count comes from Init, so the length of every per-local array below
   * follows whatever Init declares for this production.
   */
  public static final int num_local_attrs = /* occurs_local LRDO: */ edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0;

  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.num_local_attrs];

  /**
   * One slot per synthesized attribute of the nonterminal; a slot stays null until
   * initProductionAttributeDefinitions assigns it, and getSynthesized then returns that null.
   */
  public static final Lazy[] synthesizedAttributes      = new Lazy[NClosureTypeExpr_c.num_syn_attrs];

  /**
   * Indexed by child position; only positions 1 and 4 get an inner array, so looking up inherited
   * equations for a terminal child yields null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];

  static {
    /* childInheritedAttributes LRDO: */
    childInheritedAttributes[1] = new Lazy[NClosureParameterList_c.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NClosureTypeExpr_c.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.num_local_attrs][];

  /**
   * Sized for the nonterminal's inherited attributes but never filled here, since this node does
   * not forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NClosureTypeExpr_c.num_inh_attrs];

  public static final boolean[] localIsForward  = new boolean[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.num_local_attrs];

  /**
   * Every child is marked -1, one entry per child in the same order as the indices above.
   */
  public static final int[] childInhContextTypeVars = {-1 /* lparen */, -1 /* params */, -1 /* rparen */, -1 /* ptrDot */, -1 /* rest */};

  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.num_local_attrs];

  /**
   * Each field starts as whatever the caller passed, possibly a lazy value, and is replaced by the
   * evaluated child the first time its getter runs.
   */
  private Object childLparen;
  private Object childParams;
  private Object childRparen;
  private Object childPtrDot;
  private Object childRest;

  /**
   * The origin argument is not stored; only isUniqueInvocation reaches the superclass, and the
   * five children are kept as given without being evaluated.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lparen, final Object params, final Object rparen, final Object ptrDot, final Object rest) {
super(isUniqueInvocation);
    this.childLparen = lparen;
    this.childParams = params;
    this.childRparen = rparen;
    this.childPtrDot = ptrDot;
    this.childRest = rest;
  }

  /**
   * Defaults isUniqueInvocation to false; the two shorter constructors below chain through here or
   * the full one, so the full constructor sets every field.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0(final NOriginInfo origin, final Object lparen, final Object params, final Object rparen, final Object ptrDot, final Object rest) {
    this(origin, false, lparen, params, rparen, ptrDot, rest);
  }

  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0(final boolean isUniqueInvocation, final Object lparen, final Object params, final Object rparen, final Object ptrDot, final Object rest) {
    this(null, isUniqueInvocation, lparen, params, rparen, ptrDot, rest);
  }

  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0(final Object lparen, final Object params, final Object rparen, final Object ptrDot, final Object rest) {
    this(null, lparen, params, rparen, ptrDot, rest);
  }

  /**
   * Each child getter follows the same pattern: Util.demand forces the stored value, the result is
   * cast to the child's declared type and written back so later calls skip the evaluation.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t getChild__G_4() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t) common.Util.<edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t>demand(this.childLparen);
    this.childLparen = result;
    return result;
  }

  public final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.NClosureParameterList_c getChild_params() {
    final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.NClosureParameterList_c result = (edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.NClosureParameterList_c) common.Util.<edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.NClosureParameterList_c>demand(this.childParams);
    this.childParams = result;
    return result;
  }

  public final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t getChild__G_2() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t) common.Util.<edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t>demand(this.childRparen);
    this.childRparen = result;
    return result;
  }

  public final edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t getChild__G_1() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t) common.Util.<edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t>demand(this.childPtrDot);
    this.childPtrDot = result;
    return result;
  }

  public final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.NClosureTypeExpr_c getChild_rest() {
    final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.NClosureTypeExpr_c result = (edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.NClosureTypeExpr_c) common.Util.<edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.NClosureTypeExpr_c>demand(this.childRest);
    this.childRest = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {
    // Returns the evaluated child for positions 0 to 4 and null for any other index, for example
    // getChild(5).
    switch(i) {
      case 0: return this.getChild__G_4();
      case 1: return this.getChild_params();
      case 2: return this.getChild__G_2();
      case 3: return this.getChild__G_1();
      case 4: return this.getChild_rest();
    }
    return null;
  }

  @Override
  public Object getChildLazy(final int i) {
    // Unlike getChild, returns the stored value as is, so a child that has not been demanded yet
    // comes back unevaluated and is not cached.
    switch(i) {
      case 0: return this.childLparen;
      case 1: return this.childParams;
      case 2: return this.childRparen;
      case 3: return this.childPtrDot;
      case 4: return this.childRest;
    }
    return null;
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    // No child has a declaration site here, so every index, valid or not, yields null.
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 5;
  }

  @Override
  public Lazy getSynthesized(final int i) {
    // Reads the shared static table, so the result is the same equation object for every instance
    // and null if the definitions have not been initialized.
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.localInheritedAttributes[i];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.childInheritedAttributes[i];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Builds a fresh node of the same production; the three terminal children are reused from this
    // node's fields, while params and rest are taken from the decorated context in their
    // undecorated, still lazy form.
    return new edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0(
      this.childLparen,
      context.childUndecoratedLazy(1),
      this.childRparen,
      this.childPtrDot,
      context.childUndecoratedLazy(4)
    );
  }

  @Override
  public boolean hasForward() {
    // Returns false, so the runtime must not call evalForward on this node.
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reached only if something asks for a forward despite hasForward returning false; it fails at
    // once rather than returning a node.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0 erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.localIsForward[i];
  }

  @Override
  public Lazy getLocal(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.localAttributes[i];
  }

  @Override
  public Lazy getLocalDecSite(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.localDecSites[i];
  }

  /**
   * Equals the length of occurs_local and of each local table, so valid indices for
   * getNameOfLocalAttr run from zero to one less than this value.
   */
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.num_local_attrs;
  }


  public final String getNameOfLocalAttr(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.occurs_local[i];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0";
  }

  @Override
  public final common.TypeRep getType() {
    // Always the same base type, the nonterminal this production builds, independent of the
    // children.
    return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c");
  }

  // LRDOs

  static void initProductionAttributeDefinitions() {
    // The ast equation; it is evaluated per decorated node, with the shared Lazy reading
    // everything through the context, never from instance fields.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Passes the parent-supplied givenQualifiers lazily and wraps the parameter fold in a
        // Thunk, so the params child's ast is only decorated and folded if the closure type
        // actually asks for it.
        return (new edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PclosureTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            // Folds the ast of the params child, found at index i_params, with PfoldParameterDecl,
            // giving it an origin context that points at this node.
            return (edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldParameterDecl.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.i_params, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureParameterList_c)));
          }
        }), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName(false, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.i_rest, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(false))));
      }
    };

    // Supplies rest with an empty qualifier list via PnilQualifier, so qualifiers given to this
    // node are used only at this level and are not passed on to the nested ClosureTypeExpr_c.
    childInheritedAttributes[4][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false));
      }
    };
  }

  // To enable reification of this node type

  public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0> {

    /**
     * Rebuilds a node from a reflected AST after checking the requested type, the child count and
     * the annotation list, in that order.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep _resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep _givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c");
      // Unification fails when the caller expects a different type, and the error names both types
      // before any child is touched.
      if (!TypeRep.unify(_resultType, _givenType))
        throw new SilverError("reify is constructing " + _resultType.toString() + ", but found " + _givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0 AST.");

      // A list of, say, 4 children is rejected with "expected 5 child(ren), but got 4." before any
      // child is reified.
      if (childASTs.length != 5)
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0 expected 5 child(ren), but got " + childASTs.length + ".");
      // The production takes no annotations, so the only list that passes is an empty one.
      final String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Children are reified one by one with their expected types; a failure in, say, child 1 is
      // rethrown as a ChildReifyTraceException carrying the name "params", the total 5 and the
      // position 1, so the error shows which child failed.
      Object _child0 = null;
      try { _child0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0", "_G_4", 5, 0, e);  }
      Object _child1 = null;
      try { _child1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureParameterList_c"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0", "params", 5, 1, e);  }
      Object _child2 = null;
      try { _child2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0", "_G_2", 5, 2, e);  }
      Object _child3 = null;
      try { _child3 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[3]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0", "_G_1", 5, 3, e);  }
      Object _child4 = null;
      try { _child4 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"), childASTs[4]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0", "rest", 5, 4, e);  }

      // The reified children go to the five-argument constructor, so the result has no origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0(_child0, _child1, _child2, _child3, _child4);
    }

    /**
     * Takes the children in constructor order from the array and ignores annos; the array must
     * hold at least five entries or indexing fails.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0 constructDirect(final Object[] children, final Object[] annos) {
      int _ci = 0;
      final Object lparen = children[_ci++];
      final Object params = children[_ci++];
      final Object rparen = children[_ci++];
      final Object ptrDot = children[_ci++];
      final Object rest = children[_ci++];
      // Resetting the cursor has no effect on the result, since annotations are not read
      // afterwards.
      _ci = 0;

      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0(lparen, params, rparen, ptrDot, rest);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0";
    }

    public common.RTTIManager.Nonterminalton<NClosureTypeExpr_c> getNonterminalton(){
      return NClosureTypeExpr_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Human-readable form of the production's signature, showing the token order that the
      // children follow.
      return " => top::ClosureTypeExpr_c ::= '(' params::ClosureParameterList_c ')' '->' rest::ClosureTypeExpr_c ";
    }

    public int getChildCount() { return 5; }

    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.occurs_inh; }

    public String[] getChildTypes()            { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes(){return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0.childInheritedAttributes;}
  }

  /**
   * One shared Prodleton instance for the production; getProdleton returns it for every node.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0> prodleton = new Prodleton();

  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0> getProdleton() {
    return this.prodleton;
  }

  // To enable factories for this node type

  public static final common.NodeFactory<NClosureTypeExpr_c> factory = new Factory();

  /**
   * Lets callers build this node from a children array; invoke ignores the origin context and
   * annotations and takes children 0 to 4 in constructor order.
   */
  public static final class Factory extends common.NodeFactory<NClosureTypeExpr_c> {
    public final NClosureTypeExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0(children[0], children[1], children[2], children[3], children[4]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried function type: FunctionTypeRep(5, none) is applied to each child type in turn
      // (LParen_t, ClosureParameterList_c, RParen_t, PtrDot_t, ClosureTypeExpr_c) and the sixth,
      // outermost application adds the ClosureTypeExpr_c result.
      return new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new AppTypeRep(
                  new AppTypeRep(
                    new FunctionTypeRep(5, new String[0]), 
                    new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), 
                  new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureParameterList_c")), 
                new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), 
              new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), 
            new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c")), 
          new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_31_0";
    }
  }

}
