/*
 * Models one node of the ifThenElse production over Expr. Each node has six children and one
 * location annotation: three keyword terminals alternate with three Expr subtrees. Children are
 * stored as passed, possibly unevaluated. Each typed getter demands its child on first use and
 * caches the result back in the field, and getChild and getChildLazy map the i_ constants onto
 * those getters or the raw fields. Attribute lookups read static tables that every instance
 * shares, sized from Init's local count and NExpr's attribute counts. Nodes are built directly, by
 * Factory.invoke from positional arrays, or by Prodleton.reify, which validates an AST and reifies
 * each child in index order before constructing.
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
 * Production ifThenElse. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PifThenElse extends NExpr {
  /**
   * Child positions in declaration order. getChild, getChildLazy, reify and the array-based
   * builders (children[0] to children[5]) all index by these, so reordering one means changing
   * every positional use.
   */
  public static final int i_ifk = 0;
  public static final int i_e1 = 1;
  public static final int i_th = 2;
  public static final int i_e2 = 3;
  public static final int i_el = 4;
  public static final int i_e3 = 5;
  /**
   * Only the three Expr children, at indices 1, 3 and 5, carry a nonterminal type name. The
   * keyword positions are null, matching the rows left unallocated in childInheritedAttributes.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
  /**
   * Every local table below is sized by this count, so keys passed to getLocal and the other local
   * accessors must lie in 0..num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_ifThenElse;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so all ifThenElse nodes share one slot per NExpr synthesized attribute; getSynthesized
   * reads it by attribute index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child. The static block fills only the Expr rows, so getChildInheritedAttributes
   * returns null for keyword positions 0, 2 and 4.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  static {
    // Each Expr row gets one slot per NExpr inherited attribute.
    childInheritedAttributes[i_e1] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
    childInheritedAttributes[i_e2] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
    childInheritedAttributes[i_e3] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  /**
   * Parallel tables keyed by local-attribute index: value, decoration site, inherited-attribute
   * row and forward flag.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, in the order of the i_ constants.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stores each child exactly as given, without forcing it. isUniqueInvocation and the location
   * annotation go to the NExpr constructor.
   */
  public PifThenElse(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ifk, final Object c_e1, final Object c_th, final Object c_e2, final Object c_el, final Object c_e3, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_ifk = c_ifk;
    this.child_e1 = c_e1;
    this.child_th = c_th;
    this.child_e2 = c_e2;
    this.child_el = c_el;
    this.child_e3 = c_e3;
  }
  /**
   * The shorter constructors funnel into the full one, filling in isUniqueInvocation false, a null
   * origin, or both. The cast in the last one selects the origin-taking overload.
   */
  public PifThenElse(final NOriginInfo origin, final Object c_ifk, final Object c_e1, final Object c_th, final Object c_e2, final Object c_el, final Object c_e3, final Object a_silver_core_location) { this(origin, false, c_ifk, c_e1, c_th, c_e2, c_el, c_e3, a_silver_core_location); }
  public PifThenElse(final boolean isUniqueInvocation, final Object c_ifk, final Object c_e1, final Object c_th, final Object c_e2, final Object c_el, final Object c_e3, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_ifk, c_e1, c_th, c_e2, c_el, c_e3, a_silver_core_location); }
  public PifThenElse(final Object c_ifk, final Object c_e1, final Object c_th, final Object c_e2, final Object c_el, final Object c_e3, final Object a_silver_core_location) { this((NOriginInfo) null, c_ifk, c_e1, c_th, c_e2, c_el, c_e3, a_silver_core_location); }

  /**
   * Each field holds the caller's value until its getter first runs, and from then on holds the
   * demanded result.
   */
  private Object child_ifk;
  private Object child_e1;
  private Object child_th;
  private Object child_e2;
  private Object child_el;
  private Object child_e3;
  /**
   * Demands the stored child, casts it to the keyword terminal type and writes it back, so later
   * calls and getChildLazy see the demanded object. A value of another class fails here with
   * ClassCastException.
   */
  public final silver.compiler.definition.core.TIf_kwd getChild_ifk() {
    final silver.compiler.definition.core.TIf_kwd result = (silver.compiler.definition.core.TIf_kwd) Util.demand(child_ifk);
    child_ifk = result;
    return result;
  }
  /**
   * Same demand-and-cache step for the first Expr child; the remaining getters differ only in
   * field and cast type.
   */
  public final silver.compiler.definition.core.NExpr getChild_e1() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e1);
    child_e1 = result;
    return result;
  }
  public final silver.compiler.definition.core.TThen_kwd getChild_th() {
    final silver.compiler.definition.core.TThen_kwd result = (silver.compiler.definition.core.TThen_kwd) Util.demand(child_th);
    child_th = result;
    return result;
  }
  public final silver.compiler.definition.core.NExpr getChild_e2() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e2);
    child_e2 = result;
    return result;
  }
  public final silver.compiler.definition.core.TElse_kwd getChild_el() {
    final silver.compiler.definition.core.TElse_kwd result = (silver.compiler.definition.core.TElse_kwd) Util.demand(child_el);
    child_el = result;
    return result;
  }
  public final silver.compiler.definition.core.NExpr getChild_e3() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e3);
    child_e3 = result;
    return result;
  }

  /**
   * Forcing accessor: each valid index goes through its typed getter and so caches the child. Any
   * index outside 0..5 returns null rather than throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_ifk: return getChild_ifk();
      case i_e1: return getChild_e1();
      case i_th: return getChild_th();
      case i_e2: return getChild_e2();
      case i_el: return getChild_el();
      case i_e3: return getChild_e3();
      default: return null;
    }
  }

  /**
   * Non-forcing counterpart of getChild. It returns the field as it stands: the original argument
   * before the matching getter has run, the demanded object after.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_ifk: return child_ifk;
      case i_e1: return child_e1;
      case i_th: return child_th;
      case i_e2: return child_e2;
      case i_el: return child_el;
      case i_e3: return child_e3;
      default: return null;
    }
  }

  /**
   * The switch has only a default branch, so every index, in range or not, gets null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  /**
   * Fixed at 6, matching the i_ constants and the length of childTypes.
   */
  @Override
  public final int getNumberOfChildren() { return 6; }

  /**
   * Indexes the shared static table directly. An index outside 0..NExpr.num_syn_attrs-1 throws
   * ArrayIndexOutOfBoundsException, and a slot nothing has assigned yields null.
   */
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  /**
   * Returns the row for a child index, which is null for keyword children since no row was
   * allocated for them.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Rebuilds an undecorated node. The three Expr children are replaced by
   * context.childUndecoratedLazy for their index; the keyword terminals and the location are
   * reused as stored. The seven-argument constructor gives the copy a null origin and
   * isUniqueInvocation false.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PifThenElse(child_ifk, context.childUndecoratedLazy(i_e1), child_th, context.childUndecoratedLazy(i_e2), child_el, context.childUndecoratedLazy(i_e3), anno_silver_core_location);
  }

  /**
   * Returns false; evalForward below throws if it is reached anyway, so callers must check this
   * first.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:ifThenElse erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  /**
   * Local accessors index the shared tables by key with only Java's own bounds check.
   */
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
  public String getName() { return "silver:compiler:definition:core:ifThenElse"; }

  /**
   * Allocates a fresh BaseTypeRep on each call; the name matches the result nonterminal in
   * getTypeUnparse.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * Single shared runtime-type object for the production, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PifThenElse> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PifThenElse> {
    /**
     * Rebuilds a node from an AST in a fixed order. It unifies resultType with Expr, requires
     * exactly 6 child ASTs, and requires the annotation names to equal {silver:core:location}.
     * Only then does it reify each child and the annotation against its declared type. Any check
     * failure throws SilverError before any child is reified; five child ASTs, for example, give
     * "expected 6 child(ren), but got 5.".
     */
    @Override
    public PifThenElse reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; the annotation step below relies on the two
      // arrays having matching lengths.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:ifThenElse AST.");
      if (childASTs.length != 6)
        throw new SilverError("Production silver:compiler:definition:core:ifThenElse expected 6 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals compares length and every element in order, so a missing, extra or renamed
      // annotation fails here. Given the asserted matching lengths, passing also means
      // annotationASTs[0] exists.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:ifThenElse expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_ifk = null;
      try {
        // Children are reified in index order against their declared types. A failure stops the
        // rest and is rethrown as ChildReifyTraceException with the production name, child name,
        // child count 6 and the index, here 0.
        c_ifk = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:If_kwd"), childASTs[i_ifk]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "ifk", 6, 0, e);
      }
      Object c_e1 = null;
      try {
        // Expr children are reified against plain Expr, not a decorated type.
        c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "e1", 6, 1, e);
      }
      Object c_th = null;
      try {
        c_th = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Then_kwd"), childASTs[i_th]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "th", 6, 2, e);
      }
      Object c_e2 = null;
      try {
        c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "e2", 6, 3, e);
      }
      Object c_el = null;
      try {
        c_el = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Else_kwd"), childASTs[i_el]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "el", 6, 4, e);
      }
      Object c_e3 = null;
      try {
        c_e3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "e3", 6, 5, e);
      }
      Object a_silver_core_location = null;
      try {
        // The annotation is reified last. A failure here is wrapped with the production and
        // annotation names instead of a child index.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:ifThenElse", "silver:core:location", e);
      }
      // The seven-argument constructor gives the reified node a null origin and isUniqueInvocation
      // false.
      return new PifThenElse(c_ifk, c_e1, c_th, c_e2, c_el, c_e3, a_silver_core_location);
    }
    /**
     * Positional build: children[0..5] in i_ order, then annos[0] as the location. Shorter arrays
     * throw ArrayIndexOutOfBoundsException, and no type is checked until the getters cast.
     */
    @Override
    public PifThenElse constructDirect(final Object[] children, final Object[] annos) {
      return new PifThenElse(children[0], children[1], children[2], children[3], children[4], children[5], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:ifThenElse"; }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    /**
     * The printed signature lists children in the same order as the i_ constants.
     */
    public String getTypeUnparse() { return "top::Expr ::= ifk::If_kwd e1::Expr th::Then_kwd e2::Expr el::Else_kwd e3::Expr "; }
    public int getChildCount() { return 6; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NExpr.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PifThenElse> getProdleton() { return prodleton; }

  /**
   * Shared factory that builds ifThenElse nodes from positional arrays.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Uses the same positional mapping as constructDirect: children[0..5], then annotations[0].
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PifThenElse(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Builds the function type by left-nested application. The innermost FunctionTypeRep(6,
      // {location}) is applied to the six child types in i_ order (If_kwd, Expr, Then_kwd, Expr,
      // Else_kwd, Expr), then to Location for the annotation, and finally to Expr as the result
      // type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:If_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Then_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Else_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:definition:core:ifThenElse"; }
  }
}
