/*
 * Runtime node for the monadInnerType function, which takes a Type and a Location and is typed to
 * return a Type. The two children are held lazily until a getter demands each one and writes the
 * typed value back into its field. Every call of invoke, and so of the factory, ends in a
 * TraceException wrapping a MissingDefinitionException instead of returning a Type.
 */
package silver.compiler.extension.implicit_monads;

/**
 * Its body appears nowhere in the first commit: it has its parameters and registration only,
 * and calling it fails as a missing definition.
 */
public final class PmonadInnerType extends common.FunctionNode {
  public static final int i_mty = 0;
  public static final int i_loc = 1;
  /**
   * Read at class initialization, after Init's own field initializers have run; the four arrays
   * that follow take their length from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_monadInnerType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Index 0 holds an array sized by NType's inherited count for the mty child; index 1, the
   * Location, stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Two entries of -1, one per child, in the order mty, loc.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[i_mty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }

  public PmonadInnerType(final Object c_mty, final Object c_loc) {
    super();
    this.child_mty = c_mty;
    this.child_loc = c_loc;
  }

  private Object child_mty;
  public final silver.compiler.definition.type.NType getChild_mty() {
    // After this runs once, the field holds the NType, so later calls and getChildLazy(i_mty) see
    // the computed value.
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_mty);
    this.child_mty = result;
    return result;
  }
  private Object child_loc;
  public final silver.core.NLocation getChild_loc() {
    final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(this.child_loc);
    // The location child is cached the same way; a value that is not an NLocation fails the cast
    // with ClassCastException.
    this.child_loc = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    case i_mty: return getChild_mty();
    case i_loc: return getChild_loc();
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_mty: return this.child_mty;
    case i_loc: return this.child_loc;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 2; }
  /**
   * Keys beyond 1 throw ArrayIndexOutOfBoundsException; key 1 gives null.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:implicit_monads:monadInnerType"; }

  public static silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object c_mty, final Object c_loc) {
    try {
      throw new common.exceptions.MissingDefinitionException("Function silver:compiler:extension:implicit_monads:monadInnerType has no definition");
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadInnerType", t);
    }
  }

  public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
    public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Positional: children[0] becomes mty and children[1] becomes loc.
      return PmonadInnerType.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Encodes Type and Location to Type: a two-argument function type applied to Type and
     * Location, then to the Type result.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:type:Type")); }
    public final String toString() { return "silver:compiler:extension:implicit_monads:monadInnerType"; }
  }
}
