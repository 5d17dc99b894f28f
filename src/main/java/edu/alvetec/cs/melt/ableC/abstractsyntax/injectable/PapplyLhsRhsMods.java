/*
 * Runs a list of modifications over a pair of operand expressions and returns the resulting pair.
 * invoke decorates a node from the modification list and the two operands, then walks the list,
 * decorating each modification with the current left and right operands as inherited inputs. Each
 * step's outputs become thunks over that modification's synthesized results, so the chain is built
 * eagerly but no operand is computed until a component of the returned pair is demanded. The
 * nested Factory adapts array arguments and states the curried type.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

public final class PapplyLhsRhsMods extends common.FunctionNode {
  /**
   * Child positions for the modification list and the left and right operands, shared by the
   * accessors, invoke and Factory.
   */
  public static final int i_mods = 0;
  public static final int i_lhs = 1;
  public static final int i_rhs = 2;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_applyLhsRhsMods;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * One entry per child, in the order of the index constants.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_mods;
  private Object child_lhs;
  private Object child_rhs;
  public PapplyLhsRhsMods(final Object c_mods, final Object c_lhs, final Object c_rhs) {
    super();
    this.child_mods = c_mods;
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }
  /**
   * Forces the modification list and stores the forced value back so later reads reuse it; the
   * cast fails if the child is not a list.
   */
  public final common.ConsCell getChild_mods() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_mods);
    child_mods = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_lhs() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_rhs() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }
  /**
   * Forces the child at index; any index outside 0 to 2 gives null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_mods: return getChild_mods();
      case i_lhs: return getChild_lhs();
      case i_rhs: return getChild_rhs();
      default: return null;
    }
  }
  /**
   * Returns the stored child without forcing it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_mods: return child_mods;
      case i_lhs: return child_lhs;
      case i_rhs: return child_rhs;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 3;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:applyLhsRhsMods";
  }

  public static silver.core.NPair invoke(final common.OriginContext originCtx, final Object c_mods, final Object c_lhs, final Object c_rhs) {
    try {
      // Decorating first lets the loop read the operands lazily and the list directly, and gives
      // each modification a parent context to decorate under.
      final common.DecoratedNode context = new PapplyLhsRhsMods(c_mods, c_lhs, c_rhs).decorate(originCtx);
      // The modifications applied in list order to the pair of operands.
      Object lhs = context.childAsIsLazy(i_lhs);
      Object rhs = context.childAsIsLazy(i_rhs);
      // Worked example: with mods = [m1, m2] and operands (a, b), m1 is given (a, b) and yields
      // (a1, b1), m2 is given (a1, b1) and yields (a2, b2), and (a2, b2) is returned; an empty
      // list returns (a, b) unchanged.
      for (common.ConsCell c = (common.ConsCell) context.childAsIs(i_mods); !c.nil(); c = c.tail()) {
        // Final copies of the current operands, because lhs and rhs are reassigned below and the
        // anonymous Lazy classes can capture only effectively final locals; they also pin this
        // step's inputs rather than later ones.
        final Object l = lhs, r = rhs;
        // Supplies the previous operands as the lhsToModify and rhsToModify inherited attributes,
        // each demanded only when the modification reads it.
        final common.DecoratedNode m = ((common.Decorable) c.head()).decorate(context, common.Util.populateInh(NLhsOrRhsRuntimeMod.num_inh_attrs,
            new int[] {Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lhsToModify__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_LhsOrRhsRuntimeMod,
                       Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rhsToModify__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_LhsOrRhsRuntimeMod},
            new common.Lazy[] {new common.Lazy() { public final Object eval(final common.DecoratedNode ctx) { return common.Util.demand(l); } },
                               new common.Lazy() { public final Object eval(final common.DecoratedNode ctx) { return common.Util.demand(r); } }}));
        // Both thunks read from the same decorated m, so the new left and right come from one
        // decoration of this modification and nothing is evaluated until demanded.
        lhs = new common.Thunk<Object>(() -> m.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modLhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_LhsOrRhsRuntimeMod));
        rhs = new common.Thunk<Object>(() -> m.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_LhsOrRhsRuntimeMod));
      }
      // Builds the pair from whatever lazy or forced values the last step left in lhs and rhs.
      return new silver.core.Ppair(false, lhs, rhs);
    } catch(Throwable t) {
      // Wraps any failure with this function's name for the error trace.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:injectable:applyLhsRhsMods", t);
    }
  }

  public static final common.NodeFactory<silver.core.NPair> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.core.NPair> {
    public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Passes children[0], [1] and [2] as mods, lhs and rhs and ignores the named-argument array.
      return PapplyLhsRhsMods.invoke(originCtx, children[0], children[1], children[2]);
    }
    public final common.TypeRep getType() {
      // Curried type: a three-argument function taking a LhsOrRhsRuntimeMod list and two Exprs and
      // returning a Pair of Expr and Expr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:injectable:LhsOrRhsRuntimeMod"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:applyLhsRhsMods";
    }
  }
}
