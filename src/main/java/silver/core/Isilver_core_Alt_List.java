/*
 * This dictionary makes list alternation be list appending, with List's Functor instance as its
 * superclass. Each getter call builds a new object.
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
 * Alt instance for lists: alt appends, lazily.
 */
public class Isilver_core_Alt_List implements CAlt {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public final CFunctor getSuper_silver_core_Functor() {
    return new Isilver_core_Functor_List();
  }

  @Override
  public NodeFactory<ConsCell> getMember_alt() {
    return new NodeFactory<ConsCell>() {

      @Override
      public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Only the first list is read through Util.demandIndex and cast to ConsCell. args[1]
        // reaches AppendCell.append as it was passed, so alt([1,2], [3]) gives [1,2,3].
        return common.AppendCell.append((ConsCell) Util.demandIndex(args, 0), args[1]);
      }

      @Override
      public final TypeRep getType() {
        final VarTypeRep a = new VarTypeRep();
        // The type is [a] -> [a] -> [a], with all three lists sharing one fresh variable.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), a));
      }

      @Override
      public final String toString() {
        return "silver:core:alt";
      }

    };
  }

}
