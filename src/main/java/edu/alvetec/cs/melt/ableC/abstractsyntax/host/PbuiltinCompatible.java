/*
 * Wraps a three-argument function, taking two BuiltinType values and a Boolean and returning a
 * Boolean, as a FunctionNode. Its children are kept lazily and demanded on typed access. The
 * static invoke builds such a node and decorates it with the caller's origin context. The Factory
 * calls invoke with its children array taken by position. Unlike the productions, it keeps only
 * local and per-child tables, with no synthesized or forward tables.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Its body appears nowhere in the first commit, and its name, type and callers do not make it plain:
 * it has its children and factory only, and raises an error when applied.
 */
public final class PbuiltinCompatible extends common.FunctionNode {
  /**
   * Child positions 0 to 2 match the order of the Factory's children array and of the constructor
   * arguments.
   */
  public static final int i_a = 0;
  public static final int i_b = 1;
  public static final int i_allowSubtypes = 2;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_builtinCompatible;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child, none of them allocated here, so each key from 0 to 2 returns null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_a;
  private Object child_b;
  private Object child_allowSubtypes;
  /**
   * Arguments may be lazy; they are stored as given and demanded only by the typed getters.
   */
  public PbuiltinCompatible(final Object c_a, final Object c_b, final Object c_allowSubtypes) {
    super();
    this.child_a = c_a;
    this.child_b = c_b;
    this.child_allowSubtypes = c_allowSubtypes;
  }
  /**
   * Demands child_a, caches the result in the field and casts it; a value that is not a
   * BuiltinType throws ClassCastException. getChild_b works the same way.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType getChild_a() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType) common.Util.demand(child_a);
    child_a = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType getChild_b() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType) common.Util.demand(child_b);
    child_b = result;
    return result;
  }
  /**
   * Caches the same way; a value that is not a Boolean fails the cast.
   */
  public final Boolean getChild_allowSubtypes() {
    final Boolean result = (Boolean) common.Util.demand(child_allowSubtypes);
    child_allowSubtypes = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case i_a: return getChild_a();
      case i_b: return getChild_b();
      case i_allowSubtypes: return getChild_allowSubtypes();
      default: return null;
    }
  }
  /**
   * Returns the stored values without demanding them; once a typed getter has run, the cached
   * result is returned instead.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_a: return child_a;
      case i_b: return child_b;
      case i_allowSubtypes: return child_allowSubtypes;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:builtinCompatible";
  }

  /**
   * Decoration runs inside the try, so failures there are caught as well.
   */
  public static Boolean invoke(final common.OriginContext originCtx, final Object c_a, final Object c_b, final Object c_allowSubtypes) {
    try {
      final common.DecoratedNode context = new PbuiltinCompatible(c_a, c_b, c_allowSubtypes).decorate(originCtx);
      throw new common.exceptions.SilverError("Function edu:umn:cs:melt:ableC:abstractsyntax:host:builtinCompatible has no equation in the first commit");
    } catch(Throwable t) {
      // Every Throwable, Errors included, is rethrown as a TraceException carrying the function
      // name, with the original as its cause.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:builtinCompatible", t);
    }
  }

  public static final common.NodeFactory<Boolean> factory = new Factory();
  public static final class Factory extends common.NodeFactory<Boolean> {
    /**
     * The third parameter is not read. children must hold at least three entries; otherwise
     * ArrayIndexOutOfBoundsException is thrown before invoke is reached.
     */
    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PbuiltinCompatible.invoke(originCtx, children[0], children[1], children[2]);
    }
    public final common.TypeRep getType() {
      // Curried type BuiltinType -> BuiltinType -> Boolean -> Boolean. It is built by applying a
      // three-argument FunctionTypeRep to each parameter type in turn, then to the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BuiltinType")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BuiltinType")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:builtinCompatible";
    }
  }
}
