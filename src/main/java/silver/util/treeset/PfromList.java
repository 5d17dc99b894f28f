/*
 * Turns a list into an ordered set using an Ord dictionary. invoke decorates a PfromList node
 * holding the list and the dictionary. It then calls Padd.invoke with the list as given and a
 * thunk that builds an empty set through Pempty, using the node's dictionary. The empty set is
 * therefore made only if Padd demands it. The list child stays lazy and is forced only through
 * getChild_lst or by Padd's own use of it.
 */
package silver.util.treeset;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

import java.util.TreeSet;

import silver.core.COrd;

public final class PfromList extends common.FunctionNode {
  /**
   * Child index of the list. invoke uses it to fetch the list from the decorated node.
   */
  public static final int i_lst = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_util_treeset_fromList;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  private Object child_lst;
  /**
   * Casts the demanded value to ConsCell and stores it back, so repeated calls reuse the evaluated
   * list. A value that is not a ConsCell throws ClassCastException here.
   */
  public final ConsCell getChild_lst(){
    final ConsCell result = (ConsCell)Util.demand(child_lst);
    child_lst = result;
    return result;
  }
  /**
   * Ord dictionary for the element type, passed on to Pempty when the starting set is built.
   */
  public final COrd d_silver_core_Ord_a0;
  public PfromList(final COrd d_silver_core_Ord_a0, final Object c_lst) {
    super();
    // The list is kept as given, possibly unevaluated. Only getChild_lst forces it.
    this.child_lst = c_lst;
    this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) { 
      case 0: return getChild_lst();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) { 
      case 0: return this.child_lst;
      default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) { 
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:util:treeset:fromList";
  }
  
  public static TreeSet<Object> invoke(final OriginContext originCtx, final silver.core.COrd d_silver_core_Ord_a0, final Object c_lst) {
    try {
      // The decorated node owns both arguments, so the thunk below reads the dictionary from
      // context.getNode() rather than from the parameter.
      final DecoratedNode context = new PfromList(d_silver_core_Ord_a0, c_lst).decorate(originCtx);
      // childAsIsLazy passes the list child along without forcing it here, which leaves its
      // evaluation to Padd.
      return Padd.invoke(originCtx , context.childAsIsLazy(i_lst), new Thunk<TreeSet<Object>>(new Thunk.Evaluable<TreeSet<Object>>() {
        
        @Override
        public final TreeSet<Object> eval() {
          // Uses the node's own dictionary, so the starting set is ordered by the Ord given to
          // invoke.
          return Pempty.invoke(originCtx , ((silver.util.treeset.PfromList) context.getNode()).d_silver_core_Ord_a0);
        }}
      ));
    } catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:util:treeset:fromList", t); }
  }
  
  public static final NodeFactory<TreeSet<Object>> getFactory(final silver.core.COrd d_silver_core_Ord_a0) {
    return new Factory(d_silver_core_Ord_a0);
  }
  
  public static final class Factory extends common.NodeFactory<TreeSet<Object>> {
    public final silver.core.COrd d_silver_core_Ord_a0;
    public Factory(final silver.core.COrd d_silver_core_Ord_a0) {
      super();
      this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
    }
    
    @Override
    public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the list. The dictionary comes from the factory, not from the array.
      return PfromList.invoke(originCtx , d_silver_core_Ord_a0, children[0]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      common.VarTypeRep typeVar = new common.VarTypeRep();
      // Describes a one-argument function from a list of a to a Set of a, sharing one type
      // variable.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), typeVar)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), typeVar));
    }
    
    @Override
    public final String toString() {
      return "silver:util:treeset:fromList";
    }
  }
}
