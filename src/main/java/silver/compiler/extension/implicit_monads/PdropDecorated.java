/*
 * Runtime node for the dropDecorated function, which takes one Type and is typed to return a Type.
 * The single child is held as passed and replaced by its demanded NType on the first getChild_ty
 * call. Both invoke and the factory end in a TraceException wrapping a MissingDefinitionException,
 * so no Type is ever produced.
 */
package silver.compiler.extension.implicit_monads;

/**
 * Its body appears nowhere in the first commit: it has its parameters and registration only,
 * and calling it fails as a missing definition.
 */
public final class PdropDecorated extends common.FunctionNode {
  public static final int i_ty = 0;
  /**
   * Reading this counter initializes Init first; no field there claims a slot from it, so the
   * local arrays below are sized by whatever value the counter holds at that moment.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_dropDecorated;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The only child is a Type, so its slot gets an array sized by NType's inherited attribute
    // count.
    childInheritedAttributes[i_ty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }

  public PdropDecorated(final Object c_ty) {
    super();
    this.child_ty = c_ty;
  }

  private Object child_ty;
  public final silver.compiler.definition.type.NType getChild_ty() {
    // The demanded value is cast and stored back; a value that is not an NType fails here with
    // ClassCastException.
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    case i_ty: return getChild_ty();
    // Any index other than 0 yields null.
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_ty: return this.child_ty;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 1; }
  /**
   * Only key 0 is valid; key 1 or more throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:implicit_monads:dropDecorated"; }

  public static silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object c_ty) {
    try {
      throw new common.exceptions.MissingDefinitionException("Function silver:compiler:extension:implicit_monads:dropDecorated has no definition");
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:dropDecorated", t);
    }
  }

  public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
    public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Uses only children[0]; extra entries and the named arguments are ignored, while an empty
      // array throws ArrayIndexOutOfBoundsException.
      return PdropDecorated.invoke(originCtx, children[0]);
    }
    /**
     * Encodes Type to Type as a one-argument function type applied to the Type parameter and then
     * to the Type result.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")); }
    public final String toString() { return "silver:compiler:extension:implicit_monads:dropDecorated"; }
  }
}
