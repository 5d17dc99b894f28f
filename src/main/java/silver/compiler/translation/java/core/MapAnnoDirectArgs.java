/*
 * Lazily maps the makeConstructDirectAnno factory over the production signature's named input
 * elements with the List Functor map. The list is passed as a NamedInputElementsArg thunk.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class MapAnnoDirectArgs implements Thunk.Evaluable<Object> {

	final Init$423$2 scope;

	MapAnnoDirectArgs(Init$423$2 scope) {
		this.scope = scope;
	}

	public final Object eval() {
		return ((new Isilver_core_Functor_List()).getMember_map()).invoke(new OriginContext(scope.context.getNode(), null), new Object[]{PmakeConstructDirectAnno.factory, new Thunk<Object>(new NamedInputElementsArg(this))}, null);
	}
}
