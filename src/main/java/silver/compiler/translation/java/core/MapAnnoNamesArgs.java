/*
 * Lazily maps AnnoNameElemFunction over the annotations of the signature's output nonterminal,
 * giving one annoNameElem string per annotation. The function and the thunk both keep this object
 * to reach the scope.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class MapAnnoNamesArgs implements Thunk.Evaluable<Object> {

	final Init$423$2 scope;

	MapAnnoNamesArgs(Init$423$2 scope) {
		this.scope = scope;
	}

	public final Object eval() {
		return ((new Isilver_core_Functor_List()).getMember_map()).invoke(new OriginContext(scope.context.getNode(), null), new Object[]{new AnnoNameElemFunction(this), new Thunk<Object>(new AnnotationsForNonterminalThunk(this))}, null);
	}
}
