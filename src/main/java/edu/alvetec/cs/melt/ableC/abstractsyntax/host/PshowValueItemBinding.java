/*
 * Builds a pretty-print document for a pair that binds a name to a ValueItem. invoke decorates a
 * PshowValueItemBinding node around the pair so that the ValueItem can later be decorated with
 * that node as its parent context. ppConcat then joins three pieces in order: the first component
 * as text, the fixed text " -> ", and the second component's pp document, passed with 10 to
 * Pnestlines. The first and last pieces are built inside Thunks, so the pair is not read until the
 * document itself is evaluated. Factory routes generic calls to invoke using the first element of
 * the child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.NodeFactory;

public final class PshowValueItemBinding extends FunctionNode {
  public static final int i_bnd = 0;
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_showValueItemBinding;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either an unforced value or the demanded NPair, and getChild_bnd swaps in the forced
   * value.
   */
  private Object bnd;
  public PshowValueItemBinding(Object bnd) {
    super();
    this.bnd = bnd;
  }
  
  public final silver.core.NPair getChild_bnd() {
    // demand forces the pair if it is lazy, and the write-back caches it so it is forced at most
    // once through this getter.
    silver.core.NPair result = (silver.core.NPair)common.Util.demand(bnd);
    bnd = result;
    return result;
  }
  
  @Override
  public Object getChild(int index) {
    switch(index) {
    case i_bnd: return getChild_bnd();
    default: return null; 
    }
  }
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
    // Returns the stored field without forcing it.
    case i_bnd: return bnd;
    default: return null; 
    }
  }
  @Override
  public common.Lazy getChildDecSite(int index) {
    // No child has a declaration site, so every index yields null.
    switch(index) {
    default: return null; 
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
  @Override
  public common.Lazy getLocal(int key) {
    return localAttributes[key];
  }
  
  @Override
  public common.Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:showValueItemBinding";
  }
  
  public static silver.langutil.pp.NDocument invoke(common.OriginContext originCtx, Object bnd) {
    try {
      // The decorated context serves two purposes: it gives access to the child pair, and it is
      // the parent used when the second component is decorated.
      final common.DecoratedNode context = (new PshowValueItemBinding(bnd)).decorate(originCtx);
      
      // The list has three elements and ends with ConsCell.nil, and ppConcat joins them in list
      // order.
      return silver.langutil.pp.PppConcat.invoke(originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public Object eval() {
        // childAsIs gives the pair undecorated, and its fst annotation is read directly as the
        // text.
        return common.Util.uncheckedCast(((silver.core.Afst)(context.childAsIs(i_bnd))).getAnno_silver_core_fst());
      }})), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter(" -> ")), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public Object eval() {
        return silver.langutil.pp.Pnestlines.invoke(originCtx, 10, new common.Thunk(new common.Thunk.Evaluable<Object>() { public Object eval() {
          // The second component is decorated under this node's context with no inherited
          // attributes, then its pp synthesized attribute for ValueItem is read.
          return ((common.Decorable)(common.Util.uncheckedCast(((silver.core.Asnd)(context.childAsIs(i_bnd))).getAnno_silver_core_snd()))).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
        }}));
      }}), common.ConsCell.nil))));
    } catch(Throwable t) {
      // Any failure, including a failed cast of the pair or its components, is rethrown wrapped
      // with the function name.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:showValueItemBinding", t);
    }
  }
  
  public static final class Factory extends NodeFactory<silver.langutil.pp.NDocument> {
    public final silver.langutil.pp.NDocument invoke(common.OriginContext originCtx, Object[] children, Object[] namedNotApplicable) {
      return PshowValueItemBinding.invoke(originCtx, children[0]);
    }
    public final AppTypeRep getType() {
      // Describes a one-argument function from a Pair of String and ValueItem to Document.
      return new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep((new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem")))), new BaseTypeRep("silver:langutil:pp:Document"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:showValueItemBinding"; }
  }
  /**
   * This is the shared instance through which generic callers reach the function.
   */
  public static final NodeFactory<silver.langutil.pp.NDocument> factory
    = new Factory();
  
}
