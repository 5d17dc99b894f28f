/*
 * Appends contextRefElems in front of the combined children-and-annotations list. The result is
 * the tail of ContextRefsAppendThunk's chain.
 */
package silver.compiler.translation.java.core;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

/**
 * Owned by ContextRefsAppendThunk. Both of its operands are reached through this owner, which
 * leads back to Init$423$2's context.
 */
class ContextRefsTailThunk implements Thunk.Evaluable<Object> {
	final ContextRefsAppendThunk owner;
	ContextRefsTailThunk(final ContextRefsAppendThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// Order matters: context references precede the mapped children. Swapping the two operands
		// would reorder the generated list.
		return ((NodeFactory) Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(owner.owner.val$context.getNode(), null), new Object[]{new Thunk(new ContextRefElemsThunk(this)), new Thunk(new ContextRefChildrenAppendThunk(this))}, null);
	}
}
