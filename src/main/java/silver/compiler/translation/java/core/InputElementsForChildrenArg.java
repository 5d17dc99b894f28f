/*
 * Supplies the list that MapChildrenDirectArgs maps makeConstructDirectChildren over: the
 * inputElements attribute of the production's namedSig. It is read through the parent's scope only
 * when the map forces it.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class InputElementsForChildrenArg implements Thunk.Evaluable<Object> {

	final MapChildrenDirectArgs parent;

	InputElementsForChildrenArg(MapChildrenDirectArgs parent) {
		this.parent = parent;
	}

	public final Object eval() {
		return ((NNamedSignature)(parent.scope.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
