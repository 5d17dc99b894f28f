/*
 * Maps a function over a list lazily. The map member's invoke demands the function and hands the
 * list argument to the static map helper. The helper forces one cell at a time and builds a new
 * cell whose head and tail are deferred Thunks.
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
 * Functor instance for lists: map, lazily, element by element.
 */
public class Isilver_core_Functor_List implements CFunctor {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public NodeFactory<ConsCell> getMember_map() {
    return new NodeFactory<ConsCell>() {

      @Override
      public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        return map(originCtx, (NodeFactory<?>) Util.demandIndex(args, 0), args[1]);
      }

      @Override
      public final TypeRep getType() {
        final VarTypeRep a = new VarTypeRep();
        final VarTypeRep b = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), a), b)), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), b));
      }

      @Override
      public final String toString() {
        return "silver:core:map";
      }

    };
  }

/** f applied to each element of l; each element and the rest of the list are computed on demand. */
static ConsCell map(final OriginContext originCtx, final NodeFactory<?> f, final Object l) {
  // Only the outermost cell is forced here. For [1,2], the result is a cell with head thunk f(1)
  // and tail thunk map(f,[2]), and f runs only when a head is demanded.
  final ConsCell c = (ConsCell) Util.demand(l);
  // Empty input returns the shared ConsCell.nil rather than a new cell.
  if (c.nil())
    return ConsCell.nil;
  return new ConsCell(new Thunk<Object>(() -> f.invoke(originCtx, new Object[] { c.headLazy() }, null)), new Thunk<Object>(() -> map(originCtx, f, c.tail())));
}

}
