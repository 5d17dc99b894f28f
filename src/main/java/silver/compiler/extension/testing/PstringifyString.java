/*
 * Turns a string into its escaped form, so that it can be placed between quotes as source text.
 * invoke decorates a one-child node around the argument and runs four nested substitutions over
 * it. Backslash, double quote, tab and newline are replaced by their two-character escapes. The
 * result is a StringCatter, and the inner steps stay lazy until each outer substitution demands
 * them. The accessor methods and the Factory follow the same one-child pattern as the other
 * function nodes in this package.
 */
package silver.compiler.extension.testing;

import silver.core.Psubstitute;

public final class PstringifyString extends common.FunctionNode {
  public static final int i_s = 0;
  /**
   * Sized by a count kept in Init; every local table here has this length, so any key passed to
   * the local getters must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_testing_stringifyString;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][]; 
  
  // Type variables of child that have inherited attributes
  public static final int[] childInhContextTypeVars = new int[] {-1};
  // Type variables of local that have inherited attributes
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds the raw argument until getChild_s forces it and caches the StringCatter in its place.
   */
  private Object child_s;
  
  public
  PstringifyString(final Object c_s) {
    super();
    this.child_s = c_s;
  }
  
  
  
  
  
  public final common.StringCatter getChild_s() {
    // Caching the forced value means getChildLazy returns the evaluated string after the first
    // call.
    final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_s);
    this.child_s = tmp;
    return tmp;
  }
  
  @Override
  public final Object getChild(final int i) {
    switch (i) {
    case 0: return this.getChild_s();
    default: return null;
    }
  }
  
  // Internal method for providing access to reference attributes on children
  @Override
  public final Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.child_s;
    default: return null;
    }
  }
  
  @Override
  public final common.Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() { return 1; }
  
  // Gets local inherited attributes occurrences on children
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
  // Gets child inherited attributes on children
  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  // Gets the associated local given its key
  @Override
  public final common.Lazy getLocal(final int i) { return localAttributes[i]; }
  // Gets the dec site of the local given its key
  @Override
  public final common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
  // Returns the number of occurs on the local attributes
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  // Gets an array that maps an attribute key of an attribute that occurs on
  // the nonterminal to the name of the attribute.
  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  
  public String getName() { return "silver:compiler:extension:testing:stringifyString"; }
  
  
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_s) {
    try {
    // Decorate the new node
    common.DecoratedNode context = (common.DecoratedNode) new PstringifyString(c_s).decorate(originCtx);
    
    
    // The thunks nest so that the backslash substitution runs first on the raw child, then quote,
    // tab and newline. Escaping backslashes first keeps the backslashes added by later steps from
    // being doubled. For x"y the quote step gives x\"y. Running the backslash step afterwards
    // would have turned that into x\\"y.
    common.StringCatter new_local_m_stringified__ON__String_u__0 = (common.StringCatter)Psubstitute.invoke(originCtx, new common.StringCatter("\n"), new common.StringCatter("\\n"), new common.Thunk((new common.Thunk.Evaluable<common.StringCatter>() {
      public common.StringCatter eval() {
        return (common.StringCatter)Psubstitute.invoke(originCtx, new common.StringCatter("\t"), new common.StringCatter("\\t"), new common.Thunk((new common.Thunk.Evaluable<common.StringCatter>() {
          public common.StringCatter eval() {
            return (common.StringCatter)Psubstitute.invoke(originCtx, new common.StringCatter("\""), new common.StringCatter("\\\""), new common.Thunk((new common.Thunk.Evaluable<common.StringCatter>() {
              public common.StringCatter eval() {
                // Innermost step: the child comes from the decorated context unforced and is the
                // first text any substitution sees.
                return (common.StringCatter)Psubstitute.invoke(originCtx, new common.StringCatter("\\"), new common.StringCatter("\\\\"), context.childAsIsLazy(0));
              }
            })));
          }
        })));
      }
    })));
    
    return new_local_m_stringified__ON__String_u__0;
    } catch (java.lang.Throwable t) {
    // Failures inside this try are rethrown tagged with this function's name; substitutions
    // deferred in thunks run outside it.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:testing:stringifyString", t);
    }
  }
  
  public static final common.NodeFactory<common.StringCatter> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anns) {
      // Reads only children[0] and ignores annotations.
      return PstringifyString.invoke(originCtx, children[0]);
    }
    
    /**
     * Encodes the type String to String, built from a one-argument function type applied to
     * parameter and result types in turn.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }
  
    public final String toString() { return "silver:compiler:extension:testing:stringifyString"; }
  }
}
