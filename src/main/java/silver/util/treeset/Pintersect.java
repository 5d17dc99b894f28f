/*
 * Computes the intersection of two ordered sets. invoke demands the left argument and then the
 * right one, because Java evaluates call arguments in that order, and passes both to
 * RawTreeSet.intersect. The node form keeps each argument in its own child slot, which is replaced
 * by its demanded value the first time its getter runs. The static factory maps an argument array
 * onto invoke.
 */
package silver.util.treeset;

import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.rawlib.RawTreeSet;

import java.util.TreeSet;

public final class Pintersect extends common.FunctionNode {
  /**
   * Child indices: the left set is at 0 and the right set at 1, the same order that getChild,
   * getChildLazy and the factory use.
   */
  public static final int i_l = 0;
  public static final int i_r = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_util_treeset_intersect;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child, two in all, and each row starts out null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  private Object child_l;
  /**
   * Stores the demanded set back into child_l, so later calls reuse it. A value that is not a
   * TreeSet throws ClassCastException at the cast.
   */
  public final TreeSet<Object> getChild_l(){
    final TreeSet<Object> result = (TreeSet<Object>)Util.demand(child_l);
    child_l = result;
    return result;
  }
  private Object child_r;
  /**
   * Applies the same caching as getChild_l to the right set.
   */
  public final TreeSet<Object> getChild_r(){
    final TreeSet<Object> result = (TreeSet<Object>)Util.demand(child_r);
    child_r = result;
    return result;
  }
  public Pintersect(final Object c_l, final Object c_r) {
    super();
    this.child_l = c_l;
    this.child_r = c_r;
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) { 
      case 0: return getChild_l();
      case 1: return getChild_r();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) { 
      case 0: return this.child_l;
      case 1: return this.child_r;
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
    return 2;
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
    return "silver:util:treeset:intersect";
  }
  
  public static TreeSet<Object> invoke(final OriginContext originCtx, final Object c_l, final Object c_r) {
    try {
      // Because the left argument is demanded first, an error in it is the one reported even if
      // the right argument would also fail. Either error is wrapped in a TraceException that names
      // this function.
      return RawTreeSet.intersect((TreeSet)Util.demand(c_l), (TreeSet)Util.demand(c_r));
    } catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:util:treeset:intersect", t); }
  }
  
  public static final NodeFactory<TreeSet<Object>> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<TreeSet<Object>> {
    public Factory() {
      super();
    }
    
    @Override
    public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The array must hold both sets, left first. Fewer than two elements throws
      // ArrayIndexOutOfBoundsException.
      return Pintersect.invoke(originCtx , children[0], children[1]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      common.VarTypeRep typeVar = new common.VarTypeRep();
      // Describes a two-argument function that takes two Sets of a and returns a Set of a, with
      // the same type variable throughout.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), typeVar)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), typeVar)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), typeVar));
    }
    
    @Override
    public final String toString() {
      return "silver:util:treeset:intersect";
    }
  }
}
