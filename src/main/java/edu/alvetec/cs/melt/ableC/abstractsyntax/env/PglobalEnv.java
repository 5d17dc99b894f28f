/*
 * Defines a one-argument function that takes a decorated Env and yields a decorated Env. The
 * static invoke builds a node holding the argument and decorates it to get a context. It then
 * decorates a PglobalEnv_i body node against that context, passing the argument as child 0
 * unevaluated, and returns the result. Factory adapts array-based calls to invoke.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.DecoratedNode;
import common.FunctionNode;

@SuppressWarnings("unused")
public final class PglobalEnv extends FunctionNode {

  /**
   * Starts as whatever value the caller passed; after the first getChild_e call it holds the
   * forced DecoratedNode instead.
   */
  private Object child_e;
  public static final int i_e = 0;
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalEnv;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot for the single child, index 0; the inner array is never filled here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * A single entry, -1, for the only child.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public PglobalEnv(final Object c_e) {
    super();
    child_e = c_e;
  }
  public final DecoratedNode getChild_e() {
    final DecoratedNode result = (DecoratedNode)common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  /**
   * Only index 0 is a valid child; any other index returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      default: return null;
      case 0: return getChild_e();
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
      case 0: return child_e;
    }
  }
  /**
   * No index has a declaration site, so every call returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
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
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:globalEnv";
  }
  public static common.DecoratedNode invoke(final common.OriginContext originCtx, final Object c_e) {
    try {
      // The outer node is decorated only to serve as the context that the body node decorates
      // against.
      final common.DecoratedNode context = (new PglobalEnv(c_e)).decorate(originCtx);
      // childAsIsLazy(0) hands the argument over unforced, so it is evaluated only if the body
      // demands it; no inherited attributes are supplied.
      return ((common.Decorable)(new PglobalEnv_i(false, context.childAsIsLazy(0)))).decorate(context, (common.Lazy[])null);
    } catch(final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:globalEnv", t);
    }
  }
  public static final common.NodeFactory<common.DecoratedNode> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.DecoratedNode> {
    public Factory() {}
    /**
     * Only children[0] is used; annotations are ignored.
     */
    public final common.DecoratedNode invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PglobalEnv.invoke(originCtx, children[0]);
    }


    /**
     * Describes a one-parameter function type from Decorated Env to Decorated Env.
     */
    public final common.AppTypeRep getType() {
      return (new common.AppTypeRep((new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), (new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))))), (new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env")))));
    }


    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:globalEnv";
    }
  }
}
