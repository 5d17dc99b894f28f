/*
 * Forms the head of a right-nested append chain. The full result is the origin entry, then
 * contextRefElems, then the undecChild-mapped inputs, then the copyAnno-mapped named inputs.
 */
package silver.compiler.translation.java.core;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

class ContextRefsAppendThunk implements Thunk.Evaluable<Object> {
	final Init$423$2 owner;
	ContextRefsAppendThunk(final Init$423$2 __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// With tracking off, the left list is nil, so the result equals the tail alone.
		return ((NodeFactory) Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(owner.val$context.getNode(), null), new Object[]{new Thunk(new OriginContextNameThunk(this)), new Thunk(new ContextRefsTailThunk(this))}, null);
	}
}
