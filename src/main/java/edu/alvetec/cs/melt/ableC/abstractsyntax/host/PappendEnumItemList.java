/*
 * Defines a two-argument function node that takes two EnumItemList values and returns an
 * EnumItemList. The static invoke wraps both arguments in a new node, decorates it, and returns
 * the appendedEnumItemListRes attribute synthesized on decorated child 0. Each child is stored as
 * a plain Object. Its getter forces the value through Util.demand and caches the result. Static
 * tables, sized from counts in Init, hold attribute metadata shared by every instance. The nested
 * Factory exposes invoke through the generic NodeFactory interface.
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

// Production title: edu:umn:cs:melt:ableC:abstractsyntax:host:appendEnumItemList
// Num Childs: 2
public final class PappendEnumItemList extends FunctionNode {

  /**
   * Child slot index for e1. invoke reads its result from this slot once the node is decorated.
   */
  public static final int i_e1 = 0;

  public static final int i_e2 = 1;

  /**
   * The local-attribute count comes from Init. It sets the length of occurs_local,
   * localAttributes, localDecSites, localInheritedAttributes and localInhContextTypeVars.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendEnumItemList;

  public static final String[] occurs_local = new String[PappendEnumItemList.num_local_attrs];

  /**
   * Holds one inherited-attribute array per child. Both arrays are sized by
   * NEnumItemList.num_inh_attrs because both children are EnumItemLists.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
            childInheritedAttributes[0] = new Lazy[NEnumItemList.num_inh_attrs];
      
            childInheritedAttributes[1] = new Lazy[NEnumItemList.num_inh_attrs];
      
        }

  public static final Lazy[] localAttributes = new Lazy[PappendEnumItemList.num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[PappendEnumItemList.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[PappendEnumItemList.num_local_attrs][];

  public static final int[] childInhContextTypeVars = { -1, -1, };

  public static final int[] localInhContextTypeVars = new int[PappendEnumItemList.num_local_attrs];

  /**
   * Holds the argument exactly as it was passed in. The first call to getChild_e1 replaces it with
   * the value returned by Util.demand.
   */
  private Object child_e1;

  private Object child_e2;

  public PappendEnumItemList(final Object  e1, final Object  e2) {
    super();
    this.child_e1 = e1;
    this.child_e2 = e2;
  }

  public final NEnumItemList getChild_e1() {
    // Writing the demanded value back means that later getter calls, and getChildLazy, see the
    // already-evaluated list rather than the original argument.
    final NEnumItemList undecorating_result = (NEnumItemList)Util.<NEnumItemList>demand(child_e1);
    child_e1 = undecorating_result;
    return undecorating_result;
  }

  public final NEnumItemList getChild_e2() {
    final NEnumItemList undecorating_result = (NEnumItemList)Util.<NEnumItemList>demand(child_e2);
    child_e2 = undecorating_result;
    return undecorating_result;
  }

  /**
   * Any index other than i_e1 or i_e2 returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_e1 : return getChild_e1();
      case i_e2 : return getChild_e2();
      default : return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case i_e1 : return child_e1;
      case i_e2 : return child_e2;
      default : return null;
    }
  }

  /**
   * No index has a decoration site here, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default : return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PappendEnumItemList.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PappendEnumItemList.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:appendEnumItemList";
  }

  /**
   * A new node is built and decorated for every call, so decorations are not shared between calls.
   * Any Throwable raised while evaluating is wrapped in a TraceException that carries the function
   * name.
   */
  public static NEnumItemList invoke(final OriginContext originCtx, final Object  e1, final Object  e2) {
    try {
      final DecoratedNode context = new PappendEnumItemList(e1, e2).decorate(originCtx);
      return (NEnumItemList)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedEnumItemListRes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumItemList);
    } catch (final Throwable t) { throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:appendEnumItemList", t); }
  }

  public static final class Factory extends NodeFactory<NEnumItemList> {

    public final NEnumItemList invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0] and children[1] are read, in that order as e1 and e2. namedNotApplicable
      // is ignored.
      return PappendEnumItemList.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // The type rep applies EnumItemList three times over a function type of arity 2 that has no
      // named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItemList")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItemList")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItemList"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:appendEnumItemList";
    }

  }
  /**
   * A single shared Factory instance, held in a static field.
   */
  public static final NodeFactory<NEnumItemList> factory = new Factory();

}
