/*
 * Builds a list by mapping PmakeChildAccessCaseLazy's factory over the production's input elements
 * with Silver's List Functor map. The element list is passed as a Thunk, so it is only computed
 * when map forces it.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class ChildAccessCaseListThunk implements Thunk.Evaluable<Object> {
	final Init$423$2 owner;
	ChildAccessCaseListThunk(final Init$423$2 __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// The OriginContext wraps the current node with a null second argument, and a new Functor
		// instance is built on each eval.
		return (new Isilver_core_Functor_List()).getMember_map().invoke(new OriginContext(owner.val$context.getNode(), null), new Object[]{PmakeChildAccessCaseLazy.factory, new Thunk(new ChildAccessCaseInputElementsThunk(this))}, null);
	}
}
