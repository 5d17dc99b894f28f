/*
 * Builds the concatenation of two attribute lists lazily. invoke wraps both arguments in a
 * PappendAttribute node and decorates its first child. It then follows forwards until it meets a
 * PconsAttribute or a node that does not forward. A cons yields a new cons whose head is shared
 * with the first list and whose tail is a thunk that calls invoke again on the old tail and the
 * untouched second list; anything else returns the second list. The instance accessors and static
 * tables serve the decoration machinery, and Factory lets the function be called through a
 * NodeFactory.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public final class PappendAttribute extends common.FunctionNode {
  public static final int i_a1 = 0;
  public static final int i_a2 = 1;

  /**
   * Length shared by every local-attribute table below, so one key indexes each of them alike.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendAttribute;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child, indexed by i_a1 and i_a2; the rows themselves are not allocated in this
   * class.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_a1;
  private Object child_a2;
  public PappendAttribute(final Object c_a1, final Object c_a2) {
    super();
    this.child_a1 = c_a1;
    this.child_a2 = c_a2;
  }
  /**
   * Forces the possibly lazy first child, then stores the result back in the field so later calls
   * skip the evaluation; getChildLazy returns the field as it stands, forced or not.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes getChild_a1() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes) common.Util.demand(child_a1);
    child_a1 = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes getChild_a2() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes) common.Util.demand(child_a2);
    child_a2 = result;
    return result;
  }
  /**
   * Any index other than 0 or 1 gives null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_a1: return getChild_a1();
      case i_a2: return getChild_a2();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_a1: return child_a1;
      case i_a2: return child_a2;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:appendAttribute";
  }

  public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes invoke(final common.OriginContext originCtx, final Object c_a1, final Object c_a2) {
    try {
      // A failure anywhere in this body, this decoration included, is rethrown as a TraceException
      // naming the function.
      final common.DecoratedNode context = new PappendAttribute(c_a1, c_a2).decorate(originCtx);
      // a1's attributes followed by a2's.
      common.DecoratedNode l = ((common.Decorable) context.childAsIs(i_a1)).decorate(context, (common.Lazy[]) null);
      // Forwarding can hide the cons behind other productions, so the loop walks the forward chain
      // and stops at the first cons or at the first node with no forward.
      while (!(l.getNode() instanceof PconsAttribute) && l.getNode().hasForward())
        l = l.forward();
      if (l.getNode() instanceof PconsAttribute) {
        final common.DecoratedNode cons = l;
        // The tail is a thunk, so each further cell is built only when demanded: for a1 = cons(x,
        // cons(y, N)), where N is no cons and does not forward, and a2 = B, forcing the whole
        // result gives cons(x, cons(y, B)) after three invoke calls, the last one reaching N.
        return new PconsAttribute(false, cons.childAsIsLazy(PconsAttribute.i_h), new common.Thunk<Object>(() -> PappendAttribute.invoke(originCtx, cons.childAsIsLazy(PconsAttribute.i_t), context.childAsIsLazy(i_a2))));
      }
      // A first list that ends without a cons is treated as empty, so the second list comes back
      // unchanged.
      return (NAttributes) context.childAsIs(i_a2);
    } catch(Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:appendAttribute", t);
    }
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes> {
    /**
     * Children arrive in positional order; the named-argument array is not read.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PappendAttribute.invoke(originCtx, children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Curried type: two Attributes arguments, no named parameters, giving Attributes.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:appendAttribute";
    }
  }
}
