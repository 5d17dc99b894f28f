/*
 * Declares the Ring instance for Integer by naming only its superclass.
 * getSuper_silver_core_Semiring returns a new Semiring_Integer instance on each call, and no
 * members of its own appear here.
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
 * Ring instance for Integer.
 */
public class Isilver_core_Ring_Integer implements CRing {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public final CSemiring getSuper_silver_core_Semiring() {
    return new Isilver_core_Semiring_Integer();
  }

}
