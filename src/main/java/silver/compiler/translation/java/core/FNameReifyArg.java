/*
 * Partially applies the makeAnnoReify factory at position 0 to the production's lazily read fName
 * local. This yields the function that MapAnnoReifyArgs maps over the named input elements.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class FNameReifyArg implements Thunk.Evaluable<Object> {

	final MapAnnoReifyArgs parent;

	FNameReifyArg(MapAnnoReifyArgs parent) {
		this.parent = parent;
	}

	public final Object eval() {
		return PmakeAnnoReify.factory.invokePartial(new int[]{0}, new Object[]{parent.scope.context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl)});
	}
}
