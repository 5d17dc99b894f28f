/*
 * Function node taking three arguments: a Location, a QNameWithTL and a list of QNameWithTL, with
 * AGDcl as the declared result. Each argument is stored as given, possibly unevaluated, and is
 * forced and cached the first time its typed getter runs. The static tables for local and
 * inherited attributes are sized from counters in Init when this class loads, and every instance
 * shares them. The Factory adapts the positional-array call form to the static invoke method and
 * reports the function's curried type.
 */
package silver.compiler.extension.convenience;

/**
 * Its body appears nowhere in the first commit: it has its parameters and registration only,
 * and calling it fails as a missing definition.
 */
public final class PmakeOccursDclsHelp extends common.FunctionNode {
  /**
   * These child positions are used by getChild, getChildLazy and the childInheritedAttributes
   * table, so the three must stay in step.
   */
  public static final int i_l = 0;
  public static final int i_attr = 1;
  public static final int i_qs = 2;
  /**
   * This is read once, when this class initializes. Init's local counter must already hold its
   * final value, and if it is 0 every local table is empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_makeOccursDclsHelp;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The outer array has one slot per child, but only the attr child gets an inner array, in the
   * static block below. The slots for the location and the list stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * There is one -1 for each of the three children, in index order.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[i_attr] = new common.Lazy[silver.compiler.extension.convenience.NQNameWithTL.num_inh_attrs];
  }

  public PmakeOccursDclsHelp(final Object c_l, final Object c_attr, final Object c_qs) {
    super();
    this.child_l = c_l;
    this.child_attr = c_attr;
    this.child_qs = c_qs;
  }

  private Object child_l;
  public final silver.core.NLocation getChild_l() {
    // Util.demand evaluates a pending child. Writing the result back to the field means later
    // calls skip the evaluation, and getChildLazy then returns the evaluated value.
    final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(this.child_l);
    this.child_l = result;
    return result;
  }
  private Object child_attr;
  public final silver.compiler.extension.convenience.NQNameWithTL getChild_attr() {
    final silver.compiler.extension.convenience.NQNameWithTL result = (silver.compiler.extension.convenience.NQNameWithTL) common.Util.demand(this.child_attr);
    this.child_attr = result;
    return result;
  }
  private Object child_qs;
  public final common.ConsCell getChild_qs() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_qs);
    this.child_qs = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    case i_l: return getChild_l();
    case i_attr: return getChild_attr();
    case i_qs: return getChild_qs();
    // An index outside 0 to 2 gives null rather than an exception, and getChildLazy does the same.
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_l: return this.child_l;
    case i_attr: return this.child_attr;
    case i_qs: return this.child_qs;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 3; }
  /**
   * The key is a child index. For i_l or i_qs this returns null, because only i_attr has an array.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:convenience:makeOccursDclsHelp"; }

  public static silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object c_l, final Object c_attr, final Object c_qs) {
    try {
      throw new common.exceptions.MissingDefinitionException("Function silver:compiler:extension:convenience:makeOccursDclsHelp has no definition");
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:convenience:makeOccursDclsHelp", t);
    }
  }

  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The array positions 0, 1 and 2 map to l, attr and qs, in that order. The second array is
      // not read.
      return PmakeOccursDclsHelp.invoke(originCtx, children[0], children[1], children[2]);
    }
    /**
     * The type is curried: a 3-ary function type applied in turn to Location, QNameWithTL and []
     * of QNameWithTL, with the AGDcl base type as the last argument.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"))), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl")); }
    public final String toString() { return "silver:compiler:extension:convenience:makeOccursDclsHelp"; }
  }
}
