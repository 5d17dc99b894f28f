/*
 * Evaluates a two-argument function that takes two NTemplateParameters values and returns another.
 * invoke builds a node holding both arguments, decorates it, and takes one synthesized attribute
 * from the decorated first child as the answer. Arguments may arrive unevaluated; each child
 * getter forces its argument on first use and keeps the forced value. Every table describing
 * children and local attributes is static and sized from Init and NTemplateParameters counts, so
 * all instances share it. The nested Factory gives an array-based entry point and a type
 * description for the same function.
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

public final class PappendTemplateParameters extends FunctionNode {
  public static final int i_p1 = 0;
  public static final int i_p2 = 1;
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendTemplateParameters;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Row 0 serves child p1 and row 1 serves child p2, matching i_p1 and i_p2; each row is sized in
   * the static block to NTemplateParameters.num_inh_attrs.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Both children carry -1 in this table.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_p1;
  private Object child_p2;
  static {
    PappendTemplateParameters.childInheritedAttributes[0] = new Lazy[NTemplateParameters.num_inh_attrs];
    PappendTemplateParameters.childInheritedAttributes[1] = new Lazy[NTemplateParameters.num_inh_attrs];
  }
  
  public PappendTemplateParameters(final Object c_p1, final Object c_p2) {
    super();
    this.child_p1 = c_p1;
    this.child_p2 = c_p2;
  }
  public final NTemplateParameters getChild_p1() {
    // Replaces the stored argument with its demanded value, so a lazily supplied child is forced
    // on the first call and reused on later ones.
    final NTemplateParameters result = (NTemplateParameters)Util.<NTemplateParameters>demand(child_p1);
    child_p1 = result;
    return result;
  }
  public final NTemplateParameters getChild_p2() {
    final NTemplateParameters result = (NTemplateParameters)Util.<NTemplateParameters>demand(child_p2);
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
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child_p1;
      case 1:
        return child_p2;
      default: return null;
    }
  }
  /**
   * No index has a decoration site here; every call returns null.
   */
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
    return PappendTemplateParameters.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PappendTemplateParameters.childInheritedAttributes[key];
  }
  public Lazy getLocal(final int key) {
    return PappendTemplateParameters.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return PappendTemplateParameters.localDecSites[key];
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
    return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:appendTemplateParameters";
  }
  
  public static NTemplateParameters invoke(final OriginContext originCtx, final Object c_p1, final Object c_p2) {
    try {
      final DecoratedNode context = (new PappendTemplateParameters(c_p1, c_p2)).decorate(originCtx);
      // Only child 0 is decorated and queried; its synthesized attribute at the Init index is cast
      // to NTemplateParameters and returned as the function's value.
      return (NTemplateParameters)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateParametersRes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
    } catch (Throwable t) {
      // Wraps every Throwable raised while decorating or evaluating, keeping the cause and naming
      // the function for the trace.
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:appendTemplateParameters", t);
    }
  }
  
  public final static class Factory extends NodeFactory<NTemplateParameters> {
    @Override
    public final NTemplateParameters invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Passes children[0] and children[1] as p1 and p2; namedNotApplicable is never read, and an
      // array with fewer than two entries throws ArrayIndexOutOfBoundsException.
      return PappendTemplateParameters.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is built by applying a function type of arity 2 to the TemplateParameters base
      // type three times, covering both parameters and the result.
      return new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters"))), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters"))), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:appendTemplateParameters";
    }
  }
  public static final NodeFactory<NTemplateParameters> factory = new Factory();
}
