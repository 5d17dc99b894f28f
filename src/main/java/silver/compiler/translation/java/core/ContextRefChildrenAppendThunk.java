/*
 * Concatenates two mapped lists with the List Semigroup append. The undecChild results over
 * inputElements come first, then the copyAnno results over namedInputElements. The result is the
 * right operand of ContextRefsTailThunk.
 */
package silver.compiler.translation.java.core;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

class ContextRefChildrenAppendThunk implements Thunk.Evaluable<Object> {
	final ContextRefsTailThunk owner;
	ContextRefChildrenAppendThunk(final ContextRefsTailThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// The append member is cast to NodeFactory without a check. Both operands are Thunks, so
		// each mapped list is only built when append forces it.
		return ((NodeFactory) Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(owner.owner.owner.val$context.getNode(), null), new Object[]{new Thunk(new UndecChildrenMapThunk(this)), new Thunk(new CopyAnnoMapThunk(this))}, null);
	}
}
