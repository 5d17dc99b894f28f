/*
 * Filters a list of Name nodes against a list of Def values and keeps the names in their original
 * order. invoke wraps both arguments in a function node and folds the defs into one Defs tree. It
 * then reads that tree's valueContribs and puts the fst key of each contribution into a string
 * set. unbound then walks the name list, dropping each Name whose name attribute matches a key.
 * The result is built lazily: later cells are filtered only when demanded, and every decoration
 * shares this node's decorated context.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public final class PremoveDefsFromNames extends common.FunctionNode {
  /**
   * Child indices; d is the def list and ns is the name list.
   */
  public static final int i_d = 0;
  public static final int i_ns = 1;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_removeDefsFromNames;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_d;
  private Object child_ns;
  public PremoveDefsFromNames(final Object c_d, final Object c_ns) {
    super();
    this.child_d = c_d;
    this.child_ns = c_ns;
  }
  /**
   * common.Util.demand forces the stored child and the write-back caches it, so later calls skip
   * the thunk.
   */
  public final common.ConsCell getChild_d() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_d);
    child_d = result;
    return result;
  }
  public final common.ConsCell getChild_ns() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_ns);
    child_ns = result;
    return result;
  }
  /**
   * Any index other than 0 or 1 yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_d: return getChild_d();
      case i_ns: return getChild_ns();
      default: return null;
    }
  }
  /**
   * Returns the stored value unforced, which may still be a thunk until getChild_d or getChild_ns
   * has run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_d: return child_d;
      case i_ns: return child_ns;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:removeDefsFromNames";
  }

  /**
   * Any failure raised before the result is returned is wrapped with the function's name. Tail
   * cells forced later run outside this try.
   */
  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_d, final Object c_ns) {
    try {
      final common.DecoratedNode context = new PremoveDefsFromNames(c_d, c_ns).decorate(originCtx);
      // The names that no value definition of d binds.
      final common.ConsCell contribs = (common.ConsCell) ((common.Decorable) silver.core.Pfoldr.invoke(originCtx, edu.alvetec.cs.melt.ableC.abstractsyntax.env.PconsDefs.factory, new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PnilDefs(false), context.childAsIsLazy(i_d)))
        .decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs);
      // A set, so a key contributed by several defs counts once. Membership compares the toString
      // of each fst annotation with the toString of each Name's name attribute.
      final java.util.Set<String> bound = new java.util.HashSet<String>();
      for (common.ConsCell c = contribs; !c.nil(); c = c.tail())
        bound.add(((silver.core.Afst) c.head()).getAnno_silver_core_fst().toString());
      // Example: if the keys are x and y and ns is [x, z, y, w], the result is [z, w].
      return unbound(context, bound, (common.ConsCell) context.childAsIs(i_ns));
    } catch(Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:removeDefsFromNames", t);
    }
  }

  private static common.ConsCell unbound(final common.DecoratedNode context, final java.util.Set<String> bound, final common.ConsCell ns) {
    // An empty input returns the same nil cell, not a new one.
    if (ns.nil())
      return ns;
    final Object n = ((common.Decorable) ns.head()).decorate(context, (common.Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
    // A matched name is skipped by direct recursion, so a run of k matched names costs k nested
    // calls before the next kept cell or the end.
    if (bound.contains(n.toString()))
      return unbound(context, bound, ns.tail());
    // Keeps the element through headLazy, the undecorated entry, not the decorated one. The thunk
    // defers filtering the tail until it is read, and it reuses the same context and set.
    return new common.ConsCell(ns.headLazy(), new common.Thunk<Object>(() -> unbound(context, bound, ns.tail())));
  }

  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    /**
     * children[0] becomes d and children[1] becomes ns; the second array is ignored.
     */
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PremoveDefsFromNames.invoke(originCtx, children[0], children[1]);
    }
    /**
     * A two-argument function from a list of Def and a list of Name to a list of Name.
     */
    public final common.TypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:removeDefsFromNames";
    }
  }
}
