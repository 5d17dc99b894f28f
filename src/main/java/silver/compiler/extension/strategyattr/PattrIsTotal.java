/*
 * Registers a function node that takes an Env and a String attribute name and yields a Boolean,
 * with child access, static attribute tables and a factory. Each child is held unforced until its
 * typed getter demands it and stores the result back. Factory.invoke maps a positional argument
 * array onto the static invoke.
 */
package silver.compiler.extension.strategyattr;

/**
 * Its body appears nowhere in the first commit: it has its parameters and registration only,
 * and calling it fails as a missing definition.
 */
public final class PattrIsTotal extends common.FunctionNode {
  /**
   * Child positions: 0 is the environment and 1 the attribute name. Both child switches and
   * Factory.invoke follow this order.
   */
  public static final int i_env = 0;
  public static final int i_attrName = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_attrIsTotal;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Has two rows, one per child. No static initializer fills them, so both rows stay null and
   * getChildInheritedAttributes returns null for either key.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public PattrIsTotal(final Object c_env, final Object c_attrName) {
    super();
    this.child_env = c_env;
    this.child_attrName = c_attrName;
  }

  private Object child_env;
  public final silver.compiler.definition.env.NEnv getChild_env() {
    // Stores the demanded NEnv back into the field, so getChildLazy(i_env) afterwards returns the
    // forced environment.
    final silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) common.Util.demand(this.child_env);
    this.child_env = result;
    return result;
  }
  private Object child_attrName;
  public final common.StringCatter getChild_attrName() {
    // Writes the demanded StringCatter back, so getChildLazy(i_attrName) afterwards sees the
    // forced string instead of the original argument.
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_attrName);
    this.child_attrName = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    case i_env: return getChild_env();
    case i_attrName: return getChild_attrName();
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_env: return this.child_env;
    case i_attrName: return this.child_attrName;
    // Unknown indices return null.
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 2; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:strategyattr:attrIsTotal"; }

  public static Boolean invoke(final common.OriginContext originCtx, final Object c_env, final Object c_attrName) {
    try {
      throw new common.exceptions.MissingDefinitionException("Function silver:compiler:extension:strategyattr:attrIsTotal has no definition");
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:strategyattr:attrIsTotal", t);
    }
  }

  public static final common.NodeFactory<Boolean> factory = new Factory();
  public static final class Factory extends common.NodeFactory<Boolean> {
    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] becomes env and children[1] becomes attrName. Extra elements and the named
      // array are not read.
      return PattrIsTotal.invoke(originCtx, children[0], children[1]);
    }
    /**
     * The type reads Env, then String, with Boolean as the result, built as nested applications on
     * a two-argument function type.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")); }
    public final String toString() { return "silver:compiler:extension:strategyattr:attrIsTotal"; }
  }
}
