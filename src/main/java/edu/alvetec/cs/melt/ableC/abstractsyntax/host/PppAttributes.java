/*
 * Pretty-prints an Attributes value as a Document. It wraps the argument in a short-lived function
 * node, decorates that node with the caller's origin context, and passes the child's pretty-print
 * attribute, together with a space, to a terminate combinator. The Factory lets the same function
 * be called with an argument array. Any failure during evaluation is rethrown with this function's
 * name attached.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public final class PppAttributes extends common.FunctionNode {
  /**
   * Index of the single argument.
   */
  public static final int i_a = 0;

  /**
   * Sizes each per-local array. With zero locals, every local getter throws on any key.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ppAttributes;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Has one outer slot for the argument. No inner array is allocated here, so
   * getChildInheritedAttributes(0) returns null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the argument as given until getChild_a replaces it with the demanded NAttributes.
   */
  private Object child_a;
  public PppAttributes(final Object c_a) {
    super();
    this.child_a = c_a;
  }
  /**
   * Demands the argument, casts it to NAttributes and caches it in child_a. A value of another
   * type throws ClassCastException.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes getChild_a() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes) common.Util.demand(child_a);
    child_a = result;
    return result;
  }
  /**
   * Returns null for any index other than 0.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_a: return getChild_a();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_a: return child_a;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:ppAttributes";
  }

  /**
   * The node has to be decorated first, because the pps attribute of child a is read through the
   * decorated context. Both the space and that attribute are passed unevaluated, one as a Thunk
   * and one as a lazy attribute access.
   */
  public static silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object c_a) {
    try {
      final common.DecoratedNode context = new PppAttributes(c_a).decorate(originCtx);
      // Each attribute followed by a space, so that what comes next stands apart; nothing for none.
      return silver.langutil.pp.Pterminate.invoke(originCtx, new common.Thunk<Object>(() -> silver.langutil.pp.Pspace.invoke(originCtx)), context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes));
    } catch(Throwable t) {
      // Catching Throwable means errors as well as exceptions are rewrapped, so the trace always
      // names this function.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:ppAttributes", t);
    }
  }

  public static final common.NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.langutil.pp.NDocument> {
    /**
     * Passes children[0] and originCtx through to invoke and ignores namedNotApplicable.
     */
    public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PppAttributes.invoke(originCtx, children[0]);
    }
    public final common.TypeRep getType() {
      // Function of arity 1 from Attributes to Document.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes")), new common.BaseTypeRep("silver:langutil:pp:Document"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:ppAttributes";
    }
  }
}
