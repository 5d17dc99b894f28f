/*
 * Maps PmakeChildAccessCase's factory over the production's input elements. It is the non-Lazy
 * counterpart of ChildAccessCaseListThunk, and the element list is deferred through
 * ChildAccessInputElementsThunk.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class ChildAccessListThunk implements Thunk.Evaluable<Object> {
	final Init$423$2 owner;
	ChildAccessListThunk(final Init$423$2 __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// The factory is passed directly as the function, not wrapped in a Thunk.
		return (new Isilver_core_Functor_List()).getMember_map().invoke(new OriginContext(owner.val$context.getNode(), null), new Object[]{PmakeChildAccessCase.factory, new Thunk(new ChildAccessInputElementsThunk(this))}, null);
	}
}
