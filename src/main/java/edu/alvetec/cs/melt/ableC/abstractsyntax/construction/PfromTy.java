/*
 * Makes a base type expression that refers to a typedef by name, starting from a type-name token.
 * invoke decorates a one-child node holding the token and builds a typedef type expression with an
 * empty qualifier list. The name is computed by PfromId inside a Thunk, so that conversion runs
 * only when the name is demanded. The Factory exposes the same function through the generic
 * NodeFactory interface.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

public final class PfromTy extends common.FunctionNode {
  /**
   * Index of the token child; getChild and getChildLazy give null for any other index.
   */
  public static final int i_ty = 0;

  /**
   * Local-attribute count from Init, sizing the tables below; keys must lie in 0 to
   * num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_fromTy;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot for the single child, in a static table shared by every instance.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The token as given to the constructor, replaced by its demanded value on the first getChild_ty
   * call.
   */
  private Object child_ty;
  public PfromTy(final Object c_ty) {
    super();
    this.child_ty = c_ty;
  }
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TTypeName_t getChild_ty() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.TTypeName_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TTypeName_t) common.Util.demand(child_ty);
    // After this store, getChildLazy returns the demanded token instead of the original argument.
    child_ty = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case i_ty: return getChild_ty();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_ty: return child_ty;
      default: return null;
    }
  }
  /**
   * Null for every index, since no child has a declaration site.
   */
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
  /**
   * Qualified function name, also used by the Factory's toString and in the error message.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:construction:fromTy";
  }

  /**
   * invoke never calls getChild_ty; the token is passed on through childAsIsLazy inside the thunk.
   */
  public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr invoke(final common.OriginContext originCtx, final Object c_ty) {
    try {
      // The thunk's lambda captures this decorated context and originCtx, so the token is read
      // through them whenever the thunk is forced, which may happen after invoke has returned.
      final common.DecoratedNode context = new PfromTy(c_ty).decorate(originCtx);
      // The typedef name the token spells, unqualified.
      return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefTypeExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false), new common.Thunk<Object>(() -> edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfromId.invoke(originCtx, context.childAsIsLazy(i_ty))));
    } catch(Throwable t) {
      // A Throwable raised during decoration or construction is wrapped here; one raised later,
      // when the thunk is forced, is thrown outside this try and is not wrapped by it.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:fromTy", t);
    }
  }

  /**
   * Shared factory so the function can be passed as a NodeFactory of BaseTypeExpr.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0] is read and named arguments are ignored; an empty array throws before
      // invoke's try.
      return PfromTy.invoke(originCtx, children[0]);
    }
    public final common.TypeRep getType() {
      // One-argument function type from TypeName_t to BaseTypeExpr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:construction:fromTy";
    }
  }
}
