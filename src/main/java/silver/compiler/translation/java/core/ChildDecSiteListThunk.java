/*
 * Maps a partially applied PmakeChildDecSiteAccessCase over the production's input elements. Both
 * the function and the list are deferred as Thunks, so neither is built until map forces it.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

/**
 * Owns ChildDecSiteAccessCaseThunk and ChildDecSiteInputElementsThunk, which both reach the
 * context through it.
 */
class ChildDecSiteListThunk implements Thunk.Evaluable<Object> {
	final Init$423$2 owner;
	ChildDecSiteListThunk(final Init$423$2 __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		return (new Isilver_core_Functor_List()).getMember_map().invoke(new OriginContext(owner.val$context.getNode(), null), new Object[]{new Thunk(new ChildDecSiteAccessCaseThunk(this)), new Thunk(new ChildDecSiteInputElementsThunk(this))}, null);
	}
}
