package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;

public class CAmaybeRefId extends common.CollectionAttribute {
  public CAmaybeRefId(final int index) {
    super(index);
  }
  @Override
  public Object eval(final DecoratedNode context) {
    // The first of the base and the pieces that is a just.
    silver.core.NMaybe result = (silver.core.NMaybe)getBase().eval(context);
    // If no value is a just, the result is the last piece, or base when there are no pieces.
    for (int i=0; i<getPieces().size() && !(result instanceof silver.core.Pjust); i++) {
      result = (silver.core.NMaybe)getPieces().get(i).eval(context);
    }
    return result;
  }
}
