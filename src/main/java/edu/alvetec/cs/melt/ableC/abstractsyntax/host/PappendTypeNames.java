/*
 * Implements appendTypeNames as a function node over two TypeNames children, e1 and e2. Control
 * enters through the static invoke, either directly or through the Factory. invoke builds a node,
 * decorates it with the supplied origin context, and returns the attribute Init indexes as
 * appendedTypeNamesRes, read on the decorated first child. The static arrays describe attribute
 * layout once for the whole class and are shared by every instance. Each node keeps its two
 * children in plain fields that the getters demand and then overwrite with the results.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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

public final class PappendTypeNames extends FunctionNode {
  public static final int i_e1 = 0;
  public static final int i_e2 = 1;
  /**
   * Every local table here has this length, so a key for the local accessors must be between 0 and
   * num_local_attrs - 1, or an ArrayIndexOutOfBoundsException is raised.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendTypeNames;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Rows are addressed by i_e1 and i_e2; the static block gives each row one slot per inherited
   * attribute of TypeNames, and this class never sets those slots.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Lists one entry per child, in i_e1, i_e2 order.
   */
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[0] = new Lazy[NTypeNames.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NTypeNames.num_inh_attrs];
    

  }

  
private Object child_e1;
/**
 * Demands child_e1, casts it to NTypeNames and caches it in the same field, so later calls pass an
 * already evaluated node; a value of another type raises ClassCastException.
 */
public final NTypeNames getChild_e1() {
  NTypeNames result = (NTypeNames)Util.demand(child_e1);
  child_e1 = result;
  return result;
}

private Object child_e2;
public final NTypeNames getChild_e2() {
  NTypeNames result = (NTypeNames)Util.demand(child_e2);
  child_e2 = result;
  return result;
}



  public PappendTypeNames(
      Object c_e1, Object c_e2) {
    this.child_e1 = c_e1;
    this.child_e2 = c_e2;
  }

  /**
   * Indices 0 and 1 return demanded children through the getters, while every other index returns
   * null instead of failing.
   */
  public Object getChild(int index) {
    switch (index) {
    case 0:
      return getChild_e1();
    case 1:
      return getChild_e2();
    default:
      return null;
    }
  }

  /**
   * Returns the stored field directly, skipping Util.demand, so the object may not yet be
   * evaluated unless a getter has already run.
   */
  public Object getChildLazy(int index) {
    switch (index) {
    case 0:
      return child_e1;
    case 1:
      return child_e2;
    default:
      return null;
    }
  }

  /**
   * Has no case for any child, so null is returned whatever the index.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:appendTypeNames";
  }
  
  public static final class Factory extends NodeFactory<NTypeNames> {

    public final NTypeNames invoke(
        final OriginContext originCtx,
        final Object[] children,
        final Object[] namedNotApplicable) {
      // Passes children[0] as e1 and children[1] as e2; namedNotApplicable and any extra slots are
      // ignored, and fewer than two slots cause ArrayIndexOutOfBoundsException.
      return PappendTypeNames.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Applies a two-parameter function type with no names to the TypeNames base type three
      // times, which covers the two arguments and the result of invoke.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), 
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeNames")), 
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeNames")), 
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeNames"));

    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:appendTypeNames";
    }
  }

  public static final NodeFactory<NTypeNames> factory = new Factory();

  public static NTypeNames invoke(
      final OriginContext originCtx,
      final Object c_e1,
      final Object c_e2) {
    try {

  DecoratedNode context = new PappendTypeNames(
    c_e1,
    c_e2
  ).decorate(originCtx);

  // Only child 0 is queried, for the synthesized attribute numbered by the Init constant, and the
  // value is cast to NTypeNames; e2 is not read directly in this method.
  return (NTypeNames)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedTypeNamesRes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeNames);

    } catch(Throwable t) {
      // Anything thrown, including errors, is rethrown as a TraceException carrying the function's
      // name, with the original kept as its cause.
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:appendTypeNames", t);
    }
  }


}
