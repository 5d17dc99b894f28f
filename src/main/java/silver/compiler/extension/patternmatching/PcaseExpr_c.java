/*
 * Represents one node of the concrete case expression, made of the 'case' token, an Exprs list,
 * the 'of' token, an optional bar token, an MRuleList and the 'end' token, plus a location
 * annotation. Children are stored as whatever object the caller passes and are resolved on first
 * typed access, then cached back in the same field. Attribute tables are static arrays sized from
 * NExpr and Init counts and shared by every instance, so the per-node getters only index into
 * them. Nodes are built directly through the constructors, from reified AST children through the
 * Prodleton after type, arity and annotation checks, or from positional arrays through the
 * Factory.
 */
package silver.compiler.extension.patternmatching;

import java.util.Arrays;

/**
 * Concrete case expression: 'case' es 'of' ['|'] rules 'end'.
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PcaseExpr_c extends silver.compiler.definition.core.NExpr {
  /**
   * Child slot indices; getChild, getChildLazy, reify's childASTs and the positional arrays in
   * constructDirect and Factory.invoke all use these same positions, so reordering the constants
   * breaks all four together.
   */
  public static final int i__G_0 = 0;
  public static final int i_es = 1;
  public static final int i__G_2 = 2;
  public static final int i__G_3 = 3;
  public static final int i_ml = 4;
  public static final int i__G_5 = 5;
  /**
   * Null entries mark the four terminal children (case, of, optional bar, end); only the two
   * nonterminal slots, es and ml, name a type.
   */
  public static final String[] childTypes = new String[] { null, "silver:compiler:definition:core:Exprs", null, null, "silver:compiler:extension:patternmatching:MRuleList", null };
  /**
   * Every local-attribute array below is sized by this count, so any key passed to getLocal,
   * getLocalDecSite, getLocalIsForward or getNameOfLocalAttr must be below it or the lookup throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_caseExpr_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one table serves every node of this production; getSynthesized only indexes into
   * it, and an entry placed here applies to all instances at once.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  /**
   * One slot per child, six in all; the static block fills only es and ml, so the terminal slots
   * stay null and getChildInheritedAttributes returns null for them.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each array is sized by the child's own nonterminal inherited-attribute count, Exprs here and
    // MRuleList below, so it is indexed by that child's inherited-attribute keys, not by NExpr's.
    childInheritedAttributes[i_es] = new common.Lazy[silver.compiler.definition.core.NExprs.num_inh_attrs];
    childInheritedAttributes[i_ml] = new common.Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_inh_attrs];
  }

  public PcaseExpr_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_es, final Object c__G_2, final Object c__G_3, final Object c_ml, final Object c__G_5, final Object a_silver_core_location) {
    // Only the uniqueness flag and the location annotation go to NExpr; the children are kept
    // unresolved and are demanded later by the typed getters.
    super(isUniqueInvocation, a_silver_core_location);
    this.child__G_0 = c__G_0;
    this.child_es = c_es;
    this.child__G_2 = c__G_2;
    this.child__G_3 = c__G_3;
    this.child_ml = c_ml;
    this.child__G_5 = c__G_5;
  }
  /**
   * The shorter constructors fill in isUniqueInvocation as false and origin as null, and all of
   * them end in the first constructor.
   */
  public PcaseExpr_c(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c_es, final Object c__G_2, final Object c__G_3, final Object c_ml, final Object c__G_5, final Object a_silver_core_location) { this(origin, false, c__G_0, c_es, c__G_2, c__G_3, c_ml, c__G_5, a_silver_core_location); }
  public PcaseExpr_c(final boolean isUniqueInvocation, final Object c__G_0, final Object c_es, final Object c__G_2, final Object c__G_3, final Object c_ml, final Object c__G_5, final Object a_silver_core_location) { this(null, isUniqueInvocation, c__G_0, c_es, c__G_2, c__G_3, c_ml, c__G_5, a_silver_core_location); }
  public PcaseExpr_c(final Object c__G_0, final Object c_es, final Object c__G_2, final Object c__G_3, final Object c_ml, final Object c__G_5, final Object a_silver_core_location) { this(null, c__G_0, c_es, c__G_2, c__G_3, c_ml, c__G_5, a_silver_core_location); }

  private Object child__G_0;
  private Object child_es;
  private Object child__G_2;
  private Object child__G_3;
  private Object child_ml;
  private Object child__G_5;
  /**
   * Passes the stored child through common.Util.demand, casts it to the terminal type and writes
   * the result back, so later calls skip the demand and getChildLazy returns the resolved value; a
   * child of another type fails here with ClassCastException.
   */
  public final silver.compiler.extension.patternmatching.TCase_kwd getChild__G_0() {
    final silver.compiler.extension.patternmatching.TCase_kwd result = (silver.compiler.extension.patternmatching.TCase_kwd) common.Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }
  /**
   * Same resolve-and-cache step for the Exprs list between 'case' and 'of'.
   */
  public final silver.compiler.definition.core.NExprs getChild_es() {
    final silver.compiler.definition.core.NExprs result = (silver.compiler.definition.core.NExprs) common.Util.demand(this.child_es);
    this.child_es = result;
    return result;
  }
  public final silver.compiler.extension.patternmatching.TOf_kwd getChild__G_2() {
    final silver.compiler.extension.patternmatching.TOf_kwd result = (silver.compiler.extension.patternmatching.TOf_kwd) common.Util.demand(this.child__G_2);
    this.child__G_2 = result;
    return result;
  }
  public final silver.compiler.extension.patternmatching.TOpt_Vbar_t getChild__G_3() {
    final silver.compiler.extension.patternmatching.TOpt_Vbar_t result = (silver.compiler.extension.patternmatching.TOpt_Vbar_t) common.Util.demand(this.child__G_3);
    this.child__G_3 = result;
    return result;
  }
  /**
   * Same resolve-and-cache step for the rule list that follows the optional bar.
   */
  public final silver.compiler.extension.patternmatching.NMRuleList getChild_ml() {
    final silver.compiler.extension.patternmatching.NMRuleList result = (silver.compiler.extension.patternmatching.NMRuleList) common.Util.demand(this.child_ml);
    this.child_ml = result;
    return result;
  }
  public final silver.compiler.definition.core.TEnd_kwd getChild__G_5() {
    final silver.compiler.definition.core.TEnd_kwd result = (silver.compiler.definition.core.TEnd_kwd) common.Util.demand(this.child__G_5);
    this.child__G_5 = result;
    return result;
  }
  /**
   * Forcing lookup by slot index; any index outside 0 to 5 returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i__G_0: return getChild__G_0();
    case i_es: return getChild_es();
    case i__G_2: return getChild__G_2();
    case i__G_3: return getChild__G_3();
    case i_ml: return getChild_ml();
    case i__G_5: return getChild__G_5();
    default: return null;
    }
  }
  /**
   * Returns the stored object without demanding it, which is the resolved child only once its
   * typed getter has run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_0: return this.child__G_0;
    case i_es: return this.child_es;
    case i__G_2: return this.child__G_2;
    case i__G_3: return this.child__G_3;
    case i_ml: return this.child_ml;
    case i__G_5: return this.child__G_5;
    default: return null;
    }
  }
  /**
   * No child has a declaration-site entry, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  /**
   * Must stay equal to the length of childTypes, childInheritedAttributes and
   * childInhContextTypeVars and to the six cases in getChild.
   */
  public final int getNumberOfChildren() { return 6; }
  /**
   * The key indexes the shared static table, so a key at or above NExpr.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Builds an undecorated copy: the four tokens are reused as stored, es and ml are taken lazily
   * from the decorated context, and the location is carried over; through the seven-argument
   * constructor the copy gets a null origin and isUniqueInvocation false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PcaseExpr_c(this.child__G_0, context.childUndecoratedLazy(i_es), this.child__G_2, this.child__G_3, context.childUndecoratedLazy(i_ml), this.child__G_5, this.anno_silver_core_location);
  }
  /**
   * hasForward reports false, so evalForward is reached only by a caller that ignores this answer,
   * and it then throws an internal error naming the production.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:caseExpr_c erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:patternmatching:caseExpr_c"; }
  /**
   * Builds a new BaseTypeRep for Expr on every call rather than returning a shared one.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * One shared instance through which the runtime reflects on this production; getProdleton
   * returns this same object for every node.
   */
  public static final common.RTTIManager.Prodleton<PcaseExpr_c> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PcaseExpr_c> {
    public Prodleton() { }
    /**
     * Checks in order that the requested type unifies with Expr, that there are exactly six child
     * ASTs and that the annotation names are exactly the location; only then reifies each child
     * left to right and finally the location. For example, five child ASTs fail at the arity check
     * before any child is reified.
     */
    public PcaseExpr_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when assertions are enabled; the location step below reads annotationASTs[0]
      // on the assumption that it pairs with the single checked name.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:caseExpr_c AST.");
      if (childASTs.length != 6) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:caseExpr_c expected 6 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals compares length and order, so an extra, missing or differently named
      // annotation is rejected here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:caseExpr_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c__G_0 = null;
      // A failure in any child is rethrown as ChildReifyTraceException carrying the production
      // name, child name, child count and index, so the message shows which of the six failed, and
      // the children after it are not attempted.
      try {
        c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Case_kwd"), childASTs[i__G_0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "_G_0", 6, i__G_0, e);
      }
      Object c_es = null;
      try {
        c_es = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Exprs"), childASTs[i_es]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "es", 6, i_es, e);
      }
      Object c__G_2 = null;
      try {
        c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), childASTs[i__G_2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "_G_2", 6, i__G_2, e);
      }
      Object c__G_3 = null;
      try {
        c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), childASTs[i__G_3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "_G_3", 6, i__G_3, e);
      }
      Object c_ml = null;
      try {
        c_ml = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[i_ml]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "ml", 6, i_ml, e);
      }
      Object c__G_5 = null;
      try {
        c__G_5 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[i__G_5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "_G_5", 6, i__G_5, e);
      }
      // The annotation is reported through AnnotationReifyTraceException, keyed by annotation name
      // instead of by child index.
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "silver:core:location", e);
      }
      // Nodes built from an AST are never marked as unique invocations.
      return new PcaseExpr_c(false, c__G_0, c_es, c__G_2, c__G_3, c_ml, c__G_5, a_silver_core_location);
    }
    /**
     * Positional: children[0] to children[5] fill the slots in index order and annos[0] is the
     * location; shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public PcaseExpr_c constructDirect(final Object[] children, final Object[] annos) {
      return new PcaseExpr_c(false, children[0], children[1], children[2], children[3], children[4], children[5], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:patternmatching:caseExpr_c"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::Expr ::= 'case' es::Exprs 'of' _G_3::Opt_Vbar_t ml::MRuleList 'end' "; }
    public int getChildCount() { return 6; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PcaseExpr_c> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    /**
     * Same positional mapping and uniqueness flag as constructDirect.
     */
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PcaseExpr_c(false, children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Curried function type: FunctionTypeRep of arity 6 with the named argument location,
      // applied innermost first to the six child types, then to Location, then to the result Expr,
      // eight applications in all.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Case_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Exprs")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new common.BaseTypeRep("silver:compiler:definition:core:End_kwd")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:extension:patternmatching:caseExpr_c"; }
  }
}
