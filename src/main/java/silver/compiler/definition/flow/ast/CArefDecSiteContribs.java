/*
 * Computes a list-valued collection attribute: it takes the base value and appends each
 * contributed piece's list in order, using append from the List semigroup instance. With base [a]
 * and pieces [b] and [c], the result is [a, b, c].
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

public class CArefDecSiteContribs extends CollectionAttribute {
	public CArefDecSiteContribs(final int index) {
		super(index);
	}
	@Override
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx;
		originCtx = context.originCtx;
		ConsCell result = (ConsCell)getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Each pass builds a new append function and places the earlier result first, so
			// contributions keep their order.
			result = (ConsCell) ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[]{result, (ConsCell)((Lazy)getPieces().get(i)).eval(context)}, null);
		}
		return result;
	}
}
