/*
 * Supplies equality for String. The eq factory demands both arguments, converts each with toString
 * and compares the contents with equals; getType gives String -> String -> Boolean.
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
 * Eq instance for String.
 */
public class Isilver_core_Eq_String implements CEq {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public NodeFactory<Boolean> getMember_eq() {
    return new NodeFactory<Boolean>() {

      @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // toString produces a java.lang.String from each argument, so the comparison is by
        // characters rather than object identity. It is case-sensitive, so "a" and "A" differ.
        return Util.demandIndex(args, 0).toString().equals(Util.demandIndex(args, 1).toString());
      }

      @Override
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
      }

      @Override
      public final String toString() {
        return "silver:core:eq";
      }

    };
  }

}
