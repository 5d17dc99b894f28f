/*
 * Gives Integer its remainder operation. getSuper returns a new CommutativeRing instance for
 * Integer on each call. getMember_mod returns a factory that demands both arguments and applies
 * Java's % operator.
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
 * EuclideanRing instance for Integer: mod is the remainder of division.
 */
public class Isilver_core_EuclideanRing_Integer implements CEuclideanRing {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public final CCommutativeRing getSuper_silver_core_CommutativeRing() {
    return new Isilver_core_CommutativeRing_Integer();
  }

  @Override
  public NodeFactory<Integer> getMember_mod() {
    return new NodeFactory<Integer>() {

      @Override
      public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Java % keeps the sign of the dividend: 7 % 3 is 1, -7 % 3 is -1, and 7 % -3 is 1. A zero
        // divisor throws ArithmeticException.
        return ((Integer) Util.demandIndex(args, 0)).intValue() % ((Integer) Util.demandIndex(args, 1)).intValue();
      }

      @Override
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
      }

      @Override
      public final String toString() {
        return "silver:core:mod";
      }

    };
  }

}
