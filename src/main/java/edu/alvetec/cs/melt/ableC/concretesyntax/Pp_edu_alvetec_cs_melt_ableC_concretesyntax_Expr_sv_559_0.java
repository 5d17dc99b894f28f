/*
 * Represents a string constant built from one string literal followed by a further string
 * constant, and holds both children lazily. Its ast synthesized attribute is the first child's
 * value, then a single space, then the second child's value. The attribute tables are static, so
 * every instance shares them: initProductionAttributeDefinitions fills the synthesized slot, and
 * the static block sizes each child's inherited-attribute array. Nodes come from the constructors,
 * from the Factory (given an origin context), or from the Prodleton. The Prodleton either rebuilds
 * a node from its AST form after checking type, arity and annotations, or builds one straight from
 * arrays.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0 extends NStringConstant_c {
  /**
   * Index 0 is the string literal child and index 1 is the string constant child; getChild,
   * getChildLazy and childInheritedAttributes all use this order.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  /**
   * Nonterminal names of the two children in child-index order, returned by
   * Prodleton.getChildTypes.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c", "edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c" };
  /**
   * The count comes from Init and sizes every per-local table declared below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute id and shared by all instances; a slot stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer index is the child index; the static block allocates each inner array, sized by that
   * child's nonterminal inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the value passed in or the demanded result; the getter overwrites it after the
   * first force, so later calls skip evaluation.
   */
  private Object child_h;
  private Object child_t;
  /**
   * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
   * to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0(final NOriginInfo origin,
                             final boolean isUniqueInvocation, final Object c_h,
                             final Object c_t, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_h = c_h;
    child_t = c_t;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0(final NOriginInfo origin,
                             final Object c_h, final Object c_t, final Object a_silver_core_location) {
    this(origin, false, c_h, c_t, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0(final boolean isUniqueInvocation,
                             final Object c_h, final Object c_t, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_h, c_t, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0(final Object c_h, final Object c_t, final Object a_silver_core_location) {
    this(null, c_h, c_t, a_silver_core_location);
  }
  /**
   * Forces the child, casts it and caches it back into the field; a child of another node type
   * fails the cast with ClassCastException.
   */
  public final NStringLiteral_c getChild_h() {
    final NStringLiteral_c result = (NStringLiteral_c) Util.demand(child_h);
    this.child_h = result;
    return result;
  }
  public final NStringConstant_c getChild_t() {
    final NStringConstant_c result = (NStringConstant_c) Util.demand(child_t);
    this.child_t = result;
    return result;
  }
  /**
   * Demands the child, unlike getChildLazy; any index other than 0 or 1 yields null instead of
   * throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_h();
    case 1:
      return this.getChild_t();
    default:
      return null;
    }
  }
  /**
   * Returns the field without forcing, so the result may be unevaluated or already demanded,
   * depending on earlier getter calls.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.child_h;
    case 1:
      return this.child_t;
    default:
      return null;
    }
  }
  /**
   * Neither child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context0) {
    //Rebuilds this node in terms of undecorated children.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0(context0.childUndecoratedLazy(0), context0.childUndecoratedLazy(1), anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context0) {
    throw new SilverInternalError(
        "Production " +
            "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0" +
        " erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c");
  }
  /**
   * Must run before the ast attribute is demanded on any instance; otherwise getSynthesized
   * returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c] =
        new Lazy() { public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
// Two String Semigroup appends build the result: the inner one joins a space with child 1's ast,
// and the outer one prepends child 0's ast. For example, if h gives "x" and t gives "y z", the
// result is "x y z". The inner append sits inside a Thunk, so it runs only when the outer append
// demands it.
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringLiteral_c), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" "), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c)}, null);}})}, null);
        }
    };
  }
  public static final class Factory extends NodeFactory<NStringConstant_c> {
    /**
     * Children and annotations are read positionally (children[0] is h, children[1] is t,
     * annotations[0] is location), and the origin is created through
     * makeNewConstructionOrigin(true).
     */
    public final NStringConstant_c invoke(final OriginContext originCtx,
                                          final Object[] children,
                                          final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type: a two-child function with a location annotation, applied to StringLiteral_c,
      // then StringConstant_c, then Location, and yielding StringConstant_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0";
    }
  }
  // Static section for reification support.
  static {
    // Each child gets a slot array matching its own nonterminal's inherited-attribute count, so
    // equations can be stored per child.
    childInheritedAttributes[0] = new Lazy[NStringLiteral_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NStringConstant_c.num_inh_attrs];
  }
  /**
   * Single shared instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0.Prodleton();
  public static final NodeFactory<NStringConstant_c> factory = new Factory();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0> {
    public Prodleton() {}
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0 reify(final NAST origAST,
                                                             final ConsCell rules,
                                                             final TypeRep resultType,
                                                             final NAST[] childASTs,
                                                             final String[] annotationNames,
                                                             final NAST[] annotationASTs) {
// Only checked when JVM assertions are enabled; otherwise mismatched lengths surface later when
// annotationASTs[0] is read.
assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c");
      // The requested result type must unify with StringConstant_c before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError(
            "reify is constructing " + resultType.toString() + ", but found " +
            givenType.toString() + " production " +
            "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0" +
            " AST.");
      }
      // Arity is checked before indexing childASTs, so a short array gives a SilverError rather
      // than an index exception.
      if (childASTs.length != 2) {
        throw new SilverError(
        "Production " +
        "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0" +
        " expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares element by element, so a missing, extra or reordered annotation
      // name fails the check.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " +
        "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0" +
         " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
         Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_h = null;
      // Child 0 must reify as StringLiteral_c; a failure is rethrown with the production name, the
      // child name, the child count 2 and index 0 for tracing.
      try {
      c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c"),
             childASTs[0]);
      }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0",
                  "h", 2, 0, e);
      }
      Object c_t = null;
      // Same as child 0, but child 1 must reify as StringConstant_c and is reported as index 1.
      try {
      c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"),
             childASTs[1]);
      }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0",
                  "t", 2, 1, e);
      }
      Object a_silver_core_location;
      try {
      	// The single location annotation is reified from annotationASTs[0], which the name check
      	// above guarantees is the location entry.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0", "silver:core:location", e);
      }
      // The origin records the source AST and the rules, and is tagged as produced by reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0(new PoriginOriginInfo(origAST, (Boolean) true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t, a_silver_core_location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0 constructDirect(final Object[] children,
                                                                            final Object[] annos) {
      // Takes children in index order and the location from annos[0] without checking sizes, so
      // shorter arrays throw ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_h = children[counter];
      ++counter;
      final Object c_t = children[counter];
      ++counter;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0(c_h, c_t, annos[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0";
    }
    public RTTIManager.Nonterminalton<NStringConstant_c> getNonterminalton() {
      return NStringConstant_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature naming the top node and both children with their types.
      return " => top::StringConstant_c ::= h::StringLiteral_c t::StringConstant_c ";
    }
    /**
     * These counts agree with childTypes and with the single location annotation expected by
     * reify.
     */
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_559_0> getProdleton() {
    return prodleton;
  }
}
