/*
 * Holds a five-argument function node whose arguments are a location, qualifiers, a list of
 * strings, a list of base type expressions and a list of type specifier mutators, with a
 * BaseTypeExpr as its declared result. Arguments are stored exactly as passed. Each typed getter
 * forces its argument on first access and replaces the stored value with the forced one. The index
 * constants tie getChild, getChildLazy and the Factory's argument array to the same positions.
 * invoke builds and decorates such a node, and Factory exposes invoke through the generic
 * NodeFactory interface.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

/**
 * Its body appears nowhere in the first commit, and its name, type and callers do not make it plain:
 * it has its children and factory only, and raises an error when applied.
 */
public final class PfigureOutTypeFromSpecifiers extends common.FunctionNode {
  /**
   * These are child positions 0 to 4. Factory.invoke passes children[0] to children[4] in this
   * same order, so reordering the constants means reordering the Factory as well.
   */
  public static final int i_l = 0;
  public static final int i_q = 1;
  public static final int i_pre = 2;
  public static final int i_real = 3;
  public static final int i_mods = 4;

  /**
   * Read from the construction Init counter when this class initializes and used to size every
   * per-local array here. Valid local keys run from 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_figureOutTypeFromSpecifiers;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Holds one row per child, five in all, matching getNumberOfChildren. Every row starts out null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field first holds whatever the caller passed, which may be an unforced lazy value.
   * Its typed getter later overwrites it with the forced value.
   */
  private Object child_l;
  private Object child_q;
  private Object child_pre;
  private Object child_real;
  private Object child_mods;
  public PfigureOutTypeFromSpecifiers(final Object c_l, final Object c_q, final Object c_pre, final Object c_real, final Object c_mods) {
    super();
    this.child_l = c_l;
    this.child_q = c_q;
    this.child_pre = c_pre;
    this.child_real = c_real;
    this.child_mods = c_mods;
  }
  public final silver.core.NLocation getChild_l() {
    // Because the getter demands, casts and stores back, a later call returns the same object
    // without forcing again. An argument of the wrong type surfaces here as a ClassCastException
    // rather than in the constructor.
    final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(child_l);
    child_l = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers getChild_q() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) common.Util.demand(child_q);
    child_q = result;
    return result;
  }
  public final common.ConsCell getChild_pre() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_pre);
    child_pre = result;
    return result;
  }
  public final common.ConsCell getChild_real() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_real);
    child_real = result;
    return result;
  }
  public final common.ConsCell getChild_mods() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_mods);
    child_mods = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case i_l: return getChild_l();
      case i_q: return getChild_q();
      case i_pre: return getChild_pre();
      case i_real: return getChild_real();
      case i_mods: return getChild_mods();
      // Indices outside 0 to 4 yield null rather than throwing.
      default: return null;
    }
  }
  /**
   * Returns the stored field without forcing it. The result is the raw argument until the matching
   * typed getter has run, and the forced value after that.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_l: return child_l;
      case i_q: return child_q;
      case i_pre: return child_pre;
      case i_real: return child_real;
      case i_mods: return child_mods;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 5;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:construction:figureOutTypeFromSpecifiers";
  }

  public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr invoke(final common.OriginContext originCtx, final Object c_l, final Object c_q, final Object c_pre, final Object c_real, final Object c_mods) {
    try {
      final common.DecoratedNode context = new PfigureOutTypeFromSpecifiers(c_l, c_q, c_pre, c_real, c_mods).decorate(originCtx);
      throw new common.exceptions.SilverError("Function edu:umn:cs:melt:ableC:abstractsyntax:construction:figureOutTypeFromSpecifiers has no equation in the first commit");
    } catch(Throwable t) {
      // Any Throwable raised while building, decorating or evaluating the node is rethrown as a
      // TraceException that carries the function's name.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:figureOutTypeFromSpecifiers", t);
    }
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Arguments are positional only. children must hold at least five entries, or this throws
      // ArrayIndexOutOfBoundsException, and namedNotApplicable is not read.
      return PfigureOutTypeFromSpecifiers.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
    }
    public final common.TypeRep getType() {
      // Builds the curried type. Each AppTypeRep applies the arity-5 function type, which has no
      // named parameters, to one argument type in turn: Location, Qualifiers, [String],
      // [BaseTypeExpr] and [TypeSpecifierMutator]. The outermost application supplies the result
      // type, BaseTypeExpr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[0]), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:construction:TypeSpecifierMutator"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:construction:figureOutTypeFromSpecifiers";
    }
  }
}
