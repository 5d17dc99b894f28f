/*
 * Represents one cons cell of a primitive-pattern list as a runtime tree node. The node holds a
 * head PrimPattern, the bar keyword token and a tail PrimPatterns, plus a location annotation.
 * Children are stored exactly as passed, possibly unevaluated, and each typed getter demands its
 * child once and caches the result in the field. Attribute equations live in static arrays that
 * every instance shares, indexed by slot numbers fixed when the class is initialized; no equation
 * is put into them here. Prodleton rebuilds a node from an AST after checking its type, child
 * count and annotation names, while Factory and constructDirect build one from plain arrays
 * without checks.
 */
package silver.compiler.modification.primitivepattern;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PconsPattern extends silver.compiler.modification.primitivepattern.NPrimPatterns {
  /**
   * Child positions, used alike by the constructors, childTypes, childInheritedAttributes,
   * getChild, getChildLazy and the childASTs order in reify, so changing one position means
   * changing all of them.
   */
  public static final int i_p = 0;
  public static final int i__G_1 = 1;
  public static final int i_ps = 2;
  /**
   * Type names by child position; position 1, the bar keyword token, holds null instead of a
   * nonterminal name.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:modification:primitivepattern:PrimPattern", null, "silver:compiler:modification:primitivepattern:PrimPatterns" };
  /**
   * Read once when this class is initialized, so every slot for consPattern locals must already be
   * claimed on the Init counter by then; the arrays below are all sized from this value, and a
   * slot claimed later would index past their end.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_consPattern;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one table serves every consPattern node; it is indexed by the synthesized-attribute
   * slot of NPrimPatterns, and getSynthesized returns the entry as stored, null where nothing was
   * put.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.modification.primitivepattern.NPrimPatterns.num_syn_attrs];
  /**
   * One row per child, but the static block fills only rows 0 and 2, so the keyword token's row
   * stays null and getChildInheritedAttributes(1) returns null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.modification.primitivepattern.NPrimPatterns.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The head's row is sized by NPrimPattern's inherited count and the tail's by NPrimPatterns',
    // because each row is indexed by the inherited slots of that child's own nonterminal.
    childInheritedAttributes[i_p] = new common.Lazy[silver.compiler.modification.primitivepattern.NPrimPattern.num_inh_attrs];
    childInheritedAttributes[i_ps] = new common.Lazy[silver.compiler.modification.primitivepattern.NPrimPatterns.num_inh_attrs];
  }

  /**
   * The origin argument is not kept. Children may be thunks or ready values and are stored without
   * forcing, so building a node never evaluates its children.
   */
  public PconsPattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_p, final Object c__G_1, final Object c_ps, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_p = c_p;
    this.child__G_1 = c__G_1;
    this.child_ps = c_ps;
  }
  /**
   * The shorter overloads supply null for origin and false for isUniqueInvocation, and all of them
   * end in the full constructor.
   */
  public PconsPattern(final silver.core.NOriginInfo origin, final Object c_p, final Object c__G_1, final Object c_ps, final Object a_silver_core_location) { this(origin, false, c_p, c__G_1, c_ps, a_silver_core_location); }
  public PconsPattern(final boolean isUniqueInvocation, final Object c_p, final Object c__G_1, final Object c_ps, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_p, c__G_1, c_ps, a_silver_core_location); }
  public PconsPattern(final Object c_p, final Object c__G_1, final Object c_ps, final Object a_silver_core_location) { this(null, c_p, c__G_1, c_ps, a_silver_core_location); }

  private Object child_p;
  private Object child__G_1;
  private Object child_ps;
  /**
   * Forces the stored thunk or value through common.Util.demand and writes the result back, so
   * later calls skip evaluation; the cast throws ClassCastException if the child is not an
   * NPrimPattern.
   */
  public final silver.compiler.modification.primitivepattern.NPrimPattern getChild_p() {
    final silver.compiler.modification.primitivepattern.NPrimPattern result = (silver.compiler.modification.primitivepattern.NPrimPattern) common.Util.demand(this.child_p);
    this.child_p = result;
    return result;
  }
  public final silver.compiler.extension.patternmatching.TVbar_kwd getChild__G_1() {
    final silver.compiler.extension.patternmatching.TVbar_kwd result = (silver.compiler.extension.patternmatching.TVbar_kwd) common.Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  public final silver.compiler.modification.primitivepattern.NPrimPatterns getChild_ps() {
    final silver.compiler.modification.primitivepattern.NPrimPatterns result = (silver.compiler.modification.primitivepattern.NPrimPatterns) common.Util.demand(this.child_ps);
    this.child_ps = result;
    return result;
  }
  /**
   * Index-based access that forces the child just as the typed getters do; any index outside 0 to
   * 2 gives null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_p: return getChild_p();
    case i__G_1: return getChild__G_1();
    case i_ps: return getChild_ps();
    default: return null;
    }
  }
  /**
   * Returns the field as it stands: a thunk if the child was never demanded, or the evaluated node
   * once a getter has run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_p: return this.child_p;
    case i__G_1: return this.child__G_1;
    case i_ps: return this.child_ps;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 3; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Builds a fresh undecorated copy. p and ps come from the decorated context's undecorated
   * children, while the keyword token and the location are reused unchanged; origin becomes null
   * and isUniqueInvocation false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PconsPattern(context.childUndecoratedLazy(i_p), this.child__G_1, context.childUndecoratedLazy(i_ps), this.anno_silver_core_location);
  }
  /**
   * Because this returns false, callers must check it before calling evalForward, which does
   * nothing but throw SilverInternalError.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:consPattern erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:modification:primitivepattern:consPattern"; }
  /**
   * Builds a new BaseTypeRep on every call.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PconsPattern> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PconsPattern> {
    public Prodleton() { }
    /**
     * The checks run in order. The result type must unify with PrimPatterns, there must be exactly
     * 3 child ASTs, and the annotation names must be exactly silver:core:location; then each child
     * and the annotation are reified against their expected types. Given 2 child ASTs, it stops
     * with "expected 3 child(ren), but got 2."
     */
    public PconsPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Enforced only when Java assertions are enabled; with them off, a shorter annotationASTs
      // can surface as ArrayIndexOutOfBoundsException at annotationASTs[0].
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:consPattern AST.");
      if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:consPattern expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals compares both length and order, so a missing, extra or differently named
      // annotation fails here; with no annotations given, the message ends in "but got none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:consPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_p = null;
      // A failure is rethrown as ChildReifyTraceException carrying the production name, the child
      // name p, the child count 3 and index 0, so the error shows which child broke.
      try {
        c_p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"), childASTs[i_p]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:consPattern", "p", 3, i_p, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Vbar_kwd"), childASTs[i__G_1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:consPattern", "_G_1", 3, i__G_1, e);
      }
      Object c_ps = null;
      try {
        c_ps = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns"), childASTs[i_ps]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:consPattern", "ps", 3, i_ps, e);
      }
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:consPattern", "silver:core:location", e);
      }
      // Reified nodes get no origin and have isUniqueInvocation set to false.
      return new PconsPattern(false, c_p, c__G_1, c_ps, a_silver_core_location);
    }
    /**
     * Makes no type or count checks: children must hold at least 3 entries and annos at least 1,
     * in the order head, token, tail, then location.
     */
    public PconsPattern constructDirect(final Object[] children, final Object[] annos) {
      return new PconsPattern(false, children[0], children[1], children[2], annos[0]);
    }
    public String getName() { return "silver:compiler:modification:primitivepattern:consPattern"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.modification.primitivepattern.NPrimPatterns> getNonterminalton() { return silver.compiler.modification.primitivepattern.NPrimPatterns.nonterminalton; }
    public String getTypeUnparse() { return "top::PrimPatterns ::= p::PrimPattern '|' ps::PrimPatterns "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PconsPattern> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.modification.primitivepattern.NPrimPatterns> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.modification.primitivepattern.NPrimPatterns> {
    public final silver.compiler.modification.primitivepattern.NPrimPatterns invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not used; the node is built the same way as in constructDirect.
      return new PconsPattern(false, children[0], children[1], children[2], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Curried shape of the production. A FunctionTypeRep of 3 positional arguments and the named
      // argument location is applied in turn to PrimPattern, Vbar_kwd, PrimPatterns and Location,
      // and last to the result type PrimPatterns.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Vbar_kwd")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns"));
    }
    public final String toString() { return "silver:compiler:modification:primitivepattern:consPattern"; }
  }
}
