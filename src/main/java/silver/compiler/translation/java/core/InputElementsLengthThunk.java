/*
 * Lazily counts the production's input elements with Silver's List Length instance. The list comes
 * from LengthArgInputElementsThunk, so counting also forces the namedSig lookup.
 */
package silver.compiler.translation.java.core;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.Isilver_core_Length_List_a0;

class InputElementsLengthThunk implements Thunk.Evaluable<Object> {
	final Init$423$2 owner;
	InputElementsLengthThunk(final Init$423$2 __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// The length member is cast to NodeFactory without a check and called with a single
		// deferred argument.
		return ((NodeFactory) Util.uncheckedCast((new Isilver_core_Length_List_a0()).getMember_length())).invoke(new OriginContext(owner.val$context.getNode(), null), new Object[]{new Thunk(new LengthArgInputElementsThunk(this))}, null);
	}
}
