/*
 * Builds a pattern made of a production name, an opening token, a PatternList and a closing token,
 * with a location annotation. The four children are stored unevaluated. Each typed getter demands
 * its child, casts it and caches it back into the field. Static tables give inherited-attribute
 * rows only to the two nonterminal children, prod and ps; the token slots stay null. Undecoration
 * rebuilds the node from the undecorated forms of prod and ps and reuses the stored tokens. The
 * Prodleton reifies all four children in index order before the location, after checking type,
 * child count and annotation names.
 */
package silver.compiler.extension.patternmatching;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PprodAppPattern extends silver.compiler.extension.patternmatching.NPattern {
  /**
   * These four indices fix the child order, which every array, switch, constructor call and reify
   * step below relies on.
   */
  public static final int i_prod = 0;
  public static final int i__G_1 = 1;
  public static final int i_ps = 2;
  public static final int i__G_3 = 3;
  /**
   * The token positions hold null because only prod and ps carry a nonterminal type name here; the
   * token types appear in the getters and in reify instead.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:QName", null, "silver:compiler:extension:patternmatching:PatternList", null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_prodAppPattern;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NPattern.num_syn_attrs];
  /**
   * Has four rows to match the child indices, but the static block fills only rows i_prod and
   * i_ps.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, aligned with the four indices.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only prod and ps get inherited-attribute rows, sized by their own nonterminals' counts.
    // getChildInheritedAttributes(i__G_1) or (i__G_3) therefore returns null rather than an array.
    childInheritedAttributes[i_prod] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[i_ps] = new common.Lazy[silver.compiler.extension.patternmatching.NPatternList.num_inh_attrs];
  }

  /**
   * Main constructor; the children are stored in the given order without being evaluated, and the
   * location goes to the superclass.
   */
  public PprodAppPattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c__G_1, final Object c_ps, final Object c__G_3, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_prod = c_prod;
    this.child__G_1 = c__G_1;
    this.child_ps = c_ps;
    this.child__G_3 = c__G_3;
  }
  /**
   * The shorter constructors chain down to the main one with false for isUniqueInvocation and,
   * when omitted, a null origin.
   */
  public PprodAppPattern(final silver.core.NOriginInfo origin, final Object c_prod, final Object c__G_1, final Object c_ps, final Object c__G_3, final Object a_silver_core_location) { this(origin, false, c_prod, c__G_1, c_ps, c__G_3, a_silver_core_location); }
  public PprodAppPattern(final boolean isUniqueInvocation, final Object c_prod, final Object c__G_1, final Object c_ps, final Object c__G_3, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_prod, c__G_1, c_ps, c__G_3, a_silver_core_location); }
  public PprodAppPattern(final Object c_prod, final Object c__G_1, final Object c_ps, final Object c__G_3, final Object a_silver_core_location) { this(null, c_prod, c__G_1, c_ps, c__G_3, a_silver_core_location); }

  private Object child_prod;
  private Object child__G_1;
  private Object child_ps;
  private Object child__G_3;
  /**
   * Each getter below follows the same steps: demand the stored value, cast it to the child's
   * expected type, and store the result back so the field then holds the evaluated node.
   */
  public final silver.compiler.definition.core.NQName getChild_prod() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_prod);
    this.child_prod = result;
    return result;
  }
  public final silver.compiler.definition.core.TLParen_t getChild__G_1() {
    // The child at i__G_1 is cast to TLParen_t, and the one at i__G_3 to TRParen_t below; a value
    // of another type fails with ClassCastException at this point.
    final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) common.Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  public final silver.compiler.extension.patternmatching.NPatternList getChild_ps() {
    final silver.compiler.extension.patternmatching.NPatternList result = (silver.compiler.extension.patternmatching.NPatternList) common.Util.demand(this.child_ps);
    this.child_ps = result;
    return result;
  }
  public final silver.compiler.definition.core.TRParen_t getChild__G_3() {
    final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) common.Util.demand(this.child__G_3);
    this.child__G_3 = result;
    return result;
  }
  /**
   * getChild demands and caches through the typed getters, while getChildLazy returns the fields
   * as stored; any index outside 0 to 3 gives null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_prod: return getChild_prod();
    case i__G_1: return getChild__G_1();
    case i_ps: return getChild_ps();
    case i__G_3: return getChild__G_3();
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_prod: return this.child_prod;
    case i__G_1: return this.child__G_1;
    case i_ps: return this.child_ps;
    case i__G_3: return this.child__G_3;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  /**
   * Must stay equal to childTypes.length, the Prodleton's child count and the Factory's arity of
   * 4.
   */
  public final int getNumberOfChildren() { return 4; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Only prod and ps are taken from the context's undecorated view; the two token fields are
    // reused as stored, possibly still undemanded. The location is carried over, and the
    // five-argument constructor sets isUniqueInvocation to false.
    return new PprodAppPattern(context.childUndecoratedLazy(i_prod), this.child__G_1, context.childUndecoratedLazy(i_ps), this.child__G_3, this.anno_silver_core_location);
  }
  public boolean hasForward() { return false; }
  /**
   * Thrown only if a caller calls it despite hasForward returning false.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:prodAppPattern erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:patternmatching:prodAppPattern"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PprodAppPattern> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PprodAppPattern> {
    public Prodleton() { }
    public PprodAppPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      // The requested result type must unify with Pattern, the nonterminal this production builds.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:prodAppPattern AST.");
      // Requires exactly four child ASTs; for example, an AST with three children fails here with
      // "expected 4 child(ren), but got 3."
      if (childASTs.length != 4) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:prodAppPattern expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // The annotation names must be exactly the single location name, matched in order.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:prodAppPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_prod = null;
      try {
        // Children are reified in index order 0 to 3, each against its own expected type, so the
        // first bad child stops reification before later ones are tried.
        c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_prod]);
      } catch (common.exceptions.SilverException e) {
        // Each wrapper records the child's name, the total of 4 children and its index, so a trace
        // names which of the four failed.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern", "prod", 4, i_prod, e);
      }
      Object c__G_1 = null;
      try {
        // The token children are reified against their token types, LParen_t here and RParen_t at
        // index 3.
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[i__G_1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern", "_G_1", 4, i__G_1, e);
      }
      Object c_ps = null;
      try {
        c_ps = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"), childASTs[i_ps]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern", "ps", 4, i_ps, e);
      }
      Object c__G_3 = null;
      try {
        c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[i__G_3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern", "_G_3", 4, i__G_3, e);
      }
      Object a_silver_core_location = null;
      try {
        // The location is reified last, after all four children have succeeded.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern", "silver:core:location", e);
      }
      // Builds the node with isUniqueInvocation false and all children already reified.
      return new PprodAppPattern(false, c_prod, c__G_1, c_ps, c__G_3, a_silver_core_location);
    }
    public PprodAppPattern constructDirect(final Object[] children, final Object[] annos) {
      // Maps children[0] to [3] onto prod, the opening token, ps and the closing token in that
      // order, and takes annos[0] as location, with no type checks until the getters cast.
      return new PprodAppPattern(false, children[0], children[1], children[2], children[3], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:patternmatching:prodAppPattern"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPattern> getNonterminalton() { return silver.compiler.extension.patternmatching.NPattern.nonterminalton; }
    public String getTypeUnparse() { return "top::Pattern ::= prod::QName '(' ps::PatternList ')' "; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PprodAppPattern> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
    public final silver.compiler.extension.patternmatching.NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the same positional layout as constructDirect, so the array order must match the
      // index constants.
      return new PprodAppPattern(false, children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Curried type with four positional arguments, QName, LParen_t, PatternList and RParen_t in
      // child order, then a named location of type Location, and a Pattern result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }
    public final String toString() { return "silver:compiler:extension:patternmatching:prodAppPattern"; }
  }
}
