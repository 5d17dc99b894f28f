/*
 * Binds the production's fName as argument 0 of PmakeChildUnify's factory. The remaining argument
 * is supplied per element when ChildUnifyMapThunk's map applies the function.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class ChildUnifyPartialThunk implements Thunk.Evaluable<Object> {
	final ChildUnifyMapThunk owner;
	ChildUnifyPartialThunk(final ChildUnifyMapThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// fName is passed as a Lazy, so it is only evaluated when the unify function needs it.
		return PmakeChildUnify.factory.invokePartial(new int[]{0}, new Object[]{owner.owner.val$context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl)});
	}
}
