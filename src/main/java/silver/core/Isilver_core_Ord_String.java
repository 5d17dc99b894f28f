/*
 * Orders strings. getSuper returns the String Eq instance. Both lte and compare convert their
 * demanded arguments with toString and use String.compareTo: lte tests the result against zero,
 * and compare reduces it to its sign.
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
 * Ord instance for String: lexicographic by character.
 */
public class Isilver_core_Ord_String implements COrd {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public final CEq getSuper_silver_core_Eq() {
    return new Isilver_core_Eq_String();
  }

  @Override
  public NodeFactory<Boolean> getMember_lte() {
    return new NodeFactory<Boolean>() {

      @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // compareTo compares UTF-16 code units from left to right and falls back to length. So
        // "ab" <= "abc" is true, and "B" <= "a" is true because uppercase letters have lower code
        // values.
        return Util.demandIndex(args, 0).toString().compareTo(Util.demandIndex(args, 1).toString()) <= 0;
      }

      @Override
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
      }

      @Override
      public final String toString() {
        return "silver:core:lte";
      }

    };
  }

  @Override
  public NodeFactory<Integer> getMember_compare() {
    return new NodeFactory<Integer>() {

      @Override
      public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // signum maps compareTo's difference to -1, 0 or 1. For example, "apple" and "apricot"
        // first differ at 'p' and 'r', compareTo gives -2, and compare returns -1.
        return Integer.signum(Util.demandIndex(args, 0).toString().compareTo(Util.demandIndex(args, 1).toString()));
      }

      @Override
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Integer"));
      }

      @Override
      public final String toString() {
        return "silver:core:compare";
      }

    };
  }

}
