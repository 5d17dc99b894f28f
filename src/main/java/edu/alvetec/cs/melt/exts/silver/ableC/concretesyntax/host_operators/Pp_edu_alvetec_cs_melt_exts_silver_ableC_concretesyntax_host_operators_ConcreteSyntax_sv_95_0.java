/*
 * Builds a postfix-operator node from a left-bracket token, an index expression and a
 * right-bracket token, and gives it one synthesized `ast` attribute that yields a
 * `ParraySubscriptExpr`. Children are stored unevaluated and forced on first access by the typed
 * getters, which then cache the forced value in the field. Attribute definitions live in static
 * arrays shared by every instance, and `initProductionAttributeDefinitions` must fill them before
 * any node's `ast` is demanded. Nodes come from the constructors, from `Factory.invoke`, or from
 * `Prodleton`, which rebuilds one from a reflected AST after checking its shape.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParraySubscriptExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixOp_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

// Disable unused imports
@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0 extends NPostfixOp_c {

  /**
   * Child positions used by `getChild`, `getChildLazy` and `childInheritedAttributes`; the order
   * 0, 1, 2 matches the constructor arguments and the `childASTs` indices read in `reify`.
   */
  public static final int i__G_2 = 0;
  public static final int i_index = 1;
  public static final int i__G_0 = 2;

  // Child type names
  public static final String[] childTypes = {
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:Expr_c",
    null};

  /**
   * This count sizes every per-local array below, so `occurs_local`, `localAttributes`,
   * `localDecSites`, `localInheritedAttributes`, `localIsForward` and `localInhContextTypeVars`
   * always share one length.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances and indexed by attribute numbers from `Init`; a slot stays null unless
   * `initProductionAttributeDefinitions` fills it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One outer slot per child. Only the expression child gets an inner array, so
   * `getChildInheritedAttributes` returns null for the two token positions.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[i_index] = new Lazy[NExpr_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * `hasForward` returns false, so this array only matters to callers that ask for it through
   * `getForwardInheritedAttributes`.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, each -1, in the same 0..2 order as the child constants.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field holds either an unevaluated thunk or a value; the matching getter overwrites it
   * with the forced value.
   */
  private Object lBracket;
  private Object index;
  private Object rBracket;

  /**
   * Children are kept exactly as passed, without forcing them; `location` and `isUniqueInvocation`
   * go to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lBracket, final Object index, final Object rBracket, final Object location) {
    super(isUniqueInvocation, location);
    this.lBracket = lBracket;
    this.index = index;
    this.rBracket = rBracket;
  }
  /**
   * Delegates with `isUniqueInvocation` set to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0(final NOriginInfo origin, final Object lBracket, final Object index, final Object rBracket, final Object location) {
    this(origin, false, lBracket, index, rBracket, location);
  }

  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0(final boolean isUniqueInvocation, final Object lBracket, final Object index, final Object rBracket, final Object location) {
    this(null, isUniqueInvocation, lBracket, index, rBracket, location);
  }

  /**
   * Delegates with a null origin and `isUniqueInvocation` false, which is the form `reify`,
   * `constructDirect` and `Factory` use.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0(final Object lBracket, final Object index, final Object rBracket, final Object location) {
    this(null, lBracket, index, rBracket, location);
  }

  public final edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostLBracket_t getChild__G_2() {
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostLBracket_t result;
    // `Util.demand` forces a pending thunk. Writing the result back means a second call skips the
    // forcing, and a child of the wrong type fails here with a `ClassCastException`.
    result = (edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostLBracket_t) Util.demand(lBracket);
    lBracket = result;
    return result;
  }

  public final NExpr_c getChild_index() {
    NExpr_c result;
    result = (NExpr_c) Util.demand(index);
    index = result;
    return result;
  }

  public final TRBracket_t getChild__G_0() {
    TRBracket_t result;
    result = (TRBracket_t) Util.demand(rBracket);
    rBracket = result;
    return result;
  }

  /**
   * Forces the requested child. An index outside 0..2 returns null rather than throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i__G_2: return getChild__G_2();
      case i_index: return getChild_index();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the stored value without forcing it. This is a thunk until the typed getter has run,
   * and the cached value after that.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_2: return this.lBracket;
      case i_index: return this.index;
      case i__G_0: return this.rBracket;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * The index comes from `Init`. Any attribute this node does not define returns null.
   */
  public Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0.childInheritedAttributes[key];
  }

  /**
   * Keeps both bracket tokens as stored, but takes the index child from
   * `context.childUndecoratedLazy`, so any change made during decoration is replaced by the
   * undecorated form; the location annotation is carried over.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0(this.lBracket, context.childUndecoratedLazy(i_index), this.rBracket, anno_silver_core_location);

  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores `hasForward` returning false, and it always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0";
  }

  /**
   * Always reports the `PostfixOp_c` base type, whatever the children are.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
  }

  /**
   * Installs the single `ast` definition. If this has not run, `getSynthesized` returns null for
   * that slot.
   */
  static void initProductionAttributeDefinitions() {
    Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // `ParraySubscriptExpr` receives false, then the inherited `expr` of this node as the
        // operand, then the index child's `ast`, then a location thunk. For `a[i]`, `a` comes from
        // the inherited `expr`, `i` comes from the child, and all three stay lazy.
        return new ParraySubscriptExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c), context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0.i_index, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The location is read only when forced: it fetches the term that was decorated under
            // a fresh `OriginContext` for this node, then reads its `location` annotation.
            return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }

        }));
      }

    };
  }


  /**
   * Reflection hooks used to rebuild this production from an AST value or from plain arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0> {

    /**
     * Checks run in order: result type, then child count, then annotation names, then each child
     * and the location. The first failure throws, so later children are not reified.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Active only when assertions are enabled; it ties the AST array length to the names checked
      // below.
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;

      // Check production type
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
      // `unify` may bind type variables inside `resultType`, and it rejects any type other than
      // `PostfixOp_c`.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0 AST.");

      // Check number of children
      if (childASTs.length != 3)
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0 expected 3 child(ren), but got " + childASTs.length + ".");

      // Check annotation names
      String[] expectedAnnotationNames = {
        "silver:core:location"};
      // `Arrays.equals` needs exactly one name, `silver:core:location`. An empty array, an extra
      // name or a different spelling all fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object lBracket = null;
      try {
        // A failure is wrapped with the child name, the child count 3 and the position 0, so the
        // error points at the offending child; the next two blocks do the same for positions 1 and
        // 2.
        lBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLBracket_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0", "_G_2", 3, 0, e);
      }

      Object index = null;
      try {
        index = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0", "index", 3, 1, e);
      }

      Object rBracket = null;
      try {
        rBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0", "_G_0", 3, 2, e);
      }

      Object location = null;
      try {
        // Reading index 0 is backed by the name check above, which requires exactly one annotation
        // name.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0", "silver:core:location", e);
      }

      // The four-argument constructor leaves origin null and `isUniqueInvocation` false.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0(lBracket, index, rBracket, location);
    }

    /**
     * No checks are made here: `children` needs at least three entries and `annos` at least one,
     * or an `ArrayIndexOutOfBoundsException` follows; types are not checked until the getters
     * cast.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object lBracket = children[counter];
      counter++;
      Object index = children[counter];
      counter++;
      Object rBracket = children[counter];
      counter++;
      // The counter is reset because annotations are indexed from their own array, starting at 0.
      counter = 0;
      Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0(lBracket, index, rBracket, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0";
    }

    public RTTIManager.Nonterminalton<NPostfixOp_c> getNonterminalton() {
      return NPostfixOp_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text used when this production is displayed.
      return " => top::PostfixOp_c ::= '[' index::Expr_c ']' ";
    }

    /**
     * Agrees with `getNumberOfChildren` and with the child count that `reify` demands.
     */
    public int getChildCount() {
      return 3;
    }

    /**
     * Agrees with the single annotation name `reify` expects.
     */
    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      // `occurs_inh` is not declared here; it is inherited from `NPostfixOp_c`.
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0.childInheritedAttributes;
    }

  }

  /**
   * One shared instance, returned by `getProdleton` for every node.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0> prodleton = new Prodleton();

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NPostfixOp_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NPostfixOp_c> {

    /**
     * `originCtx` is not passed on. The arrays must hold at least three children, in the order
     * left bracket, index, right bracket, and at least one annotation.
     */
    public final NPostfixOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0(children[0], children[1], children[2], annotations[0]);
    }

    public final AppTypeRep getType() {
      // A curried type: a three-parameter function with the named `location` annotation is applied
      // in turn to the left-bracket, expression, right-bracket and `Location` types, and finally
      // to the `PostfixOp_c` result type.
      return new AppTypeRep(
        new AppTypeRep(
        new AppTypeRep(
        new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(3,
          new String[] {
          "location"}),
          new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLBracket_t")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")),
          new BaseTypeRep("silver:core:Location")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0";
    }

  }

}
