/*
 * Represents one concrete match-rule node: a pattern list, the arrow token and an expression, plus
 * a location annotation passed to the superclass. Children are stored as Objects that may be
 * unevaluated until a typed getter forces and caches them, while getChild and getChildLazy reach
 * them by position. The static attribute tables are sized from the MatchRule counts and from Init,
 * are shared by all nodes of this production, and are read through the accessor methods. Nodes are
 * made by the constructors, rebuilt from a generic AST by Prodleton.reify after type, child-count
 * and annotation checks, or built from positional arrays by constructDirect and Factory.invoke.
 */
package silver.compiler.extension.patternmatching;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PmatchRule_c extends silver.compiler.extension.patternmatching.NMatchRule {
  /**
   * Positions of the pattern list, the arrow token and the expression; getChild, getChildLazy, the
   * inherited-attribute rows and reify all follow this order, as do the constructor arguments.
   */
  public static final int i_pt = 0;
  public static final int i__G_1 = 1;
  public static final int i_e = 2;
  /**
   * The arrow terminal at position 1 has no nonterminal name, so its entry is null.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:extension:patternmatching:PatternList", null, "silver:compiler:definition:core:Expr" };
  /**
   * Count of local attributes from Init; it sizes each per-local array below, and keys for
   * getLocal, getLocalDecSite and getLocalIsForward must stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_matchRule_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one table serves every node of this production; getSynthesized reads a slot by key
   * with no bounds handling of its own.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NMatchRule.num_syn_attrs];
  /**
   * Three rows, one per child; the static block allocates rows 0 and 2 only, so the row for the
   * arrow token stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NMatchRule.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One -1 per child position.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The PatternList and Expr children get rows sized by the inherited-attribute counts of their
    // nonterminals.
    childInheritedAttributes[i_pt] = new common.Lazy[silver.compiler.extension.patternmatching.NPatternList.num_inh_attrs];
    childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  /**
   * Keeps each child as passed, thunk or value, without forcing it; the uniqueness flag and the
   * location go to the superclass.
   */
  public PmatchRule_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pt, final Object c__G_1, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_pt = c_pt;
    this.child__G_1 = c__G_1;
    this.child_e = c_e;
  }
  /**
   * Convenience overloads fill in defaults, false for the flag and null for origin, and all end at
   * the six-argument constructor.
   */
  public PmatchRule_c(final silver.core.NOriginInfo origin, final Object c_pt, final Object c__G_1, final Object c_e, final Object a_silver_core_location) { this(origin, false, c_pt, c__G_1, c_e, a_silver_core_location); }
  public PmatchRule_c(final boolean isUniqueInvocation, final Object c_pt, final Object c__G_1, final Object c_e, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_pt, c__G_1, c_e, a_silver_core_location); }
  public PmatchRule_c(final Object c_pt, final Object c__G_1, final Object c_e, final Object a_silver_core_location) { this(null, c_pt, c__G_1, c_e, a_silver_core_location); }

  private Object child_pt;
  private Object child__G_1;
  private Object child_e;
  /**
   * Forces the child with common.Util.demand and stores the result back, so only the first call
   * pays for evaluation; a value that is not a NPatternList throws ClassCastException.
   */
  public final silver.compiler.extension.patternmatching.NPatternList getChild_pt() {
    final silver.compiler.extension.patternmatching.NPatternList result = (silver.compiler.extension.patternmatching.NPatternList) common.Util.demand(this.child_pt);
    this.child_pt = result;
    return result;
  }
  /**
   * The terminal child is forced and cached the same way and cast to TArrow_kwd.
   */
  public final silver.compiler.extension.patternmatching.TArrow_kwd getChild__G_1() {
    final silver.compiler.extension.patternmatching.TArrow_kwd result = (silver.compiler.extension.patternmatching.TArrow_kwd) common.Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  /**
   * Index 0, 1 or 2 forces the matching child; any other index returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_pt: return getChild_pt();
    case i__G_1: return getChild__G_1();
    case i_e: return getChild_e();
    default: return null;
    }
  }
  /**
   * Gives back whatever the field holds, an unforced thunk or an already forced value, without
   * evaluating it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_pt: return this.child_pt;
    case i__G_1: return this.child__G_1;
    case i_e: return this.child_e;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 3; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Takes both nonterminal children, positions 0 and 2, back through context.childUndecoratedLazy,
   * but reuses the stored arrow token and location unchanged.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PmatchRule_c(context.childUndecoratedLazy(i_pt), this.child__G_1, context.childUndecoratedLazy(i_e), this.anno_silver_core_location);
  }
  public boolean hasForward() { return false; }
  /**
   * Never reached while hasForward returns false; calling it anyway always throws
   * SilverInternalError.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:matchRule_c erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:patternmatching:matchRule_c"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PmatchRule_c> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PmatchRule_c> {
    public Prodleton() { }
    /**
     * Checks in a fixed order before reifying any child: the requested type must unify with
     * MatchRule, the AST must have exactly 3 children, and the annotation names must equal the
     * single location name; children are then reified in position order and the annotation last.
     */
    public PmatchRule_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:matchRule_c AST.");
      if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:matchRule_c expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:matchRule_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_pt = null;
      try {
        // The pattern list must reify as a PatternList; any SilverException is rethrown naming the
        // child "pt", the child count 3 and index 0.
        c_pt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"), childASTs[i_pt]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule_c", "pt", 3, i_pt, e);
      }
      Object c__G_1 = null;
      try {
        // The arrow terminal is reified like any other child, against the Arrow_kwd type, and a
        // failure names it "_G_1".
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[i__G_1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule_c", "_G_1", 3, i__G_1, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule_c", "e", 3, i_e, e);
      }
      Object a_silver_core_location = null;
      try {
        // annotationASTs[0] is in range because the name check already required exactly one
        // annotation name.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:patternmatching:matchRule_c", "silver:core:location", e);
      }
      // Nodes reified from an AST always get false for the uniqueness flag.
      return new PmatchRule_c(false, c_pt, c__G_1, c_e, a_silver_core_location);
    }
    /**
     * Takes children at indices 0 to 2 in pt, arrow, e order and the location at annos[0], with no
     * validation of types or lengths.
     */
    public PmatchRule_c constructDirect(final Object[] children, final Object[] annos) {
      return new PmatchRule_c(false, children[0], children[1], children[2], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:patternmatching:matchRule_c"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NMatchRule> getNonterminalton() { return silver.compiler.extension.patternmatching.NMatchRule.nonterminalton; }
    /**
     * The unparsed signature shows the arrow token between the pattern list and the expression.
     */
    public String getTypeUnparse() { return "top::MatchRule ::= pt::PatternList '->' e::Expr "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PmatchRule_c> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.extension.patternmatching.NMatchRule> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NMatchRule> {
    /**
     * Builds from positional arrays in the same order as constructDirect, with the uniqueness flag
     * false.
     */
    public final silver.compiler.extension.patternmatching.NMatchRule invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmatchRule_c(false, children[0], children[1], children[2], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Nested from the inside out: the 3-argument function type with named parameter location is
      // applied to PatternList, Arrow_kwd and Expr in child order, then to Location, and then to
      // MatchRule as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"));
    }
    public final String toString() { return "silver:compiler:extension:patternmatching:matchRule_c"; }
  }
}
