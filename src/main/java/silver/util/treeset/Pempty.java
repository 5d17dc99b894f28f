/*
 * Builds an empty ordered set from an Ord dictionary. invoke wraps the dictionary in a decorated
 * Pempty node and hands PemptyWith a thunk that reads the dictionary's compare member from that
 * node, so the comparator is produced only when PemptyWith demands it. The node has no children,
 * so every child accessor returns null. Factory captures a dictionary so that callers holding only
 * an argument array can still reach invoke.
 */
package silver.util.treeset;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

import java.util.TreeSet;

import silver.core.COrd;

public final class Pempty extends common.FunctionNode {
  /**
   * Sizes every per-local table below. The tables are indexed directly by key, so a key outside 0
   * to num_local_attrs minus 1 throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_util_treeset_empty;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The array has zero rows because the function takes no children, so any key passed to
   * getChildInheritedAttributes throws.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Ord dictionary for the element type. invoke reads it back through the decorated node to get
   * the comparator.
   */
  public final COrd d_silver_core_Ord_a0;
  public Pempty(final COrd d_silver_core_Ord_a0) {
    super();
    this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) { 
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) { 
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
    return 0;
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
    return "silver:util:treeset:empty";
  }
  
  public static TreeSet<Object> invoke(final OriginContext originCtx, final silver.core.COrd d_silver_core_Ord_a0) {
    // Any Throwable raised while decorating, or inside PemptyWith, is rethrown as a TraceException
    // that names this function and keeps the cause.
    try {
      // Decorating first gives the thunk below a node to read the dictionary from. The thunk
      // reaches the dictionary through context.getNode() rather than through the parameter.
      final DecoratedNode context = new Pempty(d_silver_core_Ord_a0).decorate(originCtx);
      return PemptyWith.invoke (originCtx, new Thunk<NodeFactory<Object>>(new Thunk.Evaluable<NodeFactory<Object>>() {
        
        @SuppressWarnings("unchecked")
        @Override
        public final NodeFactory<Object> eval() {
          // The result of getMember_compare is cast without a check to NodeFactory, the comparator
          // type that PemptyWith expects.
          return Util.<NodeFactory<Object>>uncheckedCast(((silver.util.treeset.Pempty) context.getNode()).d_silver_core_Ord_a0.getMember_compare());
        }}
      ));
    } catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:util:treeset:empty", t); }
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
    
    /**
     * Ignores children and namedNotApplicable, because the set's ordering comes only from the
     * dictionary given to getFactory.
     */
    @Override
    public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return Pempty.invoke(originCtx , d_silver_core_Ord_a0);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Describes a function of zero arguments that returns a Set of a fresh type variable,
      // leaving the element type open.
      common.VarTypeRep typeVar = new common.VarTypeRep();
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"),
	typeVar));
    }
    
    @Override
    public final String toString() {
      return "silver:util:treeset:empty";
    }
  }
}
