/*
 * Defines a StrategyExpr tree node with a single StrategyExpr child at index 0 and genName and
 * location annotations. The child is stored unevaluated until getChild_s forces it and caches the
 * result in the same field. Synthesized, inherited and local attribute lookups index static tables
 * shared by every instance. Construction goes through the constructors, the Prodleton's reify
 * (which first checks result type, exactly one child and annotation order) or the Factory, which
 * reads positional arrays.
 */
package silver.compiler.extension.strategyattr;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PsomeTraversal extends silver.compiler.extension.strategyattr.NStrategyExpr {
  /**
   * Only child index, so 0 is the sole index for which getChild and getChildLazy return something
   * other than null.
   */
  public static final int i_s = 0;
  /**
   * Single-entry array naming the child's type; returned as is by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:extension:strategyattr:StrategyExpr" };
  /**
   * Length for every per-local table below, keeping them aligned so one key fits all.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_someTraversal;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances; getSynthesized reads the entry at the given key.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_syn_attrs];
  /**
   * Outer length 1 to match the single child; its row is created in the static block.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The child's row is sized by NStrategyExpr's inherited count because the child is a
    // StrategyExpr.
    childInheritedAttributes[i_s] = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
  }

  /**
   * Target of the other constructors. The child is kept as passed, possibly as a thunk, and the
   * remaining arguments except origin go to NStrategyExpr.
   */
  public PsomeTraversal(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    this.child_s = c_s;
  }
  /**
   * Overloads supply isUniqueInvocation false and origin null before delegating.
   */
  public PsomeTraversal(final silver.core.NOriginInfo origin, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) { this(origin, false, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location); }
  public PsomeTraversal(final boolean isUniqueInvocation, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location); }
  public PsomeTraversal(final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) { this(null, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location); }

  private Object child_s;
  /**
   * Forces the child with demand, casts it and stores it back, so evaluation happens at most once
   * per node; a value of the wrong type throws ClassCastException.
   */
  public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s() {
    final silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr) common.Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    case i_s: return getChild_s();
    default: return null;
    }
  }
  /**
   * Returns the stored child without forcing; it may be a thunk or the already cached node.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_s: return this.child_s;
    default: return null;
    }
  }
  /**
   * This production has no child with a decoration site, so the result is null for every index.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 1; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Copies the node with the context's lazily undecorated child and this node's annotation values;
   * origin is null and isUniqueInvocation false in the copy.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PsomeTraversal(context.childUndecoratedLazy(i_s), this.anno_silver_compiler_extension_strategyattr_genName, this.anno_silver_core_location);
  }
  public boolean hasForward() { return false; }
  /**
   * Unreachable while hasForward returns false; a call throws an internal error naming the
   * production.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:someTraversal erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  /**
   * Same production name as reify's messages, Prodleton.getName and Factory.toString, so all of
   * them must change together.
   */
  public String getName() { return "silver:compiler:extension:strategyattr:someTraversal"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"); }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * Shared Prodleton, also returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PsomeTraversal> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PsomeTraversal> {
    public Prodleton() { }
    /**
     * Rejects the AST before building anything if the result type does not unify with
     * StrategyExpr, if there is not exactly 1 child (2 children fail) or if the names are not
     * exactly genName then location. The child is reified next, then the two annotations, each
     * failure wrapped with the production and member name.
     */
    public PsomeTraversal reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:someTraversal AST.");
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:someTraversal expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:compiler:extension:strategyattr:genName", "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:someTraversal expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_s = null;
      try {
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_s]);
      } catch (common.exceptions.SilverException e) {
        // The child count 1 and index i_s passed here let the trace report which child failed.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:someTraversal", "s", 1, i_s, e);
      }
      Object a_silver_compiler_extension_strategyattr_genName = null;
      try {
        a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:someTraversal", "silver:compiler:extension:strategyattr:genName", e);
      }
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:someTraversal", "silver:core:location", e);
      }
      // Builds the node with isUniqueInvocation false and origin null.
      return new PsomeTraversal(false, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }
    /**
     * Only children[0] is read; extra entries are ignored, and annos[0] and annos[1] become
     * genName and location.
     */
    public PsomeTraversal constructDirect(final Object[] children, final Object[] annos) {
      return new PsomeTraversal(false, children[0], annos[0], annos[1]);
    }
    public String getName() { return "silver:compiler:extension:strategyattr:someTraversal"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr> getNonterminalton() { return silver.compiler.extension.strategyattr.NStrategyExpr.nonterminalton; }
    /**
     * Signature text with child name s, the same name used in ChildReifyTraceException.
     */
    public String getTypeUnparse() { return "top::StrategyExpr ::= s::StrategyExpr "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PsomeTraversal> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> {
    /**
     * originCtx is not used, and the mapping is the same as constructDirect.
     */
    public final silver.compiler.extension.strategyattr.NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsomeTraversal(false, children[0], annotations[0], annotations[1]);
    }
    public final common.AppTypeRep getType() {
      // FunctionTypeRep with 1 positional parameter and named parameters genName and location. It
      // is applied to the StrategyExpr child type, then to String and Location in the order of the
      // names array, and finally to the StrategyExpr result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "genName", "location" }), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    public final String toString() { return "silver:compiler:extension:strategyattr:someTraversal"; }
  }
}
