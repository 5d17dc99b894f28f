/*
 * Partially applies the makeChildReify factory at positions 0 and 1: the production's fName local,
 * taken lazily as is, and a lazy count of input elements.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class ChildReifyArgs implements Thunk.Evaluable<Object> {

	final MapChildReifyArgs parent;

	ChildReifyArgs(MapChildReifyArgs parent) {
		this.parent = parent;
	}

	/**
	 * The remaining arguments come from MapChildReifyArgs, which maps this function over the input
	 * elements.
	 */
	public final Object eval() {
		return PmakeChildReify.factory.invokePartial(new int[]{0, 1}, new Object[]{parent.scope.context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl), new Thunk<Object>(new ChildCountArg(this))});
	}
}
