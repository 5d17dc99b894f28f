/*
 * Wraps the IOToken's cwd operation as a one-argument function that returns an IOVal<String>.
 * invoke demands the token argument, calls cwd on it and returns the resulting IOVal. Factory lets
 * the same call be made through NodeFactory, with the token in children[0].
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.IOToken;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

public final class PcwdT extends FunctionNode {


  public static final int i_i = 0;
  /**
   * Init supplies the local attribute count, which sizes occurs_local and the local tables below.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_core_cwdT;

  public final static String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int childInhContextTypeVars[] = { -1 };
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];

  



  private Object child_i;

  public PcwdT(final Object c_i) {
    super();
    this.child_i = c_i;
  }

  /**
   * Demands the stored child, casts it to IOToken and caches it back in the field, so later calls
   * skip the demand.
   */
  public final IOToken getChild_i() {
    final IOToken result = (IOToken) Util.demand(child_i);
    child_i = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_i();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return child_i;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy[] getLocalInheritedAttributes(final int prodleton) {
    return localInheritedAttributes[prodleton];
  }
  public Lazy[] getChildInheritedAttributes(final int prodleton) {
    return childInheritedAttributes[prodleton];
  }
  public Lazy getLocal(final int prodleton) {
    return localAttributes[prodleton];
  }
  public Lazy getLocalDecSite(final int prodleton) {
    return localDecSites[prodleton];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:core:cwdT";
  }



  
  /**
   * Works on the argument directly rather than through a decorated node. Any Throwable from
   * demanding the argument, from the IOToken cast or from cwd itself is wrapped in a
   * TraceException naming cwdT. A non-token argument therefore surfaces as that error, with the
   * ClassCastException as its cause.
   */
  public static NIOVal invoke(final OriginContext originCtx, final Object c_i) {
    try {
      return ((IOToken) Util.demand(c_i)).cwd();
    } catch (final Throwable t) { throw new TraceException("Error while evaluating function silver:core:cwdT", t); }
  }


  public static final class Factory extends NodeFactory<NIOVal> {
    public Factory() { super(); }
    public final NIOVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PcwdT.invoke(originCtx, children[0]);
    }
    /**
     * Reported type is IOToken -> IOVal<String>, a one-argument function built from AppTypeRep
     * over a FunctionTypeRep of arity 1.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new BaseTypeRep("String")));
    }
    public final String toString() {
      return "silver:core:cwdT";
    }
  }
  public static final NodeFactory<NIOVal> factory = new Factory();
}
