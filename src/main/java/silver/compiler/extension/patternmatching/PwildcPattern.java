/*
 * Runtime node for the Silver production wildcPattern: a Pattern whose only child is the
 * underscore terminal, plus a location annotation. Nodes come from the public constructors, the
 * Prodleton's reify, constructDirect or the Factory, and all of them end in the four-argument
 * constructor. The terminal child may be stored unevaluated and is forced the first time
 * getChild__G_0 reads it. Equation slots are static arrays shared by all instances. Since no child
 * is a nonterminal, undecorating returns the node itself.
 */
package silver.compiler.extension.patternmatching;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PwildcPattern extends silver.compiler.extension.patternmatching.NPattern {
  /**
   * Index of the single child, the underscore terminal. Every child lookup and reify use this
   * index.
   */
  public static final int i__G_0 = 0;
  /**
   * The terminal child's entry is null here. reify still rebuilds the child under the type name
   * UnderScore_t.
   */
  public static final String[] childTypes = new String[] { null };
  /**
   * Read once, at class initialization. The local arrays below keep that size even if the counter
   * changes later.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_wildcPattern;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NPattern.num_syn_attrs];
  /**
   * One entry per child. With no static block in this class, entry 0 stays null, so
   * getChildInheritedAttributes(0) returns null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Every other constructor ends here. The location and the uniqueness flag go to the superclass,
   * and the child is stored as given, possibly unevaluated.
   */
  public PwildcPattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child__G_0 = c__G_0;
  }
  /**
   * Convenience constructors: a missing uniqueness flag becomes false and a missing origin becomes
   * null.
   */
  public PwildcPattern(final silver.core.NOriginInfo origin, final Object c__G_0, final Object a_silver_core_location) { this(origin, false, c__G_0, a_silver_core_location); }
  public PwildcPattern(final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) { this(null, isUniqueInvocation, c__G_0, a_silver_core_location); }
  public PwildcPattern(final Object c__G_0, final Object a_silver_core_location) { this(null, c__G_0, a_silver_core_location); }

  /**
   * Holds the child as passed in or, once getChild__G_0 has run, the forced terminal.
   */
  private Object child__G_0;
  /**
   * Forces the child with common.Util.demand and caches the result in the field, so later calls
   * skip the demand. The cast throws ClassCastException if the value is not a TUnderScore_t.
   */
  public final silver.compiler.definition.core.TUnderScore_t getChild__G_0() {
    final silver.compiler.definition.core.TUnderScore_t result = (silver.compiler.definition.core.TUnderScore_t) common.Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }
  /**
   * Index 0 gives the forced terminal. Any other index gives null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i__G_0: return getChild__G_0();
    default: return null;
    }
  }
  /**
   * Returns the field without forcing it, so the caller may receive an unevaluated value.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_0: return this.child__G_0;
    default: return null;
    }
  }
  /**
   * No declaration site for any index, so this always gives null.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 1; }
  /**
   * Indexes the static array shared by all wildcPattern nodes. A key at or beyond
   * NPattern.num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Returns this same node. The only child is a terminal, so there is no nonterminal child to take
   * back from the context and nothing to rebuild.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
  /**
   * Because this is false, evalForward is reached only by a caller that ignores this answer, and
   * it then throws SilverInternalError.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:wildcPattern erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:patternmatching:wildcPattern"; }
  /**
   * Makes a new type object on each call, naming Pattern.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"); }

  /**
   * Has no body, so calling it installs no equations.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * The single Prodleton instance, returned by getProdleton, through which the runtime reifies
   * this production by name.
   */
  public static final common.RTTIManager.Prodleton<PwildcPattern> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PwildcPattern> {
    public Prodleton() { }
    /**
     * Checks run in order, and each failure throws SilverError before the child is built: the
     * requested type must unify with Pattern, there must be exactly one child AST, and the
     * annotation names must match the one-element array holding silver:core:location exactly. For
     * example, zero child ASTs give "expected 1 child(ren), but got 0."
     */
    public PwildcPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Evaluated only when assertions are enabled in the JVM.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:wildcPattern AST.");
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:wildcPattern expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:wildcPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c__G_0 = null;
      // The child is reified as UnderScore_t. A failure is rethrown with the production name, the
      // child name _G_0, the child count 1 and index 0.
      try {
        c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[i__G_0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:wildcPattern", "_G_0", 1, i__G_0, e);
      }
      Object a_silver_core_location = null;
      // Slot 0 is the only annotation the name check allows. A failure is rethrown naming
      // silver:core:location.
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:patternmatching:wildcPattern", "silver:core:location", e);
      }
      // A reified node gets the uniqueness flag false.
      return new PwildcPattern(false, c__G_0, a_silver_core_location);
    }
    /**
     * Reads by position with no length check. Arrays with no elements throw
     * ArrayIndexOutOfBoundsException.
     */
    public PwildcPattern constructDirect(final Object[] children, final Object[] annos) {
      return new PwildcPattern(false, children[0], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:patternmatching:wildcPattern"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPattern> getNonterminalton() { return silver.compiler.extension.patternmatching.NPattern.nonterminalton; }
    /**
     * Printable signature of the production. The child is the literal '_' token.
     */
    public String getTypeUnparse() { return "top::Pattern ::= '_' "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PwildcPattern> getProdleton() { return prodleton; }

  /**
   * Shared factory that builds wildcPattern nodes from positional arrays.
   */
  public static final common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
    /**
     * Same construction as constructDirect: children[0] and annotations[0], with the uniqueness
     * flag false.
     */
    public final silver.compiler.extension.patternmatching.NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PwildcPattern(false, children[0], annotations[0]);
    }
    /**
     * The innermost FunctionTypeRep takes 1 positional argument and the named argument location.
     * The enclosing AppTypeRep layers then apply UnderScore_t, Location and the result type
     * Pattern, in that order.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }
    public final String toString() { return "silver:compiler:extension:patternmatching:wildcPattern"; }
  }
}
