/*
 * Lazily takes the length of the production signature's input element list through the List Length
 * instance, reaching the shared scope through ChildReifyArgs and MapChildReifyArgs.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.Isilver_core_Length_List_a0;

class ChildCountArg implements Thunk.Evaluable<Object> {

	final ChildReifyArgs parent;

	ChildCountArg(ChildReifyArgs parent) {
		this.parent = parent;
	}

	/**
	 * The list is wrapped in a thunk built from this object, so it is fetched only when length
	 * forces it.
	 */
	public final Object eval() {
		return ((common.NodeFactory<Object>)(Util.<Object>uncheckedCast((new Isilver_core_Length_List_a0()).getMember_length()))).invoke(new OriginContext(parent.parent.scope.context.getNode(), null), new Object[]{new Thunk<Object>(new InputElementsForCountArg(this))}, null);
	}
}
