/*
 * Produces a collection attribute's value on a decorated node by taking the base value and
 * appending every piece after it with getMember_append, lowest index first.
 */
package silver.compiler.extension.doc.core;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;
import common.Util;

public class CAupDocConfig extends common.CollectionAttribute {
	
	public CAupDocConfig(final int index) {
		super(index);
	}
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		ConsCell result = (ConsCell) getBase().eval(context);
		// Zero pieces means the base is the answer; otherwise base b and pieces p0, p1 become
		// append(append(b, p0), p1), keeping the pieces in list order.
		for(int i=0; i<getPieces().size(); i++)
			result = (ConsCell) ((common.NodeFactory)Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[]{result, (ConsCell) ((common.Lazy)getPieces().get(i)).eval(context)}, null);
		return result;
	}
}
