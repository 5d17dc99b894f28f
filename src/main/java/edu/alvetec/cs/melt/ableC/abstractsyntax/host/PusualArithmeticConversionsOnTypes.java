/*
 * Function node taking two Type arguments, a and b, that is declared to produce a Type. The
 * arguments are kept as given and forced only when a typed getter runs. Entry is through the
 * static invoke, or through factory, which passes the first two array entries to invoke. invoke
 * builds and decorates the node, then throws a SilverError. Its catch turns every Throwable into a
 * TraceException that names the function, so a call never yields a result.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Its body appears nowhere in the first commit, and its name, type and callers do not make it plain:
 * it has its children and factory only, and raises an error when applied.
 */
public final class PusualArithmeticConversionsOnTypes extends common.FunctionNode {
  /**
   * Argument positions: a is 0 and b is 1. The getters' switches and factory rely on this order.
   */
  public static final int i_a = 0;
  public static final int i_b = 1;

  /**
   * Init supplies the local count, and every per-local array below takes its size from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_usualArithmeticConversionsOnTypes;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Outer length 2, one row per argument; no row is allocated in this class.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Before forcing these fields hold whatever was passed in; after their getters run they hold
   * NType values.
   */
  private Object child_a;
  private Object child_b;
  public PusualArithmeticConversionsOnTypes(final Object c_a, final Object c_b) {
    super();
    this.child_a = c_a;
    this.child_b = c_b;
  }
  /**
   * Forces child_a through common.Util.demand and caches the result in the field; the cast to
   * NType throws ClassCastException on any other value.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType getChild_a() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType) common.Util.demand(child_a);
    child_a = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType getChild_b() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType) common.Util.demand(child_b);
    child_b = result;
    return result;
  }
  /**
   * 0 maps to a and 1 maps to b, both forced; any other index returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_a: return getChild_a();
      case i_b: return getChild_b();
      default: return null;
    }
  }
  /**
   * Returns the field as it stands, possibly an unforced thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_a: return child_a;
      case i_b: return child_b;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:usualArithmeticConversionsOnTypes";
  }

  public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType invoke(final common.OriginContext originCtx, final Object c_a, final Object c_b) {
    try {
      // Because the decoration is inside the try, any error it raises reaches the same catch as
      // the SilverError below.
      final common.DecoratedNode context = new PusualArithmeticConversionsOnTypes(c_a, c_b).decorate(originCtx);
      throw new common.exceptions.SilverError("Function edu:umn:cs:melt:ableC:abstractsyntax:host:usualArithmeticConversionsOnTypes has no equation in the first commit");
    } catch(Throwable t) {
      // Catching Throwable rewraps Errors and unchecked exceptions too, adding this function's
      // name to the trace.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:usualArithmeticConversionsOnTypes", t);
    }
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Passes children[0] as a and children[1] as b and ignores the named-argument array; fewer
      // than two entries throws ArrayIndexOutOfBoundsException.
      return PusualArithmeticConversionsOnTypes.invoke(originCtx, children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Type -> Type -> Type written as a curried application: two positional parameters, no
      // names, result Type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:usualArithmeticConversionsOnTypes";
    }
  }
}
