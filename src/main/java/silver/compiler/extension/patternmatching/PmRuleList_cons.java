/*
 * Represents the cons cell of a match-rule list: a MatchRule head, the '|' terminal and an
 * MRuleList tail, plus a location annotation. Since the tail is again an MRuleList, longer lists
 * nest to the right through the t child. Children are stored as given and are resolved and cached
 * on first typed access, while attribute tables are static arrays shared by all instances. The
 * Prodleton rebuilds a node from reified AST children after checking the result type, the child
 * count and the location annotation, and the Factory builds one from positional arrays.
 */
package silver.compiler.extension.patternmatching;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PmRuleList_cons extends silver.compiler.extension.patternmatching.NMRuleList {
  /**
   * Slot indices shared by getChild, getChildLazy, reify and the positional arrays in
   * constructDirect and Factory.invoke; they must stay in step with childTypes.
   */
  public static final int i_h = 0;
  public static final int i__G_1 = 1;
  public static final int i_t = 2;
  /**
   * The null entry is the '|' terminal; head and tail name their nonterminal types.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:extension:patternmatching:MatchRule", null, "silver:compiler:extension:patternmatching:MRuleList" };
  /**
   * All local-attribute arrays below take their size from this count, so local keys must stay
   * below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_mRuleList_cons;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every node of this production and sized by NMRuleList.num_syn_attrs; getSynthesized
   * only indexes into it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_syn_attrs];
  /**
   * Three slots, one per child; the static block fills h and t, leaving the '|' slot null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The head's array is sized by MatchRule's inherited-attribute count and the tail's by
    // MRuleList's, since each is indexed by its own child's keys.
    childInheritedAttributes[i_h] = new common.Lazy[silver.compiler.extension.patternmatching.NMatchRule.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_inh_attrs];
  }

  public PmRuleList_cons(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t, final Object a_silver_core_location) {
    // Only the flag and location go to the superclass; the three children are kept unresolved
    // until their getters run.
    super(isUniqueInvocation, a_silver_core_location);
    this.child_h = c_h;
    this.child__G_1 = c__G_1;
    this.child_t = c_t;
  }
  /**
   * The shorter constructors default origin to null and isUniqueInvocation to false before
   * reaching the first constructor.
   */
  public PmRuleList_cons(final silver.core.NOriginInfo origin, final Object c_h, final Object c__G_1, final Object c_t, final Object a_silver_core_location) { this(origin, false, c_h, c__G_1, c_t, a_silver_core_location); }
  public PmRuleList_cons(final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_h, c__G_1, c_t, a_silver_core_location); }
  public PmRuleList_cons(final Object c_h, final Object c__G_1, final Object c_t, final Object a_silver_core_location) { this(null, c_h, c__G_1, c_t, a_silver_core_location); }

  private Object child_h;
  private Object child__G_1;
  private Object child_t;
  /**
   * Demands the stored head, casts it to NMatchRule and stores the result back, so repeated calls
   * return the cached node and getChildLazy sees it too; a wrong type fails with
   * ClassCastException.
   */
  public final silver.compiler.extension.patternmatching.NMatchRule getChild_h() {
    final silver.compiler.extension.patternmatching.NMatchRule result = (silver.compiler.extension.patternmatching.NMatchRule) common.Util.demand(this.child_h);
    this.child_h = result;
    return result;
  }
  public final silver.compiler.extension.patternmatching.TVbar_kwd getChild__G_1() {
    final silver.compiler.extension.patternmatching.TVbar_kwd result = (silver.compiler.extension.patternmatching.TVbar_kwd) common.Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  /**
   * Same resolve-and-cache step for the tail, which is itself an MRuleList and so may be another
   * cons cell.
   */
  public final silver.compiler.extension.patternmatching.NMRuleList getChild_t() {
    final silver.compiler.extension.patternmatching.NMRuleList result = (silver.compiler.extension.patternmatching.NMRuleList) common.Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }
  /**
   * Forcing lookup by index; indices outside 0 to 2 return null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_h: return getChild_h();
    case i__G_1: return getChild__G_1();
    case i_t: return getChild_t();
    default: return null;
    }
  }
  /**
   * Returns the stored child as is, resolved only if its typed getter has already run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_h: return this.child_h;
    case i__G_1: return this.child__G_1;
    case i_t: return this.child_t;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  /**
   * Must agree with childTypes and the three index constants.
   */
  public final int getNumberOfChildren() { return 3; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * The copy reuses the '|' token as stored, takes h and t lazily from the decorated context and
   * keeps the location; the four-argument constructor gives it a null origin and
   * isUniqueInvocation false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PmRuleList_cons(context.childUndecoratedLazy(i_h), this.child__G_1, context.childUndecoratedLazy(i_t), this.anno_silver_core_location);
  }
  /**
   * No forward, so evalForward throws an internal error if it is called anyway.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:mRuleList_cons erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:patternmatching:mRuleList_cons"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PmRuleList_cons> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PmRuleList_cons> {
    public Prodleton() { }
    /**
     * Checks that the requested type unifies with MRuleList, that exactly three child ASTs are
     * given and that the only annotation is the location, then reifies h, the bar and t in that
     * order and finally the location. For example, a two-child AST is rejected before any child is
     * reified.
     */
    public PmRuleList_cons reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:mRuleList_cons AST.");
      if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:mRuleList_cons expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals requires the same length and order, so annotations other than exactly the
      // location are rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:mRuleList_cons expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_h = null;
      // A failure here is wrapped with the production name, child name, child count and index, and
      // the remaining children are not attempted.
      try {
        c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"), childASTs[i_h]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_cons", "h", 3, i_h, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Vbar_kwd"), childASTs[i__G_1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_cons", "_G_1", 3, i__G_1, e);
      }
      Object c_t = null;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[i_t]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_cons", "t", 3, i_t, e);
      }
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_cons", "silver:core:location", e);
      }
      // Reified nodes are never unique invocations.
      return new PmRuleList_cons(false, c_h, c__G_1, c_t, a_silver_core_location);
    }
    /**
     * children[0] is the head, children[1] the bar, children[2] the tail and annos[0] the
     * location; shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public PmRuleList_cons constructDirect(final Object[] children, final Object[] annos) {
      return new PmRuleList_cons(false, children[0], children[1], children[2], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:patternmatching:mRuleList_cons"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NMRuleList> getNonterminalton() { return silver.compiler.extension.patternmatching.NMRuleList.nonterminalton; }
    public String getTypeUnparse() { return "top::MRuleList ::= h::MatchRule '|' t::MRuleList "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PmRuleList_cons> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.extension.patternmatching.NMRuleList> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NMRuleList> {
    /**
     * Same positional mapping as constructDirect.
     */
    public final silver.compiler.extension.patternmatching.NMRuleList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmRuleList_cons(false, children[0], children[1], children[2], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Curried type: a three-argument function type with the named argument location, applied to
      // MatchRule, Vbar_kwd and MRuleList, then to Location, then to the result MRuleList, five
      // applications in all.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Vbar_kwd")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"));
    }
    public final String toString() { return "silver:compiler:extension:patternmatching:mRuleList_cons"; }
  }
}
