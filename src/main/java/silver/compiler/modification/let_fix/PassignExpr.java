/*
 * Defines the assignExpr production of AssignExpr. It has five children, in the order Name, '::'
 * token, TypeExpr, '=' token and Expr, plus one location annotation. Children are held as untyped
 * objects, and typed getters demand them and cache the result; evalUndecorate rebuilds only the
 * nonterminal children lazily. All attribute tables are static and take their sizes once, at class
 * load, from the Init counter and the child nonterminals' counts. The Prodleton rebuilds a node
 * from AST values after strict shape checks, while constructDirect and the Factory build one by
 * position without checks.
 */
package silver.compiler.modification.let_fix;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PassignExpr extends silver.compiler.modification.let_fix.NAssignExpr {
  /**
   * Child positions. They index childTypes, childInheritedAttributes, both getChild switches and
   * childASTs in reify, so they must stay 0 to 4 in the production's order.
   */
  public static final int i_id = 0;
  public static final int i__G_1 = 1;
  public static final int i_t = 2;
  public static final int i__G_3 = 3;
  public static final int i_e = 4;
  /**
   * One entry per child; the token positions 1 and 3 hold null, and only the non-null positions
   * get an inherited-attribute array in the static block below.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr" };
  /**
   * This is a static final copy, taken once when the class is initialised, so a later change to
   * the Init counter is not seen here; every local table below uses this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_let_fix_assignExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances: the entries belong to the production, not to a node, and are indexed
   * by AssignExpr's synthesized-attribute key.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.modification.let_fix.NAssignExpr.num_syn_attrs];
  /**
   * One slot per child. Slots 1 and 3 stay null, so getChildInheritedAttributes returns null for
   * the two token children.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.modification.let_fix.NAssignExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[i_id] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
    childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  /**
   * Full constructor that the others funnel into. The unique-invocation flag and the location go
   * to NAssignExpr, and each child is stored exactly as passed, possibly not yet demanded.
   */
  public PassignExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_id = c_id;
    this.child__G_1 = c__G_1;
    this.child_t = c_t;
    this.child__G_3 = c__G_3;
    this.child_e = c_e;
  }
  /**
   * The shorter constructors fill in defaults: isUniqueInvocation is false and origin is null.
   * evalUndecorate, reify and both factories build through these.
   */
  public PassignExpr(final silver.core.NOriginInfo origin, final Object c_id, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e, final Object a_silver_core_location) { this(origin, false, c_id, c__G_1, c_t, c__G_3, c_e, a_silver_core_location); }
  public PassignExpr(final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_id, c__G_1, c_t, c__G_3, c_e, a_silver_core_location); }
  public PassignExpr(final Object c_id, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e, final Object a_silver_core_location) { this(null, c_id, c__G_1, c_t, c__G_3, c_e, a_silver_core_location); }

  /**
   * Each field starts as whatever the caller passed and is overwritten with the demanded value the
   * first time its getter runs.
   */
  private Object child_id;
  private Object child__G_1;
  private Object child_t;
  private Object child__G_3;
  private Object child_e;
  /**
   * Passes the stored child through common.Util.demand, casts the result to Name and writes it
   * back, so later calls and getChildLazy see the demanded value. A value of another type fails
   * here with ClassCastException. The other four getters follow the same pattern.
   */
  public final silver.compiler.definition.core.NName getChild_id() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_id);
    this.child_id = result;
    return result;
  }
  public final silver.compiler.definition.core.TColonColon_t getChild__G_1() {
    final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) common.Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
    final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }
  public final silver.compiler.definition.core.TEqual_t getChild__G_3() {
    final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) common.Util.demand(this.child__G_3);
    this.child__G_3 = result;
    return result;
  }
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  /**
   * Demands the child through its typed getter; an index outside 0 to 4 returns null rather than
   * throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_id: return getChild_id();
    case i__G_1: return getChild__G_1();
    case i_t: return getChild_t();
    case i__G_3: return getChild__G_3();
    case i_e: return getChild_e();
    default: return null;
    }
  }
  /**
   * Returns the field without demanding it, so the result is either the value first passed in or
   * the value a getter has already cached; an out-of-range index gives null.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_id: return this.child_id;
    case i__G_1: return this.child__G_1;
    case i_t: return this.child_t;
    case i__G_3: return this.child__G_3;
    case i_e: return this.child_e;
    default: return null;
    }
  }
  /**
   * No child has a declaration site here; every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  /**
   * Must agree with the five child fields, the switch cases above and the count that reify checks.
   */
  public final int getNumberOfChildren() { return 5; }
  /**
   * Reads the shared static table; a key at or beyond NAssignExpr.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Rebuilds this production from the context: Name, TypeExpr and Expr come from
   * context.childUndecoratedLazy at positions 0, 2 and 4, while the two tokens and the location
   * are reused from this node. The new node is not a unique invocation.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PassignExpr(context.childUndecoratedLazy(i_id), this.child__G_1, context.childUndecoratedLazy(i_t), this.child__G_3, context.childUndecoratedLazy(i_e), this.anno_silver_core_location);
  }
  /**
   * This production never forwards, so callers should test this before evalForward, which only
   * throws.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:let_fix:assignExpr erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:modification:let_fix:assignExpr"; }
  /**
   * Reports the nonterminal AssignExpr rather than the production, and builds a new BaseTypeRep on
   * each call.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"); }

  /**
   * Init.init calls this just before it registers prodleton. Because the body is empty, the static
   * attribute tables keep their null entries.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Single shared instance; Init registers it with RTTIManager and getProdleton returns it.
   */
  public static final common.RTTIManager.Prodleton<PassignExpr> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PassignExpr> {
    public Prodleton() { }
    /**
     * Rebuilds a node from reflected AST values, checking in this order: the result type must
     * unify with AssignExpr, there must be exactly 5 child ASTs, and the annotation names must
     * match. For example, 4 child ASTs fail with "expected 5 child(ren), but got 4." before any
     * child is reified.
     */
    public PassignExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when the JVM runs with assertions enabled.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:let_fix:assignExpr AST.");
      if (childASTs.length != 5) throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:assignExpr expected 5 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals requires the same length and order, so a missing, extra or differently named
      // annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:assignExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_id = null;
      // Children are reified one at a time, in position order, against their declared types. A
      // failure is wrapped with the production name, child name, child count and index, so the
      // first bad child stops the rest.
      try {
        c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_id]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "id", 5, i_id, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[i__G_1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "_G_1", 5, i__G_1, e);
      }
      Object c_t = null;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_t]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "t", 5, i_t, e);
      }
      Object c__G_3 = null;
      try {
        c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[i__G_3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "_G_3", 5, i__G_3, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "e", 5, i_e, e);
      }
      Object a_silver_core_location = null;
      try {
        // Index 0 is the location, since the name check above allows only that one annotation.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "silver:core:location", e);
      }
      // Nodes rebuilt from ASTs are never unique invocations.
      return new PassignExpr(false, c_id, c__G_1, c_t, c__G_3, c_e, a_silver_core_location);
    }
    /**
     * Positional and unchecked: children must hold the five values in child order and annos must
     * hold the location at index 0; shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public PassignExpr constructDirect(final Object[] children, final Object[] annos) {
      return new PassignExpr(false, children[0], children[1], children[2], children[3], children[4], annos[0]);
    }
    public String getName() { return "silver:compiler:modification:let_fix:assignExpr"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.modification.let_fix.NAssignExpr> getNonterminalton() { return silver.compiler.modification.let_fix.NAssignExpr.nonterminalton; }
    /**
     * Text form of the signature, listing the children in the same order as the i_ constants.
     */
    public String getTypeUnparse() { return "top::AssignExpr ::= id::Name '::' t::TypeExpr '=' e::Expr "; }
    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PassignExpr> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.modification.let_fix.NAssignExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.modification.let_fix.NAssignExpr> {
    /**
     * Builds by position just like constructDirect, with isUniqueInvocation false.
     */
    public final silver.compiler.modification.let_fix.NAssignExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PassignExpr(false, children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }
    /**
     * Curried type built from the inside out: FunctionTypeRep(5, {location}) is applied to the
     * five child types in order, then to Location, and last to the AssignExpr result. That makes 5
     * children plus 1 annotation plus 1 result, so 7 AppTypeRep layers.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"));
    }
    public final String toString() { return "silver:compiler:modification:let_fix:assignExpr"; }
  }
}
