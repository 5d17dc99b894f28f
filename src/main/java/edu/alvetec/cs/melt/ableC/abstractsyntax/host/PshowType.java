/*
 * Renders a Type as a string. invoke wraps its argument in a PshowType node and decorates it, then
 * joins the child's lpp and rpp synthesized attributes with Pcat. It passes that document to the
 * show member of the Document Show instance, which yields a StringCatter. The static tables
 * describe the single child and the local attributes, and the runtime indexes into them through
 * the getter overrides. Factory offers the same call through the generic NodeFactory interface,
 * taking the child from position 0 of its argument array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.NodeFactory;

public final class PshowType extends FunctionNode {
  public static final int i_t = 0;
  /**
   * The count comes from Init, and each per-local array below is sized from it, so they all share
   * one index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_showType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Has one row, for the only child, and the static block fills that row with one slot per
   * inherited attribute of NType.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.num_inh_attrs];
  }
  
  /**
   * Holds either an unforced value or the demanded NType, and getChild_t replaces the first with
   * the second.
   */
  private Object t;
  public PshowType(Object t) {
    super();
    this.t = t;
  }
  
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType getChild_t() {
    // demand forces the value if it is lazy, and storing the result back lets later calls return
    // the cached node without forcing it again.
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType)common.Util.demand(t);
    t = result;
    return result;
  }
  
  @Override
  public Object getChild(int index) {
    switch(index) {
    case i_t: return getChild_t();
    default: return null; 
    }
  }
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
    // Returns the field as it is stored, which may still be unforced, unlike getChild.
    case i_t: return t;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:showType";
  }
  
  public static common.StringCatter invoke(common.OriginContext originCtx, Object c_t) {
    try {
      // Decorating the fresh node gives a context whose child 0 can be asked for its synthesized
      // attributes.
      final common.DecoratedNode context = (new PshowType(c_t)).decorate(originCtx);
      
      // lpp and rpp are fetched lazily from child 0 and joined left then right, so neither is
      // evaluated until show demands the document.
      return (common.StringCatter) ((common.NodeFactory)(common.Util.uncheckedCast((new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_show())))
      .invoke(
        originCtx,
        new Object[] { 80, new silver.langutil.pp.Pcat(false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)) },
        null);
    } catch(Throwable t) {
      // Any failure, including a failed cast of the child to NType, is rethrown wrapped with the
      // function name.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:showType", t);
    }
  }
  
  public static final class Factory extends NodeFactory<common.StringCatter> {
    public final common.StringCatter invoke(common.OriginContext originCtx, Object[] children, Object[] namedNotApplicable) {
      return PshowType.invoke(originCtx, children[0]);
    }
    /**
     * Describes a one-argument function from Type to String.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new BaseTypeRep("String"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:showType"; }
  }
  /**
   * This is the shared instance through which generic callers reach the function.
   */
  public static final NodeFactory<common.StringCatter> factory
    = new Factory();
  
}
