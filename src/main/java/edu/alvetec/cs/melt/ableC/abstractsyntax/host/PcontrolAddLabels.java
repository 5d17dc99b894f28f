/*
 * Builds a control-statement context that copies an existing context's return type and break and
 * continue validity, and extends that context's label map with a given list of name and label
 * pairs. invoke wraps its two arguments in a temporary decorated node, so both are reached through
 * the usual lazy child accessors. It then constructs a PcontrolStmtContext whose first three
 * fields read the current context lazily and whose labels field is a thunk that adds the list to
 * the current labels. Failures during construction are rethrown as a TraceException naming this
 * function.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

@SuppressWarnings("unused")
public final class PcontrolAddLabels extends common.FunctionNode {
  /**
   * Child positions: i_cur is the existing context and i_labs is the label list. getChild,
   * getChildLazy and invoke's lookups all depend on this order.
   */
  public final static int i_cur = 0;
  public final static int i_labs = 1;


  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlAddLabels;
  public static final String[] occurs_local = new String[num_local_attrs];




  /**
   * Only row 0, the decorable ControlStmtContext child, gets an inherited-attribute array. The
   * label list is a plain ConsCell, so row 1 stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes =  new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites =  new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[0] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NControlStmtContext.num_inh_attrs];
  }

  private Object child_cur;
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NControlStmtContext getChild_cur() {
    // Forces a possibly lazy child and writes the forced value back, so later calls skip
    // evaluation.
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.NControlStmtContext undecChild = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NControlStmtContext)(common.Util.demand(child_cur));
    child_cur = undecChild;
    return undecChild;
  }
  private Object child_labs;
  public final common.ConsCell getChild_labs() {
    common.ConsCell undecChild = (common.ConsCell)(common.Util.demand(child_labs));
    child_labs = undecChild;
    return undecChild;
  }

  /**
   * Children are stored as given and may be unevaluated thunks; they are forced only when first
   * accessed.
   */
  public PcontrolAddLabels(final Object c_cur,final Object c_labs) {
    super();
    child_cur = c_cur;
    child_labs = c_labs;
  }

  public final Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_cur();
      case 1: return getChild_labs();
      default: return null;
    }
  }

  public final Object getChildLazy(final int index) {
    switch(index) {
      // Returns whatever is stored, without forcing it: a thunk if the child has not yet been
      // demanded.
      case 0: return child_cur;
      case 1: return child_labs;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public final common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public final common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public final String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:controlAddLabels";
  }

  public static final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NControlStmtContext invoke(final common.OriginContext originCtx, final Object c_cur, final Object c_labs) {
    try {
      {
        // The decorated context is captured by the lazy reads and the thunk below, so they can
        // still reach both children after invoke returns.
        final common.DecoratedNode context = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcontrolAddLabels(c_cur, c_labs).decorate(originCtx);
        // Nothing from cur is evaluated here. Each field of the result is a lazy read of cur's
        // synthesized attribute, resolved only when demanded.
        return 
          new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcontrolStmtContext(false,
            context.childDecoratedSynthesizedLazy(i_cur, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext),
            context.childDecoratedSynthesizedLazy(i_cur, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_breakValid__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext),
            context.childDecoratedSynthesizedLazy(i_cur, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_continueValid__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext),
            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Padd combines the labs list with cur's labels. Both are passed lazily, and the
                // call happens only when the new context's labels are demanded.
                return silver.util.treemap.Padd.invoke(originCtx,
                  context.childAsIsLazy(i_labs),
                  context.childDecoratedSynthesizedLazy(i_cur, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labels__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
              }
            }));
      }
    } catch (java.lang.Throwable __t) {
      // Covers only failures during construction. The lazy fields and the labels thunk run after
      // invoke has returned, so errors raised inside them escape this wrapper.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:controlAddLabels", __t);
    }
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NControlStmtContext> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NControlStmtContext> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NControlStmtContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Passes children[0] as cur and children[1] as labs; a shorter array throws
      // ArrayIndexOutOfBoundsException, and annotations are not read.
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcontrolAddLabels.invoke(originCtx, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Describes a two-argument function taking a ControlStmtContext and a list of Pair of String
      // and LabelItem, and returning a ControlStmtContext.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ControlStmtContext")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:LabelItem")))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ControlStmtContext"));
    }
    @Override public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:controlAddLabels";
    }
  }
}
