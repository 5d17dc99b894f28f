/*
 * Lazily counts the production signature's input elements, the same value as InputArityThunk and
 * InputCountThunk. The list comes through an InputElementsArityArg2 thunk holding this object.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.Isilver_core_Length_List_a0;

class InputCountThunk2 implements Thunk.Evaluable<Object> {

	final Init$423$2 scope;

	InputCountThunk2(Init$423$2 scope) {
		this.scope = scope;
	}

	public final Object eval() {
		return ((common.NodeFactory<Object>)(Util.<Object>uncheckedCast((new Isilver_core_Length_List_a0()).getMember_length()))).invoke(new OriginContext(scope.context.getNode(), null), new Object[]{new Thunk<Object>(new InputElementsArityArg2(this))}, null);
	}
}
