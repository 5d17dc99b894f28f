/*
 * Builds a host expression node for an integer constant from an Integer and a location. It works
 * as a function rather than a production: invoke decorates a node holding the two children, reads
 * them back through that context and returns only the built expression. The nested Factory exposes
 * invoke to generic callers under its typed signature. Children stay as given until a getter
 * demands them, and each getter then keeps the forced value in place of the original.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

public final class PmkIntConst extends common.FunctionNode {
  /**
   * Child slot indexes used by getChild, getChildLazy and invoke; they must match the argument
   * order of the constructor and Factory.invoke, integer first and location second.
   */
  public static final int i_i = 0;
  public static final int i_l = 1;

  /**
   * Read once, when this class initializes, from the construction grammar's counter, so the four
   * local tables below are sized by whatever that counter holds then; a later increment does not
   * grow them.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkIntConst;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child, two in all; rows start null, so getChildInheritedAttributes yields null for
   * either child until a row is set.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_i;
  private Object child_l;
  /**
   * Either argument may be an unevaluated value or a ready one; nothing is forced here.
   */
  public PmkIntConst(final Object c_i, final Object c_l) {
    super();
    this.child_i = c_i;
    this.child_l = c_l;
  }
  public final Integer getChild_i() {
    // Forces the child and stores the result back, so a second call skips the demand; a value that
    // is not an Integer fails here with ClassCastException.
    final Integer result = (Integer) common.Util.demand(child_i);
    child_i = result;
    return result;
  }
  public final silver.core.NLocation getChild_l() {
    final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(child_l);
    child_l = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case i_i: return getChild_i();
      case i_l: return getChild_l();
      // Any index other than 0 or 1 yields null rather than throwing.
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns whatever is stored: the original argument before the first getter call, the forced
      // value after it.
      case i_i: return child_i;
      case i_l: return child_l;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkIntConst";
  }

  /**
   * For example i = 42 becomes the text "42" and i = -7 becomes "-7" through String.valueOf; the
   * integer-constant node and the real-constant node wrapping it both receive the same lazy
   * location child.
   */
  public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object c_i, final Object c_l) {
    try {
      final common.DecoratedNode context = new PmkIntConst(c_i, c_l).decorate(originCtx);
      // The integer literal i, written in decimal, as a signed constant without suffix.
      return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant(false, new common.StringCatter(String.valueOf((Integer) context.childAsIs(i_i))), false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix(false), context.childAsIsLazy(i_l)), context.childAsIsLazy(i_l));
    } catch(Throwable t) {
      // Any failure inside, including a child that is not an Integer, is rethrown wrapped with the
      // function's name so the trace shows which function was running.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:mkIntConst", t);
    }
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The named-argument array is ignored; only the two positional children are passed on.
      return PmkIntConst.invoke(originCtx, children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Curried form: a two-parameter function type applied first to Integer, then to Location,
      // then to the Expr result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkIntConst";
    }
  }
}
