/*
 * Evaluates a list-valued collection attribute: the base contribution is evaluated first, then
 * each piece is folded onto the running result through the append member of a Semigroup instance
 * built over the list Alt instance.
 */
package silver.compiler.modification.let_fix;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public class CAboundNames extends CollectionAttribute {
	public CAboundNames(final int inhAttrsSize) {
		super(inhAttrsSize);
	}

	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		ConsCell result = ((ConsCell) (this.getBase()).eval(context));

		// Pieces are appended in list order after the base, so with no pieces the base value alone
		// is returned.
		for (int i = 0; i < this.getPieces().size(); i++) {
			result = ((ConsCell) (((NodeFactory) Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1((new Isilver_core_Alt_List())).getMember_append())))).invoke(context
					.originCtx, new Object[] { result, ((ConsCell) ((Lazy) this.getPieces().get(i)).eval(context)) }, null));
		}
		return result;
	}
}
