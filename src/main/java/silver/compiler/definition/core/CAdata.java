/*
 * Computes a Boolean collection attribute for a decorated node, starting from the base value and
 * ORing in each piece in turn.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;

public  class CAdata extends common.CollectionAttribute {
	public CAdata(final int stPatchID) { super(stPatchID); }

	public Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		Boolean result = (Boolean)getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Because || short-circuits, pieces after the first true value are never evaluated.
			result = result || (Boolean)getPieces().get(i).eval(context);
		}
		return result;

	}
}
