/*
 * Runtime node for the Silver production traverseProdExprAnno: an Expr written as the traverse
 * keyword, a QName, and parentheses around positional argument expressions and annotation
 * arguments separated by a comma, with a location annotation. Its seven children keep their
 * written order, and the index constants tie getChild, getChildLazy, the static block and reify to
 * the same slots. Each child may be stored unevaluated and is forced and cached by its typed
 * getter. Init.initProductionAttributeDefinitions calls this class's empty initializer and then
 * registers the prodleton with RTTIManager.
 */
package silver.compiler.extension.rewriting;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PtraverseProdExprAnno extends silver.compiler.definition.core.NExpr {
  /**
   * Indices 0 to 6 follow the order of the signature in getTypeUnparse. Children 0, 2, 4 and 6 are
   * terminals, and 1, 3 and 5 are nonterminals.
   */
  public static final int i__G_0 = 0;
  public static final int i_n = 1;
  public static final int i__G_2 = 2;
  public static final int i_es = 3;
  public static final int i__G_4 = 4;
  public static final int i_anns = 5;
  public static final int i__G_6 = 6;
  /**
   * The terminal slots hold null. The three nonterminal slots name QName, AppExprs and
   * AnnoAppExprs.
   */
  public static final String[] childTypes = new String[] { null, "silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:AppExprs", null, "silver:compiler:definition:core:AnnoAppExprs", null };
  /**
   * Read once, when this class is initialized. The local arrays below keep that size afterwards.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_traverseProdExprAnno;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of Expr, shared by every node of this production.
   * getSynthesized returns a slot directly.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  /**
   * Seven entries, one per child. The static block fills only the three nonterminal entries, so
   * getChildInheritedAttributes returns null for indices 0, 2, 4 and 6.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, seven in all, matching the child count.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each nonterminal child gets one slot for every inherited attribute of its own nonterminal,
    // so the three arrays can differ in length.
    childInheritedAttributes[i_n] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[i_es] = new common.Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
    childInheritedAttributes[i_anns] = new common.Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
  }

  /**
   * Every other constructor ends here. The location and the uniqueness flag go to the superclass,
   * and each of the seven children is stored as given, possibly unevaluated.
   */
  public PtraverseProdExprAnno(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_n, final Object c__G_2, final Object c_es, final Object c__G_4, final Object c_anns, final Object c__G_6, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child__G_0 = c__G_0;
    this.child_n = c_n;
    this.child__G_2 = c__G_2;
    this.child_es = c_es;
    this.child__G_4 = c__G_4;
    this.child_anns = c_anns;
    this.child__G_6 = c__G_6;
  }
  /**
   * Convenience constructors: a missing uniqueness flag becomes false and a missing origin becomes
   * null.
   */
  public PtraverseProdExprAnno(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c_n, final Object c__G_2, final Object c_es, final Object c__G_4, final Object c_anns, final Object c__G_6, final Object a_silver_core_location) { this(origin, false, c__G_0, c_n, c__G_2, c_es, c__G_4, c_anns, c__G_6, a_silver_core_location); }
  public PtraverseProdExprAnno(final boolean isUniqueInvocation, final Object c__G_0, final Object c_n, final Object c__G_2, final Object c_es, final Object c__G_4, final Object c_anns, final Object c__G_6, final Object a_silver_core_location) { this(null, isUniqueInvocation, c__G_0, c_n, c__G_2, c_es, c__G_4, c_anns, c__G_6, a_silver_core_location); }
  public PtraverseProdExprAnno(final Object c__G_0, final Object c_n, final Object c__G_2, final Object c_es, final Object c__G_4, final Object c_anns, final Object c__G_6, final Object a_silver_core_location) { this(null, c__G_0, c_n, c__G_2, c_es, c__G_4, c_anns, c__G_6, a_silver_core_location); }

  /**
   * Each field holds the child as passed in or, once its getter has run, the forced value.
   */
  private Object child__G_0;
  private Object child_n;
  private Object child__G_2;
  private Object child_es;
  private Object child__G_4;
  private Object child_anns;
  private Object child__G_6;
  /**
   * All seven getters follow the same pattern: demand the field, cast it to the child's class, and
   * write the result back so later calls skip the demand. A wrong child type shows up as
   * ClassCastException on first access.
   */
  public final silver.compiler.extension.rewriting.TTraverse_t getChild__G_0() {
    final silver.compiler.extension.rewriting.TTraverse_t result = (silver.compiler.extension.rewriting.TTraverse_t) common.Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }
  public final silver.compiler.definition.core.NQName getChild_n() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_n);
    this.child_n = result;
    return result;
  }
  public final silver.compiler.definition.core.TLParen_t getChild__G_2() {
    final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) common.Util.demand(this.child__G_2);
    this.child__G_2 = result;
    return result;
  }
  public final silver.compiler.definition.core.NAppExprs getChild_es() {
    final silver.compiler.definition.core.NAppExprs result = (silver.compiler.definition.core.NAppExprs) common.Util.demand(this.child_es);
    this.child_es = result;
    return result;
  }
  public final silver.compiler.definition.core.TComma_t getChild__G_4() {
    final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(this.child__G_4);
    this.child__G_4 = result;
    return result;
  }
  public final silver.compiler.definition.core.NAnnoAppExprs getChild_anns() {
    final silver.compiler.definition.core.NAnnoAppExprs result = (silver.compiler.definition.core.NAnnoAppExprs) common.Util.demand(this.child_anns);
    this.child_anns = result;
    return result;
  }
  public final silver.compiler.definition.core.TRParen_t getChild__G_6() {
    final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) common.Util.demand(this.child__G_6);
    this.child__G_6 = result;
    return result;
  }
  /**
   * Dispatches index 0 to 6 to the forcing getters. Any other index returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i__G_0: return getChild__G_0();
    case i_n: return getChild_n();
    case i__G_2: return getChild__G_2();
    case i_es: return getChild_es();
    case i__G_4: return getChild__G_4();
    case i_anns: return getChild_anns();
    case i__G_6: return getChild__G_6();
    default: return null;
    }
  }
  /**
   * Same dispatch without forcing, so each field comes back as stored, evaluated or not.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_0: return this.child__G_0;
    case i_n: return this.child_n;
    case i__G_2: return this.child__G_2;
    case i_es: return this.child_es;
    case i__G_4: return this.child__G_4;
    case i_anns: return this.child_anns;
    case i__G_6: return this.child__G_6;
    default: return null;
    }
  }
  /**
   * No child has a declaration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 7; }
  /**
   * Key lookups into the shared static arrays. An out-of-range key throws
   * ArrayIndexOutOfBoundsException rather than returning null.
   */
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Rebuilds a plain node. The three nonterminal children n, es and anns come back through
   * context.childUndecoratedLazy. The four terminal fields and the location are reused as they
   * stand. The result has a null origin and the uniqueness flag false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PtraverseProdExprAnno(this.child__G_0, context.childUndecoratedLazy(i_n), this.child__G_2, context.childUndecoratedLazy(i_es), this.child__G_4, context.childUndecoratedLazy(i_anns), this.child__G_6, this.anno_silver_core_location);
  }
  /**
   * False, so evalForward only runs for a caller that ignores this answer, and it then throws
   * SilverInternalError.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:rewriting:traverseProdExprAnno erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:rewriting:traverseProdExprAnno"; }
  /**
   * Makes a new BaseTypeRep on each call, naming Expr.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

  /**
   * Has no body. Init still calls it before registering the prodleton, so any equations added here
   * would be installed at start-up.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * The single Prodleton instance, registered by Init and returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PtraverseProdExprAnno> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtraverseProdExprAnno> {
    public Prodleton() { }
    /**
     * Checks run first, and each failure throws SilverError before any child is built: the
     * requested type must unify with Expr, there must be exactly seven child ASTs, and the
     * annotation names must equal the one-element array holding silver:core:location. The children
     * are then reified in index order, so the first failing child stops the rest. For example, six
     * child ASTs give "expected 7 child(ren), but got 6."
     */
    public PtraverseProdExprAnno reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Evaluated only when assertions are enabled. Without them, an empty annotationASTs array
      // fails later, at slot 0.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:traverseProdExprAnno AST.");
      // Counts keywords and punctuation as children too, which is why this is 7 and not 3.
      if (childASTs.length != 7) throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:traverseProdExprAnno expected 7 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:traverseProdExprAnno expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c__G_0 = null;
      // Each child block asks Reflection.reify for that child's Silver type and rethrows a failure
      // with the production name, the child name, the count 7 and the index, so the trace names
      // the exact child.
      try {
        c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[i__G_0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "_G_0", 7, i__G_0, e);
      }
      Object c_n = null;
      try {
        // The QName child, index 1, is the first nonterminal.
        c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_n]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "n", 7, i_n, e);
      }
      Object c__G_2 = null;
      try {
        c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[i__G_2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "_G_2", 7, i__G_2, e);
      }
      Object c_es = null;
      try {
        // The positional argument list at index 3 is reified as AppExprs.
        c_es = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AppExprs"), childASTs[i_es]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "es", 7, i_es, e);
      }
      Object c__G_4 = null;
      try {
        c__G_4 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[i__G_4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "_G_4", 7, i__G_4, e);
      }
      Object c_anns = null;
      try {
        // The annotation argument list at index 5 is reified as AnnoAppExprs.
        c_anns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), childASTs[i_anns]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "anns", 7, i_anns, e);
      }
      Object c__G_6 = null;
      try {
        c__G_6 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[i__G_6]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "_G_6", 7, i__G_6, e);
      }
      Object a_silver_core_location = null;
      try {
        // Slot 0 is safe to read here, since the name check allowed exactly one annotation name
        // and the assertion pairs names with ASTs.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "silver:core:location", e);
      }
      // Children are passed in index order with the uniqueness flag false.
      return new PtraverseProdExprAnno(false, c__G_0, c_n, c__G_2, c_es, c__G_4, c_anns, c__G_6, a_silver_core_location);
    }
    /**
     * Maps children[0] through children[6] straight to the constructor. Arrays with fewer than
     * seven children, or with no annotations, throw ArrayIndexOutOfBoundsException.
     */
    public PtraverseProdExprAnno constructDirect(final Object[] children, final Object[] annos) {
      return new PtraverseProdExprAnno(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:rewriting:traverseProdExprAnno"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
    /**
     * Printable signature. Its order matches the index constants at the top of the class.
     */
    public String getTypeUnparse() { return "top::Expr ::= 'traverse' n::QName '(' es::AppExprs ',' anns::AnnoAppExprs ')' "; }
    public int getChildCount() { return 7; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PtraverseProdExprAnno> getProdleton() { return prodleton; }

  /**
   * Shared factory that builds these nodes from positional arrays.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    /**
     * Same construction as constructDirect, with the uniqueness flag false.
     */
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtraverseProdExprAnno(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
    }
    /**
     * Curried function type. The innermost FunctionTypeRep takes 7 positional arguments and the
     * named argument location. The AppTypeRep layers then apply, from the inside out, Traverse_t,
     * QName, LParen_t, AppExprs, Comma_t, AnnoAppExprs, RParen_t, Location and finally the result
     * type Expr.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:AppExprs")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:extension:rewriting:traverseProdExprAnno"; }
  }
}
