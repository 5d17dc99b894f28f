/*
 * Defines the tree node for a production whose result is an Expr. It has four children: an Expr,
 * an LParen_t token, an AppExprs list and an RParen_t token, plus a location annotation. Children
 * are stored exactly as handed in, and the typed getters force and cache them, while the
 * index-based methods let generic tree code read them by position. The static arrays are shared by
 * every instance and are indexed by the i_ constants or by local keys. Prodleton builds an
 * instance from an AST after checking it, and constructDirect and Factory build one from
 * positional arrays without any check.
 */
package silver.compiler.definition.core;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production applicationExpr. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PapplicationExpr extends NExpr {
  /**
   * Child positions. Each constant must agree with the constructor parameter order, childTypes,
   * childInhContextTypeVars, both switch methods, reify, and the positional arrays read by
   * constructDirect and Factory.invoke.
   */
  public static final int i_e = 0;
  public static final int i_lp = 1;
  public static final int i_es = 2;
  public static final int i_rp = 3;
  /**
   * Nonterminal type name per position. The token positions, 1 and 3, hold null, and the static
   * block below gives them no inherited-attribute array.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:AppExprs", null };
  /**
   * The local-attribute count comes from Init, and the local arrays below are sized by it, so
   * every key passed to the local accessors must be below that count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_applicationExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One slot per child, but only the slots for e and es are filled, each sized by its child's
   * inherited-attribute count; getChildInheritedAttributes(i_lp) and (i_rp) therefore return null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
    childInheritedAttributes[i_es] = new Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by Expr's inherited count and returned by getForwardInheritedAttributes, although
   * hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, and all four are -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Only this constructor assigns children; the other three chain into it, with origin defaulting
   * to null and isUniqueInvocation to false. Children are stored without forcing or type checks,
   * so a value of the wrong class only fails later, when its getter casts it.
   */
  public PapplicationExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_lp, final Object c_es, final Object c_rp, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e = c_e;
    this.child_lp = c_lp;
    this.child_es = c_es;
    this.child_rp = c_rp;
  }
  public PapplicationExpr(final NOriginInfo origin, final Object c_e, final Object c_lp, final Object c_es, final Object c_rp, final Object a_silver_core_location) { this(origin, false, c_e, c_lp, c_es, c_rp, a_silver_core_location); }
  public PapplicationExpr(final boolean isUniqueInvocation, final Object c_e, final Object c_lp, final Object c_es, final Object c_rp, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_e, c_lp, c_es, c_rp, a_silver_core_location); }
  public PapplicationExpr(final Object c_e, final Object c_lp, final Object c_es, final Object c_rp, final Object a_silver_core_location) { this((NOriginInfo) null, c_e, c_lp, c_es, c_rp, a_silver_core_location); }

  private Object child_e;
  private Object child_lp;
  private Object child_es;
  private Object child_rp;
  /**
   * Passes the stored child through Util.demand, casts the result and writes it back into the
   * field, so a later call hands Util.demand the already-demanded object. A child of the wrong
   * class throws ClassCastException here.
   */
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }
  public final silver.compiler.definition.core.TLParen_t getChild_lp() {
    final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) Util.demand(child_lp);
    child_lp = result;
    return result;
  }
  public final silver.compiler.definition.core.NAppExprs getChild_es() {
    final silver.compiler.definition.core.NAppExprs result = (silver.compiler.definition.core.NAppExprs) Util.demand(child_es);
    child_es = result;
    return result;
  }
  public final silver.compiler.definition.core.TRParen_t getChild_rp() {
    final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) Util.demand(child_rp);
    child_rp = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Forcing counterpart of getChildLazy. An index outside 0 to 3 returns null rather than
    // throwing.
    switch (index) {
      case i_e: return getChild_e();
      case i_lp: return getChild_lp();
      case i_es: return getChild_es();
      case i_rp: return getChild_rp();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns each field as currently stored, forced or not, so callers can pass children along
    // without evaluating them.
    switch (index) {
      case i_e: return child_e;
      case i_lp: return child_lp;
      case i_es: return child_es;
      case i_rp: return child_rp;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // The switch has only a default branch, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 4; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node through the five-argument constructor, so the copy has a null origin and
    // isUniqueInvocation false. The two nonterminal children come undecorated from the context,
    // while both tokens and the location are reused as they are.
    return new PapplicationExpr(context.childUndecoratedLazy(i_e), child_lp, context.childUndecoratedLazy(i_es), child_rp, anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:applicationExpr erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:definition:core:applicationExpr"; }

  /**
   * Builds a new BaseTypeRep on every call.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * A single shared instance, which getProdleton also returns.
   */
  public static final RTTIManager.Prodleton<PapplicationExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PapplicationExpr> {
    @Override
    public PapplicationExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in this order: result type, child count, annotation names, then each child and
      // the annotation. The first failure throws, and later children are never reified. The assert
      // only runs when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:applicationExpr AST.");
      // For example, three child ASTs give the message "expected 4 child(ren), but got 3.".
      if (childASTs.length != 4)
        throw new SilverError("Production silver:compiler:definition:core:applicationExpr expected 4 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals requires exactly this one name at index 0, so an empty array, an extra
      // annotation or a different name all fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:applicationExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
      } catch (SilverException e) {
        // The wrapper carries the production name, the child name, the child count and the failing
        // index (0 here), so a trace shows which child broke.
        throw new ChildReifyTraceException("silver:compiler:definition:core:applicationExpr", "e", 4, 0, e);
      }
      Object c_lp = null;
      try {
        c_lp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[i_lp]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:applicationExpr", "lp", 4, 1, e);
      }
      Object c_es = null;
      try {
        c_es = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExprs"), childASTs[i_es]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:applicationExpr", "es", 4, 2, e);
      }
      Object c_rp = null;
      try {
        c_rp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[i_rp]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:applicationExpr", "rp", 4, 3, e);
      }
      Object a_silver_core_location = null;
      try {
        // Index 0 exists because the name check fixed annotationNames at length one, and the
        // assertion, when enabled, requires annotationASTs to have the same length.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:applicationExpr", "silver:core:location", e);
      }
      return new PapplicationExpr(c_e, c_lp, c_es, c_rp, a_silver_core_location);
    }
    @Override
    public PapplicationExpr constructDirect(final Object[] children, final Object[] annos) {
      // Positional and unchecked: children[0..3] follow the i_ order and annos[0] is the location.
      // Shorter arrays throw ArrayIndexOutOfBoundsException.
      return new PapplicationExpr(children[0], children[1], children[2], children[3], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:applicationExpr"; }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    /**
     * The signature as text, with children listed in i_ order.
     */
    public String getTypeUnparse() { return "top::Expr ::= e::Expr lp::LParen_t es::AppExprs rp::RParen_t "; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NExpr.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PapplicationExpr> getProdleton() { return prodleton; }

  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Same positional mapping as constructDirect. originCtx is not passed to the constructor, so
      // the node gets a null origin.
      return new PapplicationExpr(children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Read from the innermost layer outward: a FunctionTypeRep of arity 4 with the name list
      // {"location"} is applied to Expr, LParen_t, AppExprs and RParen_t, then to Location, then
      // to the result Expr. That makes six AppTypeRep layers: four children, one annotation and
      // one result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:AppExprs")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:definition:core:applicationExpr"; }
  }
}
