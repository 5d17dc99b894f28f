/*
 * Computes a list of qualifiers from two lists: every element of the first, then those elements of
 * the second that no element of the first is compatible with. Compatibility is decided pair by
 * pair. A first-list qualifier is decorated, and the function held in its qualCompat synthesized
 * attribute is called on the second-list qualifier. The filtered part is built lazily one cell at
 * a time, so second-list elements are tested only as the result is walked.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A function node whose two children are lists. It is decorated only to give the compatibility
 * checks a context.
 */
public final class PunionQualifiers extends common.FunctionNode {
  public static final int i_q1 = 0;
  public static final int i_q2 = 1;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_unionQualifiers;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_q1;
  private Object child_q2;
  public PunionQualifiers(final Object c_q1, final Object c_q2) {
    super();
    this.child_q1 = c_q1;
    this.child_q2 = c_q2;
  }
  public final common.ConsCell getChild_q1() {
    // Demands the value, casts it to ConsCell and caches it in the field, so a non-list value
    // fails here.
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_q1);
    child_q1 = result;
    return result;
  }
  public final common.ConsCell getChild_q2() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_q2);
    child_q2 = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case i_q1: return getChild_q1();
      case i_q2: return getChild_q2();
      default: return null;
    }
  }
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:unionQualifiers";
  }

  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_q1, final Object c_q2) {
    try {
      final common.DecoratedNode context = new PunionQualifiers(c_q1, c_q2).decorate(originCtx);
      // q1, then each qualifier of q2 that no qualifier of q1 is compatible with.
      final common.ConsCell q1 = (common.ConsCell) context.childAsIs(i_q1);
      // notIn runs inside a thunk, so errors it raises when that thunk is forced after invoke
      // returns are not wrapped by this try block.
      return common.AppendCell.append(q1, new common.Thunk<Object>(() -> notIn(context, q1, (common.ConsCell) context.childAsIs(i_q2))));
    } catch(Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:unionQualifiers", t);
    }
  }

  private static common.ConsCell notIn(final common.DecoratedNode context, final common.ConsCell q1, final common.ConsCell q2) {
    // Ends the result by returning q2's own empty list.
    if (q2.nil())
      return q2;
    // Scans q1 from its head for each q2 element, so a full walk costs up to |q1| times |q2|
    // compatibility calls, each on a freshly decorated qualifier.
    for (common.ConsCell c = q1; !c.nil(); c = c.tail()) {
      // Decorates with this function's context and a null inherited array, then reads qualCompat.
      // That attribute must hold a NodeFactory that returns a Boolean.
      final common.NodeFactory<?> compat = (common.NodeFactory<?>) ((common.Decorable) c.head()).decorate(context, (common.Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualCompat__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier);
      if ((Boolean) compat.invoke(context.originCtx, new Object[] {q2.headLazy()}, null))
        return notIn(context, q1, q2.tail());
    }
    // For example, with q1 = [a], q2 = [b, c] and a compatible only with b, b is dropped and c is
    // kept, giving [a, c]. Elements of q2 are never compared with each other, so duplicates in q2
    // both remain.
    return new common.ConsCell(q2.headLazy(), new common.Thunk<Object>(() -> notIn(context, q1, q2.tail())));
  }

  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Passes children[0] and children[1] straight to invoke and ignores any extra elements.
      return PunionQualifiers.invoke(originCtx, children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // A curried type: two arguments, each a list of Qualifier, returning a list of Qualifier.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier")));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:unionQualifiers";
    }
  }
}
