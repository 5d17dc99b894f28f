/*
 * Represents one AGDcl tree node with four children and a required location annotation: an already
 * decorated QName, a BracketedOptTypeExprs, a plain QName and a second BracketedOptTypeExprs.
 * Children are stored as given, possibly unevaluated. Each typed getter forces its child on first
 * access and caches the result in the same field. The static arrays hold the per-production
 * attribute tables, which all instances share, and the runtime reads them through getSynthesized,
 * getLocal and the related getters. Nodes come from the constructors, from the Factory used by
 * compiled code, or from the Prodleton, which rebuilds a node from its AST form after checking
 * type, child count and annotation names.
 */
package silver.compiler.extension.autoattr;

import java.util.Arrays;

/**
 * Its signature is that of the other attribution dispatchers, as in biequalityInhAttributionDcl.
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PdestructAttributionDcl extends silver.compiler.definition.core.NAGDcl {
  /**
   * Child positions used by getChild, getChildLazy, reify and the inherited-attribute table. The
   * Factory and constructDirect rely on the same order when they read children[0] through
   * children[3].
   */
  public static final int i_at = 0;
  public static final int i_attl = 1;
  public static final int i_nt = 2;
  public static final int i_nttl = 3;
  /**
   * Type name for each child position, indexed by the i_ constants. The entry is null at i_at, the
   * child that getChild_at returns as a DecoratedNode instead of a nonterminal node.
   */
  public static final String[] childTypes = new String[] { null, "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs" };
  /**
   * The count of locals comes from Init, so each array below that is sized by num_local_attrs has
   * one slot per local, all indexed alike. For example, occurs_local[k] names the local whose
   * value sits in localAttributes[k].
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_destructAttributionDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These static tables are shared by all instances. A slot no one has filled stays null, and the
   * getters below return that null unchanged.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * The outer length 4 matches getNumberOfChildren. The inner arrays are allocated in the static
   * block below.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by the NAGDcl inherited count even though hasForward returns false, so
   * getForwardInheritedAttributes hands back an array of that length.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each child that arrives undecorated gets a slot array sized to its own nonterminal's
    // inherited-attribute count. Index i_at stays null, matching the child that is supplied
    // already decorated.
    childInheritedAttributes[i_attl] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[i_nt] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[i_nttl] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
  }

  /**
   * The four children are kept exactly as passed, possibly still thunks. Only isUniqueInvocation
   * and the location annotation go to the NAGDcl superclass.
   */
  public PdestructAttributionDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_at = c_at;
    this.child_attl = c_attl;
    this.child_nt = c_nt;
    this.child_nttl = c_nttl;
  }
  /**
   * The shorter overloads all funnel into the full constructor, defaulting isUniqueInvocation to
   * false and origin to null where they are omitted.
   */
  public PdestructAttributionDcl(final silver.core.NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) { this(origin, false, c_at, c_attl, c_nt, c_nttl, a_silver_core_location); }
  public PdestructAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl, a_silver_core_location); }
  public PdestructAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) { this(null, c_at, c_attl, c_nt, c_nttl, a_silver_core_location); }

  /**
   * Each field first holds whatever the caller passed and is overwritten with the forced value by
   * its getter.
   */
  private Object child_at;
  private Object child_attl;
  private Object child_nt;
  private Object child_nttl;
  public final common.DecoratedNode getChild_at() {
    // demand forces a lazy value. Writing the result back lets later calls return the cached
    // object without forcing again, and getChildLazy then sees the forced value too.
    final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(this.child_at);
    this.child_at = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_attl() {
    // Same force-and-cache pattern. The cast throws ClassCastException if the forced value is not
    // a BracketedOptTypeExprs.
    final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.demand(this.child_attl);
    this.child_attl = result;
    return result;
  }
  public final silver.compiler.definition.core.NQName getChild_nt() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_nt);
    this.child_nt = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_nttl() {
    final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.demand(this.child_nttl);
    this.child_nttl = result;
    return result;
  }
  /**
   * Forcing access by position. An index outside 0..3 yields null instead of an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_at: return getChild_at();
    case i_attl: return getChild_attl();
    case i_nt: return getChild_nt();
    case i_nttl: return getChild_nttl();
    default: return null;
    }
  }
  /**
   * Returns the raw field without forcing it. The result is the original thunk before the matching
   * getter has run, and the cached value afterwards.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_at: return this.child_at;
    case i_attl: return this.child_attl;
    case i_nt: return this.child_nt;
    case i_nttl: return this.child_nttl;
    default: return null;
    }
  }
  /**
   * No child has a declaration site here, so this returns null for any index.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 4; }
  /**
   * key indexes the shared synthesized table. An out-of-range key throws
   * ArrayIndexOutOfBoundsException, and a slot no one has filled returns null.
   */
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Builds a fresh undecorated copy. The three undecorated children are taken back from the
   * decorated context, while at is reused as stored because it is already a decorated reference.
   * The five-argument constructor gives the copy a null origin and isUniqueInvocation false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PdestructAttributionDcl(this.child_at, context.childUndecoratedLazy(i_attl), context.childUndecoratedLazy(i_nt), context.childUndecoratedLazy(i_nttl), this.anno_silver_core_location);
  }
  public boolean hasForward() { return false; }
  /**
   * Reached only if a caller ignores hasForward returning false, and it throws instead of
   * producing a node.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:destructAttributionDcl erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:autoattr:destructAttributionDcl"; }
  /**
   * Allocates a new BaseTypeRep on each call, fixed to AGDcl.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  /**
   * Static hook for filling the shared tables. Anything written there is seen by all instances.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * The one reflective descriptor for this production, returned by getProdleton on each instance.
   */
  public static final common.RTTIManager.Prodleton<PdestructAttributionDcl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdestructAttributionDcl> {
    public Prodleton() { }
    /**
     * Rebuilds a node from its AST parts. It first checks the requested type, the child count and
     * the exact annotation list. It then reifies each child in position order, and the location
     * annotation last. The first failure is wrapped with the name and index of the child that
     * failed.
     */
    public PdestructAttributionDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when assertions are enabled. Reading annotationASTs[0] below relies on the
      // two arrays lining up.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Fails when resultType cannot be unified with AGDcl, for instance when the caller asked for
      // a different nonterminal.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:destructAttributionDcl AST.");
      // For example, three child ASTs give the message "expected 4 child(ren), but got 3."
      if (childASTs.length != 4) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:destructAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals demands the same names in the same order and count. A missing location and
      // any extra annotation are both rejected here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:destructAttributionDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_at = null;
      try {
        // The at child is reified at the decorated QName type, matching getChild_at's
        // DecoratedNode result. The other three children use plain nonterminal types.
        c_at = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[i_at]);
      } catch (common.exceptions.SilverException e) {
        // The exception records the production, the child name, the child count 4 and the
        // position, so a failure deep in the tree can be traced back to this child.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "at", 4, i_at, e);
      }
      Object c_attl = null;
      try {
        c_attl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[i_attl]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "attl", 4, i_attl, e);
      }
      Object c_nt = null;
      try {
        c_nt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_nt]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "nt", 4, i_nt, e);
      }
      Object c_nttl = null;
      try {
        c_nttl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[i_nttl]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "nttl", 4, i_nttl, e);
      }
      Object a_silver_core_location = null;
      try {
        // Index 0 exists because the name check above admits exactly one annotation name, and the
        // assert ties the two arrays' lengths together.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "silver:core:location", e);
      }
      // Reified nodes are built with isUniqueInvocation false.
      return new PdestructAttributionDcl(false, c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
    }
    /**
     * Builds the node by position with no checks. Arrays shorter than four children or one
     * annotation throw ArrayIndexOutOfBoundsException.
     */
    public PdestructAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
      return new PdestructAttributionDcl(false, children[0], children[1], children[2], children[3], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:autoattr:destructAttributionDcl"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }
    /**
     * Textual signature for display. The at child is marked Decorated!, the same child that
     * childTypes leaves null.
     */
    public String getTypeUnparse() { return "top::AGDcl ::= at::Decorated! QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs "; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PdestructAttributionDcl> getProdleton() { return prodleton; }

  /**
   * Shared factory instance that builds this production from argument arrays.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    /**
     * Children map by position: 0 to at, 1 to attl, 2 to nt and 3 to nttl. annotations[0] becomes
     * the location.
     */
    public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdestructAttributionDcl(false, children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Applies a four-parameter function type that carries a location annotation to each type in
      // turn. The order is decorated QName, BracketedOptTypeExprs, QName, BracketedOptTypeExprs,
      // then Location, and last the AGDcl result, six applications in all.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] { "location" }), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() { return "silver:compiler:extension:autoattr:destructAttributionDcl"; }
  }
}
