/*
 * Computes an integer collection attribute as the largest of the base value and all piece values;
 * base 0 with pieces 3 and 1, for example, gives 3.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;

public class CAmaxIndex extends common.CollectionAttribute {
  public CAmaxIndex(final int index) {
    super(index);
  }
  @Override
  public Object eval(final DecoratedNode context) {
    Integer result = (Integer)getBase().eval(context);
    for (int i=0; i<getPieces().size(); i++) {
      result = Math.max(result, (Integer)getPieces().get(i).eval(context));
    }
    return result;
  }
}
