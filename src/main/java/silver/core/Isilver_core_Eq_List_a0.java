/*
 * Compares two lists for equality given an element equality. The constructor stores the element's
 * Eq instance, and the eq factory walks both lists in step, asking that instance about each pair
 * of heads.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Eq instance for lists: equal lengths and equal elements at each position, by the element Eq.
 */
public class Isilver_core_Eq_List_a0 implements CEq {

  static final DecoratedNode context = TopNode.singleton;

  /**
   * This element Eq is consulted once per position. It must be non-null before eq is invoked.
   */
  public final CEq d_silver_core_Eq_a0;

  public Isilver_core_Eq_List_a0(final CEq d_silver_core_Eq_a0) {
    this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
  }

  @Override
  public NodeFactory<Boolean> getMember_eq() {
    return new NodeFactory<Boolean>() {

      @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        ConsCell l = (ConsCell) Util.demandIndex(args, 0);
        ConsCell r = (ConsCell) Util.demandIndex(args, 1);
        // The loop ends as soon as either list runs out. A false element comparison returns early
        // and leaves the remaining cells of both lists unevaluated.
        for (; !l.nil() && !r.nil(); l = l.tail(), r = r.tail())
          if (!d_silver_core_Eq_a0.getMember_eq().invoke(originCtx, new Object[] { l.headLazy(), r.headLazy() }, null))
            return false;
        // Worked case: comparing [1,2] with [1,2,3] matches 1 and then 2. At that point l is empty
        // but r is not, so the result is false. Two empty lists give true.
        return l.nil() && r.nil();
      }

      @Override
      public final TypeRep getType() {
        final VarTypeRep a = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), a)), new BaseTypeRep("Boolean"));
      }

      @Override
      public final String toString() {
        return "silver:core:eq";
      }

    };
  }

}
