/*
 * Makes lists a Plus. getSuper returns a new list Alt instance, and getMember_empty returns the
 * one shared ConsCell.nil instead of a new cell on each call.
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
 * Plus instance for lists: the empty list.
 */
public class Isilver_core_Plus_List implements CPlus {

  static final DecoratedNode context = TopNode.singleton;

  @Override
  public final CAlt getSuper_silver_core_Alt() {
    return new Isilver_core_Alt_List();
  }

  @Override
  public ConsCell getMember_empty() {
    return ConsCell.nil;
  }

}
