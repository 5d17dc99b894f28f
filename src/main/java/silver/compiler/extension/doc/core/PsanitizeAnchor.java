/*
 * Declares a one-argument function from String to String. Its node form holds the argument lazily,
 * and its factory forwards to the static invoke. Like parseComment beside it, invoke throws on
 * every call, so it never yields a string.
 */
package silver.compiler.extension.doc.core;

/**
 * Its body appears nowhere in the first commit: it has its parameters and registration only,
 * and calling it fails as a missing definition.
 */
public final class PsanitizeAnchor extends common.FunctionNode {
  /**
   * The only argument position; getChild and getChildLazy return null for any other index.
   */
  public static final int i_s = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_sanitizeAnchor;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public PsanitizeAnchor(final Object c_s) {
    super();
    this.child_s = c_s;
  }

  private Object child_s;
  /**
   * Forces the stored argument through common.Util.demand, casts it to StringCatter and caches it
   * in the field, so a second call skips the demand.
   */
  public final common.StringCatter getChild_s() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    case i_s: return getChild_s();
    default: return null;
    }
  }
  /**
   * Returns the field as stored, whether or not it has been forced.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_s: return this.child_s;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 1; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:doc:core:sanitizeAnchor"; }

  /**
   * The MissingDefinitionException is caught by the surrounding handler and rethrown as a
   * TraceException carrying this function's name, so that is the exception callers receive.
   */
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_s) {
    try {
      throw new common.exceptions.MissingDefinitionException("Function silver:compiler:extension:doc:core:sanitizeAnchor has no definition");
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:sanitizeAnchor", t);
    }
  }

  public static final common.NodeFactory<common.StringCatter> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    /**
     * Uses children[0] only; an empty array throws ArrayIndexOutOfBoundsException before invoke is
     * reached.
     */
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PsanitizeAnchor.invoke(originCtx, children[0]);
    }
    /**
     * String to String: FunctionTypeRep(1, no named parameters) is applied to a String argument,
     * and the outer application gives the String result.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }
    public final String toString() { return "silver:compiler:extension:doc:core:sanitizeAnchor"; }
  }
}
