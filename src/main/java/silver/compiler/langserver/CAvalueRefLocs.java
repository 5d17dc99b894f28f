/*
 * Starts from the base equation's list and appends each piece's list after it, in the order the
 * pieces were added, using the List Semigroup append.
 */
package silver.compiler.langserver;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.NodeFactory;
import common.Util;

/**
 * Collection attribute valueRefLocs: the base list with every contribution appended after it, in
 * order.
 */
public class CAvalueRefLocs extends CollectionAttribute {
	public CAvalueRefLocs(final int index) {
		super(index);
	}
	@Override
	public Object eval(final DecoratedNode context) {
		common.ConsCell result = (common.ConsCell) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Each pass replaces result with result ++ piece. With base [p] and a single piece [],
			// the result stays [p].
			result = (common.ConsCell) ((NodeFactory) Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[] { result, getPieces().get(i).eval(context) }, null);
		}
		return result;
	}
}
