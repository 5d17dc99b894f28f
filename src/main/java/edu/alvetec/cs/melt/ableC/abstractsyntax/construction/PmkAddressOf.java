/*
 * Builds an address-of expression from an operand expression and a source location. invoke stores
 * both in a two-child node and decorates it with the origin context. It then passes both children
 * to the addressOfExpr constructor as childAsIsLazy returns them, without calling either getter.
 * The Factory reads the two arguments from a children array so the function can be used through
 * the generic NodeFactory interface.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

public final class PmkAddressOf extends common.FunctionNode {
  /**
   * Operand expression is child 0; this order is the order in which getChild, the constructor and
   * the Factory use the arguments.
   */
  public static final int i_e = 0;
  /**
   * Location is child 1; any index other than 0 or 1 makes getChild and getChildLazy return null.
   */
  public static final int i_l = 1;

  /**
   * Local-attribute count from Init; every local table below has this length, so keys must lie in
   * 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkAddressOf;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Two slots, one per child, matching getNumberOfChildren; these static tables are shared across
   * all instances.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Operand as passed in, overwritten with its demanded value the first time getChild_e runs.
   */
  private Object child_e;
  /**
   * Location as passed in, overwritten the first time getChild_l runs.
   */
  private Object child_l;
  public PmkAddressOf(final Object c_e, final Object c_l) {
    super();
    this.child_e = c_e;
    this.child_l = c_l;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_e() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(child_e);
    // Writing back means getChildLazy(i_e) later returns the demanded expression rather than the
    // original argument.
    child_e = result;
    return result;
  }
  public final silver.core.NLocation getChild_l() {
    final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(child_l);
    // Same write-back for the location; a value that is not an NLocation fails the cast here.
    child_l = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case i_e: return getChild_e();
      case i_l: return getChild_l();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_e: return child_e;
      case i_l: return child_l;
      default: return null;
    }
  }
  /**
   * No child has a declaration site, so every index gives null.
   */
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
  /**
   * Qualified function name, matching the Factory's toString and the TraceException message.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkAddressOf";
  }

  /**
   * invoke calls neither getter, so the operand and the location keep whatever form they were
   * passed in.
   */
  public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object c_e, final Object c_l) {
    try {
      final common.DecoratedNode context = new PmkAddressOf(c_e, c_l).decorate(originCtx);
      // Arguments reach the constructor in child order, operand then location; childAsIsLazy reads
      // both from the decorated context built just above.
      return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PaddressOfExpr(false, context.childAsIsLazy(i_e), context.childAsIsLazy(i_l));
    } catch(Throwable t) {
      // Any Throwable from decoration or construction is rethrown in a TraceException naming this
      // function, with the original as cause.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:mkAddressOf", t);
    }
  }

  /**
   * Shared factory for callers that need a NodeFactory producing Expr.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] becomes the operand and children[1] the location; named arguments are ignored,
      // and a shorter array throws here, outside invoke's try.
      return PmkAddressOf.invoke(originCtx, children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Two-argument function type taking Expr and Location and returning Expr, with one
      // application layer per argument around the base function type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkAddressOf";
    }
  }
}
