/*
 * Implements a function that takes a list of Def values and an already-decorated Env and returns a
 * decorated Env with those definitions added. invoke first decorates a PaddEnv node that holds
 * both arguments, then builds a PaddEnv_i node from them and decorates it with the function node
 * as parent. That node's d child is the list folded into a Defs, and its e child is the given
 * environment. The nested Factory lets callers use the same function through the generic
 * NodeFactory interface with an argument array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

public final class PaddEnv extends common.FunctionNode {
  public static final int i_d = 0;
  public static final int i_e = 1;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_addEnv;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_d;
  private Object child_e;
  public PaddEnv(final Object c_d, final Object c_e) {
    super();
    this.child_d = c_d;
    this.child_e = c_e;
  }
  /**
   * Demands the lazily held list and stores the result back in the field, so later calls return
   * the evaluated cons cell without demanding it again.
   */
  public final common.ConsCell getChild_d() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_d);
    child_d = result;
    return result;
  }
  public final common.DecoratedNode getChild_e() {
    final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  /**
   * Indices other than i_d and i_e yield null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_d: return getChild_d();
      case i_e: return getChild_e();
      default: return null;
    }
  }
  /**
   * Returns each child exactly as stored, which may still be unevaluated if neither getter has
   * run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_d: return child_d;
      case i_e: return child_e;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:addEnv";
  }

  /**
   * The fold over d is wrapped in a thunk, so it runs only when the new node first needs d; for d
   * = [a, b] it yields consDefs(a, consDefs(b, nilDefs)).
   */
  public static common.DecoratedNode invoke(final common.OriginContext originCtx, final Object c_d, final Object c_e) {
    try {
      // Decorating the function node gives the context whose lazy children feed the result and
      // which becomes the result's parent.
      final common.DecoratedNode context = new PaddEnv(c_d, c_e).decorate(originCtx);
      // The definitions, as a Defs list, added to e.
      return new PaddEnv_i(false, new common.Thunk<Object>(() -> silver.core.Pfoldr.invoke(originCtx, PconsDefs.factory, new PnilDefs(false), context.childAsIsLazy(i_d))), context.childAsIsLazy(i_e)).decorate(context, (common.Lazy[]) null);
    } catch(Throwable t) {
      // Failures raised while building the result are rethrown with this function's name; a
      // failure inside the deferred fold surfaces later, when d is demanded.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:addEnv", t);
    }
  }

  public static final common.NodeFactory<common.DecoratedNode> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.DecoratedNode> {
    public final common.DecoratedNode invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The first array element is taken as the Def list and the second as the decorated Env;
      // further elements and the named-argument array are ignored.
      return PaddEnv.invoke(originCtx, children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Describes a two-argument function from a list of Def and a decorated Env to a decorated
      // Env.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"))), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env")));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:addEnv";
    }
  }
}
