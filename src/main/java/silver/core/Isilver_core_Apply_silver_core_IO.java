/*
 * This dictionary applies a function held in one IO action to a value held in another. The result
 * is a PstateIO whose step threads the token from the first action into the second. Its superclass
 * is IO's Functor instance, and the step type comes from the IO Applicative instance.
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
 * Apply instance for IO: runs the action giving the function, then the one giving the argument.
 */
public class Isilver_core_Apply_silver_core_IO implements CApply {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public final CFunctor getSuper_silver_core_Functor() {
    return new Isilver_core_Functor_silver_core_IO();
  }

  @Override
  public NodeFactory<NIO> getMember_ap() {
    return new NodeFactory<NIO>() {

      @Override
      public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Both actions are captured without being run; they run only when the returned action's
        // step is invoked.
        final Object iof = args[0];
        final Object iox = args[1];
        return new PstateIO(false, new NodeFactory<NIOVal>() {
          @Override
          public final NIOVal invoke(final OriginContext ctx, final Object[] a, final Object[] named) {
            // Order matters here. iof runs on the incoming token and iox on the token iof returns,
            // so f's effects happen before x's. Running iox on a[0] would lose that ordering.
            final NIOVal rf = PevalIO.invoke(ctx, iof, a[0]);
            final NIOVal rx = PevalIO.invoke(ctx, iox, rf.synthesized(Init.silver_core_io__ON__silver_core_IOVal));
            // The outgoing token is the one iox returned. The Thunk delays applying rf's value to
            // rx's value until the result is needed.
            return new PioVal(rx.synthesized(Init.silver_core_io__ON__silver_core_IOVal),
                new Thunk<Object>(() -> ((NodeFactory<?>) rf.synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal)).invoke(ctx, new Object[] { rx.synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal) }, null)));
          }

          @Override
          public final TypeRep getType() {
            return Isilver_core_Applicative_silver_core_IO.stepType();
          }
        });
      }

      @Override
      public final TypeRep getType() {
        final VarTypeRep a = new VarTypeRep();
        final VarTypeRep b = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), a), b))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), a)), new AppTypeRep(new BaseTypeRep("silver:core:IO"), b));
      }

      @Override
      public final String toString() {
        return "silver:core:ap";
      }

    };
  }

}
