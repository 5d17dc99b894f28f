/*
 * Defines a childless, annotation-free ASTExpr node that pretty-prints as "_" and whose value
 * attribute raises an error saying it can only occur inside applyASTExpr arguments. Instances come
 * from the direct constructors, from the Factory used as a function value, or from the Prodleton,
 * which rebuilds one from a generic AST after checking the result type, child count and annotation
 * names. Attribute evaluation runs through static Lazy tables shared by every instance.
 * initProductionAttributeDefinitions fills the pp and value entries; until it runs, getSynthesized
 * returns null for them. The production reports zero children and never forwards.
 */
package silver.rewrite;

@SuppressWarnings("unused")
public final class PmissingArgASTExpr extends NASTExpr {
  public static final String[] childTypes = { };

  /**
   * Count of local attributes, taken from Init; it sizes every local-attribute table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_missingArgASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Indexed by the Init attribute constants; only the pp and value slots are filled here, in
   * initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * The outer array has length zero because there are no children, so getChildInheritedAttributes
   * with any key throws ArrayIndexOutOfBoundsException.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The origin argument is accepted but not stored; only isUniqueInvocation reaches the
   * superclass.
   */
  public PmissingArgASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }
  public PmissingArgASTExpr(final silver.core.NOriginInfo origin) {
    this(origin, false);
  }
  /**
   * Chains through this(null, isUniqueInvocation), so every constructor ends in the two-argument
   * one.
   */
  public PmissingArgASTExpr(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PmissingArgASTExpr() {
    this(null);
  }




  @Override
  public Object getChild(final int index) {
    // Only the default branch exists, so every index, including negative ones, yields null.
    switch(index) {
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 0; }

  @Override
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // hasForward returns false, so reaching this method means a caller ignored that answer; it
    // fails loudly instead of inventing a forward.
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:missingArgASTExpr erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override
  public String getName() { return "silver:rewrite:missingArgASTExpr"; }
  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:ASTExpr"); }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // The result ignores the context, so every instance renders as the same single "_" text
          // document.
          return new silver.langutil.pp.Ptext(false, new common.StringCatter("_"));
        }};
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // Demanding value invokes the error with an origin context built from this node, so the
          // failure points at the offending expression. uncheckedCast only lets the expression fit
          // the attribute's declared result.
          return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("missingArgASTExpr can only occur inside applyASTExpr arguments")));
        }};
  }

  public static final common.RTTIManager.Prodleton<PmissingArgASTExpr> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PmissingArgASTExpr> {
    @Override
    public PmissingArgASTExpr reify(
          final silver.core.NAST origAST,
          final common.ConsCell rules,
          final common.TypeRep resultType,
          final silver.core.NAST[] childASTs,
          final String[] annotationNames,
          final silver.core.NAST[] annotationASTs) {
      // Checked only when the JVM runs with assertions enabled.
      assert annotationNames.length == annotationASTs.length;

      { // Type check the result
        // If unify fails, for example because the caller expects another nonterminal type, the
        // SilverError below names both the expected and the found type.
        common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
        if (!common.TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:missingArgASTExpr AST.");
        }
      }

      // Arity check of explicit children
      if (childASTs.length != 0) {
        // With no children allowed, any non-empty childASTs fails, e.g. a length of 1 gives
        // "expected 0 child(ren), but got 1."
        throw new common.exceptions.SilverError("Production silver:rewrite:missingArgASTExpr expected 0 child(ren), but got " + childASTs.length + ".");
      }

      // Arity check of annotations
      String[] expectedAnnotationNames = new String[0];
      // Comparing against an empty array means any annotation name at all, even one, is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:missingArgASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      // Once the checks pass, origAST and rules play no part in the new node.
      return new PmissingArgASTExpr();
    }

    @Override
    public PmissingArgASTExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      // Evaluation of explicit children
      counter = 0;
      // The children and annos arrays are ignored, because the node takes no arguments.
      return new PmissingArgASTExpr();
    }

    @Override public String getName() { return "silver:rewrite:missingArgASTExpr"; }
    @Override public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }
    /**
     * Nothing follows "::=" because the production has no children.
     */
    @Override public String getTypeUnparse() { return "top::ASTExpr ::= "; }

    @Override public int getChildCount() { return 0; }
    @Override public int getAnnoCount() { return 0; }
    @Override public String[] getOccursInh() { return occurs_inh; }

    @Override public String[] getChildTypes() { return childTypes; }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public common.RTTIManager.Prodleton<PmissingArgASTExpr> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NASTExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NASTExpr> {
    @Override
    public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and both argument arrays are ignored; each call returns a fresh node.
      return new PmissingArgASTExpr();
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes the factory as a function with no parameters and no named parameters that yields
      // an ASTExpr.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
    }

    @Override
    public final String toString() { return "silver:rewrite:missingArgASTExpr"; }
  }
}
