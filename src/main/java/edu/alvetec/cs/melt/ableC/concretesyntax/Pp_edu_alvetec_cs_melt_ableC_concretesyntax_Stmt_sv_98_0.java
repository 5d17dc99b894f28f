/*
 * Represents a 'for' statement written as 'for' '(' init cond iter ')' body in the concrete syntax
 * tree, and turns it into an abstract for-statement. Each instance holds seven children, each
 * either a deferred value or its forced result, and the getters force and cache them. All
 * attribute tables are static and shared by every instance. initProductionAttributeDefinitions
 * fills the ast slot, which builds a PforStmt from the children's own ast and asMaybeExpr
 * attributes. The nested Prodleton rebuilds a node from reflected ASTs or a plain child array, and
 * Factory builds one from an origin context.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PforStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0 extends NIterationStmt_c {
  /**
   * Positions of the seven children, in the order the grammar lists them and the order used by
   * getChild, getChildLazy and reify. For example, i_init is 2, so childInheritedAttributes[2]
   * belongs to init.
   */
  public static final int i__G_6 = 0;
  public static final int i__G_5 = 1;
  public static final int i_init = 2;
  public static final int i_cond = 3;
  public static final int i_iter = 4;
  public static final int i__G_1 = 5;
  public static final int i_body = 6;
  /**
   * Full type names of the children by index. Entries 0, 1 and 5, the three token children, are
   * null. Entries 2, 3, 4 and 6 name the nonterminal types whose getters cast to NExprStmt_c,
   * NExpr_c and NStmt_c.
   */
  public static final String[] childTypes = new String[]{null, null, "edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c", "edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c", "edu:umn:cs:melt:ableC:concretesyntax:Expr_c", null, "edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"};
  /**
   * Size for every local-attribute table below. The occurs_local, localAttributes, localDecSites,
   * localInheritedAttributes, localIsForward and localInhContextTypeVars arrays are all indexed by
   * the same local key.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0;
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute ids. Slots stay null until
   * initProductionAttributeDefinitions stores an evaluator, and getSynthesized returns them as
   * they are.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NIterationStmt_c.num_syn_attrs];
  /**
   * One row per child. Only rows 2, 3, 4 and 6 are allocated in the static block, so the token
   * children have a null row.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NIterationStmt_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.num_local_attrs];
  /**
   * All seven entries are -1, one per child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.num_local_attrs];

  static {
    // Inherited attribute slots for the nonterminal children.

    childInheritedAttributes[2] = new Lazy[NExprStmt_c.num_inh_attrs];
    // cond gets its own array even though it has the same type as init, so equations for the two
    // children never share slots.
    childInheritedAttributes[3] = new Lazy[NExprStmt_c.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NExpr_c.num_inh_attrs];
    childInheritedAttributes[6] = new Lazy[NStmt_c.num_inh_attrs];

    // End Inherited attribute initialization.
  }

  /**
   * Each child field starts as whatever the caller passed, possibly a deferred value. It is
   * replaced by its forced value the first time its getter runs.
   */
  private Object forToken;
  private Object lparen;
  private Object init;
  private Object cond;
  private Object iter;
  private Object rparen;
  private Object body;

  /**
   * The primary constructor. origin is accepted but not stored here, while the location and the
   * uniqueness flag go to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object forToken, final Object lparen, final Object init, final Object cond, final Object iter, final Object rparen, final Object body, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.forToken = forToken;
    this.lparen = lparen;
    this.init = init;
    this.cond = cond;
    this.iter = iter;
    this.rparen = rparen;
    this.body = body;
  }

  /**
   * The other constructors fill in defaults: isUniqueInvocation false, origin null, or both.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0(final NOriginInfo origin, final Object forToken, final Object lparen, final Object init, final Object cond, final Object iter, final Object rparen, final Object body, final Object a_silver_core_location) {
    this(origin, false, forToken, lparen, init, cond, iter, rparen, body, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0(final boolean isUniqueInvocation, final Object forToken, final Object lparen, final Object init, final Object cond, final Object iter, final Object rparen, final Object body, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, forToken, lparen, init, cond, iter, rparen, body, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0(final Object forToken, final Object lparen, final Object init, final Object cond, final Object iter, final Object rparen, final Object body, final Object a_silver_core_location) {
    this(null, forToken, lparen, init, cond, iter, rparen, body, a_silver_core_location);
  }

  /**
   * Util.demand forces forToken if it is still deferred. Writing the result back means a second
   * call returns the cached token without forcing again. Each getter below follows the same
   * pattern.
   */
  public final TFor_t getChild__G_6() {
    final TFor_t result = (TFor_t) Util.demand(forToken);
    forToken = result;
    return result;
  }

  public final TLParen_t getChild__G_5() {
    final TLParen_t result = (TLParen_t) Util.demand(lparen);
    lparen = result;
    return result;
  }

  public final NExprStmt_c getChild_init() {
    final NExprStmt_c result = (NExprStmt_c) Util.demand(init);
    init = result;
    return result;
  }

  public final NExprStmt_c getChild_cond() {
    final NExprStmt_c result = (NExprStmt_c) Util.demand(cond);
    cond = result;
    return result;
  }

  public final NExpr_c getChild_iter() {
    final NExpr_c result = (NExpr_c) Util.demand(iter);
    iter = result;
    return result;
  }

  public final TRParen_t getChild__G_1() {
    final TRParen_t result = (TRParen_t) Util.demand(rparen);
    rparen = result;
    return result;
  }

  public final NStmt_c getChild_body() {
    final NStmt_c result = (NStmt_c) Util.demand(body);
    body = result;
    return result;
  }

  /**
   * Maps an index from 0 to 6 to the forcing getter. Any other index yields null instead of
   * throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild__G_6();
    case 1:
      return getChild__G_5();
    case 2:
      return getChild_init();
    case 3:
      return getChild_cond();
    case 4:
      return getChild_iter();
    case 5:
      return getChild__G_1();
    case 6:
      return getChild_body();
    default:
      return null;
    }
  }

  /**
   * Uses the same mapping as getChild but returns the stored field as it is, so a deferred child
   * stays unevaluated.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return forToken;
    case 1:
      return lparen;
    case 2:
      return init;
    case 3:
      return cond;
    case 4:
      return iter;
    case 5:
      return rparen;
    case 6:
      return body;
    default:
      return null;
    }
  }

  /**
   * No child has a declaration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 7;
  }

  /**
   * Reads the static table, so every node of this production shares one set of equations. The node
   * itself enters only through the DecoratedNode passed to eval.
   */
  public Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy. The three token children are reused from this node, while init,
   * cond, iter and body (indexes 2, 3, 4 and 6) come from the context's undecorated children. The
   * location annotation is copied, and the origin is left null by the eight-argument constructor.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0(this.forToken, this.lparen, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), this.rparen, context.childUndecoratedLazy(6), anno_silver_core_location);
  }

  /**
   * Because this returns false, evalForward below is not expected to run; if it is called, it
   * throws an internal error.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c");
  }

  /**
   * Stores the evaluator for the ast attribute into synthesizedAttributes. Until this runs, that
   * slot is null for every instance.
   */
  static void initProductionAttributeDefinitions() {
    // Attribute definition initialization. Actual evaluator.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_IterationStmt_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds the abstract for-statement from four parts: the asMaybeExpr attribute of init
        // (child 2), the asMaybeExpr attribute of cond (child 3), iter's ast wrapped in PjustExpr,
        // and body's ast (child 6). The children's attributes are requested as lazy values rather
        // than computed here.
        return new PforStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_concretesyntax_asMaybeExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExprStmt_c), context.childDecoratedSynthesizedLazy(3, Init.edu_alvetec_cs_melt_ableC_concretesyntax_asMaybeExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExprStmt_c), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // iter is a plain Expr_c rather than an ExprStmt_c with asMaybeExpr, so its ast is
            // wrapped in PjustExpr. The wrapper sits inside a Thunk, so even its construction
            // waits until the value is first demanded.
            return new PjustExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(4, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c));
          }
        }), context.childDecoratedSynthesizedLazy(6, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_c));
      }
    };
    // End Attribute definition initialization. Actual evaluator.

  }

  /**
   * Runtime type information for the production, used by reflection to rebuild nodes from ASTs and
   * to describe the production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0> {
    public Prodleton() {
      return;
    }

    /**
     * Validation happens before any child is touched: resultType must unify with IterationStmt_c,
     * there must be exactly 7 child ASTs, and the annotation names must equal exactly
     * ["silver:core:location"]. Children are then reified in index order with the types from the
     * signature, and the first failure stops the process.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c");
      Object forToken;
      Object lparen;
      Object init;
      Object cond;
      Object iter;
      Object rparen;
      Object body;
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0 AST.");
      }
      // For example, 6 child ASTs produce the error "... expected 7 child(ren), but got 6.".
      if (childASTs.length != 7) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0 expected 7 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares both order and length, so a missing annotation or an extra one
      // fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      forToken = null;
      try {
        forToken = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:For_t"), childASTs[0]);
      } catch (final SilverException e) {
        // The failure is rethrown with the child's name, the child count 7 and its index 0, so the
        // trace shows which child could not be rebuilt. The blocks below follow the same form for
        // indexes 1 to 6.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0", "_G_6", 7, 0, e);
      }
      lparen = null;
      try {
        lparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0", "_G_5", 7, 1, e);
      }
      init = null;
      try {
        init = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0", "init", 7, 2, e);
      }
      cond = null;
      try {
        cond = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0", "cond", 7, 3, e);
      }
      iter = null;
      try {
        iter = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[4]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0", "iter", 7, 4, e);
      }
      rparen = null;
      try {
        rparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[5]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0", "_G_1", 7, 5, e);
      }
      body = null;
      try {
        body = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"), childASTs[6]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0", "body", 7, 6, e);
      }
      Object a_silver_core_location;
      try {
      	// annotationASTs[0] is the location, since the name check above admits only that one
      	// annotation.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0", "silver:core:location", e);
      }
      // The origin records the source AST and the rules, and marks the node as set from
      // reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), forToken, lparen, init, cond, iter, rparen, body, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object forToken = children[counter];
      counter++;
      final Object lparen = children[counter];
      counter++;
      final Object init = children[counter];
      counter++;
      final Object cond = children[counter];
      counter++;
      final Object iter = children[counter];
      counter++;
      final Object rparen = children[counter];
      counter++;
      final Object body = children[counter];
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0(forToken, lparen, init, cond, iter, rparen, body, annos[0]);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0";
    }

    public RTTIManager.Nonterminalton<NIterationStmt_c> getNonterminalton() {
      return NIterationStmt_c.nonterminalton;
    }

    /**
     * A readable signature that matches the child order and names used throughout the class.
     */
    public String getTypeUnparse() {
      return " => top::IterationStmt_c ::= 'for' '(' init::ExprStmt_c cond::ExprStmt_c iter::Expr_c ')' body::Stmt_c ";
    }

    /**
     * This 7, and the 1 returned by getAnnoCount, must agree with the childASTs length and
     * expectedAnnotationNames checked in reify.
     */
    public int getChildCount() {
      return 7;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.childInheritedAttributes;
    }
  }

  /**
   * A single shared instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0.prodleton;
  }

  /**
   * Constructs nodes from an origin context and positional arrays. Its getType describes the
   * production as a function of its children.
   */
  public static final class Factory extends NodeFactory<NIterationStmt_c> {
    public Factory() {
      return;
    }

    @Override
    public final NIterationStmt_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from originCtx. children[0] through children[6] follow the child index
      // order, and annotations[0] is the location.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried type: a function of 7 positional children plus the location annotation. It is
      // applied in turn to For_t, LParen_t, ExprStmt_c twice, Expr_c, RParen_t, Stmt_c and
      // Location, with IterationStmt_c as the result.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:For_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_98_0";
    }
  }

  /**
   * The shared factory instance for building this production by application.
   */
  public static final NodeFactory<NIterationStmt_c> factory = new Factory();
}
