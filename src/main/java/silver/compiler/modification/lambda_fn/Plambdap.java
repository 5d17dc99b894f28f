/*
 * Represents one Expr node with two children, a ProductionRHS parameter list and a body Expr, plus
 * a location annotation, and no token children. Children are kept as received and forced on first
 * access by the typed getters, which cache the result in the field. Static equation tables, shared
 * by all instances, are sized from NExpr's attribute counts and from the grammar Init's local-slot
 * counter. Init calls initProductionAttributeDefinitions, then registers prodleton, whose reify
 * checks an AST's type, child count and annotation names before rebuilding a node. Factory and
 * constructDirect build nodes directly from argument arrays.
 */
package silver.compiler.modification.lambda_fn;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class Plambdap extends silver.compiler.definition.core.NExpr {
  /**
   * Child positions shared by the getters, the static tables and reify; both children are
   * nonterminals, so every position gets a type name and an inherited-attribute row.
   */
  public static final int i_params = 0;
  public static final int i_e = 1;
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:ProductionRHS", "silver:compiler:definition:core:Expr" };
  /**
   * Read once, when this class is initialized, so the local tables keep this size; a zero value
   * makes every local lookup throw ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdap;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so any equation stored here applies to every Plambdap node, indexed by NExpr's
   * synthesized-attribute key.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is sized by its own child's inherited-attribute count: NProductionRHS for params
    // and NExpr for e.
    childInheritedAttributes[i_params] = new common.Lazy[silver.compiler.definition.core.NProductionRHS.num_inh_attrs];
    childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  /**
   * Passes the unique-invocation flag and location to NExpr and stores both children unforced.
   */
  public Plambdap(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_params, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_params = c_params;
    this.child_e = c_e;
  }
  /**
   * The overloads fill defaults and delegate: origin null, isUniqueInvocation false.
   */
  public Plambdap(final silver.core.NOriginInfo origin, final Object c_params, final Object c_e, final Object a_silver_core_location) { this(origin, false, c_params, c_e, a_silver_core_location); }
  public Plambdap(final boolean isUniqueInvocation, final Object c_params, final Object c_e, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_params, c_e, a_silver_core_location); }
  public Plambdap(final Object c_params, final Object c_e, final Object a_silver_core_location) { this(null, c_params, c_e, a_silver_core_location); }

  private Object child_params;
  private Object child_e;
  public final silver.compiler.definition.core.NProductionRHS getChild_params() {
    // The cast fails with ClassCastException if the stored child demands to something other than a
    // ProductionRHS.
    final silver.compiler.definition.core.NProductionRHS result = (silver.compiler.definition.core.NProductionRHS) common.Util.demand(this.child_params);
    // Caches the forced value so a second call, or getChildLazy, sees the evaluated child.
    this.child_params = result;
    return result;
  }
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  /**
   * Indices other than 0 and 1 yield null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_params: return getChild_params();
    case i_e: return getChild_e();
    default: return null;
    }
  }
  /**
   * Returns the stored field without forcing it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_params: return this.child_params;
    case i_e: return this.child_e;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 2; }
  /**
   * Null until an equation is stored for the key; a key at or beyond NExpr.num_syn_attrs throws.
   */
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Both children are taken back from the decorated context in undecorated lazy form, and the
   * location is reused. The three-argument constructor leaves origin null and isUniqueInvocation
   * false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Plambdap(context.childUndecoratedLazy(i_params), context.childUndecoratedLazy(i_e), this.anno_silver_core_location);
  }
  public boolean hasForward() { return false; }
  /**
   * Only reached if a caller ignores hasForward, which is false here.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:lambda_fn:lambdap erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:modification:lambda_fn:lambdap"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

  /**
   * Invoked from the grammar's Init.init just before registration; its empty body adds nothing to
   * the tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<Plambdap> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<Plambdap> {
    public Prodleton() { }
    /**
     * Validation precedes any reification: the type must unify with Expr, there must be exactly
     * two child ASTs, and the annotation names must equal the single name silver:core:location.
     * For example, a third child AST fails with the message "expected 2 child(ren), but got 3."
     */
    public Plambdap reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdap AST.");
      if (childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambdap expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambdap expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // Children are reified in position order against their declared types. A failure is rethrown
      // with the production name, child name, count and index.
      Object c_params = null;
      try {
        c_params = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS"), childASTs[i_params]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdap", "params", 2, i_params, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdap", "e", 2, i_e, e);
      }
      Object a_silver_core_location = null;
      try {
        // Index 0 is the only annotation the name check allows.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:lambda_fn:lambdap", "silver:core:location", e);
      }
      // Nodes built by reflection are never unique invocations.
      return new Plambdap(false, c_params, c_e, a_silver_core_location);
    }
    /**
     * Purely positional, with no checks; a short array throws ArrayIndexOutOfBoundsException, and
     * a wrongly typed entry fails only when its getter casts.
     */
    public Plambdap constructDirect(final Object[] children, final Object[] annos) {
      return new Plambdap(false, children[0], children[1], annos[0]);
    }
    public String getName() { return "silver:compiler:modification:lambda_fn:lambdap"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::Expr ::= params::ProductionRHS e::Expr "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 1; }
    /**
     * occurs_inh is not declared in this class; it resolves to the inherited NExpr field.
     */
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<Plambdap> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Plambdap(false, children[0], children[1], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // A function type with two positional parameters and the named parameter location, applied
      // to ProductionRHS and Expr, then to Location, and last to the result type Expr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:modification:lambda_fn:lambdap"; }
  }
}
