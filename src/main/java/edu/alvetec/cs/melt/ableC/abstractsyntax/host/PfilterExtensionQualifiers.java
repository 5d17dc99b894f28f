/*
 * Computes a Qualifiers value holding only the qualifiers whose qualIsHost attribute is true.
 * invoke wraps its argument in a temporary function node and decorates it. It then reads the
 * child's qualifiers list, filters that list lazily through hostOnly, and passes the filtered list
 * to PfoldQualifier to build the result. Any Throwable raised along the way is rethrown as a
 * TraceException naming this function.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public final class PfilterExtensionQualifiers extends common.FunctionNode {
  public static final int i_q = 0;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_filterExtensionQualifiers;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The qualifiers argument, replaced by its demanded NQualifiers after getChild_q runs.
   */
  private Object child_q;
  public PfilterExtensionQualifiers(final Object c_q) {
    super();
    this.child_q = c_q;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers getChild_q() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) common.Util.demand(child_q);
    child_q = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case i_q: return getChild_q();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_q: return child_q;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:filterExtensionQualifiers";
  }

  public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers invoke(final common.OriginContext originCtx, final Object c_q) {
    try {
      // Decorating a fresh node gives a context from which the child can be decorated and its
      // attributes read. hostOnly reuses the same context as the parent for each qualifier.
      final common.DecoratedNode context = new PfilterExtensionQualifiers(c_q).decorate(originCtx);
      // Keeps the host qualifiers only.
      final common.ConsCell qs = (common.ConsCell) context.childDecorated(i_q).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
      return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldQualifier.invoke(originCtx, hostOnly(context, qs));
    } catch(Throwable t) {
      // Catches every Throwable, errors included, so callers see a single exception type carrying
      // the original as its cause.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:filterExtensionQualifiers", t);
    }
  }

  /**
   * Returns an empty list unchanged. Otherwise it skips non-host qualifiers eagerly until it finds
   * a host one, then returns a cell whose tail is a Thunk that resumes filtering only when
   * demanded. Example: for [A non-host, B host, C non-host] it decorates A, skips it, decorates B
   * and returns B's cell. C is examined only when that tail is forced, and the full result is [B].
   * A list with no host qualifiers ends as the nil it reaches.
   */
  private static common.ConsCell hostOnly(final common.DecoratedNode context, final common.ConsCell qs) {
    if (qs.nil())
      return qs;
    // Each head is decorated with context as parent and a null inherited-attribute array. The
    // qualIsHost value is unboxed, so it must be a Boolean.
    final boolean host = (Boolean) ((common.Decorable) qs.head()).decorate(context, (common.Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualIsHost__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier);
    // headLazy keeps a kept element in whatever form the input list holds it. A skipped element
    // recurses straight to the tail without building a cell.
    return host ? new common.ConsCell(qs.headLazy(), new common.Thunk<Object>(() -> hostOnly(context, qs.tail()))) : hostOnly(context, qs.tail());
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0] is used; the named-argument array is ignored.
      return PfilterExtensionQualifiers.invoke(originCtx, children[0]);
    }
    public final common.TypeRep getType() {
      // Describes the function type Qualifiers -> Qualifiers: a one-argument FunctionTypeRep
      // applied to the argument type, then the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:filterExtensionQualifiers";
    }
  }
}
