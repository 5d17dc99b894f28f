/*
 * This dictionary's pure puts any value into a Pjust node, with Maybe's Apply instance as its
 * superclass, built anew on each call.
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
 * Applicative instance for Maybe: pure is just.
 */
public class Isilver_core_Applicative_silver_core_Maybe implements CApplicative {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public final CApply getSuper_silver_core_Apply() {
    return new Isilver_core_Apply_silver_core_Maybe();
  }

  @Override
  public NodeFactory<NMaybe> getMember_pure() {
    return new NodeFactory<NMaybe>() {

      @Override
      public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // args[0] goes into the Pjust as it was passed, with no Util.demandIndex call, so pure(5)
        // gives just(5).
        return new Pjust(false, args[0]);
      }

      @Override
      public final TypeRep getType() {
        final VarTypeRep a = new VarTypeRep();
        // The type is a -> Maybe<a>, with one fresh variable per call.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), a));
      }

      @Override
      public final String toString() {
        return "silver:core:pure";
      }

    };
  }

}
