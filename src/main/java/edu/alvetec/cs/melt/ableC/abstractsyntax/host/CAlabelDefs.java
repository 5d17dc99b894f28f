/*
 * Builds a list-valued collection attribute by concatenating the base list with each piece's list,
 * in the order of the pieces.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;
import common.Util;

@SuppressWarnings("unchecked")
public class CAlabelDefs extends common.CollectionAttribute {
  public CAlabelDefs(final int index) {
    super(index);
  }
  @Override
  public Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    ConsCell result = (ConsCell)getBase().eval(context);
    for (int i=0; i<getPieces().size(); i++) {
      // Each iteration appends one piece's list after the accumulated list through the List
      // semigroup's append, so base [l1] with pieces [l2] and [l3] gives [l1, l2, l3].
      result = (ConsCell)((common.NodeFactory<ConsCell>)Util.<common.NodeFactory<ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[] {result,(ConsCell)getPieces().get(i).eval(context)}, null);
    }
    return result;
  }
}
