/*
 * Tells whether an ordered set has no elements. invoke demands the set argument and returns
 * RawTreeSet.isEmpty of it as a Boolean. It wraps any failure in a TraceException that names this
 * function. The node form stores the set in one child slot, which getChild_s replaces with its
 * demanded value. The static factory lets callers pass the set in an argument array.
 */
package silver.util.treeset;

import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.rawlib.RawTreeSet;

import java.util.TreeSet;

public final class PisEmpty extends common.FunctionNode {
  /**
   * Index of the set child, matching case 0 in getChild and getChildLazy.
   */
  public static final int i_s = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_util_treeset_isEmpty;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  private Object child_s;
  /**
   * Stores the demanded value back in child_s so later calls reuse it. A value that is not a
   * TreeSet throws ClassCastException at the cast.
   */
  public final TreeSet<Object> getChild_s(){
    final TreeSet<Object> result = (TreeSet<Object>)Util.demand(child_s);
    child_s = result;
    return result;
  }
  public PisEmpty(final Object c_s) {
    super();
    this.child_s = c_s;
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) { 
      case 0: return getChild_s();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) { 
      // Returns the field as it stands, which is the original argument until getChild_s has run.
      case 0: return this.child_s;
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
    return "silver:util:treeset:isEmpty";
  }
  
  public static Boolean invoke(final OriginContext originCtx, final Object c_s) {
    try {
      // No node is built here; the argument is demanded directly and its set is queried once.
      return RawTreeSet.isEmpty((TreeSet)Util.demand(c_s));
    } catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:util:treeset:isEmpty", t); }
  }
  
  public static final NodeFactory<Boolean> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<Boolean> {
    public Factory() {
      super();
    }
    
    @Override
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the set, so an empty array throws ArrayIndexOutOfBoundsException.
      return PisEmpty.invoke(originCtx , children[0]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      common.VarTypeRep typeVar = new common.VarTypeRep();
      // Describes a one-argument function from a Set of a to Boolean.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), typeVar)), new common.BaseTypeRep("Boolean"));
    }
    
    @Override
    public final String toString() {
      return "silver:util:treeset:isEmpty";
    }
  }
}
