/*
 * Declares a two-argument function that takes a decorated CmdArgs and a DocComment_t token and is
 * typed to return a DclComment, together with its node form and its factory. A node instance
 * stores both arguments and forces each through common.Util.demand on first typed access, caching
 * the result in the field. The static invoke and the factory both end in the same thrown
 * exception, so this code never produces a DclComment.
 */
package silver.compiler.extension.doc.core;

/**
 * Its body appears nowhere in the first commit: it has its parameters and registration only,
 * and calling it fails as a missing definition.
 */
public final class PparseComment extends common.FunctionNode {
  /**
   * Argument positions used by getChild and getChildLazy; Factory.invoke relies on the same order
   * when it reads children[0] and children[1].
   */
  public static final int i_config = 0;
  public static final int i_docComment = 1;
  /**
   * Fixed when this class is initialized, and every local table below takes this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_parseComment;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public PparseComment(final Object c_config, final Object c_docComment) {
    super();
    this.child_config = c_config;
    this.child_docComment = c_docComment;
  }

  private Object child_config;
  /**
   * Forces and caches the config argument, so later calls return the stored DecoratedNode
   * directly. A non-null value of another type fails the cast.
   */
  public final common.DecoratedNode getChild_config() {
    final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(this.child_config);
    this.child_config = result;
    return result;
  }
  private Object child_docComment;
  public final silver.compiler.extension.doc.core.TDocComment_t getChild_docComment() {
    final silver.compiler.extension.doc.core.TDocComment_t result = (silver.compiler.extension.doc.core.TDocComment_t) common.Util.demand(this.child_docComment);
    this.child_docComment = result;
    return result;
  }
  /**
   * Index 0 or 1 forces the matching argument; any other index gives null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_config: return getChild_config();
    case i_docComment: return getChild_docComment();
    default: return null;
    }
  }
  /**
   * Returns the stored argument without forcing it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_config: return this.child_config;
    case i_docComment: return this.child_docComment;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 2; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:doc:core:parseComment"; }

  /**
   * The exception thrown inside the try is caught at once by the Throwable handler and rethrown as
   * a TraceException naming this function. Callers therefore see a TraceException whose cause is
   * the MissingDefinitionException. Neither argument is read.
   */
  public static silver.compiler.extension.doc.core.doclang.NDclComment invoke(final common.OriginContext originCtx, final Object c_config, final Object c_docComment) {
    try {
      throw new common.exceptions.MissingDefinitionException("Function silver:compiler:extension:doc:core:parseComment has no definition");
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:parseComment", t);
    }
  }

  public static final common.NodeFactory<silver.compiler.extension.doc.core.doclang.NDclComment> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.doc.core.doclang.NDclComment> {
    /**
     * Passes the first two array entries in position order. Further entries and the named
     * arguments are ignored, and an array shorter than two throws ArrayIndexOutOfBoundsException.
     */
    public final silver.compiler.extension.doc.core.doclang.NDclComment invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PparseComment.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Function type built by applying FunctionTypeRep(2, no named parameters) to Decorated CmdArgs
     * and then to DocComment_t, with DclComment as the result.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment")); }
    public final String toString() { return "silver:compiler:extension:doc:core:parseComment"; }
  }
}
