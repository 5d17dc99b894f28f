/*
 * Evaluates a two-argument function whose arguments and result are both NTemplateArgNames. It
 * wraps the two arguments in a node, decorates that node, and reads one synthesized attribute off
 * the decorated first child. Each argument is held as a possibly unevaluated object and is forced
 * only when a getter asks for it. All attribute tables are static and shared by every instance,
 * and their sizes come from Init counts and NTemplateArgNames.num_inh_attrs. Factory lets callers
 * apply the function by passing a children array.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

public final class PappendTemplateArgNames extends FunctionNode {
  public static final int i_p1 = 0;
  public static final int i_p2 = 1;
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendTemplateArgNames;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Holds one inherited-attribute array per child, indexed by i_p1 and i_p2; the static block
   * gives each array a slot for every inherited attribute of NTemplateArgNames.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_p1;
  private Object child_p2;
  static {
    PappendTemplateArgNames.childInheritedAttributes[0] = new Lazy[NTemplateArgNames.num_inh_attrs];
    PappendTemplateArgNames.childInheritedAttributes[1] = new Lazy[NTemplateArgNames.num_inh_attrs];
  }
  
  public PappendTemplateArgNames(final Object c_p1, final Object c_p2) {
    super();
    this.child_p1 = c_p1;
    this.child_p2 = c_p2;
  }
  public final NTemplateArgNames getChild_p1() {
    // Forces the stored argument through Util.demand and writes the result back into the field, so
    // later calls and getChildLazy see the forced value.
    final NTemplateArgNames result = (NTemplateArgNames)Util.<NTemplateArgNames>demand(child_p1);
    child_p1 = result;
    return result;
  }
  public final NTemplateArgNames getChild_p2() {
    final NTemplateArgNames result = (NTemplateArgNames)Util.<NTemplateArgNames>demand(child_p2);
    child_p2 = result;
    return result;
  }
  
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild_p1();
      case 1:
        return getChild_p2();
      default: return null;
    }
  }
  /**
   * Returns the stored argument without forcing it; indexes other than 0 and 1 give null, as in
   * getChild.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child_p1;
      case 1:
        return child_p2;
      default: return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PappendTemplateArgNames.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PappendTemplateArgNames.childInheritedAttributes[key];
  }
  public Lazy getLocal(final int key) {
    return PappendTemplateArgNames.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return PappendTemplateArgNames.localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:appendTemplateArgNames";
  }
  
  public static NTemplateArgNames invoke(final OriginContext originCtx, final Object c_p1, final Object c_p2) {
    try {
      final DecoratedNode context = (new PappendTemplateArgNames(c_p1, c_p2)).decorate(originCtx);
      // The result comes from the first child only: it is decorated within this node and asked for
      // the synthesized attribute at the given Init index, while invoke never reads the second
      // child directly.
      return (NTemplateArgNames)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateArgNamesRes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
    } catch (Throwable t) {
      // Any Throwable, errors included, is wrapped with the function's name so the trace shows
      // which function failed.
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:appendTemplateArgNames", t);
    }
  }
  
  public final static class Factory extends NodeFactory<NTemplateArgNames> {
    @Override
    public final NTemplateArgNames invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Uses only the first two entries of children and ignores named arguments; a shorter array
      // throws ArrayIndexOutOfBoundsException.
      return PappendTemplateArgNames.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Applies a two-parameter function type to the TemplateArgNames type three times, once for
      // each argument and once for the result.
      return new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames"))), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames"))), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:appendTemplateArgNames";
    }
  }
  public static final NodeFactory<NTemplateArgNames> factory = new Factory();
}
