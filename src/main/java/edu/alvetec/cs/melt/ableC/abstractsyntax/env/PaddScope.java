/*
 * Adds a list of name/value pairs to the innermost map of a scope list, leaving the outer maps in
 * place, and returns the new list. invoke decorates a PaddScope node to get lazy, cached access to
 * both arguments. It then demands the scope list at once and builds a new cons cell whose head is
 * a deferred tree-map add and whose tail is the old tail. PaddEnv_i uses this as the innermost
 * step of each environment update.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

public final class PaddScope extends common.FunctionNode {
  public static final int i_d = 0;
  public static final int i_s = 1;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_addScope;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_d;
  private Object child_s;
  public PaddScope(final Object c_d, final Object c_s) {
    super();
    this.child_d = c_d;
    this.child_s = c_s;
  }
  /**
   * Both getters demand their argument and cache the evaluated cons cell back in the field, so
   * later calls skip the demand.
   */
  public final common.ConsCell getChild_d() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_d);
    child_d = result;
    return result;
  }
  public final common.ConsCell getChild_s() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_s);
    child_s = result;
    return result;
  }
  /**
   * Unknown indices give null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_d: return getChild_d();
      case i_s: return getChild_s();
      default: return null;
    }
  }
  /**
   * Returns the stored argument without demanding it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_d: return child_d;
      case i_s: return child_s;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:addScope";
  }

  /**
   * s needs at least one map, since the result is built from its head and its tail.
   */
  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_d, final Object c_s) {
    try {
      // Decorating gives lazy access to d and s through context.
      final common.DecoratedNode context = new PaddScope(c_d, c_s).decorate(originCtx);
      // The innermost (first) scope of s with the bindings d added; the outer scopes unchanged.
      final common.ConsCell s = (common.ConsCell) context.childAsIs(i_s);
      // Only the first cell of the list is rebuilt, and the add runs only when the new head is
      // demanded. Example: s = [m1, m2] and d = [("x", v)] give [add(d, m1), m2], with m2 taken
      // from s's tail.
      return new common.ConsCell(new common.Thunk<Object>(() -> silver.util.treemap.Padd.invoke(originCtx, context.childAsIsLazy(i_d), s.headLazy())), s.tail());
    } catch(Throwable t) {
      // Errors while decorating or demanding s are rethrown under this function's name; an error
      // in the deferred add surfaces later, when the head is demanded, outside this try.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:addScope", t);
    }
  }

  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The first array element is taken as the pair list and the second as the scope list; the
      // rest are ignored.
      return PaddScope.invoke(originCtx, children[0], children[1]);
    }
    public final common.TypeRep getType() {
      final common.VarTypeRep a = new common.VarTypeRep();
      // One type variable a is shared by the pair list, the input map list and the output map
      // list, so all three must agree on the value type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), a))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), a))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), a)));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:addScope";
    }
  }
}
