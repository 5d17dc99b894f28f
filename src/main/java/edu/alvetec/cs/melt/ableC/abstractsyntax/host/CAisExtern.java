/*
 * Evaluates a boolean collection attribute as the base value ORed with each piece; after a true,
 * later pieces are not evaluated.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;

public class CAisExtern extends common.CollectionAttribute {
  public CAisExtern(final int index) {
    super(index);
  }
  @Override
  public Object eval(final DecoratedNode context) {
    Boolean result = (Boolean)getBase().eval(context);
    for (int i=0; i<getPieces().size(); i++) {
      result = result || (Boolean)getPieces().get(i).eval(context);
    }
    return result;
  }
}
