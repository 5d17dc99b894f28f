/*
 * Represents one case-expression node with five children: a scrutinee list, a match-rule list, a
 * completeness flag, a fallback Expr and a result Type, plus a location annotation. Children are
 * stored as they are passed in, possibly unevaluated. The typed getters force each child on first
 * access, and getChild dispatches to those getters by index. Only failExpr and retType are
 * nonterminal children, so only they get inherited-attribute rows and are undecorated through the
 * context. The Prodleton rebuilds a node from an AST after checking its type, child count and
 * annotation names, while constructDirect and the Factory build one from positional arrays.
 */
package silver.compiler.extension.patternmatching;

import java.util.Arrays;

/**
 * Abstract case expression: the scrutinees, the match rules, whether the match is complete, the
 * expression used when no rule matches, and the result type.
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PcaseExpr extends silver.compiler.definition.core.NExpr {
  /**
   * Child positions. getChild, getChildLazy, childTypes, childInheritedAttributes and the
   * positional arrays in constructDirect and Factory.invoke all depend on this numbering.
   */
  public static final int i_es = 0;
  public static final int i_ml = 1;
  public static final int i_complete = 2;
  public static final int i_failExpr = 3;
  public static final int i_retType = 4;
  /**
   * Entries are null for the two lists and the Boolean. Only failExpr and retType carry a
   * nonterminal name, matching the two children given inherited-attribute rows in the static
   * block.
   */
  public static final String[] childTypes = new String[] { null, null, null, "silver:compiler:definition:core:Expr", "silver:compiler:definition:type:Type" };
  /**
   * The counter is read once, when this class initializes, and all the local arrays below are
   * sized from it. It must therefore reach its final value before PcaseExpr is loaded.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_caseExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  /**
   * One row per child. The rows for es, ml and complete stay null, so getChildInheritedAttributes
   * returns null for indices 0 to 2.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is sized by that child's nonterminal's inherited-attribute count, Expr for failExpr
    // and Type for retType.
    childInheritedAttributes[i_failExpr] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
    childInheritedAttributes[i_retType] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }

  /**
   * Stores each child exactly as given, forced or not. isUniqueInvocation and the location
   * annotation are passed up to NExpr.
   */
  public PcaseExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_es, final Object c_ml, final Object c_complete, final Object c_failExpr, final Object c_retType, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_es = c_es;
    this.child_ml = c_ml;
    this.child_complete = c_complete;
    this.child_failExpr = c_failExpr;
    this.child_retType = c_retType;
  }
  /**
   * The shorter constructors supply null for origin, false for isUniqueInvocation, or both. The
   * six-argument form reaches the main constructor through this overload.
   */
  public PcaseExpr(final silver.core.NOriginInfo origin, final Object c_es, final Object c_ml, final Object c_complete, final Object c_failExpr, final Object c_retType, final Object a_silver_core_location) { this(origin, false, c_es, c_ml, c_complete, c_failExpr, c_retType, a_silver_core_location); }
  public PcaseExpr(final boolean isUniqueInvocation, final Object c_es, final Object c_ml, final Object c_complete, final Object c_failExpr, final Object c_retType, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_es, c_ml, c_complete, c_failExpr, c_retType, a_silver_core_location); }
  public PcaseExpr(final Object c_es, final Object c_ml, final Object c_complete, final Object c_failExpr, final Object c_retType, final Object a_silver_core_location) { this(null, c_es, c_ml, c_complete, c_failExpr, c_retType, a_silver_core_location); }

  private Object child_es;
  private Object child_ml;
  private Object child_complete;
  private Object child_failExpr;
  private Object child_retType;
  /**
   * Each getter forces its child with demand, casts it, and writes the result back into the field.
   * Later calls and getChildLazy therefore see the stored result rather than the original object.
   * A child of the wrong type fails with ClassCastException at first access, not at construction.
   */
  public final common.ConsCell getChild_es() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_es);
    this.child_es = result;
    return result;
  }
  public final common.ConsCell getChild_ml() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_ml);
    this.child_ml = result;
    return result;
  }
  public final Boolean getChild_complete() {
    final Boolean result = (Boolean) common.Util.demand(this.child_complete);
    this.child_complete = result;
    return result;
  }
  public final silver.compiler.definition.core.NExpr getChild_failExpr() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_failExpr);
    this.child_failExpr = result;
    return result;
  }
  public final silver.compiler.definition.type.NType getChild_retType() {
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_retType);
    this.child_retType = result;
    return result;
  }
  /**
   * Any index outside 0 to 4 returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_es: return getChild_es();
    case i_ml: return getChild_ml();
    case i_complete: return getChild_complete();
    case i_failExpr: return getChild_failExpr();
    case i_retType: return getChild_retType();
    default: return null;
    }
  }
  /**
   * Returns the field without forcing it. This is already a value if the matching typed getter has
   * run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_es: return this.child_es;
    case i_ml: return this.child_ml;
    case i_complete: return this.child_complete;
    case i_failExpr: return this.child_failExpr;
    case i_retType: return this.child_retType;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so the result is null for every index.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 5; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Builds a fresh node. es, ml and complete are not nonterminals and are passed exactly as
   * stored, while failExpr and retType are fetched from the decorated context in their undecorated
   * form. The six-argument constructor is used, so the copy has a null origin and
   * isUniqueInvocation false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PcaseExpr(this.child_es, this.child_ml, this.child_complete, context.childUndecoratedLazy(i_failExpr), context.childUndecoratedLazy(i_retType), this.anno_silver_core_location);
  }
  public boolean hasForward() { return false; }
  /**
   * hasForward returns false, so callers that check it never reach this method; if it is called
   * anyway, it always throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:caseExpr erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:patternmatching:caseExpr"; }
  /**
   * A new BaseTypeRep is built on every call.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

  /**
   * Empty: nothing here fills synthesizedAttributes, the child rows or the local arrays.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PcaseExpr> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PcaseExpr> {
    public Prodleton() { }
    /**
     * Checks run in a fixed order: the type, then the child count, then the annotation names, and
     * only after that the children, in index order, then the annotation. The first failure stops
     * the build.
     */
    public PcaseExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Only evaluated when the JVM runs with assertions enabled. The name comparison below does
      // not look at annotationASTs.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      // The requested type must unify with Expr, otherwise a SilverError is thrown before any
      // child AST is examined.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:caseExpr AST.");
      // For example, four child ASTs produce the message "expected 5 child(ren), but got 4." and
      // no child is reified.
      if (childASTs.length != 5) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:caseExpr expected 5 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals requires the same length and order. An empty name array, or one with an
      // extra name, is rejected with both lists named in the message.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:caseExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_es = null;
      try {
        // List children are described as the [] type applied to their element type, so this AST
        // must reify to a list of Expr; ml uses AbstractMatchRule the same way.
        c_es = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[i_es]);
      } catch (common.exceptions.SilverException e) {
        // Wraps the failure with the production name, child name, child count and index, so the
        // error shows which child failed. Every child below is wrapped the same way.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "es", 5, i_es, e);
      }
      Object c_ml = null;
      try {
        c_ml = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), childASTs[i_ml]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "ml", 5, i_ml, e);
      }
      Object c_complete = null;
      try {
        c_complete = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[i_complete]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "complete", 5, i_complete, e);
      }
      Object c_failExpr = null;
      try {
        c_failExpr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_failExpr]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "failExpr", 5, i_failExpr, e);
      }
      Object c_retType = null;
      try {
        c_retType = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_retType]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "retType", 5, i_retType, e);
      }
      Object a_silver_core_location = null;
      try {
        // The single annotation is reified as a Location, and a failure is wrapped in an
        // AnnotationReifyTraceException naming the annotation.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "silver:core:location", e);
      }
      // Nodes built by reify are never marked as unique invocations.
      return new PcaseExpr(false, c_es, c_ml, c_complete, c_failExpr, c_retType, a_silver_core_location);
    }
    /**
     * Positional build: children must be in index order with at least five entries, and annos[0]
     * is the location. A shorter array throws ArrayIndexOutOfBoundsException.
     */
    public PcaseExpr constructDirect(final Object[] children, final Object[] annos) {
      return new PcaseExpr(false, children[0], children[1], children[2], children[3], children[4], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:patternmatching:caseExpr"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::Expr ::= es::[Expr] ml::[AbstractMatchRule] complete::Boolean failExpr::Expr retType::Type "; }
    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PcaseExpr> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    /**
     * Uses the same positional layout as constructDirect, with annotations[0] as the location.
     */
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PcaseExpr(false, children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }
    /**
     * Builds the type by nested application. A five-child function type carrying a location
     * annotation is applied in turn to [Expr], [AbstractMatchRule], Boolean, Expr, Type and
     * Location, then to Expr as the result. The argument order must match the child indices.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] { "location" }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:extension:patternmatching:caseExpr"; }
  }
}
