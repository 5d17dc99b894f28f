/*
 * Pairs the String semigroup with its empty value. getSuper returns a new concatenating
 * Semigroup_String instance, and mempty returns a new empty StringCatter on each call rather than
 * a shared one.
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
 * Monoid instance for String: the empty string.
 */
public class Isilver_core_Monoid_String implements CMonoid {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public final CSemigroup getSuper_silver_core_Semigroup() {
    return new Isilver_core_Semigroup_String();
  }

  @Override
  public StringCatter getMember_mempty() {
    return new StringCatter("");
  }

}
