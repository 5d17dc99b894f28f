/*
 * Maps a function over the value of an IO action. map wraps the original action in a new PstateIO
 * whose step factory runs that action through PevalIO on the incoming argument. It then builds a
 * PioVal that keeps the resulting io attribute and defers applying f to the iovalue attribute.
 * Nothing runs when map is called; the original action runs each time the step is invoked.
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
 * Functor instance for IO: the action, with f applied to its value.
 */
public class Isilver_core_Functor_silver_core_IO implements CFunctor {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public NodeFactory<NIO> getMember_map() {
    return new NodeFactory<NIO>() {

      @Override
      public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Both arguments are taken without being demanded. f is demanded only when the mapped
        // value is forced.
        final Object f = args[0];
        final Object io = args[1];
        return new PstateIO(false, new NodeFactory<NIOVal>() {
          @Override
          public final NIOVal invoke(final OriginContext ctx, final Object[] a, final Object[] named) {
            final NIOVal r = PevalIO.invoke(ctx, io, a[0]);
            // The io attribute of the result passes through unchanged, so only the value slot
            // differs from what the original action produced.
            return new PioVal(r.synthesized(Init.silver_core_io__ON__silver_core_IOVal),
                new Thunk<Object>(() -> ((NodeFactory<?>) Util.demand(f)).invoke(ctx, new Object[] { r.synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal) }, null)));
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
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), a), b)), new AppTypeRep(new BaseTypeRep("silver:core:IO"), a)), new AppTypeRep(new BaseTypeRep("silver:core:IO"), b));
      }

      @Override
      public final String toString() {
        return "silver:core:map";
      }

    };
  }

}
