/*
 * Builds the bit list of an Integer lazily, as a cons list of Booleans. invoke wraps the argument
 * in a PtoBits node, decorates it and compares it with zero through the Integer Eq instance. Zero
 * gives the empty list. Otherwise the head thunk compares i % 2 with 1, and the tail thunk calls
 * invoke again on i / 2. The Factory adapts this to generic argument arrays and reports the type
 * Integer to list of Boolean.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_Integer;

/**
 * Converts an integer into its list of bits, least significant first.
 */
public final class PtoBits extends FunctionNode {
  /**
   * Index of the only child; getChild, getChildLazy and the context lookups in invoke use it.
   */
  public static final int i_i = 0;
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_toBits;
  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the raw argument, which may be a thunk, until getChild_i replaces it with the demanded
   * Integer.
   */
  private Object child_i;
  public final Integer getChild_i() {
    final Object undecorated = child_i;

    final Integer result = (Integer) Util.demand(undecorated);

    // Storing the demanded value back means later calls do not evaluate a thunk argument again.
    child_i = result;

    return result;
  }

  public PtoBits(final Object c_i) {
    super();
    this.child_i = c_i;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_i:
      return getChild_i();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_i:
      return child_i;
    default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:toBits";
  }

  public static ConsCell invoke(final OriginContext originCtx, final Object c_i) {
    try {
      final DecoratedNode context = new PtoBits(c_i).decorate(originCtx);

      // The zero test forces the argument immediately, so errors in it are caught by the
      // surrounding try. For example, 6 is not zero, so the head is 6 % 2 == 1, which is false;
      // the tail then gives true for 3, true for 1 and nil for 0, producing [false, true, true].
      return ((Boolean) (new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[] { context.childAsIsLazy(PtoBits.i_i), 0 }, null)))
          .booleanValue() ? ConsCell.nil : new ConsCell(
          new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return (new Isilver_core_Eq_Integer().getMember_eq())
                  .invoke(originCtx, new Object[] {
                      new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // Java's % truncates toward zero, so a negative odd value leaves -1
                          // rather than 1 and its bit is false. For -3 this gives [false, false]
                          // before -1 / 2 reaches 0.
                          return ((Integer) context.childAsIs(PtoBits.i_i)).intValue() % 2;
                        }
                      }),
                      1 }, null);
            }
          }),
          new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The recursion runs only when the tail is forced, so a consumer that reads a prefix
              // builds only those cells. Errors raised while forcing a thunk happen after invoke
              // has returned, outside its try block.
              return PtoBits.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return ((Integer) context.childAsIs(PtoBits.i_i)).intValue() / 2;
                }
              }));
            }
          }));
    } catch (Throwable t) {
      // Wraps any failure raised during the eager part with the function name, keeping the cause.
      throw new TraceException(
          "Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:toBits", t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads only the first array element as the Integer argument; an empty array throws
      // ArrayIndexOutOfBoundsException.
      return PtoBits.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // One-argument function type from Integer to a list of Boolean, matching the ConsCell that
      // invoke returns.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")),
          new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:toBits";
    }
  }
}
