/*
 * Lazily counts the production signature's input elements with the List Length instance. The list
 * comes from an InputElementsArityArg thunk that reads inputElements through this object's scope.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.Isilver_core_Length_List_a0;

class InputArityThunk implements Thunk.Evaluable<Object> {

	final Init$423$2 scope;

	InputArityThunk(Init$423$2 scope) {
		this.scope = scope;
	}

	/**
	 * The OriginContext records only the current node, with a null second argument.
	 */
	public final Object eval() {
		return ((common.NodeFactory<Object>)(Util.<Object>uncheckedCast((new Isilver_core_Length_List_a0()).getMember_length()))).invoke(new OriginContext(scope.context.getNode(), null), new Object[]{new Thunk<Object>(new InputElementsArityArg(this))}, null);
	}
}
