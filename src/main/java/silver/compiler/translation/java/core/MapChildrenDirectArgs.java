/*
 * Lazily maps the makeConstructDirectChildren factory over the production signature's input
 * elements with the List Functor map. The list arrives as an InputElementsForChildrenArg thunk
 * holding this object.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class MapChildrenDirectArgs implements Thunk.Evaluable<Object> {

	final Init$423$2 scope;

	MapChildrenDirectArgs(Init$423$2 scope) {
		this.scope = scope;
	}

	public final Object eval() {
		return ((new Isilver_core_Functor_List()).getMember_map()).invoke(new OriginContext(scope.context.getNode(), null), new Object[]{PmakeConstructDirectChildren.factory, new Thunk<Object>(new InputElementsForChildrenArg(this))}, null);
	}
}
