/*
 * Creates an empty ordered set from an explicit comparator. invoke demands the comparator value
 * and passes it to RawTreeSet.empty, so the comparator alone fixes the set's order. One child slot
 * holds the comparator: first as given, then, after getChild_comparator runs, as its demanded
 * value. The static factory serves callers that pass arguments as an array.
 */
package silver.util.treeset;

import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.rawlib.RawTreeSet;

import java.util.TreeSet;

public final class PemptyWith extends common.FunctionNode {
  /**
   * Index of the comparator among this node's children, matching case 0 in getChild and
   * getChildLazy.
   */
  public static final int i_comparator = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_util_treeset_emptyWith;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds the constructor argument, possibly unevaluated, until getChild_comparator replaces it
   * with the demanded value.
   */
  private Object child_comparator;
  public final NodeFactory<Integer> getChild_comparator(){
    // Writing the result back means later calls pass the already-evaluated comparator to
    // Util.demand instead of the original argument. The generic part of the cast is unchecked.
    final NodeFactory<Integer> result = (NodeFactory<Integer>)Util.demand(child_comparator);
    child_comparator = result;
    return result;
  }
  public PemptyWith(final Object c_comparator) {
    super();
    this.child_comparator = c_comparator;
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) { 
      case 0: return getChild_comparator();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) { 
      // Returns whatever the field holds now: the original argument before getChild_comparator
      // runs, and the demanded comparator after.
      case 0: return this.child_comparator;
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
    return "silver:util:treeset:emptyWith";
  }
  
  public static TreeSet<Object> invoke(final OriginContext originCtx, final Object c_comparator) {
    try {
      // Demands the argument directly rather than building a node, so no decoration happens here.
      // Failures are wrapped in a TraceException that names this function.
      return RawTreeSet.empty((NodeFactory)Util.demand(c_comparator));
    } catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:util:treeset:emptyWith", t); }
  }
  
  public static final NodeFactory<TreeSet<Object>> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<TreeSet<Object>> {
    public Factory() {
      super();
    }
    
    @Override
    public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the comparator, so the array must hold at least one element or this line
      // throws.
      return PemptyWith.invoke(originCtx , children[0]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      common.VarTypeRep typeVar = new common.VarTypeRep();
      // Encodes a one-argument function whose argument is a two-argument function from a and a to
      // Integer, and which returns a Set of a. The same type variable is used in all three places.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), typeVar), typeVar), new common.BaseTypeRep("Integer"))), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), typeVar));
    }
    
    @Override
    public final String toString() {
      return "silver:util:treeset:emptyWith";
    }
  }
}
