/*
 * This dictionary for Integer has no members of its own. Its only method returns a new Integer
 * Ring instance, and Semiring is reached through that Ring.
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
 * CommutativeRing instance for Integer.
 */
public class Isilver_core_CommutativeRing_Integer implements CCommutativeRing {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public final CRing getSuper_silver_core_Ring() {
    return new Isilver_core_Ring_Integer();
  }

}
