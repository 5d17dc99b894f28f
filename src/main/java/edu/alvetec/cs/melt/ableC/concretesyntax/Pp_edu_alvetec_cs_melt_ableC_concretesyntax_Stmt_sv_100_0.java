/*
 * Holds one parsed C `for` loop that has an init and a condition but no step expression, with six
 * children in source order: the `for` token, `(`, init, cond, `)`, and the body. Each child is
 * kept as a possibly unevaluated value and forced once by its typed getter, which caches the
 * forced result. Attribute tables are static, so every instance shares them, and
 * `initProductionAttributeDefinitions` must run before `ast` is demanded. Its only defined
 * attribute, `ast`, builds a host `PforStmt` whose step slot is a nothing-expression. `Prodleton`
 * rebuilds nodes from reflected ASTs or raw arrays, and `Factory` builds them from an origin
 * context.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0 extends NIterationStmt_c {
  /**
   * Child indices follow the constructor's argument order. `getChild`, `getChildLazy`,
   * `childTypes` and the `reify` checks all rely on this same numbering, so changing one index
   * means changing all of them together.
   */
  public static final int i__G_5 = 0;
  public static final int i__G_4 = 1;
  public static final int i_init = 2;
  public static final int i_cond = 3;
  public static final int i__G_1 = 4;
  public static final int i_body = 5;
  /**
   * Positions 0, 1 and 4 are the token children, so their entries are null; only the three
   * nonterminal children name a type.
   */
  public static final String[] childTypes = new String[] { null,
      null,
      "edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c",
      "edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c",
      null,
      "edu:umn:cs:melt:ableC:concretesyntax:Stmt_c" };
  /**
   * `num_local_attrs` sizes every per-local table below. They are sized at class load, so the
   * count in `Init` must already be set when this class initialises.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child. The static block fills only slots 2, 3 and 5, the nonterminal children;
   * the token slots stay null because tokens take no inherited attributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  public static final common.Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for each of the six children, so no child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[2] = new common.Lazy[NExprStmt_c.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[NExprStmt_c.num_inh_attrs];
    childInheritedAttributes[5] = new common.Lazy[NStmt_c.num_inh_attrs];
  }
  /**
   * Each child field first holds whatever the caller passed, which may be a thunk. It is
   * overwritten with the forced value the first time its getter runs.
   */
  private Object forToken;
  private Object lParen;
  private Object child_init;
  private Object child_cond;
  private Object rParen;
  private Object child_body;
  /**
   * The other three constructors all funnel into this one, supplying `false` for uniqueness and
   * null for the origin where those are omitted.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0(final NOriginInfo origin,
      final boolean isUniqueInvocation, final Object forToken, final Object lParen,
      final Object init, final Object cond, final Object rParen, final Object body, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.forToken = forToken;
    this.lParen = lParen;
    this.child_init = init;
    this.child_cond = cond;
    this.rParen = rParen;
    this.child_body = body;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0(final NOriginInfo origin,
      final Object forToken, final Object lParen, final Object init, final Object cond,
      final Object rParen, final Object body, final Object a_silver_core_location) {
    this(origin, false, forToken, lParen,
        init, cond, rParen, body, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0(final boolean isUniqueInvocation,
      final Object forToken, final Object lParen, final Object init, final Object cond,
      final Object rParen, final Object body, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, forToken, lParen,
        init, cond, rParen, body, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0(final Object forToken, final Object lParen,
      final Object init, final Object cond, final Object rParen, final Object body, final Object a_silver_core_location) {
    this(null, forToken, lParen, init, cond,
        rParen, body, a_silver_core_location);
  }
  /**
   * `Util.demand` forces the stored value and the result is written back, so later calls skip
   * evaluation. If the stored value is not a `TFor_t`, the cast throws `ClassCastException`. The
   * other five getters follow the same pattern.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TFor_t getChild__G_5() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TFor_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TFor_t)Util.demand(forToken);
    forToken = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t getChild__G_4() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t)Util.demand(lParen);
    lParen = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NExprStmt_c getChild_init() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NExprStmt_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NExprStmt_c)Util.demand(child_init);
    child_init = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NExprStmt_c getChild_cond() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NExprStmt_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NExprStmt_c)Util.demand(child_cond);
    child_cond = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t getChild__G_1() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t)Util.demand(rParen);
    rParen = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NStmt_c getChild_body() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NStmt_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NStmt_c)Util.demand(child_body);
    child_body = result;
    return result;
  }
  /**
   * Any index outside 0..5, for example 6 or -1, falls through the switch and returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i__G_5: return getChild__G_5();
      case i__G_4: return getChild__G_4();
      case i_init: return getChild_init();
      case i_cond: return getChild_cond();
      case i__G_1: return getChild__G_1();
      case i_body: return getChild_body();
    }
    return null;
  }
  /**
   * Returns the raw field without forcing it. Whether that is a thunk or a finished node depends
   * on whether the matching getter has already run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_5: return forToken;
      case i__G_4: return lParen;
      case i_init: return child_init;
      case i_cond: return child_cond;
      case i__G_1: return rParen;
      case i_body: return child_body;
    }
    return null;
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 6;
  }
  /**
   * Reads the shared table. A slot that `initProductionAttributeDefinitions` never filled returns
   * null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Tokens are reused exactly as stored, and the three nonterminal children are taken in
   * undecorated form from the decorated context. The location annotation is copied over. Because
   * the short constructor is used, the copy has a null origin and is not marked unique.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0 undecorated = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0(this.forToken, this.lParen, context.childUndecoratedLazy(i_init), context.childUndecoratedLazy(i_cond), this.rParen, context.childUndecoratedLazy(i_body), anno_silver_core_location);
    return undecorated;
  }
  /**
   * With `false` here, the runtime should never call `evalForward`; if it does, `evalForward`
   * throws an internal error.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0" + " erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Index-based accessors into the shared local tables. An out-of-range key throws
   * `ArrayIndexOutOfBoundsException`.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0";
  }
  /**
   * Builds a fresh `BaseTypeRep` on every call rather than caching one.
   */
  public final common.TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c");
  }
  /**
   * Installs the `ast` equation into the shared synthesized table. Until this runs,
   * `getSynthesized` returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_IterationStmt_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Passes each child as a lazy attribute read rather than a finished value: `asMaybeExpr`
        // from init and from cond, a thunk yielding `PnothingExpr` for the missing step, and `ast`
        // from the body. So `for (i = 0; i < n;) s` becomes a `PforStmt` with init `i = 0`, cond
        // `i < n`, an empty step, and the tree for `s`.
        return (new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PforStmt(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_init, Init.edu_alvetec_cs_melt_ableC_concretesyntax_asMaybeExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExprStmt_c), context.childDecoratedSynthesizedLazy(i_cond, Init.edu_alvetec_cs_melt_ableC_concretesyntax_asMaybeExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExprStmt_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {  return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false); } }), context.childDecoratedSynthesizedLazy(i_body, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_c)));
      }
    };
  }
  /**
   * Gives runtime reflection a way to build nodes of this production, either from an AST with type
   * checks or directly from arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0> {
    /**
     * Rebuilds the node from a reflected AST.
     */
    @Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0 reify(
        final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The `assert` only runs when assertions are enabled. A length mismatch would otherwise
      // surface later, when `annotationASTs[0]` is read.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c");
      // Throws if the requested result type cannot unify with `IterationStmt_c`. A type variable
      // unifies; an unrelated nonterminal type does not.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString()
             + ", but found " + givenType.toString()
             + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0 AST.");
      }
      // The AST must have exactly six children. With five, for instance, the message reads
      // "expected 6 child(ren), but got 5."
      if (childASTs.length != 6) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0 expected "
             + 6 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // `Arrays.equals` compares element by element, so the AST must carry exactly one annotation,
      // `silver:core:location`. Zero annotations, extra annotations or a different name all fail
      // here.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0 expected "
             + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
             + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object forToken;
      // Each child is reified against its declared type. A failure is rewrapped with the child's
      // name, the child count 6 and its index, so the error pinpoints which child failed.
      try {
        forToken = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:For_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0", "_G_5", 6, 0, e);
      }
      final Object lParen;
      try {
        lParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0", "_G_4", 6, 1, e);
      }
      final Object init;
      try {
        init = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0", "init", 6, 2, e);
      }
      final Object cond;
      try {
        cond = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0", "cond", 6, 3, e);
      }
      final Object rParen;
      try {
        rParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0", "_G_1", 6, 4, e);
      }
      final Object body;
      try {
        body = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0", "body", 6, 5, e);
      }
      Object a_silver_core_location;
      try {
      	// The single location annotation is read from index 0, which the name check above
      	// guarantees is `silver:core:location`.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0", "silver:core:location", e);
      }
      // The origin records the source AST and the rule list, marking the node as built by
      // reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), forToken, lParen, init, cond, rParen, body, a_silver_core_location);
    }
    /**
     * Reads the six children by position and takes the location from `annos[0]`. No length checks
     * are made, so shorter arrays throw `ArrayIndexOutOfBoundsException`.
     */
    @Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0 constructDirect(
        final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object forToken = children[counter];
      counter += 1;
      final Object lParen = children[counter];
      counter += 1;
      final Object init = children[counter];
      counter += 1;
      final Object cond = children[counter];
      counter += 1;
      final Object rParen = children[counter];
      counter += 1;
      final Object body = children[counter];
      counter += 1;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0(forToken, lParen, init, cond, rParen, body, annos[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0";
    }
    public RTTIManager.Nonterminalton<NIterationStmt_c> getNonterminalton() {
      return NIterationStmt_c.nonterminalton;
    }
    /**
     * A readable form of the production signature: `IterationStmt_c` built from `for`, `(`, two
     * `ExprStmt_c`, `)` and a `Stmt_c`.
     */
    public String getTypeUnparse() {
      return " => top::IterationStmt_c ::= 'for' '(' init::ExprStmt_c cond::ExprStmt_c ')' body::Stmt_c ";
    }
    public int getChildCount() {
      return 6;
    }
    public int getAnnoCount() {
      return 1;
    }
    /**
     * `occurs_inh` is not declared here, so it resolves to the inherited field of that name.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * A single shared `Prodleton` instance; `getProdleton` returns the same object for every node.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0> prodleton = new Prodleton();
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NIterationStmt_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NIterationStmt_c> {
    /**
     * Gets a construction origin from the caller's context and maps `children[0..5]` onto the
     * constructor in source order, with `annotations[0]` as the location.
     */
    public final NIterationStmt_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Describes a six-argument function with a `location` annotation. The innermost `AppTypeRep`
      // applies `For_t`; each outer layer applies the next argument type in order, through
      // `LParen_t`, `ExprStmt_c` twice, `RParen_t`, `Stmt_c` and `silver:core:Location`. The
      // outermost layer supplies the result type, `IterationStmt_c`.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:For_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_100_0";
    }
  }
}
