/*
 * Lazily maps the partially applied makeChildReify from ChildReifyArgs over the signature's input
 * elements. The function thunk and the list thunk both reach the shared scope through this object.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class MapChildReifyArgs implements Thunk.Evaluable<Object> {

	final Init$423$2 scope;

	MapChildReifyArgs(Init$423$2 scope) {
		this.scope = scope;
	}

	public final Object eval() {
		return ((new Isilver_core_Functor_List()).getMember_map()).invoke(new OriginContext(scope.context.getNode(), null), new Object[]{new Thunk<Object>(new ChildReifyArgs(this)), new Thunk<Object>(new InputElementsForMapArg(this))}, null);
	}
}
