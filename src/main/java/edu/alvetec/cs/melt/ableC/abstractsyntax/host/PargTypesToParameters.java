/*
 * Turns a list of types into a Parameters list in which each type becomes one parameter
 * declaration. invoke wraps the list in a PargTypesToParameters node, decorates it, reads the
 * child back unchanged and hands it to parameters, which recurses down the list. Both the type
 * expression of each parameter and the rest of the list are deferred in thunks, so only the parts
 * a caller walks are built.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public final class PargTypesToParameters extends common.FunctionNode {
  public static final int i_ts = 0;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_argTypesToParameters;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row for the single child; the row is not allocated in this class.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_ts;
  public PargTypesToParameters(final Object c_ts) {
    super();
    this.child_ts = c_ts;
  }
  /**
   * Forces the list on first call and stores the forced cell back, so later calls reuse it without
   * evaluating again.
   */
  public final common.ConsCell getChild_ts() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_ts);
    child_ts = result;
    return result;
  }
  /**
   * Only index 0 is valid; every other index gives null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_ts: return getChild_ts();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_ts: return child_ts;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:argTypesToParameters";
  }

  public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters invoke(final common.OriginContext originCtx, final Object c_ts) {
    try {
      final common.DecoratedNode context = new PargTypesToParameters(c_ts).decorate(originCtx);
      // childAsIs hands the list back without decorating it; a non-list argument fails the cast
      // and surfaces as the TraceException below.
      return parameters(originCtx, (common.ConsCell) context.childAsIs(i_ts));
    } catch(Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:argTypesToParameters", t);
    }
  }

  // One unnamed parameter, without storage class or attributes, per type.
  private static NParameters parameters(final common.OriginContext originCtx, final common.ConsCell ts) {
    // Empty input gives an empty parameter list, which is also where the recursion stops.
    if (ts.nil())
      return new PnilParameters(false);
    // For a two-type list [A, B] this yields a cons whose tail thunk, when forced, gives a cons
    // for B, whose own tail gives the empty list, so parameters runs three times in all and only
    // as far as the caller walks.
    return new PconsParameters(false,
      new PparameterDecl(false, new PnilStorageClass(false), new common.Thunk<Object>(() -> PdirectTypeExpr.invoke(originCtx, ts.headLazy())), new PbaseTypeExpr(false), new PnothingName(false), new PnilAttribute(false)),
      new common.Thunk<Object>(() -> parameters(originCtx, ts.tail())));
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0] is used; the named-argument array is not read.
      return PargTypesToParameters.invoke(originCtx, children[0]);
    }
    public final common.TypeRep getType() {
      // Type is a one-argument function from a list of Type to Parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:argTypesToParameters";
    }
  }
}
