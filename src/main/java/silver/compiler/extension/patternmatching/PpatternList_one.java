/*
 * Builds a pattern list holding exactly one Pattern child, plus a location annotation. The child
 * is stored unevaluated and turned into an NPattern only when getChild_p or getChild is called.
 * The static tables are shared by all instances and indexed by attribute keys. The static block
 * gives the single child its own row of inherited-attribute slots. The Prodleton checks a
 * reflected AST's type, child count and annotations, then reifies the child before the location.
 * The Factory and constructDirect build the node straight from positional arrays.
 */
package silver.compiler.extension.patternmatching;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PpatternList_one extends silver.compiler.extension.patternmatching.NPatternList {
  /**
   * Child index used everywhere the child is addressed: getChild, getChildLazy,
   * childInheritedAttributes, the undecorate step and reify.
   */
  public static final int i_p = 0;
  public static final String[] childTypes = new String[] { "silver:compiler:extension:patternmatching:Pattern" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_patternList_one;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NPatternList.num_syn_attrs];
  /**
   * Has one row for the single child, filled by the static block below.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NPatternList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, aligned with childTypes and i_p.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Gives child p a row sized by NPattern's inherited attribute count, so
    // getChildInheritedAttributes(i_p) returns an array rather than null. Any other key is out of
    // bounds.
    childInheritedAttributes[i_p] = new common.Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
  }

  public PpatternList_one(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_p, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    // Stored as given, which may be an unevaluated value; getChild_p does the demanding later.
    this.child_p = c_p;
  }
  public PpatternList_one(final silver.core.NOriginInfo origin, final Object c_p, final Object a_silver_core_location) { this(origin, false, c_p, a_silver_core_location); }
  public PpatternList_one(final boolean isUniqueInvocation, final Object c_p, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_p, a_silver_core_location); }
  public PpatternList_one(final Object c_p, final Object a_silver_core_location) { this(null, c_p, a_silver_core_location); }

  /**
   * Holds either the raw value passed in or, after the first getChild_p, the demanded NPattern.
   */
  private Object child_p;
  public final silver.compiler.extension.patternmatching.NPattern getChild_p() {
    // Casts the demanded value to NPattern, so a child of another type fails here with
    // ClassCastException.
    final silver.compiler.extension.patternmatching.NPattern result = (silver.compiler.extension.patternmatching.NPattern) common.Util.demand(this.child_p);
    // Writes the demanded result back so later calls pass an already evaluated value to demand.
    this.child_p = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    // getChild demands the child, while getChildLazy below hands back the field exactly as stored;
    // indices other than i_p give null in both.
    case i_p: return getChild_p();
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_p: return this.child_p;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 1; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds a fresh node whose child comes from the decorated context's undecorated view of
    // child p and whose location is this node's own. It goes through the two-argument constructor,
    // so origin is null and isUniqueInvocation is false.
    return new PpatternList_one(context.childUndecoratedLazy(i_p), this.anno_silver_core_location);
  }
  public boolean hasForward() { return false; }
  /**
   * Unreachable while hasForward returns false, unless a caller skips that check; it throws
   * SilverInternalError.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:patternList_one erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:patternmatching:patternList_one"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PpatternList_one> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PpatternList_one> {
    public Prodleton() { }
    public PpatternList_one reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
      // Rejects the AST when the requested result type does not unify with PatternList.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:patternList_one AST.");
      // Requires exactly one child AST; for example, two children give the message "expected 1
      // child(ren), but got 2."
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:patternList_one expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // The annotation list must match the single location name exactly, including order and
      // count.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:patternList_one expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_p = null;
      try {
        // The child is reified as a Pattern before the location annotation, so a bad child is
        // reported first even when the location is also bad.
        c_p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[i_p]);
      } catch (common.exceptions.SilverException e) {
        // Wraps the failure with the child name p, the child count 1 and index i_p, which
        // pinpoints the failing child in the trace.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:patternList_one", "p", 1, i_p, e);
      }
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:patternmatching:patternList_one", "silver:core:location", e);
      }
      // Both values are already reified here, so the node holds concrete objects rather than
      // pending ones.
      return new PpatternList_one(false, c_p, a_silver_core_location);
    }
    public PpatternList_one constructDirect(final Object[] children, final Object[] annos) {
      // Takes children[0] as p and annos[0] as location with no type checks; a wrong child type
      // only surfaces when getChild_p casts it.
      return new PpatternList_one(false, children[0], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:patternmatching:patternList_one"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPatternList> getNonterminalton() { return silver.compiler.extension.patternmatching.NPatternList.nonterminalton; }
    public String getTypeUnparse() { return "top::PatternList ::= p::Pattern "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PpatternList_one> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.extension.patternmatching.NPatternList> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NPatternList> {
    public final silver.compiler.extension.patternmatching.NPatternList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the same positional layout as constructDirect: children[0] is the pattern and
      // annotations[0] the location.
      return new PpatternList_one(false, children[0], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Curried type: one positional Pattern argument, a named location argument of type Location,
      // and a PatternList result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
    }
    public final String toString() { return "silver:compiler:extension:patternmatching:patternList_one"; }
  }
}
