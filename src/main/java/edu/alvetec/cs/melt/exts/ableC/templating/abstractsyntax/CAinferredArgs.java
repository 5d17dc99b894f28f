/*
 * Evaluates a collection attribute whose value is a list: it starts from the base value and joins
 * each contributed piece onto it with AppendCell.append.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;

public class CAinferredArgs extends CollectionAttribute {
	public CAinferredArgs(final int index) {
		super(index);
	}
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		
		//Collection Attribute
		ConsCell result = (ConsCell)getBase().eval(context);
		// The pieces are folded left to right, and each result becomes the first argument of the
		// next append. With no pieces, the base value is returned unchanged.
		for(int i=0;i<getPieces().size();i++)
			result = AppendCell.append(result, (ConsCell)((Lazy)getPieces().get(i)).eval(context));
		
		return result;
	}
}
