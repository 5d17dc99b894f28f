/*
 * Tree node for a tuple-selection expression with one Expr child and three Integer children named
 * a, i and size. Only the Expr child is decorated: it alone has an inherited-attribute array, and
 * it is re-read from the decorated context when undecorating. Children are kept as given and
 * converted to their types on first access by the getters, which cache the result. The Prodleton
 * rebuilds a node from an AST after checking its type, its four children and its single location
 * annotation; the Factory and constructDirect build one from positional arrays.
 */
package silver.compiler.extension.tuple;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class Pselect extends silver.compiler.definition.core.NExpr {
  /**
   * Child positions in grammar order. getChild, getChildLazy, reify and the array-based builders
   * all rely on this same order.
   */
  public static final int i_tuple = 0;
  public static final int i_a = 1;
  public static final int i_i = 2;
  public static final int i_size = 3;
  /**
   * Only the Expr child has a nonterminal type name; the three Integer children are null here.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:Expr", null, null, null };
  /**
   * Copied from Init's counter when this class loads, and every local table below is sized from
   * this single value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_select;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized to the number of inherited attributes on Expr. The Integer children get no row and
    // their entries stay null.
    childInheritedAttributes[i_tuple] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  /**
   * Children are stored as passed and converted only when a getter runs. The location annotation
   * goes to the NExpr constructor.
   */
  public Pselect(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tuple, final Object c_a, final Object c_i, final Object c_size, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_tuple = c_tuple;
    this.child_a = c_a;
    this.child_i = c_i;
    this.child_size = c_size;
  }
  public Pselect(final silver.core.NOriginInfo origin, final Object c_tuple, final Object c_a, final Object c_i, final Object c_size, final Object a_silver_core_location) { this(origin, false, c_tuple, c_a, c_i, c_size, a_silver_core_location); }
  public Pselect(final boolean isUniqueInvocation, final Object c_tuple, final Object c_a, final Object c_i, final Object c_size, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_tuple, c_a, c_i, c_size, a_silver_core_location); }
  /**
   * Shortest form: origin becomes null and isUniqueInvocation false through the chained
   * constructors.
   */
  public Pselect(final Object c_tuple, final Object c_a, final Object c_i, final Object c_size, final Object a_silver_core_location) { this(null, c_tuple, c_a, c_i, c_size, a_silver_core_location); }

  private Object child_tuple;
  private Object child_a;
  private Object child_i;
  private Object child_size;
  public final silver.compiler.definition.core.NExpr getChild_tuple() {
    // The demanded Expr replaces the stored field, so later calls skip the demand; a value of
    // another type makes the cast throw.
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_tuple);
    this.child_tuple = result;
    return result;
  }
  public final Integer getChild_a() {
    // The result is a boxed Integer, stored back after demand. A non-Integer value throws
    // ClassCastException at the cast.
    final Integer result = (Integer) common.Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }
  public final Integer getChild_i() {
    final Integer result = (Integer) common.Util.demand(this.child_i);
    this.child_i = result;
    return result;
  }
  public final Integer getChild_size() {
    final Integer result = (Integer) common.Util.demand(this.child_size);
    this.child_size = result;
    return result;
  }
  /**
   * Indices 0 to 3 demand and return the typed child. Any other index returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_tuple: return getChild_tuple();
    case i_a: return getChild_a();
    case i_i: return getChild_i();
    case i_size: return getChild_size();
    default: return null;
    }
  }
  /**
   * Returns the raw stored field without demanding it, so nothing is forced or cached by this
   * call.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_tuple: return this.child_tuple;
    case i_a: return this.child_a;
    case i_i: return this.child_i;
    case i_size: return this.child_size;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 4; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Only tuple is taken from the decorated context. a, i, size and the location are reused as
   * stored; these children have no inherited-attribute rows.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pselect(context.childUndecoratedLazy(i_tuple), this.child_a, this.child_i, this.child_size, this.anno_silver_core_location);
  }
  /**
   * This production does not forward, and evalForward throws an internal error if it is ever
   * called.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:tuple:select erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:tuple:select"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

  /**
   * Empty body, but Init calls it before registering the prodleton, so the call order stays the
   * same as for other productions.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<Pselect> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pselect> {
    public Prodleton() { }
    /**
     * Checks run in order: the result type must unify with Expr, there must be exactly four
     * children, and the annotations must be exactly silver:core:location. Then tuple is reified as
     * Expr and a, i and size as Integer. Each failure is rethrown wrapped with the production
     * name, child name, the count 4 and the index.
     */
    public Pselect reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:select AST.");
      // For example, a three-child AST fails here with "expected 4 child(ren), but got 3."
      if (childASTs.length != 4) throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:select expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals compares names and their order, so any annotation list other than the single
      // location name is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:select expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_tuple = null;
      try {
        c_tuple = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_tuple]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:select", "tuple", 4, i_tuple, e);
      }
      Object c_a = null;
      try {
        // If the AST at position 1 does not reify to an Integer, the error is reported as child a
        // at index 1 of 4.
        c_a = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[i_a]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:select", "a", 4, i_a, e);
      }
      Object c_i = null;
      try {
        c_i = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[i_i]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:select", "i", 4, i_i, e);
      }
      Object c_size = null;
      try {
        c_size = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[i_size]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:select", "size", 4, i_size, e);
      }
      Object a_silver_core_location = null;
      try {
        // annotationASTs[0] is the location, the only annotation the name check lets through.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:tuple:select", "silver:core:location", e);
      }
      return new Pselect(false, c_tuple, c_a, c_i, c_size, a_silver_core_location);
    }
    /**
     * Positional: children[0] is tuple, [1] a, [2] i, [3] size, and annos[0] is the location.
     * Array lengths are not checked.
     */
    public Pselect constructDirect(final Object[] children, final Object[] annos) {
      return new Pselect(false, children[0], children[1], children[2], children[3], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:tuple:select"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::Expr ::= tuple::Expr a::Integer i::Integer size::Integer "; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<Pselect> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the same positional layout as constructDirect, with annotations[0] as the location.
      return new Pselect(false, children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Curried type built from the inside out: a four-argument function with a location
      // annotation, applied to Expr, then Integer three times, then Location, giving Expr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:extension:tuple:select"; }
  }
}
