/*
 * Implements a function that takes a list of Qualifiers and a Type and returns a Type. invoke
 * wraps both arguments in a node and decorates it; it then decorates the base Type, with the
 * qualifier list supplied as the Type's addedTypeQualifiers inherited attribute, and returns that
 * Type's withTypeQualifiers synthesized value. Arguments are stored as passed and forced on demand
 * by the typed getters. The Factory lets the function be called generically with an argument
 * array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public final class PaddQualifiers extends common.FunctionNode {
  /**
   * Argument positions: q is 0 and base is 1, matching the order of the Factory's children array.
   */
  public static final int i_q = 0;
  public static final int i_base = 1;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_addQualifiers;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Per-argument inherited-attribute tables; both slots stay null here, because invoke supplies
   * the base Type's inherited attribute directly when it decorates it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_q;
  private Object child_base;
  public PaddQualifiers(final Object c_q, final Object c_base) {
    super();
    this.child_q = c_q;
    this.child_base = c_base;
  }
  /**
   * Forces the qualifier list and caches the forced value in the field, so a later call returns it
   * without evaluating again.
   */
  public final common.ConsCell getChild_q() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_q);
    child_q = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType getChild_base() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType) common.Util.demand(child_base);
    child_base = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case i_q: return getChild_q();
      case i_base: return getChild_base();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_q: return child_q;
      case i_base: return child_base;
      default: return null;
    }
  }
  /**
   * No argument has a declaration-site equation, so null is returned for every index.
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:addQualifiers";
  }

  /**
   * Arguments may arrive unevaluated; q is forced only when the base Type's attribute evaluation
   * demands addedTypeQualifiers.
   */
  public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType invoke(final common.OriginContext originCtx, final Object c_q, final Object c_base) {
    try {
      // The decorated function node is the context from which both children are read, and it
      // becomes the parent of the decorated base; populateInh fills an NType-sized array with only
      // the addedTypeQualifiers entry set, and that entry's thunk returns q as it stands.
      final common.DecoratedNode context = new PaddQualifiers(c_q, c_base).decorate(originCtx);
      // The base type decorated with the qualifiers to add, asked for its qualified form.
      return (NType) ((common.Decorable) context.childAsIs(i_base)).decorate(context, common.Util.populateInh(NType.num_inh_attrs,
          new int[] {Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_addedTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type},
          new common.Lazy[] {new common.Lazy() { public final Object eval(final common.DecoratedNode c) { return context.childAsIs(i_q); } }}))
        .synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    } catch(Throwable t) {
      // Any failure while decorating or evaluating, including a failing cast, is rethrown wrapped
      // in a TraceException that names this function.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:addQualifiers", t);
    }
  }

  /**
   * Adapter for generic calls, passing children[0] as q and children[1] as base to invoke.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PaddQualifiers.invoke(originCtx, children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Curried type [Qualifier] -> Type -> Type: the list type is built by applying "[]" to
      // Qualifier.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:addQualifiers";
    }
  }
}
