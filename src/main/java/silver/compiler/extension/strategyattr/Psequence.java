/*
 * Defines a StrategyExpr tree node built from two StrategyExpr children, s1 at index 0 and s2 at
 * index 1, plus genName and location annotations. The children are stored unevaluated and forced
 * once, on first typed access, and the forced node replaces the stored value. Attribute lookups
 * read static tables shared by all instances, and local tables take their length from an Init
 * count. The Prodleton rebuilds nodes from an AST only after the result type, child count and
 * annotation order check out. The Factory and constructDirect take children and annotations by
 * position.
 */
package silver.compiler.extension.strategyattr;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class Psequence extends silver.compiler.extension.strategyattr.NStrategyExpr {
  /**
   * Index of the first child; it keys childInheritedAttributes and selects the child in getChild,
   * getChildLazy, evalUndecorate and reify.
   */
  public static final int i_s1 = 0;
  public static final int i_s2 = 1;
  /**
   * Both entries are the StrategyExpr type, in index order; returned unchanged by
   * Prodleton.getChildTypes.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExpr" };
  /**
   * Shared length for every per-local array below, so any valid local key indexes all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_sequence;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One static table for the whole production; getSynthesized returns the entry at the requested
   * key and does no bounds check beyond Java's own.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_syn_attrs];
  /**
   * Outer length 2, one row per child; the rows are filled in the static block.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Both rows are sized by NStrategyExpr's inherited count because both children are
    // StrategyExpr nodes.
    childInheritedAttributes[i_s1] = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
    childInheritedAttributes[i_s2] = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
  }

  /**
   * Target of the other constructors; the children are kept exactly as passed, possibly as thunks,
   * and isUniqueInvocation and the annotations are handed to NStrategyExpr.
   */
  public Psequence(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    this.child_s1 = c_s1;
    this.child_s2 = c_s2;
  }
  /**
   * These overloads fill in isUniqueInvocation as false and origin as null before delegating.
   */
  public Psequence(final silver.core.NOriginInfo origin, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) { this(origin, false, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location); }
  public Psequence(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location); }
  public Psequence(final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) { this(null, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location); }

  private Object child_s1;
  private Object child_s2;
  /**
   * demand forces the stored value, and writing the result back means later calls return the same
   * node without re-evaluating; a non-StrategyExpr value throws ClassCastException at the cast.
   */
  public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s1() {
    final silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr) common.Util.demand(this.child_s1);
    this.child_s1 = result;
    return result;
  }
  public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s2() {
    final silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr) common.Util.demand(this.child_s2);
    this.child_s2 = result;
    return result;
  }
  /**
   * Index 0 gives s1 and 1 gives s2, both forced; any other index returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_s1: return getChild_s1();
    case i_s2: return getChild_s2();
    default: return null;
    }
  }
  /**
   * Gives the stored object as it is, without forcing. Before any getter runs this may be a thunk;
   * afterwards it is the cached node.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_s1: return this.child_s1;
    case i_s2: return this.child_s2;
    default: return null;
    }
  }
  /**
   * No child of this production has a decoration site, so this returns null whatever the index.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 2; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Copies the node with undecorated children taken lazily from the decorated context and with
   * this node's annotations; origin ends up null and isUniqueInvocation false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Psequence(context.childUndecoratedLazy(i_s1), context.childUndecoratedLazy(i_s2), this.anno_silver_compiler_extension_strategyattr_genName, this.anno_silver_core_location);
  }
  public boolean hasForward() { return false; }
  /**
   * Guarded by hasForward returning false; reaching it signals an internal inconsistency, so it
   * throws rather than returning a node.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:sequence erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  /**
   * Must equal the production name used in reify's error messages, Prodleton.getName and
   * Factory.toString.
   */
  public String getName() { return "silver:compiler:extension:strategyattr:sequence"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"); }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * The one Prodleton instance, also exposed through getProdleton.
   */
  public static final common.RTTIManager.Prodleton<Psequence> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<Psequence> {
    public Prodleton() { }
    /**
     * Validation comes first: the result type must unify with StrategyExpr, exactly 2 children are
     * required, and the annotation names must equal the expected array element by element. A list
     * with genName alone, or with both names swapped, fails. s1 is then reified before s2, so if
     * both are bad only s1's error is reported, tagged with name s1 and index 0.
     */
    public Psequence reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Enforced only with assertions on; without them a shorter annotationASTs array fails later
      // on index access.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:sequence AST.");
      if (childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:sequence expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:compiler:extension:strategyattr:genName", "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:sequence expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_s1 = null;
      try {
        // Each child is reified with the StrategyExpr type as the expected type, using the
        // caller's rules.
        c_s1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_s1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:sequence", "s1", 2, i_s1, e);
      }
      Object c_s2 = null;
      try {
        c_s2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_s2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:sequence", "s2", 2, i_s2, e);
      }
      Object a_silver_compiler_extension_strategyattr_genName = null;
      try {
        // genName is reified as a String and location as a Location, matching the order of the
        // expected names.
        a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:sequence", "silver:compiler:extension:strategyattr:genName", e);
      }
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:sequence", "silver:core:location", e);
      }
      return new Psequence(false, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }
    /**
     * children[0] becomes s1 and children[1] becomes s2, then annos[0] genName and annos[1]
     * location; nothing checks array lengths or element types.
     */
    public Psequence constructDirect(final Object[] children, final Object[] annos) {
      return new Psequence(false, children[0], children[1], annos[0], annos[1]);
    }
    public String getName() { return "silver:compiler:extension:strategyattr:sequence"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr> getNonterminalton() { return silver.compiler.extension.strategyattr.NStrategyExpr.nonterminalton; }
    /**
     * Signature text with child names s1 and s2, the same names given to ChildReifyTraceException.
     */
    public String getTypeUnparse() { return "top::StrategyExpr ::= s1::StrategyExpr s2::StrategyExpr "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<Psequence> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> {
    /**
     * Ignores originCtx and uses the same positional mapping as constructDirect.
     */
    public final silver.compiler.extension.strategyattr.NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Psequence(false, children[0], children[1], annotations[0], annotations[1]);
    }
    public final common.AppTypeRep getType() {
      // Built from a FunctionTypeRep with 2 positional parameters and the named parameters genName
      // and location. It is applied to the two StrategyExpr child types, then to the String and
      // Location annotation types, and finally to the StrategyExpr result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { "genName", "location" }), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    public final String toString() { return "silver:compiler:extension:strategyattr:sequence"; }
  }
}
