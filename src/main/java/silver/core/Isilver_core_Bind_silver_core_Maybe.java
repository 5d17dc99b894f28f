/*
 * This dictionary's bind chains Maybe steps. A first argument that is not a Pjust ends the chain;
 * a Pjust feeds its child to the given function. Its superclass is Maybe's Apply instance.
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
 * Bind instance for Maybe: nothing stays nothing, just(x) goes on to f(x).
 */
public class Isilver_core_Bind_silver_core_Maybe implements CBind {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public final CApply getSuper_silver_core_Apply() {
    return new Isilver_core_Apply_silver_core_Maybe();
  }

  @Override
  public NodeFactory<NMaybe> getMember_bind() {
    return new NodeFactory<NMaybe>() {

      @Override
      public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        final NMaybe m = (NMaybe) Util.demandIndex(args, 0);
        // On this path the function in args[1] is never read, so bind(nothing, f) returns that
        // same nothing.
        if (!(m instanceof Pjust))
          return m;
        // Unlike ap, f runs now rather than in a Thunk. Its result goes through Util.demand before
        // the NMaybe cast, so the returned node is f's Maybe itself: bind(just(3), f) gives f(3).
        return (NMaybe) Util.demand(((NodeFactory<?>) Util.demandIndex(args, 1)).invoke(originCtx, new Object[] { ((Pjust) m).getChildLazy(0) }, null));
      }

      @Override
      public final TypeRep getType() {
        final VarTypeRep a = new VarTypeRep();
        final VarTypeRep b = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), a)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), b))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), b));
      }

      @Override
      public final String toString() {
        return "silver:core:bind";
      }

    };
  }

}
