/*
 * Defines a parse-tree node for the form 'lambda' captured '(' ')' '->' '(' res ')' '{' body '}',
 * which is a PostfixExpr_c. Its one synthesized attribute built here, ast, turns the node into a
 * PrefCountLambdaStmtExpr. That expression takes the captured list's ast, an empty parameter list,
 * the result type's ast, the body's ast folded into one statement, and the location of the
 * decorated term. The eleven children are held lazily and each one is replaced by its forced value
 * the first time it is read. The attribute tables are static and shared by every instance, and
 * initProductionAttributeDefinitions must fill the ast slot before that attribute is demanded. The
 * nested Prodleton rebuilds nodes from reflective ASTs or plain arrays, and Factory builds them
 * from child and annotation arrays.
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
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters;
import edu.alvetec.cs.melt.ableC.concretesyntax.NBlockItemList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountLambdaStmtExpr;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * A PostfixExpr_c node that never forwards: hasForward returns false and evalForward throws, so
 * every attribute it answers comes from the static tables below.
 */
@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0 extends
  NPostfixExpr_c {
  /**
   * Child positions in source order. Every switch, array and reify step in this class uses these
   * same positions, so i_res = 6 names the TypeName_c between the second pair of parentheses, and
   * i_body = 9 names the BlockItemList_c inside the braces.
   */
  public static final int i__G_10 = 0;
  public static final int i_captured = 1;
  public static final int i__G_8 = 2;
  public static final int i__G_7 = 3;
  public static final int i__G_6 = 4;
  public static final int i__G_5 = 5;
  public static final int i_res = 6;
  public static final int i__G_3 = 7;
  public static final int i__G_2 = 8;
  public static final int i_body = 9;
  public static final int i__G_0 = 10;
  /**
   * One entry per child, 11 in all, matching getNumberOfChildren. Only the three nonterminal
   * children at positions 1, 6 and 9 carry a type name, and the token positions hold null.
   */
  public static final String[] childTypes = {null,"edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c",null,null,null,null,"edu:umn:cs:melt:ableC:concretesyntax:TypeName_c",null,null,"edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c",null};
  /**
   * The local attribute count comes from Init, and every per-local table below is sized by it, so
   * all of them share the same key range.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0;
  /**
   * Names for local attributes. getNameOfLocalAttr indexes this array, so a slot reads null until
   * something stores a name in it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Each child field first holds whatever the constructor received, which may be an unevaluated
   * value. The matching getter swaps in the forced result, so getChildLazy may later return either
   * form.
   */
  private Object child_lambda;
  private Object child_captured;
  private Object child_lParen;
  private Object child_rParen;
  private Object child_ptrDot;
  private Object child_lParen2;
  private Object child_res;
  private Object child_rParen2;
  private Object child_lCurly;
  private Object child_body;
  private Object child_rCurly;
  /**
   * Shared singletons: prodleton serves reflection and reification, and factory builds nodes from
   * argument arrays.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0> prodleton = new Prodleton();
  public static final NodeFactory<NPostfixExpr_c> factory = new Factory();
  /**
   * Shared by all instances and indexed by the PostfixExpr_c attribute numbers from Init. A slot
   * stays null until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixExpr_c.num_syn_attrs];
  /**
   * One row per child position (11). The static block below gives rows only to the three
   * nonterminal children, sized by each child type's inherited-attribute count, so token rows stay
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[11][];
  static {
    childInheritedAttributes[edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0.i_captured] = new Lazy[NMaybeCaptureList_c.num_inh_attrs];
    childInheritedAttributes[edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0.i_res] = new Lazy[NTypeName_c.num_inh_attrs];
    childInheritedAttributes[edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0.i_body] = new Lazy[NBlockItemList_c.num_inh_attrs];
  }
  /**
   * Local attribute definitions and decoration sites, indexed by local key in the range 0 to
   * num_local_attrs - 1.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited attributes for a forward, sized to the PostfixExpr_c count. Because the node does
   * not forward, nothing in this class fills it.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixExpr_c.num_inh_attrs];
  /**
   * Per-local flags read by getLocalIsForward. The array starts with every entry false.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Eleven entries, one per child, each -1. The nine -1s after the first two match childTypes in
   * length.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Passes isUniqueInvocation and location to the superclass, then stores each child exactly as
   * given without forcing it. Building a node therefore never evaluates its children.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lambda, final Object c_captured, final Object c_lParen, final Object c_rParen, final Object c_ptrDot, final Object c_lParen2, final Object c_res, final Object c_rParen2, final Object c_lCurly, final Object c_body, final Object c_rCurly, final Object location) {
    super(isUniqueInvocation,location);
    this.child_lambda = c_lambda;
    this.child_captured = c_captured;
    this.child_lParen = c_lParen;
    this.child_rParen = c_rParen;
    this.child_ptrDot = c_ptrDot;
    this.child_lParen2 = c_lParen2;
    this.child_res = c_res;
    this.child_rParen2 = c_rParen2;
    this.child_lCurly = c_lCurly;
    this.child_body = c_body;
    this.child_rCurly = c_rCurly;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0(final NOriginInfo origin, final Object c_lambda, final Object c_captured, final Object c_lParen, final Object c_rParen, final Object c_ptrDot, final Object c_lParen2, final Object c_res, final Object c_rParen2, final Object c_lCurly, final Object c_body, final Object c_rCurly, final Object location) {
    this(origin, false, c_lambda, c_captured, c_lParen, c_rParen, c_ptrDot, c_lParen2, c_res, c_rParen2, c_lCurly, c_body, c_rCurly, location);
  }

  /**
   * Defaults origin to null.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0(final boolean isUniqueInvocation, final Object c_lambda, final Object c_captured, final Object c_lParen, final Object c_rParen, final Object c_ptrDot, final Object c_lParen2, final Object c_res, final Object c_rParen2, final Object c_lCurly, final Object c_body, final Object c_rCurly, final Object location) {
    this(null, isUniqueInvocation, c_lambda, c_captured, c_lParen, c_rParen, c_ptrDot, c_lParen2, c_res, c_rParen2, c_lCurly, c_body, c_rCurly, location);
  }

  /**
   * Chains through the constructor above, so the node gets a null origin and isUniqueInvocation
   * false. evalUndecorate, reify, constructDirect and Factory all use this form.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0(final Object c_lambda, final Object c_captured, final Object c_lParen, final Object c_rParen, final Object c_ptrDot, final Object c_lParen2, final Object c_res, final Object c_rParen2, final Object c_lCurly, final Object c_body, final Object c_rCurly, final Object location) {
    this(null, c_lambda, c_captured, c_lParen, c_rParen, c_ptrDot, c_lParen2, c_res, c_rParen2, c_lCurly, c_body, c_rCurly, location);
  }

  /**
   * Util.demand forces the stored value, and the cast checks its type. The write-back makes later
   * calls return the cached node without evaluating it again. A child of the wrong type fails here
   * with ClassCastException, not at construction.
   */
  public final TLambda_t getChild__G_10() {
    final TLambda_t result = (TLambda_t)Util.demand(child_lambda);
    this.child_lambda = result;
    return result;
  }

  /**
   * Same force, cast and cache steps, for the capture list at position 1.
   */
  public final NMaybeCaptureList_c getChild_captured() {
    final NMaybeCaptureList_c result = (NMaybeCaptureList_c)Util.demand(child_captured);
    this.child_captured = result;
    return result;
  }

  public final TLParen_t getChild__G_8() {
    final TLParen_t result = (TLParen_t)Util.demand(child_lParen);
    this.child_lParen = result;
    return result;
  }

  public final TRParen_t getChild__G_7() {
    final TRParen_t result = (TRParen_t)Util.demand(child_rParen);
    this.child_rParen = result;
    return result;
  }

  public final TPtrDot_t getChild__G_6() {
    final TPtrDot_t result = (TPtrDot_t)Util.demand(child_ptrDot);
    this.child_ptrDot = result;
    return result;
  }

  public final TLParen_t getChild__G_5() {
    final TLParen_t result = (TLParen_t)Util.demand(child_lParen2);
    this.child_lParen2 = result;
    return result;
  }

  /**
   * Forces and caches the result type name at position 6, which the ast attribute reads through
   * the decorated context.
   */
  public final NTypeName_c getChild_res() {
    final NTypeName_c result = (NTypeName_c)Util.demand(child_res);
    this.child_res = result;
    return result;
  }

  public final TRParen_t getChild__G_3() {
    final TRParen_t result = (TRParen_t)Util.demand(child_rParen2);
    this.child_rParen2 = result;
    return result;
  }

  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t)Util.demand(child_lCurly);
    this.child_lCurly = result;
    return result;
  }

  /**
   * Forces and caches the block body at position 9.
   */
  public final NBlockItemList_c getChild_body() {
    final NBlockItemList_c result = (NBlockItemList_c)Util.demand(child_body);
    this.child_body = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t)Util.demand(child_rCurly);
    this.child_rCurly = result;
    return result;
  }

  /**
   * Maps a position to the caching getter, so reading a child through this method also forces it.
   * Any index outside 0 to 10 returns null and does not throw.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild__G_10();
      case 1: return this.getChild_captured();
      case 2: return this.getChild__G_8();
      case 3: return this.getChild__G_7();
      case 4: return this.getChild__G_6();
      case 5: return this.getChild__G_5();
      case 6: return this.getChild_res();
      case 7: return this.getChild__G_3();
      case 8: return this.getChild__G_2();
      case 9: return this.getChild_body();
      case 10: return this.getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the stored field without forcing it. After a getter has run, this is the forced node;
   * before that, it is whatever the constructor received.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_lambda;
      case 1: return this.child_captured;
      case 2: return this.child_lParen;
      case 3: return this.child_rParen;
      case 4: return this.child_ptrDot;
      case 5: return this.child_lParen2;
      case 6: return this.child_res;
      case 7: return this.child_rParen2;
      case 8: return this.child_lCurly;
      case 9: return this.child_body;
      case 10: return this.child_rCurly;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index, valid or not, gives null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must stay equal to the length of childTypes, the rows of childInheritedAttributes, and the
    // Prodleton's getChildCount.
    return 11;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared table directly. An index past NPostfixExpr_c.num_syn_attrs throws
    // ArrayIndexOutOfBoundsException, and an index with no definition returns null.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy. The eight token children are reused as they are, while positions
   * 1, 6 and 9 are taken from the context as undecorated lazy values. The location annotation is
   * carried over, and the copy gets a null origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0(this.child_lambda, context.childUndecoratedLazy(1), this.child_lParen, this.child_rParen, this.child_ptrDot, this.child_lParen2, context.childUndecoratedLazy(6), this.child_rParen2, this.child_lCurly, context.childUndecoratedLazy(9), this.child_rCurly, this.anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reaching this method means a caller ignored hasForward returning false, so it raises an
   * internal error and does not return.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0 erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Returns the shared array itself, not a copy.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    // These local accessors index the shared static tables by key, so any key must lie in the
    // range 0 to num_local_attrs - 1.
    return localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Returns null for a local whose name was never stored in occurs_local.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    // The fully qualified production name. The Prodleton and Factory.toString return the same
    // string.
    return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0";
  }

  @Override
  public final TypeRep getType() {
    // Every instance reports PostfixExpr_c as its type. reify checks a requested type against this
    // same type.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
  }

  /**
   * Fills in the shared attribute table once for the class. Until it runs, getSynthesized returns
   * null for the ast slot.
   */
  static void initProductionAttributeDefinitions() {
    // Defines ast on a decorated node. Each time this is evaluated it builds a new
    // PrefCountLambdaStmtExpr from the children's own ast attributes.
    Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Argument order: the capture list's ast (child 1), a new empty parameter list, the result
        // type's ast (child 6), the body thunk, and the location thunk. The parameter list is
        // always empty because the form has nothing between its first '(' and ')'.
        return new PrefCountLambdaStmtExpr(false, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0.i_captured, edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_MaybeCaptureList_c), new PnilParameters(false), context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0.i_res, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c), new Thunk(new Thunk.Evaluable() {
  public final Object eval(){
    // Folds the body's ast (child 9) into a single statement. Wrapping it in a Thunk defers the
    // fold until the lambda expression asks for its body, and the new OriginContext records this
    // node as the origin.
    return PfoldStmt.invoke(new OriginContext(context.getNode(), (OriginContext)null), context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0.i_body, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItemList_c));
  }
}), new Thunk(new Thunk.Evaluable() {
  public final Object eval(){
    // Gets the location from the term that was decorated, not from this node's field. It casts
    // that term to Alocation and reads its location annotation.
    return ((Alocation)Util.<silver.core.Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (OriginContext)null), context))).getAnno_silver_core_location();
  }
}));
      }
    };
  }

  /**
   * Runtime type information for this production. It supplies its name, arity, types and
   * inherited-attribute table, rebuilds nodes from reflective ASTs, and builds them directly from
   * arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0> {
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0";
    }

    public RTTIManager.Nonterminalton<NPostfixExpr_c> getNonterminalton() {
      return NPostfixExpr_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Readable signature listing the eleven children in the order of their index constants:
      // 'lambda', captured, '(', ')', '->', '(', res, ')', '{', body, '}'.
      return " => top::PostfixExpr_c ::= \'lambda\' captured::MaybeCaptureList_c \'(\' \')\' \'->\' \'(\' res::TypeName_c \')\' \'{\' body::BlockItemList_c \'}\' ";
    }

    public int getChildCount() {
      return 11;
    }

    public int getAnnoCount() {
      // The single annotation is silver:core:location. reify and constructDirect both expect it at
      // annotation index 0.
      return 1;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

    /**
     * Checks the requested result type, the child count and the annotation names, in that order,
     * before reifying anything. It then reifies children 0 to 10 in position order, each against
     * its expected type, and the location last. The first failure stops the process with a trace
     * that names the child or annotation.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Runs only when Java assertions are enabled. Without them, mismatched array lengths surface
      // only later as an index error or a failed name check.
      assert(annotationNames.length == annotationASTs.length);
      final int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
      // unify lets a caller ask for a compatible type, not only this exact one. Any type that
      // cannot unify with PostfixExpr_c is rejected before any child is read.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0 AST.");
      }if(childASTs.length != 11) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0 expected " + "11" + " child(ren), but got " + childASTs.length + ".");
      }final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals checks both length and order, so the call needs exactly one annotation,
      // named silver:core:location. Missing the annotation or adding extra ones both fail.
      if(!(java.util.Arrays.equals(annotationNames, expectedAnnotationNames))) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }Object c_lambda = null;
      try {
        // Each child reify names the type expected at that position. Here position 0 must be a
        // Lambda_t token; positions 2 and 5 are LParen_t, and 3 and 7 are RParen_t.
        c_lambda = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:Lambda_t"), childASTs[0]);
      } catch(final SilverException e) {
        // The trace records the production, the child name, the arity 11 and the failing position,
        // so that for instance a bad body reports "body" at index 9.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "_G_10", 11, 0, e);
      }Object c_captured = null;
      try {
        c_captured = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "captured", 11, 1, e);
      }Object c_lParen = null;
      try {
        c_lParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "_G_8", 11, 2, e);
      }Object c_rParen = null;
      try {
        c_rParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[3]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "_G_7", 11, 3, e);
      }Object c_ptrDot = null;
      try {
        c_ptrDot = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[4]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "_G_6", 11, 4, e);
      }Object c_lParen2 = null;
      try {
        c_lParen2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[5]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "_G_5", 11, 5, e);
      }Object c_res = null;
      try {
        c_res = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[6]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "res", 11, 6, e);
      }Object c_rParen2 = null;
      try {
        c_rParen2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[7]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "_G_3", 11, 7, e);
      }Object c_lCurly = null;
      try {
        c_lCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[8]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "_G_2", 11, 8, e);
      }Object c_body = null;
      try {
        c_body = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c"), childASTs[9]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "body", 11, 9, e);
      }Object c_rCurly = null;
      try {
        c_rCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[10]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "_G_0", 11, 10, e);
      }Object location = null;
      try {
        // The location is reified from annotationASTs[0], the same position the name check just
        // confirmed is silver:core:location.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "silver:core:location", e);
      }return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0(c_lambda, c_captured, c_lParen, c_rParen, c_ptrDot, c_lParen2, c_res, c_rParen2, c_lCurly, c_body, c_rCurly, location);
    }

    /**
     * Reads children strictly by position using a running counter, without checking types or
     * lengths. A children array shorter than 11, or an empty annos array, throws
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_lambda = children[counter];
            counter++;
      final Object c_captured = children[counter];
            counter++;
      final Object c_lParen = children[counter];
            counter++;
      final Object c_rParen = children[counter];
            counter++;
      final Object c_ptrDot = children[counter];
            counter++;
      final Object c_lParen2 = children[counter];
            counter++;
      final Object c_res = children[counter];
            counter++;
      final Object c_rParen2 = children[counter];
            counter++;
      final Object c_lCurly = children[counter];
            counter++;
      final Object c_body = children[counter];
            counter++;
      final Object c_rCurly = children[counter];
            counter++;
      // The counter restarts at zero because the annotations live in their own array, and the
      // location is its first element.
      counter = 0;
      final Object location = annos[counter];
            counter++;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0(c_lambda, c_captured, c_lParen, c_rParen, c_ptrDot, c_lParen2, c_res, c_rParen2, c_lCurly, c_body, c_rCurly, location);
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0> getProdleton() {
    return prodleton;
  }

  /**
   * Builds nodes from flat argument arrays: children 0 to 10 fill the child positions in order,
   * and annotations[0] is the location.
   */
  public static final class Factory extends NodeFactory<NPostfixExpr_c> {
    public final NPostfixExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Builds a curried function type. It starts from an 11-argument function with one named
      // parameter, location, then applies each child type in position order, then the Location
      // annotation type, and finally the PostfixExpr_c result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(11, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:Lambda_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_22_0";
    }
  }
}
