/*
 * Turns a list of Decl values into a host Decls node. invoke makes the list the single child of a
 * fresh function node, decorates that node, and folds the list from the right, using the consDecl
 * factory and starting from a nilDecl node. Factory offers the same entry point through the
 * generic NodeFactory interface.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

public final class PfoldDecl extends common.FunctionNode {
  public static final int i_l = 0;

  /**
   * The slot count is read from the construction Init counter when this class initializes. It
   * sizes the local arrays below, so every local key must be less than it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldDecl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Holds a single row for the child at i_l. getChildInheritedAttributes with any other key
   * throws.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_l;
  public PfoldDecl(final Object c_l) {
    super();
    this.child_l = c_l;
  }
  public final common.ConsCell getChild_l() {
    // Forces the list once and caches it in child_l. Later calls and getChildLazy then return the
    // forced ConsCell.
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_l);
    child_l = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case i_l: return getChild_l();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_l: return child_l;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:construction:foldDecl";
  }

  public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls invoke(final common.OriginContext originCtx, final Object c_l) {
    try {
      // The list is handed to foldr through childAsIsLazy rather than forced through getChild_l.
      // An empty list yields the nilDecl node itself, since a right fold over nothing returns its
      // starting value.
      final common.DecoratedNode context = new PfoldDecl(c_l).decorate(originCtx);
      // Right fold: [a, b] becomes consDecl(a, consDecl(b, nilDecl())).
      return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls) silver.core.Pfoldr.invoke(originCtx, edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl.factory, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl(false), context.childAsIsLazy(i_l));
    } catch(Throwable t) {
      // Any failure during the fold, including one raised by the cons factory, is rethrown as a
      // TraceException that names this function.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:foldDecl", t);
    }
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0] is read, and it must hold the list. namedNotApplicable is ignored.
      return PfoldDecl.invoke(originCtx, children[0]);
    }
    public final common.TypeRep getType() {
      // Describes a one-argument function with no named parameters that maps a list of Decl to
      // Decls.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:construction:foldDecl";
    }
  }
}
