/*
 * This dictionary converts a Float to a String, Integer or Float. Each member reads its one
 * argument through Util.demandIndex and casts it to Float first. The getters build a new factory
 * per call.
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
 * ConvertiblePrim instance for Float.
 */
public class Isilver_core_ConvertiblePrim_Float implements CConvertiblePrim {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public NodeFactory<StringCatter> getMember_toString() {
    return new NodeFactory<StringCatter>() {

      @Override
      public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // String.valueOf uses Java's float formatting, so 2.5f gives "2.5" and 1.0E10f gives
        // "1.0E10".
        return new StringCatter(String.valueOf(Util.demandIndex(args, 0)));
      }

      @Override
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Float")), new BaseTypeRep("String"));
      }

      @Override
      public final String toString() {
        return "silver:core:toString";
      }

    };
  }

  @Override
  public NodeFactory<Integer> getMember_toInteger() {
    return new NodeFactory<Integer>() {

      @Override
      public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // The int cast truncates toward zero and follows Java narrowing: 2.7 gives 2, -2.7 gives
        // -2, NaN gives 0, and values beyond the int range clamp to Integer.MAX_VALUE or
        // Integer.MIN_VALUE.
        return (int) ((Float) Util.demandIndex(args, 0)).floatValue();
      }

      @Override
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Float")), new BaseTypeRep("Integer"));
      }

      @Override
      public final String toString() {
        return "silver:core:toInteger";
      }

    };
  }

  @Override
  public NodeFactory<Float> getMember_toFloat() {
    return new NodeFactory<Float>() {

      @Override
      public final Float invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // This is the identity conversion: after the cast, the argument comes back as the same
        // Float object.
        return (Float) Util.demandIndex(args, 0);
      }

      @Override
      public final TypeRep getType() {
        // The type is Float -> Float, and it is the same on every call since it has no variables.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Float")), new BaseTypeRep("Float"));
      }

      @Override
      public final String toString() {
        return "silver:core:toFloat";
      }

    };
  }

}
