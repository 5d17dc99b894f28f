/*
 * Evaluates a zero-argument function that returns a list of environment definitions. invoke
 * decorates a fresh node with no children under the given origin context and reads one local
 * attribute from it. The nested Factory reaches the same invoke through the generic NodeFactory
 * interface and ignores the argument arrays it is given.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.builtins;

public final class PgetInitialEnvDefs extends common.FunctionNode {
  /**
   * The slot count is read from the builtins Init counter when this class initializes. Every array
   * below that is indexed by a local key is sized by it, so a valid key lies in 0 to
   * num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_builtins_getInitialEnvDefs;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * There are zero rows because the function has no children, so getChildInheritedAttributes
   * throws ArrayIndexOutOfBoundsException for any key.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public PgetInitialEnvDefs() {
    super();
  }
  public Object getChild(final int index) {
    switch(index) {
      // With no children, every index falls through to null.
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 0;
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:builtins:getInitialEnvDefs";
  }

  public static common.ConsCell invoke(final common.OriginContext originCtx) {
    try {
      // The node must be decorated before its local can be read. It is held only in this method
      // and is dropped once the value is returned.
      final common.DecoratedNode context = new PgetInitialEnvDefs().decorate(originCtx);
      // The definitions are the local collection d, to which other grammars contribute.
      return (common.ConsCell) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_builtins_d__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_builtins_getInitialEnvDefs);
    } catch(Throwable t) {
      // Any failure, including a failed cast of the local to ConsCell, is rethrown inside a
      // TraceException that carries the function's name, so the trace shows where it arose.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:builtins:getInitialEnvDefs", t);
    }
  }

  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    /**
     * Both argument arrays are ignored because the function takes no parameters.
     */
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PgetInitialEnvDefs.invoke(originCtx);
    }
    public final common.TypeRep getType() {
      // Describes a zero-argument function with no named parameters that returns a list of Def.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def")));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:builtins:getInitialEnvDefs";
    }
  }
}
