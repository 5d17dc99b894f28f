/*
 * Represents a match-rule list made of exactly one MatchRule, with a location annotation and no
 * terminal tokens. The rule is stored as given and is resolved and cached on first typed access;
 * attribute tables are static arrays shared by every instance and sized from NMRuleList and Init
 * counts. The Prodleton builds a node from one reified child after checking the result type, the
 * child count and the location annotation, and the Factory builds one from positional arrays.
 */
package silver.compiler.extension.patternmatching;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PmRuleList_one extends silver.compiler.extension.patternmatching.NMRuleList {
  /**
   * The only child slot; getChild, getChildLazy, reify and both positional builders use index 0
   * for it.
   */
  public static final int i_m = 0;
  public static final String[] childTypes = new String[] { "silver:compiler:extension:patternmatching:MatchRule" };
  /**
   * Sizes every local-attribute array below, so local keys must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_mRuleList_one;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One table shared by all nodes of this production; getSynthesized indexes it by key.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_syn_attrs];
  /**
   * A single slot, filled in the static block with an array sized by MatchRule's
   * inherited-attribute count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[i_m] = new common.Lazy[silver.compiler.extension.patternmatching.NMatchRule.num_inh_attrs];
  }

  public PmRuleList_one(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_m, final Object a_silver_core_location) {
    // Only the flag and location go to NMRuleList; the rule is kept unresolved until getChild_m
    // runs.
    super(isUniqueInvocation, a_silver_core_location);
    this.child_m = c_m;
  }
  /**
   * The shorter constructors default origin to null and isUniqueInvocation to false.
   */
  public PmRuleList_one(final silver.core.NOriginInfo origin, final Object c_m, final Object a_silver_core_location) { this(origin, false, c_m, a_silver_core_location); }
  public PmRuleList_one(final boolean isUniqueInvocation, final Object c_m, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_m, a_silver_core_location); }
  public PmRuleList_one(final Object c_m, final Object a_silver_core_location) { this(null, c_m, a_silver_core_location); }

  private Object child_m;
  /**
   * Demands the stored rule, casts it to NMatchRule and writes it back, so later calls and
   * getChildLazy return the cached node; a wrong type fails with ClassCastException.
   */
  public final silver.compiler.extension.patternmatching.NMatchRule getChild_m() {
    final silver.compiler.extension.patternmatching.NMatchRule result = (silver.compiler.extension.patternmatching.NMatchRule) common.Util.demand(this.child_m);
    this.child_m = result;
    return result;
  }
  /**
   * Any index other than 0 returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_m: return getChild_m();
    default: return null;
    }
  }
  /**
   * Returns the stored rule without demanding it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_m: return this.child_m;
    default: return null;
    }
  }
  /**
   * No child has a declaration-site entry.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 1; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * The copy takes the rule lazily from the decorated context and keeps the location; the
   * two-argument constructor gives it a null origin and isUniqueInvocation false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PmRuleList_one(context.childUndecoratedLazy(i_m), this.anno_silver_core_location);
  }
  /**
   * No forward, so evalForward throws an internal error if it is called anyway.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:mRuleList_one erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:patternmatching:mRuleList_one"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PmRuleList_one> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PmRuleList_one> {
    public Prodleton() { }
    /**
     * Checks that the requested type unifies with MRuleList, that exactly one child AST is given
     * and that the annotation names are exactly the location, then reifies the rule and the
     * location in that order. For example, a three-child AST, the shape of a cons cell, is
     * rejected at the arity check.
     */
    public PmRuleList_one reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:mRuleList_one AST.");
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:mRuleList_one expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals compares length and order, so a missing or extra annotation fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:mRuleList_one expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_m = null;
      // A failure is wrapped as ChildReifyTraceException with child name m, count 1 and index 0.
      try {
        c_m = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"), childASTs[i_m]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_one", "m", 1, i_m, e);
      }
      Object a_silver_core_location = null;
      // The location is reported through AnnotationReifyTraceException, keyed by annotation name.
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_one", "silver:core:location", e);
      }
      // Reified nodes are never unique invocations.
      return new PmRuleList_one(false, c_m, a_silver_core_location);
    }
    /**
     * children[0] is the rule and annos[0] the location; empty arrays throw
     * ArrayIndexOutOfBoundsException.
     */
    public PmRuleList_one constructDirect(final Object[] children, final Object[] annos) {
      return new PmRuleList_one(false, children[0], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:patternmatching:mRuleList_one"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NMRuleList> getNonterminalton() { return silver.compiler.extension.patternmatching.NMRuleList.nonterminalton; }
    public String getTypeUnparse() { return "top::MRuleList ::= m::MatchRule "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PmRuleList_one> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.extension.patternmatching.NMRuleList> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NMRuleList> {
    /**
     * Same positional mapping as constructDirect.
     */
    public final silver.compiler.extension.patternmatching.NMRuleList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmRuleList_one(false, children[0], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Curried type: a one-argument function type with the named argument location, applied to
      // MatchRule, then Location, then the result MRuleList, three applications in all.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"));
    }
    public final String toString() { return "silver:compiler:extension:patternmatching:mRuleList_one"; }
  }
}
