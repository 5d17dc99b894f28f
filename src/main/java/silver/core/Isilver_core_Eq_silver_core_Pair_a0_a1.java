/*
 * Compares two pairs component by component. The constructor takes one Eq instance per component
 * type. eq demands both pairs, then calls the first instance on the two fst annotations and the
 * second on the two snd annotations.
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
 * Eq instance for Pair: both components equal, by their own Eq instances.
 */
public class Isilver_core_Eq_silver_core_Pair_a0_a1 implements CEq {

  static final DecoratedNode context = TopNode.singleton;

  /**
   * This instance compares the fst annotations; d_silver_core_Eq_a1 compares the snd annotations.
   */
  public final CEq d_silver_core_Eq_a0;
  public final CEq d_silver_core_Eq_a1;

  public Isilver_core_Eq_silver_core_Pair_a0_a1(final CEq d_silver_core_Eq_a0, final CEq d_silver_core_Eq_a1) {
    this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
    this.d_silver_core_Eq_a1 = d_silver_core_Eq_a1;
  }

  @Override
  public NodeFactory<Boolean> getMember_eq() {
    return new NodeFactory<Boolean>() {

      @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        final NPair l = (NPair) Util.demandIndex(args, 0);
        final NPair r = (NPair) Util.demandIndex(args, 1);
        // && short-circuits: when the fst values differ, the second instance is never called. For
        // example, comparing pair(1,x) with pair(2,y) returns false without x or y being passed
        // anywhere.
        return d_silver_core_Eq_a0.getMember_eq().invoke(originCtx, new Object[] { l.anno_silver_core_fst, r.anno_silver_core_fst }, null)
            && d_silver_core_Eq_a1.getMember_eq().invoke(originCtx, new Object[] { l.anno_silver_core_snd, r.anno_silver_core_snd }, null);
      }

      @Override
      public final TypeRep getType() {
        final VarTypeRep a = new VarTypeRep();
        final VarTypeRep b = new VarTypeRep();
        // The fresh variables a and b are shared by both argument positions, so the type reads
        // Pair a b -> Pair a b -> Boolean.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), a), b)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), a), b)), new BaseTypeRep("Boolean"));
      }

      @Override
      public final String toString() {
        return "silver:core:eq";
      }

    };
  }

}
