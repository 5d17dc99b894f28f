/*
 * Implements a zero-argument function that returns a decorated empty environment. invoke decorates
 * a PemptyEnv node to serve as the function's own context, then decorates a new PemptyEnv_i under
 * it with no inherited attributes and returns that. Factory exposes the same call through the
 * generic node-factory interface.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

public final class PemptyEnv extends common.FunctionNode {
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_emptyEnv;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The function has no parameters, so there are no child rows.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public PemptyEnv() {
    super();
  }
  /**
   * With no children, every index yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:emptyEnv";
  }

  /**
   * The function node is decorated first because it becomes the parent context of the result.
   * Passing null as the inherited array gives the environment no inherited attributes. Any
   * Throwable, including Errors, is rethrown as a TraceException naming this function, with the
   * original kept as the cause.
   */
  public static common.DecoratedNode invoke(final common.OriginContext originCtx) {
    try {
      final common.DecoratedNode context = new PemptyEnv().decorate(originCtx);
      return new PemptyEnv_i(false).decorate(context, (common.Lazy[]) null);
    } catch(Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:emptyEnv", t);
    }
  }

  public static final common.NodeFactory<common.DecoratedNode> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.DecoratedNode> {
    /**
     * Ignores children and named arguments, since the function takes none.
     */
    public final common.DecoratedNode invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PemptyEnv.invoke(originCtx);
    }
    public final common.TypeRep getType() {
      // Zero-argument function whose result is a decorated Env, unlike PemptyEnv_i's factory,
      // which yields an undecorated one.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env")));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:emptyEnv";
    }
  }
}
