/*
 * Implements appendStructItemList as a function node whose two children, s1 and s2, are
 * StructItemList values. The static invoke, also reached through the Factory, builds and decorates
 * a node from the two arguments. It then returns the attribute Init indexes as
 * appendedStructItemListRes, read on the decorated first child. Attribute tables are static and
 * shared by every instance, while each node holds its own pair of children. Those children start
 * as whatever objects were passed in and are replaced by demanded values when fetched through the
 * getters.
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

public final class PappendStructItemList extends FunctionNode {
  public static final int i_s1 = 0;
  public static final int i_s2 = 1;
  /**
   * Bounds every local table in this class; a key outside 0 to num_local_attrs - 1 makes getLocal,
   * getLocalDecSite, getLocalInheritedAttributes or getNameOfLocalAttr throw
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendStructItemList;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * First index is the child position, i_s1 or i_s2; the static block sizes each row to the
   * inherited-attribute count of StructItemList and leaves all entries null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Holds one entry per child, paired by position with i_s1 and i_s2.
   */
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[0] = new Lazy[NStructItemList.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NStructItemList.num_inh_attrs];
    

  }

  
private Object child_s1;
/**
 * Sends child_s1 through Util.demand, casts the result and stores it back, so the field holds an
 * NStructItemList after the first call; another type fails with ClassCastException.
 */
public final NStructItemList getChild_s1() {
  NStructItemList result = (NStructItemList)Util.demand(child_s1);
  child_s1 = result;
  return result;
}

private Object child_s2;
public final NStructItemList getChild_s2() {
  NStructItemList result = (NStructItemList)Util.demand(child_s2);
  child_s2 = result;
  return result;
}



  public PappendStructItemList(
      Object c_s1, Object c_s2) {
    this.child_s1 = c_s1;
    this.child_s2 = c_s2;
  }

  /**
   * Valid indices are 0 and 1, each routed through its demanding getter; any other value yields
   * null without error.
   */
  public Object getChild(int index) {
    switch (index) {
    case 0:
      return getChild_s1();
    case 1:
      return getChild_s2();
    default:
      return null;
    }
  }

  /**
   * Hands back the field untouched, without demanding it, so it is either the object given to the
   * constructor or the value a getter cached.
   */
  public Object getChildLazy(int index) {
    switch (index) {
    case 0:
      return child_s1;
    case 1:
      return child_s2;
    default:
      return null;
    }
  }

  /**
   * Every index returns null, because the switch has only its default case.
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:appendStructItemList";
  }
  
  public static final class Factory extends NodeFactory<NStructItemList> {

    public final NStructItemList invoke(
        final OriginContext originCtx,
        final Object[] children,
        final Object[] namedNotApplicable) {
      // Forwards children[0] and children[1] as s1 and s2; namedNotApplicable goes unused, and an
      // array shorter than two raises ArrayIndexOutOfBoundsException.
      return PappendStructItemList.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Builds the curried type by applying a two-parameter function type with an empty name list
      // to the StructItemList base type three times, once for each argument and once for the
      // result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), 
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList")), 
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList")), 
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList"));

    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:appendStructItemList";
    }
  }

  public static final NodeFactory<NStructItemList> factory = new Factory();

  public static NStructItemList invoke(
      final OriginContext originCtx,
      final Object c_s1,
      final Object c_s2) {
    try {

  DecoratedNode context = new PappendStructItemList(
    c_s1,
    c_s2
  ).decorate(originCtx);

  // Reads the synthesized attribute that Init indexes as appendedStructItemListRes from the
  // decorated child 0 and casts it to NStructItemList; s2 is never named in this method.
  return (NStructItemList)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedStructItemListRes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList);

    } catch(Throwable t) {
      // Because the catch is on Throwable, errors as well as exceptions leave as a TraceException
      // that names the function and has the original as its cause.
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:appendStructItemList", t);
    }
  }


}
