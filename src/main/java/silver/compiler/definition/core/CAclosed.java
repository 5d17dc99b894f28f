/*
 * Computes a Boolean collection attribute for the given node by ORing the base value with each
 * contributed piece, in list order.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;

public  class CAclosed extends common.CollectionAttribute {
	public CAclosed(final int stPatchID) { super(stPatchID); }

	public Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		Boolean result = (Boolean)getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Java's || short-circuits, so once result is true no later piece is evaluated.
			result = result || (Boolean)getPieces().get(i).eval(context);
		}
		return result;

	}
}
