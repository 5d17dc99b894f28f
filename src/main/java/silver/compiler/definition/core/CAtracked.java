/*
 * Computes a Boolean collection attribute for the given node: the base value ORed with each
 * contributed piece, taken in list order.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;

public  class CAtracked extends common.CollectionAttribute {
	public CAtracked(final int stPatchID) { super(stPatchID); }

	public Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		Boolean result = (Boolean)getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Since || short-circuits, evaluation of the remaining pieces stops at the first true
			// result.
			result = result || (Boolean)getPieces().get(i).eval(context);
		}
		return result;

	}
}
