/*
 * Computes a list-valued collection attribute for the given node by folding every contributed
 * piece onto the base value through an append member, left to right.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;

public  class CAforwardExpr extends common.CollectionAttribute {
	public CAforwardExpr(final int stPatchID) { super(stPatchID); }

	public Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		common.ConsCell result = (common.ConsCell)getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Each step calls append with (result so far, piece i), so base [a] with pieces [b]
			// and [c] gives [a, b, c], keeping contribution order.
			result = (common.ConsCell)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[] {result, (common.ConsCell)getPieces().get(i).eval(context)}, null);
		}
		return result;

	}
}
