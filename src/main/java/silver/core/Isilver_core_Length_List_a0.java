/*
 * Gives the number of elements in a list. The factory demands its single argument, casts it to
 * ConsCell and returns ConsCell.length(), while getType builds [a] -> Integer.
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
 * Length instance for lists.
 */
public class Isilver_core_Length_List_a0 implements CLength {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public NodeFactory<Integer> getMember_length() {
    return new NodeFactory<Integer>() {

      @Override
      public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        return ((ConsCell) Util.demandIndex(args, 0)).length();
      }

      @Override
      public final TypeRep getType() {
        final VarTypeRep a = new VarTypeRep();
        // FunctionTypeRep(1, ...) marks a one-argument function, unlike the two-argument Eq
        // factories. The fresh variable a leaves the element type open.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), a)), new BaseTypeRep("Integer"));
      }

      @Override
      public final String toString() {
        return "silver:core:length";
      }

    };
  }

}
