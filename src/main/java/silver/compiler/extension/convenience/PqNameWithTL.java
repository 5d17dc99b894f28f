/*
 * Implements the node for the qNameWithTL production, which builds a QNameWithTL from a
 * qualified-name child and a bracketed optional type-expression list child. Children are stored as
 * possibly-unforced objects; the typed getters force them and write the result back, so later
 * reads skip forcing. The attribute tables are static arrays shared by every instance, sized from
 * counters that are read once when this class initializes. Prodleton rebuilds a node from an AST
 * after checking its type, child count and annotations, while Factory and constructDirect build
 * one from a positional children array.
 */
package silver.compiler.extension.convenience;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PqNameWithTL extends silver.compiler.extension.convenience.NQNameWithTL {
  /**
   * Child positions shared by getChild, getChildLazy, childInheritedAttributes and reify: qn is 0
   * and tl is 1.
   */
  public static final int i_qn = 0;
  public static final int i_tl = 1;
  /**
   * Child type names in position order, matching i_qn and i_tl.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs" };
  /**
   * Read once during class initialization, so local slots counted in Init after this point are not
   * covered by the arrays sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_qNameWithTL;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations indexed by the nonterminal's slot number and shared by all instances; a
   * slot that nothing fills holds null, and getSynthesized returns that null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.convenience.NQNameWithTL.num_syn_attrs];
  /**
   * Outer index is the child position; each inner array is created in the static block below,
   * sized by that child's nonterminal inherited count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.convenience.NQNameWithTL.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each child gets a table as long as its own nonterminal's inherited attribute count, so a
    // slot number from NQName indexes row i_qn directly.
    childInheritedAttributes[i_qn] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[i_tl] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
  }

  /**
   * The origin argument is not stored here; children are kept exactly as passed, which may be
   * unforced values that the getters force later.
   */
  public PqNameWithTL(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_qn, final Object c_tl) {
    super(isUniqueInvocation);
    this.child_qn = c_qn;
    this.child_tl = c_tl;
  }
  /**
   * Without an explicit flag the node is built with isUniqueInvocation false; the two constructors
   * below pass a null origin.
   */
  public PqNameWithTL(final silver.core.NOriginInfo origin, final Object c_qn, final Object c_tl) { this(origin, false, c_qn, c_tl); }
  public PqNameWithTL(final boolean isUniqueInvocation, final Object c_qn, final Object c_tl) { this(null, isUniqueInvocation, c_qn, c_tl); }
  public PqNameWithTL(final Object c_qn, final Object c_tl) { this(null, c_qn, c_tl); }

  private Object child_qn;
  private Object child_tl;
  /**
   * common.Util.demand forces the stored child, and writing the result back into child_qn means
   * the next call returns it without forcing again; a child that is not an NQName fails at the
   * cast.
   */
  public final silver.compiler.definition.core.NQName getChild_qn() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_qn);
    this.child_qn = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
    final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.demand(this.child_tl);
    this.child_tl = result;
    return result;
  }
  /**
   * Returns the forced child through the typed getter, which also caches it; any index other than
   * 0 or 1 yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_qn: return getChild_qn();
    case i_tl: return getChild_tl();
    default: return null;
    }
  }
  /**
   * Returns the stored field without forcing: before the first typed-getter call it may still be
   * unforced, afterwards it is the cached node.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_qn: return this.child_qn;
    case i_tl: return this.child_tl;
    default: return null;
    }
  }
  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 2; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Rebuilds the node from the undecorated forms of both children as supplied by the decorated
   * context; the two-argument constructor gives the copy a null origin and isUniqueInvocation
   * false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PqNameWithTL(context.childUndecoratedLazy(i_qn), context.childUndecoratedLazy(i_tl));
  }
  public boolean hasForward() { return false; }
  /**
   * Reached only if something calls it despite hasForward returning false, and always throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:convenience:qNameWithTL erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:convenience:qNameWithTL"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"); }

  /**
   * Empty body, so no synthesized or local equations are installed into the static tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PqNameWithTL> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PqNameWithTL> {
    public Prodleton() { }
    /**
     * Checks run in order: annotation name and AST arrays of equal length (only when assertions
     * are enabled), result type unifies with QNameWithTL, exactly 2 child ASTs, no annotations;
     * then each child is reified against its expected type. For example, 3 child ASTs fail with
     * "expected 2 child(ren), but got 3." before any child is reified.
     */
    public PqNameWithTL reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:qNameWithTL AST.");
      if (childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:qNameWithTL expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {  };
      // The expected list is empty, so any annotation name fails; Arrays.equals compares length
      // and element order.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:qNameWithTL expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_qn = null;
      try {
        c_qn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_qn]);
      } catch (common.exceptions.SilverException e) {
        // Wraps the child failure with the production name, the child name, the total child count
        // 2 and the child's position.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:qNameWithTL", "qn", 2, i_qn, e);
      }
      Object c_tl = null;
      try {
        c_tl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[i_tl]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:qNameWithTL", "tl", 2, i_tl, e);
      }
      return new PqNameWithTL(false, c_qn, c_tl);
    }
    /**
     * Uses children[0] as qn and children[1] as tl and ignores annos; the array must hold at least
     * two entries.
     */
    public PqNameWithTL constructDirect(final Object[] children, final Object[] annos) {
      return new PqNameWithTL(false, children[0], children[1]);
    }
    public String getName() { return "silver:compiler:extension:convenience:qNameWithTL"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.convenience.NQNameWithTL> getNonterminalton() { return silver.compiler.extension.convenience.NQNameWithTL.nonterminalton; }
    /**
     * Signature text in the form production ::= children, naming the left side top.
     */
    public String getTypeUnparse() { return "top::QNameWithTL ::= qn::QName tl::BracketedOptTypeExprs "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PqNameWithTL> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.extension.convenience.NQNameWithTL> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.convenience.NQNameWithTL> {
    /**
     * Ignores originCtx and annotations; children are taken by position as in constructDirect.
     */
    public final silver.compiler.extension.convenience.NQNameWithTL invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PqNameWithTL(false, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Curried type built inside out: a 2-argument function type with no named annotations,
      // applied first to QName, then to BracketedOptTypeExprs, with QNameWithTL as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"));
    }
    public final String toString() { return "silver:compiler:extension:convenience:qNameWithTL"; }
  }
}
