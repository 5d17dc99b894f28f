/*
 * Converts a Type into a BaseTypeExpr: invoke wraps its argument in a node of this class only so
 * the node can be decorated, then builds a PtypeModifierTypeExpr from two synthesized attributes
 * of the decorated Type child. Factory exposes invoke to the runtime through an argument array.
 * The node's child is held as received and demanded only through getChild_t.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public final class PdirectTypeExpr extends common.FunctionNode {
  public static final int i_t = 0;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_directTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stored as received; getChild_t demands, casts and caches it, while getChildLazy returns it in
   * whatever state it is in.
   */
  private Object child_t;
  public PdirectTypeExpr(final Object c_t) {
    super();
    this.child_t = c_t;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType getChild_t() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType) common.Util.demand(child_t);
    child_t = result;
    return result;
  }
  /**
   * Indices other than 0 give null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_t: return getChild_t();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_t: return child_t;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:directTypeExpr";
  }

  /**
   * Any Throwable raised inside the try, including a failed decoration, is rewrapped as a
   * TraceException naming this function.
   */
  public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr invoke(final common.OriginContext originCtx, final Object c_t) {
    try {
      // Both attributes below are read from this one decorated context, which is decorated with
      // the caller's originCtx, not from the raw argument.
      final common.DecoratedNode context = new PdirectTypeExpr(c_t).decorate(originCtx);
      // The type written back as its base type expression and its type modifier.
      return new PtypeModifierTypeExpr(false,
        context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type),
        context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifierExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
    } catch(Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:directTypeExpr", t);
    }
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the Type argument; the named-argument array is not consulted.
      return PdirectTypeExpr.invoke(originCtx, children[0]);
    }
    public final common.TypeRep getType() {
      // A one-argument function type with no named parameters, from Type to BaseTypeExpr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:directTypeExpr";
    }
  }
}
