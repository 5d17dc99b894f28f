/*
 * Defines letp_c, an Expr production shaped 'let' LetAssigns 'in' Expr 'end', with a location
 * annotation. Its five children are kept as untyped objects and demanded by typed getters that
 * cache the result. Only the LetAssigns and Expr children, at positions 1 and 3, get
 * inherited-attribute slots and are rebuilt lazily on undecorate. Attribute tables are static,
 * shared by all instances and sized at class load from Init's counter and the NExpr and
 * NLetAssigns counts. The Prodleton's reify checks a reflected AST's shape before building a node;
 * constructDirect and the Factory build one by position.
 */
package silver.compiler.modification.let_fix;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class Pletp_c extends silver.compiler.definition.core.NExpr {
  /**
   * Child positions in production order. They are shared by childTypes, childInheritedAttributes,
   * both getChild switches and the childASTs array in reify.
   */
  public static final int i__G_0 = 0;
  public static final int i_la = 1;
  public static final int i__G_2 = 2;
  public static final int i_e = 3;
  public static final int i__G_4 = 4;
  /**
   * The three keyword tokens at positions 0, 2 and 4 have null entries; only LetAssigns and Expr
   * are named.
   */
  public static final String[] childTypes = new String[] { null, "silver:compiler:modification:let_fix:LetAssigns", null, "silver:compiler:definition:core:Expr", null };
  /**
   * Copied from Init once, when the class is initialised; later changes to the counter do not
   * reach num_local_attrs or the tables sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_let_fix_letp_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the Expr nonterminal's synthesized-attribute count and shared by every letp_c node.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  /**
   * Five slots, but the static block fills only 1 and 3, so the token positions keep returning
   * null from getChildInheritedAttributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by Expr's inherited-attribute count, because this production's nonterminal is Expr.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[i_la] = new common.Lazy[silver.compiler.modification.let_fix.NLetAssigns.num_inh_attrs];
    childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  /**
   * Full constructor; each child is stored as passed, possibly undemanded, and the unique flag and
   * the location go to NExpr.
   */
  public Pletp_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_la, final Object c__G_2, final Object c_e, final Object c__G_4, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child__G_0 = c__G_0;
    this.child_la = c_la;
    this.child__G_2 = c__G_2;
    this.child_e = c_e;
    this.child__G_4 = c__G_4;
  }
  /**
   * Defaulting forms: origin becomes null and isUniqueInvocation false.
   */
  public Pletp_c(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c_la, final Object c__G_2, final Object c_e, final Object c__G_4, final Object a_silver_core_location) { this(origin, false, c__G_0, c_la, c__G_2, c_e, c__G_4, a_silver_core_location); }
  public Pletp_c(final boolean isUniqueInvocation, final Object c__G_0, final Object c_la, final Object c__G_2, final Object c_e, final Object c__G_4, final Object a_silver_core_location) { this(null, isUniqueInvocation, c__G_0, c_la, c__G_2, c_e, c__G_4, a_silver_core_location); }
  public Pletp_c(final Object c__G_0, final Object c_la, final Object c__G_2, final Object c_e, final Object c__G_4, final Object a_silver_core_location) { this(null, c__G_0, c_la, c__G_2, c_e, c__G_4, a_silver_core_location); }

  /**
   * Each field holds the value as passed until its getter replaces it with the demanded value.
   */
  private Object child__G_0;
  private Object child_la;
  private Object child__G_2;
  private Object child_e;
  private Object child__G_4;
  /**
   * Demands position 0, casts it to TLet_kwd and writes it back; the four getters below do the
   * same for their types, and a mismatched value throws ClassCastException.
   */
  public final silver.compiler.modification.let_fix.TLet_kwd getChild__G_0() {
    final silver.compiler.modification.let_fix.TLet_kwd result = (silver.compiler.modification.let_fix.TLet_kwd) common.Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }
  public final silver.compiler.modification.let_fix.NLetAssigns getChild_la() {
    final silver.compiler.modification.let_fix.NLetAssigns result = (silver.compiler.modification.let_fix.NLetAssigns) common.Util.demand(this.child_la);
    this.child_la = result;
    return result;
  }
  public final silver.compiler.modification.let_fix.TIn_kwd getChild__G_2() {
    final silver.compiler.modification.let_fix.TIn_kwd result = (silver.compiler.modification.let_fix.TIn_kwd) common.Util.demand(this.child__G_2);
    this.child__G_2 = result;
    return result;
  }
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  public final silver.compiler.definition.core.TEnd_kwd getChild__G_4() {
    final silver.compiler.definition.core.TEnd_kwd result = (silver.compiler.definition.core.TEnd_kwd) common.Util.demand(this.child__G_4);
    this.child__G_4 = result;
    return result;
  }
  /**
   * Demands through the typed getters; an index outside 0 to 4 returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i__G_0: return getChild__G_0();
    case i_la: return getChild_la();
    case i__G_2: return getChild__G_2();
    case i_e: return getChild_e();
    case i__G_4: return getChild__G_4();
    default: return null;
    }
  }
  /**
   * Raw field access with no demand: the result is the original value, or the one cached by a
   * getter if it has already run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_0: return this.child__G_0;
    case i_la: return this.child_la;
    case i__G_2: return this.child__G_2;
    case i_e: return this.child_e;
    case i__G_4: return this.child__G_4;
    default: return null;
    }
  }
  /**
   * Every index gives null; no child has a declaration site.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  /**
   * Must agree with the five fields, the switch cases and the count that reify checks.
   */
  public final int getNumberOfChildren() { return 5; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Keeps the three tokens and the location as stored on this node, and takes LetAssigns and Expr
   * from context.childUndecoratedLazy at positions 1 and 3. The rebuilt node is not a unique
   * invocation.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pletp_c(this.child__G_0, context.childUndecoratedLazy(i_la), this.child__G_2, context.childUndecoratedLazy(i_e), this.child__G_4, this.anno_silver_core_location);
  }
  /**
   * No forward exists; evalForward throws if it is called anyway.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:let_fix:letp_c erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:modification:let_fix:letp_c"; }
  /**
   * The type is the core Expr nonterminal, not the production name, and a new BaseTypeRep is built
   * on each call.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

  /**
   * Init.init runs this before registering prodleton; with no body, the static tables keep their
   * null entries.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Single shared instance that Init registers and getProdleton returns.
   */
  public static final common.RTTIManager.Prodleton<Pletp_c> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pletp_c> {
    public Prodleton() { }
    /**
     * Validates shape before building anything: the result type must unify with Expr, there must
     * be exactly 5 child ASTs, and the only annotation name must be silver:core:location. For
     * example, 3 child ASTs fail with "expected 5 child(ren), but got 3."
     */
    public Pletp_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:let_fix:letp_c AST.");
      if (childASTs.length != 5) throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:letp_c expected 5 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals needs the same length and order, so a missing or extra annotation fails
      // here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:letp_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c__G_0 = null;
      // Children are reified in position order, each against its declared type. The two keyword
      // types come from let_fix and End_kwd from core; the first failure stops the rest and is
      // wrapped with its child name and index.
      try {
        c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd"), childASTs[i__G_0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "_G_0", 5, i__G_0, e);
      }
      Object c_la = null;
      try {
        c_la = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns"), childASTs[i_la]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "la", 5, i_la, e);
      }
      Object c__G_2 = null;
      try {
        c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:In_kwd"), childASTs[i__G_2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "_G_2", 5, i__G_2, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "e", 5, i_e, e);
      }
      Object c__G_4 = null;
      try {
        c__G_4 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[i__G_4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "_G_4", 5, i__G_4, e);
      }
      Object a_silver_core_location = null;
      try {
        // Safe to read at index 0, because the name check above fixed the annotation list to the
        // location alone.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:let_fix:letp_c", "silver:core:location", e);
      }
      // AST-built nodes are never unique invocations.
      return new Pletp_c(false, c__G_0, c_la, c__G_2, c_e, c__G_4, a_silver_core_location);
    }
    /**
     * Unchecked positional build: children must hold the five values in child order and annos the
     * location at index 0; shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public Pletp_c constructDirect(final Object[] children, final Object[] annos) {
      return new Pletp_c(false, children[0], children[1], children[2], children[3], children[4], annos[0]);
    }
    public String getName() { return "silver:compiler:modification:let_fix:letp_c"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
    /**
     * Signature text; the quoted words are the three token children, and la and e are the
     * nonterminal children.
     */
    public String getTypeUnparse() { return "top::Expr ::= 'let' la::LetAssigns 'in' e::Expr 'end' "; }
    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<Pletp_c> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    /**
     * Same positional build as constructDirect, with isUniqueInvocation false.
     */
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pletp_c(false, children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }
    /**
     * Curried type read from the inside out: FunctionTypeRep(5, {location}) is applied to Let_kwd,
     * LetAssigns, In_kwd, Expr and End_kwd, then to Location, then to the Expr result. That makes
     * 5 plus 1 plus 1, so 7 AppTypeRep layers.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd")), new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns")), new common.BaseTypeRep("silver:compiler:modification:let_fix:In_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:End_kwd")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:modification:let_fix:letp_c"; }
  }
}
