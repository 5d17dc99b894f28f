/*
 * Turns a list of decorated declarations into a one-element list holding a single
 * global-definitions wrapper. The wrapper's content is the concatenation of each declaration's
 * defs attribute. The node instance exists only so that decorate yields a context from which the
 * argument list can be read back. Both the wrapper content and each later segment of the
 * concatenation are deferred with Thunks, so no declaration is asked for defs until that part of
 * the list is consumed.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public final class PglobalDeclsDefs extends common.FunctionNode {
  public static final int i_ds = 0;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDeclsDefs;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Starts as the caller's possibly-lazy list. getChild_ds replaces it with the forced ConsCell.
   */
  private Object child_ds;
  public PglobalDeclsDefs(final Object c_ds) {
    super();
    this.child_ds = c_ds;
  }
  public final common.ConsCell getChild_ds() {
    // demand forces the value, and caching it avoids repeat evaluation. The cast throws
    // ClassCastException if the argument is not a ConsCell.
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_ds);
    child_ds = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case i_ds: return getChild_ds();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_ds: return child_ds;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 1;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:globalDeclsDefs";
  }

  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_ds) {
    try {
      // Decorating provides the context, and childAsIs then returns the list unchanged, with its
      // elements still decorated Decl nodes.
      final common.DecoratedNode context = new PglobalDeclsDefs(c_ds).decorate(originCtx);
      // The definitions of all the declarations, placed in the global scope.
      return new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalDefsDef(false, new common.Thunk<Object>(() -> defs((common.ConsCell) context.childAsIs(i_ds)))), common.ConsCell.nil);
    } catch(Throwable t) {
      // Catches only what is thrown while the wrapper is being built. Exceptions raised later,
      // when the thunk is forced, are not wrapped here.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:globalDeclsDefs", t);
    }
  }

  /**
   * Returns an empty list as is. Otherwise it appends the head's defs to a deferred call on the
   * tail. For [a, b, c] the result is defs(a) followed by defs(b) and then defs(c), and each later
   * part is computed only when reached. Each head must be a DecoratedNode.
   */
  private static common.ConsCell defs(final common.ConsCell ds) {
    if (ds.nil())
      return ds;
    return common.AppendCell.append((common.ConsCell) ((common.DecoratedNode) ds.head()).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl), new common.Thunk<Object>(() -> defs(ds.tail())));
  }

  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    /**
     * namedNotApplicable is ignored, and only children[0] is passed on.
     */
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PglobalDeclsDefs.invoke(originCtx, children[0]);
    }
    public final common.TypeRep getType() {
      // Describes a one-argument function from a list of decorated Decl to a list of Def, with no
      // named parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def")));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:globalDeclsDefs";
    }
  }
}
