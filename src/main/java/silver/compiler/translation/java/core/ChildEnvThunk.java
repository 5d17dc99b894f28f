/*
 * Lazily supplies the env inherited attribute of decorated child 4, the ProductionBody. It serves
 * as argument 0 of the partial application in ChildDecSiteAccessCaseThunk, which it reaches
 * through three owners.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class ChildEnvThunk implements Thunk.Evaluable<Object> {
	final ChildDecSiteAccessCaseThunk owner;
	ChildEnvThunk(final ChildDecSiteAccessCaseThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		return owner.owner.owner.val$context.childDecorated(4).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionBody);
	}
}
