/*
 * Builds a list-valued collection attribute by evaluating the base list and then appending each
 * contribution's list in turn through the List semigroup's append. With no pieces, the base list
 * is returned unchanged.
 */
package silver.compiler.definition.flow.ast;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public class CArefPossibleDecSiteContribs extends CollectionAttribute {
	public CArefPossibleDecSiteContribs(final int index) {
		super(index);
	}
	@Override
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx;
		originCtx = context.originCtx;
		ConsCell result = (ConsCell)getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// The accumulated result is passed as the left operand, so the result lists the base
			// first and then the pieces in index order.
			result = (ConsCell) ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[]{result, (ConsCell)((Lazy)getPieces().get(i)).eval(context)}, null);
		}
		return result;
	}
}
