/*
 * Gives a string's length. The factory demands its argument, turns it into a java.lang.String with
 * toString and returns its length; getType builds String -> Integer.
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
 * Length instance for String: the number of characters.
 */
public class Isilver_core_Length_String implements CLength {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public NodeFactory<Integer> getMember_length() {
    return new NodeFactory<Integer>() {

      @Override
      public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // String.length counts UTF-16 code units, so a character outside the Basic Multilingual
        // Plane counts as 2. The empty string gives 0.
        return Util.demandIndex(args, 0).toString().length();
      }

      @Override
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("Integer"));
      }

      @Override
      public final String toString() {
        return "silver:core:length";
      }

    };
  }

}
