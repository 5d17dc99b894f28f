/*
 * Feeds the length call in InputCountThunk. It reads the inputElements attribute of the
 * production's namedSig local through the parent's scope, and the signature lookup waits until the
 * list is forced.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class InputElementsCountArg implements Thunk.Evaluable<Object> {

	final InputCountThunk parent;

	InputElementsCountArg(InputCountThunk parent) {
		this.parent = parent;
	}

	public final Object eval() {
		return ((NNamedSignature)(parent.scope.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
