/*
 * Defines silver:core:unsafeTracePrint as a function node. invoke decorates a node that holds both
 * arguments unevaluated. It then passes child 0 to PunsafeTrace.invoke together with a thunk. Only
 * forcing that thunk calls PprintT.invoke on child 1, with a further thunk that calls
 * PunsafeIO.invoke, so the nesting fixes the order of the three calls.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PunsafeTracePrint extends FunctionNode {
  public static final int i_val = 0;
  public static final int i_str = 1;
  /**
   * The count comes from Init, and the four per-local arrays below share this length, so a key
   * valid for one is valid for all.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_unsafeTracePrint;
  public static final String[] occurs_local = new String [num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy [2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the argument as passed until a getter runs, then the value Util.demand returned for it.
   */
  private Object child_val;
  private Object child_str;

  public PunsafeTracePrint(final Object val, final Object str) {
    super();
    this.child_val = val;
    this.child_str = str;
  }

  /**
   * Writes the demanded value back, so later calls and getChildLazy see it instead of the original
   * argument.
   */
  public final Object getChild_val() {
    Object tmp = Util.demand(child_val);
    child_val = tmp;
    return tmp;
  }
  /**
   * The cast assumes the demanded argument is a StringCatter; anything else throws
   * ClassCastException here.
   */
  public final common.StringCatter getChild_str() {
    common.StringCatter tmp = (common.StringCatter)(Util.demand(child_str));
    child_str = tmp;
    return tmp;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_val();
      case 1: return getChild_str();
      // Indexes other than 0 and 1 yield null rather than an exception.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_val;
      case 1: return child_str;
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
    return "silver:core:unsafeTracePrint";
  }

  public static Object invoke(final OriginContext originCtx, final Object val, final Object str) {
    try {
      final DecoratedNode context = new PunsafeTracePrint(val, str).decorate(originCtx);

    // Child 0 goes in lazily and is not forced here; the result is whatever PunsafeTrace.invoke
    // returns.
    return PunsafeTrace.invoke(originCtx, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {

      @Override
      public final Object eval() {

      // Runs only when the outer thunk is evaluated, and it too gets child 1 lazily.
      return PprintT.invoke(originCtx, context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {

      return PunsafeIO.invoke(originCtx);

      }}));

      }}));



    } catch (final Throwable t) {
      // Any Throwable is rewrapped with the function name, and the original is kept as the cause.
      throw new TraceException("Error while evaluating function silver:core:unsafeTracePrint", t);
    }
  }

  public static final NodeFactory<? extends Object> factory = new Factory();

  public static final class Factory extends NodeFactory<Object> {
    public Factory() { super(); }
    @Override
    public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] and children[1] map to val and str; namedNotApplicable is ignored.
      return PunsafeTracePrint.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      final VarTypeRep typeVar = new VarTypeRep();
      // One typeVar instance stands for both the first argument and the result, so they share a
      // type, while the second argument is fixed to String.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), typeVar), new BaseTypeRep("String")), typeVar);
    }
    @Override
    public final String toString() {
      return "silver:core:unsafeTracePrint";
    }
  }

}
