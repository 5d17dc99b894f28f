/*
 * Lazily maps the partially applied makeAnnoReify from FNameReifyArg over the signature's named
 * input elements. Unlike the direct mappers, the function itself is passed as a thunk.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class MapAnnoReifyArgs implements Thunk.Evaluable<Object> {

	final Init$423$2 scope;

	MapAnnoReifyArgs(Init$423$2 scope) {
		this.scope = scope;
	}

	public final Object eval() {
		return ((new Isilver_core_Functor_List()).getMember_map()).invoke(new OriginContext(scope.context.getNode(), null), new Object[]{new Thunk<Object>(new FNameReifyArg(this)), new Thunk<Object>(new NamedInputElementsForReifyArg(this))}, null);
	}
}
