/*
 * Maps a partially applied PmakeChildUnify over the production's input elements. The function
 * comes from ChildUnifyPartialThunk and the list from ChildUnifyElementsThunk, and both are lazy.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

/**
 * Shares the context of Init$423$2 with its two child thunks.
 */
class ChildUnifyMapThunk implements Thunk.Evaluable<Object> {
	final Init$423$2 owner;
	ChildUnifyMapThunk(final Init$423$2 __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		return (new Isilver_core_Functor_List()).getMember_map().invoke(new OriginContext(owner.val$context.getNode(), null), new Object[]{new Thunk(new ChildUnifyPartialThunk(this)), new Thunk(new ChildUnifyElementsThunk(this))}, null);
	}
}
