/*
 * Finds the term that the forward expression decorated and returns its location annotation.
 * UnparseForwardThunk then unparses that location.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.Alocation;
import silver.core.PgetTermThatWasDecorated;

class ForwardLocationThunk implements Thunk.Evaluable<Object> {
	final UnparseForwardThunk owner;
	ForwardLocationThunk(final UnparseForwardThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// The term must be an Alocation, or the cast throws ClassCastException.
		return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(owner.owner.val$context.getNode(), null), new Thunk(new ForwardExprThunk(this))))).getAnno_silver_core_location();
	}
}
