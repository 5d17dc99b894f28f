/*
 * This dictionary's ap applies a function inside a Maybe to a value inside a Maybe, and stops at
 * the first input that is not a Pjust. Its superclass is Maybe's Functor instance, built anew on
 * each call.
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
 * Apply instance for Maybe: a function and an argument that are both there.
 */
public class Isilver_core_Apply_silver_core_Maybe implements CApply {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public final CFunctor getSuper_silver_core_Functor() {
    return new Isilver_core_Functor_silver_core_Maybe();
  }

  @Override
  public NodeFactory<NMaybe> getMember_ap() {
    return new NodeFactory<NMaybe>() {

      @Override
      public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        final NMaybe f = (NMaybe) Util.demandIndex(args, 0);
        // A function that is not a Pjust is returned as it is, and args[1] is then never read, so
        // ap(nothing, x) gives that nothing.
        if (!(f instanceof Pjust))
          return f;
        final NMaybe x = (NMaybe) Util.demandIndex(args, 1);
        // The same holds for the argument: ap(just(f), nothing) returns that nothing.
        if (!(x instanceof Pjust))
          return x;
        // When both are Pjust, the call of f on x's child, taken through getChildLazy, sits in a
        // Thunk. So ap(just(f), just(2)) gives a just holding a pending f(2).
        return new Pjust(false, new Thunk<Object>(() -> ((NodeFactory<?>) ((Pjust) f).getChild__G_0()).invoke(originCtx, new Object[] { ((Pjust) x).getChildLazy(0) }, null)));
      }

      @Override
      public final TypeRep getType() {
        final VarTypeRep a = new VarTypeRep();
        final VarTypeRep b = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), a), b))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), a)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), b));
      }

      @Override
      public final String toString() {
        return "silver:core:ap";
      }

    };
  }

}
