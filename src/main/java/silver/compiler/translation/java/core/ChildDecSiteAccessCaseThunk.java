/*
 * Builds the function that ChildDecSiteListThunk maps over input elements. It does this by
 * partially applying PmakeChildDecSiteAccessCase's factory to four values that every element
 * shares.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class ChildDecSiteAccessCaseThunk implements Thunk.Evaluable<Object> {
	final ChildDecSiteListThunk owner;
	ChildDecSiteAccessCaseThunk(final ChildDecSiteListThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// Index i in the int array binds the i-th value, so both arrays must keep the same length
		// and order: 0 is env, 1 is flowEnv, 2 is the lhs name, and 3 is fName. Parameters that
		// are not bound are left for map to supply.
		return PmakeChildDecSiteAccessCase.factory.invokePartial(new int[]{0, 1, 2, 3}, new Object[]{new Thunk(new ChildEnvThunk(this)), owner.owner.val$context.contextInheritedLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl), new Thunk(new ChildFrameLhsNameThunk(this)), owner.owner.val$context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl)});
	}
}
