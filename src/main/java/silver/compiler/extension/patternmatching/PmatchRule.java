/*
 * Represents one abstract match-rule node with three children: a list of decorated patterns, a
 * Maybe condition and an expression, plus a required location annotation that goes to the
 * superclass. Children are held as plain Objects that may still be unevaluated; the typed getters
 * force and cache them, and getChild and getChildLazy expose them by position. Every attribute
 * table is a static array sized from the nonterminal's attribute counts or from Init, so all nodes
 * of this production share them and the accessors just index into them. Nodes come from the
 * constructors directly, from a generic AST through Prodleton.reify, or from positional arrays
 * through constructDirect and Factory.invoke.
 */
package silver.compiler.extension.patternmatching;

import java.util.Arrays;

/**
 * Abstract match rule: the decorated patterns, an optional condition and the right-hand side.
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PmatchRule extends silver.compiler.extension.patternmatching.NAbstractMatchRule {
  /**
   * Child positions; getChild, getChildLazy, the rows of childInheritedAttributes and the reify
   * steps all use this 0, 1, 2 order, which is also the constructor argument order.
   */
  public static final int i_pl = 0;
  public static final int i_cond = 1;
  public static final int i_e = 2;
  /**
   * One entry per child position; only the Expr child carries a nonterminal name, while the list
   * and Maybe children have null.
   */
  public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Expr" };
  /**
   * The local attribute count comes from Init and sizes every per-local array below, so getLocal
   * and getNameOfLocalAttr take keys from 0 to this count minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_matchRule;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one table is shared by every node of this production; getSynthesized indexes it
   * directly, and a key out of range throws ArrayIndexOutOfBoundsException rather than returning
   * null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NAbstractMatchRule.num_syn_attrs];
  /**
   * One row per child, but rows are only allocated in the static block below; rows 0 and 1 stay
   * null, so getChildInheritedAttributes returns null for those keys.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NAbstractMatchRule.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One -1 entry per child position, three in all.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only the Expr child gets a row, and its length is the number of inherited attributes on
    // Expr.
    childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  /**
   * Stores each child exactly as given, thunk or value, without forcing it; the uniqueness flag
   * and the location annotation go to the superclass constructor.
   */
  public PmatchRule(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pl, final Object c_cond, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_pl = c_pl;
    this.child_cond = c_cond;
    this.child_e = c_e;
  }
  /**
   * The shorter constructors chain here with defaults: a missing flag becomes false and a missing
   * origin becomes null, so PmatchRule(pl, cond, e, loc) ends up as this(null, false, pl, cond, e,
   * loc).
   */
  public PmatchRule(final silver.core.NOriginInfo origin, final Object c_pl, final Object c_cond, final Object c_e, final Object a_silver_core_location) { this(origin, false, c_pl, c_cond, c_e, a_silver_core_location); }
  public PmatchRule(final boolean isUniqueInvocation, final Object c_pl, final Object c_cond, final Object c_e, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_pl, c_cond, c_e, a_silver_core_location); }
  public PmatchRule(final Object c_pl, final Object c_cond, final Object c_e, final Object a_silver_core_location) { this(null, c_pl, c_cond, c_e, a_silver_core_location); }

  private Object child_pl;
  private Object child_cond;
  private Object child_e;
  /**
   * common.Util.demand forces a possibly lazy child, and writing the result back into the field
   * lets later calls skip the forcing; the cast throws ClassCastException if the forced value is
   * not a ConsCell.
   */
  public final common.ConsCell getChild_pl() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_pl);
    this.child_pl = result;
    return result;
  }
  public final silver.core.NMaybe getChild_cond() {
    final silver.core.NMaybe result = (silver.core.NMaybe) common.Util.demand(this.child_cond);
    this.child_cond = result;
    return result;
  }
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  /**
   * Forces the child through its typed getter; an index outside 0..2 yields null instead of an
   * exception.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_pl: return getChild_pl();
    case i_cond: return getChild_cond();
    case i_e: return getChild_e();
    default: return null;
    }
  }
  /**
   * Returns the raw field without forcing it, so a caller sees a thunk before any getter has run
   * and the forced value afterwards.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_pl: return this.child_pl;
    case i_cond: return this.child_cond;
    case i_e: return this.child_e;
    default: return null;
    }
  }
  /**
   * No child has a declaration site, whatever the index.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 3; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Rebuilds an undecorated copy: only the Expr child, the one with an inherited-attribute row, is
   * taken back through context.childUndecoratedLazy, while the pattern list, the condition and the
   * location are reused as stored.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PmatchRule(this.child_pl, this.child_cond, context.childUndecoratedLazy(i_e), this.anno_silver_core_location);
  }
  public boolean hasForward() { return false; }
  /**
   * Since hasForward returns false, callers must check it first; reaching this method always
   * throws SilverInternalError.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:matchRule erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:patternmatching:matchRule"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"); }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * Single shared descriptor for this production, returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PmatchRule> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PmatchRule> {
    public Prodleton() { }
    /**
     * Validates before building anything: the requested type must unify with AbstractMatchRule,
     * there must be exactly 3 child ASTs, and the annotation names must be exactly the single
     * location name; each child and then the annotation is reified in position order. For example,
     * 2 child ASTs fail with "expected 3 child(ren), but got 2." before any child is touched.
     */
    public PmatchRule reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when the JVM runs with assertions enabled; otherwise mismatched array lengths
      // pass this line.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:matchRule AST.");
      if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:matchRule expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals needs the same length and order, so no names, extra names or a different
      // name all fail here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:matchRule expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_pl = null;
      try {
        // The child must reify as a list whose elements are decorated Pattern values; a failure is
        // rethrown with the child name "pl", the child count and its index, so the error points at
        // this child.
        c_pl = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))), childASTs[i_pl]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule", "pl", 3, i_pl, e);
      }
      Object c_cond = null;
      try {
        // A fresh type variable stands for the Maybe element type, so a Maybe of any element type
        // is accepted.
        c_cond = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.VarTypeRep()), childASTs[i_cond]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule", "cond", 3, i_cond, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule", "e", 3, i_e, e);
      }
      Object a_silver_core_location = null;
      try {
        // Index 0 exists because the name check above already required exactly one annotation
        // name.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:patternmatching:matchRule", "silver:core:location", e);
      }
      // Nodes rebuilt from an AST are never marked as unique invocations.
      return new PmatchRule(false, c_pl, c_cond, c_e, a_silver_core_location);
    }
    /**
     * Performs no checks: children must sit at indices 0 to 2 in pl, cond, e order and the
     * location at annos[0], or an ArrayIndexOutOfBoundsException or a later cast failure follows.
     */
    public PmatchRule constructDirect(final Object[] children, final Object[] annos) {
      return new PmatchRule(false, children[0], children[1], children[2], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:patternmatching:matchRule"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NAbstractMatchRule> getNonterminalton() { return silver.compiler.extension.patternmatching.NAbstractMatchRule.nonterminalton; }
    public String getTypeUnparse() { return "top::AbstractMatchRule ::= pl::[Decorated Pattern] cond::Maybe<a> e::Expr "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PmatchRule> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.extension.patternmatching.NAbstractMatchRule> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NAbstractMatchRule> {
    /**
     * Builds from positional arrays in the same order as constructDirect, with the uniqueness flag
     * false.
     */
    public final silver.compiler.extension.patternmatching.NAbstractMatchRule invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmatchRule(false, children[0], children[1], children[2], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Builds the curried production type from the inside out: a 3-argument function type with
      // the named location parameter is applied in turn to the list, Maybe and Expr child types,
      // then to Location, and finally to AbstractMatchRule as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] { "location" }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.VarTypeRep())), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"));
    }
    public final String toString() { return "silver:compiler:extension:patternmatching:matchRule"; }
  }
}
