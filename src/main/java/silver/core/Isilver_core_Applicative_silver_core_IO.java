/*
 * This dictionary's pure wraps a value in a PstateIO action. The action's step hands back the
 * token it was given together with the value, so running it changes nothing. stepType is shared
 * with the IO Apply instance for its step factories.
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
 * Applicative instance for IO: pure is the action that does nothing and has the value.
 */
public class Isilver_core_Applicative_silver_core_IO implements CApplicative {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public final CApply getSuper_silver_core_Apply() {
    return new Isilver_core_Apply_silver_core_IO();
  }

  @Override
  public NodeFactory<NIO> getMember_pure() {
    return new NodeFactory<NIO>() {

      @Override
      public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // The value is captured without Util.demandIndex, so whatever was passed is stored in the
        // io value as it is.
        final Object v = args[0];
        return new PstateIO(false, new NodeFactory<NIOVal>() {
          @Override
          public final NIOVal invoke(final OriginContext ctx, final Object[] a, final Object[] named) {
            // a[0] is the incoming token. Returning it unchanged in the PioVal means the next
            // action sees the same token.
            return new PioVal(a[0], v);
          }

          @Override
          public final TypeRep getType() {
            return stepType();
          }
        });
      }

      @Override
      public final TypeRep getType() {
        final VarTypeRep a = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), a), new AppTypeRep(new BaseTypeRep("silver:core:IO"), a));
      }

      @Override
      public final String toString() {
        return "silver:core:pure";
      }

    };
  }

/** The type of a step of an IO action: IOToken -> IOVal<a>. */
static TypeRep stepType() {
  // Each call builds a fresh type variable, so step types made from it share no variable.
  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new VarTypeRep()));
}

}
