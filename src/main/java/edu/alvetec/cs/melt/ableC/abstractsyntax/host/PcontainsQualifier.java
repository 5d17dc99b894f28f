/*
 * Decides whether a type carries a qualifier that a given qualifier accepts as compatible. invoke
 * wraps the two arguments in a throwaway node and decorates it. It reads q's qualCompat attribute,
 * a function from one qualifier to Boolean, and applies it to each entry of t's qualifiers list.
 * It stops at the first entry that yields true. The static Factory exposes the same check as a
 * two-argument function value, and the accessor methods give the attribute machinery positional
 * access to the two children.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public final class PcontainsQualifier extends common.FunctionNode {
  /**
   * Child indices; invoke passes them to childDecorated, and getChild and getChildLazy switch on
   * them.
   */
  public static final int i_q = 0;
  public static final int i_t = 1;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_containsQualifier;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child; this class fills neither row, so getChildInheritedAttributes returns null
   * for both indices.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_q;
  private Object child_t;
  /**
   * Children are stored as given, possibly unevaluated, and are only forced by the typed getters.
   */
  public PcontainsQualifier(final Object c_q, final Object c_t) {
    super();
    this.child_q = c_q;
    this.child_t = c_t;
  }
  /**
   * Forces the stored value with Util.demand and writes the result back, so later calls skip the
   * demand; a value that is not an NQualifier fails the cast here.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifier getChild_q() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifier result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifier) common.Util.demand(child_q);
    child_q = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType getChild_t() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType) common.Util.demand(child_t);
    child_t = result;
    return result;
  }
  /**
   * An index other than 0 or 1 yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_q: return getChild_q();
      case i_t: return getChild_t();
      default: return null;
    }
  }
  /**
   * Returns the raw field, which is the original argument until the matching typed getter has run
   * and the demanded value after that.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_q: return child_q;
      case i_t: return child_t;
      default: return null;
    }
  }
  /**
   * This class tracks no child declaration sites, so every index gives null.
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
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:containsQualifier";
  }

  /**
   * Returns false when t's qualifiers list is empty without ever calling compat. Any failure
   * during decoration, a cast or a compat call surfaces as a TraceException naming this function.
   */
  public static Boolean invoke(final common.OriginContext originCtx, final Object c_q, final Object c_t) {
    try {
      final common.DecoratedNode context = new PcontainsQualifier(c_q, c_t).decorate(originCtx);
      // Whether a qualifier of t is one that q counts as the same qualifier.
      final common.NodeFactory<?> compat = (common.NodeFactory<?>) context.childDecorated(i_q).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualCompat__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier);
      // With qualifiers [a, b], where compat(a) is false and compat(b) is true, the loop makes two
      // calls and returns true; headLazy passes each element unevaluated to compat.
      for (common.ConsCell c = (common.ConsCell) context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type); !c.nil(); c = c.tail())
        if ((Boolean) compat.invoke(originCtx, new Object[] {c.headLazy()}, null))
          return true;
      return false;
    } catch(Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:containsQualifier", t);
    }
  }

  public static final common.NodeFactory<Boolean> factory = new Factory();
  public static final class Factory extends common.NodeFactory<Boolean> {
    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Position matters: children[0] becomes q and children[1] becomes t; the third array is
      // ignored.
      return PcontainsQualifier.invoke(originCtx, children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Encodes Qualifier -> Type -> Boolean as a two-argument function type applied in turn to
      // each argument type and then the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.BaseTypeRep("Boolean"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:containsQualifier";
    }
  }
}
