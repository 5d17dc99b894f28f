/*
 * Creates a fresh skolem Type. invoke decorates a childless function node with the caller's origin
 * context and returns a skolemType whose argument is a thunk that calls freshTyVar with a star
 * kind. Any Throwable raised during the call is rethrown inside a TraceException that names the
 * function. The Factory lets other code apply the function through the generic NodeFactory
 * interface with no arguments.
 */
package silver.compiler.definition.type;

import common.NodeFactory;

// function newSkolemConstant
public final class PnewSkolemConstant extends common.FunctionNode {
  /**
   * Sized by the local-attribute count that Init records for this function.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_newSkolemConstant;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * Has zero rows because the function takes no parameters, so any index passed to
   * getChildInheritedAttributes is out of bounds.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
  public static final int childInhContextTypeVars[] = new int[0];
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];
  public PnewSkolemConstant() {
    super();
  }

  /**
   * The function has no children, so every index returns null. The same holds for getChildLazy and
   * getChildDecSite.
   */
  public Object getChild(final int i) {
    switch(i) {
       default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
       default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
       default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i){ return occurs_local[i]; }

  public String getName() {
    return "silver:compiler:definition:type:newSkolemConstant";
  }

  public static silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx) {
    try {
final silver.compiler.definition.type.PnewSkolemConstant c = new silver.compiler.definition.type.PnewSkolemConstant();
c.decorate(originCtx);
// The type variable is not created when invoke returns. freshTyVar runs only when the skolemType's
// argument thunk is forced, using the same originCtx that was passed to invoke.
return new silver.compiler.definition.type.PskolemType(false, new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
return silver.compiler.definition.type.PfreshTyVar.invoke(originCtx, new silver.compiler.definition.type.PstarKind(false)); } }));
    } catch(final Throwable __t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:newSkolemConstant", __t);
    }
  }

  public static final NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
    /**
     * Ignores the children and named arguments and delegates to the static invoke.
     */
    public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return silver.compiler.definition.type.PnewSkolemConstant.invoke(originCtx);
    }
    public final common.AppTypeRep getType() {
      // A zero-argument function type whose result is Type.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    public final String toString() {
      return "silver:compiler:definition:type:newSkolemConstant";
    }
  }

}
