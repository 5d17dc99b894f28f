/*
 * Node class for the ProductionStmt production attrContainsBase. Its six children are a DefLHS, a
 * Dot_t token, a QNameAttrOccur, a BaseContains_t token, an Expr and a Semi_t token, and it
 * carries a location annotation. Children are stored as possibly lazy objects, and the typed
 * getters force and cache them; the index-based accessors reach the same fields through the i_
 * constants. New nodes come from the constructors, from Factory.invoke or
 * Prodleton.constructDirect with positional arrays, or from Prodleton.reify, which checks an AST
 * against this production's shape before reifying each child. The production declares no forward,
 * and evalUndecorate rebuilds a node from its undecorated children.
 */
package silver.compiler.modification.collection;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PattrContainsBase extends silver.compiler.definition.core.NProductionStmt {
  public static final int i_dl = 0;
  public static final int i__G_1 = 1;
  public static final int i_attr = 2;
  public static final int i__G_3 = 3;
  public static final int i_e = 4;
  public static final int i__G_5 = 5;
  /**
   * Indexed like the i_ constants; the token positions 1, 3 and 5 hold null.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:Expr", null };
  /**
   * Read from the grammar's Init counter when this class is initialised, so the local tables below
   * have that fixed length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_attrContainsBase;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the synthesized-attribute count of the ProductionStmt nonterminal and indexed by that
   * nonterminal's slot numbers through getSynthesized.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
  /**
   * One entry per child index. The static block gives an inner array only to the nonterminal
   * children, so entries 1, 3 and 5 stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by the ProductionStmt inherited count. Since hasForward returns false, this array is
   * only handed out by getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[i_dl] = new common.Lazy[silver.compiler.definition.core.NDefLHS.num_inh_attrs];
    childInheritedAttributes[i_attr] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  /**
   * isUniqueInvocation and the location are passed to NProductionStmt. The six children are stored
   * as given, without being forced.
   */
  public PattrContainsBase(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c__G_1, final Object c_attr, final Object c__G_3, final Object c_e, final Object c__G_5, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_dl = c_dl;
    this.child__G_1 = c__G_1;
    this.child_attr = c_attr;
    this.child__G_3 = c__G_3;
    this.child_e = c_e;
    this.child__G_5 = c__G_5;
  }
  /**
   * The shorter constructors fill in the defaults: a null origin and isUniqueInvocation false.
   */
  public PattrContainsBase(final silver.core.NOriginInfo origin, final Object c_dl, final Object c__G_1, final Object c_attr, final Object c__G_3, final Object c_e, final Object c__G_5, final Object a_silver_core_location) { this(origin, false, c_dl, c__G_1, c_attr, c__G_3, c_e, c__G_5, a_silver_core_location); }
  public PattrContainsBase(final boolean isUniqueInvocation, final Object c_dl, final Object c__G_1, final Object c_attr, final Object c__G_3, final Object c_e, final Object c__G_5, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_dl, c__G_1, c_attr, c__G_3, c_e, c__G_5, a_silver_core_location); }
  public PattrContainsBase(final Object c_dl, final Object c__G_1, final Object c_attr, final Object c__G_3, final Object c_e, final Object c__G_5, final Object a_silver_core_location) { this(null, c_dl, c__G_1, c_attr, c__G_3, c_e, c__G_5, a_silver_core_location); }

  private Object child_dl;
  private Object child__G_1;
  private Object child_attr;
  private Object child__G_3;
  private Object child_e;
  private Object child__G_5;
  public final silver.compiler.definition.core.NDefLHS getChild_dl() {
    // demand forces the child and the result is written back. After a call succeeds, later calls
    // return the stored value without forcing again, and the other typed getters follow the same
    // pattern.
    final silver.compiler.definition.core.NDefLHS result = (silver.compiler.definition.core.NDefLHS) common.Util.demand(this.child_dl);
    this.child_dl = result;
    return result;
  }
  public final silver.compiler.definition.core.TDot_t getChild__G_1() {
    final silver.compiler.definition.core.TDot_t result = (silver.compiler.definition.core.TDot_t) common.Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  public final silver.compiler.definition.core.NQNameAttrOccur getChild_attr() {
    final silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur) common.Util.demand(this.child_attr);
    this.child_attr = result;
    return result;
  }
  public final silver.compiler.modification.collection.TBaseContains_t getChild__G_3() {
    final silver.compiler.modification.collection.TBaseContains_t result = (silver.compiler.modification.collection.TBaseContains_t) common.Util.demand(this.child__G_3);
    this.child__G_3 = result;
    return result;
  }
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  public final silver.compiler.definition.core.TSemi_t getChild__G_5() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child__G_5);
    this.child__G_5 = result;
    return result;
  }
  /**
   * Unknown indices give null rather than an exception, both here and in getChildLazy.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_dl: return getChild_dl();
    case i__G_1: return getChild__G_1();
    case i_attr: return getChild_attr();
    case i__G_3: return getChild__G_3();
    case i_e: return getChild_e();
    case i__G_5: return getChild__G_5();
    default: return null;
    }
  }
  /**
   * Returns the field as it is stored: whatever was passed in, until a typed getter has replaced
   * it with the forced value.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_dl: return this.child_dl;
    case i__G_1: return this.child__G_1;
    case i_attr: return this.child_attr;
    case i__G_3: return this.child__G_3;
    case i_e: return this.child_e;
    case i__G_5: return this.child__G_5;
    default: return null;
    }
  }
  /**
   * Every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  /**
   * Six, matching the i_ constants 0 to 5 and the length of childTypes.
   */
  public final int getNumberOfChildren() { return 6; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The three nonterminal children are taken undecorated from the decorated context. The
    // terminal children and the location annotation are reused as they are. The shorter
    // constructor gives the new node a null origin and isUniqueInvocation false.
    return new PattrContainsBase(context.childUndecoratedLazy(i_dl), this.child__G_1, context.childUndecoratedLazy(i_attr), this.child__G_3, context.childUndecoratedLazy(i_e), this.child__G_5, this.anno_silver_core_location);
  }
  public boolean hasForward() { return false; }
  /**
   * Always throws; it is reached only if this is called even though hasForward returns false.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:collection:attrContainsBase erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:modification:collection:attrContainsBase"; }
  /**
   * The same ProductionStmt type that reify unifies the requested result type against.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

  /**
   * Run by the grammar's Init just before this production's prodleton is registered.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PattrContainsBase> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PattrContainsBase> {
    public Prodleton() { }
    /**
     * The checks run in this order, and the first failure ends the call. The annotation arrays
     * must match in length, which is checked only when assertions are enabled. resultType must
     * unify with ProductionStmt, there must be exactly six child ASTs, and the annotation names
     * must be exactly the single silver:core:location. A five-child AST, for example, fails with
     * "expected 6 child(ren), but got 5."
     */
    public PattrContainsBase reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:attrContainsBase AST.");
      if (childASTs.length != 6) throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:attrContainsBase expected 6 child(ren), but got " + childASTs.length + ".");
      // Arrays.equals compares length and order, so a missing location or any extra annotation
      // name fails here.
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:attrContainsBase expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_dl = null;
      // Children are reified in index order against their declared types. A failure is rethrown
      // with the production name, child name, child count and index, so the first bad child stops
      // the rest.
      try {
        c_dl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[i_dl]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "dl", 6, i_dl, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[i__G_1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "_G_1", 6, i__G_1, e);
      }
      Object c_attr = null;
      try {
        c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[i_attr]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "attr", 6, i_attr, e);
      }
      Object c__G_3 = null;
      try {
        c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:collection:BaseContains_t"), childASTs[i__G_3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "_G_3", 6, i__G_3, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "e", 6, i_e, e);
      }
      Object c__G_5 = null;
      try {
        c__G_5 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i__G_5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "_G_5", 6, i__G_5, e);
      }
      Object a_silver_core_location = null;
      try {
        // The location is read from annotationASTs[0], the only annotation the name check allows.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "silver:core:location", e);
      }
      // The reified node always gets isUniqueInvocation false and a null origin.
      return new PattrContainsBase(false, c_dl, c__G_1, c_attr, c__G_3, c_e, c__G_5, a_silver_core_location);
    }
    public PattrContainsBase constructDirect(final Object[] children, final Object[] annos) {
      // Children are taken by position 0 to 5 and the location from annos[0]. A shorter array
      // throws ArrayIndexOutOfBoundsException, and extra entries are ignored.
      return new PattrContainsBase(false, children[0], children[1], children[2], children[3], children[4], children[5], annos[0]);
    }
    public String getName() { return "silver:compiler:modification:collection:attrContainsBase"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }
    public String getTypeUnparse() { return "top::ProductionStmt ::= dl::DefLHS '.' attr::QNameAttrOccur ':=' e::Expr ';' "; }
    public int getChildCount() { return 6; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PattrContainsBase> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
    public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Same positional layout as constructDirect, producing a node with isUniqueInvocation false.
      return new PattrContainsBase(false, children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Curried type: a FunctionTypeRep with six positional parameters and the named parameter
      // location, applied in turn to the six child types and then to Location for the annotation,
      // with ProductionStmt as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t")), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new common.BaseTypeRep("silver:compiler:modification:collection:BaseContains_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    public final String toString() { return "silver:compiler:modification:collection:attrContainsBase"; }
  }
}
