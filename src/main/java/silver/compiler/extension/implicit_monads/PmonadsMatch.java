/*
 * Runtime node for the monadsMatch function, which takes two Types and a Substitution and is typed
 * to return a Pair whose first component is a Boolean. Children are stored as passed and replaced
 * by their demanded values through the typed getters. invoke, reached directly or through the
 * factory, always throws: the MissingDefinitionException it raises is caught by its own Throwable
 * handler and rethrown inside a TraceException carrying the function's name.
 */
package silver.compiler.extension.implicit_monads;

/**
 * Its body appears nowhere in the first commit: it has its parameters and registration only,
 * and calling it fails as a missing definition.
 */
public final class PmonadsMatch extends common.FunctionNode {
  public static final int i_ty1 = 0;
  public static final int i_ty2 = 1;
  /**
   * The order ty1, ty2, subst must match the constructor and the positions Factory.invoke reads.
   */
  public static final int i_subst = 2;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_monadsMatch;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Three child entries: both Type children, at 0 and 1, get arrays sized by NType's inherited
   * count, while the Substitution entry at 2 stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[i_ty1] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
    childInheritedAttributes[i_ty2] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }

  public PmonadsMatch(final Object c_ty1, final Object c_ty2, final Object c_subst) {
    super();
    this.child_ty1 = c_ty1;
    this.child_ty2 = c_ty2;
    this.child_subst = c_subst;
  }

  private Object child_ty1;
  public final silver.compiler.definition.type.NType getChild_ty1() {
    // ty1 and ty2 are demanded and cached independently, so forcing one leaves the other in its
    // original form for getChildLazy.
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_ty1);
    this.child_ty1 = result;
    return result;
  }
  private Object child_ty2;
  public final silver.compiler.definition.type.NType getChild_ty2() {
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_ty2);
    this.child_ty2 = result;
    return result;
  }
  private Object child_subst;
  public final silver.compiler.definition.type.NSubstitution getChild_subst() {
    // The Substitution child is cached the same way; a value that is not an NSubstitution fails
    // the cast.
    final silver.compiler.definition.type.NSubstitution result = (silver.compiler.definition.type.NSubstitution) common.Util.demand(this.child_subst);
    this.child_subst = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    case i_ty1: return getChild_ty1();
    case i_ty2: return getChild_ty2();
    case i_subst: return getChild_subst();
    // An index of 3 or more, or a negative index, gives null.
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_ty1: return this.child_ty1;
    case i_ty2: return this.child_ty2;
    case i_subst: return this.child_subst;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 3; }
  /**
   * Keys 0 and 1 give the Type arrays, key 2 gives null, and 3 or more throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:implicit_monads:monadsMatch"; }

  public static silver.core.NPair invoke(final common.OriginContext originCtx, final Object c_ty1, final Object c_ty2, final Object c_subst) {
    try {
      throw new common.exceptions.MissingDefinitionException("Function silver:compiler:extension:implicit_monads:monadsMatch has no definition");
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadsMatch", t);
    }
  }

  public static final common.NodeFactory<silver.core.NPair> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.core.NPair> {
    public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0], children[1] and children[2] go to ty1, ty2 and subst; named arguments are
      // ignored.
      return PmonadsMatch.invoke(originCtx, children[0], children[1], children[2]);
    }
    /**
     * Encodes Type, Type and Substitution to Pair of Boolean and a type variable: a three-argument
     * function type is applied to each parameter in order. The result is built as Pair applied to
     * Boolean and then to a fresh type variable, so the second component's type is left open.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("Boolean")), new common.VarTypeRep())); }
    public final String toString() { return "silver:compiler:extension:implicit_monads:monadsMatch"; }
  }
}
