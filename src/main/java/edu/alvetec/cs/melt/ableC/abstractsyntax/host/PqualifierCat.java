/*
 * Implements a two-argument function that joins two Qualifiers values into one. invoke wraps both
 * arguments as children of a temporary node and decorates it. It then reads each child's
 * synthesized qualifiers list, appends the two lists and passes the result to
 * PfoldQualifier.invoke, which builds the returned Qualifiers. Each child getter forces a lazily
 * passed argument on first access and stores the forced value back, so later reads skip the
 * demand. Factory exposes the same call through the generic NodeFactory interface, taking the
 * arguments from a children array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public final class PqualifierCat extends common.FunctionNode {
  /**
   * Child slot numbers used by getChild, getChildLazy and the decorated lookups in invoke; they
   * match children[0] and children[1] in Factory.invoke.
   */
  public static final int i_q1 = 0;
  public static final int i_q2 = 1;

  /**
   * Every per-local table below is sized by this count from Init, so any key passed to the local
   * getters must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifierCat;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child, and this class fills neither row, so getChildInheritedAttributes returns
   * null for both keys here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the argument as given until the matching getter runs, and the forced NQualifiers
   * afterwards.
   */
  private Object child_q1;
  private Object child_q2;
  public PqualifierCat(final Object c_q1, final Object c_q2) {
    super();
    this.child_q1 = c_q1;
    this.child_q2 = c_q2;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers getChild_q1() {
    // demand forces a lazy value; the cast throws ClassCastException if the forced value is not an
    // NQualifiers.
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) common.Util.demand(child_q1);
    // Caching the forced child means a second call does not demand it again.
    child_q1 = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers getChild_q2() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) common.Util.demand(child_q2);
    child_q2 = result;
    return result;
  }
  /**
   * Forces the child, and returns null for any index other than 0 or 1 instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_q1: return getChild_q1();
      case i_q2: return getChild_q2();
      default: return null;
    }
  }
  /**
   * Returns the stored object without forcing it, so callers may see a lazy value.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_q1: return child_q1;
      case i_q2: return child_q2;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:qualifierCat";
  }

  public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers invoke(final common.OriginContext originCtx, final Object c_q1, final Object c_q2) {
    try {
      // The node exists only so that, once decorated with originCtx, each child's qualifiers
      // attribute can be read; q1's list is read at once and cast to ConsCell, while q2's is
      // handed to append lazily.
      final common.DecoratedNode context = new PqualifierCat(c_q1, c_q2).decorate(originCtx);
      // The qualifiers of q1 followed by those of q2.
      return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldQualifier.invoke(originCtx, common.AppendCell.append(
        (common.ConsCell) context.childDecorated(i_q1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers),
        context.childDecoratedSynthesizedLazy(i_q2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers)));
    } catch(Throwable t) {
      // Any failure, such as a bad cast or an error inside PfoldQualifier, is rethrown with the
      // function's name so the trace shows where evaluation broke.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:qualifierCat", t);
    }
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers> {
    /**
     * children needs at least two entries; namedNotApplicable is not read.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PqualifierCat.invoke(originCtx, children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // A two-parameter function type with no named parameters, applied to Qualifiers three times:
      // the two argument types and then the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:qualifierCat";
    }
  }
}
