/*
 * Turns an Alt instance into a Semigroup. The constructor stores the Alt, and append hands back
 * that instance's alt factory itself, so appending calls alt directly with no wrapper.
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
 * Semigroup instance for a type f a where f is an Alt: append is alt.
 */
public class Isilver_core_Semigroup_a0_a1 implements CSemigroup {

  static final DecoratedNode context = TopNode.singleton;

  public final CAlt d_silver_core_Alt_a0;

  public Isilver_core_Semigroup_a0_a1(final CAlt d_silver_core_Alt_a0) {
    this.d_silver_core_Alt_a0 = d_silver_core_Alt_a0;
  }

  @Override
  public NodeFactory<?> getMember_append() {
    // A null Alt passed to the constructor fails here with NullPointerException on first use.
    return d_silver_core_Alt_a0.getMember_alt();
  }

}
