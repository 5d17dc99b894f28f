/*
 * Builds an expression tree node for a string literal whose text is the quoted, escaped form of a
 * given string. The static invoke decorates a one-child node around the argument and returns a
 * lazily built PstringConst. Its token text is a leading quote, then the child run through
 * PstringifyString.invoke, then a trailing quote. The other methods give the runtime indexed
 * access to the single child and to the local attribute tables. The nested Factory lets generic
 * callers invoke it by passing a children array.
 */
package silver.compiler.extension.testing;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TString_t;
import silver.core.PbogusLoc;

public final class PstrCnst extends common.FunctionNode {
  public static final int i_s = 0;
  /**
   * Sized by a count kept in Init; the local tables below all share this length, so any key passed
   * to the local getters must lie below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_testing_strCnst;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row for the single child, so only index 0 is valid here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][]; 
  
  // Type variables of child that have inherited attributes
  public static final int[] childInhContextTypeVars = new int[] {-1};
  // Type variables of local that have inherited attributes
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds the argument as passed, which may be unevaluated, until getChild_s replaces it with the
   * forced StringCatter.
   */
  private Object child_s;
  
  public
  PstrCnst(final Object c_s) {
    super();
    this.child_s = c_s;
  }
  
  
  
  
  
  public final common.StringCatter getChild_s() {
    // Forces the stored value and writes the result back, so later calls, and getChildLazy, see
    // the evaluated string instead of re-running any thunk.
    final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_s);
    this.child_s = tmp;
    return tmp;
  }
  
  @Override
  public final Object getChild(final int i) {
    switch (i) {
    case 0: return this.getChild_s();
    // Indices other than 0 yield null rather than throwing.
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
    // Every index, including the child's 0, reports no declaration site.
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
  
  public String getName() { return "silver:compiler:extension:testing:strCnst"; }
  
  
  public static NExpr invoke(final common.OriginContext originCtx, final Object c_s) {
    try {
    // Decorate the new node
    common.DecoratedNode context = (common.DecoratedNode) new PstrCnst(c_s).decorate(originCtx);
    
    
    // Nothing here runs until the token thunk is demanded. For a child a"b, stringifyString yields
    // a\"b, the inner append adds a trailing quote and the outer append a leading one, giving the
    // literal text "a\"b". The token and the constant both get their location from bogusLoc.
    NExpr new_local_m_eraseddownPlusWarnings__ON__Expr_u__0 = new PstringConst(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public Object eval() {
        return new TString_t((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\""), new common.Thunk((new common.Thunk.Evaluable<common.StringCatter>() {
          public common.StringCatter eval() {
            return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk((new common.Thunk.Evaluable<common.StringCatter>() {
              public common.StringCatter eval() {
                // childAsIsLazy hands over the child through the decorated context without forcing
                // it, so the string is read only when the escaping chain runs.
                return (common.StringCatter)PstringifyString.invoke(originCtx, context.childAsIsLazy(0));
              }
            })), new common.StringCatter("\"")}, null);
          }
        }))}, null), PbogusLoc.invoke(originCtx));
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public Object eval() {
        return PbogusLoc.invoke(originCtx);
      }
    }));
    
    
    
    
    
    
    
    
    return new_local_m_eraseddownPlusWarnings__ON__Expr_u__0;
    } catch (java.lang.Throwable t) {
    // Wraps any failure raised while the node is built with this function's name for tracing;
    // thunks forced later run outside this try.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:testing:strCnst", t);
    }
  }
  
  public static final common.NodeFactory<NExpr> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NExpr> {
    
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anns) {
      // Reads only children[0]; annotations are ignored.
      return PstrCnst.invoke(originCtx, children[0]);
    }
    
    /**
     * Encodes the type String to Expr: a one-argument function type applied first to its parameter
     * type, then to its result type.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")); }
  
    public final String toString() { return "silver:compiler:extension:testing:strCnst"; }
  }
}
