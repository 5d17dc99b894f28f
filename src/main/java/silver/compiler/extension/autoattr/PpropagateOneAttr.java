/*
 * Defines a ProductionStmt node with one plain QName child, attr, and the location annotation.
 * Nodes come from the constructors, from Factory.invoke or Prodleton.constructDirect by position,
 * or from Prodleton.reify after the reflected AST passes shape checks. Because attr is
 * undecorated, the static block reserves a shared inherited-attribute table for it, sized to
 * QName's inherited attributes. Undecorating builds a fresh node from the child's undecorated
 * form. The node never forwards.
 */
package silver.compiler.extension.autoattr;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PpropagateOneAttr extends silver.compiler.definition.core.NProductionStmt {
  /**
   * Index of attr in getChild, getChildLazy, the static block and the positional arrays; with a
   * single child, only 0 is valid.
   */
  public static final int i_attr = 0;
  /**
   * Names QName as attr's nonterminal type, matching the undecorated child that reify builds.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:QName" };
  /**
   * Init supplies the local count, which sizes occurs_local and each local table, so all of them
   * share keys 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOneAttr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static and indexed by ProductionStmt synthesized-attribute key, so an entry applies to every
   * propagateOneAttr node.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Runs once at class load and gives attr one slot per QName inherited attribute, indexed by
    // QName's inherited keys. getChildInheritedAttributes(i_attr) then returns this shared array
    // instead of null.
    childInheritedAttributes[i_attr] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
  }

  /**
   * Passes isUniqueInvocation and the location to the superclass and keeps c_attr unevaluated
   * until getChild_attr is called.
   */
  public PpropagateOneAttr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attr, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_attr = c_attr;
  }
  /**
   * The shorter constructors default isUniqueInvocation to false and/or origin to null and end in
   * the four-argument constructor.
   */
  public PpropagateOneAttr(final silver.core.NOriginInfo origin, final Object c_attr, final Object a_silver_core_location) { this(origin, false, c_attr, a_silver_core_location); }
  public PpropagateOneAttr(final boolean isUniqueInvocation, final Object c_attr, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_attr, a_silver_core_location); }
  public PpropagateOneAttr(final Object c_attr, final Object a_silver_core_location) { this(null, c_attr, a_silver_core_location); }

  private Object child_attr;
  /**
   * Demands the stored child once and overwrites the field with the resulting NQName, so repeat
   * calls and getChildLazy skip the thunk; a value of another type fails the cast.
   */
  public final silver.compiler.definition.core.NQName getChild_attr() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_attr);
    this.child_attr = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    case i_attr: return getChild_attr();
    // Out-of-range indices return null instead of throwing.
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_attr: return this.child_attr;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 1; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Builds a new, non-unique node from the context's undecorated child thunk and this node's
    // location annotation, so the copy is free of the decorated child.
    return new PpropagateOneAttr(context.childUndecoratedLazy(i_attr), this.anno_silver_core_location);
  }
  public boolean hasForward() { return false; }
  /**
   * Unreachable while hasForward returns false; if it is called anyway, it throws
   * SilverInternalError.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:propagateOneAttr erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:autoattr:propagateOneAttr"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

  /**
   * Puts no equations into the shared attribute tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PpropagateOneAttr> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PpropagateOneAttr> {
    public Prodleton() { }
    /**
     * Checks, in order, that resultType unifies with ProductionStmt, that there is exactly one
     * child AST, and that annotationNames equals exactly the location name by length and order.
     * Each failure throws SilverError before anything is reified.
     */
    public PpropagateOneAttr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only under -ea.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOneAttr AST.");
      // For example, three child ASTs give "expected 1 child(ren), but got 3.".
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateOneAttr expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateOneAttr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_attr = null;
      try {
        // Reifies attr as a plain QName, not decorated, which agrees with the NQName cast in
        // getChild_attr. A failure is wrapped with the production name, child attr, count 1 and
        // index 0.
        c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_attr]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOneAttr", "attr", 1, i_attr, e);
      }
      Object a_silver_core_location = null;
      try {
        // Uses annotationASTs[0], the one position left valid by the name check.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:propagateOneAttr", "silver:core:location", e);
      }
      // Reified nodes always have isUniqueInvocation false.
      return new PpropagateOneAttr(false, c_attr, a_silver_core_location);
    }
    public PpropagateOneAttr constructDirect(final Object[] children, final Object[] annos) {
      // Indexes both arrays at 0 without checking lengths, so an empty array raises
      // ArrayIndexOutOfBoundsException.
      return new PpropagateOneAttr(false, children[0], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:autoattr:propagateOneAttr"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }
    /**
     * Readable signature naming the single undecorated QName child that reify requires.
     */
    public String getTypeUnparse() { return "top::ProductionStmt ::= attr::QName "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PpropagateOneAttr> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
    public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node positionally like constructDirect, never as a unique invocation.
      return new PpropagateOneAttr(false, children[0], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Curried type: FunctionTypeRep(1, {"location"}) has one positional parameter plus the named
      // location, and is applied in turn to QName, Location and ProductionStmt.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    public final String toString() { return "silver:compiler:extension:autoattr:propagateOneAttr"; }
  }
}
