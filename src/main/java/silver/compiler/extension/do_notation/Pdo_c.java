/*
 * Defines a do-block expression node with four children (the keyword token, an opening brace, a
 * body of type DoBody and a closing brace) plus a location annotation, and registers it with the
 * runtime. Children are stored as given and forced only when a typed getter runs, which caches the
 * result back into the field. Attribute tables are static arrays shared by every instance, sized
 * from counts in Init and NExpr, and initProductionAttributeDefinitions adds nothing to them. The
 * nested Prodleton rebuilds nodes from AST values after arity, annotation and type checks, and
 * Factory builds them from positional arrays.
 */
package silver.compiler.extension.do_notation;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class Pdo_c extends silver.compiler.definition.core.NExpr {
  /**
   * Child positions used by getChild, getChildLazy, childTypes, childInheritedAttributes and the
   * childASTs and children arrays in Prodleton and Factory, so they must follow the constructor's
   * argument order.
   */
  public static final int i__G_0 = 0;
  public static final int i__G_1 = 1;
  public static final int i_body = 2;
  public static final int i__G_3 = 3;
  /**
   * Only the body slot names a nonterminal type; the three token slots are null, matching the
   * static block that gives an inherited-attribute row to the body alone.
   */
  public static final String[] childTypes = new String[] { null, null, "silver:compiler:extension:do_notation:DoBody", null };
  /**
   * The local count from Init sizes occurs_local and the other local tables below, so all of them
   * share one length and one key space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_do_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by Expr's synthesized-attribute key; getSynthesized reads it directly, so a key at or
   * past num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  /**
   * One row per child; only the body row is allocated, so getChildInheritedAttributes returns null
   * for keys 0, 1 and 3.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The row is sized by DoBody's inherited-attribute count and its entries start as null.
    childInheritedAttributes[i_body] = new common.Lazy[silver.compiler.extension.do_notation.NDoBody.num_inh_attrs];
  }

  /**
   * Every other constructor ends here; children are kept exactly as passed, so unevaluated values
   * stay unevaluated until their getter runs.
   */
  public Pdo_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_body, final Object c__G_3, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child__G_0 = c__G_0;
    this.child__G_1 = c__G_1;
    this.child_body = c_body;
    this.child__G_3 = c__G_3;
  }
  /**
   * Overloads without isUniqueInvocation pass false and overloads without origin pass null, each
   * chaining into the full constructor.
   */
  public Pdo_c(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c__G_1, final Object c_body, final Object c__G_3, final Object a_silver_core_location) { this(origin, false, c__G_0, c__G_1, c_body, c__G_3, a_silver_core_location); }
  public Pdo_c(final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_body, final Object c__G_3, final Object a_silver_core_location) { this(null, isUniqueInvocation, c__G_0, c__G_1, c_body, c__G_3, a_silver_core_location); }
  public Pdo_c(final Object c__G_0, final Object c__G_1, final Object c_body, final Object c__G_3, final Object a_silver_core_location) { this(null, c__G_0, c__G_1, c_body, c__G_3, a_silver_core_location); }

  /**
   * Each field first holds the raw argument and, once its getter has run, the demanded value that
   * replaced it.
   */
  private Object child__G_0;
  private Object child__G_1;
  private Object child_body;
  private Object child__G_3;
  /**
   * Demands the stored value, casts it to the keyword token type and writes it back, so a second
   * call skips the demand; a value of another type fails at the cast with ClassCastException.
   */
  public final silver.compiler.extension.do_notation.TDo_kwd getChild__G_0() {
    final silver.compiler.extension.do_notation.TDo_kwd result = (silver.compiler.extension.do_notation.TDo_kwd) common.Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }
  public final silver.compiler.definition.core.TLCurly_t getChild__G_1() {
    final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) common.Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  /**
   * Same demand-and-cache pattern for the body, so getChild(i_body) forces it while
   * getChildLazy(i_body) does not.
   */
  public final silver.compiler.extension.do_notation.NDoBody getChild_body() {
    final silver.compiler.extension.do_notation.NDoBody result = (silver.compiler.extension.do_notation.NDoBody) common.Util.demand(this.child_body);
    this.child_body = result;
    return result;
  }
  public final silver.compiler.definition.core.TRCurly_t getChild__G_3() {
    final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) common.Util.demand(this.child__G_3);
    this.child__G_3 = result;
    return result;
  }
  /**
   * Forcing access by index, going through the caching getters; an index outside 0 to 3 returns
   * null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i__G_0: return getChild__G_0();
    case i__G_1: return getChild__G_1();
    case i_body: return getChild_body();
    case i__G_3: return getChild__G_3();
    default: return null;
    }
  }
  /**
   * Non-forcing access that returns the field as it stands: the raw value before the getter has
   * run, the evaluated node after; an index outside 0 to 3 returns null.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_0: return this.child__G_0;
    case i__G_1: return this.child__G_1;
    case i_body: return this.child_body;
    case i__G_3: return this.child__G_3;
    default: return null;
    }
  }
  /**
   * No declaration site is recorded for any child.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 4; }
  /**
   * These lookups read the static tables, so all instances of this production see the same
   * entries.
   */
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Builds a fresh undecorated copy: the three token fields are reused as stored, the body comes
   * from the decorated context at i_body, and the location annotation is carried over, with origin
   * null and isUniqueInvocation false through the short constructor.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pdo_c(this.child__G_0, this.child__G_1, context.childUndecoratedLazy(i_body), this.child__G_3, this.anno_silver_core_location);
  }
  /**
   * Returns false, and evalForward throws SilverInternalError, so a caller that asks this node for
   * a forward gets an internal error rather than a tree.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:do_notation:do_c erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:do_notation:do_c"; }
  /**
   * Allocates a new BaseTypeRep for Expr on every call.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

  /**
   * Has no statements, so calling it registers no equations in the static tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Single shared instance, also returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<Pdo_c> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pdo_c> {
    public Prodleton() { }
    /**
     * Checks in order that resultType unifies with Expr, that there are exactly 4 child ASTs, and
     * that annotationNames equals exactly the one location name, since Arrays.equals compares
     * length and order. For example, 3 child ASTs give the error "expected 4 child(ren), but got
     * 3." Children are then reified in index order against their expected types.
     */
    public Pdo_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Runs only when assertions are enabled; otherwise a too-short annotationASTs surfaces at
      // the annotationASTs[0] read below.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:do_c AST.");
      if (childASTs.length != 4) throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:do_c expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:do_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c__G_0 = null;
      // A failing child is wrapped in ChildReifyTraceException with the production name, child
      // name, child count 4, index and cause; the children after it are not reified.
      try {
        c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:Do_kwd"), childASTs[i__G_0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:do_c", "_G_0", 4, i__G_0, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[i__G_1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:do_c", "_G_1", 4, i__G_1, e);
      }
      Object c_body = null;
      try {
        c_body = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), childASTs[i_body]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:do_c", "body", 4, i_body, e);
      }
      Object c__G_3 = null;
      try {
        c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[i__G_3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:do_c", "_G_3", 4, i__G_3, e);
      }
      Object a_silver_core_location = null;
      try {
        // Index 0 is the location, since the name check above allows exactly one annotation.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:do_notation:do_c", "silver:core:location", e);
      }
      return new Pdo_c(false, c__G_0, c__G_1, c_body, c__G_3, a_silver_core_location);
    }
    /**
     * Positional construction with no checks and no forcing; arrays with fewer than 4 children or
     * no annotation throw ArrayIndexOutOfBoundsException.
     */
    public Pdo_c constructDirect(final Object[] children, final Object[] annos) {
      return new Pdo_c(false, children[0], children[1], children[2], children[3], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:do_notation:do_c"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
    /**
     * The printed signature lists the four children in the same order as the index constants.
     */
    public String getTypeUnparse() { return "top::Expr ::= 'do' '{' body::DoBody '}' "; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    /**
     * occurs_inh is not declared in this class and comes from the superclass.
     */
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<Pdo_c> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    /**
     * Children arrive in index order 0 to 3 and the location as annotations[0]; isUniqueInvocation
     * is always false here.
     */
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pdo_c(false, children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Builds a curried type: a function of 4 positional parameters plus a named location
      // parameter, applied innermost-first to the keyword, brace, DoBody and brace types, then to
      // Location, and finally to Expr as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:extension:do_notation:Do_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:extension:do_notation:do_c"; }
  }
}
