/*
 * Maps a function over a Maybe. invoke demands the Maybe argument and returns it unchanged unless
 * it is a Pjust. Otherwise it builds a new Pjust whose content is a Thunk applying the demanded
 * function to the old content.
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
 * Functor instance for Maybe.
 */
public class Isilver_core_Functor_silver_core_Maybe implements CFunctor {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public NodeFactory<NMaybe> getMember_map() {
    return new NodeFactory<NMaybe>() {

      @Override
      public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        final NMaybe m = (NMaybe) Util.demandIndex(args, 1);
        // Any value that is not a Pjust comes back as the same object, and the function argument
        // is never demanded in that case.
        if (!(m instanceof Pjust))
          return m;
        // The function runs only when the new content is forced. The old content is passed lazily
        // through getChildLazy(0).
        return new Pjust(false, new Thunk<Object>(() -> ((NodeFactory<?>) Util.demandIndex(args, 0)).invoke(originCtx, new Object[] { ((Pjust) m).getChildLazy(0) }, null)));
      }

      @Override
      public final TypeRep getType() {
        final VarTypeRep a = new VarTypeRep();
        final VarTypeRep b = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), a), b)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), a)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), b));
      }

      @Override
      public final String toString() {
        return "silver:core:map";
      }

    };
  }

}
