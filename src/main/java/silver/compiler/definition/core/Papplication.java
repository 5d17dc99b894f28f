/*
 * Represents one application expression node: a function expression e, an opening parenthesis,
 * positional arguments es, a comma, named annotation arguments anns and a closing parenthesis,
 * plus a location annotation. Six children are stored possibly unevaluated; the typed getters
 * demand each on first use and cache it in its field. Only the three nonterminal children, e, es
 * and anns, get inherited-attribute slots, while the three terminal children are carried through
 * undecoration as stored. Prodleton reifies a node from a reflected AST after validating type,
 * child count and annotations, and Factory constructs one directly from arrays.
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
 * Production application. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class Papplication extends NExpr {
  /**
   * Child positions in source order: e 0, lp 1, es 2, comma 3, anns 4, rp 5; reify reads childASTs
   * by these same indices.
   */
  public static final int i_e = 0;
  public static final int i_lp = 1;
  public static final int i_es = 2;
  public static final int i_comma = 3;
  public static final int i_anns = 4;
  public static final int i_rp = 5;
  /**
   * Null entries mark the terminal children lp, comma and rp, which have no nonterminal type name
   * here.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:AppExprs", null, "silver:compiler:definition:core:AnnoAppExprs", null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_application;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static and shared by every application node; slots start null and getSynthesized reads them by
   * attribute index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Six outer slots, one per child, but the static block fills only 0, 2 and 4; the terminal slots
   * 1, 3 and 5 stay null, so getChildInheritedAttributes returns null for them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  static {
    // Each nonterminal child gets an array sized by its own type's inherited attribute count: Expr
    // for e, AppExprs for es, AnnoAppExprs for anns.
    childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
    childInheritedAttributes[i_es] = new Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
    childInheritedAttributes[i_anns] = new Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for all six children.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Children are kept exactly as given, possibly as unevaluated values, until a getter demands
   * them; origin is accepted but not stored by this body.
   */
  public Papplication(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_lp, final Object c_es, final Object c_comma, final Object c_anns, final Object c_rp, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e = c_e;
    this.child_lp = c_lp;
    this.child_es = c_es;
    this.child_comma = c_comma;
    this.child_anns = c_anns;
    this.child_rp = c_rp;
  }
  public Papplication(final NOriginInfo origin, final Object c_e, final Object c_lp, final Object c_es, final Object c_comma, final Object c_anns, final Object c_rp, final Object a_silver_core_location) { this(origin, false, c_e, c_lp, c_es, c_comma, c_anns, c_rp, a_silver_core_location); }
  public Papplication(final boolean isUniqueInvocation, final Object c_e, final Object c_lp, final Object c_es, final Object c_comma, final Object c_anns, final Object c_rp, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_e, c_lp, c_es, c_comma, c_anns, c_rp, a_silver_core_location); }
  /**
   * Shortest form: null origin and isUniqueInvocation false.
   */
  public Papplication(final Object c_e, final Object c_lp, final Object c_es, final Object c_comma, final Object c_anns, final Object c_rp, final Object a_silver_core_location) { this((NOriginInfo) null, c_e, c_lp, c_es, c_comma, c_anns, c_rp, a_silver_core_location); }

  private Object child_e;
  private Object child_lp;
  private Object child_es;
  private Object child_comma;
  private Object child_anns;
  private Object child_rp;
  public final silver.compiler.definition.core.NExpr getChild_e() {
    // The value Util.demand yields is cast to NExpr and written back into the field, so later
    // calls return it without demanding again; a value of another type fails here with
    // ClassCastException.
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }
  public final silver.compiler.definition.core.TLParen_t getChild_lp() {
    // Same demand-and-cache pattern for the terminal children: the result is cast to the token
    // class and stored back.
    final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) Util.demand(child_lp);
    child_lp = result;
    return result;
  }
  public final silver.compiler.definition.core.NAppExprs getChild_es() {
    final silver.compiler.definition.core.NAppExprs result = (silver.compiler.definition.core.NAppExprs) Util.demand(child_es);
    child_es = result;
    return result;
  }
  public final silver.compiler.definition.core.TComma_t getChild_comma() {
    final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child_comma);
    child_comma = result;
    return result;
  }
  public final silver.compiler.definition.core.NAnnoAppExprs getChild_anns() {
    final silver.compiler.definition.core.NAnnoAppExprs result = (silver.compiler.definition.core.NAnnoAppExprs) Util.demand(child_anns);
    child_anns = result;
    return result;
  }
  public final silver.compiler.definition.core.TRParen_t getChild_rp() {
    final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) Util.demand(child_rp);
    child_rp = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Goes through the typed getters, so reading a child by index also forces and caches it; an
    // index outside 0 to 5 yields null.
    switch (index) {
      case i_e: return getChild_e();
      case i_lp: return getChild_lp();
      case i_es: return getChild_es();
      case i_comma: return getChild_comma();
      case i_anns: return getChild_anns();
      case i_rp: return getChild_rp();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns each field as it currently stands, whether still unevaluated or already demanded.
    switch (index) {
      case i_e: return child_e;
      case i_lp: return child_lp;
      case i_es: return child_es;
      case i_comma: return child_comma;
      case i_anns: return child_anns;
      case i_rp: return child_rp;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // With only a default branch, this yields null for every index.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 6; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Nonterminal children e, es and anns come from the context's undecorated lazy children, while
    // the terminals lp, comma and rp are passed straight from this node's fields, as they stand
    // and without being demanded; the location is reused, and the new node gets a null origin and
    // isUniqueInvocation false.
    return new Papplication(context.childUndecoratedLazy(i_e), child_lp, context.childUndecoratedLazy(i_es), child_comma, context.childUndecoratedLazy(i_anns), child_rp, anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:application erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:core:application"; }

  /**
   * Builds a new BaseTypeRep for Expr on each call.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

  /**
   * Empty, so this class adds no equations to the shared attribute tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<Papplication> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Papplication> {
    @Override
    public Papplication reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The length assertion only runs with Java assertions enabled; the checks below run
      // regardless.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Validation order is result type first, then child count 6, then the exact annotation list,
      // each throwing SilverError before anything is reified.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:application AST.");
      if (childASTs.length != 6)
        throw new SilverError("Production silver:compiler:definition:core:application expected 6 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals needs the same length and order, so only the single name
      // silver:core:location passes.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:application expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_e = null;
      try {
        // Children are reified in index order with their expected types; the first failure stops
        // reification and is rethrown naming the child, the total 6 and its index, e.g. a bad anns
        // reports index 4.
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "e", 6, 0, e);
      }
      Object c_lp = null;
      try {
        // Terminal children are reified the same way, against their token types LParen_t, Comma_t
        // and RParen_t.
        c_lp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[i_lp]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "lp", 6, 1, e);
      }
      Object c_es = null;
      try {
        c_es = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExprs"), childASTs[i_es]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "es", 6, 2, e);
      }
      Object c_comma = null;
      try {
        c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[i_comma]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "comma", 6, 3, e);
      }
      Object c_anns = null;
      try {
        c_anns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), childASTs[i_anns]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "anns", 6, 4, e);
      }
      Object c_rp = null;
      try {
        c_rp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[i_rp]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "rp", 6, 5, e);
      }
      Object a_silver_core_location = null;
      try {
        // The annotation is reified only after all six children succeed; its failure is wrapped
        // with the annotation name rather than a child index.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:application", "silver:core:location", e);
      }
      return new Papplication(c_e, c_lp, c_es, c_comma, c_anns, c_rp, a_silver_core_location);
    }
    @Override
    public Papplication constructDirect(final Object[] children, final Object[] annos) {
      // Maps children[0..5] to e, lp, es, comma, anns, rp and annos[0] to location without
      // checking lengths, so shorter arrays throw ArrayIndexOutOfBoundsException.
      return new Papplication(children[0], children[1], children[2], children[3], children[4], children[5], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:application"; }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::Expr ::= e::Expr lp::LParen_t es::AppExprs comma::Comma_t anns::AnnoAppExprs rp::RParen_t "; }
    public int getChildCount() { return 6; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NExpr.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<Papplication> getProdleton() { return prodleton; }

  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Same positional mapping as constructDirect; originCtx is not used by this body.
      return new Papplication(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type built inside out: a 6-argument function with a "location" annotation, applied
      // to Expr, LParen_t, AppExprs, Comma_t, AnnoAppExprs, RParen_t, then Location, and finally
      // the Expr result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:AppExprs")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:definition:core:application"; }
  }
}
