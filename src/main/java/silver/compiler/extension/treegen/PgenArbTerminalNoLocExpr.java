/*
 * Tree node for an expression of the form genArbTerminal ( TypeExpr , _ ), a six-child production
 * of Expr. Children are stored as given and are turned into their typed form by the getters, which
 * cache the result back into the field. The static tables give the runtime this production's
 * attribute slots; only the TypeExpr child gets an inherited-attribute array. Instances are built
 * by the constructors, by the Factory or constructDirect from positional arrays, or by the
 * Prodleton when reifying an AST, which first checks the type, child count and annotation and then
 * reifies each part.
 */
package silver.compiler.extension.treegen;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PgenArbTerminalNoLocExpr extends silver.compiler.definition.core.NExpr {
  /**
   * Child positions in grammar order: keyword, '(', te, ',', '_', ')'. getChild, getChildLazy,
   * reify and the array-based builders all index by these.
   */
  public static final int i__G_0 = 0;
  public static final int i__G_1 = 1;
  public static final int i_te = 2;
  public static final int i__G_3 = 3;
  public static final int i__G_4 = 4;
  public static final int i__G_5 = 5;
  /**
   * Only position 2 is a nonterminal and carries a type name; the null entries are the five
   * terminal children.
   */
  public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:type:syntax:TypeExpr", null, null, null };
  /**
   * Copies Init's counter when this class loads. Every local table below is sized from this one
   * value, so later changes to the counter do not resize them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  /**
   * One row per child. Every row stays null except the TypeExpr row filled in by the static block.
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
    // te is the only child decorated by this production, so it alone gets an array, sized to the
    // number of inherited attributes on TypeExpr.
    childInheritedAttributes[i_te] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
  }

  /**
   * Each child is kept exactly as passed, value or thunk, until its getter demands it. The
   * location annotation and the unique-invocation flag go to the NExpr constructor.
   */
  public PgenArbTerminalNoLocExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_te, final Object c__G_3, final Object c__G_4, final Object c__G_5, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child__G_0 = c__G_0;
    this.child__G_1 = c__G_1;
    this.child_te = c_te;
    this.child__G_3 = c__G_3;
    this.child__G_4 = c__G_4;
    this.child__G_5 = c__G_5;
  }
  /**
   * The shorter constructors chain down to the main one, filling in false for isUniqueInvocation
   * and null for origin where these are omitted.
   */
  public PgenArbTerminalNoLocExpr(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c__G_1, final Object c_te, final Object c__G_3, final Object c__G_4, final Object c__G_5, final Object a_silver_core_location) { this(origin, false, c__G_0, c__G_1, c_te, c__G_3, c__G_4, c__G_5, a_silver_core_location); }
  public PgenArbTerminalNoLocExpr(final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_te, final Object c__G_3, final Object c__G_4, final Object c__G_5, final Object a_silver_core_location) { this(null, isUniqueInvocation, c__G_0, c__G_1, c_te, c__G_3, c__G_4, c__G_5, a_silver_core_location); }
  public PgenArbTerminalNoLocExpr(final Object c__G_0, final Object c__G_1, final Object c_te, final Object c__G_3, final Object c__G_4, final Object c__G_5, final Object a_silver_core_location) { this(null, c__G_0, c__G_1, c_te, c__G_3, c__G_4, c__G_5, a_silver_core_location); }

  private Object child__G_0;
  private Object child__G_1;
  private Object child_te;
  private Object child__G_3;
  private Object child__G_4;
  private Object child__G_5;
  public final silver.compiler.extension.treegen.TGenArbTerminal_t getChild__G_0() {
    // Util.demand's result replaces the stored field, so later calls read the typed object
    // directly. If the child is not this terminal type, the cast throws ClassCastException.
    final silver.compiler.extension.treegen.TGenArbTerminal_t result = (silver.compiler.extension.treegen.TGenArbTerminal_t) common.Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }
  public final silver.compiler.definition.core.TLParen_t getChild__G_1() {
    final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) common.Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
    // Same demand-and-cache pattern; this is the child that receives inherited attributes through
    // the static block's row.
    final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_te);
    this.child_te = result;
    return result;
  }
  public final silver.compiler.definition.core.TComma_t getChild__G_3() {
    final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(this.child__G_3);
    this.child__G_3 = result;
    return result;
  }
  public final silver.compiler.definition.core.TUnderScore_t getChild__G_4() {
    final silver.compiler.definition.core.TUnderScore_t result = (silver.compiler.definition.core.TUnderScore_t) common.Util.demand(this.child__G_4);
    this.child__G_4 = result;
    return result;
  }
  public final silver.compiler.definition.core.TRParen_t getChild__G_5() {
    final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) common.Util.demand(this.child__G_5);
    this.child__G_5 = result;
    return result;
  }
  /**
   * Demands and returns the typed child for indices 0 to 5. Any other index returns null rather
   * than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i__G_0: return getChild__G_0();
    case i__G_1: return getChild__G_1();
    case i_te: return getChild_te();
    case i__G_3: return getChild__G_3();
    case i__G_4: return getChild__G_4();
    case i__G_5: return getChild__G_5();
    default: return null;
    }
  }
  /**
   * Returns the stored field without calling the getter, so this call neither demands nor caches
   * anything.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_0: return this.child__G_0;
    case i__G_1: return this.child__G_1;
    case i_te: return this.child_te;
    case i__G_3: return this.child__G_3;
    case i__G_4: return this.child__G_4;
    case i__G_5: return this.child__G_5;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 6; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Builds an undecorated copy. te is taken back from the decorated context because it is the
   * decorated child, while the terminal children and the location are reused as stored.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PgenArbTerminalNoLocExpr(this.child__G_0, this.child__G_1, context.childUndecoratedLazy(i_te), this.child__G_3, this.child__G_4, this.child__G_5, this.anno_silver_core_location);
  }
  /**
   * This production never forwards, and evalForward throws an internal error if it is called
   * anyway.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:treegen:genArbTerminalNoLocExpr erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:treegen:genArbTerminalNoLocExpr"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

  /**
   * Empty: no attribute equations are installed for this production, though Init still calls this
   * before registering the prodleton.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PgenArbTerminalNoLocExpr> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PgenArbTerminalNoLocExpr> {
    public Prodleton() { }
    /**
     * Checks run in order: the requested type must unify with Expr, there must be exactly six
     * children, and the annotations must be exactly the location. Each child is then reified
     * against its declared type, and any failure is rethrown wrapped with the production name,
     * child name, child count and index, so the error points to the faulty part of the AST.
     */
    public PgenArbTerminalNoLocExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:treegen:genArbTerminalNoLocExpr AST.");
      // For example, an AST with five children stops here with "expected 6 child(ren), but got 5."
      if (childASTs.length != 6) throw new common.exceptions.SilverError("Production silver:compiler:extension:treegen:genArbTerminalNoLocExpr expected 6 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals requires the same names in the same order, so an extra, missing or different
      // annotation fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:treegen:genArbTerminalNoLocExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c__G_0 = null;
      try {
        // Terminal children are reified against their terminal type names, just as te is reified
        // against TypeExpr below.
        c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:treegen:GenArbTerminal_t"), childASTs[i__G_0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "_G_0", 6, i__G_0, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[i__G_1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "_G_1", 6, i__G_1, e);
      }
      Object c_te = null;
      try {
        c_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_te]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "te", 6, i_te, e);
      }
      Object c__G_3 = null;
      try {
        c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[i__G_3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "_G_3", 6, i__G_3, e);
      }
      Object c__G_4 = null;
      try {
        c__G_4 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[i__G_4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "_G_4", 6, i__G_4, e);
      }
      Object c__G_5 = null;
      try {
        c__G_5 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[i__G_5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "_G_5", 6, i__G_5, e);
      }
      Object a_silver_core_location = null;
      try {
        // Index 0 exists because the name check above admits exactly one annotation and the assert
        // ties both arrays to the same length.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "silver:core:location", e);
      }
      // Reified nodes are always built with isUniqueInvocation false.
      return new PgenArbTerminalNoLocExpr(false, c__G_0, c__G_1, c_te, c__G_3, c__G_4, c__G_5, a_silver_core_location);
    }
    public PgenArbTerminalNoLocExpr constructDirect(final Object[] children, final Object[] annos) {
      // Positional: children[0..5] follow the index constants and annos[0] is the location. The
      // array lengths are not checked here.
      return new PgenArbTerminalNoLocExpr(false, children[0], children[1], children[2], children[3], children[4], children[5], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:treegen:genArbTerminalNoLocExpr"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::Expr ::= 'genArbTerminal' '(' te::TypeExpr ',' '_' ')' "; }
    public int getChildCount() { return 6; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PgenArbTerminalNoLocExpr> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the same positional layout as constructDirect, with annotations[0] as the location.
      return new PgenArbTerminalNoLocExpr(false, children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Curried type built from the inside out: a six-argument function with one named location
      // annotation, applied to the six child types in order, then to Location, then to the Expr
      // result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:extension:treegen:GenArbTerminal_t")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:extension:treegen:genArbTerminalNoLocExpr"; }
  }
}
