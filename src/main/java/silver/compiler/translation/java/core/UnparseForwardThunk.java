/*
 * Unparses the forward expression's location with silver.core hackUnparse. The location is
 * computed lazily by ForwardLocationThunk.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.PhackUnparse;

class UnparseForwardThunk implements Thunk.Evaluable<Object> {
	final Init$423$2 owner;
	UnparseForwardThunk(final Init$423$2 __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// The location Thunk is only forced when hackUnparse evaluates it.
		return PhackUnparse.invoke(new OriginContext(owner.val$context.getNode(), null), new Thunk(new ForwardLocationThunk(this)));
	}
}
